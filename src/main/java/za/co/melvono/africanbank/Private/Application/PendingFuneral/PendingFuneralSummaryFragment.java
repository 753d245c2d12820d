/*
 * Shows the summary of a pending funeral insurance application and lets the user pay, cancel it or
 * move to the next step. onCreate reads the application from the arguments that newInstance
 * stores, onCreateView binds the views and asks the summary presenter for the policy summary, and
 * the presenter answers through the callback methods, which fill the member list and totals or
 * show a retry dialog. Cancelling goes through a confirmation dialog and then the cancel
 * presenter, whose success replaces this screen with a done fragment. Button clicks pass through
 * static wrappers that open and close a trace around each handler.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import operations.TransactionWorkflowRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsurancePolicySummaryCallback;

import adapters2.MembersAdapter;

import app.util.FormatUtils;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsurancePaymentDetailsActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsurancePolicySummary;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceSummaryPolicyPresenter;

public class PendingFuneralSummaryFragment
        extends BaseFragment
        implements FuneralInsurancePolicySummaryCallback,
        FuneralCancelAppView {

    //region STATICS
    public final static Integer fragmentId = PendingFuneralSummaryFragment.class.hashCode();
    public final static String simpleClassName = PendingFuneralSummaryFragment.class.getSimpleName();
    //endregion

    //region Presenters
    @InjectPresenter
    FuneralInsuranceSummaryPolicyPresenter funeralInsuranceSummaryPolicyPresenter;

    /**
     * Both presenter fields are assigned by the companion presenters binder; they stay
     * package-private so that binder, in the same package, can write them.
     */
    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;
    //endregion

    //region VIEWS
    public RecyclerView membersRecycler;
    public SuperRelativeLayout rootLayout;
    public Button paymentButton, cancelButton, navigateButton;
    public ActionType navigationHelper;
    //endregion

    //region ADAPTERS
    public MembersAdapter membersAdapter;
    //endregion

    //region MODELS
    public ResponseFuneralInsurancePolicySummary policySummary;
    /**
     * Must be set before onCreateView runs, because fetchPolicySummary and requestCancelApp read
     * its application id.
     */
    public ApplicationProcess pendingApplication;
    //endregion

    //region EXTRAS
    public LinearLayout membersContainer;
    public TextView totalMembersText, totalPremiumText, totalBenefitText;
    //endregion

    //region MANDATORY PUBLIC CONSTRUCTOR
    public PendingFuneralSummaryFragment() {
    }
    //endregion

    //region VIEW
    @Override
    public void showLoading() {
        // rootLayout is assigned in onCreateView, so the presenters' loading calls depend on the
        // view having been created.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
    //endregion

    //region FRAGMENT LIFECYCLE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is built through the empty constructor alone,
        // pendingApplication stays null; the keys must match the ones written in newInstance.
        if (getArguments() != null) {
            pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            navigationHelper = (ActionType) getArguments().getSerializable("navigationhelper");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the summary is requested so the callbacks find their fields set;
        // since this runs on every view creation, the summary is fetched again whenever the view
        // is rebuilt.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_funeral_pending_summary, container, false);
        bindViews(rootLayout);
        fetchPolicySummary();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }
    //endregion

    //region ACTIONS
    public static void onPaymentClick(PendingFuneralSummaryFragment fragment, View v) {
        // endViewClick is called on both the normal and the throwing path so each traceViewClick
        // is closed, and the throwable is rethrown unchanged.
        tracing.HttpTracer.traceViewClick(v);
        try {
            fragment.handlePaymentClick(v);
            tracing.HttpTracer.endViewClick();
        } catch (Throwable t) {
            tracing.HttpTracer.endViewClick();
            throw t;
        }
    }

    private void handlePaymentClick(View v) {
        openPaymentDetails();
    }

    /**
     * Same trace wrapping as onPaymentClick, around the cancel confirmation.
     */
    public static void onCancelClick(PendingFuneralSummaryFragment fragment, View v) {
        tracing.HttpTracer.traceViewClick(v);
        try {
            fragment.handleCancelClick(v);
            tracing.HttpTracer.endViewClick();
        } catch (Throwable t) {
            tracing.HttpTracer.endViewClick();
            throw t;
        }
    }

    private void handleCancelClick(View v) {
        showCancelConfirmation();
    }

    /**
     * Same trace wrapping, around the move to the next workflow action.
     */
    public static void onNavigateClick(PendingFuneralSummaryFragment fragment, View v) {
        tracing.HttpTracer.traceViewClick(v);
        try {
            fragment.handleNavigateClick(v);
            tracing.HttpTracer.endViewClick();
        } catch (Throwable t) {
            tracing.HttpTracer.endViewClick();
            throw t;
        }
    }

    private void handleNavigateClick(View v) {
        openNextStep();
    }

    //endregion

    //region FACTORY
    public static PendingFuneralSummaryFragment newInstance(ApplicationProcess pendingApplication, ActionType navigationHelper) {
        // Stores both values under the same keys that onCreate reads back.
        Bundle args = new Bundle();
        args.putSerializable("pendingapp", pendingApplication);
        args.putSerializable("navigationhelper", navigationHelper);
        
        PendingFuneralSummaryFragment fragment = new PendingFuneralSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region DIALOG HELPERS
    private void showCancelConfirmation() {
        // Only a positive result starts the cancel request; home and retry/close events from this
        // dialog do nothing.
        showTwoButtonSimpleDialog(
                ActionDialogFragment.DialogType.GENERIC
                , getString(R.string.pending_funeral_summary_cancel_dialog_description)
                , new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int actionId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int actionId) {
                    }

                    @Override
                    public void onResult(boolean result, int actionId) {
                        if (result) cancelAppFromFragment(PendingFuneralSummaryFragment.this);
                    }
                }
                , getString(R.string.pending_funeral_summary_cancel_dialog_primary)
                , getString(R.string.pending_funeral_summary_cancel_dialog_secondary)
        );
    }

    /**
     * Used by the cancel error dialog: its retry/close action sends the cancel request again, and
     * the other events are ignored.
     */
    private ActionDialogFragment.DialogListener createCancelAppRetryListener() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int i) {
            }

            @Override
            public void onRetryCloseRequested(int actionId) {
                cancelAppFromFragment(PendingFuneralSummaryFragment.this);
            }

            @Override
            public void onResult(boolean b, int i) {
            }
        };
    }

    /**
     * Counterpart for the summary error dialog: retry/close requests the policy summary again.
     */
    private ActionDialogFragment.DialogListener createSummaryRetryListener() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int i) {
            }

            @Override
            public void onRetryCloseRequested(int actionId) {
                fetchSummaryFromFragment(PendingFuneralSummaryFragment.this);
            }

            @Override
            public void onResult(boolean b, int i) {
            }
        };
    }
    //endregion

    //region HELPERS
    private void bindViews(View view) {
        membersRecycler = view.findViewById(R.id.funeral_members_list);

        // SUMMARY
        totalMembersText = view.findViewById(R.id.totalMembersText);
        totalPremiumText = view.findViewById(R.id.totalPremiumText);
        totalBenefitText = view.findViewById(R.id.totalBenefitText);
        membersContainer = view.findViewById(R.id.members_container);

        paymentButton = view.findViewById(R.id.payNow);
        cancelButton = view.findViewById(R.id.cancelApp);
        navigateButton = view.findViewById(R.id.navigate_button);

        // Each click goes through the static trace wrapper, which then calls the private handler.
        paymentButton.setOnClickListener(v -> onPaymentClick(this, v));
        cancelButton.setOnClickListener(v -> onCancelClick(this, v));
        navigateButton.setOnClickListener(v -> onNavigateClick(this, v));
    }

    public final void fetchPolicySummary() {
        RequestFuneralInsuranceSummary req = new RequestFuneralInsuranceSummary(null, pendingApplication.getApplicationID());
        // fragmentId comes from the class object's hash code, so every instance of this fragment
        // sends the same value with its requests.
        funeralInsuranceSummaryPolicyPresenter.requestPolicySummary(fragmentId, req);
    }

    /**
     * Requires policySummary to hold a result, so it is only called from the success path of the
     * summary callback; the adapter gets the member list and the pending application.
     */
    private void setupMembersList() {
        membersAdapter = new MembersAdapter(
                (BaseActivity) getActivity(),
                policySummary.getResult().getMembersList(),
                pendingApplication
        );

        membersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        membersRecycler.setAdapter(membersAdapter);
        membersAdapter.notifyDataSetChanged();
    }

    public final void populateSummaryTotals() {
        // Each total is shown only when its string is non-null, non-empty and not zero, otherwise
        // a dash: "3" shows 3, while null, "" or "0" show "-". The string must parse as a whole
        // number, since Integer.valueOf throws NumberFormatException on text such as "12.50".
        if (policySummary.getResult().getTotalMembers() != null &&
                !policySummary.getResult().getTotalMembers().isEmpty() &&
                !(Integer.valueOf(policySummary.getResult().getTotalMembers()) == 0)
        ) {
            totalMembersText.setText(String.valueOf(policySummary.getResult().getTotalMembers()));
        } else {
            totalMembersText.setText("-");
        }

        if (policySummary.getResult().getTotalPremium() != null &&
                !policySummary.getResult().getTotalPremium().isEmpty() &&
                !(Integer.valueOf(policySummary.getResult().getTotalPremium()) == 0)
        ) {
            // Premium and benefit follow the same check but pass the raw string to
            // FormatUtils.formatCurrency with "ZAR" instead of showing it as is.
            totalPremiumText.setText(FormatUtils.formatCurrency(String.valueOf(policySummary.getResult().getTotalPremium()), "ZAR"));
        } else {
            totalPremiumText.setText("-");
        }

        if (policySummary.getResult().getTotalBenefit() != null &&
                !policySummary.getResult().getTotalBenefit().isEmpty() &&
                !(Integer.valueOf(policySummary.getResult().getTotalBenefit()) == 0)
        ) {
            totalBenefitText.setText(FormatUtils.formatCurrency(String.valueOf(policySummary.getResult().getTotalBenefit()), "ZAR"));
        } else {
            totalBenefitText.setText("-");
        }
    }

    private void openPaymentDetails() {
        Bundle args = new Bundle();
        // Only the pending application is handed to the payment details activity, under the same
        // key this fragment reads.
        args.putSerializable("pendingapp", pendingApplication);

        WorkflowRouter.startActivityForResultWithFlags(
                (BaseActivity) getContext(),
                646,
                FuneralInsurancePaymentDetailsActivity.class,
                args,
                null
        );
    }

    private void openNextStep() {
        // Hands the fixed action 43 to WorkflowRouter for the current activity; nothing from this
        // fragment's state is passed.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }
    //endregion

    //region CALLBACKS
    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp responseFuneralCancelApp) {

        // A response counts as success only when its status is OK and it carries a result;
        // anything else is shown through the error dialog with a null request id and error.
        if (MessageResolver.getInstance().isStatusOk(responseFuneralCancelApp)
                && responseFuneralCancelApp.getResult() != null) {
            TransactionWorkflowRequest transactionFeesRequest = new TransactionWorkflowRequest();
            transactionFeesRequest.setTransactionId(-666);
            NewGenericDoneFragment f = NewGenericDoneFragment.newInstance(false, transactionFeesRequest, getString(R.string.func_insurance_app_has_been_cancelled));
            // The done fragment replaces this one in the hosting activity, carrying a request
            // whose transaction id is set to -666 and the cancelled message.
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), f);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String requestId, ErrorObj errorObj) {
        // Retry/close resends the cancel request; the message comes from MessageResolver using the
        // request id and error, both null when called from the success handler.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, errorObj)
                , true
                , createCancelAppRetryListener());
    }

    @Override
    public void onFuneralInsurancePolicySummaryLoaded(ResponseFuneralInsurancePolicySummary policySummaryModel) {
        // The response is kept only on success. An empty or null member list hides the whole
        // members container and leaves the totals unset; otherwise the list and then the totals
        // are filled.
        if (MessageResolver.getInstance().isStatusOk(policySummaryModel) && policySummaryModel.getResult() != null) {
            policySummary = policySummaryModel;
            if (policySummary.getResult().getMembersList() == null || policySummary.getResult().getMembersList().isEmpty()) {
                membersContainer.setVisibility(View.GONE);
            } else {
                membersContainer.setVisibility(View.VISIBLE);
                setupMembersList();
                populateSummaryTotals();
            }
        } else {
            // A bad status or missing result falls back to the failure dialog, whose retry fetches
            // the summary again.
            onFuneralInsurancePolicySummaryFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsurancePolicySummaryFailed(String requestId, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(requestId, errorObj)
                , true
                , createSummaryRetryListener());
    }
    //endregion

    //region PUBLIC METHODS
    public static void cancelAppFromFragment(PendingFuneralSummaryFragment self) {
        // Static entry points used by the dialog listeners to reach the private request methods of
        // a given fragment.
        self.requestCancelApp();
    }

    public static void fetchSummaryFromFragment(PendingFuneralSummaryFragment self) {
        self.fetchPolicySummary();
    }

    private void requestCancelApp() {
        // Only the application id is sent; the other request fields are left null.
        funeralCancelAppPresenter.requestFuneralCancelApp(fragmentId, new RequestFuneralCancelApp(null, null, pendingApplication.getApplicationID(), null));
    }
    //endregion
}
