package zj.health.zyyy.doctor.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ParseUtil {

	/**
	 * Appends one new cls(JSONObject) per object in array to list and returns list. A null list
	 * is replaced by a new one; a null array adds nothing.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList parseList(ArrayList list, JSONArray array, Class<?> cls) {
		if (list == null) {
			list = new ArrayList();
		}
		if (array == null) {
			return list;
		}
		try {
			for (int i = 0; i < array.length(); i++) {
				list.add(cls.getConstructor(JSONObject.class).newInstance(array.optJSONObject(i)));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(cls.getName() + " needs a public (JSONObject) constructor", e);
		}
		return list;
	}
}
