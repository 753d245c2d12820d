/*
 * Edits an existing future-dated payment. Building the view binds the widgets, sets tomorrow as
 * the earliest date and asks the details presenter for the stored payment. The response fills the
 * fields and records which notification channel was set. On submit the inputs are checked and an
 * edit request is built from the stored details and the current fields; a confirmation activity is
 * launched with it. Any activity result other than a phone-book pick closes the host with that
 * result code. hasUnsavedChanges compares a freshly built request against the stored details.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.FuturedDatedPayment;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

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
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import app.network.api.MessageResolver;

import app.view.callbacks.FutureDatedDetailsView;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomNotificationView;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.FutureDatedPaymentItem;
import za.co.melvono.africanbank.Objects.NotifyObject;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedDetails;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedDetailsPresenter;

public class FutureDatedPaymentInputFragment extends BaseFragment implements FutureDatedDetailsView, FlagSupplier {

    @InjectPresenter
    FutureDatedDetailsPresenter futureDatedDetailsPresenter;

    /**
     * Identity hash of the class object, used to tag this screen's presenter requests; it is fixed
     * for the process but not across runs.
     */
    public static final Integer REQUEST_ID = FutureDatedPaymentInputFragment.class.hashCode();

    public FutureDatedPaymentItem item;
    public PhoneBookObject selectedPhoneBook;
    /**
     * Passed to ActionBarHelper only to choose the toolbar title; the confirmation screen is
     * started with 888 instead.
     */
    public int requestCode = 98;
    public SuperRelativeLayout rootLayout;
    /**
     * True only when the constructor got a non-null item; loadDetails and hasUnsavedChanges do
     * nothing without it.
     */
    public boolean hasItem = false;
    public ResponseFutureDatedDetails details;
    /**
     * "E" for email, "S" for SMS, "" for none; rewritten on every buildEditRequest call, while
     * originalNotificationType is set only by populateFields.
     */
    public String selectedNotificationType = "";
    public String originalNotificationType = "";
    /**
     * Set when loading details fails and cleared when any details response arrives; while set,
     * hasUnsavedChanges reports false.
     */
    public boolean hasError = false;

    public TextView beneficiaryNameText;
    public FloatLabelDatePiker dateField;
    public FloatLabelEditText referenceField;
    public FloatLabelEditText beneficiaryRefField;
    public Button submitButton;
    public Button cancelButton;
    public CustomNotificationView notificationView;
    public FloatLabelEditText phoneField;

    public FutureDatedPaymentInputFragment()
    {
    }

    /**
     * The item is kept only in fields, not in the fragment's arguments bundle, so it survives
     * configuration changes through setRetainInstance.
     */
    public FutureDatedPaymentInputFragment(FutureDatedPaymentItem item)
    {
        if(item != null)
        {
            this.item = item;
            hasItem = true;
        }
    }

    private void cancelAndFinish() {
        // RESULT_CANCELED makes the list screen skip its reload, since it reloads only on
        // RESULT_OK.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    private void submitIfValid() {
        if (validateInputs()) {
            openConfirmation();
        }
    }

    /**
     * Rows for the confirmation screen, each a label and the current field text: beneficiary,
     * date, both references, then the notification view's own rows. A final entry keyed
     * DISPLAY_AS_HEADER carries a verification text.
     */
    private ArrayList<Object> buildDetailList() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new ObjectDetailValue(getString(R.string.details_beneficiary), beneficiaryNameText.getText().toString()));
        list.add(new ObjectDetailValue(getString(R.string.future_paymet_details_date) + ":", dateField.getText().toString()));
        list.add(new ObjectDetailValue(getString(R.string.future_paymet_details_my_reference) + ":", referenceField.getText().toString()));
        list.add(new ObjectDetailValue(getString(R.string.future_paymet_details_ben_reference) + ":", beneficiaryRefField.getText().toString()));
        list.addAll(notificationView.getDetailList());

        list.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.labelVerifyJS_3)));
        return list;
    }

    private void openConfirmation() {
        // Null while details have not arrived, so submitting before the load finishes does
        // nothing.
        RequestFutureDatedEdit request = buildEditRequest();
        if (request != null) {
            Bundle args = new Bundle();
            args.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createFutureDatedEdit(request, buildDetailList(), null));
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(args);
            // Result code 888 is not 701, so onActivityResult passes the confirmation's result on
            // to the host and finishes it.
            startActivityForResult(intent, 888);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionBarHelper.getTitle(getActivity(), requestCode, null));
        // Fields such as item and details are kept across configuration changes, but onCreateView
        // still runs again, rebinding views and requesting the details again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.partial_future_dated_payments_input, container, false);

        bindViews(rootLayout);

        setupDatePicker();

        requestDetails();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    private void setupDatePicker() {
        referenceField.requestFocus();
        // The picker gets the activity's platform fragment manager, not the support one.
        dateField.setFragmentManager(getActivity().getFragmentManager());

        Calendar cal = Calendar.getInstance();
        // Calendar is lenient and rolls the overflow forward, so the 31st of January becomes the
        // 1st of February and the 31st of December becomes the 1st of January of the next year.
        // The time of day is kept, so the earliest pickable date is always tomorrow.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) + 1);
        dateField.setMinDate(cal);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public static FutureDatedPaymentInputFragment newInstance(FutureDatedPaymentItem item)
    {

        return new FutureDatedPaymentInputFragment(item);
    }


    private void requestDetails(){
        loadDetails();
    }

    /**
     * Each check's return value is added to errorCode, and the form is valid only when the sum is
     * 0. Every check runs with no early exit, so all bad fields are flagged in one pass.
     */
    private boolean validateInputs()
    {
        int errorCode = 0;

        errorCode += notificationView.validate();

        // The first argument is the error condition, here empty text; the string is the field's
        // name for the message.
        errorCode += referenceField.applyValidationResult(referenceField.getText().length() == 0, getString(R.string.details_my_reference));

        errorCode += beneficiaryRefField.applyValidationResult(beneficiaryRefField.getText().length() == 0, getString(R.string.details_beneficiary_reference));

        errorCode += dateField.applyError(dateField.getText().length() == 0, getString(R.string.labelvalidate4_3));

         return errorCode == 0;
    }

    private void bindViews(View rootLayout) {

        beneficiaryNameText = (TextView)rootLayout.findViewById(R.id.future_dated_input_benificiary_name);
        dateField = (FloatLabelDatePiker) rootLayout.findViewById(R.id.future_dated_input_date);
        referenceField = (FloatLabelEditText) rootLayout.findViewById(R.id.future_dated_input_reference);
        beneficiaryRefField = (FloatLabelEditText) rootLayout.findViewById(R.id.future_dated_beneficiary_reference);

        notificationView = (CustomNotificationView) rootLayout.findViewById(R.id.future_dated_notifications);
        phoneField = (FloatLabelEditText) rootLayout.findViewById(R.id.future_dated_payment_input_phone_field);
        submitButton = (Button) rootLayout.findViewById(R.id.future_dated_input_submit);
        cancelButton = (Button) rootLayout.findViewById(R.id.future_dated_input_cancel);


        // Each click runs between the tracer's enter and exit calls
        submitButton.setOnClickListener((view)->{
            HttpTracer.traceViewClick(view);
            // The finally block calls endViewClick even if the handler throws, so the tracer's
            // enter and exit calls stay paired.
            try {
                handleSubmit(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener((view)->{
            HttpTracer.traceViewClick(view);
            try {
                handleCancel(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }


    /**
     * Without an item no request is sent, details stay null, and buildEditRequest keeps returning
     * null.
     */
    public final void loadDetails(){
        if(hasItem)
        futureDatedDetailsPresenter.submitFutureDatedDetails(REQUEST_ID, item.getEntryId());
    }

    @Override
    public void onFutureDatedDetailsReceived(ResponseFutureDatedDetails response) {
        hasError = false;

        // A response with a non-OK status or no result changes nothing and shows no dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            details = response;
            populateFields();
        }
    }

    /**
     * Only the retry action does anything: it sends the details request again. Result and home are
     * ignored.
     */
    public final ActionDialogFragment.DialogListener createDetailsCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int requestCode) {
            }

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadDetails(FutureDatedPaymentInputFragment.this);
            }
        };
    }

    public static void retryLoadDetails(FutureDatedPaymentInputFragment view) {
        view.loadDetails();
    }

    @Override
    public void onFutureDatedDetailsFailed(String messageId, ErrorObj message) {
        hasError = true;

        // On failure a dialog offers retry, which reloads through createDetailsCallback, or back.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(messageId, message), true, createDetailsCallback());
    }

    public final void populateFields(){
        if(details != null)
        {
            ResponseFutureDatedDetails.ResponseFutureDatedDetailsResult result = details.getResult();

            // Formatted with the same call hasUnsavedChanges uses, so an untouched date compares
            // equal there.
            dateField.getEditText()
                    .setText(FormatUtils.formatIsoDateTime(result.getBspTransDate(),
                            FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH));
            beneficiaryNameText.setText(result.getBedBeneficiaryName());
            referenceField.getEditText().setText(result.getBspRefClient());
            beneficiaryRefField.getEditText().setText(result.getBeneficiaryRef());

            // SMS is checked before email, so if both flags are "1" only the phone is shown and
            // the type is "S". If neither is set, originalNotificationType stays "".
            if(result.getSmsnotificationBen().equalsIgnoreCase("1"))
            {
                originalNotificationType = "S";
                notificationView.setPhoneChecked(true);
                notificationView.setPhoneText(result.getMobileNumBen());
            }
            else if(result.getEmailNotificationBen().equalsIgnoreCase("1"))
            {
                originalNotificationType = "E";
                notificationView.setEmailChecked(true);
                notificationView.setEmailText(result.getEmailAddressBen());
            }
        }
    }


    @Override
    public boolean hasUnsavedChanges() {
        if (hasError || !hasItem) {
            return false;
        }

        // Must run before the notification comparison below, because it sets
        // selectedNotificationType from the current view.
        RequestFutureDatedEdit currentRequest = buildEditRequest();
        if (details == null || details.getResult() == null) {
            return false;
        }

        // Both sides go through the same formatter, so the stored date and the normalized date
        // from the input field are compared in one shape.
        String baseTransDate = FormatUtils.formatIsoDateTime(details.getResult().getBspTransDate(),
                FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
        String currentTransDate = FormatUtils.formatIsoDateTime(currentRequest.getTransDate(),
                FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
        if (!baseTransDate.equalsIgnoreCase(currentTransDate)) {
            return true;
        }

        if (!details.getResult().getBspRefClient().equalsIgnoreCase(currentRequest.getMyReference())) {
            return true;
        }

        if (!details.getResult().getBeneficiaryRef().equalsIgnoreCase(currentRequest.getBeneficiaryReference())) {
            return true;
        }

        if (!originalNotificationType.equalsIgnoreCase(selectedNotificationType)) {
            return true;
        }

        // The request carries "" for the channel that is not selected, so these two checks compare
        // the stored contact against an empty string in that case.
        if (!details.getResult().getMobileNumBen().equalsIgnoreCase(currentRequest.getMobileNumber())) {
            return true;
        }

        if (!details.getResult().getEmailAddressBen().equalsIgnoreCase(currentRequest.getEmailAddress())) {
            return true;
        }

        return false;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 701 is the phone-book pick: on OK the chosen entry's default number goes into the phone
        // field.
        if(requestCode == 701) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null)
                {
                    selectedPhoneBook = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
                    if (selectedPhoneBook != null) {
                        phoneField.getEditText().setText(selectedPhoneBook.getDefaultPhoneNumber());
                    }

                }
            }
        }
        else {
            // Any other request code, such as 888 from confirmation, forwards the result code to
            // the host and closes it, including on cancel.
            getActivity().setResult(resultCode);
            getActivity().finish();
        }
    }

    /**
     * Returns null until details have loaded. Details can only load through an item, so item is
     * set whenever this goes further. Beneficiary name, number, amount and the other stored ids
     * come from the details, while the references, date and notification come from the fields.
     * Email wins if both channels are selected.
     */
    public final RequestFutureDatedEdit buildEditRequest() {
        if (details == null) {
            return null;
        }

        ResponseFutureDatedDetails.ResponseFutureDatedDetailsResult result = details.getResult();
        String myReference = !TextUtils.isEmpty(referenceField.getText().toString())
                ? referenceField.getText().toString() : "";
        NotifyObject notifyObject = notificationView.getNotifyObject();
        String notEmail = "";
        String notSms = "";

        selectedNotificationType = "";
        if (notificationView.isEmailSelected()) {
            selectedNotificationType = "E";
            notEmail = notifyObject.getEmail();
        }
        else if (notificationView.isPhoneSelected()) {
            selectedNotificationType = "S";
            notSms = notifyObject.getSms();
        }

        return new RequestFutureDatedEdit(null,
                item.getEntryId(),
                result.getBedBeneficiaryName(),
                beneficiaryRefField.getText(),
                result.getBedBeneficiaryNr(),
                result.getBspAmount(),
                result.getAnaNumber(),
                result.getBedEntryId(),
                FormatUtils.normalizeDateInput(dateField.getText()),
                selectedNotificationType,
                notSms,
                notEmail,
                myReference);
    }

    private void handleSubmit(View view) {
        submitIfValid();
    }

    private void handleCancel(View view) {
        cancelAndFinish();
    }

}
