/*
 * Saves a RegisterInfoActivity's facultyId, scheduleType and ghType into a Bundle, and copies them
 * back from it. Every key starts with BASE_KEY. Restoring does nothing when the bundle is null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

public final class RegisterInfoActivity$$Icicle {
    private RegisterInfoActivity$$Icicle() {
    }

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity$$Icicle.";

    public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity object, android.os.Bundle outState) {
        outState.putLong(BASE_KEY + "faculty_id", object.facultyId);
        outState.putString(BASE_KEY + "schedul_type", object.scheduleType);
        outState.putString(BASE_KEY + "gh_type", object.ghType);
    }

    public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity object, android.os.Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        // getLong gives 0 when the key is absent, so a bundle saved without this helper leaves
        // facultyId at 0.
        object.facultyId = savedInstanceState.getLong(BASE_KEY + "faculty_id");
        object.scheduleType = savedInstanceState.getString(BASE_KEY + "schedul_type");
        object.ghType = savedInstanceState.getString(BASE_KEY + "gh_type");
    }
}
