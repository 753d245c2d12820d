/*
 * Runs the first compliance step of a bank-account application. It loads lookup lists, fills the
 * form from a saved or stored compliance record, validates it and saves it before moving on.
 * Loading is a chain of requests tagged with REQUEST_TAG: contact prefixes first, then the
 * compliance lists and the purpose-of-account list, then the application record, and only when
 * that record has no compliance data, the client's own compliance details. Each presenter reports
 * back through one of the view callbacks implemented here. Most failure callbacks open a retry
 * dialog, and for the loading requests fromPublicRegistry picks the close or home button and what
 * follows the dialog. Form state, lookup lists and loaded records live in public fields shared by
 * all these callbacks.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import app.callbacks.BooleanResultListener;
import app.callbacks.CustomRadioGroupListener;
import app.callbacks.ObjectListener;
import app.network.api.MessageResolver;
import app.registration.LoginFragment2;
import app.session.SessionState;
import app.util.AppLog;
import app.util.ValidationUtils;
import app.view.callbacks.AccountsDetailsComplianceSaveView;
import app.view.callbacks.ApplyBankDetailsCloseView;
import app.view.callbacks.ApplyBankLoadView;
import app.view.callbacks.ApplyBankSaveForLateView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.ClientComplianceDetailsCallback;
import app.view.callbacks.ComplianceAllInformationCallback;
import app.view.callbacks.CompliancePurposeAccountListByProductIdView;
import app.view.callbacks.CreditAllContactPrefixView;
import app.view.callbacks.EmployerListView;
import app.view.callbacks.PendingDocumentDeleteView;

import adapters2.EmployerSearchAdapter;

import operations.TransactionWorkflowRequest;

import screens.MessageFragment;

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

import androidx.fragment.app.Fragment;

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
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsDetailsComplianceSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankComplianceSaveForLatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListByProductIDPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class ApplyBankAdditionalDetailsStep1Fragment extends BaseFragment implements CheckOngoingProcessesView, ApplyBankDetailsCloseView, PendingDocumentDeleteView, ClientComplianceDetailsCallback,
        ComplianceAllInformationCallback, CustomRadioGroupListener, CompliancePurposeAccountListByProductIdView, EmployerListView, ObjectListener, BooleanResultListener, CreditAllContactPrefixView, ApplyBankSaveForLateView,
        ApplyBankLoadView, AccountsDetailsComplianceSaveView {

    /**
     * Tags every request this screen sends. The value is the Class object's hash code, so it is
     * the same for all instances within one process run.
     */
    public final static Integer REQUEST_TAG = ApplyBankAdditionalDetailsStep1Fragment.class.hashCode();
    /**
     * Used as the log tag when filling the employer field fails.
     */
    public final static String CLASS_NAME = ApplyBankAdditionalDetailsStep1Fragment.class.getSimpleName();

    @InjectPresenter
    ClientComplianceDetailsPresenter clientComplianceDetailsPresenter;
    @InjectPresenter
    ComplianceAllInformationPresenter complianceAllInformationPresenter;
    @InjectPresenter
    CompliancePurposeAccountListByProductIDPresenter compliancePurposeAccountListByProductIDPresenter;
    @InjectPresenter
    EmployerListPresenter employerListPresenter;
    @InjectPresenter
    CreditAllContactPrefixPresenter creditAllContactPrefixPresenter;
    @InjectPresenter
    ApplyBankComplianceSaveForLatePresenter applyBankComplianceSaveForLatePresenter;
    @InjectPresenter
    ApplyBankLoadPresenter applyBankLoadPresenter;
    @InjectPresenter
    AccountsDetailsComplianceSavePresenter accountsDetailsComplianceSavePresenter;
    @InjectPresenter
    ApplyBankDetailsClosePresenter applyBankDetailsClosePresenter;
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;


    /**
     * Root of the inflated layout; it also shows and hides the loading overlay for showLoading and
     * hideLoading.
     */
    public SuperRelativeLayout rootLayout;
    public CustomDynamicSpinnerListView citizenshipSpinner;
    public CustomSingleOptionDropDown sourceOfIncomeSpinner;
    public CustomSingleOptionDropDown sourceOfWealthSpinner;
    public CustomSingleOptionDropDown industrySpinner;
    public CustomSingleOptionDropDown natureOfBusinessSpinner;
    public CustomSingleOptionDropDown purposeOfAccountSpinner;
    public CustomRadioGroupView pepRadioGroup;
    public CustomSingleOptionDropDown pepTitleSpinner;
    public CustomSingleOptionDropDown pepDepartmentSpinner;
    public CustomAutoCompleteEditText employerAutoComplete;
    public FloatLabelEditText employerPhoneEdit;
    public Button saveButton;
    public Button lateSaveButton;
    public Button checkProcessesButton;
    /**
     * Last employer text that was searched for or picked. A search is skipped while the field
     * still equals it, ignoring case; a failed search clears it so the same text can be tried
     * again.
     */
    public String lastEmployerQuery = "";
    public EmployerSearchAdapter employerAdapter;
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employers;
    /**
     * Set only by onObjectSelected and reset to null by each new search or short-input error. The
     * saved record uses the typed employer name, not this object.
     */
    public ResponseEmployerList.ResponseEmployerListResult.EmployersList selectedEmployer = null;
    public List<GenericKeyValueItem> industries;
    public List<ResponseComplianceAllInformation.Funds> funds;
    public List<GenericKeyValueItem> sourcesOfWealth;
    public List<GenericKeyValueItem> natureOfBusiness;
    public List<GenericKeyValueItem> purposeOfAccountList;
    public List<GenericKeyValueItem> titles;
    public List<GenericKeyValueItem> departments;
    public List<GenericKeyValueItem> countries;
    /**
     * Second country list, handed to the citizenship control together with countries when a record
     * is filled in.
     */
    public List<GenericKeyValueItem> factaCountries;
    public ApplicationProcess applicationProcess;
    /**
     * Stays null until a prefix reply brings a non-empty list; while it is null, isValidIdPrefix
     * accepts any prefix.
     */
    public List<String> prefixList;
    /**
     * Read from the arguments and only passed on to the AML step after a successful save.
     */
    public ResponseApplyBankRules.ResponseApplyBankRulesResult applyRules;
    /**
     * Record built by the last saveCompliance call; it is sent to the next step when that save
     * succeeds.
     */
    public ComplianceDto complianceDto;
    /**
     * The application's saved record, stored by fillComplianceDto.
     */
    public ComplianceDto savedCompliance;
    /**
     * The client's stored profile, stored by fillClientDetails when the application has no saved
     * record.
     */
    public ResponseClientComplianceDetails.Result clientDetails;
    /**
     * Boxed flag read from the arguments, defaulting to false. It hides the late-save button and
     * picks the dialog buttons and follow-up steps of the public-registry flow.
     */
    public Boolean fromPublicRegistry;

    /* calling remote services */
    public final void loadClientDetails() {
        // Last link of the loading chain. onApplyBankLoadLoaded reaches it only when the
        // application has no saved compliance record; the reply goes to
        // onClientComplianceDetailsLoaded.
        clientComplianceDetailsPresenter.loadComplianceDetails(REQUEST_TAG);
    }

    private void loadApplyBank() {
        // Only the process id is sent. The reply decides between the saved record and the client's
        // profile, and it arrives after the lookup lists are set, so the fill methods can map
        // codes to spinner positions.
        RequestApplyBankLoad requestApplyBankLoad = new RequestApplyBankLoad(null, applicationProcess.getProcessId(), null, null, null);
        applyBankLoadPresenter.loadApplication(REQUEST_TAG, requestApplyBankLoad);
    }

    public final void loadComplianceInfo() {
        // Started by a successful prefix reply. Its reply fills every lookup spinner except
        // purpose of account and then triggers loadApplyBank.
        complianceAllInformationPresenter.loadAllInformation(REQUEST_TAG);
    }

    public final void loadPurposeAccounts() {
        // Runs alongside loadComplianceInfo and asks for the purpose list of the bank product
        // code; nothing further is chained from its reply.
        RequestBankCompliancePurposeAccountListByProductID r2 = new RequestBankCompliancePurposeAccountListByProductID(ResultCodes.BANK_PRODUCT_CODE);
        compliancePurposeAccountListByProductIDPresenter.loadPurposeAccountsByProductId(REQUEST_TAG, r2);
    }

    /**
     * Checks the typed employer name and, if it is long enough and new, asks the server for
     * matching employers. Trace: empty text gives the required-name error, "Ab" gives the
     * three-character error, "Acme" after a last query of "ACME" sends nothing, and "Acme" after
     * "Acm" sends a request.
     */
    public final void searchEmployerList() {
        ((BaseActivity) getActivity()).hideKeyboard();

        if (employerAutoComplete.getText().length() == 0) {
            selectedEmployer = null;
            employerAutoComplete.setError(getString(R.string.employer_name_required));
        } else if (employerAutoComplete.getText().length() <= 2) {
            selectedEmployer = null;
            employerAutoComplete.setError(getString(R.string.minimum_three_char));
        } else if (employerAutoComplete.getText().length() > 2 && !lastEmployerQuery.equalsIgnoreCase(employerAutoComplete.getText())) {
            selectedEmployer = null;
            // Stored before the request is sent, so a repeated trigger with the same text sends
            // nothing; onEmployerListFailed clears it again.
            lastEmployerQuery = employerAutoComplete.getText();
            // The first argument is null and the third is the fixed code "RET"; the reply goes to
            // onEmployerListLoaded or onEmployerListFailed.
            RequestEmployerList requestEmployerList = new RequestEmployerList(null, employerAutoComplete.getText(), "RET");
            employerListPresenter.fetchEmployerList(REQUEST_TAG, requestEmployerList);
        }
    }

    public void loadPrefixes() {
        // First request of the loading chain, started from setupViews; a successful reply
        // continues in onCreditAllContactPrefix.
        creditAllContactPrefixPresenter.requestAllContactPrefix(REQUEST_TAG);
    }

    private void deletePendingDocuments() {
        // Sends the process id, the application id and the bank product code, with the other slots
        // null. The reply goes to showDocumentDeleted, whose error dialog retries this same call.
        RequestPendingDocumentDelete r2 = new RequestPendingDocumentDelete(applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(), null, ResultCodes.BANK_PRODUCT_CODE, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(REQUEST_TAG, r2);
    }

    private void checkOngoingProcesses() {
        // Sends the ongoing-process code with the application and process ids, leaving every other
        // slot null; the reply is handled by onCheckOngoingProcessesReceived.
        RequestCheckOngoingProcesses r2 = new RequestCheckOngoingProcesses(null, null, null, null, null, null, null, null,
                null, null, ResultCodes.ONGOING_PROCESS_CODE, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId());
        checkOngoingProcessesPresenter.checkOngoingProcesses(REQUEST_TAG, r2);
    }

    private void closeApplication() {
        // Closes the application using the process id, application id and process type id; a
        // successful reply opens the documents step in onBankDetailsClosed.
        RequestApplyBankDetailsClose requestApplyBankDetailsClose = new RequestApplyBankDetailsClose(null, applicationProcess.getProcessId(),
                applicationProcess.getApplicationID(), null, applicationProcess.getProcessTypeId(), null, null, null);
        applyBankDetailsClosePresenter.closeDetails(REQUEST_TAG, requestApplyBankDetailsClose);
    }

    /**
     * Reads every form control into a ComplianceDto and sends it as the full save. A spinner with
     * no selection leaves its code null. PEP title, department and source of wealth are read only
     * when PEP is Yes, so a No answer sends all three as null.
     */
    public final void saveCompliance() {
        List<CitizenshipDetail> citizenshipDetails = citizenshipSpinner.getCitizenshipDetails();
        String industryCode = null;
        if (industrySpinner.getSelectedSpinnerItem() != null) {
            industryCode = ((GenericKeyValueItem) industrySpinner.getSelectedSpinnerItem()).getKey();
        }

        String natBusinessCode = null;
        if (natureOfBusinessSpinner.getSelectedSpinnerItem() != null) {
            natBusinessCode = ((GenericKeyValueItem) natureOfBusinessSpinner.getSelectedSpinnerItem()).getKey();
        }

        String purposeOfAccountCode = null;
        if (purposeOfAccountSpinner.getSelectedSpinnerItem() != null) {
            purposeOfAccountCode = ((GenericKeyValueItem) purposeOfAccountSpinner.getSelectedSpinnerItem()).getKey();
        }

        String sourceOfIncomeCode = null;
        String sourceOfIncomeDesc = null;
        if (sourceOfIncomeSpinner.getSelectedSpinnerItem() != null) {
            sourceOfIncomeCode = ((ResponseComplianceAllInformation.Funds) sourceOfIncomeSpinner.getSelectedSpinnerItem()).getCode();
            sourceOfIncomeDesc = ((ResponseComplianceAllInformation.Funds) sourceOfIncomeSpinner.getSelectedSpinnerItem()).getDescription();
        }

        String selectedTitleCode = null;
        String departmentCode = null;
        String departmentDesc = null;
        String sourceOfWealthCode = null;
        String source = null;
        if (pepRadioGroup.isYesChecked()) {
            if (pepTitleSpinner.getSelectedSpinnerItem() != null) {
                selectedTitleCode = ((GenericKeyValueItem) pepTitleSpinner.getSelectedSpinnerItem()).getKey();
            }

            if (pepDepartmentSpinner.getSelectedSpinnerItem() != null) {
                departmentCode = ((GenericKeyValueItem) pepDepartmentSpinner.getSelectedSpinnerItem()).getKey();
                departmentDesc = ((GenericKeyValueItem) pepDepartmentSpinner.getSelectedSpinnerItem()).getValue();
            }

            if (sourceOfWealthSpinner.getSelectedSpinnerItem() != null) {
                sourceOfWealthCode = ((GenericKeyValueItem) sourceOfWealthSpinner.getSelectedSpinnerItem()).getKey();
                source = ((GenericKeyValueItem) sourceOfWealthSpinner.getSelectedSpinnerItem()).getValue();
            }
        }

        ComplianceBusinessDetails businessDetails = new ComplianceBusinessDetails(natBusinessCode, purposeOfAccountCode);

        String phone = null;
        String prefix = null;

        if (!TextUtils.isEmpty(employerPhoneEdit.getText())) {
            // The first three characters become the prefix and the rest the number, so
            // "0111234567" gives prefix "011" and number "1234567". No length check is made here;
            // on the save-button path, validateForm has already required the text to be empty or
            // exactly 10 characters.
            phone = employerPhoneEdit.getText().substring(3);
            prefix = employerPhoneEdit.getText().substring(0, 3);
        }

        // The trimmed typed text is used whether or not an employer was picked from the list.
        String employerName = employerAutoComplete.getText().trim();

        ComplianceEmploymentDetails employmentDetails = new ComplianceEmploymentDetails(industryCode, phone, prefix,
                employerName);

        ComplianceFunds complianceFunds = new ComplianceFunds(source, sourceOfWealthCode,
                sourceOfIncomeDesc, sourceOfIncomeCode);

        CompliancePepDetails compliancePepDetails = new CompliancePepDetails(selectedTitleCode, departmentCode, departmentDesc,
                pepRadioGroup.isYesChecked());

        Integer _processID = applicationProcess.getProcessId();
        String _applicaionID = applicationProcess.getApplicationID();

        // Only citizenship, the application id and the four sub-records are filled; every other
        // constructor slot is null.
        ComplianceDto compliance = new ComplianceDto(null, null, null, null, null, null, citizenshipDetails,
                null, null, null, null, null, null,
                null, _applicaionID, complianceFunds, employmentDetails,
                businessDetails, compliancePepDetails);

        // Kept so that the success callback passes this exact record to the next step.
        complianceDto = compliance;
        // The process id travels in the request, not in the record.
        RequestAccountsDetailsComplianceSave request = new RequestAccountsDetailsComplianceSave(null, _processID, compliance);
        accountsDetailsComplianceSavePresenter.saveCompliance(REQUEST_TAG, request);
    }

    /**
     * Builds the same record as saveCompliance for the save-for-later request. It runs after only
     * the citizenship check, so it guards the phone split and accepts half-filled fields. Unlike
     * the full save, it also puts the industry code on the record itself, leaves the application
     * id out and does not keep the record in complianceDto.
     */
    private void saveLateCompliance() {
        List<CitizenshipDetail> citizenshipDetails = citizenshipSpinner.getCitizenshipDetails();
        String industryCode = null;
        if (industrySpinner.getSelectedSpinnerItem() != null) {
            industryCode = ((GenericKeyValueItem) industrySpinner.getSelectedSpinnerItem()).getKey();
        }

        String natBusinessCode = null;
        if (natureOfBusinessSpinner.getSelectedSpinnerItem() != null) {
            natBusinessCode = ((GenericKeyValueItem) natureOfBusinessSpinner.getSelectedSpinnerItem()).getKey();
        }

        String purposeOfAccountCode = null;
        if (purposeOfAccountSpinner.getSelectedSpinnerItem() != null) {
            purposeOfAccountCode = ((GenericKeyValueItem) purposeOfAccountSpinner.getSelectedSpinnerItem()).getKey();
        }

        String sourceOfIncomeCode = null;
        String sourceOfIncomeDesc = null;
        if (sourceOfIncomeSpinner.getSelectedSpinnerItem() != null) {
            sourceOfIncomeCode = ((ResponseComplianceAllInformation.Funds) sourceOfIncomeSpinner.getSelectedSpinnerItem()).getCode();
            sourceOfIncomeDesc = ((ResponseComplianceAllInformation.Funds) sourceOfIncomeSpinner.getSelectedSpinnerItem()).getDescription();
        }

        String selectedTitleCode = null;
        String departmentCode = null;
        String departmentDesc = null;
        String sourceOfWealthCode = null;
        String source = null;
        if (pepRadioGroup.isYesChecked()) {
            if (pepTitleSpinner.getSelectedSpinnerItem() != null) {
                selectedTitleCode = ((GenericKeyValueItem) pepTitleSpinner.getSelectedSpinnerItem()).getKey();
            }

            if (pepDepartmentSpinner.getSelectedSpinnerItem() != null) {
                departmentCode = ((GenericKeyValueItem) pepDepartmentSpinner.getSelectedSpinnerItem()).getKey();
                departmentDesc = ((GenericKeyValueItem) pepDepartmentSpinner.getSelectedSpinnerItem()).getValue();
            }

            if (sourceOfWealthSpinner.getSelectedSpinnerItem() != null) {
                sourceOfWealthCode = ((GenericKeyValueItem) sourceOfWealthSpinner.getSelectedSpinnerItem()).getKey();
                source = ((GenericKeyValueItem) sourceOfWealthSpinner.getSelectedSpinnerItem()).getValue();
            }
        }

        ComplianceBusinessDetails businessDetails = new ComplianceBusinessDetails(natBusinessCode, purposeOfAccountCode);

        String phone = null;
        String prefix = null;

        // The length guard matters because the late path skips validateForm: a two-character entry
        // would make substring(3) throw. A three-character entry gives its three characters as the
        // prefix and an empty number.
        if (!TextUtils.isEmpty(employerPhoneEdit.getText()) && employerPhoneEdit.getText().length() >= 3) {
            phone = employerPhoneEdit.getText().substring(3);
            prefix = employerPhoneEdit.getText().substring(0, 3);
        }

        ComplianceEmploymentDetails employmentDetails = new ComplianceEmploymentDetails(industryCode, phone, prefix,
                employerAutoComplete.getText().trim());

        ComplianceFunds complianceFunds = new ComplianceFunds(source, sourceOfWealthCode,
                sourceOfIncomeDesc, sourceOfIncomeCode);

        CompliancePepDetails compliancePepDetails = new CompliancePepDetails(selectedTitleCode, departmentCode, departmentDesc,
                pepRadioGroup.isYesChecked());

        ComplianceDto compliance = new ComplianceDto(null, null, null, null,
                null, null, citizenshipDetails, null,
                null, null, null, industryCode, null,
                null, null, complianceFunds, employmentDetails, businessDetails,
                compliancePepDetails);

        // Only the record and the process id are filled; the reply goes to
        // onApplyBankSaveForLateSuccess.
        RequestApplyBankSaveForLate r2 = new RequestApplyBankSaveForLate(null, compliance, null, null,
                applicationProcess.getProcessId());
        applyBankComplianceSaveForLatePresenter.saveComplianceForLate(REQUEST_TAG, r2);
    }

    /*************** callbacks response for the request above ********************************/

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        // Success needs both an OK status and a result; any other reply falls through to the retry
        // dialog.
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null) {
            // Unboxes fromPublicRegistry. Outside the public registry the flow ends on a done
            // screen with the on-hold message; inside it, the flow goes back to the login screen.
            if (!fromPublicRegistry) {
                NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createEmpty(),
                        getString(R.string.application_on_hold));
                // This branch replaces the fragment allowing state loss, unlike the login branch,
                // which uses a plain replace.
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);
            } else {
                LoginFragment2 loginFragment = LoginFragment2.newInstance(true);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loginFragment);
            }
        } else {
            // Passes null status and error, so the dialog shows whatever message MessageResolver
            // gives for nulls.
            showError8(null, null);
        }
    }

    /**
     * Error dialog for the pending-document delete. Retry sends the delete again, while home and
     * the result callback do nothing.
     */
    @Override
    public void showError8(String statusCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        callDeletePendingDocuments(ApplyBankAdditionalDetailsStep1Fragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int code) {

                    }
                });
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses responseCheckOngoingProcesses) {
        // The result's success flag picks the dialog: true shows the server's message with a
        // single OK button, false offers to delete the pending documents.
        if (MessageResolver.getInstance().isStatusOk(responseCheckOngoingProcesses) && responseCheckOngoingProcesses.getResult() != null) {
            if (responseCheckOngoingProcesses.getResult().getSuccess()) {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, responseCheckOngoingProcesses.getResult().getMessage(), false,
                        null, getString(R.string.ok).toUpperCase());
            } else {
                // ask whether the pending documents should be deleted
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                        getString(R.string.check_ongoing_processes_message)
                        , new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onRetryCloseRequested(int requestCode) {

                            }

                            @Override
                            public void onHomeRequested(int requestCode) {

                            }

                            @Override
                            public void onResult(boolean success, int code) {
                                // A true result starts the delete through the static helper; a
                                // false result does nothing.
                                if (success)
                                    callDeletePendingDocuments(ApplyBankAdditionalDetailsStep1Fragment.this);
                            }
                        }, getString(R.string.cancel_txt), getString(R.string.delete_txt));
            }
        } else {
            showCheckOngoingProcessesError(null, null);
        }
    }

    /**
     * Retry repeats the ongoing-process check; the other choices do nothing.
     */
    @Override
    public void showCheckOngoingProcessesError(String statusCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        callCheckOngoingProcesses(ApplyBankAdditionalDetailsStep1Fragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int code) {

                    }
                });
    }

    @Override
    public void onBankDetailsClosed(ResponseApplyBankDetailsClose responseApplyBankDetailsClose) {
        // Only a successful close moves on, passing the application process under "applybank" to
        // the documents step. A non-OK status or an empty result shows nothing here.
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankDetailsClose) && responseApplyBankDetailsClose.getResult() != null) {
            Bundle b = new Bundle();
            b.putSerializable("applybank", applicationProcess);
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankDocumentsStep3Activity.class, b, null);
        }
    }

    @Override
    public void onBankDetailsCloseFailed(String statusCode, ErrorObj error) {
        // Retry repeats closeApplication through its static helper.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        callCloseApplication(ApplyBankAdditionalDetailsStep1Fragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean success, int code) {

                    }
                });
    }

    /**
     * Left empty; the PEP fields react through onChoiceSelected instead.
     */
    @Override
    public void onChoiceChanged(CustomRadioGroupView.Choice choice, String radioGroupTag) {

    }

    @Override
    public void onChoiceSelected(CustomRadioGroupView.Choice choice) {
        // Yes shows the three PEP-only fields; any other choice hides them with GONE, so they take
        // no space.
        if (pepRadioGroup.isYesChecked()) {
            pepTitleSpinner.setVisibility(View.VISIBLE);
            pepDepartmentSpinner.setVisibility(View.VISIBLE);
            sourceOfWealthSpinner.setVisibility(View.VISIBLE);
        } else {
            pepTitleSpinner.setVisibility(View.GONE);
            pepDepartmentSpinner.setVisibility(View.GONE);
            sourceOfWealthSpinner.setVisibility(View.GONE);
        }

        // Clears only the PEP-only selections when PEP is "no", keeping the other selections.
        if (!pepRadioGroup.isYesChecked()) {
            pepTitleSpinner.clearSelection();
            pepDepartmentSpinner.clearSelection();
            sourceOfWealthSpinner.clearSelection();
        }
        // Any new choice clears a missing-answer error that was shown.
        pepRadioGroup.hideError();
    }

    @Override
    public void onCompliancePurposeAccountListByProductIdReceived(ResponseCompliancePurposeAccountListByProductID responseCompliancePurposeAccountListByProductID) {
        // isStatusOk is called before the null check, so the null check cannot prevent a null
        // response reaching it. A response with no result goes to the failure path.
        if (MessageResolver.getInstance().isStatusOk(responseCompliancePurposeAccountListByProductID)
                && responseCompliancePurposeAccountListByProductID != null
                && responseCompliancePurposeAccountListByProductID.getResult() != null) {
            purposeOfAccountList = responseCompliancePurposeAccountListByProductID.getResult().getPurposeOfAccountList();
            setPurposeItems();
        } else {
            onCompliancePurposeAccountListByProductIdFailed(null, null);
        }
    }

    @Override
    public void onCompliancePurposeAccountListByProductIdFailed(String statusCode, ErrorObj error) {
        // The public-registry flow gets a close button and the other flow a home button. Both
        // retry the purpose list, and both run showNextStep after the dialog.
        if (!fromPublicRegistry) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryPurposeListener());
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryPurposeListener());
        }
    }

    @Override
    public void onCreditAllContactPrefix(ResponseCreditAllContactPrefix responseCreditAllContactPrefix) {
        // Prefixes are the first link in the loading chain; a success here starts loading the
        // compliance lists and the purpose-of-account list. A status that is not OK shows the
        // retry dialog.
        if (MessageResolver.getInstance().isStatusOk(responseCreditAllContactPrefix)) {
            if (responseCreditAllContactPrefix != null) {
                loadComplianceInfo();
                loadPurposeAccounts();
                if (responseCreditAllContactPrefix.getResult() != null && responseCreditAllContactPrefix.getResult().getPrefixList() != null && !responseCreditAllContactPrefix.getResult().getPrefixList().isEmpty())
                    prefixList = responseCreditAllContactPrefix.getResult().getPrefixList();
            } else {
                onCreditAllContactPrefixFailed(null, null);
            }
        } else {
            onCreditAllContactPrefixFailed(null, null);
        }
    }

    @Override
    public void onCreditAllContactPrefixFailed(String errorCode, ErrorObj errorObj) {
        // Same split as the other loading failures; retry reloads the prefixes, which restarts the
        // whole loading chain.
        if (!fromPublicRegistry) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, createRetryPrefixListener());
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, createRetryPrefixListener());
        }
    }

    @Override
    public void onApplyBankSaveForLateSuccess(ResponseApplyBankSaveForLate responseApplyBankSaveForLate) {
        // Success needs an OK status and a result, and then navigates to action 43; any other
        // reply shows the retry dialog.
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankSaveForLate) && responseApplyBankSaveForLate.getResult() != null) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            onApplyBankSaveForLateError(null, null);
        }
    }

    @Override
    public void onApplyBankSaveForLateError(String statusCode, ErrorObj error) {
        // Retry sends the late save again with the current form contents, because the record is
        // rebuilt on each call.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetrySaveLateListener());
    }

    @Override
    public void onApplyBankLoadLoaded(ResponseApplyBankLoad responseApplyBankLoad) {
        // A saved compliance record has priority. Only when the application has none is the
        // client's stored compliance profile fetched. A failed status shows the retry dialog.
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankLoad)) {
            if (responseApplyBankLoad.getResult() != null
                    && responseApplyBankLoad.getResult().getComplianceDto() != null) {
                // The lookup lists were set before this request was sent, so the saved codes can
                // be mapped to spinner positions.
                fillComplianceDto(responseApplyBankLoad.getResult().getComplianceDto());
            } else {
                loadClientDetails();
            }
        } else {
            onApplyBankLoadError(null, null);
        }
    }

    @Override
    public void onApplyBankLoadError(String statusCode, ErrorObj error) {
        // Retry reloads the application record; after the dialog, showNextStep runs.
        if (!fromPublicRegistry) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryLoadListener());
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryLoadListener());
        }
    }

    @Override
    public void onAccountsDetailsComplianceSaveReceived(ResponseAccountsDetailsComplianceSave responseAccountsDetailsComplianceSave) {
        // Needs an OK status and a result before moving to the AML step with the process, rules,
        // registry flag and record.
        if (MessageResolver.getInstance().isStatusOk(responseAccountsDetailsComplianceSave)
                && responseAccountsDetailsComplianceSave.getResult() != null) {
            Bundle b = new Bundle();
            b.putSerializable("applybank", applicationProcess);
            // Passes on the rules and the form object to the next step. complianceDto holds the
            // record last built by saveCompliance.
            b.putSerializable("APPLY_RULES_TAG", applyRules);
            // Unboxed here and carried on, so the next step keeps the same flow.
            b.putBoolean("REGISTRY_FROM_PUBLIC", fromPublicRegistry);
            b.putSerializable("COMPLIANCE_TAG", complianceDto);
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsAMLActivity.class, b, null);
        } else {
            onAccountsDetailsComplianceSaveFailed(null, null);
        }
    }

    @Override
    public void onAccountsDetailsComplianceSaveFailed(String statusCode, ErrorObj error) {
        // Retry rebuilds the record from the current form and saves it again through
        // callSaveCompliance.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryCloseListener());
    }

    @Override
    public void onClientComplianceDetailsLoaded(ResponseClientComplianceDetails responseClientComplianceDetails) {
        // Only the status is checked, so a null result still reaches fillClientDetails, which then
        // fills only the citizenship control.
        if (MessageResolver.getInstance().isStatusOk(responseClientComplianceDetails)) {
            ResponseClientComplianceDetails.Result r = responseClientComplianceDetails.getResult();
            this.fillClientDetails(r);
        } else {
            onClientComplianceDetailsFailed(null, null);
        }
    }

    @Override
    public void onClientComplianceDetailsFailed(String statusCode, ErrorObj error) {
        // Retry asks for the client profile again; the buttons and follow-up step depend on
        // fromPublicRegistry, as for the other loading requests.
        if (!fromPublicRegistry) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryClientDetailsListener());
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryClientDetailsListener());
        }
    }

    @Override
    public void onEmployerListLoaded(ResponseEmployerList responseEmployerList) {
        // The list must be non-empty and the employer field must still hold text. An empty list or
        // a cleared field leaves the dropdown untouched and shows no dialog.
        if (MessageResolver.getInstance().isStatusOk(responseEmployerList) && responseEmployerList.getResult() != null
                && !responseEmployerList.getResult().getEmployersList().isEmpty() && employerAutoComplete.getText().length() > 0) {
            // Focus moves to the phone field first, but setupEmployerAdapter then asks for focus
            // on the employer field, so the employer field ends up focused.
            employerPhoneEdit.getEditText().requestFocus();
            this.employers = responseEmployerList.getResult().getEmployersList();
            setupEmployerAdapter();
        }
    }

    @Override
    public void onEmployerListFailed(String statusCode, ErrorObj error) {
        ((BaseActivity) getActivity()).hideLoading();
        // Clearing the last query lets searchEmployerList send the same text again.
        lastEmployerQuery = "";
        // A null error shows the dialog. An "Unknown Employee" message, ignoring case, shows no
        // dialog, so the user can keep a name that is not in the list.
        if (error == null || !"Unknown Employee".equalsIgnoreCase(error.getMessage()))
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onRetryCloseRequested(int requestCode) {
                            searchEmployers(ApplyBankAdditionalDetailsStep1Fragment.this);
                        }

                        @Override
                        public void onHomeRequested(int requestCode) {

                        }

                        @Override
                        public void onResult(boolean success, int code) {

                        }
                    });
    }

    @Override
    public void onComplianceAllInformationLoaded(ResponseComplianceAllInformation responseComplianceAllInformation) {
        // funds and sourcesOfWealth are not part of this check; their setters skip null lists. If
        // any list that is checked is missing, the failure dialog opens.
        if (MessageResolver.getInstance().isStatusOk(responseComplianceAllInformation) && responseComplianceAllInformation != null
                && responseComplianceAllInformation.getResult().getIndustries() != null
                && responseComplianceAllInformation.getResult().getTitles() != null
                && responseComplianceAllInformation.getResult().getDepartments() != null
                && responseComplianceAllInformation.getResult().getCountries() != null
                && responseComplianceAllInformation.getResult().getFactaCountries() != null
                && responseComplianceAllInformation.getResult().getNatureOfBusiness() != null) {
            industries = responseComplianceAllInformation.getResult().getIndustries();
            setIndustryItems();

            funds = responseComplianceAllInformation.getResult().getFunds();
            setFundsItems();

            sourcesOfWealth = responseComplianceAllInformation.getResult().getSourcesOfWealth();
            setSourceOfWealthItems();

            natureOfBusiness = responseComplianceAllInformation.getResult().getNatureOfBusiness();
            setNatureItems();

            titles = responseComplianceAllInformation.getResult().getTitles();
            setTitleItems();

            departments = responseComplianceAllInformation.getResult().getDepartments();
            setDepartmentItems();

            countries = responseComplianceAllInformation.getResult().getCountries();
            factaCountries = responseComplianceAllInformation.getResult().getFactaCountries();
            // Sorts countries in place once both country lists are stored; factaCountries keeps
            // the order the server sent.
            Collections.sort(countries);

            // The application load starts only after every lookup list is set, because
            // fillComplianceDto and fillClientDetails look codes up in these lists.
            loadApplyBank();
        } else {
            onComplianceAllInformationFailed(null, null);
        }
    }

    @Override
    public void onComplianceAllInformationFailed(String statusCode, ErrorObj error) {
        if (!fromPublicRegistry) {
            // NEW_RETRY_AND_HOME is used only here; its home button navigates to action 0 when the
            // screen is not in the public registry.
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryComplianceInfoListener());
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(statusCode, error), true, createRetryComplianceInfoListener());
        }
    }

    @Override
    public void onObjectSelected(Object employer) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // Only employer entries are handled; any other object is ignored.
        if (employer != null && employer instanceof ResponseEmployerList.ResponseEmployerListResult.EmployersList) {
            selectedEmployer = ((ResponseEmployerList.ResponseEmployerListResult.EmployersList) employer);
            try {
                // Setting lastEmployerQuery to the chosen description first means a later search
                // of the same text, such as on losing focus, sends nothing.
                lastEmployerQuery = selectedEmployer.getDescription();
                employerAutoComplete.getEditText().setText(selectedEmployer.getDescription());
                employerAutoComplete.getEditText().dismissDropDown();
            } catch (Exception exception) {
                // A failure while filling the field is only logged at verbose level.
                AppLog.logVerbose(CLASS_NAME, exception.getMessage());
            }
        }
    }

    /**
     * Each result list gets a new adapter, with this fragment as the ObjectListener that receives
     * the picked employer. A threshold of 0 lets the dropdown show the results without more
     * typing.
     */
    private void setupEmployerAdapter() {
        employerAdapter = new EmployerSearchAdapter(getContext(), R.layout.item_employer_search, employers, this);
        employerAutoComplete.getEditText().setAdapter(employerAdapter);
        employerAutoComplete.getEditText().setThreshold(0);
        employerAutoComplete.getEditText().requestFocus();
    }

    /**
     * Counts failed checks instead of stopping at the first one, so every invalid control shows
     * its error at once. The form is valid only when the count is zero. Citizenship adds however
     * many of its fields fail, and each spinner or radio check adds one.
     */
    private boolean validateForm() {
        int valid = 0;

        valid += citizenshipSpinner.countInvalidFields();

        if (!industrySpinner.validate()) {
            valid++;
        }

        if (!pepRadioGroup.validate()) {
            valid++;
        }

        if (!sourceOfIncomeSpinner.validate()) {
            valid++;
        }

        if (!purposeOfAccountSpinner.validate()) {
            valid++;
        }

        if (!natureOfBusinessSpinner.validate()) {
            valid++;
        }

        // An empty phone is allowed, but a filled one must be exactly 10 characters.
        // applyValidationResult is called only when the check fails, and its return value is added
        // to the count.
        if (!TextUtils.isEmpty(employerPhoneEdit.getText()) && employerPhoneEdit.getText().length() != 10) {
            valid += employerPhoneEdit.applyValidationResult(!TextUtils.isEmpty(employerPhoneEdit.getText()) && employerPhoneEdit.getText().length() != 10, getString(R.string.error_invalid_employer_telephone));
        }

        // The prefix is checked only for text that ValidationUtils accepts as a phone number, and
        // the field is flagged when isValidIdPrefix rejects its first three characters.
        if (ValidationUtils.isValidPhoneNumber(employerPhoneEdit.getText())) {
            valid += employerPhoneEdit.applyValidationResult(!isValidIdPrefix(employerPhoneEdit.getText()), getString(R.string.invalid_prefix));
        }

        // The employer name is optional, but a filled one needs at least three characters, the
        // same limit searchEmployerList uses.
        if (!TextUtils.isEmpty(employerAutoComplete.getText()) && employerAutoComplete.getText().length() <= 2)
            valid += employerAutoComplete.applyValidationResult(!TextUtils.isEmpty(employerAutoComplete.getText()) && employerAutoComplete.getText().length() <= 2, getString(R.string.minimum_three_char));

        // The PEP-only spinners are checked only when PEP is Yes, matching what saveCompliance
        // reads.
        if (pepRadioGroup.isYesChecked()) {
            if (!pepTitleSpinner.validate()) {
                valid++;
            }

            if (!pepDepartmentSpinner.validate()) {
                valid++;
            }

            if (!sourceOfWealthSpinner.validate()) {
                valid++;
            }
        }

        return valid == 0;
    }

    /**
     * Tests whether the first three characters of value contain any entry of prefixList. With
     * prefixes "011" and "021", "0211234567" gives "021" and is valid, while "0311234567" is not.
     * A null or empty prefixList accepts everything. value needs at least three characters, or
     * substring throws.
     */
    public boolean isValidIdPrefix(String value) {
        boolean isValid = false;
        if (prefixList != null && !prefixList.isEmpty()) {
            for (int x = 0; x < prefixList.size(); x++) {
                // contains, not equals, so a shorter entry such as "01" would also match "011";
                // the loop runs over every entry even after a match.
                if (value.substring(0, 3).contains(prefixList.get(x))) {
                    isValid = true;
                }
            }
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Fills the form from the client's stored compliance profile. Each code is matched, ignoring
     * case, against the keys of the list already loaded for that spinner, and the first match
     * selects that index. A missing code, a list not yet loaded or a code with no match leaves the
     * spinner as it was; for example, code "sal" selects an entry keyed "SAL".
     */
    public final void fillClientDetails(ResponseClientComplianceDetails.Result complianceDetails) {
        // The citizenship control is filled even when complianceDetails is null, as long as both
        // country lists are loaded.
        if (countries != null && factaCountries != null)
            citizenshipSpinner.populateFromClientCompliance(countries, complianceDetails, factaCountries);
        if (complianceDetails != null) {
            clientDetails = complianceDetails;
            if (complianceDetails.getClientFunds() != null && !TextUtils.isEmpty(complianceDetails.getClientFunds().getSourceOfIncomeCode())) {
                if (funds != null) {
                    for (int x = 0; x < funds.size(); x++) {
                        if (funds.get(x).getCode().equalsIgnoreCase(complianceDetails.getClientFunds().getSourceOfIncomeCode())) {
                            sourceOfIncomeSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getClientFunds() != null && !TextUtils.isEmpty(complianceDetails.getClientFunds().getSourceOfWealthCode())) {
                if (sourcesOfWealth != null) {
                    for (int x = 0; x < sourcesOfWealth.size(); x++) {
                        if (sourcesOfWealth.get(x).getKey().equalsIgnoreCase(complianceDetails.getClientFunds().getSourceOfWealthCode())) {
                            sourceOfWealthSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }

            }

            if (complianceDetails.getEmploymentDetails() != null && !TextUtils.isEmpty(complianceDetails.getEmploymentDetails().getIndustryCode())) {
                if (industries != null) {
                    for (int x = 0; x < industries.size(); x++) {
                        if (industries.get(x).getKey().equalsIgnoreCase(complianceDetails.getEmploymentDetails().getIndustryCode())) {
                            industrySpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }

            }

            // Nature of business and purpose are restored only when employment details are present
            // as well as business details.
            if (complianceDetails.getEmploymentDetails() != null && complianceDetails.getBusinessDetails() != null
                    && !TextUtils.isEmpty(complianceDetails.getBusinessDetails().getNatureOfBusinessCode())) {
                if (natureOfBusiness != null) {
                    for (int x = 0; x < natureOfBusiness.size(); x++) {
                        if (natureOfBusiness.get(x).getKey().equalsIgnoreCase(complianceDetails.getBusinessDetails().getNatureOfBusinessCode())) {
                            natureOfBusinessSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getEmploymentDetails() != null && complianceDetails.getBusinessDetails() != null
                    && !TextUtils.isEmpty(complianceDetails.getBusinessDetails().getPurposeOfBusinessCode())) {
                // purposeOfAccountList comes from a separate request started alongside the
                // compliance lists, so it may not be set yet; the purpose spinner then stays
                // unselected.
                if (purposeOfAccountList != null) {
                    for (int x = 0; x < purposeOfAccountList.size(); x++) {
                        if (purposeOfAccountList.get(x).getKey().equalsIgnoreCase(complianceDetails.getBusinessDetails().getPurposeOfBusinessCode())) {
                            purposeOfAccountSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getClientPepDetails() != null) {
                // A profile with PEP details always sets one of the two choices, replacing the
                // default No set in setupViews.
                if (complianceDetails.getClientPepDetails().getPepIndicator() == true) {
                    pepRadioGroup.setYesChecked(true);
                } else {
                    pepRadioGroup.setNoChecked(true);
                }
            }

            // Title and department are positioned whatever the PEP answer is, although the save
            // methods read them only for Yes.
            if (complianceDetails.getClientPepDetails() != null && !TextUtils.isEmpty(complianceDetails.getClientPepDetails().getPepTitle())) {
                if (titles != null) {
                    for (int x = 0; x < titles.size(); x++) {
                        if (titles.get(x).getKey().equalsIgnoreCase(complianceDetails.getClientPepDetails().getPepTitle())) {
                            pepTitleSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }

            }

            if (complianceDetails.getClientPepDetails() != null && !TextUtils.isEmpty(complianceDetails.getClientPepDetails().getPepDepartmentCode())) {
                if (departments != null) {
                    for (int x = 0; x < departments.size(); x++) {
                        if (departments.get(x).getKey().equalsIgnoreCase(complianceDetails.getClientPepDetails().getPepDepartmentCode())) {
                            pepDepartmentSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getEmploymentDetails() != null) {
                // Code and number are joined back into one string, the reverse of the
                // three-character split in the save methods. The phone stays empty unless both
                // parts exist.
                if (complianceDetails.getEmploymentDetails().getEmployerTelephoneCode() != null && complianceDetails.getEmploymentDetails().getEmployerTelephoneNumber() != null)
                    employerPhoneEdit.getEditText().setText(complianceDetails.getEmploymentDetails().getEmployerTelephoneCode()
                            + complianceDetails.getEmploymentDetails().getEmployerTelephoneNumber());

                // The employer name is set without a null check and without changing
                // lastEmployerQuery or selectedEmployer.
                employerAutoComplete.getEditText().setText(complianceDetails.getEmploymentDetails().getEmployerName());
            }
        }
    }

    /**
     * Applies the same code-to-position mapping as fillClientDetails, but to the application's
     * saved record, which is kept in savedCompliance. Citizenship is filled through
     * populateFromComplianceDto instead. onApplyBankLoadLoaded calls it when the application
     * already holds a record.
     */
    public final void fillComplianceDto(ComplianceDto complianceDetails) {
        if (countries != null && factaCountries != null)
            citizenshipSpinner.populateFromComplianceDto(countries, complianceDetails, factaCountries);
        if (complianceDetails != null) {
            savedCompliance = complianceDetails;
            if (complianceDetails.getClientFunds() != null && !TextUtils.isEmpty(complianceDetails.getClientFunds().getSourceOfIncomeCode())) {
                if (funds != null) {
                    for (int x = 0; x < funds.size(); x++) {
                        if (funds.get(x).getCode().equalsIgnoreCase(complianceDetails.getClientFunds().getSourceOfIncomeCode())) {
                            sourceOfIncomeSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getClientFunds() != null && !TextUtils.isEmpty(complianceDetails.getClientFunds().getSourceOfWealthCode())) {
                if (sourcesOfWealth != null) {
                    for (int x = 0; x < sourcesOfWealth.size(); x++) {
                        if (sourcesOfWealth.get(x).getKey().equalsIgnoreCase(complianceDetails.getClientFunds().getSourceOfWealthCode())) {
                            sourceOfWealthSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }

            }

            if (complianceDetails.getEmploymentDetails() != null && !TextUtils.isEmpty(complianceDetails.getEmploymentDetails().getIndustryCode())) {
                if (industries != null) {
                    for (int x = 0; x < industries.size(); x++) {
                        if (industries.get(x).getKey().equalsIgnoreCase(complianceDetails.getEmploymentDetails().getIndustryCode())) {
                            industrySpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }

            }

            if (complianceDetails.getEmploymentDetails() != null && complianceDetails.getBusinessDetails() != null
                    && !TextUtils.isEmpty(complianceDetails.getBusinessDetails().getNatureOfBusinessCode())) {
                if (natureOfBusiness != null) {
                    for (int x = 0; x < natureOfBusiness.size(); x++) {
                        if (natureOfBusiness.get(x).getKey().equalsIgnoreCase(complianceDetails.getBusinessDetails().getNatureOfBusinessCode())) {
                            natureOfBusinessSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getEmploymentDetails() != null && complianceDetails.getBusinessDetails() != null
                    && !TextUtils.isEmpty(complianceDetails.getBusinessDetails().getPurposeOfBusinessCode())) {
                if (purposeOfAccountList != null) {
                    for (int x = 0; x < purposeOfAccountList.size(); x++) {
                        if (purposeOfAccountList.get(x).getKey().equalsIgnoreCase(complianceDetails.getBusinessDetails().getPurposeOfBusinessCode())) {
                            purposeOfAccountSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getClientPepDetails() != null) {
                if (complianceDetails.getClientPepDetails().getPepIndicator() == true) {
                    pepRadioGroup.setYesChecked(true);
                } else {
                    pepRadioGroup.setNoChecked(true);
                }
            }

            if (complianceDetails.getClientPepDetails() != null && !TextUtils.isEmpty(complianceDetails.getClientPepDetails().getPepTitle())) {
                if (titles != null) {
                    for (int x = 0; x < titles.size(); x++) {
                        if (titles.get(x).getKey().equalsIgnoreCase(complianceDetails.getClientPepDetails().getPepTitle())) {
                            pepTitleSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }

            }

            if (complianceDetails.getClientPepDetails() != null && !TextUtils.isEmpty(complianceDetails.getClientPepDetails().getPepDepartmentCode())) {
                if (departments != null) {
                    for (int x = 0; x < departments.size(); x++) {
                        if (departments.get(x).getKey().equalsIgnoreCase(complianceDetails.getClientPepDetails().getPepDepartmentCode())) {
                            pepDepartmentSpinner.setSpinnerPosition(x);
                            break;
                        }
                    }
                }
            }

            if (complianceDetails.getEmploymentDetails() != null) {
                if (complianceDetails.getEmploymentDetails().getEmployerTelephoneCode() != null && complianceDetails.getEmploymentDetails().getEmployerTelephoneNumber() != null)
                    employerPhoneEdit.getEditText().setText(complianceDetails.getEmploymentDetails().getEmployerTelephoneCode()
                            + complianceDetails.getEmploymentDetails().getEmployerTelephoneNumber());

                employerAutoComplete.getEditText().setText(complianceDetails.getEmploymentDetails().getEmployerName());
            }
        }
    }

    /**
     * Unlike the other setters, this one hands the source-of-wealth list over directly instead of
     * as a new ArrayList copy.
     */
    public final void setSourceOfWealthItems() {
        if (sourcesOfWealth != null)
            sourceOfWealthSpinner.setSpinnerObjects(sourcesOfWealth);
    }

    /**
     * The spinner gets a new ArrayList copy, so later changes to the natureOfBusiness list itself
     * do not change the spinner's items; the setters below do the same.
     */
    public final void setNatureItems() {
        if (natureOfBusiness != null) {
            ArrayList<GenericKeyValueItem> r2 = new ArrayList<>(natureOfBusiness);
            natureOfBusinessSpinner.setSpinnerObjects(r2);
        }
    }

    public final void setPurposeItems() {
        if (purposeOfAccountList != null) {
            ArrayList<GenericKeyValueItem> r2 = new ArrayList<>(purposeOfAccountList);
            purposeOfAccountSpinner.setSpinnerObjects(r2);
        }
    }

    public final void setTitleItems() {
        if (titles != null) {
            ArrayList<GenericKeyValueItem> r2 = new ArrayList<>(titles);
            pepTitleSpinner.setSpinnerObjects(r2);
        }
    }

    public final void setDepartmentItems() {
        if (departments != null) {
            ArrayList<GenericKeyValueItem> r2 = new ArrayList<>(departments);
            pepDepartmentSpinner.setSpinnerObjects(r2);
        }
    }

    public final void setFundsItems() {
        if (funds != null) {
            ArrayList<ResponseComplianceAllInformation.Funds> r2 = new ArrayList<>(funds);
            sourceOfIncomeSpinner.setSpinnerObjects(r2);
        }
    }

    public final void setIndustryItems() {
        if (industries != null) {
            ArrayList<GenericKeyValueItem> r2 = new ArrayList<>(industries);
            industrySpinner.setSpinnerObjects(r2);
        }
    }

    @Override
    public boolean onBackPressedSafely() {
        // Back always navigates to action 0 and returns false.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        return false;
    }

    @Override
    public void onBooleanResult(boolean hasFocus) {
        // search for the typed employer once the field loses focus
        ((BaseActivity) getActivity()).hideKeyboard();
        // The keyboard is hidden on every focus change; the search runs only when focus is lost
        // and the field has text.
        if (!hasFocus) {
            if (employerAutoComplete != null && !TextUtils.isEmpty(employerAutoComplete.getText())) {
                searchEmployerList();
            }
        }
    }

    /**
     * These static helpers only forward to instance methods, several of them private; the dialog
     * listeners and click wrappers call through them.
     */
    public static void callDeletePendingDocuments(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.deletePendingDocuments();
    }

    public static void callLoadPurposeAccounts(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.loadPurposeAccounts();
    }

    public static void callCheckOngoingProcesses(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.checkOngoingProcesses();
    }

    public static void callCloseApplication(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.closeApplication();
    }

    public static void callLoadApplyBank(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.loadApplyBank();
    }

    public static void callLoadComplianceInfo(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.loadComplianceInfo();
    }

    public static void callSaveCompliance(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.saveCompliance();
    }

    public static void callSaveLateCompliance(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.saveLateCompliance();
    }

    /**
     * Clears every spinner selection and the PEP error, leaving citizenship, the employer fields
     * and the PEP answer itself unchanged.
     */
    public final void resetSpinners() {
        sourceOfIncomeSpinner.clearSelection();
        purposeOfAccountSpinner.clearSelection();
        industrySpinner.clearSelection();
        natureOfBusinessSpinner.clearSelection();
        pepRadioGroup.hideError();
        pepTitleSpinner.clearSelection();
        pepDepartmentSpinner.clearSelection();
        sourceOfWealthSpinner.clearSelection();
    }

    /* lifecylce methods for fragments */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a SuperRelativeLayout, because it also carries the loading
        // overlay.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_apply_bank_compliance_step1, container, false);
        // bindViews must run first, since setupViews and the listeners below use the fields it
        // sets.
        bindViews(rootLayout);
        setupViews();
        // Focus changes of the employer field arrive in onBooleanResult.
        employerAutoComplete.setAutoCompleteTextChangeFocus(this);
        employerAutoComplete.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // GO, NEXT and DONE all start a search when the field has text. A repeated search
                // of the same text sends nothing because of lastEmployerQuery.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    getEmployerField(ApplyBankAdditionalDetailsStep1Fragment.this).getEditText().clearFocus();
                    if (!TextUtils.isEmpty(getEmployerField(ApplyBankAdditionalDetailsStep1Fragment.this).getText())) {
                        searchEmployers(ApplyBankAdditionalDetailsStep1Fragment.this);
                    }
                }
                // Returning false leaves the key event to the default handling.
                return false;
            }
        });
        // The search icon may be absent, so its click listener is attached only when it exists.
        if (employerAutoComplete.getmShowSearchIcon() != null)
            employerAutoComplete.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click trace is ended in finally, so it is closed even if the search
                    // throws.
                    HttpTracer.traceViewClick(v);
                    try {
                        getEmployerField(ApplyBankAdditionalDetailsStep1Fragment.this).getEditText().clearFocus();
                        if (!TextUtils.isEmpty(getEmployerField(ApplyBankAdditionalDetailsStep1Fragment.this).getText())) {
                            searchEmployers(ApplyBankAdditionalDetailsStep1Fragment.this);
                        }
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written by newInstance. Without arguments, all three fields stay
        // null.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("applybank");
            applyRules = (ResponseApplyBankRules.ResponseApplyBankRulesResult)
                    getArguments().getSerializable("APPLY_RULES_TAG");
            // Defaults to false when the key is missing.
            fromPublicRegistry = getArguments().getBoolean("REGISTRY_FROM_PUBLIC", false);
        }
    }

    private void bindViews(View rootLayout) {
        citizenshipSpinner = rootLayout.findViewById(R.id.citizenship_spinner_list);
        industrySpinner = rootLayout.findViewById(R.id.occupation_spinner);
        pepRadioGroup = rootLayout.findViewById(R.id.pep_radio_group);
        pepTitleSpinner = rootLayout.findViewById(R.id.pep_title_spinner);
        sourceOfIncomeSpinner = rootLayout.findViewById(R.id.source_of_funds_spinner);
        purposeOfAccountSpinner = rootLayout.findViewById(R.id.purposeAccountButton);
        natureOfBusinessSpinner = rootLayout.findViewById(R.id.natureOfBusinessSpinner);
        employerAutoComplete = rootLayout.findViewById(R.id.employer_auto_complete);
        employerPhoneEdit = rootLayout.findViewById(R.id.employer_phone_number);
        pepDepartmentSpinner = rootLayout.findViewById(R.id.pep_department_spinner);
        sourceOfWealthSpinner = rootLayout.findViewById(R.id.source_of_wealth_spinner);
        lateSaveButton = rootLayout.findViewById(R.id.late_save_button);
        saveButton = rootLayout.findViewById(R.id.save_button);
        checkProcessesButton = rootLayout.findViewById(R.id.check_button);
        // Each button goes through a static wrapper that traces the click and then calls
        // dispatchButtonClick, which tells the buttons apart by view id.
        saveButton.setOnClickListener(v -> onSaveButtonClicked(this, v));
        checkProcessesButton.setOnClickListener(v -> onCheckButtonClicked(this, v));
        lateSaveButton.setOnClickListener(v -> onLateSaveButtonClicked(this, v));
    }

    private void setupViews() {
        // Starts the loading chain each time the view is created, so recreating the view reloads
        // every list.
        loadPrefixes();
        pepRadioGroup.setLayout(this);
        // No is the default answer until a loaded record says otherwise.
        pepRadioGroup.setNoChecked(true);
        if (fromPublicRegistry)
            lateSaveButton.setVisibility(View.GONE);
        else
            lateSaveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Retry reloads the prefixes, which restarts the whole chain. Home does nothing, and the
     * result callback runs showNextStep.
     */
    public final ActionDialogFragment.DialogListener createRetryPrefixListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                loadPrefixes();
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean success, int code) {
                showNextStep();
            }
        };
    }

    /**
     * Retry fetches the client profile again; the result callback runs showNextStep.
     */
    public final ActionDialogFragment.DialogListener createRetryClientDetailsListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                loadClientDetails();
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean success, int code) {
                showNextStep();
            }
        };
    }

    /**
     * Only the public-registry flow moves on, replacing this screen with a message screen built
     * from the session code; otherwise nothing happens.
     */
    public void showNextStep() {
        if (fromPublicRegistry) {
            MessageFragment messageFragment = MessageFragment.newInstance(SessionState.getInstance().getCode(), false, false);
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), messageFragment);
        }
    }

    /**
     * Used by onAccountsDetailsComplianceSaveFailed. Retry rebuilds the record from the current
     * form and sends it again.
     */
    public final ActionDialogFragment.DialogListener createRetryCloseListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                callSaveCompliance(ApplyBankAdditionalDetailsStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean success, int code) {

            }
        };
    }

    /**
     * Retry sends the late save again; the other choices do nothing.
     */
    private ActionDialogFragment.DialogListener createRetrySaveLateListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                callSaveLateCompliance(ApplyBankAdditionalDetailsStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean success, int code) {

            }
        };
    }

    /**
     * Retry reloads the application record, and showNextStep runs after the dialog.
     */
    private ActionDialogFragment.DialogListener createRetryLoadListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                callLoadApplyBank(ApplyBankAdditionalDetailsStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean success, int code) {
                showNextStep();
            }
        };
    }

    /**
     * Retry reloads the compliance lists. Home goes to action 0 only outside the public registry.
     */
    public final ActionDialogFragment.DialogListener createRetryComplianceInfoListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                callLoadComplianceInfo(ApplyBankAdditionalDetailsStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {
                if (!isFromPublicRegistry(ApplyBankAdditionalDetailsStep1Fragment.this))
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onResult(boolean success, int code) {
                showNextStep();
            }
        };
    }

    /**
     * Retry reloads only the purpose list, whose reply starts no further request.
     */
    public final ActionDialogFragment.DialogListener createRetryPurposeListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                callLoadPurposeAccounts(ApplyBankAdditionalDetailsStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean success, int code) {
                showNextStep();
            }
        };
    }

    /**
     * Static accessors let the anonymous listeners in onCreateView reach the employer field and
     * its search.
     */
    public static CustomAutoCompleteEditText getEmployerField(ApplyBankAdditionalDetailsStep1Fragment screen) {
        return screen.employerAutoComplete;
    }

    public static void searchEmployers(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.searchEmployerList();
    }

    /**
     * The three click wrappers do the same thing: each traces the click, dispatches it and ends
     * the trace in finally.
     */
    public static void onSaveButtonClicked(ApplyBankAdditionalDetailsStep1Fragment screen, View v) {
        HttpTracer.traceViewClick(v);
        try {
            screen.dispatchButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCheckButtonClicked(ApplyBankAdditionalDetailsStep1Fragment screen, View v) {
        HttpTracer.traceViewClick(v);
        try {
            screen.dispatchButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onLateSaveButtonClicked(ApplyBankAdditionalDetailsStep1Fragment screen, View v) {
        HttpTracer.traceViewClick(v);
        try {
            screen.dispatchButtonClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void loadClientDetails(ApplyBankAdditionalDetailsStep1Fragment screen) {
        screen.loadClientDetails();
    }

    public static Boolean isFromPublicRegistry(ApplyBankAdditionalDetailsStep1Fragment screen) {
        return screen.fromPublicRegistry;
    }

    /**
     * Stores the three values under the keys onCreate reads. putBoolean takes a primitive, so
     * fromPublicReg must not be null.
     */
    public static Fragment newInstance(ApplicationProcess application, ResponseApplyBankRules.ResponseApplyBankRulesResult rules, Boolean fromPublicReg) {
        Bundle b = new Bundle();
        ApplyBankAdditionalDetailsStep1Fragment f = new ApplyBankAdditionalDetailsStep1Fragment();
        b.putSerializable("applybank", application);
        b.putSerializable("APPLY_RULES_TAG", rules);
        b.putBoolean("REGISTRY_FROM_PUBLIC", fromPublicReg);
        f.setArguments(b);
        return f;
    }

    /**
     * Save needs the whole form to be valid. Late save needs only the citizenship fields, since
     * saveLateCompliance accepts other blanks. The check button needs no validation, and clicks
     * from other ids are ignored.
     */
    private void dispatchButtonClick(View v) {
        if (v.getId() == R.id.save_button) {
            if (validateForm()) {
                saveCompliance();
            }
        } else if (v.getId() == R.id.check_button) {
            checkOngoingProcesses();
        } else if (v.getId() == R.id.late_save_button) {
            if (citizenshipSpinner.countInvalidFields() == 0) {
                saveLateCompliance();
            }
        }
    }
}
