/*
 * Reads the required "id" and "name" extras from a source through a Dart.Finder and copies them
 * into a SuifangContentListActivity. It throws IllegalStateException when either extra is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangContentListActivity$$ExtraInjector
{
	public static void inject(Dart.Finder finder, SuifangContentListActivity target, Object source)
	{

		Object object1 = finder.getExtra(source, "id");
		if (object1 == null)
			throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
		// The null check above is needed because casting to Long and unboxing into the long field
		// would otherwise throw NullPointerException.
		target.itemId = ((Long) object1);

		Object object2 = finder.getExtra(source, "name");
		if (object2 == null)
		{
			throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
		}
		target.title = ((String)object2);
	}
}
