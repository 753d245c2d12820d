/*
 * Runs the compliance-details step of a pending investment application: citizenship, employer,
 * industry, income source, PEP status, and nature and purpose of the business relationship.
 * Loading is chained. The contact-prefix response starts the compliance lookups and the
 * purpose-of-account list, and the lookups response then requests the client's saved details,
 * which preselect the spinners. Three buttons share one save path through finishAfterSave. Save
 * validates the whole form and then goes on to the address screen or the details-move call,
 * Continue checks only citizenship and finishes the workflow, and Cancel asks the server whether
 * cancelling is allowed before deleting the pending document. Every failure opens a dialog whose
 * retry re-runs the step that failed.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import app.callbacks.BooleanResultListener;
import app.callbacks.CustomRadioGroupListener;
import app.callbacks.ObjectListener;

import app.network.api.MessageResolver;

import app.util.AppLog;
import app.util.ValidationUtils;

import app.view.callbacks.CanCancelView;
import app.view.callbacks.ClientComplianceDetailsCallback;
import app.view.callbacks.ComplianceAllInformationCallback;
import app.view.callbacks.CompliancePurposeAccountListByProductIdView;
import app.view.callbacks.CreditAllContactPrefixView;
import app.view.callbacks.EmployerListView;
import app.view.callbacks.InvestmentComplianceSaveV2View;
import app.view.callbacks.InvestmentMyDetailsMoveView;
import app.view.callbacks.PendingDocumentDeleteView;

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
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomDynamicSpinnerListView;
import za.co.melvono.africanbank.Components.CustomRadioGroupView;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.CitizenshipDetail;
import za.co.melvono.africanbank.Objects.ComplianceBusinessDetails;
import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.ComplianceEmploymentDetails;
import za.co.melvono.africanbank.Objects.ComplianceFunds;
import za.co.melvono.africanbank.Objects.CompliancePepDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsStep1Fragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentComplianceSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListByProductIDPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentComplianceSaveV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Each presenter reports back through one of these view interfaces, so the callbacks below are the
 * only way results reach the form.
 */
public class PendingInvestmentComplianceFragment extends BaseFragment implements CustomRadioGroupListener, InvestmentComplianceSaveV2View, PendingDocumentDeleteView, InvestmentMyDetailsMoveView, ComplianceAllInformationCallback, EmployerListView, CanCancelView, ObjectListener, BooleanResultListener, CreditAllContactPrefixView, ClientComplianceDetailsCallback, CompliancePurposeAccountListByProductIdView {

    /**
     * Both tags come from ApplyBankAdditionalDetailsStep1Fragment, not from this class. Every
     * presenter request here is sent with requestTag, and fragmentTag is only used as the log tag.
     */
    public static final Integer requestTag = ApplyBankAdditionalDetailsStep1Fragment.class.hashCode();
    public static final String fragmentTag = ApplyBankAdditionalDetailsStep1Fragment.class.getSimpleName();

    /**
     * These fields are filled by the presenter binder in the same package, which is why none of
     * them is private.
     */
    @InjectPresenter
    ComplianceAllInformationPresenter complianceAllInformationPresenter;

    @InjectPresenter
    CreditAllContactPrefixPresenter creditAllContactPrefixPresenter;

    @InjectPresenter
    ClientComplianceDetailsPresenter clientComplianceDetailsPresenter;

    @InjectPresenter
    CompliancePurposeAccountListByProductIDPresenter compliancePurposeAccountListByProductIDPresenter;

    @InjectPresenter
    InvestmentComplianceSaveV2Presenter investmentComplianceSaveV2Presenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    InvestmentMyDetailsMovePresenter investmentMyDetailsMovePresenter;

    @InjectPresenter
    EmployerListPresenter employerListPresenter;

    @InjectPresenter
    CanCancelPresenter canCancelPresenter;

    /**
     * Holds the text of the last employer search sent, so searchEmployers skips a query that
     * matches it ignoring case. onEmployerListFailed resets it to "" so the same text can be
     * searched again.
     */
    public String lastEmployerQuery = "";
    /**
     * Set by onObjectSelected when a dropdown entry is chosen, and cleared to null by every
     * searchEmployers branch that changes or rejects the query.
     */
    public ResponseEmployerList.ResponseEmployerListResult.EmployersList selectedEmployer = null;
    /**
     * Stays null until a prefix response carries a non-empty list. While null, isValidPhonePrefix
     * accepts any number.
     */
    public List<String> prefixes;

    /**
     * The key lists are kept beside their spinners because populateClientDetails finds a saved
     * code's spinner index by scanning the matching list.
     */
    public CustomSingleOptionDropDown industrySpinner;
    public List<GenericKeyValueItem> industries;

    public CustomSingleOptionDropDown incomeSourceSpinner;
    public List<ResponseComplianceAllInformation.Funds> funds;

    public CustomSingleOptionDropDown sourceOfWealthSpinner;
    public List<GenericKeyValueItem> sourcesOfWealth;

    public CustomSingleOptionDropDown natureOfBusinessSpinner;
    public List<GenericKeyValueItem> natureOfBusinessList;

    public CustomSingleOptionDropDown purposeOfBusinessSpinner;
    public List<GenericKeyValueItem> purposesOfAccount;

    /**
     * Both lists must be non-null before the citizenship list can be filled. countries is sorted
     * in place once it arrives.
     */
    public List<GenericKeyValueItem> countries;
    public List<GenericKeyValueItem> factaCountries;

    public SuperRelativeLayout rootLayout;
    public Button continueButton;
    public Button saveButton;
    public Button cancelButton;

    //pep details
    public CustomRadioGroupView pepRadioGroup;
    public CustomSingleOptionDropDown pepTitleSpinner;
    public List<GenericKeyValueItem> titles;
    public CustomSingleOptionDropDown pepDepartmentSpinner;
    public List<GenericKeyValueItem> departments;

    //employer details
    public CustomAutoCompleteEditText employerNameEdit;
    public FloatLabelEditText employerTelephoneEdit;

    //citizenship details
    public CustomDynamicSpinnerListView citizenshipDetailsList;

    //client compliance details
    public Calendar calendar;
    /**
     * Kept after the saved client details load and used only to preselect the form.
     */
    public ResponseClientComplianceDetails.Result clientDetails;
    /**
     * Read from the arguments. Its getAddress flag decides where a normal save goes next, so it
     * must be non-null by the time a Save succeeds.
     */
    public ResponseInvestmentRules.ResponseInvestmentRulesResult applyRules;
    public ApplicationProcess applicationProcess;
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employers;
    public EmployerSearchAdapter employerAdapter;

    /**
     * Shared by the two buttons that save. Continue sets it true and Save sets it false, and
     * onInvestmentComplianceSaveReceived reads it to pick the next screen. A save retried from the
     * error dialog keeps whichever value was last set.
     */
    public boolean finishAfterSave = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones newInstance writes. Without arguments both fields stay
        // null, and any later save or cancel would then fail on applicationProcess.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            applyRules = (ResponseInvestmentRules.ResponseInvestmentRulesResult) getArguments().getSerializable("APPLY_RULES_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is a SuperRelativeLayout because showLoading and hideLoading delegate to it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_private_application_pending_compliance_details, container, false);

        bindViews(rootLayout);

        calendar = Calendar.getInstance();
        // Keeps today's month and day but moves the year back by 118.
        calendar.set(calendar.get(Calendar.YEAR) - 118, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // setupForm requests the contact prefixes, and the success callback for that request
        // starts the rest of the data loading.
        setupForm();

        // The fragment receives the name field's focus callback as onBooleanResult, which searches
        // when the field is left with text in it.
        employerNameEdit.setAutoCompleteTextChangeFocus(this);
        employerNameEdit.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // GO, NEXT and DONE all count as finishing the name. Returning false lets the
                // keyboard's default action still run after the search is started.
                if (actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE) {

                    employerNameEdit.getEditText().clearFocus();

                    if (!TextUtils.isEmpty(employerNameEdit.getText())) {
                        searchEmployers();
                    }
                }
                return false;
            }
        });
        // The search icon can be absent, so the click handler is attached only when it exists.
        if (employerNameEdit.getmShowSearchIcon() != null) {
            employerNameEdit.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracing call is closed in finally, so it ends even if the search throws.
                    HttpTracer.traceViewClick(v);
                    try {
                        employerNameEdit.getEditText().clearFocus();

                        if (!TextUtils.isEmpty(employerNameEdit.getText())) {
                            searchEmployers();
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        // Touches on the root layout hide the keyboard.
        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    //region SPINNER DATA
    @Override
    public void onComplianceAllInformationLoaded(ResponseComplianceAllInformation response) {

        // The status check comes first and the null checks follow. Funds and sources of wealth are
        // not required here because their populate methods skip a null list. Any failure reuses
        // the failure callback, whose retry reloads all the lookups.
        if (!MessageResolver.getInstance().isStatusOk(response)
                || response == null
                || response.getResult().getIndustries() == null
                || response.getResult().getTitles() == null
                || response.getResult().getDepartments() == null
                || response.getResult().getCountries() == null
                || response.getResult().getFactaCountries() == null
                || response.getResult().getNatureOfBusiness() == null
                ) {
            onComplianceAllInformationFailed(null, null);
        } else {
            //set up spinners
            industries = response.getResult().getIndustries();
            // Each list is stored before its populate call, because the populate methods read the
            // fields, not the response.
            populateIndustries();

            funds = response.getResult().getFunds();
            populateFunds();

            sourcesOfWealth = response.getResult().getSourcesOfWealth();
            populateSourcesOfWealth();

            natureOfBusinessList = response.getResult().getNatureOfBusiness();
            populateNatureOfBusiness();

            titles = response.getResult().getTitles();
            populateTitles();

            departments = response.getResult().getDepartments();
            populateDepartments();

            countries = response.getResult().getCountries();
            factaCountries = response.getResult().getFactaCountries();

            // Sorts in place, so GenericKeyValueItem must be Comparable. The sort runs after the
            // other spinners are filled but before the citizenship list reads countries.
            Collections.sort(countries);

            // Saved client details are requested only now, so their codes can be matched against
            // lookups that are already loaded.
            loadClientComplianceDetails();
        }
    }

    @Override
    public void onComplianceAllInformationFailed(String devMessage, ErrorObj err) {
        // Retry reloads the lookups, and on success those request the client details again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, reloadInfoRetryListener());
    }

    @Override
    public void onCompliancePurposeAccountListByProductIdReceived(ResponseCompliancePurposeAccountListByProductID response) {
        // A response with OK status but no result is treated as a failure.
        if (!MessageResolver.getInstance().isStatusOk(response) || response == null || response.getResult() == null) {
            onCompliancePurposeAccountListByProductIdFailed(null, null);
        } else {
            // The result may hold a null list, and populatePurposes then leaves the spinner empty.
            purposesOfAccount = response.getResult().getPurposeOfAccountList();
            populatePurposes();
        }
    }

    @Override
    public void onCompliancePurposeAccountListByProductIdFailed(String devMessage, ErrorObj err) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, purposeRetryListener());
    }

    private void populateIndustries() {
        if (industries != null) {
            // The lookup list is copied into a new ArrayList before it goes to the spinner.
            // populateSourcesOfWealth below passes its list directly instead.
            ArrayList<GenericKeyValueItem> spinnerObjects = new ArrayList<>(industries);
            industrySpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    private void populateDepartments() {
        if (departments != null) {
            ArrayList<GenericKeyValueItem> spinnerObjects = new ArrayList<>(departments);
            pepDepartmentSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    private void populateTitles() {
        if (titles != null) {
            ArrayList<GenericKeyValueItem> spinnerObjects = new ArrayList<>(titles);
            pepTitleSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    private void populateNatureOfBusiness() {
        if (natureOfBusinessList != null) {
            ArrayList<GenericKeyValueItem> spinnerObjects = new ArrayList<>(natureOfBusinessList);
            natureOfBusinessSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    private void populatePurposes() {
        if (purposesOfAccount != null) {
            ArrayList<GenericKeyValueItem> spinnerObjects = new ArrayList<>(purposesOfAccount);
            purposeOfBusinessSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    /**
     * Funds items are the response's own Funds type, not GenericKeyValueItem, so matching and
     * saving use getCode for them.
     */
    private void populateFunds() {
        if (funds != null) {
            ArrayList<ResponseComplianceAllInformation.Funds> spinnerObjects = new ArrayList<>(funds);
            incomeSourceSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    private void populateSourcesOfWealth() {
        if (sourcesOfWealth != null) {
            sourceOfWealthSpinner.setSpinnerObjects(sourcesOfWealth);
        }
    }

    /**
     * Preselects every field from the client's saved compliance data. Each spinner block scans its
     * lookup list for the first key equal to the saved code, ignoring case, and selects that
     * index. If the saved industry code is "abc" and industries holds keys "xyz" then "ABC", index
     * 1 is selected. A blank code, a missing lookup list or no match leaves that spinner as it
     * was.
     */
    private void populateClientDetails(ResponseClientComplianceDetails.Result clientComplianceDetails) {
        if (countries != null && factaCountries != null) {
            // The citizenship list is filled even when the client details are null, as long as
            // both country lists have arrived.
            citizenshipDetailsList.populateFromClientCompliance(countries, clientComplianceDetails, factaCountries);
        }

        if (clientComplianceDetails != null) {
            clientDetails = clientComplianceDetails;

            //set up the industry spinner
            if (clientDetails.getEmploymentDetails() != null
                    && !TextUtils.isEmpty(clientDetails.getEmploymentDetails().getIndustryCode()) && industries != null) {

                for (int i = 0; i < industries.size(); i++) {
                    if (industries.get(i).getKey().equalsIgnoreCase(clientDetails.getEmploymentDetails().getIndustryCode())) {
                        industrySpinner.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            //set up nature of business
            if (clientDetails.getBusinessDetails() != null &&
                    !TextUtils.isEmpty(clientDetails.getBusinessDetails().getNatureOfBusinessCode()) && natureOfBusinessList != null) {
                for (int i = 0; i < natureOfBusinessList.size(); i++) {
                    if (natureOfBusinessList.get(i).getKey().equalsIgnoreCase(clientDetails.getBusinessDetails().getNatureOfBusinessCode())) {
                        natureOfBusinessSpinner.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            //set up source of income
            if (clientDetails.getClientFunds() != null &&
                    !TextUtils.isEmpty(clientDetails.getClientFunds().getSourceOfIncomeCode()) && funds != null) {
                for (int i = 0; i < funds.size(); i++) {
                    // Income source is matched on the Funds code rather than a key, the same field
                    // that saveCompliance sends back.
                    if (funds.get(i).getCode().equalsIgnoreCase(clientDetails.getClientFunds().getSourceOfIncomeCode())) {
                        incomeSourceSpinner.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            //set up source of wealth
            if (clientDetails.getClientFunds() != null &&
                    !TextUtils.isEmpty(clientDetails.getClientFunds().getSourceOfWealthCode()) &&
                    sourcesOfWealth != null) {

                for (int i = 0; i < sourcesOfWealth.size(); i++) {
                    if (sourcesOfWealth.get(i).getKey().equalsIgnoreCase(clientDetails.getClientFunds().getSourceOfWealthCode())) {
                        sourceOfWealthSpinner.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            //set up purpose of business spinner
            if (clientDetails.getBusinessDetails() != null &&
                    !TextUtils.isEmpty(clientDetails.getBusinessDetails().getPurposeOfBusinessCode()) && purposesOfAccount != null) {
                for (int i = 0; i < purposesOfAccount.size(); i++) {
                    if (purposesOfAccount.get(i).getKey().equalsIgnoreCase(clientDetails.getBusinessDetails().getPurposeOfBusinessCode())) {
                        purposeOfBusinessSpinner.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            //set up pep details
            if (clientDetails.getClientPepDetails() != null) {

                // The PEP radio group is set only when PEP details exist. Without them neither
                // choice is checked, and validation of the group then decides.
                if (clientDetails.getClientPepDetails().getPepIndicator()) {
                    pepRadioGroup.setYesChecked(true);
                } else {
                    pepRadioGroup.setNoChecked(true);
                }
            }

            if (clientDetails.getClientPepDetails() != null &&
                    !TextUtils.isEmpty(clientDetails.getClientPepDetails().getPepTitle()) &&
                    clientDetails.getClientPepDetails()
                    != null && titles != null) {

                for (int i = 0; i < titles.size(); i++) {
                    if (titles.get(i).getKey().equalsIgnoreCase(clientDetails.getClientPepDetails().getPepTitle())) {
                        pepTitleSpinner.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            if (clientDetails.getClientPepDetails() != null &&
                    !TextUtils.isEmpty(clientDetails.getClientPepDetails().getPepDepartmentCode()) &&
                    clientDetails.getClientPepDetails() != null && departments != null) {

                for (int i = 0; i < departments.size(); i++) {
                    if (departments.get(i).getKey().equalsIgnoreCase(clientDetails.getClientPepDetails().getPepDepartmentCode())) {
                        pepDepartmentSpinner.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            if (clientDetails.getEmploymentDetails() != null
                    && clientDetails.getEmploymentDetails().getEmployerTelephoneCode() != null
                    && clientDetails.getEmploymentDetails().getEmployerTelephoneNumber() != null) {
                // The saved code and number are joined into the single field. For example, code
                // "011" and number "1234567" show as "0111234567", and saveCompliance splits that
                // back apart.
                employerTelephoneEdit.getEditText().setText(
                        clientDetails.getEmploymentDetails().getEmployerTelephoneCode()
                                + clientDetails.getEmploymentDetails().getEmployerTelephoneNumber()
                );
            }

            if (clientDetails.getEmploymentDetails() != null) {
                // Employer name is set whenever employment details exist, even if the name itself
                // is empty.
                employerNameEdit.getEditText().setText(clientDetails.getEmploymentDetails().getEmployerName());
            }
        }
    }


    //endregion


    //region VALIDATION

    private boolean validateForm() {
        // Counts errors across every field instead of stopping at the first one, so each invalid
        // field shows its own message in one pass. The form passes only when the total is zero.
        int errorCount = 0;


        errorCount += citizenshipDetailsList.countInvalidFields();

        if (!industrySpinner.validate()) {
            ++errorCount;
        }

        if (!pepRadioGroup.validate()) {
            ++errorCount;
        }

        if (!incomeSourceSpinner.validate()) {
            ++errorCount;
        }

        if (!purposeOfBusinessSpinner.validate()) {
            ++errorCount;
        }

        if (!natureOfBusinessSpinner.validate()) {
            ++errorCount;
        }

        // A telephone number is optional, but a non-empty one must be exactly 10 characters. For
        // example, "01112345" (8 characters) adds an error, and an empty field adds none.
        if (!TextUtils.isEmpty(employerTelephoneEdit.getText()) && employerTelephoneEdit.getText().length() != 10) {

            errorCount += employerTelephoneEdit.applyValidationResult(
                    !TextUtils.isEmpty(employerTelephoneEdit.getText()) && employerTelephoneEdit.getText().length() != 10,
                    getString(R.string.error_HomePhoneNumberDigits));
        }

        // The prefix rule is applied only to numbers ValidationUtils already accepts as phone
        // numbers.
        if (ValidationUtils.isValidPhoneNumber(employerTelephoneEdit.getText())) {
            errorCount += employerTelephoneEdit.applyValidationResult(
                    !isValidPhonePrefix(employerTelephoneEdit.getText()),
                    getString(R.string.error_InvalidPhoneNumber));
        }

        // Employer name is optional, but a non-empty name must be longer than two characters. "ab"
        // fails and "abc" passes.
        if (!TextUtils.isEmpty(employerNameEdit.getText()) && employerNameEdit.getText().length() <= 2) {
            errorCount += employerNameEdit.setValidationError(
                    !TextUtils.isEmpty(employerNameEdit.getText()) && employerNameEdit.getText().length() <= 2,
                    getString(R.string.error_EmployeeNameLength));
        }


        // PEP title, department and source of wealth are required only when PEP is Yes.
        // onChoiceSelected hides those spinners otherwise.
        if (pepRadioGroup.isYesChecked()) {
            if (!pepTitleSpinner.validate()) {
                ++errorCount;
            }

            if (!pepDepartmentSpinner.validate()) {
                ++errorCount;
            }

            if (!sourceOfWealthSpinner.validate()) {
                ++errorCount;
            }
        }

        return errorCount == 0 ? true : false;
    }

    /**
     * Accepts the number if any stored prefix occurs within its first three characters. For
     * example, "0721234567" gives "072", which a prefix "072" or "07" matches, but "071" does not.
     * With no prefix list loaded every number passes. The caller only passes numbers already
     * accepted by ValidationUtils.
     */
    public boolean isValidPhonePrefix(String phone) {
        boolean isValid = true;
        if (prefixes != null && !prefixes.isEmpty()) {
            isValid = false;
            for (int i = 0; i < prefixes.size(); i++) {
                if (phone.substring(0, 3).contains(prefixes.get(i))) {
                    isValid = true;
                }
            }
        }

        return isValid;
    }

    //endregion


    //region UTILITY

    private void bindViews(View rootLayout) {

        // Each view is cast to its custom type, so the layout IDs must keep those types.
        citizenshipDetailsList = (CustomDynamicSpinnerListView) rootLayout.findViewById(R.id.citizenship_details_list);
        industrySpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.industry_spinner);

        pepRadioGroup = (CustomRadioGroupView) rootLayout.findViewById(R.id.pep_choice_radio_group);
        pepTitleSpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.pep_title_spinner);
        incomeSourceSpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.income_source_spinner);
        purposeOfBusinessSpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.purpose_of_business_relationship_spinner);
        natureOfBusinessSpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.nature_of_business_spinner);

        employerNameEdit = (CustomAutoCompleteEditText) rootLayout.findViewById(R.id.employer_name_edit);
        employerTelephoneEdit = (FloatLabelEditText) rootLayout.findViewById(R.id.employer_tel_edit);

        pepDepartmentSpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.pep_department_spinner);
        sourceOfWealthSpinner = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.source_of_wealth_spinner);

        continueButton = (Button) rootLayout.findViewById(R.id.continue_button);
        saveButton = (Button) rootLayout.findViewById(R.id.save_button);
        cancelButton = (Button) rootLayout.findViewById(R.id.cancel_button);

        // Every button goes through a static handler that wraps the action in click tracing.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinueClick(PendingInvestmentComplianceFragment.this, v);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick(PendingInvestmentComplianceFragment.this, v);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(PendingInvestmentComplianceFragment.this, v);

            }
        });
    }

    private void setupForm() {
        // Prefixes are requested first. Their success callback is the only place that starts the
        // lookup and purpose-of-account loads.
        loadContactPrefixes();
        // Registers the fragment for PEP choice events, so onChoiceSelected can show or hide the
        // PEP fields.
        pepRadioGroup.setLayout(this);
    }

    /**
     * An empty name or one of two characters or fewer shows an error and clears the selected
     * employer. A longer name is sent only if it differs from lastEmployerQuery ignoring case. For
     * example, after "abcd" was searched, "ABCD" sends nothing but "abcde" sends a new request.
     */
    private void searchEmployers() {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (employerNameEdit.getText().length() == 0) {

            selectedEmployer = null;
            employerNameEdit.setError(getString(R.string.error_EmployeeName));

        } else if (employerNameEdit.getText().length() <= 2) {

            selectedEmployer = null;
            employerNameEdit.setError(getString(R.string.error_EmployeeNameLength));

        } else if (employerNameEdit.getText().length() > 2 && !lastEmployerQuery.equalsIgnoreCase(employerNameEdit.getText())) {

            selectedEmployer = null;
            // The query is recorded before the request is sent, so a second trigger for the same
            // text while it is in flight is ignored.
            lastEmployerQuery = employerNameEdit.getText();

            RequestEmployerList body = new RequestEmployerList(null, employerNameEdit.getText(), "RET");
            employerListPresenter.fetchEmployerList(requestTag, body);

        }
    }

    @Override
    public void onCreditAllContactPrefixFailed(String errorMessage, ErrorObj errorObj) {
        // Retry requests the prefixes again, which on success restarts both lookup loads.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, prefixRetryListener());
    }

    @Override
    public void onObjectSelected(Object employer) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Anything that is not an employer entry is ignored, null included.
        if (employer == null || !(employer instanceof ResponseEmployerList.ResponseEmployerListResult.EmployersList)) {
            return;
        }

        selectedEmployer = (ResponseEmployerList.ResponseEmployerListResult.EmployersList) employer;
        try {
            // The chosen description becomes the last query, so setting it as the field text and
            // then leaving the field does not search again.
            lastEmployerQuery = selectedEmployer.getDescription();
            employerNameEdit.getEditText().setText(selectedEmployer.getDescription());
            employerNameEdit.getEditText().dismissDropDown();
        } catch (Exception e) {
            AppLog.logVerbose(fragmentTag, e.getMessage());
        }
    }

    private void setupEmployerAdapter() {
        // A new adapter is built for every result list, replacing the previous one.
        employerAdapter = new EmployerSearchAdapter(getContext(), R.layout.employers_dropdown_list, employers, this);
        employerNameEdit.getEditText().setAdapter(employerAdapter);
        // A threshold of zero lets the dropdown open without further typing. Focus then returns to
        // the name field.
        employerNameEdit.getEditText().setThreshold(0);
        employerNameEdit.getEditText().requestFocus();
    }

    private void loadComplianceInformation() {
        complianceAllInformationPresenter.loadAllInformation(requestTag);
    }

    private void cancelApplication() {
        // Cancelling always starts with the server check. The pending document is deleted only
        // after the user confirms in showCanCancel.
        checkCanCancel();
    }

    /**
     * Builds the compliance DTO from whatever is selected now and sends it. No validation happens
     * here, so each caller checks first. Unselected spinners and empty text fields become null.
     */
    private void saveCompliance() {

        List<CitizenshipDetail> citizenshipDetails = citizenshipDetailsList.getCitizenshipDetails();

        String employerIndustry = industrySpinner.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) industrySpinner.getSelectedSpinnerItem()).getKey() : null;
        String employerName = !TextUtils.isEmpty(employerNameEdit.getText()) ? employerNameEdit.getText() : null;

        String employerTelephoneNumber = null;
        String employerTelephoneCode = null;

        // Only a non-empty number is split. An empty field leaves both code and number null.
        if (!TextUtils.isEmpty(employerTelephoneEdit.getText())) {
            // The first three characters (or fewer, if the field is shorter) go into the code
            // and the rest into the number; for example, "0111234567" becomes code "011" and
            // number "1234567".
            int codeLength = Math.min(3, employerTelephoneEdit.getText().length());
            employerTelephoneNumber = employerTelephoneEdit.getText().substring(codeLength);
            employerTelephoneCode = employerTelephoneEdit.getText().substring(0, codeLength);
        }

        String natureOfBusiness = natureOfBusinessSpinner.getSelectedSpinnerItem() != null ?
                ((GenericKeyValueItem) natureOfBusinessSpinner.getSelectedSpinnerItem()).getKey() : null;
        String purposeOfBusiness = purposeOfBusinessSpinner.getSelectedSpinnerItem() != null ?
                ((GenericKeyValueItem) purposeOfBusinessSpinner.getSelectedSpinnerItem()).getKey() : null;

        String sourceOfWealthCode = null;
        String sourceOfWealthDescription = null;

        String sourceOfIncomeCode = null;
        String sourceOfIncomeDescription = null;

        if (incomeSourceSpinner.getSelectedSpinnerItem() != null) {
            sourceOfIncomeCode = ((ResponseComplianceAllInformation.Funds) incomeSourceSpinner.getSelectedSpinnerItem()).getCode();
            sourceOfIncomeDescription = ((ResponseComplianceAllInformation.Funds) incomeSourceSpinner.getSelectedSpinnerItem()).getDescription();
        }

        boolean pep = pepRadioGroup.isYesChecked();

        // The PEP flag is always sent. Title and department start as null and are filled only when
        // PEP is Yes.
        CompliancePepDetails pepDetails = new CompliancePepDetails(null, null, null, pep);

        if (pepRadioGroup.isYesChecked()) {
            if (pepTitleSpinner.getSelectedSpinnerItem() != null) {
                pepDetails.setPepTitle(((GenericKeyValueItem) pepTitleSpinner.getSelectedSpinnerItem()).getKey());
            }

            if (pepDepartmentSpinner.getSelectedSpinnerItem() != null) {
                pepDetails.setPepDepartmentCode(
                        ((GenericKeyValueItem) pepDepartmentSpinner.getSelectedSpinnerItem()).getKey());
                pepDetails.setPepDepartmentDescription(
                        ((GenericKeyValueItem) pepDepartmentSpinner.getSelectedSpinnerItem()).getValue());
            }

            // Source of wealth is read only inside the PEP branch, so a No answer sends null code
            // and description even if a value was picked earlier.
            if (sourceOfWealthSpinner.getSelectedSpinnerItem() != null) {
                sourceOfWealthCode = ((GenericKeyValueItem)
                        sourceOfWealthSpinner.getSelectedSpinnerItem()).getKey();
                sourceOfWealthDescription = ((GenericKeyValueItem)
                        sourceOfWealthSpinner.getSelectedSpinnerItem()).getValue();
            }
        }

        ComplianceBusinessDetails businessDetails = new ComplianceBusinessDetails(
                natureOfBusiness, purposeOfBusiness
        );

        ComplianceEmploymentDetails employmentDetails = new ComplianceEmploymentDetails(
                employerIndustry, employerTelephoneNumber, employerTelephoneCode, employerName
        );

        ComplianceFunds complianceFunds = new ComplianceFunds(
                sourceOfWealthDescription,
                sourceOfWealthCode,
                sourceOfIncomeDescription,
                sourceOfIncomeCode);

        // The application id and process id come from the arguments. A missing application process
        // fails here.
        String applicationId = applicationProcess.getApplicationID();


        // Positional arguments: citizenship details are seventh, the application id is fifteenth,
        // and funds, employment, business and PEP details are the last four. Every other slot is
        // null.
        ComplianceDto compliance = new ComplianceDto(null, null, null, null, null, null,
                citizenshipDetails, null, null, null, null, null, null, null,
                applicationId, complianceFunds, employmentDetails, businessDetails, pepDetails);

        Integer processId = applicationProcess.getProcessId();
        RequestInvestmentComplianceSaveV2 request = new RequestInvestmentComplianceSaveV2(null, compliance, processId);

        // The result arrives in onInvestmentComplianceSaveReceived, or in
        // showInvestmentComplianceSaveError on failure.
        investmentComplianceSaveV2Presenter.save(requestTag, request);

    }

    private void submitWithoutDocuments() {
        // Continue checks only the citizenship fields. The other fields are sent as they stand,
        // with none of the checks in validateForm.
        int errors = citizenshipDetailsList.countInvalidFields();

        if (errors == 0) {
            // The flag is set before the save, so the save callback ends the workflow instead of
            // moving to the next step.
            finishAfterSave = true;
            saveCompliance();
        }

    }

    private void checkCanCancel() {
        // Only the application id and process id come from this screen. The remaining values are
        // fixed.
        RequestCanCancel requestCanCancel = new RequestCanCancel(null, null, null, null, null, null, null,
                null, null, null,
                -1, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        canCancelPresenter.submitCanCancel(requestTag, requestCanCancel);
    }

    private void validateAndSave() {
        // A failed validation leaves the errors on screen and sends nothing.
        if (validateForm()) {
            finishAfterSave = false;
            saveCompliance();
        }
    }

    /**
     * Each retry listener below re-runs the single step that failed. The home and result callbacks
     * do nothing unless noted.
     */
    private ActionDialogFragment.DialogListener prefixRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadContactPrefixes();
            }

            @Override
            public void onResult(boolean result, int dialogId) {

            }
        };
    }

    private ActionDialogFragment.DialogListener cancelRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                checkCanCancel();
            }

            @Override
            public void onResult(boolean result, int dialogId) {

            }
        };
    }

    private ActionDialogFragment.DialogListener reloadInfoRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadComplianceInformation();
            }

            @Override
            public void onResult(boolean result, int dialogId) {

            }
        };
    }

    private ActionDialogFragment.DialogListener clientDetailsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry requests the saved client details again. The lookups already loaded are
                // not reloaded.
                loadClientComplianceDetails();
            }

            @Override
            public void onResult(boolean result, int dialogId) {

                // A true result fills the citizenship list from the country lookups alone, with no
                // client data.
                if (result) {
                    citizenshipDetailsList.populateFromClientCompliance(countries, null, factaCountries);
                }
            }
        };
    }

    private ActionDialogFragment.DialogListener purposeRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                loadPurposeAccounts();
            }

            @Override
            public void onResult(boolean result, int dialogId) {

            }
        };
    }

    private ActionDialogFragment.DialogListener saveRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Re-sends with the form as it is now and the finishAfterSave value from the last
                // button press.
                saveCompliance();
            }

            @Override
            public void onResult(boolean result, int dialogId) {

            }
        };
    }

    //endregion

    public static PendingInvestmentComplianceFragment newInstance(ApplicationProcess app, ResponseInvestmentRules.ResponseInvestmentRulesResult privatePendingLockedApplication) {
        // The bundle keys here must match those read in onCreate.
        Bundle bundle = new Bundle();
        PendingInvestmentComplianceFragment fragment = new PendingInvestmentComplianceFragment();
        bundle.putSerializable("pendingapp", app);
        bundle.putSerializable("APPLY_RULES_TAG", privatePendingLockedApplication);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onChoiceChanged(CustomRadioGroupView.Choice choice, String entryKey) {

    }

    @Override
    public void onChoiceSelected(CustomRadioGroupView.Choice choice) {

        // Shows the three PEP-only fields for Yes and removes them from layout otherwise. This
        // matches the PEP branches in validateForm and saveCompliance.
        if (pepRadioGroup.isYesChecked()) {
            pepTitleSpinner.setVisibility(View.VISIBLE);
            pepDepartmentSpinner.setVisibility(View.VISIBLE);
            sourceOfWealthSpinner.setVisibility(View.VISIBLE);
        } else {
            pepTitleSpinner.setVisibility(View.GONE);
            pepDepartmentSpinner.setVisibility(View.GONE);
            sourceOfWealthSpinner.setVisibility(View.GONE);
        }
    }

    private void loadClientComplianceDetails() {
        clientComplianceDetailsPresenter.loadComplianceDetails(requestTag);
    }

    @Override
    public void onClientComplianceDetailsLoaded(ResponseClientComplianceDetails response) {
        // Only the status is checked. An OK response with a null result reaches
        // populateClientDetails(null), which fills just the citizenship list.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onClientComplianceDetailsFailed(null, null);
        } else {
            populateClientDetails(response.getResult());
        }
    }

    @Override
    public void onClientComplianceDetailsFailed(String devMessage, ErrorObj err) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, clientDetailsRetryListener());
    }

    private void loadPurposeAccounts() {
        // The purpose list is fetched for the investment product id held in ResultCodes.
        RequestBankCompliancePurposeAccountListByProductID request = new RequestBankCompliancePurposeAccountListByProductID(
                ResultCodes.investmentProductId
        );
        compliancePurposeAccountListByProductIDPresenter.loadPurposeAccountsByProductId(requestTag, request);
    }

    @Override
    public void onBooleanResult(boolean hasFocus) {

        ((BaseActivity) getActivity()).hideKeyboard();

        // Searches only when focus leaves a non-empty name field. searchEmployers then skips text
        // that matches the last query.
        if (!hasFocus && employerNameEdit != null && !TextUtils.isEmpty(employerNameEdit.getText())) {
            searchEmployers();
        }

    }

    @Override
    public boolean onBackPressedSafely() {
        // Back is routed through the workflow router with action 0, and returning true means the
        // back press is handled here.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        return true;
    }

    @Override
    public void onEmployerListLoaded(ResponseEmployerList response) {
        // A failed status, an empty list or a cleared name field is ignored without any message.
        // Errors reported by the presenter go to onEmployerListFailed.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            return;
        } else if (response.getResult() == null || response.getResult().getEmployersList().isEmpty() || employerNameEdit.getText().length() <= 0) {
            return;
        } else {
            // Focus moves to the telephone field, and setupEmployerAdapter then moves it back to
            // the name field so the dropdown opens.
            employerTelephoneEdit.getEditText().requestFocus();
            employers = response.getResult().getEmployersList();
            setupEmployerAdapter();
        }
    }

    @Override
    public void onEmployerListFailed(String devMessage, ErrorObj err) {
        ((BaseActivity) getActivity()).hideLoading();
        // The last query is cleared so that retrying the same text sends the request again.
        lastEmployerQuery = "";

        // An "Unknown Employee" error is treated as no match and shows no dialog. A null err shows
        // the dialog.
        if (err == null || !"Unknown Employee".equalsIgnoreCase(err.getMessage())) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int dialogId) {

                        }

                        @Override
                        public void onRetryCloseRequested(int dialogId) {
                            searchEmployers();
                        }

                        @Override
                        public void onResult(boolean result, int dialogId) {

                        }
                    });
        }

    }

    @Override
    public void onCreditAllContactPrefix(ResponseCreditAllContactPrefix response) {
        // A failed status, or an OK status with a null response, shows the prefix failure dialog.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onCreditAllContactPrefixFailed(null, null);
        } else {

            if (response != null) {
                // Prefix success starts two loads in parallel, lookups and purposes, so their
                // callbacks can arrive in either order.
                loadComplianceInformation();
                loadPurposeAccounts();
                // Prefixes are stored only when the list is non-empty. Otherwise the field stays
                // null and every phone prefix passes.
                if (response.getResult() != null && response.getResult().getPrefixList() != null && !response.getResult().getPrefixList().isEmpty()) {
                    prefixes = response.getResult().getPrefixList();

                }
            } else {
                onCreditAllContactPrefixFailed(null, null);

            }

        }
    }

    @Override
    public void showLoading() {
        // Loading state is shown on the root layout, which must already exist from onCreateView.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showError8(String devMessage, ErrorObj err) {
        // Shown when deleting the pending document fails. Retry sends the delete again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int dialogId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        deletePendingDocument();
                    }

                    @Override
                    public void onResult(boolean result, int dialogId) {

                    }
                });
    }

    private void deletePendingDocument() {
        // Process id and application id come from the application process. The cancel code comes
        // from ResultCodes, and every other field is null.
        RequestPendingDocumentDelete requestDelete = new RequestPendingDocumentDelete(
                applicationProcess.getProcessId(), applicationProcess.getApplicationID(),
                null, ResultCodes.documentCancelCode, null, null, null, null, null, null);

        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, requestDelete);
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        // Success replaces this screen with the done screen, allowing state loss, so it can run
        // even after the activity's state is saved.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            showError8(null, null);
        } else {
            NewGenericDoneFragment fragWorkFlowComplete = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createEmpty(), getString(R.string.AppDone));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragWorkFlowComplete);
        }
    }

    @Override
    public void showInvestmentComplianceSaveError(String devMessage, ErrorObj err) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, saveRetryListener());
    }

    /**
     * The next screen depends on finishAfterSave and the rules. true goes to workflow action 43.
     * Otherwise, if the address rule is set, the physical-address activity opens with the same two
     * arguments, and if not, the details move is requested.
     */
    @Override
    public void onInvestmentComplianceSaveReceived(ResponseInvestmentComplianceSaveV2 response) {
        // A failed status or empty result shows the save error dialog.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            showInvestmentComplianceSaveError(null, null);
        } else {
            if (finishAfterSave) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            } else {
                if (applyRules.getAddress()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    bundle.putSerializable("APPLY_RULES_TAG", applyRules);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingInvestmentPhysicalAddressActivity.class, bundle, null);
                } else {
                    moveToMyDetails();
                }

            }
        }
    }

    /**
     * The move request carries only the process id. Its result arrives in
     * onInvestmentMyDetailsMoveReceived.
     */
    public final void moveToMyDetails() {
        RequestInvestmentMyDetailsMove requestInvestmentMyDetailsMove = new RequestInvestmentMyDetailsMove(
                null,
                applicationProcess.getProcessId()
        );
        investmentMyDetailsMovePresenter.moveMyDetails(requestTag, requestInvestmentMyDetailsMove);
    }

    @Override
    public void onInvestmentMyDetailsMoveReceived(ResponseInvestmentMyDetailsMove response) {
        // A failed status or empty result is ignored here without any message. Errors reported by
        // the presenter come through onInvestmentMyDetailsMoveFailed, which can retry.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            return;
        } else {
            // The application process is wrapped with no documents and passed under the key the
            // next activity reads.
            TransactionWorkflowRequest bundleObj = TransactionWorkflowRequest.createProcessWithDocuments(
                    applicationProcess,
                    null, null, null
            );

            Bundle bundle = new Bundle();
            bundle.putSerializable("genericOperationBundleObject", bundleObj);

            WorkflowRouter.startActivityWithFlags(getActivity(), PendingStep3Activity.class, bundle, null);
        }
    }

    @Override
    public void onInvestmentMyDetailsMoveFailed(String devMessage, ErrorObj err) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int dialogId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int dialogId) {
                        // Retry sends the details move again, without re-saving the compliance
                        // data.
                        moveToMyDetails();
                    }

                    @Override
                    public void onResult(boolean result, int dialogId) {

                    }
                });
    }

    @Override
    public void showCanCancel(ResponseCanCancel response) {
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            showCanCancelError(null, null);
        } else {
            // When cancelling is allowed, a two-button confirmation opens, and only a true result
            // deletes the pending document. When it is not allowed, the server's message is shown
            // with a single OK button.
            if (response.getResult().getSuccess()) {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.CancelApplication_PopUpMsg),
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int dialogId) {

                            }

                            @Override
                            public void onRetryCloseRequested(int dialogId) {

                            }

                            @Override
                            public void onResult(boolean result, int dialogId) {
                                if (result) {
                                    deletePendingDocument();
                                }
                            }
                        },
                        getString(R.string.MeFNac_Deregister_No), getString(R.string.MeFNac_Deregister_Yes)
                );
            } else {
                // This dialog has no listener, so dismissing it changes nothing on the form.
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, response.getResult().getMessage(),
                        false, null, getString(R.string.Ok).toUpperCase());
            }
        }
    }

    @Override
    public void showCanCancelError(String devMessage, ErrorObj err) {
        // Retry asks the server again whether the application can be cancelled.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(devMessage, err), true, cancelRetryListener());
    }

    public void loadContactPrefixes() {
        // First request of the loading chain. Its result arrives in onCreditAllContactPrefix.
        creditAllContactPrefixPresenter.requestAllContactPrefix(requestTag);
    }

    /**
     * The click handlers are static and take the fragment explicitly. Each one opens a trace for
     * the clicked view, runs the action, and closes the trace in finally even if the action
     * throws.
     */
    public static void onContinueClick(PendingInvestmentComplianceFragment pendingInvestmentComplianceFragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            pendingInvestmentComplianceFragment.handleContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onSaveClick(PendingInvestmentComplianceFragment pendingInvestmentComplianceFragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            pendingInvestmentComplianceFragment.handleSave(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClick(PendingInvestmentComplianceFragment pendingInvestmentComplianceFragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            pendingInvestmentComplianceFragment.handleCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleContinue(View view) {
        // Continue skips full validation and submits with finishAfterSave set.
        submitWithoutDocuments();
    }

    private void handleSave(View view) {
        // Save runs the full form validation before saving.
        validateAndSave();
    }

    private void handleCancel(View view) {
        // Cancel starts with the server check, not a direct delete.
        cancelApplication();
    }


}
