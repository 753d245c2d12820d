/*
 * Shows a paged list of buy-history transactions for one transaction type and one search filter.
 * Arguments arrive through newInstance and are read in onCreate; onCreateView binds the views,
 * fills in the date range and title, and asks the injected presenter for the first page. The
 * presenter answers through onResponseReceived or onRequestFailed: the first non-empty page
 * creates the adapter over lotteries, and later pages are appended to it. pageNumber, totalPages
 * and isLoading are shared by the request, response, scroll and load-more paths to decide when
 * another page may be fetched.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import app.session.SessionState;

import tracing.HttpTracer;

import app.util.FormatUtils;

import app.network.api.MessageResolver;

import app.view.callbacks.BuyHistoryTransactionListView;

import za.co.melvono.africanbank.Adapters.Buy.BuyHistoryAdapter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;

import za.co.melvono.africanbank.Controller.WorkflowRouter;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.Private.Lotto.LottoTicketHistoryDetailsActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory.TransactionHistoryVoucherDetailsActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.presenters.BuyHistoryTransactionListPresenter;

public class BuyHistorySearchFilteredListFragment extends BaseFragment
        implements BuyHistoryTransactionListView {

    public SuperRelativeLayout rootLayout;
    public TextView titleText;
    public TextView dateRangeText;
    public TextView actionButton;
    public SuperRecyclerView recyclerView;
    public CustomEmptyView emptyView;
    public NestedScrollView scrollView;

    public BuyHistoryAdapter adapter;

    /**
     * Pages are counted from 1; totalPages stays 0 until a response carries meta, so until then
     * pageNumber < totalPages is false and neither the scroll trigger nor the load-more button can
     * ask for more.
     */
    public int pageNumber = 1;
    public int totalPages = 0;

    /**
     * Set when a request is sent and cleared by the response or by the failure dialog's result, so
     * the scroll trigger cannot send a second request while one is pending.
     */
    public boolean isLoading = false;
    public boolean isBuyHistory;

    /**
     * Assigned by the generated presenter binder through a direct field write, so the field is
     * package-visible and its name must match the binder's tag.
     */
    @InjectPresenter
    BuyHistoryTransactionListPresenter buyHistoryTransactionListPresenter;

    /**
     * Backing list for the adapter; the first non-empty page replaces it, and later pages are
     * appended to it.
     */
    public List<ResponseBuyHistoryTransactionList.ClientGameLotterie> lotteries = new ArrayList<>();
    public ResponseBuyHistoryTransactionTypes.TransactionType transactionType;
    public ArrayList<ResponseVoucherNamesList.VoucherNames> vouchers = new ArrayList<>();
    public TransactionFilterObject filter;

    /**
     * Passed with every list request; it comes from the class object's hash code, so all instances
     * share the same tag within a process.
     */
    public static final Integer requestTag = BuyHistorySearchFilteredListFragment.class.hashCode();

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        showToolbarTitle(getString(R.string.buy_history_search_filtered_list_toolbar_title_title));

        // Keys match those written by newInstance. loadTransactions, updateTitle and
        // showEmptyState dereference transactionType, and loadTransactions also dereferences
        // filter, so both must be supplied.
        if (getArguments() != null) {
            transactionType = (ResponseBuyHistoryTransactionTypes.TransactionType) getArguments().getSerializable("TRANSACTION_TAG");
            filter = (TransactionFilterObject) getArguments().getSerializable("filter_tag");
            vouchers = (ArrayList<ResponseVoucherNamesList.VoucherNames>) getArguments().getSerializable("voucher_list");
            isBuyHistory = getArguments().getBoolean("is_buy_history", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_history_search_filtered_list, container, false);

        // Must run before showDateRange and updateTitle, which write to the view fields it sets.
        bindViews(rootLayout);
        scrollView = rootLayout.findViewById(R.id.scrollView1);
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);

        showDateRange();

        updateTitle();

        // Asks for page 1; the result comes back through onResponseReceived or onRequestFailed.
        loadTransactions();

        return rootLayout;
    }

    private void bindViews(View view) {
        titleText = view.findViewById(R.id.vouchers_details_titlel);
        dateRangeText = view.findViewById(R.id.vouchers_details_calendarTextTv);
        actionButton = view.findViewById(R.id.action_button);
        recyclerView = view.findViewById(R.id.transactions_list_lst);
        emptyView = view.findViewById(R.id.no_results_layout);
    }

    private void loadTransactions() {
        // Marked before the call so the scroll trigger stays idle until the response or the
        // failure dialog clears it.
        isLoading = true;
        // The filter's end date and then its start date are passed, each normalized by
        // FormatUtils, followed by the maximum and minimum amount, the type id and the beneficiary
        // name; the current pageNumber selects the page.
        RequestBuyHistoryTransactionList request = new RequestBuyHistoryTransactionList(false,
                5, pageNumber, 0, FormatUtils.normalizeDateInputFallback(filter.geteDate()), FormatUtils.normalizeDateInput(filter.getsDate()),
                filter.getMaxAmount(), filter.getMinAmount(), null, transactionType.getId(), filter.getBeneficiaryName());
        buyHistoryTransactionListPresenter.loadBuyHistoryTransactions(requestTag, request);
    }

    private void showDateRange() {
        // With no filter, the date range text keeps its layout value.
        if (filter != null) {
            // Both dates go through formatIsoDateTime with the dotted year-month-day pattern and
            // the slash separator, then fill the format string as start then end.
            String startDate = FormatUtils.formatIsoDateTime(filter.getsDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
            String endDate = FormatUtils.formatIsoDateTime(filter.geteDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
            String dateRange = String.format(getString(R.string.buy_history_search_filtered_list_date_range), startDate, endDate);
            dateRangeText.setText(dateRange);
        }
    }

    /**
     * Keys match those read in onCreate and those the hosting activity reads from its intent.
     */
    public static Fragment newInstance(ResponseBuyHistoryTransactionTypes.TransactionType transactionType, TransactionFilterObject filter, ArrayList<ResponseVoucherNamesList.VoucherNames> vouchers, boolean isBuyHistory) {
        BuyHistorySearchFilteredListFragment fragment = new BuyHistorySearchFilteredListFragment();
        Bundle args = new Bundle();
        args.putSerializable("TRANSACTION_TAG", transactionType);
        args.putSerializable("filter_tag", filter);
        args.putSerializable("voucher_list", vouchers);
        args.putBoolean("is_buy_history", isBuyHistory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reached only when the first page comes back empty; it hides the list and shows a warning
     * whose title depends on the type code.
     */
    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        final String title;
        switch (transactionType.getCode()) {
            case "AIRT":
                title = getString(R.string.buy_history_search_filtered_list_title_airt);
                break;
            case "DATAT":
                title = getString(R.string.buy_history_search_filtered_list_title_datat);
                break;
            case "ELET":
                title = getString(R.string.buy_history_search_filtered_list_title_el);
                break;
            case "LOTTOT":
                title = getString(R.string.buy_history_search_filtered_list_title_lottot);
                break;
            case "PBALLT":
                title = getString(R.string.buy_history_search_filtered_list_title_pballt);
                break;
            case "WATERT":
                title = getString(R.string.buy_history_search_filtered_list_title_watert);
                break;
            case "SMST":
                title = getString(R.string.buy_history_search_filtered_list_title_smst);
                break;
            case "VOUT":
                title = getString(R.string.buy_history_search_filtered_list_title_vout);
                break;
            // Any code not listed gets an empty title.
            default:
                title = "";
                break;
        }
        showEmptyViewWarning(rootLayout, null, title, CustomEmptyView.Severity.WARNING, null);
    }

    private void setupAdapter() {
        adapter = new BuyHistoryAdapter(lotteries, this::openLotteryDetails);
        // Stable ids are set before the adapter is attached; RecyclerView rejects the change once
        // an observer is registered.
        adapter.setHasStableIds(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Registers a one-shot layout listener. After the next layout it hides the load-more buttons,
     * installs the scroll trigger, and shows the button on the last item only while more pages
     * remain. Because it removes itself at the end, each call, made after every non-empty page,
     * acts once.
     */
    private void setupScrollListener() {

        recyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Positions from 0 up to the number of attached child views are checked;
                        // any position with no bound holder yields null and is skipped.
                        for (int i = 0; i < recyclerView.getRecyclerView().getChildCount(); i++) {
                            BuyHistoryAdapter.BuyHistoryViewHolder holder = (BuyHistoryAdapter.BuyHistoryViewHolder) recyclerView.getRecyclerView().findViewHolderForAdapterPosition(i);

                            if (holder != null) {
                                holder.itemView.findViewById(R.id.loadMoreButton).setVisibility(View.GONE);
                            }
                        }

                        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);

                                // A page is requested only when the list cannot scroll further
                                // down, scrolling has stopped, pages remain, no request is pending
                                // and more than five items are loaded. Example: pageNumber 1,
                                // totalPages 3 and 6 items; stopping at the bottom requests page
                                // 2.
                                if (!recyclerView.canScrollVertically(1)
                                        && newState == RecyclerView.SCROLL_STATE_IDLE
                                        && pageNumber < totalPages
                                        && !isLoading
                                        && lotteries.size() > 5) {

                                    // Load more
                                    requestNextPage();
                                }
                            }
                        });

                        // The last adapter position carries the load-more button; if that item is
                        // not laid out, the holder is null and nothing changes. Example:
                        // pageNumber 2 of totalPages 2 hides the button.
                        RecyclerView.ViewHolder viewHolder = (BuyHistoryAdapter.BuyHistoryViewHolder) recyclerView.getRecyclerView().findViewHolderForAdapterPosition(adapter.getItemCount()-1);
                        if(viewHolder != null) {
                            if(pageNumber < totalPages) {
                                viewHolder.itemView.findViewById(R.id.loadMoreButton).setVisibility(View.VISIBLE);
                                viewHolder.itemView.findViewById(R.id.loadMoreButton).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpTracer.traceViewClick(v);
                                        // The finally block ensures endViewClick runs even if
                                        // requestNextPage throws.
                                        try {
                                            requestNextPage();
                                        } finally {
                                            HttpTracer.endViewClick();
                                        }
                                    }
                                });
                            } else {
                                viewHolder.itemView.findViewById(R.id.loadMoreButton).setVisibility(View.GONE);
                            }
                        }

                        // Removed here so the listener acts on a single layout pass.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    private void openLotteryDetails(ResponseBuyHistoryTransactionList.ClientGameLotterie lotterie) {
        Bundle bundle = new Bundle();

        // PBALLT and LOTTOT both open the lotto ticket details and differ only in the SessionState
        // index (2 and 1). VOUT opens voucher details with the voucher list and is_buy_history set
        // to true. Every other code opens BuyHistoryDetailsActivity with the item and its type.
        switch (transactionType.getCode()) {
            case "PBALLT":
                SessionState.getInstance().setIndex(2);
                bundle.putSerializable("CLIENT_GAME_LOTTERY_TAG", lotterie);
                WorkflowRouter.startActivityWithFlags(getActivity(), LottoTicketHistoryDetailsActivity.class, bundle, null);
                break;
            case "LOTTOT":
                SessionState.getInstance().setIndex(1);
                bundle.putSerializable("CLIENT_GAME_LOTTERY_TAG", lotterie);
                WorkflowRouter.startActivityWithFlags(getActivity(), LottoTicketHistoryDetailsActivity.class, bundle, null);
                break;
            case "VOUT":
                bundle.putSerializable("VOUCHER_DETAIL_TAG", lotterie);
                bundle.putSerializable("voucher_list", vouchers);
                bundle.putBoolean("is_buy_history", true);
                WorkflowRouter.startActivityWithFlags(getActivity(), TransactionHistoryVoucherDetailsActivity.class, bundle, null);
                break;
            default:
                bundle.putSerializable("BUY_DATA", lotterie);
                bundle.putSerializable("BUY_DATA_TYPE", transactionType);
                WorkflowRouter.startActivityWithFlags(getActivity(), BuyHistoryDetailsActivity.class, bundle, null);
                break;
        }
    }

    /**
     * Advances pageNumber before loading; if the request fails, the failure dialog's onResult
     * steps it back.
     */
    public final void requestNextPage() {
        pageNumber++;
        loadTransactions();
    }

    public final void updateTitle() {
        // Only ELET also reveals the action button, and only VOUT uses the voucher title text.
        switch (transactionType.getCode()) {
            case "VOUT":
                titleText.setText(getString(R.string.buy_history_search_filtered_list_title_text_vout));
                break;
            case "ELET":
                actionButton.setVisibility(View.VISIBLE);
                titleText.setText(getString(R.string.buy_history_search_filtered_list_text));
                break;
            default:
                titleText.setText(getString(R.string.buy_history_search_filtered_list_text));
                break;
        }
    }

    @Override
    public void onResponseReceived(ResponseBuyHistoryTransactionList response) {
        // Cleared first, before either the success or the failure path runs.
        isLoading = false;
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getClientGameLotterieList() != null && !response.getResult().getClientGameLotterieList().isEmpty()) {
                // Updated only when meta is present; otherwise the previous totalPages is kept.
                if (response.getResult().getMeta() != null) {
                    totalPages = response.getResult().getMeta().getTotalPages();
                }

                // The first non-empty page adopts the response list as the backing list; later
                // pages append to it and refresh the whole adapter.
                if (adapter == null) {
                    lotteries = response.getResult().getClientGameLotterieList();
                    setupAdapter();
                } else {
                    lotteries.addAll(response.getResult().getClientGameLotterieList());
                    adapter.notifyDataSetChanged();
                }

                // Run after every non-empty page so the load-more button and the scroll trigger
                // reflect the new pageNumber and totalPages.
                setupScrollListener();
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else if (pageNumber == 1) {
                showEmptyState();
            }
        } else {
            // A bad status or a missing result is handled as a failure with no error code or error
            // object.
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onRequestFailed(String errorCode, ErrorObj errorObj) {
        // Retry reloads whatever pageNumber currently holds.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, errorCode, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                loadTransactions();
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean ok, int requestCode) {
                isLoading = false;
                // Undoes the increment from requestNextPage. Example: if page 3 fails, pageNumber
                // returns to 2, so the next requestNextPage asks for page 3 again.
                pageNumber -= 1;
            }
        });
    }

    @Override
    public void showLoading() {
        // Both loading hooks delegate to the root layout's overlay.
        rootLayout.showLoadingOverlay();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoadingOverlay();
    }
}
