/*
 * Runs the second input step of a once-off payment. The user enters two references and
 * notification choices, and the fragment turns them into a validated payment request before
 * opening the confirmation screen. Continue first checks the fields locally and then asks the
 * token presenter for a token. onTokenReceived fills the request from the inputs, adds the token
 * and asks the validation presenter to check it. A good answer starts the confirmation activity
 * under request code 888. A failure with error code 201 asks the user to confirm, and if accepted,
 * confirmation opens without validating again. The confirmation's outcome is passed back through
 * the hosting activity: a cancel returns the typed values as carry-over data, and a success
 * returns the bundle.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff;

import android.Manifest;
import operations.TransactionWorkflowRequest;
import operations.ActionBarHelper;

import app.util.ValidationUtils;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import app.network.api.MessageResolver;

import app.view.callbacks.TokenView;
import app.view.callbacks.PaymentsAddValidateV2View;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.CustomNotificationView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.NotifyObject;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAddValidateV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddValidateV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

/**
 * Second input step of the once-off payment workflow.
 */
public class PayOnceOffInputStep2Fragment extends NewGenericInputFragment implements TokenView, PaymentsAddValidateV2View {

    /**
     * Tags the token and validation requests from this fragment. A class hash is the same for
     * every instance, so the tag identifies this screen rather than one fragment object.
     */
    public static final Integer requestTag = PayOnceOffInputStep2Fragment.class.hashCode();
    /**
     * The id and the details of the operation to use.
     */
    public int operationId = 1000067;
    /**
     * The request held in this bundle must be a RequestPaymentsAdd, because buildPaymentRequest
     * casts it and sets fields on the object getRequest returns.
     */
    public TransactionWorkflowRequest operationBundle;
    /**
     * Holds the details already in the bundle when this step opens. buildDetailsList places them
     * before this step's own entries.
     */
    public ArrayList<Object> carryOverDetails = new ArrayList<>();
    /**
     * Label/value pairs with two uses: initViews reads them to pre-fill the inputs, and
     * fillCarryOverList rebuilds them to send back on cancel.
     */
    public ArrayList<Object> carryOverList;
    /**
     * Presenter & Fragment state
     */
    @InjectPresenter
    TokenPresenter tokenPresenter;
    /**
     * Moxy injects both presenters rather than this class constructing them. They are called
     * without null checks in requestToken and requestPaymentValidation.
     */
    @InjectPresenter
    PaymentsAddValidateV2Presenter paymentsAddValidateV2Presenter;
    /**
     * Stays null until a token arrives. While it is null, openConfirmation does nothing; the 201
     * dialog later sets the user-confirmed flag on it.
     */
    public RequestPaymentsAdd paymentRequest;
    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText beneficiaryReferenceField;
    public FloatLabelEditText myReferenceField;
    public FloatLabelEditText phoneNumberField;
    public CustomNotificationView notificationView;
    /**
     * Assigned as a side effect of the phone book check in onActivityResult.
     */
    public PhoneBookObject selectedPhoneContact;

    /**
     * The system re-creates the fragment with this constructor; onCreate reads the bundle and the
     * carry-over object back from the arguments.
     */
    public PayOnceOffInputStep2Fragment() {
    }

    /**
     * Opens the confirmation screen once the payment request has been built.
     */
    private void openConfirmation() {
        // Guards against being reached before onTokenReceived has built a request.
        if (paymentRequest != null) {
            Bundle b = new Bundle();
            // The detail list is rebuilt on every call, starting from carryOverDetails, so going
            // to confirmation twice does not duplicate entries.
            buildDetailsList();
            operationBundle.setRequest(paymentRequest);
            b.putSerializable("genericOperationBundleObject", this.operationBundle);
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(b);
            // onActivityResult matches 888 to handle the confirmation screen's outcome.
            startActivityForResult(intent, 888);
        }
    }

    /**
     * custom details (key/value pairs) are collected and set on the operation bundle
     */
    private void buildDetailsList() {
        ArrayList details = new ArrayList();
        details.addAll(carryOverDetails);
        details.add(new ObjectDetailValue(getString(R.string.transferAmountText) + ":", myReferenceField.getText().toString()));
        details.add(new ObjectDetailValue(getString(R.string.payment_referenceTitle) + ":", beneficiaryReferenceField.getText().toString()));
        details.addAll(notificationView.getDetailList());
        // Added last, after the notification entries, with a marker key in place of a visible
        // label.
        details.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.enter_transfer_title)));
        operationBundle.setDetailsList(details);
    }

    /**
     * Captures the current inputs for the cancel path. It adds the selected notification item only
     * when one is selected (non-null).
     */
    private void fillCarryOverList() {
        carryOverList = new ArrayList<>();
        carryOverList.add(new ObjectDetailValue(getString(R.string.transferAmountText) + ":", myReferenceField.getText()));
        carryOverList.add(new ObjectDetailValue(getString(R.string.payment_referenceTitle) + ":", beneficiaryReferenceField.getText()));
        if (notificationView.getKeyValueObjectItemSelected() != null) {
            carryOverList.add(notificationView.getKeyValueObjectItemSelected());
        }
    }

    /**
     * build the validation object with all details to send
     */
    private RequestPaymentsAdd buildPaymentRequest() {
        // There is no null check here: the bundle must already hold a request of this type.
        RequestPaymentsAdd request = (RequestPaymentsAdd) operationBundle.getRequest();
        request.setMyReference(myReferenceField.getText().toString());
        request.setBenReference(beneficiaryReferenceField.getText().toString());
        NotifyObject notifyObject = notificationView.getNotifyObject();
        request.setNotificationLabel(notifyObject.getNotificationLabel());
        request.setNotificationValue(notifyObject.getNotificationValue());
        request.setNotifyEmail(notifyObject.getNotifyEmail());
        request.setEmail(notifyObject.getEmail());
        request.setNotifySMS(notifyObject.getNotifySMS());
        request.setSMS(notifyObject.getSms());
        // Sent as "0"; accepting the confirmation dialog for error code "201" sets "1" and lets
        // the user continue after validation.
        request.setConfirmedUser("0");
        return request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            CarryOverObject carryOverObject = (CarryOverObject) getArguments().getSerializable("carryOverData");
            if (carryOverObject != null) {
                carryOverList = carryOverObject.getCarryOver();
            }
        }
        // This must run after the arguments are read, since it needs operationBundle. The title is
        // built from the fixed operationId and the bundle's workflow category.
        showToolbarTitle(ActionBarHelper.buildToolbarTitle(getActivity(),
                operationId,
                operationBundle.getWorkflowCategory()));
        // A retained fragment keeps this object across activity re-creation, and onCreate is not
        // called again for it. As a result, fields such as paymentRequest survive and
        // carryOverDetails is not filled twice.
        setRetainInstance(true);
        // If the bundle has no details list, carryOverDetails stays an empty list rather than
        // null.
        if (operationBundle.getDetailsList() != null) {
            carryOverDetails.addAll(operationBundle.getDetailsList());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(
                R.layout.pay_once_off_input_step2,
                container,
                false);
        initViews();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Runs on every onCreateView. After a view is re-created, the field references point at the
     * new views and the carry-over values are written into them again.
     */
    private void initViews() {
        myReferenceField = (FloatLabelEditText) rootLayout.findViewById(R.id.myReferenceInput);
        beneficiaryReferenceField = (FloatLabelEditText) rootLayout.findViewById(R.id.benReferenceInput);
        notificationView = (CustomNotificationView) rootLayout.findViewById(R.id.notification);
        phoneNumberField = (FloatLabelEditText) rootLayout.findViewById(R.id.let_notification);

        Button continueButton = (Button) rootLayout.findViewById(R.id.generic_step2_continue);
        // Clicks go through the static handlers so that each one is wrapped in a trace start and
        // end.
        continueButton.setOnClickListener(v -> handleContinueClick(this, v));

        Button phoneBookBtn = rootLayout.findViewById(R.id.phoneBookBtn);
        phoneBookBtn.setOnClickListener(v -> handlePhoneBookClick(this, v));

        continueButton.requestFocus();

        /**
         * populate carry over values if necessary
         */
        if (carryOverList != null) {
            // The list is typed as Object, but every entry is cast to ObjectDetailValue here; an
            // entry of another type throws ClassCastException.
            for (ObjectDetailValue detailValue : (ArrayList<ObjectDetailValue>) (ArrayList) carryOverList) {
                // The colon is stripped and keys are compared ignoring case. For example, a stored
                // key "Reference:" becomes "Reference" and matches a resource string "reference".
                String key = detailValue.getText().replace(":", "");
                String value = detailValue.getValue();

                if (key.equalsIgnoreCase(getString(R.string.amountFormLabel))) {
                    myReferenceField.getEditText().setText(value);
                }
                if (key.equalsIgnoreCase(getString(R.string.paymentReferenceLabel))) {
                    beneficiaryReferenceField.getEditText().setText(value);
                }

                /***
                 * notification data
                 * NOTICE: the carry over data is shown only looking at the radio button selected
                 */
                if (key.equalsIgnoreCase(getString(R.string.emailLabel))) {
                    notificationView.setEmailTextWithRadioBtnSelected(value);
                }
                if (key.equalsIgnoreCase(getString(R.string.mobileLabel))) {
                    notificationView.setPhoneTextWithRadioBtnSelected(value);
                }

            }
        }
    }

    /**
     * Click handler of the continue button, wrapped by the click tracer.
     */
    public static void handleContinueClick(PayOnceOffInputStep2Fragment fragment, View view) {
        // The trace is ended in finally, so it is closed even when the handler throws.
        HttpTracer.traceViewClick(view);
        try {
            fragment.onContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Click handler of the phone book button, wrapped by the click tracer.
     */
    public static void handlePhoneBookClick(PayOnceOffInputStep2Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.openPhoneBook(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void openPhoneBook(View v) {
        // Launch the phone book activity.
        checkPermissions2(PermissionAction.CONTACTS, Manifest.permission.READ_CONTACTS);
    }


    public static PayOnceOffInputStep2Fragment newInstance(TransactionWorkflowRequest bundle,
                                                           CarryOverObject carryOverObject) {
        // Goes through the two-argument constructor, which also stores both values in the
        // arguments.
        return new PayOnceOffInputStep2Fragment(bundle, carryOverObject);
    }


    private boolean validateInputs() {
        // No check returns early, so every invalid field shows its message in one pass. An empty
        // reference gets only the empty-field check. A one-character reference gets the too-short
        // check plus both end-character checks. Each applyValidationResult call adds its return
        // value to the count.
        int invalidFieldCount = 0;
        invalidFieldCount += notificationView.validate();
        if (myReferenceField.getText().length() == 0) {
            invalidFieldCount += myReferenceField.applyValidationResult(myReferenceField.getText().length() == 0, getString(R.string.errorEmptyFieldMessage_myReference));
        } else {
            invalidFieldCount += myReferenceField.applyValidationResult(myReferenceField.getText().length() < 2, getString(R.string.errorFieldTooShort));
            if (!ValidationUtils.doesNotEndWithApostrophe(myReferenceField.getText())) {
                invalidFieldCount += myReferenceField.applyValidationResult(true, getString(R.string.errorInvalidEndCharacter));
            }
            if (!ValidationUtils.doesNotEndWithHyphen(myReferenceField.getText())) {
                invalidFieldCount += myReferenceField.applyValidationResult(true, getString(R.string.errorInvalidEndCharacter2));
            }
        }
        if (beneficiaryReferenceField.getText().length() == 0) {
            invalidFieldCount += beneficiaryReferenceField.applyValidationResult(beneficiaryReferenceField.getText().length() == 0, getString(R.string.errorEmptyFieldMessage_reference));
        } else {
            invalidFieldCount += beneficiaryReferenceField.applyValidationResult(beneficiaryReferenceField.getText().length() < 2, getString(R.string.errorFieldTooShort_reference));
            if (!ValidationUtils.doesNotEndWithApostrophe(beneficiaryReferenceField.getText())) {
                invalidFieldCount += beneficiaryReferenceField.applyValidationResult(true, getString(R.string.errorInvalidEndCharacter));
            }
            if (!ValidationUtils.doesNotEndWithHyphen(beneficiaryReferenceField.getText())) {
                invalidFieldCount += beneficiaryReferenceField.applyValidationResult(true, getString(R.string.errorInvalidEndCharacter2));
            }

        }
        // Valid only when the notification view and every applied check together added zero.
        return (invalidFieldCount == 0);
    }

    /**
     * Request a token.
     */
    public void requestToken() {
        // Starts the chain; the answer comes back in onTokenReceived.
        this.tokenPresenter.requestToken(requestTag);
    }

    /**
     * Request payment validation.
     */
    public final void requestPaymentValidation() {
        // Sends the request built in onTokenReceived. The answer arrives in
        // onPaymentsAddValidateV2Received or onPaymentsAddValidateV2Failed.
        paymentsAddValidateV2Presenter.validatePaymentV2(requestTag, paymentRequest);
    }

    /**
     * Payment API request and validation
     */
    @Override
    public void onPaymentsAddValidateV2Received(ResponsePaymentsAddValidateV2 result) {
        // A response that is not OK, or that carries no result, is ignored here: no message is
        // shown and nothing opens.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            openConfirmation();
        }
    }


    @Override
    public void onPaymentsAddValidateV2Failed(String message, ErrorObj error) {

        // Only code 201, compared ignoring case, gets the confirm dialog. A null error or any
        // other code gets a plain error dialog. A non-null error must have a non-null code,
        // because getCode is dereferenced directly.
        if (null != error && error.getCode().equalsIgnoreCase("201")) {

            String title = MessageResolver.getInstance().getDisplayMessage(message, error);
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, title,
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int id) {
                        }

                        @Override
                        public void onRetryCloseRequested(int id) {

                        }

                        @Override
                        public void onResult(boolean result, int id) {
                            // Cancel does nothing, so the user stays on this step with the request
                            // unchanged.
                            if (result) {
                                // paymentRequest is the request that was just validated, so it is
                                // non-null here. Confirmation then opens without a second
                                // validation call.
                                paymentRequest.setConfirmedUser("1");
                                continueToConfirmation(PayOnceOffInputStep2Fragment.this);
                            }
                        }
                    }, getString(R.string.txtCancel), getString(R.string.txtOk));
        } else {
            showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
        }
    }

    /**
     * Token API request and validation
     **/

    @Override
    public void onTokenReceived(ResponseToken result) {
        // A new request is built from the current inputs for every token, so edits made after an
        // earlier attempt are picked up.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            paymentRequest = buildPaymentRequest();
            paymentRequest.setToken(result.getResult().getToken());
            requestPaymentValidation();
        }
    }

    /**
     * When validation fails, only the field messages appear and no request is sent.
     */
    public final void onContinue(View v) {
        if (validateInputs()) {
            requestToken();
        }
    }


    /**
     * forward to confirmation screen.
     */
    public static void continueToConfirmation(PayOnceOffInputStep2Fragment fragment) {
        fragment.openConfirmation();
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
    public void showError(String message, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handle the result of the confirmation screen or of the phone book.
        if (requestCode == 888) {
            Bundle outData = new Bundle();
            // Result codes other than cancel and OK are left unhandled.
            switch (resultCode) {
                case Activity.RESULT_CANCELED:
                    // forward the updated bundle to the initial input step
                    outData.putSerializable("genericOperationBundleObject", operationBundle);
                    //fill the carry over data
                    Intent resultIntent = new Intent();
                    // The current inputs travel back as carry-over data so the step can be
                    // refilled. The result is set before finish so that the caller receives it.
                    fillCarryOverList();
                    outData.putSerializable("carryOverData", new CarryOverObject(carryOverList));
                    resultIntent.putExtras(outData);
                    getActivity().setResult(Activity.RESULT_CANCELED, resultIntent);
                    getActivity().finish();
                    getActivity().finish();
                    break;
                case Activity.RESULT_OK:
                    // On success, the bundle sent back is the one returned in the confirmation
                    // screen's data, not this fragment's copy.
                    outData.putSerializable("genericOperationBundleObject",
                            (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject"));
                    resultIntent = new Intent();
                    resultIntent.putExtras(outData);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                    getActivity().finish();
                    break;
            }
        } else if (requestCode == 701 && resultCode == Activity.RESULT_OK &&
                data != null && data.getExtras() != null && (selectedPhoneContact = (PhoneBookObject) data.getExtras().
                getSerializable("phoneBook")) != null) {

            // Reached only for code 701 with RESULT_OK and a non-null phoneBook extra. The
            // contact's default number goes into the notification phone field.
            phoneNumberField.getEditText().setText(selectedPhoneContact.getDefaultPhoneNumber());
        }
    }

    /**
     * Null arguments leave the fields at their defaults; onCreate reads the bundle, so a null
     * bundle fails there. Both travel in the arguments as well, so a re-created fragment keeps
     * them.
     */
    public PayOnceOffInputStep2Fragment(TransactionWorkflowRequest bundle, CarryOverObject carryOverObject) {
        if (bundle != null) {
            operationBundle = bundle;
        }
        if (carryOverObject != null) {
            carryOverList = carryOverObject.getCarryOver();
        }
        // Null values are still stored in the arguments, so onCreate reads null back for them.
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", bundle);
        args.putSerializable("carryOverData", carryOverObject);
        setArguments(args);
    }
}
