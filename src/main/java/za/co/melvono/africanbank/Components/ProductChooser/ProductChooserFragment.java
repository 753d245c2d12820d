/*
 * Shows one selectable account or card for a host screen and reports the chosen item back, with
 * the data source and display rules picked by an integer productCode. Factories store the code and
 * a product number in the arguments and set the static host and callbacks; onCreateView then runs
 * loadProducts or shows a supplied list. Each presenter callback turns its result into
 * CustomerProduct items in displayedItems, sets selectedIndex from productNumber and calls
 * selectDefaultProduct, which binds the item and notifies the host. A tap opens
 * ProductDialogFragment, whose pick returns through onStringsSelected; failures go through
 * handleError to showError.
 */
package za.co.melvono.africanbank.Components.ProductChooser;

import app.session.AppConfigStore;

import app.session.SessionState;

import app.util.AppLog;

import app.util.ClickableTextUtils;

import app.util.FormatUtils;

import app.callbacks.BooleanListener;

import app.callbacks.ObjectCallback;

import app.callbacks.ObjectSelectListener;

import app.callbacks.StringTripleListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.utils.DateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;

import app.network.api.MessageResolver;

import tracing.HttpTracer;

import app.products.ProductDialogFragment;

import org.joda.time.DateTime;

import app.view.callbacks.AccountTransactionsView;
import app.view.callbacks.CardsSettlementQuotesListView;
import app.view.callbacks.ContactsInfoView;
import app.view.callbacks.CardAcceptListView;
import callbacks.TransferToListView;
import app.view.callbacks.InvestCancelWithdrawalView;
import app.view.callbacks.RollOverListView;
import app.view.callbacks.CardResetPinListView;
import app.view.callbacks.CardChangePinListView;
import app.view.callbacks.CardsSuspendedListView;
import app.view.callbacks.PaymentHistoryListView;
import app.view.callbacks.CancelBreakListView;
import app.view.callbacks.DebicheckMandatesView;
import app.view.callbacks.AlraTecTransListView;
import app.view.callbacks.LoansSettlementQuotesListView;
import app.view.callbacks.PaidUpCardsListView;
import app.view.callbacks.PaidUpLoansListView;
import app.view.callbacks.PaymentsCardAccountFromView;
import app.view.callbacks.PaymentsLoanAccountFromView;
import app.view.callbacks.CardsActiveListView;
import app.view.callbacks.CardsLimitsListView;
import app.view.callbacks.RepaymentOptionsListView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AcDetails;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.AccountTransactionDto;
import za.co.melvono.africanbank.Objects.CreditCardSettlementQuote;
import za.co.melvono.africanbank.Objects.ExtendedChildren;
import za.co.melvono.africanbank.Objects.ExtendedContact;
import za.co.melvono.africanbank.Objects.ExtendedContent;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.LoanSettlementQuote;
import za.co.melvono.africanbank.Objects.NorroVexCards;
import za.co.melvono.africanbank.Objects.NorroVexLoans;
import za.co.melvono.africanbank.Private.Bank.Debicheck.DebicheckFragment;
import za.co.melvono.africanbank.Private.Bank.StopAlraTec.StopAlraTecFragment;
import za.co.melvono.africanbank.Private.Loans.PayMyLoanOrCreditCard.PayMyLoanOrCreditCardFragment;
import za.co.melvono.africanbank.Private.Loans.Statement.StatementFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Transfer.TransferSetupFragment;
import za.co.melvono.africanbank.Private.Settings.Widgets.WidgetsEditFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAlraTecTransList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsLoanAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAlraTecTransList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanAccountFrom;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionsList;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MileLinListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardAcceptListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardChangePinListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardResetPinListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsActiveListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsLimitsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsSettlementQuotesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsSuspendedListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AlraTecTransListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestCancelWithdrawalListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansSettlementQuotesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaidUpCardsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaidUpLoansListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentHistoryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsCardAccountFromPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsLoanAccountFromPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RepaymentOptionsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransferToListPresenter;

/**
 * Implements the view interface of every presenter it holds, so every success or failure callback
 * lands on this one instance and writes the same shared fields: displayedItems, selectedIndex and
 * the raw per-code lists. Each instance has a single productCode, so loadProducts starts one list
 * request. That callback, sometimes followed by a products request, fills those fields before the
 * holder is bound.
 */
public class ProductChooserFragment extends BaseFragment implements View.OnClickListener, StringTripleListener, ProductsView, CardsActiveListView, CardsSuspendedListView, PaymentHistoryListView, TransferToListView, PaidUpCardsListView, PaidUpLoansListView, CancelBreakListView, CardsSettlementQuotesListView,
        LoansSettlementQuotesListView, PaymentsLoanAccountFromView, PaymentsCardAccountFromView, AccountTransactionsView, InvestCancelWithdrawalView, CardsLimitsListView,
        AlraTecTransListView, DebicheckMandatesView, CardAcceptListView, CardChangePinListView, RollOverListView, ContactsInfoView, ContentGroupView, RepaymentOptionsListView, CardResetPinListView {

    /**
     * Same value for every instance because it is the class's hash code. It is passed as the owner
     * key with every presenter request and with the content group request made here.
     */
    public static final Integer classHash = ProductChooserFragment.class.hashCode();

    /**
     * Set by every factory method. Besides choosing the callbacks, it is read in onCreateView (a
     * WidgetsEditFragment host makes error dialogs non-closable), in product filtering (a
     * StatementFragment host hides products for which isCompany13 is true) and when reporting
     * on-hold primary accounts to a BooleanListener host.
     */
    public static Fragment targetFragment;
    /**
     * Gets onObjectChosen for codes 103, 114, 115, 109 and 145 when the host is one of the
     * transfer-style fragments. notifyProductSelected checks it before productCallback, so a
     * non-null value takes precedence for those codes.
     */
    public static ObjectSelectListener  transferCallback;
    /**
     * Gets onObjectResult when the transfer route does not apply. For codes 109 and 131 to 134 it
     * receives the raw source object kept beside displayedItems, not the displayed
     * CustomerProduct.
     */
    public static ObjectCallback        productCallback;
    /**
     * Assigned from targetFragment in onGetProductsSuccess and told whether any displayed product
     * has an on-hold primary account.
     */
    public static BooleanListener chooserListener;

    /**
     * Mandate list for code 145. Conversion and the filter by debtor account happen in
     * showDebicheckMandates.
     */
    @Override
    public void onDebicheckMandatesReceived(ResponseDebicheckMandates response) {
        showDebicheckMandates(response);
    }

    @InjectPresenter
    AccountTransactionsPresenter accountTransactionsPresenter;
    /**
     * Requested by loadProducts for code 136.
     */
    @InjectPresenter
    MileLinListPresenter mileLinListPresenter;
    /**
     * Requested for code 146, together with the card images.
     */
    @InjectPresenter
    CardAcceptListPresenter cardAcceptListPresenter;
    /**
     * Requested for code 151, together with the card images.
     */
    @InjectPresenter
    CardResetPinListPresenter cardResetPinListPresenter;
    /**
     * Requested for code 100, together with the card images. Its products then go through a
     * second, products request before selection.
     */
    @InjectPresenter
    CardsActiveListPresenter cardsActiveListPresenter;
    /**
     * Requested for code 142. That code's list handler shows the loading dialog again for the
     * follow-up products request.
     */
    @InjectPresenter
    CardsLimitsListPresenter cardsLimitsListPresenter;
    /**
     * Requested for code 147, together with the card images.
     */
    @InjectPresenter
    CardChangePinListPresenter cardsPinChangedListPresenter;
    /**
     * Requested for code 134. Its result ends in showCardSettlementQuotes, which keeps the raw
     * quotes for notifyProductSelected.
     */
    @InjectPresenter
    CardsSettlementQuotesListPresenter cardsSettlementQuotesListPresenter;
    /**
     * Requested for code 101, together with the card images.
     */
    @InjectPresenter
    CardsSuspendedListPresenter cardsSuspendedListPresenter;
    /**
     * Asked through loadContacts while contacts is null. Its reply fills the contact line in
     * onContactsInfo.
     */
    @InjectPresenter
    ContactsInfoPresenter contactsInfoPresenter;
    /**
     * Fetches the CARD_IMAGES group in loadCardImages. The reply starts the image downloads in
     * onGetContentGroupSuccess.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    /**
     * Requested for code 145 with a single STATUS search entry built from value.
     */
    @InjectPresenter
    DebicheckMandatesPresenter debicheckMandatesPresenter;
    /**
     * Requested for code 109 with a twelve-month date range ending now.
     */
    @InjectPresenter
    AlraTecTransListPresenter alraTecTransListPresenter;
    /**
     * Requested for code 110. That code's chooser replies with positions instead of ids, see
     * onStringsSelected.
     */
    @InjectPresenter
    InvestCancelWithdrawalListPresenter investCancelWithdrawalListPresenter;
    /**
     * Requested for code 133. Its result ends in showLoanSettlementQuotes.
     */
    @InjectPresenter
    LoansSettlementQuotesListPresenter loansSettlementQuotesListPresenter;
    /**
     * Requested for code 132. Its result ends in showPaidUpCards.
     */
    @InjectPresenter
    PaidUpCardsListPresenter paidUpCardsListPresenter;
    /**
     * Requested for code 131. Its result ends in showPaidUpLoans.
     */
    @InjectPresenter
    PaidUpLoansListPresenter paidUpLoansListPresenter;
    /**
     * Requested for code 120.
     */
    @InjectPresenter
    PaymentHistoryListPresenter paymentHistoryListPresenter;
    /**
     * Requested for code 115 with accountNumber in the request.
     */
    @InjectPresenter
    PaymentsCardAccountFromPresenter paymentsCardAccountFromPresenter;
    /**
     * Requested for code 114 with accountNumber in the request.
     */
    @InjectPresenter
    PaymentsLoanAccountFromPresenter paymentsLoanAccountFromPresenter;
    /**
     * Used directly by loadProducts for any code without its own case. It is also the second
     * request made from handleCustomerProducts. Both land in onGetProductsSuccess or
     * onGetProductsFailed.
     */
    @InjectPresenter
    ProductsPresenter productsPresenter;
    /**
     * Requested for code 150. Its result ends in showRepaymentOptions.
     */
    @InjectPresenter
    RepaymentOptionsListPresenter repaymentOptionsListPresenter;
    /**
     * Requested for code 106.
     */
    @InjectPresenter
    RollOverListPresenter rollOverListPresenter;
    /**
     * Requested for code 103. That code's list handlers drop the product named by
     * excludedProductId.
     */
    @InjectPresenter
    TransferToListPresenter transferToListPresenter;

    /**
     * Used as the log tag and as the fragment-manager tag of the chooser dialog shown on click.
     */
    public static final String TAG12 = "ProductChooserFragment";
    /**
     * Shared loading dialog from LoadingDialogFragment.getInstance(). loadProducts shows it only
     * when it is not already visible, and the result and error handlers dismiss it.
     */
    public LoadingDialogFragment progressDialog;
    /**
     * A new dialog is built on every tap of the bound row or card.
     */
    public ProductDialogFragment chooserDialog;
    public Context context;
    public TextView titleView;
    /**
     * Picks the data source in loadProducts, the filter rules in onGetProductsSuccess, the
     * callback routing and most display choices. onCreate reads it from the arguments; without a
     * PRODUCT_CODE argument it stays null, and the unboxing reads elsewhere would then throw.
     */
    public Integer productCode;
    public SuperRelativeLayout rootLayout;
    /**
     * Items offered in the chooser and bound into the holder. Every builder fills it with
     * CustomerProduct objects, and the rest of the class casts items back to CustomerProduct;
     * selectedIndex points into it.
     */
    public ArrayList<Object> displayedItems;
    public ArrayList<CustomerProduct> customerProductList;
    /**
     * The raw server lists below are built in the same order as displayedItems, so
     * notifyProductSelected can return the source object at selectedIndex for codes 131 to 134.
     */
    public ArrayList<NorroVexCards> paidUpCards;
    public ArrayList<CreditCardSettlementQuote> cardSettlementQuotes;
    public ArrayList<NorroVexLoans> paidUpLoans;
    public ArrayList<LoanSettlementQuote> loanSettlementQuotes;
    /**
     * Raw rows for code 109, one per displayed item and in the same order.
     */
    public ArrayList<AccountTransactionDto> accountTransactionDtos;
    public ArrayList<AccountTransaction> accountTransactions;
    /**
     * Mandates kept for code 145. Each is added together with its display item, so both lists
     * share indexes.
     */
    public List<AcDetails> debitMandateDetails;
    public ArrayList<AcDetails> acDetailsList;
    /**
     * Read from the PRODUCT_LIST argument. It is sent with every products request and handed to
     * ProductDialogFragment.
     */
    public ArrayList<Integer> productTypeFilter;
    /**
     * When the PRODUCT_LIST_FILTERED argument supplies it, onCreateView shows it directly and no
     * request is made.
     */
    public ArrayList<CustomerProduct> filteredProducts;
    /**
     * For code 103 the list handlers drop the product whose id equals this value, ignoring case.
     * It must be set before such a list arrives, because equalsIgnoreCase is called on it.
     */
    public String excludedProductId;
    /**
     * Sent unchanged with every ProductsInput request built here.
     */
    public ArrayList<Integer> productIdFilter;
    /**
     * Holds the collection day of the last mandate handled by showDebicheckMandates and is passed
     * to the chooser dialog on click.
     */
    public String collectionDay = "";
    /**
     * Filled from the code 109 result and shown in bold inside the contact text built by
     * onContactsInfo.
     */
    public String disclaimerLimit;
    /**
     * Holder the selected product is bound into. Each bind clears it first and makes a tap on it
     * open the chooser.
     */
    public ViewGroup container;
    /**
     * Index into displayedItems of the product on show. It is not reset between loads: builders
     * overwrite it when productNumber matches an item and otherwise keep the previous value.
     */
    public int selectedIndex = 0;
    /**
     * Sent in the code 114 and 115 requests, so setAccountNumber has to run before onCreateView
     * starts loadProducts.
     */
    public String accountNumber;
    /**
     * Last response handed to showCustomerProductsRefresh.
     */
    public ResponseCustomerProducts customerProductsResponse;
    /**
     * Set by showSelectedProduct, also to null. isCardActivationEligible reads it, so it must be
     * set before bindProductCard runs.
     */
    public CustomerProduct selectedProduct;

    public String getDisclaimerLimit() {
        return disclaimerLimit;
    }

    /**
     * showAlraTecTransactions calls this whenever the result carries a limit, in each of its
     * branches.
     */
    public void setDisclaimerLimit(String disclaimerLimit) {
        this.disclaimerLimit = disclaimerLimit;
    }

    /**
     * Only code 103 uses it. Set it before the list loads.
     */
    public void setExcludedProductId(String excludedProductId) {
        this.excludedProductId = excludedProductId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Kept so showError can take the code 109 message and severity from the server status instead
     * of a fixed text.
     */
    public ResponseAlraTecTransList.ResponseAlraTecTransListResult alraTecResult;

    /**
     * The getProducts request for codes 100 and 101 only comes from handleCustomerProducts, after
     * their card list is already in displayedItems. A failure here therefore still selects from
     * that list instead of showing an error.
     */
    @Override
    public void onGetProductsFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/customer/getCustomerProducts");
        if (productCode.intValue() == 100 || productCode.intValue() == 101){
            selectDefaultProduct();
            return;
        }
        handleError(message, error);
    }


    /**
     * One download order for a card image. onGetContentGroupSuccess builds each request with
     * exactly one flag true, and that flag decides which AppConfigStore slot receives the image.
     */
    public static class ImageRequest {
        public Boolean debitBlack;
        public Boolean debitBlue;
        public Boolean creditBlack;
        public Boolean creditBlue;
        public Boolean creditGold;
        public Boolean creditSilver;
        public String imageUrl;

        public ImageRequest(String imageUrl, Boolean debitBlack, Boolean debitBlue, Boolean creditBlack, Boolean creditBlue, Boolean creditGold, Boolean creditSilver){
            this.imageUrl = imageUrl;
            this.debitBlack = debitBlack;
            this.debitBlue = debitBlue;
            this.creditBlack = creditBlack;
            this.creditBlue = creditBlue;
            this.creditGold = creditGold;
            this.creditSilver = creditSilver;
        }
    }

    /**
     * Downloads one image off the main thread and hands it back as base64 text. doInBackground
     * returns null on any failure, and onPostExecute then stores nothing.
     */
    public class ImageDownloadTask extends AsyncTask<ImageRequest, Void, GenericKeyValueItem> {

        /**
         * Copied from the request in doInBackground so onPostExecute, on the main thread, knows
         * which slot to fill.
         */
        public boolean debitBlack,debitBlue,creditBlack,creditBlue,creditGold,creditSilver;
        /**
         * Holds the exception when the download fails; onPostExecute only sees the null result.
         */
        public Exception error;
        /**
         * Kept as a field and closed after the full body has been read.
         */
        public InputStream inputStream;

        @Override
        public GenericKeyValueItem doInBackground(ImageRequest... strings) {

            // Only the first request passed to execute is used.
            try {
                this.debitBlack = strings[0].debitBlack;
                this.debitBlue = strings[0].debitBlue;
                this.creditBlack = strings[0].creditBlack;
                this.creditBlue = strings[0].creditBlue;
                this.creditGold = strings[0].creditGold;
                this.creditSilver = strings[0].creditSilver;

                // A malformed URL throws here and is caught below, so the task returns null.
                URL url = new URL(strings[0].imageUrl);
                URLConnection conn = url.openConnection();
                // The connection and its input stream both go through HttpTracer, so the download
                // is traced like other requests.
                HttpTracer.traceConnection(conn);

                inputStream = HttpTracer.traceConnectionInputStream(conn);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks until read returns -1. For example, a 2500-byte body
                // arrives as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int read;

                while ((read = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    bos.write(buffer, 0, read);
                }

                // The stream is only closed on the success path; after an exception it is left to
                // the caught branch.
                bos.flush();
                inputStream.close();

                // The value holds the whole image as a Base64.DEFAULT string, which includes line
                // breaks, and the URL goes in the middle argument.
                GenericKeyValueItem genericKeyValueItem = new GenericKeyValueItem(
                        null,
                        url.toString(),
                        Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
                return genericKeyValueItem;
            } catch (Exception e) {
                this.error = e;
            }

            return null;
        }

        @Override
        public void onPostExecute(GenericKeyValueItem imageUri) {
            if (imageUri != null){
                Date currentDate = Calendar.getInstance().getTime();
                if(this.debitBlack) {
                    AppConfigStore.setDebitBlackImage(imageUri.getValue());
                }
                if(this.debitBlue) {
                    AppConfigStore.setDebitBlueImage(imageUri.getValue());
                }
                if(this.creditBlack) {
                    AppConfigStore.setCreditBlackImage(imageUri.getValue());
                }
                if(this.creditBlue) {
                    AppConfigStore.setCreditBlueImage(imageUri.getValue());
                }
                if(this.creditGold) {
                    AppConfigStore.setCreditGoldImage(imageUri.getValue());
                }
                if(this.creditSilver) {
                    AppConfigStore.setCreditSilverImage(imageUri.getValue());
                }

                // Written once per finished download, so the last image to arrive sets the stored
                // time.
                AppConfigStore.setImagesLoadedTime(currentDate.getTime());

            }
        }
    }

    /**
     * Asks for the CARD_IMAGES content group only while the loaded flag is false.
     * onGetContentGroupSuccess sets that flag before any download starts, so later calls skip the
     * request even if downloads fail.
     */
    public final void loadCardImages(){
        if (!AppConfigStore.isImagesLoaded()) {
            contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(classHash, "CARD_IMAGES"));
        }
    }

    /**
     * Builds the chooser and wires the static host callbacks. For codes 103, 115, 114, 109 and 145
     * with a TransferSetupFragment, PayMyLoanOrCreditCardFragment, StopAlraTecFragment or
     * DebicheckFragment host, the host becomes transferCallback. In every other case it is cast to
     * ObjectCallback and must implement it, or a ClassCastException is thrown.
     */
    public static ProductChooserFragment newInstance(
            Fragment targetFragment,
            String productNumber,
            Integer productCode
    ){
        ProductChooserFragment dialog = new ProductChooserFragment();

        Bundle b = new Bundle();
        // productCode is unboxed by putInt, so a null code throws here.
        b.putInt("PRODUCT_CODE", productCode);
        b.putString("PRODUCT_NUMBER", productNumber);
        dialog.setArguments(b);

        // The target and callbacks are static, so the newest chooser replaces them for every live
        // instance. An earlier transfer callback is cleared, but an earlier product callback stays
        // in place, because only one of the two is assigned.
        ProductChooserFragment.targetFragment = targetFragment;
        transferCallback = null;
        // Integer.equals with an int literal compares boxed values, so 103 matches regardless of
        // Integer caching.
        if (productCode.equals(103) ||
                productCode.equals(115) ||
                productCode.equals(114) ||
                productCode.equals(109) ||
                productCode.equals(145)) {
            if (ProductChooserFragment.targetFragment instanceof TransferSetupFragment ||
                    ProductChooserFragment.targetFragment instanceof PayMyLoanOrCreditCardFragment ||
                    ProductChooserFragment.targetFragment instanceof StopAlraTecFragment ||
                    ProductChooserFragment.targetFragment instanceof DebicheckFragment) {
                transferCallback = (ObjectSelectListener) ProductChooserFragment.targetFragment;
            } else {
                productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
            }
        } else {
            productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
        }
        return dialog;
    }

    /**
     * Same wiring as newInstance, plus a VALUE argument that onCreate copies into value. Code 145
     * sends it as the mandate status filter, and code 148 compares balances against it.
     */
    public static ProductChooserFragment newInstanceWithValue(
            Fragment targetFragment,
            String productNumber,
            Integer productCode,
            String value
    ){
        ProductChooserFragment dialog = new ProductChooserFragment();

        Bundle b = new Bundle();
        b.putInt("PRODUCT_CODE", productCode);
        b.putString("PRODUCT_NUMBER", productNumber);
        // value is later parsed as a BigDecimal for code 148, so it must then be a plain number
        // such as "250.00".
        b.putString("VALUE", value);
        dialog.setArguments(b);

        ProductChooserFragment.targetFragment = targetFragment;
        transferCallback = null;
        if (productCode.equals(103) ||
                productCode.equals(115) ||
                productCode.equals(114) ||
                productCode.equals(109) ||
                productCode.equals(145)) {
            if (ProductChooserFragment.targetFragment instanceof TransferSetupFragment ||
                    ProductChooserFragment.targetFragment instanceof PayMyLoanOrCreditCardFragment ||
                    ProductChooserFragment.targetFragment instanceof StopAlraTecFragment ||
                    ProductChooserFragment.targetFragment instanceof DebicheckFragment) {
                transferCallback = (ObjectSelectListener) ProductChooserFragment.targetFragment;
            } else {
                productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
            }
        } else {
            productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
        }
        return dialog;
    }

    /**
     * Stores the list under PRODUCT_LIST, which onCreate reads into productTypeFilter;
     * productIdFilter is not set. Transfer routing here is narrower: only codes 103, 115 and 114,
     * and only TransferSetupFragment or PayMyLoanOrCreditCardFragment hosts.
     */
    public static ProductChooserFragment newInstanceWithProductIds(
            Fragment targetFragment,
            String productNumber,
            Integer productCode,
            ArrayList<Integer> productIdFilter){
        ProductChooserFragment dialog = new ProductChooserFragment();
        Bundle b = new Bundle();
        b.putInt("PRODUCT_CODE", productCode);
        b.putIntegerArrayList("PRODUCT_LIST", productIdFilter);
        b.putString("PRODUCT_NUMBER", productNumber);
        dialog.setArguments(b);
        ProductChooserFragment.targetFragment = targetFragment;
        transferCallback = null;
        if (productCode.equals(103) ||
                productCode.equals(115) ||
                productCode.equals(114)) {
            if (ProductChooserFragment.targetFragment instanceof TransferSetupFragment ||
                    ProductChooserFragment.targetFragment instanceof PayMyLoanOrCreditCardFragment) {
                transferCallback = (ObjectSelectListener) ProductChooserFragment.targetFragment;
            } else {
                productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
            }
        } else {
            productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
        }
        return dialog;
    }

    /** The screens' name for newInstanceWithFilteredProducts. */
    public ProductChooserFragment newFilteredInstance(Fragment targetFragment, ArrayList<CustomerProduct> filteredProducts,
                                                      String productNumber, Integer productCode) {
        return newInstanceWithFilteredProducts(targetFragment, filteredProducts, productNumber, productCode);
    }

    /**
     * An instance method, unlike the other factories. The new fragment gets the list under
     * PRODUCT_LIST_FILTERED, so its onCreateView shows it without any request. Routing to
     * transferCallback or productCallback matches newInstance.
     */
    public ProductChooserFragment newInstanceWithFilteredProducts(
            Fragment targetFragment,
            ArrayList<CustomerProduct> filteredProducts,
            String productNumber,
            Integer productCode){
        ProductChooserFragment dialog = new ProductChooserFragment();
        Bundle b = new Bundle();
        b.putInt("PRODUCT_CODE", productCode);
        b.putString("PRODUCT_NUMBER", productNumber);
        // VALUE is taken from the value field of the instance this is called on, not from a
        // parameter.
        b.putString("VALUE", value);
        b.putSerializable("PRODUCT_LIST_FILTERED", filteredProducts);
        dialog.setArguments(b);
        ProductChooserFragment.targetFragment = targetFragment;
        transferCallback = null;
        if (productCode.equals(103) ||
                productCode.equals(115) ||
                productCode.equals(114) ||
                productCode.equals(109) ||
                productCode.equals(145)) {
            if (ProductChooserFragment.targetFragment instanceof TransferSetupFragment ||
                    ProductChooserFragment.targetFragment instanceof PayMyLoanOrCreditCardFragment ||
                    ProductChooserFragment.targetFragment instanceof StopAlraTecFragment ||
                    ProductChooserFragment.targetFragment instanceof DebicheckFragment) {
                transferCallback = (ObjectSelectListener) ProductChooserFragment.targetFragment;
            } else {
                productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
            }
        } else {
            productCallback = (ObjectCallback) ProductChooserFragment.targetFragment;
        }
        return dialog;
    }

    /**
     * Static entry used by the error dialogs' retry actions to run loadProducts again on the given
     * fragment.
     */
    public static void retryLoad(ProductChooserFragment fragment) {
        fragment.loadProducts();
    }


    /**
     * Set by updateTitle, or replaced by labelOverride, and passed to ProductDialogFragment as its
     * empty-list text.
     */
    public String emptyMessage;
    public String productId = null;
    /**
     * Number or id of the product to preselect. The list builders compare it with both getId and
     * getNumber, while selectDefaultProduct compares getNumber only. Code 109 sends it in the
     * request, and code 145 keeps only mandates whose debtor account equals it.
     */
    public String productNumber = null;
    // DebiCheck mandate status filter, also used as the amount a source balance must cover
    public String value = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Stores the host context for later use.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * The tracer call is closed in finally, so a failure while building the dialog still ends the
     * click trace.
     */
    @Override
    public void onClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            // Only when the index is still 0 does a search for productNumber by number take place.
            // For example, with items A, B, C and productNumber equal to B's number, the dialog
            // opens on position 1.
            if (selectedIndex == 0 && displayedItems != null) {
                for (int i = 0; i < displayedItems.size(); i++) {
                    // Every item is cast to CustomerProduct, which holds because each builder only
                    // stores CustomerProduct objects.
                    if (((CustomerProduct) displayedItems.get(i)).getNumber().equals(productNumber)) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            // Passing this as the listener makes the dialog's pick come back through
            // onStringsSelected. collectionDay matters only for the mandate list.
            chooserDialog = new ProductDialogFragment((BaseActivity) getActivity(), displayedItems, productTypeFilter, selectedIndex, this, emptyMessage, true, productCode.intValue(), collectionDay);
            chooserDialog.show(requireActivity().getSupportFragmentManager(), TAG12);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Arguments are read only when PRODUCT_CODE is present, and no default code is applied
     * otherwise.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("PRODUCT_CODE")){
            productCode = getArguments().getInt("PRODUCT_CODE");
            productId = getArguments().getString("PRODUCT_ID");
            productNumber = getArguments().getString("PRODUCT_NUMBER");
            // Bundle.getString returns null for a missing key, so factories that do not store
            // VALUE replace the empty default with null.
            value = getArguments().getString("VALUE");
            // PRODUCT_LIST is what newInstanceWithProductIds stores, so its list becomes the type
            // filter.
            productTypeFilter = getArguments().getIntegerArrayList("PRODUCT_LIST");
            filteredProducts = (ArrayList<CustomerProduct>) getArguments().getSerializable("PRODUCT_LIST_FILTERED");
        }
    }

    /**
     * Inflates the layout, looks up the title, holder and contact views, and then either loads or
     * shows the supplied list. The views must exist before loading, because the loaders and
     * callbacks write to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_product_chooser, container, false);
        titleView = rootLayout.findViewById(R.id.titleView);
        this.container = rootLayout.findViewById(R.id.layout);
        // The loading dialog is a shared instance, so each chooser shows and dismisses the same
        // dialog.
        progressDialog = LoadingDialogFragment.getInstance();

        // A WidgetsEditFragment host gets non-closable error dialogs and the one-button navigation
        // type.
        if (targetFragment instanceof WidgetsEditFragment) {
            closable = false;
            buttonType = ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON;
        }

        // Looked up before any load, because onContactsInfo and onContactsInfoFailed change its
        // visibility.
        contactInfoLayout = rootLayout.findViewById(R.id.contactInfoLayout);
        // A supplied list is shown as given, with no filtering or request. It must be non-empty,
        // since selectDefaultProduct reads the item at selectedIndex.
        if (filteredProducts == null) {
            loadProducts();
        } else {
            displayedItems = new ArrayList<>(filteredProducts);
            selectDefaultProduct();
        }
        return rootLayout;
    }


    /**
     * Loan settlement quote failures for code 133 go through handleError into showError.
     */
    public void onRequestFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/accounts/loans/settlementquotes/list");
        handleError(message, error);
    }

    @Override
    public void onResponseReceived(ResponseLoansSettlementQuotesList response) {
        showLoanSettlementQuotes(response);
    }

    public void refreshContacts() {
        loadContacts();
    }

    /**
     * Sends a request only while contacts is null. The reply arrives in onContactsInfo or
     * onContactsInfoFailed.
     */
    public final void loadContacts() {
        if(contacts == null) {
            contactsInfoPresenter.loadInfo(classHash);
        }
    }

    /**
     * Starts one download task for each known card image id whose portrait URL is non-empty. Ids
     * are trimmed and compared without case, so " debitblue " matches DEBITBLUE.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            ArrayList<ResponseContent.ResponseContentResult> imageArray = response.getResult().getContent();

            // The flag is set before downloads start and even if none start, which stops
            // loadCardImages from asking again.
            AppConfigStore.setImagesLoaded(true);

            // Each id check is separate, so an item matching more than one id would start more
            // than one task. AsyncTask.execute queues them on its serial executor.
            for (ResponseContent.ResponseContentResult resultItem: imageArray){
                if(resultItem.getContentId().trim().equalsIgnoreCase("DEBITBLACK")) {
                    if (resultItem.getContentImage().getUrl().getPortrait() != null && !resultItem.getContentImage().getUrl().getPortrait().isEmpty()) {
                        ImageRequest request = new ImageRequest(resultItem.getContentImage().getUrl().getPortrait(), true, false, false, false, false, false);
                        new ImageDownloadTask().execute(request);
                    }
                }
                if(resultItem.getContentId().trim().equalsIgnoreCase("DEBITBLUE")) {
                    if (resultItem.getContentImage().getUrl().getPortrait() != null && !resultItem.getContentImage().getUrl().getPortrait().isEmpty()) {
                        ImageRequest request = new ImageRequest(resultItem.getContentImage().getUrl().getPortrait(), false, true, false, false, false, false);
                        new ImageDownloadTask().execute(request);
                    }
                }
                if(resultItem.getContentId().trim().equalsIgnoreCase("CREDITBLACK")) {
                    if (resultItem.getContentImage().getUrl().getPortrait() != null && !resultItem.getContentImage().getUrl().getPortrait().isEmpty()) {
                        ImageRequest request = new ImageRequest(resultItem.getContentImage().getUrl().getPortrait(), false, false, true, false, false, false);
                        new ImageDownloadTask().execute(request);
                    }
                }
                if(resultItem.getContentId().trim().equalsIgnoreCase("CREDITBLUE")) {
                    if (resultItem.getContentImage().getUrl().getPortrait() != null && !resultItem.getContentImage().getUrl().getPortrait().isEmpty()) {
                        ImageRequest request = new ImageRequest(resultItem.getContentImage().getUrl().getPortrait(), false, false, false, true, false, false);
                        new ImageDownloadTask().execute(request);
                    }
                }
                if(resultItem.getContentId().trim().equalsIgnoreCase("CREDITGOLD")) {
                    if (resultItem.getContentImage().getUrl().getPortrait() != null && !resultItem.getContentImage().getUrl().getPortrait().isEmpty()) {
                        ImageRequest request = new ImageRequest(resultItem.getContentImage().getUrl().getPortrait(), false, false, false, false, true, false);
                        new ImageDownloadTask().execute(request);
                    }
                }
                if(resultItem.getContentId().trim().equalsIgnoreCase("CREDITSILVER")) {
                    if (resultItem.getContentImage().getUrl().getPortrait() != null && !resultItem.getContentImage().getUrl().getPortrait().isEmpty()) {
                        ImageRequest request = new ImageRequest(resultItem.getContentImage().getUrl().getPortrait(), false, false, false, false, false, true);
                        new ImageDownloadTask().execute(request);
                    }
                }
            }
        }
    }

    /**
     * Handles the products request. For codes 100, 101, 146, 142, 147 and 151, displayedItems
     * already holds the first-stage list, so only the primary account is stored in SessionState
     * before reselecting. For every other code the response is filtered into a new displayedItems
     * according to productCode, and the end of the method handles an empty result.
     */
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {

        // Dismissed first, so every branch below runs with the loading dialog gone.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (productCode.intValue() != 100 &&
                productCode.intValue() != 101 &&
                productCode.intValue() != 146 &&
                productCode.intValue() != 142 &&
                productCode.intValue() != 147 &&
                productCode.intValue() != 151) {

            // Reset before parsing, so a bad response leaves an empty list for the empty handling
            // at the end of this method.
            displayedItems = new ArrayList<>();
            if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getListCustomerProducts() != null) {
                List<CustomerProduct> refinedProductList = response.getResult().getListCustomerProducts();

                if (refinedProductList != null && !refinedProductList.isEmpty()) {

                    List<CustomerProduct> filteredProductList = new ArrayList<>();

                    // kept across products; only the balance-checking product codes update it
                    boolean hasValidBalance = true;
                    int pocketOnHoldCount = 0;
                    for (CustomerProduct product : refinedProductList) {

                        // Filters by product type before the per-code rules.
                        if (isProductTypeAllowed(product.getType())) {

                            // Changing the type to 30 before filtering makes the row binders treat
                            // the product as type 30 and show its available balance.
                            if (ProductHelper.isCoreAccountType12(product)) {
                                product.setType(30);
                            }

                            boolean isTargetProduct;

                            // Each case sets isTargetProduct from type numbers or ProductHelper
                            // flags. Cases 102, 104, 105, 138, 141, 149 and 199 also count on-hold
                            // products for the contacts filter view. Cases 111, 148 and 154
                            // recompute hasValidBalance, and every other case leaves it as the
                            // last product set it.
                            switch (productCode) {
                                case 102:
                                    isTargetProduct = ProductHelper.isAllowTransferFrom(product);
                                    pocketOnHoldCount += ProductHelper.isOnHold(product) ? 1 : 0;
                                    break;
                                case 108:
                                case 144:
                                    Integer type = product.getType();
                                    isTargetProduct = type.intValue() == 18 || type.intValue() == 21;
                                    break;
                                case 130:
                                    isTargetProduct = ProductHelper.isAllowMyLimitsFrom(product);
                                    break;
                                case 135:
                                    isTargetProduct = ProductHelper.isAllowChangePayoutFrequency(product);
                                    break;
                                case 141:
                                    isTargetProduct = ProductHelper.isAllowMileLin(product);
                                    pocketOnHoldCount += ProductHelper.isOnHold(product) ? 1 : 0;
                                    break;
                                case 152:
                                    isTargetProduct = product.getType().equals(1);
                                    break;
                                case 154:
                                    isTargetProduct = (product.getType().equals(18) ||
                                            product.getType().equals(21)) && ProductHelper.isAllowTransferFrom(product);
                                    // Uses >= 0, so a zero balance passes here. The available
                                    // balance must be a numeric string, or the BigDecimal
                                    // constructor throws.
                                    hasValidBalance = new BigDecimal(product.getAvaibleBalance()).compareTo(new BigDecimal(0)) >= 0;
                                    break;
                                case 199:
                                case 149:
                                    isTargetProduct = ProductHelper.isAllowBuyInvestment(product);
                                    pocketOnHoldCount += ProductHelper.isOnHold(product) ? 1 : 0;
                                    break;
                                case 138:
                                    isTargetProduct = ProductHelper.isAllowActivateBreak(product);
                                    pocketOnHoldCount += ProductHelper.isOnHold(product) ? 1 : 0;
                                    break;
                                case 139:
                                    isTargetProduct = ProductHelper.isInvestmentRolloverAllowed(product);
                                    break;
                                case 148:
                                    // Only type 18 or 21 products that are active and not on hold
                                    // can be chosen here.
                                    isTargetProduct =
                                            (product.getType().equals(18) ||
                                                    product.getType().equals(21))
                                                    && !ProductHelper.isOnHold(product)
                                                    && ProductHelper.isAccountActive(product);
                                    // Compares the available balance with value, ignoring scale.
                                    // With value "500", an available "500.00" gives 0 and passes,
                                    // while "499.99" gives -1 and fails. value must be numeric for
                                    // this code.
                                    hasValidBalance = new BigDecimal(product.getAvaibleBalance()).compareTo(new BigDecimal(value)) >= 0;
                                    break;
                                case 104:
                                    // Type 23 products need to be active and not on hold; any
                                    // other type only needs isAllowBuyFrom.
                                    boolean isAllowedType = !product.getType().equals(23)
                                            || (ProductHelper.isAccountActive(product) && !ProductHelper.isOnHold(product));
                                    isTargetProduct = ProductHelper.isAllowBuyFrom(product) && isAllowedType;
                                    pocketOnHoldCount += ProductHelper.isOnHold(product) ? 1 : 0;
                                    break;
                                case 105:
                                    // Unlike case 104, type 23 is excluded outright here.
                                    isTargetProduct = ProductHelper.isAllowBuyFrom(product) && !product.getType().equals(23);
                                    pocketOnHoldCount += ProductHelper.isOnHold(product) ? 1 : 0;
                                    break;
                                case 106:
                                    isTargetProduct = ProductHelper.isAllowRolloverFrom(product);
                                    break;
                                case 111:
                                    String availBalance = product.getAvaibleBalance();
                                    isTargetProduct = ProductHelper.isAllowWithdrawal(product);
                                    // Strictly positive here, so a zero balance fails. Compare
                                    // case 154, which accepts zero.
                                    hasValidBalance = new BigDecimal(availBalance).compareTo(new BigDecimal(0)) > 0;
                                    break;
                                case 112:
                                    isTargetProduct = ProductHelper.isAllowPaymentTo(product);
                                    break;
                                case 113:
                                    isTargetProduct = ProductHelper.isAllowPayFrom(product);
                                    break;
                                case 156:
                                    isTargetProduct = ProductHelper.isAccountActive(product) && !ProductHelper.isOnHold(product);
                                    break;
                                case 157:
                                    // Only active, not on-hold type 23 products are chosen for
                                    // this code.
                                    isTargetProduct = product.getType().equals(23)
                                            && ProductHelper.isAccountActive(product)
                                            && !ProductHelper.isOnHold(product);
                                    break;
                                case 158:
                                case 159:
                                case 160:
                                    isTargetProduct = ProductHelper.isAllowServiceRequest(product);
                                    break;
                                case 161:
                                    isTargetProduct = product.getType().equals(20);
                                    break;
                                // Codes without a rule accept every product that passed the type
                                // filter.
                                default:
                                    isTargetProduct = true;
                                    break;
                            }

                            if (isTargetProduct && hasValidBalance) {

                                // Worked example: with two products already added, a match on the
                                // third sets selectedIndex to 2. If that product is then added,
                                // the size becomes 3 and 2 stays; if it is skipped, the size stays
                                // 2 and the index returns to previousIndex.
                                int previousIndex = selectedIndex;
                                try {
                                    // Both id and number are compared. If different products
                                    // match, the later one wins.
                                    if (productNumber != null && productNumber.equals(product.getId())) {
                                        selectedIndex = filteredProductList.size();
                                    }

                                    if (productNumber != null && productNumber.equals(product.getNumber())) {
                                        selectedIndex = filteredProductList.size();
                                    }
                                } catch (Exception e) {
                                    AppLog.logVerbose(TAG12, e.getMessage());
                                }

                                // Products for which isOnHoldFica is true are never added.
                                // Products for which isCompany13 is true are dropped only when the
                                // host is a StatementFragment.
                                boolean canAdd = !ProductHelper.isOnHoldFica(product) &&
                                        (!ProductHelper.isCompany13(product) || !(targetFragment instanceof StatementFragment));

                                if (canAdd) {

                                    // Before the session is ready, type 21 products are left out.
                                    if (SessionState.getInstance().isReady()) {
                                        filteredProductList.add(product);
                                    } else if (!product.getType().equals(21)) {
                                        filteredProductList.add(product);
                                    }
                                }

                                // A matching product that was not added keeps the earlier index.
                                if (selectedIndex >= filteredProductList.size()) {
                                    selectedIndex = previousIndex;
                                }
                            }
                        }
                    }

                    if (!filteredProductList.isEmpty()) {

                        // Checks the products actually kept, while pocketOnHoldCount counted every
                        // candidate in the counting cases. Both must be non-zero to show the
                        // contacts filter view.
                        boolean hasPocketWithOnHold = !new ArrayList<>(CollectionUtils.filter(filteredProductList, ProductHelper::isOnHold)).isEmpty();

                        if (pocketOnHoldCount > 0 && hasPocketWithOnHold) {
                            rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.VISIBLE);
                        }

                        // Counts kept products whose primary account is on hold. A BooleanListener
                        // host is told true when the count is at least one.
                        int primaryAccountOnHold = 0;
                        for (CustomerProduct product: filteredProductList) {
                            primaryAccountOnHold += ProductHelper.isPrimaryAccountOnHold(product) ? 1 : 0;
                        }

                        if (targetFragment instanceof BooleanListener) {
                            chooserListener = (BooleanListener) targetFragment;

                            if (chooserListener != null) {
                                chooserListener.onResult(primaryAccountOnHold != 0);
                            }
                        }

                        // A copy is stored, so later edits to the local list do not reach
                        // displayedItems.
                        displayedItems = new ArrayList<>(filteredProductList);
                        selectDefaultProduct();
                    } else {
                        // The content is hidden, but for code 148 no dialog is shown. showError
                        // would return without output for that code anyway.
                        rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);

                        if (!productCode.equals(148)) {
                            showError(null);
                        }
                    }
                } else {
                    showError(null);
                    rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                }
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            // In the second stage the response only updates the session's product: the last
            // primary account in the list wins, and displayedItems is left as the first stage
            // built it.
            if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                    && response.getResult().getListCustomerProducts() != null
                    && response.getResult().getListCustomerProducts().size() > 0) {
                for (CustomerProduct product : response.getResult().getListCustomerProducts()){
                    if (ProductHelper.isPrimaryAccount(product)){
                        SessionState.getInstance().setProduct(product);
                    }
                }
            }
            // Runs even when the response is not OK, relying on the first-stage list being
            // non-empty.
            selectDefaultProduct();
        }

        // Applies to both stages. Code 140 shows a warning, keeps the content visible and tells
        // the host null. Code 108 shows a different warning without telling the host, and any
        // other code hides the content.
        if (displayedItems != null && displayedItems.isEmpty()) {
            if (productCode.equals(140)) {
                showEmptyViewError(rootLayout, null, getString(R.string.product_chooser_empty_view_error_error), CustomEmptyView.Severity.WARNING, null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.VISIBLE);
                notifyProductSelected(null);
            } else if (productCode.equals(108)) {
                showEmptyViewError(rootLayout, null, getString(R.string.product_chooser_empty_view_error_error_2), CustomEmptyView.Severity.WARNING, null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.VISIBLE);
            } else {
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nothing is done on failure. The loaded flag stays false, so the next loadCardImages call
     * asks again.
     */
    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {

    }

    /**
     * Looks for a phone number under the first content item whose title contains
     * MyWORLD_CUSTOMERS, keeping "-" when none is found. It then fills and collapses the contact
     * line, provided disclaimerLimit and the number are both non-empty.
     */
    @Override
    public void onContactsInfo(ResponseContactsInfo response) {
        if (response == null || response.getResult() == null) {
            return;
        }
        String callCenterNumber = "-";

        // Stops after the first matching content item. Within it, a later group's number replaces
        // an earlier one.
        for (ExtendedContent item : response.getResult().getContent()) {
            if (item.getTitle().contains("MyWORLD_CUSTOMERS")) {
                for (ExtendedChildren childrenItem : item.getChildren()) {
                    // only the first entry of each group is checked
                    for (ExtendedChildren childContent : childrenItem.getChildren()) {
                        if (childContent.getTitle().equalsIgnoreCase("PHONENUMBER") || childContent.getTitle().contains("Phone number")) {
                            callCenterNumber = childContent.getDescription();
                        }
                        break;
                    }
                }
                break;
            }
        }

        // getDisclaimerLimit is dereferenced here, so this step relies on a limit having been set
        // from the code 109 result.
        if(!getDisclaimerLimit().isEmpty() && !callCenterNumber.isEmpty()) {
            contactInfoLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.product_chooser_builder, disclaimerLimit, callCenterNumber));
            // Only the first occurrence of the limit text is made bold. For example, a limit "5
            // 000" found at index 12 is styled from 12 to 17.
            builder.setSpan(new StyleSpan(Typeface.BOLD), builder.toString().indexOf(disclaimerLimit), (builder.toString().indexOf(disclaimerLimit)) + disclaimerLimit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView contactInfoView = contactInfoLayout.findViewById(R.id.capContactsInfoView);
            contactInfoView.setText(builder);
            // Shows at most two lines with a "... more." expander.
            ClickableTextUtils.collapseTextOnLayout(this, contactInfoView, 2, "... more.", true);
        }
    }

    /**
     * On failure the contact line is hidden completely.
     */
    @Override
    public void onContactsInfoFailed(String str, ErrorObj errorObj) {
        contactInfoLayout.setVisibility(View.GONE);
    }

    public LinearLayout contactInfoLayout;


    @Override
    public void onAlraTecTransListReceived(ResponseAlraTecTransList response) {
        showAlraTecTransactions(response);
    }

    @Override
    public void onAlraTecTransListFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/accounts/alratec/transaction/list");
        handleError(message, error);
    }

    @Override
    public void onCustomerProductsRefreshed(ResponseCustomerProducts response) {
        handleCustomerProducts(response);
    }

    /**
     * Stores the response as well as showing it, unlike showCustomerProducts.
     */
    @Override
    public void showCustomerProductsRefresh(ResponseCustomerProducts response) {
        this.customerProductsResponse = response;
        handleCustomerProductList(response);
    }

    /**
     * Reply from ProductDialogFragment. Finds the picked item, moves selectedIndex to it, notifies
     * the host and rebinds the holder. An empty alias or an empty list is ignored, and when
     * nothing matches nothing changes.
     */
    @Override
    public void onStringsSelected(String alias, String accountName, String accountNumber) {
        if (TextUtils.isEmpty(alias) || displayedItems == null || displayedItems.isEmpty()) {
            return;
        }

        Object selectedItem = null;
        boolean accountFound = false;

        // accountFound stops the checks after the first match, but the loop itself runs to the
        // end.
        for (int i = 0; i < displayedItems.size(); i++) {
            if (!accountFound && displayedItems.get(i) instanceof CustomerProduct) {
                switch (productCode) {
                    // For these codes the alias is the item's position as text, so "2" selects the
                    // third item.
                    case 110:
                    case 145:
                        if (String.valueOf(i).equalsIgnoreCase(alias)) {
                            selectedIndex = i;
                            selectedItem = displayedItems.get(i);
                            accountFound = true;

                            notifyProductSelected(selectedItem);
                        }
                        break;
                    // All three must match: the id and the name ignoring case, and the number
                    // exactly.
                    case 131:
                    case 132:
                    case 133:
                    case 134:
                        if (((CustomerProduct) displayedItems.get(i)).getId().equalsIgnoreCase(alias) &&
                                ((CustomerProduct) displayedItems.get(i)).getNumber().equals(accountNumber) &&
                                ((CustomerProduct) displayedItems.get(i)).getName().equalsIgnoreCase(accountName)) {
                            selectedIndex = i;
                            selectedItem = displayedItems.get(i);
                            accountFound = true;

                            notifyProductSelected(selectedItem);
                        }
                        break;
                    // Exact, case-sensitive id match.
                    default:
                        if (((CustomerProduct) displayedItems.get(i)).getId().equals(alias)) {
                            selectedIndex = i;
                            selectedItem = displayedItems.get(i);
                            accountFound = true;

                            notifyProductSelected(selectedItem);
                        }
                        break;
                }
            }
        }

        // The instanceof check also covers a null selectedItem, so nothing is rebound without a
        // match.
        CustomerProduct product = null;
        if (selectedItem != null && selectedItem instanceof CustomerProduct) {

            product = (CustomerProduct) selectedItem;

            showSelectedProduct(product);
        }
    }

    /**
     * Picks the product whose number equals productNumber. With no productNumber, or when nothing
     * matches, the item at the current selectedIndex is shown and reported. displayedItems must be
     * non-empty, or get(selectedIndex) throws.
     */
    public final void selectDefaultProduct() {
        CustomerProduct product = null;

        // Stops at the first number match. With no productNumber it stops on the first item and
        // keeps selectedIndex unchanged, so a list builder's match by id still holds.
        for (int i = 0; i < displayedItems.size(); i++) {
            product = (CustomerProduct) displayedItems.get(i);

            if (TextUtils.isEmpty(productNumber)) {
                break;
            }

            if (!TextUtils.isEmpty(product.getNumber()) && product.getNumber().equals(productNumber)) {
                selectedIndex = i;
                break;
            }
        }

        // Reads the item again by index, so the loop's local variable does not decide what is
        // shown.
        product = (CustomerProduct) displayedItems.get(selectedIndex);
        if (product != null) {
            showSelectedProduct(product);
        }

        // Always notifies, even when the item was already shown before.
        notifyProductSelected(displayedItems.get(selectedIndex));
    }

    /**
     * Routes the current choice to the host. The transfer route wins when transferCallback is set
     * and the code is 103, 114, 115, 109 or 145; otherwise productCallback receives it. Any
     * exception, such as an index past a raw list or a null list, is caught and only logged, so
     * the host then hears nothing.
     */
    public void notifyProductSelected(Object selectedItem) {

        try {
            if (transferCallback != null && (productCode.equals(103) ||
                    productCode.equals(114) ||
                    productCode.equals(115) ||
                    productCode.equals(109) ||
                    productCode.equals(145))) {

                // For code 109 the host gets the raw row at selectedIndex from
                // accountTransactionDtos, which showAlraTecTransactions built in display order.
                // Without those rows the displayed item is sent instead.
                if (productCode.equals(109) && accountTransactionDtos != null) {
                    AccountTransactionDto tmpTransactionDto = accountTransactionDtos.get(selectedIndex);
                    transferCallback.onObjectChosen(tmpTransactionDto);
                } else if (productCode.equals(145)) {
                    AcDetails acDetailsData = debitMandateDetails.get(selectedIndex);
                    transferCallback.onObjectChosen(acDetailsData);
                } else {
                    transferCallback.onObjectChosen(selectedItem);
                }
            } else if (productCallback != null) {
                // Codes 131 to 134 return the raw loan, card or quote at selectedIndex; any other
                // code returns the item as given, which may be null.
                switch (productCode) {
                    case 109:
                        AccountTransactionDto selectedAccountDto = accountTransactionDtos.get(selectedIndex);
                        productCallback.onObjectResult(selectedAccountDto);
                        break;
                    case 131:
                        NorroVexLoans tmpLoan = paidUpLoans.get(selectedIndex);
                        productCallback.onObjectResult(tmpLoan);
                        break;
                    case 132:
                        NorroVexCards tmpCard = paidUpCards.get(selectedIndex);
                        productCallback.onObjectResult(tmpCard);
                        break;
                    case 133:
                        LoanSettlementQuote tmpQuote = loanSettlementQuotes.get(selectedIndex);
                        productCallback.onObjectResult(tmpQuote);
                        break;
                    case 134:
                        CreditCardSettlementQuote tmpCreditCard = cardSettlementQuotes.get(selectedIndex);
                        productCallback.onObjectResult(tmpCreditCard);
                        break;
                    default:
                        productCallback.onObjectResult(selectedItem);
                        break;
                }
            }
        } catch (Exception ex) {
            AppLog.logDebug(TAG12, "Error casting product chooser interface");
        }
    }

    @Override
    public void showCustomerProducts(ResponseCustomerProducts response) {
        handleCustomerProductList(response);
    }

    /**
     * Shows nothing at all for code 148. With no error text, a per-code message appears either in
     * a dialog or, for codes 109 and 145, inline. With error text, a retry dialog appears, plus an
     * inline error for codes 109 and 145.
     */
    public final void showError(String error) {

        CustomEmptyView.Severity severity = CustomEmptyView.Severity.WARNING;

        // An empty or null error selects the fixed per-code messages; a non-empty error comes from
        // handleError.
        if (!productCode.equals(148)) {
            if (TextUtils.isEmpty(error)) {
                Boolean solid = false;
                String message;

                switch (productCode) {
                    case 100:
                    case 101:
                    case 146:
                    case 147:
                    case 150:
                    case 151:
                        message = getString(R.string.product_chooser_message_151);
                        break;
                    case 109:
                        solid = true;
                        // Takes the server message when alraTecResult exists and its result
                        // message has a non-null, non-zero status; otherwise the fixed text is
                        // used.
                        if (alraTecResult != null && (alraTecResult.getResultCode() != null && alraTecResult.getResultCode().equalsIgnoreCase("201") && (alraTecResult.getResultMessage() != null && alraTecResult.getResultMessage().getResultStatus() != null && alraTecResult.getResultMessage().getResultStatus() != 0) || ((alraTecResult.getResultMessage() != null && alraTecResult.getResultMessage().getResultStatus() != null && alraTecResult.getResultMessage().getResultStatus() != 0)))) {
                            // Status 2 raises the inline severity to ERROR. Status 1 or any other
                            // non-zero value keeps WARNING.
                            if (alraTecResult.getResultMessage().getResultStatus().intValue() != 1 && alraTecResult.getResultMessage().getResultStatus().intValue() == 2) {
                                severity = CustomEmptyView.Severity.ERROR;
                            }
                            message = alraTecResult.getResultMessage() != null ? alraTecResult.getResultMessage().getMessage() : null;
                        } else {
                            message = getString(R.string.product_chooser_text_2);
                        }
                        break;
                    case 110:
                        message = getString(R.string.product_chooser_message_110);
                        break;
                    case 138:
                        message = getString(R.string.product_chooser_message_138);
                        break;
                    case 141:
                        message = getString(R.string.product_chooser_message_141);
                        break;
                    case 157:
                        message = getString(R.string.product_chooser_message_157);
                        break;
                    case 145:
                        solid = true;
                        // The pending check ignores case, and any other status gets the other
                        // text.
                        message = value.equalsIgnoreCase("pending") ? getString(R.string.product_chooser_text_4) : getString(R.string.product_chooser_text_3);
                        break;
                    default:
                        message = getString(R.string.product_chooser_empty_view_error_error);
                        break;
                }

                // Codes 130 and 140 use a different retry label.
                String retryButton = getString(R.string.product_chooser_retry_button_2);

                if (productCode == 130 || productCode == 140) {
                    retryButton = getString(R.string.product_chooser_retry_button);
                }

                // "solid" codes 109 and 145 show the message inline; every other code gets a
                // dialog.
                if (!solid) {
                    // Code 157 gets a single button, and any result sends the user to
                    // WorkflowRouter action 0.
                    if(productCode.intValue() == 157) {
                        showOneButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, message,
                                new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean confirmed, int requestCode) {
                                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {

                                    }

                                    @Override
                                    public void onHomeRequested(int requestCode) {

                                    }
                                },
                                retryButton);
                    } else {
                        // Two-button dialog: declining retries the load. Confirming calls
                        // WorkflowRouter action 0, except for codes 130 and 140, where it only
                        // closes.
                        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, message,
                                new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean confirmed, int requestCode) {
                                        if (!confirmed) {
                                            retryLoad(ProductChooserFragment.this);
                                        } else {
                                            int code = productCode;
                                            if (code != 130 && code != 140) {
                                                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {

                                    }

                                    @Override
                                    public void onHomeRequested(int requestCode) {

                                    }
                                },
                                getString(R.string.product_chooser_text),
                                retryButton);
                    }
                } else {
                    // Inline message, then the transfer host is told nothing was chosen by passing
                    // null.
                    showEmptyViewError(rootLayout, null, message, severity, null);

                    if (transferCallback != null && (productCode.equals(109) ||
                            productCode.equals(145))) {
                        transferCallback.onObjectChosen(null);
                    }
                }
            } else {
                // With a real error, codes 109 and 145 show the failure inline as well as in a
                // dialog.
                boolean isError = false;
                if (productCode == 109 || productCode == 145) {
                    isError = true;
                }
                if (!isError) {
                    // Codes 100, 106 and 147 get the retry-and-home navigation type; the others
                    // get retry-and-close. In both, only the retry action does anything.
                    if (productCode != 100 && productCode != 106 && productCode != 147) {
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, error,
                                closable, new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean confirmed, int requestCode) {

                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {
                                        retryLoad(ProductChooserFragment.this);
                                    }

                                    @Override
                                    public void onHomeRequested(int requestCode) {

                                    }
                                });
                    } else {
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, error,
                                closable, new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onResult(boolean confirmed, int requestCode) {

                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {
                                        retryLoad(ProductChooserFragment.this);
                                    }

                                    @Override
                                    public void onHomeRequested(int requestCode) {

                                    }
                                });
                    }
                } else {
                    // The inline text is the fixed login_failed_message string, while the dialog
                    // shows the resolved error.
                    showEmptyViewError(rootLayout, null, getString(R.string.login_failed_message), CustomEmptyView.Severity.ERROR, null);

                    showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, error,
                            closable, new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onResult(boolean confirmed, int requestCode) {

                                }

                                @Override
                                public void onRetryCloseRequested(int requestCode) {
                                    retryLoad(ProductChooserFragment.this);
                                }

                                @Override
                                public void onHomeRequested(int requestCode) {

                                }
                            });

                    // Only code 109 tells the transfer host null here. Code 145 does not.
                    if (transferCallback != null &&
                            productCode.equals(109)) {
                        transferCallback.onObjectChosen(null);
                    }
                }
            }
        }
    }

    /**
     * Shows the loading dialog and starts the request for productCode. Every listed case hides the
     * contacts filter view first. Card codes 100, 101, 142, 146, 147 and 151 also request the card
     * images. Any other code asks productsPresenter with the type and id filters.
     */
    public final void loadProducts() {

        // isVisible avoids showing the shared dialog twice when a retry runs while it is still up.
        if (progressDialog != null && !progressDialog.isVisible()) {
            progressDialog.show(requireActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }

        switch (productCode) {
            case 100:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                cardsActiveListPresenter.loadActiveCards(classHash);
                loadCardImages();
                break;
            case 101:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                cardsSuspendedListPresenter.loadSuspendedCards(classHash);
                loadCardImages();
                break;
            case 103:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                transferToListPresenter.requestTransferToList(classHash);
                break;
            case 106:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                rollOverListPresenter.loadCustomerProducts(classHash);
                break;
            case 109:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                // Without a language region definition, no request is sent for code 109.
                if (SessionInformation.getSingleton().getLanguageRegionDefinition() != null) {

                    // The range runs from twelve months before now up to now, formatted for
                    // display first and then converted to server form by DateUtils.
                    DateTime currentDate = new DateTime();
                    String endDate = DateUtils.getDateStringToDisplay(currentDate);
                    String startDate = DateUtils.getDateStringToDisplay(currentDate.minusMonths(12));

                    RequestAlraTecTransList requestAlraTecTransList = new RequestAlraTecTransList(
                            null,
                            null,
                            productNumber,
                            DateUtils.convertDisplayStartDateToServer(startDate),
                            DateUtils.convertDisplayEndDateToServer(endDate),
                            "PDO",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null);
                    alraTecTransListPresenter.requestTransList(ProductChooserFragment.classHash, requestAlraTecTransList);
                }
                break;
            case 110:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                investCancelWithdrawalListPresenter.loadCancelWithdrawalList(classHash);
                break;
            case 114:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                // accountNumber goes into the request as given, null when never set.
                paymentsLoanAccountFromPresenter.loadLoanAccountFrom(classHash, new RequestPaymentsLoanAccountFrom(null, accountNumber));
                break;
            case 115:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                paymentsCardAccountFromPresenter.loadCardAccountFrom(classHash, new RequestPaymentsCardAccountFrom(null, accountNumber));
                break;
            case 120:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                paymentHistoryListPresenter.loadPaymentHistory(classHash);
                break;
            case 131:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                paidUpLoansListPresenter.requestList(classHash);
                break;
            case 132:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                paidUpCardsListPresenter.requestList(classHash);
                break;
            case 133:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                loansSettlementQuotesListPresenter.loadQuotes(classHash);
                break;
            case 134:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                cardsSettlementQuotesListPresenter.loadSettlementQuotes(classHash);
                break;
            case 136:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                mileLinListPresenter.loadMileLinList(classHash);
                break;
            case 142:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                cardsLimitsListPresenter.loadCardsLimits(classHash);
                loadCardImages();
                break;
            case 145:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                ArrayList<RequestDebicheckMandates.DebiCheckSearchList> searchList = new ArrayList<>();
                // value becomes the single search term under the STATUS key.
                RequestDebicheckMandates.DebiCheckSearchList searchData = new RequestDebicheckMandates.DebiCheckSearchList(value, "STATUS");
                searchList.add(searchData);
                debicheckMandatesPresenter.requestMandates(classHash, new RequestDebicheckMandates(null, searchList));
                break;
            case 146:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                cardAcceptListPresenter.loadCardAcceptList(classHash);
                loadCardImages();
                break;
            case 147:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                cardsPinChangedListPresenter.loadCardChangePinList(classHash);
                loadCardImages();
                break;
            case 150:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                repaymentOptionsListPresenter.startRepaymentOptionsList(classHash);
                break;
            case 151:
                rootLayout.findViewById(R.id.contactsFilterView).setVisibility(View.GONE);
                cardResetPinListPresenter.loadCardResetPinList(classHash);
                loadCardImages();
                break;
            default:
                // Results arrive in onGetProductsSuccess or onGetProductsFailed. Boolean.FALSE and
                // the nulls are passed as fixed arguments.
                productsPresenter.getProducts(
                        new ProductsInput(
                                classHash,
                                null,
                                productTypeFilter,
                                productIdFilter,
                                Boolean.FALSE,
                                null));
                break;
        }
    }

    /**
     * Turns each account transaction into a CustomerProduct and picks the index whose id or number
     * equals productNumber, using the same rule as the other list builders.
     */
    public final void showAccountTransactions(ResponseAccountTransactions response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getAccountTransactions() != null) {

            accountTransactions = response.getResult().getAccountTransactions();

            if (accountTransactions == null || accountTransactions.isEmpty()) {
                showError(null);
                return;
            }

            List<CustomerProduct> tempDisplayedItems = new ArrayList<>();
            CustomerProduct tempProduct = null;

            for (AccountTransaction accountTransaction : accountTransactions) {

                // ProductHelper builds the display item, so nothing is filtered out here.
                tempProduct = ProductHelper.createProductFromTransaction(accountTransaction);

                try {
                    if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                        selectedIndex = tempDisplayedItems.size();
                    }

                    if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                        selectedIndex = tempDisplayedItems.size();
                    }
                } catch (Exception e) {
                    AppLog.logVerbose(TAG12, e.getMessage());
                }

                tempDisplayedItems.add(tempProduct);
            }

            if (!tempDisplayedItems.isEmpty()) {
                displayedItems = new ArrayList<>(tempDisplayedItems);
                displayedItems = new ArrayList<>(tempDisplayedItems);
                selectDefaultProduct();
            } else {
                showError(null);
            }
        } else {
            showError(null);
        }
    }

    @Override
    public void onAccountTransactionsFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/transactions/transactional/accounts/list");
        handleError(message, error);
    }

    @Override
    public void onAccountTransactionsReceived(ResponseAccountTransactions response) {
        showAccountTransactions(response);
    }

    @Override
    public void onCustomerProductsFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/cards/pin/change/list");
        handleError(message, error);
    }

    @Override
    public void onCustomerProductsReceived(ResponseCustomerProducts response) {
        handleCustomerProducts(response);
    }

    /**
     * First stage for list-returning presenters. It builds displayedItems, drops excludedProductId
     * for code 103, then asks productsPresenter for the customer products without selecting
     * anything. onGetProductsSuccess keeps this list for codes 100, 101, 142, 146, 147 and 151,
     * and rebuilds it from the products response for any other code.
     */
    public final void handleCustomerProducts(ResponseCustomerProducts response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getListCustomerProducts() != null) {
            List<CustomerProduct> refinedProductList = response.getResult().getListCustomerProducts();

            if (refinedProductList != null && !refinedProductList.isEmpty()) {

                List<CustomerProduct> tempDisplayedItems = new ArrayList<>();

                for (CustomerProduct tempProduct : refinedProductList) {

                    try {
                        if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                            selectedIndex = tempDisplayedItems.size();
                        }

                        if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                            selectedIndex = tempDisplayedItems.size();
                        }
                    } catch (Exception e) {
                        AppLog.logVerbose(TAG12, e.getMessage());
                    }

                    // Only type 2 products that ProductHelper reports as core accounts become type
                    // 30, a narrower rule than in onGetProductsSuccess.
                    if (tempProduct.getType().intValue() == 2 && ProductHelper.isCoreAccountType12(tempProduct)) {
                        tempProduct.setType(30);
                    }

                    // Index matching runs before this exclusion, so a productNumber that names the
                    // excluded product can leave selectedIndex pointing one past it.
                    if (productCode.intValue() != 103) {
                        tempDisplayedItems.add(tempProduct);
                    } else if (!excludedProductId.equalsIgnoreCase(tempProduct.getId())) {
                        tempDisplayedItems.add(tempProduct);
                    }
                }

                if (!tempDisplayedItems.isEmpty()) {
                    displayedItems = new ArrayList<>(tempDisplayedItems);
                    if (!displayedItems.isEmpty()) {
                        // The dialog was dismissed at the top; only code 142 shows it again for
                        // the second request.
                        if (productCode.equals(142)) {
                            if (progressDialog != null && !progressDialog.isVisible()) {
                                progressDialog.show(requireActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
                            }
                        }
                        productsPresenter.getProducts(
                                new ProductsInput(
                                        classHash,
                                        null,
                                        productTypeFilter,
                                        productIdFilter,
                                        Boolean.FALSE,
                                        null));
                    }
                } else {
                    // An empty list ends here without the second request.
                    showError(null);
                    rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                }
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCustomerProductsFailed3(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/accounts/paymenthistory/list");
        handleError(message, error);
    }

    @Override
    public void onCustomerProductsFailure(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/accounts/breaks/cancel/list");
        handleError(message, error);
    }

    @Override
    public void onCustomerProductsSuccess(ResponseCustomerProducts response) {
        handleCustomerProducts(response);
    }

    @Override
    public void onCustomerProductsListError(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/accounts/breaks/cancel/list");
        handleError(message, error);
    }

    @Override
    public void onCustomerProductsListFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/accounts/breaks/cancel/list");
        handleError(message, error);
    }

    @Override
    public void onProductsOverviewLoaded(ResponseCustomerProducts response) {
        handleCustomerProducts(response);
    }

    @Override
    public void onPaymentsCardAccountFrom(ResponsePaymentsCardAccountFrom response) {
        showCardAccountsFrom(response);
    }

    @Override
    public void onPaymentsCardAccountFromFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/payments/card/accounts/from");
        handleError(message, error);
    }

    @Override
    public void onPaymentsLoanAccountFrom(ResponsePaymentsLoanAccountFrom response) {
        showLoanAccountsFrom(response);
    }

    @Override
    public void onPaymentsLoanAccountFromFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/payments/loan/accounts/from");
        handleError(message, error);
    }

    /**
     * Code 114 source accounts. Every product is kept, and only the preselection is computed.
     */
    public final void showLoanAccountsFrom(ResponsePaymentsLoanAccountFrom response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getCustomerProducts() != null) {
            List<CustomerProduct> refinedProductList = response.getResult().getCustomerProducts();

            if (refinedProductList == null || refinedProductList.isEmpty()) {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                return;
            }

            List<CustomerProduct> filteredProductList = new ArrayList<>();

            for (CustomerProduct product : refinedProductList) {
                try {
                    if (productNumber != null && productNumber.equals(product.getId())) {
                        selectedIndex = filteredProductList.size();
                    }

                    if (productNumber != null && productNumber.equals(product.getNumber())) {
                        selectedIndex = filteredProductList.size();
                    }
                } catch (Exception e) {
                    AppLog.logVerbose(TAG12, e.getMessage());
                }

                filteredProductList.add(product);
            }

            if (!filteredProductList.isEmpty()) {
                displayedItems = new ArrayList<>(filteredProductList);
                selectDefaultProduct();
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    /**
     * Code 115 source accounts, handled like the loan version with no filtering.
     */
    public final void showCardAccountsFrom(ResponsePaymentsCardAccountFrom response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getCustomerProducts() != null) {
            List<CustomerProduct> refinedProductList = response.getResult().getCustomerProducts();

            if (refinedProductList == null || refinedProductList.isEmpty()) {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                return;
            }

            List<CustomerProduct> filteredProductList = new ArrayList<>();

            for (CustomerProduct product : refinedProductList) {
                try {
                    if (productNumber != null && productNumber.equals(product.getId())) {
                        selectedIndex = filteredProductList.size();
                    }

                    if (productNumber != null && productNumber.equals(product.getNumber())) {
                        selectedIndex = filteredProductList.size();
                    }
                } catch (Exception e) {
                    AppLog.logVerbose(TAG12, e.getMessage());
                }

                filteredProductList.add(product);
            }

            if (!filteredProductList.isEmpty()) {
                displayedItems = new ArrayList<>(filteredProductList);
                selectDefaultProduct();
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCustomerProductsFailed2(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/accounts/transferto/list");
        handleError(message, error);
    }

    @Override
    public void onCustomerProductsLoaded2(ResponseCustomerProducts response) {
        handleCustomerProducts(response);
    }

    /**
     * Empty: the fragment shows and hides progressDialog itself in loadProducts and the handlers.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Interface overload with an ErrorObj, separate from showError(String). It handles the paid-up
     * loans failure and then reaches showError(String) through handleError.
     */
    @Override
    public void showError(String error, ErrorObj errorObj) {
        NetworkService.cleanResponseFromCache("private/accounts/loans/paidup/list");
        handleError(error, errorObj);
    }

    @Override
    public void onPaidUpLoansListReceived(ResponsePaidUpLoansList response) {
        showPaidUpLoans(response);
    }

    @Override
    public void onPaidUpCardsListError(String error, ErrorObj errorObj) {
        NetworkService.cleanResponseFromCache("private/accounts/cards/paidup/list");
        handleError(error, errorObj);
    }

    @Override
    public void onPaidUpCardsListSuccess(ResponsePaidUpCardsList response) {
        showPaidUpCards(response);
    }

    @Override
    public void onCardsSettlementQuotesListError(String error, ErrorObj errorObj) {
        NetworkService.cleanResponseFromCache("private/accounts/settlementquotes/list");
        handleError(error, errorObj);
    }

    @Override
    public void onCardsSettlementQuotesListSuccess(ResponseCardsSettlementQuotesList response) {
        showCardSettlementQuotes(response);
    }

    @Override
    public void onRepaymentOptionsListError(String error, ErrorObj errorObj) {
        NetworkService.cleanResponseFromCache("private/cards/credit/repaymentoptions/list");
        handleError(error, errorObj);
    }

    @Override
    public void onRepaymentOptionsListSuccess(ResponseRepaymentOptionsList response) {
        showRepaymentOptions(response);
    }

    @Override
    public void onCardAcceptListFailed(String error, ErrorObj errorObj) {
        NetworkService.cleanResponseFromCache("private/cards/accept/list");
        handleError(error, errorObj);
    }

    /**
     * Resolves the text through MessageResolver. A non-empty result takes the error branch of
     * showError, while an empty one falls back to the per-code default messages.
     */
    public final void handleError(String error, ErrorObj errorObj) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        showError(MessageResolver.getInstance().getDisplayMessage(error, errorObj));
    }

    @Override
    public void onProductsSummaryLoaded(ResponseCustomerProducts response) {
        handleCustomerProductList(response);
    }

    @Override
    public void onCustomerProductsListReceived(ResponseCustomerProducts response) {
        handleCustomerProductList(response);
    }

    @Override
    public void onProductsSummaryError(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/cards/limits/list");
        handleError(message, error);
    }

    @Override
    public void onProductsOverviewError(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/cards/active/list");
        handleError(message, error);
    }

    @Override
    public void onCustomerProductsError(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/cards/suspended/list");
        handleError(message, error);
    }

    /**
     * Like handleCustomerProducts, including the type 30 mapping and the code 103 exclusion, but
     * it selects immediately with no second request.
     */
    public final void handleCustomerProductList(ResponseCustomerProducts response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getListCustomerProducts() != null) {
            List<CustomerProduct> refinedProductList = response.getResult().getListCustomerProducts();

            if (refinedProductList == null || refinedProductList.isEmpty()) {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                return;
            }

            List<CustomerProduct> tempDisplayedItems = new ArrayList<>();

            for (CustomerProduct tempProduct : refinedProductList) {

                try {
                    if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                        selectedIndex = tempDisplayedItems.size();
                    }

                    if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                        selectedIndex = tempDisplayedItems.size();
                    }
                } catch (Exception e) {
                    AppLog.logVerbose(TAG12, e.getMessage());
                }

                if (tempProduct.getType().intValue() == 2 && ProductHelper.isCoreAccountType12(tempProduct)) {
                    tempProduct.setType(30);
                }

                if (productCode.intValue() != 103) {
                    tempDisplayedItems.add(tempProduct);
                } else if (!excludedProductId.equalsIgnoreCase(tempProduct.getId())) {
                    tempDisplayedItems.add(tempProduct);
                }
            }
            if (!tempDisplayedItems.isEmpty()) {
                displayedItems = new ArrayList<>(tempDisplayedItems);
                selectDefaultProduct();
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCustomerProductsListLoaded(ResponseCustomerProducts response) {
        handleCustomerProductList(response);
    }

    @Override
    public void onCustomerProductsLoaded(ResponseCustomerProducts response) {
        handleCustomerProductList(response);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        NetworkService.cleanResponseFromCache("private/cards/pin/change/list");
        handleError(errorMessage, errorObj);
    }

    /**
     * Keeps the raw quotes in loanSettlementQuotes and builds a display product from each quote's
     * loan account, in the same order, so code 133 can return the quote at selectedIndex.
     */
    public final void showLoanSettlementQuotes(ResponseLoansSettlementQuotesList response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getList() != null) {
            loanSettlementQuotes = response.getResult().getList();

            if (loanSettlementQuotes != null && !loanSettlementQuotes.isEmpty()) {
                List<CustomerProduct> tempDisplayedItems = new ArrayList<>();

                for (LoanSettlementQuote quote : loanSettlementQuotes) {
                    CustomerProduct tempProduct = ProductHelper.createProductFromLoanAccount(quote.getLoanAccount());

                    try {
                        if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                            selectedIndex = tempDisplayedItems.size();
                        }

                        if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                            selectedIndex = tempDisplayedItems.size();
                        }
                    } catch (Exception e) {
                        AppLog.logVerbose(TAG12, e.getMessage());
                    }

                    tempDisplayedItems.add(tempProduct);
                }

                if (!tempDisplayedItems.isEmpty()) {
                    displayedItems = new ArrayList<>(tempDisplayedItems);
                    selectDefaultProduct();
                } else {
                    showError(null);
                    rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                }
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the paid-up cards and builds a product from each card account, in the same order, for
     * code 132's raw return.
     */
    public final void showPaidUpCards(ResponsePaidUpCardsList response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getList() != null) {
            paidUpCards = response.getResult().getList();

            if (paidUpCards != null && !paidUpCards.isEmpty()) {
                List<CustomerProduct> tempDisplayedItems = new ArrayList<>();

                for (NorroVexCards cards : paidUpCards) {
                    CustomerProduct tempProduct = ProductHelper.createProductFromCardAccount(cards.getCreditCardAccount());

                    try {
                        if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                            selectedIndex = tempDisplayedItems.size();
                        }

                        if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                            selectedIndex = tempDisplayedItems.size();
                        }
                    } catch (Exception e) {
                        AppLog.logVerbose(TAG12, e.getMessage());
                    }

                    tempDisplayedItems.add(tempProduct);
                }

                if (!tempDisplayedItems.isEmpty()) {
                    displayedItems = new ArrayList<>(tempDisplayedItems);
                    selectDefaultProduct();
                } else {
                    showError(null);
                    rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                }
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the paid-up loans and builds a product from each loan account, in the same order, for
     * code 131's raw return.
     */
    public final void showPaidUpLoans(ResponsePaidUpLoansList response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getList() != null) {
            paidUpLoans = response.getResult().getList();

            if (paidUpLoans != null && !paidUpLoans.isEmpty()) {
                List<CustomerProduct> tempDisplayedItems = new ArrayList<>();

                for (NorroVexLoans loans : paidUpLoans) {
                    CustomerProduct tempProduct = ProductHelper.createProductFromLoanAccount(loans.getLoanAccount());

                    try {
                        if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                            selectedIndex = tempDisplayedItems.size();
                        }

                        if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                            selectedIndex = tempDisplayedItems.size();
                        }
                    } catch (Exception e) {
                        AppLog.logVerbose(TAG12, e.getMessage());
                    }

                    tempDisplayedItems.add(tempProduct);
                }

                if (!tempDisplayedItems.isEmpty()) {
                    displayedItems = new ArrayList<>(tempDisplayedItems);
                    selectDefaultProduct();
                } else {
                    showError(null);
                    rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                }
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the card quotes and builds a product from each quote's account, in the same order, for
     * code 134's raw return.
     */
    public final void showCardSettlementQuotes(ResponseCardsSettlementQuotesList response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getList() != null) {
            cardSettlementQuotes = response.getResult().getList();

            if (cardSettlementQuotes != null && !cardSettlementQuotes.isEmpty()) {
                List<CustomerProduct> tempDisplayedItems = new ArrayList<>();

                for (CreditCardSettlementQuote quote : cardSettlementQuotes) {
                    CustomerProduct tempProduct = ProductHelper.createProductFromCardAccount(quote.getAccount());

                    try {
                        if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                            selectedIndex = tempDisplayedItems.size();
                        }

                        if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                            selectedIndex = tempDisplayedItems.size();
                        }
                    } catch (Exception e) {
                        AppLog.logVerbose(TAG12, e.getMessage());
                    }

                    tempDisplayedItems.add(tempProduct);
                }

                if (!tempDisplayedItems.isEmpty()) {
                    displayedItems = new ArrayList<>(tempDisplayedItems);
                    selectDefaultProduct();
                } else {
                    showError(null);
                    rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
                }
            } else {
                showError(null);
                rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
            }
        } else {
            showError(null);
            rootLayout.findViewById(R.id.product_chooser_content).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the repayment products as delivered. No productNumber matching happens here, so
     * selectedIndex keeps its earlier value, 0 on a fresh fragment.
     */
    public final void showRepaymentOptions(ResponseRepaymentOptionsList response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getCustomerProducts() != null) {
            // The cast requires getCustomerProducts to return an ArrayList, or a
            // ClassCastException is thrown.
            customerProductList = (ArrayList<CustomerProduct>) response.getResult().getCustomerProducts();

            if (customerProductList != null && !customerProductList.isEmpty()) {
                new ArrayList<>();
                List<CustomerProduct> tempDisplayedItems = new ArrayList<>();

                for (CustomerProduct customerProduct : customerProductList) {
                    tempDisplayedItems.add(customerProduct);
                }

                if (!tempDisplayedItems.isEmpty()) {
                    displayedItems = new ArrayList<>(tempDisplayedItems);
                    selectDefaultProduct();
                } else {
                    showError(null);
                }
            } else {
                showError(null);
            }
        } else {
            showError(null);
        }
    }

    /**
     * Picks the layout by product type: a card for types 2 and 3, a simple or full row for type
     * 12, and a full row for the rest. Type 23 takes its title from getBravitiaName.
     */
    public final void showSelectedProduct(CustomerProduct product) {
        // Stored before the null check, so a null product clears the stored selection.
        selectedProduct = product;

        if (product == null) return;

        int type = product.getType();
        // For types 2 and 3 the card uses the name and related account. Its labels come from the
        // item at selectedIndex.
        if (type == 2 || type == 3) {
            bindProductCard(container, product.getType(), product.getName(), product.getDisplayNumber(), product.getCurrency(), product.getRelatedAccount());
        } else if (type == 12) {
            if (productCode.equals(143)) {
                bindProductRow(container, product.getBalance(), product.getAvaibleBalance(), product.getName(), product.getNumber(), product.getCurrency(), product.getStatus().toString());
            } else {
                bindSimpleProductRow(container, product.getBalance(), product.getName(), product.getNumber(), product.getCurrency());
            }
        } else if (type == 23) {
            bindProductRow(container, product.getBalance(), product.getAvaibleBalance(), ProductHelper.getBravitiaName(product), product.getNumber(), product.getCurrency(), product.getStatus() != null ? product.getStatus().toString() : null);
        } else {
            bindProductRow(container, product.getBalance(), product.getAvaibleBalance(), product.getName(), product.getNumber(), product.getCurrency(), product.getStatus() != null ? product.getStatus().toString() : null);
        }
    }

    /**
     * Replaces the holder's content with a card view. Labels 1 to 3 and the bitmap come from the
     * item at selectedIndex; the image is used only when the card images are loaded and the bitmap
     * exists. The balance argument is not read here.
     */
    public final void bindProductCard(ViewGroup productHolder, int productType, String accountName, String lastFourDigs, String balance, String customerReference) {
        productHolder.removeAllViews();
        productHolder.invalidate();

        // Every bind makes the holder open the chooser on tap. For code 155, bindProductRow
        // removes this again.
        productHolder.setOnClickListener(this);

        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View productCardView = inflater.inflate(R.layout.include_account_card, productHolder, false);

        TextView cardTypeTextView = productCardView.findViewById(R.id.inc_acc_selector_type);
        ImageView productNameTextView = productCardView.findViewById(R.id.inc_acc_selector_card);
        // The card reads labels from the item at selectedIndex, not from the product argument, so
        // the two must agree. selectDefaultProduct and onStringsSelected keep them aligned.
        CustomerProduct selectedProduct = (CustomerProduct) displayedItems.get(selectedIndex);

        // Label 1 is set even when the property is missing, in which case findPropertyValue's
        // result is shown as given.
        cardTypeTextView.setText(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "AccountSelectorLabel1"));

        // The name is upper-cased before drawing. A null name is drawn as an empty string.
        Bitmap cardBitmap = ProductHelper.getCardBitmap(
                accountName != null ? accountName.toUpperCase() : "",
                customerReference,
                selectedProduct.getType(),
                selectedProduct);

        // Falls back to the generic icon until the content group has run and the bitmap was
        // produced.
        if (AppConfigStore.isImagesLoaded() && cardBitmap != null) {
            productNameTextView.setImageBitmap(cardBitmap);
        } else  {
            productNameTextView.setImageResource(ProductHelper.getIconResource());
        }

        TextView bravitiaNameTextView = productCardView.findViewById(R.id.inc_acc_selector_bravitiaName);
        String bravitiaName = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "AccountSelectorLabel2");
        // Empty labels are made INVISIBLE rather than GONE, so the card keeps its layout space.
        if (bravitiaName != null && !bravitiaName.isEmpty()) {
            bravitiaNameTextView.setText(bravitiaName);
        } else {
            bravitiaNameTextView.setVisibility(View.INVISIBLE);
        }

        TextView groupTextView = productCardView.findViewById(R.id.inc_acc_selector_group);
        String group = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "AccountSelectorLabel3");
        if (group != null && !group.isEmpty()) {
            groupTextView.setText(group);
        } else {
            groupTextView.setVisibility(View.INVISIBLE);
        }

        // Code 146 blanks label 3 when the selected card cannot be activated.
        if (productCode.intValue() == 146 && !isCardActivationEligible()) {
            groupTextView.setText("");
        }

        ImageView caret = productCardView.findViewById(R.id.inc_acc_selector_caret);
        // The caret shows whenever there is at least one item, including just the one on show.
        if (displayedItems != null && displayedItems.size() > 0) {
            caret.setVisibility(View.VISIBLE);
        } else {
            caret.setVisibility(View.INVISIBLE);
        }

        productHolder.addView(productCardView);
        productHolder.invalidate();
    }

    /**
     * Decides from extended properties whether the selected product can be activated; missing
     * properties count as empty. Example: type 3 with AccountStatus "CS00003" and ActivityType
     * "card_activation" returns true, and the same product with any other AccountStatus returns
     * false.
     */
    public final boolean isCardActivationEligible() {
        int type = selectedProduct.getType();
        String accountStatus = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "AccountStatus");
        String activityType = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ActivityType");
        String cardStatus = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "CardStatus");

        if (accountStatus == null) accountStatus = "";
        if (activityType == null) activityType = "";
        if (cardStatus == null) cardStatus = "";

        // Types other than 2 and 3 are always eligible.
        switch (type) {
            case 2:
                return cardStatus.equals("B") && activityType.equalsIgnoreCase("CARD_ACTIVATION");
            case 3:
                return accountStatus.equals("CS00003") && activityType.equalsIgnoreCase("CARD_ACTIVATION");
            default:
                return true;
        }
    }

    /**
     * Replaces the holder's content with a row. Codes 106, 111, 143 and 1119 show both balance and
     * available balance. Every other code shows one amount, chosen by code and by the item at
     * selectedIndex. Codes 114 and 115 hide the amounts, and code 145 uses the number line for the
     * status.
     */
    public final void bindProductRow(ViewGroup productHolder, String balance, String availBalance, String accountName, String accountNumber, String currency, String accountStatus) {
        productHolder.removeAllViews();
        productHolder.invalidate();

        productHolder.setOnClickListener(this);

        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View productRowView = inflater.inflate(R.layout.include_account_row, productHolder, false);

        TextView titleTextView = productRowView.findViewById(R.id.inc_acc_selector_title);
        titleTextView.setText("" + accountName);

        TextView accountNumberTextView = productRowView.findViewById(R.id.inc_acc_selector_accountNumber);
        accountNumberTextView.setText("" + accountNumber);

        TextView balanceTextView = productRowView.findViewById(R.id.inc_acc_selector_balance);
        TextView availableBalanceTextView = productRowView.findViewById(R.id.inc_acc_selector_availableBalance);

        // productCode is unboxed for these comparisons.
        if (productCode != 106 &&
                productCode != 111 &&
                productCode != 143 &&
                productCode != 1119) {

            availableBalanceTextView.setVisibility(View.GONE);
            productRowView.findViewById(R.id.fpca_lbl_availableBalance).setVisibility(View.GONE);
            productRowView.findViewById(R.id.product_chooser_available_balance_note).setVisibility(View.GONE);

            // Extended properties come from the item at selectedIndex, which must be the product
            // being bound.
            CustomerProduct selectedProduct = (CustomerProduct) displayedItems.get(selectedIndex);
            String balanceText;

            switch (productCode) {
                case 161:
                    // Funeral products show SumAssured when IsRootFuneral is "true", ignoring
                    // case, and MainMemberCover otherwise. A missing flag parses as false.
                    balanceText = FormatUtils.formatCurrency(
                            Boolean.parseBoolean(ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "IsRootFuneral"))
                                    ? ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "SumAssured")
                                    : ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "MainMemberCover"),
                            currency);
                    // An empty formatted amount falls back to FormatUtils.DEFAULT_AMOUNT.
                    if (TextUtils.isEmpty(balanceText)) {
                        balanceText = FormatUtils.DEFAULT_AMOUNT;
                    }
                    break;
                // Code 155 shows a fixed selected background and removes the click listener, so
                // the chooser cannot be opened.
                case 155:
                    balanceText = FormatUtils.formatCurrency(balance, currency);
                    productHolder.setOnClickListener(null);
                    productRowView.findViewById(R.id.product_chooser_product_row_background).setBackgroundResource(R.drawable.product_row_selected_background);
                    break;
                case 1:
                case 102:
                case 104:
                case 105:
                case 110:
                case 117:
                case 118:
                case 119:
                case 130:
                case 138:
                case 139:
                case 140:
                case 141:
                case 148:
                case 153:
                case 154:
                case 156:
                case 199:
                    // A "Fixed" ProductType shows the balance; any other or missing value shows
                    // the available balance.
                    String productType = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "ProductType");
                    if (productType != null && productType.equals("Fixed")) {
                        balanceText = FormatUtils.formatCurrency(balance, currency);
                    } else {
                        balanceText = FormatUtils.formatCurrency(availBalance, currency);
                    }
                    break;
                default:
                    // && binds before ||, so this is (type 2 and core account) or type 30. Type 30
                    // products, mapped earlier, show available balance.
                    if (selectedProduct.getType().intValue() == 2 && ProductHelper.isCoreAccountType12(selectedProduct)
                            || selectedProduct.getType().equals(30)) {
                        balanceText = FormatUtils.formatCurrency(availBalance, currency);
                    } else {
                        balanceText = FormatUtils.formatCurrency(balance, currency);
                    }
                    break;
            }
            balanceTextView.setText(balanceText);
        } else {
            balanceTextView.setText(FormatUtils.formatCurrency(balance, currency));
            availableBalanceTextView.setText(FormatUtils.formatCurrency(availBalance, currency));
        }

        // Code 145 rows show the label followed by the accountStatus argument in place of the
        // account number.
        if (productCode.equals(145)) {
            accountNumberTextView.setText(getString(R.string.product_chooser_account_number) + ": " + accountStatus);
        }

        if (productCode.equals(114) || productCode.equals(115)) {
            balanceTextView.setVisibility(View.GONE);
            productRowView.findViewById(R.id.balance).setVisibility(View.GONE);
            productRowView.findViewById(R.id.fpca_lbl_availableBalance).setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) accountNumberTextView.getLayoutParams();
            // setMargins takes pixels, so this bottom margin is 20 px whatever the screen density.
            lp.setMargins(0,0,0,20);
            accountNumberTextView.setLayoutParams(lp);
        }

        ImageView caret = productRowView.findViewById(R.id.inc_acc_selector_caret);
        if (displayedItems != null && displayedItems.size() > 0) {
            caret.setVisibility(View.VISIBLE);
        } else {
            caret.setVisibility(View.INVISIBLE);
        }

        productHolder.addView(productRowView);
        productHolder.invalidate();
    }

    /**
     * Simpler row with one balance, used for type 12 products outside code 143. Codes 114 and 115
     * hide the balance and add a 10 px bottom margin instead.
     */
    public final void bindSimpleProductRow (ViewGroup productHolder, String balance, String accountName, String accountNumber, String currency) {
        productHolder.removeAllViews();
        productHolder.invalidate();

        productHolder.setOnClickListener(this);

        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View productRowView = inflater.inflate(R.layout.include_account_selector_row, productHolder, false);

        TextView titleTextView = productRowView.findViewById(R.id.inc_acc_selector_title);
        titleTextView.setText("" + accountName);

        TextView accountNumberTextView = productRowView.findViewById(R.id.inc_acc_selector_accountNumber);
        accountNumberTextView.setText("" + accountNumber);

        TextView balanceTextView = productRowView.findViewById(R.id.inc_acc_selector_balance);

        if(!productCode.equals(114) && !productCode.equals(115)) {
            String balanceText = FormatUtils.formatCurrency(balance, currency);
            balanceTextView.setText(balanceText);
        } else {
            balanceTextView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) accountNumberTextView.getLayoutParams();
            lp.setMargins(0,0,0,10);
            accountNumberTextView.setLayoutParams(lp);
        }


        ImageView caret = productRowView.findViewById(R.id.inc_acc_selector_caret);
        if (displayedItems != null && displayedItems.size() > 0) {
            caret.setVisibility(View.VISIBLE);
        } else {
            caret.setVisibility(View.INVISIBLE);
        }

        productHolder.addView(productRowView);
        productHolder.invalidate();
    }

    /**
     * The title is reapplied on every resume, so setLabelOverride or setSubtitle calls made before
     * it take effect then.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    /**
     * Sets the title and emptyMessage for the code. labelOverride then replaces emptyMessage, and
     * subtitle replaces the title text, whatever the code chose.
     */
    public final void updateTitle() {
        if (titleView != null) {
            // Codes 104, 105 and 148 leave emptyMessage unchanged and only change the title's
            // visibility.
            if (this.productCode != null) {
                switch (this.productCode) {
                    case 100:
                    case 101:
                    case 142:
                    case 151:
                    case 146:
                    case 147:
                        titleView.setText(getResources().getString(R.string.product_chooser_title_view_147));
                        emptyMessage = getResources().getString(R.string.product_chooser_title_view_147);
                        break;
                    case 199:
                        titleView.setText(getString(R.string.product_chooser_title_view_199));
                        emptyMessage = getString(R.string.product_chooser_title_view_199);
                        break;
                    case 104:
                    case 105:
                        titleView.setVisibility(View.GONE);
                        break;
                    case 106:
                        titleView.setText(getString(R.string.product_chooser_title_view_106));
                        emptyMessage = getString(R.string.product_chooser_title_view_106);
                        titleView.setVisibility(View.VISIBLE);
                        break;
                    case 148:
                        titleView.setVisibility(View.VISIBLE);
                        break;
                    case 149:
                        titleView.setVisibility(View.GONE);
                        emptyMessage = getString(R.string.product_chooser_title_view_199);
                        break;
                    case 157:
                        titleView.setText(getString(R.string.product_chooser_title_view_157));
                        emptyMessage = getString(R.string.product_chooser_title_view_157);
                        break;
                    case 158:
                        titleView.setText(getString(R.string.product_chooser_title_view_158));
                        emptyMessage = getString(R.string.product_chooser_title_view_106);
                        titleView.setVisibility(View.VISIBLE);
                        break;
                    case 159:
                        titleView.setText(getString(R.string.product_chooser_title_view_159));
                        emptyMessage = getString(R.string.product_chooser_title_view_159);
                        titleView.setVisibility(View.VISIBLE);
                        break;
                    case 160:
                        titleView.setText(getString(R.string.product_chooser_title_view_160));
                        emptyMessage = getString(R.string.product_chooser_title_view_160);
                        titleView.setVisibility(View.VISIBLE);
                        break;
                    case 161:
                        emptyMessage = getString(R.string.product_chooser_empty_message);
                        titleView.setText(getString(R.string.product_chooser_empty_message));
                        titleView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        titleView.setText(getString(R.string.product_chooser_title_view_106));
                        emptyMessage = getString(R.string.product_chooser_title_view_106);
                        break;
                }
            }
            // An override replaces only the dialog's empty text, not the title.
            if(!TextUtils.isEmpty(labelOverride)) {
                emptyMessage = labelOverride;
            }
            // A subtitle replaces the title text even when the code hid the title.
            if(!TextUtils.isEmpty(subtitle)) {
                titleView.setText(subtitle);
            }
        }
    }

    /**
     * Passed to the typed error dialogs; onCreateView sets it to false for a WidgetsEditFragment
     * host.
     */
    public boolean closable = true;
    /**
     * onCreateView switches it to the one-button type for a WidgetsEditFragment host.
     */
    public ActionDialogFragment.DialogNavigationType buttonType = ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON;

    public final boolean isProductTypeAllowed(Integer productType) {
        boolean result = true;
        if (productTypeFilter != null) {
            for (Integer pType : productTypeFilter) {
                if (productType.intValue() == pType.intValue()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Converts each mandate into a display product and keeps only those whose debtor account
     * equals productNumber. Mandates and display items are added together, so both lists share
     * indexes for notifyProductSelected. Every mandate must have a debtor account number, since
     * equals is called on it.
     */
    public final void showDebicheckMandates(ResponseDebicheckMandates response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getAcDetails() != null) {
            acDetailsList = (ArrayList<AcDetails>) response.getResult().getAcDetails();

            if (acDetailsList == null || acDetailsList.isEmpty()) {
                showError(null);
                return;
            }

            List<CustomerProduct> tempDisplayedItems = new ArrayList<>();
            CustomerProduct tempProduct = null;
            // Rebuilt on each call, so indexes from an earlier response are not reused.
            debitMandateDetails = new ArrayList<>();

            for (AcDetails acDetailsItem : acDetailsList) {
                tempProduct = ProductHelper.createProductFromAcDetails(acDetailsItem);
                // Overwritten for every mandate, including skipped ones, so the last mandate in
                // the response sets it.
                collectionDay = acDetailsItem.getCollectionDay();
                try {
                    // The position used is the count of mandates kept so far, which is where a
                    // kept match is about to be added.
                    if (productNumber != null && productNumber.equals(acDetailsItem.getId())) {
                        selectedIndex = debitMandateDetails.size();
                    }

                    if (productNumber != null && productNumber.equals(acDetailsItem.getDebtorAccountNumber())) {
                        selectedIndex = debitMandateDetails.size();
                    }
                } catch (Exception e) {
                    AppLog.logVerbose(TAG12, e.getMessage());
                }

                if (acDetailsItem.getDebtorAccountNumber().equals(productNumber)) {
                    tempDisplayedItems.add(tempProduct);
                    debitMandateDetails.add(acDetailsItem);
                }
            }
            if (!tempDisplayedItems.isEmpty()) {
                displayedItems = new ArrayList<>(tempDisplayedItems);
                selectDefaultProduct();
            } else {
                showError(null);
            }
        } else {
            showError(null);
        }
    }

    @Override
    public void onDebicheckMandatesFailed(String message, ErrorObj error) {
        NetworkService.cleanResponseFromCache("private/payments/debicheck/get/mandates");
        handleError(message, error);
    }

    /**
     * Handles the code 109 result. A non-zero result status goes to showError, which shows the
     * server message inline. Otherwise each item becomes a display product, and the raw rows are
     * kept for notifyProductSelected. Each branch stores the disclaimer limit when the result has
     * one.
     */
    public final void showAlraTecTransactions(ResponseAlraTecTransList response) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // Stored before any check so showError can read the status afterwards.
            alraTecResult = response.getResult();
            // True when the result message has a non-null, non-zero status; an item list is then
            // ignored.
            if ((alraTecResult.getResultCode() != null && alraTecResult.getResultCode().equalsIgnoreCase("201") && (alraTecResult.getResultMessage() != null && alraTecResult.getResultMessage().getResultStatus() != null && alraTecResult.getResultMessage().getResultStatus() != 0)) || ((alraTecResult.getResultMessage() != null && alraTecResult.getResultMessage().getResultStatus() != null && alraTecResult.getResultMessage().getResultStatus() != 0))) {
                if (alraTecResult.getDisclaimerLimit() != null) {
                    setDisclaimerLimit(alraTecResult.getDisclaimerLimit());
                }
                showError(null);
            } else if (alraTecResult.getItems() != null && !alraTecResult.getItems().isEmpty()) {


                if (alraTecResult.getDisclaimerLimit() != null) {
                    setDisclaimerLimit(alraTecResult.getDisclaimerLimit());
                }

                List<CustomerProduct> tempDisplayedItems = new ArrayList<>();
                CustomerProduct tempProduct = null;

                // Kept in response order, the same order the display products are built in.
                accountTransactionDtos = response.getResult().getItems();

                for (AccountTransactionDto accountTransactionDtoItem : response.getResult().getItems()) {

                    tempProduct = ProductHelper.createProductFromTransactionDto(accountTransactionDtoItem);

                    try {
                        if (productNumber != null && productNumber.equals(tempProduct.getId())) {
                            selectedIndex = tempDisplayedItems.size();
                        }

                        if (productNumber != null && productNumber.equals(tempProduct.getNumber())) {
                            selectedIndex = tempDisplayedItems.size();
                        }
                    } catch (Exception e) {
                        AppLog.logVerbose(TAG12, e.getMessage());
                    }

                    tempDisplayedItems.add(tempProduct);
                }
                if (!tempDisplayedItems.isEmpty()) {
                    displayedItems = new ArrayList<>(tempDisplayedItems);
                    selectDefaultProduct();
                } else {
                    if (alraTecResult.getDisclaimerLimit() != null) {
                        setDisclaimerLimit(alraTecResult.getDisclaimerLimit());
                    }
                    showError(null);
                }
            } else {
                if (alraTecResult.getDisclaimerLimit() != null) {
                    setDisclaimerLimit(alraTecResult.getDisclaimerLimit());
                }
                showError(null);
            }
        } else {
            showError(null);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Object> getDisplayedItems() {
        return displayedItems;
    }

    /**
     * loadContacts sends its request only while this is null.
     */
    public ArrayList<ExtendedContact> contacts;

    /**
     * Takes effect at the next updateTitle, which runs on resume.
     */
    public void setLabelOverride(String labelOverride) {
        this.labelOverride = labelOverride;
    }

    public String labelOverride;
    public String subtitle;

    /**
     * Takes effect at the next updateTitle, which runs on resume.
     */
    public void setSubtitle(String mSubtitle) {
        subtitle = mSubtitle;
    }
}
