/*
 * Runs the benefits step of a bank-account application: it shows the offered benefits, lets the
 * user pick or remove them, and then moves the application on. onCreate reads the arguments packed
 * by newInstance, and onCreateView inflates the layout, configures the benefits component and asks
 * for the terms URL. The add button submits the selected benefit, and the continue button goes
 * straight to closing the offer. Both paths then either reuse the rules result from the arguments
 * or load it, and open the compliance or AML details screen. Every request goes through an
 * injected presenter with requestTag, results come back through the view callbacks, and each
 * failure shows a dialog whose retry repeats that request.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import operations.TransactionWorkflowRequest;

import app.registration.LoginFragment2;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.ApplyBankOfferCloseView;
import app.view.callbacks.ApplyBankRulesView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.AddBenefitsView;
import app.view.callbacks.BenefitsUrlView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.ApplicationsSelfieView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CareerStarter.AddBenefitsComponent;
import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsUrl;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.AddBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class ApplyBankAddBenefitsFragment extends BaseFragment implements ApplyBankOfferCloseView,
        ApplyBankRulesView, ApplicationsSelfieView, AddBenefitsView, CheckOngoingProcessesView,
        PendingDocumentDeleteView, BenefitsUrlView {

    /**
     * Class hash code, so every instance in one process sends the same tag with every presenter
     * request.
     */
    public static final Integer requestTag = ApplyBankAddBenefitsFragment.class.hashCode();

    @InjectPresenter
    AddBenefitsPresenter addBenefitsPresenter;

    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;

    @InjectPresenter
    ApplyBankOfferCloseV2Presenter applyBankOfferCloseV2Presenter;

    @InjectPresenter
    ApplyBankRulesPresenter applyBankRulesPresenter;

    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    GetBenefitsUrlPresenter getBenefitsUrlPresenter;

    public AddBenefitsComponent benefitsComponent;

    public Button addButton;
    public Button clearButton;
    public Button homeButton;
    public LinearLayout termsLayout;
    public SuperRelativeLayout rootLayout;

    /**
     * Starts at 0 but is overwritten in onCreate whenever arguments exist. A missing PROCESSID_TAG
     * makes getSerializable return null, so the field can end up null.
     */
    public Integer processId = 0;
    public String applicationId = null;
    /**
     * Sent as "pendingapp" to the selfie screen; nothing in this class assigns it, so it stays
     * null.
     */
    public ApplicationProcess pendingApplication = null;

    public ArrayList<AvailableBenefitDetails> benefitsList;
    public ArrayList<ApplicationProcess> processList;

    /**
     * True hides the home button and, after a pending document is deleted, sends the user to the
     * login screen instead of the done screen.
     */
    public boolean registryFromPublic;
    /**
     * Rules result from the arguments. When present, a successful offer close skips the rules
     * request and uses it directly.
     */
    public ResponseApplyBankRules.ResponseApplyBankRulesResult applyBankRulesResult;
    /**
     * Set only in onApplyBankOfferCloseSuccess; openNextStep serialises it as "applybank", so it
     * is null if openNextStep ever runs before a successful close.
     */
    public ApplicationProcess applicationProcess;

    /**
     * Empty until showBenefitsUrl stores a non-empty URL; setBenefitsVisible checks it so the
     * terms row stays hidden until a link exists.
     */
    public String termsUrl = "";

    /**
     * Packs every argument into a Bundle under fixed keys that onCreate reads back. The keys must
     * match on both sides or the value arrives as null.
     */
    public static ApplyBankAddBenefitsFragment newInstance(final ArrayList<AvailableBenefitDetails> benefitsList,
                                                           final Integer processId,
                                                           final String applicationId,
                                                           final ArrayList<ApplicationProcess> processList,
                                                           final boolean registryFromPublic,
                                                           final ResponseApplyBankRules.ResponseApplyBankRulesResult applyBankRulesResult) {
        final ApplyBankAddBenefitsFragment f = new ApplyBankAddBenefitsFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("BENEFITS_LIST_TAG", benefitsList);
        bundle.putSerializable("PROCESSID_TAG", processId);
        bundle.putSerializable("APPLICATIONID_TAG", applicationId);
        bundle.putSerializable("PROCESS_LIST", processList);
        // Stored as a boxed Boolean through putSerializable but read back with getBoolean, which
        // returns false if the key is absent.
        bundle.putSerializable("REGISTRY_FROM_PUBLIC", registryFromPublic);
        bundle.putSerializable("APPLY_BANK_RULES_TAG", applyBankRulesResult);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Component callbacks: removing a benefit shows the clear button, confirming opens the terms
     * page, and bindText asks before removing the benefit at that position.
     */
    public AddBenefitsComponent.BenefitCallback benefitsListener = new AddBenefitsComponent.BenefitCallback() {
        @Override
        public void onBenefitRemoved() {
            setBenefitsVisible(true);
        }

        @Override
        public void onConfirm()
        {
            openTermsPage();
        }

        @Override
        public void bindText(int position, String text)
        {
            showRemoveBenefitDialog(position, text);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments every field keeps its declared default, and benefitsList stays null,
        // so onCreateView sets up no benefits.
        if (getArguments() != null) {
            benefitsList = (ArrayList<AvailableBenefitDetails>)getArguments().getSerializable("BENEFITS_LIST_TAG");
            processId = (Integer)getArguments().getSerializable("PROCESSID_TAG");
            applicationId = (String)getArguments().getSerializable("APPLICATIONID_TAG");
            processList = (ArrayList<ApplicationProcess>)getArguments().getSerializable("PROCESS_LIST");
            registryFromPublic = getArguments().getBoolean("REGISTRY_FROM_PUBLIC");
            applyBankRulesResult = (ResponseApplyBankRules.ResponseApplyBankRulesResult)getArguments().getSerializable("APPLY_BANK_RULES_TAG");
        }
        updateToolbarWithFavourite(getString(R.string.oa_benefits_title), null, -3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run right after inflation, because the later setup and the benefits URL
        // response both use the views it looks up.
        rootLayout = (SuperRelativeLayout)inflater.inflate(R.layout.fragment_oa_add_benefits, container, false);
        bindViews();
        attachHideKeyboardListener(rootLayout);
        // Null or empty list: the component is left as inflated. More than one entry uses the
        // selectable list, exactly one uses the single-benefit layout.
        if(benefitsList != null && !benefitsList.isEmpty())
        {
            if(benefitsList.size() > 1)
            {
                setupBenefitsList();
            }
            else
            {
                setupSingleBenefit();
            }
        }
        // Always requested, even with no benefits; the response decides whether the terms row
        // appears.
        requestBenefitsUrl();
        return rootLayout;
    }

    private AddBenefitsComponent getBenefitsComponent()
    {
        return benefitsComponent;
    }

    /**
     * Visibility is switched on only if the component reports itself initialised after setup, so a
     * failed setup leaves the add button showing.
     */
    public final void setupBenefitsList()
    {
        getBenefitsComponent().setupBenefits(benefitsListener, benefitsList);
        if(getBenefitsComponent().isInitialized()) {
            setBenefitsVisible(true);
        }
    }

    public final void setupSingleBenefit()
    {
        getBenefitsComponent().setupSingleBenefit(benefitsList);
    }

    private void bindViews()
    {
        benefitsComponent = rootLayout.findViewById(R.id.oa_benefits_component);

        termsLayout = rootLayout.findViewById(R.id.oa_terms_layout);

        // Click handlers are wrapped in enter/exit tracing calls
        homeButton = rootLayout.findViewById(R.id.oa_home_button);
        homeButton.setOnClickListener(view ->
        {
            HttpTracer.traceViewClick(view);
            try
            {
                handleHomeClick(view);
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        });

        // Evaluated after the listener is attached, so the button still has a handler but cannot
        // be seen or pressed.
        if(registryFromPublic) {
            homeButton.setVisibility(View.GONE);
        }

        clearButton = rootLayout.findViewById(R.id.oa_clear_cell_button);
        clearButton.setOnClickListener(view ->
        {
            HttpTracer.traceViewClick(view);
            try
            {
                handleClearClick(view);
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        });

        addButton = rootLayout.findViewById(R.id.oa_add_cell_button);
        addButton.setOnClickListener(view ->
        {
            HttpTracer.traceViewClick(view);
            try
            {
                handleAddClick(view);
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        });

        // The continue and check buttons are held only in local variables, because nothing else
        // changes them after setup.
        Button continueButton = rootLayout.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(view ->
        {
            HttpTracer.traceViewClick(view);
            try
            {
                handleContinueClick(view);
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        });

        Button checkButton = rootLayout.findViewById(R.id.oa_check_review_button);
        checkButton.setOnClickListener(view ->
        {
            HttpTracer.traceViewClick(view);
            try
            {
                handleCheckClick(view);
            }
            finally
            {
                HttpTracer.endViewClick();
            }
        });

    }

    private void handleContinue()
    {
        requestOfferClose();
    }

    private void openHomeActivity()
    {
        WorkflowRouter.navigateToAction((BaseActivity)getActivity(), 43);
    }

    /**
     * Compliance true opens the first additional-details step. False or a null result opens the
     * AML details screen. Both screens get the same bundle, including the applicationProcess built
     * when the offer closed.
     */
    public final void openNextStep(final ResponseApplyBankRules.ResponseApplyBankRulesResult applyBankRulesResult)
    {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("applybank", applicationProcess);
        bundle.putSerializable("APPLY_RULES_TAG", applyBankRulesResult);
        bundle.putBoolean("REGISTRY_FROM_PUBLIC", registryFromPublic);
        bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);

        if (applyBankRulesResult != null && applyBankRulesResult.getCompliance())
        {
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsStep1Activity.class, bundle, null);
        }
        else
        {
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsAMLActivity.class, bundle, null);
        }
    }

    private void checkOngoingProcesses()
    {
        requestOngoingProcesses();
    }

    private void addBenefitsClick()
    {
        requestAddBenefits();
    }

    /**
     * Receives either the real selfie response or an error response built in
     * onSelfieInitializeFailed, so the selfie screen opens in both cases.
     */
    private void openSelfieVerification(final ResponseApplicationsSelfieInitialize resultMessage)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingApplication);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_BANK");
        bundle.putSerializable("RESULT_MESSAGE_TAG", resultMessage);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle, null);
    }

    private void requestOfferClose()
    {
        // Only processId and applicationId are filled; every other request field is null.
        RequestApplyBankOfferClose requestApplyBankOfferClose = new RequestApplyBankOfferClose(
                null, processId, applicationId, null, null, null,
                null, null, null, null,
                null);

        applyBankOfferCloseV2Presenter.closeOffer(requestTag, requestApplyBankOfferClose);
    }

    private void requestApplyBankRules()
    {
        RequestApplyBankRules requestApplyBankRules = new RequestApplyBankRules(null, processId,
                null, null, null, null,
                null, null, null, null, null);
        applyBankRulesPresenter.loadRules(requestTag, requestApplyBankRules);
    }

    private void requestOngoingProcesses()
    {
        // Identifies the application by applicationId and processId, with a result code constant;
        // every other field is null.
        RequestCheckOngoingProcesses checkOngoingProcesses = new RequestCheckOngoingProcesses(
                null, null, null, null, null, null, null,
                null, null, null,
                ResultCodes.code1007, null, applicationId, processId);

        checkOngoingProcessesPresenter.checkOngoingProcesses(requestTag, checkOngoingProcesses);
    }

    private void deletePendingDocument()
    {
        // Uses the same code1017 constant that onApplyBankOfferCloseSuccess puts into
        // applicationProcess.
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(processId, applicationId, null, ResultCodes.code1017, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, request);
    }

    private void requestBenefitsUrl()
    {
        getBenefitsUrlPresenter.loadBenefitsUrl(requestTag);
    }

    /**
     * With a selected benefit, the submit result comes back through onResponseReceived, which then
     * closes the offer. With none selected, the offer is closed at once, so both paths end in
     * requestOfferClose.
     */
    public final void requestAddBenefits()
    {
        if(getBenefitsComponent().getSelectedBenefit() != null)
        {
            RequestAddBenefits addBenefits = new RequestAddBenefits(getBenefitsComponent().getSelectedBenefit());
            addBenefitsPresenter.submitBenefits(requestTag, addBenefits);
        }
        else
        {
            requestOfferClose();
        }
    }

    /**
     * Calls the component's selectBenefit with no arguments, then hides the clear button and terms
     * row and shows the add button again.
     */
    public final void clearBenefits()
    {
        getBenefitsComponent().selectBenefit();
        setBenefitsVisible(false);
    }

    private void openTermsPage()
    {
        final Bundle args = new Bundle();
        args.putString("GENERIC_WEBVIEW_TITLE", "");
        args.putString("GENERIC_WEBVIEW_URL", termsUrl);
        // Started from the application's current top activity rather than getActivity(). The title
        // is empty and the URL is whatever termsUrl holds, which is empty before showBenefitsUrl
        // succeeds.
        WorkflowRouter.startActivityWithFlags(MobileApplicationClass.getCurrentInstance().getTopActivity(), GenericWebViewActivity.class, args, null);
    }

    /**
     * The dialog body is the benefit text with "?" appended. Only a yes answer removes the benefit
     * at the given position; no leaves the selection as it was.
     */
    public final void showRemoveBenefitDialog(int position, String text)
    {
        showFullDialog(DialogType.REMOVE_BENEFIT, DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.oa_remove_benefit_title),
                getString(R.string.oa_we_think), text.concat("?"),
                getString(R.string.yes_button), getString(R.string.no_button), new DialogListener()
                {
                    @Override
                    public void onHomeRequested(int requestCode)
                    {}

                    @Override
                    public void onRetryCloseRequested(int requestCode)
                    {}

                    @Override
                    public void onResult(boolean yesOrNo, int requestCode) {
                        if(yesOrNo)
                        {
                            getBenefitsComponent().unselectBenefit(position);
                            // Passes true exactly when the remaining selection is empty after the
                            // removal, which shows the clear button and hides the add button.
                            setBenefitsVisible(getBenefitsComponent().getSelectedBenefit().isEmpty());
                        }
                    }
                });
    }

    /**
     * Retry resubmits through requestAddBenefits, so a selection cleared in the meantime falls
     * through to closing the offer. Home navigates with action 0.
     */
    public final DialogListener createRetryListener()
    {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yesOrNo, int requestCode)
            {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                requestAddBenefits();
            }

            @Override
            public void onHomeRequested(int requestCode)
            {
                WorkflowRouter.navigateToAction((BaseActivity)getActivity(), 0);
            }
        };
    }

    /**
     * The listeners below differ only in which request their retry repeats. Their home and result
     * callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener createOfferCloseRetry()
    {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yesOrNo, int requestCode)
            {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                requestOfferClose();
            }

            @Override
            public void onHomeRequested(int requestCode)
            {}
        };
    }

    private ActionDialogFragment.DialogListener createApplyBankRulesRetry()
    {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yesOrNo, int requestCode)
            {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                requestApplyBankRules();
            }

            @Override
            public void onHomeRequested(int requestCode)
            {}
        };
    }

    private DialogListener checkOngoingRetry()
    {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yesOrNo, int requestCode)
            {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                requestOngoingProcesses();
            }

            @Override
            public void onHomeRequested(int requestCode)
            {}
        };
    }

    private DialogListener documentDeleteRetry()
    {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yesOrNo, int requestCode)
            {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                deletePendingDocument();
            }

            @Override
            public void onHomeRequested(int requestCode)
            {}
        };
    }

    private DialogListener benefitsUrlRetry()
    {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yesOrNo, int requestCode)
            {}

            @Override
            public void onRetryCloseRequested(int requestCode)
            {
                requestBenefitsUrl();
            }

            @Override
            public void onHomeRequested(int requestCode)
            {}
        };
    }


    /**
     * Example: true before the URL has loaded leaves termsUrl empty, so the clear button shows,
     * add hides, and the terms row keeps its current visibility. False always hides terms and
     * swaps the two buttons back.
     */
    public final void setBenefitsVisible(boolean b)
    {
        if(b)
        {
            if(!TextUtils.isEmpty(termsUrl))
            {
                termsLayout.setVisibility(View.VISIBLE);
            }
            clearButton.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
        }
        else
        {
            hideTermsLayout();
            clearButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }
    }

    public final void hideTermsLayout()
    {
        termsLayout.setVisibility(View.GONE);
    }

    private void handleCheckClick(final View v)
    {
        checkOngoingProcesses();
    }

    private void handleHomeClick(final View v)
    {
        openHomeActivity();
    }

    public final void handleTermsClick(final View v)
    {
        openTermsPage();
    }

    private void handleClearClick(final View v)
    {
        clearBenefits();
    }

    private void handleAddClick(final View v)
    {
        addBenefitsClick();
    }

    private void handleContinueClick(final View v)
    {
        handleContinue();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Hides the terms row and offers a retry that reloads the benefits URL.
     */
    @Override
    public void showError(String message, ErrorObj error) {
        hideTermsLayout();
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, benefitsUrlRetry());
    }

    /**
     * Its retry repeats the pending-document delete.
     */
    @Override
    public void showError8(String message, ErrorObj error) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, documentDeleteRetry());
    }

    @Override
    public void showCheckOngoingProcessesError(String message, ErrorObj error) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, checkOngoingRetry());
    }

    /**
     * Does not show an error dialog: it wraps the resolved message in a ResultMessage with code 3
     * and still opens the selfie screen, passing that error response.
     */
    @Override
    public void onSelfieInitializeFailed(String message, ErrorObj error) {
        final ResultMessage resultMessage = new ResultMessage(3,
                MessageResolver.getInstance().getDisplayMessageWithFallback(message, error, false));
        openSelfieVerification(ResponseApplicationsSelfieInitialize.createErrorResponse(error, resultMessage));
    }

    @Override
    public void onResponseReceived(ResponseAddBenefits response)
    {
        // Success needs both an OK status and a non-null result. Otherwise the failure dialog is
        // shown with null message and error, leaving MessageResolver to choose the text.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            requestOfferClose();
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, createRetryListener());
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses response) {
        // A non-null successful result shows the server's message with a single OK button. An
        // unsuccessful result asks whether to proceed with a new application, and only a yes
        // deletes the pending document. A bad status or missing result shows the retry dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuccess()) {
                showOneButtonAccountDialog(DialogType.GENERIC, response.getResult().getMessage(), false, null, getString(R.string.ok_button).toUpperCase());
            } else {
                showTwoButtonSimpleDialog(DialogType.GENERIC, getString(R.string.oa_check_review_description), new DialogListener() {
                    @Override
                    public void onResult(boolean yesOrNo, int requestCode) {
                        if (yesOrNo) {
                            deletePendingDocument();
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                }, getString(R.string.cancel_button), getString(R.string.proceed_with_new_button));
            }
        } else {
            showCheckOngoingProcessesError(null, null);
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        // After a successful delete, a user who came from the public area goes to the login
        // fragment. Everyone else gets the done screen, replaced with state loss allowed, so the
        // swap also works after state has been saved.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!registryFromPublic) {
                NewGenericDoneFragment statusFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createWithCategory(null, null), getString(R.string.deposit_account_label));
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), statusFragment);
            } else {
                LoginFragment2 loginFragment = LoginFragment2.newInstance(true);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loginFragment);
            }
        } else {
            showError8(null, null);
        }
    }

    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize response) {
        // Like the other handlers, a bad status or null result goes to the matching failure path,
        // here onSelfieInitializeFailed.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            openSelfieVerification(response);
        } else {
            onSelfieInitializeFailed(null, null);
        }
    }

    @Override
    public void onApplyBankOfferCloseSuccess(ResponseApplyBankOfferCloseV2 response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Must be set before openNextStep, which puts this object into the next screen's
            // bundle.
            applicationProcess = new ApplicationProcess(processId, applicationId, ResultCodes.code1017);

            // Reusing the rules from the arguments saves a request. Without them,
            // requestApplyBankRules runs and onApplyBankRulesSuccess calls openNextStep later.
            if (applyBankRulesResult != null) {
                openNextStep(applyBankRulesResult);
            } else {
                requestApplyBankRules();
            }
        } else {
            onApplyBankOfferCloseError(null, null);
        }
    }

    @Override
    public void onApplyBankOfferCloseError(String message, ErrorObj error) {
        // Hides the loading indicator before the dialog so the retry button is not covered.
        hideLoading();
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, createOfferCloseRetry());
    }

    @Override
    public void onApplyBankRulesSuccess(ResponseApplyBankRules response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            openNextStep(response.getResult());
        } else {
            onApplyBankRulesError(null, null);
        }
    }

    @Override
    public void onApplyBankRulesError(String message, ErrorObj error) {
        hideLoading();
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, createApplyBankRulesRetry());
    }

    @Override
    public void showBenefitsUrl(ResponseGetBenefitsUrl response) {
        // Needs an OK status, a non-null result and a non-empty URL. Otherwise nothing changes:
        // termsUrl stays empty and the terms row keeps its state.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && !TextUtils.isEmpty(response.getResult().getTermsConditionsUrl())){
            termsUrl = response.getResult().getTermsConditionsUrl();
            // Shown straight away, whatever the benefit selection. Later calls to
            // setBenefitsVisible(false) hide it again.
            termsLayout.setVisibility(View.VISIBLE);
            // Each successful response installs a new click listener, which replaces any earlier
            // one on the row.
            termsLayout.setOnClickListener(v ->
            {
                HttpTracer.traceViewClick(v);
                try
                {
                    handleTermsClick(v);
                }
                finally
                {
                    HttpTracer.endViewClick();
                }
            });
        }
    }
}
