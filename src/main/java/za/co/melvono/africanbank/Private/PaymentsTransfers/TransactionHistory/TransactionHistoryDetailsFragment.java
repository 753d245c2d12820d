/*
 * Shows one transaction from the history and picks between an electricity-purchase layout and a
 * general details layout based on the filter's type code. newInstance puts the transaction and the
 * filter into the arguments, and onCreate restores them. onCreateView then binds the views,
 * connects the pdfView action to a listener and starts the matching load. General details either
 * arrive through AccountTransactionsDetailsPresenter into onAccountTransactionsDetailsLoaded, or
 * are filled locally for TransactionRecord items. Electricity details arrive through the reprint
 * presenter into onElectricityReprintReceived. The fields transactionObject, filterObject,
 * detailsResult and currency are shared by the loaders, the fill methods and the click listeners,
 * so nothing may run before onCreate and onCreateView.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import app.network.api.MessageResolver;

import app.network.models2.TransactionRecord;

import app.util.FormatUtils;

import app.view.callbacks.AccountTransactionsDetailsCallback;
import app.view.callbacks.ElectricityReprintView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionHistoryItem;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.Debit;
import za.co.melvono.africanbank.Objects.FBE;
import za.co.melvono.africanbank.Objects.Token;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactionsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionHistoryElectricityReprintPresenter;

public class TransactionHistoryDetailsFragment extends BaseFragment implements AccountTransactionsDetailsCallback, ElectricityReprintView {

    public static final String TAG = "TransactionHistoryDetailsFragment";
    /**
     * Class.hashCode gives the same value to every instance within one process; it goes with each
     * presenter request made here.
     */
    public static final Integer requestCode = TransactionHistoryDetailsFragment.class.hashCode();

    //region VIEWS
    public SuperRelativeLayout rootLayout;
    public View loadingView;
    public TextView titleText;
    public TextView referenceText;
    public LinearLayout transactionDetailsLayout;
    public TextView destBalDescriptionText;
    public TextView destAccountNumberText;
    public TextView dateText;
    public LinearLayout destAccountLayout;
    public TextView sourceAccountText;
    public TextView amountText;
    public CustomPdfView pdfView;
    public Button supportButton;
    public LinearLayout electricityLayout;
    public TextView receiptText;
    public TextView unitsText;
    public TextView meterNumberText;
    public TextView tokenAmountText;
    public TextView taxText;
    public TextView utilityLabel;
    public TextView utilityText;
    public TextView receiptLabel;
    public TextView tokenAmountLabel;
    public TextView taxLabel;
    public TextView unitsLabel;
    public TextView debitAmountText;
    public TextView debitAmountLabel;
    public TextView tokenNumberLabel;
    public TextView meterLabel;
    public TextView unitsPurchasedText;
    public TextView unitsPurchasedLabel;
    public LinearLayout keyChangesLayout;
    public TextView keyNumberText;
    public TextView keyNumberLabel;
    public TextView meterNumberLabel;
    public TextView receiptRefLabel;
    public TextView receiptRefText;
    public TextView debitReasonText;
    public TextView debitReasonLabel;
    public CustomRibbons ribbons;

    //endregion

    public ResponseResultObject transactionObject;
    public TransactionFilterObject filterObject;
    /**
     * Stays null until a details response with a result arrives; fillDetailsFromResult and the
     * non-SelvoNor email branch both read it.
     */
    public ResponseAccountTransactionsDetails.ResponseAccountTransactionsDetailsResult detailsResult;
    /**
     * Set by createReprintRequest and read by fillReprintResult to format the debit, token amount
     * and tax, so a request must be built before a reprint result is filled.
     */
    public String currency;

    /**
     * Filled by the presenter binder through the field name given there; renaming it means
     * changing that binder too.
     */
    @InjectPresenter
    AccountTransactionsDetailsPresenter accountTransactionsDetailsPresenter;

    @InjectPresenter
    TransactionHistoryElectricityReprintPresenter transactionHistoryElectricityReprintPresenter;

    /**
     * Placeholder shown in the SelvoNor details for any field that is null or empty.
     */
    public final String emptyValue = "-";

    private void loadAccountTransactionDetails() {
        NetworkService.cleanResponseFromCache("private/transactions/transactional/accounts/details");
        // The separate loading view is hidden because progress is shown through rootLayout's
        // showLoading and hideLoading.
        loadingView.setVisibility(View.GONE);

        // Any other transaction type falls through with no request and no fill, so the details
        // layout stays empty.
        if (transactionObject instanceof CardAccountsTransactionHistoryItem) {
            RequestAccountTransactionsDetails requestObj = new RequestAccountTransactionsDetails(null, ((CardAccountsTransactionHistoryItem) transactionObject).getEntryId());
            accountTransactionsDetailsPresenter.loadTransactionDetails(requestCode, requestObj);
        } else if (transactionObject instanceof AccountTransaction) {
            RequestAccountTransactionsDetails requestObj = new RequestAccountTransactionsDetails(null, ((AccountTransaction) transactionObject).getEntryId());
            accountTransactionsDetailsPresenter.loadTransactionDetails(requestCode, requestObj);
        } else if(transactionObject instanceof TransactionRecord) {
            // TransactionRecord items have no network step; their fields are written to the views
            // at once.
            fillSelvoNorDetails();
        }
    }

    /**
     * Must run before any fill method, listener or visibility change, since all of them use these
     * fields. An id missing from the inflated layout leaves its field null.
     */
    private void bindViews(View root) {
        ribbons = (CustomRibbons) root.findViewById(R.id.transactionDetailsRibbon);
        loadingView = root.findViewById(R.id.div_loading2);
        pdfView = (CustomPdfView) root.findViewById(R.id.reprintTransactionTopBar);
        titleText = (TextView) root.findViewById(R.id.transaction_filter_body_title_text);

        transactionDetailsLayout = (LinearLayout) root.findViewById(R.id.invoiceLayout);

        destBalDescriptionText = (TextView) root.findViewById(R.id.transactionDetailsDestinationDescription);

        destAccountNumberText = (TextView) root.findViewById(R.id.transactionDetailsDestinationAccountNumber);

        destAccountLayout = (LinearLayout) root.findViewById(R.id.transactionDetailsDestinationLayout);

        sourceAccountText = (TextView) root.findViewById(R.id.transaction_details_source_account_text);

        referenceText = (TextView) root.findViewById(R.id.transaction_details_reference_text);

        dateText = (TextView) root.findViewById(R.id.transaction_details_date_text);

        amountText = (TextView) root.findViewById(R.id.transaction_details_amount_text);

        electricityLayout = (LinearLayout) root.findViewById(R.id.electricity_layout);

        receiptText = (TextView) root.findViewById(R.id.receipt_text);

        unitsText = (TextView) root.findViewById(R.id.units_text);

        meterNumberText = (TextView) root.findViewById(R.id.meter_number_text);

        tokenAmountText = (TextView) root.findViewById(R.id.token_amount_text);

        taxText = (TextView) root.findViewById(R.id.tax_text);

        utilityLabel = (TextView) root.findViewById(R.id.utility_label);

        utilityText = (TextView) root.findViewById(R.id.utility_text);

        receiptLabel = (TextView) root.findViewById(R.id.receipt_label);

        tokenAmountLabel = (TextView) root.findViewById(R.id.token_amount_label);

        taxLabel = (TextView) root.findViewById(R.id.tax_label);

        unitsLabel = (TextView) root.findViewById(R.id.units_label);

        debitAmountLabel = (TextView) root.findViewById(R.id.debit_amount_label);

        debitAmountText = (TextView) root.findViewById(R.id.debit_amount_text);

        tokenNumberLabel = (TextView)root.findViewById(R.id.token_number_label);

        meterLabel = (TextView)root.findViewById(R.id.meter_label);

        unitsPurchasedLabel = (TextView)root.findViewById(R.id.units_purchased_label);

        unitsPurchasedText = (TextView)root.findViewById(R.id.units_purchased_text);

        keyChangesLayout =  (LinearLayout)root.findViewById(R.id.keyChangesLayout);

        keyNumberLabel = (TextView)root.findViewById(R.id.key_number_label);

        keyNumberText = (TextView)root.findViewById(R.id.key_number_text);

        meterNumberLabel = (TextView)root.findViewById(R.id.meter_number_label);

        receiptRefLabel = (TextView)root.findViewById(R.id.receipt_ref_label);

        receiptRefText = (TextView)root.findViewById(R.id.receipt_ref_text);

        debitReasonLabel = (TextView)root.findViewById(R.id.debit_reason_label);

        debitReasonText = (TextView)root.findViewById(R.id.debit_reason_text);

        supportButton = (Button) root.findViewById(R.id.exchangeStepsContactSupport);
    }

    /**
     * Fills the SelvoNor view straight from the TransactionRecord. The destination block is always
     * hidden here, and each empty field falls back to emptyValue. Callers must ensure
     * transactionObject is a TransactionRecord or the casts throw.
     */
    public final void fillSelvoNorDetails() {

        LinearLayout destinationAccountLayout = (LinearLayout)rootLayout.findViewById(R.id.transactionDetailsDestinationLayout);
        // Hidden for every TransactionRecord, whatever its type code.
        destinationAccountLayout.setVisibility(View.GONE);

        ((TextView) rootLayout.findViewById(R.id.transaction_details_source_account_text)).setText(!TextUtils.isEmpty(((TransactionRecord) transactionObject).getFromAccountNumber()) ? ((TransactionRecord) transactionObject).getFromAccountNumber() : emptyValue);
        ((TextView) rootLayout.findViewById(R.id.transaction_details_reference_text)).setText(!TextUtils.isEmpty(((TransactionRecord) transactionObject).getReferenceNumber()) ? ((TransactionRecord) transactionObject).getReferenceNumber() : emptyValue);

        ((TextView) rootLayout.findViewById(R.id.transaction_details_date_text)).setText(!TextUtils.isEmpty(((TransactionRecord) transactionObject).getDate()) ? FormatUtils.formatDefaultDate(((TransactionRecord) transactionObject).getDate()) : emptyValue);
        ((TextView) rootLayout.findViewById(R.id.transaction_details_amount_text)).setText(((TransactionRecord) transactionObject).getAmount() != null ? FormatUtils.formatCurrency(((TransactionRecord) transactionObject).getAmount() + "", ((TransactionRecord) transactionObject).getCurrency()) : emptyValue);
    }

    /**
     * Does nothing until detailsResult has arrived. Destination fields are shown only for type
     * code "OOP"; every other code hides them. Unlike the SelvoNor path, null fields are passed
     * straight to setText with no placeholder.
     */
    public final void fillDetailsFromResult() {
        if (detailsResult != null) {
            // filterObject must be non-null here; an exact, case-sensitive match on the code
            // decides whether the destination block shows.
            if (filterObject.getTypeCode().equals("OOP")) {
                ((TextView) rootLayout.findViewById(R.id.transactionDetailsDestinationDescription)).setText(detailsResult.getDestBalDescription());
                ((TextView) rootLayout.findViewById(R.id.transactionDetailsDestinationAccountNumber)).setText(detailsResult.getDestAccountNumber());
                LinearLayout destinationAccountLayout = (LinearLayout) rootLayout.findViewById(R.id.transactionDetailsDestinationLayout);
                destinationAccountLayout.setVisibility(View.VISIBLE);
            } else {
                LinearLayout destinationAccountLayout = (LinearLayout) rootLayout.findViewById(R.id.transactionDetailsDestinationLayout);
                destinationAccountLayout.setVisibility(View.GONE);
            }
            ((TextView) rootLayout.findViewById(R.id.transaction_details_source_account_text)).setText(detailsResult.getSourceAccountNumber());
            ((TextView) rootLayout.findViewById(R.id.transaction_details_reference_text)).setText(detailsResult.getReference());
            ((TextView) rootLayout.findViewById(R.id.transaction_details_date_text)).setText(FormatUtils.formatDefaultDate(detailsResult.getTransactionDate()));
            ((TextView) rootLayout.findViewById(R.id.transaction_details_amount_text)).setText(FormatUtils.formatCurrency(detailsResult.getAmount() + "", detailsResult.getCurrency()));
        }
    }

    @Override
    public boolean onBackPressedSafely() {
        // Only passes the call on to the base fragment; no state of this screen is saved or reset.
        return super.onBackPressedSafely();
    }

    //region Click Listeners
    public View.OnClickListener emailProofClickListener = v -> {
        // The finally block makes sure endViewClick runs even if building the request throws, so
        // every traceViewClick has a matching end.
        HttpTracer.traceViewClick(v);
        try {
            TransactionRecord myTransaction;
            String transId = "";
            RequestEmailProof requestObject = null;

            //this is SelvoNor emailing proof
            if (filterObject.getType().equalsIgnoreCase("SELVONOR")) {

                // The SELVONOR type, checked without regard to case, implies transactionObject is
                // a TransactionRecord; any other runtime type would make this cast throw.
                myTransaction = (TransactionRecord) transactionObject;
                if (myTransaction != null) {

                    // Each empty string becomes null, so the request carries null instead of ""
                    // for missing values.
                    String date = TextUtils.isEmpty(myTransaction.getDate()) ? null : myTransaction.getDate();
                    String transationId = TextUtils.isEmpty(myTransaction.getReferenceNumber()) ? null : myTransaction.getReferenceNumber();
                    String acctNo = TextUtils.isEmpty(myTransaction.getFromAccountNumber()) ? null : myTransaction.getFromAccountNumber();
                    String description = TextUtils.isEmpty(myTransaction.getDescription()) ? null : myTransaction.getDescription();
                    // The amount is kept only when it exists and its string form is not empty;
                    // otherwise it is sent as null.
                    String amount = (myTransaction.getAmount() != null && !TextUtils.isEmpty(myTransaction.getAmount().toString())) ? myTransaction.getAmount().toString() : null;
                    String recipientName = TextUtils.isEmpty(myTransaction.getRecipientName()) ? null : myTransaction.getRecipientName();
                    String paymentRef = TextUtils.isEmpty(myTransaction.getCreditReference()) ? null : myTransaction.getCreditReference();

                    String beneficiaryBankId = TextUtils.isEmpty(myTransaction.getBankName()) ? null : myTransaction.getBankName();
                    String branchNumber = TextUtils.isEmpty(myTransaction.getBranchCode()) ? null : myTransaction.getBranchCode();
                    String beneAccountNumber = TextUtils.isEmpty(myTransaction.getToAccountNumber()) ? null : myTransaction.getToAccountNumber();

                    // Arguments are positional. The SelvoNor request has one more trailing
                    // argument than the other branch, so it goes to a different constructor, and
                    // the order must match that constructor.
                    requestObject = new RequestEmailProof(null, null, null, "PAYSHAPPOP", null, date, "ENG", transationId, acctNo, description,
                            amount, recipientName, paymentRef, beneficiaryBankId, branchNumber, beneAccountNumber, "0");

                    // The raw reference is used here, not the normalised transationId, so an empty
                    // reference stays "" and not null.
                    transId = myTransaction.getReferenceNumber();
                }
            }   else {  //this is other transaction emailing proof

                // This branch needs detailsResult and its amount to be non-null, which holds only
                // after onAccountTransactionsDetailsLoaded has stored a result.
                String date = detailsResult.getTransactionDate();
                String transationId = detailsResult.getEntryId();
                String acctNo = detailsResult.getSourceAccountNumber();
                String description = detailsResult.getDescription();
                String amount = detailsResult.getAmount().toString();

                String recipientName = detailsResult.getDestAccountName();
                String sourceReference = detailsResult.getDestAccountReference();
                String destinationDesc = detailsResult.getDestBalDescription();
                String destBranchId = detailsResult.getDestBrlCode();
                String destAccountNumber = detailsResult.getDestAccountNumber();

                // The destination values fill the recipient, reference, bank description, branch
                // and account slots in that order.
                requestObject = new RequestEmailProof(null, "OMNI", null, "IBPOP", null, date, "ENG", transationId, acctNo, description,
                        amount, recipientName, sourceReference, destinationDesc, destBranchId, destAccountNumber);

                transId = detailsResult.getEntryId();
            }

            // When the SelvoNor record is null, requestObject is still null and transId is "" when
            // they are passed on here.
            pdfView.showDataOptions(requestObject, pdfView.getAllOptions(), transId);
        } finally {
            HttpTracer.endViewClick();
        }
    };

    public View.OnClickListener reprintClickListener = v -> {
        // A new request is built on each click, which also sets currency again from
        // transactionObject.
        HttpTracer.traceViewClick(v);
        try {
            RequestTransactionHistoryElectricityReprint requestObject = createReprintRequest();
            // Only the SMS option is offered for electricity reprints; the email path offers all
            // options.
            pdfView.showReprintOptions(requestObject, CustomPdfView.MenuOption.MENU_SMS);
        } finally {
            HttpTracer.endViewClick();
        }
    };
    //endregion

    //region - Lifecycle methods
    public static TransactionHistoryDetailsFragment newInstance(ResponseResultObject transactionObject, TransactionFilterObject filterObject) {
        // Use this factory rather than the constructor, since onCreate reads both objects back
        // from the arguments.
        TransactionHistoryDetailsFragment fragment = new TransactionHistoryDetailsFragment();
        Bundle bundle = new Bundle();

        // The keys must match the ones onCreate reads. The transaction travels as a Serializable
        // and the filter as a Parcelable.
        bundle.putSerializable("ACCOUNT_TRANSACTION_TAG", transactionObject);
        bundle.putParcelable("filter_tag", filterObject);


        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbarTitle(ActionLabels.transactionHistoryLabel);

        // With no arguments both fields stay null, and the switch in onCreateView then cannot read
        // a type code; the fragment depends on newInstance.
        if (getArguments() != null) {
            transactionObject = (ResponseResultObject) getArguments().getSerializable("ACCOUNT_TRANSACTION_TAG");
            filterObject = (TransactionFilterObject) getArguments().getParcelable("filter_tag");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // rootLayout is set before anything else because the fill methods and the loading and
        // error views all work through it.
        this.rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_confirmation_container, container, false);

        bindViews(this.rootLayout);
        // The pdf component is attached to this fragment's Moxy delegate before init and before a
        // click listener is set.
        pdfView.attachMvp(getMvpDelegate());

        // "ELEC_PUR" and "ABES" choose the electricity layout and reprint flow; every other code
        // uses the general details layout and the email-proof flow.
        switch (filterObject.getTypeCode()) {
            case "ELEC_PUR":
            case "ABES":
                titleText.setText(R.string.transaction_details_electricity_title);
                electricityLayout.setVisibility(View.VISIBLE);
                transactionDetailsLayout.setVisibility(View.GONE);

                // The action type passed to init matches the flow, and the listener set next
                // decides which request the pdf action builds.
                pdfView.init(this, ActionType.TRX_HISTORY_ELECTRICITY, rootLayout);
                pdfView.setOnClickListener(reprintClickListener);
                loadElectricityReprint();
                break;
            default:
                titleText.setText(R.string.transaction_details_title);
                electricityLayout.setVisibility(View.GONE);
                transactionDetailsLayout.setVisibility(View.VISIBLE);

                pdfView.init(this, ActionType.TRX_HISTORY_ALL, rootLayout);
                pdfView.setOnClickListener(emailProofClickListener);
                // For a TransactionRecord this fills the views at once, which works because
                // rootLayout and the views are already bound.
                loadAccountTransactionDetails();
                break;
        }

        supportButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                // Needs the hosting activity to be a BaseActivity, or the cast fails when the
                // button is clicked.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        return this.rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //endregion

    //region - BaseView methods
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Both content layouts are hidden first so that no stale or half-filled details show beside
     * the error view.
     */
    public final void showError(String message) {
        transactionDetailsLayout.setVisibility(View.GONE);
        electricityLayout.setVisibility(View.GONE);
        showEmptyViewWarning(rootLayout, null, message, CustomEmptyView.Severity.ERROR, null);
    }

    public final void showNoData() {
        transactionDetailsLayout.setVisibility(View.GONE);
        electricityLayout.setVisibility(View.GONE);
        // Used when a response has no result; it shows a fixed support message at warning level,
        // not error level.
        showEmptyViewWarning(rootLayout, null, getString(R.string.contact_support_result_fail), CustomEmptyView.Severity.WARNING, null);
    }

    //endregion

    //region - AccountTransactionsDetailsCallback methods
    @Override
    public void onAccountTransactionsDetailsLoaded(ResponseAccountTransactionsDetails response) {
        // A null response and a response with a null result both count as no data.
        if (response != null && response.getResult() != null) {
            // Made visible again because showError or showNoData may have hidden it earlier.
            transactionDetailsLayout.setVisibility(View.VISIBLE);
            // Stored before the fill call because fillDetailsFromResult reads the field, not the
            // response.
            detailsResult = response.getResult();
            fillDetailsFromResult();
        } else
            showNoData();
    }

    @Override
    public void onAccountTransactionsDetailsFailed(String displayMessage, ErrorObj errorObj) {
        // MessageResolver turns the display message and error object into the text shown to the
        // user.
        showError(MessageResolver.getInstance().getDisplayMessage(displayMessage, errorObj));
    }

    @Override
    public void showError5(String displayMessage, ErrorObj errorObj) {
        // Shares the same error display as the details failure, so reprint and details errors look
        // alike.
        showError(MessageResolver.getInstance().getDisplayMessage(displayMessage, errorObj));
    }
    //endregion

    //region - ElectricityReprintView methods
    @Override
    public void onElectricityReprintReceived(ResponseTransactionHistoryElectricityReprint response) {
        if (response != null && response.getResult() != null) {
            electricityLayout.setVisibility(View.VISIBLE);
            // On success, fillReprintResult reads currency, which loadElectricityReprint set when
            // it built the request.
            fillReprintResult(response.getResult());

        } else
            showNoData();
    }
    //endregion

    //Create request for transaction data
    public final RequestTransactionHistoryElectricityReprint createReprintRequest() {
        String transactionNumber;
        String meterNumber;
        // The status flag is false in both branches.
        Boolean status = false;
        RequestTransactionHistoryElectricityReprint requestObj;
        // Only the list-item type carries a transaction number, so it uses the three-argument
        // constructor; the other branch sends only the meter number and status.
        if (transactionObject instanceof CardAccountsTransactionListItem) {
            transactionNumber = ((CardAccountsTransactionListItem) transactionObject).getTransactionNumber();
            meterNumber = ((CardAccountsTransactionListItem) transactionObject).getMeterNumber();
            currency = ((CardAccountsTransactionListItem) transactionObject).getCurrency();

            requestObj = new RequestTransactionHistoryElectricityReprint(meterNumber, transactionNumber, status);
        } else {
            // Any type that is not a CardAccountsTransactionListItem is cast to
            // AccountTransaction; other types throw here.
            meterNumber = ((AccountTransaction) transactionObject).getMeterNumber();
            currency = ((AccountTransaction) transactionObject).getCurrency();
            status = false;

            requestObj = new RequestTransactionHistoryElectricityReprint(meterNumber, status);
        }
        return requestObj;
    }

    //Load reprint for electricity transaction using the request built above
    public final void loadElectricityReprint() {
        NetworkService.cleanResponseFromCache("private/transactions/transactional/accounts/electricity/reprint");
        // As with the details load, the separate loading view is hidden and rootLayout shows the
        // progress.
        loadingView.setVisibility(View.GONE);

        // Building the request here also sets currency before the response is handled.
        RequestTransactionHistoryElectricityReprint requestObj = createReprintRequest();
        transactionHistoryElectricityReprintPresenter.requestElectricityReprint(requestCode, requestObj);
    }

    //Fill layout with data received from server
    public final void fillReprintResult(ResponseTransactionHistoryElectricityReprint.ResponseTransactionHistoryElectricityReprintResult result) {

        //Debits
        if (result.getDebits() != null && !result.getDebits().isEmpty()) {

            // Only the first debit is shown; later entries are ignored.
            Debit debit = result.getDebits().get(0);

            String amount = debit.getAmount();
            String reason = debit.getReason();

            //debit amount
            if (!TextUtils.isEmpty(amount)) {
                debitAmountText.setVisibility(View.VISIBLE);
                debitAmountLabel.setVisibility(View.VISIBLE);

                // Formatted with the currency taken from the transaction when the request was
                // built.
                String amountStr = FormatUtils.formatCurrency(amount, currency);
                debitAmountText.setText(amountStr);
            }
            else {
                debitAmountText.setVisibility(View.GONE);
                debitAmountLabel.setVisibility(View.GONE);
            }

            //reason
            if(!TextUtils.isEmpty(reason)) {
                debitReasonText.setVisibility(View.VISIBLE);
                debitReasonLabel.setVisibility(View.VISIBLE);

                debitReasonText.setText(reason);
            } else {
                debitReasonText.setVisibility(View.GONE);
                debitReasonLabel.setVisibility(View.GONE);
            }
        }

        //FBEs
        if (result.getFBE() != null && !result.getFBE().isEmpty()) {

            // FBE entries are split by description: "Key Change", in any case, goes to its own
            // numbered rows, and the rest fill the fixed key-number, receipt and units views.
            ArrayList<FBE> keyChanges = new ArrayList<FBE>();
            ArrayList<FBE> fbes = new ArrayList<FBE>();

            for(FBE fbe : result.getFBE()) {
                if (fbe.getDescription().equalsIgnoreCase("Key Change"))
                {
                    keyChanges.add(fbe);
                } else {
                    fbes.add(fbe);
                }
            }

            // Sorted by sort order, with number as the tie-breaker. Two entries with the same sort
            // order are ordered by number.
            Collections.sort(keyChanges, new Comparator<FBE>(){
                @Override
                public int compare(FBE o1, FBE o2) {
                    try {
                        int result = o1.getSortOrder().compareTo(o2.getSortOrder());
                        if (result == 0)
                            return o1.getNumber().compareTo(o2.getNumber());
                        else
                            return result;

                    } catch (Exception e) {
                        // Any exception, such as a null sort order or number, makes the pair count
                        // as equal and leaves their order to the sort.
                        return 0;
                    }
                }
            });

            //add key changes
            if (!keyChanges.isEmpty()) {

                // Labels count from 1 in sorted order; with three key changes the rows read "...
                // 1:", "... 2:" and "... 3:".
                int counter = 1;
                for (FBE keyChange : keyChanges) {

                    // keyChangesLayout is not cleared in this method, so every call adds its rows
                    // after any already present.
                    View keyChangeView = getLayoutInflater().inflate(R.layout.simple_row_layout, null);

                    TextView keyChangeLabel = keyChangeView.findViewById(R.id.keyChangeLabel);
                    TextView keyChangeText = keyChangeView.findViewById(R.id.keyChangeText);

                    keyChangeLabel.setText(getString(R.string.api_repprint_label_key_change) + " " + counter + ":");
                    keyChangeText.setText(FormatUtils.insertSeparatorEvery(keyChange.getNumber(), 4, " "));

                    counter++;

                    keyChangesLayout.addView(keyChangeView);
                }
            }

            //add fbes
            if (!fbes.isEmpty()){

                // Each non-key-change FBE writes to the same single set of views, so with several
                // entries the last one's values are the ones left on screen.
                for (FBE fbe : fbes) {
                    //number
                    if (!TextUtils.isEmpty(fbe.getNumber())) {
                        keyNumberText.setVisibility(View.VISIBLE);
                        keyNumberLabel.setVisibility(View.VISIBLE);

                        // Formats the number with FormatUtils.insertSeparatorEvery, using a single
                        // space as the separator and 4 as the group size.
                        String keyNumber = FormatUtils.insertSeparatorEvery(fbe.getNumber(), 4, " ");
                        keyNumberText.setText(keyNumber);

                    } else {
                        keyNumberText.setVisibility(View.GONE);
                        keyNumberLabel.setVisibility(View.GONE);
                    }
                    //receipt
                    if (!TextUtils.isEmpty(fbe.getReceipt())) {
                        receiptText.setVisibility(View.VISIBLE);
                        receiptLabel.setVisibility(View.VISIBLE);

                        receiptText.setText(fbe.getReceipt());

                    } else {
                        receiptText.setVisibility(View.GONE);
                        receiptLabel.setVisibility(View.GONE);
                    }
                    //units
                    if(!TextUtils.isEmpty(fbe.getUnits())) {
                        unitsPurchasedText.setVisibility(View.VISIBLE);
                        unitsPurchasedLabel.setVisibility(View.VISIBLE);

                        // Units are formatted to two decimals before display; the token section
                        // below shows its units in unitsText instead.
                        String units = FormatUtils.formatAmountTwoDecimals(fbe.getUnits());
                        unitsPurchasedText.setText(units);

                    } else {
                        unitsPurchasedText.setVisibility(View.GONE);
                        unitsPurchasedLabel.setVisibility(View.GONE);
                    }
                }
            }
        }

        //Tokens
        String receiptRef = null;
        // These stay null when there are no tokens, so the token amount, meter, tax and receipt
        // reference views are hidden further down.
        String meter = null;
        String amount = null;
        String tax = null;

        if (result.getTokens() != null && !result.getTokens().isEmpty()) {

            // Only the first token is shown.
            Token token = result.getTokens().get(0);

            String receipt = token.getReceipt();
            String units = token.getUnits();
            String unitType = token.getUnitType();
            meter = token.getNumber();
            amount = token.getAmount();
            tax = token.getTax();
            receiptRef = token.getReceiptRef();

            //receipt
            if (!TextUtils.isEmpty(receipt)) {
                // These views are the same ones the FBE loop filled, so a token receipt replaces
                // an FBE receipt, and an empty one hides it.
                receiptText.setVisibility(View.VISIBLE);
                receiptLabel.setVisibility(View.VISIBLE);

                receiptText.setText(receipt);
            }
            else {
                receiptText.setVisibility(View.GONE);
                receiptLabel.setVisibility(View.GONE);
            }
            //units
            if(!TextUtils.isEmpty(units)) {
                unitsText.setVisibility(View.VISIBLE);
                unitsLabel.setVisibility(View.VISIBLE);

                // Both branches format to two decimals; a unit type, when present, follows after a
                // space, for example the formatted amount, then " ", then the type.
                if (unitType == null) {
                    units = FormatUtils.formatAmountTwoDecimals(units);
                    unitsText.setText(units);
                } else {
                    units = FormatUtils.formatAmountTwoDecimals(units);
                    unitsText.setText(units + " " + unitType);
                }
            }
            else {
                unitsText.setVisibility(View.GONE);
                unitsLabel.setVisibility(View.GONE);
            }
        }

        // A null or empty utility hides both views; otherwise the text is set and their visibility
        // is left as it is.
        if (result.getUtility() != null && !result.getUtility().isEmpty()) {
            String utility = result.getUtility();
            utilityText.setText(utility);
        } else {
            utilityText.setVisibility(View.GONE);
            utilityLabel.setVisibility(View.GONE);
        }

        //tokenAmount
        if (!TextUtils.isEmpty(amount)) {
            // Token amount and tax are formatted as currency with the currency stored by
            // createReprintRequest.
            amount = FormatUtils.formatCurrency(amount, currency);
            tokenAmountText.setText(amount);

        } else {
            tokenAmountText.setVisibility(View.GONE);
            tokenAmountLabel.setVisibility(View.GONE);
        }

        //meter
        if (!TextUtils.isEmpty(meter)) {
            // The meter number gets the same space separator every 4 characters as the key numbers
            // above.
            meter = FormatUtils.insertSeparatorEvery(meter, 4, " ");
            meterNumberText.setText(meter);

        } else {
            meterNumberText.setVisibility(View.GONE);
            meterNumberLabel.setVisibility(View.GONE);
        }

        //tax
        if (!TextUtils.isEmpty(tax)) {
            tax = FormatUtils.formatCurrency(tax, currency);
            taxText.setText(tax);

        } else {
            taxText.setVisibility(View.GONE);
            taxLabel.setVisibility(View.GONE);
        }

        //receipt Ref
        if (!TextUtils.isEmpty(receiptRef)) {
            // The receipt reference is shown as received, with no formatting.
            receiptRefText.setText(receiptRef);
        } else {
            receiptRefLabel.setVisibility(View.GONE);
            receiptRefText.setVisibility(View.GONE);
        }
    }
}
