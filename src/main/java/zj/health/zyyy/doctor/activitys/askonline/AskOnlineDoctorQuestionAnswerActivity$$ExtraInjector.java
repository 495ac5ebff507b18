/*
 * Reads the required "id" extra from the source and stores it as the answer activity's questionId,
 * throwing IllegalStateException when it is absent. The value is cast to Long before unboxing.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import com.f2prateek.dart.Dart;

public class AskOnlineDoctorQuestionAnswerActivity$$ExtraInjector {
    public AskOnlineDoctorQuestionAnswerActivity$$ExtraInjector() {
        super();
    }

    public static void inject(Dart.Finder finder, AskOnlineDoctorQuestionAnswerActivity target, Object source) {
        Object extra = finder.getExtra(source, "id");
        if(extra == null) {
            throw new IllegalStateException("Required extra with key \'id\' for field \'id\' was not found. If this extra is optional add \'@Optional\' annotation.");
        }

        target.questionId = ((Long)extra).longValue();
    }
}
