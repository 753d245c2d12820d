/*
 * Fills the navigation drawer: onCreate places a ProfileFragment into the drawer container, and
 * refreshProfile later restores its picture. Logout results, success or failure alike, close the
 * host activity and open login as a fresh task. Pending credit products are tracked as flags and
 * served one at a time: requestPendingCredits sends the request for the first set flag, each
 * response clears that flag, opens the pre-compliance screen with the returned application ID and
 * sends the next request. A failure moves the flags into retry copies and shows a dialog whose
 * retry button restores them and restarts the loop.
 */
package za.co.melvono.africanbank.Private.NavigationDrawer;

import app.menu.MenuSection;

import app.util.AppLog;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;
import com.obledor.android.core.features.views.logout.LogoutView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

import app.network.api.MessageResolver;

import app.view.callbacks.PendingCreditLoopNewView;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.Private.Dashboard.ProfileFragment;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;

public class NavigationDrawerFragment extends MvpAppCompatFragment implements LogoutView, PendingCreditLoopNewView {

    public static String TAG = NavigationDrawerFragment.class.getSimpleName();
    /**
     * Host activity, read by onCreate for its fragment manager and by the logout handlers, which
     * finish it; it has to be assigned before onCreate runs, otherwise the transaction throws and
     * the profile is not shown.
     */
    public PrivateActivity activity;
    public ProfileFragment profileFragment;
    public LoadingDialogFragment loadingDialog;

    /**
     * Every pending-credit request goes out under this one tag; it is the identity hash of the
     * MenuSection class object, so its value can differ between process runs.
     */
    public static final Integer pendingCreditRequestTag = MenuSection.class.hashCode();
    /**
     * Product flags, public so other classes can set them before starting the loop; each of the
     * five read by requestPendingCredits is cleared when its response arrives or a request fails.
     */
    public boolean loanPending = false;
    public boolean cardPending = false;
    public boolean limitPending = false;
    public boolean otherPending = false;
    public boolean overdraftLimitPending = false;
    public boolean overdraftPending = false;
    public boolean extraPending = false;
    /**
     * Copies of the flags cleared by a failure, held until the retry button puts them back; they
     * are ORed in, so flags from several failures without a retry add up.
     */
    private boolean retryLoanPending = false;
    private boolean retryCardPending = false;
    private boolean retryLimitPending = false;
    private boolean retryOverdraftLimitPending = false;
    private boolean retryOverdraftPending = false;

    /**
     * Static entry point for starting the loop, as requestPendingCredits is private; the retry
     * listener also goes through it.
     */
    public static void retryPendingCredits(NavigationDrawerFragment fragment) {
        fragment.requestPendingCredits();
    }

    /**
     * Sends the request of the first set flag, in order LOAN, CARD, LIMI, OVLI and OVER, as the
     * responses are told apart by the flags alone; its response sends the next one. With no flag
     * set nothing is sent. otherPending and extraPending are not read here.
     */
    private void requestPendingCredits() {
        if (loanPending) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(
                    null, null, null,
                    null, null, "LOAN");
            pendingCreditLoopNewPresenter.loadLoopNew(pendingCreditRequestTag, request);
        } else if (cardPending) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(
                    null, null, null,
                    null, null, "CARD");
            pendingCreditLoopNewPresenter.loadLoopNew(pendingCreditRequestTag, request);
        } else if (limitPending) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(
                    null, null, null,
                    null, null, "LIMI");
            pendingCreditLoopNewPresenter.loadLoopNew(pendingCreditRequestTag, request);
        } else if (overdraftLimitPending) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(
                    null, null, null,
                    null, null, "OVLI");
            pendingCreditLoopNewPresenter.loadLoopNew(pendingCreditRequestTag, request);
        } else if (overdraftPending) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(
                    null, null, null,
                    null, null, "OVER");
            pendingCreditLoopNewPresenter.loadLoopNew(pendingCreditRequestTag, request);
        }
    }

    /**
     * Only the retry-and-close button does anything: it sets again the flags cleared on failure
     * and resends the requests for whichever flags are set.
     */
    private ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int reqCode) {
            }

            @Override
            public void onRetryCloseRequested(int reqCode) {
                // OR keeps any flag set again since the failure; the retry copies are then cleared
                // so a later failure keeps only the flags current at that time.
                loanPending |= retryLoanPending;
                cardPending |= retryCardPending;
                limitPending |= retryLimitPending;
                overdraftLimitPending |= retryOverdraftLimitPending;
                overdraftPending |= retryOverdraftPending;
                retryLoanPending = false;
                retryCardPending = false;
                retryLimitPending = false;
                retryOverdraftLimitPending = false;
                retryOverdraftPending = false;
                retryPendingCredits(NavigationDrawerFragment.this);
            }

            @Override
            public void onResult(boolean result, int reqCode) {
            }
        };
    }

    /**
     * Clears the five product flags before showing the dialog, keeping them so a retry after
     * failure sends the same requests again.
     */
    @Override
    public void onPendingCreditLoopNewFailed(String message, ErrorObj error) {
        // Reached from the presenter and also from onPendingCreditLoopNewReceived, which passes a
        // null message and error on to the resolver.
        dismissLoading();
        retryLoanPending |= loanPending;
        retryCardPending |= cardPending;
        retryLimitPending |= limitPending;
        retryOverdraftLimitPending |= overdraftLimitPending;
        retryOverdraftPending |= overdraftPending;
        limitPending = false;
        loanPending = false;
        cardPending = false;
        overdraftPending = false;
        overdraftLimitPending = false;
        showInfoDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, createRetryListener());
    }

    /**
     * Left empty, as is showLoading; dismissLoading only closes the shared LoadingDialogFragment.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Filled by the generated presenters binder through package access, so these field names must
     * stay as they are.
     */
    @InjectPresenter
    LogoutPresenter logoutPresenter;

    @InjectPresenter
    PendingCreditLoopNewPresenter pendingCreditLoopNewPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so the flags and presenter references
        // survive a rotation.
        setRetainInstance(true);

        loadingDialog = LoadingDialogFragment.getInstance();

        // Any exception here, such as from a null activity, is only logged; the drawer is then
        // left without a profile fragment and refreshProfile does nothing.
        try {
            FragmentManager manager = this.activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            profileFragment = ProfileFragment.newInstance();
            transaction.replace(R.id.drawer_profile_container, profileFragment);
            transaction.commit();

        } catch (Exception e) {
            AppLog.logError(TAG, e.toString());
        }
    }

    /**
     * A failed logout is handled the same way as a success: the dialog is closed, the host
     * activity finished and login started.
     */
    @Override
    public void onLogoutFailed(String message, ErrorObj error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        activity.finish();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK clears the task before login starts, so back does not return to
        // screens from the session.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onLogoutSuccess(ResponseLogout response) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        activity.finish();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void refreshProfile() {
        if (profileFragment != null) {
            profileFragment.restoreProfilePicture();
        }
    }

    /**
     * Only the first set flag, in order loan, card, limit, overdraft limit, overdraft, is served
     * and cleared per response, the one whose request was sent; the request of the next set flag
     * is sent then.
     */
    @Override
    public void onPendingCreditLoopNewReceived(ResponsePendingCreditLoopNew result) {
        // A response counts only if the resolver reports its status OK and it carries a result
        // with an application ID; anything else goes to the failure handler.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            if (result.getResult().getApplicationID() != null) {
                // One ApplicationProcess is built from the application ID and passed under
                // "pendingapp" to whichever product screen is opened.
                ApplicationProcess pendingApp = new ApplicationProcess(null, null,
                        "INI", null, null, null, "INI", null,
                        result.getResult().getApplicationID(), ResultCodes.code1012, null, "NEW");
                // Example: loan and limit set, so LOAN was sent; this branch clears loan and opens
                // the screen with SCREEN_TYPE LOAN, and the call after the chain then sends LIMI,
                // whose response takes the limit branch.
                if (loanPending) {
                    loanPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", pendingApp);
                    bundle.putString("SCREEN_TYPE", "LOAN");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else if (cardPending) {
                    cardPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", pendingApp);
                    bundle.putString("SCREEN_TYPE", "CARD");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else if (limitPending) {
                    limitPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", pendingApp);
                    bundle.putString("SCREEN_TYPE", "LIMI");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else if (overdraftLimitPending) {
                    overdraftLimitPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", pendingApp);
                    bundle.putString("SCREEN_TYPE", "OVLI");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else if (overdraftPending) {
                    overdraftPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", pendingApp);
                    bundle.putString("SCREEN_TYPE", "OVER");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else {
                    onPendingCreditLoopNewFailed(null, null);
                }
                // Sends the next request; after the last flag, or after the else branch, no flag
                // is set and nothing is sent.
                requestPendingCredits();
            } else {
                onPendingCreditLoopNewFailed(null, null);
            }
        } else {
            onPendingCreditLoopNewFailed(null, null);
        }
    }

    /**
     * Builds an error-style dialog titled from the open_exclamation_marks string and shows it in
     * the fragment manager this fragment belongs to, under ActionDialogFragment.TAG; the listener
     * receives its button callbacks.
     */
    public void showInfoDialog(ActionDialogFragment.DialogType type,
                               ActionDialogFragment.DialogNavigationType navigation,
                               String message, boolean error,
                               ActionDialogFragment.DialogListener listener) {

        ActionDialogFragment dialog = ActionDialogFragment.
                newErrorDialog(type, navigation,
                        getResources().getString(R.string.open_exclamation_marks),
                        message, null, null, error);

        dialog.setDialogListener(listener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }
}
