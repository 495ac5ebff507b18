package zj.health.zyyy.doctor.activitys.adapter;

/**
 * Empty class with no members or behaviour.
 */
class ListItemContactUnEnableAdapter$1 {}
