/*
 * Runs a saved favourite straight away as a payment, transfer, buy or money send, chosen by the
 * navigation type in the fragment arguments. Non-buy flows first fetch a token. Every flow then
 * loads the customer's products to find and check the source account. From there it loads
 * contacts, beneficiaries or the transfer-to list, and fills one of four layouts with values
 * parsed from the favourite's detail list. The many public fields are shared state: the loaders
 * write them and validateForm, buildReviewList and goToConfirmation read them. On submit the input
 * is validated against balance and daily limits, a confirmation activity starts, and
 * onActivityResult swaps in a done or conclusion fragment.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.ActionNow;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.util.AppLog;
import app.util.ContactLookup;
import app.util.FormatUtils;

import app.favourite.ContactDetails;
import app.favourite.FavouriteActions;
import app.favourite.PhoneBookDetails;
import app.favourite.ScheduledPaymentDetails;

import tracing.HttpTracer;

import org.joda.time.DateTime;

import app.purchase.BuyRequests;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.network.api.MessageResolver;

import app.view.callbacks.MoneySendGetLimitsView;
import app.view.callbacks.TokenView;
import callbacks.TransferToListView;
import app.view.callbacks.BeneficiariesListView;
import app.view.callbacks.BeneficiaryDetailsView;
import app.view.callbacks.ContactsListView;
import app.view.callbacks.BundlesListView;
import app.view.callbacks.ProfileDetailsContactsView;
import app.view.callbacks.VoucherOffersView;
import app.view.callbacks.BuyLimitsView;
import app.view.callbacks.BuyMenuOptionsView;
import app.view.callbacks.AirtimeListView;
import app.view.callbacks.DailyLimitsView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Airtime;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.BeneficiaryDetails;
import za.co.melvono.africanbank.Objects.Bundle;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherConfirmationActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherOnceOffDetailsActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendCreateVoucherConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAirtimeList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBundlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendGetLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;
import za.co.melvono.africanbank.customnetwork.presenters.AirtimeListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BundlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendGetLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransferToListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherOffersPresenter;

public class ActionNowFragment extends NewGenericInputFragment implements BuyLimitsView,
        MoneySendGetLimitsView,
        DailyLimitsView,
        AirtimeListView,
        BundlesListView,
        BeneficiariesListView,
        BeneficiaryDetailsView,
        ProductsView,
        TransferToListView,
        ContactsListView,
        TokenView,
        ProfileDetailsContactsView,
        VoucherOffersView,
        BuyMenuOptionsView {
    /**
     * Tag to be used for the unique identification of http calls
     */
    public static final Integer REQUEST_TAG = ActionNowFragment.class.hashCode();

    /**
     * Inflated in onCreateView and cast to SuperRelativeLayout. showLoading and hideLoading pass
     * straight through to it, and onTokenReceived and onCreateView attach the hide-keyboard
     * listener to it.
     */
    public SuperRelativeLayout rootLayout;

    /**
     * Header widgets. bindViews assigns them and setHeaderForAction fills them, so they stay null
     * until onCreateView has run.
     */
    public CircleImageView iconImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView headerText;
    public Button submitButton;
    public Button pickerButton;
    public Button infoButton;

    /**
     * Widgets of the buy layout. setupFromPaymentData makes this block visible and hides the
     * others; which rows inside it show depends on buyType.
     */
    public LinearLayout buyLayout;
    public TextView buyAccountValueText;
    public TextView buyAccountLabelText;
    public TextView recipientNameValueText;
    public TextView recipientNameLabelText;
    public TextView recipientNumberValueText;
    public TextView providerValueText;
    public TextView providerLabelText;
    public TextView recipientNumberLabelText;
    public TextView meterNumberLabelText;
    public TextView meterNumberValueText;
    /**
     * Its visibility is a mode switch that validateForm, goToConfirmation, buildReviewList and
     * goToVoucherConfirmation all read. When visible, the typed amount is used; when gone, the
     * productSpinner selection is used.
     */
    public FloatLabelEditText buyAmountInput;
    public FloatLabelEditText freeElectricityInput;
    public CustomSingleOptionDropDown productSpinner;
    public TextView voucherEmailLabelText;
    public TextView voucherEmailValueText;
    public TextView voucherProductLabelText;
    public TextView voucherProductValueText;

    /**
     * Widgets of the transfer layout, shown by populateTransferView.
     */
    public LinearLayout transferLayout;
    public TextView transferFromValueText;
    public TextView transferFromLabelText;
    public TextView transferToValueText;
    public TextView transferToLabelText;
    public TextView transferEmailLabelText;
    public TextView transferEmailValueText;
    public FloatLabelEditText transferAmountInput;
    public FloatLabelEditText transferReferenceInput;

    /**
     * Widgets of the payment layout, shown by populateBeneficiaryView for the beneficiary payment
     * flows.
     */
    public LinearLayout paymentLayout;
    public TextView paymentFromValueText;
    public TextView paymentFromLabelText;
    public TextView payeeNameValueText;
    public TextView payeeNameLabelText;
    public FloatLabelEditText payAmountInput;
    public FloatLabelEditText payReferenceInput;

    /**
     * Widgets of the money send layout, shown by populateMoneySendContact.
     */
    public LinearLayout moneySendLayout;
    public TextView moneySendLabelText;
    public TextView moneySendValueText;
    public TextView moneySendNameText;
    public TextView moneySendNumberText;
    public FloatLabelEditText moneySendAmountInput;

    /**
     * Read from the "NAVIGATION" argument in onCreate. Most methods call equals on it with no null
     * check, so the argument must be present before the view is created.
     */
    public ActionType navigationType;
    /**
     * Set to 97 in onCreate and passed to ActionBarHelper for the toolbar title. goToConfirmation
     * sets the same number as the request's transaction id.
     */
    public int transactionCode;
    /**
     * The favourite being run. Its numeric type picks buyType in setupFromPaymentData, its name is
     * the header subtitle, and a transfer takes its currency from here rather than from the
     * currency field.
     */
    public Favourite favourite = null;
    /**
     * Read from the "favouriteDialog" argument. onCreate dereferences it without a null check, and
     * onContactsList scans its detail values to match the favourite's contact.
     */
    public ResponseOperationDetail.ResponseOperationsDetailResult operationDetail;
    /**
     * Label values of the favourite, keyed by contact detail id. ContactDetails,
     * ScheduledPaymentDetails and PhoneBookDetails parse this list, and populateTransferView and
     * handleCustomerProducts scan it directly by id.
     */
    public ArrayList<ContactDetailValue> contactDetailValues;
    /**
     * Set true when loading limits fails. While true, submitAction reloads limits instead of
     * validating, and a limits response that arrives with submitRequested set goes on to validate
     * and confirm. Only a limits response that carries an amount clears it.
     */
    public boolean limitsReloadPending = false;
    /**
     * Set true by submitAction and not reset by any method here. After the first tap, a later
     * successful limits response can therefore move straight to confirmation whenever a reload was
     * pending.
     */
    public boolean submitRequested = false;
    /**
     * True when a limits response succeeded but carried no amount. validateForm then skips every
     * daily-limit check, while the balance and minimum checks still run.
     */
    public boolean limitsUnavailable = false;
    /**
     * Starts true. onContactsList clears it once the favourite's contact is found in the
     * customer's contact list, and goToConfirmation sends it as the recipient type "Existing" or
     * "OnceOff".
     */
    public boolean onceOffContact = true;
    /**
     * Account number of the source account. handleCustomerProducts, setupFromPaymentData,
     * populateTransferView, populateBeneficiaryView and populateMoneySendContact each reassign it,
     * so its value depends on which of these ran last.
     */
    public String productNumber;
    public String currency;
    /**
     * Compared against the entered amount in validateForm. It starts at zero, so until a limits
     * response arrives, any positive amount fails the limit check unless limitsUnavailable is set.
     * For example, 50 compared with 0 gives an error.
     */
    public BigDecimal dailyAvailableLimit = BigDecimal.ZERO;
    public String toAccountNumber;
    public String toAccountAlias;
    public String transferEmail;
    /**
     * Destination shown in the review list. It holds the visible alias from id 5010, or falls back
     * to toAccountNumber when no alias is present.
     */
    public String transferToAccount;
    public String transferDate;
    /**
     * Only onTokenReceived sets it. The payment and buy requests copy it, and the buy flow reaches
     * the buy requests without requesting a token.
     */
    public String authToken;
    public String transferAmount;
    public ScheduledPaymentDetails paymentDetails;
    public PhoneBookDetails moneySendDetails;
    /**
     * The beneficiary kind pair ("OwnBen"/"OB" or "BankListedBen"/"B") is set in
     * populateBeneficiaryView and sent with the payment request.
     */
    public String beneficiaryKind = null;
    public String beneficiaryKindCode = null;
    public ArrayList<Beneficiary> beneficiaries;
    public Beneficiary selectedBeneficiary;
    public String payeeName;
    public String presetAmount;
    public String transactionDate;
    public String optionText;
    public String optionCode;
    public String beneficiaryId;
    /**
     * The payer and payee references are null here and are passed unchanged into
     * RequestPaymentsAdd; no method here assigns them.
     */
    public String payerReference = null;
    public String payeeReference = null;
    public String beneficiaryReference;
    public String clientReference;
    public String confirmationText;
    public String confirmationCode;
    public String beneficiaryStatement;
    public String notificationType;
    public String notificationCode;
    public String beneficiaryEmail;
    public String clientStatement;
    public String beneficiaryMobile;
    public String emailNotifyFlag;
    public String smsNotifyFlag;
    public String statusCode;
    public String beneficiaryCode = null;
    public String accountCategory;
    public String accountAlias;
    /**
     * Parsed to a CoreAccountType in goToConfirmation, where an unparseable value becomes Unknown.
     * In validateForm the value "2" selects the second balance error message. populateTransferView
     * overwrites it from id 5004.
     */
    public String toAccountType = "0";
    public String toAccountSubtype = "0";
    /**
     * First row of every review list. It is "alias - number" when an alias exists, otherwise just
     * the number; populateTransferView uses the alias alone.
     */
    public String displayTitle;
    /**
     * Parsed view of contactDetailValues for buy flows. It supplies the amount range, repeat
     * count, recipient, voucher id, title and email that validation and the requests read.
     */
    public ContactDetails voucherData;
    /**
     * Null until setupFromPaymentData maps the favourite type. Several methods switch on it or
     * call equals on it without a guard, so it must be set before submit or details are used.
     */
    public BuyType buyType;
    public String bundleType;
    /**
     * Airtime options filtered to the contact's provider. The spinner holds them behind an extra
     * manual-amount row, so spinner index n maps to airtimeItems[n - 1].
     */
    public ArrayList<Airtime> airtimeItems;
    /**
     * Bundle options filtered to the contact's provider. Unlike airtime, the spinner index maps
     * directly to this list.
     */
    public ArrayList<Bundle> bundleItems;
    /**
     * The buyAmountText, buyDescription and buyAmountSelection strings are first copied from the
     * favourite in setupFromPaymentData. The bundle and airtime lists match against the
     * description to preselect an option, and goToConfirmation overwrites all three from the final
     * choice.
     */
    public String buyAmountText;
    public String buyDescription;
    public String buyAmountSelection;
    public String contactName;
    public String contactNumber;
    public String meterNumber;
    public BigDecimal accountBalance;
    public Contact selectedContact;
    public CustomerProduct selectedProduct;
    /**
     * Starts empty and is filled from the profile's "SMN" phone number. goToMoneySendConfirmation
     * compares it with the contact's number to set IS_SMN_CONTACT.
     */
    public String smnNumber = "";
    /**
     * Offers for the favourite's voucher. The first offer's variable-amount indicator decides the
     * mode: "1" means a typed amount, "0" means picking an offer from the spinner.
     */
    public List<ResponseVoucherOffers.Offers> voucherOffers;
    public Integer maxVoucherAmount;
    public Integer minVoucherAmount;
    /**
     * Null until onResponseReceived(ResponseBuyMenuOptions) stores it. findVoucherFees iterates
     * it, so submitAction loads it before going to voucher confirmation.
     */
    public ResponseBuyMenuOptions buyMenuOptions;

    /**
     * The presenters are injected by the moxy library. Each one reports back through the matching
     * view-interface method implemented below, and all of them are called with REQUEST_TAG.
     */
    @InjectPresenter
    TokenPresenter tokenPresenter;

    @InjectPresenter
    BuyLimitsPresenter buyLimitsPresenter;

    @InjectPresenter
    MoneySendGetLimitsPresenter moneySendGetLimitsPresenter;

    @InjectPresenter
    GetDailyLimitPresenter getDailyLimitPresenter;

    @InjectPresenter
    AirtimeListPresenter airtimeListPresenter;

    @InjectPresenter
    BundlesListPresenter bundlesListPresenter;

    @InjectPresenter
    BeneficiariesListPresenter beneficiariesListPaymentsPresenter;

    @InjectPresenter
    BeneficiaryDetailsPresenter beneficiaryDetailsPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    @InjectPresenter
    TransferToListPresenter transferToListPresenter;

    @InjectPresenter
    ProfileDetailsContactsPresenter profileDetailsContactsPresenter;

    @InjectPresenter
    VoucherOffersPresenter voucherOffersPresenter;

    @InjectPresenter
    BuyMenuOptionsPresenter buyMenuOptionsPresenter;

    /**
     * Packs the favourite, its operation detail and the navigation type as serializable arguments.
     * onCreate reads them back under the same three keys, so the keys must stay in step.
     */
    public static ActionNowFragment newInstance(Favourite favourite11, ResponseOperationDetail.ResponseOperationsDetailResult favourite2, ActionType navigationType) {
        ActionNowFragment fragment = new ActionNowFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("favourite", favourite11);
        args.putSerializable("favouriteDialog", favourite2);
        args.putSerializable("NAVIGATION", navigationType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Click entry point for the info button. The tracer's begin and end calls bracket the real
     * handler, and the finally block runs the end call even if the handler throws.
     */
    public static void onInfoButtonClicked(ActionNowFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onDetailsClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper as onInfoButtonClicked, for the submit button.
     */
    public static void onSubmitButtonClicked(ActionNowFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onSubmitClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper, for the picker button.
     */
    public static void onPickerButtonClicked(ActionNowFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onPickerClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onDetailsClick(View v) {
        showFavouriteDetails();
    }

    private void onSubmitClick(View v) {
        submitAction();
    }

    private void onPickerClick(View v) {
        openContactPicker();
    }

    /**
     * Marks limits as pending so the next submit refetches them instead of validating, then shows
     * a home-and-close dialog with no listener.
     */
    private void showLimitsError(String text) {
        limitsReloadPending = true;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.HOME_AND_CLOSE, text, true, null);
    }

    /**
     * Starts the whole load chain again. The token arrives in onTokenReceived, which sets the
     * header and loads data. showError's retry also calls this.
     */
    private void mergeToken() {
        tokenPresenter.requestToken(REQUEST_TAG);
    }

    /**
     * Error callback for the token request. Retry calls mergeToken, so every step after the token
     * is repeated too.
     */
    @Override
    public void showError(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                mergeToken();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    /**
     * Continues only when the status is OK and a token is present; on any other response nothing
     * further happens here. The token is stored before loadCurrentData, because the requests built
     * later read authToken.
     */
    @Override
    public void onTokenReceived(ResponseToken responseToken) {
        if (MessageResolver.getInstance().isStatusOk(responseToken) && responseToken != null && responseToken.getResult() != null) {
            authToken = responseToken.getResult().getToken();
            setHeaderForAction();
            loadCurrentData();
            attachHideKeyboardListener(rootLayout);
        }
    }

    /**
     * Buy flows route to action 81 and all other flows to action 11. The numbers are interpreted
     * by WorkflowRouter.
     */
    private void openContactPicker() {
        if (navigationType != null && navigationType.equals(ActionType.ACTION_NOW_BUY))
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 81);
        else WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 11);
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * A transfer first fills its view from the favourite; populateTransferView then loads products
     * itself. Every other flow goes straight to loadProducts, whose result decides the next step.
     */
    public final void loadCurrentData() {
        if (navigationType.equals(ActionType.ACTION_NOW_TRANSFER))
            populateTransferView();
        else
            loadProducts();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * Keyed by productNumber, so the source account must be known first. populateBeneficiaryView
     * calls this only after setting productNumber.
     */
    public final void loadDailyLimits() {
        AppLog.logVerbose("*******", "callGetDialyLimits");
        RequestDailyLimits m = new RequestDailyLimits(null, productNumber);
        getDailyLimitPresenter.loadDailyLimits(m, REQUEST_TAG);
    }

    @Override
    public void showDailyLimitsError(String errorMsg, ErrorObj errorObj) {
        showLimitsError(errorMsg);
    }

    /**
     * Payment-flow limits. If an amount is present, it is stored and the pending flag is cleared.
     * If it is missing, limitsUnavailable is set and the pending flag stays set. Either way, a
     * submit waiting on this reload is validated and confirmed here. A missing result or non-OK
     * status reopens the pending state through showLimitsError.
     */
    @Override
    public void showDailyLimits(ResponseGetDailyLimits response) {
        limitsUnavailable = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getAvailableLimit() != null) {
                    dailyAvailableLimit = response.getResult().getAvailableLimit();
                    // Example: the user tapped submit while limits had failed, so submitAction
                    // only reloaded them. When the limit of 500 arrives here, validateForm runs
                    // against 500 and, if it passes, confirmation starts without a second tap.
                    if (submitRequested && limitsReloadPending) {
                        if (validateForm()) {
                            goToConfirmation();
                        }
                    }
                    limitsReloadPending = false;
                } else {
                    limitsUnavailable = true;
                    if (submitRequested && limitsReloadPending) {
                        if (validateForm()) {
                            goToConfirmation();
                        }
                    }
                }
            } else {
                showLimitsError(getString(R.string.login_failed_message));
            }
        } else {
            showLimitsError(getString(R.string.login_failed_message));
        }
    }

    /**
     * Buy-flow limits take no account argument. The answer arrives in
     * onResponseReceived(ResponseBuyLimits) or onBuyLimitsFailed.
     */
    public final void loadBuyLimits() {
        buyLimitsPresenter.loadBuyLimits(REQUEST_TAG);
    }

    /**
     * Same handling as showDailyLimits, but for buy flows and reading the daily available amount
     * field.
     */
    @Override
    public void onResponseReceived(ResponseBuyLimits response) {
        limitsUnavailable = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getDailyAvailableAmount() != null) {
                    dailyAvailableLimit = response.getResult().getDailyAvailableAmount();
                    if (submitRequested && limitsReloadPending) {
                        if (validateForm()) {
                            goToConfirmation();
                        }
                    }
                    limitsReloadPending = false;
                } else {
                    limitsUnavailable = true;
                    if (submitRequested && limitsReloadPending) {
                        if (validateForm()) {
                            goToConfirmation();
                        }
                    }
                }
            } else {
                showLimitsError(getString(R.string.login_failed_message));
            }
        } else {
            showLimitsError(getString(R.string.login_failed_message));
        }
    }

    /**
     * Marks limits as pending, like showLimitsError, but offers retry and home. Retry reloads buy
     * limits; home routes to action 0.
     */
    @Override
    public void onBuyLimitsFailed(String errorMsg, ErrorObj errorObj) {
        limitsReloadPending = true;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMsg, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadBuyLimits();
            }

            @Override
            public void onHomeRequested(int dialogID) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }
        });
    }

    /**
     * Returns true only when no field error was counted. Each branch checks the inputs for one
     * navigation type, adds what applyValidationResult returns, and shows error text on the
     * failing fields as a side effect. Types outside these branches pass unchecked.
     */
    private boolean validateForm() {
        boolean valid = true;
        int errors = 0;
        if (navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY) || navigationType.equals(ActionType.ACTION_NOW_PAY_BANK_LISTED) || navigationType.equals(ActionType.ACTION_NOW_PAY_ONCE_OFF)) {
            // Checks are chained, so only the first failure shows. Empty amount, then below the
            // minimum amount, then the balance left after payment below the minimum balance.
            // Example: balance 100 and amount 80 leave 20, which is compared with
            // AmountConstants.minimumBalance. The subtraction runs in double and is then wrapped
            // in a BigDecimal.
            if (TextUtils.isEmpty(payAmountInput.getText())) {
                errors += payAmountInput.applyValidationResult(TextUtils.isEmpty(payAmountInput.getText()),
                        getString(R.string.action_now_pay_amount_error_3));
            } else if (new BigDecimal(payAmountInput.getText().toString()).compareTo(AmountConstants.minimumAmount) < 0) {
                errors += payAmountInput.applyValidationResult(true,
                        getString(R.string.action_now_pay_amount_error));
            } else {
                BigDecimal amount = new BigDecimal(payAmountInput.getText().toString());
                if (accountBalance != null) {
                    errors += payAmountInput.applyValidationResult(new BigDecimal(accountBalance.doubleValue() - amount.doubleValue()).compareTo(AmountConstants.minimumBalance) < 0, getString(R.string.action_now_pay_amount_error_4));
                }
            }

            // A payment always needs a reference, even when the amount already failed.
            errors += payReferenceInput.applyValidationResult(payReferenceInput.getText().length() == 0, getString(R.string.action_now_pay_reference_error));

            // Runs even when an amount error was already counted, so the same field can take a
            // second error message. It is skipped when limits were unavailable or the field is
            // empty.
            if (!limitsUnavailable && !TextUtils.isEmpty(payAmountInput.getText())) {
                final BigDecimal amount = new BigDecimal(payAmountInput.getText().toString());
                if (dailyAvailableLimit != null && amount.compareTo(dailyAvailableLimit) > 0) {
                    errors += payAmountInput.applyValidationResult(true,
                            getString(R.string.action_now_pay_amount_error_2));
                }
            }
        } else if (navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
            // Transfers check emptiness, the minimum amount and the remaining balance, but no
            // daily limit. The balance check is skipped when accountBalance is unknown.
            if (TextUtils.isEmpty(transferAmountInput.getText())) {
                errors += transferAmountInput.applyValidationResult(TextUtils.isEmpty(transferAmountInput.getText()),
                        getString(R.string.action_now_pay_amount_error_3));
            } else if (new BigDecimal(transferAmountInput.getText().toString()).compareTo(AmountConstants.minimumAmount) < 0) {
                errors += transferAmountInput.applyValidationResult(true,
                        getString(R.string.action_now_transfer_amount_error));
            } else if (accountBalance != null) {
                int res = 0;
                BigDecimal amount = new BigDecimal(transferAmountInput.getText().toString());
                if (!toAccountType.equals("2")) {
                    res = R.string.transfer_setup_error_message_tag;
                } else {
                    res = R.string.transfer_setup_error_message_tag_2;
                }
                errors += transferAmountInput.applyValidationResult(new BigDecimal(accountBalance.doubleValue() - amount.doubleValue()).compareTo(AmountConstants.minimumBalance) < 0, getString(res));
            }
        } else if (navigationType.equals(ActionType.ACTION_NOW_BUY)) {
            // With the amount input visible, the typed amount is validated. Otherwise the
            // spinner's selected option is checked against the limit and balance.
            if (buyAmountInput.getVisibility() == View.VISIBLE) {
                BigDecimal amount2 = BigDecimal.ZERO;
                if (TextUtils.isEmpty(buyAmountInput.getText())) {
                    errors += buyAmountInput.applyValidationResult(TextUtils.isEmpty(buyAmountInput.getText()),
                            getString(R.string.action_now_buy_amount_error_6));
                } else {

                    // amount2 and amount parse the same text. amount2 is used for the range check
                    // and is re-parsed below for the daily limit.
                    amount2 = new BigDecimal(buyAmountInput.getText());
                    final BigDecimal amount = new BigDecimal(buyAmountInput.getText().toString());
                    // Only whole numbers pass, for example 20 but not 20.50. Airtime also needs at
                    // least 2, so an airtime amount of 1 is rejected.
                    if (!FormatUtils.isWholeNumber(amount)) {
                        errors += buyAmountInput.applyValidationResult(true, getString(R.string.action_now_buy_amount_error_7));
                    } else if (buyType.equals(BuyType.BUY_AIRTIME) && amount.compareTo(new BigDecimal("2")) < 0) {
                        errors += buyAmountInput.applyValidationResult(true,
                                getString(R.string.action_now_buy_amount_error));
                    } else {
                        // An empty bound becomes null, and the range check runs only when both
                        // bounds exist. Example: min 10, max 1000 and amount 5 give one error
                        // whose text is formatted with 10 and 1000.
                        final BigDecimal minAmount = TextUtils.isEmpty(voucherData.minAmount) ? null : new BigDecimal(
                                voucherData.minAmount);
                        final BigDecimal maxAmount = TextUtils.isEmpty(voucherData.maxAmount) ? null : new BigDecimal(
                                voucherData.maxAmount);
                        if (maxAmount != null && minAmount != null && (amount2.compareTo(minAmount) < 0 || amount2.compareTo(maxAmount) > 0)) {
                            // Amount outside the favourite's allowed range
                            errors += buyAmountInput.applyValidationResult(true, String.format(getString(R.string.action_now_buy_amount_error_2),
                                    minAmount,
                                    maxAmount));
                        }
                        // The daily limit and balance checks run only when no earlier buy error
                        // was counted. Free basic electricity is exempt from the daily limit, and
                        // data uses a different balance message from the other types.
                        if (errors == 0) {
                            if (buyType != null && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)
                                    && !limitsUnavailable && !TextUtils.isEmpty(buyAmountInput.getText())) {
                                amount2 = new BigDecimal(buyAmountInput.getText().toString());
                                if (dailyAvailableLimit != null && amount2.compareTo(dailyAvailableLimit) > 0) {
                                    errors += buyAmountInput.applyValidationResult(true,
                                            getString(R.string.action_now_buy_amount_error_3));
                                }
                            }
                            if (errors == 0 && accountBalance != null) {
                                if (new BigDecimal(accountBalance.doubleValue() - amount.doubleValue()).compareTo(AmountConstants.minimumBalance) < 0) {
                                    errors += buyType.equals(BuyType.BUY_DATA) ?
                                            buyAmountInput.applyValidationResult(true, getString(R.string.action_now_buy_amount_error_4)) :
                                            buyAmountInput.applyValidationResult(true, getString(R.string.action_now_buy_amount_error_5));
                                }
                            }
                        }
                    }
                }
            } else if (!limitsUnavailable) {
                final int selectedIndex = productSpinner.getSpinner().getSelectedItemIndex();
                switch (buyType) {
                    case BUY_AIRTIME: {
                        // Airtime lists have a manual-entry row at index 0 (added in
                        // showAirtimeList), so the spinner index is one ahead of airtimeItems.
                        // Example: spinner index 3 reads airtimeItems[2].
                        final BigDecimal amount = airtimeItems.get(selectedIndex - 1).getAmount();
                        // Only the first failing check is reported. An option above the daily
                        // limit hides the balance check for that option.
                        if (amount != null && amount.compareTo(dailyAvailableLimit) > 0) {
                            productSpinner.setErrorText(getString(R.string.action_now_buy_amount_error_3));
                            productSpinner.showError();
                            errors++;
                        } else if (amount != null && accountBalance != null &&
                                new BigDecimal(accountBalance.doubleValue() - amount.doubleValue()).compareTo(AmountConstants.minimumBalance) < 0) {
                            productSpinner.setErrorText(getString(R.string.action_now_product_error));
                            productSpinner.showError();
                            errors++;
                        }
                        break;
                    }
                    case BUY_SMS: {
                        // Bundle lists have no manual row, so the spinner index reads bundleItems
                        // directly.
                        final BigDecimal amount = bundleItems.get(selectedIndex).getAmount();
                        if (amount != null && amount.compareTo(dailyAvailableLimit) > 0) {
                            productSpinner.setErrorText(getString(R.string.action_now_buy_amount_error_3));
                            productSpinner.showError();
                            errors++;
                        } else if (amount != null && accountBalance != null &&
                                new BigDecimal(accountBalance.doubleValue() - amount.doubleValue()).compareTo(AmountConstants.minimumBalance) < 0) {
                            productSpinner.setErrorText(getString(R.string.action_now_buy_amount_error_5));
                            productSpinner.showError();
                            errors++;
                        }
                        break;
                    }
                    case BUY_DATA: {
                        // The same as the SMS case, apart from the balance error text.
                        final BigDecimal amount = bundleItems.get(selectedIndex).getAmount();
                        if (amount != null && amount.compareTo(dailyAvailableLimit) > 0) {
                            productSpinner.setErrorText(getString(R.string.action_now_buy_amount_error_3));
                            productSpinner.showError();
                            errors++;
                        } else if (amount != null && accountBalance != null &&
                                new BigDecimal(accountBalance.doubleValue() - amount.doubleValue()).compareTo(AmountConstants.minimumBalance) < 0) {
                            productSpinner.setErrorText(getString(R.string.action_now_buy_amount_error_4));
                            productSpinner.showError();
                            errors++;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // Free basic electricity needs a non-empty meter field whenever that field is visible.
            if (freeElectricityInput.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(freeElectricityInput.getText())) {
                    errors += freeElectricityInput.applyValidationResult(TextUtils.isEmpty(freeElectricityInput.getText()),
                            getString(R.string.action_now_free_electricity_error));
                }
            }
        } else if (navigationType.equals(ActionType.ACTION_NOW_MONEYSEND)) {

            // Empty or zero amounts fail first. Next, the amount is compared with the selected
            // product's available balance, parsed from its string; for example, 350 against
            // "300.00" fails. The daily limit is checked only when the earlier tests pass.
            if (moneySendAmountInput.getVisibility() == View.VISIBLE
                    && moneySendAmountInput.getText().length() == 0) {
                moneySendAmountInput.setError(getResources().getString(R.string.action_now_money_send_amount_error_2));
                errors++;
            } else if (moneySendAmountInput.getVisibility() == View.VISIBLE
                    && moneySendAmountInput.getText().length() > 0
                    && Double.valueOf(moneySendAmountInput.getText().toString()) == 0) {
                moneySendAmountInput.setError(getResources().getString(R.string.action_now_money_send_amount_error_2));
                errors++;

            } else if (moneySendAmountInput.getText().length() > 0
                    && Double.valueOf(moneySendAmountInput.getText().toString()) > Double.valueOf(selectedProduct.getAvaibleBalance())) {
                moneySendAmountInput.setError(getString(R.string.action_now_money_send_amount_error));
                errors++;
            } else if (moneySendAmountInput.getText().length() > 0
                    && Double.valueOf(moneySendAmountInput.getText().toString()) > Double.valueOf(selectedProduct.getAvaibleBalance())) {
                moneySendAmountInput.setError(getString(R.string.action_now_money_send_amount_error));
                errors++;
            } else {
                if (!limitsUnavailable && !TextUtils.isEmpty(moneySendAmountInput.getText())) {
                    final BigDecimal amount = new BigDecimal(moneySendAmountInput.getText().toString());
                    if (dailyAvailableLimit != null && amount.compareTo(dailyAvailableLimit) > 0) {
                        errors += moneySendAmountInput.applyValidationResult(true,
                                getString(R.string.action_now_pay_amount_error_2));
                    }
                }
            }
        }

        if (errors != 0) {
            valid = false;
        }
        return valid;
    }

    /**
     * Builds the review rows and a workflow request for the current flow, then starts
     * NewGenericConfirmationActivity with request code 888. onActivityResult picks the result up
     * under that code. Every call site runs validateForm first, so the amount text has already
     * been parsed once.
     */
    public final void goToConfirmation() {
        android.os.Bundle bundle = new android.os.Bundle();
        ArrayList<Object> reviewList = buildReviewList();
        String productId = null;
        TransactionWorkflowRequest request = null;
        // The three payment flows build a payment request here, as validateForm and
        // buildReviewList treat them alike.
        if (navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY) ||
                navigationType.equals(ActionType.ACTION_NOW_PAY_BANK_LISTED) ||
                navigationType.equals(ActionType.ACTION_NOW_PAY_ONCE_OFF)) {
            // Literal "No"/"N" values and nulls fill the unused slots. productNumber is passed in
            // two positions, and the amount is the validated input.
            request = TransactionWorkflowRequest.createPaymentAddRequired(navigationType, new RequestPaymentsAdd(
                            null,
                            productNumber,
                            beneficiaryId,
                            accountCategory,
                            null,
                            null,
                            transactionDate,
                            optionText,
                            optionCode,
                            "No",
                            "N",
                            notificationType,
                            notificationCode,
                            beneficiaryKind,
                            beneficiaryKindCode,
                            null,
                            payeeName,
                            null,
                            productNumber,
                            accountAlias,
                            null,
                            null,
                            payReferenceInput.getText().toString(),
                            beneficiaryEmail,
                            clientStatement,
                            new BigDecimal(payAmountInput.getText().toString()),
                            beneficiaryMobile,
                            emailNotifyFlag,
                            smsNotifyFlag,
                            payerReference,
                            payeeReference,
                            beneficiaryReference,
                            clientReference,
                            confirmationText,
                            confirmationCode,
                            beneficiaryCode,
                            currency,
                            selectedBeneficiary,
                            statusCode,
                            authToken
                    ),
                    reviewList, null);
        } else if (navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
            // Account type codes arrive as strings. A value that is null or not a number makes
            // parseInt throw, and the catch maps it to Unknown; for example, "abc" becomes
            // Unknown.
            RequestInterAccountTransfer.CoreAccountType toTypeCode;
            RequestInterAccountTransfer.CoreAccountType toSubTypeCode;
            try {
                toTypeCode = RequestInterAccountTransfer.CoreAccountType.getCoreAccountType(Integer.parseInt(toAccountType));
            } catch (final Exception e) {
                toTypeCode = RequestInterAccountTransfer.CoreAccountType.Unknown;
            }

            try {
                toSubTypeCode = RequestInterAccountTransfer.CoreAccountType.getCoreAccountType(Integer.parseInt(toAccountSubtype));
            } catch (final Exception e) {
                toSubTypeCode = RequestInterAccountTransfer.CoreAccountType.Unknown;
            }
            // An empty reference is sent as null rather than as an empty string.
            String transferRef = null;
            if (!TextUtils.isEmpty(transferReferenceInput.getText())) {
                transferRef = transferReferenceInput.getText();
            }
            request = TransactionWorkflowRequest.createInterAccountTransfer(
                    new RequestInterAccountTransfer(
                            null,
                            toAccountNumber,
                            productNumber,
                            transferRef,
                            null,
                            new BigDecimal(transferAmountInput.getText().toString()),
                            favourite.getCurrency(),
                            null,
                            null
                    ), reviewList, null
            );
        } else if (navigationType.equals(ActionType.ACTION_NOW_BUY)) {
            // The favourite's repeat count defaults to 0 when empty. A non-empty value must parse
            // as an int, since no catch surrounds this parse.
            int reviewRepeat = 0;
            if (!TextUtils.isEmpty(voucherData.repeatCount)) {
                reviewRepeat = Integer.parseInt(voucherData.repeatCount);
            }
            // For airtime this index is one past the list position because of the manual row. The
            // airtime case below decrements it before reading airtimeItems.
            int selectedIndex = productSpinner.getSpinner().getSelectedItemIndex();
            final RequestBuyAdd add;
            switch (buyType) {
                case BUY_AIRTIME: {
                    // Manual amount when the input is visible, otherwise the selected airtime option
                    if (buyAmountInput.getVisibility() == View.VISIBLE) {
                        // Passing the amount through BigDecimal normalises it; for example, "050"
                        // becomes "50".
                        buyAmountText = (new BigDecimal(buyAmountInput.getText())).toString();
                        buyDescription = getString(R.string.action_now_buy_description);
                        buyAmountSelection = getString(R.string.action_now_buy_amount_selection);
                    } else {
                        selectedIndex--;
                        buyAmountText = (airtimeItems.get(selectedIndex).getAmount()).toString();
                        buyDescription = airtimeItems.get(selectedIndex).getDescription();
                        buyAmountSelection = airtimeItems.get(selectedIndex).getAmountSelectionValue();
                    }
                    // Airtime sends the favourite's min and max amounts, while the bundle cases
                    // below send null for both.
                    add = BuyRequests.buildFullBuyRequest(null, accountAlias, productNumber, voucherData.recipientName, voucherData.recipientType,
                            contactName,
                            selectedContact.getServiceProvider(),
                            selectedContact.getServiceProviderCode(),
                            contactNumber,
                            Boolean.FALSE,
                            "Airtime",
                            "AIR",
                            null,
                            buyDescription,
                            buyAmountSelection,
                            new BigDecimal(buyAmountText),
                            currency,
                            accountBalance,
                            Boolean.TRUE,
                            selectedContact.getContactId(),
                            authToken,
                            Boolean.FALSE,
                            voucherData.minAmount,
                            voucherData.maxAmount,
                            reviewRepeat
                    );
                    break;
                }
                case BUY_SMS: {
                    // The bundle's product code also goes into the V2 request built after the
                    // switch.
                    buyAmountText = bundleItems.get(selectedIndex).getAmount().toString();
                    buyDescription = bundleItems.get(selectedIndex).getDescription();
                    buyAmountSelection = bundleItems.get(selectedIndex).getAmountSelectionValue();
                    productId = bundleItems.get(selectedIndex).getProductCode();
                    add = BuyRequests.buildFullBuyRequest(null, accountAlias, productNumber, voucherData.recipientName, voucherData.recipientType,
                            contactName,
                            selectedContact.getServiceProvider(),
                            selectedContact.getServiceProviderCode(),
                            contactNumber,
                            Boolean.FALSE,
                            "SMS Bundles",
                            "SMS",
                            productId,
                            buyDescription,
                            buyAmountSelection,
                            new BigDecimal(buyAmountText),
                            currency,
                            accountBalance,
                            Boolean.TRUE,
                            selectedContact.getContactId(),
                            authToken,
                            Boolean.FALSE,
                            null,
                            null,
                            reviewRepeat
                    );
                    break;
                }
                case BUY_DATA: {
                    buyAmountText = bundleItems.get(selectedIndex).getAmount().toString();
                    buyDescription = bundleItems.get(selectedIndex).getDescription();
                    buyAmountSelection = bundleItems.get(selectedIndex).getAmountSelectionValue();
                    productId = bundleItems.get(selectedIndex).getProductCode();
                    add = BuyRequests.buildFullBuyRequest(null, accountAlias, productNumber, voucherData.recipientName, voucherData.recipientType,
                            contactName,
                            selectedContact.getServiceProvider(),
                            selectedContact.getServiceProviderCode(),
                            contactNumber,
                            Boolean.FALSE,
                            "Data Bundles",
                            "DTA",
                            productId,
                            buyDescription,
                            buyAmountSelection,
                            new BigDecimal(buyAmountText),
                            currency,
                            accountBalance,
                            Boolean.TRUE,
                            selectedContact.getContactId(),
                            authToken,
                            Boolean.FALSE,
                            null,
                            null,
                            reviewRepeat
                    );
                    break;
                }
                case BUY_PREPAID_ELECTRICITY: {
                    // The prepaid electricity and water cases differ only in the product label and
                    // code. Both take the typed amount and the meter number.
                    buyAmountText = (new BigDecimal(buyAmountInput.getText())).toString();
                    buyDescription = getString(R.string.action_now_buy_description);
                    buyAmountSelection = getString(R.string.action_now_buy_amount_selection);
                    add = BuyRequests.buildBuyRequestWithExtras(
                            null,
                            accountAlias,
                            productNumber,
                            voucherData.recipientName,
                            voucherData.recipientType,
                            contactName,
                            contactNumber,
                            Boolean.FALSE,
                            buyDescription,
                            buyAmountSelection,
                            new BigDecimal(buyAmountText),
                            currency,
                            accountBalance,
                            meterNumber,
                            "Prepaid Electricity",
                            "ELE",
                            Boolean.TRUE,
                            selectedContact.getContactId(),
                            authToken,
                            Boolean.FALSE,
                            voucherData.minAmount,
                            voucherData.maxAmount,
                            reviewRepeat
                    );
                    break;
                }
                case BUY_PREPAID_WATER: {
                    buyAmountText = (new BigDecimal(buyAmountInput.getText())).toString();
                    buyDescription = getString(R.string.action_now_buy_description);
                    buyAmountSelection = getString(R.string.action_now_buy_amount_selection);
                    add = BuyRequests.buildBuyRequestWithExtras(
                            null,
                            accountAlias,
                            productNumber,
                            voucherData.recipientName,
                            voucherData.recipientType,
                            contactName,
                            contactNumber,
                            Boolean.FALSE,
                            buyDescription,
                            buyAmountSelection,
                            new BigDecimal(buyAmountText),
                            currency,
                            accountBalance,
                            meterNumber,
                            "Prepaid Water",
                            "WTR",
                            Boolean.TRUE,
                            selectedContact.getContactId(),
                            authToken,
                            Boolean.FALSE,
                            voucherData.minAmount,
                            voucherData.maxAmount,
                            reviewRepeat
                    );
                    break;
                }
                case BUY_FREE_BASIC_ELECTRICITY: {
                    // No amount is read here. buyAmountText keeps the value copied from the
                    // favourite in setupFromPaymentData, and the V2 request below parses it.
                    add = BuyRequests.buildBuyRequest(
                            null,
                            productNumber,
                            voucherData.recipientName,
                            voucherData.recipientType,
                            contactName,
                            contactNumber,
                            Boolean.FALSE,
                            currency,
                            accountBalance,
                            meterNumber,
                            "Free Basic Electricity",
                            "FBE",
                            Boolean.TRUE,
                            selectedContact.getContactId(),
                            authToken,
                            reviewRepeat
                    );
                    break;
                }
                // Any other buy type, such as vouchers, leaves the first request without a buy
                // body.
                default:
                    add = null;
                    productId = null;
                    break;
            }
            // Two requests travel together: this one under "genericOperationBundleObject" below,
            // and the V2 form under "customOperationBundleObject".
            request = TransactionWorkflowRequest.createBuyAdd(navigationType, buyType, add, null, reviewList, null);

            List<RequestBuyAddV2.RecipientDetails> recipientDetails = new ArrayList<>();
            // The recipient is marked "Existing" once onContactsList has matched the favourite's
            // contact, and "OnceOff" otherwise.
            recipientDetails.add(new RequestBuyAddV2.RecipientDetails(contactNumber, !onceOffContact ? "Existing" : "OnceOff", contactName));
            RequestBuyAddV2 request1 = new RequestBuyAddV2(
                    new BigDecimal(buyAmountText),
                    recipientDetails,
                    currency,
                    new RequestBuyAddV2.ElectricityWaterTokens(selectedContact.getServiceProvider(), meterNumber),
                    productNumber,
                    reviewRepeat,
                    accountAlias,
                    productId
            );

            bundle.putSerializable("customOperationBundleObject",
                    TransactionWorkflowRequest.createBuyAddV2(navigationType, buyType, request1, null, reviewList, null));
        }

        // 97 is the value of transactionCode set in onCreate. 888 is the request code that
        // onActivityResult checks.
        request.setTransactionId(97);
        request.setWorkflowCategory(navigationType);
        bundle.putSerializable("genericOperationBundleObject", request);
        Intent i = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        i.putExtras(bundle);
        startActivityForResult(i, 888);
    }

    /**
     * Hands the selected product, the contact and the amount to the money send confirmation screen
     * under request code 234. The amount is passed through FormatUtils.parseAmountToPlain first.
     */
    public final void goToMoneySendConfirmation() {

        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("SELECT_PRODUCT_TAG", selectedProduct);
        bundle.putSerializable("NAVIGATION_HELPER", ActionType.MONEY_SEND_FROM_ONCE_OFF);
        // smnNumber stays empty until onProfileDetailsContacts fills it, so before then this
        // comparison only matches an empty phone number.
        bundle.putBoolean("IS_SMN_CONTACT", moneySendDetails.getPhoneNumber().equalsIgnoreCase(smnNumber));
        bundle.putSerializable("MONEY_SEND_CONTACT_NUMBER", new PhoneBookObject(moneySendDetails.getName(), moneySendDetails.getPhoneNumber(), null, null, null, null, moneySendDetails.getType(), null, null));
        bundle.putString("MONEY_SEND_AMOUNT", FormatUtils.parseAmountToPlain(moneySendAmountInput.getText()));
        bundle.putBoolean("ACTION_NOW", true);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, MoneySendCreateVoucherConfirmationActivity.class, bundle, null);
    }

    /**
     * The offer passed on depends on the first offer's indicator: "1" passes that first offer, "0"
     * passes the offer at the spinner position. The voucher id is parsed as an Integer, and fees
     * come from findVoucherFees, which needs buyMenuOptions.
     */
    public final void goToVoucherConfirmation() {
        android.os.Bundle bundle = new android.os.Bundle();
        if (voucherOffers != null) {
            if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("1")) {
                bundle.putSerializable("SELECT_OFFER_TAG", voucherOffers.get(0));
            } else if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("0")) {
                bundle.putSerializable("SELECT_OFFER_TAG", voucherOffers.get(productSpinner.getSpinnerPosition()));
            }
        }
        bundle.putSerializable("SELECT_PRODUCT_TAG", selectedProduct);
        bundle.putSerializable("NAVIGATION_HELPER", ActionType.BLU_VOUCHER_FROM_ONCE_OFF);
        bundle.putString("VOUCHER_TITLE_TAG", voucherData.getVoucherTitle());
        bundle.putInt("VOUCHER_ID_TAG", Integer.valueOf(voucherData.getVoucherId()));
        bundle.putString("VOUCHER_FEES_TAG", findVoucherFees());
        bundle.putSerializable("VOUCHER_CONTACT_NUMBER", new PhoneBookObject(contactName, contactNumber, null, null, null, null, null, null, null));
        bundle.putString("VOUCHER_TYPE_TAG", "Once-off");
        if (buyAmountInput.getVisibility() == View.VISIBLE) {
            bundle.putString("VOUCHER_AMOUNT", buyAmountInput.getEditText().getText().toString());
        } else {
            // In spinner mode, the amount is the minimum amount of the offer whose description
            // equals the selected text. With several matches the last one wins; with none, an
            // empty string is sent.
            String choosenAmount = productSpinner.getSpinner().getSelectedItem().toString();
            String amount = "";
            for (ResponseVoucherOffers.Offers item : voucherOffers) {
                if (choosenAmount.equalsIgnoreCase(item.getDescription())) {
                    amount = item.getMinAmount().toString();
                }
            }
            bundle.putString("VOUCHER_AMOUNT", amount);
        }
        bundle.putString("EMAIL", voucherData.email);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, BuyBluVoucherConfirmationActivity.class, bundle, null);
    }

    /**
     * Builds the label/value rows the confirmation screen lists, in display order. Each flow ends
     * with a "DISPLAY_AS_HEADER" entry that carries the header text.
     */
    private ArrayList<Object> buildReviewList() {
        ArrayList<Object> params = new ArrayList<>();
        if (navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY) ||
                navigationType.equals(ActionType.ACTION_NOW_PAY_BANK_LISTED) ||
                navigationType.equals(ActionType.ACTION_NOW_PAY_ONCE_OFF)) {
            params.add(new ObjectDetailValue(getString(R.string.action_now_buy_account_label) + ":", displayTitle));
            params.add(new ObjectDetailValue(getString(R.string.action_now_payee_name_label) + ":", payeeName));
            params.add(new ObjectDetailValue(getString(R.string.action_now_pay_amount_label) + ":", FormatUtils.formatCurrency("" + payAmountInput.getText().toString(), null)));
            params.add(new ObjectDetailValue(getString(R.string.action_now_pay_reference_label) + ":", payReferenceInput.getText().toString()));
            params.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.action_now_label)));
        } else if (navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
            params.add(new ObjectDetailValue(getString(R.string.action_now_buy_account_label) + ":", displayTitle));
            params.add(new ObjectDetailValue(getString(R.string.action_now_transfer_to_account_label) + ":", transferToAccount));
            params.add(new ObjectDetailValue(getString(R.string.action_now_transfer_email_label) + ":", transferEmail));
            params.add(new ObjectDetailValue(getString(R.string.action_now_currency_label) + ":", FormatUtils.formatCurrency("" + transferAmountInput.getText(), currency)));
            params.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.action_now_label_2)));
        } else if (navigationType.equals(ActionType.ACTION_NOW_BUY)) {
            params.add(new ObjectDetailValue(getString(R.string.action_now_buy_account_label) + ":", displayTitle));
            params.add(new ObjectDetailValue(getString(R.string.action_now_contact_name_label) + ":", contactName));
            params.add(new ObjectDetailValue(getString(R.string.action_now_contact_number_label) + ":", contactNumber));
            // Meter-based types have no service provider row. Any other non-null buy type shows
            // the selected contact's provider.
            if (buyType != null && !buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY) && !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY) && !buyType.equals(BuyType.BUY_PREPAID_WATER))
                params.add(new ObjectDetailValue(getString(R.string.action_now_service_provider_label) + ":", selectedContact.getServiceProvider()));
            if (!TextUtils.isEmpty(meterNumber))
                params.add(new ObjectDetailValue(getString(R.string.favourite_actions_meter_number_label) + ":", meterNumber));
            if (buyAmountInput.getVisibility() == View.VISIBLE)
                params.add(new ObjectDetailValue(getString(R.string.action_now_currency_label_2) + ":", FormatUtils.formatCurrency(buyAmountInput.getText(), currency)));
            else {
                switch (buyType) {
                    case BUY_AIRTIME: {
                        // The row uses spinner position minus one, the same offset as
                        // validateForm, and is added only when the selected item is an Airtime.
                        if (productSpinner.getSelectedSpinnerItem() instanceof Airtime) {
                            params.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_currency_label) + ":",
                                    airtimeItems.get(productSpinner.getSpinnerPosition() - 1).getDescription().toString()));
                        }
                        break;
                    }
                    case BUY_SMS:
                    case BUY_DATA: {
                        // Bundle rows read the spinner position directly and are skipped when the
                        // list is null or empty.
                        if (bundleItems != null && !bundleItems.isEmpty())
                            params.add(new ObjectDetailValue(getString(R.string.beneficiary_buy_input_step1_currency_label) + ":",
                                    bundleItems.get(productSpinner.getSpinnerPosition()).getDescription().toString()));
                        break;
                    }
                    default:
                        break;
                }
            }
            params.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.favourite_actions_label)));
        }
        return params;
    }

    /**
     * Retained instance keeps these fields across configuration changes. The arguments must
     * include operationDetail, and its detail values must be an ArrayList for the cast below.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        transactionCode = 97;

        if (getArguments() != null) {
            favourite = (Favourite) getArguments().get("favourite");
            operationDetail = (ResponseOperationDetail.ResponseOperationsDetailResult) getArguments().get("favouriteDialog");
            navigationType = (ActionType) getArguments().getSerializable("NAVIGATION");
        }
        if (operationDetail.getContactDetailValues() != null)
            contactDetailValues = (ArrayList<ContactDetailValue>) operationDetail.getContactDetailValues();
        setToolbarTitle(ActionBarHelper.getTitle(getActivity(), transactionCode, navigationType));
    }

    /**
     * Buy flows load at once, without a token. Every other flow first requests a token and
     * continues in onTokenReceived. Because the instance is retained, a recreated view repeats
     * these loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_action_now, container, false);
        bindViews(rootLayout);

        if (navigationType != null && navigationType.equals(ActionType.ACTION_NOW_BUY)) {
            setHeaderForAction();
            loadCurrentData();
            attachHideKeyboardListener(rootLayout);
        } else {
            mergeToken();
        }
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run before any populate or header method, since all of them write to these widgets. The
     * three buttons are routed through the static tracing wrappers.
     */
    private void bindViews(View view) {
        buyLayout = (LinearLayout) view.findViewById(R.id.action_now_buy_layout);
        transferLayout = (LinearLayout) view.findViewById(R.id.action_now_transfer_layout);
        paymentLayout = (LinearLayout) view.findViewById(R.id.action_now_payment_layout);
        iconImage = (CircleImageView) view.findViewById(R.id.action_now_icon_image);
        titleText = (TextView) view.findViewById(R.id.action_now_title_text);
        subtitleText = (TextView) view.findViewById(R.id.action_now_subtitle_text);
        headerText = (TextView) view.findViewById(R.id.action_now_header_text);

        buyAccountValueText = (TextView) view.findViewById(R.id.action_now_buy_account_value_text);
        buyAccountLabelText = (TextView) view.findViewById(R.id.action_now_buy_account_label_text);
        recipientNameValueText = (TextView) view.findViewById(R.id.action_now_recipient_name_value_text);
        recipientNameLabelText = (TextView) view.findViewById(R.id.action_now_recipient_name_label_text);
        recipientNumberValueText = (TextView) view.findViewById(R.id.action_now_recipient_number_value_text);
        providerValueText = (TextView) view.findViewById(R.id.action_now_provider_value_text);
        providerLabelText = (TextView) view.findViewById(R.id.action_now_provider_label_text);
        recipientNumberLabelText = (TextView) view.findViewById(R.id.action_now_recipient_number_label_text);
        meterNumberLabelText = (TextView) view.findViewById(R.id.action_now_meter_number_label_text);
        meterNumberValueText = (TextView) view.findViewById(R.id.action_now_meter_number_value_text);
        buyAmountInput = (FloatLabelEditText) view.findViewById(R.id.action_now_buy_amount_input);
        freeElectricityInput = (FloatLabelEditText) view.findViewById(R.id.action_now_free_electricity_input);
        transferFromValueText = (TextView) view.findViewById(R.id.action_now_transfer_from_value_text);
        transferFromLabelText = (TextView) view.findViewById(R.id.action_now_transfer_from_label_text);
        transferToValueText = (TextView) view.findViewById(R.id.action_now_transfer_to_value_text);
        transferToLabelText = (TextView) view.findViewById(R.id.action_now_transfer_to_label_text);
        transferEmailLabelText = (TextView) view.findViewById(R.id.action_now_transfer_email_label_text);
        transferEmailValueText = (TextView) view.findViewById(R.id.action_now_transfer_email_value_text);
        paymentFromValueText = (TextView) view.findViewById(R.id.action_now_payment_from_value_text);
        paymentFromLabelText = (TextView) view.findViewById(R.id.action_now_payment_from_label_text);
        payeeNameValueText = (TextView) view.findViewById(R.id.action_now_payee_name_value_text);
        payeeNameLabelText = (TextView) view.findViewById(R.id.action_now_payee_name_label_text);
        productSpinner = (CustomSingleOptionDropDown) view.findViewById(R.id.action_now_product_spinner);
        payAmountInput = (FloatLabelEditText) view.findViewById(R.id.action_now_pay_amount_input);
        payReferenceInput = (FloatLabelEditText) view.findViewById(R.id.action_now_pay_reference_input);
        transferAmountInput = (FloatLabelEditText) view.findViewById(R.id.action_now_transfer_amount_input);
        transferReferenceInput = (FloatLabelEditText) view.findViewById(R.id.action_now_transfer_reference_input);
        submitButton = (Button) view.findViewById(R.id.action_now_submit_button);
        pickerButton = (Button) view.findViewById(R.id.action_now_picker_button);

        moneySendLayout = (LinearLayout) view.findViewById(R.id.action_now_money_send_layout);
        moneySendLabelText = (TextView) view.findViewById(R.id.action_now_money_send_label_text);
        moneySendValueText = (TextView) view.findViewById(R.id.action_now_money_send_value_text);
        moneySendNameText = (TextView) view.findViewById(R.id.action_now_money_send_name_text);
        moneySendNumberText = (TextView) view.findViewById(R.id.action_now_money_send_number_text);
        moneySendAmountInput = (FloatLabelEditText) view.findViewById(R.id.action_now_money_send_amount_input);
        voucherEmailLabelText = (TextView) view.findViewById(R.id.action_now_voucher_email_label_text);
        voucherEmailValueText = (TextView) view.findViewById(R.id.action_now_voucher_email_value_text);
        voucherProductLabelText = (TextView) view.findViewById(R.id.action_now_voucher_product_label_text);
        voucherProductValueText = (TextView) view.findViewById(R.id.action_now_voucher_product_value_text);

        ActionNowFragment fragment = this;
        infoButton = (Button) view.findViewById(R.id.action_now_info_button);
        infoButton.setOnClickListener(v -> onInfoButtonClicked(fragment, v));
        submitButton.setOnClickListener(v -> onSubmitButtonClicked(fragment, v));
        pickerButton.setOnClickListener(v -> onPickerButtonClicked(fragment, v));
    }

    /**
     * The answer comes through onGetProductsSuccess or onGetProductsFailed; the success path leads
     * to handleCustomerProducts.
     */
    public final void loadProducts() {
        productsPresenter.getProducts(new ProductsInput(REQUEST_TAG, null, null, null, Boolean.FALSE, null));
    }

    private void submitAction() {
        // Recorded before any branch, so a limits response that arrives later knows a submit is
        // waiting.
        submitRequested = true;
        if (navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY) || navigationType.equals(ActionType.ACTION_NOW_PAY_BANK_LISTED) || navigationType.equals(ActionType.ACTION_NOW_PAY_ONCE_OFF) || navigationType.equals(ActionType.ACTION_NOW_BUY)) {
            // If the limits need reloading, this submit only starts the reload. showDailyLimits or
            // onResponseReceived(ResponseBuyLimits) then validate and confirm.
            if ((buyType == null || !buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) && limitsReloadPending) {
                if (navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY) || navigationType.equals(ActionType.ACTION_NOW_PAY_BANK_LISTED) || navigationType.equals(ActionType.ACTION_NOW_PAY_ONCE_OFF)) {
                    loadDailyLimits();
                } else {
                    loadBuyLimits();
                }
            } else if (buyType != null && buyType.equals(BuyType.BUY_VOUCHERS) && isVoucherSelectable()) {
                if (buyMenuOptions == null) {
                    loadBuyMenuOptions();
                } else {
                    goToVoucherConfirmation();
                }
            } else if (validateForm()) {
                goToConfirmation();
            }
        } else if (validateForm()) {
            if (navigationType.equals(ActionType.ACTION_NOW_MONEYSEND)) {
                goToMoneySendConfirmation();
            } else {
                goToConfirmation();
            }
        }
    }

    /**
     * Handles only code 888 with RESULT_OK. A buy picks a hint suffix by buyType. If the response
     * is a ResponseBuyAdd with result status above -1, a conclusion fragment is shown instead of
     * the done fragment. Example: status 0 shows the conclusion, status -1 shows the done fragment
     * with the hint.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            final String beneficiaryHint;
            final TransactionWorkflowRequest resultRequest = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
            if (navigationType.equals(ActionType.ACTION_NOW_BUY)) {
                int resId = 0;
                if (buyType.equals(BuyType.BUY_AIRTIME)) {
                    resId = R.string.beneficiary_buy_input_step1_title_appendix;
                } else if (buyType.equals(BuyType.BUY_DATA)) {
                    resId = R.string.beneficiary_buy_input_step1_title_appendix_2;
                } else if (buyType.equals(BuyType.BUY_SMS)) {
                    resId = R.string.beneficiary_buy_input_step1_title_appendix_5;
                } else if (buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)) {
                    resId = R.string.beneficiary_buy_input_step1_title_appendix_4;
                } else if (buyType.equals(BuyType.BUY_PREPAID_ELECTRICITY)) {
                    resId = R.string.beneficiary_buy_input_step1_product_r_string;
                } else if (buyType.equals(BuyType.BUY_PREPAID_WATER)) {
                    resId = R.string.action_now_text_7;
                }
                if (resultRequest != null) {
                    ResponseObject responseObject = resultRequest.getResponse();

                    if (responseObject instanceof ResponseBuyAdd) {
                        ResponseBuyAdd success = (ResponseBuyAdd) responseObject;
                        if (success.getResult().getResultMessage() != null && success.getResult().getResultMessage().getResultStatus().intValue() > -1) {
                            NewGenericConclusionFragment df = NewGenericConclusionFragment.newInstance(false, resultRequest, success.getResult().getResultMessage());
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), df);
                            return;
                        }
                    }

                    beneficiaryHint = getString(R.string.action_now_beneficiary_hint)
                            + " " + getString(resId);
                    NewGenericDoneFragment genericDoneFragment = NewGenericDoneFragment.newInstance(false, resultRequest, beneficiaryHint);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), genericDoneFragment);
                }
            } else if (navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
                NewGenericDoneFragment genericDoneFragment = NewGenericDoneFragment.newInstance(false, resultRequest, null);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), genericDoneFragment);
            } else {
                // For flows other than buy and transfer, the done screen shows the first response
                // message only when its code is "201"; otherwise the message passed is null.
                String responseMessage = null;
                ResponseObject responseObject = resultRequest.getResponse();
                if (responseObject != null &&
                        responseObject.getMessages() != null &&
                        !responseObject.getMessages().isEmpty() &&
                        !TextUtils.isEmpty(responseObject.getMessages().get(0).getCode()) &&
                        responseObject.getMessages().get(0).getCode().equals("201")) {
                    responseMessage = responseObject.getMessages().get(0).getMessage();
                }
                NewGenericDoneFragment genericDoneFragment = NewGenericDoneFragment.newInstance(false, resultRequest, responseMessage);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), genericDoneFragment);
            }
        }
    }

    public final void loadBuyMenuOptions() {
        buyMenuOptionsPresenter.loadBuyMenuOptions(REQUEST_TAG);
    }

    /**
     * Walks the categories with code "VOU", then their subcategories and products. It returns the
     * fees of the first product whose name equals the voucher title, ignoring case, or an empty
     * string if none matches.
     */
    public final String findVoucherFees() {
        String fee = "";
        for (ResponseBuyMenuOptions.Categories item : buyMenuOptions.getResult().getCategories()) {
            if (item.getCode().equals("VOU")) {
                for (ResponseBuyMenuOptions.ListSubcategories listSub : item.getSubcategories().getSubcategories()) {
                    for (ResponseBuyMenuOptions.Products product : listSub.getProducts()) {
                        if (product.getProductName().equalsIgnoreCase(voucherData.getVoucherTitle())) {
                            return product.getFees();
                        }
                    }
                }
            }
        }
        return fee;
    }

    /**
     * The voucher id comes from the favourite as text and must parse as an Integer. Offers arrive
     * in onResponseReceived(ResponseVoucherOffers) or onRequestFailed13.
     */
    public final void loadVoucherOffers() {
        RequestVoucherOffers voucherOffers = new RequestVoucherOffers(null, Integer.valueOf(voucherData.getVoucherId()));
        voucherOffersPresenter.loadVoucherOffers(REQUEST_TAG, voucherOffers);
    }

    /**
     * Lists offer descriptions in response order. counter ends at the last position where an
     * offer's minimum amount equals the favourite's amount, and stays 0 if none does. The item
     * listener is attached before that position is selected.
     */
    public final void setupVoucherSpinner() {
        if (voucherOffers != null) {
            ArrayList<String> objects = new ArrayList<>();
            int counter = 0;
            for (int position = 0; position < voucherOffers.size(); position++) {
                if (voucherOffers.get(position).getMinAmount().equals(voucherData.amount)) {
                    counter = position;
                }
                objects.add(voucherOffers.get(position).getDescription());
            }
            productSpinner.setSpinnerObjects(objects);
            productSpinner.setOnItemSelectedListener(spinnerListener());
            productSpinner.setSpinnerPosition(counter);
        }
    }

    /**
     * For non-voucher buys, spinner position 0, the manual-amount row, shows the amount input and
     * any other position hides it. That visibility is what switches validateForm and
     * goToConfirmation between typed and listed amounts.
     */
    public final AdapterView.OnItemSelectedListener spinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    if (!buyType.equals(BuyType.BUY_VOUCHERS)) {
                        if (productSpinner.getSpinnerPosition() == 0) {
                            buyAmountInput.setVisibility(View.VISIBLE);
                        } else {
                            buyAmountInput.setVisibility(View.GONE);
                        }
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Returns true, so submitAction's voucher branch depends only on buyType and the
     * pending-limits flag.
     */
    public final boolean isVoucherSelectable() {
        return true;
    }

    /**
     * A zero amount is accepted, while a negative amount, a missing result or a bad status goes to
     * the error dialog with a null message. Unlike the other limit callbacks, this one leaves
     * limitsReloadPending untouched.
     */
    @Override
    public void onMoneySendGetLimitsLoaded(ResponseMoneySendGetLimits response) {
        limitsUnavailable = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getDailyAvailableAmount() >= 0) {
                    dailyAvailableLimit = BigDecimal.valueOf(response.getResult().getDailyAvailableAmount());
                } else {
                    onMoneySendGetLimitsError(null, null);
                }
            } else {
                onMoneySendGetLimitsError(null, null);
            }
        } else {
            onMoneySendGetLimitsError(null, null);
        }
    }

    public final void loadContacts() {
        contactsListPresenter.loadContacts(REQUEST_TAG);
    }

    //Check Favourite for category to display correct information
    public final void setupFromPaymentData() {
        // Must run after onContactsList has set selectedContact, whose name and number fill the
        // recipient rows. The favourite type codes map one-to-one onto buy types; an unmatched
        // code leaves buyType as it was.
        ContactDetails details = new ContactDetails(contactDetailValues);
        voucherData = details;
        productNumber = details.reference;
        buyDescription = details.amountDescription;
        buyAmountText = details.amount;
        contactName = selectedContact.getName();
        contactNumber = selectedContact.getContactNumber();

        if (favourite != null) {
            if (favourite.getType().intValue() == 2100135) {
                buyType = BuyType.BUY_AIRTIME;
            } else if (favourite.getType().intValue() == 2100136) {
                buyType = BuyType.BUY_DATA;
            } else if (favourite.getType().intValue() == 2100134) {
                buyType = BuyType.BUY_SMS;
            } else if (favourite.getType().intValue() == 2100137) {
                buyType = BuyType.BUY_PREPAID_ELECTRICITY;
            } else if (favourite.getType().intValue() == 2100142) {
                buyType = BuyType.BUY_FREE_BASIC_ELECTRICITY;
            } else if (favourite.getType().intValue() == 2100143) {
                buyType = BuyType.BUY_PREPAID_WATER;
            } else if (favourite.getType().equals(2000106)) {
                buyType = BuyType.BUY_VOUCHERS;
            }
        }
        setToolbarTitle(ActionBarHelper.getBuyTitle(getActivity(), buyType));
        currency = voucherData.currency;
        productNumber = voucherData.reference;
        accountAlias = voucherData.alias;
        // With an alias the account shows as "alias - number"; without one, just the number.
        if (!TextUtils.isEmpty(accountAlias)) {
            displayTitle = accountAlias + " - " + productNumber;
            buyAccountValueText.setText(displayTitle);
        } else {
            buyAccountValueText.setText(productNumber);
            displayTitle = productNumber;
        }
        recipientNameValueText.setText(contactName);
        recipientNumberValueText.setText(contactNumber);

        buyLayout.setVisibility(View.VISIBLE);
        transferLayout.setVisibility(View.GONE);
        paymentLayout.setVisibility(View.GONE);
        moneySendLayout.setVisibility(View.GONE);
        buyAccountLabelText.setText(getString(R.string.action_now_buy_account_label) + ":");
        recipientNameLabelText.setText(getString(R.string.action_now_contact_name_label) + ":");
        recipientNumberLabelText.setText(getString(R.string.action_now_contact_number_label) + ":");
        voucherProductLabelText.setText(getString(R.string.action_now_voucher_product) + ":");
        // Each buy type shows its own rows and starts its own loads. Airtime loads options and
        // limits, SMS and data load bundles and limits, prepaid electricity and water load limits
        // only, free basic electricity loads nothing, and vouchers load offers.
        switch (buyType) {
            case BUY_AIRTIME: {
                providerLabelText.setVisibility(View.VISIBLE);
                providerLabelText.setText(getString(R.string.action_now_service_provider_label) + ":");
                providerValueText.setVisibility(View.VISIBLE);
                providerValueText.setText(selectedContact.getServiceProvider());
                productSpinner.setTitle(getString(R.string.action_now_product_title));
                productSpinner.setErrorText(getString(R.string.action_now_product_error_2));
                buyAmountInput.getEditText().setText(buyAmountText);
                if (!onceOffContact) {
                    loadAirtimeList();
                    loadBuyLimits();
                }
                break;
            }
            case BUY_SMS: {
                providerLabelText.setVisibility(View.VISIBLE);
                providerLabelText.setText(getString(R.string.action_now_service_provider_label) + ":");
                providerValueText.setVisibility(View.VISIBLE);
                providerValueText.setText(selectedContact.getServiceProvider());
                productSpinner.setTitle(getString(R.string.action_now_product_title));
                // The bundle type string comes from resources and is sent as the bundle request's
                // filter. showRetryBundleError reuses it on retry.
                bundleType = getString(R.string.action_now_bundle_type_2);
                productSpinner.setErrorText(getString(R.string.action_now_product_error_4));
                loadBundles(bundleType);
                loadBuyLimits();
                break;
            }
            case BUY_DATA: {
                providerLabelText.setVisibility(View.VISIBLE);
                providerLabelText.setText(getString(R.string.action_now_service_provider_label) + ":");
                providerValueText.setVisibility(View.VISIBLE);
                providerValueText.setText(selectedContact.getServiceProvider());
                productSpinner.setTitle(getString(R.string.action_now_product_title));
                bundleType = getString(R.string.action_now_bundle_type);
                productSpinner.setErrorText(getString(R.string.action_now_product_error_3));
                loadBundles(bundleType);
                loadBuyLimits();
                break;
            }
            case BUY_PREPAID_ELECTRICITY: {
                // The contact's meter number replaces the favourite's only when the contact has
                // one.
                if (!TextUtils.isEmpty(selectedContact.getMeterNumber())) {
                    meterNumber = selectedContact.getMeterNumber();
                }
                meterNumberLabelText.setVisibility(View.VISIBLE);
                meterNumberValueText.setVisibility(View.VISIBLE);
                meterNumberValueText.setText(meterNumber);
                productSpinner.setVisibility(View.GONE);
                buyAmountInput.setVisibility(View.VISIBLE);
                buyAmountInput.setHint(getString(R.string.action_now_currency_label_2));
                buyAmountInput.getEditText().setText(buyAmountText);
                loadBuyLimits();
                break;
            }
            case BUY_PREPAID_WATER: {
                if (!TextUtils.isEmpty(selectedContact.getWaterMeterNumber())) {
                    meterNumber = selectedContact.getWaterMeterNumber();
                }
                meterNumberLabelText.setVisibility(View.VISIBLE);
                meterNumberValueText.setVisibility(View.VISIBLE);
                meterNumberValueText.setText(meterNumber);
                productSpinner.setVisibility(View.GONE);
                buyAmountInput.setVisibility(View.VISIBLE);
                buyAmountInput.setHint(getString(R.string.action_now_currency_label_2));
                buyAmountInput.getEditText().setText(buyAmountText);
                loadBuyLimits();
                break;
            }
            // Free basic electricity hides the account and amount rows and asks only for a meter
            // number. It loads no limits, which matches submitAction skipping the reload and
            // validateForm skipping the limit check for this type.
            case BUY_FREE_BASIC_ELECTRICITY: {
                if (!TextUtils.isEmpty(selectedContact.getMeterNumber())) {
                    meterNumber = selectedContact.getMeterNumber();
                }
                buyAccountLabelText.setVisibility(View.GONE);
                buyAccountValueText.setVisibility(View.GONE);
                productSpinner.setVisibility(View.GONE);
                buyAmountInput.setVisibility(View.GONE);
                meterNumberLabelText.setVisibility(View.GONE);
                freeElectricityInput.setVisibility(View.VISIBLE);
                freeElectricityInput.getEditText().setText(meterNumber);

                break;
            }
            case BUY_VOUCHERS: {
                buyAccountLabelText.setVisibility(View.VISIBLE);
                buyAccountValueText.setVisibility(View.VISIBLE);
                productSpinner.setVisibility(View.GONE);
                buyAmountInput.setVisibility(View.GONE);
                meterNumberLabelText.setVisibility(View.GONE);
                freeElectricityInput.setVisibility(View.GONE);
                voucherProductLabelText.setVisibility(View.VISIBLE);
                voucherProductValueText.setVisibility(View.VISIBLE);
                voucherProductValueText.setText(voucherData.productName);
                voucherEmailLabelText.setVisibility(View.VISIBLE);
                voucherEmailValueText.setVisibility(View.VISIBLE);
                voucherEmailValueText.setText(voucherData.email);
                loadVoucherOffers();
                break;
            }
            default:
                break;
        }
        submitButton.setText(getString(R.string.action_now_submit_button));
    }

    /**
     * The bundle type string filters the list. The answer arrives in onBundlesList or
     * onBundlesListFailed.
     */
    public final void loadBundles(final String fromstatement) {
        RequestBundlesList request = new RequestBundlesList(null, fromstatement);
        bundlesListPresenter.loadBundles(REQUEST_TAG, request);
    }

    /**
     * The item listener is detached and the selection cleared until showAirtimeList refills the
     * spinner and attaches a new listener.
     */
    public final void loadAirtimeList() {
        productSpinner.clearSelection();
        productSpinner.setOnItemSelectedListener(null);
        airtimeListPresenter.loadAirtimeList(REQUEST_TAG);
    }

    /**
     * Clears the transfer fields, then scans the favourite's details by id. 5001 fills the source
     * number, 5003 the destination, 5004 and 5005 the account type codes, 5002 the currency, 1 the
     * amount and 3 the date. The alias ids 5009 and 5010 and the email id 5008 count only when
     * customer-visible. A repeated id overwrites the earlier value.
     */
    public final void populateTransferView() {
        buyLayout.setVisibility(View.GONE);
        transferLayout.setVisibility(View.VISIBLE);
        paymentLayout.setVisibility(View.GONE);
        moneySendLayout.setVisibility(View.GONE);
        transferFromLabelText.setText(getString(R.string.action_now_buy_account_label) + ":");
        transferToLabelText.setText(getString(R.string.action_now_transfer_to_account_label) + ":");
        transferEmailLabelText.setText(getString(R.string.action_now_transfer_email_label) + ":");
        accountAlias = null;
        productNumber = null;
        toAccountAlias = null;
        toAccountNumber = null;
        transferEmail = null;
        transferAmount = null;
        transferDate = null;

        for (ContactDetailValue item : contactDetailValues) {
            if (item.getContactDetailId().equals(5001)) {
                productNumber = item.getLabelValue();
            } else if (item.getContactDetailId().equals(5009) && item.getCustomerVisible()) {
                displayTitle = item.getLabelValue();
                accountAlias = item.getLabelValue();
            } else if (item.getContactDetailId().equals(5003)) {
                toAccountNumber = item.getLabelValue();
            } else if (item.getContactDetailId().equals(5010) && item.getCustomerVisible()) {
                transferToAccount = item.getLabelValue();
                toAccountAlias = item.getLabelValue();
            } else if (item.getContactDetailId().equals(5008) && item.getCustomerVisible()) {
                transferEmail = item.getLabelValue();
            } else if (item.getContactDetailId().equals(1)) {
                transferAmount = item.getLabelValue();
                transferAmount = FormatUtils.parseAmountToPlain(transferAmount);
            } else if (item.getContactDetailId().equals(3)) {
                transferDate = item.getLabelValue();
            } else if (item.getContactDetailId().equals(5004)) {
                toAccountType = item.getLabelValue();
            } else if (item.getContactDetailId().equals(5005)) {
                toAccountSubtype = item.getLabelValue();
            } else if (item.getContactDetailId().equals(5002)) {
                currency = item.getLabelValue();
            }
        }

        // A missing date defaults to today, but only when the session has a language region
        // definition.
        if ((transferDate == null || transferDate.isEmpty())
                && SessionInformation.getSingleton().getLanguageRegionDefinition() != null) {
            transferDate = DateUtils.getDateStringToDisplay(new DateTime());
        }

        if (!TextUtils.isEmpty(accountAlias)) {
            transferFromValueText.setText(accountAlias);
        } else {
            transferFromValueText.setText(productNumber);
            displayTitle = productNumber;
        }
        if (!TextUtils.isEmpty(toAccountAlias)) {
            transferToValueText.setText(toAccountAlias);
        } else {
            transferToValueText.setText(toAccountNumber);
            transferToAccount = toAccountNumber;
        }

        if (!TextUtils.isEmpty(transferEmail)) {
            transferEmailValueText.setText(transferEmail);
        } else {
            transferEmailLabelText.setVisibility(View.GONE);
            transferEmailValueText.setVisibility(View.GONE);
        }
        transferAmountInput.getEditText().setText(transferAmount);

        submitButton.setText(getString(R.string.action_now_submit_button_4));
        // Both loads run together, and both answers go through handleCustomerProducts, so for a
        // transfer that method runs twice.
        loadProducts();
        loadTransferToList();
    }

    /**
     * Finds the favourite's contact by comparing its contact id with detail id 5005 for money
     * send, or 5021 for the other flows. The last match wins. With no match, a home-only dialog
     * ends the flow; otherwise the flow continues to its own populate step.
     */
    @Override
    public void onContactsList(ResponseContactsList contacts) {
        if (MessageResolver.getInstance().isStatusOk(contacts)) {
            ArrayList<Contact> contactItems = contacts.getResult().getItemsList();
            if (operationDetail != null) {
                // Look up the contact this favourite refers to
                for (Contact contact : contactItems) {
                    for (ContactDetailValue detailValue : operationDetail.getContactDetailValues()) {
                        if (navigationType.equals(ActionType.ACTION_NOW_MONEYSEND)) {
                            if (detailValue.getContactDetailId().equals(5005) && detailValue.getLabelValue().equals(contact.getContactId())) {
                                onceOffContact = false;
                                selectedContact = contact;
                            }
                        } else if (detailValue.getContactDetailId().equals(5021) && detailValue.getLabelValue().equals(contact.getContactId())) {
                            onceOffContact = false;
                            selectedContact = contact;
                        }
                    }
                }
            }
            if (onceOffContact) {
                showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.ONLY_HOME,
                        getString(R.string.action_now_default_styled_dialog_2), null);
            } else {
                if (navigationType.equals(ActionType.ACTION_NOW_MONEYSEND)) {
                    populateMoneySendContact();
                    loadProfileContacts();
                } else {
                    setupFromPaymentData();
                }
            }
        } else {
            onContactsListFailed(null, null);
        }
    }

    /**
     * Retry reloads the contact list, and home does nothing more here.
     */
    @Override
    public void onContactsListFailed(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadContacts();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    /**
     * The answer comes through onCustomerProductsLoaded2, which shares handleCustomerProducts with
     * the products call.
     */
    public final void loadTransferToList() {
        transferToListPresenter.requestTransferToList(REQUEST_TAG);
    }

    @Override
    public void onCustomerProductsLoaded2(ResponseCustomerProducts products) {
        handleCustomerProducts(products);
    }

    /**
     * Retry reloads the transfer-to list, not the products.
     */
    @Override
    public void onCustomerProductsFailed2(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadTransferToList();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    /**
     * Matches the favourite's beneficiary by exact name and takes the first match, then loads that
     * beneficiary's details. With no match, a one-button dialog routes to action 0. An empty list
     * or a bad status only hides the loader.
     */
    @Override
    public void onBeneficiariesListAltLoaded(ResponseBeneficiariesList beneficiariesList) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(beneficiariesList) && beneficiariesList.getResult() != null
                && !beneficiariesList.getResult().getItemsList().isEmpty()) {
            beneficiaries = beneficiariesList.getResult().getItemsList();
            paymentDetails = new ScheduledPaymentDetails(contactDetailValues);
            Boolean benefeciaryExists = Boolean.FALSE;

            for (Beneficiary beneficiary : beneficiaries) {
                if (beneficiary.getBeneficiaryName().equals(paymentDetails.getBeneficiaryName())) {
                    selectedBeneficiary = beneficiary;
                    benefeciaryExists = Boolean.TRUE;
                    break;
                }
            }
            if (benefeciaryExists) {
                loadBeneficiaryDetails();
                return;
            }
            showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.action_now_one_button_account_dialog), false, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int dialogID) {
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                }

                @Override
                public void onRetryCloseRequested(int dialogID) {

                }

                @Override
                public void onHomeRequested(int dialogID) {

                }
            }, getString(R.string.product_chooser_retry_button_2));
        }
    }

    /**
     * Retry reloads beneficiaries, which shows the loader again.
     */
    @Override
    public void onBeneficiariesListAltFailed(String errorMsg, ErrorObj errorObj) {
        hideLoading();
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadBeneficiaries();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    public final void loadBeneficiaries() {
        showLoading();
        beneficiariesListPaymentsPresenter.loadBeneficiaries(REQUEST_TAG);
    }

    /**
     * Uses the beneficiary id parsed into paymentDetails, so onBeneficiariesListAltLoaded must
     * have run first.
     */
    public final void loadBeneficiaryDetails() {
        beneficiaryDetailsPresenter.loadBeneficiaryDetails(REQUEST_TAG, new RequestBeneficiaryDetails(null, paymentDetails.getBeneficiaryId()));
    }

    /**
     * Copies the server's account and notification details onto the beneficiary matched by name,
     * then fills the payment view. A bad status or a missing detail object leaves the screen
     * unchanged.
     */
    @Override
    public void onBeneficiaryDetailsReceived(ResponseBeneficiaryDetails beneficiaryDetailsResponse) {
        if (MessageResolver.getInstance().isStatusOk(beneficiaryDetailsResponse) && beneficiaryDetailsResponse.getResult() != null
                && beneficiaryDetailsResponse.getResult().getBeneficiaryDetails() != null) {
            final BeneficiaryDetails beneficiaryDetails = beneficiaryDetailsResponse.getResult().getBeneficiaryDetails();
            if (selectedBeneficiary != null) {
                selectedBeneficiary.setAtlCode(beneficiaryDetails.getAtlCode());
                selectedBeneficiary.setBalCode(beneficiaryDetails.getBalCode());
                selectedBeneficiary.setBalDesc(beneficiaryDetails.getBalDesc());
                selectedBeneficiary.setBedAccNumber(beneficiaryDetails.getBedAccNumber());
                selectedBeneficiary.setEmailAddress(beneficiaryDetails.getEmailAddress());
                selectedBeneficiary.setMobileNumber(beneficiaryDetails.getMobileNumber());
                selectedBeneficiary.setNotifyEmail(beneficiaryDetails.getNotifyEmail());
                selectedBeneficiary.setNotifySms(beneficiaryDetails.getNotifySMS());
                selectedBeneficiary.setLastStmtRefBeneficiary(beneficiaryDetails.getLastStmtRefBeneficiary());
                selectedBeneficiary.setLastStmtRefClient(beneficiaryDetails.getLastStmtRefClient());
                populateBeneficiaryView();
            } else {
                onBeneficiaryDetailsFailed(null, null);
            }
        }
    }

    @Override
    public void onBeneficiaryDetailsFailed(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadBeneficiaryDetails();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    /**
     * Fills the payment layout and normalises the request fields. Empty codes and references
     * become null, and defaults fill the category, option and confirmation fields. It loads the
     * daily limits last, once productNumber is known.
     */
    public final void populateBeneficiaryView() {
        paymentDetails = new ScheduledPaymentDetails(contactDetailValues);
        buyLayout.setVisibility(View.GONE);
        transferLayout.setVisibility(View.GONE);
        paymentLayout.setVisibility(View.VISIBLE);

        paymentFromLabelText.setText(getString(R.string.action_now_buy_account_label) + ":");
        payeeNameLabelText.setText(getString(R.string.action_now_payee_name_label) + ":");
        productNumber = paymentDetails.getProductNumber();
        accountAlias = paymentDetails.getAlias();
        payeeName = paymentDetails.getBeneficiaryName();
        presetAmount = paymentDetails.getAmount();
        currency = paymentDetails.getCurrency();
        transactionDate = "" + DateTime.now();
        optionText = paymentDetails.getOptionText();
        optionCode = paymentDetails.getOptionCode();
        beneficiaryReference = paymentDetails.getBeneficiaryReference();
        clientReference = paymentDetails.getClientReference();
        confirmationText = paymentDetails.getConfirmationText();
        confirmationCode = paymentDetails.getOptionCode();
        statusCode = null;
        beneficiaryCode = paymentDetails.getBeneficiaryCode();
        beneficiaryId = paymentDetails.getBeneficiaryId();
        accountCategory = paymentDetails.getAccountCategory();
        if (transactionDate != null && !transactionDate.isEmpty()) {
            transactionDate = FormatUtils.normalizeDateInput(transactionDate);
        }
        if (beneficiaryCode.isEmpty()) {
            beneficiaryCode = null;
        }
        if (accountCategory == null || accountCategory.isEmpty()) {
            accountCategory = "01";
        }
        statusCode = "0";
        // Whichever of the text and the code is present decides the other. Example: text "No" with
        // no code gives code "N"; code "Y" with no text gives "Yes"; neither present gives
        // "N"/"No".
        if (confirmationText != null && !confirmationText.isEmpty()) {
            if (confirmationCode == null || confirmationCode.isEmpty()) {
                if (confirmationText.equals("No")) {
                    confirmationCode = "N";
                } else {
                    confirmationCode = "Y";
                }
            }
        } else {
            if (confirmationCode != null && !confirmationCode.isEmpty()) {
                if (confirmationCode.equals("N")) {
                    confirmationText = "No";
                } else {
                    confirmationText = "Yes";
                }
            } else {
                confirmationCode = "N";
                confirmationText = "No";
            }
        }
        if (beneficiaryReference.isEmpty()) {
            beneficiaryReference = null;
        }
        if (clientReference.isEmpty()) {
            clientReference = null;
        }
        // Anything other than an own-beneficiary payment, including once-off, is sent as a
        // bank-listed beneficiary.
        if (navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY)) {
            beneficiaryKind = "OwnBen";
            beneficiaryKindCode = "OB";
        } else {
            beneficiaryKind = "BankListedBen";
            beneficiaryKindCode = "B";
        }
        if (optionText == null || optionText.isEmpty()) {
            optionText = "No";
        }
        if (optionCode == null || optionCode.isEmpty()) {
            optionCode = "N";
        }
        beneficiaryStatement = selectedBeneficiary.getStatementDescriptionBeneficiary();
        clientStatement = selectedBeneficiary.getStatementDescriptionClient();
        beneficiaryEmail = selectedBeneficiary.getEmailAddress();
        beneficiaryMobile = selectedBeneficiary.getMobileNumber();
        emailNotifyFlag = "0";
        smsNotifyFlag = "0";
        // When both email and mobile exist, both flags become "1" and the type is "SMS", because
        // the mobile check runs second. With neither, the type falls back to "None" and the code
        // to "N".
        if (!TextUtils.isEmpty(beneficiaryEmail)) {
            emailNotifyFlag = "1";
            notificationType = "Email";
            notificationCode = "E";
        }
        if (!TextUtils.isEmpty(beneficiaryMobile)) {
            smsNotifyFlag = "1";
            notificationType = "SMS";
            notificationCode = "S";
        }
        if (TextUtils.isEmpty(notificationType)) {
            notificationType = "None";
        }
        if (TextUtils.isEmpty(notificationCode)) {
            notificationCode = "N";
        }
        if (beneficiaryId == null) {
            beneficiaryId = selectedBeneficiary.getEntryId();
        }
        if (!TextUtils.isEmpty(accountAlias)) {
            displayTitle = accountAlias + " - " + productNumber;
            paymentFromValueText.setText(displayTitle);
        } else {
            paymentFromValueText.setText(productNumber);
            displayTitle = productNumber;
        }
        payeeNameValueText.setText(payeeName);
        payAmountInput.getEditText().setText(presetAmount);
        payReferenceInput.getEditText().setText(beneficiaryStatement);
        loadDailyLimits();
        submitButton.setText(getString(R.string.action_now_submit_button_3));
    }

    /**
     * Parses the favourite as phone-book details and shows the source account, contact and preset
     * amount in the money send layout. Limits are loaded for a contact that was matched, meaning
     * not once-off.
     */
    public final void populateMoneySendContact() {
        moneySendDetails = new PhoneBookDetails(contactDetailValues);
        buyLayout.setVisibility(View.GONE);
        transferLayout.setVisibility(View.GONE);
        paymentLayout.setVisibility(View.GONE);
        moneySendLayout.setVisibility(View.VISIBLE);

        moneySendLabelText.setText(getString(R.string.action_now_buy_account_label) + ":");

        productNumber = moneySendDetails.getProductNumber();
        accountAlias = moneySendDetails.getAlias();
        if (!TextUtils.isEmpty(accountAlias)) {
            displayTitle = accountAlias + " - " + productNumber;
            moneySendValueText.setText(displayTitle);
        } else {
            displayTitle = productNumber;
            moneySendValueText.setText(displayTitle);
        }
        presetAmount = moneySendDetails.getAmount();
        moneySendAmountInput.getEditText().setText(presetAmount);
        moneySendNameText.setText(moneySendDetails.getName());
        moneySendNumberText.setText(moneySendDetails.getPhoneNumber());
        submitButton.setText(getString(R.string.action_now_submit_button_2));

        if (!onceOffContact & !navigationType.equals(BuyType.BUY_VOUCHERS)) {
            loadMoneySendLimits();
        }
    }

    public final void loadMoneySendLimits() {
        moneySendGetLimitsPresenter.loadLimits(REQUEST_TAG);
    }

    public final void loadProfileContacts() {
        profileDetailsContactsPresenter.loadContacts(REQUEST_TAG);
    }

    /**
     * Stores the profile's "SMN" number for goToMoneySendConfirmation. A null response or result
     * opens the retry dialog instead.
     */
    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts contactsForProfileDetails) {
        if (contactsForProfileDetails != null && contactsForProfileDetails.getResult() != null) {
            smnNumber = ContactLookup.findPhoneNumber(contactsForProfileDetails.getResult().getPhoneNumberDetails(), "SMN");
        } else {
            onProfileDetailsContactsFailed(getString(R.string.login_failed_message), null);
        }
    }

    @Override
    public void onProfileDetailsContactsFailed(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadProfileContacts();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });

    }

    /**
     * Back-only dialog used when filtering leaves no airtime or bundle options.
     */
    public final void showNoItemsDialog(String message) {
        showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.ONLY_BACK, message, null);
    }

    /**
     * Retry reloads the airtime list, which also clears the spinner first.
     */
    public final void showRetryAirtimeError(String message) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadAirtimeList();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    /**
     * Retry reloads bundles with the bundle type currently stored.
     */
    public final void showRetryBundleError(String message) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadBundles(bundleType);
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    /**
     * Keeps only the bundles for the contact's provider and preselects the first one whose
     * description equals the favourite's, ignoring case. An empty result, a bad status or a
     * missing list disables the spinner and shows a dialog.
     */
    @Override
    public void onBundlesList(ResponseBundlesList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null && response.getResult().getItemsList() != null) {
                bundleItems = BuyRequests.filterBundles(selectedContact.getServiceProviderCode(), response.getResult().getItemsList());
                if (!bundleItems.isEmpty()) {
                    productSpinner.setSpinnerObjects(bundleItems);
                    productSpinner.setDisabled(false);
                    int position = 0;
                    for (Bundle item : bundleItems) {
                        if (item.getDescription().equalsIgnoreCase(buyDescription)) {
                            productSpinner.getSpinner().setSelectedIndex(position);
                            break;
                        }
                        position++;
                    }
                } else {
                    showNoItemsDialog(getString(R.string.action_now_no_items_dialog_error_2));
                    productSpinner.setDisabled(true);
                }
            } else {
                showRetryBundleError(getString(R.string.login_failed_message));
                productSpinner.setDisabled(true);
            }
        } else {
            showRetryBundleError(getString(R.string.login_failed_message));
            productSpinner.setDisabled(true);
        }
    }

    @Override
    public void onBundlesListFailed(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showRetryBundleError(displayMessage);
        productSpinner.setDisabled(true);
    }

    /**
     * Puts a manual-amount row at index 0, then preselects by description. Example: when the
     * favourite's description matches airtimeItems[2], the loop stops at spinner index 3. A match
     * on the manual row's text selects index 0.
     */
    @Override
    public void showAirtimeList(ResponseAirtimeList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null && response.getResult().getItemsList() != null) {
                airtimeItems = BuyRequests.filterAirtime(selectedContact.getServiceProviderCode(), response.getResult().getItemsList());
                final ArrayList<Object> objects = new ArrayList<>();
                if (!airtimeItems.isEmpty()) {
                    objects.addAll(airtimeItems);
                    final Airtime amount = new Airtime(null, "-1", getString(R.string.action_now_buy_description));
                    objects.add(0, amount);
                    productSpinner.setSpinnerObjects(objects);
                    productSpinner.setOnItemSelectedListener(spinnerListener());
                    productSpinner.setDisabled(false);
                    int position = 0;
                    for (Object item : objects) {
                        if (((Airtime) item).getDescription().equalsIgnoreCase(buyDescription)) {
                            productSpinner.getSpinner().setSelectedIndex(position);
                            break;
                        }
                        position++;
                    }
                } else {
                    showNoItemsDialog(getString(R.string.action_now_no_items_dialog_error));
                    productSpinner.setDisabled(true);
                }
            } else {
                showRetryAirtimeError(getString(R.string.login_failed_message));
                productSpinner.setDisabled(true);
            }
        } else {
            showRetryAirtimeError(getString(R.string.login_failed_message));
            productSpinner.setDisabled(true);
        }
    }

    @Override
    public void onAirtimeListFailed(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showRetryAirtimeError(displayMessage);
        productSpinner.setDisabled(true);
    }

    /**
     * An empty offer list is treated as a failure. Otherwise the first offer's indicator chooses
     * between amount entry and the offer spinner, and the menu options are then loaded for the fee
     * lookup. A non-OK status does nothing here.
     */
    @Override
    public void onResponseReceived(ResponseVoucherOffers response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            voucherOffers = response.getResult().getOffers();
            if (voucherOffers.isEmpty()) {
                onRequestFailed13(null, null);
            } else {
                maxVoucherAmount = response.getResult().getOffers().get(0).getMaxAmount();
                minVoucherAmount = response.getResult().getOffers().get(0).getMinAmount();
                if (voucherOffers != null) {
                    if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("1")) {
                        buyAmountInput.setHint(getString(R.string.action_now_buy_amount));
                        buyAmountInput.getEditText().setText(voucherData.amount);
                        buyAmountInput.setVisibility(View.VISIBLE);
                        productSpinner.setVisibility(View.GONE);
                    } else if (voucherOffers.get(0).getVariableAmountIndicator().equalsIgnoreCase("0")) {
                        setupVoucherSpinner();
                        productSpinner.setVisibility(View.VISIBLE);
                        buyAmountInput.setVisibility(View.GONE);
                    }
                }
                loadBuyMenuOptions();
            }
        }
    }

    /**
     * Retry reloads the voucher offers; home is left to the dialog itself.
     */
    public final ActionDialogFragment.DialogListener voucherOffersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadVoucherOffers();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        };
    }

    /**
     * Failure callback for voucher offers, reached from the presenter or from an empty offer list.
     */
    @Override
    public void onRequestFailed13(String errorMsg, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj), true, voucherOffersRetryListener());
    }

    /**
     * Stores the options for findVoucherFees. Storing them does not continue to confirmation on
     * its own.
     */
    @Override
    public void onResponseReceived(ResponseBuyMenuOptions response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null && response.getResult() != null) {
                buyMenuOptions = response;
            } else {
                onRequestFailed(null, null);
            }
        } else {
            onRequestFailed(null, null);
        }
    }

    /**
     * The message is passed to the dialog as given, without MessageResolver, and retry reloads the
     * buy menu options.
     */
    @Override
    public void onRequestFailed(String errorMsg, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMsg, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadBuyMenuOptions();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        handleCustomerProducts(response);
    }

    /**
     * Works out the source account for the flow, then looks for it among the customer's products,
     * ignoring case. Buy uses the parsed reference, money send id 5001, and transfer and the
     * listed payments id 2. Once-off payment keeps whatever productNumber already held.
     * Eligibility depends on the flow, but the balance is taken from the matching product even
     * when it is not eligible.
     */
    public final void handleCustomerProducts(ResponseCustomerProducts response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                && response.getResult().getListCustomerProducts() != null) {
            if (navigationType.equals(ActionType.ACTION_NOW_BUY)) {
                voucherData = new ContactDetails(contactDetailValues);
                productNumber = voucherData.reference;
            } else if (navigationType.equals(ActionType.ACTION_NOW_MONEYSEND)) {
                if (contactDetailValues != null && !contactDetailValues.isEmpty()) {
                    for (ContactDetailValue item : contactDetailValues) {
                        if (item.getContactDetailId().intValue() == 5001) {
                            productNumber = item.getLabelValue();
                        }
                    }
                }
            } else if (navigationType.equals(ActionType.ACTION_NOW_TRANSFER) ||
                    navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY) ||
                    navigationType.equals(ActionType.ACTION_NOW_PAY_BANK_LISTED)) {
                if (contactDetailValues != null && !contactDetailValues.isEmpty()) {
                    for (ContactDetailValue item : contactDetailValues) {
                        if (item.getContactDetailId().intValue() == 2) {
                            productNumber = item.getLabelValue();
                        }
                    }
                }
            }
            boolean isValidProduct = false;
            if (!TextUtils.isEmpty(productNumber)) {
                for (CustomerProduct product : response.getResult().getListCustomerProducts()) {
                    final boolean validateProductType;
                    if (navigationType.equals(ActionType.ACTION_NOW_BUY)) {
                        validateProductType = ProductHelper.isBuyEligible(product);
                    } else if (!navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
                        validateProductType = ProductHelper.isPaymentEligible(product);
                    } else {
                        validateProductType = ProductHelper.isTransferEligible(product);
                    }
                    // Example: productNumber "123" matches a buy-eligible product "123", so
                    // selectedProduct and accountBalance are set from it and the flow goes on to
                    // load contacts.
                    if (product.getNumber().equalsIgnoreCase(productNumber)) {
                        if (validateProductType) {
                            selectedProduct = product;
                            isValidProduct = true;
                        }
                        accountBalance = new BigDecimal(product.getAvaibleBalance());
                        break;
                    }
                }
            }

            // A transfer is also allowed when its destination is one of the customer's own products
            if (!TextUtils.isEmpty(toAccountNumber) && navigationType != null && navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
                for (CustomerProduct product : response.getResult().getListCustomerProducts()) {
                    if (product.getNumber().equalsIgnoreCase(toAccountNumber)) {
                        isValidProduct = true;
                        break;
                    }
                }
            }
            // When no valid product is found, a home-only dialog ends the flow. Buy and money send
            // continue to contacts and payments to beneficiaries, while a transfer needs nothing
            // more.
            if (!isValidProduct) {
                showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.ONLY_HOME,
                        getString(R.string.action_now_default_styled_dialog),
                        null);
            } else if (navigationType.equals(ActionType.ACTION_NOW_BUY) || navigationType.equals(ActionType.ACTION_NOW_MONEYSEND)) {
                loadContacts();
            } else if (!navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
                loadBeneficiaries();
            }
        } else {
            showMissingProductError();
        }
    }

    /**
     * Shown when the products response fails its status or carries no product list.
     */
    public final void showMissingProductError() {
        showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.ONLY_HOME,
                getString(R.string.product_chooser_empty_view_error_error),
                null);
    }

    /**
     * Retry reloads the products.
     */
    @Override
    public void onGetProductsFailed(String errorMsg, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMsg, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadProducts();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

    /**
     * Vouchers open the voucher details screen with request code 800. Every other type is reopened
     * through FavouriteActions. buyType must already be set, because equals is called on it.
     */
    public final void showFavouriteDetails() {
        if (buyType.equals(BuyType.BUY_VOUCHERS)) {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putSerializable("VOUCHER_TITLE_TAG", voucherData.getVoucherTitle());
            bundle.putInt("VOUCHER_ID_TAG", Integer.valueOf(voucherData.getVoucherId()));
            bundle.putSerializable("VOUCHER_FAVOURITE_TAG", voucherData);
            bundle.putSerializable("phoneBook",
                    new PhoneBookObject(selectedContact.getName(), selectedContact.getContactNumber(), null, null, null, null, null, null, null));
            bundle.putSerializable("NAVIGATION", ActionType.BLU_VOUCHER_FROM_CONTACT_LIST);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, BuyBluVoucherOnceOffDetailsActivity.class, bundle, null);
        } else {
            FavouriteActions.openFavourite((BaseActivity) getActivity(), favourite, operationDetail, Boolean.FALSE);
        }
    }

    /**
     * Picks the icon and texts for the navigation type and shows the favourite's name as the
     * subtitle, so favourite must be non-null. Focus then moves to the submit button.
     */
    public final void setHeaderForAction() {
        if (navigationType.equals(ActionType.ACTION_NOW_BUY)) {
            iconImage.setImageResource(R.drawable.ic_action_now_buy);
            titleText.setText(getString(R.string.action_now_submit_button));
            subtitleText.setText(favourite.getName());
            headerText.setText(getString(R.string.action_now_text));
        } else if (navigationType.equals(ActionType.ACTION_NOW_TRANSFER)) {
            iconImage.setImageResource(R.drawable.ic_action_now_transfer);
            titleText.setText(getString(R.string.action_now_submit_button_4));
            subtitleText.setText(favourite.getName());
            headerText.setText(getString(R.string.action_now_label_2));
        } else if (navigationType.equals(ActionType.ACTION_NOW_PAY_ONCE_OFF)) {
            iconImage.setImageResource(R.drawable.ic_action_now_pay_once_off);
            titleText.setText(getString(R.string.action_now_text_4));
            subtitleText.setText(favourite.getName());
            headerText.setText(getString(R.string.action_now_label_2));
        } else if (navigationType.equals(ActionType.ACTION_NOW_PAY_BANK_LISTED)) {
            iconImage.setImageResource(R.drawable.ic_action_now_pay_listed);
            titleText.setText(getString(R.string.action_now_text_4));
            subtitleText.setText(favourite.getName());
            headerText.setText(getString(R.string.action_now_label));
        } else if (navigationType.equals(ActionType.ACTION_NOW_PAY_OWN_BENEFICIARY)) {
            iconImage.setImageResource(R.drawable.ic_action_now_pay_beneficiary);
            titleText.setText(getString(R.string.action_now_text_4));
            subtitleText.setText(favourite.getName());
            headerText.setText(getString(R.string.action_now_label));
        } else if (navigationType.equals(ActionType.ACTION_NOW_MONEYSEND)) {
            iconImage.setImageResource(R.drawable.ic_action_now_pay_beneficiary);
            titleText.setText(getString(R.string.action_now_text_3));
            subtitleText.setText(favourite.getName());
            headerText.setText(getString(R.string.action_now_text_2));
        } else if (navigationType.equals(ActionType.ACTION_NOW_SELVONOR)) {
            iconImage.setImageResource(R.drawable.ic_action_now_selvonor);
            titleText.setText(getString(R.string.action_now_text_6));
            subtitleText.setText(favourite.getName());
            headerText.setText(getString(R.string.action_now_text_5));
        }
        submitButton.requestFocus();
    }

    /**
     * The money send limits error dialog. Retry reloads the limits; the message is shown as given,
     * which is null when reached from onMoneySendGetLimitsLoaded.
     */
    @Override
    public void onMoneySendGetLimitsError(String errorMsg, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMsg, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogID) {

            }

            @Override
            public void onRetryCloseRequested(int dialogID) {
                loadMoneySendLimits();
            }

            @Override
            public void onHomeRequested(int dialogID) {

            }
        });
    }

}
