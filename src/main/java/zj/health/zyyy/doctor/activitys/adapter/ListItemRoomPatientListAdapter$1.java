package zj.health.zyyy.doctor.activitys.adapter;

/**
 * Empty class that declares no fields or methods.
 */
class ListItemRoomPatientListAdapter$1
{
}
