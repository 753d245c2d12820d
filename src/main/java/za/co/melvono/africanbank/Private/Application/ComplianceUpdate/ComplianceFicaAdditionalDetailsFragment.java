/*
 * Collects a client's compliance details inside a KYC step hosted by a parent
 * KycComplianceManager: funds, account purpose, industry, business nature, PEP status, employer,
 * employer phone and citizenship. Opening the view starts a chain of presenter calls: prefixes,
 * account purposes, lookup lists, then the client's saved details. Each step starts only after the
 * previous one succeeds, and each failure offers a retry of just that step. The lookup lists stay
 * in fields so saved codes can preselect dropdowns and submitCompliance can read choices back.
 * Employer names are searched remotely from three characters on. The validate button checks every
 * field and, if all pass, sends one save request.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import app.callbacks.BooleanResultListener;
import app.callbacks.CustomRadioGroupListener;
import app.callbacks.ObjectListener;

import app.network.api.MessageResolver;

import app.util.ValidationUtils;

import app.view.callbacks.ClientComplianceDetailsCallback;
import app.view.callbacks.ComplianceAllInformationCallback;
import app.view.callbacks.CompliancePurposeAccountListView;
import app.view.callbacks.CreditAllContactPrefixView;
import app.view.callbacks.EmployerListView;
import app.view.callbacks.ProfileDetailsComplianceSaveView;

import tracing.HttpTracer;

import adapters2.EmployerSearchAdapter;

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
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ComplianceBusinessDetails;
import za.co.melvono.africanbank.Objects.ComplianceEmploymentDetails;
import za.co.melvono.africanbank.Objects.ComplianceFunds;
import za.co.melvono.africanbank.Objects.CompliancePepDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation.Funds;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList.ResponseEmployerListResult.EmployersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsComplianceSavePresenter;

/**
 * Acts as the view for all six presenters and as the listener handed to the PEP radio group, the
 * employer field and the employer adapter. The Moxy binder fills the six presenter fields, so they
 * must stay package-private.
 */
public class ComplianceFicaAdditionalDetailsFragment extends BaseFragment implements CustomRadioGroupListener, BooleanResultListener, ObjectListener, EmployerListView, CreditAllContactPrefixView, CompliancePurposeAccountListView, ComplianceAllInformationCallback, ClientComplianceDetailsCallback, ProfileDetailsComplianceSaveView {

    @InjectPresenter
    EmployerListPresenter employerListPresenter;
    @InjectPresenter
    CreditAllContactPrefixPresenter creditAllContactPrefixPresenter;
    @InjectPresenter
    CompliancePurposeAccountListPresenter compliancePurposeAccountListPresenter;
    @InjectPresenter
    ComplianceAllInformationPresenter complianceAllInformationPresenter;
    @InjectPresenter
    ClientComplianceDetailsPresenter clientComplianceDetailsPresenter;
    @InjectPresenter
    ProfileDetailsComplianceSavePresenter profileDetailsComplianceSavePresenter;

    /**
     * One id passed with every presenter request from this fragment. It derives from the Class
     * object's hash code, so all instances share it within a process, though its value can differ
     * between runs.
     */
    public static final Integer requestId = ComplianceFicaAdditionalDetailsFragment.class.hashCode();
    public SuperRelativeLayout rootLayout;
    public CustomSingleOptionDropDown sourceOfFundsDropDown;
    public CustomSingleOptionDropDown purposeDropDown;
    public CustomSingleOptionDropDown industryDropDown;
    public CustomSingleOptionDropDown natureOfBusinessDropDown;
    public CustomRadioGroupView pepRadioGroup;
    public CustomSingleOptionDropDown pepTitleDropDown;
    public CustomSingleOptionDropDown pepDepartmentDropDown;
    public CustomSingleOptionDropDown sourceOfWealthDropDown;
    public CustomAutoCompleteEditText employerSearchField;
    public FloatLabelEditText employerPhoneField;
    public CustomDynamicSpinnerListView citizenshipSpinner;
    /**
     * Set in onCreate only when the parent fragment is a KycComplianceManager. onResume and the
     * save callback call it directly, so the fragment expects to live under such a parent.
     */
    public KycComplianceManager kycManager;
    public List<GenericKeyValueItem> purposeItems;
    public List<GenericKeyValueItem> industryItems;
    public List<GenericKeyValueItem> titleItems;
    public List<GenericKeyValueItem> departmentItems;
    public List<GenericKeyValueItem> sourceOfWealthItems;
    public List<GenericKeyValueItem> countryItems;
    public List<GenericKeyValueItem> factaCountryItems;
    public List<GenericKeyValueItem> natureOfBusinessItems;
    /**
     * Stays null until a non-empty prefix list arrives; isPrefixValid reads it.
     */
    public List<String> prefixList;
    /**
     * Backs the employer suggestion adapter. It is replaced wholesale by a search result, emptied
     * on an "Unknown Employee" error, or set to a single saved name in applyClientDetails.
     */
    public List<EmployersList> employerResults;
    /**
     * Holds the text of the last employer search sent, or the last name put in the field by a pick
     * or prefill. searchEmployer compares against it case-insensitively to avoid refetching. The
     * failure callback resets it to empty so the same text can be retried.
     */
    public String lastEmployerQuery = "";
    /**
     * Cleared whenever a new search is sent or the text is too short. Set by a suggestion pick or
     * by the saved employer in applyClientDetails.
     */
    public EmployersList selectedEmployer = null;
    /**
     * Source-of-funds items. Unlike the other lists these are Funds objects, matched and read by
     * code and description rather than key and value.
     */
    public List<Funds> fundsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_compliance_fica_additional_details, container, false);
        bindViews();
        // Starts the loading chain; everything else the screen loads from the network follows from
        // this request's success.
        loadPrefixes();
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the parent in onCreate, which runs before onCreateView, so kycManager is set
        // before the views are built.
        if (getParentFragment() instanceof KycComplianceManager) {
            this.kycManager = ((KycComplianceManager) getParentFragment());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen restores the parent's view state and
        // step header.
        kycManager.showViewState(this, false, false, false);
        kycManager.updateStepsView(KycComplianceManager.STEP_DOCUMENTS, 2, getString(R.string.string_new_kyc_ficastatus_title));
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    private void bindViews() {
        sourceOfFundsDropDown = rootLayout.findViewById(R.id.view_source_of_funds_spinner);
        purposeDropDown = rootLayout.findViewById(R.id.source_of_funds_purpose_spinner);
        industryDropDown = rootLayout.findViewById(R.id.view_industry_spinner);
        natureOfBusinessDropDown = rootLayout.findViewById(R.id.view_nature_of_business_spinner);
        // The group receives this fragment, which implements CustomRadioGroupListener;
        // onChoiceSelected reacts to its choices.
        bindRadioGroup();
        pepTitleDropDown = rootLayout.findViewById(R.id.view_pep_title_spinner);
        pepDepartmentDropDown = rootLayout.findViewById(R.id.view_pep_department_spinner);
        sourceOfWealthDropDown = rootLayout.findViewById(R.id.view_pep_source_of_wealth_spinner);
        bindEmployerSearch();
        employerPhoneField = rootLayout.findViewById(R.id.view_employer_number);
        citizenshipSpinner = rootLayout.findViewById(R.id.citizenship_spinner);
        bindValidateButton();
        bindSubmitButton();
        attachHideKeyboardListener(rootLayout);
    }

    public final void bindRadioGroup() {
        pepRadioGroup = rootLayout.findViewById(R.id.pep_YN);
        pepRadioGroup.setLayout(this);
    }

    public final void bindEmployerSearch() {
        employerSearchField = rootLayout.findViewById(R.id.view_employer_search_field);
        employerSearchField.setAutoCompleteTextChangeFocus(this);
        // Keyboard actions on the search box go through onEmployerEditorAction.
        employerSearchField.getEditText().setOnEditorActionListener((v, p1, p2) -> onEmployerEditorAction(v, p1, p2));

        // The search icon can be absent, so its click handler is wired only when the field exposes
        // one.
        if (employerSearchField.getmShowSearchIcon() != null) {
            employerSearchField.getmShowSearchIcon().setOnClickListener(view -> {
                HttpTracer.traceViewClick(view);
                // The finally block pairs each endViewClick with its traceViewClick even when the
                // handler throws. Both button bindings below repeat this pattern.
                try {
                    onSearchIconClick(view);
                } finally {
                    HttpTracer.endViewClick();
                }
            });
        }
    }

    /**
     * Only GO, NEXT and DONE trigger a search, after focus is cleared from the field. Returning
     * false leaves the event unconsumed, so the keyboard's default handling for that action still
     * runs.
     */
    public final boolean onEmployerEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            employerSearchField.getEditText().clearFocus();
            if (employerSearchField.getText() != null) {
                searchEmployer();
            }
        }
        return false;
    }

    /**
     * Same steps as the editor action, for a tap on the search icon.
     */
    public final void onSearchIconClick(View view) {
        employerSearchField.getEditText().clearFocus();
        if (employerSearchField.getText() != null) {
            searchEmployer();
        }
    }

    public final void bindValidateButton() {
        Button validateButton = rootLayout.findViewById(R.id.view_verify_cellphone_button);
        validateButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                onValidateClick(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void bindSubmitButton() {
        Button btnNext = rootLayout.findViewById(R.id.view_next_button);
        btnNext.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                onSubmitClick(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * The next button only asks the parent to show its cancel confirmation and sends nothing. With
     * no parent manager it does nothing.
     */
    public final void onSubmitClick(View ignored) {
        if (kycManager != null) {
            kycManager.showCancelConfirmation();
        }
    }

    /**
     * Saving starts only when validateFields finds no errors. The save's outcome arrives in
     * onProfileDetailsComplianceSave or its failure callback.
     */
    public final void onValidateClick(View ignored) {
        if (validateFields()) {
            submitCompliance();
        }
    }

    @Override
    public void onChoiceSelected(CustomRadioGroupView.Choice choice) {
        // The three PEP dropdowns show only while Yes is checked; any other choice hides them.
        // validateFields and submitCompliance likewise ignore them unless Yes is checked.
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

    @Override
    public void onBooleanResult(boolean isFocused) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
        // The keyboard is hidden first in every case. When called with false and the employer
        // field holds text, a search runs. searchEmployer's duplicate check stops it refetching
        // text already searched by the editor action or icon.
        if (!isFocused) {
            if (employerSearchField != null && !TextUtils.isEmpty(employerSearchField.getText())) {
                searchEmployer();
            }
        }
    }

    @Override
    public void onChoiceChanged(CustomRadioGroupView.Choice choice, String tag) {

    }

    @Override
    public void onEmployerListLoaded(ResponseEmployerList responseEmployerList) {
        // A result is shown only if the status is OK, the list is non-empty and the field still
        // has text, so results arriving after the field was cleared are dropped. An empty list
        // leaves the previous suggestions in place.
        if (MessageResolver.getInstance().isStatusOk(responseEmployerList) && responseEmployerList.getResult() != null && !responseEmployerList.getResult().getEmployersList().isEmpty() && !TextUtils.isEmpty(employerSearchField.getText())) {
            employerPhoneField.getEditText().requestFocus();
            employerResults = responseEmployerList.getResult().getEmployersList();
            showEmployerSuggestions();
        }
    }

    /**
     * Attaches an adapter over the new employerResults, then focuses the search field again, which
     * onEmployerListLoaded had just moved to the phone field.
     */
    private void showEmployerSuggestions() {
        attachEmployerAdapter();
        employerSearchField.getEditText().requestFocus();
    }

    @Override
    public void onObjectSelected(Object employer) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
        // Only EmployersList items are taken. Anything else, including null, is ignored after the
        // keyboard is hidden.
        if (employer != null && employer instanceof EmployersList) {
            selectedEmployer = (EmployersList) employer;
            try {
                // lastEmployerQuery is set before the text, so a later search with the same text
                // is skipped and does not clear selectedEmployer. selectedEmployer is already set
                // even if the field updates below throw and are swallowed.
                lastEmployerQuery = selectedEmployer.getDescription();
                employerSearchField.getEditText().setText(selectedEmployer.getDescription());
                employerSearchField.getEditText().dismissDropDown();
            } catch (Exception ignore) {
            }
        }
    }

    private void searchEmployer() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
        // Queries of two characters or fewer show an error and drop any selection: "ab" is
        // rejected, while "abc" searches. A longer query is sent only if it differs, ignoring
        // case, from lastEmployerQuery, so after "abcd" was searched, "ABCD" sends nothing.
        if (employerSearchField.getText().length() <= 2) {
            selectedEmployer = null;
            employerSearchField.setError(getString(R.string.string_employer_search_too_short));
        } else {
            if (employerSearchField.getText().length() > 2) {
                // only search again when the query text has changed
                if (!lastEmployerQuery.equalsIgnoreCase(employerSearchField.getText())) {
                    selectedEmployer = null;
                    // Recorded before the request completes, so further triggers with the same
                    // text while it runs are skipped too; onEmployerListFailed clears it.
                    lastEmployerQuery = employerSearchField.getText();
                    RequestEmployerList request = new RequestEmployerList(null, employerSearchField.getText(), "RET");
                    employerListPresenter.fetchEmployerList(requestId, request);
                }
            }
        }
    }

    @Override
    public void onEmployerListFailed(String message, ErrorObj error) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
        // Clearing the last query lets the retry below, or any later trigger, resend the same
        // text.
        lastEmployerQuery = "";
        // Only an "Unknown Employee" error is treated as an empty result; any other error, or none,
        // shows a retry dialog.
        if (error == null || !"Unknown Employee".equalsIgnoreCase(error.getMessage())) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean success, int itemResult) {

                }

                @Override
                public void onRetryCloseRequested(int responseCode) {
                    // Retry re-reads the current field text, so the length check runs again.
                    searchEmployer();
                }

                @Override
                public void onHomeRequested(int responseCode) {

                }
            });
        } else {
            // no match found: clear the suggestions
            employerResults = new ArrayList<>();
            attachEmployerAdapter();
        }
    }

    @Override
    public void onProfileDetailsComplianceSave(ResponseProfileDetailsComplianceSave responseProfileDetailsComplianceSave) {
        if (MessageResolver.getInstance().isStatusOk(responseProfileDetailsComplianceSave) && responseProfileDetailsComplianceSave.getResult() != null) {
            // Success hands control back to the parent manager with its step code; the fragment
            // does nothing else here.
            kycManager.updateStep("17");
        } else {
            // A non-OK or result-less response reuses the failure path with null message and
            // error, leaving MessageResolver to choose the text shown.
            onProfileDetailsComplianceSaveFailed(null, null);
        }
    }

    @Override
    public void onProfileDetailsComplianceSaveFailed(String message, ErrorObj error) {
        // Any save failure, including a non-OK response routed from
        // onProfileDetailsComplianceSave, shows a retry-or-close dialog.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, createSaveErrorListener());
    }

    @Override
    public void onClientComplianceDetailsLoaded(ResponseClientComplianceDetails responseClientComplianceDetails) {
        if (MessageResolver.getInstance().isStatusOk(responseClientComplianceDetails) && responseClientComplianceDetails.getResult() != null) {
            applyClientDetails(responseClientComplianceDetails.getResult());
        } else {
            onClientComplianceDetailsFailed(null, null);
        }
    }

    @Override
    public void onClientComplianceDetailsFailed(String message, ErrorObj error) {
        // Uses RETRY_AND_CLOSE. Its listener also fills the citizenship spinner without client
        // data when the dialog reports success.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, createClientDetailsErrorListener());
    }

    @Override
    public void onComplianceAllInformationLoaded(ResponseComplianceAllInformation responseComplianceAllInformation) {
        if (MessageResolver.getInstance().isStatusOk(responseComplianceAllInformation) && responseComplianceAllInformation.getResult() != null) {
            // Each list is stored before its dropdown is filled, because applyClientDetails and
            // submitCompliance map positions and selections back through these same lists.
            fundsList = responseComplianceAllInformation.getResult().getFunds();
            populateFunds();
            sourceOfWealthItems = responseComplianceAllInformation.getResult().getSourcesOfWealth();
            populateSourcesOfWealth();
            natureOfBusinessItems = responseComplianceAllInformation.getResult().getNatureOfBusiness();
            populateNatureOfBusiness();
            industryItems = responseComplianceAllInformation.getResult().getIndustries();
            populateIndustries();
            titleItems = responseComplianceAllInformation.getResult().getTitles();
            populateTitles();
            departmentItems = responseComplianceAllInformation.getResult().getDepartments();
            populateDepartments();

            countryItems = responseComplianceAllInformation.getResult().getCountries();
            factaCountryItems = responseComplianceAllInformation.getResult().getFactaCountries();
            // Only the country list is sorted, by GenericKeyValueItem's own ordering, before it
            // reaches the citizenship spinner; factaCountryItems keeps the server's order.
            Collections.sort(countryItems);
            // Client details are requested last, so every lookup list is in place when
            // applyClientDetails matches saved codes against them.
            loadClientDetails();
        } else {
            onComplianceAllInformationFailed(null, null);
        }
    }

    @Override
    public void onComplianceAllInformationFailed(String message, ErrorObj error) {
        // The three load steps before the client details use RETRY_AND_BACK. Employer search,
        // client details and save failures use RETRY_AND_CLOSE.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(message, error), true, createAllInformationErrorListener());
    }

    @Override
    public void onCompliancePurposeAccountListReceived(ResponseCompliancePurposeAccountList responseCompliancePurposeAccountList) {
        // A null purpose list counts as a failure here. In the next step, by contrast, null lists
        // are simply skipped.
        if (MessageResolver.getInstance().isStatusOk(responseCompliancePurposeAccountList) && responseCompliancePurposeAccountList.getResult() != null && responseCompliancePurposeAccountList.getResult().getPurposeOfAccountList() != null) {
            purposeItems = responseCompliancePurposeAccountList.getResult().getPurposeOfAccountList();
            populatePurposes();
            // Purposes are shown first, then the chain moves on to the shared lookup lists.
            loadAllInformation();
        } else {
            onCompliancePurposeAccountListFailed(null, null);
        }
    }

    @Override
    public void onCompliancePurposeAccountListFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(message, error), true, createPurposeErrorListener());
    }

    @Override
    public void onCreditAllContactPrefix(ResponseCreditAllContactPrefix responseCreditPrefix) {
        if (MessageResolver.getInstance().isStatusOk(responseCreditPrefix) && responseCreditPrefix.getResult() != null) {
            // The next step starts on any OK response, even when the prefix list is null or empty;
            // in that case prefixList keeps its previous value.
            loadPurposeAccounts();
            if (responseCreditPrefix.getResult().getPrefixList() != null && !responseCreditPrefix.getResult().getPrefixList().isEmpty()) {
                this.prefixList = responseCreditPrefix.getResult().getPrefixList();
            }
        } else {
            onCreditAllContactPrefixFailed(null, null);
        }
    }

    @Override
    public void onCreditAllContactPrefixFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(message, error), true, createPrefixErrorListener());
    }

    /**
     * The four loaders each send one presenter request under requestId. Results come back through
     * the matching callbacks above, and the error listeners call these loaders again on retry.
     */
    public final void loadClientDetails() {
        clientComplianceDetailsPresenter.loadComplianceDetails(requestId);
    }

    private void loadAllInformation() {
        complianceAllInformationPresenter.loadAllInformation(requestId);
    }

    public void loadPrefixes() {
        creditAllContactPrefixPresenter.requestAllContactPrefix(requestId);
    }

    public final void loadPurposeAccounts() {
        compliancePurposeAccountListPresenter.loadPurposeAccounts(requestId);
    }

    /**
     * Preselects each dropdown whose saved code matches a loaded item, comparing
     * case-insensitively and taking the first match. A code with no match, or a list not yet
     * loaded, leaves that dropdown as it was. For example, a saved industry code "ab" with
     * industryItems keys ["xy", "AB"] selects position 1. Positions line up because each dropdown
     * was filled from the same list.
     */
    private void applyClientDetails(ResponseClientComplianceDetails.Result result) {
        // The citizenship spinner gets the client's data only when both country lists have loaded,
        // and passport mode follows the saved record.
        if (countryItems != null && factaCountryItems != null) {
            citizenshipSpinner.populateFromClientComplianceWithMode(countryItems, result, factaCountryItems, result.isPassport());
        }
        if (result != null) {
            // Funds are matched on getCode, while every other list is matched on getKey.
            if (result.getClientFunds() != null && result.getClientFunds().getSourceOfIncomeCode() != null && !TextUtils.isEmpty(result.getClientFunds().getSourceOfIncomeCode()) && fundsList != null) {
                for (int i = 0; i < fundsList.size(); i++) {
                    if (fundsList.get(i).getCode().equalsIgnoreCase(result.getClientFunds().getSourceOfIncomeCode())) {
                        sourceOfFundsDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            if (result.getClientFunds() != null && !TextUtils.isEmpty(result.getClientFunds().getSourceOfWealthCode()) && sourceOfWealthItems != null) {
                for (int i = 0; i < sourceOfWealthItems.size(); i++) {
                    if (sourceOfWealthItems.get(i).getKey().equalsIgnoreCase(result.getClientFunds().getSourceOfWealthCode())) {
                        sourceOfWealthDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            if (result.getBusinessDetails() != null) {
                if (result.getBusinessDetails().getPurposeOfBusinessCode() != null && !TextUtils.isEmpty(result.getBusinessDetails().getPurposeOfBusinessCode()) && purposeItems != null) {
                    for (int i = 0; i < purposeItems.size(); i++) {
                        if (purposeItems.get(i).getKey().equalsIgnoreCase(result.getBusinessDetails().getPurposeOfBusinessCode())) {
                            purposeDropDown.setSpinnerPosition(i);
                            break;
                        }
                    }
                }
                if (result.getBusinessDetails().getNatureOfBusinessCode() != null && !TextUtils.isEmpty(result.getBusinessDetails().getNatureOfBusinessCode()) && natureOfBusinessItems != null) {
                    for (int i = 0; i < natureOfBusinessItems.size(); i++) {
                        if (natureOfBusinessItems.get(i).getKey().equalsIgnoreCase(result.getBusinessDetails().getNatureOfBusinessCode())) {
                            natureOfBusinessDropDown.setSpinnerPosition(i);
                            break;
                        }
                    }
                }
            }
            if (result.getEmploymentDetails() != null) {
                if (result.getEmploymentDetails().getIndustryCode() != null && !TextUtils.isEmpty(result.getEmploymentDetails().getIndustryCode()) && industryItems != null) {
                    for (int i = 0; i < industryItems.size(); i++) {
                        if (industryItems.get(i).getKey().equalsIgnoreCase(result.getEmploymentDetails().getIndustryCode())) {
                            industryDropDown.setSpinnerPosition(i);
                            break;
                        }
                    }
                }
                // A saved employer becomes a one-entry suggestion list marked as selected.
                // lastEmployerQuery is set to its name, so a later trigger does not search that
                // name again. The dropdown is dismissed right after the adapter is attached, so
                // the suggestion list is not left open.
                if (result.getEmploymentDetails().getEmployerName() != null && !TextUtils.isEmpty(result.getEmploymentDetails().getEmployerName())) {
                    employerSearchField.getEditText().setText(result.getEmploymentDetails().getEmployerName());
                    lastEmployerQuery = result.getEmploymentDetails().getEmployerName();
                    employerResults = new ArrayList<>();
                    employerResults.add(new EmployersList(null, false, null, result.getEmploymentDetails().getEmployerName(), null, null));
                    attachEmployerAdapter();
                    employerSearchField.getEditText().dismissDropDown();
                    selectedEmployer = employerResults.get(0);
                }
                // The phone field is filled only when both parts exist, as code followed by
                // number. For example, code "011" and number "1234567" give "0111234567", which
                // submitCompliance splits back at the third character.
                if (result.getEmploymentDetails().getEmployerTelephoneCode() != null && !TextUtils.isEmpty(result.getEmploymentDetails().getEmployerTelephoneCode()) && result.getEmploymentDetails().getEmployerTelephoneNumber() != null && !TextUtils.isEmpty(result.getEmploymentDetails().getEmployerTelephoneNumber())) {
                    employerPhoneField.getEditText().setText(String.format("%s%s", result.getEmploymentDetails().getEmployerTelephoneCode(), result.getEmploymentDetails().getEmployerTelephoneNumber()));
                }
            }
            if (result.getClientPepDetails() != null) {
                // The radio group follows the saved indicator. The department and title below are
                // preselected whether or not the indicator is true.
                if (result.getClientPepDetails().getPepIndicator()) {
                    pepRadioGroup.setYesChecked(true);
                } else {
                    pepRadioGroup.setNoChecked(true);
                }
                if (result.getClientPepDetails().getPepDepartmentCode() != null && !TextUtils.isEmpty(result.getClientPepDetails().getPepDepartmentCode()) && departmentItems != null) {
                    for (int i = 0; i < departmentItems.size(); i++) {
                        if (departmentItems.get(i).getKey().equalsIgnoreCase(result.getClientPepDetails().getPepDepartmentCode())) {
                            pepDepartmentDropDown.setSpinnerPosition(i);
                            break;
                        }
                    }
                }
                if (result.getClientPepDetails().getPepTitle() != null && !TextUtils.isEmpty(result.getClientPepDetails().getPepTitle()) && titleItems != null) {
                    for (int i = 0; i < titleItems.size(); i++) {
                        if (titleItems.get(i).getKey().equalsIgnoreCase(result.getClientPepDetails().getPepTitle())) {
                            pepTitleDropDown.setSpinnerPosition(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Like the other error listeners, this one reruns only the step that failed when retry is
     * chosen.
     */
    public final ActionDialogFragment.DialogListener createAllInformationErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int itemResult) {

            }

            @Override
            public void onRetryCloseRequested(int responseCode) {
                loadAllInformation();
            }

            @Override
            public void onHomeRequested(int responseCode) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createClientDetailsErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int itemResult) {
                if (success) {
                    // When the dialog reports success, the citizenship spinner is filled from the
                    // country lists with no client record and passport mode off.
                    citizenshipSpinner.populateFromClientComplianceWithMode(countryItems, null, factaCountryItems, false);
                }
            }

            @Override
            public void onRetryCloseRequested(int responseCode) {
                loadClientDetails();
            }

            @Override
            public void onHomeRequested(int responseCode) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createPrefixErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int itemResult) {

            }

            @Override
            public void onRetryCloseRequested(int responseCode) {
                loadPrefixes();
            }

            @Override
            public void onHomeRequested(int responseCode) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createPurposeErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int itemResult) {

            }

            @Override
            public void onRetryCloseRequested(int responseCode) {
                loadPurposeAccounts();
            }

            @Override
            public void onHomeRequested(int responseCode) {

            }
        };
    }

    /**
     * Retry resubmits straight away from what the views now hold; validation is not repeated.
     */
    public final ActionDialogFragment.DialogListener createSaveErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean success, int itemResult) {

            }

            @Override
            public void onRetryCloseRequested(int responseCode) {
                submitCompliance();
            }

            @Override
            public void onHomeRequested(int responseCode) {

            }
        };
    }

    /**
     * The populate methods do nothing for a null list, which leaves the dropdown's previous items
     * in place.
     */
    public final void populatePurposes() {
        if (purposeItems != null) {
            purposeDropDown.setSpinnerObjects(purposeItems);
        }
    }

    private void populateTitles() {
        if (titleItems != null) {
            pepTitleDropDown.setSpinnerObjects(titleItems);
        }
    }

    private void populateDepartments() {
        if (departmentItems != null) {
            pepDepartmentDropDown.setSpinnerObjects(departmentItems);
        }
    }

    private void populateIndustries() {
        if (industryItems != null) {
            industryDropDown.setSpinnerObjects(industryItems);
        }
    }

    public final void populateNatureOfBusiness() {
        if (natureOfBusinessItems != null) {
            natureOfBusinessDropDown.setSpinnerObjects(natureOfBusinessItems);
        }
    }

    /**
     * This dropdown holds Funds objects, and submitCompliance casts the selected item back to
     * Funds.
     */
    public final void populateFunds() {
        if (fundsList != null) {
            sourceOfFundsDropDown.setSpinnerObjects(fundsList);
        }
    }

    private void populateSourcesOfWealth() {
        if (sourceOfWealthItems != null) {
            sourceOfWealthDropDown.setSpinnerObjects(sourceOfWealthItems);
        }
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors together. The
     * result is true only when the count stays zero.
     */
    private boolean validateFields() {
        int errorCount = sourceOfFundsDropDown.validate() ? 0 : 1;
        if (!purposeDropDown.validate()) {
            errorCount += 1;
        }
        if (!industryDropDown.validate()) {
            errorCount += 1;
        }
        if (!natureOfBusinessDropDown.validate()) {
            errorCount += 1;
        }
        // An unanswered PEP question counts as one error. The three PEP dropdowns are checked only
        // when Yes is chosen.
        if (pepRadioGroup.validate()) {
            if (pepRadioGroup.isYesChecked()) {
                if (!pepTitleDropDown.validate()) {
                    errorCount += 1;
                }
                if (!pepDepartmentDropDown.validate()) {
                    errorCount += 1;
                }
                if (!sourceOfWealthDropDown.validate()) {
                    errorCount += 1;
                }
            }
        } else {
            errorCount += 1;
        }
        // The employer name is optional: an empty field passes, while one or two characters add
        // whatever applyErrorState returns for the short-text error.
        if (!TextUtils.isEmpty(employerSearchField.getText()) && employerSearchField.getText().length() <= 2) {
            errorCount += employerSearchField.applyErrorState(!TextUtils.isEmpty(employerSearchField.getText()) && employerSearchField.getText().length() <= 2, getString(R.string.string_employer_search_too_short));
        }
        // The employer phone is optional too. When it is filled, the format check runs first and
        // the prefix check only if the format passes, so at most one phone error is counted.
        if (!TextUtils.isEmpty(employerPhoneField.getText()) && !ValidationUtils.isValidPhoneNumber(employerPhoneField.getText())) {
            errorCount += employerPhoneField.applyValidationResult(!TextUtils.isEmpty(employerPhoneField.getText()) && !ValidationUtils.isValidPhoneNumber(employerPhoneField.getText()), getString(R.string.error_invalid_phone_number_length));
        } else if (!TextUtils.isEmpty(employerPhoneField.getText()) && !isPrefixValid(employerPhoneField.getText())) {
            errorCount += employerPhoneField.applyValidationResult(!TextUtils.isEmpty(employerPhoneField.getText()) && !isPrefixValid(employerPhoneField.getText()), getString(R.string.error_invalid_phone_prefix));
        }
        // The citizenship spinner reports its own count of invalid inputs.
        errorCount += citizenshipSpinner.countInvalidFields();

        // Example: source of funds unselected, plus PEP Yes with no title, gives a count of 2, so
        // validation fails.
        return errorCount == 0;
    }

    // Without a loaded prefix list every number is accepted
    public boolean isPrefixValid(String text) {
        // Checks whether the first three characters contain any loaded prefix. For instance,
        // prefixes ["08", "07"] accept "0821234567" because "082" contains "08", and reject
        // "0111234567".
        boolean isValid = true;
        if (prefixList != null && !prefixList.isEmpty()) {
            isValid = false;
            for (int i = 0; i < prefixList.size(); i++) {
                // text must be at least three characters long, or substring throws; validateFields
                // reaches this only after the phone format check passes.
                if (text.substring(0, 3).contains(prefixList.get(i))) {
                    isValid = true;
                }
            }
        }
        return isValid;
    }

    /**
     * Builds the save request from the current state of every view. It sends null for each
     * dropdown with no selection and for an empty employer name or phone. It does not validate:
     * callers run validateFields first, except the save retry.
     */
    public final void submitCompliance() {
        RequestProfileDetailsComplianceSave.CitizenshipDetails citizenshipDetails = new RequestProfileDetailsComplianceSave.CitizenshipDetails(citizenshipSpinner.getCitizenshipDetails());
        String industryCode = industryDropDown.getSelectedSpinnerItem() != null ? ((GenericKeyValueItem) industryDropDown.getSelectedSpinnerItem()).getKey() : null;
        String employerName = !TextUtils.isEmpty(employerSearchField.getText()) ? employerSearchField.getText() : null;
        String employerTelephoneNumber = null;
        String employerTelephoneCode = null;
        if (!TextUtils.isEmpty(employerPhoneField.getText())) {
            // the first three digits are sent as the telephone code
            employerTelephoneNumber = employerPhoneField.getText().substring(3);
            employerTelephoneCode = employerPhoneField.getText().substring(0, 3);
        }
        String natureOfBusinessCode = null;
        if (natureOfBusinessDropDown.getSelectedSpinnerItem() != null) {
            natureOfBusinessCode = ((GenericKeyValueItem) natureOfBusinessDropDown.getSelectedSpinnerItem()).getKey();
        }
        String purposeOfBusinessCode = null;
        if (purposeDropDown.getSelectedSpinnerItem() != null) {
            purposeOfBusinessCode = ((GenericKeyValueItem) purposeDropDown.getSelectedSpinnerItem()).getKey();
        }

        String sourceOfIncomeDescription = null;
        String sourceOfIncomeCode = null;
        if (sourceOfFundsDropDown.getSelectedSpinnerItem() != null) {
            sourceOfIncomeDescription = ((ResponseComplianceAllInformation.Funds) sourceOfFundsDropDown.getSelectedSpinnerItem()).getDescription();
            sourceOfIncomeCode = ((ResponseComplianceAllInformation.Funds) sourceOfFundsDropDown.getSelectedSpinnerItem()).getCode();
        }

        String sourceOfWealthCode = null;
        String sourceOfWealthDescription = null;
        // The PEP indicator is always sent. Title, department and source of wealth are filled only
        // when Yes is checked, so a No answer sends them as null even if the dropdowns still hold
        // earlier choices.
        CompliancePepDetails compliancePepDetails = new CompliancePepDetails(null, null, null, pepRadioGroup.isYesChecked());
        if (pepRadioGroup.isYesChecked()) {
            if (pepTitleDropDown.getSelectedSpinnerItem() != null) {
                compliancePepDetails.setPepTitle(((GenericKeyValueItem) pepTitleDropDown.getSelectedSpinnerItem()).getKey());
            }
            if (pepDepartmentDropDown.getSelectedSpinnerItem() != null) {
                compliancePepDetails.setPepDepartmentCode(((GenericKeyValueItem) pepDepartmentDropDown.getSelectedSpinnerItem()).getKey());
                compliancePepDetails.setPepDepartmentDescription(((GenericKeyValueItem) pepDepartmentDropDown.getSelectedSpinnerItem()).getValue());
            }
            if (sourceOfWealthDropDown.getSelectedSpinnerItem() != null) {
                sourceOfWealthCode = ((GenericKeyValueItem) sourceOfWealthDropDown.getSelectedSpinnerItem()).getKey();
                sourceOfWealthDescription = ((GenericKeyValueItem) sourceOfWealthDropDown.getSelectedSpinnerItem()).getValue();
            }
        }
        RequestProfileDetailsComplianceSave requestProfileDetailsComplianceSave = new RequestProfileDetailsComplianceSave(null, citizenshipDetails,
                new ComplianceBusinessDetails(natureOfBusinessCode, purposeOfBusinessCode), new ComplianceEmploymentDetails(industryCode, employerTelephoneNumber, employerTelephoneCode, employerName),
                new ComplianceFunds(sourceOfWealthDescription, sourceOfWealthCode, sourceOfIncomeDescription, sourceOfIncomeCode),
                compliancePepDetails);
        // The response arrives in onProfileDetailsComplianceSave or
        // onProfileDetailsComplianceSaveFailed.
        profileDetailsComplianceSavePresenter.saveComplianceDetails(requestId, requestProfileDetailsComplianceSave);
    }

    /**
     * Builds a new adapter over the current employerResults each time, because the list object is
     * replaced rather than changed. It is skipped while the fragment has no context.
     */
    public final void attachEmployerAdapter() {
        if (getContext() != null) {
            EmployerSearchAdapter adapter = new EmployerSearchAdapter(getContext(), R.layout.row_layout_simple, employerResults, this, false);
            employerSearchField.getEditText().setAdapter(adapter);
            employerSearchField.getEditText().setThreshold(0);
        }
    }
}
