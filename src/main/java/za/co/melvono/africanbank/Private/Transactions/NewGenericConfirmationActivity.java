/*
 * Takes a TransactionWorkflowRequest from the launching intent and shows it in
 * ActivateBreakFragment, and on confirm submit picks one presenter by the request's runtime type.
 * Every presenter reports back through a pair of view callbacks: each success callback goes to
 * onReply and each failure callback goes to onFailed, so the outcome is decided in one place. The
 * fragment's proceed flag and its confirm button stop a second submission while one is in flight,
 * and any failure turns both back on. The operation field is the state the methods share: it is
 * read in onCreate, it carries a purchase reply while a chained contact save runs, and it is
 * written back into the result in finishWithResponse.
 */
package za.co.melvono.africanbank.Private.Transactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import app.network.api.MessageResolver;
import app.view.callbacks.ActivateBreakNewView;
import app.session.SessionState;
import app.view.callbacks.AddPocketView;
import app.view.callbacks.BeneficiaryAddEditCallback;
import app.view.callbacks.BeneficiaryAddEditView;
import app.view.callbacks.BuyAddV2View;
import app.view.callbacks.BuyAddView;
import app.view.callbacks.ContactAddEditView;
import app.view.callbacks.DisputeByTransTypeView;
import app.view.callbacks.FutureDatedAddEditView;
import app.view.callbacks.InterAccountTransferView;
import app.view.callbacks.InvestCancelWithdrawalNewView;
import app.view.callbacks.InvestPayoutChangeView;
import app.view.callbacks.MileLinNewView;
import app.view.callbacks.SelvoNorPaymentView;
import app.view.callbacks.PaymentDebitAccountView;
import app.view.callbacks.ShapmeRequestPaymentView;
import app.view.callbacks.PaymentsAddView;
import app.view.callbacks.PaymentsCardNewView;
import app.view.callbacks.ReactivateCardView;
import app.view.callbacks.RollOverNewView;
import app.view.callbacks.TokenGenerateView;
import app.view.callbacks.TokenView;
import app.view.callbacks.UpdateDebicheckMandatesCallback;
import app.view.callbacks.VoucherBuyAgainCreateView;
import app.view.callbacks.WithdrawalView;

import operations.TransactionWorkflowRequest;
import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDisputeByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMileLinNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReactivateCard;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopCard;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDisputeByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMileLinNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReactivateCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawal;
import za.co.melvono.africanbank.customnetwork.presenters.ActivateBreakNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AddPocketPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryAddPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryEditPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyAddPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyAddV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DisputeByTransTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedEditPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InterAccountTransferPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestCancelWithdrawalNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestPayoutChangePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWithdrawalPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MileLinNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentDebitAccountPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentTokenGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsCardNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsLoanNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ReactivateCardPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ShapmeRequestPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.StopByTransTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.StopCardPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.StopDebicheckMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UpdateDebicheckMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherBuyAgainCreatePresenter;
import za.co.melvono.africanbank.customnetwork.views.PaymentsLoanNewView;
import za.co.melvono.africanbank.customnetwork.views.StopByTransTypeView;
import za.co.melvono.africanbank.customnetwork.views.StopCardView;
import za.co.melvono.africanbank.customnetwork.views.StopDebicheckMandatesView;

/**
 * The confirmation step that the transaction screens open for result (request code 888) with the
 * operation under "genericOperationBundleObject": it shows the operation's lines in the
 * confirmation fragment and, on confirm, submits the operation's request through the presenter for
 * its type. A reply with status Ok goes back to the caller in the operation, under the same key,
 * with RESULT_OK; a failure is shown here and the confirm button comes back.
 * The presenter fields are bound by NewGenericConfirmationActivity$$PresentersBinder by name.
 */
public class NewGenericConfirmationActivity extends SessionActivity implements ActivateBreakFragment.BreakActionListener,
        InterAccountTransferView, BuyAddView, BuyAddV2View, ReactivateCardView, StopCardView, PaymentsAddView,
        ContactAddEditView, FutureDatedAddEditView, AddPocketView, MileLinNewView, ActivateBreakNewView,
        InvestPayoutChangeView, InvestCancelWithdrawalNewView, WithdrawalView, BeneficiaryAddEditCallback,
        BeneficiaryAddEditView, RollOverNewView, PaymentsCardNewView, PaymentsLoanNewView, ProductsView,
        StopDebicheckMandatesView, UpdateDebicheckMandatesCallback, StopByTransTypeView, DisputeByTransTypeView,
        TokenView, PaymentDebitAccountView, VoucherBuyAgainCreateView, TokenGenerateView, SelvoNorPaymentView,
        ShapmeRequestPaymentView {

    /**
     * The same key is used for the incoming extra and for the result extra, so the caller reads
     * the finished operation back under the key it wrote.
     */
    public static final String OPERATION_KEY = "genericOperationBundleObject";

    /**
     * This is the hash of the Class object, so every instance gets the same value within one
     * process. It is passed as the tag on every presenter call and, as a string, to the
     * confirmation fragment.
     */
    public final int requestTag = NewGenericConfirmationActivity.class.hashCode();

    /**
     * Binding goes by field name, so these names must stay as they are. Each presenter is called
     * only from its own branch in submit, except that contactManagePresenter and productsPresenter
     * are also called from onReply.
     */
    InterAccountTransferPresenter transferPresenter;
    BuyAddPresenter buyAddPresenter;
    BuyAddV2Presenter buyAddV2Presenter;
    ReactivateCardPresenter reactivateCardPresenter;
    StopCardPresenter stopCardPresenter;
    PaymentsAddPresenter paymentsAddPresenter;
    ContactManagePresenter contactManagePresenter;
    SelvonorContactManagePresenter selvonorContactManagePresenter;
    FutureDatedEditPaymentPresenter futureDatedEditPaymentPresenter;
    AddPocketPresenter addPocketPresenter;
    MileLinNewPresenter mileLinNewPresenter;
    ActivateBreakNewPresenter activateBreakNewPresenter;
    InvestPayoutChangePresenter investPayoutChangePresenter;
    InvestCancelWithdrawalNewPresenter investCancelWithdrawalNewPresenter;
    InvestWithdrawalPresenter investWithdrawalPresenter;
    BeneficiaryAddPresenter beneficiaryAddPresenter;
    BeneficiaryEditPresenter beneficiaryEditPresenter;
    RollOverNewPresenter rollOverNewPresenter;
    PaymentsCardNewPresenter paymentsCardNewPresenter;
    PaymentsLoanNewPresenter paymentsLoanNewPresenter;
    ProductsPresenter productsPresenter;
    StopDebicheckMandatesPresenter stopDebicheckMandatesPresenter;
    UpdateDebicheckMandatesPresenter updateDebicheckMandatesPresenter;
    StopByTransTypePresenter stopByTransTypePresenter;
    DisputeByTransTypePresenter disputeByTransTypePresenter;
    TokenPresenter tokenPresenter;
    PaymentDebitAccountPresenter paymentDebitAccountPresenter;
    VoucherBuyAgainCreatePresenter voucherBuyAgainCreatePresenter;
    PaymentTokenGeneratePresenter paymentTokenGeneratePresenter;
    SelvoNorPaymentPresenter selvoNorPaymentPresenter;
    ShapmeRequestPaymentPresenter shapmeRequestPaymentPresenter;

    /**
     * Null when the intent carries no extra; onConfirm and finishWithResponse both allow for that.
     */
    public TransactionWorkflowRequest operation;
    /**
     * Holds the proceed flag and the confirm button that enableConfirmButton and
     * disableConfirmButton switch.
     */
    public ActivateBreakFragment confirmationFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide the toolbar, action_title_text_view and the flContent
        // container used below.
        setContentView(R.layout.activity_simple_wrapper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.action_title_text_view)).setText(getString(R.string.header_action_bar_confirmation));

        // This is read again on every creation, including after recreation, so the operation is
        // always the one the caller sent.
        operation = (TransactionWorkflowRequest) getIntent().getSerializableExtra(OPERATION_KEY);

        // On a fresh start the fragment is created and added. After recreation the FragmentManager
        // has already restored it into flContent, so it is only looked up; adding a new one would
        // replace the restored fragment and its state.
        if (savedInstanceState == null) {
            confirmationFragment = ActivateBreakFragment.newInstance(String.valueOf(requestTag), operation);
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, confirmationFragment).commit();
        } else {
            confirmationFragment = (ActivateBreakFragment) getSupportFragmentManager().findFragmentById(R.id.flContent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Start and end tracing are paired in try/finally, so the end call runs on both returns
        // and if the super call throws.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            // The Up arrow is treated as cancel, so the caller gets RESULT_CANCELED instead of
            // normal up navigation.
            if (item.getItemId() == android.R.id.home) {
                onCancel();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    /**
     * Lets the user confirm again after a failure or a dismissed authorisation.
     */
    public void enableConfirmButton() {
        // Both checks are needed because this is public and may run before the fragment exists or
        // before its view has made the button.
        if (confirmationFragment != null) {
            confirmationFragment.allowProceed();
            if (confirmationFragment.confirmButton != null) {
                confirmationFragment.confirmButton.setEnabled(true);
            }
        }
    }

    private void disableConfirmButton() {
        // The proceed flag is cleared first because onConfirm checks that flag, not the button. A
        // repeated confirm is then ignored even if the button can still be tapped.
        confirmationFragment.setProceedAllowed(false);
        if (confirmationFragment.confirmButton != null) {
            confirmationFragment.confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onConfirm() {
        // While a submission is in flight the flag is false, so extra taps return here until
        // onFailed or enableConfirmButton sets it again.
        if (confirmationFragment != null && !confirmationFragment.isProceedAllowed()) {
            return;
        }
        // With no request, the caller gets RESULT_OK with the operation unchanged, because
        // finishWithResponse stores nothing for a null response.
        Object request = operation != null ? operation.getRequest() : null;
        if (request == null) {
            // Nothing to submit: the operation only carries its lines.
            finishWithResponse(null);
            return;
        }
        // Disabling comes before submit so the guard above is already in place if a presenter
        // replies straight away or the user taps again.
        disableConfirmButton();
        submit(request);
    }

    /**
     * Sends the request through the presenter for its type.
     */
    public void submit(Object request) {
        // The first matching branch wins, and instanceof is also true for subclasses. A request
        // type that extends another listed type must therefore be tested before its parent.
        if (request instanceof RequestInterAccountTransfer) {
            transferPresenter.sendTransfer(requestTag, (RequestInterAccountTransfer) request);
        } else if (request instanceof RequestBuyAdd) {
            buyAddPresenter.submitBuyAdd(requestTag, (RequestBuyAdd) request, false);
        } else if (request instanceof RequestBuyAddV2) {
            buyAddV2Presenter.submitBuyAddV2(requestTag, (RequestBuyAddV2) request, false);
        } else if (request instanceof RequestVoucherBuyAgainCreate) {
            voucherBuyAgainCreatePresenter.createVoucherBuyAgain(requestTag, (RequestVoucherBuyAgainCreate) request);
        } else if (request instanceof RequestReactivateCard) {
            // Unlike the other branches, this one passes the whole operation rather than the cast
            // request.
            reactivateCardPresenter.reactivateCard(requestTag, operation);
        } else if (request instanceof RequestStopCard) {
            stopCardPresenter.stopCard(requestTag, (RequestStopCard) request);
        } else if (request instanceof RequestPaymentsAdd) {
            paymentsAddPresenter.addPayment(requestTag, (RequestPaymentsAdd) request, false);
        } else if (request instanceof RequestMoneySendDebitAccounts && operation.getWorkflowCategory() != null
                && operation.getWorkflowCategory().name().startsWith("SELVONOR")) {
            // RequestMoneySendDebitAccounts is tested twice. If the operation's workflow category
            // enum name starts with "SELVONOR", the request goes here. A null category or any
            // other name falls through to paymentDebitAccountPresenter on the next branch.
            selvoNorPaymentPresenter.submitPayment(requestTag, (RequestMoneySendDebitAccounts) request);
        } else if (request instanceof RequestMoneySendDebitAccounts) {
            paymentDebitAccountPresenter.submitDebitAccounts(requestTag, (RequestMoneySendDebitAccounts) request, false);
        } else if (request instanceof RequestContactAddEdit) {
            contactManagePresenter.saveContact(requestTag, (RequestContactAddEdit) request, false);
        } else if (request instanceof RequestFutureDatedEdit) {
            futureDatedEditPaymentPresenter.submitFutureDatedEdit(requestTag, (RequestFutureDatedEdit) request);
        } else if (request instanceof RequestAddPocket) {
            addPocketPresenter.submitPocket(requestTag, (RequestAddPocket) request);
        } else if (request instanceof RequestMileLinNew) {
            mileLinNewPresenter.loadMileLinNew(requestTag, (RequestMileLinNew) request);
        } else if (request instanceof RequestActivateBreakNew) {
            activateBreakNewPresenter.submitBreakNew(requestTag, (RequestActivateBreakNew) request);
        } else if (request instanceof RequestInvestPayoutChange) {
            investPayoutChangePresenter.submitPayoutChange(requestTag, (RequestInvestPayoutChange) request);
        } else if (request instanceof RequestInvestCancelWithdrawal) {
            investCancelWithdrawalNewPresenter.submitCancelWithdrawal(requestTag, (RequestInvestCancelWithdrawal) request);
        } else if (request instanceof RequestWithdrawal) {
            investWithdrawalPresenter.submitWithdrawal(requestTag, (RequestWithdrawal) request);
        } else if (request instanceof RequestBeneficiaryAdd) {
            beneficiaryAddPresenter.addBeneficiary(requestTag, (RequestBeneficiaryAdd) request, false);
        } else if (request instanceof RequestBeneficiaryEdit) {
            beneficiaryEditPresenter.editBeneficiary(requestTag, (RequestBeneficiaryEdit) request, false);
        } else if (request instanceof RequestRollOverNew) {
            rollOverNewPresenter.submitRollOverNew(requestTag, (RequestRollOverNew) request);
        } else if (request instanceof RequestPaymentsCardNew) {
            paymentsCardNewPresenter.addCard(requestTag, (RequestPaymentsCardNew) request);
        } else if (request instanceof RequestPaymentsLoanNew) {
            paymentsLoanNewPresenter.addLoanPayment(requestTag, (RequestPaymentsLoanNew) request);
        } else if (request instanceof RequestStopDebicheckMandates) {
            stopDebicheckMandatesPresenter.requestMandatesStop(requestTag, (RequestStopDebicheckMandates) request, false);
        } else if (request instanceof RequestUpdateDebicheckMandates) {
            updateDebicheckMandatesPresenter.requestMandatesUpdate(requestTag, (RequestUpdateDebicheckMandates) request, false);
        } else if (request instanceof RequestStopByTransType) {
            stopByTransTypePresenter.requestStopByType(requestTag, (RequestStopByTransType) request);
        } else if (request instanceof RequestDisputeByTransType) {
            disputeByTransTypePresenter.requestDisputeByType(requestTag, (RequestDisputeByTransType) request);
        } else if (request instanceof RequestShapmePayment) {
            shapmeRequestPaymentPresenter.requestPayment(requestTag, (RequestShapmePayment) request);
        } else {
            // For an unknown request type nothing is sent. The error is shown and confirm is
            // turned back on, so the screen is not left with a disabled button.
            showErrorDialog(getString(R.string.something_went_wrong_text));
            enableConfirmButton();
        }
    }

    @Override
    public void onCancel() {
        // No data is attached, so the caller gets no operation back on cancel.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * A reply with status Ok returns to the caller in the operation; any other reply is shown as
     * an error. After a purchase that carries a contact to save, the contact is saved first.
     */
    public void onReply(ResponseObject response) {
        // A null reply and a reply whose status is not Ok both count as failure. The error object
        // is taken from the reply when there is one, and the message is always null on this path.
        if (response == null || !MessageResolver.getInstance().isStatusOk(response)) {
            onFailed(null, response != null ? response.getError() : null);
            return;
        }
        // Boolean.TRUE.equals treats a null flag as false, so the product cache is cleared only
        // when the reply sets it to true.
        if (Boolean.TRUE.equals(response.getRefreshAccounts())) {
            productsPresenter.cleanCacheProducts();
        }
        // A contact save is chained only when the operation carries a contact edit, the request
        // was not itself a contact save, and no reply has been stored yet. The stored reply is
        // what onContactAddEditReceived uses to know the purchase already went through.
        if (operation != null && operation.getContactEdit() != null && !(operation.getRequest() instanceof RequestContactAddEdit)
                && operation.getResponse() == null) {
            // Storing the reply before the save means a later onReply skips this branch, so the
            // contact is saved at most once per operation.
            operation.setResponse(response);
            contactManagePresenter.saveContact(requestTag, operation.getContactEdit(), false);
            return;
        }
        finishWithResponse(response);
    }

    /**
     * A null operation is replaced by an empty one, so the caller always finds a non-null
     * operation under OPERATION_KEY with RESULT_OK.
     */
    public void finishWithResponse(ResponseObject response) {
        if (operation == null) {
            operation = TransactionWorkflowRequest.createEmpty();
        }
        // An existing reply is never overwritten. After a chained contact save, the purchase reply
        // stored in onReply stays as the result.
        if (response != null && operation.getResponse() == null) {
            operation.setResponse(response);
        }
        Intent data = new Intent();
        data.putExtra(OPERATION_KEY, operation);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The message is null when it comes from onReply or onWithdrawalError, so showError then has
     * only the error object, or nothing if the reply was null.
     */
    public void onFailed(String message, ErrorObj error) {
        showError(message, error);
        enableConfirmButton();
    }

    /**
     * The OTP and card flags are ignored; the outcome depends only on the reply's status.
     */
    @Override
    public void onInterAccountTransferDone(ResponseInterAccountTransfer response, boolean otpValidated, boolean cardValidated) {
        onReply(response);
    }

    @Override
    public void onInterAccountTransferFailed(String errorMsg, ErrorObj reason) {
        onFailed(errorMsg, reason);
    }

    @Override
    public void onBuyAddFailed(String message, ErrorObj errorObj) {
        onFailed(message, errorObj);
    }

    /**
     * The up-front and scanned flags play no part here; both BuyAdd callback forms end in onReply.
     */
    @Override
    public void onResponseReceived(ResponseBuyAdd responseBuyAdd, boolean isUpFront, boolean scanned) {
        onReply(responseBuyAdd);
    }

    @Override
    public void onBuyAddV2Failed(String message, ErrorObj errorObj) {
        onFailed(message, errorObj);
    }

    @Override
    public void onResponseReceived(ResponseBuyAddV2 responseBuyAddV2, boolean isUpFront, boolean scanned) {
        onReply(responseBuyAddV2);
    }

    @Override
    public void onResponseReceived(ResponseReactivateCard response) {
        onReply(response);
    }

    /**
     * Reactivate card, add pocket and dispute report their failures here.
     */
    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onStopCardSuccess(ResponseStopCard responseStopCard) {
        onReply(responseStopCard);
    }

    @Override
    public void onStopCardError(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onPaymentsAdd(ResponsePaymentsAdd response, boolean cached, boolean refreshing) {
        onReply(response);
    }

    @Override
    public void onPaymentsAddFailed(String error, ErrorObj errorObj) {
        onFailed(error, errorObj);
    }

    @Override
    public void onContactAddEditFailed(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onContactAddEditReceived(ResponseContactAddEdit response) {
        // A stored reply marks a chained save. The purchase reply becomes the result, and this
        // contact reply's status is not passed through onReply. A plain contact save has no stored
        // reply and is checked in onReply like any other.
        if (operation != null && operation.getResponse() != null) {
            // The purchase went through before the contact was saved; its reply is the result.
            finishWithResponse(operation.getResponse());
        } else {
            onReply(response);
        }
    }

    @Override
    public void onFutureDatedAddEditReceived(ResponseFutureDatedAddEdit response) {
        onReply(response);
    }

    @Override
    public void onFutureDatedAddEditFailed(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onResponseReceived(ResponseAddPocket pocket) {
        // The new pocket becomes the selected product, which the add-user and done screens read.
        if (pocket != null && pocket.getResult() != null && pocket.getResult().getPocket() != null) {
            // The product is set only when the whole result-to-pocket chain is present. onReply
            // still runs either way and decides the outcome from the status.
            SessionState.getInstance().setProduct(pocket.getResult().getPocket());
        }
        onReply(pocket);
    }

    @Override
    public void showMileLin(ResponseMileLinNew rcbn) {
        onReply(rcbn);
    }

    @Override
    public void onFailure(String msg, ErrorObj error) {
        onFailed(msg, error);
    }

    @Override
    public void onActivateBreakNewFailed(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onActivateBreakNew(ResponseActivateBreakNew breakNew) {
        onReply(breakNew);
    }

    @Override
    public void onInvestPayoutChangeLoaded(ResponseInvestPayoutChange change) {
        onReply(change);
    }

    @Override
    public void onInvestPayoutChangeError(String msg, ErrorObj errorObj) {
        onFailed(msg, errorObj);
    }

    @Override
    public void onInvestCancelWithdrawalError(String msg, ErrorObj errorObj) {
        onFailed(msg, errorObj);
    }

    @Override
    public void onInvestCancelWithdrawalLoaded(ResponseInvestCancelWithdrawal response) {
        onReply(response);
    }

    @Override
    public void onWithdrawalSuccess(ResponseWithdrawal response) {
        onReply(response);
    }

    /**
     * The first argument here is named requestCode, so it is not passed on as a message; only the
     * error object reaches onFailed.
     */
    @Override
    public void onWithdrawalError(String requestCode, ErrorObj error) {
        onFailed(null, error);
    }

    @Override
    public void onBeneficiaryAddEditFailed2(String message, ErrorObj errorObj) {
        onFailed(message, errorObj);
    }

    /**
     * Beneficiary add and edit report through two success callbacks and two failure callbacks. All
     * of them are handled the same way, and the signing and empty flags are not used.
     */
    @Override
    public void onBeneficiaryAddEdited(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit, boolean isLocallySigningRequired, boolean isAllEmpty) {
        onReply(responseBeneficiaryAddEdit);
    }

    @Override
    public void onBeneficiaryAddEditFailed(String message, ErrorObj errorObj) {
        onFailed(message, errorObj);
    }

    @Override
    public void onBeneficiaryAddEditReceived(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit) {
        onReply(responseBeneficiaryAddEdit);
    }

    @Override
    public void onRollOverNew(ResponseRollOverNew value) {
        onReply(value);
    }

    @Override
    public void onRollOverNewFailed(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onPaymentsCardNewFailed(String error, ErrorObj errorObj) {
        onFailed(error, errorObj);
    }

    @Override
    public void onPaymentsCardNew(ResponsePaymentsCardNew response) {
        onReply(response);
    }

    @Override
    public void onPaymentsLoanNewFailed(String error, ErrorObj errorObj) {
        onFailed(error, errorObj);
    }

    @Override
    public void onPaymentsLoanNew(ResponsePaymentsLoanNew response) {
        onReply(response);
    }

    /**
     * This screen uses productsPresenter only to clear its cache, so product load results are not
     * acted on and neither finish the screen nor turn confirm back on.
     */
    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj errorObj) {
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
    }

    @Override
    public void onStopDebicheckMandatesSuccess(ResponseStopDebicheckMandates responseStopDebicheckMandates) {
        onReply(responseStopDebicheckMandates);
    }

    @Override
    public void onStopDebicheckMandatesError(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onDebicheckMandatesUpdated(ResponseUpdateDebicheckMandates responseDebicheckMandates) {
        onReply(responseDebicheckMandates);
    }

    @Override
    public void onDebicheckMandatesUpdateFailed(String message, ErrorObj errorObj) {
        onFailed(message, errorObj);
    }

    @Override
    public void onStopByTransTypeError(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onStopByTransTypeLoaded(ResponseStopByTransType stopByTransType) {
        onReply(stopByTransType);
    }

    @Override
    public void onResponseReceived(ResponseDisputeByTransType response) {
        onReply(response);
    }

    /**
     * A token reply is ignored here: it neither finishes the screen nor changes the confirm
     * button.
     */
    @Override
    public void onTokenReceived(ResponseToken responseToken) {
    }

    @Override
    public void onMoneySendDebitAccountsFailed2(String message, ErrorObj error) {
        onFailed(message, error);
    }

    @Override
    public void onMoneySendDebitAccountsReceived(ResponseMoneySendDebitAccounts responseMoneySendDebitAccounts) {
        onReply(responseMoneySendDebitAccounts);
    }

    @Override
    public void onVoucherBuyAgainCreateFailed(String message, ErrorObj errorObj) {
        onFailed(message, errorObj);
    }

    @Override
    public void onVoucherBuyAgainCreate(ResponseVoucherBuyAgainCreate responseVoucherBuyAgainCreate) {
        onReply(responseVoucherBuyAgainCreate);
    }

    /**
     * A token generation error still goes through onFailed, so confirm is turned back on even
     * though a token success is ignored.
     */
    @Override
    public void onTokenGenerateError(String message, ErrorObj error) {
        onFailed(message, error);
    }

    /**
     * Left empty on purpose, so a token generation success leaves the screen and the confirm
     * button as they are.
     */
    @Override
    public void onTokenGenerateSuccess(ResponseTokenGenerate responseTokenGenerate, boolean firstFlag, boolean secondFlag) {
    }

    /**
     * Both success forms of the debit-accounts reply, received and loaded, go to onReply, and both
     * failure forms go to onFailed. Either debit-account presenter therefore ends the screen the
     * same way, whichever callback it uses.
     */
    @Override
    public void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts mMoneySendDebitAccounts, boolean onSendMoneyShowAllFees, boolean onSendMoneyShowTC) {
        onReply(mMoneySendDebitAccounts);
    }

    @Override
    public void onMoneySendDebitAccountsFailed(String resource, ErrorObj errorObj) {
        onFailed(resource, errorObj);
    }
}
