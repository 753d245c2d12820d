/*
 * Confirms a blu voucher purchase, either a new one described by newInstance arguments or a resend
 * of a past voucher from newResendInstance, and drives it through five presenters. onCreate reads
 * the arguments, onCreateView binds the views and populateDetails fills them; in resend mode
 * populateDetails also forces navigationHelper to once-off. The next button calls submitBuyAgain,
 * and a good buy-again response stores voucherResult, sets pendingSubmit and starts
 * requestDebitToken, then onTokenGenerateSuccess passes the token to submitDebitWithToken.
 * pendingSubmit is the shared switch that decides whether debit results go to the activity,
 * whether resumePendingBuy calls buyVoucher and what the contact callbacks do next.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.ContactAddEditView;
import app.view.callbacks.VoucherBuyView;
import app.view.callbacks.PaymentDebitAccountView;
import app.view.callbacks.TokenGenerateView;
import app.view.callbacks.VoucherBuyAgainCreateView;

import app.util.FormatUtils;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CreditAccount;
import za.co.melvono.africanbank.Objects.DebitAccount;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendCreateVoucherConfirmationFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuy;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentDebitAccountPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentTokenGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherBuyAgainCreatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherBuyPresenter;

public class BuyBluVoucherConfirmationFragment extends BaseFragment implements PaymentDebitAccountView,
        ContactAddEditView, VoucherBuyAgainCreateView, TokenGenerateView, VoucherBuyView {

    public static final String simpleClassName = MoneySendCreateVoucherConfirmationFragment.class.getSimpleName();
    /**
     * Passed as the tag in every presenter call this class makes.
     */
    public static final Integer requestTag = MoneySendCreateVoucherConfirmationFragment.class.hashCode();
    public TextView amountView;
    public TextView titleView;
    public Button nextButton;
    /**
     * Set true after a buy-again voucher is created and by the contact callbacks, and passed to
     * the debit, voucher-buy and contact-save presenters.
     */
    public boolean pendingSubmit = false;
    public ResponseMoneySendDebitAccounts debitAccountsResponse;
    public Button homeButton;
    public String amount;
    /**
     * Built by submitBuyAgain and reused in onMoneySendDebitAccountsSecond for the conclusion
     * screen.
     */
    public RequestVoucherBuyAgainCreate buyAgainRequest;
    public TextView contactNumberView;
    /**
     * Null until a successful buy-again response; requestDebitToken, submitDebitWithToken and
     * buyVoucher dereference it and its first recipient.
     */
    public ResponseVoucherBuyAgainCreate.Result voucherResult;
    public SuperRelativeLayout rootLayout;
    public TransactionWorkflowRequest genericOperation;
    public TextView nameLabelView;
    public TextView nameView;
    public TextView feesView;
    public TextView feesLabelView;
    public TextView typeView;
    public TextView accountNameView;
    public TransactionFilterObject filterObject;
    public ResponseBuyHistoryTransactionList.ClientGameLotterie resendVoucher;
    /**
     * Selects between the resend path and the new-purchase path in onCreate, populateDetails and
     * submitBuyAgain.
     */
    public Boolean resendFlag;
    public PhoneBookObject contact;
    public String email;
    public TextView emailView;
    public TextView emailLabelView;
    public CustomerProduct selectedProduct;
    public ActionType navigationHelper;
    public TextView voucherTitleView;
    public String voucherTitle = "";
    public String voucherType2 = "";
    public int voucherId;
    public ResponseVoucherOffers.Offers selectedOffer;
    public String voucherFees = "";
    /**
     * Set true only when submitBuyAgain sees saveContact, and forwarded to the conclusion
     * activity.
     */
    public Boolean allowAddFavourite = false;
    public Boolean retryFlag = false;
    public Boolean contactSaveRequested = false;
    public Boolean saveContact = false;

    @InjectPresenter
    PaymentDebitAccountPresenter paymentDebitAccountPresenter;

    @InjectPresenter
    PaymentTokenGeneratePresenter paymentTokenGeneratePresenter;

    @InjectPresenter
    ContactManagePresenter contactManagePresenter;

    @InjectPresenter
    VoucherBuyPresenter voucherBuyPresenter;

    @InjectPresenter
    VoucherBuyAgainCreatePresenter voucherBuyAgainCreatePresenter;

    public BuyBluVoucherConfirmationFragment() {
    }


    private void showMessage(String message) {
        ((BaseActivity) requireActivity()).showMessageDialog(getString(R.string.buy_blu_voucher_confirmation_message_dialog), message, null);
    }

    @Override
    public void onMoneySendDebitAccountsFailed2(String error, ErrorObj errorObj) {
        showErrorObjDialog(error, errorObj);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments every field keeps its initializer; a resend instance sets only four
        // keys, so the other reads return null, false or 0.
        if(getArguments() != null) {
            resendFlag = getArguments().getBoolean("RESEND_FLAG_TAG");
            filterObject = (TransactionFilterObject) getArguments().getSerializable("RESEND_FILTER_TAG");
            resendVoucher = (ResponseBuyHistoryTransactionList.ClientGameLotterie) getArguments().getSerializable("RESEND_VOUCHER_TAG");

            contact = (PhoneBookObject) getArguments().getSerializable("VOUCHER_CONTACT_NUMBER");
            amount = getArguments().getString("VOUCHER_AMOUNT");
            selectedProduct = (CustomerProduct) getArguments().getSerializable("SELECT_PRODUCT_TAG");
            navigationHelper = (ActionType) getArguments().getSerializable("NAVIGATION_HELPER");
            email = getArguments().getString("EMAIL");
            voucherTitle = getArguments().getString("VOUCHER_TITLE_TAG");
            voucherId = getArguments().getInt("VOUCHER_ID_TAG");
            voucherType2 = getArguments().getString("VOUCHER_TYPE_TAG");
            selectedOffer = (ResponseVoucherOffers.Offers) getArguments().getSerializable("SELECT_OFFER_TAG");
            voucherFees = getArguments().getString("VOUCHER_FEES_TAG");
            saveContact = getArguments().getBoolean("IS_SAVE_CONTACT");
        }

        // A resend whose filter carries a non-empty voucher type uses that type as the plain
        // toolbar title; otherwise a non-null voucherTitle sets the toolbar with the favourite
        // variant.
        if(resendFlag && filterObject != null && filterObject.getVoucherType() != null && !TextUtils.isEmpty(filterObject.getVoucherType().getValue())) {
            showToolbarTitle(filterObject.getVoucherType().getValue());
        }
        else if (voucherTitle != null) {
            updateToolbarWithFavourite(voucherTitle, null, 1000070);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_buy_blu_voucher_confirmation, viewGroup, false);

        // The layout's root must be a SuperRelativeLayout, because showLoading, hideLoading and
        // the keyboard listener use it.
        rootLayout = (SuperRelativeLayout) root;

        // Views must be bound before populateDetails writes to them, and populateDetails must run
        // before any click because it sets navigationHelper for a resend.
        bindViews(root);
        ((BaseActivity) getActivity()).setActiveFragment(this);

        populateDetails();

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void bindViews(View v) {

        accountNameView = v.findViewById(R.id.accountNameView);
        contactNumberView = v.findViewById(R.id.contactNumberView);
        nameLabelView = v.findViewById(R.id.nameLabelView);
        nameView = v.findViewById(R.id.contactNameView);
        typeView = v.findViewById(R.id.typeView);
        voucherTitleView = v.findViewById(R.id.voucherTitleView);
        emailView = v.findViewById(R.id.emailView);
        emailLabelView = v.findViewById(R.id.emailLabelView);
        feesLabelView = v.findViewById(R.id.feesLabelView);
        titleView = v.findViewById(R.id.titleView);
        feesView = v.findViewById(R.id.feesView);
        amountView = v.findViewById(R.id.amountView);
        nextButton = v.findViewById(R.id.nextButton);
        homeButton = v.findViewById(R.id.homeButton);

        BuyBluVoucherConfirmationFragment fragment = this;
        // The fragment is captured so the static click entry points can call back into this
        // instance.
        nextButton.setOnClickListener(v1 -> onNextButtonClick(fragment, v1));

        homeButton.setOnClickListener(v12 -> onHomeButtonClick(fragment, v12));

    }

    // Click entry points wrapped by the click tracer
    public static void onNextButtonClick(BuyBluVoucherConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onHomeButtonClick(BuyBluVoucherConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleClick(View v) {
        if (v.getId() == R.id.nextButton) {
            // navigationHelper must be non-null here; only the two blu voucher types submit, and
            // any other type makes the next button do nothing.
            switch (navigationHelper) {

                case BLU_VOUCHER_FROM_CONTACT_LIST:
                case BLU_VOUCHER_FROM_ONCE_OFF:
                    submitBuyAgain();
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.homeButton) {
            // The home button routes to action 0 without sending any request.
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    public final void submitBuyAgain() {

        // On a resend the amount field is replaced by the old voucher's amount, so the later token
        // and debit requests parse that same value.
        if (resendFlag) {

            amount = resendVoucher.getAmount().toString();
            buyAgainRequest = new RequestVoucherBuyAgainCreate(null, resendVoucher.getAccountReference(), resendVoucher.getAmount().toString(), resendVoucher.getRecipientDetails(), resendVoucher.getProductOfferId(), resendVoucher.getAmountCurrency(), resendVoucher.getProductId(), resendVoucher.getAccountName());
        }
        else {


            // Holds the phone entry first and an optional email entry second; requestDebitToken
            // later reads the name of the first recipient returned by the server.
            ArrayList<ResponseBuyHistoryTransactionList.RecipientDetails> recipientDetailsList = new ArrayList<>();

            // When the contact is to be saved, the phone entry is typed "Save" and the conclusion
            // screen is allowed to offer a favourite.
            if (saveContact) {

                allowAddFavourite = true;
                ResponseBuyHistoryTransactionList.RecipientDetails rec1;
                if (!TextUtils.isEmpty(contact.getName()))
                    rec1 = new ResponseBuyHistoryTransactionList.RecipientDetails(contact.getDefaultPhoneNumber(), "Save", contact.getName());
                else
                    rec1 = new ResponseBuyHistoryTransactionList.RecipientDetails(contact.getDefaultPhoneNumber(), "Save", null);
                recipientDetailsList.add(rec1);

                if (!TextUtils.isEmpty(email)) {
                    ResponseBuyHistoryTransactionList.RecipientDetails rec2 = new ResponseBuyHistoryTransactionList.RecipientDetails(email, "email", null);
                    recipientDetailsList.add(rec2);
                }

            } else {

                ResponseBuyHistoryTransactionList.RecipientDetails rec1;
                if (!TextUtils.isEmpty(contact.getName()))
                    rec1 = new ResponseBuyHistoryTransactionList.RecipientDetails(contact.getDefaultPhoneNumber(), navigationHelper.name().equalsIgnoreCase(ActionType.BLU_VOUCHER_FROM_CONTACT_LIST.name()) ? "Existing" : "OnceOff", contact.getName());
                else
                    rec1 = new ResponseBuyHistoryTransactionList.RecipientDetails(contact.getDefaultPhoneNumber(), navigationHelper.name().equalsIgnoreCase(ActionType.BLU_VOUCHER_FROM_CONTACT_LIST.name()) ? "Existing" : "OnceOff", null);
                recipientDetailsList.add(rec1);

                if (!TextUtils.isEmpty(email)) {
                    ResponseBuyHistoryTransactionList.RecipientDetails rec2 = new ResponseBuyHistoryTransactionList.RecipientDetails(email, "email", null);
                    recipientDetailsList.add(rec2);
                }

            }

            // This path needs contact, selectedProduct and selectedOffer, which only newInstance
            // arguments provide.
            buyAgainRequest = new RequestVoucherBuyAgainCreate(null, selectedProduct.getNumber(), amount, recipientDetailsList, selectedOffer.getId(), selectedOffer.getAmountCurrency(), selectedOffer.getProductId(), selectedProduct.getName());
        }

        // The answer arrives in onVoucherBuyAgainCreate or onVoucherBuyAgainCreateFailed.
        voucherBuyAgainCreatePresenter.createVoucherBuyAgain(requestTag, buyAgainRequest);

    }

    @Override
    public void onVoucherBuyAgainCreateFailed(String error, ErrorObj errorObj) {
        // Only the retry-and-close callback acts; confirming or going home from this dialog does
        // nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, error, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int code) {
            }

            @Override
            public void onHomeRequested(int code) {
            }

            @Override
            public void onRetryCloseRequested(int code) {
                // Retrying rebuilds the request from the current fields rather than resending the
                // previous one.
                BuyBluVoucherConfirmationFragment.moneysendCreate_retryBtnHandler(BuyBluVoucherConfirmationFragment.this);
            }
        });

    }

    @Override
    public void onVoucherBuyAgainCreate(ResponseVoucherBuyAgainCreate voucherBuyAgainCreate) {

        // Both a non-ok status and an ok status with a null result are reported through the
        // failure dialog with a null message.
        if (MessageResolver.getInstance().isStatusOk(voucherBuyAgainCreate)) {
            if (voucherBuyAgainCreate.getResult() != null) {
                voucherResult = voucherBuyAgainCreate.getResult();
                // pendingSubmit is raised before the token request so that the later debit submit
                // and its result handling see it as true.
                pendingSubmit = true;
                requestDebitToken();
            } else {
                onVoucherBuyAgainCreateFailed(null, null);
            }
        } else {
            onVoucherBuyAgainCreateFailed(null, null);
        }
    }

    @Override
    public void onTokenGenerateError(String error, ErrorObj errorObj) {
        showErrorObjDialog(error, errorObj);
    }

    /**
     * Retry entry point used by the failure dialog.
     */
    public static void moneysendCreate_retryBtnHandler(BuyBluVoucherConfirmationFragment fragment) {
        fragment.submitBuyAgain();
    }


    public final String getOnceOffContact() {

        // Returns the contact of the first recipient typed "OnceOff" or "Existing" in any letter
        // case, passing over entries such as "email" or "Save". For example, [(email, "email"),
        // (phone, "OnceOff")] yields the phone number, a list holding only a "Save" entry yields
        // null, and a null or empty list also yields null.
        if (voucherResult != null && voucherResult.getReceipientDetails() != null) {
            if (voucherResult.getReceipientDetails().size() > 0) {
                for (ResponseVoucherBuyAgainCreate.ReceipientDetails rec : voucherResult.getReceipientDetails()) {
                    if (rec.getType().equalsIgnoreCase("OnceOff")) {
                        return rec.getContact();
                    } else if (rec.getType().equalsIgnoreCase("Existing")) {
                        return rec.getContact();
                    }
                }
            }
        }
        return null;
    }


    public void requestDebitToken() {

        // The debit account is the voucher's account reference and the credit account its internal
        // reference number, with no token yet. Double.valueOf throws NumberFormatException for a
        // non-numeric amount, and get(0) needs at least one recipient in the result.
        RequestMoneySendDebitAccounts requestForDebitAccounts = new RequestMoneySendDebitAccounts(
                Double.valueOf(amount),
                new DebitAccount(voucherResult.getAccountReference(), null, null, null, null, null, null),
                new CreditAccount(voucherResult.getInternalReferenceNumber(), null, null, null, null, null, null, null, null),
                null,
                String.valueOf(4),
                voucherTitle,
                saveContact,
                voucherResult.getReceipientDetails().get(0).getName(),
                null, getOnceOffContact(),null);

        // The token comes back through onTokenGenerateSuccess or onTokenGenerateError.
        paymentTokenGeneratePresenter.generateToken(requestTag, requestForDebitAccounts);

    }

    // A pending submit means the voucher was already created, so the contact is saved next;
    // otherwise the buy-again request is sent again
    @Override
    public void onContactAddEditReceived(ResponseContactAddEdit response) {

        if (pendingSubmit) {
            pendingSubmit = false;
            addContact2();

        } else {
            // The resubmission calls onVoucherBuyAgainCreate again, which sets pendingSubmit once
            // more and restarts the token flow.
            retryFlag = true;
            pendingSubmit = true;
            submitBuyAgain();
        }

    }

    @Override
    public void onContactAddEditFailed(String error, ErrorObj errorObj) {
        // A failed contact save still resubmits the buy-again request, with retryFlag cleared.
        pendingSubmit = true;
        retryFlag = false;
        submitBuyAgain();
    }

    @Override
    public void onMoneySendDebitAccountsSecond(final ResponseMoneySendDebitAccounts moneySendDebitAccounts) {

        Bundle bundle = new Bundle();
        // The conclusion screen gets a single detail row: the amount label followed by a colon,
        // paired with the raw amount string.
        ArrayList<ObjectDetailValue> objectDetailValues = new ArrayList<>();
        ObjectDetailValue objectDetailValue = new ObjectDetailValue(getString(R.string.buy_blu_voucher_confirmation_amount_label) + ":", amount);
        objectDetailValues.add(objectDetailValue);

        // The operation carries buyAgainRequest, so submitBuyAgain must have run before this
        // callback.
        genericOperation = TransactionWorkflowRequest.createVoucherBuyAgain(navigationHelper,BuyType.BUY_AGAIN_VOUCHER,buyAgainRequest, objectDetailValues, null);
        genericOperation.setResponse(moneySendDebitAccounts);
        bundle.putSerializable("genericOperationBundleObject", genericOperation);
        bundle.putSerializable("NAVIGATION_HELPER", navigationHelper);
        // getResult() is dereferenced directly, so this callback expects a response with a result.
        bundle.putSerializable("MESSAGE", moneySendDebitAccounts.getResult().getResultMessage());
        bundle.putBoolean("allowAddFavourite", allowAddFavourite);
        // Launches BuyBluVoucherConclusionActivity for a result, with request code 234 and the
        // bundle built above.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, BuyBluVoucherConclusionActivity.class, bundle, null);
    }

    @Override
    public void onMoneySendDebitAccountsSecondFailed(String error, ErrorObj errorObj) {
        showErrorObjDialog(error, errorObj);
    }

    public void populateDetails() {

        // The resend path reads everything from resendVoucher and sets navigationHelper so the
        // next button submits.
        if (resendFlag) {
            titleView.setText(R.string.buy_blu_voucher_confirmation_text_3);
            navigationHelper = ActionType.BLU_VOUCHER_FROM_ONCE_OFF;

            // For example, an account name of "Cheque" with an empty reference shows "Cheque", and
            // a name and a reference both empty show "-".
            if (!TextUtils.isEmpty(resendVoucher.getAccountName()) && !TextUtils.isEmpty(resendVoucher.getAccountReference())) {
                accountNameView.setText(resendVoucher.getAccountName() + " - " + resendVoucher.getAccountReference());
            } else if (!TextUtils.isEmpty(resendVoucher.getAccountName()) && TextUtils.isEmpty(resendVoucher.getAccountReference())) {
                accountNameView.setText(resendVoucher.getAccountName());
            } else if (TextUtils.isEmpty(resendVoucher.getAccountName()) && !TextUtils.isEmpty(resendVoucher.getAccountReference())) {
                accountNameView.setText(resendVoucher.getAccountReference());
            } else {
                accountNameView.setText("-");
            }

            if(resendVoucher.getRecipientDetails() != null && !resendVoucher.getRecipientDetails().isEmpty())
            {
                // Every recipient overwrites the same views, except that email entries leave the type
                // and contact number views alone, so the last entry in the list decides what is
                // shown. A non-email entry that comes after the email entry hides the
                // email row again.
                for(ResponseBuyHistoryTransactionList.RecipientDetails details : resendVoucher.getRecipientDetails())
                {
                    if(details.getType().equalsIgnoreCase("Email"))
                    {
                        // getType() and getContact() are called on each entry without null checks,
                        // so both must be non-null.
                        if(!details.getContact().isEmpty())
                        {
                            emailView.setText(details.getContact());
                        }
                        else
                        {
                            emailView.setVisibility(View.GONE);
                            emailLabelView.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        emailView.setVisibility(View.GONE);
                        emailLabelView.setVisibility(View.GONE);
                    }

                    if(!TextUtils.isEmpty(details.getName()))
                    {
                        nameLabelView.setVisibility(View.VISIBLE);
                        nameView.setVisibility(View.VISIBLE);
                        nameView.setText(details.getName());
                    }
                    else
                    {
                        nameLabelView.setVisibility(View.GONE);
                        nameView.setVisibility(View.GONE);
                    }
                    if(details.getType().equalsIgnoreCase("Email"))
                    {
                        continue;
                    }
                    // "Existing" is displayed as "Contact list", and any other non-empty type such
                    // as "OnceOff" is displayed as it is.
                    if(!details.getType().isEmpty())
                    {
                        typeView.setText(details.getType().equalsIgnoreCase("Existing")?"Contact list":details.getType());
                    }
                    else
                    {
                        typeView.setText("-");
                    }
                    if(!details.getContact().isEmpty())
                    {
                        contactNumberView.setText(details.getContact());
                    }
                    else
                    {
                        contactNumberView.setText("-");
                    }
                }
            }

            // Falls back to "-" when the filter, its voucher type or that type's value is missing
            // or empty.
            final String voucherType = filterObject != null
                    && filterObject.getVoucherType() != null
                    && !TextUtils.isEmpty(filterObject.getVoucherType().getValue())
                    ? filterObject.getVoucherType().getValue()
                    : "-";

            voucherTitleView.setText("Voucher - " + voucherType);

            // Fees are shown only when the fee's string form is non-empty; otherwise the views
            // keep the visibility set by the layout.
            if (!TextUtils.isEmpty(resendVoucher.getTransactionFees().toString())) {
                feesView.setVisibility(View.VISIBLE);
                feesLabelView.setVisibility(View.VISIBLE);
                feesView.setText(FormatUtils.formatCurrency(resendVoucher.getTransactionFees().toString(), resendVoucher.getAmountCurrency()));
            }

            amountView.setText(FormatUtils.formatCurrency(resendVoucher.getAmount().toString(), resendVoucher.getAmountCurrency()));

        }

        else {
            // The new-purchase path needs selectedProduct and contact, both of which are
            // dereferenced without checks.
            accountNameView.setText(selectedProduct.getName() + " - " + selectedProduct.getDisplayNumber());
            contactNumberView.setText(contact.getDefaultPhoneNumber());
            typeView.setText(voucherType2);
            voucherTitleView.setText("Voucher - " + voucherTitle);
            if(!TextUtils.isEmpty(email)) {
                emailView.setText(email);
            }
            else {
                emailView.setVisibility(View.GONE);
                emailLabelView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(voucherFees)) {
                feesView.setVisibility(View.VISIBLE);
                feesLabelView.setVisibility(View.VISIBLE);
                // The fee currency falls back to "ZAR" when the product has no currency.
                feesView.setText(FormatUtils.formatCurrency(voucherFees, selectedProduct != null && !TextUtils.isEmpty(selectedProduct.getCurrency()) ? selectedProduct.getCurrency() : "ZAR"));
            }
            if(!TextUtils.isEmpty(contact.getName())) {
                nameLabelView.setVisibility(View.VISIBLE);
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(contact.getName());
            }
            else {
                nameLabelView.setVisibility(View.GONE);
                nameView.setVisibility(View.GONE);
            }
            // The amount uses the product's currency directly, with no fallback.
            amountView.setText(FormatUtils.formatCurrency(amount, selectedProduct.getCurrency()));
        }
    }

    public void resumePendingBuy() {
        // The flag is cleared before buyVoucher, so buyVoucher passes false to its presenter and a
        // second call does nothing.
        if (pendingSubmit) {
            pendingSubmit = false;
            buyVoucher();
        }
    }

    @Override
    public void onTokenGenerateSuccess(ResponseTokenGenerate response, boolean setPendingSubmittedValueToTrue, boolean isResend) {

        // Both messages can be shown, and they appear before the response status is checked, even
        // when the token then fails.
        if(setPendingSubmittedValueToTrue)
        {
            showMessage(getString(R.string.buy_blu_voucher_confirmation_text));
        }

        if(isResend)
        {
            showMessage(getString(R.string.buy_blu_voucher_confirmation_text_2));
        }

        // Only an ok status with a non-null result goes on to the debit submit; anything else goes
        // to onTokenGenerateError with a null message.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            submitDebitWithToken(response.getResult().getToken());
        } else {
            onTokenGenerateError(null, null);
        }
    }

    public void submitDebitWithToken(String token) {

        // Holds the same fields as requestDebitToken plus the token, so changes to one request
        // must be mirrored in the other.
        RequestMoneySendDebitAccounts requestForDebitAccounts = new RequestMoneySendDebitAccounts(Double.valueOf(Double.parseDouble(amount)),
                new DebitAccount(voucherResult.getAccountReference(), null, null, null, null, null, null),
                new CreditAccount(voucherResult.getInternalReferenceNumber(), null, null, null, null, null, null, null, null),
                null,
                String.valueOf(4),
                voucherTitle,saveContact,
                voucherResult.getReceipientDetails().get(0).getName(), null,
                getOnceOffContact(),token);

        // After a successful buy-again pendingSubmit is true here, which makes
        // onMoneySendDebitAccountsReceived hand the result to the activity.
        paymentDebitAccountPresenter.submitDebitAccounts(requestTag,requestForDebitAccounts, pendingSubmit);
    }

    @Override
    public void onMoneySendDebitAccountsReceived(ResponseMoneySendDebitAccounts response) {
        // The response is stored on any ok result, but the activity handles its action type only
        // while pendingSubmit is true; a bad status or null result goes to the failure dialog.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            debitAccountsResponse = response;
            if (pendingSubmit) {
                ((BaseActivity)getActivity()).handleActionType(String.valueOf(response.getResult().getActionType()), response.getResult(), null, null, true);
            }
        } else {
            onMoneySendDebitAccountsFailed2(null, null);
        }
    }

    public final void buyVoucher() {

        // A contact-list purchase sends "Contact List" and "C", and any other navigation type
        // sends "Once-off purchase" and "O". This needs contact, selectedOffer and selectedProduct
        // from newInstance, and Double.parseDouble throws on a non-numeric amount or balance.
        RequestVoucherBuy buyRequest = new RequestVoucherBuy(
                voucherResult.getAccountReference(),
                navigationHelper.name().equalsIgnoreCase(ActionType.BLU_VOUCHER_FROM_CONTACT_LIST.name()) ? "Contact List" : "Once-off purchase",
                navigationHelper.name().equalsIgnoreCase(ActionType.BLU_VOUCHER_FROM_CONTACT_LIST.name()) ? "C" : "O",
                voucherResult.getReceipientDetails().get(0).getName(),
                contact.getDefaultPhoneNumber(),
                saveContact,
                selectedOffer.getCode(),
                voucherTitle,
                null,
                selectedOffer.getDescription(),
                Double.parseDouble(amount),
                selectedProduct.getCurrency(),
                selectedProduct.getName(),
                Double.parseDouble(selectedProduct.getAvaibleBalance()),
                contact.getContactId(),
                email,
                selectedOffer.getProductId(),
                voucherResult.getInternalReferenceNumber());

        voucherBuyPresenter.buyVoucher(requestTag, buyRequest, pendingSubmit);

    }

    public final void addContact2() {

        // The flag is set even when there is no contact and no request is sent.
        contactSaveRequested = true;
        RequestContactAddEdit requestContactAddEdit = null;
        if (contact != null) {
            // Only the phone number and name are sent, under the fixed group "MONEYSEND".
            requestContactAddEdit = new RequestContactAddEdit(null, contact.getDefaultPhoneNumber(), contact.getName(), null, null, null, "MONEYSEND", null, null, null);
        }
        if (requestContactAddEdit != null) {
            contactManagePresenter.saveContact(requestTag, requestContactAddEdit, pendingSubmit);
        }
    }

    /**
     * Stores the title as a Serializable under VOUCHER_TITLE_TAG, which onCreate reads back with
     * getString; no navigation helper is passed because populateDetails sets it.
     */
    public static BuyBluVoucherConfirmationFragment newResendInstance(Boolean resendFlag, ResponseBuyHistoryTransactionList.ClientGameLotterie resendVoucher, TransactionFilterObject filterObject, String toolbarTitle) {
        BuyBluVoucherConfirmationFragment fragment = new BuyBluVoucherConfirmationFragment();

        Bundle args = new Bundle();
        args.putSerializable("RESEND_VOUCHER_TAG", resendVoucher);
        args.putSerializable("RESEND_FILTER_TAG", filterObject);
        args.putSerializable("VOUCHER_TITLE_TAG", toolbarTitle);
        args.putBoolean("RESEND_FLAG_TAG", resendFlag);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Each key written here is read back in onCreate under the same name, so renaming a key needs
     * changes in both places.
     */
    public static BuyBluVoucherConfirmationFragment newInstance(PhoneBookObject contactNumber, String amount, ResponseVoucherOffers.Offers selectedOffer, CustomerProduct selectedProduct, Boolean isSMNContact, ActionType navigationHelper, String email, String title, int voucherId, String voucherType, String voucherFees, Boolean isSaveContact) {
        BuyBluVoucherConfirmationFragment fragment = new BuyBluVoucherConfirmationFragment();
        Bundle args = new Bundle();

        args.putSerializable("VOUCHER_CONTACT_NUMBER", contactNumber);
        args.putString("VOUCHER_AMOUNT", amount);
        args.putSerializable("SELECT_PRODUCT_TAG", selectedProduct);
        args.putSerializable("NAVIGATION_HELPER", navigationHelper);
        args.putBoolean("IS_SMN_CONTACT", isSMNContact);
        args.putString("EMAIL", email);
        args.putString("VOUCHER_TITLE_TAG", title);
        args.putInt("VOUCHER_ID_TAG", voucherId);
        args.putString("VOUCHER_TYPE_TAG", voucherType);
        args.putSerializable("SELECT_OFFER_TAG", selectedOffer);
        args.putString("VOUCHER_FEES_TAG", voucherFees);
        args.putBoolean("IS_SAVE_CONTACT", isSaveContact);

        fragment.setArguments(args);

        return fragment;
    }

}
