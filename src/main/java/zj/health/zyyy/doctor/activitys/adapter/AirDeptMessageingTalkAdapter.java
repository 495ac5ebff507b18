/*
 * Feeds a view pager one NewsInstantMessagingTalkFragment per talk id, creating the fragment for a
 * position from talkIds[position]. The page count is the array length and every page title is
 * empty.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.zyyy.doctor.activitys.airdept.NewsInstantMessagingTalkFragment;

public class AirDeptMessageingTalkAdapter extends FragmentPagerAdapter
{

	private long[] talkIds;

	public AirDeptMessageingTalkAdapter(FragmentManager fragment, long[] talkIds)
	{
		super(fragment);
		// Null or empty arrays are rejected with a RuntimeException, so getCount is at least 1 and
		// getItem never indexes an empty array.
		if (talkIds == null || talkIds.length < 1)
		{
			throw new RuntimeException("list can not null and lenght can not 0");
		}
		this.talkIds = talkIds;
	}

	@Override
	public Fragment getItem(int position)
	{
		return NewsInstantMessagingTalkFragment.newInstance(talkIds[position]);
	}

	@Override
	public int getCount()
	{
		return talkIds.length;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return "";
	}

}
