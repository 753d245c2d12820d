/*
 * Hosts a ToolbarApplyFragment under a toolbar with a tinted up arrow and no title, building the
 * fragment from the MENU_ENTRIES list in the launching intent's extras.
 */
package za.co.melvono.africanbank.Private.NewToolbar;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ToolbarApplyActivity extends SessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_apply_toolbar_fragment);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The navigation icon is read after home-as-up is enabled above, which puts it on the
        // toolbar; SRC_IN recolours it fully in the tab text colour.
        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.fragmentTabsText), PorterDuff.Mode.SRC_IN);

        // Without extras no fragment is added and the container stays empty.
        if(getIntent().getExtras() != null){
            Fragment fragment = ToolbarApplyFragment.newInstance((ArrayList)getIntent().getExtras().getSerializable("MENU_ENTRIES"));
            getSupportFragmentManager().beginTransaction().replace(R.id.apply_container, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ed();
    }
}
