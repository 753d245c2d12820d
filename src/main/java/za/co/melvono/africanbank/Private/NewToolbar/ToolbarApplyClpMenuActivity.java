/*
 * Hosts a ClpMenuFragment under the same toolbar setup as the plain apply screen, built from the
 * MENU_ENTRIES and CLP_MENU_ENTRIES lists in the intent extras, and changes back handling while a
 * BaseFragment fills the container.
 */
package za.co.melvono.africanbank.Private.NewToolbar;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import clpmenu.ClpMenuFragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ToolbarApplyClpMenuActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_apply_toolbar_fragment);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.fragmentTabsText), PorterDuff.Mode.SRC_IN);

        if(getIntent().getExtras() != null){
            // Both lists are cast raw from the extras; a missing key gives null for that list.
            Fragment fragment = ClpMenuFragment.newInstance((ArrayList)getIntent().getExtras().getSerializable("MENU_ENTRIES"),
                    (ArrayList)getIntent().getExtras().getSerializable("CLP_MENU_ENTRIES"));
            getSupportFragmentManager().beginTransaction().replace(R.id.apply_container, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ed();
    }

    @Override
    public void onBackPressed() {
        // With a BaseFragment in the container, back goes to router action 0 instead of the
        // default; with any other fragment, or none, since instanceof is false for null, the
        // default back runs.
        if(getSupportFragmentManager().findFragmentById(R.id.apply_container) instanceof BaseFragment){
            WorkflowRouter.navigateToAction(this, 0);
        }else{
            super.onBackPressed();
        }
    }
}
