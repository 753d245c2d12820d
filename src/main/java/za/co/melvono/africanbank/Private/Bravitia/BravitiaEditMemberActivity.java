/*
 * Activity that hosts a single fragment under a toolbar with a tinted up arrow and no title. On
 * first creation it builds a BravitiaMemberEditFragment from intent extras: the active, request
 * and invited member lists, the selected member and its position, the selected product, the user
 * details and the members on screen. It passes them through unchanged and in that fixed order.
 */
package za.co.melvono.africanbank.Private.Bravitia;

import bravitia.BravitiaMemberEditFragment;

import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import za.co.melvono.africanbank.Objects.BravitiaMember;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * Hosts the screen for editing a Bravitia member
 */
public class BravitiaEditMemberActivity extends SessionActivity {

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
    // Runs after setDisplayHomeAsUpEnabled(true), which gives the toolbar the navigation icon that
    // is tinted here.
    toolbar.getNavigationIcon()
        .setColorFilter(getResources().getColor(R.color.colorMyAccountsToolbarText), PorterDuff.Mode.SRC_IN);
    // Skipped on recreation, so the fragment restored by the fragment manager is kept instead of
    // being replaced by a new one built from the extras.
    if (savedInstanceState == null) {
      // Each extra is cast to its expected type. A missing extra becomes a null argument, and an
      // extra of a different type throws ClassCastException here.
      Fragment fragment = BravitiaMemberEditFragment.newInstance((ArrayList<BravitiaMember>) getIntent().getSerializableExtra("activeMemberList"),
          (ArrayList<BravitiaMember>) getIntent().getSerializableExtra("requestMemberList"),
          (ArrayList<BravitiaMember>) getIntent().getSerializableExtra("invitedMemberList"),
          (BravitiaMember) getIntent().getSerializableExtra("memberSelected"),
          (Integer) getIntent().getSerializableExtra("posMemberSelected"),
          (CustomerProduct) getIntent().getSerializableExtra("productSelected"),
          (ArrayList) getIntent().getSerializableExtra("userDetails"),
          (ArrayList<BravitiaMember>) getIntent().getSerializableExtra("membersInScreen"));
      getSupportFragmentManager().beginTransaction().replace(R.id.core_container, fragment).commit();
    }
  }
}
