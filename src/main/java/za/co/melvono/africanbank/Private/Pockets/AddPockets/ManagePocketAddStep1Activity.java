/*
 * First step of adding a pocket from the pocket list: it sets up the toolbar with an up arrow and
 * no title and places the step-one fragment built with ADD_POCKET_FROM_LIST. Back routes to action
 * 0 instead of finishing, and every resume calls resumeSession.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class ManagePocketAddStep1Activity extends SessionActivity {

    public ManagePocketAddStep1Fragment stepOneFragment;

    /**
     * Does not call super, so back never simply pops this activity.
     */
    @Override
    public void onBackPressed() {

        WorkflowRouter.navigateToAction(this, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On recreation the fragment manager restores the fragment, and stepOneFragment stays
        // null.
        if (null == savedInstanceState) {
            stepOneFragment = ManagePocketAddStep1Fragment.newInstance(ActionType.ADD_POCKET_FROM_LIST);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentLayout, stepOneFragment)
                    .commit();
        }
    }

    /**
     * Runs on every resume, including a return from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeSession();
    }
}
