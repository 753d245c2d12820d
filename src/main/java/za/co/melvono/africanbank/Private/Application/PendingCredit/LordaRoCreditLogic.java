package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;
import app.session.SessionState;
import app.view.callbacks.ApplicationsSelfieView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;

/**
 * Shared logic of the pending credit application screens. Each screen stores the application and
 * its workflow in pendingApplication and pendingListWorkflow, then calls startSelfieFlow: devices
 * that run Identifii start a selfie session on the server and open the Identifii screen, others
 * open the self-verification status screen.
 */
public class LordaRoCreditLogic extends BaseFragment implements ApplicationsSelfieView {

    /**
     * Shared by every instance, since it is the class's hash code.
     */
    public static final Integer requestId = LordaRoCreditLogic.class.hashCode();

    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;

    public ApplicationProcess pendingApplication;
    public ResponsePendingListWorkflow pendingListWorkflow;

    public void startSelfieFlow() {
        if (BaseActivity.isIdentifiiAvailable(requireContext())) {
            // pendingApplication must be stored before this runs; its id and process type go into
            // the request.
            RequestApplicationsSelfieInitialize request = new RequestApplicationsSelfieInitialize.RequestApplicationsSelfieInitializeBuilder()
                    .withApplicationId(pendingApplication.getApplicationID())
                    .withProcessType(pendingApplication.getProcessTypeId())
                    .build();
            applicationsSelfieInitializePresenter.requestInitialize(requestId, request);
        } else {
            // A missing profile result counts as an id type other than 3, so PPU is false.
            openSelfieVerification(SessionState.getInstance().getProfileDetailsResult() != null
                    && SessionState.getInstance().getProfileDetailsResult().getIdType() == 3);
        }
    }

    /**
     * Called once a screen has stored a new application and workflow: the selfie step goes on
     * from them.
     */
    public void refreshWorkflow() {
        startSelfieFlow();
    }

    private String getScreenType() {
        // With no workflow or no result, SCREEN_TYPE is passed on as null.
        if (pendingListWorkflow != null && pendingListWorkflow.getResult() != null) {
            return pendingListWorkflow.getResult().getProductType();
        }
        return null;
    }

    public void openSelfieVerification(boolean isPpu) {
        Bundle bundle = new Bundle();
        // Both screens get the same pendingapp, SELFIE_VERIFICATION_KEY and SCREEN_TYPE. This one
        // adds PPU, and openIdentifii adds the response under RESULT_MESSAGE_TAG.
        bundle.putSerializable("pendingapp", pendingApplication);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_CREDIT");
        bundle.putString("SCREEN_TYPE", getScreenType());
        bundle.putSerializable("PPU", isPpu);
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    public void openIdentifii(ResponseApplicationsSelfieInitialize response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingApplication);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_CREDIT");
        bundle.putString("SCREEN_TYPE", getScreenType());
        bundle.putSerializable("RESULT_MESSAGE_TAG", response);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle, null);
    }

    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize response) {
        // A failed status or a missing result goes through onSelfieInitializeFailed with neither a
        // message nor an error.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            openIdentifii(response);
        } else {
            onSelfieInitializeFailed(null, null);
        }
    }

    @Override
    public void onSelfieInitializeFailed(String message, ErrorObj error) {
        // The Identifii screen still opens and shows the error, carried in a response with result
        // code 3.
        ResponseApplicationsSelfieInitialize errorResponse = ResponseApplicationsSelfieInitialize.createErrorResponse(error,
                new ResultMessage(3, MessageResolver.getInstance().getDisplayMessageWithFallback(message, error, false)));
        // Success and failure both end on the Identifii screen; a failure never falls back to the
        // self-verification screen.
        openIdentifii(errorResponse);
    }
}
