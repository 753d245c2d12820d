/*
 * A verification fragment that, once polling succeeds, asks the server to continue the bio-ID step
 * and then routes the user by the returned next-state code. Most codes open a screen directly.
 * "DIS" and "WLT" set the disputed flag and start a chain: tracker request, then pending-workflow
 * request, then a scan of the tracker steps, then a notice fragment. "MYD" fetches the
 * pending-credit rules and opens the first step those rules require. The chain depends on order:
 * showApplicationTracker must store applicationTrackerResponse before onPendingWorkflowLoaded
 * reads it. applicationProcess, screenType and requestId come from IdentifiiManager and are shared
 * by every request.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import android.os.Bundle;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.PendingCreditRejectDialog;
import app.network.api.MessageResolver;
import app.session.SessionState;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.BioIdContinueView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationDetails;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditBureauActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDebiCheckActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDocumentActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1ActualOffersActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1IndicativeOffersActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep3ContactInformationActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep4PhysicalAddressActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep5ComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep6LastQuestionsActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep7WrapUpActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep8ReviewFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BioIdContinuePresent;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Implements one view callback interface per injected presenter. Each presenter reports its result
 * back through the matching on.../show... method below.
 */
public class CreditIdentifiiManager extends za.co.melvono.africanbank.Private.Identifii.IdentifiiManager implements BioIdContinueView, ApplicationTrackerView, PendingWorkflowView, PendingCreditRulesGetView {


    /**
     * Assigned by the binder's bind method. requestBioIdContinue uses it, and its reply arrives at
     * onBioIdContinueReceived or onBioIdContinueFailed.
     */
    @InjectPresenter
    BioIdContinuePresent bioIdContinuePresent;

    /**
     * Used only by requestApplicationTracker. Its reply arrives at showApplicationTracker.
     */
    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    /**
     * Used only by requestPendingListWorkflow. Its reply arrives at onPendingWorkflowLoaded or
     * onPendingWorkflowFailed.
     */
    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    /**
     * Used only by requestPendingCreditRules. Its reply arrives at onResponseReceived or
     * onPendingCreditRulesFailed.
     */
    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    /**
     * Set in requestPendingListWorkflow just before that request is sent. It is read only when
     * formatting the onPendingWorkflowFailed message.
     */
    public String applicationId;



    /**
     * Reset and recomputed from the tracker steps on each successful onPendingWorkflowLoaded.
     * Together they choose which notice screen, if any, is shown.
     */
    public boolean debiCheckPending = false;
    public boolean bioComplete = false;
    public boolean bioIncomplete = false;
    /**
     * Set true by next state "DIS" and false by "WLT" before the tracker request goes out. When
     * the workflow result arrives, it chooses CardNoticeFragment over OverdraftNoticeFragment in
     * most product branches.
     */
    public boolean disputed = false;

    /**
     * Kept between callbacks. The tracker response is stored so the later workflow callback can
     * scan its steps, and the workflow response is stored for its product type.
     */
    public ResponseApplicationTracker applicationTrackerResponse;
    public ResponsePendingListWorkflow pendingListWorkflowResponse;
    /**
     * Last rules result, taken from onResponseReceived and handed to the next step activity under
     * "APPLY_RULES_TAG".
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;

    /**
     * Puts the screen type, application process, verification key and selfie-initialise response
     * into the fragment's argument bundle under fixed keys. The key strings must match wherever
     * the arguments are read back.
     */
    public static CreditIdentifiiManager newInstance(String screenType, ApplicationProcess applicationProcess, String key, ResponseApplicationsSelfieInitialize responseApplicationsSelfieInitialize) {
        CreditIdentifiiManager fragment = new CreditIdentifiiManager();
        Bundle args = new Bundle();
        args.putString("SCREEN_TYPE",screenType);
        args.putSerializable("pendingapp",applicationProcess);
        args.putString("SELFIE_VERIFICATION_KEY", key);
        args.putSerializable("RESULT_MESSAGE_TAG",responseApplicationsSelfieInitialize);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Shows the reject dialog over the host activity under the tag "REJECT_REASON_TAG".
     * getActivity() must be non-null here.
     */
    @Override
    public void prepareScreen() {
        PendingCreditRejectDialog rejectDialog = PendingCreditRejectDialog.newInstance(applicationProcess);
        rejectDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
    }

    @Override
    public String getDefaultMessage() {
        return getString(R.string.credit_identifii_manager_text_2);
    }

    /**
     * Picks the title by product code. "CARD", "OVER", "OVLI" and "LIMI" each map to their own
     * string, and null, empty or any other code gives the loan title. The null check is needed
     * because a switch on a null String throws NullPointerException. For example, screenType
     * "OVLI" returns credit_identifii_manager_ovli.
     */
    @Override
    public String getViewTag() {
        if(screenType == null){
            return getString(R.string.self_verification_title_view_loan);
        }
        if(!screenType.isEmpty()){
            switch (screenType) {
                case "CARD":
                    return getString(R.string.credit_identifii_manager_card);
                case "OVER":
                    return getString(R.string.credit_identifii_manager_over);
                case "OVLI":
                    return getString(R.string.credit_identifii_manager_ovli);
                case "LIMI":
                    return getString(R.string.credit_identifii_manager_limi);
                default:
                    return getString(R.string.self_verification_title_view_loan);
            }
        } else {
            return getString(R.string.self_verification_title_view_loan);
        }
    }

    @Override
    public int getIconResId() {
        return 7;
    }

    @Override
    public int getTitleResId() {
        return 8;
    }





    /**
     * Sends a continue request that carries only the application ID, wrapped in ApplicationDetails
     * with its other field null. The request is tagged with the inherited requestId. The reply
     * comes back to onBioIdContinueReceived, or to onBioIdContinueFailed on error.
     */
    public void requestBioIdContinue() {
        ApplicationDetails applicationDetails = new ApplicationDetails(
                null,
                applicationProcess.getApplicationID()
        );
        RequestBioIdContinue request = new RequestBioIdContinue(
                null,
                null,
                applicationDetails
        );
        bioIdContinuePresent.continueBioId(requestId, request);

    }

    /**
     * Entry point into the continue flow once the inherited polling reports success. Each retry
     * dialog below re-enters through requestBioIdContinue.
     */
    @Override
    public void onPollSucceeded() {
        requestBioIdContinue();
    }

    /**
     * Ignores code and errorObj and always shows the same fixed message screen.
     * showApplicationTracker calls it with nulls when the tracker call fails.
     */
    @Override
    public void showError29(String code, ErrorObj errorObj) {
        String displayMessage = getString(R.string.pending_credit_step1_indicative_offers_tracker_message);
        ((BaseActivity) getActivity()).showMessageScreen(getString(R.string.credit_identifii_manager_message_screen), false, false, displayMessage, null);
    }

    /**
     * Has three outcomes. An OK status with a next state routes by that code. An OK status with a
     * null next state shows a message screen and a retry dialog. Anything else goes to
     * onBioIdContinueFailed with null arguments.
     */
    @Override
    public void onBioIdContinueReceived(ResponseBioIdContinue response) {
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult()!= null ){
            if(response.getResult().getNextState()!=null){
                // Codes not listed here fall to default and do nothing, so the user stays on this
                // screen with no feedback.
                switch (response.getResult().getNextState()) {
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    // These four states all lead to the review fragment, which replaces this one
                    // in the same activity.
                    case "VAL":{
                        PendingCreditStep8ReviewFragment fragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                        break;
                    }

                    case "BUR":{
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putString("SCREEN_TYPE",screenType);
                        // Request code 645 is also used for "IOF" and "ROF", while "INI" uses 646.
                        // A result handler can only tell these launches apart by those codes.
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class, bundle, null);
                        break;
                    }

                    case "DBC":{
                        CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                        break;
                    }

                    // The flag is set before the tracker request because it is only read later,
                    // when the pending-workflow result arrives at the end of the chain.
                    case "DIS":{
                        disputed = true;
                        requestApplicationTracker();
                        break;
                    }

                    case "DOC":{
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putString("SCREEN_TYPE",screenType);
                        // "DOC" and "WUP" start their activity without a request code, so no
                        // result comes back for them.
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, bundle, null);
                        break;
                    }

                    case "INI":{
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putString("SCREEN_TYPE",screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class, bundle, null);
                        break;
                    }

                    // Unlike the other launches, this bundle carries a navigation ActionType under
                    // "navigationhelper" instead of SCREEN_TYPE.
                    case "IOF":{
                        ApplicationProcess appProcess = applicationProcess;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", appProcess);
                        bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1IndicativeOffersActivity.class, bundle, null);
                        break;
                    }

                    // Routing for this state waits for the rules reply in onResponseReceived.
                    case "MYD":{
                        requestPendingCreditRules();
                        break;
                    }

                    case "ROF":{
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putString("SCREEN_TYPE",screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, bundle, null);
                        break;
                    }

                    case "WUP":{
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putString("SCREEN_TYPE",screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, bundle, null);
                        break;
                    }

                    // Takes the same tracker-then-workflow path as "DIS" but clears disputed, so
                    // the notice branches pick the non-disputed screen.
                    case "WLT":{
                        disputed = false;
                        requestApplicationTracker();
                        break;
                    }

                    default:
                        break;

                }
            } else {
                // When the status is OK but there is no next state, the message screen and the
                // retry dialog are both shown. Retry resends the continue request, and home does
                // nothing.
                String displayMessage = String.format(getString(R.string.credit_identifii_manager_text), applicationProcess.getApplicationID());
                ((BaseActivity) getActivity()).showMessageScreen(getString(R.string.credit_identifii_manager_message_screen), false, false, displayMessage, null);
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                        requestBioIdContinue();
                    }

                    @Override
                    public void onHomeRequested(int requestId) {
                    }
                });
            }
        } else {
            // Passing nulls leaves the shown text to whatever MessageResolver returns for a
            // missing code and error.
            onBioIdContinueFailed(null, null);
        }
    }

    /**
     * Shows the resolved error message with retry and back options. Retry resends the continue
     * request. The other callbacks are empty, so closing the dialog leaves this screen as it is.
     */
    @Override
    public void onBioIdContinueFailed(String code, ErrorObj errorObj) {
        String message = MessageResolver.getInstance().getDisplayMessage(code, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                requestBioIdContinue();

            }

            @Override
            public void onHomeRequested(int requestId) {

            }
        });
    }

    /**
     * Only sends a request when the process type equals ResultCodes.creditProcessType. For any
     * other type nothing is sent and the DIS/WLT chain stops without a message. equals is called
     * on getProcessTypeId(), so that value must not be null.
     */
    private void requestApplicationTracker(){
        if(applicationProcess.getProcessTypeId().equals(ResultCodes.creditProcessType)){
            RequestApplicationTracker request = new RequestApplicationTracker(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    applicationProcess.getApplicationID(),
                    null
            );
            // The application ID sits in the twelfth of thirteen constructor slots, and every
            // other field is null.
            applicationTrackerPresenter.requestTracker(requestId, request);
        }

    }

    /**
     * The response is stored before the status check, so a failed response still replaces any
     * earlier one. On success the chain moves to the workflow request. On failure showError29
     * shows the fixed message.
     */
    @Override
    public void showApplicationTracker(ResponseApplicationTracker response) {
        applicationTrackerResponse = response;
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult()!= null ){
            requestPendingListWorkflow();
        } else {
            showError29(null,null);
        }


    }

    /**
     * Uses the same credit-process-type gate as the tracker request. applicationId is recorded
     * first so the failure message can name the application.
     */
    private void requestPendingListWorkflow(){
        if(applicationProcess.getProcessTypeId().equals(ResultCodes.creditProcessType)){
            this.applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow request = new RequestPendingListWorkflow(
                    null,
                    null,
                    applicationProcess.getApplicationID(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            pendingListWorkflowPresenter.loadPendingListWorkflow(requestId, request);
        }

    }

    /**
     * The flags are fields and are cleared before each scan, so a repeat call does not keep flags
     * set by earlier responses.
     */
    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        pendingListWorkflowResponse = response;
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult()!= null ){

            // Derive the pending step flags from the application tracker steps
            debiCheckPending = false;
            bioComplete = false;
            bioIncomplete = false;
            // Each step sets at most one flag. DBC with any status other than CMP sets
            // debiCheckPending, and DBC with CMP sets nothing. BIO with CMP sets bioComplete. BIO
            // with any other status sets bioIncomplete, because the second half of that condition
            // holds for every BIO step. Any step that is neither BIO nor DBC sets bioComplete
            // whatever its status. Example: steps [BIO/PND, ELG/CMP] give bioIncomplete=true and
            // bioComplete=true. getStepName and getStepStatus must be non-null.
            for(int i = 0; i <applicationTrackerResponse.getResult().getTrackers().size(); i++){
                 if(applicationTrackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !applicationTrackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")){
                     debiCheckPending = true;
                 } else if(applicationTrackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && applicationTrackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                     bioComplete = true;
                 } else if(applicationTrackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !(applicationTrackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) || applicationTrackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTrackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                     bioIncomplete = true;
                 } else if(!(applicationTrackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) && !applicationTrackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")){
                     bioComplete = true;
                 }
             }

            // Branches are checked in priority order: a pending DBC wins, then an incomplete BIO,
            // then complete. If no flag is set, for example with no steps or only a completed DBC,
            // no screen is opened.
            if(debiCheckPending){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("SCREEN_TYPE",screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, bundle, null);
            } else if(bioIncomplete && !debiCheckPending) {
                // A null product type throws NullPointerException in this switch, and product
                // types other than those listed show nothing. Within each case disputed picks the
                // card notice; otherwise the overdraft notice is shown. Only the leading booleans
                // differ by product: OVER and OVLI pass true first, and CARD passes false second.
                switch (pendingListWorkflowResponse.getResult().getProductType()) {
                    case "LOAN":
                    {
                        if (disputed) {
                            CardNoticeFragment cardNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNotice);
                        } else {
                            OverdraftNoticeFragment ovn = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), ovn);
                        }
                        break;
                    }
                    case "OVLI":
                    case "OVER":
                    {
                        if (disputed) {
                            CardNoticeFragment cardNoticeOver = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeOver);
                        } else {
                            OverdraftNoticeFragment overdraftNotice = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNotice);
                        }
                        break;
                    }

                    case "CARD":
                    {
                        if (disputed) {
                            CardNoticeFragment cardNoticeCard = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeCard);
                        } else {
                            OverdraftNoticeFragment overdraftNotice = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNotice);
                        }
                        break;
                    }
                }
            } else if(bioComplete && !bioIncomplete && !debiCheckPending) {
                switch (pendingListWorkflowResponse.getResult().getProductType()) {
                    case "LOAN":
                    {
                        CardNoticeFragment cardNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNotice);
                        break;
                    }
                    case "OVLI":
                    case "OVER": {
                        if (disputed) {
                            CardNoticeFragment cardNoticeOver = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeOver);
                        } else {
                            OverdraftNoticeFragment overdraftNotice = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNotice);
                        }
                        break;
                    }
                    case "CARD":
                    {
                        CardNoticeFragment cardNoticeCard = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeCard);
                        break;
                    }
                }
            }
        } else {
            onPendingWorkflowFailed(null, null);
        }

    }

    /**
     * Formats the application ID stored by requestPendingListWorkflow into the message. The code
     * and error arguments are not used.
     */
    @Override
    public void onPendingWorkflowFailed(String code, ErrorObj errorObj) {
        String displayMessage = String.format(getString(R.string.credit_identifii_manager_text), applicationId);
        ((BaseActivity) getActivity()).showMessageScreen(getString(R.string.credit_identifii_manager_message_screen), false, false, displayMessage, null);
    }

    /**
     * Sends an empty rules request. Unlike the tracker and workflow requests, it has no
     * process-type gate. The reply arrives at onResponseReceived, or at
     * onPendingCreditRulesFailed.
     */
    private void requestPendingCreditRules(){
        RequestPendingCreditGetRules request = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(requestId, request);
    }


    /**
     * Retry goes through the static helper because the anonymous listener resends the rules
     * request for the enclosing fragment. The home callback is empty.
     */
    @Override
    public void onPendingCreditRulesFailed(String code, ErrorObj errorObj) {
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, new ActionDialogFragment.DialogListener(){
                    @Override
                    public void onResult(boolean result, int requestId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                        CreditIdentifiiManager.retryPendingCreditRules(CreditIdentifiiManager.this);
                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                    }
                });
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        // The rules are checked in order contacts, address, compliance, and the first true one
        // picks the screen. When all are false the last-questions step opens. Example: contacts
        // false, address true, compliance true opens the physical-address step. Each branch passes
        // the rules and then finishes the host activity, so pressing back does not return to it.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult()!= null ){
            rulesResult = response.getResult();
            if (rulesResult.getContacts()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG",rulesResult);
                bundle.putString("SCREEN_TYPE",screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundle, null);
                getActivity().finish();
            } else if(rulesResult.getAddress()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG",rulesResult);
                bundle.putString("SCREEN_TYPE",screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
                getActivity().finish();
            } else if (rulesResult.getCompliance()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG",rulesResult);
                bundle.putString("SCREEN_TYPE",screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle, null);
                getActivity().finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG",rulesResult);
                bundle.putString("SCREEN_TYPE",screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle, null);
                getActivity().finish();
            }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }

    /**
     * Same as calling requestPendingCreditRules on the given instance. The instance must be
     * non-null, and its presenter and requestId are used.
     */
    public static void retryPendingCreditRules(CreditIdentifiiManager instance){
        instance.requestPendingCreditRules();
    }

    /**
     * Returns the forgot-pin view title string resource as this flow's key.
     */
    @Override
    public String getFlowKey() {
        return getString(R.string.self_verification_title_view_forgot_pin);
    }
}
