/*
 * Runs the roll-over input screen for an investment product. The user picks a product in an
 * embedded chooser, can add funds, and submits through a confirmation activity. Six presenters
 * load lookup lists and validate debit orders, and each answer arrives in a view callback that
 * fills one dropdown through the shared spinnerItems buffer. The funding switch and the "DBO"
 * funding key decide which fields show, which checks run and which of three request shapes
 * submitRollOver builds. The confirmation result returns to onActivityResult, which picks the
 * final screen.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import operations.TransactionWorkflowRequest;

import app.callbacks.ObjectCallback;
import app.callbacks.ObjectListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.kyleduo.switchbutton.SwitchButton;

import app.network.api.MessageResolver;

import app.view.callbacks.BankBranchesView;
import app.view.callbacks.RollOverAccountTypeCallback;
import app.view.callbacks.RollOverFundingMethodsView;
import app.view.callbacks.RollOverIncomeBracketsView;
import app.view.callbacks.RollOverIncomeSourcesView;
import app.view.callbacks.RollOverValidateView;

import withdrawal.WithdrawalFragment;

import app.util.FormatUtils;

import app.adapters3.BankBranchAdapter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverAccountType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeSources;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverValidate;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverAccountTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverFundingMethodsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeBracketsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeSourcePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverValidatePresenter;

public class ReInvestFragment extends NewGenericInputFragment implements ObjectCallback, BankBranchesView, ObjectListener, RollOverAccountTypeCallback, RollOverFundingMethodsView, RollOverIncomeSourcesView, RollOverIncomeBracketsView, RollOverValidateView {

    /**
     * Every presenter call in this class passes this tag. It is the identity hash of
     * WithdrawalFragment's class object, not of this class, and Java does not promise the same
     * number across process runs.
     */
    public static final Integer presenterTag = WithdrawalFragment.class.hashCode();

    /**
     * Null until it is set from arguments in onCreate or from the chooser in onObjectResult. The
     * summary, confirmation, request and date-picker code all dereference it without a null check.
     */
    public CustomerProduct selectedProduct;
    public TextView maturityDateLabel;
    public TextView maturityDateValue;
    public TextView interestRateLabel;
    public TextView interestRateValue;
    public TextView newMaturityLabel;
    public TextView newMaturityValue;
    public TextView newRateLabel;
    public TextView newRateValue;
    public TextView summaryHeaderView;
    public SwitchButton rollOverSwitch;
    public LinearLayout fundingSection;
    public FloatLabelEditText amountInput;
    public CustomSingleOptionDropDown fundingSourceSpinner;
    public FloatLabelDatePiker maturityDatePicker;
    public FloatLabelEditText referenceInput;
    public FloatLabelEditText beneficiaryAccountInput;
    public CustomAutoCompleteEditText beneficiaryNameInput;
    public FloatLabelEditText branchCodeInput;
    public CustomSingleOptionDropDown accountTypeSpinner;
    public CustomSingleOptionDropDown incomeSourceSpinner;
    public CustomSingleOptionDropDown incomeBracketSpinner;
    public Button nextButton;
    public Button backButton;
    /**
     * Both branch lists stay null until the first OK branches response. onBankBranchesReceived
     * then hands them to a newly built adapter.
     */
    public List<BeneficiaryBankBranch> bankBranches;
    public List<BeneficiaryBankBranch> universalBankBranches;
    /**
     * One buffer shared by all four lookup responses. Each handler overwrites it and at once
     * copies it into its own dropdown, so it holds only the latest list. A populate method called
     * at any other moment would show another dropdown's items.
     */
    public List<GenericKeyValueItem> spinnerItems;
    /**
     * Assigned only in onObjectSelected. showBeneficiaryError treats null as no branch picked from
     * the suggestions.
     */
    public BeneficiaryBankBranch selectedBranch;
    public SuperRelativeLayout rootLayout;
    public BankBranchAdapter bankBranchAdapter;
    public ProductChooserFragment productChooser;
    /**
     * Passed to verifyTransactionWithComponent in onCreate. The confirmation activity is started
     * under a separate code, 888.
     */
    public int requestCode = 1000088;

    /**
     * ReInvestFragment$$PresentersBinder assigns these package-private fields by name, so renaming
     * one means changing the binder too.
     */
    @InjectPresenter
    BankBranchesPresenter bankBranchesPresenter;
    @InjectPresenter
    RollOverAccountTypePresenter rollOverAccountTypePresenter;
    @InjectPresenter
    RollOverFundingMethodsPresenter rollOverFundingMethodsPresenter;
    @InjectPresenter
    RollOverIncomeSourcePresenter rollOverIncomeSourcePresenter;
    @InjectPresenter
    RollOverIncomeBracketsPresenter rollOverIncomeBracketsPresenter;
    @InjectPresenter
    RollOverValidatePresenter rollOverValidatePresenter;

    /**
     * Leaves the arguments unset, so selectedProduct stays null and the chooser opens with an
     * empty product number.
     */
    public static ReInvestFragment newInstance() {
        return new ReInvestFragment();
    }

    /**
     * Opens the screen on the given product, read back in onCreate under "productSelected".
     */
    public static ReInvestFragment newInstance(CustomerProduct product) {
        ReInvestFragment fragment = new ReInvestFragment();
        Bundle args = new Bundle();
        args.putSerializable("productSelected", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.reinvestLabel);
        verifyTransactionWithComponent(requestCode, presenterTag);
        // Keeps this instance across configuration changes. The product, the loaded lists and the
        // selected branch therefore survive while the view is rebuilt.
        setRetainInstance(true);

        if (getArguments() != null) {
            // Null arguments leave selectedProduct null. The chooser then starts with an empty
            // number, and product-dependent code waits for onObjectResult.
            this.selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root also serves as the loading overlay for showLoading and hideLoading, so
        // those calls need this assignment to have run first.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.newgeneric_fragment_roll_over, container, false);
        bindViews(rootLayout);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The chooser receives this fragment as its listener, so its selection arrives in
        // onObjectResult. 106 is passed through unchanged.
        productChooser = (selectedProduct != null)? ProductChooserFragment.newInstance(this, selectedProduct.getNumber(), 106):ProductChooserFragment.newInstance(this, "", 106);

        // replace removes any fragment already in R.id.layoutProductCarrousel, so a rebuilt view
        // gets exactly one chooser.
        transaction.replace(R.id.layoutProductCarrousel, productChooser).commit();
        // Caps the beneficiary account at 13 characters. validateInput adds a 7-character minimum,
        // so accepted lengths run from 7 to 13.
        beneficiaryAccountInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        // Only income sources and brackets load with the view. Funding methods wait for the
        // switch, and account types and branches wait for a "DBO" funding choice.
        loadIncomeSources();
        loadIncomeBrackets();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void bindViews(View view) {
        maturityDateLabel = (TextView) view.findViewById(R.id.roll_over_maturity_date_label);
        maturityDateValue = (TextView) view.findViewById(R.id.roll_over_maturity_date_value);
        interestRateLabel = (TextView) view.findViewById(R.id.roll_over_interest_rate_label);
        interestRateValue = (TextView) view.findViewById(R.id.roll_over_interest_rate_value);
        newMaturityLabel = (TextView) view.findViewById(R.id.roll_over_new_maturity_label);
        newMaturityValue = (TextView) view.findViewById(R.id.roll_over_new_maturity_value);
        newRateLabel = (TextView) view.findViewById(R.id.roll_over_new_rate_label);
        newRateValue = (TextView) view.findViewById(R.id.roll_over_new_rate_value);
        summaryHeaderView = (TextView) view.findViewById(R.id.tvRollover);

        rollOverSwitch = (SwitchButton) view.findViewById(R.id.roll_over_switch);
        fundingSection = (LinearLayout) view.findViewById(R.id.roll_over_funding_card);
        amountInput = (FloatLabelEditText) view.findViewById(R.id.amount_input);
        fundingSourceSpinner = (CustomSingleOptionDropDown) view.findViewById(R.id.funding_method_spinner);
        // The date picker is found under R.id.reference_input and the reference field under
        // R.id.reference. Swapping these ids would cross the two widgets' roles.
        maturityDatePicker = (FloatLabelDatePiker) view.findViewById(R.id.reference_input);
        referenceInput = (FloatLabelEditText) view.findViewById(R.id.reference);
        beneficiaryAccountInput = (FloatLabelEditText) view.findViewById(R.id.beneficiary_account_acc_no);
        beneficiaryNameInput = (CustomAutoCompleteEditText) view.findViewById(R.id.beneficiary_name_acc);
        branchCodeInput = (FloatLabelEditText) view.findViewById(R.id.branch_code_acc);
        accountTypeSpinner = (CustomSingleOptionDropDown) view.findViewById(R.id.account_type_spinner);
        incomeSourceSpinner = (CustomSingleOptionDropDown) view.findViewById(R.id.income_source_spinner);
        incomeBracketSpinner = (CustomSingleOptionDropDown) view.findViewById(R.id.income_bracket_spinner);
        nextButton = (Button) view.findViewById(R.id.button_roll_over_next);
        backButton = (Button) view.findViewById(R.id.button_roll_over_back);

        rollOverSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onFundingToggleChanged(buttonView, isChecked));
        // endViewClick sits in finally, so each traced click is closed even when the handler
        // throws. The next button below does the same.
        backButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                performBack(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        nextButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                performNext(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Must run right after spinnerItems is set from an account-type response, because it reads the
     * shared buffer. A null buffer leaves the dropdown untouched. The loop widens the
     * GenericKeyValueItem list into the ArrayList<Object> that setSpinnerObjects takes.
     */
    private void populateAccountTypeSpinner() {
        if (spinnerItems != null) {
            ArrayList<Object> spinnerObjects = new ArrayList<>();

            for (GenericKeyValueItem spinnerItem: spinnerItems) {
                spinnerObjects.add(spinnerItem);
            }

            accountTypeSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    private void setupBankBranchAdapter() {
        // Built from whatever branch lists are held. After a failed first response bankBranches is
        // still null.
        bankBranchAdapter = new BankBranchAdapter(getContext(),
                R.layout.layout_autocomplete_textview_item,
                R.id.textInput_autoCompleteEditText,
                bankBranches, this);

        if(universalBankBranches != null) {
            bankBranchAdapter.setUniversalBranches(universalBankBranches);
        }

        beneficiaryNameInput.getEditText().setAdapter(bankBranchAdapter);
        // AutoCompleteTextView applies a threshold of 1 for any value of 0 or less, so suggestions
        // start after the first typed character.
        beneficiaryNameInput.getEditText().setThreshold(0);
    }

    /**
     * Only the retry callback acts, reloading account types through retryAccountTypes. The home
     * and result callbacks do nothing here.
     */
    private ActionDialogFragment.DialogListener createAccountTypeRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryAccountTypes(ReInvestFragment.this);
            }

            @Override
            public void onResult(boolean shouldRetry, int requestCode) {
            }
        };
    }

    /**
     * Same shape as the account-type listener. Retry re-requests bank branches, which rebuilds the
     * name-field adapter.
     */
    private ActionDialogFragment.DialogListener createBankBranchesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryBankBranches(ReInvestFragment.this);
            }

            @Override
            public void onResult(boolean shouldRetry, int requestCode) {
            }
        };
    }

    /**
     * Retry reloads funding methods. That refills the funding dropdown and attaches its selection
     * listener again.
     */
    private ActionDialogFragment.DialogListener createFundingMethodsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryFundingMethods(ReInvestFragment.this);
            }

            @Override
            public void onResult(boolean shouldRetry, int requestCode) {
            }
        };
    }

    /**
     * Runs each time the switch turns on and from the retry dialog, so every turn-on fetches the
     * list again.
     */
    public final void loadFundingMethods() {
        rollOverFundingMethodsPresenter.loadRollOverFundingMethods(presenterTag);
    }

    private void loadAccountTypes() {
        rollOverAccountTypePresenter.loadRollOverAccountType(presenterTag);
    }

    /**
     * Reads the shared buffer, so it must follow the funding-methods response directly. Each
     * reload also attaches a new listener that shows or hides the debit-order fields.
     */
    public final void populateFundingMethodSpinner() {
        if (spinnerItems != null) {
            ArrayList<Object> spinnerObjects = new ArrayList<>();

            for (GenericKeyValueItem spinnerItem : spinnerItems) {
                spinnerObjects.add(spinnerItem);
            }

            fundingSourceSpinner.setSpinnerObjects(spinnerObjects);
            fundingSourceSpinner.setOnItemSelectedListener(createFundingSourceSelectedListener());
        }
    }

    private AdapterView.OnItemSelectedListener createFundingSourceSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    // A position of -1 means no item is chosen. In that case the debit-order
                    // fields keep their current visibility.
                    if (fundingSourceSpinner.getSpinnerPosition() != -1) {
                        updateFieldVisibility();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Shows the debit-order fields when the chosen funding key is exactly "DBO" (compareTo returns
     * 0, case-sensitive) and hides them otherwise. Each "DBO" selection reloads account types and
     * branches and resets the date range, so picking it twice sends two rounds of requests. The
     * method always returns true.
     */
    public final boolean updateFieldVisibility() {
        if (fundingSourceSpinner.getSelectedSpinnerItem() != null && ((GenericKeyValueItem) fundingSourceSpinner.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
            maturityDatePicker.setVisibility(View.VISIBLE);
            referenceInput.setVisibility(View.VISIBLE);
            beneficiaryAccountInput.setVisibility(View.VISIBLE);
            accountTypeSpinner.setVisibility(View.VISIBLE);
            beneficiaryNameInput.setVisibility(View.VISIBLE);
            branchCodeInput.setVisibility(View.VISIBLE);
            // The branch code is filled from the chosen branch in onObjectSelected, so
            // it is not typed directly.
            branchCodeInput.setIsDisabled(true);

            loadAccountTypes();
            loadBankBranches();
            // setupMaturityDatePicker reads selectedProduct, so a product must be chosen before
            // "DBO" is picked.
            setupMaturityDatePicker();
        } else {
            maturityDatePicker.setVisibility(View.GONE);
            referenceInput.setVisibility(View.GONE);
            beneficiaryAccountInput.setVisibility(View.GONE);
            accountTypeSpinner.setVisibility(View.GONE);
            beneficiaryNameInput.setVisibility(View.GONE);
            branchCodeInput.setVisibility(View.GONE);
        }

        return true;
    }

    /**
     * Also called from the income-source retry dialog. The response fills incomeSourceSpinner
     * through the shared buffer.
     */
    public final void loadIncomeSources() {
        rollOverIncomeSourcePresenter.loadIncomeSources(presenterTag);
    }

    public final void populateIncomeSourceSpinner() {
        if (spinnerItems != null) {
            ArrayList<Object> spinnerObjects = new ArrayList<>();

            for (GenericKeyValueItem spinnerItem: spinnerItems) {
                spinnerObjects.add(spinnerItem);
            }

            incomeSourceSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    public final ActionDialogFragment.DialogListener createIncomeSourcesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryIncomeSources(ReInvestFragment.this);
            }

            @Override
            public void onResult(boolean shouldRetry, int requestCode) {
            }
        };
    }

    public final void loadIncomeBrackets() {
        rollOverIncomeBracketsPresenter.loadRollOverIncomeBrackets(presenterTag);
    }

    public final void populateIncomeBracketSpinner() {
        if (spinnerItems != null) {
            ArrayList<Object> spinnerObjects = new ArrayList<>();

            for (GenericKeyValueItem spinnerItem: spinnerItems) {
                spinnerObjects.add(spinnerItem);
            }

            incomeBracketSpinner.setSpinnerObjects(spinnerObjects);
        }
    }

    /**
     * Examples: a null or "" value gives "-"; ("7.5%", null) gives "7.5%"; ("30", "days") gives
     * "30 days". Every caller here passes a null appendix, so in practice it only swaps empty
     * values for a dash.
     */
    private String combineOrDash(String value, String appendix) {
        if (value == null || value.isEmpty()) {
            return "-";
        } else if (appendix == null || appendix.isEmpty()) {
            return value;
        } else {
            return value + " " + appendix;
        }
    }

    /**
     * Builds the label/value rows for the confirmation screen in display order. The last row,
     * keyed "DISPLAY_AS_HEADER", carries the summary title. The maturity and rate rows show the
     * roll-over values, RollOverMaturityDate and NewInterestRate, not the current ones.
     */
    private ArrayList<Object> buildConfirmationDetails() {
        ArrayList<Object> confirmationDetails = new ArrayList<>();
        confirmationDetails.add(new ObjectDetailValue(getString(R.string.product_name)+ ":", ProductHelper.getDisplayName(selectedProduct)));
        confirmationDetails.add(new ObjectDetailValue(getString(R.string.product_type)+ ":", ProductHelper.getProductTypeLabel(selectedProduct)));

        if (rollOverSwitch.isChecked()) {
            // New balance is the balance plus the typed amount as BigDecimals. For example,
            // "1000.00" plus "250" gives 1250.00, so the amount text must parse as a number.
            String newBalance = String.valueOf(new BigDecimal(selectedProduct.getBalance()).add(new BigDecimal(amountInput.getText())));
            confirmationDetails.add(new ObjectDetailValue(getString(R.string.new_balance) + ":", FormatUtils.formatCurrency(newBalance, selectedProduct.getCurrency())));
        } else {
            confirmationDetails.add(new ObjectDetailValue(getString(R.string.new_balance) + ":", FormatUtils.formatCurrency(selectedProduct.getBalance(), selectedProduct.getCurrency())));
        }

        confirmationDetails.add(new ObjectDetailValue(getString(R.string.maturity_date) + ":", combineOrDash(FormatUtils.reformatDate(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "RollOverMaturityDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
        confirmationDetails.add(new ObjectDetailValue(getString(R.string.interest_rate) + ":", combineOrDash(FormatUtils.formatPercentage(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "NewInterestRate")), null)));

        if (rollOverSwitch.isChecked()) {
            confirmationDetails.add(new ObjectDetailValue(getString(R.string.funding_source) + ":", fundingSourceSpinner.getSelectedSpinnerItem().toString()));
            confirmationDetails.add(new ObjectDetailValue(getString(R.string.amount) + ":", FormatUtils.formatCurrency( amountInput.getText().toString() + "", selectedProduct.getCurrency())));
        }

        if (rollOverSwitch.isChecked() && ((GenericKeyValueItem) fundingSourceSpinner.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
            // Only a debit-order roll-over lists the chosen new maturity date.
            confirmationDetails.add(new ObjectDetailValue(getString(R.string.new_maturity) + ":", maturityDatePicker.getText().toString()));
        }

        confirmationDetails.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.summary)));

        return confirmationDetails;
    }

    /**
     * Builds one of three request shapes. With the switch off it sends no funding, amount or
     * beneficiary, a false flag, and the current balance as the total. With the switch on and
     * "DBO" chosen it adds beneficiary, account type and chosen date, with balance plus amount as
     * the total. With the switch on otherwise it sends funding and amount but null beneficiary
     * fields. Income bracket and source are dereferenced in every shape, so callers validate those
     * dropdowns first.
     */
    private void submitRollOver() {
        RequestRollOverNew request;
        BigDecimal currentBalance = new BigDecimal(selectedProduct.getBalance());
        GenericKeyValueItem incomeBracket = (GenericKeyValueItem) incomeBracketSpinner.getSelectedSpinnerItem();
        GenericKeyValueItem incomeSource = (GenericKeyValueItem) incomeSourceSpinner.getSelectedSpinnerItem();

        if (!rollOverSwitch.isChecked()) {
            request = new RequestRollOverNew(null,
                    null,
                    null,
                    selectedProduct.getNumber(),
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    currentBalance,
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "InterestRate"),
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "MaturityDate"),
                    null,
                    null,
                    incomeBracket.getValue(),
                    incomeBracket.getKey(),
                    incomeSource.getValue(),
                    incomeSource.getKey(),
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "NewInterestRate"),
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "RollOverMaturityDate"),
                    null,
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductCode"),
                    ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductType"),
                    currentBalance);
        } else {
            if (((GenericKeyValueItem) fundingSourceSpinner.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
                // Balance 1000 with amount "250" gives 1250 in the last argument. The amount
                // argument parses the same text a second time.
                BigDecimal addedAmount = new BigDecimal(amountInput.getText().toString());
                GenericKeyValueItem accountType = (GenericKeyValueItem) accountTypeSpinner.getSelectedSpinnerItem();
                GenericKeyValueItem fundingSource = (GenericKeyValueItem) fundingSourceSpinner.getSelectedSpinnerItem();
                String beneficiaryName = beneficiaryNameInput.getText().toString();

                request = new RequestRollOverNew(null,
                        referenceInput.getText(),
                        beneficiaryAccountInput.getText().toString(),
                        selectedProduct.getNumber(),
                        accountType.getValue(),
                        accountType.getKey(),
                        true,
                        new BigDecimal(amountInput.getText().toString()),
                        beneficiaryName,
                        branchCodeInput.getText().toString(),
                        new BigDecimal(selectedProduct.getBalance()),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "InterestRate"),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "MaturityDate"),
                        fundingSource.getValue(),
                        fundingSource.getKey(),
                        incomeBracket.getValue(),
                        incomeBracket.getKey(),
                        incomeSource.getValue(),
                        incomeSource.getKey(),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "NewInterestRate"),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "RollOverMaturityDate"),
                        maturityDatePicker.getText().toString(),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductCode"),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductType"),
                        currentBalance.add(addedAmount));
            } else {
                // The date-picker text is still sent in this branch, although the picker is
                // hidden. It carries whatever was last entered, possibly an empty string.
                GenericKeyValueItem fundingSource = (GenericKeyValueItem) fundingSourceSpinner.getSelectedSpinnerItem();

                request = new RequestRollOverNew(null, null,
                        null,
                        selectedProduct.getNumber(),
                        null,
                        null,
                        true,
                        new BigDecimal(amountInput.getText().toString()),
                        null,
                        null,
                        currentBalance,
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "InterestRate"),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "MaturityDate"),
                        fundingSource.getValue(),
                        fundingSource.getKey(),
                        incomeBracket.getValue(),
                        incomeBracket.getKey(),
                        incomeSource.getValue(),
                        incomeSource.getKey(),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "NewInterestRate"),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "RollOverMaturityDate"),
                        maturityDatePicker.getText().toString(),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductCode"),
                        ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductType"),
                        currentBalance.add(new BigDecimal(amountInput.getText().toString())));
            }
        }

        Bundle resultBundle = new Bundle();
        ArrayList<Object> confirmationDetails = buildConfirmationDetails();
        TransactionWorkflowRequest transactionWorkFlowRequest = TransactionWorkflowRequest.createRollOverNew(request, confirmationDetails, null);

        // onActivityResult reads the completed request back under this same key, so the two must
        // stay in step.
        resultBundle.putSerializable("genericOperationBundleObject", transactionWorkFlowRequest);

        Intent transactionWorkFlowRequestActivity = new Intent(getActivity(), NewGenericConfirmationActivity.class);

        transactionWorkFlowRequestActivity.putExtras(resultBundle);

        // 888 is the code onActivityResult checks before it navigates anywhere.
        startActivityForResult(transactionWorkFlowRequestActivity, 888);
    }

    /**
     * Null and "" count as zero. Other input is formatted to two decimals for the current locale
     * and compared with both "0.00" and "0,00". So "0" counts as zero whichever decimal separator
     * the locale uses, while "7.5" becomes the non-zero "7.50" in a dot locale.
     */
    private boolean isZeroAmount(String amountValue) {
        if (amountValue != null && !amountValue.isEmpty()) {
            String amount = FormatUtils.formatAmountForCurrentLocale(amountValue, 2);

            return amount.equalsIgnoreCase("0.00") || amount.equalsIgnoreCase("0,00");
        } else {
            return true;
        }
    }

    /**
     * Fills the current and new maturity and rate rows for selectedProduct. The current rate comes
     * from NominalInterestRate, while the request sends InterestRate. A missing value shows "-",
     * and a new rate that is missing or zero also shows "-" rather than a zero percentage.
     */
    private void populateProductDetails() {
        maturityDateLabel.setText(getString(R.string.maturity_date_title) + ":");
        maturityDateValue.setText(combineOrDash(FormatUtils.reformatDate(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "MaturityDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null));
        interestRateLabel.setText(getString(R.string.interest_rate_title) + ":");
        interestRateValue.setText(combineOrDash(FormatUtils.formatPercentage(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "NominalInterestRate")), null));
        newMaturityLabel.setText(getString(R.string.newMaturity) + ":");
        newMaturityValue.setText(combineOrDash(FormatUtils.reformatDate(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "RollOverMaturityDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null));
        newRateLabel.setText(getString(R.string.newRate) + ":");

        if (!isZeroAmount(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "NewInterestRate"))) {
            newRateValue.setText(combineOrDash(FormatUtils.formatPercentage(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "NewInterestRate")), null));
        } else {
            newRateValue.setText("-");
        }
    }

    /**
     * On a non-OK status nothing changes and no dialog appears. Only the failure callback offers a
     * retry.
     */
    @Override
    public void onRollOverIncomeSourcesReceived(ResponseRollOverIncomeSources response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            spinnerItems = response.getResult().getItems();

            populateIncomeSourceSpinner();
        }
    }

    @Override
    public void onRollOverIncomeSourcesFailed(final String responseData, ErrorObj errorList) {
        // The income lookups offer retry-and-home. Account types and funding methods use
        // retry-and-close, and branches use retry-and-back.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(responseData, errorList), true, createIncomeSourcesRetryListener());
    }

    @Override
    public void onRollOverAccountTypeLoaded(ResponseRollOverAccountType response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            spinnerItems = response.getResult().getItems();

            populateAccountTypeSpinner();
        }
    }

    @Override
    public void onRollOverAccountTypeFailed(final String responseData, ErrorObj errorList) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseData, errorList), true, createAccountTypeRetryListener());
    }

    @Override
    public void showLoading() {
        // Delegates to the root layout. It fails if called before onCreateView assigns rootLayout.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onRollOverFundingMethodsReceived(ResponseRollOverFundingMethods response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            spinnerItems = response.getResult().getItems();

            populateFundingMethodSpinner();
        }
    }

    @Override
    public void onRollOverFundingMethodsFailed(final String responseData, ErrorObj errorList) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(responseData, errorList), true, createFundingMethodsRetryListener());
    }

    @Override
    public void onRollOverIncomeBracketsReceived(ResponseRollOverIncomeBrackets response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            spinnerItems = response.getResult().getItems();

            populateIncomeBracketSpinner();
        }
    }

    @Override
    public void onRollOverIncomeBracketsFailed(final String responseData, ErrorObj errorList) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(responseData, errorList), true, createIncomeBracketsRetryListener());
    }

    public final ActionDialogFragment.DialogListener createIncomeBracketsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryIncomeBrackets(ReInvestFragment.this);
            }

            @Override
            public void onResult(boolean shouldRetry, int requestCode) {
            }
        };
    }

    @Override
    public void onObjectResult(Object object) {
        // The chooser's selection replaces the product and redraws the summary rows.
        // populateProductDetails is called only from here.
        selectedProduct = (CustomerProduct) object;
        populateProductDetails();
    }

    /**
     * Marks every invalid field and returns true only when none failed. The result of
     * validateSpinners is dropped here; the call only flags the income dropdowns, so onClick
     * checks them again. The debit-order block runs only for the "DBO" key. An empty beneficiary
     * account fails both the empty check and the under-7 check and adds 2 to the count, while
     * "12345" adds 1.
     */
    public final boolean validateInput() {
        validateSpinners();

        int errorsCount = amountInput.applyValidationResult(TextUtils.isEmpty(amountInput.getText()), getString(R.string.amount_is_required));

        errorsCount += fundingSourceSpinner.validate() ? 0 : 1;

        if (fundingSourceSpinner.getSelectedSpinnerItem() != null && ((GenericKeyValueItem)fundingSourceSpinner.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
            if (maturityDatePicker.getText().length() == 0) {
                // The outer test already requires an empty date, so the error is raised only when
                // the switch is also on.
                errorsCount += maturityDatePicker.applyError(((maturityDatePicker.getText().length() == 0) && rollOverSwitch.isChecked()), getString(R.string.maturity_date_is_required));
            }

            errorsCount += referenceInput.applyValidationResult(TextUtils.isEmpty(referenceInput.getText()), getString(R.string.reference_is_required));
            errorsCount += beneficiaryNameInput.applyValidationError(TextUtils.isEmpty(beneficiaryNameInput.getText()), getString(R.string.rollover_error_message_009));
            errorsCount += beneficiaryAccountInput.applyValidationResult(TextUtils.isEmpty(beneficiaryAccountInput.getText()), getString(R.string.rollover_error_message_003));
            errorsCount += beneficiaryAccountInput.applyValidationResult(beneficiaryAccountInput.getText().length() < 7, getString(R.string.rollover_error_message_003));
            errorsCount += accountTypeSpinner.validate() ? 0 : 1;
        }

        return errorsCount == 0;
    }

    public final boolean validateSpinners() {
        // validate runs on both dropdowns even when the first fails, so both show their error
        // marks.
        int errorsCount = incomeBracketSpinner.validate() ? 0 : 1;
        errorsCount += incomeSourceSpinner.validate() ? 0 : 1;

        return errorsCount == 0;
    }

    /**
     * This is the debit-order submit step. The amount is parsed with Double.valueOf and the date
     * is normalised by FormatUtils. Bracket and source may be null here and go as null keys.
     * Account type and funding source are dereferenced without checks, which relies on
     * validateInput having passed.
     */
    public final void showBeneficiaryError() {
        GenericKeyValueItem accountType = (GenericKeyValueItem) accountTypeSpinner.getSelectedSpinnerItem();
        GenericKeyValueItem fundingSource = (GenericKeyValueItem) fundingSourceSpinner.getSelectedSpinnerItem();

        // Marks the account field when no branch was picked from the suggestions. With a branch,
        // the debit order is validated first; onRollOverValidate submits once it is valid.
        if (selectedBranch == null) {
            beneficiaryAccountInput.setError(getString(R.string.rollover_error_message_009));
        } else {
            GenericKeyValueItem incomeBracket = (GenericKeyValueItem) incomeBracketSpinner.getSelectedSpinnerItem();
            GenericKeyValueItem incomeSource = (GenericKeyValueItem) incomeSourceSpinner.getSelectedSpinnerItem();
            rollOverValidatePresenter.validateRollOver(presenterTag, new RequestRollOverValidate(
                    fundingSource.getKey(),
                    Double.valueOf(amountInput.getText().toString()),
                    FormatUtils.normalizeDateInput(maturityDatePicker.getText()),
                    referenceInput.getText(),
                    accountType.getKey(),
                    beneficiaryAccountInput.getText(),
                    selectedProduct.getNumber(),
                    selectedBranch.getBranchName(),
                    selectedBranch.getBankName(),
                    selectedBranch.getBranchCode(),
                    selectedBranch.getBankCode(),
                    incomeBracket != null ? incomeBracket.getKey() : null,
                    incomeSource != null ? incomeSource.getKey() : null));
        }
    }

    private void loadBankBranches() {
        bankBranchesPresenter.requestBankBranches(presenterTag);
    }

    /**
     * Builds the three bold rows for the done screen. The row labelled bank account number carries
     * beneficiaryAccountInput's text, and the branch row carries the branch code. Each span covers
     * its whole string.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildBeneficiarySummary() {
        MySpannableStringBuilder beneficiaryName = new MySpannableStringBuilder(beneficiaryNameInput.getText().toString());
        MySpannableStringBuilder bsbCode = new MySpannableStringBuilder(beneficiaryAccountInput.getText().toString());
        MySpannableStringBuilder bankAccountNumber = new MySpannableStringBuilder(branchCodeInput.getText().toString());

        beneficiaryName.setSpan(new StyleSpan(Typeface.BOLD), 0, beneficiaryName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bsbCode.setSpan(new StyleSpan(Typeface.BOLD), 0, bsbCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bankAccountNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, bankAccountNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ArrayList<Pair<String, MySpannableStringBuilder>> beneficiarySummary = new ArrayList<>();

        beneficiarySummary.add(new Pair<>(getString(R.string.beneficiary_name) +":", beneficiaryName));
        beneficiarySummary.add(new Pair<>(getString(R.string.bank_account_number) +":", bsbCode));
        beneficiarySummary.add(new Pair<>(getString(R.string.branch_title) +":", bankAccountNumber));

        return beneficiarySummary;
    }

    /**
     * Joins five pieces into one line, and only the instruction phrase and the product number are
     * bold. Each span is set on a builder holding just that piece, so offsets run from 0 to the
     * piece's length. The trailing spaces keep the words apart once joined.
     */
    public MySpannableStringBuilder buildConfirmationTitle() {
        String item1 = getString(R.string.your_request) + " ";
        String item2 = getString(R.string.allocation_instruction_has_been) + " ";
        String item3 = getString(R.string.reference_number) + " ";
        String item4 = selectedProduct.getNumber() + " ";
        String item5 = getString(R.string.has_been_successfully_submitted);

        MySpannableStringBuilder normalText1 = new MySpannableStringBuilder(item1);
        MySpannableStringBuilder boldText = new MySpannableStringBuilder(item2);
        MySpannableStringBuilder normalText2 = new MySpannableStringBuilder(item3);
        MySpannableStringBuilder number = new MySpannableStringBuilder(item4);
        MySpannableStringBuilder normalText3 = new MySpannableStringBuilder(item5);

        boldText.setSpan(new StyleSpan(Typeface.BOLD), 0, item2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        number.setSpan(new StyleSpan(Typeface.BOLD), 0, item4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        MySpannableStringBuilder builder = new MySpannableStringBuilder();

        builder.append(normalText1);
        builder.append(boldText);
        builder.append(normalText2);
        builder.append(number);
        builder.append(normalText3);

        return builder;
    }

    public MySpannableStringBuilder buildConfirmationNote() {
        String item1 = getString(R.string.important_take_note);

        MySpannableStringBuilder boldText = new MySpannableStringBuilder(item1);

        boldText.setSpan(new StyleSpan(Typeface.BOLD), 0, item1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        MySpannableStringBuilder noteText = new MySpannableStringBuilder();

        noteText.append(boldText);

        return noteText;
    }

    /**
     * Same pattern with three pieces, bolding the product number between the two fixed texts.
     */
    public MySpannableStringBuilder buildConfirmationFooter() {
        String item1 = getString(R.string.please_note_you_will_receive) + " ";
        String item2 = selectedProduct.getNumber() + " ";
        String item3 = getString(R.string.in_future);

        MySpannableStringBuilder normalText1 = new MySpannableStringBuilder(item1);
        MySpannableStringBuilder boldText = new MySpannableStringBuilder(item2);
        MySpannableStringBuilder normalText2 = new MySpannableStringBuilder(item3);

        boldText.setSpan(new StyleSpan(Typeface.BOLD), 0, item2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        MySpannableStringBuilder builder = new MySpannableStringBuilder();

        builder.append(normalText1);
        builder.append(boldText);
        builder.append(normalText2);

        return builder;
    }

    /**
     * Called from the branch adapter when a suggestion is chosen. The name field gets the branch's
     * universal bank name, and the disabled branch-code field gets the branch code.
     * dismissDropDown closes any suggestion list that setText reopened. Exceptions are swallowed,
     * so selectedBranch stays set even if the fields were not filled.
     */
    @Override
    public void onObjectSelected(Object object) {
        selectedBranch = (BeneficiaryBankBranch) object;

        if (selectedBranch != null) {
            try {
                beneficiaryNameInput.getEditText().setText("");
                beneficiaryNameInput.getEditText().setText(selectedBranch.getUniversalNameBank());
                branchCodeInput.getEditText().setText(selectedBranch.getBranchCode());
                beneficiaryNameInput.getEditText().dismissDropDown();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onBankBranchesReceived(ResponseBankBranches response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            bankBranches = response.getResult().getBankBranchesList();
            universalBankBranches = response.getResult().getUniversalBankBranchesList();
        }

        // Runs even when the status is not OK. It then reuses lists from an earlier success, or
        // null.
        setupBankBranchAdapter();
    }

    /**
     * The allowed range runs from now to seven days after the product's current maturity date, so
     * maturity day D gives a latest day of D+7. The date is reformatted with DATE_PATTERN_YMD_DOTS
     * and then parsed as "yyyy/MM/dd". If parsing throws, including on "-" for a missing date,
     * maxDate keeps the current time and the range becomes today to seven days from now.
     */
    public final void setupMaturityDatePicker() {
        maturityDatePicker.setFragmentManager(getActivity().getFragmentManager());

        String minDate;
        Calendar minDateCal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar maxDate = Calendar.getInstance();
        minDate = combineOrDash(FormatUtils.reformatDate(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "MaturityDate"), FormatUtils.DATE_PATTERN_YMD_DOTS), null);

        try {
            maxDate.setTime(sdf.parse(minDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        maxDate.add(Calendar.DAY_OF_MONTH, 7);
        maturityDatePicker.setMinDate(minDateCal);
        maturityDatePicker.setMaxDate(maxDate);
    }

    private void performBack(View view) {
        navigateBack();
    }

    private void navigateBack() {
        // Action 0 is passed as is to WorkflowRouter, with the host activity cast to BaseActivity.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void performNext(View view) {
        onClick(view);
    }

    /**
     * With the switch off, only the income dropdowns are checked before submitting. With it on,
     * all inputs are validated first. A "DBO" choice then goes through server validation in
     * showBeneficiaryError and is submitted only from onRollOverValidate, while other funding
     * methods are submitted here directly.
     */
    private void onClick(View view) {
        if (!rollOverSwitch.isChecked()) {
            if (validateSpinners()) {
                submitRollOver();
            }
        } else if (validateInput()) {
            if (fundingSourceSpinner.getSelectedSpinnerItem() != null && ((GenericKeyValueItem)fundingSourceSpinner.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
                showBeneficiaryError();
            } else {
                if (validateSpinners()) {
                    submitRollOver();
                }
            }
        }
    }

    /**
     * Reads the switch itself rather than the isChecked argument; both carry the same state.
     * Turning the switch off clears the funding choice and hides every funding and debit-order
     * field. The fundingSection container is never toggled here.
     */
    public final void onFundingToggleChanged(CompoundButton buttonView, boolean isChecked) {
        if (rollOverSwitch.isChecked()) {
            loadFundingMethods();
            amountInput.setVisibility(View.VISIBLE);
            fundingSourceSpinner.setVisibility(View.VISIBLE);
        } else {
            fundingSourceSpinner.clearSelection();
            amountInput.setVisibility(View.GONE);
            fundingSourceSpinner.setVisibility(View.GONE);
            maturityDatePicker.setVisibility(View.GONE);
            referenceInput.setVisibility(View.GONE);
            beneficiaryAccountInput.setVisibility(View.GONE);
            accountTypeSpinner.setVisibility(View.GONE);
            beneficiaryNameInput.setVisibility(View.GONE);
            branchCodeInput.setVisibility(View.GONE);
        }
    }

    /**
     * The three builders and the beneficiary summary run before the request code is checked, on
     * every result, and they read selectedProduct and the input fields. Only code 888 with
     * RESULT_OK navigates. Any other result leaves the input screen as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MySpannableStringBuilder confirmationTitle = buildConfirmationTitle();
        MySpannableStringBuilder confirmationNote = buildConfirmationNote();
        MySpannableStringBuilder confirmationFooter = buildConfirmationFooter();
        ArrayList<Pair<String, MySpannableStringBuilder>> confirmationContent = buildBeneficiarySummary();
        final String doneTitle = getString(R.string.done_general);
        String message = "";

        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            // Assumes the confirmation activity returns its extras with the request stored under
            // the same key used in submitRollOver.
            TransactionWorkflowRequest transactionWorkFlowRequest = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");

            message = getString(R.string.thank_you_message);

            ResponseRollOverNew response = (ResponseRollOverNew) transactionWorkFlowRequest.getResponse();

            // A debit-order roll-over always gets the detailed done screen with beneficiary rows.
            // Otherwise a server result message, when present, selects the conclusion screen, and
            // without one the generic done screen shows the thank-you text.
            if (rollOverSwitch.isChecked() && ((GenericKeyValueItem)fundingSourceSpinner.getSelectedSpinnerItem()).getKey().toString().compareTo("DBO") == 0) {
                NewGenericDoneFragment selectDoneFragment = NewGenericDoneFragment.newInstance(false,
                        transactionWorkFlowRequest,
                        confirmationTitle,
                        confirmationNote,
                        confirmationFooter,
                        confirmationContent,
                        doneTitle,
                        "");

                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), selectDoneFragment);
            } else if (response == null || response.getResult() == null || response.getResult().getResultMessage() == null) {
                NewGenericDoneFragment selectDoneFragment = NewGenericDoneFragment.newInstance(false, transactionWorkFlowRequest, message);

                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), selectDoneFragment);
            } else {
                NewGenericConclusionFragment selectDoneFragment = NewGenericConclusionFragment.newInstance(false,
                        transactionWorkFlowRequest,
                        response.getResult().getResultMessage());

                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), selectDoneFragment);
            }
        }
    }

    @Override
    public void onBankBranchesFailed(final String responseData, ErrorObj errorList) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(responseData, errorList), true, createBankBranchesRetryListener());
    }

    @Override
    public void onRollOverValidate(ResponseRollOverValidate response) {
        // A false success flag marks the account field. A non-OK status or a null result does
        // nothing and leaves the user on the form.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getSuccess()) {
                submitRollOver();
            } else {
                beneficiaryAccountInput.setError(getString(R.string.rollover_error_message_003));
            }
        }
    }

    @Override
    public void onRollOverValidateFailed(String responseData, ErrorObj errorList) {
        // Validation call failures get a plain error dialog with no retry listener, unlike the
        // lookup failures.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(responseData, errorList));
    }

    // Entry points for the retry dialog listeners.
    public static void retryFundingMethods(ReInvestFragment mainObject) {
        mainObject.loadFundingMethods();
    }

    /**
     * Like the other retry entries, it takes the fragment explicitly and only reissues its load
     * with presenterTag. The response then arrives through the usual view callback.
     */
    public static void retryAccountTypes(ReInvestFragment mainObject) {
        mainObject.loadAccountTypes();
    }

    public static void retryBankBranches(ReInvestFragment mainObject) {
        mainObject.loadBankBranches();
    }

    public static void retryIncomeSources(ReInvestFragment mainObject) {
        mainObject.loadIncomeSources();
    }

    public static void retryIncomeBrackets(ReInvestFragment mainObject) {
        mainObject.loadIncomeBrackets();
    }
}
