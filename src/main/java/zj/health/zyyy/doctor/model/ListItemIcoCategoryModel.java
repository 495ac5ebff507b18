package zj.health.zyyy.doctor.model;

/**
 * A menu row with a name.
 */
public class ListItemIcoCategoryModel {
	public String name;

	public ListItemIcoCategoryModel(String name) {
		this.name = name;
	}
}
