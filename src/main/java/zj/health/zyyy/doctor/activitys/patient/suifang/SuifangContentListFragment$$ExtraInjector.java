/*
 * Copies the required "id" extra into SuifangContentListFragment.itemId through a Dart.Finder. It
 * throws IllegalStateException when the extra is missing rather than unboxing null into the long
 * field.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangContentListFragment$$ExtraInjector
{
	public static void inject(Dart.Finder finder, SuifangContentListFragment target, Object source)
	{

		Object object1 = finder.getExtra(source, "id");
		if (object1 == null)
			throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
		target.itemId = ((Long) object1);
	}
}
