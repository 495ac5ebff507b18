/*
 * Copies the required intent extras "urls" and "mark" from source into a MyPatientMainActivity. A
 * missing key throws IllegalStateException, so after a successful call neither field is null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyPatientMainActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, MyPatientMainActivity target, Object source) {
        Object view;
        view = finder.getExtra(source, "urls");
        if (null == view) {
            throw new IllegalStateException("Required extra with key 'urls' for field 'urls' was not found. If this extra is optional add '@Optional' annotation.");
        } else {
            // The value must be stored as a String[]; any other type fails here with
            // ClassCastException.
            target.urls = (String[]) (String[]) view;
        }
        view = finder.getExtra(source, "mark");
        if (null == view) {
            throw new IllegalStateException("Required extra with key 'mark' for field 'mark' was not found. If this extra is optional add '@Optional' annotation.");
        } else {
            // "mark" must be a String extra, or the cast throws.
            target.mark = (String) view;
        }
    }
}
