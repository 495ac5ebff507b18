/*
 * Reads the required 'bah' extra through the Dart finder into listKey. It throws
 * IllegalStateException if the extra is absent and ClassCastException if it is not a String.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcListFragment$$ExtraInjector
{
  public static void inject(Dart.Finder finder, PatientFullCheckJcListFragment target, Object source)
  {
    Object obj = finder.getExtra(source, "bah");
    if (obj == null)
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    target.listKey = (String) obj;
  }
}
