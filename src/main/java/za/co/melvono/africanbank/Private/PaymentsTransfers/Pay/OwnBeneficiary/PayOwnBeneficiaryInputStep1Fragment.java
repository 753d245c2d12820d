/*
 * Runs the first screen of a payment to one of the customer's own beneficiaries. The user picks a
 * source product, enters an amount and chooses a dated, instant or recurring payment; the screen
 * then validates the form and starts the step-two activity with a prepared payment request.
 * Choosing a product starts a transaction history lookup and a daily limit request. A limit
 * response then starts the RTC fee request, whose result sets the fee label, the instant payment
 * maximum and whether the instant switch can be used. When opened from a favourite with operation
 * details, the screen loads the beneficiaries list, matches the scheduled beneficiary, fetches its
 * details and prefills the form. The flags continueClicked and pendingLimitCheck let a Continue
 * press wait for a limit check that has to be repeated.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.util.AppLog;
import app.util.DayUtils;
import app.util.FormatUtils;
import app.util.PaymentFrequencyCalculator;

import app.callbacks.FavouriteDetailListener;
import app.callbacks.ObjectCallback;

import app.favourite.ScheduledPaymentDetails;

import app.dialogs.LastPaymentsDialog;

import app.network.api.MessageResolver;

import app.view.callbacks.AccountTransactionsView;
import app.view.callbacks.BeneficiariesListView;
import app.view.callbacks.BeneficiaryDetailsView;
import app.view.callbacks.DailyLimitsView;
import app.view.callbacks.RtcFeeView;
import app.view.callbacks.TokenView;

import org.joda.time.DateTime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.kyleduo.switchbutton.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRecurringPaymentView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.BeneficiaryDetails;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRTCFee;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RTCFeePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class PayOwnBeneficiaryInputStep1Fragment extends NewGenericInputFragment
        implements
        ObjectCallback,
        BeneficiariesListView,
        BeneficiaryDetailsView,
        DailyLimitsView,
        RtcFeeView,
        FavouriteDetailListener.DetailResultListener,
        AccountTransactionsView,
        TokenView
{


    /**
     * View references are assigned in bindViews, so they are null until onCreateView has run.
     */
    public TextView beneficiaryNameView, feeView, availableLimitView, timeInfoView, detailsView;
    public CustomRecurringPaymentView recurringPaymentView;
    public SwitchButton instantSwitch, recurringSwitch;
    public FloatLabelEditText amountInput;
    public FloatLabelDatePiker dateInput;
    public Button continueButton, lastPaymentsButton, homeButton;
    public LinearLayout feeLayout;
    public SuperRelativeLayout rootLayout;
    /**
     * Replaced with a new chooser fragment each time showProductChooser runs.
     */
    public ProductChooserFragment productChooser;

    /**
     * Both come from the RTC fee result and limit the amount only while the instant switch is on.
     */
    public String maxAmountMessage;
    public BigDecimal maxAmount;

    public CustomerProduct selectedProduct;
    /**
     * Replaced by each daily limit response that carries a limit. The error path resets it to
     * zero, so an amount that passes the earlier rules then fails the limit rule unless
     * limitUnavailable is true.
     */
    public BigDecimal availableLimit = BigDecimal.ZERO;
    public ResponseRTCFee rtcFeeResponse;
    /**
     * Filled by onTokenReceived and passed as the last argument of the payment request. It stays
     * null if no token response has arrived.
     */
    public String paymentToken;

    // Transactions list component
    @InjectPresenter
    AccountTransactionsPresenter accountTransactionsPresenter;
    /**
     * Stored only when the response has at least one transaction; showLastPayments does nothing
     * while this is null.
     */
    public ArrayList<ResponseResultObject> transactionResults;

    @InjectPresenter
    TokenPresenter tokenPresenter;

    @InjectPresenter
    BeneficiaryDetailsPresenter beneficiaryDetailsPresenter;

    // Payment type
    public int actionId = 1000067;
    /**
     * The favourite constructor sets no arguments, so this default is kept in that flow. The
     * product constructor's bundle overrides it in onCreate with whatever type was passed in.
     */
    public ActionType actionType = ActionType.PAY_FROM_OWN_BENEFICIARY;
    /**
     * Set by the product constructor. findMatchingBeneficiary may replace it with the matching
     * list entry, and onBeneficiaryDetailsReceived fills in its details.
     */
    public Beneficiary beneficiary;

    // List of beneficiaries
    @InjectPresenter
    BeneficiariesListPresenter beneficiariesListPresenter;
    /**
     * Null until the beneficiaries list loads; validateInputs searches it for a match only once it
     * is set.
     */
    public ArrayList<Beneficiary> beneficiaries = null;
    /**
     * Set only in the favourite flow, to the list entry whose entry id equals the scheduled
     * details' getOwnerEmail value.
     */
    public Beneficiary matchedBeneficiary;

    @InjectPresenter
    GetDailyLimitPresenter getDailyLimitPresenter;

    @InjectPresenter
    RTCFeePresenter getRTCFeePresenter;

    /*******************************************************
     *
     * General
     *
     ******************************************************/

    // Used to flag the flow to check scheduled payments
    public Favourite favourite;
    public ResponseOperationDetail.ResponseOperationsDetailResult operationDetail;
    /**
     * Built from the operation's contact detail values when the beneficiaries list arrives;
     * applyScheduledDetails reads the form prefill from it.
     */
    public ScheduledPaymentDetails scheduledDetails;
    /**
     * Set in applyScheduledDetails. When it is not empty, it takes priority over beneficiary in
     * findMatchingBeneficiary, and it supplies the entry id for the history lookup when
     * beneficiary is null.
     */
    public String entryIdFilter;

    /**
     * Set to true by showLimitError after a limit failure. While it is true, Continue fetches the
     * limits again instead of validating. A limit response that carries a limit, or a new product
     * choice, clears it.
     */
    public boolean pendingLimitCheck = false;

    /**
     * Records a Continue press, so that a limit response arriving afterwards can open step two by
     * itself. It is reset when a new product is chosen.
     */
    public boolean continueClicked = false;

    /**
     * Reset on each limit response and set to true only when an OK result has no limit. While it
     * is true, validateInputs skips the daily limit rule.
     */
    public boolean limitUnavailable = false;

    /**
     * Rebuilt by setCarryOverDetails and sent to step two only when it is not null.
     */
    public CarryOverObject carryOverObject;

    /**
     * In the given-beneficiary path this stays null unless the beneficiary's code equals "430000";
     * the scheduled path copies the value unconditionally. It is sent as both the bal code and the
     * account number of the request.
     */
    public String balCode = null;



    private void setCarryOverDetails(String clientDescription, String beneficiaryDescription, String sentToEmail, String sentToMobile, String notifyEmail, String notifySms) {
        // Rebuilds the carry-over data from scratch, with one labelled row for each non-empty
        // value. The object is created even when every input is empty, and then holds an empty
        // list.
        carryOverObject = null;

        ArrayList<Object> objectDetailValues = new ArrayList<>();

        if (!TextUtils.isEmpty(clientDescription))
            objectDetailValues.add(new ObjectDetailValue(getString(R.string.Private_Layout_Payment_Client_Description) + ":", clientDescription));

        if (!TextUtils.isEmpty(beneficiaryDescription))
            objectDetailValues.add(new ObjectDetailValue(getString(R.string.Private_Layout_Payment_Beneficiary_Description) + ":", beneficiaryDescription));


        // Only one notification flag is kept, and email wins. Example: notifyEmail "1" and
        // notifySms "1" add only the NOTIFYEMAIL row. Flag rows use fixed keys instead of
        // localized labels.
        if (!TextUtils.isEmpty(notifyEmail) && notifyEmail.equalsIgnoreCase("1"))
            objectDetailValues.add(new ObjectDetailValue("NOTIFYEMAIL", notifyEmail));
        else if (!TextUtils.isEmpty(notifySms) && notifySms.equalsIgnoreCase("1"))
            objectDetailValues.add(new ObjectDetailValue("NOTIFYSMS", notifySms));

        if (!TextUtils.isEmpty(sentToEmail))
            objectDetailValues.add(new ObjectDetailValue(getString(R.string.Email_Sent_To) + ":", sentToEmail));
        if (!TextUtils.isEmpty(sentToMobile))
            objectDetailValues.add(new ObjectDetailValue(getString(R.string.Sms_Sent_To) + ":", sentToMobile));


        carryOverObject = new CarryOverObject(objectDetailValues);
    }


    /**
     * Builds the step-two request from the current form. It reads selectedProduct and the amount
     * without checks, so it relies on validateInputs having passed, which is the only way
     * openStep2 is reached. Each switch state becomes a pair of long and short flags ("Yes"/"Y" or
     * "No"/"N").
     */
    private RequestPaymentsAdd createPaymentRequest() {
        String sourceAccount = selectedProduct.getNumber();
        String externalNumber = selectedProduct.getNumber();
        String sourceAccountName = selectedProduct.getName();
        BigDecimal paymentAmount = new BigDecimal(amountInput.getText().toString());
        String paymentDescription = null;

        // Instant payments
        String instantPayment = "No";
        String formattedInstantPayment = "N";
        if (instantSwitch.isChecked()) {
            instantPayment = "Yes";
            formattedInstantPayment = "Y";
        }

        String isRecurrentPayment = "No";
        String formattedRecurrentPayment = "N";
        String frequency = null;
        String frequencyCode = null;
        String startDate = null;
        String endDate = null;
        String numPayments = null;
        // The recurrence fields stay null unless the recurring switch is on.
        if (recurringSwitch.isChecked()) {
            isRecurrentPayment = "Yes";
            formattedRecurrentPayment = "Y";
            frequency = recurringPaymentView.getFrequencyItem().toString();
            // The frequency item is cast to FrequencyOption to read its code; its string form is
            // sent as the frequency text.
            frequencyCode = ((PaymentFrequencyCalculator.FrequencyOption)recurringPaymentView.getFrequencyItem()).getCode();
            startDate = recurringPaymentView.getStartDate().toString();
            endDate = recurringPaymentView.getEndDate().toString();
            numPayments = recurringPaymentView.getNumberPayment();
        }

        String creditDate = null;
        // A credit date is sent only while the date field is shown; the instant and recurring
        // handlers hide that field.
        if (dateInput.getVisibility() == View.VISIBLE)
            creditDate = dateInput.getText();

        String creditReference = "OwnBen";
        String paymentBalCode = "OB";
        String atlCode = null;
        String accountNumber = balCode;
        String clientDescription = null;
        String beneficiaryName = null;
        String externalReference = null;
        String notifyEmail = null;
        String emailNotification = null;
        String notifyNumber = null;
        String typeCode = "01";
        String paymentPubBenefId = null;
        String paymentCurrency = selectedProduct.getCurrency();
        String paymentId = null;

        // Example: a source product of type 1 sends type code "02"; any other type keeps "01".
        if (selectedProduct.getType() == 1)
            typeCode = "02";

        // Without a beneficiary object (the favourite flow), the name shown on screen is used and
        // no public beneficiary id is sent.
        if (beneficiary != null) {
            paymentPubBenefId = beneficiary.getEntryId();
            beneficiaryName = beneficiary.getBeneficiaryName();
        } else {
            beneficiaryName = beneficiaryNameView.getText().toString();
        }

        // Arguments follow the RequestPaymentsAdd constructor order. balCode appears both as the
        // bal code and as accountNumber, and creditDate may be null when it reaches
        // normalizeDateInput.
        RequestPaymentsAdd request = new RequestPaymentsAdd(null, sourceAccount, paymentPubBenefId, typeCode,
                paymentId, balCode, FormatUtils.normalizeDateInput(creditDate), instantPayment,
                formattedInstantPayment, "No", "N", externalReference, paymentDescription, creditReference,
                paymentBalCode, atlCode, beneficiaryName, accountNumber, externalNumber, sourceAccountName,
                clientDescription, null, null, emailNotification, notifyNumber, paymentAmount,
                notifyEmail, null, null, frequency, frequencyCode, startDate, endDate, isRecurrentPayment,
                formattedRecurrentPayment, numPayments, paymentCurrency, beneficiary, null, paymentToken);
        return request;
    }


    /*****************************
     *
     *       HELPER METHODS
     *
     *****************************/

    private void showTimeWindow(String startTime, String endTime) {
        // Shows the instant payment window in the time info text, with "-" for a missing bound. It
        // enables the instant switch only while the server clock is inside the window, and both
        // bounds are inclusive. Example: with a window of 08:00 to 17:00, a server time of 12:00
        // enables the switch unless balCode is "430000", while 18:00 disables it and shows the
        // text.
        String timeStart = "-", timeEnd = "-";

        if (startTime != null)
            timeStart = FormatUtils.formatDateWithPattern(startTime, "HH:mm aa");

        if (endTime != null)
            timeEnd = FormatUtils.formatDateWithPattern(endTime, "HH:mm aa");

        String timeStr = String.format( getString(R.string.Time_event_should_happen) + " %1$s " + getString(R.string.And) + " %2$s . ", timeStart, timeEnd);
        SpannableStringBuilder colored = new SpannableStringBuilder(timeStr);
        // Only the first five characters of the formatted text are coloured and bolded.
        colored.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_blue)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colored.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        timeInfoView.setText(colored);

        // Disable the instant payment switch if it isn't within the defined window
        if (startTime != null && endTime != null) {
            DateTime clock = DayUtils.getServerDate();

            if (clock.getMillis() >= new DateTime(startTime).toDate().getTime() && clock.getMillis() <= new DateTime(endTime).toDate().getTime()) {
                setSwitchEnabled(!"430000".equalsIgnoreCase(balCode));
                timeInfoView.setVisibility(View.GONE);

            } else {
                setSwitchEnabled(false);
                timeInfoView.setVisibility(View.VISIBLE);
            }
        } else
            setSwitchEnabled(false);

        // A beneficiary whose RTC flag is explicitly false never shows the window text, even after
        // the branch above made it visible. A null flag leaves the visibility as it was set.
        if ((beneficiary != null && beneficiary.getRtcBank() != null && !beneficiary.getRtcBank()) || (matchedBeneficiary != null && matchedBeneficiary.getRtcBank() != null && !matchedBeneficiary.getRtcBank()))
            timeInfoView.setVisibility(View.GONE);
    }


    private void setFeeLabel(String content) {
        // Callers pass " - ?" when no fee amount is known.
        feeView.setVisibility(View.VISIBLE);
        feeView.setText(String.format(getString(R.string.Transfer_payment_fee_charged) + "%1$s", content));
    }


    public final void requestBeneficiaries() {
        // The loading overlay is shown here and hidden in both the loaded and the failed
        // beneficiaries callbacks.
        showLoading();

        beneficiariesListPresenter.loadBeneficiaries(classHash);
    }


    public final void requestAccountTransactions(String sourceAccount, String beneficiaryId) {
        // The cached response for the transactions path is cleaned before the request, so a new
        // product selection is not answered with an earlier result.
        NetworkService.cleanResponseFromCache("private/transactions/transactional/accounts/list");
        // Only the source account and the beneficiary id change between calls; the status and the
        // "All_ben" value are fixed.
        final int TRANSACTION_STATUS_SUCCESS = 3;

        RequestAccountTransactions request = new RequestAccountTransactions(null, TRANSACTION_STATUS_SUCCESS, sourceAccount,
                null, null, "All_ben", null, beneficiaryId,
                null, null, null, null);
        accountTransactionsPresenter.loadTransactions(classHash, request);
    }

    private void requestDailyLimits() {
        AppLog.logVerbose("*******", "callGetDialyLimits");

        // Limits are requested per source product, so selectedProduct must be set first.
        RequestDailyLimits request = new RequestDailyLimits(null, selectedProduct.getNumber());
        getDailyLimitPresenter.loadDailyLimits(request, classHash);
    }

    private void requestBeneficiaryDetails() {
        // Uses the given beneficiary first, then matchedBeneficiary, and falls back to an empty
        // entry id when neither is known.
        String entryId = "";

        if (beneficiary != null) {
            entryId = beneficiary.getEntryId();
        } else if (matchedBeneficiary != null) {
            entryId = matchedBeneficiary.getEntryId();
        }

        RequestBeneficiaryDetails request = new RequestBeneficiaryDetails(null, entryId);
        beneficiaryDetailsPresenter.loadBeneficiaryDetails(classHash, request);
    }


    private void requestRtcFee() {
        // Called only from the limit response handler, so the fee always follows a limit check.
        getRTCFeePresenter.loadRtcFee(classHash);
    }

    private void requestToken() {
        // Only the retry action of showError calls this.
        tokenPresenter.requestToken(classHash);
    }


    private ArrayList<Object> buildGenericDetails() {
        // Rows for the step-two summary: source, beneficiary and amount, then either the recurring
        // summary rows or an instant-payment date row, plus the picked date while the date field
        // is visible.
        ArrayList<Object> genericDetails = new ArrayList<>();

        genericDetails.add(new ObjectDetailValue(getString(R.string.StatsDetail_Source_Account), ProductHelper.getDisplayName(selectedProduct)));
        genericDetails.add(new ObjectDetailValue(getString(R.string.StatsDetail_Beneficiary), beneficiaryNameView.getText().toString()));
        // The amount is formatted in the source product's currency.
        genericDetails.add(new ObjectDetailValue(getString(R.string.StatsDetail_Available_amount) + ":", FormatUtils.formatCurrency("" + amountInput.getText().toString(), selectedProduct.getCurrency())));

        // Recurring is checked before instant; the switch handlers keep only one of them on.
        if (recurringSwitch.isChecked())
            genericDetails.addAll(recurringPaymentView.buildSummaryItems());
        else if (instantSwitch.isChecked())
            genericDetails.add(new ObjectDetailValue(getString(R.string.StatsDetail_Date) + ":", getString(R.string.Private_Generic_Flow_Instant_Payment)));

        if (dateInput.getVisibility() == View.VISIBLE)
            genericDetails.add(new ObjectDetailValue(getString(R.string.StatsDetail_Date) + ":", dateInput.getText().toString()));

        return genericDetails;
    }


    /**
     * Packs the summary rows and the request into a TransactionWorkflowRequest under
     * "genericOperationBundleObject", adds the carry-over data when present, and starts step two
     * with request code 646, which onActivityResult listens for.
     */
    private void openStep2() {
        Intent activityIntent;

        // Navigate to the second step of the payment
        Bundle navigationBundle = new Bundle();
        ArrayList<Object> incomingDetails = new ArrayList<>();
        incomingDetails = buildGenericDetails();
        RequestPaymentsAdd newPayment = createPaymentRequest();

        TransactionWorkflowRequest operationInfo = TransactionWorkflowRequest.createPaymentAddRequired(actionType, newPayment, incomingDetails, null);

        navigationBundle.putSerializable("genericOperationBundleObject", operationInfo);

        if (carryOverObject != null)
            navigationBundle.putSerializable("carryOverData", carryOverObject);

        activityIntent = new Intent(getActivity(), PayOwnBeneficiaryInputStep2Activity.class);
        activityIntent.putExtras(navigationBundle);
        startActivityForResult(activityIntent, 646);
    }


    /**
     * Finds every view in the inflated root and wires its listener, so rootLayout must be inflated
     * first. It then sets the date picker's limits and starts either the product chooser or the
     * favourite detail path. The amount is reset at the end.
     */
    private void bindViews() {
        beneficiaryNameView = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_BeneficiaryNameView);
        feeView = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_FeeView);

        recurringPaymentView = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_RecurringView);

        instantSwitch = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_InstantSwitch);
        instantSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onInstantSwitchChanged(buttonView, isChecked));
        recurringSwitch = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_RecurringSwitch);
        recurringSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onRecurringSwitchChanged(buttonView, isChecked));

        amountInput = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_AmountInputEditText);
        dateInput = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_DateInputEditText);

        continueButton = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_ContinueButton);
        continueButton.setOnClickListener(v -> onContinueClicked(v));

        lastPaymentsButton = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_LastPaymentsButton);
        lastPaymentsButton.setOnClickListener(v -> showLastPayments(v));

        homeButton = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_HomeButton);
        homeButton.setOnClickListener(v -> navigateHome(v));

        availableLimitView = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_AvailableLimitView);
        timeInfoView = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_TimeInfo);
        feeLayout = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_FeeLayout);
        detailsView = rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_DetailsView);

        // Setup the date piker
        if (actionType == ActionType.PAY_FROM_OWN_BENEFICIARY_FROM_FUTURE_DATED) {
            dateInput.setFragmentManager(getActivity().getFragmentManager());
            Calendar currentDate = Calendar.getInstance();
            Calendar maxDate = currentDate;
            maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE) + 1);
            dateInput.setMinDate(maxDate);
            DateTime minDateTime = new DateTime(maxDate);
            dateInput.setSelectedDate(minDateTime);

        } else {
            dateInput.setFragmentManager(getActivity().getFragmentManager());
            Calendar date = Calendar.getInstance();
            dateInput.setMinDate(date);
            dateInput.setSelectedDate(DateTime.now());
        }

        continueButton.requestFocus();

        // With a given beneficiary, request the beneficiaries list to check
        // whether the beneficiary should be filtered
        if (beneficiary != null) {
            requestBeneficiaries();
            beneficiaryNameView.setText(beneficiary.getBeneficiaryName());
        }

        // Without favourite details, the product chooser opens and preselects the product passed
        // in, if any. With details, onDetailLoaded starts the beneficiaries lookup.
        if (operationDetail == null) {
            if (selectedProduct != null)
                showProductChooser(selectedProduct.getNumber());
            else
                showProductChooser(null);
        } else {
            onDetailLoaded(favourite, operationDetail);
        }

        if (actionType != null)
        {
            switch(actionType) {
                // performClick is used so the recurring handler runs and hides the date and fee
                // views.
                case PAY_FROM_OWN_BENEFICIARY_FROM_RECURRING:
                    recurringSwitch.performClick();
                    break;
            }
        }

        // Runs after the switches are set. A scheduled-payment prefill arriving later can
        // overwrite this value.
        amountInput.getEditText().setText("0.00");
    }


    private boolean findMatchingBeneficiary() {
        // Replaces beneficiary with the list entry whose entry id matches, ignoring case. A
        // non-empty entryIdFilter takes priority; otherwise the current beneficiary's id is used,
        // and with neither, nothing matches. validateInputs ignores the returned value.
        for (Beneficiary beneficiary1 : beneficiaries) {
            if (!TextUtils.isEmpty(entryIdFilter)) {
                if (entryIdFilter.equalsIgnoreCase(beneficiary1.getEntryId())) {
                    beneficiary = beneficiary1;
                    return true;
                }
            } else if (beneficiary != null)
                if (beneficiary.getEntryId().equalsIgnoreCase(beneficiary1.getEntryId())) {
                    beneficiary = beneficiary1;
                    return true;
                }
        }
        return false;
    }

    private void onInstantSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning instant on unchecks recurring, hides the date and recurring views and shows the
        // time notice. Turning it off hides the notice and shows the date field again.
        if(instantSwitch.isChecked())
        {
            //Disable other checkboxes
            recurringSwitch.setChecked(false);
            dateInput.setVisibility(View.GONE);

            timeInfoView.setVisibility(View.VISIBLE);

            //Set text to security info text view
            SpannableStringBuilder colored = new SpannableStringBuilder(getString(R.string.Future_Dated_Payment_Time_Info));
            colored.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_blue)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            colored.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeInfoView.setText(colored);

            recurringPaymentView.setVisibility(View.GONE);

        } else {
            timeInfoView.setVisibility(View.GONE);
            dateInput.setVisibility(View.VISIBLE);
        }

    }

    /*******************************************************
     *
     * Private methods
     *
     ******************************************************/

    private void onContinueClicked(View v) {
        // This flag is set first, so a limit response started here can open step two by itself.
        // While a limit check is pending, validation waits for that response.
        continueClicked = true;

        if (pendingLimitCheck)
            requestDailyLimits();
        else if (validateInputs())
            openStep2();
    }


    public final void requestAccountTransactionsForSelected( ) {
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Uses the given beneficiary's entry id, or else the filter from the scheduled details,
        // which may still be null. The account sent is the product's external number.
        String entryId = "";
        if (beneficiary != null) {
            entryId = beneficiary.getEntryId();
        } else {
            entryId = entryIdFilter;
        }

        // Request transactions for the user selected product
        requestAccountTransactions(selectedProduct.getExternalNumber(), entryId);
    }


    private void showProductChooser(String accountNumber) {
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The chooser reports the picked product back to this fragment through onObjectResult. An
        // empty string is passed when no account should be preselected.
        productChooser = new ProductChooserFragment();
        if (accountNumber != null)
            productChooser = ProductChooserFragment.newInstance(this, accountNumber, 105);
        else
            productChooser = ProductChooserFragment.newInstance(this, "", 105);

        fragmentTransaction.replace(R.id.ChooseProductFragment_Container, productChooser);
        fragmentTransaction.commit();
    }


    // Static method (Constructor)
    public static PayOwnBeneficiaryInputStep1Fragment newProductInstance(CustomerProduct product, Beneficiary beneficiary, ActionType navigationTo) {
        // Used for the product flow; the favourite flow goes through newFavouriteInstance.
        return new PayOwnBeneficiaryInputStep1Fragment(product, beneficiary, navigationTo);
    }

    public PayOwnBeneficiaryInputStep1Fragment() {
    }

    public PayOwnBeneficiaryInputStep1Fragment(CustomerProduct product, Beneficiary beneficiary, ActionType type) {
        // The beneficiary is kept only in the field, not in the arguments bundle. The product and
        // navigation type go into the arguments that onCreate reads back.
        if (beneficiary != null)
            this.beneficiary = beneficiary;

        Bundle bundle = new Bundle();
        bundle.putSerializable("productSelected", product);
        bundle.putSerializable("NAVIGATION", type);
        setArguments(bundle);
    }

    public static PayOwnBeneficiaryInputStep1Fragment newFavouriteInstance(
         Favourite favourite,
         ResponseOperationDetail.ResponseOperationsDetailResult operationDetail)
    {
        return new PayOwnBeneficiaryInputStep1Fragment(favourite, operationDetail);
    }

    public PayOwnBeneficiaryInputStep1Fragment(
         Favourite favourite,
         ResponseOperationDetail.ResponseOperationsDetailResult operationDetail)
    {
        // Both values are kept only when operationDetail is not null. A favourite without details
        // leaves the fragment in the plain product flow.
        if (operationDetail != null) {
            this.favourite = favourite;
            this.operationDetail = operationDetail;
        }
    }

    // Get class hash value required by network calls
    public static final Integer classHash = PayOwnBeneficiaryInputStep1Fragment.class.hashCode();

    /**
     * The same hash goes with every presenter request from this fragment and to
     * verifyTransactionWithComponent.
     */
    public static Integer getClassHash() {
        return classHash;
    }


    /*******************************************************
     *
     * Lifecycle methods
     *
     ******************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the product constructor sets arguments. The favourite constructor leaves actionType
        // at its default and selectedProduct null.
        if(getArguments() != null) {
            actionType = (ActionType) getArguments().getSerializable("NAVIGATION");
            selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
        }

        // This needs to be a String (Toolbar title)
        String toolbarTitle = ActionBarHelper.getTitle(getActivity(), actionId, actionType);
        // A favourite set by the constructor gets the favourite toolbar; otherwise the plain title
        // is shown.
        if (favourite == null)
            showToolbarTitle(toolbarTitle);
        else
            updateToolbarWithFavourite(toolbarTitle, favourite, actionId);

        verifyTransactionWithComponent(actionId, PayOwnBeneficiaryInputStep1Fragment.classHash);

        // Keeping the instance preserves fields such as beneficiary and favourite across
        // configuration changes, since beneficiary is not in the arguments.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.pay_own_beneficiary_input_step1_fragment, container,false);

        // bindViews reads rootLayout, so the layout is assigned first.
        bindViews();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the step-two request code is handled. A non-OK result code of 12 finishes the
        // hosting activity; any other non-OK result leaves this screen unchanged.
        if (requestCode == 646) {
            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == 12)
                    getActivity().finish();
            } else {
                // On OK, the extras must carry the workflow request under the key that openStep2
                // used.
                TransactionWorkflowRequest operationInfo = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                RequestPaymentsAdd payment = (RequestPaymentsAdd) operationInfo.getRequest();

                // Whether the payment date is today
                boolean isToday = payment != null && !TextUtils.isEmpty(payment.getPaymentDate())
                        && FormatUtils.formatIsoDateTime(payment.getPaymentDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH)
                        .equalsIgnoreCase(FormatUtils.formatIsoDateTime(DateTime.now().toString(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH));

                ResponseObject response = operationInfo.getResponse();

                // A "201" service message is passed on to the done screen
                String doneMessage = response != null && response.getMessages() != null && !response.getMessages().isEmpty()
                        && !TextUtils.isEmpty(response.getMessages().get(0).getCode())
                        && response.getMessages().get(0).getCode().equals("201")
                        ? response.getMessages().get(0).getMessage() : null;

                // The done fragment replaces this one, and it receives the "201" message or null.
                NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(isToday, operationInfo, doneMessage);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
            }
        }
    }

    /*******************************************************
     *
     * Network responses
     *
     ******************************************************/

    @Override
    public void onObjectResult(Object object) {
        // If !null, it won't clear the account chooser view
        if (object != null) {

            // A new product resets both Continue flags, reloads the transaction history and starts
            // a new limit check; the fee request follows from the limit response.
            selectedProduct = (CustomerProduct)object;

            requestAccountTransactionsForSelected();

            continueClicked = false;
            pendingLimitCheck = false;
            requestDailyLimits();
        }
    }

    @Override
    public void onDetailCancelled() {
        // Drops the favourite state and resets the inputs to the plain flow, then reopens an empty
        // product chooser and the normal title.
        favourite = null;
        operationDetail = null;
        selectedProduct = null;
        amountInput.getEditText().setText("");
        dateInput.getEditText().setText("");
        instantSwitch.setChecked(false);
        instantSwitch.setEnabled(true);
        recurringSwitch.setChecked(false);
        dateInput.setVisibility(View.VISIBLE);
        recurringPaymentView.clearFields();
        recurringPaymentView.setVisibility(View.GONE);

        showProductChooser(null);

        // This needs to be a String (Toolbar title)
        String toolbarTitle = ActionBarHelper.getTitle(getActivity(), actionId, actionType);
        showToolbarTitle(toolbarTitle);
    }


    @Override
    public void onDetailLoaded(Favourite favourite, ResponseOperationDetail.ResponseOperationsDetailResult operationDetail) {
        // Both values are needed. The beneficiaries response then uses operationDetail to find the
        // scheduled beneficiary.
        if (operationDetail != null && favourite != null) {
            requestBeneficiaries();
            this.favourite = favourite;
            this.operationDetail = operationDetail;
            updateToolbarWithFavourite(ActionBarHelper.getTitle(getActivity(), actionId, actionType), this.favourite, actionId);
        }
    }

    @Override
    public void onRequestFailed(String code, ErrorObj error) {
        // Failure path for the RTC fee, also used by handleRtcFeeResponse. Retry requests the fee
        // again, and the result action only puts a placeholder in the fee label.
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int tagDialog) {
                setFeeLabel(" - ?");
            }

            @Override
            public void onRetryCloseRequested(int tagDialog) {
                getRTCFeePresenter.loadRtcFee(getClassHash());
            }

            @Override
            public void onHomeRequested(int tagDialog) {

            }
        });
    }

    @Override
    public void onResponseReceived(ResponseRTCFee response) {
        rtcFeeResponse = response;

        handleRtcFeeResponse();
    }


    @Override
    public void onAccountTransactionsReceived(ResponseAccountTransactions response) {
        // Check whether there's a response and a result
        if (response != null && response.getResult() != null &&
                response.getResult().getAccountTransactions() != null && response.getResult().getAccountTransactions().isEmpty() == false)
        {
            transactionResults = new ArrayList<>();
            transactionResults.addAll(response.getResult().getAccountTransactions());

            lastPaymentsButton.setVisibility(View.VISIBLE);
        }
        else
        {
            lastPaymentsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Called on failure of the transactions since we don't want to show an error
     * to the user we just hide the transactions button.
     */
    @Override
    public void onAccountTransactionsFailed(String serviceCode, ErrorObj error) {
        lastPaymentsButton.setVisibility(View.GONE);
    }


    /*********************************
     *
     * Beneficiaries list
     *
     *********************************/

    @Override
    public void onBeneficiariesListAltLoaded(ResponseBeneficiariesList response) {
        // Hidden first, so the overlay goes away on both the success and the failure path.
        hideLoading();

        // An OK status with a non-empty list is stored. Any other response goes to the failure
        // dialog with a null code and error.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && !response.getResult().getItemsList().isEmpty())  {
            beneficiaries = response.getResult().getItemsList();

            // In the favourite flow without a given beneficiary, the scheduled beneficiary must be
            // in the customer's list. Each entry's id is compared with the scheduled details'
            // getOwnerEmail value, and when nothing matches, a dialog navigates away through
            // WorkflowRouter.
            if (operationDetail != null && beneficiary == null) {
                // Check if the beneficiary of the operation is in the beneficiaries list
                // for the current customer.
                scheduledDetails = new ScheduledPaymentDetails(operationDetail.getContactDetailValues());

                // Filter benefs by entry ID present in schedule details
                Boolean isOwner = false;
                for(Beneficiary beneficiary : beneficiaries) {
                    if (beneficiary.getEntryId().equals(scheduledDetails.getOwnerEmail())) {
                        isOwner = true;
                        matchedBeneficiary = beneficiary;
                        break;
                    }
                }

                // If there's no matching beneficiary, we alert the user and go back
                // to the previous screen.
                if (isOwner == false) {
                    showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.User_is_not_the_creator_scheduled_payment), false, new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onResult(boolean result, int tagDialog) {
                                    WorkflowRouter.navigateToAction((BaseActivity)getActivity(), 0);
                                }

                                @Override
                                public void onRetryCloseRequested(int tagDialog) {

                                }

                                @Override
                                public void onHomeRequested(int tagDialog) {

                                }
                            },
                                getString(R.string.Ok));
                    return;
                }

                requestBeneficiaryDetails();
                return;
            }

            // Reached when there are no operation details or a beneficiary was given;
            // requestBeneficiaryDetails then prefers beneficiary.
            requestBeneficiaryDetails();
        } else {
            onBeneficiariesListAltFailed(null, null);
        }
    }


    @Override
    public void onBeneficiariesListAltFailed(String serviceCode, ErrorObj error) {
        hideLoading();

        // Retry reloads the whole list, and with it the details chain.
        String message = MessageResolver.getInstance().getDisplayMessage(serviceCode, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                        message, true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean result, int tagDialog) {

                            }

                            @Override
                            public void onRetryCloseRequested(int tagDialog) {
                                requestBeneficiaries();
                            }

                            @Override
                            public void onHomeRequested(int tagDialog) {

                            }
                        }
        );
    }



    @Override
    public void onBeneficiaryDetailsReceived(ResponseBeneficiaryDetails response) {
        // Copies the fetched details onto the beneficiary in use: the given one, followed by
        // applyBeneficiaryDetails, or matchedBeneficiary, followed by applyScheduledDetails. Only
        // the given beneficiary also takes the entry id and the RTC flag.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getBeneficiaryDetails() != null) {
            BeneficiaryDetails details = response.getResult().getBeneficiaryDetails();

            if (beneficiary != null) {
                beneficiary.setAtlCode(details.getAtlCode());
                beneficiary.setBalCode(details.getBalCode());
                beneficiary.setBalDesc(details.getBalDesc());
                beneficiary.setBedAccNumber(details.getBedAccNumber());
                beneficiary.setEmailAddress(details.getEmailAddress());
                beneficiary.setMobileNumber(details.getMobileNumber());
                beneficiary.setNotifyEmail(details.getNotifyEmail());
                beneficiary.setNotifySms(details.getNotifySMS());
                beneficiary.setEntryId(details.getEntryId());
                beneficiary.setLastStmtRefBeneficiary(details.getLastStmtRefBeneficiary());
                beneficiary.setLastStmtRefClient(details.getLastStmtRefClient());
                beneficiary.setRtcBank(details.getRtcBank());


                applyBeneficiaryDetails();

                return;
            } else {
                matchedBeneficiary.setAtlCode(details.getAtlCode());
                matchedBeneficiary.setBalCode(details.getBalCode());
                matchedBeneficiary.setBalDesc(details.getBalDesc());
                matchedBeneficiary.setBedAccNumber(details.getBedAccNumber());
                matchedBeneficiary.setEmailAddress(details.getEmailAddress());
                matchedBeneficiary.setMobileNumber(details.getMobileNumber());
                matchedBeneficiary.setNotifyEmail(details.getNotifyEmail());
                matchedBeneficiary.setNotifySms(details.getNotifySMS());
                matchedBeneficiary.setLastStmtRefBeneficiary(details.getLastStmtRefBeneficiary());
                matchedBeneficiary.setLastStmtRefClient(details.getLastStmtRefClient());
            }

            applyScheduledDetails();
        } else {
            onBeneficiaryDetailsFailed(null, null);
        }
    }



    @Override
    public void showDailyLimits(ResponseGetDailyLimits response) {

        // Reset on each response. In both OK branches the RTC fee is requested next, and a waiting
        // Continue press goes ahead if validation passes. Example: a limit of 5000 with both flags
        // true and a valid form opens step two. Only the branch with a limit clears
        // pendingLimitCheck.
        limitUnavailable = false;
        AppLog.logVerbose("*******", "callGetLimits SUCCESS");

        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getAvailableLimit() != null) {
                    String availableLimitText = response.getResult().getAvailableLimit().toString();
                    String currencyStr = response.getResult().getCurrency();

                    availableLimit = response.getResult().getAvailableLimit();

                    availableLimitView.setVisibility(View.VISIBLE);
                    availableLimitView.setText(getString(R.string.SendMoney_AvailableAmount) + " " + FormatUtils.formatCurrency("" + availableLimitText, currencyStr));

                    requestRtcFee();

                    if (continueClicked && pendingLimitCheck && validateInputs()) {
                        openStep2();
                    }
                    pendingLimitCheck = false;
                } else {
                    // Without a limit, pendingLimitCheck stays as it was, so a later Continue
                    // press can still ask for limits again.
                    limitUnavailable = true;
                    requestRtcFee();
                    availableLimitView.setVisibility(View.GONE);
                    if (continueClicked && pendingLimitCheck && validateInputs()) {
                        openStep2();
                    }
                }
            } else
                showLimitError(getString(R.string.Calls_unknown_error));
        } else
            showLimitError(getString(R.string.Calls_unknown_error));
    }


    @Override
    public void showDailyLimitsError(String serviceCode, ErrorObj error) {
        AppLog.logVerbose("*******", "callGetLimits FAILED");

        // A zero limit, combined with the pending flag that showLimitError sets, means the next
        // Continue press repeats the limit request instead of validating against zero.
        availableLimit = BigDecimal.ZERO;
        availableLimitView.setVisibility(View.VISIBLE);
        availableLimitView.setText(getString(R.string.Private_Generic_Flow_Payment_Available_Amount_Error));

        String message = MessageResolver.getInstance().getDisplayMessage(serviceCode, error);

        showLimitError(message);
    }


    @Override
    public void onBeneficiaryDetailsFailed(String serviceCode, ErrorObj error) {
        // Retry repeats the details request with the same choice of beneficiary.
        String message = MessageResolver.getInstance().getDisplayMessage(serviceCode, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                        message, true, new ActionDialogFragment.DialogListener() {
                           @Override
                           public void onResult(boolean result, int tagDialog) {

                           }

                           @Override
                           public void onRetryCloseRequested(int tagDialog) {
                               requestBeneficiaryDetails();
                           }

                           @Override
                           public void onHomeRequested(int tagDialog) {

                           }
                       }
        );
    }


    @Override
    public void onTokenReceived(ResponseToken response) {
        // A failed or empty token response leaves any earlier token in place.
        if (MessageResolver.getInstance().isStatusOk(response) && response != null && response.getResult() != null) {
            paymentToken = response.getResult().getToken();
        }
    }


    @Override
    public void showError(String code, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(code, error);

        // Retry here requests a new token.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int tagDialog) {

            }

            @Override
            public void onRetryCloseRequested(int tagDialog) {
                requestToken();
            }

            @Override
            public void onHomeRequested(int tagDialog) {

            }
        });
    }


    /*******************************************************
     *
     * UI interactions
     *
     ******************************************************/

    /* Method to hande RTCFee response */
    private void handleRtcFeeResponse() {
        // With an OK result, the staff fee is used when Configs.enableTouchId is on and the
        // non-staff fee otherwise, formatted in ZAR. The code then applies the time window, stores
        // the instant maximum and fills the details text. An OK response without a result hides
        // the fee area, and a non-OK response shows the retry dialog; both pass null bounds, which
        // turns the instant switch off.
        if (MessageResolver.getInstance().isStatusOk(rtcFeeResponse)) {

            if (rtcFeeResponse.getResult() != null) {
                if (Configs.enableTouchId) {
                    if (rtcFeeResponse.getResult().getStaffFee() != null)
                        setFeeLabel(" " + FormatUtils.formatCurrency(rtcFeeResponse.getResult().getStaffFee(), "ZAR") + "?");
                    else
                        setFeeLabel(" - ?");

                } else {
                    if (rtcFeeResponse.getResult().getNonStaffFee() != null)
                        setFeeLabel(" " + FormatUtils.formatCurrency(rtcFeeResponse.getResult().getNonStaffFee(), "ZAR") + "?");
                    else
                        setFeeLabel(" - ?");
                }

                showTimeWindow(rtcFeeResponse.getResult().getStartTime(), rtcFeeResponse.getResult().getEndTime());

                maxAmount = rtcFeeResponse.getResult().getMaxAmount();
                maxAmountMessage = rtcFeeResponse.getResult().getMaxAmountMessage();

                feeLayout.setVisibility(View.VISIBLE);

                String dateStr = "";
                String timeStr = "";

                if (rtcFeeResponse.getResult().getBeneficiaryDateTime() != null) {
                    // The date is reformatted through an ISO step. Date and time both stay empty
                    // when no beneficiary date-time is given, which leaves blanks in the text.
                    String isoFormat = FormatUtils.formatIsoDateTime(rtcFeeResponse.getResult().getBeneficiaryDateTime(), FormatUtils.DATE_PATTERN_YMD_DOTS, "-");
                    dateStr = FormatUtils.reformatDate(rtcFeeResponse.getResult().getBeneficiaryDateTime(), isoFormat);
                    timeStr = FormatUtils.formatDateWithPattern(rtcFeeResponse.getResult().getBeneficiaryDateTime(), "HH:mm aa");
                }

                String detailsText = String.format(getString(R.string.ProductTransfer_RTC_Verification_Info_Part1), dateStr, timeStr);

                detailsView.setText(detailsText);

            } else {
                feeLayout.setVisibility(View.GONE);
                setFeeLabel(" - ?");
                showTimeWindow(null, null);
            }
        } else {
            onRequestFailed(null, null);
            showTimeWindow(null, null);
        }
    }


    /**
     * Callback method when the user changes the recurring payment switch state
     */
    public final void onRecurringSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Recurring on unchecks instant and hides the fee area and the date field so the recurring
        // view can be shown. Recurring off shows the date and the fee area again.
        if(recurringSwitch.isChecked())
        {
            //Disable other checkboxes
            feeLayout.setVisibility(View.GONE);
            instantSwitch.setChecked(false);
            dateInput.setVisibility(View.GONE);

            recurringPaymentView.setVisibility(View.VISIBLE);



        } else {
            dateInput.setVisibility(View.VISIBLE);
            feeLayout.setVisibility(View.VISIBLE);
            recurringPaymentView.setVisibility(View.GONE);
        }
    }


    public final void showLastPayments(View view) {
        // Does nothing until a non-empty history has arrived.
        if (transactionResults != null)
            // Show summary
            LastPaymentsDialog.newInstance(transactionResults).show(getFragmentManager(), LastPaymentsDialog.TAG);
    }

    public final void navigateHome(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void showLimitError(String message) {
        // Marks the limit check as pending so the next Continue press fetches the limits again.
        // The dialog has no listener.
        pendingLimitCheck = true;

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.HOME_AND_CLOSE,
                        message, true, null);
    }


    /**
     * Turns the fetched details of the given beneficiary into screen state and carry-over data. A
     * bal code of "430000" is stored and locks the instant switch off, while any other code
     * enables it again. SMS wins over email when both flags are "1", so only one contact is
     * carried over.
     */
    private void applyBeneficiaryDetails() {
        String clientDescription = null;
        String beneficiaryDescription = null;
        String notifyEmail = null;
        String emailAddress = null;
        String notifySmsFlag = null;
        String mobileNumber = null;

        if (!TextUtils.isEmpty(beneficiary.getBalCode()) && beneficiary.getBalCode().equalsIgnoreCase("430000")) {
            balCode = beneficiary.getBalCode();
            instantSwitch.setChecked(false);
            instantSwitch.setEnabled(false);
        } else {
            instantSwitch.setEnabled(true);
        }

        if (!TextUtils.isEmpty(beneficiary.getStatementDescriptionClient()))
            clientDescription = beneficiary.getStatementDescriptionClient();

        if (!TextUtils.isEmpty(beneficiary.getStmtDescBeneficiary()))
            beneficiaryDescription = beneficiary.getStmtDescBeneficiary();

        if (!TextUtils.isEmpty(beneficiary.getNotifySms()) && beneficiary.getNotifySms().equalsIgnoreCase("1")) {
            notifySmsFlag = beneficiary.getNotifySms();
            mobileNumber = beneficiary.getMobileNumber();
        } else if (!TextUtils.isEmpty(beneficiary.getNotifyEmail()) && beneficiary.getNotifyEmail().equalsIgnoreCase("1")) {
            notifyEmail = beneficiary.getNotifyEmail();
            emailAddress = beneficiary.getEmailAddress();
        }

        // A null flag is treated like an RTC bank here.
        if (Boolean.FALSE.equals(beneficiary.getRtcBank())) {
            // The whole instant row is hidden, not just disabled, for a beneficiary that is not an
            // RTC bank.
            rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_InstantTransaction).setVisibility(View.GONE);
            feeLayout.setVisibility(View.GONE);
            timeInfoView.setVisibility(View.GONE);
        }

        setCarryOverDetails(clientDescription, beneficiaryDescription, emailAddress, mobileNumber, notifyEmail, notifySmsFlag);
    }


    private void applyScheduledDetails() {
        // Prefills the form from the scheduled payment and matchedBeneficiary, then reopens the
        // product chooser on the scheduled source account. Each local variable takes the exact
        // ScheduledPaymentDetails getter written beside it.
        String srcAcc = scheduledDetails.getType();
        String frequency = scheduledDetails.getFrequency();
        String startDate = scheduledDetails.getFirstName();
        String endDate = scheduledDetails.getLastName();
        String numPayments = scheduledDetails.getStartDate();
        String today = FormatUtils.formatIsoDateTime(new DateTime().toString(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);

        String amount = scheduledDetails.getAmount();
        String clientDescription = matchedBeneficiary.getStatementDescriptionClient();
        String beneficiaryDescription = matchedBeneficiary.getStatementDescriptionBeneficiary();
        String emailAddress = matchedBeneficiary.getEmailAddress();
        String mobileNumber = matchedBeneficiary.getMobileNumber();
        String notifiedSMS = matchedBeneficiary.getNotifySms();
        String notifiedEmail = matchedBeneficiary.getNotifyEmail();

        beneficiaryNameView.setText(scheduledDetails.getExpiry());

        entryIdFilter = scheduledDetails.getOwnerEmail();
        balCode = scheduledDetails.getEndDate();

        ArrayList<ContactDetailValue> details = (ArrayList<ContactDetailValue>)operationDetail.getContactDetailValues();
        String recurringPayment = "";
        String instantPayment = "";

        // Example: an entry with id 5005 and value "Yes" sets instantPayment to "Y"; a value that
        // is neither a yes nor a no form leaves it empty, which is handled like "N" below.
        if (details != null && !details.isEmpty()) {
            for(ContactDetailValue detailValue : details) {
                switch(detailValue.getContactDetailId()) {
                    // Recurring payment flags
                    case 5003:
                    case 5008:
                        String value = detailValue.getLabelValue();

                        if (value.equalsIgnoreCase("No") || value.equalsIgnoreCase("N"))
                            recurringPayment = "N";
                        else if (value.equalsIgnoreCase("Yes") || value.equalsIgnoreCase("Y"))
                            recurringPayment = "Y";
                        break;
                    // Instant payment flags
                    case 4:
                    case 5005:
                        String value1 = detailValue.getLabelValue();

                        if (value1.equalsIgnoreCase("No") || value1.equalsIgnoreCase("N"))
                            instantPayment = "N";
                        else if (value1.equalsIgnoreCase("Yes") || value1.equalsIgnoreCase("Y"))
                            instantPayment = "Y";
                        break;

                }
            }
        }

        if (!TextUtils.isEmpty(amount))
            amountInput.getEditText().setText(amount);

        // Recurring is applied before instant, so the bal code check below can still force instant
        // off.
        if (!TextUtils.isEmpty(recurringPayment)) {
            if (recurringPayment.equalsIgnoreCase("Y")) {
                recurringSwitch.setChecked(true);
                instantSwitch.setChecked(false);
                dateInput.setVisibility(View.GONE);
                recurringPaymentView.setVisibility(View.VISIBLE);
                recurringPaymentView.setFrequencySelectedIndex(-1);
                recurringPaymentView.setFrequencyItem(frequency);
                recurringPaymentView.setStartDate(startDate);
                recurringPaymentView.setEndDate(endDate);
                recurringPaymentView.setNumberPayment(numPayments);
            } else {
                recurringSwitch.setChecked(false);
                recurringPaymentView.setVisibility(View.GONE);
                dateInput.setVisibility(View.VISIBLE);
            }
        } else {
            recurringSwitch.setChecked(false);
            recurringPaymentView.setVisibility(View.GONE);
            dateInput.setVisibility(View.VISIBLE);
        }

        // A "430000" bal code also clears instantPayment, so the switch stays off even when the
        // schedule said yes.
        if (!TextUtils.isEmpty(balCode) && balCode.equalsIgnoreCase("430000")) {
            instantSwitch.setChecked(false);
            instantSwitch.setEnabled(false);
            instantPayment = "";
        } else {
            instantSwitch.setEnabled(true);
        }

        if (!TextUtils.isEmpty(instantPayment)) {
            if (instantPayment.equalsIgnoreCase("Y")) {
                instantSwitch.setChecked(true);
                dateInput.setVisibility(View.GONE);
                recurringPaymentView.setVisibility(View.GONE);
            } else {
                instantSwitch.setChecked(false);
                dateInput.setVisibility(View.VISIBLE);
            }
        } else {
            instantSwitch.setChecked(false);
            dateInput.setVisibility(View.VISIBLE);
        }

        // The date field is hidden for recurring or instant payments; otherwise it is prefilled
        // with today's date in slash form.
        if (recurringPayment.equalsIgnoreCase("Y") || instantPayment.equalsIgnoreCase("Y")) {
            dateInput.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(today))
                dateInput.getEditText().setText(today);
            else
                dateInput.getEditText().setText("");
        }

        setCarryOverDetails(clientDescription, beneficiaryDescription, emailAddress, mobileNumber, notifiedEmail, notifiedSMS);

        // The chooser's pick comes back through onObjectResult, which then starts the limit and
        // fee requests for that account.
        showProductChooser(srcAcc);
    }


    private void setSwitchEnabled(boolean value) {
        // Turns off clicks on both the switch and its row, so a disabled switch cannot be toggled
        // by tapping the row.
        instantSwitch.setEnabled(value);
        instantSwitch.setClickable(value);

        rootLayout.findViewById(R.id.PayOwnBeneficiaryInputStep1Fragment_InstantTransaction).setClickable(value);
    }

    @Override
    public void showLoading() {
        // The overlay belongs to the root layout, so these calls need onCreateView to have run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }


    /**********************************************
     *
     * View validation
     *
     **********************************************/

    private boolean validateInputs() {

        /**********************************
         *  Validate Amount
         *********************************/

        BigDecimal _amount, _available;

        // If the filter is active, fetch the beneficiary using the filter instead of using self.beneficiary
        if (beneficiaries != null) {
            findMatchingBeneficiary();
        }

        // Only the first failing rule sets an amount error, in this order: empty or zero, below
        // AmountConstants.tenAmount, above the product's available balance, above the daily limit,
        // above the instant maximum. Example: with a balance of 3000, a limit of 5000 and an
        // amount of 4000, the balance rule fails and the limit rule is never reached.
        int amountErrors = 0;
        boolean isAmountEmpty = TextUtils.isEmpty(amountInput.getText());

        if (isAmountEmpty) {
            // An empty field shows the same error text as a zero amount.
            amountErrors = amountInput.applyValidationResult(amountInput.getText().length() == 0, getString(R.string.Shared_Error_2006));
        } else {
            _amount = new BigDecimal(amountInput.getText());
            // The available balance string must parse as a decimal, and selectedProduct must be
            // set.
            _available = new BigDecimal(selectedProduct.getAvaibleBalance());

            boolean isAmountZero = _amount.compareTo(BigDecimal.ZERO) == 0;

            if (isAmountZero) {
                amountErrors = amountInput.applyValidationResult(isAmountZero, getString(R.string.Shared_Error_2006));
            }
            // Validation for the minimum amount
            else if (_amount.compareTo(AmountConstants.tenAmount) < 0) {
                amountErrors = amountInput.applyValidationResult(true, getString(R.string.ProductTransfer_Amount_Error));
            }
            // Validation for amount is less than or equal to available balance
            else if (_amount.compareTo(_available) > 0) {
                amountErrors = amountInput.applyValidationResult(true, getString(R.string.Shared_Error_2005));
            }
            // Validate amount less than available limit
            else if (!limitUnavailable && (!TextUtils.isEmpty(amountInput.getText()) && availableLimit != null && _amount.compareTo(availableLimit) > 0)) {
                amountErrors = amountInput.applyValidationResult(true, getString(R.string.SendMoney_NotAvailableLimit));
            }
            else if (instantSwitch.isChecked() && maxAmount != null && maxAmount.compareTo(_amount) < 0)
                amountErrors = amountInput.applyValidationResult((instantSwitch.isChecked() && maxAmount != null && maxAmount.compareTo(_amount) < 0), (maxAmountMessage != null && !maxAmountMessage.isEmpty()) ? maxAmountMessage : String.format(getString(R.string.Private_Generic_Flow_Max_Amount_Error), FormatUtils.formatCurrency(maxAmount.toString(), "ZAR")));
        }

        // The date is required only for a plain dated payment; instant and recurring payments skip
        // it.
        int dateErrors = dateInput.applyError((dateInput.getText().length() == 0 && !instantSwitch.isChecked() && !recurringSwitch.isChecked()), getString(R.string.SendMoney_EnterDate));

        // The recurring view counts its own field errors only while recurring is on. The form is
        // valid when all three counts are zero.
        int recurringErrors = recurringSwitch.isChecked() ? recurringPaymentView.countErrors() : 0;

        return (amountErrors + dateErrors + recurringErrors) == 0;
    }

}
