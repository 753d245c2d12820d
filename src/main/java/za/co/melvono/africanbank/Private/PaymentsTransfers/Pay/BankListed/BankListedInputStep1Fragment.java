/*
 * Collects the input for a payment from one of the customer's products to a listed beneficiary and
 * hands it to BankListedInputStep2Activity for confirmation. onCreate reads the arguments,
 * onCreateView builds the form and loads beneficiaries, and picking a product requests its daily
 * limit. Continue validates the form against balance, limit and schedule rules, then packs a
 * RequestPaymentsAdd and display rows into an Intent; the activity result opens the done screen.
 * When opened from a favourite, the saved operation details are applied once the beneficiary list
 * arrives and the favourite's beneficiary is found.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.BankListed;

import org.joda.time.DateTime;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.util.AppLog;
import app.util.FormatUtils;
import app.util.PaymentFrequencyCalculator;

import app.callbacks.FavouriteDetailListener;
import app.callbacks.ObjectCallback;
import app.callbacks.ObjectListener;

import app.favourite.ScheduledPaymentDetails;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.kyleduo.switchbutton.SwitchButton;

import app.view.callbacks.BeneficiariesListView;
import app.view.callbacks.DailyLimitsView;
import app.view.callbacks.TokenView;

import app.adapters3.BeneficiaryAdapter;

import app.network.api.MessageResolver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

/**
 * Besides the three presenter views, onObjectResult treats its argument as the chosen
 * CustomerProduct and onObjectSelected treats its argument as the picked Beneficiary.
 */
public class BankListedInputStep1Fragment extends NewGenericInputFragment implements ObjectCallback, BeneficiariesListView, DailyLimitsView, FavouriteDetailListener.DetailResultListener, ObjectListener,
        TokenView {

    public static final String TAG = "BankListedInputStep1Fragment";

    /**
     * Class.hashCode is the identity hash of the class object, so the value stays fixed for the
     * process but is not stable across runs; every presenter call and
     * verifyTransactionWithComponent receive it.
     */
    public static final Integer requestId = BankListedInputStep1Fragment.class.hashCode();

    /**
     * Passed unchanged to ActionBarHelper.getTitle, updateToolbarWithFavourite and
     * verifyTransactionWithComponent.
     */
    public int productType = 1000067;

    /**
     * Root view inflated in onCreateView; showLoading and hideLoading go through it, so they must
     * not run before the view exists.
     */
    public SuperRelativeLayout loadingLayout;

    /**
     * Source account for the payment; callGetDailyLimits, validateInput, buildDetailList and
     * buildPaymentRequest read it without a null check, so none of them may run while it is null.
     */
    public CustomerProduct selectedProduct;
    public ProductChooserFragment productChooser;
    public CustomAutoCompleteEditText beneficiaryInput;
    public FloatLabelEditText amountInput;
    public SwitchButton immediateSwitch;
    public FloatLabelDatePiker paymentDatePicker;

    public SwitchButton recurringSwitch;
    public View scheduleContainer;
    public CustomSingleOptionDropDown frequencySpinner;
    public FloatLabelDatePiker startDatePicker;
    public FloatLabelDatePiker endDatePicker;
    public TextView nextPaymentText;

    public SwitchButton notifyEmailSwitch;
    public TextView limitText;
    public Button continueButton;
    public Button chooseProductButton;

    /**
     * Beneficiary entry id taken from a favourite's detail id 5018; while set,
     * findMatchingBeneficiary may match by it instead of by the typed name.
     */
    public String lookupEntryId;
    /**
     * Default for a plain entry; onCreate overwrites it from the NAVIGATION argument whenever
     * arguments exist, which can leave it null, hence the null check in setupPickers.
     */
    public ActionType navigationType = ActionType.PAY_FROM_BANK_LISTED;
    /**
     * Zero until limits load and reset to zero by showDailyLimitsError; validateInput rejects any
     * amount above it unless noLimitAvailable is set.
     */
    public BigDecimal availableLimit = BigDecimal.ZERO;

    /**
     * The same instance fills the frequency spinner and counts periods, so a spinner position is
     * also an index into its option list.
     */
    public PaymentFrequencyCalculator frequencyOptions;
    /**
     * Last token stored by onTokenReceived; buildPaymentRequest passes it as is, null if none
     * arrived.
     */
    public String token;
    /**
     * Null until a successful, non-empty beneficiary load; both the adapter setup and
     * findMatchingBeneficiary do nothing while it is null.
     */
    public ArrayList<Beneficiary> beneficiaries = null;
    /**
     * Mirrors notifyEmailSwitch through onNotifyEmailChanged and becomes the Yes/No email flag of
     * the request.
     */
    public boolean notifyEmail;
    /**
     * Set by showGenericError after a limits failure, so the next Continue re-requests limits
     * instead of validating; cleared when a limit arrives or a new product is chosen.
     */
    public boolean awaitingLimitsForSubmit = false;
    /**
     * Set by every Continue and cleared by a new product; showDailyLimits goes on to confirmation
     * only when this and awaitingLimitsForSubmit are both true.
     */
    public boolean submitPending = false;
    /**
     * Set when a limits response carries no limit, which turns off the limit check in
     * validateInput; cleared at the start of the next showDailyLimits call.
     */
    public boolean noLimitAvailable = false;

    /**
     * Assigned by BankListedInputStep1Fragment$$PresentersBinder; each presenter's results arrive
     * through the view callbacks this class implements.
     */
    @InjectPresenter
    TokenPresenter tokenPresenter;
    @InjectPresenter
    BeneficiariesListPresenter beneficiariesListPaymentsPresenter;
    @InjectPresenter
    GetDailyLimitPresenter getDailyLimitPresenter;

    /**
     * Chosen beneficiary, set by the constructor, an adapter pick or findMatchingBeneficiary; when
     * set, buildPaymentRequest sends its entry id, otherwise only the typed name.
     */
    public Beneficiary selectedBeneficiary;

    public BeneficiaryAdapter beneficiaryAdapter;
    /**
     * Extra display rows for step 2, rebuilt by saveCarryOver or populateFromOperationDetail;
     * goToConfirmation adds it to the bundle only when non-null.
     */
    public CarryOverObject carryOverData;

    public Favourite favourite;
    public ResponseOperationDetail.ResponseOperationsDetailResult operationDetail;

    /**
     * Built from the favourite's contact details; its getExpiry value is compared with beneficiary
     * names to find the favourite's beneficiary.
     */
    public ScheduledPaymentDetails beneficiaryContactHelper;

    /**
     * Beneficiary matched to the favourite in onBeneficiariesListAltLoaded;
     * populateFromOperationDetail reads it without a null check and is called only after it is
     * set.
     */
    public Beneficiary selectedBeneficiaryDetail;

    /**
     * Android recreates fragments through the public no-argument constructor; values the other
     * constructors keep only in fields survive configuration changes because onCreate retains the
     * instance.
     */
    public BankListedInputStep1Fragment() {
    }

    /**
     * The keys written here are the ones onCreate reads back.
     */
    public BankListedInputStep1Fragment(CustomerProduct selected, ActionType actionType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("NAVIGATION", actionType);
        bundle.putSerializable("productSelected", selected);
        this.setArguments(bundle);
    }

    /**
     * The beneficiary is kept only in the field, not in the arguments bundle; setupPickers applies
     * it once the views exist.
     */
    public BankListedInputStep1Fragment(CustomerProduct productSelected, Beneficiary selectedBeneficiary, ActionType actionType) {
        if (selectedBeneficiary != null) {
            this.selectedBeneficiary = selectedBeneficiary;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("NAVIGATION", actionType);
        bundle.putSerializable("productSelected", productSelected);
        this.setArguments(bundle);
    }

    /**
     * No arguments are set, so navigationType keeps its default; both fields stay null unless the
     * detail is non-null.
     */
    public BankListedInputStep1Fragment(Favourite favorite, ResponseOperationDetail.ResponseOperationsDetailResult favouriteDetail) {
        if (favouriteDetail != null) {
            this.favourite = favorite;
            this.operationDetail = favouriteDetail;
        }
    }

    /**
     * Assigns every widget field before setupPickers uses them and attaches the listeners, so the
     * switch handlers also fire on later programmatic setChecked calls that change the state.
     */
    private void bindViews(View view) {
        beneficiaryInput = view.findViewById(R.id.input_beneficiary);
        notifyEmailSwitch = view.findViewById(R.id.notify_email_sbutton);
        limitText = view.findViewById(R.id.limit_text);
        amountInput = view.findViewById(R.id.new_product_value_actv);

        recurringSwitch = view.findViewById(R.id.schedule_payment_switch);
        scheduleContainer = view.findViewById(R.id.bank_listed_scheduled_layout);
        frequencySpinner = view.findViewById(R.id.single_option_dropdown);
        startDatePicker = view.findViewById(R.id.from_date_picker);
        endDatePicker = view.findViewById(R.id.to_date_picker);
        nextPaymentText = view.findViewById(R.id.next_payment_value_tv);

        immediateSwitch = view.findViewById(R.id.pay_immediately_switch);
        paymentDatePicker = view.findViewById(R.id.payment_date_picker);

        continueButton = view.findViewById(R.id.next_button);
        chooseProductButton = view.findViewById(R.id.new_from_product_button);

        // Clicks go through the static traced wrappers so each handler runs inside a tracer
        // begin/end pair.
        continueButton.setOnClickListener(view1 -> tracedContinueClick(this, view1));
        chooseProductButton.setOnClickListener(view1 -> tracedChooseProductClick(this, view1));

        notifyEmailSwitch.setOnCheckedChangeListener(this::onNotifyEmailChanged);
        recurringSwitch.setOnCheckedChangeListener(this::onRecurringToggled);
        immediateSwitch.setOnCheckedChangeListener(this::onImmediateToggled);
    }

    /**
     * Requires selectedProduct; the response arrives in showDailyLimits or showDailyLimitsError.
     */
    private void callGetDailyLimits() {
        AppLog.logVerbose("*******", "callGetDialyLimits");
        RequestDailyLimits model = new RequestDailyLimits(null, selectedProduct.getNumber());
        getDailyLimitPresenter.loadDailyLimits(model, requestId);
    }

    private void fetchToken() {
        tokenPresenter.requestToken(requestId);
    }

    /**
     * The host activity must be a BaseActivity; the cast fails otherwise.
     */
    private void openProductChooser() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 7);
    }

    /**
     * Continue path: when a previous limits load failed, it re-requests limits, and
     * showDailyLimits finishes the submit because submitPending is now set; otherwise it validates
     * and moves on at once. Example: limits fail, the user taps Continue, limits succeed, and
     * validateInput runs from showDailyLimits.
     */
    private void submitOrRequestLimits() {
        submitPending = true;
        if (awaitingLimitsForSubmit) {
            callGetDailyLimits();
        } else if (validateInput()) {
            goToConfirmation();
        }
    }

    /**
     * Rows shown on the confirmation screen, in order: account, a header row, beneficiary, amount
     * formatted in the product's currency, four schedule rows only when recurring, and always a
     * pay-date row last.
     */
    private ArrayList<Object> buildDetailList() {
        ArrayList<Object> detailList = new ArrayList<>();
        detailList.add(new ObjectDetailValue(getString(R.string.account) + ":",
                ProductHelper.getDisplayName(selectedProduct)));
        detailList.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.beneficiary_picker_title)));
        detailList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_to_what_beneficiary) + ":",
                beneficiaryInput.getText()));
        String transferAmount = amountInput.getText().toString();
        detailList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_transfer_amount_received) + ":",
                FormatUtils.formatCurrency("" + transferAmount, selectedProduct.getCurrency())));
        // Relies on validateInput having already required a frequency and both dates, as
        // goToConfirmation runs only after it.
        if (recurringSwitch.isChecked()) {
            detailList.add(new ObjectDetailValue(getString(R.string.frequency) + ":",
                    frequencySpinner.getSpinner().getSelectedItem().toString()));
            detailList.add(new ObjectDetailValue(getString(R.string.icon_info_from) + ":",
                    startDatePicker.getText()));
            detailList.add(new ObjectDetailValue(getString(R.string.icon_info_to) + ":",
                    endDatePicker.getText()));
            detailList.add(new ObjectDetailValue(getString(R.string.number_of_payments),
                    nextPaymentText.getText().toString()));
        }
        // Immediate payments show a fixed label instead of the picker text.
        if (immediateSwitch.isChecked()) {
            detailList.add(new ObjectDetailValue(getString(R.string.pay_date) + ":",
                    getString(R.string.pay_immediately_title)));
        } else {
            detailList.add(new ObjectDetailValue(getString(R.string.pay_date) + ":",
                    paymentDatePicker.getText().toString()));
        }
        return detailList;
    }

    /**
     * Position -1 means no frequency is chosen, so recalculation is skipped; the finally block
     * closes the tracer pair even if recalculation throws.
     */
    private AdapterView.OnItemSelectedListener createFrequencyListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    if (getFrequencySpinner().getSpinnerPosition() != -1) {
                        recalculateNextPayment();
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
     * Needs bindViews to have run; it also applies a preset beneficiary, opens the product chooser
     * or favourite detail, and applies the recurring preset.
     */
    private void setupPickers() {
        paymentDatePicker.setFragmentManager(getActivity().getFragmentManager());
        endDatePicker.setFragmentManager(getActivity().getFragmentManager());
        // By behaviour, the end picker's listener recalculates and caps the start picker one day
        // before the picked end, while the start picker's listener raises the end picker's minimum
        // to the picked start.
        endDatePicker.setDatePikerListener(createStartDateListener());

        startDatePicker.setFragmentManager(getActivity().getFragmentManager());
        startDatePicker.setDatePikerListener(createEndDateListener());

        // Schedule dates start no earlier than tomorrow, while a single payment date may be today.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        startDatePicker.setMinDate(calendar);
        endDatePicker.setMinDate(calendar);

        Calendar calendar2 = Calendar.getInstance();
        paymentDatePicker.setMinDate(calendar2);

        frequencyOptions = PaymentFrequencyCalculator.create();
        frequencySpinner.setSpinnerObjects(frequencyOptions.getFrequencyOptions());
        frequencySpinner.setOnItemSelectedListener(createFrequencyListener());
        continueButton.requestFocus();

        // A beneficiary passed to the constructor enables or disables immediate payment and fills
        // carry-over data before the name is shown.
        if (selectedBeneficiary != null) {
            applyBeneficiaryDetails();
            beneficiaryInput.getEditText().setText(selectedBeneficiary.getBeneficiaryName());
        }

        // With no favourite detail the chooser opens on the given product or empty; with one,
        // onDetailLoaded only stores it and updates the toolbar, and the form is filled later from
        // onBeneficiariesListAltLoaded.
        if (operationDetail == null) {
            if (selectedProduct != null) {
                showProductChooser(selectedProduct.getNumber());
            } else {
                showProductChooser(null);
            }
        } else {
            onDetailLoaded(favourite, operationDetail);
        }
        if (navigationType != null) {
            switch (navigationType) {
                case PAY_FROM_BANK_LISTED_FROM_RECURRING:
                    // performClick toggles the switch, firing onRecurringToggled to show the
                    // schedule section and hide the single payment date.
                    recurringSwitch.performClick();
                    break;
            }
        }
    }

    /**
     * Static so the click lambda passes the fragment explicitly; the finally block ends the trace
     * even if the handler throws.
     */
    public static void tracedContinueClick(BankListedInputStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same bracket as tracedContinueClick, around the product chooser navigation.
     */
    public static void tracedChooseProductClick(BankListedInputStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onChooseProduct(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onContinue(View view) {
        submitOrRequestLimits();
    }

    private void onChooseProduct(View view) {
        openProductChooser();
    }

    /**
     * Favourite entries carry no arguments bundle; the fields stay set only on this instance.
     */
    public static BankListedInputStep1Fragment newInstanceFromFavourite(Favourite favourite,
                                                                        ResponseOperationDetail.ResponseOperationsDetailResult calculatorDetail) {

        BankListedInputStep1Fragment newFragment = new BankListedInputStep1Fragment(favourite, calculatorDetail);

        return newFragment;
    }

    /**
     * Plain entry: product and action type travel in the arguments bundle.
     */
    public static BankListedInputStep1Fragment newInstance(CustomerProduct productSelected, ActionType actionType) {
        BankListedInputStep1Fragment newFragment = new BankListedInputStep1Fragment(productSelected, actionType);

        return newFragment;
    }

    /**
     * Like newInstance, plus a beneficiary held only in a field.
     */
    public static BankListedInputStep1Fragment newInstanceWithBeneficiary(CustomerProduct productSelected, Beneficiary selectedBeneficiary, ActionType actionType) {
        BankListedInputStep1Fragment newFragment = new BankListedInputStep1Fragment(productSelected, selectedBeneficiary, actionType);

        return newFragment;
    }

    /**
     * The loading overlay is hidden again by both onBeneficiariesListAltLoaded and
     * onBeneficiariesListAltFailed.
     */
    private void loadBeneficiaries() {
        showLoading();
        beneficiariesListPaymentsPresenter.loadBeneficiaries(requestId);
    }

    /**
     * Fills the form from the favourite's contact detail values, then rebuilds carry-over data
     * from the matched beneficiary and reopens the chooser on the saved product. Needs
     * operationDetail and selectedBeneficiaryDetail set. Each entry is routed by its numeric id
     * into a local; yes/no labels become "Y" or "N", and other text leaves the local empty.
     */
    private void populateFromOperationDetail() {
        String isImmediate = "";
        String isRecurringFrequency = "";
        String isScheduledPayment = "";
        String showPaymentDate = "";
        String fromDateText = "";
        String toDateText = "";
        String numberOfPaymentsText = "";
        String calculatorValue = "";
        String displayProductNumber = "";
        ArrayList<ContactDetailValue> detailValueArrayList = (ArrayList<ContactDetailValue>) operationDetail.getContactDetailValues();
        if (detailValueArrayList != null && !detailValueArrayList.isEmpty()) {
            // A later entry with the same id overwrites an earlier one; unknown ids are ignored.
            for (ContactDetailValue d : detailValueArrayList) {
                switch (d.getContactDetailId()) {
                    case 2:
                        displayProductNumber = d.getLabelValue();
                        break;

                    case 3:
                        calculatorValue = d.getLabelValue();
                        break;

                    // Ids 4 and 5005 both feed the immediate flag; for example a label of "yes"
                    // yields "Y".
                    case 4:
                    case 5005:
                        String isImmediateValue = d.getLabelValue();
                        if (isImmediateValue.equalsIgnoreCase("No") || isImmediateValue.equalsIgnoreCase("N")) {
                            isImmediate = "N";
                        } else if (isImmediateValue.equalsIgnoreCase("Yes") || isImmediateValue.equalsIgnoreCase("Y")) {
                            isImmediate = "Y";
                        }
                        break;

                    // Id 5 ignores the entry's value and uses the current time, reformatted
                    // through FormatUtils, as the payment date.
                    case 5:
                        showPaymentDate = new DateTime().toString();
                        showPaymentDate = FormatUtils.formatIsoDateTime(showPaymentDate, FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
                        break;

                    case 5001:
                        fromDateText = d.getLabelValue();
                        break;

                    case 5002:
                        toDateText = d.getLabelValue();
                        break;

                    // Writes the name straight into the field without selecting a Beneficiary;
                    // findMatchingBeneficiary resolves it at validation.
                    case 5004:
                        beneficiaryInput.getEditText().setText(d.getLabelValue());
                        break;

                    // 5003 carries the same scheduled flag as 5008
                    case 5003:
                    case 5008:
                        String isScheduledValue = d.getLabelValue();
                        if (isScheduledValue.equalsIgnoreCase("No") || isScheduledValue.equalsIgnoreCase("N")) {
                            isScheduledPayment = "N";
                        } else if (isScheduledValue.equalsIgnoreCase("Yes") || isScheduledValue.equalsIgnoreCase("Y")) {
                            isScheduledPayment = "Y";
                        }
                        break;

                    // Only a recognised yes or no changes the switch, and through its listener
                    // this also updates notifyEmail; empty or other text leaves it as it was.
                    case 5011:
                    case 5012:
                        String notifyValue = d.getLabelValue();
                        if (!TextUtils.isEmpty(notifyValue)) {
                            if (notifyValue.equalsIgnoreCase("No") || notifyValue.equalsIgnoreCase("N")) {
                                notifyEmailSwitch.setChecked(false);
                            } else if (notifyValue.equalsIgnoreCase("Yes") || notifyValue.equalsIgnoreCase("Y")) {
                                notifyEmailSwitch.setChecked(true);
                            }
                        }
                        break;

                    // Normalised to the one-letter codes matched against the frequency options
                    // below, for example "Fortnightly" becomes "F".
                    case 5015:
                    case 5016:
                        String recurringValue = d.getLabelValue();
                        if (recurringValue.equalsIgnoreCase("Monthly") || recurringValue.equalsIgnoreCase("M")) {
                            isRecurringFrequency = "M";
                        } else if (recurringValue.equalsIgnoreCase("Fortnightly") || recurringValue.equalsIgnoreCase("F")) {
                            isRecurringFrequency = "F";
                        } else if (recurringValue.equalsIgnoreCase("Weekly") || recurringValue.equalsIgnoreCase("W")) {
                            isRecurringFrequency = "W";
                        }
                        break;

                    case 5017:
                        numberOfPaymentsText = d.getLabelValue();
                        break;

                    case 5018:
                        lookupEntryId = d.getLabelValue();
                        break;
                }
            }
        }

        // Descriptions and contacts come from the matched beneficiary, not from the favourite's
        // entries.
        String clientDescription = selectedBeneficiaryDetail.getStatementDescriptionClient();
        String beneficiaryDescription = selectedBeneficiaryDetail.getStatementDescriptionBeneficiary();
        String notifyEmailValue = selectedBeneficiaryDetail.getEmailAddress();
        String notifySms = selectedBeneficiaryDetail.getMobileNumber();

        // The local starts as an empty string, so only a present id-3 value fills the amount,
        // after conversion by FormatUtils.parseAmountToPlain.
        if (calculatorValue != null && !calculatorValue.isEmpty()) {
            calculatorValue = FormatUtils.parseAmountToPlain(calculatorValue);
            amountInput.getEditText().setText(calculatorValue.trim());
        }

        // A scheduled favourite switches to recurring and resets the spinner to -1, then selects
        // the option whose code equals the saved frequency; with no match the spinner stays
        // unselected.
        if (!isScheduledPayment.isEmpty()) {
            if (isScheduledPayment.equalsIgnoreCase("Y")) {
                // Checking recurring also unchecks immediate through onRecurringToggled.
                recurringSwitch.setChecked(true);
                immediateSwitch.setChecked(false);
                paymentDatePicker.setVisibility(View.GONE);
                scheduleContainer.setVisibility(View.VISIBLE);
                frequencySpinner.getSpinner().setSelectedIndex(-1);

                if (!TextUtils.isEmpty(isRecurringFrequency)) {
                    if (frequencyOptions != null) {
                        if (frequencyOptions.getFrequencyOptions() != null && !frequencyOptions.getFrequencyOptions().isEmpty()) {
                            for (int i = 0; i < frequencyOptions.getFrequencyOptions().size(); i++) {
                                if (isRecurringFrequency.equalsIgnoreCase(frequencyOptions.getFrequencyOptions().get(i).getCode())) {
                                    frequencySpinner.setSpinnerPosition(i);
                                    break;
                                }
                            }
                        }
                    }
                }

                if (fromDateText != null && !fromDateText.isEmpty()) {
                    startDatePicker.getEditText().setText(fromDateText);
                }
                if (toDateText != null && !toDateText.isEmpty()) {
                    endDatePicker.getEditText().setText(toDateText);
                }
                // Shown as saved, even when empty; it is not recomputed here.
                nextPaymentText.setText(numberOfPaymentsText);

            } else {
                recurringSwitch.setChecked(false);
                paymentDatePicker.setVisibility(View.VISIBLE);
                scheduleContainer.setVisibility(View.GONE);
            }
        } else {
            recurringSwitch.setChecked(false);
            paymentDatePicker.setVisibility(View.VISIBLE);
            scheduleContainer.setVisibility(View.GONE);
        }

        // Runs after the schedule block, so an immediate "Y" wins: checking immediate unchecks
        // recurring through the listeners, and both the schedule section and the date picker end
        // hidden.
        if (!isImmediate.isEmpty()) {
            if (isImmediate.equalsIgnoreCase("Y")) {
                immediateSwitch.setChecked(true);
                paymentDatePicker.setVisibility(View.GONE);
                scheduleContainer.setVisibility(View.GONE);

            } else {
                immediateSwitch.setChecked(false);
                paymentDatePicker.setVisibility(View.VISIBLE);

            }
        } else {
            immediateSwitch.setChecked(false);
            paymentDatePicker.setVisibility(View.VISIBLE);
        }

        // Final say on the single payment date: hidden for scheduled or immediate, otherwise
        // filled from id 5 or cleared.
        if (isScheduledPayment.equalsIgnoreCase("Y") || isImmediate.equalsIgnoreCase("Y")) {
            paymentDatePicker.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(showPaymentDate)) {
            paymentDatePicker.getEditText().setText(showPaymentDate);
        } else {
            paymentDatePicker.getEditText().setText("");
        }
        // Replaces any carry-over built earlier by applyBeneficiaryDetails; only non-empty values
        // become rows.
        carryOverData = null;
        ArrayList<Object> carryOverList = new ArrayList<>();
        if (clientDescription != null && !clientDescription.isEmpty()) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_descriptions_from_account) + ":",
                    clientDescription));
        }
        if (beneficiaryDescription != null && !beneficiaryDescription.isEmpty()) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_descriptions_for_new_payee) + ":",
                    beneficiaryDescription));
        }
        if (notifyEmailValue != null && !notifyEmailValue.isEmpty()) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_notification_email) + ":",
                    notifyEmailValue));
        }
        if (notifySms != null && !notifySms.isEmpty()) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_notification_cellphone) + ":",
                    notifySms));
        }
        carryOverData = new CarryOverObject(carryOverList);
        // Reopens the chooser preselecting the saved product number, empty if id 2 was absent.
        showProductChooser(displayProductNumber);
    }

    /**
     * Android treats a threshold of 0 as 1, so suggestions appear from the first typed character.
     */
    private void setupBeneficiaryAutoComplete() {
        if (beneficiaries != null) {
            beneficiaryAdapter = new BeneficiaryAdapter(getContext(), R.layout.view_beneficiary_item, beneficiaries, this);
            beneficiaryInput.getEditText().setAdapter(beneficiaryAdapter);
            beneficiaryInput.getEditText().setThreshold(0);
        }
    }

    /**
     * Besides showing the dialog, sets awaitingLimitsForSubmit so the next Continue retries the
     * limits request before validating.
     */
    private void showGenericError(String message) {
        awaitingLimitsForSubmit = true;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.HOME_AND_CLOSE, message, true, null);
    }

    /**
     * Adds up errors from every check so all fields show their messages at once rather than
     * stopping at the first, and returns true only when none fired. It also calls
     * findMatchingBeneficiary, which may set selectedBeneficiary from the typed name or the
     * favourite's entry id.
     */
    private boolean validateInput() {
        int numOfErrors = 0;

        numOfErrors += beneficiaryInput.applyError(TextUtils.isEmpty(beneficiaryInput.getText()), getString(R.string.input_validation_no_beneficiary));
        findMatchingBeneficiary();

        if (!TextUtils.isEmpty(amountInput.getText())) {
            // Amount checks in order: below AmountConstants.minimumAmount, exactly zero, then a
            // resulting balance below AmountConstants.minimumBalance.
            numOfErrors += amountInput.applyValidationResult(new BigDecimal(amountInput.getText()).compareTo(AmountConstants.minimumAmount) < 0, getString(R.string.input_validation_no_amount));
            BigDecimal toPayValue = new BigDecimal(amountInput.getText().toString());
            BigDecimal maxValue = new BigDecimal(selectedProduct.getAvaibleBalance());

            if (toPayValue.compareTo(BigDecimal.ZERO) == 0) {
                numOfErrors += amountInput.applyValidationResult(true, getString(R.string.input_validation_value_zero));
            } else {
                // Balance left after paying; for example 500 available and 450 entered leaves 50,
                // flagged if minimumBalance is above 50.
                double newBalance = maxValue.doubleValue() - toPayValue.doubleValue();
                numOfErrors += amountInput.applyValidationResult(new BigDecimal(newBalance).compareTo(AmountConstants.minimumBalance) < 0, getString(R.string.input_validation_higher_than_account_balance));
            }
        } else {
            // The condition is always true on this branch, so an empty amount always adds the
            // zero-value error.
            numOfErrors += amountInput.applyValidationResult(TextUtils.isEmpty(amountInput.getText()), getString(R.string.input_validation_value_zero));
        }

        // Limit check, skipped when the last response had no limit. Because availableLimit is zero
        // before any successful load, any positive amount fails until showDailyLimits stores a
        // limit; for example with a limit of 1000, an amount of 1500 fails and 800 passes.
        if (!noLimitAvailable) {
            if (!TextUtils.isEmpty(amountInput.getText()) &&
                    availableLimit != null &&
                    new BigDecimal(amountInput.getText().toString())
                            .compareTo(availableLimit) > 0) {
                numOfErrors += amountInput.applyValidationResult(true, getString(R.string.input_validation_exceeds_limit));
            }
        }

        // Schedule fields are required only when recurring is on.
        if (recurringSwitch.isChecked()) {
            if (!frequencySpinner.validate()) {
                numOfErrors++;
            }

            numOfErrors += startDatePicker.applyError(TextUtils.isEmpty(startDatePicker.getText()), getString(R.string.select_start_date));

            numOfErrors += endDatePicker.applyError(TextUtils.isEmpty(endDatePicker.getText()), getString(R.string.select_end_date));
        }

        // A payment date is required only when neither immediate nor recurring is on; for example
        // both off with an empty picker adds one error.
        numOfErrors += paymentDatePicker.applyError(!(paymentDatePicker.getText().length() != 0 || immediateSwitch.isChecked() || recurringSwitch.isChecked()), getString(R.string.validation_select_payment_date));
        return numOfErrors == 0;
    }

    /**
     * With the limit reset to zero, a positive amount fails validation until limits load again;
     * showGenericError also sets up a retry on the next Continue.
     */
    @Override
    public void showDailyLimitsError(String code, ErrorObj error) {
        AppLog.logVerbose("*******", "callGetLimits FAILED");
        availableLimit = BigDecimal.ZERO;
        limitText.setVisibility(View.VISIBLE);
        limitText.setText(getString(R.string.error_limits_not_available));
        showGenericError(MessageResolver.getInstance().getDisplayMessage(code, error));
    }

    /**
     * Rebuilds carryOverData from scratch and skips empty arguments. At most one
     * notification-choice row is added, email taking precedence when both selections are "1",
     * while the email and mobile rows are added independently.
     */
    public final void saveCarryOver(String statementDescriptionClient,
                                    String stmtDescBeneficiary,
                                    String emailAddress,
                                    String mobileNumber,
                                    String notifyEmailSelection,
                                    String notifySmsSelection) {
        carryOverData = null;
        ArrayList<Object> carryOverList = new ArrayList<>();
        if (!TextUtils.isEmpty(statementDescriptionClient)) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.statements_description) + ":",
                    statementDescriptionClient));
        }
        if (!TextUtils.isEmpty(stmtDescBeneficiary)) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.beneficiary_description) + ":",
                    stmtDescBeneficiary));
        }

        if (!TextUtils.isEmpty(notifyEmailSelection) && notifyEmailSelection.equalsIgnoreCase("1")) {
            carryOverList.add(new ObjectDetailValue("NOTIFYEMAIL", notifyEmailSelection));
        } else if (!TextUtils.isEmpty(notifySmsSelection) && notifySmsSelection.equalsIgnoreCase("1")) {
            carryOverList.add(new ObjectDetailValue("NOTIFYSMS", notifySmsSelection));
        }

        if (!TextUtils.isEmpty(emailAddress)) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_notification_email) + ":",
                    emailAddress));
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            carryOverList.add(new ObjectDetailValue(getString(R.string.titles_BAPI_notification_cellphone) + ":",
                    mobileNumber));
        }
        carryOverData = new CarryOverObject(carryOverList);
    }

    /**
     * Maps the form onto RequestPaymentsAdd; it needs selectedProduct and a numeric amount, so it
     * runs only after validateInput. Flags go as word and letter pairs, for example immediate on
     * gives "Yes" and "Y".
     */
    public final RequestPaymentsAdd buildPaymentRequest() {
        String isNotifyEmail = "No";
        String isNotifyEmailFlag = "N";
        if (notifyEmail) {
            isNotifyEmail = "Yes";
            isNotifyEmailFlag = "Y";
        }

        String accountNumber = selectedProduct.getNumber();
        String fromAccountNumber = selectedProduct.getNumber();
        String fromAccountName = selectedProduct.getName();
        BigDecimal amount = new BigDecimal(amountInput.getText().toString());
        String currency = selectedProduct.getCurrency();

        String payNow = "No";
        String payNowFlag = "N";
        if (immediateSwitch.isChecked()) {
            payNow = "Yes";
            payNowFlag = "Y";
        }

        String transferFrequencyName = null;
        String transferFrequency = null;
        String fromTransferDate = null;
        String toTransferDate = null;
        String numberOfPayments = null;
        String scheduledPayment = "No";
        String scheduledPaymentFlag = "N";
        // Schedule fields stay null unless recurring is on; the frequency name is the option's
        // toString and the code its getCode.
        if (recurringSwitch.isChecked()) {
            scheduledPayment = "Yes";
            scheduledPaymentFlag = "Y";
            transferFrequencyName = frequencySpinner.getSelectedSpinnerItem().toString();
            transferFrequency = ((PaymentFrequencyCalculator.FrequencyOption) frequencySpinner.getSelectedSpinnerItem()).getCode();
            fromTransferDate = startDatePicker.getDate().toString();
            toTransferDate = endDatePicker.getDate().toString();
            numberOfPayments = nextPaymentText.getText().toString();
        }

        // A hidden picker, as for immediate or recurring payments, sends a null payment date to
        // normalizeDateInput.
        String paymentDate = null;
        if (paymentDatePicker.getVisibility() == View.VISIBLE) {
            paymentDate = paymentDatePicker.getText();
        }

        // Without a selected beneficiary only the typed name is sent and the beneficiary number
        // stays null.
        String beneficiaryNumber = null;
        String beneficiaryName;
        if (selectedBeneficiary != null) {
            beneficiaryNumber = selectedBeneficiary.getEntryId();
            beneficiaryName = selectedBeneficiary.getBeneficiaryName();
        } else {
            beneficiaryName = beneficiaryInput.getText();
        }

        // Product type 1 maps to "02", every other type to "01".
        String accountType = selectedProduct.getType() == 1 ? "02" : "01";

        return new RequestPaymentsAdd(null, accountNumber, beneficiaryNumber,
                accountType, null, null, FormatUtils.normalizeDateInput(paymentDate),
                payNow, payNowFlag, isNotifyEmail, isNotifyEmailFlag,
                null, null, "BankListedBen", "B",
                null, beneficiaryName, null,
                fromAccountNumber, fromAccountName, null, null, null, null,
                null, amount, null,
                null, null, transferFrequencyName,
                transferFrequency, fromTransferDate,
                toTransferDate, scheduledPayment, scheduledPaymentFlag,
                numberOfPayments, currency, selectedBeneficiary, null, token);
    }

    /**
     * Needs a chosen frequency and both dates, otherwise it leaves the previous count shown; the
     * count comes from frequencyOptions for the spinner position and the two picker dates.
     */
    public final void recalculateNextPayment() {
        if (frequencySpinner.getSpinnerPosition() == -1) {
            return;
        }
        if (TextUtils.isEmpty(startDatePicker.getText()) || TextUtils.isEmpty(endDatePicker.getText())) {
            return;
        }

        String numberOfPayments = String.valueOf(frequencyOptions.countPeriods(
                frequencySpinner.getSpinnerPosition(),
                startDatePicker.getDate(),
                endDatePicker.getDate()));
        nextPaymentText.setText(numberOfPayments);
    }

    /**
     * A null pick is ignored; otherwise immediate-payment availability and carry-over data follow
     * the beneficiary, and its name replaces the typed text before the dropdown closes. Errors
     * from the text updates are only logged.
     */
    @Override
    public void onObjectSelected(Object pickedObject) {
        selectedBeneficiary = (Beneficiary) pickedObject;
        if (selectedBeneficiary != null) {
            applyBeneficiaryDetails();
            try {
                beneficiaryInput.getEditText().setText("");
                beneficiaryInput.getEditText().setText(selectedBeneficiary.getBeneficiaryName());
                beneficiaryInput.getEditText().dismissDropDown();
            } catch (Exception e) {
                AppLog.logVerbose(TAG, e.getMessage());
            }
        }
    }

    /**
     * Retry reloads the list, which shows the loading overlay again; the other dialog callbacks do
     * nothing here.
     */
    @Override
    public void onBeneficiariesListAltFailed(String code, ErrorObj error) {
        hideLoading();
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int data) {
                    }

                    @Override
                    public void onRetryCloseRequested(int data) {
                        reloadBeneficiaries();
                    }

                    @Override
                    public void onResult(boolean isYes, int data) {
                    }
                });
    }

    /**
     * Attached to the end picker in setupPickers. It recounts payments, then caps the start picker
     * at the day before the picked end; monthOfYear is taken as 1-based, so month 3 becomes
     * Calendar index 2, and an end on day 15 lets the start go up to day 14.
     */
    public final FloatLabelDatePiker.DatePikerListener createStartDateListener() {
        FloatLabelDatePiker.DatePikerListener startDateListener = new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                recalculateNextPayment();
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear - 1, dayOfMonth);
                c.add(Calendar.DATE, -1);
                getStartDatePicker().setMaxDate(c);
            }
        };
        return startDateListener;
    }

    /**
     * Attached to the start picker in setupPickers. It recounts payments, then sets the end
     * picker's minimum to the picked start, so start and end may fall on the same day; this
     * replaces the tomorrow minimum set earlier.
     */
    public final FloatLabelDatePiker.DatePikerListener createEndDateListener() {
        FloatLabelDatePiker.DatePikerListener endDateListener = new FloatLabelDatePiker.DatePikerListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                recalculateNextPayment();
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear - 1, dayOfMonth);
                getEndDatePicker().setMinDate(c);
            }
        };
        return endDateListener;
    }

    /**
     * Retry requests a new token through reloadToken; the other dialog callbacks do nothing here.
     */
    @Override
    public void showError(String code, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int data) {
                    }

                    @Override
                    public void onRetryCloseRequested(int data) {
                        reloadToken();
                    }

                    @Override
                    public void onResult(boolean isYes, int data) {
                    }
                });
    }

    /**
     * Clears product, favourite and every input back to a fresh form; the unchecked switches run
     * their listeners, leaving the schedule hidden and the date picker shown, and the chooser
     * reopens empty with the plain title.
     */
    @Override
    public void onDetailCancelled() {
        selectedProduct = null;
        favourite = null;
        operationDetail = null;

        beneficiaryInput.getEditText().setText("");
        nextPaymentText.setText("");
        amountInput.getEditText().setText("");
        paymentDatePicker.getEditText().setText("");
        startDatePicker.getEditText().setText("");
        endDatePicker.getEditText().setText("");

        notifyEmail = false;
        notifyEmailSwitch.setChecked(false);
        immediateSwitch.setChecked(false);
        recurringSwitch.setChecked(false);
        scheduleContainer.setVisibility(View.GONE);
        paymentDatePicker.setVisibility(View.VISIBLE);
        frequencySpinner.clearSelection();
        showProductChooser(null);

        String title = ActionBarHelper.getTitle(getActivity(), productType, navigationType);
        showToolbarTitle(title);
    }

    /**
     * Step 2 gets the workflow request and, when present, the carry-over rows; request code 646 is
     * what onActivityResult checks.
     */
    public final void goToConfirmation() {
        TransactionWorkflowRequest request;
        ArrayList<Object> detailList = buildDetailList();
        RequestPaymentsAdd paymentsAddModel = buildPaymentRequest();
        Bundle bundle = new Bundle();
        request = TransactionWorkflowRequest.createPaymentAdd(navigationType, paymentsAddModel, detailList, null);
        bundle.putSerializable("genericOperationBundleObject", request);
        if (carryOverData != null) {
            bundle.putSerializable("carryOverData", carryOverData);
        }
        Intent intent = new Intent(getActivity(), BankListedInputStep2Activity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 646);
    }

    /**
     * Only an OK status with a non-empty list stores beneficiaries; an empty list leaves them null
     * and skips the favourite handling. For a favourite, the first beneficiary whose name equals
     * the helper's getExpiry value, case-sensitively, becomes selectedBeneficiaryDetail and the
     * form is filled; with no match a dialog explains, and any result of it routes to action 0.
     */
    @Override
    public void onBeneficiariesListAltLoaded(ResponseBeneficiariesList response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (!response.getResult().getItemsList().isEmpty()) {
                    beneficiaries = response.getResult().getItemsList();
                    setupBeneficiaryAutoComplete();

                    if (operationDetail != null) {
                        beneficiaryContactHelper = new ScheduledPaymentDetails(operationDetail.getContactDetailValues());
                        Boolean beneficiaryChecker = false;
                        for (Beneficiary beneficiary : beneficiaries) {
                            if (beneficiary.getBeneficiaryName().equals(beneficiaryContactHelper.getExpiry())) {
                                beneficiaryChecker = true;
                                selectedBeneficiaryDetail = beneficiary;
                                break;
                            }
                        }
                        if (beneficiaryChecker) {
                            populateFromOperationDetail();
                        } else {
                            showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.beneficiary_does_not_exist), false,
                                    new ActionDialogFragment.DialogListener() {
                                        @Override
                                        public void onHomeRequested(int data) {
                                        }

                                        @Override
                                        public void onRetryCloseRequested(int data) {
                                        }

                                        @Override
                                        public void onResult(boolean isYes, int data) {
                                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                                        }
                                    }, getString(R.string.error_title_test_beneficiary));
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears noLimitAvailable, then on an OK response either stores and shows the limit or, with
     * no limit, hides the text and disables the limit check. In both cases a Continue waiting on
     * limits proceeds to validation. A failed status or missing result shows an error and sets up
     * the retry.
     */
    @Override
    public void showDailyLimits(ResponseGetDailyLimits response) {
        noLimitAvailable = false;
        AppLog.logVerbose("*******", "callGetLimits SUCCESS");
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getAvailableLimit() != null) {
                    String displayAmount = response.getResult().getAvailableLimit().toString();
                    String limitCurreny = response.getResult().getCurrency();
                    availableLimit = response.getResult().getAvailableLimit();
                    limitText.setVisibility(View.VISIBLE);
                    limitText.setText(getString(R.string.available_limit_title) + " " +
                            FormatUtils.formatCurrency("" + displayAmount, limitCurreny));
                    if (submitPending && awaitingLimitsForSubmit) {
                        if (validateInput()) {
                            goToConfirmation();
                        }
                    }
                    // Within showDailyLimits this flag is cleared only here, after any pending
                    // submit has run.
                    awaitingLimitsForSubmit = false;
                } else {
                    noLimitAvailable = true;
                    limitText.setVisibility(View.GONE);
                    if (submitPending && awaitingLimitsForSubmit) {
                        if (validateInput()) {
                            goToConfirmation();
                        }
                    }
                }
            } else {
                showGenericError(getString(R.string.error_limits_on_server));
            }
        } else {
            showGenericError(getString(R.string.error_limits_on_server));
        }
    }

    /**
     * Resolves the typed beneficiary to a list entry, stores it in selectedBeneficiary and returns
     * whether one was found; with no list or no match it returns false and leaves the previous
     * selection. The favourite's entry id is used while it is set and either no favourite
     * beneficiary is known or the typed name still equals its name; typing another name switches
     * to name matching.
     */
    public final boolean findMatchingBeneficiary() {
        if (beneficiaries == null) {
            return false;
        }
        boolean useEntryId = !TextUtils.isEmpty(lookupEntryId) && (selectedBeneficiaryDetail == null
                || beneficiaryInput.getText().equalsIgnoreCase(selectedBeneficiaryDetail.getBeneficiaryName()));
        for (Beneficiary thisBeneficiary : beneficiaries) {
            // While the typed name is still the favourite's, its stored entry id takes precedence
            // over matching the typed name, case-insensitively.
            if (useEntryId) {
                if (lookupEntryId.equalsIgnoreCase(thisBeneficiary.getEntryId())) {
                    selectedBeneficiary = thisBeneficiary;
                    return true;
                }
            } else {
                if (beneficiaryInput.getText().equalsIgnoreCase(thisBeneficiary.getBeneficiaryName())) {
                    selectedBeneficiary = thisBeneficiary;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void hideLoading() {
        // Requires onCreateView to have assigned loadingLayout.
        loadingLayout.hideLoading();
    }

    public final void onNotifyEmailChanged(CompoundButton buttonView, boolean isChecked) {
        notifyEmail = notifyEmailSwitch.isChecked();
    }

    /**
     * Recurring and immediate exclude each other: turning recurring on unchecks immediate and
     * swaps the single date picker for the schedule section.
     */
    public final void onRecurringToggled(CompoundButton buttonView, boolean isChecked) {
        if (recurringSwitch.isChecked()) {
            scheduleContainer.setVisibility(View.VISIBLE);
            immediateSwitch.setChecked(false);
            paymentDatePicker.setVisibility(View.GONE);
        } else {
            scheduleContainer.setVisibility(View.GONE);
            paymentDatePicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turning immediate on hides the date picker and unchecks recurring, whose listener then runs
     * as well.
     */
    public final void onImmediateToggled(CompoundButton buttonView, boolean isChecked) {
        if (immediateSwitch.isChecked()) {
            paymentDatePicker.setVisibility(View.GONE);
            recurringSwitch.setChecked(false);
        } else {
            paymentDatePicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call replaces whatever chooser sits in the frame with a new one preselecting
     * productNumber; null becomes an empty string. The fragment passes itself as the chooser's
     * callback target.
     */
    public final void showProductChooser(String productNumber) {
        if (productNumber == null) {
            productNumber = "";
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        new ProductChooserFragment();
        productChooser = ProductChooserFragment.newInstance(this, productNumber, 105);
        transaction.replace(R.id.new_choose_product_frame, productChooser).commit();
    }

    /**
     * Only an OK response with a result replaces the token; anything else keeps the previous
     * value.
     */
    @Override
    public void onTokenReceived(ResponseToken response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null) {
                if (response.getResult() != null) {
                    token = response.getResult().getToken();
                }
            }
        }
    }

    /**
     * Stores the favourite only when both arguments are non-null and updates the toolbar; filling
     * the form waits for the beneficiary list.
     */
    @Override
    public void onDetailLoaded(Favourite favourite, ResponseOperationDetail.ResponseOperationsDetailResult calculatorDetail) {
        if (calculatorDetail != null && favourite != null) {
            this.favourite = favourite;
            operationDetail = calculatorDetail;

            updateToolbarWithFavourite(ActionBarHelper.getTitle(getActivity(), productType, navigationType),
                    this.favourite,
                    productType);
        }
    }

    /**
     * Only a successful return from step 2 with request code 646 opens the done screen, and data
     * is expected to be non-null then.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 646) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                TransactionWorkflowRequest transactionWorkflowRequest = (TransactionWorkflowRequest)
                        bundle.getSerializable("genericOperationBundleObject");

                boolean isPaymentToday = false;
                if (paymentDatePicker.getVisibility() == View.VISIBLE) {
                    // Compares the picked date with the start of today.
                    if (DateTime.now().withTimeAtStartOfDay().equals(paymentDatePicker.getDate())) {
                        isPaymentToday = true;
                    }
                }

                // A first message with code "201" supplies the text passed to the done screen; any
                // other code, or no messages, passes null.
                ResponseObject response = transactionWorkflowRequest.getResponse();
                String errorText = null;
                if (response != null && response.getMessages() != null && !response.getMessages().isEmpty() && !TextUtils.isEmpty(response.getMessages().get(0).getCode())) {
                    if (response.getMessages().get(0).getCode().equals("201")) {
                        errorText = response.getMessages().get(0).getMessage();
                    }
                }

                NewGenericDoneFragment newFragment = NewGenericDoneFragment.newInstance(isPaymentToday, transactionWorkflowRequest, errorText);
                // The done fragment replaces this one through the router.
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), newFragment);
            }
        }
    }

    /**
     * Arguments, when present, override navigationType and selectedProduct; favourite instances
     * have none and keep the defaults. Retaining the instance keeps field-only state such as
     * favourite and selectedBeneficiary across configuration changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            navigationType = (ActionType) getArguments().getSerializable("NAVIGATION");
            selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
        }

        String title = ActionBarHelper.getTitle(getActivity(), productType, navigationType);
        if (favourite == null) {
            showToolbarTitle(title);
        } else {
            updateToolbarWithFavourite(title, favourite, productType);
        }

        verifyTransactionWithComponent(productType, requestId);
        setRetainInstance(true);
    }

    /**
     * Order matters: widgets are bound before setupPickers uses them, and loadingLayout is
     * assigned before loadBeneficiaries shows the overlay. Each new view reloads the beneficiary
     * list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        loadingLayout = (SuperRelativeLayout) inflater.inflate(
                R.layout.fragment_new_bank_listed, container, false);
        bindViews(loadingLayout);
        setupPickers();
        loadBeneficiaries();
        attachHideKeyboardListener(loadingLayout);
        return loadingLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Requires selectedBeneficiary. A bal code equal to "430000" disables and unchecks immediate
     * payment, while any other or empty code enables it. Carry-over then gets the descriptions and
     * one notification channel, SMS taking precedence over email when both are "1".
     */
    public final void applyBeneficiaryDetails() {
        if (TextUtils.isEmpty(selectedBeneficiary.getBalCode()) || !selectedBeneficiary.getBalCode().equalsIgnoreCase("430000")) {
            immediateSwitch.setEnabled(true);
        } else {
            immediateSwitch.setChecked(false);
            immediateSwitch.setEnabled(false);
        }

        String clientDescription = null;
        String beneficiaryDescription = null;
        String emailDescription = null;
        String smsDescription = null;
        String notifyEmailSelection = null;
        String notifySmsSelection = null;

        if (!TextUtils.isEmpty(selectedBeneficiary.getStatementDescriptionClient())) {
            clientDescription = selectedBeneficiary.getStatementDescriptionClient();
        }
        if (!TextUtils.isEmpty(selectedBeneficiary.getStmtDescBeneficiary())) {
            beneficiaryDescription = selectedBeneficiary.getStmtDescBeneficiary();
        }

        if (!TextUtils.isEmpty(selectedBeneficiary.getNotifySms()) && selectedBeneficiary.getNotifySms().equalsIgnoreCase("1")) {
            notifySmsSelection = selectedBeneficiary.getNotifySms();
            smsDescription = selectedBeneficiary.getMobileNumber();
        } else if (!TextUtils.isEmpty(selectedBeneficiary.getNotifyEmail()) && selectedBeneficiary.getNotifyEmail().equalsIgnoreCase("1")) {
            notifyEmailSelection = selectedBeneficiary.getNotifyEmail();
            emailDescription = selectedBeneficiary.getEmailAddress();
        }
        saveCarryOver(clientDescription, beneficiaryDescription, emailDescription, smsDescription, notifyEmailSelection, notifySmsSelection);
    }

    private CustomSingleOptionDropDown getFrequencySpinner() {
        return frequencySpinner;
    }

    private FloatLabelDatePiker getEndDatePicker() {
        return endDatePicker;
    }

    private FloatLabelDatePiker getStartDatePicker() {
        return startDatePicker;
    }

    private void reloadToken() {
        fetchToken();
    }

    private void reloadBeneficiaries() {
        loadBeneficiaries();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    /**
     * A newly chosen product resets both submit flags so its limits response only updates the
     * limit and never submits by itself; null is ignored.
     */
    @Override
    public void onObjectResult(Object object) {
        if (object != null) {
            selectedProduct = (CustomerProduct) object;
            submitPending = false;
            awaitingLimitsForSubmit = false;
            callGetDailyLimits();
        }
    }
}
