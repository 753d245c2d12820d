/*
 * Drives the first SelvoNor payment screen, from view creation to launching
 * SelvonorPayReferenceActivity. onCreateView binds the views, requests the SelvoNor information
 * (and, for a stored beneficiary, its details) and installs the product chooser. The chooser's
 * pick arrives in onObjectResult, which triggers a daily-limits request. The presenter callbacks
 * fill minAmount, maxAmount, availableLimit, the fee text and the beneficiary. The flags
 * waitingForLimits, continuePressed and limitUnavailable link a continue press to a limits
 * response that may still be outstanding. A product must be chosen before continue is pressed,
 * because validation and request building read selectedProduct.
 */
package za.co.melvono.africanbank.Private.Selvonor.Pay.Account;

import operations.TransactionWorkflowRequest;
import operations.ActionBarHelper;

import app.util.ValidationUtils;
import app.util.AppLog;
import app.util.FormatUtils;
import app.util.ClickableTextUtils;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.BeneficiaryDetailsView;
import app.view.callbacks.SelvonorInformationView;
import app.view.callbacks.DailyLimitsView;

import java.math.BigDecimal;
import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.BeneficiaryDetails;
import za.co.melvono.africanbank.Objects.CreditAccount;
import za.co.melvono.africanbank.Objects.DebitAccount;
import za.co.melvono.africanbank.Private.Selvonor.Pay.SelvonorPayReferenceActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimitsV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorIdDomainList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePrivateSelvonorInformation;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorInformationPresenter;

/**
 * Step one of a SelvoNor account payment: collects the amount and either a new recipient or an
 * existing beneficiary, checks them against the SelvoNor range, the product balance and the daily
 * limit, then opens the reference screen.
 */
public class SelvonorAccountStep1Fragment extends NewGenericInputFragment
        implements ObjectCallback, DailyLimitsView, SelvonorInformationView, BeneficiaryDetailsView {
    /**
     * Sent with every presenter request made here. It comes from the Class object's identity hash,
     * so it holds steady only within one process run.
     */
    public static final Integer moduleReference = SelvonorAccountStep1Fragment.class.hashCode();

    public FloatLabelEditText amountInput;
    public CustomSingleOptionDropDown bankDropDown;
    public Button continueButton;

    public CustomerProduct selectedProduct;
    public FloatLabelEditText accountNumberInput;
    public FloatLabelEditText recipientNameInput;
    public TextView limitTextView;
    public TextView feesTextView;
    public Button selectAccountButton;
    public LinearLayout newBeneficiaryLayout, existingBeneficiaryLayout;
    public TextView beneficiaryNameTextView;
    public ResponseSelvonorInformation.ResponseSelvonorInformationResult selvonorInfoResult;
    /**
     * Passed with navigation to ActionBarHelper.getTitle to pick the toolbar title.
     */
    public final int okNavigationID = 2100156;
    public ProductChooserFragment productChooserFragment;
    /**
     * Limit from the last successful limits response. isAmountValid and validateFields compare the
     * entered amount against it, and it is reset to zero when the limits call fails.
     */
    public BigDecimal availableLimit = BigDecimal.ZERO;
    public ActionType navigation;
    public Boolean isExistingBeneficiary = Boolean.FALSE;
    /**
     * True while a fresh limit is needed before the amount can be checked. Load errors and a
     * response without a limit set it; a response with a limit clears it, and so does picking a
     * new product.
     */
    public boolean waitingForLimits = false;
    /**
     * Holds the field-validation outcome of the last continue press; a limits response opens the
     * next screen only while it is true.
     */
    public boolean continuePressed = false;
    /**
     * Becomes the credit reference: the chosen bank's name for a typed recipient, or the stored
     * beneficiary's balDesc.
     */
    public String referenceText = "";
    /**
     * Set when a limits response carries no limit; both limit checks are then skipped.
     */
    public boolean limitUnavailable = false;
    /**
     * Both bounds come from the SelvoNor information entry whose id is 0 and feed
     * validateAmountRange; until that response arrives they stay zero.
     */
    public BigDecimal minAmount = BigDecimal.ZERO;
    public BigDecimal maxAmount = BigDecimal.ZERO;
    public Beneficiary beneficiary;

    /**
     * These presenter fields are package-visible so the binder in the same package can assign
     * them.
     */
    @InjectPresenter
    GetDailyLimitPresenter getDailyLimitPresenter;
    @InjectPresenter
    SelvonorInformationPresenter selvonorInformationPresenter;
    @InjectPresenter
    BeneficiaryDetailsPresenter beneficiaryDetailsPresenter;

    public SuperRelativeLayout rootLayout;

    /**
     * No-argument constructor for fragment re-creation. An instance built this way has no
     * arguments, so navigation stays null in onCreate.
     */
    public SelvonorAccountStep1Fragment() {
    }

    /**
     * Finds every view and wires both buttons. It must run before anything touches these fields,
     * since they are null until then.
     */
    private void bindViews(View inflatedView) {
        feesTextView = inflatedView.findViewById(R.id.selvonorLimitFeesTextView);
        amountInput = inflatedView.findViewById(R.id.selvonorAmountInput);
        accountNumberInput = inflatedView.findViewById(R.id.selvonorAccountNumberInput);
        bankDropDown = inflatedView.findViewById(R.id.selvonorBankDropDown);
        recipientNameInput = inflatedView.findViewById(R.id.selvonorRecipientNameInput);
        limitTextView = inflatedView.findViewById(R.id.selvonorLimitTextView);
        newBeneficiaryLayout = inflatedView.findViewById(R.id.paysapNewBeneficiaryLayout);
        existingBeneficiaryLayout = inflatedView.findViewById(R.id.paysapExisingBeneficiaryLayout);
        beneficiaryNameTextView = inflatedView.findViewById(R.id.selvonorBeneficiaryNameTextView);

        // Caps the typed account number at 13 characters.
        accountNumberInput.getEditText().getText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        continueButton = inflatedView.findViewById(R.id.selvonorStep1ContinueButton);
        selectAccountButton = inflatedView.findViewById(R.id.selvonorSelectAccountButton);
        // click handlers are wrapped by the click tracer
        continueButton.setOnClickListener(view -> {
            // The trace is closed in finally, so it ends even when the handler throws.
            HttpTracer.traceViewClick(view);
            try {
                proceedWithValidation();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        selectAccountButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                // Routes action 0 through the host activity, which must be a BaseActivity for the
                // cast to hold.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void loadScreenData() {
        // Information is always requested. Beneficiary details are fetched only for a stored
        // beneficiary, because the response is copied onto that object.
        loadSelvonorInformation();
        if (isExistingBeneficiary) loadBeneficiaryDetails();
    }

    public final void loadSelvonorInformation() {
        selvonorInformationPresenter.loadInformation(moduleReference);
    }

    private void loadBeneficiaryDetails() {
        String entryId = "";
        // For a typed recipient entryId stays empty; for a stored one it selects which beneficiary
        // to fetch.
        if (isExistingBeneficiary) entryId = beneficiary.getEntryId();
        RequestBeneficiaryDetails requestBeneficiaryDetails = new
                RequestBeneficiaryDetails(null, entryId);
        beneficiaryDetailsPresenter.loadBeneficiaryDetails(moduleReference, requestBeneficiaryDetails);
    }

    private void loadDailyLimits() {
        AppLog.logVerbose("*******", "callGetDialyLimits");
        RequestDailyLimitsV2 requestDailyLimitsV2 =
                new RequestDailyLimitsV2(null, RequestDailyLimitsV2.LimitTypeEnum.SELVONOR.getType());
        getDailyLimitPresenter.loadDailyLimitsV2(requestDailyLimitsV2, moduleReference);
    }

    private void showLoadError(String message) {
        // Marking limits as pending makes the next valid continue press call loadDailyLimits
        // again, instead of checking the amount against a stale or zeroed limit.
        waitingForLimits = true;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.HOME_AND_CLOSE,
                message, true, null);
    }

    @Override
    public void showLoading() {
        // rootLayout is assigned in onCreateView, so both loading calls depend on the view having
        // been created.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showSelvonorInformation(ResponseSelvonorInformation responseSelvonorInformation) {
        // Takes min and max from the entry whose id equals 0. If several entries match, the last
        // one wins; if none does, both keep their previous values (zero at first).
        selvonorInfoResult = responseSelvonorInformation.getResult();
        for (ResponsePrivateSelvonorInformation item : selvonorInfoResult.getSelvoNorInformationList()) {
            if (item.getId().equals(0)) {
                minAmount = item.getMinValue();
                maxAmount = item.getMaxValue();
            }
        }
        // The fee text is rebuilt from the same result, so the pay-limit line shows the new
        // maximum.
        showFeesSummary();
    }

    @Override
    public void showError51(String message, ErrorObj errorObj) {
        // Only the fee text reflects this failure; minAmount and maxAmount keep whatever they held
        // before.
        feesTextView.setText(R.string.selvonor_account_fees_unavailable);
    }

    /**
     * Checks only the entered amount against the daily limit and flags the input when the amount
     * is above it. It does nothing when no limit was returned or the amount is empty. Example:
     * limit 500.00 and amount 750 give compareTo 1, so the field is flagged and false is returned.
     */
    private boolean isAmountValid() {
        int mockError = 0;

        if (!limitUnavailable && !TextUtils.isEmpty(amountInput.getText())) {
            // BigDecimal needs plain numeric text here, such as 750.00.
            BigDecimal amount = new BigDecimal(amountInput.getText());
            if (availableLimit != null && amount.compareTo(availableLimit) > 0) {
                mockError += amountInput.applyValidationResult(true,
                        getString(R.string.validation_amount_field_amount_exceeds));
            }
        }

        // Any non-zero count from applyValidationResult counts as failure.
        if (mockError != 0) return false;
        return true;
    }

    @Override
    public void showDailyLimits(ResponseGetDailyLimits response) {
        // Reset first, so a response that carries a limit turns the limit checks back on after an
        // earlier response without one.
        limitUnavailable = false;
        AppLog.logVerbose("*******", "callGetDailyLimits SUCCESS");
        // A non-OK status or a missing result goes through showLoadError, which also marks limits
        // as pending.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getAvailableLimit() != null) {
                    // The limit is shown from its plain BigDecimal string, formatted in the
                    // currency the response returns.
                    String value = response.getResult().getAvailableLimit().toString();
                    String currency = response.getResult().getCurrency();
                    availableLimit = response.getResult().getAvailableLimit();

                    limitTextView.setVisibility(View.VISIBLE);
                    limitTextView.setText(getString(R.string.selvonor_available_limit_template) + " "
                            + FormatUtils.formatCurrency("" + value, currency));

                    // Completes a continue press that was waiting for limits: if its fields were
                    // valid and the amount is within the new limit, the reference screen opens.
                    if (continuePressed && waitingForLimits) {
                        if (isAmountValid()) {
                            openReferenceScreen();
                        }
                    }
                    // Cleared only after that check, so later presses compare against this limit
                    // directly in validateFields and proceedWithValidation.
                    waitingForLimits = false;
                } else {
                    // no limit returned: the limit check is skipped
                    waitingForLimits = true;
                    limitUnavailable = true;
                    limitTextView.setVisibility(View.GONE);

                    // waitingForLimits is already true here, so this opens the reference screen
                    // whenever a press with valid fields is waiting.
                    if (continuePressed && waitingForLimits) {
                        if (isAmountValid()) {
                            openReferenceScreen();
                        }
                    }
                }
            } else {
                showLoadError(getString(R.string.generic_error_message));
            }
        } else {
            showLoadError(getString(R.string.generic_error_message));
        }
    }

    @Override
    public void showDailyLimitsError(String message, ErrorObj errorObj) {
        AppLog.logVerbose("*******", "callGetLimits FAILED");
        // Zeroing and hiding the limit keep a previous product's limit from being shown or used.
        availableLimit = BigDecimal.ZERO;
        limitTextView.setVisibility(View.GONE);
        limitTextView.setText(getString(R.string.selvonor_limit_unavailable));
        showLoadError(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onBeneficiaryDetailsReceived(ResponseBeneficiaryDetails response) {
        // Copies the fetched details onto the beneficiary given to the constructor.
        // openReferenceScreen later serializes that object, and buildDebitCreditRequest reads its
        // account number, bal code and entry id.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                && response.getResult().getBeneficiaryDetails() != null) {
            BeneficiaryDetails beneficiaryDetails = response.getResult().getBeneficiaryDetails();
            if (beneficiary != null) {
                beneficiary.setAtlCode(beneficiaryDetails.getAtlCode());
                beneficiary.setBalCode(beneficiaryDetails.getBalCode());
                beneficiary.setBalDesc(beneficiaryDetails.getBalDesc());
                beneficiary.setBedAccNumber(beneficiaryDetails.getBedAccNumber());
                beneficiary.setEmailAddress(beneficiaryDetails.getEmailAddress());
                beneficiary.setMobileNumber(beneficiaryDetails.getMobileNumber());
                beneficiary.setNotifyEmail(beneficiaryDetails.getNotifyEmail());
                beneficiary.setNotifySms(beneficiaryDetails.getNotifySMS());
                beneficiary.setEntryId(beneficiaryDetails.getEntryId());
                beneficiary.setLastStmtRefBeneficiary(beneficiaryDetails.getLastStmtRefBeneficiary());
                beneficiary.setLastStmtRefClient(beneficiaryDetails.getLastStmtRefClient());
                beneficiary.setRtcBank(beneficiaryDetails.getRtcBank());
                beneficiary.setStmtDescBeneficiary(beneficiaryDetails.getStmtDescBeneficiary());
                beneficiary.setStmtDescClient(beneficiaryDetails.getStmtDescClient());
            }
        } else {
            // A non-OK status or missing details leads to the same dialog as a network failure,
            // with a null message and error.
            onBeneficiaryDetailsFailed(null, null);
        }
    }

    @Override
    public void onBeneficiaryDetailsFailed(String message, ErrorObj errorObj) {
        // Retry repeats the details request, the result path closes the host activity, and home
        // does nothing here.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean success, int type) {
                        finishActivity();
                    }

                    @Override
                    public void onRetryCloseRequested(int type) {
                        loadBeneficiaryDetails();
                    }

                    @Override
                    public void onHomeRequested(int type) {
                    }
                });
    }

    public final boolean validateFields() {
        // Failures are summed rather than returned at the first one, so every field shows its own
        // error in one pass.
        int error = 0;

        // The typed-recipient inputs are checked only when no beneficiary was passed in.
        if (!isExistingBeneficiary) {
            error += ValidationUtils.validateRequiredLengthField(accountNumberInput);
            // The pattern allows letters, digits, spaces, apostrophes and hyphens in the recipient
            // name.
            error += ValidationUtils.validateTextField(
                    recipientNameInput,
                    getString(R.string.validation_message_recipient_name_required),
                    "[a-zA-Z0-9 '-]*");

            boolean bankDropDownSelected = bankDropDown.validate();
            if (!bankDropDownSelected) {
                error++;
            }
        }

        // Needs selectedProduct, which only onObjectResult sets, and a balance string that
        // BigDecimal can parse.
        BigDecimal availableBalance = new BigDecimal(selectedProduct.getAvaibleBalance());
        // Checks the amount against the product balance and against the SelvoNor bounds from
        // showSelvonorInformation.
        error += ValidationUtils.validateAmountRange(amountInput, availableBalance, minAmount, maxAmount);

        BigDecimal amount = BigDecimal.ZERO;

        if (!TextUtils.isEmpty(amountInput.getText())) {
            amount = new BigDecimal(amountInput.getText());
        }

        // Runs only with a known, current limit. While limits are pending, proceedWithValidation
        // reloads them and showDailyLimits applies the check instead. Example: limit 1000 and
        // amount 1200.50 add the exceeds-limit error.
        if (!limitUnavailable && !waitingForLimits) {
            if (!TextUtils.isEmpty(amountInput.getText())) {
                if (availableLimit != null && amount.compareTo(availableLimit) > 0) {
                    error += amountInput.applyValidationResult(true,
                            getString(R.string.selvonor_amount_exceeds_available_limit));
                }
            }
        }

        return error == 0;
    }

    private ArrayList<Object> buildNewBeneficiaryDetails() {
        String accountNumber = accountNumberInput.getText();
        String recipientName = recipientNameInput.getText();

        // Called for its side effect of setting referenceText, which the reference row below
        // reads, so it must come before the list is built.
        resolveBankSelection();

        ArrayList<Object> detailsList = new ArrayList<>();
        // Each row pairs a label ending in a colon with its value for the confirmation screen; the
        // amount is formatted in the product's currency.
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_from_label) + ":", ProductHelper.getDisplayName(selectedProduct)));
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_account_number_label) + ":", accountNumber));
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_reference_label) + ":", referenceText));
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_name_label) + ":", recipientName));
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_amount_label) + ":",
                FormatUtils.formatCurrency(amountInput.getText(), selectedProduct.getCurrency())));
        return detailsList;
    }

    public final ArrayList<Object> buildBeneficiaryDetailsList() {
        String beneficiaryName = beneficiary.getBeneficiaryName();
        // Sets referenceText for buildDebitCreditRequest, which openReferenceScreen calls after
        // this method.
        referenceText = beneficiary.getBalDesc();

        ArrayList<Object> detailsList = new ArrayList<>();
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_from_label) + ":", ProductHelper.getDisplayName(selectedProduct)));
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_to_label) + ":", beneficiaryName));
        detailsList.add(new ObjectDetailValue(getString(R.string.screen_confirm_amount_label) + ":",
                FormatUtils.formatCurrency(amountInput.getText(), selectedProduct.getCurrency())));
        return detailsList;
    }

    public final void resolveBankSelection() {
        // A position of -1 is treated as no selection, which leaves referenceText unchanged.
        if (bankDropDown.getSpinnerPosition() != -1) {
            for (ResponseSelvoNorIdDomainList.Domain bankItem : bankDropDown.getBankItems()) {
                // Matches the selected text against display names ignoring case. The first match
                // wins, and its name, not its display name, becomes the reference.
                if (bankItem.getDisplayName().equalsIgnoreCase(bankDropDown.getSpinner().getSelectedItem().toString())) {
                    referenceText = bankItem.getName();
                    break;
                }
            }
        }
    }

    private void proceedWithValidation() {
        // Recorded with the validation's outcome, so a limits response still pending finishes the
        // flow only for a press whose fields were valid.
        continuePressed = validateFields();
        if (continuePressed) {
            // With limits pending, the press waits: the limits response reads continuePressed to
            // decide whether to open the next screen.
            if (waitingForLimits) {
                loadDailyLimits();
            } else {
                if (isAmountValid()) {
                    openReferenceScreen();
                }
            }
        }
    }

    private void openReferenceScreen() {
        Bundle params = new Bundle();
        ArrayList<Object> detailsList = null;
        // The confirmation rows are built before the request so that referenceText is set by the
        // time buildDebitCreditRequest reads it.
        if (!isExistingBeneficiary) detailsList = buildNewBeneficiaryDetails();
        else detailsList = buildBeneficiaryDetailsList();
        RequestMoneySendDebitAccounts incompleteRequest = buildDebitCreditRequest();
        TransactionWorkflowRequest transactionWorkflowRequest = TransactionWorkflowRequest.createMoneySend(navigation, incompleteRequest, detailsList, null);
        // The beneficiary travels separately and is null for a typed recipient.
        params.putSerializable("beneficiary", beneficiary);
        params.putSerializable("genericOperationBundleObject", transactionWorkflowRequest);
        Intent intent = new Intent(getActivity(), SelvonorPayReferenceActivity.class);
        intent.putExtras(params);
        startActivityForResult(intent, 646);
    }

    public final void showFeesSummary() {
        // An empty fee text shows only the unavailable message; otherwise the pay-limit line is
        // shown with the fee tiers as expandable text.
        String statement = buildFeesText();
        // The maximum is always formatted as ZAR, whatever the product currency; a null maximum
        // shows "-".
        String payLimitTex = String.format(getString(R.string.selvonor_pay_limit_template),
                (maxAmount==null || maxAmount.toString().isEmpty()) ? "-" :
                        FormatUtils.formatCurrency(maxAmount.toString(), "ZAR"));
        if (TextUtils.isEmpty(statement)) {
            feesTextView.setText(R.string.selvonor_account_fees_unavailable);
        } else {
            feesTextView.setText(payLimitTex);
            ClickableTextUtils.applyExpandableText(this, feesTextView, 3,
                    statement, getString(R.string.expand_text), false);
        }
    }

    public final String buildFeesText() {
        String feeText = "";
        // Only the first information entry's fee tiers are used.
        if (selvonorInfoResult != null && selvonorInfoResult.getSelvoNorInformationList() != null &&
                selvonorInfoResult.getSelvoNorInformationList().get(0) != null &&
                selvonorInfoResult.getSelvoNorInformationList().get(0).getNewFees() != null) {
            // Each tier becomes one line "from - to = fee". Example: tiers 0–500 with fee 0 and
            // 500.01–3000 with fee 10 give two lines, the first ending in the free text.
            for (ResponsePrivateSelvonorInformation.NewFee item : selvonorInfoResult.getSelvoNorInformationList().get(0).getNewFees()) {
                if (item.getMinValue() != null && item.getMaxValue() != null && item.getFeeAmount() != null) {
                    String fromText = FormatUtils.formatCurrency(item.getMinValue().toString(), "ZAR");
                    String toText = FormatUtils.formatCurrency(item.getMaxValue().toString(), "ZAR");
                    String feeAmount = FormatUtils.formatCurrency(item.getFeeAmount().toString(), "ZAR");

                    // A newline is added only between tiers, so the text never ends with one.
                    feeText += feeText.isEmpty() ? "" : "\n";
                    feeText += fromText + " - " + toText + " = ";
                    // Comparing doubleValue with 0 treats 0.00 as free too, which
                    // BigDecimal.equals with zero would not.
                    feeText += item.getFeeAmount().doubleValue() == 0d ? getString(R.string.cash_send_fee_free) : feeAmount;
                } else {
                    // One tier missing a bound or a fee discards all the text, which
                    // showFeesSummary turns into the unavailable message.
                    return "";
                }
            }
        }
        return feeText;
    }

    public static SelvonorAccountStep1Fragment newInstance(CustomerProduct product, Beneficiary beneficiary, ActionType navigation) {
        return new SelvonorAccountStep1Fragment(product, beneficiary, navigation);
    }

    public SelvonorAccountStep1Fragment(CustomerProduct product, Beneficiary beneficiary, ActionType navigation) {
        // A non-null beneficiary switches the screen to stored-beneficiary mode; navigation is
        // read back from the arguments in onCreate.
        if (beneficiary != null) {
            isExistingBeneficiary = true;
            this.beneficiary = beneficiary;
        }

        Bundle b = new Bundle();
        // The product goes into the arguments, but selectedProduct is set only through
        // onObjectResult.
        b.putSerializable("productSelected", product);
        b.putSerializable("NAVIGATION", navigation);
        this.setArguments(b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_selvonor_step1, container, false);
        // initState uses continueButton and the beneficiary layouts, so bindViews must run before
        // it.
        bindViews(rootLayout);
        loadScreenData();
        initState();
        return rootLayout;
    }

    private void initState() {
        // On first creation selectedProduct is still null, so the chooser starts with no account
        // preselected; its pick comes back through onObjectResult.
        showProductChooser(selectedProduct);
        continueButton.requestFocus();
        if (isExistingBeneficiary) showBeneficiaryView();
    }

    public final void showBeneficiaryView() {
        newBeneficiaryLayout.setVisibility(View.GONE);
        existingBeneficiaryLayout.setVisibility(View.VISIBLE);
        beneficiaryNameTextView.setText(beneficiary.getBeneficiaryName());
    }

    @Override
    public void onObjectResult(Object product) {
        // Null results from the chooser are ignored.
        if (product != null) {
            selectedProduct = (CustomerProduct) product;
            // A new product resets the amount field to zero at two decimal places.
            amountInput.getEditText().setText(FormatUtils.formatAmountWithScale("0", 2));
            // Clearing both flags means the limits response for the new product only updates the
            // shown limit and never opens the next screen on its own.
            continuePressed = false;
            waitingForLimits = false;
            loadDailyLimits();
        }
    }

    private void showProductChooser(CustomerProduct product) {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        if (product!=null) {
            // The chooser takes this fragment as its callback and, when one is known, the product
            // number to preselect.
            productChooserFragment = new ProductChooserFragment().newInstance(this, product.getNumber(), 159);
        } else {
            productChooserFragment = new ProductChooserFragment().newInstance(this, null, 159);
        }
        // replace swaps out any chooser left in the container by an earlier view creation.
        ft.replace(R.id.productBalancePickerFragmentsContainer, productChooserFragment);
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast relies on the constructor having stored an ActionType under this key.
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
        }

        String title = ActionBarHelper.getTitle(getActivity(), okNavigationID, navigation);
        showToolbarTitle(title);
        // Retaining the instance keeps selectedProduct, the beneficiary and the limit state across
        // configuration changes, while onCreateView still rebinds the views and reloads the data.
        this.setRetainInstance(true);
    }

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Builds the money-send request with the selected product as the debit side and the typed
     * recipient or the stored beneficiary as the credit side. The amount text must parse as a
     * BigDecimal and is sent as a double.
     */
    public final RequestMoneySendDebitAccounts buildDebitCreditRequest() {
        String fromAccount = selectedProduct.getNumber();
        String fromName = selectedProduct.getName();
        String amountText = amountInput.getText();
        BigDecimal amount = new BigDecimal(amountText);
        String currency = selectedProduct.getCurrency();
        String beneficiaryAccount = null, beneficiaryName = null, rtcBank = null;
        if (!isExistingBeneficiary) {
            beneficiaryAccount = accountNumberInput.getText();
            beneficiaryName = recipientNameInput.getText();
        } else {
            beneficiaryAccount = beneficiary.getBedAccNumber();
            beneficiaryName = beneficiary.getBeneficiaryName();
            rtcBank = beneficiary.getBalCode();
        }

        // OnceOff for a typed recipient, Existing for a stored beneficiary.
        String operationType = "OnceOff";
        if (isExistingBeneficiary) operationType = "Existing";

        DebitAccount debitAccount = new DebitAccount(fromAccount, fromName);
        // For a stored beneficiary the account number is left null and the entry id identifies the
        // recipient; a typed recipient sends the account number and no entry id. referenceText and
        // the recipient name are sent in both cases.
        CreditAccount creditAccount = new CreditAccount(beneficiary != null ? null : beneficiaryAccount, referenceText,
                rtcBank, beneficiaryName, operationType, beneficiaryName, null,
                beneficiary != null ? beneficiary.getEntryId() : null);
        return new RequestMoneySendDebitAccounts(
                null,
                null,
                false,
                amount.doubleValue(),
                currency,
                debitAccount,
                creditAccount,
                "6",
                false,
                0);
    }
}
