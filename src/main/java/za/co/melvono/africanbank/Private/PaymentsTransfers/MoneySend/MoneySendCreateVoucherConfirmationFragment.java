/*
 * Shows a confirmation screen for sending money from a chosen account to one phone contact, then
 * runs a chain of presenter calls when the user continues. The contact, amount, product and flags
 * are packed into arguments by newInstance and read back in onCreate; onCreateView displays them.
 * On continue, the chain may first save the contact, then creates a voucher and requests a token.
 * It then loads debit accounts with that token, and the result is either handed to the activity by
 * action type or used to create the operation or open the conclusion activity. Each reply arrives
 * through a view callback. The shared flags isRetrying, isNewContact and isContactSaved decide
 * which branch each callback takes. Later requests reuse voucherResponse, so it must be set before
 * the token step.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.network.api.MessageResolver;
import app.util.FormatUtils;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.view.callbacks.ContactAddEditView;
import app.view.callbacks.MoneySendCreateVoucherView;
import app.view.callbacks.MoneySendDebitAccountsFlagsView;
import app.view.callbacks.MoneySendCreateOperationView;
import app.view.callbacks.TokenGenerateView;

import java.math.BigDecimal;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateOperation;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateVoucher;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCreateVoucher;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendCreateOperationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendCreateVoucherPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendDebitAccountsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendTokenGeneratePresenter;

public class MoneySendCreateVoucherConfirmationFragment extends BaseFragment implements MoneySendCreateVoucherView,
       MoneySendDebitAccountsFlagsView, ContactAddEditView, TokenGenerateView, MoneySendCreateOperationView {

    public static final String fragmentTag = MoneySendCreateVoucherConfirmationFragment.class.getSimpleName();
    /**
     * The hash of the Class object, so every instance in one process passes the same code to its
     * presenters.
     */
    public static final Integer requestCode = MoneySendCreateVoucherConfirmationFragment.class.hashCode();

    @InjectPresenter
    ContactManagePresenter contactManagePresenter;
    @InjectPresenter
    MoneySendTokenGeneratePresenter moneySendTokenGeneratePresenter;
    @InjectPresenter
    MoneySendDebitAccountsPresenter moneySendDebitAccountsPresenter;
    @InjectPresenter
    MoneySendCreateVoucherPresenter moneySendCreateVoucherPresenter;
    @InjectPresenter
    MoneySendCreateOperationPresenter moneySendCreateOperationPresenter;

    public PhoneBookObject phoneBookContact;
    public String amount;
    public CustomerProduct selectedProduct;

    public TextView amountText;
    public TextView nameText;
    public TextView nameLabelView;
    public TextView phoneNumberText;
    public TextView productNameText;

    /**
     * Kept from the voucher reply; buildDebitAccountsRequest and createOperation read the voucher
     * id and notification contact from it.
     */
    public ResponseMoneySendCreateVoucher voucherResponse;
    /**
     * Assigned only in onMoneySendDebitAccountsFlagsLoaded; proceedToConclusion reads its result
     * message.
     */
    public ResponseMoneySendDebitAccounts debitAccountsResponse;
    public SuperRelativeLayout rootView;

    public ActionType navigationHelper;
    public Boolean isSmnContact;
    /**
     * Shared step flag: it is set before a step whose reply should lead on to the next request and
     * cleared when that reply is consumed, so callbacks read it to choose their branch.
     */
    public boolean isRetrying = false;
    /**
     * Sent in the new-contact debit accounts request; it becomes true only after the second save
     * reply and false when saving fails.
     */
    public Boolean isContactSaved = false;
    /**
     * Set only by addContact, so it selects the longer debit accounts constructor and is also sent
     * in the create-operation request.
     */
    public Boolean isNewContact = false;
    public Boolean allowAddFavourite = false;
    public Boolean isActionNow = false;

    /**
     * Built when debit accounts load, then passed to the conclusion activity.
     */
    public TransactionWorkflowRequest operationObject;

    /**
     * Shows message in the activity's dialog under the scheduled-payments warning title;
     * requireActivity throws if the fragment is not attached.
     */
    private void showErrorMessage(String message){
        ((BaseActivity) requireActivity()).showMessageDialog(getString(R.string.scheduled_payments_dialog_warning_title), message, null);
    }

    private void bindViews() {
        productNameText = rootView.findViewById(R.id.productNameText);
        phoneNumberText = rootView.findViewById(R.id.phoneNumberText);
        nameLabelView = rootView.findViewById(R.id.nameLabelView);
        nameText = rootView.findViewById(R.id.nameText);
        amountText = rootView.findViewById(R.id.amountText);
        // Both buttons go through the static click wrappers so each click is traced.
        Button continueButton = rootView.findViewById(R.id.tvContinueButton);
        continueButton.setOnClickListener(view -> onContinueClick(this, view));
        Button backButton = rootView.findViewById(R.id.tvBackButton);
        backButton.setOnClickListener(view -> onBackClick(this, view));
    }


    /**
     * Navigation values other than the three cases do nothing, and a null navigationHelper makes
     * the switch throw NullPointerException.
     */
    private void handleContinue(View view) {
        switch (navigationHelper) {
            // This path calls createVoucher with isRetrying still at its initial false.
            case MONEY_SEND_FROM_SERVER_CONTACT_LIST:
                createVoucher();
                break;
            case MONEY_SEND_FROM_FAVOURITE:
            case MONEY_SEND_FROM_ONCE_OFF:
                // Set before the save so the first contact reply takes the retry branch in
                // onContactAddEditReceived.
                isRetrying = true;
                // Example: isActionNow false and allowAddFavourite true goes to addContact; any
                // other combination creates the voucher directly.
                if(isActionNow || !allowAddFavourite){
                    createVoucher();
                }else {
                    addContact();
                }
                break;
        }
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    /**
     * isSmnContact and isActionNow are unboxed by putBoolean, so null for either throws; a null
     * allowAddFavourite is stored as null and read back as false in onCreate.
     */
    public static MoneySendCreateVoucherConfirmationFragment newInstance(PhoneBookObject phoneBookContact, String amount, CustomerProduct selected, Boolean isSmnContact, ActionType navigationHelper, Boolean allowAddFavourite, Boolean isActionNow) {
        Bundle args = new Bundle();
        MoneySendCreateVoucherConfirmationFragment fragment = new MoneySendCreateVoucherConfirmationFragment();
        args.putSerializable("MONEY_SEND_CONTACT_NUMBER", phoneBookContact);
        args.putString("MONEY_SEND_AMOUNT", amount);
        args.putSerializable("SELECT_PRODUCT_TAG", selected);
        args.putSerializable("NAVIGATION_HELPER", navigationHelper);
        args.putBoolean("IS_SMN_CONTACT", isSmnContact);
        args.putSerializable("allowAddFavourite", allowAddFavourite);
        args.putBoolean("ACTION_NOW",isActionNow);
        fragment.setArguments(args);
        return fragment;
    }

    private void addContact() {
        // Set even when no request can be built, so later requests use the new-contact form.
        isNewContact = true;
        RequestContactAddEdit requestContactAddEdit = null;
        if (phoneBookContact != null)
            requestContactAddEdit = new RequestContactAddEdit(null, phoneBookContact.getDefaultPhoneNumber(), phoneBookContact.getName(), null, null, null, "MONEYSEND", null, null, null);
        // With no phoneBookContact nothing is sent, no callback follows and the flow stops here.
        if (requestContactAddEdit != null)
            contactManagePresenter.saveContact(requestCode,requestContactAddEdit, isRetrying);
    }

    private void createVoucher() {
        // Requires selectedProduct and phoneBookContact; the product's display number is sent
        // here, while the debit accounts request uses getNumber.
        RequestMoneySendCreateVoucher requestMoneySendCreateVoucher = new RequestMoneySendCreateVoucher(selectedProduct.getDisplayNumber(), amount, phoneBookContact.getDefaultPhoneNumber());
        moneySendCreateVoucherPresenter.createVoucher(requestCode,requestMoneySendCreateVoucher);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default, and onCreateView then fails on the null
        // product and contact.
        if (getArguments() != null) {
            phoneBookContact = (PhoneBookObject) getArguments().getSerializable("MONEY_SEND_CONTACT_NUMBER");
            amount = getArguments().getString("MONEY_SEND_AMOUNT");
            selectedProduct = (CustomerProduct) getArguments().getSerializable("SELECT_PRODUCT_TAG");
            navigationHelper = (ActionType) getArguments().getSerializable("NAVIGATION_HELPER");
            isSmnContact = getArguments().getBoolean("IS_SMN_CONTACT");
            isActionNow = getArguments().getBoolean("ACTION_NOW");
            // Reads back the Boolean stored with putSerializable; a missing or null value gives
            // false.
            allowAddFavourite = getArguments().getBoolean("allowAddFavourite",false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_moneysend_create_voucher_confirmation, container, false);
        bindViews();
        ((BaseActivity) getActivity()).setActiveFragment(this);

        // Precondition: selectedProduct and phoneBookContact are non-null, since they are
        // dereferenced without checks.
        productNameText.setText(selectedProduct.getName() + " - " + selectedProduct.getDisplayNumber());
        phoneNumberText.setText(phoneBookContact.getDefaultPhoneNumber());
        // An empty or null contact name hides both the label and the value instead of showing a
        // blank row.
        if (!TextUtils.isEmpty(phoneBookContact.getName())) {
            nameLabelView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(phoneBookContact.getName());
        } else {
            nameLabelView.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
        }
        // The amount string is formatted with the product's currency, not with a fixed one.
        amountText.setText(FormatUtils.formatCurrency(amount, selectedProduct.getCurrency()));
        attachHideKeyboardListener(rootView);
        return rootView;
    }

    @Override
    public void onContactAddEditReceived(ResponseContactAddEdit response) {
        // Trace: the first reply arrives with isRetrying true from handleContinue, so it is
        // cleared and the contact is saved again with false; the second reply takes the else
        // branch, marks it saved and creates the voucher.
        if(isRetrying) {
            isRetrying = false;
            addContact();
        }else{
            isContactSaved = true;
            isRetrying = true;
            createVoucher();
        }
    }

    @Override
    public void onMoneySendCreateVoucherLoaded(ResponseMoneySendCreateVoucher response) {
        this.voucherResponse = response;

        // A non-OK status or null result goes to the error callback with null message and
        // ErrorObj, so the dialog gets no server text.
        if (MessageResolver.getInstance().isStatusOk(voucherResponse) && response.getResult() != null) {
            generateToken();
        }else{
            onMoneySendCreateVoucherError(null,null);
        }
    }

    @Override
    public void onTokenGenerateSuccess(ResponseTokenGenerate token, boolean showFirstMessage, boolean showSecondMessage) {
        // Both flags can be true at once, which shows two dialogs in turn before the status check.
        if (showFirstMessage)
            showErrorMessage(getString(R.string.resource_token_first_attempt));
        if (showSecondMessage)
            showErrorMessage(getString(R.string.resource_token_second_attempt));
        if (MessageResolver.getInstance().isStatusOk(token) && token.getResult() != null) {
            // Set so loadDebitAccounts includes the token and proceedToConclusion later takes the
            // create-operation branch.
            isRetrying = true;
            loadDebitAccounts(token.getResult().getToken());
            } else {
            onTokenGenerateError(null,null);
        }
    }

    @Override
    public void onMoneySendDebitAccountsFlagsLoaded(ResponseMoneySendDebitAccounts response, boolean showFirstMessage, boolean showSecondMessage) {
        if (showFirstMessage)
            showErrorMessage(getString(R.string.resource_token_first_attempt));
        if (showSecondMessage)
            showErrorMessage(getString(R.string.resource_token_second_attempt));
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Stores the response, marks this fragment active again and lets the activity choose
            // the next step from the result's action type.
            debitAccountsResponse = response;
            ((BaseActivity) getActivity()).setActiveFragment(this);
            ((BaseActivity) getActivity()).handleActionType(String.valueOf(response.getResult().getActionType()), response.getResult(), null, null, false);
        } else {
            onMoneySendDebitAccountsFlagsError(null,null);
        }
    }

    @Override
    public void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts response) {
        // The chain from here continues in proceedToConclusion, which depends on isRetrying.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            operationObject = new TransactionWorkflowRequest();
                operationObject.setResponse(response);
            // An empty or null amount gives a null amount rather than a parse error; "150.00"
            // gives BigDecimal 150.00 with scale 2.
            operationObject.setAmount(!TextUtils.isEmpty(amount) ? new BigDecimal(amount) : null);
                operationObject.setCurrency(selectedProduct.getCurrency());
                proceedToConclusion();
        } else {
            onMoneySendDebitAccountsError(null,null);
        }
    }

    @Override
    public void onContactAddEditFailed(String serverMessage, ErrorObj errorObj) {
        // A failed save still proceeds to the voucher, with isContactSaved false so the debit
        // accounts request reports the contact as unsaved.
        isRetrying = true;
        isContactSaved = false;
        createVoucher();
    }

    public void generateToken() {
        // Called only after voucherResponse is set, because building the request reads the voucher
        // result; no token is included at this stage.
        moneySendTokenGeneratePresenter.generateToken(requestCode,buildDebitAccountsRequest(null));
    }

    // A newly added contact also sends its name and whether it was saved
    public final RequestMoneySendDebitAccounts buildDebitAccountsRequest(String token) {
        // Both branches need voucherResponse with a voucher result; Double.valueOf throws on a
        // null or non-numeric amount and turns "150.00" into 150.0.
        if (isNewContact) {
            return new RequestMoneySendDebitAccounts(
                    Double.valueOf(amount),
                    selectedProduct.getNumber(),
                    voucherResponse.getResult().getVoucher().getNotificationDetails().getContact(),
                    voucherResponse.getResult().getVoucher().getId(),
                    isNewContact,
                    phoneBookContact.getName(),
                    isContactSaved,
                    token
            );
        } else {
            return new RequestMoneySendDebitAccounts(
                    Double.valueOf(amount),
                    selectedProduct.getNumber(),
                    voucherResponse.getResult().getVoucher().getNotificationDetails().getContact(),
                    voucherResponse.getResult().getVoucher().getId(),
                    token
            );
        }
    }

    public void loadDebitAccounts(String token) {
        // The token is sent only while isRetrying is true; from onTokenGenerateSuccess it has just
        // been set, so the token goes in, and the same flag is passed to the presenter.
        RequestMoneySendDebitAccounts request = buildDebitAccountsRequest(isRetrying ? token : null);
        moneySendDebitAccountsPresenter.loadDebitAccounts(requestCode,request, isRetrying);
    }

    public void proceedToConclusion() {
        // Reached from the token path with isRetrying true, so it is cleared and createOperation
        // runs; the conclusion branch runs only when the flag is false on arrival.
        if (isRetrying) {
            isRetrying = false;
            createOperation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("allowAddFavourite", allowAddFavourite);
            bundle.putSerializable("NAVIGATION_HELPER", navigationHelper);
            // Reads debitAccountsResponse, which only onMoneySendDebitAccountsFlagsLoaded assigns,
            // so that callback must have run first.
            bundle.putString("MESSAGE", debitAccountsResponse.getResult().getResultMessage().getMessage());
            bundle.putBoolean("IS_SMN_CONTACT", isSmnContact);
            bundle.putSerializable("genericOperationBundleObject", operationObject);

            // The conclusion activity is started with the fixed request code 234, not the
            // fragment's requestCode.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, MoneySendCreateVoucherConclusionActivity.class, bundle, null);
        }
    }

    public final void createOperation() {
        RequestMoneySendCreateOperation requestMoneySendCreateOperation;

        // Depends on voucherResponse for the contact and voucher id; an empty amount is sent as
        // null.
        requestMoneySendCreateOperation = new RequestMoneySendCreateOperation(
                null,
                null,
                null,
                selectedProduct.getName(),
                selectedProduct.getCurrency(),
                !TextUtils.isEmpty(amount) ? new BigDecimal(amount) : null,
                null,
                isNewContact,
                voucherResponse.getResult().getVoucher().getNotificationDetails().getContact(),
                phoneBookContact.getName(),
                navigationHelper == ActionType.MONEY_SEND_FROM_ONCE_OFF ? "O" : "C",
                selectedProduct.getDisplayNumber(),
                voucherResponse.getResult().getVoucher().getId());

        moneySendCreateOperationPresenter.createMoneySend(requestCode,requestMoneySendCreateOperation);
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

    @Override
    public void showLoading() {
        rootView.showLoading();
    }

    @Override
    public void onTokenGenerateError(String serverMessage, ErrorObj errorObj) {
        showErrorObjDialog(serverMessage, errorObj);
    }

    @Override
    public void onMoneySendDebitAccountsError(String serverMessage, ErrorObj errorObj) {
        showErrorObjDialog(serverMessage, errorObj);
    }

    @Override
    public void onMoneySendCreateVoucherError(String serverMessage, ErrorObj errorObj) {
        showErrorObjDialog(serverMessage, errorObj);
    }

    @Override
    public void onMoneySendDebitAccountsFlagsError(String serverMessage, ErrorObj errorObj) {
        showErrorObjDialog(serverMessage, errorObj);
    }

    /**
     * Static so the click lambdas can pass the fragment in; the finally block ends the trace even
     * when handleContinue throws.
     */
    public static void onContinueClick(MoneySendCreateVoucherConfirmationFragment context, View v) {
        HttpTracer.traceViewClick(v);
        try {
            context.handleContinue(v);
        }finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper as onContinueClick, around goBack.
     */
    public static void onBackClick(MoneySendCreateVoucherConfirmationFragment context, View v) {
        HttpTracer.traceViewClick(v);
        try {
            context.goBack(v);
        }finally {
            HttpTracer.endViewClick();
        }
    }
}
