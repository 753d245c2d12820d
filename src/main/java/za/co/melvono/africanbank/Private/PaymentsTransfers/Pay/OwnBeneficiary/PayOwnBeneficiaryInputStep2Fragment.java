/*
 * Collects the two payment references and the notification settings, checks them with the server,
 * and hands the filled request to a confirmation screen. Tapping continue validates the fields
 * locally and fills the RequestPaymentsAdd held by genericOperation, then takes one of two paths:
 * recurring payments go straight to PaymentsAddValidatePresenter, and the rest first fetch a token
 * and then call PaymentsAddValidateV2Presenter. A success callback, or the user accepting a
 * server-side prompt, leads to openConfirmation, which writes the entered values into the
 * operation's detail list and starts NewGenericConfirmationActivity. On cancel the entered values
 * go back to the host as carry-over data that bindViews later uses to refill the form.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import android.Manifest;
import operations.TransactionWorkflowRequest;
import operations.ActionBarHelper;

import app.util.ValidationUtils;

import tracing.HttpTracer;

import android.annotation.SuppressLint;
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
import app.view.callbacks.PaymentsAddValidateView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomNotificationView;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.NotifyObject;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAddValidateV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddValidateV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class PayOwnBeneficiaryInputStep2Fragment extends NewGenericInputFragment implements PaymentsAddValidateView, TokenView, PaymentsAddValidateV2View {

    /**
     * Every presenter call passes this same value, taken from the class's hash code, so all
     * instances of this fragment share one tag.
     */
    public static final Integer presenterTag = PayOwnBeneficiaryInputStep2Fragment.class.hashCode();
    /**
     * Used only to build the toolbar title in onCreate.
     */
    public int moduleId = 1000067;
    /**
     * Set by buildPaymentRequest on each valid continue tap and read by the presenter callbacks;
     * openConfirmation does nothing while it is still null.
     */
    public RequestPaymentsAdd paymentRequest;
    public PhoneBookObject selectedPhoneBook;
    /**
     * Holds ObjectDetailValue items from an earlier cancelled confirmation, read by bindViews to
     * prefill the form and rebuilt by saveCarryOver before returning to the host.
     */
    public ArrayList<Object> carryOver;

    public FloatLabelEditText myReferenceInput;
    public FloatLabelEditText beneficiaryReferenceInput;
    public FloatLabelEditText phoneInput;
    public CustomNotificationView notificationView;
    public SuperRelativeLayout rootLayout;

    /**
     * Owns the request and the detail list shown on the confirmation screen, and is passed back to
     * the host when the confirmation result arrives.
     */
    public TransactionWorkflowRequest genericOperation;

    /**
     * These fields are package-private so the presenters binder in the same package can assign
     * them.
     */
    @InjectPresenter
    PaymentsAddValidatePresenter paymentsAddValidatePresenter;

    @InjectPresenter
    PaymentsAddValidateV2Presenter paymentsAddValidateV2Presenter;

    @InjectPresenter
    TokenPresenter tokenPresenter;

    public PayOwnBeneficiaryInputStep2Fragment() {
    }

    public static PayOwnBeneficiaryInputStep2Fragment newInstance(TransactionWorkflowRequest request, CarryOverObject carryOver) {
        return new PayOwnBeneficiaryInputStep2Fragment(request, carryOver);
    }

    /**
     * A null argument leaves its field untouched; onCreate calls
     * genericOperation.getWorkflowCategory(), so the fragment must be built with a non-null
     * request.
     */
    @SuppressLint("ValidFragment")
    public PayOwnBeneficiaryInputStep2Fragment(TransactionWorkflowRequest request, CarryOverObject carryOver) {
        if (request != null) {
            this.genericOperation = request;
        }

        if (carryOver != null) {
            this.carryOver = carryOver.getCarryOver();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showToolbarTitle(ActionBarHelper.buildTitle(getActivity(), moduleId, genericOperation.getWorkflowCategory()));
        // Retaining the instance keeps paymentRequest, genericOperation and carryOver across
        // configuration changes instead of recreating the fragment.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pay_own_beneficiary_input_step2, container, false);
        // bindViews must run after rootLayout is assigned, because every view lookup goes through
        // it.
        bindViews();
        this.attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void bindViews() {
        myReferenceInput = rootLayout.findViewById(R.id.my_reference_input);
        beneficiaryReferenceInput = rootLayout.findViewById(R.id.beneficiary_reference_input);
        phoneInput = rootLayout.findViewById(R.id.let_notification);
        notificationView = rootLayout.findViewById(R.id.notification_view);
        Button continueButton = rootLayout.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                validateAndProceed(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        ((Button) rootLayout.findViewById(R.id.phone_book_button)).setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                openPhoneBook(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        continueButton.requestFocus();

        // Each label has its colons removed and is compared without regard to case; NOTIFYEMAIL
        // and NOTIFYSMS tick their boxes only when the value is "1", and unmatched labels are
        // ignored.
        if (carryOver != null) {
            for (ObjectDetailValue item : (ArrayList<ObjectDetailValue>) ((Object) carryOver)) {
                String key = item.getText().replace(":", "");
                String value = item.getValue();
                if (key.equalsIgnoreCase(getString(R.string.My_Reference))) {
                    myReferenceInput.getEditText().setText(value);
                }
                if (key.equalsIgnoreCase(getString(R.string.Ben_Reference))) {
                    beneficiaryReferenceInput.getEditText().setText(value);
                }
                if (key.equalsIgnoreCase("NOTIFYEMAIL")) {
                    if (value.equalsIgnoreCase("1")) {
                        notificationView.setEmailChecked(true);
                    }
                }
                if (key.equalsIgnoreCase(getString(R.string.REQUESTOWNPAYC_Email_Address))) {
                    notificationView.setEmailText(value);
                }
                if (key.equalsIgnoreCase("NOTIFYSMS")) {
                    if (value.equalsIgnoreCase("1")) {
                        notificationView.setPhoneChecked(true);
                    }
                }
                if (key.equalsIgnoreCase(getString(R.string.REQUESTOWNPAYC_Contact_Number))) {
                    notificationView.setPhoneText(value);
                }
            }
        }
    }

    private void validateAndProceed(View v) {
        if (validateInput()) {
            paymentRequest = buildPaymentRequest();
            // A recurring value of "Y" in any case skips the token and goes to the first
            // validation presenter; every other value requests a token and continues through the
            // V2 validation.
            if((paymentRequest != null) && (paymentRequest.getRecurringPaymentValue().equalsIgnoreCase("Y"))) {
                validatePayment();
            }else {
                requestToken();
            }
        }
    }

    public void requestToken() {
        tokenPresenter.requestToken(presenterTag);
    }

    /**
     * Each check adds the result of applyValidationResult to a running total, and the input passes
     * only when the total is 0. There is no early return, so both fields are checked even after
     * the first fails. An empty reference gets only the empty-field check. For a non-empty one,
     * the length and trailing-character checks are independent, so "-" adds two results: one for
     * being shorter than 2 and one for ending in a hyphen.
     */
    private boolean validateInput() {
        int validationResponses = 0;

        validationResponses += notificationView.validate();

        if (myReferenceInput.getText().length() == 0) {
            // Inside this branch the condition is always true, so the empty-field message is
            // always applied.
            validationResponses += myReferenceInput.applyValidationResult(myReferenceInput.getText().length() == 0, getString(R.string.REQUESTOWNPAYC_My_Reference_Empty));
        } else {
            validationResponses += myReferenceInput.applyValidationResult(myReferenceInput.getText().length() < 2, getString(R.string.REQUESTOWNPAYC_My_Reference_Invalid));
            if (!ValidationUtils.doesNotEndWithApostrophe(myReferenceInput.getText())) {
                validationResponses += myReferenceInput.applyValidationResult(true, getString(R.string.MESSAGE_POINT_APOSTROPHE));
            }
            if (!ValidationUtils.doesNotEndWithHyphen(myReferenceInput.getText())) {
                validationResponses += myReferenceInput.applyValidationResult(true, getString(R.string.MESSAGE_POINT_HYPHEN));
            }
        }

        if (beneficiaryReferenceInput.getText().length() == 0) {
            validationResponses += beneficiaryReferenceInput.applyValidationResult(beneficiaryReferenceInput.getText().length() == 0, getString(R.string.REQUESTOWNPAYC_Ben_Reference_Empty));
        } else {
            validationResponses += beneficiaryReferenceInput.applyValidationResult(beneficiaryReferenceInput.getText().length() < 2, getString(R.string.REQUESTOWNPAYC_Ben_Reference_Invalid));
            if (!ValidationUtils.doesNotEndWithApostrophe(beneficiaryReferenceInput.getText())) {
                validationResponses += beneficiaryReferenceInput.applyValidationResult(true, getString(R.string.MESSAGE_POINT_APOSTROPHE));
            }
            if (!ValidationUtils.doesNotEndWithHyphen(beneficiaryReferenceInput.getText())) {
                validationResponses += beneficiaryReferenceInput.applyValidationResult(true, getString(R.string.MESSAGE_POINT_HYPHEN));
            }
        }

        if (validationResponses != 0) {
            return false;
        }

        return true;
    }

    /**
     * Fills the request held by genericOperation and resets ConfirmedUser to "0", so each fresh
     * submit starts unconfirmed; the accept paths of the server prompts and onResultReceived later
     * set it to "1".
     */
    private RequestPaymentsAdd buildPaymentRequest() {
        RequestPaymentsAdd paymentRequest = (RequestPaymentsAdd) genericOperation.getRequest();

        paymentRequest.setMyReference(myReferenceInput.getText().toString());
        paymentRequest.setBenReference(beneficiaryReferenceInput.getText().toString());

        NotifyObject notifyObject = notificationView.getNotifyObject();
        paymentRequest.setNotificationLabel(notifyObject.getNotificationLabel());
        paymentRequest.setNotificationValue(notifyObject.getNotificationValue());
        paymentRequest.setNotifyEmail(notifyObject.getNotifyEmail());
        paymentRequest.setEmail(notifyObject.getEmail());
        paymentRequest.setNotifySMS(notifyObject.getNotifySMS());
        paymentRequest.setSMS(notifyObject.getSms());
        paymentRequest.setConfirmedUser("0");

        return paymentRequest;
    }

    /**
     * Rebuilds the list from the current inputs with labels ending in ":", which bindViews strips
     * again. The notification view's selected item is added only when it is non-null.
     */
    private void saveCarryOver() {
        carryOver = new ArrayList<>();

        carryOver.add(new ObjectDetailValue(getString(R.string.REQUESTOWNPAYC_My_Reference) + ":", myReferenceInput.getText()));
        carryOver.add(new ObjectDetailValue(getString(R.string.REQUESTOWNPAYC_Ben_Reference) + ":", beneficiaryReferenceInput.getText()));

        if (notificationView.getKeyValueObjectItemSelected() != null) {
            carryOver.add(notificationView.getKeyValueObjectItemSelected());
        }
    }

    private void openConfirmation() {
        if (paymentRequest == null) return;

        Bundle bundle = new Bundle();
        // fillOperationDetails runs before the bundle is written, so the confirmation screen
        // receives the updated detail list; request code 888 is matched in onActivityResult.
        fillOperationDetails();
        genericOperation.setRequest(paymentRequest);

        bundle.putSerializable("genericOperationBundleObject", genericOperation);
        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 888);
    }

    private void openPhoneBook(View v) {
        // The phone book picker answers under 701, which fills the phone field.
        checkPermissions2(PermissionAction.CONTACTS, Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void onPaymentsAddValidateV2Received(ResponsePaymentsAddValidateV2 result) {
        // The flow continues only for an OK status with a non-null result; any other reply does
        // nothing here.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            openConfirmation();
        }
    }

    @Override
    public void onPaymentsAddValidateV2Failed(String errorCode, ErrorObj mBSCustomError) {
        // Error code "201" opens a two-button prompt; accepting sets ConfirmedUser to "1" and goes
        // straight to confirmation without calling the server again. Other codes, or a null error
        // object, get a plain error dialog.
        if (mBSCustomError != null && mBSCustomError.getCode().equalsIgnoreCase("201")) {
            String message = MessageResolver.getInstance().getDisplayMessage(errorCode, mBSCustomError);
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, message, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int type) {
                    if (result) {
                        paymentRequest.setConfirmedUser("1");
                        continueAfterConfirm(PayOwnBeneficiaryInputStep2Fragment.this);
                    }
                }

                @Override
                public void onHomeRequested(int type) {

                }

                @Override
                public void onRetryCloseRequested(int type) {

                }
            }, getString(R.string.SERVER_MESSAGE_116), getString(R.string.SERVER_MESSAGE_120));
        } else {
            showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, mBSCustomError));
        }
    }

    @Override
    public void onResultReceived(Object result) {
        // Treats any result as acceptance: it marks the request confirmed and opens the
        // confirmation screen.
        paymentRequest.setConfirmedUser("1");
        openConfirmation();
    }

    @Override
    public void onObjectResultFailed(String errorCode, ErrorObj mbsCustomError) {
        // The plain error dialog covers everything except a non-null error with code "81654". That
        // case asks the user in a two-button dialog whose message is formatted with the
        // beneficiary name, and accepting continues to confirmation.
        if (!(mbsCustomError != null && mbsCustomError.getCode().equalsIgnoreCase("81654"))) {
            showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, mbsCustomError));
        } else {
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, String.format(getString(R.string.REQUESTOWNPAYC_Duplication_Message) + " ", paymentRequest.getBeneficiaryName()), new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int type) {

                    if (result) {
                        paymentRequest.setConfirmedUser("1");
                        continueAfterConfirm(PayOwnBeneficiaryInputStep2Fragment.this);
                    }
                }

                @Override
                public void onHomeRequested(int type) {

                }

                @Override
                public void onRetryCloseRequested(int type) {

                }
            }, getString(R.string.SERVER_MESSAGE_111), getString(R.string.SERVER_MESSAGE_50));
        }
    }

    @Override
    public void onTokenReceived(ResponseToken result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            // The token must be stored on the request before validateWithV2 sends it.
            paymentRequest.setToken(result.getResult().getToken());
            validateWithV2();
        }
    }

    /**
     * Lets the anonymous dialog listeners reach openConfirmation through the enclosing instance.
     */
    public static void continueAfterConfirm(PayOwnBeneficiaryInputStep2Fragment owner) {
        owner.openConfirmation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the confirmation screen, RESULT_OK forwards the operation returned by that screen
        // and finishes the host. RESULT_CANCELED returns this fragment's own genericOperation
        // together with freshly saved carry-over, so a reopened form can be refilled. Any other
        // result code does nothing.
        if (requestCode == 888) {
            Bundle bundle = new Bundle();
            switch (resultCode) {
                case Activity.RESULT_OK:
                    bundle.putSerializable("genericOperationBundleObject", (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject"));
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                    break;
                case Activity.RESULT_CANCELED:
                    bundle.putSerializable("genericOperationBundleObject", genericOperation);
                    Intent returnIntentCancelled = new Intent();
                    saveCarryOver();
                    bundle.putSerializable("carryOverData", new CarryOverObject(carryOver));
                    returnIntentCancelled.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_CANCELED, returnIntentCancelled);
                    getActivity().finish();
                    getActivity().finish();
                    break;
            }
        } else if (requestCode == 701) {
            // For the phone book picker, missing extras or a null contact leave the phone field
            // unchanged; otherwise the contact's default number is written into it.
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                selectedPhoneBook = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
                if (selectedPhoneBook != null) {
                    phoneInput.getEditText().setText(selectedPhoneBook.getDefaultPhoneNumber());
                }
            }
        }
    }

    /**
     * On the first pass this appends the two references, the notification details and a
     * DISPLAY_AS_HEADER marker. Once the marker is present, because the operation has already been
     * through here, the existing entries are updated in place instead, so repeated submits do not
     * add duplicates.
     */
    private void fillOperationDetails() {
        if (!isDisplayedAsHeader()) {
            genericOperation.getDetailsList().add(new ObjectDetailValue(getString(R.string.REQUESTOWNPAYC_My_Reference) + ":", myReferenceInput.getText().toString()));
            genericOperation.getDetailsList().add(new ObjectDetailValue(getString(R.string.REQUESTOWNPAYC_Ben_Reference) + ":", beneficiaryReferenceInput.getText().toString()));
            genericOperation.getDetailsList().addAll((ArrayList) notificationView.getDetailList());
            genericOperation.getDetailsList().add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.PAYMENTS)));
        } else {
            updateOperationDetails();
        }
    }

    public final boolean isDisplayedAsHeader() {
        // Scans the whole detail list for the marker label, ignoring case; an empty list returns
        // false.
        for (int i = 0; i < genericOperation.getDetailsList().size(); i++) {
            if (genericOperation.getDetailsList().get(i).getText().equalsIgnoreCase("DISPLAY_AS_HEADER")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rows are matched by their labels with a trailing colon. If several rows carry the
     * notification-channel label, the last one's index is kept, and that single row is replaced by
     * the view's full detail list at the same position. Without such a row, non-empty notification
     * details are inserted before the last entry: for a 5-item list they go in at index 4. When
     * called from fillOperationDetails, the list holds at least the marker, so size() - 1 is at
     * least 0.
     */
    public final void updateOperationDetails() {
        int notificationViewIndex = -1;
        for (int i = 0; i < genericOperation.getDetailsList().size(); i++) {
            if (genericOperation.getDetailsList().get(i).getText().equalsIgnoreCase(getString(R.string.REQUESTOWNPAYC_My_Reference) + ":")) {
                genericOperation.getDetailsList().get(i).setValue(myReferenceInput.getText().toString());
            } else if (genericOperation.getDetailsList().get(i).getText().equalsIgnoreCase(getString(R.string.REQUESTOWNPAYC_Ben_Reference) + ":")) {
                genericOperation.getDetailsList().get(i).setValue(beneficiaryReferenceInput.getText().toString());
            } else if (genericOperation.getDetailsList().get(i).getText().equalsIgnoreCase(getString(R.string.REQUESTOWNPAYC_Notification_Channel) + ":")) {
                notificationViewIndex = i;
            }
        }
        if (notificationViewIndex != -1) {
            genericOperation.getDetailsList().remove(notificationViewIndex);
            genericOperation.getDetailsList().addAll(notificationViewIndex, (ArrayList) notificationView.getDetailList());
        } else if (!notificationView.getDetailList().isEmpty()) {
            genericOperation.getDetailsList().addAll(genericOperation.getDetailsList().size() - 1, (ArrayList) notificationView.getDetailList());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void validateWithV2() {
        // Sends paymentRequest, which now carries the token; the replies arrive in
        // onPaymentsAddValidateV2Received or onPaymentsAddValidateV2Failed.
        paymentsAddValidateV2Presenter.validatePaymentV2(presenterTag, paymentRequest);
    }

    @Override
    public void showError(String errorCode, ErrorObj mbsCustomError) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, mbsCustomError));
    }

    @Override
    public void showLoading() {
        // Delegates to the root layout, so it needs onCreateView to have run first.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    public final void validatePayment() {
        // Sends the request without a token; this path is taken only for recurring payments from
        // validateAndProceed.
        paymentsAddValidatePresenter.validatePayment(presenterTag, paymentRequest);
    }
}
