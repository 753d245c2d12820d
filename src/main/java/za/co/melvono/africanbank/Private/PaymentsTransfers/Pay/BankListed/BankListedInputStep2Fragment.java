/*
 * Second input step of a bank-listed payment: collects the payer's and beneficiary's references
 * and a notification choice, then hands the workflow's payment request to the generic confirmation
 * screen. The operation and a carry-over list arrive through the fragment arguments, and
 * carry-over values refill the fields. On Continue the inputs are validated, copied into the
 * request the operation already holds, appended to its detail list, and sent to confirmation with
 * request code 888. The confirmation result is passed up to the hosting activity, which is then
 * finished; a cancel also returns the current entries as carry-over. The PaymentsAddView callbacks
 * can launch confirmation again with the user marked as confirmed.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.BankListed;

import android.Manifest;
import operations.TransactionWorkflowRequest;
import operations.ActionBarHelper;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import app.view.callbacks.PaymentsAddView;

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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddPresenter;

public class BankListedInputStep2Fragment extends NewGenericInputFragment implements PaymentsAddView {
    /**
     * Taken from the class object's hash code, so the value is only stable within one running
     * process.
     */
    public static final Integer CLASS_ID = BankListedInputStep2Fragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    public FloatLabelEditText myReferenceInput,benReferenceInput,phoneNumberInput;
    public Button continueButton, phoneBookButton;
    public CustomNotificationView notificationView;
    /**
     * Passed with the workflow category to ActionBarHelper.buildTitle when onCreate sets the
     * toolbar title.
     */
    public int requestId = 1000067;
    /**
     * fillCarryOverFields casts every element to ObjectDetailValue, so any other kind of object in
     * this list fails there with a ClassCastException.
     */
    public ArrayList<Object> carryOverList;
    public PhoneBookObject selectedPhoneBook;

    /**
     * Replaced from the arguments in onCreate; buildPaymentRequest expects the request it holds to
     * be a RequestPaymentsAdd.
     */
    public TransactionWorkflowRequest operation;
    /**
     * Stays null until Continue passes validation, and launchConfirmation does nothing while it is
     * null.
     */
    public RequestPaymentsAdd paymentsRequest;

    @InjectPresenter
    PaymentsAddPresenter paymentsAddPresenter;

    /**
     * The system re-creates the fragment with this constructor; onCreate reads the operation and
     * the carry-over object back from the arguments.
     */
    public BankListedInputStep2Fragment() {
    }

    /**
     * A null operation leaves the field null, and onCreate then dereferences it, so callers must
     * pass one; a null carry-over object just means no fields are refilled. Both travel in the
     * arguments as well, so a re-created fragment keeps them.
     */
    public BankListedInputStep2Fragment(TransactionWorkflowRequest operation, CarryOverObject carryOverObject){
        if(operation != null){
            this.operation = operation;
        }
        if(carryOverObject != null)
            carryOverList = carryOverObject.getCarryOver();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operation);
        args.putSerializable("carryOverData", carryOverObject);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values from the arguments replace what the constructor set, so a fragment re-created
        // through the empty constructor gets the same operation and carry-over back.
        if (getArguments() != null) {
            operation = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            CarryOverObject carryOverObject = (CarryOverObject) getArguments().getSerializable("carryOverData");
            if (carryOverObject != null)
                carryOverList = carryOverObject.getCarryOver();
        }
        showToolbarTitle(ActionBarHelper.buildTitle(getActivity(),requestId, operation.getWorkflowCategory()));
        // Keeps this instance across configuration changes, so the fields above survive a
        // rotation.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_bank_listed_input_step2, container, false);
        bindViews(rootLayout);

        // Removes every typed character that isValidText rejects
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // An editable source is trimmed in place, walking from end down to start so that
                // deleting a character does not shift the indexes still to be checked; typing
                // "ab!c" leaves "abc".
                if(source instanceof SpannableStringBuilder)
                {
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                    for(int i = end - 1; i >= start; i--)
                    {
                        char currentChar = source.charAt(i);
                        if (!isValidText(String.valueOf(currentChar)))
                        {
                            sourceAsSpannableBuilder.delete(i, i+1);
                        }
                    }
                    return source;
                }
                else
                {
                    // Any other source is copied keeping only accepted characters, and the copy
                    // replaces the inserted text.
                    StringBuilder filteredStringBuilder = new StringBuilder();
                    for(int i = start; i < end; i++)
                    {
                        char currentChar = source.charAt(i);
                        if (isValidText(String.valueOf(currentChar)))
                        {
                            filteredStringBuilder.append(currentChar);
                        }
                    }
                    return filteredStringBuilder.toString();
                }
            }
        };

        // Only the two reference fields get this filter; the phone number field is left without
        // it.
        myReferenceInput.getEditText().setFilters(new InputFilter[]{filter});
        benReferenceInput.getEditText().setFilters(new InputFilter[]{filter});

        fillCarryOverFields();

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    public final boolean isValidText(String string) {
        // Accepts letters, digits, space, a backslash and . * = @ + / # : , ( ) _ -; the trailing
        // star also lets an empty string match. The filter calls this one character at a time.
        if (!string.matches("[0-9a-zA-Z .*=@+\\\\/#:,()_-]*")) {
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void bindViews(final View view){
        myReferenceInput = view.findViewById(R.id.fragmentPayBankListedStep2MyReferenceInput);
        benReferenceInput = view.findViewById(R.id.fragmentActivityPaymentsFastPaymentsInt2UserInput);
        notificationView = view.findViewById(R.id.customNotificationViewPaymentAddBankListed);
        phoneNumberInput = view.findViewById(R.id.let_notification);
        continueButton = view.findViewById(R.id.continue_button);
        phoneBookButton = view.findViewById(R.id.phoneBook);

        // Each click runs between traceViewClick and endViewClick, and the finally block ends the
        // trace even if the handler throws.
        continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BankListedInputStep2Fragment bankListedInputStep2Fragment = BankListedInputStep2Fragment.this;
                HttpTracer.traceViewClick(view);
                try {
                    bankListedInputStep2Fragment.handleContinue(view);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        phoneBookButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BankListedInputStep2Fragment bankListedInputStep2Fragment = BankListedInputStep2Fragment.this;
                HttpTracer.traceViewClick(view);
                try {
                    bankListedInputStep2Fragment.handlePhoneBook(view);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public void onPaymentsAdd(ResponsePaymentsAdd response, boolean existingBeneficiary, boolean notAllowedPayment) {
        // The two flags are checked separately, so both dialogs can appear; either way
        // confirmation follows with the user marked confirmed. paymentsRequest must already have
        // been set by submitIfValid, or the call below fails.
        if(existingBeneficiary){
            ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.buy_blu_voucher_confirmation_message_dialog), getString(R.string.buy_blu_voucher_confirmation_text), null);
        }
        if(notAllowedPayment){
            ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.buy_blu_voucher_confirmation_message_dialog), getString(R.string.buy_blu_voucher_confirmation_text_2), null);
        }

        paymentsRequest.setConfirmedUser("1");
        launchConfirmation();
    }

    private void openPhoneBook() {
        // The phone book picker answers under 701, which fills the phone field.
        checkPermissions2(PermissionAction.CONTACTS, Manifest.permission.READ_CONTACTS);
    }

    private void handleContinue(final View view){
        submitIfValid();
    }
    private void handlePhoneBook(final View view){
        openPhoneBook();
    }

    /**
     * The request is built only after validation passes, so an invalid form neither changes the
     * operation's request nor opens confirmation.
     */
    private void submitIfValid() {
        if(validateInputs()){
            this.paymentsRequest = buildPaymentRequest();
            launchConfirmation();
        }
    }

    private void launchConfirmation() {
        if (paymentsRequest != null) {
            Bundle bundle = new Bundle();
            // Appends to the operation's detail list on every call, then stores the request and
            // starts confirmation under code 888, which onActivityResult answers.
            addDetailsToOperation();
            operation.setRequest(paymentsRequest);
            bundle.putSerializable("genericOperationBundleObject", operation);
            Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 888);
        }
    }

    @Override
    public void onPaymentsAddFailed(String error, ErrorObj errorObj) {
        // Offers to go on although the beneficiary exists; only the positive button resubmits,
        // with confirmedUser set to "1", and the other two callbacks do nothing.
        showTwoButtonSimpleDialog(
                ActionDialogFragment.DialogType.GENERIC,
                String.format(getString(R.string.bank_listed_beneficiary_exists)+" ", paymentsRequest.getBeneficiaryName()),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean button, int btnNumber) {
                        if(button){
                            paymentsRequest.setConfirmedUser("1");
                            launchConfirmation();
                        }
                    }

                    @Override
                    public void onHomeRequested(int btnNumber) {

                    }

                    @Override
                    public void onRetryCloseRequested(int btnNumber) {

                    }
                },
                getString(R.string.money_send_voucher_styled_dialog),
                getString(R.string.money_send_voucher_styled_dialog_2)
        );
    }

    private boolean validateInputs() {
        // Each check adds its result to count, and the form passes only when the total stays zero.
        int count = 0;
        count += notificationView.validate();
        count += myReferenceInput.applyValidationResult(myReferenceInput.getText().length() == 0,this.getString(R.string.bank_listed_my_reference_required));
        // The minimum-length check runs only on non-empty text, so an empty field gets just the
        // required message; "A" fails as too short, while "AB" passes.
        if(myReferenceInput.getText().length() != 0)
            count += myReferenceInput.applyValidationResult(myReferenceInput.getText().length() < 2,this.getString(R.string.bank_listed_my_reference_short));
        count += benReferenceInput.applyValidationResult(benReferenceInput.getText().length() == 0,this.getString(R.string.action_now_pay_reference_error));
        if(benReferenceInput.getText().length() != 0)
            count += benReferenceInput.applyValidationResult(benReferenceInput.getText().length() < 2,this.getString(R.string.bank_listed_reference_short));

        return count == 0;
    }

    /**
     * Adds the two references under their labels, then the notification view's detail entries,
     * then a DISPLAY_AS_HEADER entry holding the header text, in that order; nothing already in
     * the list is removed.
     */
    public final void addDetailsToOperation() {
        operation.getDetailsList().add(new ObjectDetailValue(getString(R.string.bank_listed_my_reference)+":", myReferenceInput.getText().toString()));
        operation.getDetailsList().add(new ObjectDetailValue(getString(R.string.bank_listed_beneficiary_reference)+":", benReferenceInput.getText().toString()));
        operation.getDetailsList().addAll((ArrayList) notificationView.getDetailList());
        operation.getDetailsList().add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.bank_listed_header)));
    }

    /**
     * Rebuilds the list from scratch with the current references and, when one is picked, the
     * notification view's selected item; the cancel branch of onActivityResult sends it back.
     */
    public final void saveCarryOver(){
        this.carryOverList = new ArrayList<>();
        carryOverList.add(new ObjectDetailValue(getString(R.string.bank_listed_my_reference)+":", myReferenceInput.getText()));
        carryOverList.add(new ObjectDetailValue(getString(R.string.bank_listed_beneficiary_reference)+":", benReferenceInput.getText()));
        if(notificationView.getKeyValueObjectItemSelected() != null)
            carryOverList.add(notificationView.getKeyValueObjectItemSelected());
    }
     private void fillCarryOverFields(){
        continueButton.requestFocus();
        if(carryOverList != null){
            for (ObjectDetailValue item:(ArrayList<ObjectDetailValue>)(ArrayList<?>)carryOverList
            ) {
                // Colons are stripped and names compared ignoring case against the label strings,
                // so an entry matching none is skipped. References are trimmed; email and phone
                // are set as given.
                String itemName = item.getText().replace(":","");
                String itemValue = item.getValue();
                if(itemName.equalsIgnoreCase(getString(R.string.bank_listed_my_reference_label)))
                    myReferenceInput.getEditText().setText(itemValue.trim());
                if(itemName.equalsIgnoreCase(getString(R.string.bank_listed_beneficiary_reference_label)))
                    benReferenceInput.getEditText().setText(itemValue.trim());
                if(itemName.equalsIgnoreCase(getString(R.string.bank_listed_email_label)))
                    notificationView.setEmailText(itemValue);
                if(itemName.equalsIgnoreCase(getString(R.string.bank_listed_phone_label)))
                    notificationView.setPhoneText(itemValue);

            }
        }
    }
    /**
     * Same as calling the two-argument constructor directly.
     */
    public static BankListedInputStep2Fragment newInstance(TransactionWorkflowRequest operationBundleObject, CarryOverObject carryOverObject) {
        return new BankListedInputStep2Fragment(operationBundleObject, carryOverObject);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 888) {
            Bundle returnedbundle = null;
            switch (resultCode) {
                case Activity.RESULT_OK:
                    returnedbundle = new Bundle();
                    // Sends up the operation returned by confirmation rather than this fragment's
                    // copy, then closes the host; data and its extras must be present here.
                    returnedbundle.putSerializable("genericOperationBundleObject", (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject"));
                    Intent intent2 = new Intent();
                    intent2.putExtras(returnedbundle);
                    getActivity().setResult(Activity.RESULT_OK, intent2);

                    getActivity().finish();
                    break;
                case Activity.RESULT_CANCELED:

                    returnedbundle = new Bundle();
                    returnedbundle.putSerializable("genericOperationBundleObject", operation);

                    Intent intent = new Intent();
                    // saveCarryOver has to run before the CarryOverObject is built, because it
                    // replaces carryOverList with the current entries.
                    saveCarryOver();
                    returnedbundle.putSerializable("carryOverData", new CarryOverObject(carryOverList));
                    intent.putExtras(returnedbundle);
                    getActivity().setResult(Activity.RESULT_CANCELED, intent);

                    getActivity().finish();
                    getActivity().finish();
                    break;
            }
        }else if (requestCode == 701) {
            // Each level is null-checked, so a cancelled or empty pick leaves the phone field
            // unchanged.
            if(resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    if(data.getExtras() != null) {
                        selectedPhoneBook = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
                        if(selectedPhoneBook != null)
                        {
                            phoneNumberInput.getEditText().setText(selectedPhoneBook.getDefaultPhoneNumber());
                        }
                    }
                }
            }
        }
    }

    public final RequestPaymentsAdd buildPaymentRequest() {
        // Changes the request object the operation already holds instead of creating one, so
        // operation.getRequest() sees the same updates.
        RequestPaymentsAdd paymentsRequest = (RequestPaymentsAdd) operation.getRequest();
        paymentsRequest.setMyReference(myReferenceInput.getText().toString());
        paymentsRequest.setBenReference(benReferenceInput.getText().toString());

        NotifyObject notifyObject = notificationView.getNotifyObject();
        paymentsRequest.setNotificationLabel(notifyObject.getNotificationLabel());
        paymentsRequest.setNotificationValue(notifyObject.getNotificationValue());
        paymentsRequest.setNotifyEmail(notifyObject.getNotifyEmail());
        paymentsRequest.setEmail(notifyObject.getEmail());
        paymentsRequest.setNotifySMS(notifyObject.getNotifySMS());
        paymentsRequest.setSMS(notifyObject.getSms());
        // Starts at "0"; onPaymentsAdd and the positive button of the failure dialog set it to "1"
        // before launching confirmation again.
        paymentsRequest.setConfirmedUser("0");

        return paymentsRequest;
    }

    @Override
    public void showLoading() {
        // Loading is shown on the layout inflated in onCreateView, so these two methods need the
        // view to exist.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
