package zj.health.zyyy.doctor.activitys.tools.model;

/**
 * A calculator entry of the tool list xml.
 */
public class ToolItemModel {
	public int id;
	public String name;
	public int type;

	public ToolItemModel(int id, String name, int type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}
}
