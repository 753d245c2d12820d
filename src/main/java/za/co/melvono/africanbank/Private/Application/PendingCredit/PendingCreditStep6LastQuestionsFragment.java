/*
 * Drives the final questions step of a pending credit application. When its view is created it
 * loads languages, marital statuses, marriage contracts, marketing questions and the selected
 * offer, then fills the form from those answers. Continuing saves compliance details, then either
 * starts an identity check or saves loop indicators, then posts the my-details continue request
 * and routes on the next state it returns. For the DIS and WLT states it loads the application
 * tracker and then the pending workflow, and from their combined results opens DebiCheck, a notice
 * screen or the selfie flow. Later steps read results that earlier callbacks cached in fields
 * (compliance details, marketing questions, rules, dropdown lists), so those loads must have
 * succeeded before the user continues.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.ApplyBankComplianceDetailsView;
import app.view.callbacks.ApplyBankMarriageContractView;
import app.view.callbacks.ApplyBankMarriageStatusView;
import app.view.callbacks.CreditsComplianceDetailsView;
import app.view.callbacks.CreditsLoopIndicatorsView;
import app.view.callbacks.CreditsSelectedOfferView;
import app.view.callbacks.PendingCreditLanguagesGetCallback;
import app.view.callbacks.PendingCreditMyDetailsContinueView;
import app.view.callbacks.PendingCreditQuestionsMarketingView;
import app.view.callbacks.PendingWorkflowView;

import java.util.ArrayList;
import java.util.List;

import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.PendingCreditRejectDialog;

import moxy.presenter.InjectPresenter;

import app.network.api.MessageResolver;

import app.session.SessionState;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ComunicationDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Indicator;
import za.co.melvono.africanbank.Objects.LoopIndicators;
import za.co.melvono.africanbank.Objects.MarketingQuestion;
import za.co.melvono.africanbank.Objects.PreAcceptanceDocumentDto;
import za.co.melvono.africanbank.Objects.ProcessClientCredit;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsLoopIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditMyDetailsContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageContractList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageStatusList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsLoopIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLanguagesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditMyDetailsContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditQuestionsMarketing;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankMarriageContractListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankMarriageStatusListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsComplianceDetailsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsLoopIndicatorsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSelectedOfferPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLanguagesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditMyDetailsContinuePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditQuestionsMarketingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Implements one view callback interface for each injected presenter; each presenter reports back
 * through the matching methods below, so the flow moves forward only from these callbacks.
 */
public class PendingCreditStep6LastQuestionsFragment extends LordaRoCreditLogic
        implements PendingCreditLanguagesGetCallback,
        ApplyBankMarriageContractView,
        ApplyBankMarriageStatusView,
        ApplyBankComplianceDetailsView,
        CreditsComplianceDetailsView,
        PendingCreditMyDetailsContinueView,
        PendingCreditQuestionsMarketingView,
        CreditsLoopIndicatorsView,
        CreditsSelectedOfferView,
        ApplicationTrackerView,
        PendingWorkflowView {

    private static final String logTag = PendingStep1Fragment.class.getSimpleName();
    /**
     * Derived from the class, so every instance of this fragment passes the same value as the
     * first argument of each presenter call below.
     */
    public static final Integer fragmentHashCode = PendingCreditStep6LastQuestionsFragment.class.hashCode();

    private SuperRelativeLayout rootLayout;

    //Controls
    private Button continueButton, rejectButton, nextButton;
    private CustomSingleOptionDropDown languageDropDown;
    private CheckBox insuranceCheckBox, termsCheckBox;
    private CustomSingleOptionDropDown maritalStatusDropDown;
    private CustomSingleOptionDropDown marriageContractDropDown;
    private TextView questionHeaderText;
    private RadioGroup questionRadioGroup;
    private RadioButton yesRadio;
    private RadioButton noRadio;
    private RadioButton contractYesRadio;
    private RadioButton contractNoRadio;
    private TextView questionOneText;
    private TextView questionTwoText;
    private TextView contractLabel;
    private TextView contractErrorText;
    private LinearLayout insuranceLayout;
    private RadioGroup contractRadioGroup;
    private CustomRibbons ribbonView;

    /**
     * Read from the arguments in onCreate and used by most requests for its application id and
     * process type; the code assumes it is not null.
     */
    private ApplicationProcess applicationProcess;
    /**
     * Stays null until onApplyBankComplianceDetailsLoaded gets an OK status. While it is null,
     * submitComplianceDetails shows the compliance failure dialog, and submitMyDetailsContinue
     * reads the client number from it.
     */
    private ResponseApplyBankComplianceDetails.ResponseApplyBankComplianceDetailsResult complianceDetailsResult;
    /**
     * Set only by a successful marketing questions response; both indicator builders read its
     * first two question codes.
     */
    private ResponsePendingCreditQuestionsMarketing.ResponsePendingCreditQuestionsMarketingResult marketingQuestionsResult;
    /**
     * Taken from the arguments; its contactability flag chooses between the identity check and the
     * loop indicators, and it also sets CONT001.
     */
    private ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;

    /**
     * Each list stays null until its load returns an OK status, and the populate methods skip a
     * null list.
     */
    private List<GenericKeyValueItem> languageItems;
    private List<GenericKeyValueItem> maritalStatusItems;
    private List<GenericKeyValueItem> marriageContractItems;
    /**
     * Set to true only by the documents next button, and nothing here sets it back. From then on,
     * both the success and the error of the compliance save navigate to action 43.
     */
    boolean nextPressed = false;
    /**
     * Copied from the arguments; when true, onCreateView shows the success ribbon.
     */
    boolean showSuccessRibbon = false;

    /**
     * Counts failed checks and passes only when the count is zero; the marriage contract dropdown
     * and both checkboxes are not checked here. Example: a language chosen but no marital status
     * gives a count of one, so the result is false.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        int errorCount = 0;

        //None should be empty
        if (!languageDropDown.validate()) errorCount++;
        if (!maritalStatusDropDown.validate()) errorCount++;
        // Counts an error only when both radio buttons are disabled; it looks at the enabled
        // state, not at which one is checked.
        if (!yesRadio.isEnabled() && !noRadio.isEnabled()) errorCount++;


        if (errorCount == 0) {
            return isValid;
        } else {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Must run before anything else touches the views, since every control field is assigned here
     * from the inflated layout. next_button is stored as continueButton and documents_next_button
     * as nextButton.
     */
    private void bindViews(View view) {
        continueButton = view.findViewById(R.id.next_button);
        rejectButton= view.findViewById(R.id.reject_button);
        nextButton= view.findViewById(R.id.documents_next_button);
        languageDropDown= view.findViewById(R.id.languageSpinnerDropDown);
        insuranceCheckBox= view.findViewById(R.id.checkbox_insurance);
        termsCheckBox= view.findViewById(R.id.checkbox_terms);
        maritalStatusDropDown= view.findViewById(R.id.maritalStatusDropDown);
        marriageContractDropDown= view.findViewById(R.id.marriageDropDown);
        questionHeaderText= view.findViewById(R.id.question_header_text);
        questionRadioGroup=view.findViewById(R.id.question_group);
        yesRadio= view.findViewById(R.id.radio_button_yes);
        noRadio= view.findViewById(R.id.radio_button_no);
        contractYesRadio= view.findViewById(R.id.contract_yes_option);
        contractNoRadio= view.findViewById(R.id.contract_no_option);
        questionOneText= view.findViewById(R.id.question_one);
        questionTwoText= view.findViewById(R.id.question_two);
        contractLabel= view.findViewById(R.id.contractLabel);
        contractErrorText = view.findViewById(R.id.radio_error);
        insuranceLayout = view.findViewById(R.id.insuranceLayout);
        contractRadioGroup = view.findViewById(R.id.contract_group);
        ribbonView = view.findViewById(R.id.ribbon_view);

        // Each listener brackets its handler with traceViewClick and endViewClick, and the finally
        // block makes endViewClick run even when the handler throws.
        insuranceCheckBox.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onInsuranceChecked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        termsCheckBox.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onTermsChecked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // All three buttons share handleButtonClick, which tells them apart by view id.
        nextButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleButtonClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        continueButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleButtonClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        rejectButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleButtonClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }


    /**
     * Like the other load methods, this only starts the request; the answer arrives later through
     * the matching view callback.
     */
    private void loadMarketingQuestions() {
        pendingCreditQuestionsMarketingPresenter.submitQuestionsMarketing(fragmentHashCode);
    }

    private void loadLanguages() {
        pendingCreditLanguagesGetPresenter.loadLanguages(fragmentHashCode);
    }

    /**
     * Needs applicationProcess, so it only works after onCreate has read the arguments.
     */
    private void loadSelectedOffer() {
        creditsSelectedOfferPresenter.requestSelectedOffer(fragmentHashCode, new RequestCreditsSelectedOffer(null, applicationProcess.getApplicationID()));
    }

    private void loadComplianceDetails() {
        applyBankComplianceDetailsPresenter.loadComplianceDetails(fragmentHashCode);
    }

    private void loadMarriageContracts() {
        marriageContractListPresenter.loadMarriageContracts(fragmentHashCode);
    }

    private void loadMarriageStatuses() {
        marriageStatusListPresenter.loadMarriageStatuses(fragmentHashCode);
    }

    /**
     * Only the credit process type sends the request. For any other type nothing happens, no
     * tracker callback follows and the flow stops here.
     */
    private void loadApplicationTracker() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.PROCESS_TYPE_CREDIT)) {
            // Only the application id is filled in; every other constructor argument is null.
            RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(null, null, null, null, null, null, null,
                    null, null, null, null, applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(fragmentHashCode, requestApplicationTracker);
        }
    }

    private void loadPendingWorkflow() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.PROCESS_TYPE_CREDIT)) {
            // Stored here so that onPendingWorkflowFailed can put the application id into its message.
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow requestPendingListWorkflow = new RequestPendingListWorkflow(null, null, applicationProcess.getApplicationID(),
                    null, null, null, null, null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(fragmentHashCode, requestPendingListWorkflow);
        }
    }

    /**
     * Stores the process and workflow in the inherited fields before startSelfieFlow is called, so
     * both are set by the time it runs.
     */
    public void setProcessAndWorkflow(ApplicationProcess applicationProcess, ResponsePendingListWorkflow pendingListWorkflow) {
        this.pendingApplication = applicationProcess;
        this.pendingListWorkflow = pendingListWorkflow;
        startSelfieFlow();
    }

    /**
     * Selects dropdown entries to match the saved compliance details. This runs once the
     * compliance details load, and that load starts only after the contract list arrives. So the
     * contract list is present, but the marital status or language list can still be null, and
     * then that part is skipped.
     */
    private void populateFromComplianceDetails(ResponseApplyBankComplianceDetails.ResponseApplyBankComplianceDetailsResult complianceDetailsResult) {
        if (complianceDetailsResult == null)
            return;

        if (!TextUtils.isEmpty(complianceDetailsResult.getMaritalStatus()) && maritalStatusItems != null) {
            for (int i = 0; i < maritalStatusItems.size(); i++) {
                // Keys are compared ignoring case, and the first match wins. Example: keys S, M, D
                // and a saved status of m select position 1. A saved value with no matching key
                // leaves the dropdown unchanged.
                if (maritalStatusItems.get(i).getKey().equalsIgnoreCase(complianceDetailsResult.getMaritalStatus())) {
                    maritalStatusDropDown.setSpinnerPosition(i);
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(complianceDetailsResult.getMarriageContract()) && marriageContractItems != null) {
            for (int i = 0; i < marriageContractItems.size(); i++) {
                if (marriageContractItems.get(i).getKey().equalsIgnoreCase(complianceDetailsResult.getMarriageContract())) {
                    marriageContractDropDown.setSpinnerPosition(i);
                    break;
                }
            }
        }

        if(languageItems !=null){
            for (int i=0; i< languageItems.size(); i++){
                // ENG is selected whatever the saved details say, and since the loop does not
                // break, the last matching entry wins.
                if(languageItems.get(i).getKey().equalsIgnoreCase("ENG")){
                    languageDropDown.setSpinnerPosition(i);
                }
            }
        }
    }

    /**
     * These fields are package-private so the binder in the same package can assign them; they are
     * null until Moxy binds them.
     */
    @InjectPresenter
    ApplyBankComplianceDetailsPresenter applyBankComplianceDetailsPresenter;

    @InjectPresenter
    ApplyBankMarriageContractListPresenter marriageContractListPresenter;

    @InjectPresenter
    ApplyBankMarriageStatusListPresenter marriageStatusListPresenter;

    @InjectPresenter
    PendingCreditLanguagesGetPresenter pendingCreditLanguagesGetPresenter;

    @InjectPresenter
    PendingCreditQuestionsMarketingPresenter pendingCreditQuestionsMarketingPresenter;

    @InjectPresenter
    CreditsSelectedOfferPresenter creditsSelectedOfferPresenter;

    @InjectPresenter
    CreditsComplianceDetailsSavePresenter pendingSaveComplianceDetailsPresenter;

    @InjectPresenter
    PendingCreditMyDetailsContinuePresenter pendingCreditMyDetailsContinuePresenter;

    @InjectPresenter
    CreditsLoopIndicatorsSavePresenter creditsLoopIndicatorsSavePresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;
    /**
     * Kept from showApplicationTracker even when its status is not OK, and read again when the
     * workflow loads.
     */
    ResponseApplicationTracker applicationTrackerResponse;
    private String applicationId;

    /**
     * The three argument keys must match the ones onCreate reads back.
     */
    public static PendingCreditStep6LastQuestionsFragment newInstance(ApplicationProcess pendingApplication,
                                                                      ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult,
                                                                      boolean showSuccessRibbon) {
        Bundle args = new Bundle();
        PendingCreditStep6LastQuestionsFragment fragment = new PendingCreditStep6LastQuestionsFragment();
        args.putSerializable("pendingapp", pendingApplication);
        args.putSerializable("APPLY_RULES_TAG", rulesResult);
        args.putBoolean("showsuccessribbon", showSuccessRibbon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, applicationProcess and rulesResult stay null, and the later calls
        // that read them will throw.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getArguments().getSerializable("APPLY_RULES_TAG");
            showSuccessRibbon = getArguments().getBoolean("showsuccessribbon", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a SuperRelativeLayout, because the cast here and the loading
        // methods depend on it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_credit_step6_last_questions, container, false);
        bindViews(rootLayout);

        // Any change to either contract radio button hides the contract error that
        // submitComplianceDetails shows.
        contractYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                contractErrorText.setVisibility(View.GONE);
            }
        });
        contractNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                contractErrorText.setVisibility(View.GONE);
            }
        });
        // No is checked by default, so the foreign tax residency flag starts as false.
        noRadio.setChecked(true);
        yesRadio.setChecked(false);

        // These five requests run side by side and may answer in any order. Compliance details are
        // not loaded here; populateContractSpinner starts that load once the contract list has
        // arrived.
        loadMarketingQuestions();
        loadLanguages();
        loadMarriageStatuses();
        loadMarriageContracts();
        loadSelectedOffer();

        if (showSuccessRibbon)
            showRibbon(getString(R.string.pending_ribbon_text));

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }


    /**
     * Insurance and terms clicks use two different rules, so a click on each box re-evaluates only
     * its own rule.
     */
    private void onInsuranceChecked(View view) {
        updateContinueButtonState();
    }

    private void onTermsChecked(View view) {
        updateContinueButtonStateForTerms();
    }

    private void updateContinueButtonState() {
        // Enables continue when insurance is checked and the insurance section is not visible, or
        // when the section is visible and both boxes are checked. Example: section visible,
        // insurance checked and terms unchecked leaves the button disabled.
        if ((insuranceCheckBox.isChecked() && insuranceLayout.getVisibility() != View.VISIBLE)
                || (insuranceLayout.getVisibility() == View.VISIBLE && termsCheckBox.isChecked() && insuranceCheckBox.isChecked())) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    private final void updateContinueButtonStateForTerms() {
        // Requires terms checked and the insurance checkbox either not visible or checked.
        // getVisibility reads the checkbox's own flag, not its parent layout's.
        if (termsCheckBox.isChecked() && (insuranceCheckBox.getVisibility() != View.VISIBLE || insuranceCheckBox.isChecked())) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    private void handleButtonClick(View view) {
        // The documents next button skips isFormValid and marks nextPressed before saving, which
        // changes how the save response is handled.
        if (view.getId() == R.id.documents_next_button) {
            nextPressed = true;
            submitComplianceDetails();
        }else if (view.getId() == R.id.next_button) {
            // When the form is invalid, nothing is sent and this method shows nothing else.
            if(isFormValid()){
            submitComplianceDetails();
        }
        } else if (view.getId() == R.id.reject_button) {
            // The reject dialog gets the current application and is shown under a fixed tag.
            PendingCreditRejectDialog rejectFragment = PendingCreditRejectDialog.newInstance(applicationProcess);
            rejectFragment.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        }
    }

    private void populateLanguageSpinner(){
        if(languageItems != null){
            // Copies the items into a raw list for setSpinnerObjects and leaves the source list as
            // it is.
            List mSpinnerItems = new ArrayList<>();
            for(GenericKeyValueItem item : languageItems){
                mSpinnerItems.add(item);
            }
            languageDropDown.setSpinnerObjects(mSpinnerItems);
        }
    }

    private void populateMaritalStatusSpinner(){
        if(maritalStatusItems != null){
            List mSpinnerItems = new ArrayList<>();
            for(GenericKeyValueItem item : maritalStatusItems){
                mSpinnerItems.add(item);
            }
            maritalStatusDropDown.setSpinnerObjects(mSpinnerItems);
            // The selection listener is attached after the items are set.
            maritalStatusDropDown.setOnItemSelectedListener(createMaritalStatusSelectionListener());
        }
    }

    private void populateContractSpinner() {
        if (marriageContractItems != null) {
            List mSpinnerItems = new ArrayList<>();
            for (GenericKeyValueItem item : marriageContractItems) {
                mSpinnerItems.add(item);
            }
            marriageContractDropDown.setSpinnerObjects(mSpinnerItems);
            // Compliance details load only from here, so they are requested only after a
            // successful contract list response. A retry of the contract list can therefore start
            // the compliance load again.
            loadComplianceDetails();
            marriageContractDropDown.setOnItemSelectedListener(createContractSelectionListener());
        }
    }

    private AdapterView.OnItemSelectedListener createMaritalStatusSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                HttpTracer.traceItemSelected(view, pos);
                try {
                    // A spinner position of -1 means nothing is chosen, and then the visibility is
                    // left alone.
                    if (maritalStatusDropDown.getSpinnerPosition() != -1) {
                        updateMaritalStatusVisibility();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    private AdapterView.OnItemSelectedListener createContractSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                HttpTracer.traceItemSelected(view, pos);
                try {
                    if (marriageContractDropDown.getSpinnerPosition() != -1)
                        updateContractVisibility();
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    /**
     * Shows the contract dropdown only when the chosen marital status value, not its key, is
     * Married, ignoring case. Anything else hides the contract dropdown, label, radio group and
     * error. It always returns true.
     */
    private boolean updateMaritalStatusVisibility() {
        boolean visible = true;
        GenericKeyValueItem keyValueItem = (GenericKeyValueItem) maritalStatusDropDown.getSelectedSpinnerItem();
        if (maritalStatusDropDown.getSelectedSpinnerItem() != null && keyValueItem.getValue().equalsIgnoreCase("Married")) {
            marriageContractDropDown.setVisibility(View.VISIBLE);
            // With Married chosen and a contract keyed C or T already selected, the contract
            // question is shown too; with another contract, the question is left as it was.
            if (marriageContractDropDown.getSelectedSpinnerItem() != null && (((GenericKeyValueItem) marriageContractDropDown.getSelectedSpinnerItem()).getKey().equalsIgnoreCase("C") || ((GenericKeyValueItem) marriageContractDropDown.getSelectedSpinnerItem()).getKey().equalsIgnoreCase("T"))) {
                contractLabel.setVisibility(View.VISIBLE);
                contractRadioGroup.setVisibility(View.VISIBLE);
            }
        } else {
            marriageContractDropDown.setVisibility(View.GONE);
            contractLabel.setVisibility(View.GONE);
            contractRadioGroup.setVisibility(View.GONE);
            contractErrorText.setVisibility(View.GONE);
        }
        return visible;
    }

    /**
     * Keys C and T show the contract question and reset it to yes; any other key, or no selection,
     * hides the question and its error. It always returns true.
     */
    private boolean updateContractVisibility() {
        boolean visible = true;
        GenericKeyValueItem keyValueItem = (GenericKeyValueItem) marriageContractDropDown.getSelectedSpinnerItem();
        if (marriageContractDropDown.getSelectedSpinnerItem() != null && (keyValueItem.getKey().equalsIgnoreCase("C") || keyValueItem.getKey().equalsIgnoreCase("T"))) {
            contractRadioGroup.setVisibility(View.VISIBLE);
            contractLabel.setVisibility(View.VISIBLE);
            // Each time a C or T contract is picked the answer goes back to yes, which also clears
            // the error through the radio listeners.
            contractYesRadio.setChecked(true);
            contractNoRadio.setChecked(false);
        } else {
            contractRadioGroup.setVisibility(View.GONE);
            contractLabel.setVisibility(View.GONE);
            contractErrorText.setVisibility(View.GONE);
        }
        return visible;
    }


    @Override
    public void showLoading() {
        // Both loading calls act on the root layout, so they need onCreateView to have run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onPendingCreditLanguagesLoaded(ResponsePendingCreditLanguagesGet mLanguagesGetResponse) {
        // A response whose status is not OK is ignored here without a message, and the language
        // list stays as it was.
        if (MessageResolver.getInstance().isStatusOk(mLanguagesGetResponse)) {
            languageItems = mLanguagesGetResponse.getResult().getItems();
            populateLanguageSpinner();
        }
    }

    /**
     * This generic failure offers a retry that reloads the languages, whichever request failed.
     */
    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryLanguagesCloseListener());
    }

    /**
     * Ignores both arguments and shows the application status screen with the fixed rejection
     * text.
     */
    @Override
    public void showError29(String message, ErrorObj errorObj) {
        String msg = getString(R.string.pending_rejection_message);
        ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_application), false, false, msg, null);
    }

    @Override
    public void onPendingCreditLanguagesFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryLanguagesListener());
    }


    @Override
    public void onApplyBankMarriageContractLoaded(ResponseApplyBankMarriageContractList mPendingCreditMarriageContractList) {
        if (MessageResolver.getInstance().isStatusOk(mPendingCreditMarriageContractList)) {
            marriageContractItems = mPendingCreditMarriageContractList.getResult().getItems();
            populateContractSpinner();
        }
    }

    @Override
    public void onApplyBankMarriageContractError(String message, ErrorObj errorObj) {
        // Contract and compliance failures use RETRY_AND_CLOSE, while languages, marital statuses
        // and the selected offer use RETRY_AND_BACK.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryMarriageContractsListener());
    }

    @Override
    public void onApplyBankMarriageStatusLoaded(ResponseApplyBankMarriageStatusList mPendingCreditMaritalStatusList) {
        if (MessageResolver.getInstance().isStatusOk(mPendingCreditMaritalStatusList)) {
            maritalStatusItems = mPendingCreditMaritalStatusList.getResult().getItems();
            populateMaritalStatusSpinner();
        }
    }

    @Override
    public void onApplyBankMarriageStatusError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryMarriageStatusesListener());
    }

    /**
     * Each retry listener acts only in onRetryCloseRequested, where it repeats one load; the other
     * two callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener createRetryComplianceDetailsListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int viewId) {
            }

            @Override
            public void onRetryCloseRequested(int viewId) {
                loadComplianceDetails();
            }

            @Override
            public void onHomeRequested(int viewId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createRetryLanguagesListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int viewId) {
            }

            @Override
            public void onRetryCloseRequested(int viewId) {
                loadLanguages();
            }

            @Override
            public void onHomeRequested(int viewId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createRetryMarriageContractsListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int viewId) {
            }

            @Override
            public void onRetryCloseRequested(int viewId) {
                loadMarriageContracts();
            }

            @Override
            public void onHomeRequested(int viewId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createRetryMarriageStatusesListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int viewId) {
            }

            @Override
            public void onRetryCloseRequested(int viewId) {
                loadMarriageStatuses();
            }

            @Override
            public void onHomeRequested(int viewId) {
            }
        };
    }

    /**
     * Behaves the same as the languages retry listener above; both reload the languages.
     */
    private ActionDialogFragment.DialogListener createRetryLanguagesCloseListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int viewId) {
            }

            @Override
            public void onRetryCloseRequested(int viewId) {
                loadLanguages();
            }

            @Override
            public void onHomeRequested(int viewId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createRetrySelectedOfferListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int viewId) {
            }

            @Override
            public void onRetryCloseRequested(int viewId) {
                loadSelectedOffer();
            }

            @Override
            public void onHomeRequested(int viewId) {
            }
        };
    }

    /**
     * Needs at least two questions, because each branch can read the second one, so a shorter list
     * throws.
     */
    @Override
    public void onPendingCreditQuestionsMarketing(ResponsePendingCreditQuestionsMarketing pendingCreditQuestionsMarketing) {
        if (MessageResolver.getInstance().isStatusOk(pendingCreditQuestionsMarketing)) {
            marketingQuestionsResult = pendingCreditQuestionsMarketing.getResult();
            List<MarketingQuestion> questions = pendingCreditQuestionsMarketing.getResult().getQuestions();
            // The first label shows the first question when its code is DECL006, otherwise the
            // second. Example: codes DECL005 then DECL006 put the second question in the first
            // label and the first question in the second label.
            if (questions.get(0).getQuestionCode().equalsIgnoreCase("DECL006")) {
                questionOneText.setText(questions.get(0).getQuestion());
            } else {
                questionOneText.setText(questions.get(1).getQuestion());
            }

            // If the first code is neither DECL005 nor DECL006, both labels show the second
            // question.
            if (questions.get(0).getQuestionCode().equalsIgnoreCase("DECL005")) {
                questionTwoText.setText(questions.get(0).getQuestion());
            } else {
                questionTwoText.setText(questions.get(1).getQuestion());
            }
        }
    }

    @Override
    public void onCreditsSelectedOfferSuccess(ResponseCreditsSelectedOffer mCreditsSelectedOffer) {
        if (MessageResolver.getInstance().isStatusOk(mCreditsSelectedOffer)
                && mCreditsSelectedOffer.getResult() != null) {
            // Shows or hides the insurance section from the offer. The continue button state is
            // not re-evaluated here, only on a checkbox click.
            if (!mCreditsSelectedOffer.getResult().getInsuranceIndicator()) {
                insuranceLayout.setVisibility(View.GONE);
            } else {
                insuranceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreditsSelectedOfferError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                createRetrySelectedOfferListener());
    }

    @Override
    public void onApplyBankComplianceDetailsLoaded(ResponseApplyBankComplianceDetails complianceDetails) {
        // When the status is not OK the result stays null, so a later submit shows the compliance
        // failure dialog instead of saving.
        if (MessageResolver.getInstance().isStatusOk(complianceDetails)) {
            complianceDetailsResult = complianceDetails.getResult();
            populateFromComplianceDetails(complianceDetails.getResult());
        }
    }

    @Override
    public void onApplyBankComplianceDetailsFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryComplianceDetailsListener());
    }

    private void submitComplianceDetails() {
        //Validating contract group
        GenericKeyValueItem contractItem = (GenericKeyValueItem) marriageContractDropDown.getSelectedSpinnerItem();
        // Only key C stops the submit when yes is not checked; key T passes with either answer.
        // Example: group visible, contract C and no checked shows contract_message and returns
        // without a request.
        if (contractRadioGroup.getVisibility() == View.VISIBLE && marriageContractDropDown.getSelectedSpinnerItem() != null && contractItem.getKey().equalsIgnoreCase("C") && !contractYesRadio.isChecked()) {
            contractErrorText.setText(getResources().getString(R.string.contract_message));
            contractErrorText.setVisibility(View.VISIBLE);
            return;
        }

        // The foreign tax residency flag is read from whether the yes radio is checked.
        boolean mIsForeignPrpTaxResident = yesRadio.isChecked();
        String mMarriageContractType = null;
        // A contract type is sent only when the dropdown validates and is not GONE; otherwise it
        // goes as null. INVISIBLE still counts as shown.
        if (marriageContractDropDown.validate() && marriageContractDropDown.getVisibility() != View.GONE)
            mMarriageContractType = ((GenericKeyValueItem) marriageContractDropDown.getSelectedSpinnerItem()).getKey();

        String mMaritalStatus = null;
        // A marital status that does not validate is sent as null.
        if (maritalStatusDropDown.validate())
            mMaritalStatus = ((GenericKeyValueItem) maritalStatusDropDown.getSelectedSpinnerItem()).getKey();


        // Reuses the compliance failure callback so the user sees the retry dialog that reloads
        // compliance details; no save is sent.
        if (complianceDetailsResult == null) {
            onApplyBankComplianceDetailsFailed(null, null);
            return;
        }
        // Every field except the foreign tax flag, contract type and marital status comes from the
        // stored compliance details, and the application id comes from applicationProcess.
        RequestCreditsComplianceDetails requestCreditsComplianceDetails = new RequestCreditsComplianceDetails(null, complianceDetailsResult.getAccountReference(), null, complianceDetailsResult.getIndustry(),
                mIsForeignPrpTaxResident, complianceDetailsResult.getIdType(), complianceDetailsResult.getIdNumber(), complianceDetailsResult.getNationality(), complianceDetailsResult.getCitizenshipDetails(),
                complianceDetailsResult.getPepInfo(), mMarriageContractType, mMaritalStatus, complianceDetailsResult.getRace(), complianceDetailsResult.getIncomeSource(),
                complianceDetailsResult.getClientNumber(), applicationProcess.getApplicationID());

        // The loading view stays up until a later callback hides it, such as the save error or the
        // loop indicators result.
        showLoading();
        pendingSaveComplianceDetailsPresenter.requestComplianceDetailsSave(fragmentHashCode, requestCreditsComplianceDetails);
    }

    @Override
    public void onCreditsComplianceDetailsLoaded(ResponseCreditsComplianceDetails creditsComplianceDetailsSaveResult) {
        // A status that is not OK, or a null result, goes through the error callback.
        if (MessageResolver.getInstance().isStatusOk(creditsComplianceDetailsSaveResult) && creditsComplianceDetailsSaveResult.getResult() != null) {
            if(nextPressed){
                // With nextPressed set, the route to action 43 is taken and none of the later
                // saves run.
                WorkflowRouter.navigateToAction((BaseActivity)getActivity(),43);
            }else {
                // With contactability on, this fragment registers itself with the activity for a
                // result before the identity check starts; otherwise the loop indicators are saved
                // straight away.
                if (rulesResult.getContactbility()) {
                    ((BaseActivity) getActivity()).registerResultFragment(this);
                    ((BaseActivity) getActivity()).startIdentityCheck(false);
                } else {
                    submitLoopIndicators();
                }
            }
        } else {
            onCreditsComplianceDetailsError(null, null);
        }
    }

    @Override
    public void onCreditsComplianceDetailsError(String message, ErrorObj errorObj) {
        // After the documents next button, a failed save still navigates to action 43 and no error
        // is shown.
        if(nextPressed){
            WorkflowRouter.navigateToAction((BaseActivity)getActivity(),43);
        }else {
            hideLoading();
            showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
        }
    }

    /**
     * Sends the language under CONS003, a "1" for each of the first two marketing question codes,
     * then DISC011 and CONT001. DISC011 follows contractYesRadio.isChecked. CONT001 is "1" only
     * when contactability is on and Configs.enableFingerprint is off.
     */
    public void submitLoopIndicators() {
        // Assumes a language is selected and the marketing questions loaded with at least two
        // entries; otherwise the getKey and get calls throw. LoopIndicators takes the value first
        // and the code second, the reverse of Indicator below. Example: language ENG, questions
        // DECL005 and DECL006, yes checked, contactability on and fingerprint off gives
        // ENG/CONS003, 1/DECL005, 1/DECL006, 1/DISC011, 1/CONT001.
        List<LoopIndicators> loopIndicatorsList = new ArrayList<>();
        LoopIndicators loopIndicators1 = new LoopIndicators(((GenericKeyValueItem) languageDropDown.getSelectedSpinnerItem()).getKey(), "CONS003");
        LoopIndicators loopIndicators2 = new LoopIndicators("1", marketingQuestionsResult.getQuestions().get(0).getQuestionCode());
        LoopIndicators loopIndicators3 = new LoopIndicators("1", marketingQuestionsResult.getQuestions().get(1).getQuestionCode());
        loopIndicatorsList.add(loopIndicators1);
        loopIndicatorsList.add(loopIndicators2);
        loopIndicatorsList.add(loopIndicators3);
        // DISC011 is always sent here, as 1 or 0, whatever the contract type;
        // submitMyDetailsContinue sends it only for contract C.
        if (contractYesRadio.isChecked()) {
            loopIndicatorsList.add(new LoopIndicators("1", "DISC011"));
        } else {
            loopIndicatorsList.add(new LoopIndicators("0", "DISC011"));
        }
        if (rulesResult.getContactbility() && !Configs.enableFingerprint) {
            loopIndicatorsList.add(new LoopIndicators("1", "CONT001"));
        } else {
            loopIndicatorsList.add(new LoopIndicators("0", "CONT001"));
        }

        // The request is tied to the application id; the reply comes back through
        // onCreditsLoopIndicatorsSuccess.
        RequestCreditsLoopIndicators requestCreditsLoopIndicators = new RequestCreditsLoopIndicators(null, loopIndicatorsList, applicationProcess.getApplicationID());
        creditsLoopIndicatorsSavePresenter.requestLoopIndicatorsSave(fragmentHashCode, requestCreditsLoopIndicators);
    }

    @Override
    public void onCreditsLoopIndicatorsSuccess(ResponseCreditsLoopIndicators mCreditsLoopIndicators) {
        if (MessageResolver.getInstance().isStatusOk(mCreditsLoopIndicators) && mCreditsLoopIndicators.getResult() != null) {
            hideLoading();
            // The continue request starts only after the loop indicators are saved. A status that
            // is not OK, or a null result, is reported as an error.
            submitMyDetailsContinue();
        } else {
            onCreditsLoopIndicatorsError(null, null);
        }
    }

    @Override
    public void onCreditsLoopIndicatorsError(String message, ErrorObj errorObj) {
        // Errors hide the loading view shown by submitComplianceDetails before the message
        // appears.
        hideLoading();
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    /**
     * Builds the continue request from the process, the stored compliance client number and the
     * current form. It expects a marital status and a language to be selected and the compliance
     * and marketing results to be present; a null contract is allowed and sent as null. The retry
     * dialogs below call it again, and it does not show the loading view itself.
     */
    public void submitMyDetailsContinue() {
        ProcessClientCredit processClientCredit = new ProcessClientCredit(applicationProcess.getProcessId(), applicationProcess.getApplicationID(),
                complianceDetailsResult.getClientNumber(),
                applicationProcess.getProcessTypeId(), null, null, null, null, null, null);

        GenericKeyValueItem maritalStatusItem = (GenericKeyValueItem) maritalStatusDropDown.getSelectedSpinnerItem();
        GenericKeyValueItem contractItem = (GenericKeyValueItem) marriageContractDropDown.getSelectedSpinnerItem();
        GenericKeyValueItem languageItem = (GenericKeyValueItem) languageDropDown.getSelectedSpinnerItem();
        // The foreign resident value is True or False as text, and stays empty when neither radio
        // is checked.
        String isForiegnResident = "";
        if(yesRadio.isChecked()){
            isForiegnResident = "True";
        }else if(noRadio.isChecked()){
            isForiegnResident = "False";
        }
        List<Indicator> listIndicators = new ArrayList<>();
        // Indicator takes the code first, then the value, then the application id.
        listIndicators.add(new Indicator("CONS003", languageItem.getKey(), applicationProcess.getApplicationID()));
        GenericKeyValueItem contractIndicator = (GenericKeyValueItem) marriageContractDropDown.getSelectedSpinnerItem();
        // DISC011 is added only for contract key C, as 1 when yes is checked and 0 otherwise; key
        // T adds nothing.
        if (marriageContractDropDown.getSelectedSpinnerItem() != null && contractIndicator.getKey().equalsIgnoreCase("C")) {
            if (contractYesRadio.isChecked()) {
                listIndicators.add(new Indicator("DISC011", "1", applicationProcess.getApplicationID()));
            } else {
                listIndicators.add(new Indicator("DISC011", "0", applicationProcess.getApplicationID()));
            }
        }
        // Both marketing questions are always marked 1, in the order the server sent them.
        listIndicators.add(new Indicator(marketingQuestionsResult.getQuestions().get(0).getQuestionCode(), "1", applicationProcess.getApplicationID()));
        listIndicators.add(new Indicator(marketingQuestionsResult.getQuestions().get(1).getQuestionCode(), "1", applicationProcess.getApplicationID()));
        // CONT001 follows the same rule as in the loop indicators: 1 only with contactability on
        // and fingerprint off.
        if (rulesResult.getContactbility() && !Configs.enableFingerprint) {
            listIndicators.add(new Indicator("CONT001", "1", applicationProcess.getApplicationID()));
        } else {
            listIndicators.add(new Indicator("CONT001", "0", applicationProcess.getApplicationID()));
        }
        ComunicationDetails comunicationDetails = new ComunicationDetails("VIEW", "");

        // Both the language key and its value go into the document, while the marital status key
        // is read without a null check.
        PreAcceptanceDocumentDto preAcceptanceDocumentDto = new PreAcceptanceDocumentDto(null, languageItem.getKey(),
                languageItem.getValue(), null, null, maritalStatusItem.getKey(), contractItem != null ? contractItem.getKey() : null
                , applicationProcess.getApplicationID(), isForiegnResident, null, listIndicators, comunicationDetails);
        RequestPendingCreditMyDetailsContinue requestPendingCreditMyDetailsContinue = new RequestPendingCreditMyDetailsContinue(null, processClientCredit, preAcceptanceDocumentDto);
        pendingCreditMyDetailsContinuePresenter.loadMyDetailsContinue(fragmentHashCode, requestPendingCreditMyDetailsContinue);

    }

    @Override
    public void onPendingCreditMyDetailsContinueReceived(ResponsePendingCreditMyDetailsContinue mPendingCreditMyDetailsContinue) {
        if (MessageResolver.getInstance().isStatusOk(mPendingCreditMyDetailsContinue) && mPendingCreditMyDetailsContinue.getResult() != null
        ) {
            // A null next state means there is nowhere to route, so the status screen and a
            // two-button dialog are shown instead.
            if (mPendingCreditMyDetailsContinue.getResult().getNextState() != null) {
                proceedExchangeWorkflowNextState(mPendingCreditMyDetailsContinue.getResult().getNextState());
            } else {
                // The error message is formatted with the application id.
                String msg = String.format(getString(R.string.pending_application_error_message), applicationProcess.getApplicationID());
                ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_application), false, false, msg, null);
                showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.application_success_message), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int viewId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int viewId) {
                    }

                    @Override
                    public void onResult(boolean confirm, int dialogId) {
                        // A confirm goes to action 0; any other answer sends the continue request
                        // again.
                        if (confirm) {
                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                        } else {
                            submitMyDetailsContinue();
                        }
                    }
                }, "Retry", "Home");
            }
        } else
            onPendingCreditMyDetailsContinueFailed(null, null);
    }

    @Override
    public void onPendingCreditMyDetailsContinueFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    /**
     * Unknown states fall to the default branch and do nothing, leaving the user on this screen.
     */
    private void proceedExchangeWorkflowNextState(String nextState) {
        switch (nextState) {
            // All four of these states open the review fragment in place of this one.
            case "ARQ":
            case "CRT":
            case "DVQ":
            case "VAL": {
                PendingCreditStep8ReviewFragment fragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                break;
            }
            // Here and in the other activity branches, the host activity must be a
            // PendingCreditStep6LastQuestionsActivity, since its screen type is read through a
            // cast.
            case "BUR": {
                Bundle extras = new Bundle();
                extras.putSerializable("SCREEN_TYPE", ((PendingCreditStep6LastQuestionsActivity) getActivity()).getScreenType());
                extras.putSerializable("pendingapp", applicationProcess);
                // BUR and INI start their activities for a result, with request codes 645 and 646;
                // DBC, DOC and WUP start theirs without one.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditBureauActivity.class, extras, null);
                break;
            }
            case "DBC": {
                Bundle extras = new Bundle();
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("SCREEN_TYPE", ((PendingCreditStep6LastQuestionsActivity) getActivity()).getScreenType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, extras, null);
                break;
            }
            // disclosureRequired is set before the tracker request because onPendingWorkflowLoaded
            // reads it after the tracker and workflow answers come back.
            case "DIS":
                disclosureRequired = true;
                loadApplicationTracker();
                break;
            case "DOC": {
                Bundle extras = new Bundle();
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("SCREEN_TYPE", ((PendingCreditStep6LastQuestionsActivity) getActivity()).getScreenType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, extras, null);
                break;
            }
            case "INI": {
                Bundle extras = new Bundle();
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("SCREEN_TYPE", ((PendingCreditStep6LastQuestionsActivity) getActivity()).getScreenType());
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class, extras, null);
                break;
            }
            // IOF and ROF show the status screen and a retry-or-home dialog built with
            // showTypedDialog; a confirm goes home, and anything else resends the continue
            // request.
            case "IOF":
            case "ROF": {
                // This message uses the my-details header text, where the MYD branch uses the
                // literal MYD.
                String msg = String.format(getString(R.string.pending_build_up_message), applicationProcess.getApplicationID(),
                        getString(R.string.mydetails_header), nextState);
                ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_application), false, false, msg, null);
                ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME;
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, getString(R.string.application_success_message), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int viewId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int viewId) {
                    }

                    @Override
                    public void onResult(boolean confirm, int dialogId) {
                        if (confirm) {
                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                        } else {
                            submitMyDetailsContinue();
                        }
                    }
                });
                break;
            }
            case "MYD": {
                String msg = String.format(getString(R.string.pending_build_up_message), applicationProcess.getApplicationID(), "MYD", nextState);
                ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_application), false, false, msg, null);
                showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.application_success_message), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int viewId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int viewId) {
                    }

                    @Override
                    public void onResult(boolean confirm, int dialogId) {
                        if (confirm) {
                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                        } else {
                            submitMyDetailsContinue();
                        }
                    }
                }, "Retry", "Home");
                break;
            }
            // Same tracker route as DIS, but with disclosure turned off.
            case "WLT":
                disclosureRequired = false;
                loadApplicationTracker();
                break;
            case "WUP": {
                Bundle extras = new Bundle();
                extras.putSerializable("SCREEN_TYPE", ((PendingCreditStep6LastQuestionsActivity) getActivity()).getScreenType());
                extras.putSerializable("pendingapp", applicationProcess);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, extras, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Set from the tracker steps in onPendingWorkflowLoaded and read there to pick the next
     * screen.
     */
    boolean debiCheckRequired = false;
    boolean bioCompleted = false;
    boolean bioRequired = false;

    @Override
    public void showApplicationTracker(ResponseApplicationTracker mApplicationTrackerResponse) {
        // Stored before the status check so onPendingWorkflowLoaded can read it; a status that is
        // not OK, or a null result, stops the flow without a message.
        applicationTrackerResponse = mApplicationTrackerResponse;
        if (MessageResolver.getInstance().isStatusOk(mApplicationTrackerResponse) && applicationTrackerResponse.getResult() != null) {
            loadPendingWorkflow();
        }
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow mResponsePendingListWorkflow) {
        if (MessageResolver.getInstance().isStatusOk(mResponsePendingListWorkflow)) {
            // Kept in the inherited field, which proceedWithProcess leaves in place before
            // starting the selfie flow.
            pendingListWorkflow = mResponsePendingListWorkflow;
            // If the stored tracker has no result, the failure screen is shown.
            if (applicationTrackerResponse.getResult() != null) {
                // Sets flags from the tracker steps. DBC not yet CMP means DebiCheck is needed. A
                // CMP BIO step sets bioCompleted; any other BIO step sets bioRequired. Any other
                // step, except DBC, also sets bioCompleted. The flags are cleared first, so each
                // load reflects only the latest tracker.
                debiCheckRequired = false;
                bioCompleted = false;
                bioRequired = false;
                // Example: steps DBC CMP, BIO PND and KYC CMP. DBC CMP matches no branch, BIO PND
                // sets bioRequired and KYC sets bioCompleted, so the bio-required route is taken.
                for (int x = 0; x < applicationTrackerResponse.getResult().getTrackers().size(); x++) {
                    if (applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("DBC") && !applicationTrackerResponse.getResult().getTrackers().get(x).getStepStatus().equalsIgnoreCase("CMP")) {
                        debiCheckRequired = true;
                    } else if (applicationTrackerResponse.getResult().getTrackers().get(x).getStepStatus().equalsIgnoreCase("CMP") && applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO")) {
                        bioCompleted = true;
                    } else if ((applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO") && !applicationTrackerResponse.getResult().getTrackers().get(x).getStepStatus().equalsIgnoreCase("CMP")) || (applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO") && !applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("DBC"))) {
                        bioRequired = true;
                    } else if (!applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("BIO") && !applicationTrackerResponse.getResult().getTrackers().get(x).getStepName().equalsIgnoreCase("DBC")) {
                        bioCompleted = true;
                    }
                }

                // DebiCheck wins over both bio flags, bio required comes next, and bio completed
                // is used only when neither is set. With an empty tracker list no flag is set and
                // nothing happens.
                if (debiCheckRequired) {
                    Bundle extras = new Bundle();
                    extras.putSerializable("pendingapp", applicationProcess);
                    extras.putSerializable("SCREEN_TYPE", ((PendingCreditStep6LastQuestionsActivity) getActivity()).getScreenType());
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, extras, null);
                } else if (bioRequired && !debiCheckRequired) {
                    // Product types other than OVLI, OVER, CARD and LOAN match no case, so nothing
                    // happens.
                    switch (pendingListWorkflow.getResult().getProductType()) {
                        case "OVLI":
                        case "OVER":
                            // With disclosure, a notice fragment replaces this one; without it,
                            // the application id is stored as the session message and the selfie
                            // flow starts.
                            if (disclosureRequired) {
                                CardNoticeFragment fragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                proceedWithProcess();
                            }
                            break;
                        case "CARD":
                            if (disclosureRequired) {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                proceedWithProcess();
                            }
                            break;
                        case "LOAN":
                            if (disclosureRequired) {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                proceedWithProcess();
                            }
                            break;
                    }
                } else if (bioCompleted && !bioRequired && !debiCheckRequired) {
                    // When bio is complete, the overdraft types choose between the card and
                    // overdraft notices by disclosure, while CARD and LOAN always show the card
                    // notice.
                    switch (pendingListWorkflow.getResult().getProductType()) {
                        case "OVLI":
                        case "OVER":
                            if (disclosureRequired) {
                                CardNoticeFragment fragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                            } else {
                                OverdraftNoticeFragment fragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                            }
                            break;
                        case "CARD":
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        case "LOAN":
                            CardNoticeFragment cardNoticeFragment2 = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment2);
                            break;
                    }
                }
            } else
                onPendingWorkflowFailed(null, null);

        } else
            onPendingWorkflowFailed(null, null);
    }

    /**
     * Copies applicationProcess into the inherited pendingApplication before startSelfieFlow;
     * pendingListWorkflow already holds the workflow set in onPendingWorkflowLoaded.
     */
    private void proceedWithProcess() {
        pendingApplication = applicationProcess;
        pendingListWorkflow = pendingListWorkflow;
        startSelfieFlow();
    }

    @Override
    public void onPendingWorkflowFailed(String message, ErrorObj errorObj) {
        // Shows the status screen with the application id saved by loadPendingWorkflow; message
        // and errorObj are not used.
        String msg = String.format(getString(R.string.pending_application_error_message), applicationId);
        ((BaseActivity) getActivity()).showStatusScreen(getString(R.string.status_application), false, false, msg, null);
    }

    /**
     * Set by the DIS and WLT states before the tracker loads, and read when the workflow arrives.
     */
    boolean disclosureRequired = false;

    private void showRibbon(String message) {
        ribbonView.setVisibility(View.VISIBLE);
        // Makes the ribbon visible before showing the message.
        ribbonView.show(message);
    }

}
