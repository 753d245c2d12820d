/*
 * Collects a loan or credit-card payment. The screen reads its navigation type from the arguments,
 * places one product chooser and fills a frequency drop-down; each choice in that drop-down
 * fetches salary dates into the second drop-down through the salary-dates presenter. Choices in
 * the product choosers are stored in sourceProduct and targetProduct, which submitPayment reads
 * later. Submitting validates the form, builds a loan or card request carrying "VALIDATE" plus a
 * details list, and starts the confirmation activity, whose result either opens a done fragment or
 * resets the form. For loans, a token is fetched through the token presenter as the view is
 * created and sent with the request.
 */
package za.co.melvono.africanbank.Private.Loans.PayMyLoanOrCreditCard;

import operations.TransactionWorkflowRequest;

import app.util.FormatUtils;
import app.util.PaymentFrequencyCalculator;
import app.util.PaymentFrequencyOptions;

import app.callbacks.ObjectCallback;
import app.callbacks.ObjectSelectListener;

import tracing.HttpTracer;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioButton;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import app.network.api.MessageResolver;

import org.joda.time.DateTime;

import app.view.callbacks.PaymentsSalaryDatesView;
import app.view.callbacks.TokenView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRecurringPaymentView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsSalaryDates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsSalaryDates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsSalaryDatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

/**
 * Receives both product-chooser callbacks and the two presenters' view callbacks. The presenter
 * fields must stay non-private because the generated binder assigns them directly.
 */
public class PayMyLoanOrCreditCardFragment extends NewGenericInputFragment implements ObjectSelectListener, ObjectCallback, PaymentsSalaryDatesView, TokenView {
    /**
     * This is the identity hash of the class object, so every instance shares the same tag; it
     * goes with each token, salary-dates and transaction-verification request.
     */
    public static final Integer requestTag = PayMyLoanOrCreditCardFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    //region Variables
    public ActionType navigationType;

    public CustomRecurringPaymentView recurringPaymentView;
    public FloatLabelDatePiker datePicker;
    public RadioButton onceOffRadio;
    public RadioButton recurringRadio;

    public FloatLabelEditText amountField;
    public CustomSingleOptionDropDown fromAccountDropDown;
    public CustomSingleOptionDropDown toAccountDropDown;

    public Button submitButton;
    public Button cancelButton;

    public ProductChooserFragment sourceProductChooser;
    public ProductChooserFragment targetProductChooser;

    /**
     * onCreate sets this to the same id that the matching branch of submitPayment puts on the
     * workflow request. It stays -1 for any other navigation type, and -1 is then still passed to
     * verifyTransactionWithComponent.
     */
    public int transactionId3 = -1;

    /**
     * onObjectChosen sets this; it supplies the currency, the extended properties and the third
     * request argument, so it must be set before submitting.
     */
    public CustomerProduct targetProduct;
    /**
     * onObjectResult sets this just before showProductChooser, which reads its number to preselect
     * the second chooser.
     */
    public CustomerProduct sourceProduct;

    /**
     * Built in onCreateView; its options fill fromAccountDropDown, and the selected option's code
     * serves both as the salary-dates query and as the payFrom value.
     */
    public PaymentFrequencyOptions dropDownOptions;

    /**
     * Read from the "productSelected" argument, which newInstance never sets; when present, its
     * number preselects the first chooser.
     */
    public CustomerProduct preselectedProduct = null;

    /**
     * Stays null until onTokenReceived stores a result; only the loan request carries it.
     */
    public String token;
    //endregion

    //region Presenters
    @InjectPresenter
    PaymentsSalaryDatesPresenter paymentsSalaryDatesPresenter;

    /**
     * Package-private because the generated presenters binder writes both presenter fields
     * directly.
     */
    @InjectPresenter
    TokenPresenter tokenPresenter;
    //endregion

    //region Bind Views
    private void bindViews(View view) {
        // Every other method that touches these widgets depends on this method having run;
        // onCreateView calls it right after inflating.
        recurringPaymentView = (CustomRecurringPaymentView) view.findViewById(R.id.recurringView);
        datePicker = (FloatLabelDatePiker) view.findViewById(R.id.datePicker);
        onceOffRadio = (RadioButton) view.findViewById(R.id.radioOnceOff);
        recurringRadio = (RadioButton) view.findViewById(R.id.radioRecurring);
        amountField = (FloatLabelEditText) view.findViewById(R.id.amountField);
        fromAccountDropDown = (CustomSingleOptionDropDown) view.findViewById(R.id.dropFrom);
        toAccountDropDown = (CustomSingleOptionDropDown) view.findViewById(R.id.dropTo);
        submitButton = (Button) view.findViewById(R.id.butSubmit);
        cancelButton = (Button) view.findViewById(R.id.butCancel);

        // Each click handler is wrapped in the tracing enter/exit hooks
        onceOffRadio.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onOnceOffSelected();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        recurringRadio.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onRecurringSelected();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                openHomeScreen();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        submitButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                submitPayment();
            } finally {
                HttpTracer.endViewClick();
            }
        });

    }
    //endregion

    private void requestToken() {
        // The result arrives in onTokenReceived on success or in showError on failure, and the
        // retry button in showError calls this method again.
        tokenPresenter.requestToken(requestTag);
    }

    private void openHomeScreen() {
        // The cancel button uses this; the host activity must be a BaseActivity, or the cast
        // throws.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void resetForm() {
        // onActivityResult calls this when the confirmation returns 777. Calling setChecked does
        // not fire the radio's click listener, so the caller must run applyOnceOffLayout
        // afterwards to show the date picker again.
        amountField.getEditText().setText("");
        datePicker.getEditText().setText("");
        toAccountDropDown.clearSelection();
        fromAccountDropDown.clearSelection();
        onceOffRadio.setChecked(true);
        recurringPaymentView.clearFields();
    }

    private ArrayList<Object> buildDetailsList() {
        ArrayList<Object> detailsList = new ArrayList<>();

        // The amount is formatted in the target product's currency, so onObjectChosen must already
        // have run; the empty-string prefix only forces a String.
        detailsList.add(new ObjectDetailValue(getString(R.string.pay_loan_amount_label), FormatUtils.formatCurrency("" + amountField.getText().toString(), targetProduct.getCurrency())));

        // Branches the same way as submitPayment: once-off lists the chosen date, while recurring
        // appends the recurring view's own summary items.
        if (onceOffRadio.isChecked()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.pay_loan_payment_type_label), getString(R.string.pay_loan_payment_type_once_off)));
            detailsList.add(new ObjectDetailValue(getString(R.string.pay_loan_payment_date_label), datePicker.getText().toString()));
        } else {
            detailsList.add(new ObjectDetailValue(getString(R.string.pay_loan_payment_type_label), getString(R.string.pay_loan_payment_type_recurring)));
            detailsList.addAll(recurringPaymentView.buildSummaryItems());
        }
        // The entry keyed by the literal "DISPLAY_AS_HEADER" carries the confirmation-amount text
        // and is always added last.
        detailsList.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.transfer_confirmation_amount)));

        return detailsList;
    }

    private void submitPayment() {
        // When any field fails, nothing is built or sent; each widget shows its own error.
        if (!validateInput()) return;

        String paymentMethod;
        String paymentMethodCode;

        String paymentFrequency;
        String paymentFrequencyValue;
        String startDate;
        String endDate;
        String payments;
        String paymentDate;

        String payFrom;
        String payFromValue;
        String from;
        String to;

        // Once-off sends only a payment date and leaves every recurring value null. Recurring
        // sends the frequency code and label, the start and end dates, and the payment count only
        // when that field is non-empty, and leaves paymentDate null.
        if (onceOffRadio.isChecked()) {
            paymentMethod = "Once off";
            paymentMethodCode = "O";
            paymentFrequency = null;
            paymentFrequencyValue = null;
            startDate = null;
            endDate = null;
            payments = null;
            paymentDate = datePicker.getText().toString();

        } else {
            paymentMethod = "Recurring";
            paymentMethodCode = "R";
            // The frequency item must be a PaymentFrequencyCalculator.FrequencyOption for this
            // cast; getCode() gives the code, and toString() gives the label sent beside it.
            paymentFrequency = ((PaymentFrequencyCalculator.FrequencyOption) recurringPaymentView.getFrequencyItem()).getCode();
            paymentFrequencyValue = recurringPaymentView.getFrequencyItem().toString();
            startDate = recurringPaymentView.getStartDate().toString();
            endDate = recurringPaymentView.getEndDate().toString();
            payments = null;

            if (!TextUtils.isEmpty(recurringPaymentView.getNumberPayment()))
                payments = recurringPaymentView.getNumberPayment();
            paymentDate = null;
        }

        // fromAccountDropDown holds the PaymentFrequencyOptions items from onCreateView, so its
        // selection gives a label and a code. The from and to values both come from
        // toAccountDropDown, as its label and its GenericKeyValueItem key, which
        // onPaymentsSalaryDates loaded.
        payFromValue = fromAccountDropDown.getSelectedSpinnerItem().toString();
        payFrom = ((PaymentFrequencyOptions.FrequencyOption) fromAccountDropDown.getSelectedSpinnerItem()).getCode();

        from = toAccountDropDown.getSelectedSpinnerItem().toString();
        to = ((GenericKeyValueItem) toAccountDropDown.getSelectedSpinnerItem()).getKey();

        RequestObject requestObject = null;

        // The loan and card requests take the same arguments in the same order, except that only
        // the loan request adds the token. Both read four values from the target product's
        // extended properties by key, and both re-parse the amount text, which validateInput has
        // already bounded.
        if (navigationType == ActionType.PAY_MY_LOANS) {
            requestObject = new RequestPaymentsLoanNew(
                    null,
                    sourceProduct.getNumber(),
                    targetProduct.getNumber(),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "AccountType"),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "AccountHolder"),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "BankCode"),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "BranchCode"),
                    new BigDecimal(amountField.getText().toString()),
                    targetProduct.getCurrency(),
                    paymentMethod,
                    paymentMethodCode,
                    paymentFrequencyValue,
                    paymentFrequency,
                    startDate,
                    endDate,
                    payments,
                    from,
                    to,
                    payFromValue,
                    payFrom,
                    paymentDate,
                    "VALIDATE",
                    token);
        }
        if (navigationType == ActionType.PAY_MY_CARDS) {
            requestObject = new RequestPaymentsCardNew(
                    null,
                    sourceProduct.getNumber(),
                    targetProduct.getNumber(),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "AccountType"),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "AccountHolder"),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "BankCode"),
                    ProductHelper.findPropertyValue(targetProduct.getExtendedProperties(), "BranchCode"),
                    new BigDecimal(amountField.getText().toString()),
                    targetProduct.getCurrency(),
                    paymentMethod,
                    paymentMethodCode,
                    paymentFrequencyValue,
                    paymentFrequency,
                    startDate,
                    endDate,
                    payments,
                    from,
                    to,
                    payFromValue,
                    payFrom,
                    paymentDate,
                    "VALIDATE");
        }

        // requestObject stays null, and nothing is launched, when navigationType is neither the
        // loan type nor the card type.
        if (requestObject != null) {
            Bundle extras = new Bundle();

            ArrayList<Object> detailsList = buildDetailsList();

            TransactionWorkflowRequest transactionWorkflowRequest = new TransactionWorkflowRequest();
            transactionWorkflowRequest.setDetailsList(detailsList);

            // These ids equal the transactionId3 that onCreate sets for the same navigation type.
            if (navigationType == ActionType.PAY_MY_LOANS)
                transactionWorkflowRequest.setTransactionId(1000033);
            else if (navigationType == ActionType.PAY_MY_CARDS)
                transactionWorkflowRequest.setTransactionId(1000034);

            transactionWorkflowRequest.setRequest(requestObject);

            // onActivityResult reads the returned request back under this same key.
            extras.putSerializable("genericOperationBundleObject", transactionWorkflowRequest);

            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(extras);

            // onActivityResult matches request code 888.
            startActivityForResult(intent, 888);
        }
    }

    private boolean validateInput() {
        // Counts failing checks instead of stopping at the first one, so every invalid widget
        // shows its error at once; the method returns true only when the count stays 0.
        int errors = 0;
        // Amount is required and must lie between 20.00 and 30000.00
        if (TextUtils.isEmpty(amountField.getText().toString()))
            errors += amountField.applyValidationResult(TextUtils.isEmpty(amountField.getText()), getString(R.string.pay_loan_amount_required_error));
        else
            errors += (new BigDecimal(amountField.getText().toString()).compareTo(new BigDecimal("20.00")) < 0) ? amountField.applyValidationResult(
                    (new BigDecimal(amountField.getText().toString()).compareTo(new BigDecimal("20.00")) < 0)
                    , getString(R.string.pay_loan_amount_minimum_error)) :
                    amountField.applyValidationResult(
                            new BigDecimal(amountField.getText().toString()).compareTo(new BigDecimal("30000.00")) > 0
                            , getString(R.string.pay_loan_amount_max_error));

        // Only the visible payment mode is checked: the date picker when once-off is selected,
        // otherwise the recurring view's own error count.
        if (onceOffRadio.isChecked())
            errors += datePicker.applyError(datePicker.getText().length() == 0, getString(R.string.pay_loan_date_error));
        else
            errors += recurringPaymentView.countErrors();

        // Each drop-down that fails validate() adds exactly one error.
        errors += fromAccountDropDown.validate() ? 0 : 1;
        errors += toAccountDropDown.validate() ? 0 : 1;

        return errors == 0;
    }

    /**
     * Stores the navigation type under "NAVIGATION", which onCreate reads back.
     */
    public static PayMyLoanOrCreditCardFragment newInstance(ActionType navigationType) {

        PayMyLoanOrCreditCardFragment fragment = new PayMyLoanOrCreditCardFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("NAVIGATION", navigationType);

        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * The once-off radio's click calls this; the layout follows the radio's current checked state
     * rather than the click itself.
     */
    public final void onOnceOffSelected() {
        applyOnceOffLayout();
    }

    public final void onRecurringSelected() {
        applyRecurringLayout();
    }

    @Override
    public void onPaymentsSalaryDates(ResponsePaymentsSalaryDates response) {

        // A failed status, a missing result or missing items all take the failure path with a null
        // message and null error, which disables the drop-down and offers a retry.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getItems() != null) {
            toAccountDropDown.setDisabled(false);
            toAccountDropDown.setSpinnerObjects(response.getResult().getItems());
        } else
            onPaymentsSalaryDatesFailed(null, null);
    }

    @Override
    public void onObjectResult(Object object) {
        // The loan or card chosen first is the one paid (sent as ToAccountNumber); the chooser of
        // the accounts that may pay it follows.
        sourceProduct = ((CustomerProduct) object);
        // Every call builds a new second chooser, which replaces any earlier one, so picking the
        // first product again rebuilds it.
        showProductChooser();
    }

    @Override
    public void onPaymentsSalaryDatesFailed(String errorMessage, ErrorObj error) {
        // The drop-down stays disabled until a retry succeeds; choosing close does nothing here
        // and leaves it disabled.
        toAccountDropDown.setDisabled(true);
        String message = MessageResolver.getInstance().getDisplayMessage(errorMessage, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int id) {
            }

            @Override
            public void onHomeRequested(int id) {

            }

            @Override
            public void onRetryCloseRequested(int id) {
                // Retries with whatever frequency is currently selected in fromAccountDropDown.
                loadSalaryDates();
            }
        });
    }

    public final void loadSalaryDates() {
        // Requires a selection in fromAccountDropDown, because the item is cast and its code is
        // sent; the spinner listener calls this only when the position is valid.
        PaymentFrequencyOptions.FrequencyOption selectedFrequencyOption = ((PaymentFrequencyOptions.FrequencyOption) fromAccountDropDown.getSelectedSpinnerItem());
        paymentsSalaryDatesPresenter.requestPaymentsSalaryDates(getContext(), requestTag, new RequestPaymentsSalaryDates(null, selectedFrequencyOption.getCode()));
    }

    public final AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItem, int position, long id) {
                HttpTracer.traceItemSelected(selectedItem, position);
                try {
                    // The old salary-date selection is cleared before the new list loads, so it
                    // cannot be submitted alongside a different frequency.
                    if (fromAccountDropDown.getSpinnerPosition() != AdapterView.INVALID_POSITION) {
                        toAccountDropDown.clearSelection();
                        loadSalaryDates();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // Token requests report failures here; retry requests a fresh token, while home does
        // nothing.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int id) {
            }

            @Override
            public void onHomeRequested(int id) {
            }

            @Override
            public void onRetryCloseRequested(int id) {
                requestToken();
            }
        });
    }

    public final void showProductChooser() {

        // The first chosen product's number becomes this chooser's account number, and the chooser
        // replaces whatever occupies targetCardLayout.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        if (navigationType == ActionType.PAY_MY_LOANS) {
            sourceProductChooser = ProductChooserFragment.newInstance(this, "", 114);
        } else if (navigationType == ActionType.PAY_MY_CARDS) {
            sourceProductChooser = ProductChooserFragment.newInstance(this, "", 115);
        }
        sourceProductChooser.setSubtitle(getString(R.string.cardless_withdrawal_product_select_subtitle_to_label));
        sourceProductChooser.setAccountNumber(sourceProduct.getNumber());
        transaction.replace(R.id.targetCardLayout, sourceProductChooser).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, navigationType stays null and neither title branch runs.
        if (getArguments() != null) {
            navigationType = (ActionType) getArguments().getSerializable("NAVIGATION");
            preselectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
        }

        if (navigationType == ActionType.PAY_MY_LOANS) {
            showToolbarTitle(ActionLabels.payLoanLabel);
            transactionId3 = 1000033;
        } else if (navigationType == ActionType.PAY_MY_CARDS) {
            showToolbarTitle(ActionLabels.payCreditCardLabel);
            transactionId3 = 1000034;
        }

        // This runs even when no branch matched, in which case transactionId3 is still -1.
        verifyTransactionWithComponent(transactionId3, requestTag);

        // Keeps this instance, including the chosen products and the token, across configuration
        // changes.
        setRetainInstance(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_pay_loan, container, false);
        bindViews(rootLayout);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // Each branch limits the first chooser to a single product id and passes its own chooser
        // code. A preselected product's number is passed so that it starts selected; otherwise an
        // empty string is passed.
        if (navigationType == ActionType.PAY_MY_LOANS) {
            ArrayList<Integer> loanProductIds = new ArrayList<>();
            loanProductIds.add(12);
            if (preselectedProduct != null) {
                targetProductChooser = ProductChooserFragment.newInstanceWithProductIds(this, preselectedProduct.getNumber(), 112, loanProductIds);
            } else {
                targetProductChooser = ProductChooserFragment.newInstanceWithProductIds(this, "", 112, loanProductIds);
            }
            targetProductChooser.setSubtitle(getString(R.string.cardless_withdrawal_product_select_subtitle_from_label));
            // The loan payment carries a one-time token, fetched as the screen opens.
            requestToken();

        } else if (navigationType == ActionType.PAY_MY_CARDS) {
            ArrayList<Integer> cardProductIds = new ArrayList<>();
            cardProductIds.add(2);
            if (preselectedProduct != null) {
                targetProductChooser = ProductChooserFragment.newInstanceWithProductIds(this, preselectedProduct.getNumber(), 113, cardProductIds);
            } else {
                targetProductChooser = ProductChooserFragment.newInstanceWithProductIds(this, "", 113, cardProductIds);
            }
            targetProductChooser.setSubtitle(getString(R.string.beneficiaries_product_select_subtitle_label));
        }

        // Today is the earliest date allowed for the once-off picker and for both recurring dates,
        // and the picker starts on today.
        Calendar todayCalendar = Calendar.getInstance();
        datePicker.setFragmentManager(getActivity().getFragmentManager());
        datePicker.setMinDate(todayCalendar);
        datePicker.setSelectedDate(DateTime.now());

        recurringPaymentView.setMinStartDate(todayCalendar);
        recurringPaymentView.setMinEndDate(todayCalendar);

        dropDownOptions = PaymentFrequencyOptions.create();

        fromAccountDropDown.setSpinnerObjects(dropDownOptions.getFrequencyOptions());

        // Each selection in the frequency drop-down clears toAccountDropDown and reloads the
        // salary dates that fill it.
        fromAccountDropDown.setOnItemSelectedListener(createSpinnerListener());

        // The chooser built in the branch above goes into the dateLayout container.
        transaction.replace(R.id.dateLayout, targetProductChooser).commit();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * Both layout methods derive visibility from the checked state, so exactly one of the date
     * picker and the recurring view is visible once either radio is checked.
     */
    public final void applyOnceOffLayout() {
        if (onceOffRadio.isChecked()) {
            recurringPaymentView.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
        } else {
            recurringPaymentView.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.GONE);
        }
    }

    public final void applyRecurringLayout() {
        if (recurringRadio.isChecked()) {
            recurringPaymentView.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.GONE);
        } else {
            recurringPaymentView.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTokenReceived(ResponseToken response) {
        // Without an OK status and a result, the token is left unchanged, so a loan request may
        // carry null or an earlier token.
        if (MessageResolver.getInstance().isStatusOk(response)
                && response != null
                && response.getResult() != null)
            token = response.getResult().getToken();
    }

    @Override
    public void onObjectChosen(Object object) {
        // The account chosen in the second chooser pays (sent as FromAccountNumber).
        targetProduct = ((CustomerProduct) object);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On OK, the done fragment is opened with the workflow request returned by the
        // confirmation activity. Code 777 resets the form to once-off, and any other result leaves
        // the form as it is.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                TransactionWorkflowRequest transactionWorkflowRequest = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                NewGenericDoneFragment doneFragment = null;
                if (navigationType == ActionType.PAY_MY_CARDS) {
                    doneFragment = NewGenericDoneFragment.newInstance(false, transactionWorkflowRequest, getString(R.string.pay_my_card_done_header));
                } else if (navigationType == ActionType.PAY_MY_LOANS) {
                    doneFragment = NewGenericDoneFragment.newInstance(false, transactionWorkflowRequest, getString(R.string.pay_my_loan_done_header));
                }

                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
            } else if (resultCode == 777) {
                resetForm();
                applyOnceOffLayout();
            }

        }
    }
}
