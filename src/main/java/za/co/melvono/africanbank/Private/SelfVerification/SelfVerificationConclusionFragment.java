/*
 * Shows the outcome of a selfie verification and moves the user on from it, for credit, bank,
 * investment and funeral applications, registration, the SELVONOR registration keys and
 * forgot-PIN. A static factory packs the result, a flow key and the flow's objects into the
 * arguments. onCreateView reads them into fields, derives resultStatus and message, and
 * setupScreenByResultStatus lays out the screen and may send a request at once. Button clicks and
 * presenter callbacks then chain further requests, and each callback either opens the next screen
 * or shows a dialog whose retry re-sends the same request. Retry limits are kept in per-flow
 * SessionState counters.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import operations.TransactionWorkflowRequest;

import app.registration.LoginFragment2;

import app.session.SessionState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppLog;

import app.network.api.MessageResolver;

import tracing.HttpTracer;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import screens.ConfirmFragment;
import screens.ReviewStatusFragment;
import screens.MessageFragment;
import screens.SimpleActionFragment;

import app.view.callbacks.PendingWorkflowView;
import app.view.callbacks.InvestBeingReviewedSkipView;
import app.view.callbacks.InvestDocumentCloseView;
import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.InvestWrapupSkipView;
import app.view.callbacks.BankBeingReviewedSkipView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.InvestmentsBiometricsMoveNextCallback;
import app.view.callbacks.FuneralSummaryView;
import app.view.callbacks.FuneralWorkflowUpdateView;
import app.view.callbacks.BioIdContinueView;
import app.view.callbacks.BiometricsMoveNextView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.PendingApplicationView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.ApplicationTrackerView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.WorkflowStep;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationDetails;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ConclusionProcess;
import za.co.melvono.africanbank.Objects.LgDetails;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Activity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankJoinMWAActivity;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Activity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditBureauActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDebiCheckActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditDocumentActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceFinancialActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1ActualOffersActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep1IndicativeOffersActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep3ContactInformationActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep4PhysicalAddressActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep5ComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep6LastQuestionsActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep7WrapUpActivity;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditStep8ReviewFragment;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralDocumentActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Public.Login.ForgotPin.ForgotPinActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankConclusionDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBioId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinValidateV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterResumeProcess;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BioIdContinuePresent;
import za.co.melvono.africanbank.customnetwork.presenters.BiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWorkflowUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsBiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

import invest.InvestSuccessFragment;
import invest.InvestReinvestFragment;
import invest.InvestRejectedFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.CardNoticeFragment;
import funeral.ui.InsuranceSummaryScreen;
import funeral.ui.SummaryScreen;

/**
 * Implements one callback view interface per presenter field below. Each request method sends
 * through a presenter, and the result comes back through the success or failure method of the
 * matching interface, which then runs the next step of the flow.
 */
public class SelfVerificationConclusionFragment extends BaseFragment implements BioIdContinueView, ApplicationTrackerView, PendingWorkflowView, PendingCreditRulesGetView, CheckOngoingProcessesView, CanCancelView, FuneralCancelAppView, PendingDocumentDeleteView, InvestDocumentCloseView, InvestWrapupSkipView, InvestBeingReviewedSkipView, BankBeingReviewedSkipView, InvestmentsBiometricsMoveNextCallback, FuneralWorkflowUpdateView, PendingApplicationView, FuneralSummaryView, BiometricsMoveNextView {

    /**
     * Passed as the first argument of every presenter request in this class. It is the hashCode of
     * the Class object, so all instances of this fragment send the same value.
     */
    public static final Integer CLASS_HASH = SelfVerificationConclusionFragment.class.hashCode();
    /**
     * Chooses the layout in setupScreenByResultStatus and the branch in handlePrimaryAction. 0 is
     * the success screen, 2 and 3 are retry screens, and 4 or any other value opens
     * SelfVerificationStatusActivity straight away. It keeps its default 0 when no source supplies
     * a status.
     */
    public int resultStatus;
    /**
     * selfieVerificationKey names the flow and is compared case-insensitively throughout. A null
     * key means the credit flow, and the key decides which argument entries onCreateView reads.
     * workflowStatus is set by showPendingApplication and read by onFuneralSummaryReceived.
     * applicationId is set by requestPendingListWorkflow and only used in the
     * onPendingWorkflowFailed log text.
     */
    public String message,selfieVerificationKey ,screenType, workflowStatus,applicationId;
    public Button primaryButton, secondaryButton,helpButton;
    public TextView titleView, messageText, footerTextOne, footerTextTwo;
    public LinearLayout contentLayout,buttonLayout;
    public ImageView iconView;
    public ApplicationProcess applicationProcess;
    /**
     * Filled by onBankBeingReviewedSkipReceived before it branches. The three build*Rows methods
     * read entries 0, 1 and 2, so the done screen needs at least three entries.
     */
    public List<ConclusionProcess> conclusionProcesses;
    public ResponseBioId bioIdResponse;
    public ResponseCreditBioId creditBioIdResponse;
    public ResponseRegisterResumeProcess registerResumeResponse;
    public RequestRegisterResumeProcess registerResumeRequest;
    public LgDetails lgDetails;
    public ResponseFirstLoginResumeProcess firstLoginResumeResponse;
    public ResponseForgotPinValidateV2 forgotPinResponse;
    public ResponseApplicationTracker applicationTrackerResponse;
    public View rootView;
    public LoadingDialogFragment loadingDialog;
    /**
     * Kept by onPendingWorkflowLoaded so its product-type switches can read the loaded result.
     */
    public ResponsePendingListWorkflow pendingListWorkflowResponse;
    /**
     * Set when the rules request returns OK and passed on to whichever pending-credit step
     * activity the rules select.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult creditRulesResult;
    /**
     * Read from the SELVONOR_REACHED_MAX_ATTEMPTS_TAG argument, which only
     * newInstanceWithSelvonorFlag writes. Instances from the other factories keep false. When
     * true, setupRegisterScreen hides the primary button for the SELVONOR keys.
     */
    public boolean selvonorMaxAttemptsReached = false;
    /**
     * These three flags are cleared and recomputed from the tracker steps on every
     * onPendingWorkflowLoaded call. The branches after the loop then combine them.
     */
    public boolean debiCheckRequired=false;
    public boolean bioCompleted=false;
    public boolean bioPending=false;
    /**
     * Read only from the APPLY_MW_WITH_REGISTER argument. Under REGISTER_MWA it switches between
     * two paths. When true, the path uses applicationProcess and the bank move-next request. When
     * false, the path uses the resume request, the resume response and lgDetails.
     */
    public boolean applyMwWithRegister = false;
    /**
     * Set to true for the DIS next state and to false for WLT, just before the tracker request.
     * onPendingWorkflowLoaded later reads it to choose CardNoticeFragment over
     * OverdraftNoticeFragment.
     */
    public boolean disbursementFlow = false;

    /**
     * Holds the host activity only while the fragment is attached, and only if the host implements
     * ConclusionListener. Otherwise it is null.
     */
    public ConclusionListener listener;

    @InjectPresenter
    BankBeingReviewedSkipPresenter bankBeingReviewedSkipPresenter;

    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;

    @InjectPresenter
    BiometricsMoveNextPresenter biometricsMoveNextPresenter;

    @InjectPresenter
    CanCancelPresenter canCancelPresenter;

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    InvestBeingReviewedSkipPresenter investBeingReviewedSkipPresenter;

    @InjectPresenter
    InvestmentsBiometricsMoveNextPresenter investmentsBiometricsMoveNextPresenter;

    @InjectPresenter
    FuneralWorkflowUpdatePresenter funeralWorkflowUpdatePresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    @InjectPresenter
    BioIdContinuePresent bioIdContinuePresent;

    @InjectPresenter
    ApplicationSearchPresenter applicationSearchPresenter;

    @InjectPresenter
    FuneralSummaryPresenter funeralSummaryPresenter;

    @InjectPresenter
    InvestWrapupSkipPresenter investWrapupSkipPresenter;
    @InjectPresenter
    InvestDocumentClosePresenter investDocumentClosePresenter;

    /**
     * Builds the fragment for pending-application flows. Besides the common entries it stores the
     * selfie key and the APPLY_MW_WITH_REGISTER flag, which onCreateView reads under REGISTER_MWA
     * to decide whether pendingapp is read.
     */
    public static SelfVerificationConclusionFragment newInstanceForPending(String pscreenType, ApplicationProcess papplicationProcess, ResponseBioId presponseBioId, String per_message, ErrorObj perror, int result, String pSelfieVerKey, boolean isMyworldRegisterWithPropspect) {
        SelfVerificationConclusionFragment fragment = new SelfVerificationConclusionFragment();

        Bundle args = new Bundle();
        // The Msg entry prefers an error that is visible to humans and has text over per_message.
        // If neither has text, no Msg entry is written and onCreateView later reads null. Every
        // factory in this class repeats this rule.
        if (perror != null && perror.isVisibleToHuman() && !TextUtils.isEmpty(perror.getMessage()))
            args.putString("Msg", perror.getMessage());
        else if (!TextUtils.isEmpty(per_message))
            args.putString("Msg", per_message);

        // Type only becomes resultStatus when none of the response objects yields a result
        // message, because onCreateView checks the responses first.
        args.putInt("Type", result);
        args.putSerializable("pendingapp", papplicationProcess);
        args.putSerializable("RESPONSE_RESULT", presponseBioId);
        args.putString("SCREEN_TYPE", pscreenType);
        args.putString("SELFIE_VERIFICATION_KEY", pSelfieVerKey);
        args.putBoolean("APPLY_MW_WITH_REGISTER", isMyworldRegisterWithPropspect);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Writes the same entries as newInstanceForPending, plus the SELVONOR max-attempts flag.
     * setupRegisterScreen reads that flag to change the title, the footer and the buttons on the
     * retry screen.
     */
    public static SelfVerificationConclusionFragment newInstanceWithSelvonorFlag(String pscreenType, ApplicationProcess papplicationProcess, ResponseBioId presponseBioId, String per_message, ErrorObj perror, int result, String pSelfieVerKey, boolean isMyworldRegisterWithPropspect, boolean pSelvonorMaxAttemptsReached) {
        SelfVerificationConclusionFragment fragment = new SelfVerificationConclusionFragment();

        Bundle args = new Bundle();
        if (perror != null && perror.isVisibleToHuman() && !TextUtils.isEmpty(perror.getMessage()))
            args.putString("Msg", perror.getMessage());
        else if (!TextUtils.isEmpty(per_message))
            args.putString("Msg", per_message);

        args.putInt("Type", result);
        args.putSerializable("pendingapp", papplicationProcess);
        args.putSerializable("RESPONSE_RESULT", presponseBioId);
        args.putString("SCREEN_TYPE", pscreenType);
        args.putString("SELFIE_VERIFICATION_KEY", pSelfieVerKey);
        args.putBoolean("APPLY_MW_WITH_REGISTER", isMyworldRegisterWithPropspect);
        args.putBoolean("SELVONOR_REACHED_MAX_ATTEMPTS_TAG", pSelvonorMaxAttemptsReached);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Writes no selfie key. onCreateView therefore takes its null-key branch and reads
     * RESPONSE_RESULT as a ResponseCreditBioId. The help button also stays visible for this flow.
     */
    public static SelfVerificationConclusionFragment newInstanceForCreditBioId(String pscreenType, ApplicationProcess papplicationProcess, ResponseCreditBioId presponseCreditBioId, String per_message, ErrorObj perror, int result) {
        SelfVerificationConclusionFragment fragment = new SelfVerificationConclusionFragment();

        Bundle args = new Bundle();
        if (perror != null && perror.isVisibleToHuman() && !TextUtils.isEmpty(perror.getMessage()))
            args.putString("Msg", perror.getMessage());
        else if (!TextUtils.isEmpty(per_message))
            args.putString("Msg", per_message);

        args.putInt("Type", result);
        args.putSerializable("pendingapp", papplicationProcess);
        // The same RESPONSE_RESULT key carries a ResponseCreditBioId here and a ResponseBioId in
        // the other factories. onCreateView picks the cast by whether the key is null, so the two
        // must stay matched.
        args.putSerializable("RESPONSE_RESULT", presponseCreditBioId);
        args.putString("SCREEN_TYPE", pscreenType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Leaves the APPLY_MW_WITH_REGISTER flag unset, so onCreateView reads false for it and a
     * REGISTER_MWA key would take the plain register path.
     */
    public static SelfVerificationConclusionFragment newInstanceForBioId(String pscreenType, ApplicationProcess papplicationProcess, ResponseBioId presponseBioId, String per_message, ErrorObj perror, int result, String pSelfieVerKey) {
        SelfVerificationConclusionFragment fragment = new SelfVerificationConclusionFragment();

        Bundle args = new Bundle();
        if (perror != null && perror.isVisibleToHuman() && !TextUtils.isEmpty(perror.getMessage()))
            args.putString("Msg", perror.getMessage());
        else if (!TextUtils.isEmpty(per_message))
            args.putString("Msg", per_message);

        args.putInt("Type", result);
        args.putSerializable("pendingapp", papplicationProcess);
        args.putSerializable("RESPONSE_RESULT", presponseBioId);
        args.putString("SCREEN_TYPE", pscreenType);
        args.putString("SELFIE_VERIFICATION_KEY", pSelfieVerKey);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * With key BIOID_INCOMPLETE_REGISTRATION, onCreateView reads only
     * RESPONSE_INCOMPLETE_REGISTER_RESULT. It takes status and message from that response's bio id
     * result, and the RESPONSE_RESULT entry written here is not read on that path.
     */
    public static SelfVerificationConclusionFragment newInstanceForFirstLogin(String pscreenType, ResponseFirstLoginResumeProcess presponseBioId, ResponseBioId presponseBioId2, String per_message, ErrorObj perror, int result, String pSelfieVerKey) {
        SelfVerificationConclusionFragment fragment = new SelfVerificationConclusionFragment();

        Bundle args = new Bundle();
        if (perror != null && perror.isVisibleToHuman() && !TextUtils.isEmpty(perror.getMessage()))
            args.putString("Msg", perror.getMessage());
        else if (!TextUtils.isEmpty(per_message))
            args.putString("Msg", per_message);

        args.putInt("Type", result);
        args.putSerializable("RESPONSE_INCOMPLETE_REGISTER_RESULT", presponseBioId);
        args.putSerializable("RESPONSE_RESULT", presponseBioId2);
        args.putString("SCREEN_TYPE", pscreenType);
        args.putString("SELFIE_VERIFICATION_KEY", pSelfieVerKey);
        fragment.setArguments(args);

        return fragment;
    }

    //Register from register flow
    public static SelfVerificationConclusionFragment newInstanceForRegister(String pscreenType, ResponseRegisterResumeProcess presponseRegisterResumeResult, RequestRegisterResumeProcess perhumanrs, LgDetails pLgDetails, ResponseBioId presponseBioId, String per_message, ErrorObj perror, int result, String pSelfieVerKey) {
        SelfVerificationConclusionFragment fragment = new SelfVerificationConclusionFragment();

        Bundle args = new Bundle();
        if (perror != null && perror.isVisibleToHuman() && !TextUtils.isEmpty(perror.getMessage()))
            args.putString("Msg", perror.getMessage());
        else if (!TextUtils.isEmpty(per_message))
            args.putString("Msg", per_message);

        args.putInt("Type", result);
        args.putSerializable("RESPONSE_REGISTER_RESULT", presponseRegisterResumeResult);
        args.putSerializable("REGISTER_RESUME_PROCESS", perhumanrs);
        args.putSerializable("LG_DETAILS",pLgDetails);
        args.putString("SCREEN_TYPE", pscreenType);
        args.putString("SELFIE_VERIFICATION_KEY", pSelfieVerKey);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns the plain Fragment type. With key FORGOT_PIN, onCreateView reads
     * RESPONSE_FORGOTPIN_RESULT and takes status and message from its result message.
     */
    public static Fragment newInstanceForForgotPin(String pscreenType, ResponseForgotPinValidateV2 presponseSvForgotPin, ResponseBioId presponseBioId, String per_message, ErrorObj perror, int result, String pSelfieVerKey) {
        Fragment fragment = new SelfVerificationConclusionFragment();

        Bundle args = new Bundle();
        if (perror != null && perror.isVisibleToHuman() && !TextUtils.isEmpty(perror.getMessage()))
            args.putString("Msg", perror.getMessage());
        else if (!TextUtils.isEmpty(per_message))
            args.putString("Msg", per_message);

        args.putInt("Type", result);
        args.putSerializable("RESPONSE_FORGOTPIN_RESULT", presponseSvForgotPin);
        args.putSerializable("RESPONSE_RESULT", presponseBioId);
        args.putString("SCREEN_TYPE", pscreenType);
        args.putString("SELFIE_VERIFICATION_KEY", pSelfieVerKey);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Declares no methods. onAttach stores the host in listener when the host implements it.
     */
    public interface ConclusionListener {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConclusionListener) {
            listener = (ConclusionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the arguments are read, because setupScreenByResultStatus writes
        // into them at the end of this method.
        rootView = inflater.inflate(R.layout.fragment_self_verification_conclusion, container, false);

        bindViews(rootView);

        // Without arguments every field keeps its default. resultStatus 0 then leads to
        // setupApplyScreen with a null key, which ends in requestBioIdContinue.
        if (getArguments() != null) {
            selfieVerificationKey = getArguments().getString("SELFIE_VERIFICATION_KEY");
            screenType = getArguments().getString("SCREEN_TYPE");
            applyMwWithRegister = getArguments().getBoolean("APPLY_MW_WITH_REGISTER", false);
            selvonorMaxAttemptsReached = getArguments().getBoolean("SELVONOR_REACHED_MAX_ATTEMPTS_TAG", false);

            // Only the branch for the current key reads its entries, so only that flow's response
            // field becomes non-null, and that in turn fixes which status source wins below.
            // Example: key APPLY_BANK falls to the last branch, which reads pendingapp and
            // RESPONSE_RESULT as a ResponseBioId.
            if (selfieVerificationKey == null) {
                creditBioIdResponse = (ResponseCreditBioId) getArguments().getSerializable("RESPONSE_RESULT");
                applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            } else if (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                if (applyMwWithRegister) {
                    applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
                } else {
                    registerResumeRequest = (RequestRegisterResumeProcess) getArguments().getSerializable("REGISTER_RESUME_PROCESS");
                    registerResumeResponse = (ResponseRegisterResumeProcess) getArguments().getSerializable("RESPONSE_REGISTER_RESULT");
                    lgDetails = (LgDetails) getArguments().getSerializable("LG_DETAILS");
                }
            } else if (selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                firstLoginResumeResponse = (ResponseFirstLoginResumeProcess) getArguments().getSerializable("RESPONSE_INCOMPLETE_REGISTER_RESULT");
            } else if (selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
                forgotPinResponse = (ResponseForgotPinValidateV2) getArguments().getSerializable("RESPONSE_FORGOTPIN_RESULT");
            } else {
                applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
                bioIdResponse = (ResponseBioId) getArguments().getSerializable("RESPONSE_RESULT");
            }

            // Result status and message come from whichever response was passed in, else from the plain arguments
            if (bioIdResponse != null) {
                // A response without a result message leaves resultStatus at its default 0 and
                // message null, so setupScreenByResultStatus then takes the success layout.
                if (bioIdResponse.getResult().getResultMessage() != null) {
                    resultStatus = bioIdResponse.getResult().getResultMessage().getResultStatus();
                    message = bioIdResponse.getResult().getResultMessage().getMessage();
                }
            } else if (creditBioIdResponse != null) {
                if (creditBioIdResponse.getResult().getResultMessage() != null) {
                    resultStatus = creditBioIdResponse.getResult().getResultMessage().getResultStatus();
                    message = creditBioIdResponse.getResult().getResultMessage().getMessage();
                }
            } else if (registerResumeResponse != null) {
                if (registerResumeResponse.getResult().getResultMessage() != null) {
                    resultStatus = registerResumeResponse.getResult().getResultMessage().getResultStatus();
                    message = registerResumeResponse.getResult().getResultMessage().getMessage();
                }
            } else if (firstLoginResumeResponse != null && firstLoginResumeResponse.getResult().getBioId() != null) {
                if (firstLoginResumeResponse.getResult().getBioId().getResultMessage() != null) {
                    resultStatus = firstLoginResumeResponse.getResult().getBioId().getResultMessage().getResultStatus();
                    message = firstLoginResumeResponse.getResult().getBioId().getResultMessage().getMessage();
                }
            } else if (forgotPinResponse != null && forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null) {
                resultStatus = forgotPinResponse.getResult().getResultMessage().getResultStatus();
                if (forgotPinResponse.getResult().getResultMessage() != null)
                    message = forgotPinResponse.getResult().getResultMessage().getMessage();
            } else {
                // Reached when no response object was set, for example in the credit flow with a
                // null ResponseCreditBioId. The factory's Msg and Type entries are used, and a
                // missing entry reads as null or 0.
                message = getArguments().getString("Msg");
                resultStatus = getArguments().getInt("Type");
                if (!TextUtils.isEmpty(selfieVerificationKey)) {
                    selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA");
                }
            }
        }

        // Runs before the help-button check. The setup method may already have sent a request or
        // started another screen by the time the view is returned.
        setupScreenByResultStatus();

        // The help button is hidden in registration, SelvoNor and forgot-PIN flows. It remains
        // visible in the apply flows and in the credit flow with no key.
        if (!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")
                || selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")
                || selfieVerificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || selfieVerificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR")
                || selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN"))) {
            helpButton.setVisibility(View.GONE);
        }

        return rootView;
    }

    private void bindViews(View view) {
        messageText = (TextView) view.findViewById(R.id.tvMessage);
        primaryButton = (Button) view.findViewById(R.id.btnPrimary);
        helpButton = (Button) view.findViewById(R.id.btnNeedHelp);
        secondaryButton = (Button) view.findViewById(R.id.btnSecondary);
        iconView = (ImageView) view.findViewById(R.id.ivIcon);
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        footerTextTwo = (TextView) view.findViewById(R.id.tvNoticeMessageTwo);
        footerTextOne = (TextView) view.findViewById(R.id.tvNoticeMessageOne);
        contentLayout = (LinearLayout) view.findViewById(R.id.llContent);
        buttonLayout = (LinearLayout) view.findViewById(R.id.llActionButtons);

        // Each listener opens a HttpTracer view-click trace and closes it in finally, so the trace
        // ends even when the handler throws.
        primaryButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handlePrimaryClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        secondaryButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleSecondaryClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        // The help button only calls exitToHome and never takes part in the retry logic.
        helpButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleHelpClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void handlePrimaryClick(View view) {
        handlePrimaryAction();
    }

    private void handleSecondaryClick(View view) {
        handleSecondaryAction();
    }

    private void handleHelpClick(View view) {
        exitToHome();
    }

    @Override
    public void showLoading() {
        AppLog.logVerbose("*******", "showLoading");
        // The null check keeps repeated showLoading calls from stacking dialogs. hideLoading nulls
        // the field, so the next call creates a fresh dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            AppLog.logVerbose("*******", "showLoading isVisible");
            // The dialog goes to the host's support FragmentManager, so it needs an attached
            // activity.
            loadingDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        AppLog.logVerbose("*******", "hideLoading");
        if (loadingDialog != null) {
            AppLog.logVerbose("*******", "hideLoading dismiss");
            // The field is set to null after dismissing, so a second hideLoading call does
            // nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Maps resultStatus to a layout. 0 is the success setup, 2 is the register-style retry, 3 is
     * the forgot-PIN-style retry, and any other value opens the status activity without laying out
     * this screen.
     */
    private void setupScreenByResultStatus() {
        switch (resultStatus) {
            case 0:
                setupApplyScreen();
                break;
            case 2:
                setupRegisterScreen();
                break;
            case 3:
                showForgotPinScreen();
                break;
            default:
                openSelfVerificationStatus();
                break;
        }
    }

    private void setupApplyScreen() {
        // The message replaces the layout text only when it came with a response object. A message
        // taken only from the Msg argument hides the message view instead. Example: the credit
        // flow with a null response and a non-empty Msg hides the text.
        if ((bioIdResponse != null || creditBioIdResponse != null || registerResumeResponse != null || firstLoginResumeResponse != null || forgotPinResponse != null) && !TextUtils.isEmpty(message)) {
            messageText.setText(message);
            footerTextTwo.setVisibility(View.GONE);
            footerTextOne.setVisibility(View.GONE);
        } else {
            messageText.setVisibility(View.GONE);
        }

        // Both session flags are set before any request is sent, so later screens see a completed,
        // successful verification even if the follow-up request fails.
        SessionState.getInstance().setVerificationCompleted(true);
        SessionState.getInstance().setVerificationSucceeded(true);

        // Each apply key sends its move-on request at once. The primary button's case 0 in
        // handlePrimaryAction sends the same request again.
        if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_BANK")) {
            requestBiometricsMoveNext();
        } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {
            requestInvestmentsBiometricsMoveNext();
        } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL")) {
            requestFuneralWorkflowUpdate();
        } else if ((!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA"))) {
            // The apply-with-register path goes through the bank move-next request, so
            // onBiometricsMoveNext handles what follows for it.
            if(applyMwWithRegister){
                requestBiometricsMoveNext();
            }else{
                // getHasMyWorldAccount returns a Boolean. False opens the join activity, true
                // replaces this screen with LoginFragment2, and null matches neither branch, so
                // the screen stays as it was set up.
                if (registerResumeResponse.getResult().getHasMyWorldAccount() != null && !registerResumeResponse.getResult().getHasMyWorldAccount()) {
                    SessionState.getInstance().setVerificationCompleted(true);
                    SessionState.getInstance().setVerificationSucceeded(true);

                    // The getFn, getN, getP and getS values of lgDetails are copied into the
                    // bundle under the four keys that the join activity is started with.
                    Bundle paramsBundle = new Bundle();
                    paramsBundle.putString("REGISTER_USER_NAME", lgDetails.getFn());
                    paramsBundle.putString("USERNAME_TAG", lgDetails.getN());
                    paramsBundle.putString("PIN_TAG", lgDetails.getP());
                    paramsBundle.putString("PASSWORD_TAG", lgDetails.getS());

                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankJoinMWAActivity.class, paramsBundle, null);
                } else if (registerResumeResponse.getResult().getHasMyWorldAccount() != null && registerResumeResponse.getResult().getHasMyWorldAccount()) {
                    SessionState.getInstance().setVerificationCompleted(true);
                    SessionState.getInstance().setVerificationSucceeded(true);
                    // The first argument is the first space-separated token of getFn(), trimmed,
                    // or an empty string when getFn() is null. For "A B" it passes "A".
                    LoginFragment2 loginFragment = LoginFragment2.newInstance(lgDetails.getFn() != null ? lgDetails.getFn().split(" ")[0].trim() : "", lgDetails.getN(), lgDetails.getP(), lgDetails.getS(), false);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loginFragment);
                }
            }
        } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
            // The forgot-PIN success screen hides the content block, both footers, the secondary
            // button and the toolbar. What remains is the title, the message and an OK primary
            // button whose click, case 0 in handlePrimaryAction, opens the login screen.
            contentLayout.setVisibility(View.GONE);
            footerTextTwo.setVisibility(View.GONE);
            footerTextOne.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
            hideToolbar();
            // Title and message each fall back to an empty string when the response, its result,
            // its result message or the text itself is missing.
            titleView.setText(forgotPinResponse != null && forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null && !TextUtils.isEmpty(forgotPinResponse.getResult().getResultMessage().getTitle())
                    ?
                    forgotPinResponse.getResult().getResultMessage().getTitle() : "");
            messageText.setText(forgotPinResponse != null && forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null && !TextUtils.isEmpty(forgotPinResponse.getResult().getResultMessage().getMessage())
                    ?
                    forgotPinResponse.getResult().getResultMessage().getMessage() : "");
            primaryButton.setText(getString(R.string.dashboard_ok_button));
        } else {
            // Every other key, null included, asks the server which step follows the biometric
            // check. onBioIdContinueReceived routes on the next state it returns.
            requestBioIdContinue();
        }
    }

    private void setupRegisterScreen() {
        // Marks the verification as failed. The completed flag is left as it was.
        SessionState.getInstance().setVerificationSucceeded(false);
        iconView.setImageResource(2131232378);
        titleView.setText(getString(2132021126));
        titleView.setTextColor(getResources().getColor(2131099724));

        // As in setupApplyScreen, the passed message is shown only when a response object exists.
        // forgotPinResponse is not in this list, so the forgot-PIN message goes through the
        // FORGOT_PIN branch below.
        if ((bioIdResponse != null || creditBioIdResponse != null || registerResumeResponse != null || firstLoginResumeResponse != null) && !TextUtils.isEmpty(message)) {
            messageText.setText(message);
            footerTextTwo.setVisibility(View.GONE);
            footerTextOne.setVisibility(View.GONE);
        } else {
            // For both SELVONOR keys the primary click returns RESULT_CANCELED to the host, and
            // the secondary click clears the SELVONOR details and goes home.
            if (!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || selfieVerificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR"))) {
                // Once SelvoNor attempts are used up, the primary (retry) button is hidden. The
                // only way out is the secondary button.
                if (selvonorMaxAttemptsReached) {
                    titleView.setText(getString(2132021528));
                    footerTextOne.setText(getString(2132020510));
                    secondaryButton.setText(getString(R.string.product_chooser_retry_button));
                    primaryButton.setVisibility(View.GONE);
                } else {
                    footerTextTwo.setVisibility(View.GONE);
                    footerTextOne.setText(getString(2132019156));
                }
            } else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
                // Forgot-PIN retry screen. The primary button retries the selfie through case 2 of
                // handlePrimaryAction, and the secondary button opens the login screen through
                // handleSecondaryAction.
                buttonLayout.setGravity(Gravity.TOP);
                // The response's title is shown only together with a non-null message. Otherwise
                // the message view is hidden and the title keeps what was set above.
                if (forgotPinResponse != null && message != null) {
                    titleView.setText(forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null && !TextUtils.isEmpty(forgotPinResponse.getResult().getResultMessage().getTitle()) ? forgotPinResponse.getResult().getResultMessage().getTitle() : "");
                    messageText.setText(message);
                    footerTextOne.setVisibility(View.GONE);
                    footerTextTwo.setVisibility(View.GONE);
                } else {
                    messageText.setVisibility(View.GONE);
                }
                primaryButton.setText(getString(R.string.dashboard_not_now_button));
                secondaryButton.setText(getString(R.string.dashboard_resume_button));
            } else {
                // Other keys without a response message show only the title, the footers and the
                // buttons.
                messageText.setVisibility(View.GONE);
            }
        }

        // Logs the outcome as an event for every path through this setup.
        showBioIdMessage();
    }

    private void showForgotPinScreen() {
        // Status 3 also marks the verification as failed. For FORGOT_PIN the primary button then
        // opens ForgotPinActivity, and for other keys the message is rendered as HTML.
        SessionState.getInstance().setVerificationSucceeded(false);
        iconView.setImageResource(2131232157);
        titleView.setTextColor(getResources().getColor(2131099725));
        // The forgot-PIN layout hides the content block and the toolbar and takes title and
        // message from the response, with empty-string fallbacks as in setupApplyScreen.
        if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
            contentLayout.setVisibility(View.GONE);
            hideToolbar();
            titleView.setText(forgotPinResponse != null && forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null && !TextUtils.isEmpty(forgotPinResponse.getResult().getResultMessage().getTitle()) ? forgotPinResponse.getResult().getResultMessage().getTitle() : "");
            messageText.setText(forgotPinResponse != null && forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null && !TextUtils.isEmpty(forgotPinResponse.getResult().getResultMessage().getMessage()) ? forgotPinResponse.getResult().getResultMessage().getMessage() : "");
            primaryButton.setText(getString(2132019240));
            secondaryButton.setText(getString(R.string.product_chooser_retry_button));
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            titleView.setText(getString(2132019156));
            secondaryButton.setVisibility(View.VISIBLE);
            // Html.fromHtml renders markup in the message. An empty message falls back to the same
            // string resource that the title uses in this branch.
            if (!TextUtils.isEmpty(message))
                messageText.setText(Html.fromHtml(message));
            else
                messageText.setText(Html.fromHtml(getString(2132019156)));

        }

        // Both footers are hidden on every path through this method.
        footerTextTwo.setVisibility(View.GONE);
        footerTextOne.setVisibility(View.GONE);

        showBioIdMessage();
    }

    /**
     * Shown when the bank move-next returns a next state other than DVQ or DOC. In the
     * apply-with-register path the dialog's button clears the completed flag and replaces this
     * screen with MessageFragment for the current user. Otherwise the dialog only offers a close
     * action.
     */
    private void showRetryDialog() {
        if (applyMwWithRegister) {
            showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }

                @Override
                public void onResult(boolean result, int requestCode) {
                    MessageFragment fragment = MessageFragment.newInstance(SessionState.getInstance().getCurrentUser(), false, false);
                    SessionState.getInstance().setVerificationCompleted(false);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                }
            }, getString(R.string.product_chooser_retry_button));
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.login_failed_message), false, null);
        }
    }

    private void requestPendingListWorkflow() {
        // Sends nothing unless the process type equals CREDIT_PROCESS_TYPE. Only
        // showApplicationTracker calls this method, so applicationTrackerResponse is already set
        // when onPendingWorkflowLoaded runs.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE)) {
            // Stored for the log text in onPendingWorkflowFailed, which formats it into its
            // message.
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow requestPendingListWorkflow =
                    new RequestPendingListWorkflow(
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
                            null);

            pendingListWorkflowPresenter.loadPendingListWorkflow(CLASS_HASH, requestPendingListWorkflow);
        }
    }

    private void requestApplicationTracker() {
        // Has the same credit-only guard. It is called for the DIS and WLT next states, after
        // disbursementFlow has been set for the later routing in onPendingWorkflowLoaded.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE)) {
            RequestApplicationTracker requestApplicationTracker =
                    new RequestApplicationTracker(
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
                            null);

            applicationTrackerPresenter.requestTracker(CLASS_HASH, requestApplicationTracker);
        }
    }

    /**
     * The application number comes from SessionState rather than from applicationProcess. This
     * lets the register and first-login paths, where applicationProcess is never read from the
     * arguments, still send the request.
     */
    public void requestBioIdContinue() {

        ApplicationDetails applicationDetails = new ApplicationDetails(null, SessionState.getInstance().getApplicationNumber());

        RequestBioIdContinue requestBioIdContinue = new RequestBioIdContinue(null, null, applicationDetails);
        // Reached from setupApplyScreen, from the credit retry branch once attempts are used up,
        // and from both retry dialogs in the continue handlers.
        bioIdContinuePresent.continueBioId(CLASS_HASH, requestBioIdContinue);
    }

    /**
     * Sent after a successful funeral workflow update and again from the APPLICATION_SEARCH retry.
     * The workflow status of the found application then picks summary, documents or a status
     * dialog.
     */
    private void requestApplicationSearch() {
        RequestPrivateApplicationSearch requestApplicationSearch = new RequestPrivateApplicationSearch(
                null,
                Integer.valueOf("1020"),
                null,
                null,
                applicationProcess.getApplicationID()
        );
        applicationSearchPresenter.submitSearch(CLASS_HASH, requestApplicationSearch);
    }

    /**
     * Sends an empty rules request. Reached from the MYD next state and from the retry in
     * onPendingCreditRulesFailed.
     */
    private void requestPendingCreditRules() {
        RequestPendingCreditGetRules requestGetCreditRule = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(CLASS_HASH, requestGetCreditRule);
    }

    /**
     * Used for the DVQ workflow status in showPendingApplication and from the SUMMARY retry
     * dialog.
     */
    private void requestFuneralSummary() {
        RequestFuneralSummary requestFuneralSummary = new RequestFuneralSummary(
                null,
                applicationProcess.getApplicationID(),
                null
        );
        funeralSummaryPresenter.submitFuneralSummary(CLASS_HASH, requestFuneralSummary);
    }

    /**
     * Sent after the investment move-next returns DVQ. Its answer picks the rejected, reinvest or
     * success screen in onInvestBeingReviewedSkipLoaded.
     */
    private void requestInvestBeingReviewedSkip() {
        RequestInvestBeingReviewedSkip investBeingReviewedSkip = new RequestInvestBeingReviewedSkip(
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );
        investBeingReviewedSkipPresenter.submitBeingReviewedSkip(CLASS_HASH, investBeingReviewedSkip);
    }

    /**
     * Used by APPLY_BANK and by REGISTER_MWA in the apply-with-register path. Both need
     * applicationProcess, which those paths read from the pendingapp argument.
     */
    private void requestBiometricsMoveNext() {
        RequestBiometricsMoveNext moveNext = new RequestBiometricsMoveNext(
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );
        biometricsMoveNextPresenter.moveNext(CLASS_HASH, moveNext);
    }

    /**
     * Used by APPLY_INVESTMENT, by the primary button on the success screen and by the retry in
     * createInvestmentCallback.
     */
    private void requestInvestmentsBiometricsMoveNext() {
        RequestInvestmentsBiometricsMoveNext moveNext = new RequestInvestmentsBiometricsMoveNext(
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );

        investmentsBiometricsMoveNextPresenter.moveNext(CLASS_HASH, moveNext);
    }

    /**
     * Sent after the bank move-next returns DVQ. onBankBeingReviewedSkipReceived then picks the
     * closing screen.
     */
    private void requestBankBeingReviewedSkip() {
        RequestBankBeingReviewedSkip requestBankBeingReviewed = new RequestBankBeingReviewedSkip(
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );
        bankBeingReviewedSkipPresenter.requestBeingReviewedSkip(CLASS_HASH, requestBankBeingReviewed);
    }

    /**
     * Moves the funeral workflow on with the action literal NXT. A successful update triggers the
     * application search, whose workflow status decides the next screen.
     */
    private void requestFuneralWorkflowUpdate() {
        RequestFuneralWorkflowUpdate requestFuneralWorkflowUpdate = new RequestFuneralWorkflowUpdate(
                null,
                null,
                null,
                "NXT",
                applicationProcess.getApplicationID(),
                null,
                null,
                null,
                null
        );
        funeralWorkflowUpdatePresenter.submitFuneralWorkflowUpdate(CLASS_HASH, requestFuneralWorkflowUpdate);
    }

    /**
     * Sent by the secondary button in the bank flow. A failed call or status shows a
     * retry-and-close dialog that re-sends it.
     */
    private void requestCheckOngoingProcesses() {
        RequestCheckOngoingProcesses requestCheckOngoingProcesses = new RequestCheckOngoingProcesses(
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
                ResultCodes.INVESTMENT_CODE,
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );
        checkOngoingProcessesPresenter.checkOngoingProcesses(CLASS_HASH, requestCheckOngoingProcesses);
    }

    /**
     * Sent by the secondary button in the investment flow. showCanCancel decides from the answer
     * whether to ask for confirmation.
     */
    private void requestCanCancel() {
        RequestCanCancel requestCanCancel = new RequestCanCancel(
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
                -1,
                null,
                applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );
        canCancelPresenter.submitCanCancel(CLASS_HASH, requestCanCancel);
    }

    private void requestFuneralCancel() {
        RequestFuneralCancelApp requestFuneralCancel = new RequestFuneralCancelApp(
                null,
                null,
                applicationProcess.getApplicationID(),
                null
        );
        funeralCancelAppPresenter.requestFuneralCancelApp(CLASS_HASH, requestFuneralCancel);
    }

    /**
     * selfieVerificationKey must be non-null here, because equalsIgnoreCase is called on it
     * directly. The product code in the request follows the key: BANK_CODE for APPLY_BANK and
     * INVESTMENT_CODE for APPLY_INVESTMENT.
     */
    private void requestDocumentDelete() {
        RequestPendingDocumentDelete requestPendingListWorkflow = null;
        if (selfieVerificationKey.equalsIgnoreCase("APPLY_BANK")) {
            requestPendingListWorkflow = new RequestPendingDocumentDelete(
                    applicationProcess.getProcessId(),
                    applicationProcess.getApplicationID(),
                    null,
                    ResultCodes.BANK_CODE,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        } else if (selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {
            requestPendingListWorkflow = new RequestPendingDocumentDelete(
                    applicationProcess.getProcessId(),
                    applicationProcess.getApplicationID(),
                    null,
                    ResultCodes.INVESTMENT_CODE,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }
        pendingDocumentCancelPresenter.sendDocumentCancel(CLASS_HASH, requestPendingListWorkflow);
    }

    /**
     * Case 0 re-sends the flow's move-on request from the success screen. Cases 2 and 3 retry the
     * selfie while the flow's counter allows, then fall back to a status screen or request. Case 4
     * opens the forgot-PIN status screen.
     */
    private void handlePrimaryAction() {
        switch (resultStatus) {
            case 0://On Apply
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_BANK"))
                    requestBiometricsMoveNext();
                else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT"))
                    requestInvestmentsBiometricsMoveNext();
                else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL"))
                    requestFuneralWorkflowUpdate();
                else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN"))
                    openLoginScreen();
                break;
            case 2:
            case 3://On retry for Verification
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_BANK")) {
                    // A counter below 2 allows a retry. From 0 it becomes 1 and reopens the
                    // selfie, from 1 it becomes 2, and at 2 the status screen opens, which makes
                    // three selfies counting the first.
                    if (SessionState.getInstance().getBankSelfieAttempts() < 2) {//Max 3 attempts allowed
                        SessionState.getInstance().setBankSelfieAttempts(SessionState.getInstance().getBankSelfieAttempts() + 1);
                        openSelfieStart();
                    } else
                        openSelfVerificationStatus();
                }
                // These key checks are separate ifs rather than else-ifs. The keys are distinct
                // strings, so at most one block runs per click.
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL")) {
                    // Uses the same limit of 2 as the bank counter, but keeps a separate
                    // SessionState counter for funeral.
                    if (SessionState.getInstance().getFuneralSelfieAttempts() < 2) {//Max 3 attempts allowed
                        SessionState.getInstance().setFuneralSelfieAttempts(SessionState.getInstance().getFuneralSelfieAttempts() + 1);
                        openSelfieStart();
                    } else
                        openSelfVerificationStatus();
                }
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {
                    // Uses the same limit of 2, with its own investment counter.
                    if (SessionState.getInstance().getInvestmentSelfieAttempts() < 2) {//Max 3 attempts allowed
                        SessionState.getInstance().setInvestmentSelfieAttempts(SessionState.getInstance().getInvestmentSelfieAttempts() + 1);
                        openSelfieStart();
                    } else
                        openSelfVerificationStatus();
                }
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")) {
                    // Status 2 always retries the selfie and only counts the attempt, with no
                    // limit check. Status 3 opens ForgotPinActivity with request code 646.
                    if (resultStatus == 2) {
                        SessionState.getInstance().setForgotPinSelfieAttempts(SessionState.getInstance().getForgotPinSelfieAttempts() + 1);
                        openSelfieStart();
                    } else {
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ForgotPinActivity.class, null, null);
                    }

                }
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {//Register
                    // The register limit is one higher than in the apply flows. Counts 0, 1 and 2
                    // retry, and at 3 the status activity opens, but only when
                    // registerResumeResponse is set.
                    if (SessionState.getInstance().getRegisterSelfieAttempts() < 3) {//Max 4 attempts allowed
                        SessionState.getInstance().setRegisterSelfieAttempts(SessionState.getInstance().getRegisterSelfieAttempts() + 1);
                        openSelfieStart();
                    } else if (registerResumeResponse != null) {
                        SessionState.getInstance().setVerificationCompleted(true);
                        Bundle bundle = new Bundle();
                        // The status activity receives no application, the REGISTER_MWA key and
                        // PPU false.
                        bundle.putSerializable("pendingapp", null);
                        bundle.putString("SELFIE_VERIFICATION_KEY", "REGISTER_MWA");
                        bundle.putSerializable("PPU", false);
                        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
                    }
                }
                if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")) {
                    // Uses the same register counter as REGISTER_MWA, so attempts in one flow
                    // count toward the other.
                    if (SessionState.getInstance().getRegisterSelfieAttempts() < 3) {
                        SessionState.getInstance().setRegisterSelfieAttempts(SessionState.getInstance().getRegisterSelfieAttempts() + 1);
                        openSelfieStart();
                    } else {
                        SessionState.getInstance().setVerificationCompleted(true);
                        Bundle bundle = new Bundle();
                        // Passes the first-login response on, so the status activity gets the
                        // object this fragment was built with.
                        bundle.putSerializable("RESPONSE_INCOMPLETE_REGISTER_RESULT", firstLoginResumeResponse);
                        bundle.putString("SELFIE_VERIFICATION_KEY", "BIOID_INCOMPLETE_REGISTRATION");
                        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
                    }
                }
                // A null or empty key is the credit flow. Once its attempts are used up, the
                // verification is marked completed and requestBioIdContinue asks the server for
                // the next step instead of opening a status screen.
                if (TextUtils.isEmpty(selfieVerificationKey)) {
                    if (SessionState.getInstance().getCreditSelfieAttempts() < 2) {//Max 3 attempts allowed
                        SessionState.getInstance().setCreditSelfieAttempts(SessionState.getInstance().getCreditSelfieAttempts() + 1);
                        openSelfieStart();
                    } else {//After 3 attempts on apply bioid
                        SessionState.getInstance().setVerificationCompleted(true);
                        requestBioIdContinue();
                    }
                }
                // SelvoNor returns RESULT_CANCELED to the caller, which decides what to do next.
                if (!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || selfieVerificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR"))) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }

                break;
            case 4://Forgot pin
                // Called without an emptiness check, so case 4 needs a non-null key.
                if (selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN"))
                    openForgotPinStatus(false);
                break;
            default:
        }
    }

    /**
     * Chooses the way out by key. The bank and investment flows ask the server first, the funeral
     * and register flows confirm with a two-button dialog, and any unmatched key, null included,
     * returns RESULT_CANCELED and finishes the host.
     */
    private void handleSecondaryAction() {
        if (!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("APPLY_BANK")))
            requestCheckOngoingProcesses();
        else if (!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT")))
            requestCanCancel();
        else if (!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("APPLY_FUNERAL")) {
            // The cancel request is sent only when the dialog reports a true result. The two
            // button labels come from the last two string arguments.
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.investments_identifii_manager_two_button_simple_dialog), new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }

                @Override
                public void onResult(boolean result, int requestCode) {
                    if (result)
                        requestFuneralCancel();
                }
            }, getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2));
        } else if (!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA") || (selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION")))) {
            // REGISTER_MWA and BIOID_INCOMPLETE_REGISTRATION share this confirmation dialog.
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(2132017156), new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }

                @Override
                public void onResult(boolean result, int requestCode) {
                    // Confirming opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP and request code
                    // 641, the same start that openLoginScreen performs.
                    if (result) {
                        Bundle parameters = new Bundle();
                        ArrayList<Integer> flags = new ArrayList<>();
                        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, parameters, flags);
                    }
                }
            }, getString(R.string.dashboard_resume_button), getString(R.string.forgot_pin_error_btn_primary));
        }
        else if(!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("REGISTER_ADD_SELVONOR") || selfieVerificationKey.equalsIgnoreCase("REGISTER_EDIT_SELVONOR"))){
            // The saved SelvoNor details are cleared before going home, so they are not reused next
            // time.
            SessionState.getInstance().setSelvonorDetails(null);
            // Navigates with action 0 after the details have been cleared.
            WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
        }else if(!TextUtils.isEmpty(selfieVerificationKey) && selfieVerificationKey.equalsIgnoreCase("FORGOT_PIN")){
            openLoginScreen();
        }
        else {
            // The unmatched-key fallback hands control back to whichever activity started the
            // host.
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    /**
     * Formats the string template with the current message and logs it under the BioID event name.
     * The cast needs the host to be a BaseActivity.
     */
    public void showBioIdMessage() {
        String bioIdMessage=String.format(getString(2132021121), message);
        ((BaseActivity)getActivity()).logEvent("BioID",false,false,bioIdMessage,null);
    }

    /**
     * Opens SelfVerificationStatusActivity with the application and the key. Reached from
     * setupScreenByResultStatus for statuses other than 0, 2 and 3, and from the retry branches
     * once their attempts are used up.
     */
    public final void openSelfVerificationStatus() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("SELFIE_VERIFICATION_KEY", selfieVerificationKey);

        // The forgot-PIN result message is added only when the response, its result and its result
        // message all exist.
        if (forgotPinResponse != null && forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null)
            bundle.putSerializable("RESULT_MESSAGE", forgotPinResponse.getResult().getResultMessage());

        bundle.putSerializable("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    /**
     * Reopens the selfie capture with request code 646 and passes on the screen type, the
     * application and the key.
     */
    public void openSelfieStart() {
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_TYPE", screenType);
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        // For the two register keys it passes either the apply flag or the resume request and
        // lgDetails. These match the two REGISTER_MWA argument sets that onCreateView reads.
        if (!TextUtils.isEmpty(selfieVerificationKey) && (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA") || selfieVerificationKey.equalsIgnoreCase("BIOID_INCOMPLETE_REGISTRATION"))) {
            if (applyMwWithRegister) {
                bundle.putBoolean("APPLY_MW_WITH_REGISTER", true);
            } else {
                bundle.putSerializable("REGISTER_RESUME_PROCESS", registerResumeRequest);
                bundle.putSerializable("LG_DETAILS", lgDetails);
            }
        }
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, SelfVerificationStartActivity.class, bundle, null);
    }

    /**
     * Opens the status activity with no application, the current key, the given PPU value and the
     * forgot-PIN result message when all its parts exist. The only caller, case 4, passes false.
     */
    private void openForgotPinStatus(boolean ppu) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", null);
        bundle.putString("SELFIE_VERIFICATION_KEY", selfieVerificationKey);
        bundle.putSerializable("PPU", ppu);

        if (forgotPinResponse != null && forgotPinResponse.getResult() != null && forgotPinResponse.getResult().getResultMessage() != null)
            bundle.putSerializable("RESULT_MESSAGE", forgotPinResponse.getResult().getResultMessage());

        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    /**
     * Opens the funeral document step with ActionType.NONE as the navigation helper and request
     * code 645. Used when the funeral workflow status is DOC.
     */
    private void openPendingFuneralDocument() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("navigationhelper", ActionType.NONE);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, bundle, null);
    }

    /**
     * Starts LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, request code 641 and an empty bundle.
     * Used by the forgot-PIN buttons.
     */
    private void openLoginScreen() {
        Bundle parameters = new Bundle();
        ArrayList<Integer> flags = new ArrayList<>();
        flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 641, LoginActivity.class, parameters, flags);
    }

    /**
     * The home action navigates to action 0 and the other two callbacks do nothing. Used for the
     * status dialog in showPendingApplication.
     */
    private ActionDialogFragment.DialogListener createExitCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        };
    }

    /**
     * Home navigates to action 0 and retry re-sends the investment move-next.
     */
    private ActionDialogFragment.DialogListener createInvestmentCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestInvestmentsBiometricsMoveNext();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        };
    }

    /**
     * Retry re-sends the can-cancel request, and home does nothing in this listener.
     */
    private ActionDialogFragment.DialogListener createCancelCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestCanCancel();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        };
    }

    /**
     * Retry re-sends the funeral cancel request, and home does nothing.
     */
    private ActionDialogFragment.DialogListener createFuneralCancelCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestFuneralCancel();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        };
    }

    /**
     * One listener serves the three funeral steps. Home navigates to action 0, and retry re-sends
     * the request for the step captured here. Any other step makes retry do nothing.
     */
    private ActionDialogFragment.DialogListener createRetryCallback(final WorkflowStep step) {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                switch (step) {
                    case WORKFLOW:
                        requestFuneralWorkflowUpdate();
                        break;
                    case APPLICATION_SEARCH:
                        requestApplicationSearch();
                        break;
                    case SUMMARY:
                        requestFuneralSummary();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        };
    }

    /**
     * Used by the help button. It navigates with action 43 and bypasses every per-flow exit in
     * handleSecondaryAction.
     */
    private void exitToHome() {
        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 43);
    }

    @Override
    public void onApplicationSearchFailed(String message, ErrorObj error) {
        // Retry re-sends the search through createRetryCallback, and home navigates to action 0.
        // showPendingApplication also calls this with nulls when the result fails its checks.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createRetryCallback(WorkflowStep.APPLICATION_SEARCH));
    }

    /**
     * Logs a fixed tracker message as an event and shows no dialog, so the screen stays as it was.
     */
    @Override
    public void showError29(String message, ErrorObj error) {
        String trackerErrorMessage = getString(R.string.pending_credit_step1_indicative_offers_tracker_message);
        ((BaseActivity)getActivity()).logEvent(getString(R.string.credit_identifii_manager_message_screen),false,false,trackerErrorMessage,null);
    }

    @Override
    public void showCheckOngoingProcessesError(String message, ErrorObj error) {
        // Retry re-sends requestCheckOngoingProcesses, and the home callback does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestCheckOngoingProcesses();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        });
    }

    @Override
    public void onBankBeingReviewedSkipFailed(String message, ErrorObj error) {
        // Also shown when the response fails the status check or has no result, with both
        // arguments null.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestBankBeingReviewedSkip();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        });
    }

    @Override
    public void showCanCancelError(String message, ErrorObj error) {
        // Retry re-sends the can-cancel request through createCancelCallback.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createCancelCallback());
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {
        // The response is kept on the fragment because onPendingWorkflowLoaded reads the
        // trackers after the second request returns. The two calls run in sequence: tracker, then
        // pending list workflow.
        applicationTrackerResponse = responseApplicationTracker;
        // Only an OK status with a result goes on to the pending-list request. Otherwise the chain
        // stops here with no dialog.
        if (MessageResolver.getInstance().isStatusOk(applicationTrackerResponse) && applicationTrackerResponse.getResult() != null) {
            requestPendingListWorkflow();
        }
    }

    @Override
    public void onPendingWorkflowFailed(String message, ErrorObj error) {
        // Logs the formatted text with the applicationId stored by requestPendingListWorkflow. No
        // dialog is shown.
        String error1750 = getString(R.string.credit_identifii_manager_text);
        ((BaseActivity)getActivity()).logEvent(getString(R.string.credit_identifii_manager_message_screen),false,false,String.format(error1750,applicationId),null);
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        pendingListWorkflowResponse = response;
        if (applicationTrackerResponse.getResult() != null) {
            // Clears the three flags, then scans every tracker step once and sets them. The later
            // branches then rank them: a pending debit-order check wins over everything, and a
            // pending biometric step wins over a completed one.
            debiCheckRequired = false;
            bioCompleted = false;
            bioPending = false;
            // Example: BIO with CMP, DBC with CMP, and one other step. BIO with CMP sets
            // bioCompleted, DBC with CMP matches no branch, and the other step sets bioCompleted
            // again. Only bioCompleted ends up true, so the completed branch runs.
            for (int i = 0; i < applicationTrackerResponse.getResult().getTrackers().size(); i++) {
                ResponseApplicationTracker.ResponseApplicationTrackerResult.Trackers tracker = applicationTrackerResponse.getResult().getTrackers().get(i);
                if (tracker.getStepName().equalsIgnoreCase("DBC") && !tracker.getStepStatus().equalsIgnoreCase("CMP")) {
                    debiCheckRequired = true;
                } else if (tracker.getStepStatus().equalsIgnoreCase("CMP") && tracker.getStepName().equalsIgnoreCase("BIO")) {
                    bioCompleted = true;
                } else if (tracker.getStepName().equalsIgnoreCase("BIO") && !tracker.getStepStatus().equalsIgnoreCase("CMP")
                        || tracker.getStepName().equalsIgnoreCase("BIO") && !tracker.getStepName().equalsIgnoreCase("DBC")) {
                    bioPending = true;
                } else if (!tracker.getStepName().equalsIgnoreCase("BIO") && !tracker.getStepName().equalsIgnoreCase("DBC")) {
                    // Any step other than BIO and DBC also sets bioCompleted. A list with no BIO
                    // step therefore still reaches the completed branch, unless a DBC step is
                    // pending.
                    bioCompleted = true;
                }
            }

            // A pending DBC step wins. The host is cast to
            // PendingCreditPreComplianceFinancialActivity to read its screen type, so this branch
            // needs that host.
            if (debiCheckRequired) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditPreComplianceFinancialActivity) getActivity()).getScreenType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, bundle, null);
            } else if (bioPending && !debiCheckRequired) {
                // The product type picks the notice screen: a CardNoticeFragment with
                // disbursementFlow, otherwise an OverdraftNoticeFragment. OVER and OVLI share a
                // case, and any other type does nothing.
                switch (pendingListWorkflowResponse.getResult().getProductType()) {
                    case "CARD":
                        if (disbursementFlow) {
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), false, false, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        }
                        OverdraftNoticeFragment cardOverdraftNotice = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), false, false, false, false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardOverdraftNotice);
                        break;
                    case "LOAN":
                        if (disbursementFlow) {
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), false, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        }
                        OverdraftNoticeFragment loanOverdraftNotice = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), false, true, false, false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loanOverdraftNotice);
                        break;
                    case "OVER":
                    case "OVLI":
                        if (disbursementFlow) {
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), true, true, false, false, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        }
                        OverdraftNoticeFragment overdraftNotice = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), true, true, false, false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNotice);
                        break;
                    default:
                        break;
                }
            } else if (bioCompleted && !bioPending && !debiCheckRequired) {
                // In the completed case, CARD and LOAN always get a CardNoticeFragment, while OVER
                // and OVLI still depend on disbursementFlow.
                switch (pendingListWorkflowResponse.getResult().getProductType()) {
                    case "CARD":
                        CardNoticeFragment cardNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), false, false, true, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNotice);
                        break;
                    case "LOAN":
                        CardNoticeFragment loanNotice = CardNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), false, true, true, true, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loanNotice);
                        break;
                    case "OVER":
                    case "OVLI":
                        if (disbursementFlow) {
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), true, true, true, true, false);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        }
                        OverdraftNoticeFragment overdraftNotice = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), true, true, true, false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNotice);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // A missing tracker result is logged like a failed pending-list call.
            onPendingWorkflowFailed(null, null);
        }
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        // The first true rule picks the step, checked in the order contacts, address, compliance,
        // and none true goes to step 6. Example: contacts false, address true and compliance true
        // opens step 4. Each branch finishes the host after starting the next activity.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            creditRulesResult = response.getResult();
            if (creditRulesResult.getContacts()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", creditRulesResult);
                bundle.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundle, null);
                getActivity().finish();
            } else if (creditRulesResult.getAddress()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", creditRulesResult);
                bundle.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
                getActivity().finish();
            } else if (creditRulesResult.getCompliance()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", creditRulesResult);
                bundle.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle, null);
                getActivity().finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", creditRulesResult);
                bundle.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle, null);
                getActivity().finish();
            }
        } else {
            // A bad status or a missing result reuses the failure dialog, whose retry re-sends the
            // rules request.
            onPendingCreditRulesFailed(null, null);
        }
    }

    @Override
    public void showPendingApplication(ResponsePendingApplication responseCreditApplicationSearch) {
        // Only the first pending application's workflow status is read, so an OK result must
        // contain at least one entry.
        if (MessageResolver.getInstance().isStatusOk(responseCreditApplicationSearch) && responseCreditApplicationSearch != null && responseCreditApplicationSearch.getResult().getPendingApplication().get(0).getWorkflowStatus() != null) {
            // Stored in the field because onFuneralSummaryReceived later compares it with DIS.
            workflowStatus = responseCreditApplicationSearch.getResult().getPendingApplication().get(0).getWorkflowStatus();
            if (workflowStatus.equalsIgnoreCase("DVQ")) {
                requestFuneralSummary();
                return;
            }
            if (workflowStatus.equalsIgnoreCase("DOC")) {
                openPendingFuneralDocument();
                return;
            }

            // For any other status a home-only dialog is shown, and the status is logged together
            // with the application id.
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME, MessageResolver.getInstance().getDisplayMessage(null, null), true, createExitCallback());
            showApplicationDialog(workflowStatus);
        } else {
            onApplicationSearchFailed(null, null);
        }
    }


    /**
     * Formats a template with the application id and the workflow status and logs it as an event.
     * No dialog is shown by this method.
     */
    private void showApplicationDialog(String workflowStatus) {
        String statusMessage = getString(2132019087);
        statusMessage = String.format(statusMessage,applicationProcess.getApplicationID(),workflowStatus);
        ((BaseActivity)getActivity()).logEvent(getString(2132019088),false,false,statusMessage,null);
    }

    @Override
    public void onBioIdContinueReceived(ResponseBioIdContinue responseBioIdContinue) {
        // Routes the credit application to the screen for the server's next state. ARQ, CRT, VAL
        // and DVQ share the fragment built by PendingCreditStep8ReviewFragment. DIS and WLT differ
        // only in the disbursementFlow value set before the tracker request. An unknown state does
        // nothing.
        if (MessageResolver.getInstance().isStatusOk(responseBioIdContinue) && responseBioIdContinue.getResult() != null) {
            if (responseBioIdContinue.getResult().getNextState() != null) {
                switch (responseBioIdContinue.getResult().getNextState()) {
                    case "INI":
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("pendingapp", applicationProcess);
                        bundle1.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class, bundle1, null);
                        break;
                    case "BUR":
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("pendingapp", applicationProcess);
                        bundle2.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class, bundle2, null);
                        break;
                    case "DBC":
                        // DBC opens the same CardNoticeFragment as the LOAN case with
                        // disbursementFlow in onPendingWorkflowLoaded.
                        CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPendingApplication(), false, true, false, false, false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                        break;
                    case "DOC":
                        Bundle bundle3 = new Bundle();
                        bundle3.putSerializable("pendingapp", applicationProcess);
                        bundle3.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, bundle3, null);
                        break;
                    case "ARQ":
                    case "CRT":
                    case "VAL":
                    case "DVQ":
                        PendingCreditStep8ReviewFragment reviewFragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPendingApplication(), false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewFragment);
                        break;
                    case "DIS":
                        disbursementFlow=true;
                        requestApplicationTracker();
                        break;
                    case "WUP":
                        Bundle paramsFragment = new Bundle();
                        paramsFragment.putSerializable("pendingapp", applicationProcess);
                        paramsFragment.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, paramsFragment, null);
                        break;
                    case "WLT":
                        disbursementFlow=false;
                        requestApplicationTracker();
                        break;
                    case "ROF":
                        Bundle bundle4 = new Bundle();
                        bundle4.putSerializable("pendingapp", applicationProcess);
                        bundle4.putString("SCREEN_TYPE",screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(),645,PendingCreditStep1ActualOffersActivity.class,bundle4,null);
                        break;
                    case "IOF":
                        // IOF passes ActionType.PENDING_APP_FROM_PENDING_LIST as the navigation
                        // helper instead of a screen type.
                        ApplicationProcess process = applicationProcess;
                        Bundle bundle5 = new Bundle();
                        bundle5.putSerializable("pendingapp", process);
                        bundle5.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_PENDING_LIST);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(),645,PendingCreditStep1IndicativeOffersActivity.class,bundle5,null);
                        break;
                    case "MYD":
                        requestPendingCreditRules();
                        break;
                    default:break;
                }
            }else{
                // A null next state logs the application id and offers a retry that re-sends
                // requestBioIdContinue. Home does nothing in that listener.
                String error1750=getString(R.string.credit_identifii_manager_text);
                error1750=String.format(error1750,applicationProcess.getApplicationID());
                ((BaseActivity)getActivity()).logEvent(getString(R.string.credit_identifii_manager_message_screen),false,false,error1750,null);
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,getString(R.string.login_failed_message),true,new ActionDialogFragment.DialogListener(){
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestBioIdContinue();
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {

                    }
                });
            }
        } else {
            // A bad status or a missing result goes to the RETRY_AND_BACK dialog, which also
            // re-sends requestBioIdContinue.
            onBioIdContinueFailed(null, null);
        }
    }

    @Override
    public void onPendingCreditRulesFailed(String message, ErrorObj error) {
        // Retry re-sends the rules request, and home does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestPendingCreditRules();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        });
    }


    @Override
    public void onFuneralSummaryReceived(ResponseFuneralSummary response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // workflowStatus must already have been set by showPendingApplication. DIS selects the
            // insurance summary, built with the policy summary's first name, and any other status
            // selects the plain summary.
            if (workflowStatus.equals("DIS")) {
                InsuranceSummaryScreen insuranceSummaryScreen = InsuranceSummaryScreen.newInstance(response.getResult().getInsurancePolicySummaryDto().getFirstname(), response.getResult());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), insuranceSummaryScreen);
            } else {
                SummaryScreen summaryScreen = SummaryScreen.newInstance(response.getResult());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), summaryScreen);
            }
        } else {
            onFuneralSummaryFailed(null, null);
        }
    }

    @Override
    public void onFuneralSummaryFailed(String message, ErrorObj error) {
        // Retry re-sends the summary request through the SUMMARY step of createRetryCallback.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createRetryCallback(WorkflowStep.SUMMARY));
    }


    @Override
    public void onFuneralWorkflowUpdateReceived(ResponseFuneralWorkflowUpdate response) {
        // A successful update goes on to the application search, whose workflow status decides the
        // next screen.
        if (MessageResolver.getInstance().isStatusOk(response))
            requestApplicationSearch();
        else
            onFuneralWorkflowUpdateFailed(null, null);
    }

    @Override
    public void onFuneralWorkflowUpdateFailed(String message, ErrorObj error) {
        // Retry re-sends the workflow update through the WORKFLOW step.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createRetryCallback(WorkflowStep.WORKFLOW));
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        // On success, this screen is replaced by the generic done fragment with a workflow request
        // that carries a fixed transaction id.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            TransactionWorkflowRequest twr = new TransactionWorkflowRequest();
            twr.setTransactionId(-666);
            NewGenericDoneFragment doneFrag = NewGenericDoneFragment.newInstance(false, twr, getString(R.string.pending_investment_get_start_fragment));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFrag);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String message, ErrorObj error) {
        // Retry re-sends the funeral cancel request, and home does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, createFuneralCancelCallback());
    }

    @Override
    public void showCanCancel(ResponseCanCancel response) {
        // When getSuccess is true, the user confirms and the pending documents are deleted. When
        // it is false, the server's message is shown in a one-button dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuccess())
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.investments_identifii_manager_two_button_simple_dialog), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if (result)
                            requestDocumentDelete();
                    }
                }, getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2));
            else
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, response.getResult().getMessage(), false, null, getString(R.string.investments_identifii_manager_request).toUpperCase());
        } else {
            showCanCancelError(null, null);
        }
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses response) {
        // This is the reverse of showCanCancel. Success true only shows the server's message,
        // while false asks for confirmation and then deletes the pending documents.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuccess())
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, response.getResult().getMessage(), false, null, getString(R.string.investments_identifii_manager_request).toUpperCase());
            else
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.investments_identifii_manager_two_button_simple_dialog), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if (result)
                            requestDocumentDelete();
                    }
                }, getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2));
        } else {
            showCheckOngoingProcessesError(null, null);
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // For APPLY_BANK and APPLY_INVESTMENT the done fragment follows. Of the other keys
            // only REGISTER_MWA moves on, to LoginFragment2, and the rest leave the screen as it
            // is.
            if (!selfieVerificationKey.equalsIgnoreCase("APPLY_BANK") && !selfieVerificationKey.equalsIgnoreCase("APPLY_INVESTMENT")) {
                if (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    LoginFragment2 loginFragment = LoginFragment2.newInstance(true);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loginFragment);
                }
            } else {
                NewGenericDoneFragment doneFrag = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createDefault(null, null), getString(R.string.pending_investment_get_start_fragment));
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFrag);
            }
        } else
            showError8(null, null);
    }

    @Override
    public void showError8(String message, ErrorObj error) {
        // Retry re-sends requestDocumentDelete, so the same key-based request is built again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestDocumentDelete();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        });
    }

    @Override
    public void onBioIdContinueFailed(String message, ErrorObj error) {
        String displayMessage=MessageResolver.getInstance().getDisplayMessage(message, error);
        // RETRY_AND_BACK dialog. Retry re-sends requestBioIdContinue, and the home callback does
        // nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestBioIdContinue();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        });
    }

    @Override
    public void onBiometricsMoveNext(ResponseBiometricsMoveNext response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // DVQ asks whether the being-reviewed screen can be skipped. DOC opens the bank
            // documents step with the application under the applybank key and the apply flag. Any
            // other state, empty included, shows the retry dialog and logs the state.
            if (!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DVQ"))
                requestBankBeingReviewedSkip();
            else if (!TextUtils.isEmpty(response.getResult().getNextState()) && response.getResult().getNextState().equalsIgnoreCase("DOC")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("applybank", applicationProcess);
                bundle.putBoolean("APPLY_MW_WITH_REGISTER", applyMwWithRegister);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ApplyBankDocumentsStep3Activity.class, bundle, null);
            } else {
                showRetryDialog();
                showBiometricsMessage(response);
            }
        } else
            onBiometricsMoveNextFailed(null, null);
    }

    @Override
    public void onBiometricsMoveNextFailed(String message, ErrorObj error) {
        // Retry re-sends the bank move-next, and home does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestBiometricsMoveNext();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        });
    }

    /**
     * Formats a template with the application id and the next state and logs it. requireActivity
     * throws when the fragment is no longer attached.
     */
    private void showBiometricsMessage(ResponseBiometricsMoveNext response) {
        String nextStateMessage = getString(2132017795);
        nextStateMessage = String.format(nextStateMessage, applicationProcess.getApplicationID(), response.getResult().getNextState());
        ((BaseActivity)requireActivity()).logEvent(getString(2132017796),false,false,nextStateMessage,null);
    }

    @Override
    public void onInvestmentsBiometricsMovedNext(ResponseInvestmentsBiometricsMoveNext responseInvestmentsBiometricsMoveNext) {
        // DVQ and DOC mirror the bank handling, with DOC opening PendingStep1Activity. Any other
        // state is logged, and a one-button dialog navigates to action 0 on its result.
        if (MessageResolver.getInstance().isStatusOk(responseInvestmentsBiometricsMoveNext) && responseInvestmentsBiometricsMoveNext.getResult() != null) {
            if (!TextUtils.isEmpty(responseInvestmentsBiometricsMoveNext.getResult().getNextState()) && responseInvestmentsBiometricsMoveNext.getResult().getNextState().equalsIgnoreCase("DVQ"))
                requestInvestBeingReviewedSkip();
            else if (!TextUtils.isEmpty(responseInvestmentsBiometricsMoveNext.getResult().getNextState()) && responseInvestmentsBiometricsMoveNext.getResult().getNextState().equalsIgnoreCase("DOC")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                WorkflowRouter.startActivityForResultWithFlags(requireActivity(), 645, PendingStep1Activity.class, bundle, null);
            } else {
                String nextStateMessage = getString(R.string.investments_identifii_manager_text_3);
                nextStateMessage = String.format(nextStateMessage, applicationProcess.getApplicationID(), responseInvestmentsBiometricsMoveNext.getResult().getNextState());

                ((BaseActivity) getActivity()).logEvent(getString(R.string.investments_identifii_manager_report_message), false, false, nextStateMessage, null);

                showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
                    }
                }, getString(R.string.product_chooser_retry_button_2));
            }
        }
    }

    @Override
    public void onInvestmentsBiometricsMoveNextFailed(String message, ErrorObj error) {
        // Uses createInvestmentCallback, so retry re-sends the investment move-next and home
        // navigates to action 0.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, createInvestmentCallback());
    }

    @Override
    public void onInvestBeingReviewedSkipLoaded(ResponseInvestBeingReviewedSkip response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // isRejOrExp is checked first, so it wins even when skipBeingReviewed is true.
            // Otherwise skip picks the reinvest screen and no skip picks the success screen, both
            // built with the account number and the two result flags.
            boolean skipBeingReviewed = response.getResult().isSkipBeingReviewed();
            if (response.getResult().isRejOrExp()) {
                InvestRejectedFragment rejectedFragment = InvestRejectedFragment.newInstance();
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), rejectedFragment);
            } else if (skipBeingReviewed) {
                InvestReinvestFragment reinvestFragment = InvestReinvestFragment.newInstance(response.getResult().getAccountNumber(), response.getResult().isReInvestment(), response.getResult().isDisbursementSuccess());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reinvestFragment);
            } else {
                InvestSuccessFragment successFragment = InvestSuccessFragment.newInstance(response.getResult().getAccountNumber(), response.getResult().isReInvestment(), response.getResult().isDisbursementSuccess());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), successFragment);
            }
        } else {
            onInvestBeingReviewedSkipError(null, null);
        }
    }

    @Override
    public void onInvestBeingReviewedSkipError(String message, ErrorObj error) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        // Home navigates to action 0, and retry re-sends the invest being-reviewed request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestInvestBeingReviewedSkip();
            }

            @Override
            public void onResult(boolean result, int requestCode) {

            }
        });
    }

    @Override
    public void onBankBeingReviewedSkipReceived(ResponseBankBeingReviewedSkip response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Stored before branching, because buildMyWorldRows, buildPowerPocketRows and
            // buildSavingsPocketRows read it.
            conclusionProcesses = response.getResult().getConclusionProcess();

            if (response.getResult() != null && response.getResult().isRejOrExp()) {
                SimpleActionFragment simpleActionFragment = SimpleActionFragment.newInstance();
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), simpleActionFragment);
            } else if (response.getResult() != null && !response.getResult().isSkipBeingReviewed()) {
                // REGISTER_MWA gets ReviewStatusFragment in both the no-skip and the skip case. It
                // passes true when isSkipBeingReviewed is false and false when it is true.
                if (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    ReviewStatusFragment reviewStatusFragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCurrentUser(), true);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewStatusFragment);
                } else {
                    ConfirmFragment confirmFragment = ConfirmFragment.newInstance();
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), confirmFragment);
                }
            } else {
                if (selfieVerificationKey.equalsIgnoreCase("REGISTER_MWA")) {
                    ReviewStatusFragment reviewStatusFragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCurrentUser(), false);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewStatusFragment);
                } else {
                    // The done screen receives a locally built conclusion-details response whose
                    // result has only its middle argument set to true.
                    ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult responseBankConclusionDetailsResult=new ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult(null,true,null);
                    ResponseBankConclusionDetails responseBankConclusionDetails=new ResponseBankConclusionDetails(null,null,null,null,null,null,responseBankConclusionDetailsResult);
                    MySpannableStringBuilder title = buildDoneTitle();
                    ArrayList<Pair<String, MySpannableStringBuilder>> myAccountRows = buildMyWorldRows();
                    ArrayList<Pair<String, MySpannableStringBuilder>> powerPocketRows = buildPowerPocketRows();
                    ArrayList<Pair<String, MySpannableStringBuilder>> savingsPocketRows = buildSavingsPocketRows();

                    String subtitle = getString(2132017720);
                    String message = getString(2132017721);
                    // Raises Configs.refreshRequired and clears the IsAlreadyGoPending flag in
                    // this activity's private preferences. apply() writes the preference change in
                    // the background.
                    Configs.refreshRequired = true;
                    SharedPreferences.Editor editor = getActivity().getPreferences(Context.MODE_PRIVATE).edit();
                    editor.putBoolean("IsAlreadyGoPending", false);
                    editor.apply();
                    NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createProcessWithDocuments(applicationProcess, null, responseBankConclusionDetails, null), title, myAccountRows, powerPocketRows, savingsPocketRows, subtitle, message);
                    WorkflowRouter.replaceFragment((BaseActivity)getActivity(), doneFragment);
                }
            }
        } else
            onBankBeingReviewedSkipFailed(null, null);
    }

    /**
     * Builds three label and value rows for the account reference at index 2 of
     * conclusionProcesses. Each label gets a trailing colon, and each value is bold over its whole
     * length. It throws IndexOutOfBoundsException if fewer than three conclusion processes were
     * returned.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildSavingsPocketRows() {
        String savingsAccount = "Savings Pocket";
        String accountNr = conclusionProcesses.get(2).getAccountReference();
        String initialBalance = "430000";
        SpannableStringBuilder sPocketName = new MySpannableStringBuilder(savingsAccount);
        SpannableStringBuilder sAccountNr = new MySpannableStringBuilder(accountNr);
        SpannableStringBuilder sInitialBalance = new MySpannableStringBuilder(initialBalance);

        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either end of a value does not
        // take the bold style.
        sPocketName.setSpan(new StyleSpan(Typeface.BOLD), 0, sPocketName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sAccountNr.setSpan(new StyleSpan(Typeface.BOLD), 0, sAccountNr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sInitialBalance.setSpan(new StyleSpan(Typeface.BOLD), 0, sInitialBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ArrayList stringPairs = new ArrayList<>();

        stringPairs.add(new Pair(getString(2132021056) + ":", sPocketName));
        stringPairs.add(new Pair(getString(2132021039) + ":", sAccountNr));
        stringPairs.add(new Pair(getString(2132021059) + ":", sInitialBalance));

        return stringPairs;
    }

    /**
     * Same layout as buildSavingsPocketRows, for the account reference at index 1, so it needs at
     * least two conclusion processes.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildPowerPocketRows() {
        String powerPocket = "Power Pocket";
        String accountNr = conclusionProcesses.get(1).getAccountReference();
        String initialBalance = "430000";
        SpannableStringBuilder sPocketName = new MySpannableStringBuilder(powerPocket );
        SpannableStringBuilder sAccountNr = new MySpannableStringBuilder(accountNr);
        SpannableStringBuilder sInitialBalance = new MySpannableStringBuilder(initialBalance);

        sPocketName.setSpan(new StyleSpan(Typeface.BOLD), 0, sPocketName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sAccountNr.setSpan(new StyleSpan(Typeface.BOLD), 0, sAccountNr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sInitialBalance.setSpan(new StyleSpan(Typeface.BOLD), 0, sInitialBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ArrayList stringPairs = new ArrayList<>();

        stringPairs.add(new Pair(getString(2132021056) + ":", sPocketName));
        stringPairs.add(new Pair(getString(2132021039) + ":", sAccountNr));
        stringPairs.add(new Pair(getString(2132021059) + ":", sInitialBalance));

        return stringPairs;
    }
    /**
     * Same layout again, for index 0. It throws if conclusionProcesses is empty.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildMyWorldRows() {
        String myWorld = "My World Account";
        String accountNr = conclusionProcesses.get(0).getAccountReference();
        String initialBalance = "430000";
        SpannableStringBuilder sPocketName = new MySpannableStringBuilder(myWorld);
        SpannableStringBuilder sAccountNr = new MySpannableStringBuilder(accountNr);
        SpannableStringBuilder sInitialBalance = new MySpannableStringBuilder(initialBalance);

        sPocketName.setSpan(new StyleSpan(Typeface.BOLD), 0, sPocketName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sAccountNr.setSpan(new StyleSpan(Typeface.BOLD), 0, sAccountNr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sInitialBalance.setSpan(new StyleSpan(Typeface.BOLD), 0, sInitialBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ArrayList stringPairs = new ArrayList<>();

        stringPairs.add(new Pair(getString(2132021056) + ":", sPocketName));
        stringPairs.add(new Pair(getString(2132021039) + ":", sAccountNr));
        stringPairs.add(new Pair(getString(2132021059) + ":", sInitialBalance));

        return stringPairs;
    }

    /**
     * Copies the string resource into a fresh builder by appending. The title text therefore
     * equals that resource, which onBankBeingReviewedSkipReceived also uses as the done screen's
     * subtitle.
     */
    public MySpannableStringBuilder buildDoneTitle() {

        String inputAmount = getString(2132017720);
        MySpannableStringBuilder title = new MySpannableStringBuilder(inputAmount);

        MySpannableStringBuilder doneTitle = new MySpannableStringBuilder();
        doneTitle.append(title);

        return doneTitle;
    }

}
