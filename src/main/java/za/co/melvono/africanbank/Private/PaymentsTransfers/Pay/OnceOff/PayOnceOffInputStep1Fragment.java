/*
 * Collects the first step of a once-off payment (source product, bank and branch, account type,
 * reference, amount, and immediate or dated payment), then starts the step-two activity. Loading
 * runs as a chain of presenter callbacks. View creation requests the RTC fee and the bank
 * branches. A good fee result then requests the product description, the branch result builds the
 * bank autocomplete and requests account types, and picking a product requests daily limits.
 * Callbacks and validation share state through fields such as availableLimit, noLimit,
 * limitRequested, nextClicked, maxAmount and RTCFee. The step-two result decides between the
 * conclusion screen and the done screen.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff;

import org.joda.time.DateTime;


import operations.TransactionWorkflowRequest;
import operations.ActionBarHelper;

import app.util.AppLog;
import app.util.DayUtils;
import app.util.FormatUtils;

import app.callbacks.ObjectListener;
import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.kyleduo.switchbutton.SwitchButton;

import app.network.api.MessageResolver;

import app.view.callbacks.TokenView;
import za.co.melvono.africanbank.customnetwork.views.ParametersProductDescriptionView;
import app.view.callbacks.BankBranchesView;
import app.view.callbacks.BeneficiariesAccountListCallback;
import app.view.callbacks.RtcFeeView;
import app.view.callbacks.DailyLimitsView;

import app.adapters3.BankBranchAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseParametersProductDescription;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRTCFee;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesAccountTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ParametersProductDescriptionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RTCFeePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class PayOnceOffInputStep1Fragment extends NewGenericInputFragment implements ObjectListener,
        BeneficiariesAccountListCallback, BankBranchesView,
        DailyLimitsView, RtcFeeView,
        ParametersProductDescriptionView, ObjectCallback, TokenView {

    public static final String TAG = PayOnceOffInputStep1Fragment.class.getSimpleName();
    /**
     * This is the identity hash of the Class object, so it stays the same for the life of the
     * process. It tags every presenter request and the transaction check in onCreate.
     */
    public static final Integer REQUEST_ID = PayOnceOffInputStep1Fragment.class.hashCode();



    /**
     * Chosen product
     */
    public CustomerProduct product;
    /**
     * Chosen beneficiary, if one was passed in
     */
    public Beneficiary beneficiary;
    /**
     * Chosen Action Type for later navigation
     */
    public ActionType navigation = ActionType.PAY_FROM_ONCE_OFF;

    /**
     * The available daily limit
     */
    public BigDecimal availableLimit = BigDecimal.ZERO;

    /**
     * Presenters and the data they load
     */
    @InjectPresenter
    BankBranchesPresenter bankBranchesPresenter;
    /**
     * Both branch lists stay null until onBankBranchesReceived gets an OK result; isKnownBank
     * skips a list that is null.
     */
    public List<BeneficiaryBankBranch> bankBranches;
    public List<BeneficiaryBankBranch> universalBankBranches;

    @InjectPresenter
    BeneficiariesAccountTypesListPresenter beneficiariesAccountTypesListPresenter;
    /**
     * Set only by onBeneficiariesAccountListLoaded. selectDefaultAccountType reads it directly, so
     * it is expected to be loaded before a bank name containing AFRICAN BANK is picked.
     */
    public List<GenericKeyValueItem> accountTypes;
    @InjectPresenter
    GetDailyLimitPresenter getDailyLimitPresenter;
    @InjectPresenter
    RTCFeePresenter getRTCFeePresenter;
    @InjectPresenter
    ParametersProductDescriptionPresenter parametersProductDescriptionPresenter;
    @InjectPresenter
    TokenPresenter tokenPresenter;

    //Fragments
    public ProductChooserFragment productChooser;

    //Views
    public SuperRelativeLayout rootLayout;
    /**
     * The reference field is capped at 13 characters in bindViews, and validateInput requires at
     * least 7.
     */
    public FloatLabelEditText reference, branchCode, amount;
    public CustomAutoCompleteEditText bankName;
    public FloatLabelDatePiker dateField;
    public SwitchButton immediateSwitch;
    public CustomSingleOptionDropDown accountTypeDropDown;
    public TextView limitText;
    public TextView feeLabel;
    public TextView timeText;
    public TextView warningText;
    public RelativeLayout feeLayout;
    public LinearLayout rtcLayout;

    //Adapter
    public BankBranchAdapter bankAdapter;

    //Objects
    public BeneficiaryBankBranch selectedBranch;

    //Navigation
    public boolean limitRequested = false;
    /**
     * Set by every Next press and cleared by a product pick. showDailyLimits submits on its own
     * only when this flag and limitRequested are both true, so a limit load started by a product
     * pick does not submit.
     */
    public boolean nextClicked = false;
    /**
     * True when the last good limit response had no available-limit value; both daily-limit checks
     * are then skipped. showDailyLimits sets it back to false at the start of every response.
     */
    public boolean noLimit = false;
    /**
     * Copied from the RTC fee result in updateFeeDisplay and null until then. validateInput
     * applies it only while the immediate switch is on.
     */
    public BigDecimal maxAmount;
    public String maxAmountMessage;
    public String beneficiaryDateTime;

    /**
     * Flow identifier passed to the toolbar title and to verifyTransactionWithComponent in
     * onCreate.
     */
    public int flowId = 1000067;
    /**
     * Filled by onTokenReceived and sent as the last argument of the payment request. Within this
     * class the token is requested only from the retry button of the showError dialog, so it stays
     * null until such a request succeeds.
     */
    public String token;
    public ResponseRTCFee RTCFee;
    public ResponseParametersProductDescription.Result productDescription;
    /**
     * Handed back by the step-two activity when it is cancelled, then passed to it again on the
     * next submit.
     */
    public CarryOverObject carryOverData;

    /**
     * Required empty constructor
     */
    public PayOnceOffInputStep1Fragment() {
    }

    /**
     * Once off payment empty creation
     *
     * @param product
     * @param navigation
     */
    public PayOnceOffInputStep1Fragment(CustomerProduct product, ActionType navigation) {
        // onCreate reads these two keys back, so the key strings here and there must match.
        Bundle args = new Bundle();
        args.putSerializable("productSelected", product);

        args.putSerializable("NAVIGATION", navigation);
        setArguments(args);
    }

    /**
     * Once off payment creation on beneficiary detail
     *
     * @param product
     * @param beneficiary
     * @param navigation
     */
    public PayOnceOffInputStep1Fragment(CustomerProduct product, Beneficiary beneficiary, ActionType navigation) {
        // The beneficiary is kept only in the field and not in the argument bundle.
        if (beneficiary != null) {
            this.beneficiary = beneficiary;
        }
        Bundle args = new Bundle();
        args.putSerializable("productSelected", product);
        args.putSerializable("NAVIGATION", navigation);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, navigation keeps its PAY_FROM_ONCE_OFF default and product stays
        // null.
        if (getArguments() != null) {
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
            product = (CustomerProduct) getArguments().getSerializable("productSelected");
        }


        showToolbarTitle(ActionBarHelper.createTitle(getActivity(), flowId, navigation));

        if (SessionInformation.getSingleton().getLanguageRegionDefinition() != null) {
            // The transaction check is skipped while the session has no language region
            // definition.
            verifyTransactionWithComponent(flowId, getRequestId());
        }

        // Keeps this instance across configuration changes, so the loaded lists, token, fee and
        // flags survive a rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The order matters. bindViews must run first because the later calls use the views it
        // finds, and bindViews also starts the product chooser and the RTC fee load.
        // attachTouchListeners then walks the whole inflated tree.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.once_off_input_step1_layout, container, false);
        bindViews();
        loadInitialData();

        attachTouchListeners(rootLayout);

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds the views to the fragment
     */
    private void bindViews() {
        reference = rootLayout.findViewById(R.id.reference_field);
        bankName = rootLayout.findViewById(R.id.bank_name_field);
        branchCode = rootLayout.findViewById(R.id.branch_code_field);
        amount = rootLayout.findViewById(R.id.amount_field);
        dateField = rootLayout.findViewById(R.id.date_field);
        immediateSwitch = rootLayout.findViewById(R.id.immediate_switch);
        immediateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onImmediateToggled(buttonView, isChecked));
        feeLabel = rootLayout.findViewById(R.id.rtc_fee);
        warningText = rootLayout.findViewById(R.id.warningTextImm);
        Button nextButton = rootLayout.findViewById(R.id.button1);
        // Both buttons go through static helpers that wrap the handler in an HttpTracer click
        // trace.
        nextButton.setOnClickListener(view -> handleNextClick(PayOnceOffInputStep1Fragment.this, view));
        Button secondButton = rootLayout.findViewById(R.id.button2);
        secondButton.setOnClickListener(view -> handleSecondClick(PayOnceOffInputStep1Fragment.this, view));
        accountTypeDropDown = rootLayout.findViewById(R.id.acc_type_dropdown);
        limitText = rootLayout.findViewById(R.id.limit_text);
        rtcLayout = rootLayout.findViewById(R.id.rtc_auto_layout);
        timeText = rootLayout.findViewById(R.id.time_text);
        feeLayout = rootLayout.findViewById(R.id.fee_layout);

        // Loading the chooser also requests the RTC fee, so each call here starts a fee load.
        loadProductChooser(product);

        // The branch code cannot be typed. It is filled only when a branch is picked from the bank
        // autocomplete, and cleared when the bank name is emptied or rejected.
        branchCode.setIsDisabled(true);
        dateField.setFragmentManager(getActivity().getFragmentManager());
        // Dated payments cannot be earlier than today. The date field starts at today's midnight
        // and stays disabled.
        dateField.setMinDate(Calendar.getInstance());
        dateField.setSelectedDate(DateTime.now().withTimeAtStartOfDay());
        dateField.setIsDisabled(true);

        reference.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        // The amount starts at 0.00, so validateInput reports the blank-amount message until the
        // user enters a value.
        amount.getEditText().setText("0.00");

        nextButton.requestFocus();
        warningText.setVisibility(View.GONE);
    }

    /**
     * Loads the initial data, starting with the bank branches
     */
    private void loadInitialData() {
        loadBankBranches();
    }

    private void populateAccountTypes() {
        // Does nothing when account types have not loaded; a later successful load calls it again.
        if (accountTypes != null)
            accountTypeDropDown.setSpinnerObjects(accountTypes);
    }

    private void setupBankAutocomplete() {
        // bankBranches is null here when the branch response was not OK. The universal list is
        // appended only when it is present.
        bankAdapter = new BankBranchAdapter(PayOnceOffInputStep1Fragment.this.getContext(), R.layout.support_simple_spinner_dropdown_item,
                R.id.lblListItem, bankBranches, PayOnceOffInputStep1Fragment.this);
        if (universalBankBranches != null) {
            bankAdapter.addBranches(universalBankBranches);
        }
        bankName.getEditText().setAdapter(bankAdapter);
        bankName.getEditText().setThreshold(0);
        bankName.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the bank name clears the branch code and re-enables the account type
                // dropdown, which undoes the lock that onObjectSelected sets for an AFRICAN BANK
                // branch.
                if (s.toString().isEmpty()) {
                    branchCode.getEditText().setText("");
                    accountTypeDropDown.setDisabled(false);
                }
            }
        });
    }


    public final void loadProductChooser(CustomerProduct product) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Both branches pass this same chooser source value; they differ only in whether a product
        // number is preselected.
        Integer productsFrom = 104;
        if (product != null) {
            new ProductChooserFragment();
            productChooser = ProductChooserFragment.newInstance(
                    PayOnceOffInputStep1Fragment.this, product.getNumber(), productsFrom);
        } else {
            new ProductChooserFragment();
            productChooser = ProductChooserFragment.newInstance(
                    PayOnceOffInputStep1Fragment.this, null, productsFrom);
        }
        // Replaces any chooser already in the container, so calling this again swaps in a new
        // chooser rather than adding a second one.
        fragmentTransaction.replace(R.id.product_chooser, productChooser).commit();

        loadRtcFee();

    }

    /**
     * Adds up what each applyValidationResult call returns and passes only when the sum is zero.
     * Every rule is evaluated, so all field errors show at once.
     */
    private boolean validateInput() {
        boolean dropDownOk;

        int fieldErrors = 0;

        fieldErrors += reference.applyValidationResult(
                reference.getText().length() == 0,
                getString(R.string.payment_reference_cannot_be_blank));

        fieldErrors += reference.applyValidationResult(
                reference.getText().length() < 7,
                getString(R.string.payment_reference_cannot_be_blank));

        // The name must match a known branch together with the branch code now in the field.
        // isKnownBank also stores the match in selectedBranch.
        fieldErrors += bankName.applyValidationResult(
                !isKnownBank(bankName.getText()),
                getString(R.string.name_of_bank_is_not_valid));

        // Only the first matching rule in the amount chain reports. For example, with a balance of
        // 500 and an amount of 800, the overdraft message is shown and neither the daily limit nor
        // the maximum is checked.
        if (TextUtils.isEmpty(amount.getText())) {
            fieldErrors += amount.applyValidationResult(
                    amount.getText().length() == 0,
                    getString(R.string.amount_cannot_be_blank));
        } else {
            // Both values are parsed with the BigDecimal constructor, which throws
            // NumberFormatException on text that is not a plain decimal number.
            BigDecimal amountEntered = new BigDecimal(amount.getText());
            BigDecimal balance = new BigDecimal(product.getAvaibleBalance());
            if (amountEntered.compareTo(BigDecimal.ZERO) == 0) {
                fieldErrors += amount.applyValidationResult(
                        true,
                        getString(R.string.amount_cannot_be_blank));
            } else if (new BigDecimal(amount.getText()).compareTo(AmountConstants.minimumAmount) < 0) {
                fieldErrors += amount.applyValidationResult(
                        new BigDecimal(amount.getText().toString()).compareTo(AmountConstants.minimumAmount) < 0,
                        getString(R.string.minimum_amount_of_r10));
            } else if (amountEntered.compareTo(balance) > 0) {
                fieldErrors += amount.applyValidationResult(
                        amountEntered.compareTo(balance) > 0
                        , getString(R.string.overdraft_only_immediate));
            } else if (!noLimit && !limitRequested && !TextUtils.isEmpty(amount.getText())
                    && availableLimit != null && amountEntered.compareTo(availableLimit) > 0) {
                // Skipped when there is no limit, or when a limit refresh is pending; in that case
                // showDailyLimits checks the limit through isWithinDailyLimit. For example, with
                // availableLimit 1000, an amount of 1200 fails here.
                fieldErrors += amount.applyValidationResult(
                        true,
                        getString(R.string.transaction_exceeds_your_daily_limit));
            } else if (immediateSwitch.isChecked() && maxAmount != null && maxAmount.compareTo(new BigDecimal(amount.getText())) < 0) {
                // Applies only with immediate payment on. The server's message is preferred,
                // otherwise the maximum is formatted in ZAR; for example, a maximum of 5000
                // rejects 6000.
                fieldErrors += amount.applyValidationResult(
                        immediateSwitch.isChecked()
                                && maxAmount != null
                                && maxAmount.compareTo(new BigDecimal(amount.getText())) < 0,
                        maxAmountMessage != null && !maxAmountMessage.isEmpty() ? maxAmountMessage : String.format(
                                getString(
                                        R.string.above_max_amount_of_r
                                ), FormatUtils.formatCurrency(maxAmount.toString(), "ZAR")));
            }
        }

        // The dropdown is checked on its own and adds one error when it fails.
        dropDownOk = accountTypeDropDown.validateDropDown();
        fieldErrors += dropDownOk ? 0 : 1;

        return fieldErrors == 0;
    }

    /**
     * Checks only the daily limit. It is needed after validateInput in showDailyLimits because
     * validateInput skips its limit rule while limitRequested is still true there.
     */
    public final boolean isWithinDailyLimit() {

        int fieldErrors = 0;

        // When noLimit is set or the amount is empty, nothing is checked and the method returns
        // true.
        if (!noLimit && !TextUtils.isEmpty(amount.getText())) {
            BigDecimal amountEntered = new BigDecimal(amount.getText().toString());
            if (availableLimit != null && amountEntered.compareTo(availableLimit) > 0) {
                fieldErrors = amount.applyValidationResult(
                        true,
                        getString(R.string.transaction_exceeds_your_daily_limit));
            }
        }

        return fieldErrors == 0 ? true : false;
    }

    /**
     * Checks if the branch code and bank name combination belong to a known bank branch
     *
     * @param bName
     * @return true if known, false if not known
     */
    public final boolean isKnownBank(String bName) {
        // The local list is searched before the universal list, and the first entry matching both
        // the name and the branch code, ignoring case, wins.
        if (bankBranches != null) for (BeneficiaryBankBranch branch : bankBranches) {
            if (bName.equalsIgnoreCase(branch.getUniversalNameBank()) && branchCode.getText().equalsIgnoreCase(branch.getBranchCode())) {
                selectedBranch = branch;
                return true;
            }
        }
        // A null universal list is skipped.
        if (universalBankBranches != null) for (BeneficiaryBankBranch branch : universalBankBranches) {
            if (bName.equalsIgnoreCase(branch.getUniversalNameBank()) && branchCode.getText().equalsIgnoreCase(branch.getBranchCode())) {
                selectedBranch = branch;
                return true;
            }
        }
        // When nothing matches, selectedBranch keeps whatever value it had before.
        return false;
    }

    /**
     * Dialog listener that retries loading the bank branches or closes the screen.
     *
     * @return The dialog listener
     */
    private ActionDialogFragment.DialogListener createHomeRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryBankBranches(PayOnceOffInputStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestId) {
                closeActivity(PayOnceOffInputStep1Fragment.this);
            }
        };
    }


    /**
     * Dialog listener that retries loading the account types or closes the screen.
     *
     * @return The dialog listener
     */
    private ActionDialogFragment.DialogListener createBackRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryAccountTypes(PayOnceOffInputStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestId) {
                closeActivity(PayOnceOffInputStep1Fragment.this);
            }
        };
    }

    /**
     * Reads the current field values, so it relies on validateInput having passed: it expects a
     * numeric amount and a selected account type item.
     */
    private RequestPaymentsAdd buildPaymentRequest() {
        String paymentProduct = product.getNumber();
        String paymentAccount = product.getNumber();
        String beneficiaryName = product.getName();
        BigDecimal amount = new BigDecimal(this.amount.getText().toString());
        String currency = product.getCurrency();
        String immediateString;
        String immediate;

        if (immediateSwitch.isChecked()) {
            immediateString = "Yes";
            immediate = "Y";
        } else {
            immediateString = "No";
            immediate = "N";
        }

        String paymentDate;
        // A hidden date field sends a null date to normalizeDateInput.
        if (dateField.getVisibility() == View.VISIBLE)
            paymentDate = dateField.getText();
        else
            paymentDate = null;

        String accountTypeCode = ((GenericKeyValueItem) accountTypeDropDown.getSelectedSpinnerItem()).getKey();

        // Only the key 02 is sent as it is; any other key, such as 03, is sent as 01.
        if (accountTypeCode.equals("02"))
            accountTypeCode = "02";
        else
            accountTypeCode = "01";

        String bankName = this.bankName.getText().toString();
        String branchCode = this.branchCode.getText().toString();
        // The same branch code fills both the branch and beneficiary-branch arguments of the
        // request.
        String beneficiaryBranchCode = this.branchCode.getText().toString();
        String reference = this.reference.getText().toString();
        String paymentDateXls = FormatUtils.normalizeDateInput(paymentDate);
        // The constructor is positional, so each value's place in the list decides its meaning.
        // The token goes last and is null when no token has been received.
        return new RequestPaymentsAdd(
                null, paymentProduct, null, accountTypeCode, null,
                beneficiaryBranchCode, paymentDateXls, immediateString, immediate,
                "No", "N", null, null, "OnceOff", "O", bankName, null,
                branchCode, paymentAccount, beneficiaryName, reference,
                null, null, null, null, amount,
                null, null, null, null, null, null, null, null, null, null,
                currency, null, null, token);
    }


    /**
     * Creates the confirmation details list for the next step
     *
     * @return The list of payment details
     */
    private ArrayList<Object> buildConfirmationDetails() {
        // Entries appear on the confirmation screen in the order they are added. The When entry
        // shows either the immediate text or the chosen date.
        ArrayList<Object> details = new ArrayList<>();
        details.add(new ObjectDetailValue(getString(R.string.from) + ":", ProductHelper.getDisplayName(product)));
        details.add(new ObjectDetailValue(getString(R.string.to) + ":", bankName.getText().toString()));
        details.add(new ObjectDetailValue(getString(R.string.reference) + ":", reference.getText().toString()));
        details.add(new ObjectDetailValue(getString(R.string.amount) + ":", FormatUtils.formatCurrency("" + amount.getText().toString(), product.getCurrency())));
        if (immediateSwitch.isChecked()) {
            details.add(new ObjectDetailValue(getString(R.string.when) + ":", getString(R.string.immediately)));
        } else {
            details.add(new ObjectDetailValue(getString(R.string.when) + ":", dateField.getText().toString()));
        }
        return details;
    }

    private void submitPayment() {
        Bundle bundle = new Bundle();
        ArrayList<Object> confirmationDetails = buildConfirmationDetails();
        RequestPaymentsAdd paymentsAdd = buildPaymentRequest();
        // The legacy workflow request carries both the confirmation rows and the payment request
        // to the step-two activity.
        bundle.putSerializable("genericOperationBundleObject",
                TransactionWorkflowRequest.createPaymentAddLegacy(navigation,
                        paymentsAdd,
                        confirmationDetails,
                        null));
        if (carryOverData != null) {
            bundle.putSerializable("carryOverData", carryOverData);
        }
        Intent intent = new Intent(getActivity(), PayOnceOffInputStep2Activity.class);
        intent.putExtras(bundle);
        // The request code 646 must match the case handled in onActivityResult.
        startActivityForResult(intent, 646);
    }

    public static Integer getRequestId() {
        return REQUEST_ID;
    }

    private void loadDailyLimits() {
        AppLog.logVerbose("*******", "callGetDialyLimits");
        // Limits are requested for the current product number, so a product must be set before
        // this runs.
        RequestDailyLimits requestDailyLimits = new RequestDailyLimits(null, product.getNumber());
        getDailyLimitPresenter.loadDailyLimits(requestDailyLimits, getRequestId());
    }

    private void loadToken() {
        tokenPresenter.requestToken(REQUEST_ID);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showError(String message, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
        // The retry button requests a new token; the home button does nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryToken(PayOnceOffInputStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestId) {

            }
        });
    }

    @Override
    public void showError48(String message, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
        // Shown when the product description cannot be loaded. Dismissing it shows a placeholder
        // fee label, and retry reloads the description.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {
                 showFeeError(PayOnceOffInputStep1Fragment.this, " - ?");
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryProductDescription(PayOnceOffInputStep1Fragment.this);
            }

            @Override
            public void onHomeRequested(int requestId) {

            }
        });
    }

    @Override
    public void showDailyLimitsError(String message, ErrorObj errorObj) {
        AppLog.logVerbose("*******", "callGetLimits FAILED");
        // A failed load sets the limit to zero, but showLimitFailure also sets limitRequested. The
        // next Next press therefore reloads limits instead of rejecting every amount.
        availableLimit = BigDecimal.ZERO;
        limitText.setVisibility(View.VISIBLE);
        limitText.setText(getString(R.string.daily_limit_error));
        showLimitFailure(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onBankBranchesFailed(String message, ErrorObj errorObj) {
        // Retry reloads the bank branches; home closes the activity.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createHomeRetryListener());
    }

    @Override
    public void onBankBranchesReceived(ResponseBankBranches bankBranchesResponse) {
        // The lists are stored only for an OK response with a result. The autocomplete and the
        // account type request still run otherwise, with the lists left as they were.
        if (MessageResolver.getInstance().isStatusOk(bankBranchesResponse)) {
            if (bankBranchesResponse.getResult() != null) {
                bankBranches = bankBranchesResponse.getResult().getBankBranchesList();
                universalBankBranches = bankBranchesResponse.getResult().getUniversalBankBranchesList();
            }
        }
        setupBankAutocomplete();
        loadAccountTypes();
    }

    @Override
    public void onTokenReceived(ResponseToken response) {
        // A response that is not OK, or has no result, leaves the previous token in place.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null && response.getResult() != null) {
                token = response.getResult().getToken();
            }
        }
    }

    @Override
    public void onResponseReceived(ResponseRTCFee response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            RTCFee = response;
            // The time a bank chosen next shows: updateFeeDisplay sets it only after that text
            if (response.getResult() != null) beneficiaryDateTime = response.getResult().getBeneficiaryDateTime();
            // The product description is requested only after a good fee result, so
            // productDescription cannot load before RTCFee.
            loadProductDescription();
        } else {
            // On failure a retry dialog appears and the immediate switch is disabled, with dashes
            // shown for the time window.
            onRequestFailed(null, null);
            updateRtcTimeWindow(null, null);
        }
    }

    @Override
    public void onObjectSelected(Object value) {
        // Called by BankBranchAdapter when a branch is picked. A null value hides the RTC and
        // warning views.
        selectedBranch = (BeneficiaryBankBranch) value;
        if (selectedBranch != null) {
            try {
                // Clearing first makes the bank-name watcher clear the branch code and re-enable
                // the dropdown. The branch code is written afterwards so it survives that
                // clearing.
                bankName.getEditText().setText("");
                bankName.getEditText().setText(selectedBranch.getUniversalNameBank());
                branchCode.getEditText().setText(selectedBranch.getBranchCode());
                bankName.getEditText().dismissDropDown();

                // This branch code forces immediate payment off and disables the switch; every
                // other code re-enables it.
                if (selectedBranch.getBranchCode().equalsIgnoreCase("430000")) {
                    AppLog.logVerbose("++++", selectedBranch.getBankName() + " - " + selectedBranch.getBranchName());
                    immediateSwitch.setChecked(false);
                    immediateSwitch.setEnabled(false);
                } else {
                    immediateSwitch.setEnabled(true);
                }

                // A bank name containing AFRICAN BANK locks the account type to the default item,
                // colours its label red and hides the fee layout.
                if (selectedBranch.getUniversalNameBank().contains("AFRICAN BANK")) {
                    accountTypeDropDown.getSpinner().setDisabled(true);
                    rtcLayout.setVisibility(View.VISIBLE);
                    warningText.setVisibility(View.GONE);
                    feeLayout.setVisibility(View.GONE);
                    accountTypeDropDown.setDisabled(true);
                    selectDefaultAccountType();
                    accountTypeDropDown.getLabel().setTextColor(getResources().getColor(R.color.red_permanent));
                    timeText.setText(getString(R.string.this_transaction_will_process));
                } else {
                    rtcLayout.setVisibility(View.VISIBLE);
                    String dateValue = "";
                    String timeValue = "";
                    // beneficiaryDateTime comes from the fee response. Without it the date and
                    // time slots in the sentence are empty strings.
                    if (beneficiaryDateTime != null) {
                        String fullDate = FormatUtils.reformatDate(
                                beneficiaryDateTime, FormatUtils.formatIsoDateTime(
                                        beneficiaryDateTime, FormatUtils.DATE_PATTERN_YMD_DOTS, "-"));
                        dateValue = fullDate;
                        timeValue = FormatUtils.formatDateWithPattern(beneficiaryDateTime, "HH:mm aa");
                    }

                    String timeTextString = String.format(getString(R.string.the_rtc_transaction_from_and_will_be_reflected_in_this_account_at), dateValue, timeValue);
                    timeText.setText(timeTextString);
                    warningText.setVisibility(View.GONE);
                    feeLayout.setVisibility(View.VISIBLE);

                    // This overrides the visibility set just above: the fee layout stays only for
                    // a branch marked as an RTC bank.
                    if (selectedBranch.getRtcBank()) {
                        feeLayout.setVisibility(View.VISIBLE);
                    } else {
                        feeLayout.setVisibility(View.GONE);
                    }

                    // updateFeeDisplay reads productDescription and RTCFee. Any exception in this
                    // block is caught and logged, and the steps after the throw are skipped.
                    updateFeeDisplay();
                    accountTypeDropDown.getLabel().setTextColor(getResources().getColor(R.color.black_title));
                    accountTypeDropDown.getSpinner().setDisabled(false);
                    accountTypeDropDown.setDisabled(false);
                    // Clears the selection so the user must pick an account type for a bank other
                    // than African Bank.
                    accountTypeDropDown.clearSelection();
                }

            } catch (Exception e) {
                AppLog.logVerbose(TAG, e.getMessage());
            }
        } else {
            warningText.setVisibility(View.GONE);
            rtcLayout.setVisibility(View.GONE);

        }
    }

    public final void updateRtcTimeWindow(String startTime, String endTime) {
        // A missing start or end time is shown as a dash.
        String start = "-";
        String end = "-";
        if (startTime != null)
            start = FormatUtils.formatDateWithPattern(startTime, "HH:mm aa");
        if (endTime != null)
            end = FormatUtils.formatDateWithPattern(endTime, "HH:mm aa");
        showWarningText(String.format(getString(R.string.real_time_clearing_info_sentence) + " %1$s " + getString(R.string.and) + " %2$s . ", start, end));

        // Without both times the switch is disabled, not clickable and not focusable.
        // setImmediateEnabled, used below, does not change focusability.
        if (startTime == null || endTime == null) {
            immediateSwitch.setEnabled(false);
            immediateSwitch.setClickable(false);
            immediateSwitch.setFocusable(false);
        } else {
            DateTime now = DayUtils.getServerDate();
            // The window is inclusive and measured against server time. For example, with a window
            // of 08:00 to 17:00, a server time of exactly 17:00 still enables immediate payment.
            if (now.getMillis() >= new DateTime(startTime).toDate().getTime() && now.getMillis() <= new DateTime(endTime).toDate().getTime()) {
                setImmediateEnabled(true);
            } else {
                setImmediateEnabled(false);
                // Outside the window the warning is shown only when the selected branch is an RTC
                // bank.
                if (selectedBranch != null) {
                    rtcLayout.setVisibility(View.VISIBLE);
                    if (selectedBranch.getRtcBank()) {
                        warningText.setVisibility(View.VISIBLE);
                    } else warningText.setVisibility(View.GONE);
                }
            }
        }
    }

    public static void showFeeError(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment, String string) {
        payOnceOffInputStep1Fragment.setFeeLabel(string);
    }

    public final void setFeeLabel(String fee) {
        feeLabel.setVisibility(View.VISIBLE);
        // The label is the fee resource text followed directly by the given fee string.
        feeLabel.setText(String.format(getString(R.string.rtc_fee) + "%1$s", fee));
    }

    @Override
    public void onParametersProductDescriptionReceived(ResponseParametersProductDescription response) {
        // A missing result counts as a failure and opens the showError48 retry dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            productDescription = response.getResult();
        } else {
            showError48(null, null);
        }
    }

    @Override
    public void showDailyLimits(ResponseGetDailyLimits responseGetDailyLimits) {
        noLimit = false;
        AppLog.logVerbose("*******", "callGetDailyLimits SUCCESS");
        if (MessageResolver.getInstance().isStatusOk(responseGetDailyLimits)) {
            if (responseGetDailyLimits.getResult() != null) {
                // A good response without an available limit means no limit applies. The limit
                // text is hidden and both limit checks are then skipped.
                if (responseGetDailyLimits.getResult().getAvailableLimit() != null) {
                    String limitString = responseGetDailyLimits.getResult().getAvailableLimit().toString();
                    String limitCurrency = responseGetDailyLimits.getResult().getCurrency();
                    availableLimit = responseGetDailyLimits.getResult().getAvailableLimit();
                    limitText.setVisibility(View.VISIBLE);
                    String text = getString(R.string.daily_limit_four_space) + " " +
                            FormatUtils.formatCurrency("" + limitString, limitCurrency);
                    limitText.setText(text);
                    // An automatic submit happens only when Next started this load after a failed
                    // one; the fields and the limit are checked first.
                    if (nextClicked && limitRequested) {
                        if (validateInput() && isWithinDailyLimit()) {
                            submitPayment();
                        }
                    }
                    // limitRequested is cleared only in this branch, so after a response with no
                    // limit value it stays true and the next Next press reloads limits again.
                    limitRequested = false;
                } else {
                    noLimit = true;
                    limitText.setVisibility(View.GONE);
                    if (nextClicked && limitRequested) {
                        if (validateInput() && isWithinDailyLimit()) {
                            submitPayment();
                        }
                    }
                }
            } else {

                // A good status without a result is treated like a failed load, so the next Next
                // press reloads limits.
                showLimitFailure(getString(R.string.server_error));
            }
        } else {

            showLimitFailure(getString(R.string.server_error));
        }
    }

    private void showLimitFailure(String message) {
        // Marks a limit refresh as pending for onNextClicked and validateInput. The dialog gets no
        // listener.
        limitRequested = true;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.HOME_AND_CLOSE, message, true, null);
    }

    public final void selectDefaultAccountType() {
        // Picks the last item whose key is 02, or index 0 when none has that key. For example,
        // keys 01 and 02 select index 1.
        int position = 0;
        for (int i = 0, accountTypesSize = accountTypes.size(); i < accountTypesSize; i++) {
            GenericKeyValueItem item = accountTypes.get(i);
            if (item.getKey().equalsIgnoreCase("02")) {
                position = i;
            }
        }
        accountTypeDropDown.getSpinner().setSelectedIndex(position);
    }

    @Override
    public void onBeneficiariesAccountListLoaded(ResponseBeneficiariesAccountList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // An OK response is expected to carry a result; the list replaces any earlier one.
            accountTypes = response.getResult().getItemsList();
            populateAccountTypes();
        }
    }

    @Override
    public void onBeneficiariesAccountListFailed(String message, ErrorObj errorObj) {
        // Retry reloads the account types; home closes the activity.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createBackRetryListener());
    }

    public final void onNextClicked(View view) {
        nextClicked = true;
        // A pending limit refresh defers everything to showDailyLimits. That path checks the
        // fields and the limit before submitting.
        if (limitRequested) {
            loadDailyLimits();
        } else if (validateInput()) {
            submitPayment();
        }
    }

    public final void onSecondClicked(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void loadAccountTypes() {
        beneficiariesAccountTypesListPresenter.requestAccountTypesList(getRequestId());
    }

    public final void loadBankBranches() {
        bankBranchesPresenter.requestBankBranches(getRequestId());
    }

    public final void loadRtcFee() {
        getRTCFeePresenter.loadRtcFee(getRequestId());
    }

    public final void loadProductDescription() {
        parametersProductDescriptionPresenter.loadDescription(getRequestId());
    }

    public static void closeActivity(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        payOnceOffInputStep1Fragment.closeScreen();
    }

    /**
     * Finishes the host activity, not only this fragment.
     */
    public final void closeScreen() {
        getActivity().finish();
    }

    public static void retryAccountTypes(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        payOnceOffInputStep1Fragment.loadAccountTypes();
    }

    public static void retryBankBranches(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        payOnceOffInputStep1Fragment.loadBankBranches();
    }


    public static PayOnceOffInputStep1Fragment newInstance(CustomerProduct product, ActionType navigation) {
        return new PayOnceOffInputStep1Fragment(product, navigation);
    }

    public static PayOnceOffInputStep1Fragment newBeneficiaryInstance(CustomerProduct product, Beneficiary beneficiary, ActionType navigation) {
        return new PayOnceOffInputStep1Fragment(product, beneficiary, navigation);
    }

    public static CustomSingleOptionDropDown getAccountTypeDropDown(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        return payOnceOffInputStep1Fragment.accountTypeDropDown;
    }


    public static FloatLabelEditText getBranchCodeField(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        return payOnceOffInputStep1Fragment.branchCode;
    }

    public static void retryProductDescription(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        payOnceOffInputStep1Fragment.loadProductDescription();
    }

    public static boolean isKnownBankStatic(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment, String s) {
        return payOnceOffInputStep1Fragment.isKnownBank(s);
    }

    public static CustomAutoCompleteEditText getBankNameField(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        return payOnceOffInputStep1Fragment.bankName;
    }

    public static void retryToken(PayOnceOffInputStep1Fragment payOnceOffInputStep1Fragment) {
        payOnceOffInputStep1Fragment.loadToken();
    }

    public static void handleNextClick(PayOnceOffInputStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // endViewClick runs in finally, so the click trace is closed even when the handler throws.
        try {
            fragment.onNextClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleSecondClick(PayOnceOffInputStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onSecondClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onImmediateToggled(CompoundButton buttonView, boolean isChecked) {
        // Reads the switch itself rather than the isChecked argument. Turning immediate payment on
        // hides the RTC layout and shows the warning text.
        if (immediateSwitch.isChecked()) {
            rtcLayout.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            showWarningText(getString(R.string.this_form_cannot_be_submitted));
        } else {
            rtcLayout.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.GONE);
        }
    }

    public final void showWarningText(String warningTextS) {
        // Highlights the first five characters in bold and colour
        Spannable spannable = new SpannableStringBuilder(warningTextS);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_title)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        warningText.setText(spannable);
    }


    /**
     * Called when a product is picked in the product chooser.
     */
    @Override
    public void onObjectResult(Object selected) {
        // A product change drops any pending Next or limit retry and reloads limits. The fee
        // display is refreshed only once both the fee and the product description have arrived.
        if (selected != null) {
            this.product = (CustomerProduct) selected;
            this.nextClicked = false;
            this.limitRequested = false;
            loadDailyLimits();
            if (productDescription != null && RTCFee != null) {
                updateFeeDisplay();
            }
        }
    }

    public final void updateFeeDisplay() {
        boolean isStaff = false;
        // The product counts as staff when its product code appears, ignoring case, in the
        // description's staff list. productDescription must be loaded before this runs.
        for (String productCode : productDescription.getStaffProductListDescription()) {
            if (productCode.equalsIgnoreCase(ProductHelper.getProductCode(product))) {
                isStaff = true;
                break;
            }
        }
        if (RTCFee.getResult() != null) {
            if (isStaff) {
                // Type 23 uses the bravitia fee fields, which are not null-checked, unlike the
                // regular staff and non-staff fees.
                if (product.getType().equals(23)) {
                    setFeeLabel(" " + FormatUtils.formatCurrency(RTCFee.getResult().getBravitiaStaffFee(), "ZAR") + "?");
                } else {
                    if (RTCFee.getResult().getStaffFee() != null) {
                        setFeeLabel(" " + FormatUtils.formatCurrency(RTCFee.getResult().getStaffFee(), "ZAR") + "?");
                    } else {
                        setFeeLabel(" - ?");
                    }
                }
            } else {
                if (product.getType().equals(23)) {
                    setFeeLabel(" " + FormatUtils.formatCurrency(RTCFee.getResult().getBravitiaNonStaffFee(), "ZAR") + "?");
                } else {
                    if (RTCFee.getResult().getNonStaffFee() != null) {
                        setFeeLabel(" " + FormatUtils.formatCurrency(RTCFee.getResult().getNonStaffFee(), "ZAR") + "?");
                    } else {
                        setFeeLabel(" - ?");
                    }
                }
            }

            // The time window is updated first; then the maximum amount, its message and the
            // beneficiary time are overwritten from the same fee result.
            updateRtcTimeWindow(RTCFee.getResult().getStartTime(), RTCFee.getResult().getEndTime());
            maxAmount = RTCFee.getResult().getMaxAmount();
            maxAmountMessage = RTCFee.getResult().getMaxAmountMessage();
            beneficiaryDateTime = RTCFee.getResult().getBeneficiaryDateTime();
        } else {
            // Without a fee result the label shows a placeholder and immediate payment is
            // disabled.
            setFeeLabel(" - ?");
            updateRtcTimeWindow(null, null);
        }
    }


    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
        // Dismissing the dialog shows a placeholder fee label, and retry requests the fee again
        // directly through the presenter.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {
                showFeeError(PayOnceOffInputStep1Fragment.this, " - ?");
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                getRTCFeePresenter.loadRtcFee(getRequestId());
            }

            @Override
            public void onHomeRequested(int requestId) {

            }
        });
    }

    public final void attachTouchListeners(View view) {
        // Every view except EditText gets the listener. ViewGroups get it as well and are then
        // walked recursively through their children.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    BaseFragment.hideKeyboard(getActivity());
                    // An unknown bank name, judged together with the current branch code, shows
                    // the error, clears the branch code and re-enables the account type dropdown.
                    if (!getBankNameField(PayOnceOffInputStep1Fragment.this).getText().isEmpty()) {
                        if (!isKnownBankStatic(PayOnceOffInputStep1Fragment.this, getBankNameField(PayOnceOffInputStep1Fragment.this).getText())) {
                            getBankNameField(PayOnceOffInputStep1Fragment.this).applyValidationResult(!isKnownBank(getBankNameField(PayOnceOffInputStep1Fragment.this).getText()),
                                    getString(R.string.name_of_bank_is_not_valid));
                            getBranchCodeField(PayOnceOffInputStep1Fragment.this).getEditText().setText("");
                            getAccountTypeDropDown(PayOnceOffInputStep1Fragment.this).setDisabled(false);
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the view still handles it
                    // normally.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                attachTouchListeners(innerView);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 646:
                switch (resultCode) {
                    case Activity.RESULT_OK:

                        Bundle extrasBundle = data.getExtras();
                        TransactionWorkflowRequest request = (TransactionWorkflowRequest) extrasBundle.getSerializable("genericOperationBundleObject");
                        ResponseObject response = request.getResponse();

                        Fragment nextFragment = null;

                        // A ResponsePaymentsAdd with a result status of 0 or more leads to the
                        // conclusion screen. A negative status, or any other response, falls
                        // through to the done screen.
                        if (response != null && response instanceof ResponsePaymentsAdd
                                && ((ResponsePaymentsAdd) response).getResult().getResultMessage() != null
                                && ((ResponsePaymentsAdd) response).getResult().getResultMessage().getResultStatus() > -1) {

                            nextFragment = NewGenericConclusionFragment.newInstance(true, request,
                                    ((ResponsePaymentsAdd) response).getResult().getResultMessage());
                            WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), nextFragment);
                            break;

                        }

                        // The first message is shown only when its code is 201; otherwise the done
                        // screen gets null.
                        String customMessage = (response != null && response.getMessages() != null && !response.getMessages().isEmpty()
                                && !TextUtils.isEmpty(response.getMessages().get(0).getCode())
                                && response.getMessages().get(0).getCode().equals("201"))
                                ? response.getMessages().get(0).getMessage() : null;

                        nextFragment = NewGenericDoneFragment.newInstance(false, request, customMessage);

                        //Navigate to the next fragment
                        WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), nextFragment);

                        break;
                    case Activity.RESULT_CANCELED:

                        // The previous carry-over data is dropped first, so a cancel without
                        // extras leaves nothing to send on the next submit.
                        carryOverData = null;
                        if (data != null) {
                            if (data.hasExtra("carryOverData")) {
                                carryOverData = (CarryOverObject) data.getSerializableExtra("carryOverData");
                            }
                        }
                        break;
                }
                break;
        }
    }

    public final void setImmediateEnabled(boolean enabled) {
        // Changes enabled and clickable together but leaves focusability as it is.
        immediateSwitch.setEnabled(enabled);
        immediateSwitch.setClickable(enabled);
    }

}
