package za.co.melvono.africanbank;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.session.SessionState;

import com.obledor.android.core.model.input.BaseInput;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

/**
 * Base of the screens of a logged-in session. It marks the app visible while a session screen is
 * up, counts the user's inactivity from the last touch, and logs out once
 * Configs.inactivityTimeoutMs has passed: when the session's countdown runs out, on screen or not,
 * and when a screen comes back (onResume: the app brought back, the phone unlocked).
 */
public class SessionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileApplicationClass.getCurrentInstance().setAppVisible(true);
        // A new session screen starts its inactivity count at creation, so the checkSession in the
        // first onResume does not log out.
        SessionState.getInstance().markStartTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSession();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch or key press restarts both the measured inactivity and the countdown.
        SessionState.getInstance().markStartTime();
        restartCountdown();
    }

    //region session
    /**
     * Logs out when the user has been away longer than the inactivity timeout; otherwise the
     * inactivity count starts again.
     */
    public void checkSession() {
        // The start time must be on the elapsedRealtime clock, which keeps counting while the
        // phone sleeps. Example: with a timeout of 300000 ms, a start at 1000000 and a current
        // time of 1300001 give 300001, and the session ends. Exactly 300000 does not end it.
        long inactiveMs = SystemClock.elapsedRealtime() - SessionState.getInstance().getStartTime();
        if (inactiveMs > Configs.inactivityTimeoutMs) {
            endSession();
        } else {
            SessionState.getInstance().markStartTime();
            restartCountdown();
        }
    }

    /**
     * The inactivity time has passed: the session ends.
     */
    public void endSession() {
        // The expired flag is set before the logout request is sent.
        MobileApplicationClass.getCurrentInstance().setSessionExpired(true);
        // the count starts again, so a screen that checks again in its own onResume logs out once
        SessionState.getInstance().markStartTime();
        performLogout();
    }

    /**
     * The session's countdown (SessionState's, which the image cropper and the DebiCheck step also
     * restart on a touch) starts again from the inactivity time; when it runs out, the session
     * screen shown ends the session, whether the app is on screen or left.
     */
    public void restartCountdown() {
        SessionState session = SessionState.getInstance();
        // There is one timer for the whole app, held by SessionState and created on first use;
        // later calls reuse it from any session screen.
        if (session.getCountDownTimer() == null) {
            // The tick interval equals the whole duration, so onTick carries no work and only
            // onFinish matters.
            session.setCountDownTimer(new CountDownTimer(Configs.inactivityTimeoutMs, Configs.inactivityTimeoutMs) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The screen on top ends the session, not the screen that created the timer.
                    // Any other top activity leaves the session running.
                    BaseActivity top = MobileApplicationClass.getCurrentInstance().getTopActivity();
                    if (top instanceof SessionActivity) {
                        ((SessionActivity) top).endSession();
                    }
                }
            });
        }
        // Cancel before start, so the countdown always begins again from the full inactivity time.
        session.getCountDownTimer().cancel();
        session.getCountDownTimer().start();
    }

    public void refreshSession() {
        checkSession();
    }

    public void resumeSession() {
        checkSession();
    }

    public void validateSession() {
        checkSession();
    }

    public void onSessionResume() {
        checkSession();
    }

    public void ed() {
        checkSession();
    }

    public void onScreenResumed() {
        checkSession();
    }

    public void endPageSelected() {
        checkSession();
    }

    /**
     * Ends the session at the bank; the logout result takes the user back to the login screen.
     */
    public void performLogout() {
        logoutPresenter.doLogout(new BaseInput(CLASSID, null));
    }
    //endregion

    //region toolbar and dialogs
    /**
     * The toolbar's title, in the given colour.
     */
    public void og(String title, int colorRes) {
        replaceToolbar(title, colorRes);
    }

    public void setToolbarTitle(String title, int colorRes) {
        og(title, colorRes);
    }

    /**
     * The toolbar's title, with the given drawable as its logo.
     */
    public void setAppBarTitle(String title, int logoRes) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setLogo(logoRes);
        }
    }

    public void setScreenTitle(String title, int colorRes) {
        og(title, colorRes);
    }

    public void setupToolbarTitle(String title, int colorRes) {
        og(title, colorRes);
    }

    /**
     * Hides the message ribbon of the screen's current step.
     */
    public void clearRibbon() {
        View ribbon = findViewById(R.id.ribbon);
        if (ribbon != null) {
            ribbon.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar's home button leads back to the dashboard.
     */
    public void onHomeSelected() {
        WorkflowRouter.navigateToAction(this, 0);
    }

    @Override
    public void handleHomeNavigation() {
        onHomeSelected();
    }

    public void onHomeAsUpSelected() {
        onHomeSelected();
    }

    public void onHomeButtonPressed() {
        onHomeSelected();
    }

    public void navigateHome() {
        onHomeSelected();
    }

    public void showProgress() {
        showLoading();
    }

    /**
     * Pops every fragment off the back stack, so the next back press leaves the screen.
     */
    public void removeFragments() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and it does so before the
        // method returns.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void updateHomeAsUp(boolean homeAsUp) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }

    public void showActionDialog(ActionDialogFragment.DialogType dialogType, String message, ActionDialogFragment.DialogListener listener) {
        // The info dialog is shown with an empty title; only the message is shown.
        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(dialogType, "", message);
        dialog.setDialogListener(listener);
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Asks before leaving a screen with unsaved changes; leaving goes back to the dashboard.
     */
    public void showUnsavedChangesDialog() {
        ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(ActionDialogFragment.DialogType.SAVE_CHANGES,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.dialog_save_your_changes_title), "",
                getString(R.string.dialog_cancel_button), getString(R.string.continue_title));
        dialog.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPositive, int id) {
                // Only the positive button leaves for the dashboard, the same target as
                // onHomeSelected. Cancel only closes the dialog.
                if (isPositive) {
                    WorkflowRouter.navigateToAction(SessionActivity.this, 0);
                }
            }

            @Override
            public void onRetryCloseRequested(int id) {
            }

            @Override
            public void onHomeRequested(int id) {
            }
        });
        dialog.show(getSupportFragmentManager(), ActionDialogFragment.TAG);
    }
    //endregion
}
