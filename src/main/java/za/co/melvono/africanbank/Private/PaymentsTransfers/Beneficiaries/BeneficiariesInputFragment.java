/*
 * Runs the screen for adding or editing a payment beneficiary. The beneficiary is either typed in
 * by hand (name, account number, bank branch, account type) or picked from a bank-listed list,
 * with two references and an optional SMS or email notification on top. Six Moxy presenters fetch
 * bank branches, account types, beneficiary details and the bank-listed list, and report back
 * through the view callbacks implemented here. A serialized Beneficiary argument switches on edit
 * mode: details load first and prefill the form, then account types load so the saved type can be
 * selected. Submitting validates locally, may ask the server to validate, then opens a
 * confirmation activity whose OK result finishes the host activity.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries;

import app.util.ValidationUtils;
import app.util.AppLog;

import app.callbacks.ObjectListener;
import app.callbacks.FlagSupplier;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import app.network.api.MessageResolver;

import app.view.callbacks.BankBranchesView;
import app.view.callbacks.BeneficiariesAccountListCallback;
import app.view.callbacks.BeneficiariesListCallback;
import app.view.callbacks.AccountValidateView;
import app.view.callbacks.BeneficiaryDetailsView;
import app.view.callbacks.BeneficiaryValidateView;

import java.util.ArrayList;
import java.util.List;

import app.adapters3.BankBranchAdapter;
import app.adapters3.BeneficiaryAdapter;

import operations.TransactionWorkflowRequest;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomNotificationView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.BeneficiaryDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.NotifyObject;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryValidate;
import za.co.melvono.africanbank.customnetwork.presenters.AccountValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesAccountTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListBankListedPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryValidatePresenter;

/**
 * Bank-branch and beneficiary adapters receive this fragment as their listener and report picks
 * through onObjectSelected; dialog results come back through onResult.
 */
public class BeneficiariesInputFragment extends BaseFragment implements ObjectListener,
        BeneficiaryDetailsView,
        BeneficiariesAccountListCallback,
        BankBranchesView,
        BeneficiariesListCallback,
        AccountValidateView,
        BeneficiaryValidateView,
        ActionDialogFragment.DialogListener,
        FlagSupplier {

    public static final String TAG = "BeneficiariesInputFragment";
    /**
     * Class.hashCode is an identity hash, so this tag stays stable within one process but differs
     * between runs; it is passed with every presenter request made here.
     */
    public static final Integer REQUEST_TAG = BeneficiariesInputFragment.class.hashCode();
    public CustomAutoCompleteEditText customAutoCompleteEditTextBankListBeneficiaryName;
    public CustomNotificationView customNotify;
    public Button confirmationButton;
    public Button cancelActionButton;
    public CustomSingleOptionDropDown customSingleOptionDropDownAccountType;
    public RadioButton radioButtonAddBeneficiaryDetail;
    public RadioButton radioButtonBankListedBeneficiary;
    public FloatLabelEditText ownBeneficiaryNameInput;
    public FloatLabelEditText ownBeneficiaryAccountNumberInput;
    public CustomAutoCompleteEditText ownBeneficiaryBankNameInput;
    public FloatLabelEditText ownBeneficiaryBranchCodeInput;
    public FloatLabelEditText ownBeneficiaryMyReferenceInput;
    public FloatLabelEditText ownBeneficiaryOtherReferenceInput;
    public LinearLayout ownBeneficiaryLayout;
    public LinearLayout bankListedBeneficiaryLayout;
    public SuperRelativeLayout rootLayout;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public BankBranchAdapter bankAdapter;
    public BeneficiaryAdapter beneficiaryAdapter;
    /**
     * beneficiary holds the entry passed in for editing and is null in add mode.
     * selectedBeneficiary is the bank-listed entry matched or picked; in edit mode
     * populateEditFields may set it to beneficiary.
     */
    public Beneficiary beneficiary;
    public Beneficiary selectedBeneficiary;
    public ResponseBeneficiaryDetails beneficiaryDetailsResponse;
    public PhoneBookObject selectedPhoneBookContact;
    /**
     * bankBranches and universalBankBranches are filled together from one bank-branches response,
     * and selectMatchingBranch searches bankBranches before universalBankBranches.
     */
    public List<BeneficiaryBankBranch> bankBranches;
    public List<BeneficiaryBankBranch> universalBankBranches;
    public List<GenericKeyValueItem> accountTypes;
    public FloatLabelEditText phoneNumberInput;
    public BeneficiaryBankBranch selectedBankBranch;
    public BeneficiaryDetails beneficiaryDetails;
    public boolean editMode = false;
    public List<Beneficiary> beneficiaries = new ArrayList<>();
    public ResponseApplyBankSuburbList.ResponseApplyBankSuburbListResult suburbResult = null;
    /**
     * notifyType is rewritten by buildRequest and validateBeneficiary; savedNotifyType is set only
     * while prefilling edit fields. hasUnsavedChanges compares the two, so "S" against "E" counts
     * as a change.
     */
    public String notifyType = "";
    public String savedNotifyType = "";
    /**
     * Stays -1 until applyAccountTypes records the spinner position after matching the saved
     * account type.
     */
    public int savedAccountTypePosition = -1;
    /**
     * Success callbacks clear this flag and failure callbacks set it; while it is true,
     * hasUnsavedChanges always returns false.
     */
    public boolean requestInProgress = false;
    public boolean defaultFlag = true;
    /**
     * While true, the prefill steps in loadInitialData and populateEditFields leave the form
     * untouched.
     */
    public boolean skipPrefill = false;

    public static Integer getRequestTag() {
        return REQUEST_TAG;
    }

    @InjectPresenter
    AccountValidatePresenter accountValidatePresenter;

    @InjectPresenter
    BankBranchesPresenter bankBranchesPresenter;

    @InjectPresenter
    BeneficiariesAccountTypesListPresenter beneficiariesAccountTypesListPresenter;

    @InjectPresenter
    BeneficiariesListBankListedPresenter beneficiariesListBankListedPresenter;

    @InjectPresenter
    BeneficiaryDetailsPresenter beneficiaryDetailsPresenter;

    @InjectPresenter
    BeneficiaryValidatePresenter beneficiaryValidatePresenter;

    public BeneficiariesInputFragment() {
        // Required empty public constructor
    }

    /**
     * A non-null beneficiary stored under "BENEFICIARY" is what onCreate uses to turn on edit
     * mode; passing null produces an add screen.
     */
    public static BeneficiariesInputFragment newInstance(Beneficiary beneficiary) {
        Bundle args = new Bundle();
        BeneficiariesInputFragment fragment = new BeneficiariesInputFragment();
        args.putSerializable("BENEFICIARY", beneficiary);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View view) {
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        radioButtonAddBeneficiaryDetail = (RadioButton) view.findViewById(R.id.radioButtonAddBeneficiaryDetail);
        radioButtonBankListedBeneficiary = (RadioButton) view.findViewById(R.id.radioButtonBankListedBeneficiary);
        ownBeneficiaryLayout = (LinearLayout) view.findViewById(R.id.ownBeneficiaryLayout);
        bankListedBeneficiaryLayout = (LinearLayout) view.findViewById(R.id.bankListedBeneficiaryLayout);
        ownBeneficiaryNameInput = (FloatLabelEditText) view.findViewById(R.id.ownBeneficiaryNameInput);
        ownBeneficiaryAccountNumberInput = (FloatLabelEditText) view.findViewById(R.id.ownBeneficiaryAccountNumberInput);
        ownBeneficiaryBankNameInput = (CustomAutoCompleteEditText) view.findViewById(R.id.ownBeneficiaryBankNameInput);
        ownBeneficiaryBranchCodeInput = (FloatLabelEditText) view.findViewById(R.id.ownBeneficiaryBranchCodeInput);
        customAutoCompleteEditTextBankListBeneficiaryName = (CustomAutoCompleteEditText) view.findViewById(R.id.customAutoCompleteEditTextBankListBeneficiaryName);
        ownBeneficiaryMyReferenceInput = (FloatLabelEditText) view.findViewById(R.id.ownBeneficiaryMyReferenceInput);
        ownBeneficiaryOtherReferenceInput = (FloatLabelEditText) view.findViewById(R.id.ownBeneficiaryOtherReferenceInput);
        customNotify = (CustomNotificationView) view.findViewById(R.id.customNotify);
        confirmationButton = (Button) view.findViewById(R.id.confirmationButton);
        cancelActionButton = (Button) view.findViewById(R.id.cancelActionButton);
        customSingleOptionDropDownAccountType = (CustomSingleOptionDropDown) view.findViewById(R.id.customSingleOptionDropdown);
        titleTextView = (TextView) view.findViewById(R.id.beneficiaries_input_title_text_view);
        subtitleTextView = (TextView) view.findViewById(R.id.beneficiaries_input_subtitle_text_view);
        // Radio changes are routed through onRadioChanged, which shows one of the two input
        // layouts.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChanged(group, checkedId));
        // The trace is opened before submitForm, and the finally block closes it even if
        // validation or request building throws.
        confirmationButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                submitForm();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelActionButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                cancelAndFinish();
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Bank branches are requested in both modes. Edit mode requests details and leaves account
     * types to onBeneficiaryDetailsReceived, so the saved account type code exists before the list
     * is applied; add mode requests account types at once.
     */
    private void loadInitialData() {
        loadBankBranches();
        if (editMode) {
//            if no beneficiary object is set beneficiary object not loaded
            if (editMode && selectedBeneficiary == null && skipPrefill == false) {
                // With no selected beneficiary yet, the bank-listed name field is locked: its
                // focus handler is removed, its drop-down height is set to 0 and it is disabled,
                // so no suggestion list can open.
                customAutoCompleteEditTextBankListBeneficiaryName.setAutoCompleteTextChangeFocus(null);
                customAutoCompleteEditTextBankListBeneficiaryName.getEditText().setDropDownHeight(0);
                customAutoCompleteEditTextBankListBeneficiaryName.setIsDisabled(true);
            }
            loadBeneficiaryDetails();

        } else {
            loadAccountTypes();
        }
    }

    public final void loadBankBranches() {
        bankBranchesPresenter.requestBankBranches(REQUEST_TAG);
    }

    public final void loadBankListedBeneficiaries() {
        // The loading overlay shown here is hidden again in onBeneficiariesListLoaded or
        // onBeneficiariesListFailed.
        showLoading();
        beneficiariesListBankListedPresenter.requestBankListedBeneficiaries(REQUEST_TAG);
    }

    public final void loadBeneficiaryDetails() {
        // The passed-in beneficiary takes priority over selectedBeneficiary. When both are null,
        // no request is sent and no details callback follows.
        if (beneficiary != null)
            beneficiaryDetailsPresenter.loadBeneficiaryDetails(REQUEST_TAG, new RequestBeneficiaryDetails(null, beneficiary.getEntryId()));
        else if (selectedBeneficiary != null)
            beneficiaryDetailsPresenter.loadBeneficiaryDetails(REQUEST_TAG, new RequestBeneficiaryDetails(null, selectedBeneficiary.getEntryId()));
    }

    private void loadAccountTypes() {
        beneficiariesAccountTypesListPresenter.requestAccountTypesList(REQUEST_TAG);
    }

    /**
     * Picks the last account type whose key equals "02", ignoring case, falling back to index 0.
     * For example, keys ["01","02","03"] give position 1, and a list with no such key gives 0.
     */
    private void selectDefaultAccountType() {
        int position = 0;
        for (int i = 0, count = accountTypes.size(); i < count; i++) {
            GenericKeyValueItem accountType = accountTypes.get(i);
            if (accountType.getKey().equalsIgnoreCase("02"))
                position = i;
        }
        customSingleOptionDropDownAccountType.getSpinner().setSelectedIndex(position);
    }

    private void cancelAndFinish() {
        // The result is set before finish so the calling activity receives RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    private void submitForm() {
        // Nothing happens unless validation passes. In add mode, hand-entered details go to server
        // validation first, while a bank-listed pick goes straight to the add confirmation; edit
        // mode goes straight to the edit confirmation.
        if (validateForm()) {
            if (!editMode) {
                if (radioButtonAddBeneficiaryDetail.isChecked())
                    validateBeneficiary();
                else
                    openAddConfirmation();

            } else {
                openEditConfirmation();
            }
        }
    }

    private void populateEditFields() {
        if (beneficiaryDetailsResponse != null) {
            // Assumes getResult() is non-null on a stored response; the stored response is only
            // kept after a status-OK check.
            beneficiaryDetails = beneficiaryDetailsResponse.getResult().getBeneficiaryDetails();

            if (editMode && selectedBeneficiary == null && skipPrefill == false) {
                // The passed-in beneficiary becomes the selected one, and its name is shown in the
                // locked bank-listed field so the bank-listed path has a value.
                selectedBeneficiary = beneficiary;
                customAutoCompleteEditTextBankListBeneficiaryName.setAutoCompleteTextChangeFocus(null);
                customAutoCompleteEditTextBankListBeneficiaryName.getEditText().setDropDownHeight(0);
                customAutoCompleteEditTextBankListBeneficiaryName.getEditText().setText(beneficiaryDetails.getBeneficiaryName());
                customAutoCompleteEditTextBankListBeneficiaryName.setIsDisabled(true);
            }

            if (editMode && skipPrefill == false) {
                ownBeneficiaryNameInput.getEditText().setText(beneficiaryDetails.getBeneficiaryName());
                ownBeneficiaryAccountNumberInput.getEditText().setText(beneficiaryDetails.getBedAccNumber());
                ownBeneficiaryBankNameInput.getEditText().setText(beneficiaryDetails.getBalDesc());
                ownBeneficiaryBranchCodeInput.getEditText().setText(beneficiaryDetails.getBrlCode());
                ownBeneficiaryBranchCodeInput.setIsDisabled(true);
                // My reference comes from the passed-in beneficiary, while the other reference
                // comes from the loaded details.
                ownBeneficiaryMyReferenceInput.getEditText().setText(beneficiary.getStatementDescriptionClient());
                ownBeneficiaryOtherReferenceInput.getEditText().setText(beneficiaryDetails.getStmtDescBeneficiary());

                // An SMS flag of "1" wins over the email flag. When neither is "1",
                // savedNotifyType stays "" and no notification option is preselected.
                if (!TextUtils.isEmpty(beneficiaryDetails.getNotifySMS()) && beneficiaryDetails.getNotifySMS().equalsIgnoreCase("1")) {
                    customNotify.setPhoneTextWithRadioBtnSelected(beneficiaryDetails.getMobileNumber());
                    savedNotifyType = "S";
                } else if (!TextUtils.isEmpty(beneficiaryDetails.getNotifyEmail()) && beneficiaryDetails.getNotifyEmail().equals("1")) {
                    customNotify.setEmailTextWithRadioBtnSelected(beneficiaryDetails.getEmailAddress());
                    savedNotifyType = "E";
                }

                // If branches have already loaded, the bank description is replaced by the
                // universal bank name of the branch whose code equals the prefilled branch code.
                if (bankBranches != null)
                    for (BeneficiaryBankBranch b : bankBranches)
                        if (b.getBranchCode().equals(ownBeneficiaryBranchCodeInput.getText().toString()))
                            ownBeneficiaryBankNameInput.getEditText().setText(b.getUniversalNameBank());
            }
        }
    }

    private void applyAccountTypes() {
        if (accountTypes != null) {
            // Without a loaded list, the spinner keeps whatever items it already had.
            customSingleOptionDropDownAccountType.setSpinnerObjects(accountTypes);
        }
        // The selection is cleared first, so the position stays -1 unless a saved account type
        // code matches below.
        customSingleOptionDropDownAccountType.getSpinner().setSelectedIndex(-1);

        //Spinner Item Selection
        if (beneficiaryDetails != null)
            if (!TextUtils.isEmpty(beneficiaryDetails.getAtlCode()))
                if (accountTypes != null)
                    if (!accountTypes.isEmpty()) {
                        if (radioButtonAddBeneficiaryDetail.isChecked()) {
                            for (int i = 0; i < accountTypes.size(); i++) {
                                // Keys are normalised by parsing as integers, so key "02" becomes
                                // "2" and matches an atlCode of "2". A non-numeric key throws
                                // NumberFormatException.
                                if ((Integer.valueOf(Integer.parseInt(accountTypes.get(i).getKey())).toString()).equalsIgnoreCase(beneficiaryDetails.getAtlCode())) {
                                    customSingleOptionDropDownAccountType.setSpinnerPosition(i);
                                    break;
                                }
                            }
                        }
                    }
        // This snapshot is the baseline hasUnsavedChanges compares the current spinner position
        // against.
        savedAccountTypePosition = customSingleOptionDropDownAccountType.getSpinnerPosition();
    }

    private void setupBankAdapter() {
        // Built after every bank-branches response, so a reload through the Go key or the search
        // icon replaces the adapter and its data.
        bankAdapter = new BankBranchAdapter(requireContext(), R.layout.item_bank_branch, R.id.bankTextView, bankBranches, this);
        if (universalBankBranches != null) {
            bankAdapter.setBranches(universalBankBranches);
        }
        ownBeneficiaryBankNameInput.getEditText().setAdapter(bankAdapter);
        // A threshold of 0 lets suggestions show without any typed characters.
        ownBeneficiaryBankNameInput.getEditText().setThreshold(0);

        // Prefilled or typed bank text that no loaded branch matches (by both name and branch
        // code) is cleared together with the branch code, and the bank-name error is shown.
        if (!ownBeneficiaryBankNameInput.getText().isEmpty()) {
            if (!selectMatchingBranch(ownBeneficiaryBankNameInput.getText())) {
                ownBeneficiaryBankNameInput.getEditText().setText("");
                ownBeneficiaryBankNameInput.applyValidationState(ownBeneficiaryBankNameInput.getText().isEmpty(), getString(R.string.beneficiaries_input_own_beneficiary_bank_name_error));
                ownBeneficiaryBranchCodeInput.getEditText().setText("");
            }
        }
    }

    private void setupBeneficiaryAdapter() {
        // Fires on each bank-listed switch while the list is non-empty, rebuilding the adapter
        // over the current list.
        if (beneficiaries != null) {
            final int size = beneficiaries.size();
            beneficiaryAdapter = new BeneficiaryAdapter(getContext(), R.layout.item_beneficiary, beneficiaries, this);
            customAutoCompleteEditTextBankListBeneficiaryName.getEditText().setAdapter(beneficiaryAdapter);
            customAutoCompleteEditTextBankListBeneficiaryName.getEditText().setThreshold(0);
        }
    }

    /**
     * A branch matches only when its universal bank name equals the text (ignoring case) and its
     * code equals the branch-code field. For example, the right name with a different code does
     * not match. bankBranches must already be loaded, since it is iterated without a null check.
     */
    private boolean selectMatchingBranch(String text) {
        for (BeneficiaryBankBranch branch : bankBranches) {
            if (text.equalsIgnoreCase(branch.getUniversalNameBank())) {
                if (ownBeneficiaryBranchCodeInput.getText().equalsIgnoreCase(branch.getBranchCode())) {
                    selectedBankBranch = branch;
                    return true;
                }
            }
        }

        // universalBankBranches may be absent from the response, so it is null-checked.
        if (universalBankBranches != null)
        for (BeneficiaryBankBranch branch : universalBankBranches) {
            if (text.equalsIgnoreCase(branch.getUniversalNameBank())) {
                if (ownBeneficiaryBranchCodeInput.getText().equalsIgnoreCase(branch.getBranchCode())) {
                    selectedBankBranch = branch;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean selectMatchingBeneficiary() {
        // Names must match exactly, including case. With duplicate names, the first entry in the
        // list wins.
        for (Beneficiary beneficiary : beneficiaries) {
            if (!TextUtils.isEmpty(beneficiary.getBeneficiaryName()))
                if (beneficiary.getBeneficiaryName().equals(customAutoCompleteEditTextBankListBeneficiaryName.getTextWithoutRestrictions().toString())) {
                    selectedBeneficiary = beneficiary;
                    return true;
                }
        }
        return false;
    }

    /**
     * Every check runs with no early return, so all invalid fields are flagged in one pass. The
     * method passes only when the summed errors stay 0.
     */
    private boolean validateForm() {
        boolean result = true;
        int errors = 0;

        if (radioButtonAddBeneficiaryDetail.isChecked()) {
            //beneficiaryName
            errors += !customSingleOptionDropDownAccountType.validateDropDown() ? 1 : 0;
            // An empty name gets one message. Otherwise the name needs at least 2 characters and
            // must not end with an apostrophe or a hyphen, and each broken rule adds its own
            // error.
            if (TextUtils.isEmpty(ownBeneficiaryNameInput.getText())) {
                errors += ownBeneficiaryNameInput.applyValidationResult(ownBeneficiaryNameInput.getText().length() == 0, getString(R.string.beneficiaries_input_own_beneficiary_name_error_2));
            } else {
                errors += ownBeneficiaryNameInput.applyValidationResult(ownBeneficiaryNameInput.getText().length() < 2, getString(R.string.beneficiaries_input_own_beneficiary_name_error));
                if (ValidationUtils.doesNotEndWithApostrophe(ownBeneficiaryNameInput.getText()) == false) {
                    errors += ownBeneficiaryNameInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_4));
                }

                if (ValidationUtils.doesNotEndWithHyphen(ownBeneficiaryNameInput.getText()) == false) {
                    errors += ownBeneficiaryNameInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_3));
                }
            }
            //accountNumber
            if (ownBeneficiaryAccountNumberInput.getText().length() == 0) {
                errors += ownBeneficiaryAccountNumberInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_account_number_error));
            } else {
                String accountNumber = ownBeneficiaryAccountNumberInput.getText();
                // Together with the 13-character LengthFilter set in setupForm, an accepted
                // account number is 7 to 13 characters long.
                if (accountNumber.length() < 7) {
                    errors += ownBeneficiaryAccountNumberInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_account_number_error_2));
                }
            }

            //Bank Name
            errors += ownBeneficiaryBankNameInput.applyValidationState(!selectMatchingBranch(ownBeneficiaryBankNameInput.getText()), getString(R.string.beneficiaries_input_own_beneficiary_bank_name_error));

        } else {
            //bank list layout
            if (TextUtils.isEmpty(customAutoCompleteEditTextBankListBeneficiaryName.getText())) {
                // In bank-listed mode only the beneficiary name is checked here. A non-empty name
                // must match an entry exactly, which also sets selectedBeneficiary for
                // buildRequest.
                errors += customAutoCompleteEditTextBankListBeneficiaryName.applyValidationState(customAutoCompleteEditTextBankListBeneficiaryName.getText().length() == 0, getString(R.string.beneficiaries_input_own_beneficiary_name_error_2));
            } else if (!selectMatchingBeneficiary()) {
                customAutoCompleteEditTextBankListBeneficiaryName.setError(getString(R.string.beneficiaries_input_custom_auto_complete_edit_text_bank_list_ben));
                errors++;
            }
        }

        // Both references follow the same rules: required, at least 3 characters, and no trailing
        // apostrophe or hyphen.
        if (ownBeneficiaryMyReferenceInput.getText().length() == 0) {
            errors += ownBeneficiaryMyReferenceInput.applyValidationResult(ownBeneficiaryMyReferenceInput.getText().length() == 0, getString(R.string.beneficiaries_input_own_beneficiary_my_reference_error_2));
        } else {
            errors += ownBeneficiaryMyReferenceInput.applyValidationResult(ownBeneficiaryMyReferenceInput.getText().length() < 3, getString(R.string.beneficiaries_input_own_beneficiary_my_reference_error));

            if (ValidationUtils.doesNotEndWithApostrophe(ownBeneficiaryMyReferenceInput.getText()) == false) {
                errors += ownBeneficiaryMyReferenceInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_4));
            }

            if (ValidationUtils.doesNotEndWithHyphen(ownBeneficiaryMyReferenceInput.getText()) == false) {
                errors += ownBeneficiaryMyReferenceInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_3));
            }
        }

        if (ownBeneficiaryOtherReferenceInput.getText().length() == 0) {
            errors += ownBeneficiaryOtherReferenceInput.applyValidationResult(ownBeneficiaryOtherReferenceInput.getText().length() == 0, getString(R.string.beneficiaries_input_own_beneficiary_other_reference_error));
        } else {
            errors += ownBeneficiaryOtherReferenceInput.applyValidationResult(ownBeneficiaryOtherReferenceInput.getText().length() < 3, getString(R.string.beneficiaries_input_own_beneficiary_my_reference_error));

            if (ValidationUtils.doesNotEndWithApostrophe(ownBeneficiaryOtherReferenceInput.getText()) == false) {
                errors += ownBeneficiaryOtherReferenceInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_4));
            }

            if (ValidationUtils.doesNotEndWithHyphen(ownBeneficiaryOtherReferenceInput.getText()) == false) {
                errors += ownBeneficiaryOtherReferenceInput.applyValidationResult(true, getString(R.string.beneficiaries_input_own_beneficiary_name_error_3));
            }
        }
        // The notification widget's own validation count is added to the total.
        errors += customNotify.validate();

        if (errors != 0)
            result = false;

        return result;
    }

    private boolean isAllowedCharacters(String characterValue) {
        // The whole string must consist of digits, ASCII letters, space and . * = @ + \ / # : , (
        // ) _ -. For example, "A/B-1" passes and "a&b" fails. The trailing * means an empty string
        // passes.
        String myPattern = "[0-9a-zA-Z .*=@+\\\\/#:,()_-]*";
        if (!characterValue.matches(myPattern))
            return false;
        else
            return true;
    }

    /**
     * Each entry pairs a label with the current field value for the add confirmation screen.
     * Hand-entered beneficiaries list five detail rows, while bank-listed ones list only the name.
     */
    public final ArrayList<Object> buildConfirmDetails() {
        ArrayList<Object> confirmValues = new ArrayList<>();
        if (radioButtonAddBeneficiaryDetail.isChecked()) {
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_name_label) + ":", ownBeneficiaryNameInput.getText().toString()));
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_account_number_label) + ":", ownBeneficiaryAccountNumberInput.getText().toString()));
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_bank_name_label) + ":", ownBeneficiaryBankNameInput.getText().toString()));
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_branch_code_label) + ":", ownBeneficiaryBranchCodeInput.getText().toString()));
            // Assumes a spinner item is selected, which validateForm checks before this runs.
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_custom_single_option_drop_down_account_type) + ":", ((GenericKeyValueItem) customSingleOptionDropDownAccountType.getSelectedSpinnerItem()).getValue()));
        } else {
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_text_without_restrictions_label), customAutoCompleteEditTextBankListBeneficiaryName.getTextWithoutRestrictions().toString()));
        }
        confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_my_reference_label) + ":", ownBeneficiaryMyReferenceInput.getText().toString()));
        confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_other_reference_label) + ":", ownBeneficiaryOtherReferenceInput.getText().toString()));
        confirmValues.addAll(customNotify.getDetailList());
        // The row keyed DISPLAY_AS_HEADER, carrying the screen title, is always appended last.
        confirmValues.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.beneficiaries_input_label)));

        return confirmValues;
    }

    /**
     * The edit summary lists only the name, references and notification rows, and uses the edit
     * title for its header row.
     */
    private ArrayList<Object> buildEditDetails() {
        ArrayList<Object> confirmValues = new ArrayList<>();
        if (radioButtonAddBeneficiaryDetail.isChecked()) {
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_name_label) + ":", ownBeneficiaryNameInput.getText().toString()));
        } else {
            confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_text_without_restrictions_label), customAutoCompleteEditTextBankListBeneficiaryName.getTextWithoutRestrictions().toString()));
        }
        confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_my_reference_label) + ":", ownBeneficiaryMyReferenceInput.getText().toString()));
        confirmValues.add(new ObjectDetailValue(getString(R.string.beneficiaries_input_own_beneficiary_other_reference_label) + ":", ownBeneficiaryOtherReferenceInput.getText().toString()));
        confirmValues.addAll(customNotify.getDetailList());
        confirmValues.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.beneficiaries_input_label_2)));

        return confirmValues;
    }

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Also updates notifyType as a side effect, which hasUnsavedChanges relies on after calling
     * this. The account type code is normalised in the edit requests: "02" is sent as "2", with
     * the raw key passed alongside.
     */
    public final RequestObject buildRequest() {
        String mobileNumber = "";
        String emailAddress = "";

        // Only one contact value is filled, matching the selected channel; with no channel,
        // notifyType becomes "" and both contacts stay empty.
        if (!customNotify.isNoneSelected()) {
            NotifyObject notifyObject = customNotify.getNotifyObject();
            if (customNotify.isEmailSelected()) {
                notifyType = "E";
                emailAddress = notifyObject.getEmail();
            } else {
                notifyType = "S";
                mobileNumber = notifyObject.getSms();
            }
        } else {
            notifyType = "";
        }

        GenericKeyValueItem accountType = (GenericKeyValueItem) customSingleOptionDropDownAccountType.getSelectedSpinnerItem();
        String nameAccountType = null;
        String codeAccountType = null;
        // With nothing selected, both account type values stay null and the edit requests pass
        // null for them.
        if (accountType != null) {
            nameAccountType = accountType.getValue();
            codeAccountType = accountType.getKey();
        }

        RequestObject request;

        // There are four request shapes: edit or add, each for hand-entered ("OwnBen", "OB") or
        // bank-listed ("BankListedBen", "B") beneficiaries.
        if (editMode) {
            if (radioButtonAddBeneficiaryDetail.isChecked()) {
                //radioButtonAddBeneficiaryDetail
                request = new RequestBeneficiaryEdit(null,
                        beneficiary.getEntryId(),
                        ownBeneficiaryAccountNumberInput.getText(),
                        ownBeneficiaryOtherReferenceInput.getText(),
                        ownBeneficiaryBranchCodeInput.getText(),
                        ownBeneficiaryMyReferenceInput.getText(),
                        ownBeneficiaryNameInput.getText(),
                        ownBeneficiaryBankNameInput.getText(),
                        beneficiary.getBeneficiaryNumber(),
                        notifyType,
                        mobileNumber,
                        emailAddress,
                        codeAccountType != null ? "" + Integer.parseInt(codeAccountType) : null,
                        beneficiaryDetails.getBalCode(),
                        nameAccountType,
                        codeAccountType,
                        beneficiary.getBalDesc(),
                        "OwnBen",
                        "OB");
            } else {
                //radioButtonBankListedBeneficiary
                String accountNumber = "";
                if (!TextUtils.isEmpty(beneficiaryDetails.getBedAccNumber()))
                    accountNumber = beneficiaryDetails.getBedAccNumber();
                // For a bank-listed edit, the branch code, bank description and beneficiary number
                // come from the loaded details, and the name comes from the bank-listed field.
                request = new RequestBeneficiaryEdit(null,
                        beneficiary.getEntryId(),
                        ownBeneficiaryAccountNumberInput.getText(),
                        ownBeneficiaryOtherReferenceInput.getText(),
                        beneficiaryDetails.getBrlCode(),
                        ownBeneficiaryMyReferenceInput.getText(),
                        customAutoCompleteEditTextBankListBeneficiaryName.getText(),
                        beneficiaryDetails.getBalDesc(),
                        beneficiaryDetails.getBeneficiaryNumber(),
                        notifyType,
                        mobileNumber,
                        emailAddress,
                        codeAccountType != null ? "" + Integer.parseInt(codeAccountType) : null,
                        beneficiaryDetails.getBalCode(),
                        nameAccountType,
                        codeAccountType,
                        beneficiaryDetails.getBalDesc(),
                        "BankListedBen",
                        "B");
            }
        } else {
            // Adding a hand-entered beneficiary reads every value from the form and dereferences
            // the selected account type.
            if (radioButtonAddBeneficiaryDetail.isChecked()) {
                //radioButtonAddBeneficiaryDetail
                request = new RequestBeneficiaryAdd(null,
                        ownBeneficiaryAccountNumberInput.getText(),
                        ownBeneficiaryOtherReferenceInput.getText(),
                        ownBeneficiaryBranchCodeInput.getText(),
                        ownBeneficiaryMyReferenceInput.getText(),
                        ownBeneficiaryNameInput.getText(),
                        ownBeneficiaryBankNameInput.getText(),
                        notifyType,
                        mobileNumber,
                        emailAddress,
                        accountType.getValue(),
                        accountType.getKey(),
                        "OwnBen",
                        "OB",
                        null);
            } else {
                //radioButtonBankListedBeneficiary
                request = new RequestBeneficiaryAdd(null,
                        selectedBeneficiary.getBedAccNumber(),
                        ownBeneficiaryOtherReferenceInput.getText(),
                        null,
                        ownBeneficiaryMyReferenceInput.getText(),
                        selectedBeneficiary.getBeneficiaryName(),
                        null,
                        notifyType,
                        mobileNumber,
                        emailAddress,
                        null,
                        null,
                        "BankListedBen",
                        "B",
                        selectedBeneficiary.getCode());
            }
        }
        return request;
    }

    /**
     * Uses an exact, case-sensitive code comparison. Returns null when branches have not loaded or
     * no code matches.
     */
    public final BeneficiaryBankBranch findBranchByCode(String branchCode) {
        if (bankBranches != null)
            for (BeneficiaryBankBranch b : bankBranches)
                if (b.getBranchCode().equals(branchCode))
                    return b;
        return null;
    }

    public final GenericKeyValueItem findAccountType(String key) {
        // Uses the same leading-zero normalisation as applyAccountTypes, so key "02" is found for
        // "2". Returns null when nothing matches.
        for (int i = 0; i < accountTypes.size(); i++) {
            GenericKeyValueItem accountType = accountTypes.get(i);
            if ((Integer.valueOf(Integer.parseInt(accountType.getKey())).toString()).equalsIgnoreCase(key))
                return accountType;
        }
        return null;
    }

    /**
     * Home finishes the activity, retry requests branches again, and the plain result does
     * nothing. The two listeners below follow the same shape for account types and details.
     */
    private ActionDialogFragment.DialogListener createBankBranchesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int value) {
                finishActivity();
            }

            @Override
            public void onRetryCloseRequested(int value) {
                loadBankBranches();

            }

            @Override
            public void onResult(boolean value, int value2) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createAccountTypesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int value) {
                finishActivity();
            }

            @Override
            public void onRetryCloseRequested(int value) {
                loadAccountTypes();
            }

            @Override
            public void onResult(boolean value, int value2) {

            }
        };
    }

    public final ActionDialogFragment.DialogListener createBeneficiaryDetailsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int value) {
                finishActivity();
            }

            @Override
            public void onRetryCloseRequested(int value) {
                loadBeneficiaryDetails();
            }

            @Override
            public void onResult(boolean value, int value2) {

            }
        };
    }

    /**
     * Sends the beneficiary to the server for validation before an add. The answer arrives in
     * onBeneficiaryValidateReceived or onBeneficiaryValidateFailed.
     */
    public final void validateBeneficiary() {
        String mobileNumber = "";
        String emailAddress = "";

        if (!customNotify.isNoneSelected()) {
            NotifyObject notifyObject = customNotify.getNotifyObject();
            if (customNotify.isEmailSelected()) {
                notifyType = "E";
                emailAddress = notifyObject.getEmail();
            } else {
                notifyType = "S";
                mobileNumber = notifyObject.getSms();
            }
        }

        RequestBeneficiaryValidate validate;

        if (radioButtonAddBeneficiaryDetail.isChecked()) {
            GenericKeyValueItem accountType = (GenericKeyValueItem) customSingleOptionDropDownAccountType.getSelectedSpinnerItem();
            validate = new RequestBeneficiaryValidate(
                    null,
                    ownBeneficiaryAccountNumberInput.getText(),
                    ownBeneficiaryOtherReferenceInput.getText(),
                    ownBeneficiaryBranchCodeInput.getText(),
                    ownBeneficiaryMyReferenceInput.getText(),
                    ownBeneficiaryNameInput.getText(),
                    ownBeneficiaryBankNameInput.getText(),
                    notifyType,
                    mobileNumber,
                    emailAddress,
                    accountType.getValue(),
                    accountType.getKey());
        } else {
            // The bank-listed path takes account, branch, bank and account type from the loaded
            // details; the branch lookup by code also sets selectedBankBranch.
            selectedBankBranch = findBranchByCode(beneficiaryDetails.getBrlCode());

            GenericKeyValueItem accountType = findAccountType(beneficiaryDetails.getAtlCode());

            validate = new RequestBeneficiaryValidate(
                    null,
                    beneficiaryDetails.getBedAccNumber(),
                    ownBeneficiaryOtherReferenceInput.getText(),
                    beneficiaryDetails.getBrlCode(),
                    ownBeneficiaryMyReferenceInput.getText(),
                    beneficiaryDetails.getBeneficiaryName(),
                    beneficiaryDetails.getBalDesc(),
                    notifyType,
                    mobileNumber,
                    emailAddress,
                    accountType.getValue(),
                    accountType.getKey());
        }

        beneficiaryValidatePresenter.validateBeneficiary(REQUEST_TAG, validate);
    }

    public final void openAddConfirmation() {
        // The cast holds because buildRequest returns an add request whenever edit mode is off.
        RequestBeneficiaryAdd requestBundleObject = (RequestBeneficiaryAdd) buildRequest();
        if (requestBundleObject != null) {
            Bundle b = new Bundle();
            ArrayList<Object> values = buildConfirmDetails();
            TransactionWorkflowRequest mRequest = new TransactionWorkflowRequest();
            // Add uses transaction id 84 and edit uses 83; the confirmation activity receives the
            // id, request and summary rows inside one serialized TransactionWorkflowRequest.
            mRequest.setTransactionId(84);
            mRequest.setRequest(requestBundleObject);
            mRequest.setDetailsList(values);
            b.putSerializable("genericOperationBundleObject", mRequest);
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(b);
            // Request code 888 is the one onActivityResult handles for both confirmation flows.
            startActivityForResult(intent, 888);
        }
    }

    public final void openEditConfirmation() {
        // The cast holds only in edit mode, which is the only path that calls this method.
        RequestBeneficiaryEdit requestBundleObject = (RequestBeneficiaryEdit) buildRequest();
        if (requestBundleObject != null) {
            Bundle b = new Bundle();
            ArrayList<Object> values = buildEditDetails();
            TransactionWorkflowRequest mRequest = new TransactionWorkflowRequest();
            mRequest.setTransactionId(83);
            mRequest.setRequest(requestBundleObject);
            mRequest.setDetailsList(values);
            b.putSerializable("genericOperationBundleObject", mRequest);
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(b);
            startActivityForResult(intent, 888);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 701 fills the phone field from the "phoneBook" extra. 888 and 645 pass RESULT_OK up and
        // finish the host activity. Other codes, or non-OK results, are ignored.
        switch (requestCode) {
            case 701:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {

                        selectedPhoneBookContact = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
                        if (selectedPhoneBookContact != null) {
                            phoneNumberInput.getEditText().setText(selectedPhoneBookContact.getDefaultPhoneNumber());
                        }
                    }
                }
                break;

            case 888:
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;

            case 645:
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;

        }
    }

    private void setupForm() {
        // Focus is moved to the confirm button so no input field starts focused.
        confirmationButton.requestFocus();

        if (beneficiary != null) {
            // Type 1 locks the screen to the bank-listed option, type 0 to the hand-entered
            // option, and any other value leaves both radios as they are.
            switch (beneficiary.getBeneficiaryType()) {
                case 1:
                    radioButtonAddBeneficiaryDetail.setEnabled(false);
                    radioButtonBankListedBeneficiary.setChecked(true);
                    break;
                case 0:
                    radioButtonAddBeneficiaryDetail.setChecked(true);
                    radioButtonBankListedBeneficiary.setEnabled(false);
                    break;
            }
        }

        //Filter keeping only allowed characters; it is not attached to any field
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder) source;
                    // Deleting from the end backwards keeps the indices of characters not yet
                    // visited valid after each removal.
                    for (int i = end - 1; i >= start; i--) {
                        char currentChar = source.charAt(i);
                        if (!isAllowedCharacters(currentChar + "")) {
                            sourceAsSpannableBuilder.delete(i, i + 1);
                        }
                    }
                    return source;
                } else {
                    // Non-editable sources are rebuilt from allowed characters only; for example,
                    // "a&b" becomes "ab".
                    StringBuilder filteredStringBuilder = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char currentChar = source.charAt(i);
                        if (isAllowedCharacters(currentChar + "")) {
                            filteredStringBuilder.append(currentChar);
                        }
                    }
                    return filteredStringBuilder.toString();
                }
            }
        };

        ownBeneficiaryBankNameInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) { //For pressing Go, Next or Done on the BankName edit text
                    case EditorInfo.IME_ACTION_GO: //OnScreen Keyboard "Go" key pressed
                    case EditorInfo.IME_ACTION_NEXT: //this is code for OnScreen Keyboard "Next" key pressed
                    case EditorInfo.IME_ACTION_DONE: //This is code for OnScreen Keyboard "Done" key pressed
                        // Go, Next and Done all reload branches when the bank field has text and
                        // clear the branch code when it is empty; the fall-through into default
                        // only breaks. Returning false leaves the keyboard's default handling in
                        // place.
                        ownBeneficiaryBankNameInput.getEditText().clearFocus();

                        if (!TextUtils.isEmpty(ownBeneficiaryBankNameInput.getText()))
                            loadBankBranches();
                        else
                            ownBeneficiaryBranchCodeInput.getEditText().setText("");
                    default:
                        break;
                }
                return false;
            }
        });

        if (ownBeneficiaryBankNameInput.getmShowSearchIcon() != null || customAutoCompleteEditTextBankListBeneficiaryName.hasFocus() == false) {
            // The search icon repeats the editor-action behaviour: clear focus, then reload
            // branches or clear the branch code.
            ownBeneficiaryBankNameInput.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        ownBeneficiaryBankNameInput.getEditText().clearFocus();
                        if (!TextUtils.isEmpty(ownBeneficiaryBankNameInput.getText()))
                            loadBankBranches();
                        else
                            ownBeneficiaryBranchCodeInput.getEditText().setText("");
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }

        // Caps typed account numbers at 13 characters; validateForm enforces the lower bound of 7.
        ownBeneficiaryAccountNumberInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        // The branch code is never typed; it is filled only when a branch is picked or details are
        // prefilled.
        ownBeneficiaryBranchCodeInput.setIsDisabled(true);
    }

    public final void updateBeneficiarySection() {
        if (radioButtonAddBeneficiaryDetail.isChecked()) {
            bankListedBeneficiaryLayout.setVisibility(View.GONE);
            ownBeneficiaryLayout.setVisibility(View.VISIBLE);
        } else {
            bankListedBeneficiaryLayout.setVisibility(View.VISIBLE);
            ownBeneficiaryLayout.setVisibility(View.GONE);
        }
    }

    public final void updateBankListSection() {
        if (radioButtonBankListedBeneficiary.isChecked()) {
            ownBeneficiaryLayout.setVisibility(View.GONE);
            bankListedBeneficiaryLayout.setVisibility(View.VISIBLE);
            // An empty list triggers a network load; because the list starts empty, the first
            // switch always loads. A non-empty list just reattaches the adapter.
            if (beneficiaries != null && beneficiaries.isEmpty())
                loadBankListedBeneficiaries();
            else if (beneficiaries != null)
                setupBeneficiaryAdapter();
        } else {
            ownBeneficiaryLayout.setVisibility(View.VISIBLE);
            bankListedBeneficiaryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a non-null serialized beneficiary turns on edit mode, and the toolbar title is
        // chosen from that mode.
        if (getArguments() != null
                && getArguments().getSerializable("BENEFICIARY") != null) {
            beneficiary = (Beneficiary) getArguments().getSerializable("BENEFICIARY");
            editMode = true;
        }
        if (editMode) {
            showToolbarTitle(getResources().getString(R.string.beneficiaries_input_toolbar_title_title_2));
        } else {
            showToolbarTitle(getResources().getString(R.string.beneficiaries_input_toolbar_title_title));
        }
        // The retained instance keeps fields such as beneficiaries and accountTypes across
        // configuration changes, while onCreateView still rebuilds the views and reloads data.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_beneficiaries_input, container, false);
        // Views must be bound before loadInitialData and setupForm run, because both touch them
        // and presenter callbacks write to them.
        initViews(rootLayout);
        // This phone field is only used when filling in a phone-book pick in onActivityResult.
        phoneNumberInput = rootLayout.findViewById(R.id.customPhoneNumberPicker);
        loadInitialData();
        setupForm();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHomeRequested(int value) {
    }

    @Override
    public void onObjectSelected(Object object) {
        // Branch picks fill the bank name and branch code, and close the suggestions. Beneficiary
        // picks set selectedBeneficiary and show its name.
        if (object != null) {
            if (object instanceof BeneficiaryBankBranch) {
                selectedBankBranch = (BeneficiaryBankBranch) object;
                try {
                    ownBeneficiaryBankNameInput.getEditText().setText("");
                    ownBeneficiaryBankNameInput.getEditText().setText(selectedBankBranch.getUniversalNameBank());
                    ownBeneficiaryBranchCodeInput.getEditText().setText(selectedBankBranch.getBranchCode());
                    ownBeneficiaryBankNameInput.getEditText().dismissDropDown();

                    // When the chosen bank's universal name contains the fixed text checked here,
                    // the account type is locked to the default from selectDefaultAccountType and
                    // its label is greyed. Any other bank unlocks the dropdown and clears its
                    // selection.
                    if(selectedBankBranch.getUniversalNameBank().contains("AFRICAN BANK")){
                        customSingleOptionDropDownAccountType.setDisabled(true);
                        selectDefaultAccountType();
                        customSingleOptionDropDownAccountType.getLabel().setTextColor(getResources().getColor(R.color.dropdown_label_disabled));
                    } else {
                        customSingleOptionDropDownAccountType.getLabel().setTextColor(getResources().getColor(R.color.tab_text_unselected));
                        customSingleOptionDropDownAccountType.setDisabled(false);
                        customSingleOptionDropDownAccountType.clearSelection();
                    }
                } catch (Exception ex) {
                    // Any failure while filling the fields is only logged, so the form may be left
                    // partly updated.
                    AppLog.error(TAG, ex.getMessage());
                }

            } else if (object instanceof Beneficiary) {
                try {
                    selectedBeneficiary = (Beneficiary) object;
                    customAutoCompleteEditTextBankListBeneficiaryName.getEditText().setText(selectedBeneficiary.getBeneficiaryName());
                    customAutoCompleteEditTextBankListBeneficiaryName.getEditText().dismissDropDown();
                } catch (ClassCastException ex) {
                    showErrorDialog(getString(R.string.menu_dialog_error));
                }
            }
        }
    }

    @Override
    public void onRetryCloseRequested(int value) {

    }

    @Override
    public void onResult(boolean value, int value2) {
        // A true dialog result finishes the host activity.
        if (value)
            getActivity().finish();

    }

    @Override
    public void onAccountValidateReceived(ResponseAccountValidate response) {
        // A valid account continues to the edit confirmation in edit mode, or to server validation
        // in add mode. An invalid one flags the account number field. A non-OK status or a null
        // result does nothing.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getValid()) {
                    if (editMode)
                        openEditConfirmation();
                    else
                        validateBeneficiary();
                } else {
                    ownBeneficiaryAccountNumberInput.setError(getString(R.string.beneficiaries_input_own_beneficiary_account_number_error_2));
                }
            }
        }
    }

    @Override
    public void onAccountValidateFailed(String code, ErrorObj error) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(code, error);
        showErrorDialog(displayMessage);
    }

    @Override
    public void onBeneficiaryValidateReceived(ResponseBeneficiaryValidate responseBeneficiaryValidate) {
        // A non-OK status here produces no feedback at all.
        if (MessageResolver.getInstance().isStatusOk(responseBeneficiaryValidate))
            openAddConfirmation();
    }


    @Override
    public void onBeneficiaryValidateFailed(String code, ErrorObj error) {
        // One specific error code asks the user to confirm instead of failing; a positive answer
        // opens the add confirmation anyway. Any other error shows the resolved message.
        if (error != null && error.getCode().equalsIgnoreCase("103152")) {
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.beneficiaries_input_two_button_simple_dialog), new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int value) {
                }

                @Override
                public void onRetryCloseRequested(int value) {
                }

                @Override
                public void onResult(boolean value, int value2) {
                    if (value)
                        openAddConfirmation();
                }
            }, getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2));
        } else {
            String displayMessage = MessageResolver.getInstance().getDisplayMessage(code, error);
            showErrorDialog(displayMessage);
        }
    }

    @Override
    public void onBankBranchesReceived(ResponseBankBranches response) {
        // The flag is cleared before the status check, so even a non-OK response clears it.
        requestInProgress = false;
        if (MessageResolver.getInstance().isStatusOk(response))
            if (response.getResult() != null) {
                bankBranches = response.getResult().getBankBranchesList();
                universalBankBranches = response.getResult().getUniversalBankBranchesList();
                // The adapter is rebuilt only on an OK response with a result; otherwise the
                // previous branches stay in place.
                setupBankAdapter();
            }
    }

    @Override
    public void onBankBranchesFailed(String code, ErrorObj error) {
        // The flag stays set until a later successful load, so hasUnsavedChanges reports false in
        // the meantime.
        requestInProgress = true;
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        ActionDialogFragment.DialogListener dialogListener = createBankBranchesRetryListener();
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                message,
                true,
                dialogListener);
    }

    @Override
    public void onBeneficiariesAccountListLoaded(ResponseBeneficiariesAccountList response) {
        requestInProgress = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // In edit mode beneficiaryDetails is already set at this point, so applyAccountTypes
            // can select the saved type.
            accountTypes = response.getResult().getItemsList();
            applyAccountTypes();
        }
    }

    @Override
    public void onBeneficiariesAccountListFailed(String code, ErrorObj error) {
        requestInProgress = true;
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        ActionDialogFragment.DialogListener dialogListener = createAccountTypesRetryListener();
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                message,
                true,
                dialogListener);
    }

    @Override
    public void onBeneficiariesListLoaded(ResponseBeneficiariesList response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // An empty list is not stored, so the next switch to the bank-listed option loads it
            // again.
            if (!response.getResult().getItemsList().isEmpty()) {
                beneficiaries = new ArrayList<>();
                beneficiaries = response.getResult().getItemsList();
                setupBeneficiaryAdapter();
            }
        } else {
            // A non-OK status or a missing result reuses the failure path with a null code and
            // error.
            onBeneficiariesListFailed(null, null);
        }
    }

    @Override
    public void onBeneficiariesListFailed(String code, ErrorObj error) {
        hideLoading();
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int value) {
                    }

                    @Override
                    public void onRetryCloseRequested(int value) {
                        // Retry repeats the bank-listed request with the loading overlay shown
                        // again.
                        showLoading();
                        beneficiariesListBankListedPresenter.requestBankListedBeneficiaries(getRequestTag());
                    }

                    @Override
                    public void onResult(boolean value, int value2) {
                        // Closing falls back to the hand-entered option and shows its layout.
                        radioButtonAddBeneficiaryDetail.setChecked(true);
                        updateBeneficiarySection();
                    }
                });
    }

    @Override
    public void onBeneficiaryDetailsReceived(ResponseBeneficiaryDetails responseBeneficiaryDetails) {
        requestInProgress = false;
        if (MessageResolver.getInstance().isStatusOk(responseBeneficiaryDetails)) {
            // The response is stored before prefilling because populateEditFields reads it and
            // hasUnsavedChanges later compares against it.
            beneficiaryDetailsResponse = responseBeneficiaryDetails;
            populateEditFields();
            // Account types are requested only after prefilling, so applyAccountTypes sees the
            // saved account type code.
            loadAccountTypes();
        }
    }

    @Override
    public void onBeneficiaryDetailsFailed(String code, ErrorObj error) {
        // Clearing the details makes hasUnsavedChanges return false until a reload succeeds.
        beneficiaryDetails = null;
        // Without a selected beneficiary, the dialog offers retry or back, and back finishes the
        // activity. Otherwise it offers retry or close, and close does nothing.
        if (editMode && selectedBeneficiary == null) {
            requestInProgress = true;
            String message = MessageResolver.getInstance().getDisplayMessage(code, error);
            ActionDialogFragment.DialogListener dialogListener = createBeneficiaryDetailsRetryListener();
            showTypedDialog(
                    ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                    message,
                    true,
                    dialogListener);
        } else {
            requestInProgress = true;
            String message = MessageResolver.getInstance().getDisplayMessage(code, error);
            showTypedDialog(
                    ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    message,
                    true,
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int value) {
                        }

                        @Override
                        public void onRetryCloseRequested(int value) {
                            loadBeneficiaryDetails();
                        }

                        @Override
                        public void onResult(boolean value, int value2) {
                        }
                    });
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    public final void onRadioChanged(RadioGroup group, int checkedId) {
        // Radio ids are compared against the two buttons; any other id changes nothing.
        if (checkedId == radioButtonAddBeneficiaryDetail.getId()) {
            updateBeneficiarySection();
        } else if (checkedId == radioButtonBankListedBeneficiary.getId()) {
            updateBankListSection();
        }
    }

    /**
     * Resolve if current data is the same as original (ie may have unsaved data)
     */
    @Override
    public boolean hasUnsavedChanges() {
        // Runs only in edit mode, with details loaded and no failed request pending. It builds a
        // fresh edit request and compares it with the loaded values.
        if (!requestInProgress && editMode && beneficiaryDetails != null) {
            // buildRequest also refreshes notifyType, which the notification checks below depend
            // on.
            RequestBeneficiaryEdit newRequest = (RequestBeneficiaryEdit) buildRequest();
            if (beneficiaryDetailsResponse != null && beneficiaryDetailsResponse.getResult() != null && beneficiaryDetailsResponse.getResult().getBeneficiaryDetails() != null) {
                // Text comparisons ignore case, so "abc" against "ABC" does not count as a change.
                // The first difference found returns true.
                if (!beneficiaryDetailsResponse.getResult().getBeneficiaryDetails().getBeneficiaryName().equalsIgnoreCase(newRequest.getBeneficiaryName()))
                    return true;
                if (!beneficiaryDetailsResponse.getResult().getBeneficiaryDetails().getBedAccNumber().equalsIgnoreCase(newRequest.getAccountNumber()))
                    return true;
                if (!beneficiaryDetailsResponse.getResult().getBeneficiaryDetails().getBalDesc().equalsIgnoreCase(newRequest.getBeneficiaryBank()))
                    return true;
                if (!beneficiaryDetailsResponse.getResult().getBeneficiaryDetails().getBrlCode().equalsIgnoreCase(newRequest.getBranchCode()))
                    return true;
                if (!beneficiary.getStatementDescriptionClient().equalsIgnoreCase(newRequest.getMyReference()))
                    return true;
                if (!beneficiaryDetailsResponse.getResult().getBeneficiaryDetails().getStmtDescBeneficiary().equalsIgnoreCase(newRequest.getBeneficiaryReference()))
                    return true;
                // The account type is compared by spinner position against the snapshot taken in
                // applyAccountTypes, not by key.
                if (savedAccountTypePosition != customSingleOptionDropDownAccountType.getSpinnerPosition())
                    return true;
                if (!savedNotifyType.equalsIgnoreCase(notifyType))
                    return true;
                // The contact value is compared only for the channel now selected: the email
                // address for "E", the mobile number for "S".
                if (notifyType.equals("E")) {
                    if (!beneficiaryDetailsResponse.getResult().getBeneficiaryDetails().getEmailAddress().equalsIgnoreCase(newRequest.getEmailAddress()))
                        return true;
                } else if (notifyType.equals("S")) {
                    if (!beneficiaryDetailsResponse.getResult().getBeneficiaryDetails().getMobileNumber().equalsIgnoreCase(newRequest.getMobileNumber()))
                        return true;
                }
            }
        }
        return false;
    }

}
