/*
 * Hosts two tabs for one patient, identified by recordNumber and name. The fragments come from a
 * FragmentPagerAdapter but are placed straight into a FrameLayout, with no ViewPager. The adapter
 * is driven by hand through instantiateItem, setPrimaryItem and finishUpdate on that container.
 * onCreate selects the first tab. The second button only changes which button is selected and
 * shows a coming-soon toast.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class ManagePatientFullCheckActivity extends BaseFragmentActivity {
    
	Button patientButton;
	Button outPatientButton;
	ImageButton headerLeftButton;
	FrameLayout container;
	
	String recordNumber;
	String name;
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_manage_patient_full_check );
        ButterKnife.inject( this );
        restoreState( savedInstanceState );
        
        patientButton.setSelected(true);
        // instantiateItem reuses any fragment already in the fragment manager for position 0, so
        // repeated calls do not stack copies. finishUpdate commits the pending fragment
        // transaction.
        Fragment f = (Fragment) pagerAdapter.instantiateItem(container, 0);
		pagerAdapter.setPrimaryItem(container, 0, f);
		pagerAdapter.finishUpdate(container);
		ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    public void close() {
    	finish();
    }
    
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

		@Override
		public Fragment getItem(int position) {
			PagedItemFragment f = null;

			switch (position) {
			case 0:
				// Position 0 builds PatientFullCheckJyListFragment from recordNumber and name,
				// while position 1 uses recordNumber only. Any other position returns null, but
				// getCount keeps positions to 0 and 1.
				f = (PagedItemFragment) PatientFullCheckJyListFragment.newInstance(recordNumber, name);
				break;
				
			case 1:
				f = (PagedItemFragment) PatientFullCheckJcListFragment.newInstance(recordNumber);
				break;
			}
			
			return f;
		}

		@Override
		public int getCount() {
			return 2;
		}
	};

	private void restoreState( Bundle savedInstanceState ) {
		InstanceStateHelper.restoreInstanceState( this, savedInstanceState );
	}

	@Override
	protected void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		InstanceStateHelper.saveInstanceState( this, outState );
	}

	public void selectPatientTab() {
		patientButton.setSelected(true);
        outPatientButton.setSelected(false);
        
		Fragment f = (Fragment) pagerAdapter.instantiateItem(container, 0);
		pagerAdapter.setPrimaryItem(container, 0, f);
		pagerAdapter.finishUpdate(container);
	}
	
	/**
	 * The container keeps showing the fragment from the last time tab 0 was shown.
	 */
	public void selectOutPatientTab() {
		patientButton.setSelected(false);
        outPatientButton.setSelected(true);
		Toaster.show(this, R.string.coming_soon);
	}
	
}
