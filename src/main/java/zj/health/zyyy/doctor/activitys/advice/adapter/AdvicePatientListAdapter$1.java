package zj.health.zyyy.doctor.activitys.advice.adapter;

/**
 * Has no fields or methods and adds no behaviour.
 */
class AdvicePatientListAdapter$1 {
}
