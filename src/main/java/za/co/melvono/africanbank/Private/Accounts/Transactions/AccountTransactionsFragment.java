/*
 * Shows one customer product's transactions and account details on two tabs, with an embedded
 * chooser for switching product. onCreate sets a one-month display date range and reads the
 * product from its arguments. onCreateView wires the filter buttons, the list and the tabs, then
 * loads the eligible transaction types. Transactions come through one of two presenters chosen by
 * account kind; their callbacks sort the items, keep them by the sign of the amount into
 * transactionList, and hand them to setupAdapter. The details tab asks a transactional or a card
 * details presenter depending on product type, turns the reply into label/value rows and arms a
 * document button gated by account status. The mutable fields filterIndex, adapter,
 * transactionList and product carry state between all these callbacks.
 */
package za.co.melvono.africanbank.Private.Accounts.Transactions;

import app.adapters2.TransactionDateHeaderAdapter;

import paging.LoadMoreListener;

import app.callbacks.ObjectCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters2.TransactionAdapter;

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.AccountTransactionsView;
import app.view.callbacks.AccountsCardsDetailsView;
import app.view.callbacks.AccountsTransactionalDetailsView;
import app.view.callbacks.CardTransactionsListView;
import app.view.callbacks.EligibleTransactionTypesView;

import org.joda.time.DateTime;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.obledor.android.core.utils.DateUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import headers.SelectionTracker;
import headers.SelectionTrackerBuilder;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Private.Accounts.proofofpayment.ProofOfPaymentActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsCardsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsTransactionalDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsCardsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsTransactionalDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsCardsDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsTransactionalDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardAccountsTransactionsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EligibleTransactionTypesPopListPresenter;

/**
 * One object serves as the view for all five injected presenters, the chooser's result callback,
 * the list's load-more and pull-to-refresh listener, and the adapter's item-click target.
 */
public class AccountTransactionsFragment extends BaseFragment implements ObjectCallback, AccountTransactionsView, CardTransactionsListView, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AccountsTransactionalDetailsView, AccountsCardsDetailsView, TransactionAdapter.OnItemSelectedListener, EligibleTransactionTypesView {

    /**
     * Every presenter request here carries this tag. It is the Class object's identity hash, so it
     * stays fixed for the life of the process but may differ between runs.
     */
    public static final Integer REQUEST_TAG = AccountTransactionsFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public View progressView;
    public LinearLayout contentLayout;
    public ScrollView detailsScrollView;
    public CustomPdfView pdfView;
    public Button documentButton;
    public TextView messageText;
    public Button transactionsTabButton, detailsTabButton;

    /**
     * Holds the product currently shown. It is replaced on each chooser selection and read by
     * every request builder and type switch below.
     */
    public CustomerProduct product;
    public ArrayList<Integer> productListTypes;
    /**
     * Only the value 200 changes anything: it switches both chooser texts to the loans title.
     */
    public int chooserTitle;

    public SuperRecyclerView recyclerView;
    public TransactionAdapter adapter;
    public TransactionDateHeaderAdapter sectionHeaderAdapter;
    public SelectionTracker sectionDecoration;
    /**
     * Filled as a side effect of buildDetailRows, only for type 18 with an active overdraft, and
     * cleared at the start of each build. The reference is final, so readers always see the same
     * list while its contents change.
     */
    public final List<Pair<String, String>> overdraftRows = new ArrayList<>();

    public ProductChooserFragment productChooser;
    /**
     * Holds the items left after the in-app filter. It is nulled by refresh and by the empty and
     * error views, and setupAdapter treats null and empty alike.
     */
    public ArrayList<ResponseResultObject> transactionList;
    /**
     * 0 keeps everything, 1 keeps amounts above zero, and 2 keeps amounts below zero. A zero
     * amount is therefore listed only under 0.
     */
    public int filterIndex = 0;
    public String startDate = null;
    public String endDate = null;
    /**
     * Reset to 1 on refresh and on each product selection, and pre-incremented before a load-more
     * request.
     */
    public int pageNumber = 1;
    public int pageSize = 20;
    public int pageOffset = 0;
    public boolean canLoadMore = false;
    public boolean isRefreshing = false;
    /**
     * True while the transactions tab is active. The callbacks check it before showing the list,
     * so a transaction reply that arrives late does not reveal the list over the details tab.
     */
    public boolean showRecyclerView = true;
    public boolean detailsTabShown = false;
    /**
     * External number of the last chosen product. onObjectResult compares against it to tell a new
     * product from the same one reported again.
     */
    public String previousExternalNumber;

    /**
     * The presenter fields are package-private so the generated binder in this package can assign
     * them.
     */
    @InjectPresenter
    AccountTransactionsPresenter accountTransactionsPresenter;

    @InjectPresenter
    CardAccountsTransactionsListPresenter cardAccountsTransactionsListPresenter;

    @InjectPresenter
    AccountsTransactionalDetailsPresenter accountsTransactionalDetailsPresenter;

    @InjectPresenter
    AccountsCardsDetailsPresenter accountsCardsDetailsPresenter;

    @InjectPresenter
    EligibleTransactionTypesPopListPresenter eligibleTransactionTypesPopListPresenter;

    /**
     * Null until the eligible-types reply arrives; while it is null, isEligibleType rejects every
     * code.
     */
    public List<ResponseEligibleTransactionTypesPopList.TransactionTypes> transactionTypes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.frag_product_index_back_text));
        // A retained instance keeps these fields (dates, filter, lists, product) across
        // configuration changes instead of rebuilding them from the arguments.
        setRetainInstance(true);

        // The dates are set only when a language region definition exists; otherwise both stay
        // null and are passed as null to the server date converters.
        if (SessionInformation.getSingleton().getLanguageRegionDefinition() != null) {
            DateTime now = new DateTime();
            endDate = DateUtils.getDateStringToDisplay(now);
            // minusMonths keeps the day of month and clamps to the shorter month's last day. For
            // example, the 31st of a month after a 30-day month gives the 30th.
            startDate = DateUtils.getDateStringToDisplay(now.minusMonths(1));
        }

        if (getArguments() != null) {
            // The keys match those written in newInstance. The product must be present, because
            // onCreateView reads its number without a null check.
            product = (CustomerProduct) getArguments().getSerializable("product");
            productListTypes = getArguments().getIntegerArrayList("productListType");
            chooserTitle = getArguments().getInt("CHOOSER_TITLE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.frag_transactions, container, false);
        progressView = rootLayout.findViewById(R.id.progressBar);
        contentLayout = rootLayout.findViewById(R.id.ll_content_layout);
        detailsScrollView = rootLayout.findViewById(R.id.scroll_details);
        pdfView = rootLayout.findViewById(R.id.download_tab_view);
        detailsTabButton = rootLayout.findViewById(R.id.btn_tab_details);
        transactionsTabButton = rootLayout.findViewById(R.id.btn_tab_transactions);
        documentButton = rootLayout.findViewById(R.id.download_button);
        messageText = rootLayout.findViewById(R.id.tv_warning_label);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        productChooser = new ProductChooserFragment();
        // The new chooser receives this fragment as its callback, so choosing a product arrives in
        // onObjectResult.
        productChooser = productChooser.newInstanceWithProductIds(this, this.product.getNumber(), 1119, productListTypes);

        // With 200 both the label override and the subtitle get the same loans string.
        if (chooserTitle == 200) {
            productChooser.setLabelOverride(getString(R.string.account_selector_title_loans));
            productChooser.setSubtitle(getString(R.string.account_selector_title_loans));
        }

        // commit only schedules the transaction, so the chooser is attached after this method
        // returns, into the ll_product_chooser container of this layout.
        fragmentTransaction.replace(R.id.ll_product_chooser, productChooser).commit();

        rootLayout.findViewById(R.id.btn_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the filter that is already active does nothing. Otherwise the adapter is
                // dropped first, so setupAdapter builds a fresh one, or shows the empty view, from
                // the newly filtered reply.
                if (filterIndex != 0) {
                    filterIndex = 0;
                    adapter = null;
                    loadTransactions(startDate, endDate, pageNumber, pageSize);
                }
            }
        });

        rootLayout.findViewById(R.id.btn_money_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Money-in filter, applied in the reply callbacks as amount compared to zero
                // greater than 0.
                if (filterIndex != 1) {
                    filterIndex = 1;
                    adapter = null;
                    loadTransactions(startDate, endDate, pageNumber, pageSize);
                }
            }
        });

        rootLayout.findViewById(R.id.btn_money_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Money-out filter, keeping only strictly negative amounts.
                if (filterIndex != 2) {
                    filterIndex = 2;
                    adapter = null;
                    loadTransactions(startDate, endDate, pageNumber, pageSize);
                }
            }
        });

        recyclerView = (SuperRecyclerView) rootLayout.findViewById(R.id.list_transaction_accounts);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 10 is passed with this fragment as the LoadMoreListener; onRefreshAction receives this
        // fragment's load-more calls.
        recyclerView.k(this, 10);
        // Pull-to-refresh lands in onRefresh on this fragment.
        recyclerView.setRefreshListener(this);
        recyclerView.j(R.color.primary_blue, R.color.primary_blue, R.color.primary_blue, R.color.primary_blue);

        transactionsTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTransactions();
            }
        });

        detailsTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetails();
            }
        });

        // No transaction request is made here; loading waits for a product selection, a tab or
        // filter click, or a refresh.
        loadTransactionTypes();
        return rootLayout;
    }

    /**
     * Switches to the details tab: it hides the list and the filter content, shows the details
     * scroll view and requests details for the current product.
     */
    private void showDetails() {
        showRecyclerView = false;
        detailsTabShown = true;
        recyclerView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        detailsScrollView.setVisibility(View.VISIBLE);

        // Only types 18 and 21 get the document button on this tab; the same two types are served
        // by the transactional details presenter.
        if (product.getType() == 18 ||
                product.getType() == 21) {

            documentButton.setVisibility(View.VISIBLE);
        } else {
            documentButton.setVisibility(View.GONE);
        }

        detailsTabButton.setBackgroundResource(R.drawable.bg_tab_selected);
        transactionsTabButton.setBackgroundResource(R.drawable.bg_tab_unselected);
        // The warning label belongs to the transactions tab only, so it is hidden here and set
        // again in showTransactions.
        messageText.setVisibility(View.GONE);
        requestAccountDetails();
    }

    private void showTransactions() {
        showRecyclerView = true;
        detailsTabShown = false;
        recyclerView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        detailsScrollView.setVisibility(View.GONE);
        documentButton.setVisibility(View.GONE);
        detailsTabButton.setBackgroundResource(R.drawable.bg_tab_left_unselected);
        transactionsTabButton.setBackgroundResource(R.drawable.bg_tab_right_selected);
        messageText.setText(getString(R.string.account_details_transactions_msg));
        messageText.setVisibility(View.VISIBLE);

        // filterIndex only ever takes 0, 1 or 2 in this class, so every tab switch drops the
        // adapter and reloads with the current filter and dates.
        if (filterIndex == 0 || filterIndex == 2 || filterIndex == 1) {
            adapter = null;
            loadTransactions(startDate, endDate, pageNumber, pageSize);
        }
    }

    /**
     * The keys written here are read back in onCreate, and the product must be Serializable to go
     * into the bundle.
     */
    public static AccountTransactionsFragment newInstance(CustomerProduct product, ArrayList<Integer> productListTypes, int chooserTitle) {
        AccountTransactionsFragment accountTransactionsFragment = new AccountTransactionsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        bundle.putIntegerArrayList("productListType", productListTypes);
        bundle.putInt("CHOOSER_TITLE", chooserTitle);
        accountTransactionsFragment.setArguments(bundle);
        return accountTransactionsFragment;
    }

    /**
     * When there are items it always builds a new adapter, plus date headers on phones. With a
     * null or empty list it keeps whatever adapter was there, and the check below shows the empty
     * view if that adapter is null or has no items.
     */
    private void setupAdapter() {
        if (transactionList != null && !transactionList.isEmpty()) {
            adapter = new TransactionAdapter(((BaseActivity) getActivity()), transactionList, this);
            // setHasStableIds has to be called before the adapter is attached to the RecyclerView,
            // which is why it comes before setAdapter.
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
            // Date section headers are added only on phones.
            if (CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {
                sectionHeaderAdapter = new TransactionDateHeaderAdapter(((BaseActivity) getActivity()), transactionList);
                // At this point sectionDecoration still holds the previous instance (null the
                // first time); it is replaced only after this call.
                recyclerView.i(sectionDecoration);
                sectionDecoration = new SelectionTrackerBuilder()
                        .setAdapter(adapter)
                        .setRecyclerView(recyclerView.getRecyclerView())
                        .setHeaderAdapter(sectionHeaderAdapter)
                        .setSticky(false)
                        .build();
                recyclerView.c(sectionDecoration);
            }
        }
        // A filter change, tab switch or refresh nulls the adapter first, so an empty filtered
        // result after those actions ends up here.
        if (adapter == null || adapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    /**
     * Reads IsAccountActive and IsOnHold from the product's extended properties, treating a
     * missing or empty value as false. Only an active account that is not on hold passes. Every
     * other combination shows a dialog and returns false.
     */
    private boolean validateAccountStatus() {
        boolean validated = false;
        String message = "";

        String accountActivePropStr = ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsAccountActive");

        boolean isActive = false;
        if (!TextUtils.isEmpty(accountActivePropStr)) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; text such as
            // "yes" or "1" counts as false.
            isActive = Boolean.parseBoolean(accountActivePropStr);
        }

        String isOnHoldPropStr = ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsOnHold");

        boolean isOnHold = false;
        if (!TextUtils.isEmpty(isOnHoldPropStr)) {
            isOnHold = Boolean.parseBoolean(isOnHoldPropStr);
        }

        String accountHoldReasonStr = ProductHelper.findPropertyValue(product.getExtendedProperties(), "OnHoldReason");

        // Active and on hold: the message includes the hold reason.
        if (isActive && isOnHold) {
            message = String.format(getResources().getString(R.string.dialog_default_error_message_account_not_active_and_on_hold), accountHoldReasonStr);
        } else if (!isActive && !isOnHold) {
            // Neither active nor on hold gets the generic status message, with no format argument.
            message = getResources().getString(R.string.dialog_default_error_message_account_status);
        } else if (!isActive) {
            // Reached only when the account is inactive and on hold, because the both-false case
            // was taken above; the hold reason fills the format argument.
            message = String.format(getResources().getString(R.string.dialog_default_error_message_account_not_active), accountHoldReasonStr);
        } else {
            // Active and not on hold is the only combination that passes.
            validated = true;
        }

        if (!validated) {
            showStatusDialog(message);
        }
        return validated;
    }

    private void showStatusDialog(String message) {
        //Show error dialog
        super.showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, message, null);
    }

    /**
     * Clears the adapter and the list so the next successful load rebuilds from scratch, then lays
     * a warning-severity notice over the root layout.
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        adapter = null;
        transactionList = null;
        super.showEmptyViewWarning(rootLayout, null, getString(R.string.frag_transactions_account_no_transactions_found_text), CustomEmptyView.Severity.WARNING, null);
    }

    /**
     * Same reset as showEmptyView, but the overlay uses error severity and the generic
     * server-warning text.
     */
    private void showErrorView(String message) {
        recyclerView.setVisibility(View.GONE);
        adapter = null;
        transactionList = null;
        super.showEmptyViewWarning(rootLayout, null, getString(R.string.frag_product_index_warning_server_warning), CustomEmptyView.Severity.ERROR, null);
    }

    /**
     * Keeps the items whose processed date, parsed as year-month-day, falls strictly after this
     * moment one month ago; items that fail to parse are logged and dropped. For example, at noon
     * an item dated exactly one month back parses to midnight of that day, which is earlier, so it
     * is dropped.
     */
    public final ArrayList<CardAccountsTransactionListItem> filterLastMonth(ArrayList<CardAccountsTransactionListItem> transactionList) {
        ArrayList<CardAccountsTransactionListItem> filteredList = new ArrayList<>();

        for (int i = 0, transactionListSize = transactionList.size(); i < transactionListSize; i++) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, -1);
                if (dateFormat.parse(transactionList.get(i).getProcessedDate()).after(c.getTime()))
                    filteredList.add(transactionList.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return filteredList;
    }

    /**
     * Only onRetryCloseRequested acts: it reloads the eligible transaction types. The other two
     * callbacks do nothing.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogTag) {

            }

            @Override
            public void onRetryCloseRequested(int dialogTag) {
                loadTransactionTypes();
            }

            @Override
            public void onResult(boolean isQuitting, int dialogTag) {

            }
        };
    }

    /**
     * Chooses the details presenter by product type: 18 and 21 use transactional details, 2, 3 and
     * 30 use card details. Any other type shows the no-details warning without sending a request.
     * The replies are handled by onAccountsTransactionalDetails and
     * onAccountsCardsDetailsReceived.
     */
    public final void requestAccountDetails() {
        progressView.setVisibility(View.GONE);

        if (product.getType() == 18 ||
                product.getType() == 21) {
            RequestAccountsTransactionalDetails requestObj = new RequestAccountsTransactionalDetails("", "", product.getNumber());
            accountsTransactionalDetailsPresenter.loadTransactionalDetails(REQUEST_TAG, requestObj);
        } else if (product.getType() == 2 ||
                product.getType() == 3 ||
                product.getType() == 30) {
            RequestAccountsCardsDetails requestObj = new RequestAccountsCardsDetails("", "", product.getNumber());
            accountsCardsDetailsPresenter.loadCardsDetails(REQUEST_TAG, requestObj);
        } else {
            showDetailsWarning(getString(R.string.frag_product_index_warning_server_warning));
        }
    }

    /**
     * Each case reads only one of the two responses: 2, 3 and 30 use the card response, and 18 and
     * 21 use the transactional one, so the other argument may be null. Any other type returns an
     * empty list. overdraftRows is cleared first, so it holds only entries from this build.
     */
    public final List<Pair<String, String>> buildDetailRows(ResponseAccountsTransactionalDetails responseAccountsTransactionalDetails,
                                                       ResponseAccountsCardsDetails responseAccountsCardsDetails) {
        List<Pair<String, String>> rows = new ArrayList<>();
        overdraftRows.clear();
        String statusDescription = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatusDescription");
        String statusDescriptionShort = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatusDesc");

        switch (product.getType()) {
            case 2:
            case 3:
                // Dates are reformatted to the dots pattern; a null or empty result shows "-"
                // through joinNonEmpty.
                rows.add(new Pair<>(getString(R.string.account_details_opened_at) + ":", joinNonEmpty(FormatUtils.reformatDate(responseAccountsCardsDetails.getResult().getStartDate(), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
                // The "" + prefix turns the instalment into a string before currency formatting.
                rows.add(new Pair<>(getString(R.string.card_details_monthly_installments), joinNonEmpty(FormatUtils.formatCurrency("" + responseAccountsCardsDetails.getResult().getInstalment(), product.getCurrency()), null)));
                rows.add(new Pair<>(getString(R.string.account_details_next_due_date), joinNonEmpty(FormatUtils.reformatDate(responseAccountsCardsDetails.getResult().getNextDueDate(), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
                // " p.a." is appended before joinNonEmpty, so the value is never empty and the "-"
                // fallback cannot apply to this row.
                rows.add(new Pair<>(getString(R.string.account_details_interest_rate) + ":", joinNonEmpty(FormatUtils.formatPercentage(responseAccountsCardsDetails.getResult().getInterestRate()) + " p.a.", null)));
                rows.add(new Pair<>(getString(R.string.card_details_arrears), joinNonEmpty(FormatUtils.formatCurrency("" + responseAccountsCardsDetails.getResult().getArrears(), product.getCurrency()), null)));
                // The status row uses the short description property and is added only when that
                // value is present and non-empty.
                if (statusDescriptionShort != null && !statusDescriptionShort.isEmpty()) {
                    rows.add(new Pair<>(getString(R.string.frag_account_details_status) + ":", statusDescriptionShort));
                }

                break;
            // Builds the same six possible rows as cases 2 and 3.
            case 30:
                rows.add(new Pair<>(getString(R.string.account_details_opened_at) + ":", joinNonEmpty(FormatUtils.reformatDate(responseAccountsCardsDetails.getResult().getStartDate(), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
                rows.add(new Pair<>(getString(R.string.card_details_monthly_installments), joinNonEmpty(FormatUtils.formatCurrency("" + responseAccountsCardsDetails.getResult().getInstalment(), product.getCurrency()), null)));
                rows.add(new Pair<>(getString(R.string.account_details_next_due_date), joinNonEmpty(FormatUtils.reformatDate(responseAccountsCardsDetails.getResult().getNextDueDate(), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
                rows.add(new Pair<>(getString(R.string.account_details_interest_rate) + ":", joinNonEmpty(FormatUtils.formatPercentage(responseAccountsCardsDetails.getResult().getInterestRate()) + " p.a.", null)));
                rows.add(new Pair<>(getString(R.string.card_details_arrears), joinNonEmpty(FormatUtils.formatCurrency("" + responseAccountsCardsDetails.getResult().getArrears(), product.getCurrency()), null)));
                if (statusDescriptionShort != null && !statusDescriptionShort.isEmpty()) {
                    rows.add(new Pair<>(getString(R.string.frag_account_details_status) + ":", statusDescriptionShort));
                }

                break;
            case 18:
                rows.add(new Pair<>(getString(R.string.account_details_opened_at) + ":", joinNonEmpty(FormatUtils.reformatDate(responseAccountsTransactionalDetails.getResult().getStartDate(), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
                rows.add(new Pair<>(getString(R.string.account_details_active_pockets) + ":", joinNonEmpty(responseAccountsTransactionalDetails.getResult().getActivePockets(), null)));
                if (responseAccountsTransactionalDetails.getResult().isCardActive()) {
                    rows.add(new Pair<>(getString(R.string.account_details_card_state) + ":", getString(R.string.account_details_card_state_active)));
                } else {
                    rows.add(new Pair<>(getString(R.string.account_details_card_state) + ":", getString(R.string.account_details_card_state_inactive)));
                }
                rows.add(new Pair<>(getString(R.string.account_details_annual_interest_rate) + ":", joinNonEmpty(FormatUtils.formatPercentage(responseAccountsTransactionalDetails.getResult().getInterestRate()) + " p.a.", null)));
                // Unlike the card cases, this status row is always added, and it uses the long
                // description property.
                rows.add(new Pair<>(getString(R.string.frag_account_details_status) + ":", statusDescription));

                if (responseAccountsTransactionalDetails.getResult().isOverDraftActive()) {

                    overdraftRows.add(new Pair<>(getString(R.string.account_details_overdraft_limit) + ":", joinNonEmpty(FormatUtils.formatCurrency(responseAccountsTransactionalDetails.getResult().getOverdraftAmount(), product.getCurrency()), null)));

                    // The overdraft rate string must be numeric, or Double.valueOf throws
                    // NumberFormatException. A zero rate such as "0.00" shows "- " instead of a
                    // percentage.
                    if (Double.valueOf(responseAccountsTransactionalDetails.getResult().getOverdraftInterestRate()).doubleValue() == 0.0) {
                        overdraftRows.add(new Pair<>(getString(R.string.account_details_overdraft_interest) + ":", "- "));
                    } else {
                        overdraftRows.add(new Pair<>(getString(R.string.account_details_overdraft_interest) + ":", joinNonEmpty(FormatUtils.formatPercentage(responseAccountsTransactionalDetails.getResult().getOverdraftInterestRate()) + " p.a.", null)));
                    }
                }
                break;
            case 21:
                rows.add(new Pair<>(getString(R.string.account_details_opened_at) + ":", joinNonEmpty(FormatUtils.reformatDate(responseAccountsTransactionalDetails.getResult().getStartDate(), FormatUtils.DATE_PATTERN_YMD_DOTS), null)));
                rows.add(new Pair<>(getString(R.string.account_details_pocket_type) + ":", joinNonEmpty(responseAccountsTransactionalDetails.getResult().getPocketType(), null)));
                rows.add(new Pair<>(getString(R.string.account_details_owner_name) + ":", joinNonEmpty(responseAccountsTransactionalDetails.getResult().getPrimaryOwner().toString(), null)));
                rows.add(new Pair<>(getString(R.string.account_details_annual_interest_rate) + ":", joinNonEmpty(FormatUtils.formatPercentage(responseAccountsTransactionalDetails.getResult().getInterestRate()) + " p.a.", null)));
                if (responseAccountsTransactionalDetails.getResult().getPocketUser() != null) {
                    rows.add(new Pair<>(getString(R.string.account_details_pocket_user) + ":", joinNonEmpty(responseAccountsTransactionalDetails.getResult().getPocketUser().toString(), null)));
                } else {
                    // No pocket user turns into "-" through joinNonEmpty's null check.
                    rows.add(new Pair<>(getString(R.string.account_details_pocket_user) + ":", joinNonEmpty(null, null)));
                }
                rows.add(new Pair<>(getString(R.string.account_details_member_count) + ":", joinNonEmpty(responseAccountsTransactionalDetails.getResult().getMemberCount(), null)));
                if (responseAccountsTransactionalDetails.getResult().isCardActive()) {
                    rows.add(new Pair<>(getString(R.string.account_details_card_state) + ":", getString(R.string.account_details_card_state_active)));
                } else {
                    rows.add(new Pair<>(getString(R.string.account_details_card_state) + ":", getString(R.string.account_details_card_state_inactive)));
                }
                rows.add(new Pair<>(getString(R.string.frag_account_details_status) + ":", statusDescription));
                break;
        }

        return rows;
    }

    /**
     * Returns "-" when the first part is null or empty, the first part alone when the second is,
     * and otherwise both joined by one space, so ("5", "days") gives "5 days". Every call in this
     * class passes null as the second part, so here it only supplies the dash fallback.
     */
    private String joinNonEmpty(String firstPart, String secondPart) {
        if (firstPart == null || firstPart.isEmpty()) {
            return "-";
        }

        if (secondPart == null || secondPart.isEmpty()) {
            return firstPart;
        }

        return firstPart + " " + secondPart;
    }

    /**
     * Hides the details area and the document button, then shows the generic server warning as an
     * error overlay.
     */
    public final void showDetailsError(String message) {
        detailsScrollView.setVisibility(View.GONE);
        documentButton.setVisibility(View.GONE);

        super.showEmptyViewWarning(rootLayout, null, getString(R.string.frag_product_index_warning_server_warning), CustomEmptyView.Severity.ERROR, null);
    }

    /**
     * Warning-severity counterpart of showDetailsError, using the no-transaction-details text.
     */
    public final void showDetailsWarning(String message) {
        detailsScrollView.setVisibility(View.GONE);
        documentButton.setVisibility(View.GONE);

        super.showEmptyViewWarning(rootLayout, null, getString(R.string.frag_transactions_account_no_transaction_details_message), CustomEmptyView.Severity.WARNING, null);
    }

    /**
     * Accounts for which ProductHelper.isCoreAccountType12 is true send the card list request for
     * all transaction types, with no dates. Every other product sends the display dates converted
     * to server format. The replies come back in onCardTransactionsListLoaded or
     * onAccountTransactionsReceived.
     */
    public void loadTransactions(String startDateStr, String endDateStr, int pageNumber, int pageSize) {
        progressView.setVisibility(View.GONE);
        if (ProductHelper.isCoreAccountType12(product)) {
            RequestCardAccountsTransactionsList requestObj = new RequestCardAccountsTransactionsList(null, product.getNumber(), RequestCardAccountsTransactionsList.TransactionTypeEnum.TYPE_ALL.getValueToString(), null);
            cardAccountsTransactionsListPresenter.loadTransactionsList(REQUEST_TAG, requestObj);
        } else {
            RequestAccountTransactions requestObj = new RequestAccountTransactions(null, null,
                    product.getNumber(),
                    DateUtils.convertDisplayStartDateToServer(startDateStr),
                    DateUtils.convertDisplayEndDateToServer(endDateStr),
                    null, null, null, null, null, null, null);
            accountTransactionsPresenter.loadTransactions(REQUEST_TAG, requestObj);
        }
    }

    @Override
    public void onAccountTransactionsReceived(ResponseAccountTransactions response) {
        // There are three outcomes. An OK status with a non-empty list builds the filtered list. A
        // result whose list is empty shows the empty view, whatever the status. Anything else,
        // including a null result, shows the error view.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                && response.getResult().getAccountTransactions() != null && !response.getResult().getAccountTransactions().isEmpty()) {

            if (showRecyclerView) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            ArrayList<AccountTransaction> fetchedList = response.getResult().getAccountTransactions();
            // The sort uses AccountTransaction's natural ordering, and it runs before filtering so
            // each filtered subset keeps that order.
            Collections.sort(fetchedList);
            transactionList = new ArrayList<>();

            // Filtering by the selected tab is done in the app
            if (filterIndex == 0) {//filter all
                transactionList.addAll(fetchedList);
            } else if (filterIndex == 1) {//filter: money in
                for (AccountTransaction transaction : fetchedList) {
                    if (transaction.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                        transactionList.add(transaction);
                    }
                }
            } else if (filterIndex == 2) {//filter: money out
                for (AccountTransaction transaction : fetchedList) {
                    if (transaction.getAmount().compareTo(BigDecimal.ZERO) < 0) {
                        transactionList.add(transaction);
                    }
                }
            }

            // A refresh drops the adapter so that an empty filtered reply reaches the empty view
            // instead of leaving the old adapter in place.
            if (isRefreshing) {
                isRefreshing = false;
                adapter = null;
            }

            setupAdapter();
            recyclerView.e();

        } else if (response.getResult() != null && response.getResult().getAccountTransactions() != null
                && response.getResult().getAccountTransactions().isEmpty()) {
            showEmptyView();
        } else {
            showErrorView(getString(R.string.frag_product_index_warning_server_warning));
        }
    }

    @Override
    public void onAccountTransactionsFailed(String errorCode, ErrorObj error) {
        // Removes the cached response for this list path before showing the error.
        NetworkService.cleanResponseFromCache("private/transactions/transactional/accounts/list");
        showErrorView(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    @Override
    public void onCardTransactionsListLoaded(ResponseCardAccountsTransactionsList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                && response.getResult().getCardAccountsTransactionsList() != null && !response.getResult().getCardAccountsTransactionsList().isEmpty()) {

            if (showRecyclerView) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            // Card items are first narrowed to the last month by processed date, then sorted and
            // filtered by sign like account transactions. The cast requires the response to hold
            // an ArrayList; any other List would throw ClassCastException.
            ArrayList<CardAccountsTransactionListItem> fetchedList = filterLastMonth((ArrayList<CardAccountsTransactionListItem>) response.getResult().getCardAccountsTransactionsList());
            Collections.sort(fetchedList);
            transactionList = new ArrayList<>();

            // Filtering by the selected tab is done in the app
            if (filterIndex == 0) {//filter all
                transactionList.addAll(fetchedList);
            } else if (filterIndex == 1) {//filter: money in
                for (CardAccountsTransactionListItem transaction : fetchedList) {
                    if (transaction.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                        transactionList.add(transaction);
                    }
                }
            } else if (filterIndex == 2) {//filter: money out
                for (CardAccountsTransactionListItem transaction : fetchedList) {
                    if (transaction.getAmount().compareTo(BigDecimal.ZERO) < 0) {
                        transactionList.add(transaction);
                    }
                }
            }

            if (isRefreshing) {
                isRefreshing = false;
                adapter = null;
            }

            setupAdapter();
            recyclerView.e();

        } else if (response.getResult() != null && response.getResult().getCardAccountsTransactionsList() != null
                && response.getResult().getCardAccountsTransactionsList().isEmpty()) {
            showEmptyView();
        } else {
            showErrorView(getString(R.string.frag_product_index_warning_server_warning));
        }
    }

    @Override
    public void onCardTransactionsListFailed(String errorCode, ErrorObj error) {
        // Removes the cached response for the card list path before showing the error.
        NetworkService.cleanResponseFromCache("private/transactions/card/accounts/resumelist");
        showErrorView(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    public final void loadTransactionTypes() {
        eligibleTransactionTypesPopListPresenter.loadTransactionTypes(REQUEST_TAG);
    }

    @Override
    public void onRefreshAction(int perPage, int page, int totalItemsCount) {
        // Because pageNumber is pre-incremented, page 1 becomes 2 in both the field and the
        // argument passed on.
        if (canLoadMore) {
            loadTransactions(startDate, endDate, ++pageNumber, pageSize);
        } else {
            recyclerView.e();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and the list and sets isRefreshing so the reply replaces the adapter. The
        // current filter and dates are kept.
        isRefreshing = true;
        pageNumber = 1;
        canLoadMore = false;
        transactionList = null;
        loadTransactions(startDate, endDate, pageNumber, pageSize);
    }

    @Override
    public void onObjectResult(Object object) {
        // Every selection resets paging and replaces product; the cast expects the chooser to
        // deliver a CustomerProduct.
        pageNumber = 1;
        product = (CustomerProduct) object;
        // The old number is captured before it is overwritten, so the test below compares the
        // previous selection with the new one.
        String currentExternalNumber = previousExternalNumber;
        previousExternalNumber = product.getExternalNumber();
        // On the transactions tab, the first product or a changed external number reloads the
        // list, and the same number again does nothing. On the details tab, details are requested
        // again on every selection. For example, with null then "A" the list reloads; "A" again
        // does nothing.
        if ((currentExternalNumber == null || !currentExternalNumber.equals(previousExternalNumber)) && showRecyclerView) {
            showTransactions();
        } else if (!showRecyclerView) {
            showDetails();
        }
    }

    @Override
    public void onItemSelected(ResponseResultObject transaction) {
        // Account transactions offer proof of payment only when their code is in the eligible
        // list, card items never do, and any other item type is ignored.
        if (transaction instanceof AccountTransaction) {
            boolean showProofOfPayment = isEligibleType(((AccountTransaction) transaction).getCode());
            openTransactionDetail(transaction, showProofOfPayment);
        } else if (transaction instanceof CardAccountsTransactionListItem) {
            openTransactionDetail(transaction, false);
        }
    }

    /**
     * Passes the item and the flag as extras and starts ProofOfPaymentActivity through
     * WorkflowRouter; nothing starts if the fragment is detached.
     */
    private void openTransactionDetail(ResponseResultObject item, Boolean showProofOfPayment) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("ACCOUNT_TRANSACTION_TAG", item);
        arguments.putBoolean("SHOW_PROOF_OF_PAYMENT_TAG", showProofOfPayment);
        if (getActivity() != null)
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ProofOfPaymentActivity.class, arguments, null);
    }

    /**
     * Matches typeCode against the loaded eligible codes, ignoring case, and returns false while
     * they are unloaded. typeCode must be non-null because equalsIgnoreCase is called on it.
     */
    public final boolean isEligibleType(String typeCode) {
        if (transactionTypes != null) {
            for (ResponseEligibleTransactionTypesPopList.TransactionTypes transactionType : transactionTypes) {
                if (typeCode.equalsIgnoreCase(transactionType.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onEligibleTransactionTypesLoaded(ResponseEligibleTransactionTypesPopList response) {
        // A non-OK status or a missing list goes to the failure handler with a null code and
        // error, so the user gets the same retry dialog as on a network failure.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                && response.getResult().getTransactionTypes() != null) {
            transactionTypes = response.getResult().getTransactionTypes();
        } else {
            onEligibleTransactionTypesFailed(null, null);
        }
    }

    @Override
    public void onEligibleTransactionTypesFailed(String errorCode, ErrorObj error) {
        // Choosing retry in this dialog calls loadTransactionTypes through createRetryListener.
        super.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, createRetryListener());
    }

    @Override
    public void onAccountsTransactionalDetails(ResponseAccountsTransactionalDetails response) {
        // The detail container is emptied before rows are added, so repeated tab visits do not
        // stack duplicate rows. The overdraft block is added under its own title only when
        // buildDetailRows produced entries.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            detailsScrollView.setVisibility(View.VISIBLE);
            if ( product.getType() == 18 ||
                    product.getType() == 21 ) {
                documentButton.setVisibility(View.VISIBLE);
            }

            ViewGroup detailsView = (ViewGroup) rootLayout.findViewById(R.id.ll_details);

            detailsView.removeAllViews();
            List<Pair<String, String>> rows = buildDetailRows(response, null);
            BaseFragment.addKeyValueRows(getActivity(), rootLayout, null, R.id.ll_details, rows);
            if (overdraftRows != null && overdraftRows.size() > 0) {
                BaseFragment.addKeyValueRows(getActivity(), rootLayout, getString(R.string.frag_account_overdraft_title), R.id.ll_details, overdraftRows);
            }

            pdfView.attachMvp(getMvpDelegate());
            pdfView.init(this, ActionType.ACCOUNT_INFO, rootLayout);
            // A new request and click listener are built on each reply, so the document request
            // always carries the product number current at that reply.
            RequestAccountsDetailsDocument requestAccountsDetailsDocument = new RequestAccountsDetailsDocument(null, product.getNumber(), 0, "", "");
            documentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // validateAccountStatus already shows its own dialog when it fails, so only
                    // the success path needs handling here.
                    if (validateAccountStatus()) {
                        pdfView.showDataOptions(requestAccountsDetailsDocument, pdfView.getAllOptions(), null);
                    }
                }
            });

        } else {
            showDetailsWarning(getString(R.string.frag_product_index_warning_server_warning));
        }
    }

    @Override
    public void onAccountsTransactionalDetailsFailed(String errorCode, ErrorObj error) {
        showDetailsError(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    @Override
    public void onAccountsCardsDetailsReceived(ResponseAccountsCardsDetails response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            detailsScrollView.setVisibility(View.VISIBLE);

            ViewGroup detailsView = (ViewGroup) rootLayout.findViewById(R.id.ll_details);

            detailsView.removeAllViews();
            List<Pair<String, String>> rows = buildDetailRows(null, response);
            BaseFragment.addKeyValueRows(getActivity(), rootLayout, null, R.id.ll_details, rows);

            pdfView.attachMvp(getMvpDelegate());
            pdfView.init(this, ActionType.ACCOUNT_INFO, rootLayout);
            RequestAccountsDetailsDocument requestAccountsDetailsDocument = new RequestAccountsDetailsDocument(null, product.getNumber(), 0, "", "");
            documentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateAccountStatus()) {
                        pdfView.showDataOptions(requestAccountsDetailsDocument, pdfView.getAllOptions(), null);
                    }
                }
            });

        } else {
            showDetailsWarning(getString(R.string.frag_product_index_warning_server_warning));
        }
    }

    @Override
    public void onAccountsCardsDetailsFailed(String errorCode, ErrorObj error) {
        showDetailsError(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    @Override
    public void showLoading() {
        // The presenters' loading indicator is shown and hidden on the root layout.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
