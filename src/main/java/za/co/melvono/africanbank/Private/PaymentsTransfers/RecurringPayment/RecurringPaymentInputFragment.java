/*
 * Edits an existing recurring payment. When given an item, it asks the details presenter for that
 * entry and fills the form from the response. On save it validates the user's changes and sends an
 * edit request through the edit presenter, finishing the host activity with RESULT_OK once the
 * edit response arrives, while cancel finishes with RESULT_CANCELED. The loaded response in
 * paymentDetails is the shared state: populateFields writes it into the views, and
 * buildEditRequest and hasUnsavedChanges read the views back against it.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.RecurringPayment;

import app.util.FormatUtils;

import app.util.PaymentFrequencyCalculator;

import app.callbacks.FlagSupplier;

import tracing.HttpTracer;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.RecurringPaymentDetailsView;
import app.view.callbacks.RecurringPaymentsEditView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomNotificationView;
import za.co.melvono.africanbank.Components.CustomRecurringPaymentView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.NotifyObject;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Objects.RecurringPaymentItem;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentsEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsEdit;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentEditPresenter;

@SuppressWarnings("ConstantConditions")
public class RecurringPaymentInputFragment extends BaseFragment implements RecurringPaymentDetailsView, RecurringPaymentsEditView, FlagSupplier {

    /**
     * The tag passed with every presenter call from this screen comes from the class object's hash
     * code, so it is the same for all instances within one process.
     */
    public static final Integer REQUEST_ID = RecurringPaymentInputFragment.class.hashCode();

    /**
     * Filled in by RecurringPaymentInputFragment$$PresentersBinder, which creates each presenter
     * and writes it into these package-visible fields.
     */
    @InjectPresenter
    RecurringPaymentDetailsPresenter recurringPaymentDetailsPresenter;
    @InjectPresenter
    RecurringPaymentEditPresenter recurringPaymentEditPresenter;


    public SuperRelativeLayout rootLayout;
    public TextView beneficiaryNameView;
    public FloatLabelEditText amountField, clientDescriptionField, beneficiaryDescriptionField, phoneNumberField;
    public CustomRecurringPaymentView recurringPaymentView;
    public CustomNotificationView notificationView;
    public Button saveButton, cancelButton;

    /**
     * The channel code sent in the edit request is "E" for email or "S" for SMS and is set by
     * buildEditRequest. originalNotifyType holds the channel loaded by populateFields, and
     * hasUnsavedChanges compares the two.
     */
    public String notifyType = "";
    public String originalNotifyType = "";

    public BigDecimal defaultAmount=BigDecimal.ZERO;
    /**
     * Set to true when a details request fails and to false when a details response arrives; while
     * it is true, hasUnsavedChanges reports no changes.
     */
    public boolean hasError=false;

    public RecurringPaymentItem recurringPaymentItem;
    public PhoneBookObject phoneBookObject;
    public ResponseRecurringPaymentDetails paymentDetails;
    public String accountNumber;

    public boolean isEditing = false;

    /**
     * The no-argument constructor leaves recurringPaymentItem null and isEditing false, so a
     * fragment built this way never requests details.
     */
    public RecurringPaymentInputFragment() {
        this(null);
    }

    /**
     * A non-null item puts the fragment into edit mode; a null item leaves the form unloaded.
     */
    public RecurringPaymentInputFragment(RecurringPaymentItem recurringPaymentItem) {
        if (recurringPaymentItem != null) {
            this.recurringPaymentItem = recurringPaymentItem;
            isEditing = true;
        }
    }

    public static RecurringPaymentInputFragment newInstance(RecurringPaymentItem item) {
        return new RecurringPaymentInputFragment(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getResources().getString(R.string.recurring_payment_details_title));
        // Retaining the instance keeps recurringPaymentItem and paymentDetails across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fr_recurring_payment_detail, container, false);
        // Views are bound before the details request so that populateFields has its targets when a
        // response comes back.
        bindViews(rootLayout);
        focusClientDescription();
        loadInitialDetails();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadInitialDetails() {
        requestDetails();
    }

    private void bindViews(View rootLayout) {
        beneficiaryNameView = rootLayout.findViewById(R.id.beneficiary_name_tv);
        amountField = rootLayout.findViewById(R.id.amount_et);
        recurringPaymentView = rootLayout.findViewById(R.id.recurring_payment_view);
        clientDescriptionField = rootLayout.findViewById(R.id.client_description_field);
        beneficiaryDescriptionField = rootLayout.findViewById(R.id.beneficiary_description_field);
        notificationView = rootLayout.findViewById(R.id.notification_view);
        phoneNumberField = rootLayout.findViewById(R.id.phone_number_field);
        saveButton = rootLayout.findViewById(R.id.save_button);
        cancelButton = rootLayout.findViewById(R.id.cancel_button);
        RecurringPaymentInputFragment fragment = this;
        // Clicks go through the traced static wrappers below rather than straight to onSaveClick
        // and onCancelClick.
        saveButton.setOnClickListener(v -> tracedSaveClick(fragment, v));
        cancelButton.setOnClickListener(v -> tracedCancelClick(fragment, v));
    }

    // Click handlers are wrapped so each click is reported to the tracer.
    public static void tracedSaveClick(RecurringPaymentInputFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block closes the trace even if the click handler throws.
        try {
            fragment.onSaveClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void tracedCancelClick(RecurringPaymentInputFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancelClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void focusClientDescription() {
        clientDescriptionField.requestFocus();
    }

    /**
     * Only edit mode loads details, and it uses the item's entry id; the retry button of the
     * failure dialog also calls this.
     */
    public final void requestDetails() {
        if (isEditing) {
            recurringPaymentDetailsPresenter.loadDetails(REQUEST_ID, recurringPaymentItem.getEntryId());
        }
    }

    @Override
    public void hideLoading() { rootLayout.hideLoading(); }

    @Override
    public void showLoading() { rootLayout.showLoading(); }

    @Override
    public void showError(String requestId, ErrorObj error) {
        // The message text for the request and error comes from MessageResolver and is shown in a
        // plain error dialog.
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(requestId, error);
        showErrorDialog(displayMessage);
    }

    @Override
    public void onRequestFailed18(String requestId, final ErrorObj error) {
        // Marks the load as failed, then offers a dialog whose retry action calls requestDetails
        // again; the home and result callbacks do nothing.
        hasError=true;
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(requestId, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, displayMessage, true, new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                requestDetails();
            }

            @Override
            public void onResult(boolean success, int requestId) {

            }

        });
    }

    @Override
    public void onResponseReceived(ResponseRecurringPaymentDetails response) {
        // hasError is cleared even when the status check fails, but the form is filled only when
        // the status is OK and a result is present.
        hasError=false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                paymentDetails = response;
                populateFields();
            }
        }
    }

    @Override
    public void showRecurringPaymentsEdit(ResponseRecurringPaymentsEdit response) {
        // Any edit response finishes the screen with RESULT_OK; its content is not read.
        finishWithSuccess();
    }


    private void onSaveClick(View v) {
        submitIfValid();
    }

    private void onCancelClick(View v) {
        cancelAndFinish();
    }

    private void submitIfValid() {
        // Nothing is sent unless validateInput counts zero invalid fields.
        if (validateInput()) {
            submitEdit();
        }
    }

    public final void submitEdit() {
        recurringPaymentEditPresenter.submitEdit(REQUEST_ID, buildEditRequest());
    }

    /**
     * Builds the request from the loaded result plus the current form values and returns null if
     * no details have loaded. It sets notifyType as a side effect, which hasUnsavedChanges depends
     * on. Amount text such as "12,50" makes new BigDecimal throw NumberFormatException, which
     * hasUnsavedChanges catches.
     */
    public final RequestRecurringPaymentsEdit buildEditRequest() {

        if (paymentDetails != null) {
            if (paymentDetails.getResult() != null) {

                ResponseRecurringPaymentDetails.ResponseRecurringPaymentDetailsResult result = paymentDetails.getResult();
                String myReference = !TextUtils.isEmpty(clientDescriptionField.getText().toString()) ? clientDescriptionField.getText().toString() : "";
                NotifyObject notifyObject=notificationView.getNotifyObject();
                String emailAddress = "";
                String mobileNumber = "";

                // Email is checked first, so it wins if both are selected. With neither selected,
                // notifyType keeps its previous value and both contact strings stay empty.
                if (notificationView.isEmailSelected()) {
                    notifyType = "E";
                    emailAddress = notifyObject.getEmail();
                }else if (notificationView.isPhoneSelected()) {
                    notifyType="S";
                    mobileNumber=notifyObject.getSms();
                }

                // The frequency option's code is sent as both the day and the day of the month,
                // and the frequency item's toString is sent as the frequency itself.
                String day=((PaymentFrequencyCalculator.FrequencyOption) recurringPaymentView.getFrequencyItem()).getCode();
                String dayOfTheMonth = day;
                // Account, entry id, currency, codes, beneficiary name, payment count and
                // beneficiary number come from the loaded result; amount, references, contact
                // details and dates come from the form.
                return new RequestRecurringPaymentsEdit(null,result.getAccountNumber(),paymentDetails.getResult().getEntryId(),new BigDecimal(amountField.getText()),result.getCurrency(),result.getBalDesc(),
                        beneficiaryDescriptionField.getText(),result.getBrlCode(),result.getBeneficiaryName(),mobileNumber,emailAddress,notifyType
                        ,recurringPaymentView.getStartDate().toString(),recurringPaymentView.getEndDate().toString(),result.getNoPayments(),myReference,recurringPaymentView.getFrequencyItem().toString(),day,dayOfTheMonth,
                        result.getAtlCode(),result.getAnaNumber(),result.getBrlCode(),result.getDay(),paymentDetails.getResult().getBeneficiaryNumber());
            }
        }
        return null;
    }

    /**
     * Sums the counts returned by each field check, the notification view's validate and the
     * recurring view's countErrors. Every check runs, so each field can show its message, and the
     * entry is valid only when the total is zero.
     */
    private boolean validateInput() {
        int invalidFields = 0;
        // An empty amount gets the empty-amount message. Otherwise, text that does not parse, such
        // as "abc", or a value below AmountConstants.minimumAmount gets the lower-than message.
        if(amountField.getText().length()==0) {
            invalidFields += amountField.applyValidationResult(amountField.getText().length() == 0, getString(R.string.amount_is_empty_error));
        } else {
            if (!TextUtils.isEmpty(amountField.getText())) {
                BigDecimal enteredAmount = parseAmount(amountField.getText());
                invalidFields += amountField.applyValidationResult(enteredAmount == null || enteredAmount.compareTo(AmountConstants.minimumAmount) < 0, getString(R.string.amount_lower_than_error_text));
            }
        }

        invalidFields += notificationView.validate();

        invalidFields += clientDescriptionField.applyValidationResult(clientDescriptionField.getText().length() == 0, getString(R.string.client_reference_required));

        invalidFields += beneficiaryDescriptionField.applyValidationResult(beneficiaryDescriptionField.getText().length() == 0, getString(R.string.beneficiary_reference_required));

        invalidFields = invalidFields + recurringPaymentView.countErrors();

        boolean validEntry;
        validEntry = (invalidFields == 0);
        return validEntry;
    }

    /**
     * Returns null instead of throwing on unparseable text, so validateInput can flag it as
     * invalid.
     */
    private static BigDecimal parseAmount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final void populateFields() {
        // Does nothing until details with a result have been loaded.
        if (paymentDetails != null && paymentDetails.getResult()!=null) {
            ResponseRecurringPaymentDetails.ResponseRecurringPaymentDetailsResult result = paymentDetails.getResult();
            // The selection index is reset to -1, then the frequency is chosen by the code from
            // the response.
            recurringPaymentView.setFrequencySelectedIndex(-1);
            recurringPaymentView.setFrequencyItem(result.getFplCode());
            recurringPaymentView.setStartDate(FormatUtils.formatIsoDateTime(result.getStartDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH));
            // A start date earlier than this moment tomorrow, for example one later today,
            // disables the start-date picker. A start date that fails to parse with this pattern
            // only prints the stack trace and leaves the picker enabled.
            Calendar tomorrowDate = Calendar.getInstance();
            tomorrowDate.add(Calendar.DATE,1);
            String dt = result.getStartDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date fechaVin;
            try {
                fechaVin = sdf.parse(dt);
                if(fechaVin.before(tomorrowDate.getTime())){
                    recurringPaymentView.getStart_date_piker_et().setIsDisabled(true);
                }
                System.out.println(fechaVin);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            recurringPaymentView.setEndDate(FormatUtils.formatIsoDateTime(result.getEndDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH));
            recurringPaymentView.setNumberPayment(result.getNoPayments());

            // The amount and both references go into the edit text fields as plain strings from
            // the response.
            amountField.getEditText().setText(result.getRecurAmount());
            beneficiaryNameView.setText(result.getBeneficiaryName());
            clientDescriptionField.getEditText().setText(result.getStmtDescClient());
            beneficiaryDescriptionField.getEditText().setText(result.getStmtDescBeneficiary());

            // The SMS flag is checked first, so when both flags are "1" only SMS is shown and
            // originalNotifyType becomes "S"; with neither flag set, originalNotifyType stays
            // empty.
            if (result.getNotifySms().equalsIgnoreCase("1")) {
                originalNotifyType = "S";
                notificationView.setPhoneChecked(true);
                notificationView.setPhoneText( result.getMobileNumber());
            }else if (result.getNotifyEmail().equalsIgnoreCase("1")) {
                originalNotifyType = "E";
                notificationView.setEmailChecked(true);
                notificationView.setEmailText( result.getEmailAddress());
            }
            accountNumber = result.getAccountNumber();
        }
    }

    @Override
    public boolean hasUnsavedChanges() {
        if(!hasError) {
            if (isEditing) {
                RequestRecurringPaymentsEdit request;
                try {
                    request = buildEditRequest();
                } catch (NumberFormatException e) {
                    return true;
                }
                if (paymentDetails != null) {
                    if (paymentDetails.getResult() != null) {
                        if (!paymentDetails.getResult().getRecurAmount().equalsIgnoreCase(request.getAmount().toString())) {
                            return true;
                        }
                        // Both sides of each date go through the same formatting so that they are
                        // compared in one format.
                        String convertedDetailedsStartDate = FormatUtils.formatIsoDateTime(paymentDetails.getResult().getStartDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
                        String convertedRequestStartDate = FormatUtils.formatIsoDateTime(request.getStartDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
                        String convertedDetailedsEndDate = FormatUtils.formatIsoDateTime(paymentDetails.getResult().getEndDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
                        String convertedRequestEndDate = FormatUtils.formatIsoDateTime(request.getEndDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);

                        // A loaded date that formats to null is not compared.
                        if (convertedDetailedsStartDate != null) {
                            if (!convertedDetailedsStartDate.equalsIgnoreCase(convertedRequestStartDate)) {
                                return true;
                            }
                        }
                        if (convertedDetailedsEndDate != null) {
                            if (!convertedDetailedsEndDate.equalsIgnoreCase(convertedRequestEndDate)) {
                                return true;
                            }
                        }
                        if (!paymentDetails.getResult().getStmtDescClient().equalsIgnoreCase(request.getMyReference())) {
                            return true;
                        }
                        if (!paymentDetails.getResult().getStmtDescBeneficiary().equalsIgnoreCase(request.getBeneficiaryReference())) {
                            return true;
                        }
                        // notifyType was refreshed by the buildEditRequest call above, so this
                        // compares the current selection with the loaded one.
                        if (!originalNotifyType.equalsIgnoreCase(notifyType)) {
                            return true;
                        }
                        if (!paymentDetails.getResult().getMobileNumber().equalsIgnoreCase(request.getMobileNumber())) {
                            return true;
                        }
                        if (!paymentDetails.getResult().getEmailAddress().equalsIgnoreCase(request.getEmailAddress())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void cancelAndFinish() {
        // The result is set before finish so the launching screen receives RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    public final void finishWithSuccess() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With request code 701 and RESULT_OK, the phone field gets the default number of the
        // PhoneBookObject passed under "phoneBook"; a missing extra or object leaves the field
        // unchanged.
        if (requestCode == 701) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    phoneBookObject = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
                    if (phoneBookObject != null)
                        phoneNumberField.getEditText().setText(phoneBookObject.getDefaultPhoneNumber());
                }
            }
        } else {
            // Any other request code passes its result code up to the host activity and finishes
            // it.
            getActivity().setResult(resultCode);
            getActivity().finish();
        }
    }
}
