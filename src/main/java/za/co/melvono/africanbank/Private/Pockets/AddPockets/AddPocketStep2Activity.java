/*
 * Second step of adding a pocket: it sets the toolbar as the action bar with an up arrow and no
 * title, then puts the step-two fragment in the container. The fragment receives the
 * "carryOverData" object from the intent, and every resume calls resumeSession.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

/**
 * The container activity for step two; its fields are set only on first creation as described
 * below.
 */
public class AddPocketStep2Activity extends SessionActivity {

    public AddPocketStep2Fragment stepTwoFragment;
    public CarryOverObject carryOverObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without the extra, carryOverObject stays null and null is passed to the fragment.
        if (getIntent() != null && getIntent().hasExtra("carryOverData")) {
            carryOverObject = (CarryOverObject) getIntent().getSerializableExtra("carryOverData");
        }

        // After recreation the restored fragment is kept, and stepTwoFragment stays null.
        if (null == savedInstanceState) {
            stepTwoFragment = AddPocketStep2Fragment.newInstance(carryOverObject);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentLayout, stepTwoFragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeSession();
    }
}
