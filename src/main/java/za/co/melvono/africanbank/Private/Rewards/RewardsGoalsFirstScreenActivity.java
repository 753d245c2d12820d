/*
 * Reads three intent extras at creation and then waits for the continue button. In info mode the
 * button just closes the screen. Otherwise it sends an onboarding update through the presenter,
 * and the presenter's success callback picks the next screen from screenType, starts it and closes
 * this one. A failed update leaves the screen open with an error shown, so continue can be pressed
 * again.
 */
package za.co.melvono.africanbank.Private.Rewards;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsUpdateOnboardingCallback;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsUpdateOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsUpdateOnboarding;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsUpdateOnboardingPresenter;

/**
 * First screen of the rewards goals: explains the goals. With SHOW_INFO it is only read and
 * closed; otherwise continuing records the client's onboarding and opens the goals screen of
 * TYPE_SCREEN, or, for type 4, goes back to the rewards store with the REWARDS_STORE_DATA it came
 * with.
 */
public class RewardsGoalsFirstScreenActivity extends SessionActivity implements RewardsUpdateOnboardingCallback {
    /**
     * Request tag for the presenter: the class's hash code.
     */
    public static final int REQUEST_ID = RewardsGoalsFirstScreenActivity.class.hashCode();

    @InjectPresenter
    public RewardsUpdateOnboardingPresenter rewardsUpdateOnboardingPresenter;

    /**
     * Copied from TYPE_SCREEN, with a default of 0. The value 4 sends the success path to the
     * store; any other value is forwarded to the goals details screen.
     */
    public int screenType;
    public boolean showInfo;
    /**
     * Stays null when the extra is absent. It is used only when screenType is 4.
     */
    public String rewardsStoreData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_goals_first_screen);
        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Without extras, all three fields keep their Java defaults: type 0, info mode off and no
        // store data.
        if (getIntent().getExtras() != null) {
            screenType = getIntent().getExtras().getInt("TYPE_SCREEN", 0);
            showInfo = getIntent().getExtras().getBoolean("SHOW_INFO", false);
            rewardsStoreData = getIntent().getExtras().getString("REWARDS_STORE_DATA");
        }

        Button continueButton = findViewById(R.id.rewardsGoalsContinueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showInfo) {
                    finish();
                } else {
                    // Nothing changes on screen until the presenter calls back one of the two
                    // methods below.
                    rewardsUpdateOnboardingPresenter.updateOnboarding(REQUEST_ID, new RequestRewardsUpdateOnboarding());
                }
            }
        });
    }

    @Override
    public void onRewardsOnboardingUpdated(ResponseRewardsUpdateOnboarding onboarding) {
        Bundle args = new Bundle();
        // For example, TYPE_SCREEN 4 arriving with store data starts RewardsStoreActivity and
        // passes that same string as REWARDS_STORE_DATA. TYPE_SCREEN 2 starts
        // RewardsMyGoalsDetailsActivity with TYPE_SCREEN 2.
        if (screenType == 4) {
            args.putString("REWARDS_STORE_DATA", rewardsStoreData);
            WorkflowRouter.startActivityWithFlags(this, RewardsStoreActivity.class, args, null);
        } else {
            args.putInt("TYPE_SCREEN", screenType);
            WorkflowRouter.startActivityWithFlags(this, RewardsMyGoalsDetailsActivity.class, args, null);
        }
        // Finished after the next screen is started, so going back from that screen skips this
        // introduction.
        finish();
    }

    @Override
    public void onRewardsOnboardingUpdateFailed(String errorMessage, ErrorObj errorObj) {
        // The activity stays open, so the customer can try continue again.
        showError(errorMessage, errorObj);
    }
}
