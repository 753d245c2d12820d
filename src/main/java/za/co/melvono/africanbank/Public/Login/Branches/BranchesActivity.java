/*
 * Hosts the branch map: it sets up a toolbar with an Up button and no title, and on first creation
 * places a BranchMapFragment in the sub container. After recreation the fragment manager restores
 * that fragment instead. Pressing Up runs the inherited up navigation and then finishes the
 * activity.
 */
package za.co.melvono.africanbank.Public.Login.Branches;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BranchMapFragment;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class BranchesActivity extends PublicActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.minimal_activity_layout);

		Toolbar toolbar = findViewById(R.id.toolbar);
		this.setSupportActionBar(toolbar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled( true);
		this.getSupportActionBar().setDisplayShowTitleEnabled( false);

		// A non-null bundle means the activity is being recreated, and replacing here would swap
		// the restored fragment for a fresh one.
		if (savedInstanceState == null) {
			LoginActivity.setUseOldBackground();
			BranchMapFragment fragment = BranchMapFragment.newInstance();
			this.getSupportFragmentManager().beginTransaction().replace(R.id.sub_container, fragment).commit();
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		HttpTracer.traceOptionsItemSelected(item);
		// The finally block ends the trace on both the early return for Up and the fall-through to
		// the superclass.
		try {
			switch (item.getItemId()) {
				// Respond to the action bar's Up/Home button
				case android.R.id.home:
					onUpNavigation();
					finish();
					return true;
			}
			return super.onOptionsItemSelected(item);
		} finally {
			HttpTracer.endOptionsItemSelected();
		}
	}
}
