/*
 * Collects a creditor reference, a debtor reference and a notification choice for a ShapMe payment
 * inside a SelvonorFlowFragment host, then hands the completed request back to that host. onCreate
 * copies the host's beneficiary and pending TransactionWorkflowRequest. onCreateView binds the
 * views and prefills them from the first available source. Proceed runs local checks, then
 * requestValidation sends a validate request through the injected presenter, whose results come
 * back through the ShapmePaymentValidateView callbacks. A successful validation, or a confirmed
 * duplicate, goes to proceedToConfirmation, which writes the references and notifications into the
 * request, rebuilds the details list and opens ShapMeConfirmationFragment.
 */
package za.co.melvono.africanbank.Private.Selvonor.ShapMe;

import operations.TransactionWorkflowRequest;

import app.session.SessionState;

import app.util.ValidationUtils;
import app.util.ContactLookup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import app.view.callbacks.ShapmePaymentValidateView;

import java.util.ArrayList;
import java.util.List;

import selvonor.PhoneBookContactsFragment;
import selvonor.SelvonorFlowFragment;

import moxy.presenter.InjectPresenter;

import app.favourite.SelvonorDetails;
import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomNotificationView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.Notifications;
import za.co.melvono.africanbank.Objects.NotifyObject;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseShapmePaymentValidate;
import za.co.melvono.africanbank.customnetwork.presenters.ShapmePaymentValidatePresenter;


/**
 * Implements ShapmePaymentValidateView so the presenter can drive the loading state and report the
 * validate outcome through showPaymentValidated or showError.
 */
public class ShapMeReferenceFragment extends NewGenericInputFragment implements ShapmePaymentValidateView {
    /**
     * Identity hash of the class object, passed as the tag with each validatePayment call; Class
     * does not override hashCode, so the value can differ between process runs.
     */
    public static final Integer CLASS_TAG = ShapMeReferenceFragment.class.hashCode();
    /**
     * Left package-private and unassigned here: the generated presenters binder in this package
     * creates the presenter and writes it into this field.
     */
    @InjectPresenter
    ShapmePaymentValidatePresenter shapmePaymentValidatePresenter;
    /**
     * Pending request taken from the host in onCreate; updateDetailsList, requestValidation and
     * buildPaymentRequest all dereference it, so they need the host to have supplied one.
     */
    public TransactionWorkflowRequest operationObject;
    public SelvonorFlowFragment hostCallbacks;
    /**
     * Details captured once at creation; updateDetailsList copies them into a fresh list on every
     * submit, so pressing proceed twice does not duplicate the entries.
     */
    public ArrayList<Object> detailsItems = new ArrayList<>();
    public Beneficiary beneficiary;
    public SelvonorDetails savedContact = null;

    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText creditorReferenceField;
    public FloatLabelEditText debtorReferenceField;
    public CustomNotificationView notificationView;

    public ActionType shapIdType;
    public boolean onceOffPhoneBookFlag;
    public PhoneBookObject phoneBookObject;
    /**
     * Cleared, then refilled from the carryOverData extra, when the 646 result is a cancel.
     */
    public CarryOverObject carryOverObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host is only set when the parent is a SelvonorFlowFragment; otherwise hostCallbacks
        // stays null and the pending-request check below throws.
        if (getParentFragment() instanceof SelvonorFlowFragment) {
            hostCallbacks = (SelvonorFlowFragment) getParentFragment();

            // Leaves beneficiary null when the host has none, which makes prefillFields fall
            // through to its later sources.
            if (hostCallbacks.getBeneficiary() != null) {
                beneficiary = hostCallbacks.getBeneficiary();
            }
        }

        if (hostCallbacks.getPendingRequest() != null) {
            operationObject = hostCallbacks.getPendingRequest();
            // getDetailsList must be non-null here, since ArrayList.addAll rejects a null
            // collection.
            detailsItems.addAll(operationObject.getDetailsList());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_shap_me_reference_creditor, container, false);
        attachHideKeyboardListener(rootLayout);
        // bindViews must run before prefillFields, because prefillFields writes into the fields it
        // looks up.
        bindViews();
        prefillFields();
        return rootLayout;
    }

    /**
     * Builds the list shown on the confirmation page: the original details, the statement and
     * reference rows, the notification rows, then a DISPLAY_AS_HEADER entry with a null value. For
     * example, 3 original details and 1 notification row give 3 + 2 + 1 + 1 = 7 entries, with the
     * marker last.
     */
    private void updateDetailsList() {
        ArrayList<Object> detailsArray = new ArrayList<>();
        detailsArray.addAll(detailsItems);

        String StatementField = getString(R.string.input_field_statement).concat(":");
        String Reference = getString(R.string.str_reference).concat(":");

        detailsArray.add(new ObjectDetailValue(StatementField, creditorReferenceField.getText()));
        detailsArray.add(new ObjectDetailValue(Reference, debtorReferenceField.getText()));

        detailsArray.addAll(notificationView.getDetailList());
        ObjectDetailValue showTitle = new ObjectDetailValue("DISPLAY_AS_HEADER", null);
        detailsArray.add(showTitle);
        // Replaces the request's details list; detailsItems itself is left untouched for the next
        // rebuild.
        operationObject.setDetailsList(detailsArray);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 646 carries a completed operation back: OK picks a result screen, CANCELED keeps any
        // carry-over data, and 999 closes the hosting activity with the same code.
        if (requestCode == 646) {
            switch (resultCode) {
                case Activity.RESULT_OK:

                    TransactionWorkflowRequest bundleOperation = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");

                    boolean isOnceOff = false;
                    // shapIdType must be non-null here. The result counts as once-off only when it
                    // is the once-off phone book type and onceOffPhoneBookFlag is also set.
                    if (shapIdType.equals(ActionType.SELVONOR_SHAP_ID_ONCEOFF_PHONEBOOK) && onceOffPhoneBookFlag) {
                        isOnceOff = true;
                    }

                    if (bundleOperation != null) {

                        ResponseObject responseObject = bundleOperation.getResponse();
                        if (responseObject instanceof ResponseMoneySendDebitAccounts) {

                            ResponseMoneySendDebitAccounts resultObj = (ResponseMoneySendDebitAccounts) responseObject;

                            // Only a ResponseMoneySendDebitAccounts whose result message has
                            // status 0 or more leads to the conclusion screen. For example, status
                            // 0 goes there, while -1 falls through to the done screen; the return
                            // skips the done screen.
                            if (resultObj.getResult().getResultMessage() != null && resultObj.getResult().getResultMessage().getResultStatus() > -1) {
                                NewGenericConclusionFragment conclusionFragment = NewGenericConclusionFragment.newInstance(isOnceOff, bundleOperation, resultObj.getResult().getResultMessage());
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), conclusionFragment);
                                return;
                            }
                        }

                        // Passes the first message's text only when the messages list is non-empty
                        // and its first entry has a non-empty code. For example, a first message
                        // with an empty code gives null even if it has text.
                        String message = (responseObject == null || responseObject.getMessages() == null || responseObject.getMessages().isEmpty() || TextUtils.isEmpty(responseObject.getMessages().get(0).getCode())) ? null : responseObject.getMessages().get(0).getMessage();
                        NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(isOnceOff, bundleOperation, message);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
                    }
                    // A null operation leaves the page as it is.
                    break;
                case Activity.RESULT_CANCELED:
                    // Cleared first so that a cancel without the extra does not keep data from an
                    // earlier attempt.
                    carryOverObject = null;
                    if (data != null && data.hasExtra("carryOverData")) {
                        carryOverObject = (CarryOverObject) data.getSerializableExtra("carryOverData");
                    }
                    break;
                case 999:
                    Intent intent = new Intent();
                    // Passes code 999 up with an empty intent and ends this activity.
                    requireActivity().setResult(999, intent);
                    requireActivity().finish();
                    break;
            }
        } else if (requestCode == 701 && data != null
                && data.getExtras() != null) {
            phoneBookObject = (PhoneBookObject) data.getExtras()
                    .getSerializable("phoneBook");
            if (phoneBookObject != null) {
                prefillFields();
            }
        }

    }

    private void openAccountPicker() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void submitIfValid() {
        // The validate request is only sent once every local check passes.
        if (validateFields()) {
            requestValidation();
        }
    }


    private void fillDefaultPhone() {
        // Default notification number, taken from the session's client contacts by the SMN type;
        // this needs the session client data to be loaded. prefillFields uses it only when no
        // other source is available.
        String defaultNumber = ContactLookup.getNumberByType(SessionState.getInstance().getClientData().getClientContacts().getPhoneNumberDetails(), "SMN");
        this.notificationView.setPhoneText(defaultNumber);
    }


    private void bindViews() {
        creditorReferenceField = (FloatLabelEditText) rootLayout.findViewById(R.id.creditor_reference);
        debtorReferenceField = (FloatLabelEditText) rootLayout.findViewById(R.id.debtor_reference);
        notificationView = (CustomNotificationView) rootLayout.findViewById(R.id.notification_view);
        FloatLabelEditText phoneDetails = (FloatLabelEditText) rootLayout.findViewById(R.id.phoneDetails);
        // Tapping the phone field's tooltip opens the phone book, subject to the READ_CONTACTS
        // permission.
        phoneDetails.setTooltipClickListener(view -> onContactsClick(view));
        Button proceedBtn = rootLayout.findViewById(R.id.proceedBtn);
        proceedBtn.setOnClickListener(view -> onSubmitClicked(view));
        Button button_back = (Button) rootLayout.findViewById(R.id.button_back);
        button_back.setOnClickListener(view -> onBackClicked(view));
    }


    private void onContactsClick(View view) {
        // openPhoneBook is handed over as the callback for the READ_CONTACTS check rather than
        // called directly.
        checkPermissionsWithCallback(() -> {
            openPhoneBook();
        }, BaseFragment.PermissionAction.CONTACTS_MANAGER, Manifest.permission.READ_CONTACTS);
    }

    private void onSubmitClicked(View view) {
        submitIfValid();
    }

    private void onBackClicked(View view) {
        openAccountPicker();
    }

    /**
     * Applies only the first available source, in this order: savedContact, the phone book pick,
     * the beneficiary, and otherwise the session's default phone.
     */
    private void prefillFields() {
        // savedContact's fields are reused as follows: amount for the creditor reference, currency
        // for the debtor reference, bankCode as the notification channel, and branchCode as the
        // phone number or email.
        if (savedContact != null) {
            if (!TextUtils.isEmpty(savedContact.getAmount())) {
                creditorReferenceField.getEditText().setText(savedContact.getAmount());
            }
            if (!TextUtils.isEmpty(savedContact.getCurrency())) {
                debtorReferenceField.getEditText().setText(savedContact.getCurrency());
            }
            // bankCode must be non-null. N in any case leaves the notification unset, S selects
            // the phone, and any other value, such as E, selects email.
            if (!savedContact.getBankCode().equalsIgnoreCase("N")) {
                if (savedContact.getBankCode().equalsIgnoreCase("S")) {
                    notificationView.setPhoneChecked(true);
                    if (!TextUtils.isEmpty(savedContact.getBranchCode())) {
                        notificationView.setPhoneText(savedContact.getBranchCode());
                    }
                } else {
                    notificationView.setEmailChecked(true);
                    if (!TextUtils.isEmpty(savedContact.getBranchCode())) {
                        notificationView.setEmailText(savedContact.getBranchCode());
                    }
                }

            }
        } else if (phoneBookObject != null) {
            if (!TextUtils.isEmpty(phoneBookObject.getDefaultPhoneNumber())) {
                notificationView.setPhoneText(phoneBookObject.getDefaultPhoneNumber());
            }
        } else if (beneficiary != null) {
            if (!TextUtils.isEmpty(beneficiary.getStmtDescBeneficiary())) {
                creditorReferenceField.getEditText().setText(beneficiary.getStmtDescClient());
            }
            if (!TextUtils.isEmpty(beneficiary.getStmtDescClient())) {
                debtorReferenceField.getEditText().setText(beneficiary.getStmtDescBeneficiary());
            }
        } else {
            fillDefaultPhone();
        }
    }

    /**
     * Adds up the values returned by each check and passes only when the total is 0. For each
     * reference field only one check runs, chosen in order.
     */
    private boolean validateFields() {
        int invalidFields = 0;

        // Examples: A hits the minimum-length error, AB followed by a space hits the
        // trailing-space error, and AB~ reaches the pattern check and fails because ~ is not in
        // the allowed set. Empty text skips both earlier checks and is left to validateTextField.
        if (creditorReferenceField.getEditText().getText().length() > 0 && creditorReferenceField.getEditText().getText().length() < 2) {
            invalidFields += creditorReferenceField.applyValidationResult(true, getString(R.string.error_valid_reference_number_min_amount));
        } else if (creditorReferenceField.getEditText().getText().toString().matches(".*( )$")) {
            invalidFields += creditorReferenceField.applyValidationResult(true, getString(R.string.str_space_error));
        } else {
            invalidFields += ValidationUtils.validateTextField(creditorReferenceField, getString(R.string.input_field_statement_error), "^[A-Za-z0-9 \\-'\"*@+\\\\/#:,()\\-_.$;?!]+$");
        }

        // Same three-step check as the creditor field, with its own messages.
        if (debtorReferenceField.getEditText().getText().length() > 0 && debtorReferenceField.getEditText().getText().length() < 2) {
            invalidFields += debtorReferenceField.applyValidationResult(true, getString(R.string.ref_invalid));
        } else if (debtorReferenceField.getEditText().getText().toString().matches(".*( )$")) {
            invalidFields += debtorReferenceField.applyValidationResult(true, getString(R.string.str_space_error));
        } else {
            invalidFields += ValidationUtils.validateTextField(debtorReferenceField, getString(R.string.selvoNor_creditor_ref_invalid_error), "^[A-Za-z0-9 \\-'\"*@+\\\\/#:,()\\-_.$;?!]+$");
        }

        // Notification errors count toward the same total, so both references and the notification
        // choice are checked in one pass.
        invalidFields += notificationView.validate();

        return invalidFields == 0;
    }

    /**
     * Writes both references and the notification choice into the request held by operationObject
     * and returns it. The cast is unchecked, so callers must first make sure the request is a
     * RequestShapmePayment, as proceedToConfirmation does.
     */
    public final RequestShapmePayment buildPaymentRequest() {

        RequestShapmePayment response = (RequestShapmePayment) operationObject.getRequest();
        response.setCreditorReference(creditorReferenceField.getText());
        response.setDebtorReference(debtorReferenceField.getText());


        NotifyObject notificationObject = notificationView.getNotifyObject();
        // Notifications are set only for a non-empty value other than N; otherwise
        // setNotifications is not called and the request keeps whatever list it already had.
        if (notificationObject != null && !TextUtils.isEmpty(notificationObject.getNotificationValue()) && !notificationObject.getNotificationValue().equals("N")) {

            List<Notifications> notification = new ArrayList<>();
            // E gives a creditor email entry with the email address; every other value gives a
            // contact entry with the SMS number.
            if (notificationObject.getNotificationValue().equals("E")) {
                Notifications notifications = new Notifications("email", notificationObject.getEmail(), "creditor");
                notification.add(notifications);
            } else {
                Notifications notifications = new Notifications("contact", notificationObject.getSms(), "creditor");
                notification.add(notifications);
            }
            response.setNotifications(notification);
        }

        return response;
    }

    public void requestValidation() {
        // A SelvoNor payment (the pay steps hand on a debit accounts request) has no ShapMe
        // request to check: it goes on to its confirmation.
        if (!(operationObject.getRequest() instanceof RequestShapmePayment)) {
            proceedToConfirmation(Boolean.FALSE);
            return;
        }
        // The request's credit and debit accounts must already be set. The validate call sends
        // their account references with the amount, the payment option and the creditor field's
        // raw text as the reference.
        String creditAccount = ((RequestShapmePayment) operationObject.getRequest()).getCreditAccount().getAccountReference();
        String debitAccount = ((RequestShapmePayment) operationObject.getRequest()).getDebitAccount().getAccountReference();
        Double amount = ((RequestShapmePayment) operationObject.getRequest()).getRequestAmount();
        int option = ((RequestShapmePayment) operationObject.getRequest()).getPaymentOption();
        String reference = creditorReferenceField.getEditText().getText().toString();

        RequestShapmePaymentValidate requestShapmePaymentValidate = new RequestShapmePaymentValidate.RequestShapmePaymentValidateBuilder().

                withPayeeAccountIdentifier(creditAccount).
                withPayerAccountIdentifier(debitAccount).
                withAmount(amount).
                withPaymentType(option).
                withPaymentReference(reference)
                .build();

        // The outcome comes back through this view's callbacks: showLoading, hideLoading,
        // showPaymentValidated or showError.
        shapmePaymentValidatePresenter.validatePayment(CLASS_TAG, requestShapmePaymentValidate);


    }

    @Override
    public void showPaymentValidated(ResponseShapmePaymentValidate response) {
        // Both an OK status and a non-null result are needed to continue. Any other outcome shows
        // the retry dialog, because showError(null, null) has no error code.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null && response.getResult() != null) {
                proceedToConfirmation(Boolean.FALSE);
            } else {
                showError(null, null);
            }
        } else {
            showError(null, null);
        }
    }

    @Override
    public void showLoading() {
        // Both loading callbacks act on rootLayout, so they need the view to have been created.
        rootLayout.showProgress();
    }

    @Override
    public void showError(String message, ErrorObj errorObj) {
        // Error 81655: ask the user whether to go on with the payment as a duplicate request
        if (errorObj != null && errorObj.getCode() != null && errorObj.getCode().equalsIgnoreCase("81655")) {
            // A two-button dialog takes the negative button's text first: Yes sends the request again.
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                    message, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onRetryCloseRequested(int customTag) {

                        }

                        @Override
                        public void onHomeRequested(int customTag) {

                        }

                        @Override
                        public void onResult(boolean isPositiveAction, int customTag) {
                            if (isPositiveAction) {
                                // Continues with the duplicate flag set to true;
                                // proceedToConfirmation writes it into the request before opening
                                // the confirmation page. A negative choice leaves the user on this
                                // page.
                                proceedToConfirmation(true);
                            }
                        }
                    }, getString(R.string.str_no), getString(R.string.str_yes));
        } else {
            // Any other error shows a retry-and-close dialog, with the message resolved from the
            // text and the error object; only retry has an action here.
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(message, errorObj),
                    true,
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onRetryCloseRequested(int customTag) {
                            //retry service validate call.
                            requestValidation();
                        }

                        @Override
                        public void onHomeRequested(int customTag) {
                        }

                        @Override
                        public void onResult(boolean isPositiveAction, int customTag) {
                        }
                    });
        }


    }


    /**
     * Also used for non-ShapMe requests, which skip the request changes but still get a rebuilt
     * details list. updateDetailsList runs before setPendingRequest so the host receives the new
     * details, and hostCallbacks must be set.
     */
    public void proceedToConfirmation(Boolean isDuplicate) {
        if (operationObject != null && operationObject.getRequest() instanceof RequestShapmePayment) {
            ((RequestShapmePayment) operationObject.getRequest()).setDuplicateRequest(isDuplicate);
            RequestShapmePayment MoneySendRequest = buildPaymentRequest();
            operationObject.setRequest(MoneySendRequest);
        }
        updateDetailsList();
        hostCallbacks.setPendingRequest(operationObject);
        hostCallbacks.openPageClass(ShapMeConfirmationFragment.class);
    }

    /**
     * Opens the phone book page, then listens on the parent fragment manager under the
     * GenericPhoneBookStep1Fragment key. Because the listener is tied to this fragment, it is
     * removed when this fragment is destroyed, and a repeat call replaces it.
     */
    public final void openPhoneBook() {
        hostCallbacks.openPageClass(PhoneBookContactsFragment.class);
        getParentFragmentManager().setFragmentResultListener("GenericPhoneBookStep1Fragment",
                this, (requestKey, args) -> {
                    onPhoneBookResult(requestKey, args);
                });

    }

    /**
     * Unlike the 701 path, a pick here only fills the phone text: phoneBookObject is not stored
     * and the other fields are left untouched.
     */
    public final void onPhoneBookResult(String requestKey, Bundle args) {
        if (args.containsKey("phoneBook")) {
            PhoneBookObject phoneBookObj = (PhoneBookObject) args
                    .getSerializable("phoneBook");
            if (phoneBookObj != null && !TextUtils.isEmpty(phoneBookObj.getDefaultPhoneNumber())) {
                notificationView.setPhoneText(phoneBookObj.getDefaultPhoneNumber());
            }
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }


}
