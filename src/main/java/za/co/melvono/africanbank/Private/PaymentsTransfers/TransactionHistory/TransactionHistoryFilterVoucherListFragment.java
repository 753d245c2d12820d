/*
 * Shows a paged list of voucher purchases, filtered by the TransactionFilterObject passed in the
 * fragment arguments. onCreateView binds the views, shows the date range and requests page 1. The
 * presenter then calls back onResponseReceived or onRequestFailed. Each successful page is
 * appended to lotteries, which backs the BuyHistoryAdapter, the LotteryHistoryAdapter and a
 * SelectionTracker that is built once. After every page, setupLoadMoreButton shows a load-more
 * button on the last row and installs a scroll listener, and both advance page and call
 * loadVouchers again. The fields page, totalPages and loading hold the paging state that all these
 * paths share.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import app.lotto.adapters.BuyHistoryAdapter;

import app.adapters2.LotteryHistoryAdapter;

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.VouchersListView;

import tracing.HttpTracer;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import selection.SelectionTracker;
import selection.SelectionTrackerBuilder;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.presenters.VouchersListPresenter;

public class TransactionHistoryFilterVoucherListFragment extends BaseFragment implements VouchersListView {
    @InjectPresenter
    VouchersListPresenter vouchersListPresenter;

    public NestedScrollView scrollView;

    public SuperRecyclerView superRecyclerView;
    public SuperRelativeLayout rootLayout;
    public TextView dateRangeView;
    public CustomEmptyView emptyView;
    public TransactionFilterObject filterObject;
    public boolean isBuyHistory;
    /**
     * Replaced in onCreate by the list from the arguments, and passed on unchanged to the adapter
     * and to the detail screen.
     */
    public ArrayList<ResponseVoucherNamesList.VoucherNames> voucherList = new ArrayList<>();

    /**
     * The page number is 1-based and is sent as-is in each request. It is raised before every
     * extra load and lowered again by onRequestFailed.
     */
    public int page = 1;
    /**
     * Stays 0 until a response carrying meta arrives, so page < totalPages is false and no further
     * page can be requested before then.
     */
    public int totalPages = 0;
    /**
     * Set by loadVouchers and cleared by a response or by the failure dialog's result. The scroll
     * listener checks it so it does not start a second request while one is pending.
     */
    public boolean loading = false;
    /**
     * Accumulates every loaded page. The adapter is built on this same list, so appending to it
     * and calling notifyDataSetChanged is enough to refresh the rows.
     */
    public List<ResponseBuyHistoryTransactionList.ClientGameLotterie> lotteries = new ArrayList<>();
    public BuyHistoryAdapter adapter;
    public SelectionTracker recyclerManager;
    public ArrayList<ResponseResultObject> filteredResults = new ArrayList<>();
    public LotteryHistoryAdapter lotteryHelper;

    /**
     * The hash code of the Class object serves as a fixed tag that identifies this screen's
     * requests to the presenter.
     */
    public static final Integer requestTag = TransactionHistoryFilterVoucherListFragment.class.hashCode();

    private void bindViews(View v) {
        dateRangeView = v.findViewById(R.id.daterange);
        superRecyclerView = v.findViewById(R.id.buy_history_slr);
        emptyView = v.findViewById(R.id.empty);
    }

    private void incrementPageAndLoad() {
        page++;
        loadVouchers();
    }


    private void showDateRange() {
        if (filterObject != null) {
            dateRangeView.setText(String.format(getString(R.string.buy_history_date_range),
                    FormatUtils.formatIsoDateTime(filterObject.getsDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH),
                    FormatUtils.formatIsoDateTime(filterObject.geteDate(), FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH)));
        }
    }

    /**
     * The three values are stored under the keys that onCreate reads back. The filter and the
     * voucher list go in through putSerializable, so both travel by Java serialization.
     */
    public static Fragment newInstance(TransactionFilterObject filterObject, ArrayList<ResponseVoucherNamesList.VoucherNames> listVoucherNames, boolean isBuyHistory) {
        Fragment fragment = new TransactionHistoryFilterVoucherListFragment();
        Bundle args = new Bundle();
        args.putSerializable("filter_tag", filterObject);
        args.putSerializable("voucher_list", listVoucherNames);
        args.putBoolean("is_buy_history", isBuyHistory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener runs once, on the next layout pass, and removes itself at the end.
     * onResponseReceived registers it again after each page so the button reflects the newest last
     * row.
     */
    private void setupLoadMoreButton() {

        superRecyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new android.view.ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                // hide the load-more button on every item first

                                for (int i = 0; i < getSuperRecyclerView().getRecyclerView().getChildCount(); i++) {
                                    // Child indexes are used as adapter positions here. Any
                                    // position without a bound holder returns null and is skipped.
                                    BuyHistoryAdapter.BuyHistoryViewHolder mVH = (BuyHistoryAdapter.BuyHistoryViewHolder) getSuperRecyclerView().getRecyclerView().findViewHolderForAdapterPosition(i);

                                    if (mVH != null) {
                                        View lastItem = mVH.itemView;
                                        View viewMoreButton = lastItem.findViewById(R.id.button_load_more);

                                        viewMoreButton.setVisibility(View.GONE);
                                    }
                                }

                                // Auto-loads only when the list cannot scroll further down,
                                // scrolling has stopped, more pages remain, no request is pending
                                // and more than 5 items are loaded. For example, a first page of
                                // exactly 5 items never auto-loads, and the button is the only way
                                // on.
                                getSuperRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        if (!recyclerView.canScrollVertically(1))
                                            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                                                if (getPage() < getTotalPages() && !isLoading() && getLotteries().size() > 5)
                                                    loadNextPage();
                                    }
                                });

                                // Looks up the holder at the last adapter position. It is null
                                // when that row is not laid out, and then the button is left as it
                                // is.
                                RecyclerView.ViewHolder mVH = (BuyHistoryAdapter.BuyHistoryViewHolder) getSuperRecyclerView().getRecyclerView().findViewHolderForAdapterPosition(getAdapter().getItemCount() - 1);
                                if (mVH != null) {
                                    // For example, page 2 of 3 shows the button, while page 3 of 3
                                    // hides it on the last row.
                                    if (getPage() < getTotalPages()) {
                                        View last = mVH.itemView;
                                        View viewMoreButton2 = last.findViewById(R.id.button_load_more);
                                        viewMoreButton2.setVisibility(View.VISIBLE);
                                        last.findViewById(R.id.button_load_more).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // click tracing wraps the handler
                                                HttpTracer.traceViewClick(v);
                                                try {
                                                    // The old value that incrementPage returns is
                                                    // ignored; loadVouchers reads the raised page field.
                                                    incrementPage();
                                                    loadVouchers();
                                                } finally {
                                                    HttpTracer.endViewClick();
                                                }
                                            }
                                        });
                                    } else {
                                        mVH.itemView.findViewById(R.id.button_load_more).setVisibility(View.GONE);
                                    }
                                }

                                // Removing the listener here keeps the button and scroll setup
                                // from repeating on every later layout pass.
                                getSuperRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
    }

    private SuperRecyclerView getSuperRecyclerView() {
        return superRecyclerView;
    }

    private int getPage() {
        return page;
    }

    private boolean isLoading() {
        return loading;
    }

    private int getTotalPages() {
        return totalPages;
    }

    private List<ResponseBuyHistoryTransactionList.ClientGameLotterie> getLotteries() {
        return lotteries;
    }

    private BuyHistoryAdapter getAdapter() {
        return adapter;
    }

    private int incrementPage() {
        // This is a post-increment, so it returns the page number from before the step.
        return page++;
    }

    private int decrementPage() {
        // This is a post-decrement, so it returns the page number from before the step, as
        // incrementPage does.
        return page--;
    }

    private void loadNextPage() {
        incrementPageAndLoad();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Builds the request from the current page, a page size of 5, the count of items already
     * loaded and the filter's dates, amounts and voucher type, then hands it to the presenter.
     * filterObject is dereferenced without a null check below, so it must be set before this runs.
     */
    public void loadVouchers() {
        loading = true;
        // An empty type id is sent when the filter has no voucher type or its value is empty.
        String voucherTypeId = "";
        if (filterObject != null && filterObject.getVoucherType() != null && !TextUtils.isEmpty(filterObject.getVoucherType().getValue())) {
            voucherTypeId = filterObject.getVoucherType().getValue();
        }
        // The arguments are ordered end date before start date and maximum amount before minimum
        // amount. The end date goes through the fallback variant of the normaliser.
        RequestVoucherList mainObj = new RequestVoucherList(null, null, 5, page,
                lotteries.size(),
                FormatUtils.normalizeDateInputFallback(filterObject.geteDate()),
                FormatUtils.normalizeDateInput(filterObject.getsDate()),
                filterObject.getMaxAmount(), filterObject.getMinAmount(), voucherTypeId);

        vouchersListPresenter.loadVouchersList(requestTag, mainObj);
    }


    @Override
    public void onRequestFailed(String tag, ErrorObj errorObj) {
        // Retry reloads the same page at once. Any other result clears loading and steps page back
        // by one, so the failed page is requested again on the next load-more. This method is also
        // reached with null tag and error when a response is not OK.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, tag, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int type) {
                loading = false;
                decrementPage();
            }

            @Override
            public void onRetryCloseRequested(int type) {
                loadVouchers();
            }

            @Override
            public void onHomeRequested(int type) {

            }
        });
    }

    public final void openVoucherDetail(ResponseBuyHistoryTransactionList.ClientGameLotterie item) {
        Bundle b = new Bundle();
        // The detail activity receives the tapped item together with the current filter and
        // voucher names, under the same keys this fragment reads.
        b.putSerializable("VOUCHER_DETAIL_TAG", item);
        b.putSerializable("filter_tag", filterObject);
        b.putSerializable("voucher_list", voucherList);
        WorkflowRouter.startActivityWithFlags(getActivity(), TransactionHistoryVoucherDetailsActivity.class, b, null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.buy_history_summary_list));
        // Without arguments, filterObject stays null and the first loadVouchers would dereference
        // it, so the fragment is meant to be built through newInstance.
        if (getArguments() != null) {
            filterObject = (TransactionFilterObject) getArguments().getSerializable("filter_tag");
            // This is an unchecked cast of the serialized list back to its element type.
            voucherList = (ArrayList<ResponseVoucherNamesList.VoucherNames>) getArguments().getSerializable("voucher_list");
            isBuyHistory = getArguments().getBoolean("is_buy_history", false);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout also hosts the loading indicator that showLoading and hideLoading toggle.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.buy_history_summary_idfragment, container, false);
        bindViews(rootLayout);
        scrollView = rootLayout.findViewById(R.id.ns_view);
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        showDateRange();
        // The first page is requested only after bindViews, so superRecyclerView and emptyView
        // exist when the callback arrives.
        loadVouchers();
        return rootLayout;
    }

    @Override
    public void onResponseReceived(ResponseBuyHistoryTransactionList resultObjs) {
        loading = false;
        // Only a response whose status is OK and whose result is non-null gets this far. Anything
        // else goes through the failure dialog below.
        if (MessageResolver.getInstance().isStatusOk(resultObjs) && resultObjs.getResult() != null) {
            if ((resultObjs.getResult().getClientGameLotterieList() != null) && !resultObjs.getResult().getClientGameLotterieList().isEmpty()) {
                if (resultObjs.getResult().getMeta() != null) {
                    // totalPages changes only when meta is present; otherwise the last known value
                    // is kept.
                    totalPages = resultObjs.getResult().getMeta().getTotalPages();
                }
                lotteries.addAll(resultObjs.getResult().getClientGameLotterieList());

                // The adapter is created on the first non-empty page. Later pages only notify it,
                // because it already holds the growing lotteries list.
                if (adapter == null) {
                    adapter = new BuyHistoryAdapter(lotteries, item -> openVoucherDetail(item), voucherList, isBuyHistory);
                    adapter.setHasStableIds(true);
                    superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    superRecyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // filteredResults is copied fresh every time, but lotteryHelper only ever receives
                // the first copy. On later pages it is cleared and refilled from lotteries, so it
                // always holds all loaded items rather than just the new page.
                filteredResults = new ArrayList<>(lotteries);
                if (lotteryHelper == null)
                    lotteryHelper = new LotteryHistoryAdapter((BaseActivity) getActivity(), filteredResults);
                else {
                    ResponseBuyHistoryTransactionList.ClientGameLotterie[] results1 = lotteries.toArray(new ResponseBuyHistoryTransactionList.ClientGameLotterie[lotteries.size()]);
                    lotteryHelper.clearLotteries();
                    lotteryHelper.addLotteries(results1);
                }


                // Built once, after the adapter and lotteryHelper exist, so getAdapter() is
                // non-null at this point.
                if (recyclerManager == null) {

                    recyclerManager = new SelectionTrackerBuilder()
                            .setAdapter(
                                    getAdapter()
                            )
                            .setRecyclerView(
                                    getSuperRecyclerView().getRecyclerView()
                            )
                            .setLotteryHelper(lotteryHelper)
                            .setEnabled(
                                    true
                            ).build();
                    getSuperRecyclerView().c(recyclerManager);
                }

                // Runs after each non-empty page so that the button and scroll listener match the
                // new page and totalPages.
                setupLoadMoreButton();
            } else {
                // An empty result hides the list and shows the warning only on page 1. An empty
                // later page leaves the rows already shown in place.
                if (page == 1) {
                    superRecyclerView.setVisibility(View.GONE);
                    String errorTitle = getContext().getResources().getString(R.string.not_found);
                    // Buy history shows its own message. Otherwise the description repeats the
                    // not-found title.
                    String errorDescription = isBuyHistory ? getContext().getResources().getString(R.string.no_buy_history) : errorTitle;
                    showEmptyViewWarning(rootLayout, null, errorDescription, CustomEmptyView.Severity.WARNING, null);
                }

            }
        } else {
            onRequestFailed(null, null);
        }
    }

}
