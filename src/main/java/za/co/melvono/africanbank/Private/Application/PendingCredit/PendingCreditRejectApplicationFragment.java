/*
 * Lets the user pick a reason for rejecting a pending credit application and then cancels that
 * application. The flow runs in a fixed order: creating the view asks the server for the reasons
 * for the application's product; a successful reply fills the dropdown; confirm saves the chosen
 * reason; a successful save sends the cancel request; and a successful cancel closes the
 * "REJECT_REASON_TAG" dialog and replaces the workflow with the cancellation screen. Each of the
 * three steps that can fail shows an error dialog, and its retry repeats only that step. The three
 * presenters are injected through the generated binder, and their callbacks come back into this
 * class's view methods.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditApplicationCancelView;
import app.view.callbacks.PendingCreditRejectionReasonsGetView;
import app.view.callbacks.PendingCreditRejectionReasonsSaveView;

import app.network.api.MessageResolver;

import app.loanoffer.ApplicationCancelFragment;

import app.callbacks.ToggleStateListener;

import moxy.presenter.InjectPresenter;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionState;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.Reasons;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRejectionReasonsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRejectReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsSave;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditApplicationCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRejectionReasonsGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRejectionReasonsSavePresenter;

public class PendingCreditRejectApplicationFragment extends BaseFragment implements
        PendingCreditRejectionReasonsGetView, PendingCreditRejectionReasonsSaveView, PendingCreditApplicationCancelView {

    /**
     * This value is passed as the first argument to every presenter request this fragment makes.
     */
    public static final Integer classTag = PendingCreditRejectApplicationFragment.class.hashCode();
    public static final String className = PendingCreditRejectApplicationFragment.class.getSimpleName();

    public Button confirmButton;
    public Button cancelButton;
    public CustomSingleOptionDropDown reasonDropDown;

    public SuperRelativeLayout rootLayout;
    public ApplicationProcess applicationProcess;
    public List<Reasons> reasons;
    /**
     * The save result is kept here just before the cancel request is sent.
     */
    public ResponsePendingCreditRejectionReasonsSave.ResponsePendingCreditRejectionReasonsSaveResult rejectionSaveResult;

    /**
     * These presenter fields are package-private so that the binder in the same package can assign
     * them; their names must match the names the binder uses.
     */
    @InjectPresenter
    PendingCreditRejectionReasonsGetPresenter pendingCreditRejectionReasonsGetPresenter;

    @InjectPresenter
    PendingCreditRejectionReasonsSavePresenter pendingCreditRejectionReasonsSavePresenter;

    @InjectPresenter
    PendingCreditApplicationCancelPresenter pendingCreditApplicationCancelPresenter;


    /**
     * The application is stored in the arguments under "pendingapp", the key that onCreate reads
     * back, so it is still available when the fragment manager recreates the fragment.
     */
    public static PendingCreditRejectApplicationFragment newInstance(ApplicationProcess applicationProcess) {
        Bundle b = new Bundle();
        PendingCreditRejectApplicationFragment fragment = new PendingCreditRejectApplicationFragment();
        b.putSerializable("pendingapp", applicationProcess);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance, because requestRejectReasons and both
        // send methods read from applicationProcess.
        if (getArguments() != null)
            this.applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout, because showLoading and hideLoading
        // call through to it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_credit_reject_application, container, false);
        bindViews(rootLayout);
        // Reasons are requested each time the view is created, so the dropdown is refilled
        // whenever the view is rebuilt.
        requestRejectReasons();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    private void bindViews(View view) {
        this.confirmButton = view.findViewById(R.id.confirmButton);
        this.cancelButton = view.findViewById(R.id.cancelButton);
        this.reasonDropDown = view.findViewById(R.id.reasonsDropdown);
        // Both buttons share one handler, which branches on the view id.
        confirmButton.setOnClickListener(v -> onButtonClicked(v));
        cancelButton.setOnClickListener(v -> onButtonClicked(v));
    }

    // Wraps the click handling with the interaction tracer.
    private void onButtonClicked(View v) {
        // The try/finally makes sure the end call runs even when the click handling throws.
        HttpTracer.traceViewClick(v);
        try {
            handleButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * The confirm button saves the reason; the cancel button has the dialog that holds this
     * fragment close.
     */
    private void handleButtonClick(View v) {
        int buttonId = v.getId();
        if (buttonId == R.id.confirmButton) {
            // When the dropdown's validate reports no valid selection, nothing is sent.
            if (hasSelectedReason()) {
                sendRejectReasonSave();
            }
        } else if (buttonId == R.id.cancelButton) {
            ((ToggleStateListener) getParentFragment()).onStateReset();
        }
    }

    private boolean hasSelectedReason() {
        return reasonDropDown.validate();
    }

    /**
     * If reasons is null, nothing happens and the dropdown is left as it was.
     */
    public final void populateReasons() {
        if (reasons == null)
            return;
        List<String> reasonStrings = new ArrayList<>();
        for (Reasons reason : reasons) {
            reasonStrings.add(reason.getDescription());
        }
        // The dropdown is given the Reasons objects themselves, which is why sendRejectReasonSave
        // can cast the selected item back to Reasons.
        reasonDropDown.setSpinnerObjects(reasons);

    }

    public final void requestRejectReasons() {
        // Reasons are fetched for this application's product code; the other request field is left
        // null.
        RequestRejectReasons requestRejectReasons = new RequestRejectReasons(null, applicationProcess.getProductCode());
        pendingCreditRejectionReasonsGetPresenter.submitRejectionReasons(classTag, requestRejectReasons);
    }

    public final void sendRejectReasonSave() {
        // Confirm reaches this line only after validation passes, but the retry path calls it
        // again without checking the selection.
        Reasons reason = (Reasons) reasonDropDown.getSelectedSpinnerItem();
        String reasonCode = reason.getReasonCode();
        String reasonAction = reason.getAction();
        String reasonGroup = reason.getGroup();
        // The code is read first but passed last: the arguments are application ID, null, action,
        // group and reason code, in that order.
        RequestPendingCreditRejectionReasonsSave requestPendingCreditRejectionReasonsSave =
                new RequestPendingCreditRejectionReasonsSave(null, applicationProcess.getApplicationID(),
                        null, reasonAction, reasonGroup, reasonCode);
        pendingCreditRejectionReasonsSavePresenter.submitRejectionReasonsSave(classTag, requestPendingCreditRejectionReasonsSave);
    }

    public final void sendCancelRequest() {
        RequestPendingCreditApplicationCancel requestPendingCreditApplicationCancel =
                new RequestPendingCreditApplicationCancel(null, null, applicationProcess.getApplicationID(), "CAN");
        pendingCreditApplicationCancelPresenter.requestCancel(classTag, requestPendingCreditApplicationCancel);
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRejectionReasonsSave result) {
        // Cancellation is sent only after the reason is saved, so a failed save never cancels the
        // application.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            rejectionSaveResult = result.getResult();
            sendCancelRequest();

        } else {
            // A save reply that is not OK, or that has no result, is shown through the same dialog
            // as a network error; the header and error are null, and MessageResolver builds the
            // message from those nulls.
            onError(null, null);
        }
    }

    @Override
    public void onError(String header, ErrorObj error) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(header, error);
        // Retry in this dialog sends the save again with the dropdown's current selection.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, createSaveRetryListener());
    }

    /**
     * In each of these listeners only the retry/close callback does anything; the result and home
     * callbacks do nothing.
     */
    public final ActionDialogFragment.DialogListener createSaveRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                saveRejectReason();
            }

            @Override
            public void onHomeRequested(int dialogId) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createReloadReasonsListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadRejectReasons();
            }

            @Override
            public void onHomeRequested(int dialogId) {

            }
        };
    }


    public final ActionDialogFragment.DialogListener createCancelRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                cancelApplication();
            }

            @Override
            public void onHomeRequested(int dialogId) {

            }
        };
    }

    private void loadRejectReasons() {
        requestRejectReasons();
    }

    private void saveRejectReason() {
        sendRejectReasonSave();
    }

    private void cancelApplication() {
        sendCancelRequest();
    }

    @Override
    public void onPendingCreditApplicationCancelSuccess(ResponsePendingCreditApplicationCancel result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            // The dialog holding this fragment is looked up in the activity's fragment manager by
            // its tag and dismissed only if it is found. The screen change below happens either
            // way.
            DialogFragment df = (DialogFragment) (getActivity().getSupportFragmentManager().findFragmentByTag("REJECT_REASON_TAG"));
            if (df != null)
                df.dismiss();
            ApplicationCancelFragment fragment = ApplicationCancelFragment.newInstance(SessionState.getInstance().getPageTitle(), true, false);
            // The host activity must be a BaseActivity for this cast to work.
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);


        } else {
            onPendingCreditApplicationCancelFailure(null, null);
        }
    }

    @Override
    public void onPendingCreditApplicationCancelFailure(String header, ErrorObj error) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(header, error);
        // Retry here sends only the cancel request, because the reason was already saved before
        // this step was reached.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, createCancelRetryListener());
    }

    @Override
    public void onPendingCreditRejectionReasonsGet(ResponsePendingCreditRejectionReasonsGet response) {
        // If the response is not OK or has no result, it is handled as a reasons failure.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Any earlier list is replaced before the dropdown is refilled.
            this.reasons = response.getResult().getReasons();
            populateReasons();
        } else {
            onPendingCreditRejectionReasonsFailure(null, null);
        }
    }

    @Override
    public void onPendingCreditRejectionReasonsFailure(String header, ErrorObj error) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(header, error);
        // Unlike the other two failures, this dialog uses RETRY_AND_BACK; retry asks for the
        // reasons again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, errorMessage, true, createReloadReasonsListener());
    }


}
