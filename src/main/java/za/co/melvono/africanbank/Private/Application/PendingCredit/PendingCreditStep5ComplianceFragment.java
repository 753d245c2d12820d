/*
 * Loads lookup lists and the client's saved compliance answers into a form for a pending credit
 * application, and posts the edited form back. Loading is a callback chain: the contact-prefix
 * response starts the all-information and purpose-of-account requests, and the all-information
 * response fills the dropdowns and then requests the saved details, whose codes select items by
 * key. Each failure shows a dialog whose retry reruns one step. Proceed saves unvalidated, Save
 * validates first, and Reject opens a reason dialog; isEmployerSelected picks the screen after a
 * save. Employer names are searched remotely and offered as suggestions.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.BooleanResultListener;
import app.callbacks.CustomRadioGroupListener;
import app.callbacks.ObjectListener;
import app.loanoffer.PendingCreditRejectDialog;
import app.network.api.MessageResolver;
import app.util.AppLog;
import app.util.ValidationUtils;
import app.view.callbacks.ClientComplianceDetailsCallback;
import app.view.callbacks.ComplianceAllInformationCallback;
import app.view.callbacks.CompliancePurposeAccountListByProductIdView;
import app.view.callbacks.CreditAllContactPrefixView;
import app.view.callbacks.EmployerListView;
import app.view.callbacks.InvestmentMyDetailsMoveView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.ProfileDetailsComplianceSaveView;

import adapters2.EmployerSearchAdapter;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomDynamicSpinnerListView;
import za.co.melvono.africanbank.Components.CustomRadioGroupView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.CitizenshipDetail;
import za.co.melvono.africanbank.Objects.ComplianceBusinessDetails;
import za.co.melvono.africanbank.Objects.ComplianceEmploymentDetails;
import za.co.melvono.africanbank.Objects.ComplianceFunds;
import za.co.melvono.africanbank.Objects.CompliancePepDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep3Activity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListByProductIDPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsComplianceSavePresenter;

public class PendingCreditStep5ComplianceFragment extends BaseFragment
        implements CustomRadioGroupListener, ClientComplianceDetailsCallback,
        ProfileDetailsComplianceSaveView, PendingDocumentDeleteView,
        InvestmentMyDetailsMoveView, ComplianceAllInformationCallback,
        EmployerListView, ObjectListener, BooleanResultListener,
        CreditAllContactPrefixView, CompliancePurposeAccountListByProductIdView {

    /**
     * The hash of the class object, passed with every presenter request from this fragment. It is
     * the same value for all instances of the class.
     */
    public static final Integer requestTag = PendingCreditStep5ComplianceFragment.class.hashCode();
    public static final String tag = PendingCreditStep5ComplianceFragment.class.getSimpleName();
    /**
     * The presenter fields are assigned by the generated PresentersBinder, which writes them
     * directly. They keep package access for that reason and stay null until injection has run.
     */
    @InjectPresenter
    ClientComplianceDetailsPresenter clientComplianceDetailsPresenter;
    @InjectPresenter
    ComplianceAllInformationPresenter complianceAllInformationPresenter;
    @InjectPresenter
    CompliancePurposeAccountListByProductIDPresenter compliancePurposeAccountListByProductIDPresenter;
    @InjectPresenter
    CreditAllContactPrefixPresenter creditAllContactPrefixPresenter;
    @InjectPresenter
    EmployerListPresenter employerListPresenter;
    @InjectPresenter
    InvestmentMyDetailsMovePresenter investmentMyDetailsMovePresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    ProfileDetailsComplianceSavePresenter profileDetailsComplianceSavePresenter;
    /**
     * Read from the arguments in onCreate. It supplies the process and application IDs to the
     * requests and is passed on to the next screens.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Only carried through: it is read from the arguments and forwarded unchanged to the
     * last-questions activity.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult applyRulesResult;
    public SuperRelativeLayout rootLayout;
    /**
     * Taken from the arguments; when true, onCreateView shows the profile-updated ribbon once the
     * view is built.
     */
    public boolean showSuccessRibbon = false;
    public CustomRibbons ribbons;
    public CustomDynamicSpinnerListView citizenshipSpinnerList;
    public CustomSingleOptionDropDown industryDropDown;
    public CustomSingleOptionDropDown natureOfBusinessDropDown;
    public CustomSingleOptionDropDown fundsDropDown;
    public CustomSingleOptionDropDown purposeOfBusinessDropDown;
    public CustomAutoCompleteEditText employerNameEditText;
    public FloatLabelEditText employerTelephoneEditText;
    public CustomRadioGroupView pepRadioGroup;
    public CustomSingleOptionDropDown pepTitleDropDown;
    public CustomSingleOptionDropDown pepDepartmentDropDown;
    public CustomSingleOptionDropDown sourceOfWealthDropDown;
    public Button nextButton, saveButton, rejectButton;
    /**
     * Dialling prefixes from the contact-prefix response. The value is kept only when the response
     * holds a non-empty list, so it can stay null, and isValidTelephonePrefix then accepts any
     * prefix.
     */
    public List<String> prefixList;
    /**
     * Lookup lists from the all-information response. Each one fills a dropdown and is searched
     * again by key in populateClientDetails; countries and factaCountries feed only the
     * citizenship list.
     */
    public List<GenericKeyValueItem> industries, countries, factaCountries, natureOfBusiness;
    public List<ResponseComplianceAllInformation.Funds> funds;
    /**
     * purposesOfAccount comes from the separate purpose-of-account response. The other three come
     * from the all-information response.
     */
    public List<GenericKeyValueItem> purposesOfAccount, titles, departments, sourcesOfWealth;

    public EmployerSearchAdapter employerAdapter;
    public ResponseClientComplianceDetails.Result clientDetailsResult;
    /**
     * The last non-empty search result, handed to a new EmployerSearchAdapter each time.
     */
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employersList;
    /**
     * Set to true only by Proceed, and only when the citizenship list has no invalid fields.
     * Nothing here sets it back to false, so once it is true every later successful save,
     * including one from Save, goes to workflow action 43.
     */
    public boolean isEmployerSelected = false;
    /**
     * The last text that was searched or chosen. searchEmployers sends nothing while the field
     * still equals it, ignoring case; onEmployerListFailed clears it so the same text can be
     * searched again.
     */
    public String employerSearchText = "";
    /**
     * Set when a suggestion is picked and cleared whenever a search is rejected or sent.
     * saveProfile sends the typed name, not this object.
     */
    public ResponseEmployerList.ResponseEmployerListResult.EmployersList selectedEmployer = null;

    /**
     * Must run before setupViews and before anything that touches these widgets, since they stay
     * null until they are found here. Each button passes through a static wrapper that brackets
     * handleButtonClick with HttpTracer calls.
     */
    private void bindViews(View v) {
        citizenshipSpinnerList = v.findViewById(R.id.citizenship_dynamic_spinner_list);
        industryDropDown = v.findViewById(R.id.industry_dropdown);
        pepRadioGroup = v.findViewById(R.id.pep_radioGroup);
        pepTitleDropDown = v.findViewById(R.id.title_pep_dropdown);
        fundsDropDown = v.findViewById(R.id.funds_dropdown);
        purposeOfBusinessDropDown = v.findViewById(R.id.purpose_of_business_dropdown);
        natureOfBusinessDropDown = v.findViewById(R.id.nature_of_business_dropdown);
        employerNameEditText = v.findViewById(R.id.employer_name_edittext);
        employerTelephoneEditText = v.findViewById(R.id.employer_telephone_edittext);
        pepDepartmentDropDown = v.findViewById(R.id.department_pep_dropdown);
        sourceOfWealthDropDown = v.findViewById(R.id.source_of_wealth_dropdown);
        nextButton = v.findViewById(R.id.proceed_button);
        saveButton = v.findViewById(R.id.save_button);
        rejectButton = v.findViewById(R.id.reject_button);
        ribbons = v.findViewById(R.id.success_ribbon);

        nextButton.setOnClickListener(view -> onNextButtonClick(this, view));
        saveButton.setOnClickListener(view -> onSaveButtonClick(this, view));
        rejectButton.setOnClickListener(view -> onRejectButtonClick(this, view));
    }

    /**
     * Sends a delete request that carries only the process ID, the application ID and the cancel
     * code. Success goes to workflow action 43; failure reaches showError8, whose retry calls this
     * method again.
     */
    private void cancelPendingDocument() {
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(),
                null, ResultCodes.documentCancelCode, null, null, null, null, null, null);

        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, request);
    }

    /**
     * Checks the typed name before searching. An empty name or one of one or two characters sets
     * an error on the field. Three or more characters start a search only when the text differs,
     * ignoring case, from the last search. For example, after "Acme" has been searched, "ACME"
     * sends nothing, while "Acme Ltd" sends a request.
     */
    private void searchEmployers() {

        ((BaseActivity) getActivity()).hideKeyboard();
        if (employerNameEditText.getText().length() == 0) {
            selectedEmployer = null;

            employerNameEditText.setError(getString(R.string.error_enter_employer_name));

        } else if (employerNameEditText.getText().length() <= 2) {
            selectedEmployer = null;

            employerNameEditText.setError(getString(R.string.error_short_employer_name));
        } else if (employerNameEditText.getText().length() > 2 && (!employerSearchText.equalsIgnoreCase(employerNameEditText.getText()))) {
            selectedEmployer = null;
            // Recorded before the response arrives, so a repeat tap while the request is in flight
            // sends nothing.
            employerSearchText = employerNameEditText.getText();
            RequestEmployerList request = new RequestEmployerList(null, employerNameEditText.getText(), "RET");
            employerListPresenter.fetchEmployerList(requestTag, request);
        }

    }

    /**
     * A step in the load chain that has to follow the all-information lists, because
     * populateClientDetails matches the saved codes against those lists.
     */
    private void loadClientComplianceDetails() {
        clientComplianceDetailsPresenter.loadComplianceDetails(requestTag);
    }

    /**
     * On success the response callback wraps applicationProcess in a workflow request and opens
     * PendingStep3Activity.
     */
    private void moveInvestmentDetails() {
        RequestInvestmentMyDetailsMove request = new RequestInvestmentMyDetailsMove(null, applicationProcess.getProcessId());

        investmentMyDetailsMovePresenter.moveMyDetails(requestTag, request);
    }

    /**
     * Builds the compliance save request from the form. A dropdown with no selection leaves its
     * code null instead of failing, so the unvalidated Proceed path can send a partly empty form.
     */
    private void saveProfile() {

        String sourceOfWealthCode = null,
                sourceOfWealthValue = null,
                fundSourceCode = null,
                fundSourceValue = null,
                industryCode = null,
                natureOfBusinessCode = null,
                purposeOfBusinessCode = null,
                departmentName = null,
                telephoneNumber = null,
                telephoneCode = null,
                titleCode = null,
                departmentCode = null;

        // The citizenship rows are taken as the list reports them; validation of them only happens
        // in validateForm on the Save path.
        List<CitizenshipDetail> citizenshipDetails = citizenshipSpinnerList.getCitizenshipDetails();

        if (industryDropDown.getSelectedSpinnerItem() != null) {
            industryCode = ((GenericKeyValueItem) industryDropDown.getSelectedSpinnerItem()).getKey();
        }

        if (natureOfBusinessDropDown.getSelectedSpinnerItem() != null) {
            natureOfBusinessCode = ((GenericKeyValueItem) natureOfBusinessDropDown.getSelectedSpinnerItem()).getKey();
        }

        if (purposeOfBusinessDropDown.getSelectedSpinnerItem() != null) {
            purposeOfBusinessCode = ((GenericKeyValueItem) purposeOfBusinessDropDown.getSelectedSpinnerItem()).getKey();
        }

        if (fundsDropDown.getSelectedSpinnerItem() != null) {
            fundSourceCode = ((ResponseComplianceAllInformation.Funds) fundsDropDown.getSelectedSpinnerItem()).getCode();
            fundSourceValue = ((ResponseComplianceAllInformation.Funds) fundsDropDown.getSelectedSpinnerItem()).getDescription();
        }
        // The PEP title, department and source of wealth are read only when Yes is checked. A
        // selection left in those dropdowns after switching to No is therefore not sent.
        if (pepRadioGroup.isYesChecked()) {
            if (pepTitleDropDown.getSelectedSpinnerItem() != null) {
                titleCode = (((GenericKeyValueItem) pepTitleDropDown.getSelectedSpinnerItem()).getKey());
            }

            if (pepDepartmentDropDown.getSelectedSpinnerItem() != null) {
                departmentCode = ((GenericKeyValueItem) pepDepartmentDropDown.getSelectedSpinnerItem()).getKey();
                departmentName = ((GenericKeyValueItem) pepDepartmentDropDown.getSelectedSpinnerItem()).getValue();
            }

            if (sourceOfWealthDropDown.getSelectedSpinnerItem() != null) {
                sourceOfWealthCode = ((GenericKeyValueItem) sourceOfWealthDropDown.getSelectedSpinnerItem()).getKey();
                sourceOfWealthValue = ((GenericKeyValueItem) sourceOfWealthDropDown.getSelectedSpinnerItem()).getValue();
            }
        }

        RequestProfileDetailsComplianceSave.CitizenshipDetails citizenship = new RequestProfileDetailsComplianceSave.CitizenshipDetails(citizenshipDetails);
        ComplianceBusinessDetails businessDetails = new ComplianceBusinessDetails(natureOfBusinessCode, purposeOfBusinessCode);
        // The first three characters hold the dialling code, the rest the number
        if (!TextUtils.isEmpty(employerTelephoneEditText.getText())) {
            // A number shorter than three characters is not sent. Validation only rejects a
            // length other than ten on the save path; the proceed path saves without validating.
            if (employerTelephoneEditText.getText().length() >= 3) {
                // For "0123456789" the code is "012" and the number is "3456789". Text of exactly
                // three characters gives an empty number.
                telephoneNumber = employerTelephoneEditText.getText().substring(3);
                telephoneCode = employerTelephoneEditText.getText().substring(0, 3);
            }
        }

        // The employer name is the trimmed typed text, whether or not it came from a picked
        // suggestion.
        ComplianceEmploymentDetails employmentDetails = new ComplianceEmploymentDetails(industryCode, telephoneNumber, telephoneCode, employerNameEditText.getText().trim());
        ComplianceFunds funds = new ComplianceFunds(sourceOfWealthValue, sourceOfWealthCode, fundSourceValue, fundSourceCode);
        // The PEP flag is the Yes state of the radio group, so the title and department codes are
        // null whenever that flag is false.
        CompliancePepDetails pepDetails = new CompliancePepDetails(titleCode, departmentCode, departmentName, pepRadioGroup.isYesChecked());

        RequestProfileDetailsComplianceSave requestProfileDetailsComplianceSave = new RequestProfileDetailsComplianceSave(null, citizenship, businessDetails,
                employmentDetails, funds, pepDetails);


        profileDetailsComplianceSavePresenter.saveComplianceDetails(requestTag, requestProfileDetailsComplianceSave);

    }

    /**
     * Each of these factories returns a listener whose only action is its retry, which restarts
     * one load step; the result and home callbacks do nothing. This one reruns the contact-prefix
     * request, the head of the load chain.
     */
    private ActionDialogFragment.DialogListener getRetryBackListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isSuccess, int type) {

            }

            @Override
            public void onHomeRequested(int type) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                loadContactPrefixes();
            }
        };
    }

    /**
     * The retry goes through loadPurposeAccountsCallback, which calls loadComplianceAllInformation
     * and so reloads every lookup list.
     */
    private ActionDialogFragment.DialogListener getRetryHomeListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isSuccess, int type) {

            }

            @Override
            public void onHomeRequested(int type) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                loadPurposeAccountsCallback(PendingCreditStep5ComplianceFragment.this);
            }
        };
    }

    /**
     * The retry reloads the client's saved compliance details, and on success these are filled
     * into the form again.
     */
    private ActionDialogFragment.DialogListener getRetryHomeFromErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isSuccess, int type) {

            }

            @Override
            public void onHomeRequested(int type) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                loadClientComplianceDetailsCallback(PendingCreditStep5ComplianceFragment.this);
            }
        };
    }

    /**
     * The retry goes through moveInvestmentDetailsCallback, which calls loadPurposeAccountList, so
     * this listener serves the purpose-of-account failure.
     */
    private ActionDialogFragment.DialogListener getRetryHomeFromPrefixListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isSuccess, int type) {

            }

            @Override
            public void onHomeRequested(int type) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                moveInvestmentDetailsCallback(PendingCreditStep5ComplianceFragment.this);
            }
        };
    }

    /**
     * The retry calls saveProfile with the current form values and skips validateForm, even when
     * the failed save came from the Save button.
     */
    private ActionDialogFragment.DialogListener getRetryCloseListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isSuccess, int type) {

            }

            @Override
            public void onHomeRequested(int type) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                saveProfileCallback(PendingCreditStep5ComplianceFragment.this);
            }
        };
    }

    /**
     * Each static helper below forwards to one private method of the given fragment. Go by the
     * body rather than the name: for example, searchEmployersCallback calls moveInvestmentDetails.
     */
    public static void loadClientComplianceDetailsCallback(PendingCreditStep5ComplianceFragment pendingStep1Activity) {
        pendingStep1Activity.loadClientComplianceDetails();
    }

    private void loadComplianceAllInformation() {
        complianceAllInformationPresenter.loadAllInformation(requestTag);
    }

    public static void loadPurposeAccountsCallback(PendingCreditStep5ComplianceFragment pendingStep1Activity) {
        pendingStep1Activity.loadComplianceAllInformation();
    }

    /**
     * The product code is the fixed ResultCodes.purposeProductCode, so the same list is requested
     * whatever the application.
     */
    private void loadPurposeAccountList() {
        RequestBankCompliancePurposeAccountListByProductID request = new RequestBankCompliancePurposeAccountListByProductID(ResultCodes.purposeProductCode);
        compliancePurposeAccountListByProductIDPresenter.loadPurposeAccountsByProductId(requestTag, request);

    }

    /**
     * Starts the load chain as soon as the view exists, because the prefix response triggers the
     * other lookups. It also registers this fragment as the PEP radio listener, so that
     * onChoiceSelected can show or hide the PEP fields.
     */
    private void setupViews() {
        loadContactPrefixes();
        pepRadioGroup.setLayout(this);
    }

    public static void moveInvestmentDetailsCallback(PendingCreditStep5ComplianceFragment pendingStep1Activity) {
        pendingStep1Activity.loadPurposeAccountList();
    }

    public static void saveProfileCallback(PendingCreditStep5ComplianceFragment pendingStep1Activity) {
        pendingStep1Activity.saveProfile();
    }

    public static void searchEmployersCallback(PendingCreditStep5ComplianceFragment pendingStep1Activity) {
        pendingStep1Activity.moveInvestmentDetails();
    }

    public static void cancelDocumentCallback(PendingCreditStep5ComplianceFragment pendingStep1Activity) {
        pendingStep1Activity.cancelPendingDocument();
    }

    public static void searchEmployersCallbackFromUi(PendingCreditStep5ComplianceFragment view) {
        view.searchEmployers();
    }

    public static CustomAutoCompleteEditText getEmployerEditText(PendingCreditStep5ComplianceFragment instance) {
        return instance.employerNameEditText;
    }

    /**
     * All three click wrappers do the same thing: they trace the click, dispatch by view ID in
     * handleButtonClick, and end the trace in finally, so the trace is closed even if the handler
     * throws.
     */
    public static void onNextButtonClick(PendingCreditStep5ComplianceFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onSaveButtonClick(PendingCreditStep5ComplianceFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onRejectButtonClick(PendingCreditStep5ComplianceFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * The dialog's retry reruns the contact-prefix request and with it the whole load chain.
     */
    @Override
    public void onCreditAllContactPrefixFailed(String message, ErrorObj errorObj) {
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                getRetryBackListener());
    }

    /**
     * The dialog's retry resends the form as it stands, without validating it again.
     */
    @Override
    public void onProfileDetailsComplianceSaveFailed(String message, ErrorObj errorObj) {
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                getRetryCloseListener());
    }

    /**
     * A response that is not OK goes to the failure dialog with a null message and a null error.
     */
    @Override
    public void onClientComplianceDetailsLoaded(ResponseClientComplianceDetails response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            //Populate the data here

            populateClientDetails(response.getResult());
        } else
            onClientComplianceDetailsFailed(null, null);

    }


    /**
     * Clearing the search text lets a retry or a new search with the same text go out again.
     */
    @Override
    public void onEmployerListFailed(String message, ErrorObj errorObj) {
        ((BaseActivity) getActivity()).hideLoading();

        employerSearchText = "";
        // The "Unknown Employee" error is silent, with no dialog. A null errorObj shows the
        // dialog.
        if (errorObj == null || !"Unknown Employee".equalsIgnoreCase(errorObj.getMessage())) {
            showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean isSuccess, int type) {

                }

                @Override
                public void onHomeRequested(int type) {

                }

                @Override
                public void onRetryCloseRequested(int type) {
                    // The retry runs searchEmployers on whatever text is in the field at that
                    // moment, so its length checks apply again.
                    searchEmployersCallbackFromUi(PendingCreditStep5ComplianceFragment.this);
                }
            });
        }
    }

    /**
     * Needs six lists to be non-null. Funds and sources of wealth are not part of that check, and
     * their setters skip a null list. Every list is stored and pushed to its dropdown before
     * loadClientComplianceDetails runs, because the saved codes are matched against these lists.
     */
    @Override
    public void onComplianceAllInformationLoaded(ResponseComplianceAllInformation response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null && response.getResult().getIndustries() != null
                    && response.getResult().getTitles() != null
                    && response.getResult().getDepartments() != null
                    && response.getResult().getCountries() != null
                    && response.getResult().getFactaCountries() != null
                    && response.getResult().getNatureOfBusiness() != null) {
                industries = response.getResult().getIndustries();
                setIndustryItems();
                funds = response.getResult().getFunds();
                setFundsItems();
                sourcesOfWealth = response.getResult().getSourcesOfWealth();
                setSourceOfWealthItems();
                natureOfBusiness = response.getResult().getNatureOfBusiness();
                setNatureOfBusinessItems();
                titles = response.getResult().getTitles();
                setPepTitleItems();
                departments = response.getResult().getDepartments();
                setPepDepartmentItems();
                countries = response.getResult().getCountries();
                factaCountries = response.getResult().getFactaCountries();
                // Sorted in place through GenericKeyValueItem's natural ordering before the
                // citizenship list reads it; factaCountries is left in response order.
                Collections.sort(countries);
                loadClientComplianceDetails();
            } else {
                onComplianceAllInformationFailed(null, null);
            }
        } else {
            onComplianceAllInformationFailed(null, null);
        }


    }

    /**
     * Goes to workflow action 0 and returns true, so the back press is treated as handled here.
     */
    @Override
    public boolean onBackPressedSafely() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        return true;
    }

    /**
     * The head of the load chain. It is called from setupViews and from the back-style retry.
     */
    public void loadContactPrefixes() {
        creditAllContactPrefixPresenter.requestAllContactPrefix(requestTag);
    }

    /**
     * Needs an OK status and a non-null result. Success only fills the dropdown and does not rerun
     * the preselection, so a saved purpose code is selected only if this response arrives before
     * the client details.
     */
    @Override
    public void onCompliancePurposeAccountListByProductIdReceived(ResponseCompliancePurposeAccountListByProductID response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response != null && response.getResult() != null) {
            purposesOfAccount = response.getResult().getPurposeOfAccountList();
            setPurposeOfBusinessItems();
        } else {
            onCompliancePurposeAccountListByProductIdFailed(null, null);
        }
    }

    @Override
    public void onCreditAllContactPrefix(ResponseCreditAllContactPrefix response) {
        // A response that is not OK, or a null response, reaches the failure path.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null) {
                // Both follow-up requests go out together, and their responses may come back in
                // either order.
                loadComplianceAllInformation();
                loadPurposeAccountList();

                // A missing or empty list keeps the earlier prefixList, which is null at first.
                if (response.getResult() != null && response.getResult().getPrefixList() != null && !response.getResult().getPrefixList().isEmpty()) {
                    this.prefixList = response.getResult().getPrefixList();
                }
            } else {
                onCreditAllContactPrefixFailed(null, null);
            }
        } else {
            onCreditAllContactPrefixFailed(null, null);
        }
    }

    /**
     * Registered on the employer field through setAutoCompleteTextChangeFocus. When not
     * interrupted and the field has text, it calls searchEmployers, whose own length and repeat
     * checks still decide whether a request is sent.
     */
    @Override
    public void onBooleanResult(boolean wasInterrupted) {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (!wasInterrupted && employerNameEditText != null && !TextUtils.isEmpty(employerNameEditText.getText())) {
            searchEmployers();
        }
    }

    @Override
    public void onInvestmentMyDetailsMoveReceived(ResponseInvestmentMyDetailsMove response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            // The three extra arguments are null; the workflow request carries the application
            // process to the next screen.
            TransactionWorkflowRequest workFlowRequest = TransactionWorkflowRequest.createProcessWithDocuments(applicationProcess, null, null, null);

            Bundle bundle = new Bundle();
            // The receiving activity has to read this same key.
            bundle.putSerializable("genericOperationBundleObject", workFlowRequest);
            WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep3Activity.class, bundle, null);

        }

    }

    /**
     * The dialog's retry reloads only the client details, not the lookup lists.
     */
    @Override
    public void onClientComplianceDetailsFailed(String message, ErrorObj errorObj) {
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                getRetryHomeFromErrorListener());

    }

    /**
     * Only employer-list entries are handled; null and other types are ignored. The description is
     * stored as employerSearchText before it is written to the field, so a later search of the
     * chosen name is skipped. Any exception raised while updating the field is logged at verbose
     * level and swallowed.
     */
    @Override
    public void onObjectSelected(Object result) {
        ((BaseActivity) getActivity()).hideKeyboard();

        if (result != null) {
            if (result instanceof ResponseEmployerList.ResponseEmployerListResult.EmployersList) {
                selectedEmployer = (ResponseEmployerList.ResponseEmployerListResult.EmployersList) result;
                try {
                    employerSearchText = ((ResponseEmployerList.ResponseEmployerListResult.EmployersList) result).getDescription();
                    employerNameEditText.getEditText().setText(selectedEmployer.getDescription());
                    employerNameEditText.getEditText().dismissDropDown();
                } catch (Exception c) {
                    AppLog.logVerbose(tag, c.getMessage());
                }
            }
        }
    }

    /**
     * The dialog's retry reloads every lookup list, and on success the client details load again.
     */
    @Override
    public void onComplianceAllInformationFailed(String message, ErrorObj errorObj) {
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true,
                getRetryHomeListener());
    }


    /**
     * Each block searches its list for the saved code with a case-insensitive key match, selects
     * the first index that matches, and stops there. A missing code or a null list leaves the
     * dropdown as it was. For example, a saved industry code "abc" matching an item keyed "ABC" at
     * index 2 sets industryDropDown to position 2.
     */
    private void populateClientDetails(ResponseClientComplianceDetails.Result result) {

        if (result != null) {
            clientDetailsResult = result;
            citizenshipSpinnerList.populateFromClientCompliance(countries, result, factaCountries);
            if (result.getEmploymentDetails() != null && !TextUtils.isEmpty(result.getEmploymentDetails().getIndustryCode()) && industries != null) {
                for (int i = 0; i < industries.size(); i++) {
                    if (industries.get(i).getKey().equalsIgnoreCase(result.getEmploymentDetails().getIndustryCode())) {
                        industryDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            // These guards check business details before reading them.
            if (result.getBusinessDetails() != null && !TextUtils.isEmpty(result.getBusinessDetails().getNatureOfBusinessCode()) && natureOfBusiness != null) {
                for (int i = 0; i < natureOfBusiness.size(); i++) {
                    if (natureOfBusiness.get(i).getKey().equalsIgnoreCase(result.getBusinessDetails().getNatureOfBusinessCode())) {
                        natureOfBusinessDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            if (result.getBusinessDetails() != null && !TextUtils.isEmpty(result.getBusinessDetails().getPurposeOfBusinessCode()) && purposesOfAccount != null) {
                for (int i = 0; i < purposesOfAccount.size(); i++) {
                    if (purposesOfAccount.get(i).getKey().equalsIgnoreCase(result.getBusinessDetails().getPurposeOfBusinessCode())) {
                        purposeOfBusinessDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            // The source of wealth is selected even when the PEP answer is No; saveProfile then
            // ignores it.
            if (result.getClientFunds() != null && !TextUtils.isEmpty(result.getClientFunds().getSourceOfWealthCode()) && sourcesOfWealth != null) {
                for (int i = 0; i < sourcesOfWealth.size(); i++) {
                    if (sourcesOfWealth.get(i).getKey().equalsIgnoreCase(result.getClientFunds().getSourceOfWealthCode())) {
                        sourceOfWealthDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            // With no PEP details the radio group is left as it is.
            if (result.getClientPepDetails() != null) {
                if (result.getClientPepDetails().getPepIndicator()) {
                    pepRadioGroup.setYesChecked(true);
                } else {
                    pepRadioGroup.setNoChecked(true);
                }
            }

            if (result.getClientPepDetails() != null && !TextUtils.isEmpty(result.getClientPepDetails().getPepTitle()) && titles != null) {
                for (int i = 0; i < titles.size(); i++) {
                    if (titles.get(i).getKey().equalsIgnoreCase(result.getClientPepDetails().getPepTitle())) {
                        pepTitleDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            if (result.getClientPepDetails() != null && !TextUtils.isEmpty(result.getClientPepDetails().getPepDepartmentCode()) && departments != null) {
                for (int i = 0; i < departments.size(); i++) {
                    if (departments.get(i).getKey().equalsIgnoreCase(result.getClientPepDetails().getPepDepartmentCode())) {
                        pepDepartmentDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }


            if (result.getEmploymentDetails() != null) {


                if (result.getEmploymentDetails().getEmployerTelephoneCode() != null && result.getEmploymentDetails().getEmployerTelephoneNumber() != null) {
                    // The code and number are joined in the same order saveProfile splits them:
                    // "012" + "3456789" gives "0123456789", which splits back into the same two
                    // parts.
                    employerTelephoneEditText.getEditText().setText(result.getEmploymentDetails().getEmployerTelephoneCode() + result.getEmploymentDetails().getEmployerTelephoneNumber());
                }

                // employerSearchText is not updated here, so searching the restored name sends a
                // request.
                employerNameEditText.getEditText().setText(result.getEmploymentDetails().getEmployerName());

            }


        }
    }


    /**
     * Each key-value setter copies its list into a new ArrayList before giving it to the dropdown,
     * and skips a null list, which leaves the earlier items in place.
     */
    private void setPepDepartmentItems() {
        if (departments != null) {
            ArrayList<GenericKeyValueItem> items = new ArrayList<>(departments);
            pepDepartmentDropDown.setSpinnerObjects(items);
        }
    }

    private void setPepTitleItems() {
        if (titles != null) {
            ArrayList<GenericKeyValueItem> items = new ArrayList<>(titles);
            pepTitleDropDown.setSpinnerObjects(items);
        }
    }


    private void setIndustryItems() {
        if (industries != null) {
            ArrayList<GenericKeyValueItem> items = new ArrayList<>(industries);
            industryDropDown.setSpinnerObjects(items);
        }
    }

    private void setNatureOfBusinessItems() {
        if (natureOfBusiness != null) {
            ArrayList<GenericKeyValueItem> items = new ArrayList<>(natureOfBusiness);
            natureOfBusinessDropDown.setSpinnerObjects(items);

        }
    }
    private void setPurposeOfBusinessItems() {
        if (purposesOfAccount != null) {
            ArrayList<GenericKeyValueItem> items = new ArrayList<>(purposesOfAccount);
            purposeOfBusinessDropDown.setSpinnerObjects(items);

        }
    }

    /**
     * The funds list is passed directly, without a copy.
     */
    private void setFundsItems() {

        if (funds != null) {
            fundsDropDown.setSpinnerObjects(funds);

            // A default fund source is preselected and locked
            for (int i = 0; i < funds.size(); i++) {
                // Only the first default entry is used. With no default entry the dropdown stays
                // enabled.
                if (funds.get(i).isDefault()) {
                    fundsDropDown.getSpinner().setSelectedIndex(i);
                    fundsDropDown.setDisabled(true);
                    break;
                }
            }
        }
    }

    /**
     * Passed directly, without a copy, unlike the key-value setters.
     */
    private void setSourceOfWealthItems() {
        if (sourcesOfWealth != null) {
            sourceOfWealthDropDown.setSpinnerObjects(sourcesOfWealth);
        }
    }

    /**
     * These argument keys must match the ones that onCreate reads back.
     */
    public static PendingCreditStep5ComplianceFragment newInstance(ApplicationProcess applicationProcess, ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult applyRulesResult, boolean showSuccess) {
        Bundle args = new Bundle();
        PendingCreditStep5ComplianceFragment fragment = new PendingCreditStep5ComplianceFragment();
        args.putSerializable("pendingapp", applicationProcess);
        args.putSerializable("APPLY_RULES_TAG", applyRulesResult);
        args.putBoolean("showsuccessribbon", showSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, applicationProcess and applyRulesResult stay null and the ribbon flag
     * stays false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            applyRulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getArguments().getSerializable("APPLY_RULES_TAG");
            showSuccessRibbon = getArguments().getBoolean("showsuccessribbon", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews has to run before setupViews, because setupViews uses pepRadioGroup and starts
        // the network chain.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_step_five_compliance, container, false);
        bindViews(rootLayout);
        setupViews();

        if (showSuccessRibbon) {
            showSuccessRibbon(getString(R.string.profile_details_update_desc));
        }

        employerNameEditText.setAutoCompleteTextChangeFocus(this);
        employerNameEditText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go, Next and Done clear focus and search when the field has text. Returning
                // false in every case leaves the event unconsumed, so the editor's default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    getEmployerEditText(PendingCreditStep5ComplianceFragment.this).getEditText().clearFocus();
                    if (!TextUtils.isEmpty(getEmployerEditText(PendingCreditStep5ComplianceFragment.this).getText())) {
                        searchEmployersCallbackFromUi(PendingCreditStep5ComplianceFragment.this);
                    }
                    return false;
                }
                return false;
            }
        });

        // The search icon is wired only when the field provides one; the editor action above works
        // either way.
        if ((employerNameEditText.getmShowSearchIcon()) != null) {
            employerNameEditText.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        getEmployerEditText(PendingCreditStep5ComplianceFragment.this).getEditText().clearFocus();
                        if (!TextUtils.isEmpty(getEmployerEditText(PendingCreditStep5ComplianceFragment.this).getText())) {
                            searchEmployersCallbackFromUi(PendingCreditStep5ComplianceFragment.this);
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }


    /**
     * Proceed skips validateForm and sets isEmployerSelected only when the citizenship list
     * reports zero invalid fields. Save runs validateForm first and saves only when it passes.
     * Reject opens PendingCreditRejectDialog for the current application.
     */
    private void handleButtonClick(View v) {
        if (v.getId() == R.id.proceed_button) {
            if (citizenshipSpinnerList.countInvalidFields() == 0) {
                isEmployerSelected = true;
            }
            saveProfile();
        } else if (v.getId() == R.id.save_button) {
            if (validateForm()) {
                saveProfile();
            }
        } else if (v.getId() == R.id.reject_button) {
            PendingCreditRejectDialog.newInstance(applicationProcess).show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        }
    }

    private void showSuccessRibbon(String message) {
        ribbons.setVisibility(View.VISIBLE);
        ribbons.show(message);
    }

    @Override
    public void onChoiceChanged(CustomRadioGroupView.Choice option, String message) {
        //intentionally blank
    }

    /**
     * When Yes is not checked the PEP fields are hidden, and saveProfile and validateForm skip
     * them as well, so hidden values are neither sent nor checked.
     */
    @Override
    public void onChoiceSelected(CustomRadioGroupView.Choice option) {

        if (pepRadioGroup.isYesChecked()) {
            pepTitleDropDown.setVisibility(View.VISIBLE);
            pepDepartmentDropDown.setVisibility(View.VISIBLE);
            sourceOfWealthDropDown.setVisibility(View.VISIBLE);

        } else {
            pepTitleDropDown.setVisibility(View.GONE);
            pepDepartmentDropDown.setVisibility(View.GONE);
            sourceOfWealthDropDown.setVisibility(View.GONE);

        }

    }

    /**
     * A new adapter is built for every result. It gets this fragment as its listener, so a picked
     * row reaches onObjectSelected.
     */
    private void showEmployerSuggestions() {
        employerAdapter = new EmployerSearchAdapter(getContext(), R.layout.row_layout_simple_drop_down, employersList, this);
        employerNameEditText.getEditText().setAdapter(employerAdapter);
        employerNameEditText.getEditText().setThreshold(0);
        employerNameEditText.getEditText().requestFocus();
    }

    @Override
    public void onEmployerListLoaded(ResponseEmployerList response) {

        // Nothing is shown, and no dialog appears, unless the status is OK, the list is non-empty
        // and the name field still has text.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null &&
                !response.getResult().getEmployersList().isEmpty() && employerNameEditText.getText().length() > 0) {

            // Focus goes to the telephone field here and back to the name field inside
            // showEmployerSuggestions, so the name field ends up focused.
            employerTelephoneEditText.getEditText().requestFocus();
            employersList = response.getResult().getEmployersList();
            showEmployerSuggestions();
        }
    }

    @Override
    public void onProfileDetailsComplianceSave(ResponseProfileDetailsComplianceSave response) {

        // A response that is not OK does nothing here; failures arrive through
        // onProfileDetailsComplianceSaveFailed.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (isEmployerSelected) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                // The host activity must be PendingCreditStep5ComplianceActivity, or this cast
                // throws.
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep5ComplianceActivity) getActivity()).getScreenType());
                bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle, null);
            }
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete result) {
        // Success goes to the same workflow action 43 used after a Proceed save; anything else
        // reaches showError8.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            showError8(null, null);
        }
    }


    @Override
    public void onCompliancePurposeAccountListByProductIdFailed(String message, ErrorObj errorObj) {

        // The dialog's retry goes through moveInvestmentDetailsCallback, which reloads the
        // purpose-of-account list.
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, getRetryHomeFromPrefixListener());

    }



    @Override
    public void hideLoading() {

        // rootLayout exists only after onCreateView, so both loading methods depend on the view
        // having been created.
        rootLayout.hideLoading();

    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();

    }

    @Override
    public void onInvestmentMyDetailsMoveFailed(String message, ErrorObj errorObj) {
        // The retry goes through searchEmployersCallback, which calls moveInvestmentDetails again.
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isSuccess, int type) {

            }

            @Override
            public void onHomeRequested(int type) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                searchEmployersCallback(PendingCreditStep5ComplianceFragment.this);
            }
        });
    }

    @Override
    public void showError8(String message, ErrorObj errorObj) {
        // The dialog's retry sends the document cancel request again.
        showActionDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isSuccess, int type) {

            }

            @Override
            public void onHomeRequested(int type) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                cancelDocumentCallback(PendingCreditStep5ComplianceFragment.this);
            }
        });
    }

/**
 * The count starts from the citizenship count, and each dropdown or radio group that fails its own
 * validate adds one. The PEP dropdowns count only when Yes is checked. For example, two bad
 * citizenship rows and no industry selected give 2 + 1 = 3, so the form is rejected.
 */
private boolean validateForm() {

    int invalidFields = citizenshipSpinnerList.countInvalidFields();
    if (!industryDropDown.validate()) {
        invalidFields++;
    }
    if (!pepRadioGroup.validate()) {
        invalidFields++;
    }

    if (!purposeOfBusinessDropDown.validate()) {
        invalidFields++;
    }

    if (!natureOfBusinessDropDown.validate()) {
        invalidFields++;
    }

    // The telephone is optional, so empty text passes. Any other length than ten adds the result
    // of applyValidationResult with the invalid-number message.
    if(!TextUtils.isEmpty(employerTelephoneEditText.getText()) && employerTelephoneEditText.getText().length() != 10) {
        invalidFields += employerTelephoneEditText.applyValidationResult(!TextUtils.isEmpty(employerTelephoneEditText.getText()) && employerTelephoneEditText.getText().length() != 10, getString(R.string.invalid_phone_number));
    }

    // An empty name passes here; one or two characters add the result of applyValidationResult
    // with the short-name message.
    if (!TextUtils.isEmpty(employerNameEditText.getText()) && employerNameEditText.getText().length() <= 2) {
        invalidFields += employerNameEditText.applyValidationResult(!TextUtils.isEmpty(employerNameEditText.getText()) && employerNameEditText.getText().length() <= 2, getString(R.string.error_short_employer_name));
    }

    // The prefix is checked only when ValidationUtils accepts the number, and this check can add
    // to the count next to the length check above.
    if (ValidationUtils.isValidPhoneNumber(employerTelephoneEditText.getText())) {
        invalidFields += employerTelephoneEditText.applyValidationResult(!isValidTelephonePrefix(employerTelephoneEditText.getText()), getString(R.string.invalid_phone_prefix));
    }

    if (pepRadioGroup.isYesChecked()) {
        if (!pepTitleDropDown.validate()) {
            invalidFields++;
        }

        if (!pepDepartmentDropDown.validate()) {
            invalidFields++;
        }

        if (!sourceOfWealthDropDown.validate()) {
            invalidFields++;
        }
    }

    return invalidFields == 0;
}

    /**
     * When no prefixes are loaded, every number passes. Otherwise the first three characters must
     * contain one of the prefixes. The loop does not stop at the first match. For example, with
     * prefixes "012" and "034", "0123456789" passes because "012" contains "012", while
     * "0561234567" fails. The text needs at least three characters or substring throws.
     */
    public boolean isValidTelephonePrefix(String telephoneNumber) {
        boolean result = true;
        if (prefixList != null && !prefixList.isEmpty()) {
            result = false;
            for (int i = 0; i < prefixList.size(); i++) {
                if (telephoneNumber.substring(0, 3).contains(prefixList.get(i)))
                    result = true;
            }
        }
        return result;
    }

}
