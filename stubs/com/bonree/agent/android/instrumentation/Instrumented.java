/*
 * Stand-in for the com.bonree.agent APM agent, which no public repository serves: a marker the
 * agent put on the classes it instruments. It carries no behaviour.
 */
package com.bonree.agent.android.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Instrumented {
}
