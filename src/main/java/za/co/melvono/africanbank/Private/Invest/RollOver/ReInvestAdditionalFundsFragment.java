/*
 * Collects optional extra funding for an investment rollover and hands the result, with the
 * choices made in earlier steps, to a confirmation activity. Creation arguments are read back in
 * onResume. onCreateView inflates the form, may embed a product chooser, and fires five lookup
 * requests whose presenter callbacks fill the drop-downs and the branch search. On continue,
 * continueFlow validates the form. Depending on the funding type and whether a new term was
 * chosen, it then sends a server validation, a contracts request, or both in turn, and
 * openConfirmationScreen packs everything into extras. Each failed request opens a dialog whose
 * retry button reissues the same call.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import app.adapters3.BankBranchAdapter;
import app.callbacks.ObjectCallback;
import app.callbacks.ObjectListener;
import app.network.api.MessageResolver;
import app.session.SessionState;
import app.util.FormatUtils;
import app.view.callbacks.BankBranchesView;
import app.view.callbacks.RollOverAccountTypeCallback;
import app.view.callbacks.RollOverContractsCallback;
import app.view.callbacks.RollOverFundingMethodsView;
import app.view.callbacks.RollOverIncomeBracketsView;
import app.view.callbacks.RollOverIncomeSourcesView;
import app.view.callbacks.RollOverValidateView;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.Objects.ExistingInvestmentDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ProductOfferRequest;
import za.co.melvono.africanbank.Objects.RolloverDocuments;
import za.co.melvono.africanbank.Objects.Term;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestTerms;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverAccountType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeSources;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverValidate;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverAccountTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverFundingMethodsV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeBracketsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeSourcePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverValidatePresenter;

/**
 * Implements one view interface per presenter, plus ObjectCallback and ObjectListener.
 * onObjectSelected and onObjectResult receive the picked branch and the picked product.
 */
public class ReInvestAdditionalFundsFragment extends BaseFragment
        implements RollOverFundingMethodsView, ObjectCallback, BankBranchesView, ObjectListener, RollOverAccountTypeCallback, RollOverIncomeSourcesView, RollOverIncomeBracketsView, RollOverValidateView, RollOverContractsCallback {

    /**
     * Class.hashCode is identity-based, so this id stays the same for the whole process run. Every
     * presenter request made here is tagged with it.
     */
    public static final Integer fragmentId = ReInvestAdditionalFundsFragment.class.hashCode();
    public static final String simpleClassName = ReInvestAdditionalFundsFragment.class.getSimpleName();

    public LinearLayout reinvestFundsLayout, alraTecLayout;
    public SwitchButton reinvestSwitch;
    public CustomSingleOptionDropDown fundingTypeDropDown, incomeSourceDropDown, accountTypeDropDown, incomeBracketDropDown;
    public CustomAutoCompleteEditText branchSearchEditText;
    public FrameLayout transferLayout;
    public FloatLabelEditText accountNumberField, branchCodeField, accountHolderField, amountField;
    public Button continueFooterButton, cancelFooterButton;
    public FloatLabelDatePiker debitDatePicker;
    /**
     * Funding options from the server. Key "TRN" shows the product chooser and builds transfer
     * details. Key "DBO" shows the debit-order fields and requires a debit date.
     */
    public List<GenericKeyValueItem> fundingMethodItems;
    /**
     * Filled by onBankBranchesReceived. The universal list is appended after the regular list in
     * the branch adapter.
     */
    public List<BeneficiaryBankBranch> bankBranches, universalBankBranches;
    /**
     * Set only by onObjectSelected. A DBO submission reads its names and codes, so validateFields
     * reports the bank error while it is null.
     */
    public BeneficiaryBankBranch selectedBranch;
    public BankBranchAdapter branchAdapter;
    /**
     * Assigned by the generated presenter binder, which needs package access to these fields. That
     * is why none of them is private.
     */
    @InjectPresenter
    BankBranchesPresenter bankBranchesPresenter;
    public SuperRelativeLayout rootLayout;
    /**
     * Shared by the income-source, income-bracket and account-type callbacks. Each overwrites it
     * with its own response items and copies them into its drop-down in the same call, so its
     * value matters only during that callback.
     */
    public List<GenericKeyValueItem> dropDownItems;
    /**
     * Product picked in the chooser, delivered through onObjectResult; TRN funding needs it.
     * Because the instance is retained, a rebuilt view passes its number to the chooser as the
     * preselection.
     */
    public CustomerProduct selectedProduct;
    public ProductChooserFragment productChooserFragment;
    public Button cancelButton, continueButton;

    //Parameters

    public DisbursementDetails disbursementDetails;

    /**
     * Filled from the arguments in onResume. reinvestNewTerm decides whether a contracts request
     * must succeed before the confirmation screen opens.
     */
    public Boolean reinvestNewTerm;
    public Boolean reinvestNewProduct;
    public Boolean disbursementSwitch;

    public String newTermValue, newProductCode;

    /**
     * reinvestAmount is the amount carried from the earlier step. buildContractRequest adds the
     * typed extra amount to it.
     */
    public Double reinvestAmount, withdrawalAmount;

    public CustomerProduct investmentProduct;

    /**
     * Stored by onRollOverContractsLoaded and passed to the confirmation only on the new-term
     * path.
     */
    public ResponseRollOverContracts.Result contractsResult;
    /**
     * Replaced by the documents from the contracts response, then stored in the session state when
     * the confirmation opens.
     */
    public ArrayList<RolloverDocuments> rolloverDocuments=new ArrayList<>();

    @InjectPresenter
    RollOverAccountTypePresenter rollOverAccountTypePresenter;

    @InjectPresenter
    RollOverContractsPresenter rollOverContractsPresenter;

    @InjectPresenter
    RollOverFundingMethodsV2Presenter rollOverFundingMethodsV2Presenter;

    @InjectPresenter
    RollOverIncomeBracketsPresenter rollOverIncomeBracketsPresenter;

    @InjectPresenter
    RollOverIncomeSourcePresenter rollOverIncomeSourcePresenter;

    @InjectPresenter
    RollOverValidatePresenter rollOverValidatePresenter;

    /**
     * Optional overrides from newInstanceWithMaturity. When empty, the confirmation rows fall back
     * to the investment's extended properties.
     */
    public String newMaturityDate, newInterestRate;

    /**
     * The first term's timeframe sets the unit suffix on both term rows, so this must hold at
     * least one term before openConfirmationScreen runs.
     */
    public ResponseApplyInvestTerms.ResponseApplyInvestTermsResult termResult;


    /* ---------------------------- SCREEN BINDING ---------------------------- */

    private void bindButtons(View view) {
        cancelButton = view.findViewById(R.id.btn_cancel);
        continueButton = view.findViewById(R.id.btn_continue);

        // Both lambdas go through the static handlers, so each click is wrapped in the tracing
        // start and end calls.
        cancelButton.setOnClickListener(button -> handleCancelClick(ReInvestAdditionalFundsFragment.this, button));
        continueButton.setOnClickListener(button -> handleContinueClick(ReInvestAdditionalFundsFragment.this, button));
    }

    /**
     * Activity results are ignored by this fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.reinvestLabel);
        // The retained instance survives configuration changes. selectedProduct and the fetched
        // lists persist, while onCreateView runs again and re-sends all lookups.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout serves as the root for every later findViewById and as the loading indicator
        // for all presenter callbacks.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.activity_reinvest_additional_funds_layout, container, false);

        bindButtons(rootLayout);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The chooser is embedded only when the session has a product whose primary account is not
        // on hold. Otherwise the container gets no chooser and productChooserFragment is not
        // replaced.
        if (SessionState.getInstance().getProduct() != null && !ProductHelper.isPrimaryAccountOnHold(SessionState.getInstance().getProduct())) {
            if (selectedProduct != null) {
                productChooserFragment = new ProductChooserFragment();
                // Preselects the product already chosen before the view was rebuilt. This fragment
                // is passed in, and onObjectResult receives the chosen product.
                productChooserFragment = ProductChooserFragment.newInstance(ReInvestAdditionalFundsFragment.this, selectedProduct.getNumber(), 154);
                productChooserFragment.setSubtitle(getString(R.string.reinvestment_investment_account_transfer_funds_from_label));
            } else {
                productChooserFragment = new ProductChooserFragment();
                // With no product chosen yet, an empty product number is passed.
                productChooserFragment = ProductChooserFragment.newInstance(ReInvestAdditionalFundsFragment.this, "", 154);
                productChooserFragment.setSubtitle(getString(R.string.reinvestment_investment_account_transfer_funds_from_label));
            }
            transaction.replace(R.id.product_chooser_container, productChooserFragment).commit();

        }

        // Must follow inflation: initViews looks up every control in rootLayout and then starts
        // the lookups that fill them.
        initViews();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    /* ---------------------------- VIEW INITIALIZATION ---------------------------- */

    private void initViews() {
        reinvestFundsLayout = rootLayout.findViewById(R.id.reinvest_funds_layout);
        reinvestSwitch = rootLayout.findViewById(R.id.reinvest_funds_switch);
        fundingTypeDropDown = rootLayout.findViewById(R.id.spinner_funding_type);
        branchSearchEditText = rootLayout.findViewById(R.id.branch_search_auto_complete_edit_text);
        transferLayout = rootLayout.findViewById(R.id.product_chooser_container);
        alraTecLayout = rootLayout.findViewById(R.id.debit_order_layout);
        incomeSourceDropDown = rootLayout.findViewById(R.id.spinner_income_source);
        accountTypeDropDown = rootLayout.findViewById(R.id.spinner_account_type);
        incomeBracketDropDown = rootLayout.findViewById(R.id.spinner_income_bracket);
        accountNumberField = rootLayout.findViewById(R.id.account_number_edit_text);
        branchCodeField = rootLayout.findViewById(R.id.branch_code_edit_text);
        debitDatePicker = rootLayout.findViewById(R.id.debit_date_picker);
        accountHolderField = rootLayout.findViewById(R.id.account_holder_edit_text);
        continueFooterButton = rootLayout.findViewById(R.id.btn_continue);
        cancelFooterButton = rootLayout.findViewById(R.id.btn_cancel);
        amountField = rootLayout.findViewById(R.id.amount_edit_text);

        setupSwitchListener();
        setupDatePicker();
        // Lookups start only after the switch and date picker are wired. Each response fills its
        // own control when it arrives.
        requestAllLookups();
    }

    /* ---------------------------- CALL HANDLERS ---------------------------- */

    public static void handleCancelClick(ReInvestAdditionalFundsFragment fragmentInstance, View view) {
        // Tracing opens before the handler runs, and the finally block closes it even when
        // onCancel throws.
        HttpTracer.traceViewClick(view);

        try {
            fragmentInstance.onCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing bracket as handleCancelClick, around the continue path.
     */
    public static void handleContinueClick(ReInvestAdditionalFundsFragment fragmentInstance, View view) {
        HttpTracer.traceViewClick(view);

        try {
            fragmentInstance.onContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onCancel(View view) {
        navigateBack();
    }

    private void onContinue(View view) {
        continueFlow();
    }

    /* ---------------------------- FACTORY METHODS ---------------------------- */

    public static ReInvestAdditionalFundsFragment newInstanceWithMaturity(boolean disbursementSwicth,
                                                                          DisbursementDetails disbursementDetails,
                                                                          boolean reinvestNewTerm,
                                                                          String newTermValue,
                                                                          CustomerProduct investmentSelected,
                                                                          Double reinvestAmount,
                                                                          Double withdrawalAmount,
                                                                          boolean reinvestNewProduct,
                                                                          String newMaturityDate,
                                                                          String newInterestRate,
                                                                          ResponseApplyInvestTerms.ResponseApplyInvestTermsResult termResult,
                                                                          String productCode) {
        // Only stores arguments; onResume reads them back into the fields. This variant also
        // carries the new maturity date and interest rate that the confirmation rows show as
        // given.
        ReInvestAdditionalFundsFragment fragment = new ReInvestAdditionalFundsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("DISBURSEMENT_SWICTH", disbursementSwicth);
        arguments.putSerializable("DISBURSEMENT_DETAILS", disbursementDetails);
        arguments.putBoolean("REINVEST_NEW_TERM", reinvestNewTerm);
        arguments.putString("REINVEST_NEW_TERM_VALUE", newTermValue);
        // putDouble takes a primitive, so the Double parameters are unboxed here and must not be
        // null.
        arguments.putDouble("REINVEST_AMOUNT", reinvestAmount);
        arguments.putDouble("REINVEST_WITHDRAWAL_AMOUNT", withdrawalAmount);
        arguments.putSerializable("INVESTMENT_SELECTED", investmentSelected);
        arguments.putBoolean("REINVEST_NEW_PRODUCT", reinvestNewProduct);
        arguments.putString("REINVEST_NEW_MATURITY_DATE", newMaturityDate);
        arguments.putString("REINVEST_NEW_INTEREST_RATE", newInterestRate);
        arguments.putSerializable("REINVEST_TERM_RESULT", termResult);
        arguments.putString("REINVEST_NEW_TERM_PRODUCT_CODE", productCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ReInvestAdditionalFundsFragment newInstanceBasic(boolean disbursementSwicth,
                                                                   DisbursementDetails disbursementDetails,
                                                                   boolean reinvestNewTerm,
                                                                   String unusedValue,
                                                                   String newTermValue,
                                                                   CustomerProduct investmentSelected,
                                                                   Double reinvestAmount,
                                                                   Double withdrawalAmount,
                                                                   boolean reinvestNewProduct,
                                                                   ResponseApplyInvestTerms.ResponseApplyInvestTermsResult termResult,
                                                                   String productCode) {
        // Uses the same keys as newInstanceWithMaturity but without maturity date or interest
        // rate. openConfirmationScreen then uses the investment's RollOverMaturityDate and
        // NewInterestRate properties.
        ReInvestAdditionalFundsFragment fragment = new ReInvestAdditionalFundsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("DISBURSEMENT_SWICTH", disbursementSwicth);
        arguments.putSerializable("DISBURSEMENT_DETAILS", disbursementDetails);
        arguments.putBoolean("REINVEST_NEW_TERM", reinvestNewTerm);
        arguments.putString("REINVEST_NEW_TERM_VALUE", newTermValue);
        arguments.putDouble("REINVEST_AMOUNT", reinvestAmount);
        arguments.putDouble("REINVEST_WITHDRAWAL_AMOUNT", withdrawalAmount);
        arguments.putSerializable("INVESTMENT_SELECTED", investmentSelected);
        arguments.putBoolean("REINVEST_NEW_PRODUCT", reinvestNewProduct);
        arguments.putSerializable("REINVEST_TERM_RESULT", termResult);
        arguments.putString("REINVEST_NEW_TERM_PRODUCT_CODE", productCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    /* ---------------------------- MAIN FLOW ---------------------------- */

    private void continueFlow() {
        // Extra funding on and a debit order chosen: the form first goes to server validation, and
        // onRollOverValidate continues the flow. Because && short-circuits, the selected key is
        // read only after validateFields has passed.
        if (reinvestSwitch.isChecked() && validateFields() && ((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey().equalsIgnoreCase("DBO")) {
            sendValidateRequest();
        } else if (reinvestSwitch.isChecked() && areIncomeSelectionsValid() && validateFields()
                || areIncomeSelectionsValid() && !reinvestSwitch.isChecked()) {
            // Reached with funding on, a non-DBO type such as TRN, and a valid form, or with
            // funding off once income bracket and source are valid. A DBO form that fails
            // validation matches neither branch, so nothing is sent and the field errors stay
            // shown.
            if (reinvestNewTerm) {
                // A new term needs contracts first; onRollOverContractsLoaded opens the
                // confirmation once they arrive.
                requestContracts();
            } else {
                proceedToConfirmation();
            }
        }
    }

    private void proceedToConfirmation() {
        // Every route to the confirmation screen, from continueFlow and from the validate and
        // contracts callbacks, comes through here.
        openConfirmationScreen();
    }

    /* ---------------------------- VALIDATION ---------------------------- */

    public final boolean areIncomeSelectionsValid() {
        // Counts failures instead of returning early, so validate is called on both drop-downs
        // every time.
        int validationIssues = 0;
        if (!incomeBracketDropDown.validate())
            validationIssues++;
        if (!incomeSourceDropDown.validate())
            validationIssues++;

        return validationIssues == 0;
    }

    public final boolean validateFields() {
        // Cleared first so that only errors set by this run remain on the amount field.
        amountField.clearError();
        int validationErrors = 0;
        // Income choices add at most one error here, even though both drop-downs are checked.
        validationErrors += areIncomeSelectionsValid() ? 0 : 1;
        if (!fundingTypeDropDown.validate()) {
            validationErrors++;
        }
        // Amount rules apply only once the field is visible. updateFieldVisibility makes it
        // visible on the first funding selection.
        if (amountField.getVisibility() == View.VISIBLE) {
            GenericKeyValueItem selectedFunding = (GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem();
            // TRN with no product chosen is an error even before any amount is typed.
            if (selectedProduct == null && selectedFunding != null && selectedFunding.getKey().compareTo("TRN") == 0) {
                validationErrors += amountField.applyValidationResult(true, getString(R.string.reinvestment_investment_account_transfer_choose_another_product_error));
            } else if (!TextUtils.isEmpty(amountField.getText().toString())) {

                // Balance checks run only for TRN with a chosen product that reports a balance.
                // For other funding types, any non-empty amount passes here.
                if (selectedProduct != null && !TextUtils.isEmpty(selectedProduct.getAvaibleBalance())
                        && selectedFunding != null && selectedFunding.getKey().compareTo("TRN") == 0) {
                    // new BigDecimal throws NumberFormatException if the typed text or a balance
                    // is not a plain decimal number.
                    BigDecimal insertedAmount = new BigDecimal(amountField.getText().toString());
                    BigDecimal selectedProductBalance = new BigDecimal(selectedProduct.getAvaibleBalance());
                    ArrayList<CustomerProduct> allProducts = new ArrayList<>();
                    boolean allProductBalanceIsLesser = false;
                    // Copies the chooser's currently displayed items, casting each to
                    // CustomerProduct.
                    for (int i = 0; i < productChooserFragment.getDisplayedItems().size(); i++) {
                        allProducts.add((CustomerProduct) productChooserFragment.getDisplayedItems().get(i));
                    }

                    // True only when no listed product can cover the amount
                    for (CustomerProduct product : allProducts) {
                        // A product without a balance is skipped and leaves the flag as it was, so
                        // a list whose balances are all empty leaves it false.
                        if (TextUtils.isEmpty(product.getAvaibleBalance())) {
                            continue;
                        }
                        BigDecimal productBalance = new BigDecimal(product.getAvaibleBalance());
                        // Example with an amount of 500 and balances 300 then 800: 300 sets the
                        // flag to true, then 800 covers the amount, resets the flag to false and
                        // stops the loop.
                        if (productBalance.compareTo(insertedAmount) >= 0) {
                            allProductBalanceIsLesser = false;
                            break;
                        } else {
                            allProductBalanceIsLesser = true;
                        }
                    }

                    // Only a shortfall on the selected product raises an error. The flag picks the
                    // message: not enough funds anywhere, or choose another product when some
                    // listed product could cover the amount.
                    if (selectedProductBalance.compareTo(insertedAmount) < 0) {
                        if (allProductBalanceIsLesser) {
                            validationErrors += amountField.applyValidationResult(!TextUtils.isEmpty(amountField.getText()), getString(R.string.reinvestment_investment_account_transfer_funds_not_enough_error));
                        } else {
                            validationErrors += amountField.applyValidationResult(!TextUtils.isEmpty(amountField.getText()), getString(R.string.reinvestment_investment_account_transfer_choose_another_product_error));
                        }
                    }
                }
            } else {
                // Visible but empty amount: the condition is true here, so the required-amount
                // message is applied.
                validationErrors += amountField.applyValidationResult(TextUtils.isEmpty(amountField.getText()), getString(R.string.reinvestment_investment_account_transfer_funds_amount_error));
            }
        }
        // Debit-order fields are checked only when the selected funding key is DBO.
        if (fundingTypeDropDown.getSelectedSpinnerItem() != null && ((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
            // The debit-date error condition also requires the funding switch to be on.
            if (debitDatePicker.getText().length() == 0) {
                validationErrors += debitDatePicker.applyError(debitDatePicker.getText().length() == 0 && reinvestSwitch.isChecked(), getString(R.string.reinvestment_investment_account_transfer_funds_debit_date_error));
            }
            validationErrors += accountHolderField.applyValidationResult(TextUtils.isEmpty(accountHolderField.getText()), getString(R.string.reinvestment_investment_account_transfer_account_holder_required_error));
            // A typed branch name is not enough: a branch must have been picked from the
            // suggestions so that selectedBranch is set.
            validationErrors += branchSearchEditText.applyValidationResult(TextUtils.isEmpty(branchSearchEditText.getText()) || selectedBranch == null, getString(R.string.reinvestment_investment_account_transfer_choose_bank_error));
            // An empty account number meets both this condition and the shorter-than-7 condition
            // below, and both carry the same message.
            validationErrors += accountNumberField.applyValidationResult(TextUtils.isEmpty(accountNumberField.getText()), getString(R.string.personal_details_bank_update_info_account_number_validation));
            // Account numbers need at least 7 characters.
            validationErrors += accountNumberField.applyValidationResult(accountNumberField.getText().length() < 7, getString(R.string.personal_details_bank_update_info_account_number_validation));
            if (!accountTypeDropDown.validate()) {
                validationErrors++;
            }
        }
        // True only when no check above added to the count.
        return validationErrors == 0;
    }

    /* ---------------------------- REQUEST HANDLERS ---------------------------- */

    private void requestAllLookups() {
        // Order here does not link the callbacks; each response fills only its own control.
        requestAccountTypes();
        requestBankBranches();
        requestIncomeSources();
        requestIncomeBrackets();
        requestFundingMethods();
    }

    private void requestFundingMethods() {
        // Every lookup is tagged with fragmentId. On failure, its dialog's retry calls the same
        // method again.
        rollOverFundingMethodsV2Presenter.loadRollOverFundingMethodsV2(fragmentId);
    }

    private void requestAccountTypes() {
        rollOverAccountTypePresenter.loadRollOverAccountType(fragmentId);
    }

    private void requestIncomeSources() {
        rollOverIncomeSourcePresenter.loadIncomeSources(fragmentId);
    }

    private void requestIncomeBrackets() {
        rollOverIncomeBracketsPresenter.loadRollOverIncomeBrackets(fragmentId);
    }

    private void requestBankBranches() {
        bankBranchesPresenter.requestBankBranches(fragmentId);
    }

    public final void requestContracts() {
        // Rebuilt from the current form on every call, so a retry sends any edits made since the
        // failure.
        RequestRollOverContracts requestRollOverContracts = buildContractRequest();
        rollOverContractsPresenter.loadRollOverContracts(fragmentId, requestRollOverContracts);
    }

    private void sendValidateRequest() {
        // Everything is read at send time and assumes a DBO form that passed validateFields. The
        // casts need account type, bracket and source selected, and selectedBranch and
        // investmentProduct must be set. An amount field of "2500" sends 2500.0; an empty field
        // sends 0.0.
        RequestRollOverValidate validateRequest = new RequestRollOverValidate(
                ((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey(),
                !TextUtils.isEmpty(amountField.getText()) ? Double.valueOf(amountField.getText()) : 0,
                FormatUtils.normalizeDateInput(debitDatePicker.getText()),
                accountHolderField.getText(),
                ((GenericKeyValueItem) accountTypeDropDown.getSelectedSpinnerItem()).getKey(),
                accountNumberField.getText(),
                investmentProduct.getNumber(),
                selectedBranch.getBranchName(),
                selectedBranch.getBankName(),
                selectedBranch.getBranchCode(),
                selectedBranch.getBankCode(),
                ((GenericKeyValueItem) incomeBracketDropDown.getSelectedSpinnerItem()).getKey(),
                ((GenericKeyValueItem) incomeSourceDropDown.getSelectedSpinnerItem()).getKey()
        );

        rollOverValidatePresenter.validateRollOver(fragmentId, validateRequest);
    }

    /* ---------------------------- BUILDERS / HELPERS ---------------------------- */

    public final RequestRollOverContracts buildContractRequest() {
        RequestRollOverContracts request = new RequestRollOverContracts();

        ArrayList<ProductOfferRequest> offers = new ArrayList<>();
        // The offer amount is reinvestAmount plus the typed extra: 10000.0 plus "2500" gives
        // 12500.0, sent as the string "12500.0". The typed amount is added whether or not the
        // funding switch is on.
        offers.add(new ProductOfferRequest(newProductCode,
                String.valueOf(reinvestAmount + (TextUtils.isEmpty(amountField.getText()) ? 0 : Double.parseDouble(amountField.getText())))));
        request.setProductOfferRequest(offers);

        // The existing investment is identified by its number and its ProductCode extended
        // property, which the product detail below also uses.
        ExistingInvestmentDetails existingDetails = new ExistingInvestmentDetails(
                investmentProduct.getNumber(),
                ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "ProductCode"));

        request.setExistingInvestmentDetails(existingDetails);

        RequestRollOverContracts.ContractRequest contractRequest = new RequestRollOverContracts.ContractRequest();
        contractRequest.setAccountReference(investmentProduct.getNumber());
        // Disbursement details read from the arguments are attached as received.
        contractRequest.setDisbursementDetail(disbursementDetails);

        // Product detail repeats the summed amount as a number, with the investment's ProductCode
        // and InterestFrequency properties.
        RequestRollOverContracts.ProductDetail productDetail = new RequestRollOverContracts.ProductDetail(
                ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "ProductCode"),
                ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "InterestFrequency"),
                reinvestAmount + (!TextUtils.isEmpty(amountField.getText()) ? Double.parseDouble(amountField.getText()) : 0));

        contractRequest.setProductDetail(productDetail);

        // Funding detail is attached only when extra funding is switched on.
        if (reinvestSwitch.isChecked()) {
            contractRequest.setFundingDetail(buildFundingDetail());
        }

        request.setContractRequest(contractRequest);

        return request;
    }

    public final RequestRollOverContracts.FundingDetail buildFundingDetail() {
        // Needs funding type, income bracket and income source selected, since each selected item
        // is cast and dereferenced. Only TRN and DBO add nested details; any other key leaves just
        // the ids and the funding description.
        RequestRollOverContracts.FundingDetail result = new RequestRollOverContracts.FundingDetail();
        result.setFundingTypeId(((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey());
        result.setFundingTypeDescription(((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getValue());
        result.setIncomeBracketsId(((GenericKeyValueItem) incomeBracketDropDown.getSelectedSpinnerItem()).getKey());
        result.setIncomeSourcesId(((GenericKeyValueItem) incomeSourceDropDown.getSelectedSpinnerItem()).getKey());
        // TRN needs selectedProduct set, which validateFields checks for this key while the amount
        // field is visible.
        if (((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey().toString().compareTo("TRN") == 0) {
            RequestRollOverContracts.TransferDetails detail = new RequestRollOverContracts.TransferDetails();
            // Transfer details send the chosen product's number and the customer's name; the
            // other fields are fixed values.
            detail.setAccountNumber(selectedProduct.getNumber());
            detail.setAccountholderName(SessionInformation.getSingleton().getCustomerName());
            detail.setBranchCode("430000");
            detail.setAccountTypeId("02");
            detail.setBankName("EXAMPLE LENDER");
            detail.setBranchName("EXAMPLE LENDER");
            result.setTransferDetails(detail);
        } else if (((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
            // The debit order is built from the DBO form fields and the picked branch, with a
            // fixed payment frequency of INIT.
            RequestRollOverContracts.AlraTec order = new RequestRollOverContracts.AlraTec();
            // The picker's date is turned into text and reformatted with the given ISO-style
            // pattern and "/" argument, so getDate must not return null.
            order.setOnceOffAlraTecDate(FormatUtils.formatIsoDateTime(debitDatePicker.getDate().toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "/"));
            order.setAccountHolderName(accountHolderField.getText());
            order.setBranchCode(selectedBranch.getBranchCode());
            order.setAccountNumber(accountNumberField.getText());
            order.setBankName(selectedBranch.getBankName());
            order.setPaymentFrequencyId("INIT");
            order.setAccountTypeId(((GenericKeyValueItem) accountTypeDropDown.getSelectedSpinnerItem()).getKey());
            order.setBranchName(selectedBranch.getBranchName());
            order.setBankCode(selectedBranch.getBankCode());
            result.setAlraTec(order);
        }
        return result;
    }

    /**
     * Builds label and value rows for the confirmation screen and passes them, together with the
     * raw values, in one Bundle. A text property that is missing or empty shows as "-" through
     * joinNonEmpty.
     */
    public final void openConfirmationScreen() {
        Bundle extras = new Bundle();

        ArrayList<GenericKeyValueItem> confirmationDetails = new ArrayList<>();
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_text_view), investmentProduct.getNumber()));
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_type_text_view), ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "ProductDescription")));
        // Amounts are formatted in the investment's currency from the values read in onResume.
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_amount_text_view), FormatUtils.formatCurrency(String.valueOf(withdrawalAmount), investmentProduct.getCurrency())));
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_reinvest_amount_text_view), FormatUtils.formatCurrency(String.valueOf(reinvestAmount), investmentProduct.getCurrency())));
        // Current term: the Term property as an integer string plus the first term's unit suffix,
        // so a "D" timeframe appends " days".
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_term_text_view), FormatUtils.toIntegerString(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "Term")) + getTermUnitSuffix(termResult.getTerms().get(0))));
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_maturity_text_view), joinNonEmpty(FormatUtils.reformatDate(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "MaturityDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_investment_account_interest_text_view), FormatUtils.formatPercentage(joinNonEmpty(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "NominalInterestRate"), null))));
        // newTermValue is shown as passed in, with the same unit suffix as the row above.
        confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_new_term_text_view), newTermValue + getTermUnitSuffix(termResult.getTerms().get(0))));

        // A maturity date from the factory takes precedence. Without it, the RollOverMaturityDate
        // property is reformatted, and an empty result shows "-".
        if (TextUtils.isEmpty(newMaturityDate)) {
            confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_new_maturity_text_view), joinNonEmpty(FormatUtils.reformatDate(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "RollOverMaturityDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
        } else {
            confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_new_maturity_text_view), newMaturityDate));
        }

        // Without a factory rate, the NewInterestRate property goes through joinNonEmpty first, so
        // formatPercentage can receive "-".
        if (TextUtils.isEmpty(newInterestRate)) {
            confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_new_interest_rate_text_view), FormatUtils.formatPercentage(joinNonEmpty(ProductHelper.findPropertyValue(investmentProduct.getExtendedProperties(), "NewInterestRate"), null))));
        } else {
            confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvest_confirmation_new_interest_rate_text_view), newInterestRate));
        }

        // Funding rows appear only when extra funding is on; the debit date row appears only for
        // DBO.
        if (reinvestSwitch.isChecked()) {
            confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvestment_investment_account_transfer_funds_additional_details_funding_type_label), ((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getValue()));
            // An empty amount is shown as a formatted 0.0, since the ternary promotes both
            // branches to double.
            confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvestment_investment_account_transfer_funds_additional_details_amount_label), FormatUtils.formatCurrency(String.valueOf(!TextUtils.isEmpty(amountField.getText()) ? Double.valueOf(amountField.getText()) : 0), investmentProduct.getCurrency())));
            if (((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey().equalsIgnoreCase("DBO")) {
                confirmationDetails.add(new GenericKeyValueItem(null, getString(R.string.reinvestment_investment_account_transfer_funds_additional_details_debit_date_label), FormatUtils.reformatDate(debitDatePicker.getText(), FormatUtils.DATE_PATTERN_YMD_DOTS)));
            }
        }

        extras.putSerializable("CONFIRMATION_DETAILS", confirmationDetails);

        // Documents and the contracts result are handed on only on the new-term path, where
        // onRollOverContractsLoaded has filled them.
        if (reinvestNewTerm) {
            SessionState.getInstance().setRolloverDocuments(rolloverDocuments);
            extras.putSerializable("RESPONSE_ROLL_OVER_CONTRACTS", contractsResult);
        }

        if (reinvestSwitch.isChecked()) {
            // The funding detail is rebuilt from the form here rather than taken from the
            // contracts request.
            extras.putSerializable("FUNDS_DETAILS", buildFundingDetail());
            extras.putDouble("FUNDS_DETAILS_AMOUNT", !TextUtils.isEmpty(amountField.getText()) ? Double.valueOf(amountField.getText()) : 0);
        }

        extras.putBoolean("REINVEST_NEW_TERM", reinvestNewTerm);
        extras.putString("REINVEST_NEW_TERM_VALUE", newTermValue);
        // These calls unbox Boolean and Double fields that onResume fills from the arguments.
        extras.putBoolean("DISBURSEMENT_SWICTH", disbursementSwitch);
        extras.putSerializable("DISBURSEMENT_DETAILS", disbursementDetails);
        extras.putSerializable("INVESTMENT_SELECTED", investmentProduct);
        extras.putDouble("REINVEST_AMOUNT", reinvestAmount);
        // Selected drop-down items are cast to Serializable, so their runtime types must implement
        // it.
        extras.putSerializable("ACCOUNT_TYPE_SELECTED", (Serializable) accountTypeDropDown.getSelectedSpinnerItem());
        extras.putSerializable("REINVEST_INCOME_BRAKET", (Serializable) incomeBracketDropDown.getSelectedSpinnerItem());
        extras.putSerializable("REINVEST_INCOME_SOURCE", (Serializable) incomeSourceDropDown.getSelectedSpinnerItem());
        extras.putDouble("REINVEST_WITHDRAWAL_AMOUNT", withdrawalAmount);
        extras.putString("REINVEST_NEW_TERM_PRODUCT_CODE", newProductCode);

        // Starts ReinvestConfirmationActivity through the workflow router with these extras.
        WorkflowRouter.startActivityWithFlags(getActivity(), ReinvestConfirmationActivity.class, extras, null);
    }

    private void navigateBack() {
        // Cancel hands action 0 to the router; the host activity must be a BaseActivity for the
        // cast.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /* ---------------------------- DIALOG LISTENERS ---------------------------- */

    private ActionDialogFragment.DialogListener createAccountTypeRetryListener() {
        // Used with the account-type failure dialog. Only retry has an effect: it reissues the
        // lookup.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                requestAccountTypes();
            }

            @Override
            public void onResult(boolean result, int dialogId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createValidateRetryListener() {
        // Retry rebuilds the validate request from the current form, so values edited since the
        // failure are sent.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                sendValidateRequest();
            }

            @Override
            public void onResult(boolean result, int dialogId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createBankBranchRetryListener() {
        // Used with the branch failure dialog; retry requests the branch lists again.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                requestBankBranches();
            }

            @Override
            public void onResult(boolean result, int dialogId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createFundingMethodsRetryListener() {
        // Used with the funding-methods failure dialog; retry reloads the funding options.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                requestFundingMethods();
            }

            @Override
            public void onResult(boolean result, int dialogId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createIncomeBracketsRetryListener() {
        // Used with the income-bracket failure dialog; retry reloads the brackets.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                requestIncomeBrackets();
            }

            @Override
            public void onResult(boolean result, int dialogId) {
            }
        };
    }

    private ActionDialogFragment.DialogListener createIncomeSourcesRetryListener() {
        // Used with the income-source failure dialog; retry reloads the sources.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                requestIncomeSources();
            }

            @Override
            public void onResult(boolean result, int dialogId) {
            }
        };
    }

    public final ActionDialogFragment.DialogListener createContractsRetryListener() {
        // Retry goes through the static retryContracts helper, which rebuilds the contracts
        // request from current state.
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                retryContracts(ReInvestAdditionalFundsFragment.this);
            }

            @Override
            public void onResult(boolean result, int dialogId) {
            }
        };
    }

    /* ---------------------------- VIEW LISTENERS ---------------------------- */

    private AdapterView.OnItemSelectedListener createFundingSelectedListener() {
        // Installed only after the funding methods arrive. A spinner position of -1 is skipped and
        // the layout is left as it was.
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);

                try {
                    if (fundingTypeDropDown.getSpinnerPosition() != -1) {
                        updateFieldVisibility();
                        // Removes an amount error left over from the previously selected funding
                        // type.
                        amountField.clearError();

                    }

                } finally {
                    // Runs even when the update throws, closing the trace opened above.
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private void setupSwitchListener() {
        // Only toggles the visibility of the funding section. Validation, request building and the
        // confirmation read isChecked directly.
        reinvestSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    reinvestFundsLayout.setVisibility(View.VISIBLE);
                } else {
                    reinvestFundsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupDatePicker() {
        // The cast requires the host context to be a BaseActivity. getContext is available because
        // this runs from onCreateView.
        debitDatePicker.setFragmentManager(((BaseActivity) getContext()).getFragmentManager());
    }

    /* ---------------------------- VIEW POPULATION ---------------------------- */

    public final void populateFundingMethods() {
        // Nothing happens until the funding list has arrived. The listener is set together with
        // the items, so selection handling starts once the list is present.
        if (fundingMethodItems != null) {
            // Copied into a List<Object> to match the type passed to setSpinnerObjects.
            List<Object> list = new ArrayList<>();
            for (GenericKeyValueItem item : fundingMethodItems) {
                list.add(item);
            }
            fundingTypeDropDown.setSpinnerObjects(list);
            fundingTypeDropDown.setOnItemSelectedListener(createFundingSelectedListener());
        }
    }

    private void populateIncomeSources() {
        // Reads the shared dropDownItems that onRollOverIncomeSourcesReceived has just set.
        if (dropDownItems != null) {
            List<Object> list = new ArrayList<>();
            for (GenericKeyValueItem item : dropDownItems) {
                list.add(item);
            }
            incomeSourceDropDown.setSpinnerObjects(list);
        }
    }

    private void populateIncomeBrackets() {
        // Reads the shared dropDownItems that onRollOverIncomeBracketsReceived has just set.
        if (dropDownItems != null) {
            List<Object> list = new ArrayList<>();
            for (GenericKeyValueItem item : dropDownItems) {
                list.add(item);
            }
            incomeBracketDropDown.setSpinnerObjects(list);
        }
    }

    private void populateAccountTypes() {
        // Reads the shared dropDownItems that onRollOverAccountTypeLoaded has just set.
        if (dropDownItems != null) {
            List<Object> list = new ArrayList<>();
            for (GenericKeyValueItem item : dropDownItems) {
                list.add(item);
            }
            accountTypeDropDown.setSpinnerObjects(list);
        }
    }

    private void setupBranchAdapter() {
        // bankBranches may still be null if no successful response has arrived. This fragment is
        // passed in as the adapter's listener; onObjectSelected takes the picked branch.
        branchAdapter = new BankBranchAdapter(getContext(), R.layout.auto_complete_row, R.id.main_auto_complete_text_view, bankBranches, this);
        if (universalBankBranches != null) {
            branchAdapter.addBranches(universalBankBranches);
        }
        branchSearchEditText.getEditText().setAdapter(branchAdapter);
        branchSearchEditText.getEditText().setThreshold(0);
    }
/* ---------------------------- PRESENTER CALLBACKS ---------------------------- */

    @Override
    public void showLoading() {
        // All presenters share this one root layout for the loading state, so overlapping requests
        // drive the same indicator.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onBankBranchesFailed(String errorMessage, ErrorObj errorObj) {
        // Branch failures offer retry or home; retry reissues the branch request.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, createBankBranchRetryListener());
    }

    @Override
    public void onRollOverIncomeSourcesReceived(ResponseRollOverIncomeSources response) {
        // A response whose status is not OK is dropped here without a dialog. Failures reach the
        // user only through onRollOverIncomeSourcesFailed.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            dropDownItems = response.getResult().getItems();
            populateIncomeSources();
        }
    }

    @Override
    public void onBankBranchesReceived(ResponseBankBranches response) {
        // The adapter is rebuilt even when the status is not OK, reusing any lists kept from an
        // earlier response.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            bankBranches = response.getResult().getBankBranchesList();
            universalBankBranches = response.getResult().getUniversalBankBranchesList();
        }
        setupBranchAdapter();
    }

    @Override
    public void onRollOverAccountTypeLoaded(ResponseRollOverAccountType response) {
        // As with income sources, a response whose status is not OK leaves the account types
        // untouched.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            dropDownItems = response.getResult().getItems();
            populateAccountTypes();
        }
    }

    @Override
    public void onRollOverValidateFailed(String errorMessage, ErrorObj errorObj) {
        // An error object carrying that particular code has its own message shown as is.
        // Otherwise, or when errorObj is null, MessageResolver picks the text.
        String displayMessage = (errorObj != null && errorObj.getCode().equalsIgnoreCase("ABERROR00001")) ? errorObj.getMessage() : MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, createValidateRetryListener());
    }

    @Override
    public void onRollOverIncomeBracketsReceived(ResponseRollOverIncomeBrackets response) {
        // Same rule as the other list callbacks: a response whose status is not OK is ignored
        // here.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            dropDownItems = response.getResult().getItems();
            populateIncomeBrackets();
        }
    }

    @Override
    public void onRollOverValidate(ResponseRollOverValidate response) {
        // A good validation continues exactly like the non-DBO path in continueFlow. A non-OK or
        // empty result opens the validate failure dialog with null details.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (reinvestNewTerm) {
                requestContracts();
            } else {
                proceedToConfirmation();
            }
        } else {
            onRollOverValidateFailed(null, null);
        }
    }

    @Override
    public void onRollOverContractsLoaded(ResponseRollOverContracts response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // The cast assumes the documents list is an ArrayList, and getTermsConditions must not
            // return null.
            contractsResult = response.getResult();
            rolloverDocuments = (ArrayList<RolloverDocuments>) response.getResult().getTermsConditions().getDocuments();
            proceedToConfirmation();
        } else {
            // A bad response reuses the failure path with a null message and error object, so
            // MessageResolver supplies the text.
            onRollOverContractsFailed(null, null);
        }
    }

    @Override
    public void onRollOverContractsFailed(String errorMessage, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, createContractsRetryListener());
    }

/* ---------------------------- VIEW CALLBACKS ---------------------------- */

    @Override
    public void onObjectSelected(Object branch) {
        // A null argument clears selectedBranch, so validateFields reports the bank error again
        // for DBO.
        selectedBranch = (BeneficiaryBankBranch) branch;
        if (selectedBranch != null) {
            try {
                branchSearchEditText.getEditText().setText("");
                branchSearchEditText.getEditText().setText(selectedBranch.getUniversalNameBank());
                // The branch code field is filled from the pick as well, alongside the displayed
                // bank name.
                branchCodeField.getEditText().setText(selectedBranch.getBranchCode());
                branchSearchEditText.getEditText().dismissDropDown();
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }

    @Override
    public void onObjectResult(Object product) {
        // Cast to CustomerProduct; validateFields and buildFundingDetail read it for TRN funding.
        selectedProduct = (CustomerProduct) product;
    }

/* ---------------------------- UI HELPERS ---------------------------- */

    private boolean updateFieldVisibility() {
        // The amount field becomes visible on any selection and is never hidden again here.
        amountField.setVisibility(View.VISIBLE);
        // TRN shows the product chooser and hides the debit-order fields.
        if (fundingTypeDropDown.getSelectedSpinnerItem() != null
                && ((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey().toString().compareTo("TRN") == 0) {
            transferLayout.setVisibility(View.VISIBLE);
            alraTecLayout.setVisibility(View.GONE);
        } else if (fundingTypeDropDown.getSelectedSpinnerItem() != null
                && ((GenericKeyValueItem) fundingTypeDropDown.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") != 0) {
            // Any key other than TRN or DBO hides both sections.
            transferLayout.setVisibility(View.GONE);
            alraTecLayout.setVisibility(View.GONE);
        } else {
            // DBO, or no selected item, shows the debit-order fields.
            transferLayout.setVisibility(View.GONE);
            alraTecLayout.setVisibility(View.VISIBLE);
        }

        // Always returns true, whatever branch ran.
        return true;
    }

    @Override
    public void onRollOverFundingMethodsReceived(ResponseRollOverFundingMethods response) {
        // Unlike the other list callbacks, a response whose status is not OK here opens the retry
        // dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            fundingMethodItems = response.getResult().getItems();
            populateFundingMethods();
        } else {
            onRollOverFundingMethodsFailed(null, null);
        }
    }

    @Override
    public void onRollOverFundingMethodsFailed(String errorMessage, ErrorObj errorObj) {
        // Lookup failures offer retry or home, while validate and contracts failures offer retry
        // or close.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, createFundingMethodsRetryListener());
    }

    @Override
    public void onRollOverIncomeSourcesFailed(String errorMessage, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, createIncomeSourcesRetryListener());
    }

    @Override
    public void onRollOverAccountTypeFailed(String errorMessage, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, createAccountTypeRetryListener());
    }

    @Override
    public void onRollOverIncomeBracketsFailed(String errorMessage, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj), true, createIncomeBracketsRetryListener());
    }

/* ---------------------------- STATIC RETRY HELPERS ---------------------------- */

    public static void requestAccountTypesFrom(ReInvestAdditionalFundsFragment fragmentInstance) {
        // Static wrappers let code that holds an instance reach the private request methods.
        fragmentInstance.requestAccountTypes();
    }

    public static void requestIncomeSourcesFrom(ReInvestAdditionalFundsFragment fragmentInstance) {
        fragmentInstance.requestIncomeSources();
    }

    public static void requestIncomeBracketsFrom(ReInvestAdditionalFundsFragment fragmentInstance) {
        fragmentInstance.requestIncomeBrackets();
    }

    public static void validateRolloverFrom(ReInvestAdditionalFundsFragment fragmentInstance) {
        // Rebuilds and sends the validate request from the instance's current form.
        fragmentInstance.sendValidateRequest();
    }

    public static void retryBankBranches(ReInvestAdditionalFundsFragment fragmentInstance) {
        fragmentInstance.requestBankBranches();
    }

    public static void retryFundingMethods(ReInvestAdditionalFundsFragment fragmentInstance) {
        fragmentInstance.requestFundingMethods();
    }

    public static void retryContracts(ReInvestAdditionalFundsFragment fragmentInstance) {
        // Called by the contracts retry dialog listener.
        fragmentInstance.requestContracts();
    }

    /* ---------------------------- STATIC ACCESSORS ---------------------------- */

    public static LinearLayout getReinvestFundsLayout(ReInvestAdditionalFundsFragment fragmentInstance) {
        // Static getters expose view fields to code that holds an instance.
        return fragmentInstance.reinvestFundsLayout;
    }

    public static CustomSingleOptionDropDown getFundingTypeDropDown(ReInvestAdditionalFundsFragment fragmentInstance) {
        return fragmentInstance.fundingTypeDropDown;
    }

    public static boolean updateFieldVisibilityFrom(ReInvestAdditionalFundsFragment fragmentInstance) {
        // Runs the same visibility rules as a funding selection, for code that holds an instance.
        return fragmentInstance.updateFieldVisibility();
    }

    public static FloatLabelEditText getAmountField(ReInvestAdditionalFundsFragment fragmentInstance) {
        return fragmentInstance.amountField;
    }

    /* ---------------------------- HELPERS ---------------------------- */

    private String getTermUnitSuffix(Term term) {
        // timeframe must not be null, since a switch on a null String throws NullPointerException.
        // "D" gives days and "Y" gives years; any other value, including "M", gives " months".
        String timeframe = term.getTimeframe();
        switch (timeframe) {
            case "D":
                return " days";
            case "Y":
                return " years";
            default:
                return " months";
        }
    }

    private String joinNonEmpty(String first, String second) {
        // ("7.5", null) gives "7.5", ("7.5", "%") gives "7.5 %", and a null or empty first value
        // gives "-" whatever the second is.
        if (first != null && !first.isEmpty()) {
            return (second != null && !second.isEmpty()) ? first + " " + second : first;
        }
        return "-";
    }

/* ---------------------------- LIFECYCLE / RESUME ---------------------------- */

    @Override
    public void onResume() {
        super.onResume();
        // Reset first, so the field holds 0.0 when there are no arguments.
        reinvestAmount = 0.0;
        if (getArguments() != null) {
            // Runs on every resume, reloading from the arguments each time. Missing booleans
            // default to false and missing doubles to 0.0.
            disbursementSwitch      = getArguments().getBoolean("DISBURSEMENT_SWICTH", false);
            disbursementDetails     = (DisbursementDetails) getArguments().getSerializable("DISBURSEMENT_DETAILS");
            reinvestNewTerm         = getArguments().getBoolean("REINVEST_NEW_TERM", false);
            newTermValue            = getArguments().getString("REINVEST_NEW_TERM_VALUE");
            // Needed by every request builder and by the confirmation screen, and set only here.
            investmentProduct       = (CustomerProduct) getArguments().getSerializable("INVESTMENT_SELECTED");
            reinvestAmount          = getArguments().getDouble("REINVEST_AMOUNT");
            withdrawalAmount        = getArguments().getDouble("REINVEST_WITHDRAWAL_AMOUNT");
            reinvestNewProduct      = getArguments().getBoolean("REINVEST_NEW_PRODUCT", false);
            newInterestRate         = getArguments().getString("REINVEST_NEW_INTEREST_RATE");
            newMaturityDate         = getArguments().getString("REINVEST_NEW_MATURITY_DATE");
            termResult              = (ResponseApplyInvestTerms.ResponseApplyInvestTermsResult) getArguments().getSerializable("REINVEST_TERM_RESULT");
            newProductCode          = getArguments().getString("REINVEST_NEW_TERM_PRODUCT_CODE");
        }
    }
}
