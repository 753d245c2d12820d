/*
 * Collects a client's compliance answers (citizenship, industry, business nature and purpose,
 * employer, funds and PEP details) for a funeral application, saves them in one request, and then
 * moves the application on. Creating the view starts a fixed chain of calls. The contact-prefix
 * result triggers the compliance-list and purpose-of-account requests, and the compliance lists in
 * turn trigger the client-details request, so preselection only runs once the lists it matches
 * against are set. Each presenter reports back through a callback implemented here, and most
 * failures show a dialog whose retry repeats the same call. After a save, finishAfterSave,
 * applyRules and paymentPending decide whether the flow jumps to a workflow action, opens an
 * address screen, or updates the workflow status and opens the payment or wrap-up screen.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import app.util.AppLog;
import app.util.ValidationUtils;

import app.callbacks.BooleanResultListener;
import app.callbacks.CustomRadioGroupListener;
import app.callbacks.ObjectListener;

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

import app.network.api.MessageResolver;

import app.view.callbacks.EmployerListView;
import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.ClientComplianceDetailsCallback;
import app.view.callbacks.ComplianceAllInformationCallback;
import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;
import app.view.callbacks.CompliancePurposeAccountListByProductIdView;
import app.view.callbacks.CreditAllContactPrefixView;
import app.view.callbacks.ProfileDetailsComplianceSaveView;
import app.view.callbacks.DocAuthenticationMethodView;

import adapters2.EmployerSearchAdapter;

import operations.TransactionWorkflowRequest;

import app.session.SessionState;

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
import za.co.melvono.africanbank.Constants.ActionType;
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
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralDocumentActivity;
import za.co.melvono.africanbank.Private.Application.PendingFuneral.PendingFuneralWrapUpActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListByProductIDPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsComplianceSavePresenter;

/**
 * One fragment acts as the view for all nine presenters, and also as the radio-group,
 * object-selection and focus-change listener for its own widgets.
 */
public class FuneralInsuranceAdditionalDetailsFragment extends BaseFragment implements CustomRadioGroupListener,
        FuneralCancelAppView, ClientComplianceDetailsCallback, ProfileDetailsComplianceSaveView,
        ComplianceAllInformationCallback, EmployerListView, ObjectListener, BooleanResultListener,
        CreditAllContactPrefixView, CompliancePurposeAccountListByProductIdView,
        FuneralInsuranceWorkFlowStatusUpdateCallback, DocAuthenticationMethodView {

    /**
     * Class hash code, the same for every instance of this fragment; it is passed as the tag with
     * every presenter request.
     */
    public static final Integer requestTag = FuneralInsuranceAdditionalDetailsFragment.class.hashCode();
    /**
     * Tag used when logging the exception caught in onObjectSelected.
     */
    public static final String simpleName = FuneralInsuranceAdditionalDetailsFragment.class.getSimpleName();
    /**
     * Presenter fields stay package-private so the presenters binder, in the same package, can
     * assign them before any request is made.
     */
    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;
    @InjectPresenter
    ClientComplianceDetailsPresenter clientComplianceDetailsPresenter;
    @InjectPresenter
    ProfileDetailsComplianceSavePresenter profileDetailsComplianceSavePresenter;
    @InjectPresenter
    ComplianceAllInformationPresenter complianceAllInformationPresenter;
    @InjectPresenter
    EmployerListPresenter employerListPresenter;
    @InjectPresenter
    CreditAllContactPrefixPresenter creditAllContactPrefixPresenter;
    @InjectPresenter
    CompliancePurposeAccountListByProductIDPresenter compliancePurposeAccountListByProductIDPresenter;
    @InjectPresenter
    FuneralInsuranceWorkFlowStatusUpdatePresenter funeralInsuranceWorkFlowStatusUpdatePresenter;
    @InjectPresenter
    DocAuthenticationMethodPresenter docAuthenticationMethodPresenter;
    /**
     * Assigned in onCreateView; showLoading and hideLoading delegate to it, so it has to be set
     * before a presenter reports progress.
     */
    public SuperRelativeLayout rootLayout;
    public CustomDynamicSpinnerListView citizenshipListView;
    public CustomSingleOptionDropDown industryDropDown;
    public CustomRadioGroupView pepRadioGroup;
    public CustomSingleOptionDropDown pepTitleDropDown;
    public CustomSingleOptionDropDown fundsDropDown;
    public CustomSingleOptionDropDown purposeDropDown;
    public CustomSingleOptionDropDown natureDropDown;
    public CustomAutoCompleteEditText employerNameEdit;
    /**
     * Text of the last employer search that was sent. It starts empty, so the first valid search
     * always runs. It is set to the picked employer's description on selection and reset to empty
     * when a search fails, so the same text can be retried.
     */
    public String lastEmployerQuery = "";
    public FloatLabelEditText employerPhoneEdit;
    public CustomSingleOptionDropDown pepDepartmentDropDown;
    public CustomSingleOptionDropDown wealthSourceDropDown;
    public Button nextButton;
    public Button saveButton;
    public Button cancelButton;
    /**
     * These reference lists stay null until onComplianceAllInformationLoaded fills them; the
     * populate methods and the preselection loops skip any list that is still null.
     */
    public List<GenericKeyValueItem> industries;
    public List<ResponseComplianceAllInformation.Funds> funds;
    public List<GenericKeyValueItem> sourcesOfWealth;
    public List<GenericKeyValueItem> titles;
    public List<GenericKeyValueItem> departments;
    public List<GenericKeyValueItem> countries;
    public List<GenericKeyValueItem> natureOfBusinessItems;
    public List<GenericKeyValueItem> purposeOfBusinessItems;
    public List<GenericKeyValueItem> factaCountries;
    public ResponseClientComplianceDetails.Result clientDetails;
    public ApplicationProcess applicationProcess;
    /**
     * Set to true by Next and to false by Save; onProfileDetailsComplianceSave reads it to pick
     * where the flow goes after a successful save.
     */
    public boolean finishAfterSave = false;
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employers;
    public EmployerSearchAdapter employerAdapter;
    /**
     * Cleared every time a search is attempted, including when the text is rejected as too short,
     * and set when a row is picked from the results.
     */
    public ResponseEmployerList.ResponseEmployerListResult.EmployersList selectedEmployer = null;
    /**
     * Rules read from the arguments; after a Save, a true getAddress sends the user to the
     * physical address screen instead of updating the workflow status.
     */
    public ResponseFuneralInsuranceGetRules.Result applyRules;
    /**
     * Set by proceedWithPayment, cleared by Save and by a successful result in the workflow retry
     * dialog. It decides both the status sent ("PYD" or "WUP") and which screen opens after the
     * update.
     */
    public boolean paymentPending = false;
    /**
     * Stays null when the prefix response has no list or an empty one; isValidPrefix then accepts
     * every number.
     */
    public List<String> contactPrefixes;

    /**
     * Looks up every widget in the inflated layout and wires the three buttons. Each button goes
     * through its own static wrapper, but all three wrappers end in handleClick, which tells them
     * apart by view id.
     */
    private void bindViews(View parent) {
        citizenshipListView = parent.findViewById(R.id.layoutCitizenship);
        industryDropDown = parent.findViewById(R.id.customSingleDropArea);
        pepRadioGroup = parent.findViewById(R.id.customRadioGroup);
        pepTitleDropDown = parent.findViewById(R.id.customTitleSingleDropArea);
        fundsDropDown = parent.findViewById(R.id.customFundsDropArea);
        purposeDropDown = parent.findViewById(R.id.customPurposeDropArea);
        natureDropDown = parent.findViewById(R.id.customNatureDropArea);
        employerNameEdit = parent.findViewById(R.id.customEmployerNameArea);
        employerPhoneEdit = parent.findViewById(R.id.employerPhoneEdit);
        pepDepartmentDropDown = parent.findViewById(R.id.pepDepartmentDropDown);
        wealthSourceDropDown = parent.findViewById(R.id.customSourceDropArea);
        nextButton = parent.findViewById(R.id.nextButton);
        saveButton = parent.findViewById(R.id.saveButton);
        cancelButton = parent.findViewById(R.id.cancelButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick(FuneralInsuranceAdditionalDetailsFragment.this, v);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick(FuneralInsuranceAdditionalDetailsFragment.this, v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(FuneralInsuranceAdditionalDetailsFragment.this, v);
            }
        });
    }

    /**
     * Searches only when the trimmed rules pass. For example, "Ab" (length 2) shows the
     * three-character error, and "Acme" (length 4) with lastEmployerQuery "" sends a request.
     * Typing "ACME" afterwards sends nothing, because the comparison ignores case.
     */
    private void searchEmployers() {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (employerNameEdit.getText().length() == 0) {
            selectedEmployer = null;
            employerNameEdit.setError(getString(R.string.employer_must_enter));
        } else if (employerNameEdit.getText().length() <= 2) {
            selectedEmployer = null;
            employerNameEdit.setError(getString(R.string.employer_must_3));
        } else if (employerNameEdit.getText().length() > 2 && !lastEmployerQuery.equalsIgnoreCase(employerNameEdit.getText())) {
            selectedEmployer = null;
            lastEmployerQuery = employerNameEdit.getText();
            // The first argument is null, the typed text is the search term, and "RET" is sent as
            // written.
            RequestEmployerList requestEmployerList = new RequestEmployerList(null,
                    employerNameEdit.getText(), "RET" );
            employerListPresenter.fetchEmployerList(requestTag, requestEmployerList);
        }
    }

    private void requestClientDetails() {
        clientComplianceDetailsPresenter.loadComplianceDetails(requestTag);
    }

    /**
     * Reads the application id from applicationProcess, so the fragment must have been created
     * with the "pendingapp" argument.
     */
    private void cancelApplication() {
        funeralCancelAppPresenter.requestFuneralCancelApp(requestTag, new
                RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null));
    }

    /**
     * Retry dialogs of this kind only act on retry/close, which repeats the request that failed;
     * home and result callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener createRetryContactPrefixListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int statusCode) {
            }

            @Override
            public void onRetryCloseRequested(int statusCode) {
                loadContactPrefixes();
            }

            @Override
            public void onResult(boolean success, int statusCode) {

            }
        };
    }

    /**
     * Despite its name, this listener retries the compliance-list request (it is used by
     * onComplianceAllInformationFailed); a success there chains on to the client-details request.
     */
    private ActionDialogFragment.DialogListener createRetryClientDetailsListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int statusCode) {
            }

            @Override
            public void onRetryCloseRequested(int statusCode) {
                requestComplianceInformation();
            }

            @Override
            public void onResult(boolean success, int statusCode) {

            }
        };
    }

    /**
     * Retries only the client-details request; the reference lists loaded earlier are kept.
     */
    private ActionDialogFragment.DialogListener createRetryClientDetailsAltListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int statusCode) {
            }

            @Override
            public void onRetryCloseRequested(int statusCode) {
                requestClientDetails();
            }

            @Override
            public void onResult(boolean success, int statusCode) {

            }
        };
    }

    /**
     * Retries the purpose-of-account list, which loads separately from the other compliance lists.
     */
    private ActionDialogFragment.DialogListener createRetryPurposeAccountsListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int statusCode) {
            }

            @Override
            public void onRetryCloseRequested(int statusCode) {
                requestPurposeAccounts();
            }

            @Override
            public void onResult(boolean success, int statusCode) {

            }
        };
    }

    /**
     * A successful result fills the dropdown lists and then requests client details, so calling
     * this also refreshes the preselection.
     */
    private void requestComplianceInformation() {
        complianceAllInformationPresenter.loadAllInformation(requestTag);
    }

    /**
     * Asks for the purpose-of-account list for the product identified by ResultCodes.code1020.
     */
    private void requestPurposeAccounts() {
        RequestBankCompliancePurposeAccountListByProductID req = new RequestBankCompliancePurposeAccountListByProductID(ResultCodes.code1020);
        compliancePurposeAccountListByProductIDPresenter.loadPurposeAccountsByProductId(requestTag, req);
    }

    /**
     * Starts the load chain with the contact prefixes, then lays out the PEP radio group with this
     * fragment as its listener, so changes reach onChoiceSelected.
     */
    private void setupRadioGroup() {
        loadContactPrefixes();
        pepRadioGroup.setLayout(FuneralInsuranceAdditionalDetailsFragment.this);
    }


    /**
     * Opens a click trace before handling and closes it in finally, so the trace ends even when
     * handleClick throws. onSaveClick and onCancelClick do the same.
     */
    public static void onNextClick(FuneralInsuranceAdditionalDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onSaveClick(FuneralInsuranceAdditionalDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClick(FuneralInsuranceAdditionalDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Puts the application and rules under "pendingapp" and "APPLY_RULES_TAG"; onCreate reads the
     * same keys back, so they must stay in step.
     */
    public static FuneralInsuranceAdditionalDetailsFragment newInstance(ApplicationProcess ap,
                                                                        ResponseFuneralInsuranceGetRules.Result rules) {
        Bundle args = new Bundle();
        FuneralInsuranceAdditionalDetailsFragment fragment = new FuneralInsuranceAdditionalDetailsFragment();
        args.putSerializable("pendingapp", ap);
        args.putSerializable("APPLY_RULES_TAG", rules);
        fragment.setArguments(args);
        return fragment;
    }

    private void handleClick(View view) {
        if (view.getId() == R.id.nextButton) {
            // Next checks only the citizenship fields before saving, then asks for the workflow
            // action after the save succeeds.
            if (citizenshipListView.countInvalidFields() == 0) {
                finishAfterSave = true;
                saveComplianceDetails();
            }
        } else if (view.getId() == R.id.saveButton) {
            // Save runs the full validateForm and clears paymentPending, so a later workflow
            // update sends "WUP" unless proceedWithPayment runs first.
            if (validateForm()) {
                finishAfterSave = false;
                paymentPending = false;
                saveComplianceDetails();
            }
        } else if (view.getId() == R.id.cancelButton) {
            // Cancelling needs confirmation; only a positive result sends the cancel request, and
            // the other two callbacks are left empty.
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                    getString(R.string.dialog_cancel_application), new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int statusCode) {

                        }

                        @Override
                        public void onRetryCloseRequested(int statusCode) {

                        }

                        @Override
                        public void onResult(boolean success, int statusCode) {
                            if (success) {
                                cancelApplication();
                            }
                        }
                    }, getString(R.string.dialog_cancel_button), getString(R.string.action_cancel));
        }
    }

    /**
     * Builds a new adapter for each result list and passes this fragment as its listener, so a
     * picked row reaches onObjectSelected. A threshold of 0 lets the drop-down show without any
     * further typing.
     */
    private void setupEmployerAdapter() {
        employerAdapter = new EmployerSearchAdapter(getContext(), R.layout.row_list_item_employer, employers, this);
        employerNameEdit.getEditText().setAdapter(employerAdapter);
        employerNameEdit.getEditText().setThreshold(0);
        employerNameEdit.getEditText().requestFocus();
    }

    /**
     * Preselects the client's saved answers by matching their codes against the loaded lists, so
     * it has to run after onComplianceAllInformationLoaded has set them.
     */
    private void populateClientDetails(ResponseClientComplianceDetails.Result result) {
        // Citizenship rows are filled only when both country lists are present, and this runs even
        // when result is null.
        if (countries != null && factaCountries != null) {
            citizenshipListView.populateFromClientCompliance(countries, result, factaCountries);
        }
        if (result != null) {
            this.clientDetails = result;
            int i;
            // Keys are compared ignoring case, and the first match wins. For example, industry
            // code "agr" selects position 0 when industries[0] has key "AGR". With no match, the
            // spinner is left unchanged.
            if (result.getEmploymentDetails() != null && !TextUtils.isEmpty(result.getEmploymentDetails().getIndustryCode()) && industries != null) {
                for (i = 0; i < industries.size(); i++) {
                    if (industries.get(i).getKey().equalsIgnoreCase(result.getEmploymentDetails().getIndustryCode())) {
                        industryDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            if (result.getBusinessDetails() != null && !TextUtils.isEmpty(result.getBusinessDetails().getNatureOfBusinessCode())
                    && natureOfBusinessItems != null) {
                for (i = 0; i < natureOfBusinessItems.size(); i++) {
                    if (natureOfBusinessItems.get(i).getKey().equalsIgnoreCase(result.getBusinessDetails().getNatureOfBusinessCode())) {
                        natureDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            // The purpose list arrives from a separate request; if it has not been set by the time
            // client details arrive, this preselection is skipped.
            if (result.getBusinessDetails() != null && !TextUtils.isEmpty(result.getBusinessDetails().getPurposeOfBusinessCode())
                    && purposeOfBusinessItems != null) {
                for (i = 0; i < purposeOfBusinessItems.size(); i++) {
                    if (purposeOfBusinessItems.get(i).getKey().equalsIgnoreCase(result.getBusinessDetails().getPurposeOfBusinessCode())) {
                        purposeDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            if (result.getClientFunds() != null && !TextUtils.isEmpty(result.getClientFunds().getSourceOfWealthCode())
                    && sourcesOfWealth != null) {

                for (i = 0; i < sourcesOfWealth.size(); i++) {
                    if (sourcesOfWealth.get(i).getKey().equalsIgnoreCase(result.getClientFunds().getSourceOfWealthCode())) {
                        wealthSourceDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            if (result.getClientPepDetails() != null && !TextUtils.isEmpty(result.getClientPepDetails().getPepTitle())
                    && titles != null) {
                for (i = 0; i < titles.size(); i++) {
                    if (titles.get(i).getKey().equalsIgnoreCase(result.getClientPepDetails().getPepTitle())) {
                        pepTitleDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }
            if (result.getClientPepDetails() != null && !TextUtils.isEmpty(result.getClientPepDetails().getPepDepartmentCode())
                    && departments != null) {
                for (i = 0; i < departments.size(); i++) {
                    if (departments.get(i).getKey().equalsIgnoreCase(result.getClientPepDetails().getPepDepartmentCode())) {
                        pepDepartmentDropDown.setSpinnerPosition(i);
                        break;
                    }
                }
            }

            // A PEP indicator checks Yes or No, which in turn shows or hides the PEP dropdowns
            // through onChoiceSelected.
            if (result.getClientPepDetails() != null) {
                if (result.getClientPepDetails().getPepIndicator()) {
                    pepRadioGroup.setYesChecked(true);
                } else {
                    pepRadioGroup.setNoChecked(true);
                }
            }

            if (result.getEmploymentDetails() != null) {
                if (result.getEmploymentDetails().getEmployerTelephoneCode() != null &&
                        result.getEmploymentDetails().getEmployerTelephoneNumber() != null) {
                    // Code and number are joined into one string; the save later splits off the
                    // first three characters again. For example, "011" plus "5551234" shows
                    // "0115551234", which is sent back as code "011" and number "5551234".
                    employerPhoneEdit.getEditText().setText(result.getEmploymentDetails().getEmployerTelephoneCode() +
                            result.getEmploymentDetails().getEmployerTelephoneNumber());
                }
                // The employer name is filled in whenever employment details exist, even when the
                // phone is not.
                employerNameEdit.getEditText().setText(result.getEmploymentDetails().getEmployerName());
            }
        }
    }

    private void populatePepDepartments() {
        if (departments != null) {
            // The dropdown is given a new list holding the same items, not the field itself; the
            // title, industry and business lists below are handled the same way.
            List<GenericKeyValueItem> sourcesOfDepartments = new ArrayList<>(departments);
            pepDepartmentDropDown.setSpinnerObjects(sourcesOfDepartments);
        }
    }

    private void populateTitles() {
        if (titles != null) {
            List<GenericKeyValueItem> sourcesOfTitles = new ArrayList<>(titles);
            pepTitleDropDown.setSpinnerObjects(sourcesOfTitles);
        }
    }

    private void populateIndustries() {
        if (industries != null) {
            List<GenericKeyValueItem> sourcesOfIndustries = new ArrayList<>(industries);
            industryDropDown.setSpinnerObjects(sourcesOfIndustries);
        }
    }

    private void populateNatureOfBusiness() {
        if (natureOfBusinessItems != null) {
            List<GenericKeyValueItem> sourcesOfBusiness = new ArrayList<>(natureOfBusinessItems);
            natureDropDown.setSpinnerObjects(sourcesOfBusiness);
        }
    }

    private void populatePurposeOfBusiness() {
        if (purposeOfBusinessItems != null) {
            List<GenericKeyValueItem> sourcesOfBusiness = new ArrayList<>(purposeOfBusinessItems);
            purposeDropDown.setSpinnerObjects(sourcesOfBusiness);
        }
    }

    private void populateFunds() {
        if (funds != null) {
            // Unlike the other lists, funds goes to the dropdown as-is, without copying.
            fundsDropDown.setSpinnerObjects(funds);
            // A default fund is preselected and locked
            for (int i = 0; i < funds.size(); i++) {
                // The first default fund is selected and the dropdown is disabled, so the user
                // cannot change it. With no default, the dropdown stays editable and has no
                // selection set.
                if (funds.get(i).isDefault()) {
                    fundsDropDown.getSpinner().setSelectedIndex(i);
                    fundsDropDown.setDisabled(true);
                    break;
                }
            }
        }

    }

    private void populateSourcesOfWealth() {
        if (sourcesOfWealth != null) {
            // The sources-of-wealth list is also handed over directly; it may be null, because the
            // compliance response does not require it.
            wealthSourceDropDown.setSpinnerObjects(sourcesOfWealth);
        }
    }

    /**
     * Counts every failing field rather than stopping at the first one, so all errors are shown at
     * once. The form passes only when the count is 0.
     */
    private boolean validateForm() {
        int invalidCount = 0;
        // Citizenship rows report how many of their fields are invalid, and that number is added
        // as-is.
        invalidCount += citizenshipListView.countInvalidFields();

        if (!industryDropDown.validate()) invalidCount++;
        if (!pepRadioGroup.validate()) invalidCount++;
        if (!purposeDropDown.validate()) invalidCount++;
        if (!natureDropDown.validate()) invalidCount++;

        // A non-empty phone must be exactly 10 characters. For example, "012345" (length 6) adds
        // the phone error. An empty phone is allowed.
        if (!TextUtils.isEmpty(employerPhoneEdit.getText()) && employerPhoneEdit.getText().length() != 10) {
            invalidCount += employerPhoneEdit.applyValidationResult(
                    !TextUtils.isEmpty(employerPhoneEdit.getText()) && employerPhoneEdit.getText().length() != 10, getString(R.string.dialog_phone_not_valid));

        }
        // The prefix check runs only on numbers that ValidationUtils already accepts, and it adds
        // the mobile-invalid error when none of the loaded prefixes match.
        if (ValidationUtils.isValidPhoneNumber(employerPhoneEdit.getText())) {
            invalidCount += employerPhoneEdit.applyValidationResult(!isValidPrefix(employerPhoneEdit.getText()), getString(R.string.error_mobile_invalid));
        }

        // An employer name of 1 or 2 characters is rejected; an empty name is allowed.
        if (!TextUtils.isEmpty(employerNameEdit.getText()) && employerNameEdit.getText().length() <= 2) {
            invalidCount += employerNameEdit.applyValidationResult(!TextUtils.isEmpty(employerNameEdit.getText()) && employerNameEdit.getText().length() <= 2,
                    getString(R.string.employer_must_3));
        }

        // The PEP title, department and wealth-source dropdowns are checked only when Yes is
        // chosen, which matches when onChoiceSelected shows them.
        if (pepRadioGroup.isYesChecked()) {
            if (!pepTitleDropDown.validate()) invalidCount++;
            if (!pepDepartmentDropDown.validate()) invalidCount++;
            if (!wealthSourceDropDown.validate()) invalidCount++;
        }

        return invalidCount == 0;

    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        // A status that is not OK, or a missing result, is handled exactly like a failed call,
        // with the retryable cancel dialog.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            onFuneralCancelAppError(null, null);
        } else {
            TransactionWorkflowRequest tw = new TransactionWorkflowRequest();
            // The done screen receives a workflow request carrying transaction id -666 and the
            // cancelled message.
            tw.setTransactionId(-666);
            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false,
                    tw, getString(R.string.application_cancelled));
            // Replaces the current fragment with the done screen.
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);
        }
    }

    @Override
    public void onFuneralCancelAppError(String message, ErrorObj errorObj) {
        // Retry/close sends the cancel request again through createCancelListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createCancelListener());
    }

    /**
     * The dialog listener for a failed cancel: retry/close sends the cancel again, and home and
     * result do nothing.
     */
    public final ActionDialogFragment.DialogListener createCancelListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int statusCode) {
            }

            @Override
            public void onRetryCloseRequested(int statusCode) {
                cancelApplication();
            }

            @Override
            public void onResult(boolean success, int statusCode) {

            }
        };
    }

    @Override
    public void onClientComplianceDetailsLoaded(ResponseClientComplianceDetails response) {
        // A status that is not OK shows the retry dialog; otherwise a null result still reaches
        // populateClientDetails, which then fills only the citizenship rows.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onClientComplianceDetailsFailed(null, null);
        } else {
            populateClientDetails(response.getResult());
        }
    }

    @Override
    public void onClientComplianceDetailsFailed(String message, ErrorObj errorObj) {
        // Uses RETRY_AND_HOME; retry requests the client details again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryClientDetailsAltListener());
    }

    @Override
    public void onComplianceAllInformationLoaded(ResponseComplianceAllInformation response) {
        // Industries, titles, departments, countries, FACTA countries and nature of business must
        // all be present. Funds and sources of wealth may be null, because their populate methods
        // skip a null list.
        if (!MessageResolver.getInstance().isStatusOk(response) || response == null || response.getResult().getIndustries() == null
                || response.getResult().getTitles() == null || response.getResult().getDepartments() == null
                || response.getResult().getCountries() == null || response.getResult().getFactaCountries() == null
                || response.getResult().getNatureOfBusiness() == null) {
            onComplianceAllInformationFailed(null, null);
        } else {
            industries = response.getResult().getIndustries();
            populateIndustries();
            funds = response.getResult().getFunds();
            populateFunds();
            sourcesOfWealth = response.getResult().getSourcesOfWealth();
            populateSourcesOfWealth();
            natureOfBusinessItems = response.getResult().getNatureOfBusiness();
            populateNatureOfBusiness();
            titles = response.getResult().getTitles();
            populateTitles();
            departments = response.getResult().getDepartments();
            populatePepDepartments();
            countries = response.getResult().getCountries();
            factaCountries = response.getResult().getFactaCountries();
            // Sorts the response's own country list in place, so citizenship rows see the
            // countries in their natural order.
            Collections.sort(countries);
            // Requested only after every list above is set, so the key-matching loops in
            // populateClientDetails have something to match against.
            requestClientDetails();
        }
    }

    @Override
    public void onComplianceAllInformationFailed(String message, ErrorObj errorObj) {
        // Retry repeats the compliance-list request through createRetryClientDetailsListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryClientDetailsListener());
    }

    @Override
    public void onProfileDetailsComplianceSave(ResponseProfileDetailsComplianceSave response) {
        // A response that is not OK, or has no result, shows the save error dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (finishAfterSave) {
                // After Next, the workflow moves to action 43 and the remaining steps below are
                // skipped.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            } else {
                // After Save with no rules, nothing further happens once the save succeeds.
                if (applyRules != null) {
                    if (applyRules.getAddress()) {
                        Bundle args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putSerializable("APPLY_RULES_TAG", applyRules);
                        // Opens the address screen with request code 646, passing the same keys
                        // that newInstance uses.
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralInsurancePhysicalAddressActivity.class, args, null);
                    } else {
                        // Without an address step, the workflow status update follows straight
                        // away.
                        updateWorkflowStatus();
                    }
                }

            }
        } else {
            onProfileDetailsComplianceSaveFailed(null, null);
        }
    }

    @Override
    public void onProfileDetailsComplianceSaveFailed(String message, ErrorObj errorObj) {
        // Retry/close re-sends the form as it now stands, and keeps the finishAfterSave value from
        // the original click.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetrySaveListener());
    }

    @Override
    public void onObjectSelected(Object object) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Only employer rows are accepted; any other object, or null, leaves the selection
        // unchanged.
        if (object != null && object instanceof ResponseEmployerList.ResponseEmployerListResult.EmployersList) {
            selectedEmployer = (ResponseEmployerList.ResponseEmployerListResult.EmployersList) object;
            try {
                // Recording the description as the last query stops the later focus-loss search
                // from firing again for the text just picked.
                lastEmployerQuery = selectedEmployer.getDescription();
                employerNameEdit.getEditText().setText(selectedEmployer.getDescription());
                employerNameEdit.getEditText().dismissDropDown();
            } catch (Exception e) {
                AppLog.logVerbose(simpleName, e.getMessage());
            }
        }

    }

    @Override
    public void onEmployerListLoaded(ResponseEmployerList response) {
        // Acts only on an OK, non-empty list while the name field still holds text. An empty
        // result or a cleared field leaves the old adapter in place, with no message.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && !response.getResult().getEmployersList().isEmpty() && employerNameEdit.getText().length() > 0) {
            // Moving focus to the phone field takes focus off the name field, ready for the user
            // to pick from the list.
            employerPhoneEdit.getEditText().requestFocus();
            employers = response.getResult().getEmployersList();
            setupEmployerAdapter();
        }
    }

    @Override
    public void onEmployerListFailed(String message, ErrorObj errorObj) {
        ((BaseActivity) getActivity()).hideLoading();
        // Clearing the last query lets the retry, or a new focus loss, search for the same text
        // again.
        lastEmployerQuery = "";
        // An "Unknown Employee" error fails silently, with no dialog. A null errorObj shows the
        // dialog.
        if (errorObj == null || !"Unknown Employee".equalsIgnoreCase(errorObj.getMessage())) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int statusCode) {
                        }

                        @Override
                        public void onRetryCloseRequested(int statusCode) {
                            // Retry runs the full searchEmployers checks again rather than
                            // re-sending the request directly.
                            searchEmployers();
                        }

                        @Override
                        public void onResult(boolean success, int statusCode) {

                        }
                    });
        }
    }

    @Override
    public void hideLoading() {
        // Presenters show and hide progress on this fragment's root layout, which only exists
        // after onCreateView.
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * Public entry to the load chain; setupRadioGroup calls it, and the prefix retry dialog calls
     * it again.
     */
    public void loadContactPrefixes() {
        creditAllContactPrefixPresenter.requestAllContactPrefix(requestTag);
    }

    @Override
    public void onChoiceSelected(CustomRadioGroupView.Choice choice) {
        // Reads the group's current state rather than the choice passed in; the hidden PEP
        // dropdowns are also left out of validation and out of the saved request.
        if (pepRadioGroup.isYesChecked()) {
            pepTitleDropDown.setVisibility(View.VISIBLE);
            pepDepartmentDropDown.setVisibility(View.VISIBLE);
            wealthSourceDropDown.setVisibility(View.VISIBLE);
        } else {
            pepTitleDropDown.setVisibility(View.GONE);
            pepDepartmentDropDown.setVisibility(View.GONE);
            wealthSourceDropDown.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBooleanResult(boolean hasFocus) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Runs a search when the employer field loses focus with text in it; gaining focus only
        // hides the keyboard.
        if (!hasFocus) {
            if (employerNameEdit != null && !TextUtils.isEmpty(employerNameEdit.getText())) {
                searchEmployers();
            }
        }
    }

    @Override
    public void onChoiceChanged(CustomRadioGroupView.Choice choice, String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, applicationProcess and applyRules stay null; the cancel, workflow and
        // document methods then read the application id from the null applicationProcess.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            applyRules = (ResponseFuneralInsuranceGetRules.Result) getArguments().getSerializable("APPLY_RULES_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_funeral_additional_details, container, false);
        // Widgets must be bound before setupRadioGroup uses pepRadioGroup and before the employer
        // listeners are attached below.
        bindViews(rootLayout);
        setupRadioGroup();
        // Focus changes on the employer field come back through onBooleanResult.
        employerNameEdit.setAutoCompleteTextChangeFocus(FuneralInsuranceAdditionalDetailsFragment.this);
        employerNameEdit.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next, Done and Go all search after the field's focus is cleared, which can also
                // fire the focus-loss search; lastEmployerQuery stops that second request.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    employerNameEdit.getEditText().clearFocus();
                    if (!TextUtils.isEmpty(employerNameEdit.getText())) {
                        searchEmployers();
                    }
                }
                // Returning false leaves the keyboard's default action in place.
                return false;
            }
        });
        // The search icon may be absent, in which case only the keyboard and focus triggers start
        // a search.
        if (employerNameEdit.getmShowSearchIcon() != null) {
            employerNameEdit.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // Attaches the base fragment's hide-keyboard listener to the whole root layout.
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    /**
     * Retry/close repeats the status update with the current paymentPending value; a successful
     * result instead clears paymentPending, so the next update sends "WUP".
     */
    public final ActionDialogFragment.DialogListener createRetryWorkflowListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int statusCode) {
            }

            @Override
            public void onRetryCloseRequested(int statusCode) {
                updateWorkflowStatus();
            }

            @Override
            public void onResult(boolean success, int statusCode) {
                if (success) {
                    paymentPending = false;
                }
            }
        };
    }

    /**
     * The retry listener for a failed save: retry/close rebuilds the request from the current form
     * values.
     */
    public final ActionDialogFragment.DialogListener createRetrySaveListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int statusCode) {
            }

            @Override
            public void onRetryCloseRequested(int statusCode) {
                saveComplianceDetails();
            }

            @Override
            public void onResult(boolean success, int statusCode) {

            }
        };
    }

    /**
     * Builds the save request from the current widget state: any dropdown with no selection sends
     * null for its code and description. Note the mapping: the funds dropdown fills the
     * source-of-wealth fields, and the wealth-source dropdown fills the source-of-income fields.
     */
    public final void saveComplianceDetails() {
        List<CitizenshipDetail> citizenshipDetails = citizenshipListView.getCitizenshipDetails();

        String industryCode = null;
        if (industryDropDown.getSelectedSpinnerItem() != null) {
            industryCode = ((GenericKeyValueItem) industryDropDown.getSelectedSpinnerItem()).getKey();
        }

        String natureOfBusiness = null;
        if (natureDropDown.getSelectedSpinnerItem() != null) {
            natureOfBusiness = ((GenericKeyValueItem) natureDropDown.getSelectedSpinnerItem()).getKey();
        }
        String purposeOfBusiness = null;
        if (purposeDropDown.getSelectedSpinnerItem() != null) {
            purposeOfBusiness = ((GenericKeyValueItem) purposeDropDown.getSelectedSpinnerItem()).getKey();
        }
        String sourceOfWealthCode = null;
        String sourceOfWealthDescription = null;
        if (fundsDropDown.getSelectedSpinnerItem() != null) {
            sourceOfWealthCode = ((ResponseComplianceAllInformation.Funds) fundsDropDown.getSelectedSpinnerItem()).getCode();
            sourceOfWealthDescription = ((ResponseComplianceAllInformation.Funds) fundsDropDown.getSelectedSpinnerItem()).getDescription();
        }
        String pepTitleCode = null;
        String pepDepartmentCode = null;
        String pepDepartmentDescription = null;
        String sourceOfIncomeCode = null;
        String sourceOfIncomeDescription = null;

        // PEP title, department and income values are only read when Yes is chosen. The Yes flag
        // itself is always sent, so a No answer goes out as false with null PEP codes.
        if (pepRadioGroup.isYesChecked()) {
            if (pepTitleDropDown.getSelectedSpinnerItem() != null) {
                pepTitleCode = ((GenericKeyValueItem) pepTitleDropDown.getSelectedSpinnerItem()).getKey();
            }
            if (pepDepartmentDropDown.getSelectedSpinnerItem() != null) {
                pepDepartmentCode = ((GenericKeyValueItem) pepDepartmentDropDown.getSelectedSpinnerItem()).getKey();
                pepDepartmentDescription = ((GenericKeyValueItem) pepDepartmentDropDown.getSelectedSpinnerItem()).getValue();
            }
            if (wealthSourceDropDown.getSelectedSpinnerItem() != null) {
                sourceOfIncomeCode = ((GenericKeyValueItem) wealthSourceDropDown.getSelectedSpinnerItem()).getKey();
                sourceOfIncomeDescription = ((GenericKeyValueItem) wealthSourceDropDown.getSelectedSpinnerItem()).getValue();
            }
        }

        RequestProfileDetailsComplianceSave.CitizenshipDetails citizenshipObj = new RequestProfileDetailsComplianceSave.CitizenshipDetails(citizenshipDetails);

        ComplianceBusinessDetails businessDetails = new ComplianceBusinessDetails(natureOfBusiness, purposeOfBusiness);
        String phoneNumber = null;
        String telephoneCode = null;
        // The first three digits are sent as the dialling code
        if (!TextUtils.isEmpty(employerPhoneEdit.getText()) && employerPhoneEdit.getText().length() >= 3) {
            // Next skips the length check in validateForm, so a number shorter than 3 characters
            // is not split and not sent.
            phoneNumber = employerPhoneEdit.getText().substring(3);
            telephoneCode = employerPhoneEdit.getText().substring(0, 3);
        }

        // The employer name is trimmed, and an empty field is sent as an empty string.
        ComplianceEmploymentDetails employmentDetails = new ComplianceEmploymentDetails(industryCode,
                phoneNumber, telephoneCode, employerNameEdit.getText().trim());

        ComplianceFunds funds = new ComplianceFunds(sourceOfIncomeDescription, sourceOfIncomeCode, sourceOfWealthDescription,
                sourceOfWealthCode);

        CompliancePepDetails pepDetails = new CompliancePepDetails(pepTitleCode, pepDepartmentCode, pepDepartmentDescription,
                pepRadioGroup.isYesChecked());
        RequestProfileDetailsComplianceSave request = new RequestProfileDetailsComplianceSave(null,
                citizenshipObj, businessDetails, employmentDetails, funds, pepDetails);
        profileDetailsComplianceSavePresenter.saveComplianceDetails(requestTag, request);
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdated(ResponseFuneralInsuranceWorkFlowStatusUpdate response) {
        // A status that is not OK, or a null response, shows the workflow retry dialog.
        if (!MessageResolver.getInstance().isStatusOk(response) || response == null) {
            onFuneralInsuranceWorkFlowStatusUpdateFailed(null, null);
        } else {
            if (paymentPending) {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                // The payment screen opens with request code 646, and then the host activity is
                // finished; the wrap-up path below leaves the activity open.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, FuneralInsurancePaymentDetailsActivity.class, args, null);
                getActivity().finish();
            } else {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("navigationhelper", ActionType.NONE);
                // The wrap-up screen opens with request code 645 and ActionType.NONE as its
                // navigation helper.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralWrapUpActivity.class, args, null);
            }
        }
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdateFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryWorkflowListener());
    }

    public final void updateWorkflowStatus() {
        // "WUP" is the default; "PYD" is sent only while paymentPending is set. Both strings are
        // sent as written.
        String status = "WUP";
        if (paymentPending) {
            status = "PYD";
        }
        RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails applicationDetails = new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(null,
                null, null, null,
                applicationProcess.getApplicationID(), status, null, null);
        funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(requestTag, new RequestFuneralInsuranceWorkFlowStatusUpdate(null, applicationDetails));
    }

    /**
     * Sets the flag before the update, so both the status sent and the screen opened on success
     * follow the payment path.
     */
    public void proceedWithPayment() {
        paymentPending = true;
        updateWorkflowStatus();
    }

    /**
     * Needs applicationProcess from the arguments; the result arrives in onResponseReceived, and
     * failures arrive in onRequestFailed.
     */
    public void requestDocAuthentication() {
        docAuthenticationMethodPresenter.requestAuthMethod(requestTag,
                new RequestDocAuthenticationMethod(applicationProcess.getApplicationID()));
    }

    @Override
    public void onResponseReceived(ResponseDocAuthenticationMethod response) {
        // A response that is not OK, or has no result, is ignored, with no dialog and no
        // navigation.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Selfie verification starts and returns on the first type with level 0 and method 7,
            // when the profile id type is not 3. Otherwise any other type opens the document
            // screen once.
            boolean openDocuments = false;
            // An empty list of types opens neither screen.
            for (ResponseDocAuthenticationMethod.DocAuthenticationTypes doc : response.getResult().getDocAuthenticationTypes()) {
                // When the session has no profile details, the selfie branch never matches, and
                // the first type sets openDocuments.
                if (SessionState.getInstance().getProfileDetailsResult() != null &&
                        SessionState.getInstance().getProfileDetailsResult().getIdType() != 3 && doc.getAuthenticationlevel().equals(0) &&
                        doc.getAuthenticationmethod().equals(7)) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_FUNERAL");
                    WorkflowRouter.startActivityWithFlags(
                            getActivity(),
                            SelfVerificationActivity.class,
                            bundle,
                            null);
                    return;
                }

                // Setting openDocuments several times still opens the document screen only once,
                // after the loop ends.
                openDocuments = true;

            }
            if (openDocuments) {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", applicationProcess);
                args.putSerializable("navigationhelper", ActionType.NONE);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, args, null);
            }

        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        // The raw message is shown without going through MessageResolver. The result callback
        // opens the document screen whatever success value it gets.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int statusCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int statusCode) {
                        // Retry asks for the authentication method again rather than opening
                        // documents.
                        requestDocAuthentication();
                    }

                    @Override
                    public void onResult(boolean success, int statusCode) {
                        Bundle args = new Bundle();
                        args.putSerializable("pendingapp", applicationProcess);
                        args.putSerializable("navigationhelper", ActionType.NONE);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralDocumentActivity.class, args, null);
                    }
                });
    }

    @Override
    public void onCreditAllContactPrefix(ResponseCreditAllContactPrefix response) {
        // A status that is not OK shows the retry-and-back dialog, and the follow-up requests are
        // not sent.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onCreditAllContactPrefixFailed(null, null);
        } else {
            // The null check comes after isStatusOk. A status that is not OK shows the failure
            // dialog.
            if (response != null) {
                // Both follow-up requests go out even when the prefix list is empty, so prefix
                // checks are skipped but the form still loads.
                requestComplianceInformation();
                requestPurposeAccounts();
                // An empty or missing list leaves contactPrefixes as it was.
                if (response.getResult() != null && response.getResult().getPrefixList() != null && !response.getResult().getPrefixList().isEmpty()) {
                    contactPrefixes = response.getResult().getPrefixList();
                }
            } else {
                onCreditAllContactPrefixFailed(null, null);
            }
        }
    }

    @Override
    public void onCreditAllContactPrefixFailed(String message, ErrorObj errorObj) {
        // Uses RETRY_AND_BACK; retry restarts the whole chain through loadContactPrefixes.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryContactPrefixListener());
    }

    @Override
    public void onCompliancePurposeAccountListByProductIdReceived(ResponseCompliancePurposeAccountListByProductID response) {
        // A result without a purpose list still counts as success here; populatePurposeOfBusiness
        // then skips a null list.
        if (!MessageResolver.getInstance().isStatusOk(response) || response == null || response.getResult() == null) {
            onCompliancePurposeAccountListByProductIdFailed(null, null);
        } else {
            // Stored so populateClientDetails can match the saved purpose code; if client details
            // were already shown, that preselection has passed.
            purposeOfBusinessItems = response.getResult().getPurposeOfAccountList();
            populatePurposeOfBusiness();
        }
    }

    @Override
    public void onCompliancePurposeAccountListByProductIdFailed(String message, ErrorObj errorObj) {
        // Retry asks for the purpose-of-account list again with the same product code.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryPurposeAccountsListener());
    }

    /**
     * Checks whether the first three characters contain any loaded prefix, and keeps checking
     * after a match. For example, "0821234567" with prefixes ["082", "083"] is valid, and with
     * ["072"] it is not. A missing or empty prefix list accepts every number.
     */
    public boolean isValidPrefix(String phoneNumber) {
        boolean isValid;
        if (contactPrefixes == null || contactPrefixes.isEmpty()) {
            isValid = true;
        } else {
            isValid = false;
            for (int i = 0; i < contactPrefixes.size(); i++) {
                if (phoneNumber.substring(0, 3).contains(contactPrefixes.get(i))) {
                    isValid = true;
                }
            }
        }
        return isValid;
    }
}
