/*
 * Activity that hosts a single fragment under a toolbar with a tinted up arrow. On first creation
 * it shows JoinBravitiaConfirmationFragment for the account number passed in the
 * ACCOUNT_NUMBER_TAG extra.
 */
package za.co.melvono.africanbank.Private.Bravitia;

import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Allows user to join Bravitia
 */
public class JoinBravitiaConfirmationActivity extends SessionActivity {
  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.core_activity_1fragment);
    Toolbar toolbar = findViewById(R.id.activitiesToolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.getNavigationIcon()
        .setColorFilter(getResources().getColor(R.color.colorMyAccountsToolbarText), PorterDuff.Mode.SRC_IN);
    // Skipped on recreation so the restored fragment is kept instead of being replaced.
    if (savedInstanceState == null) {
      // A missing extra gives a null account number, and the fragment then leaves its title text
      // unset.
      Fragment fragment = JoinBravitiaConfirmationFragment.newInstance(getIntent().getStringExtra("ACCOUNT_NUMBER_TAG"));
      getSupportFragmentManager().beginTransaction().replace(R.id.core_container, fragment).commit();
    }
  }

}
