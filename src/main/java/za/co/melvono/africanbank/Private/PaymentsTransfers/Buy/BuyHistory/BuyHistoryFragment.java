/*
 * Shows purchase history for one chosen transaction type. On view creation it requests the list of
 * types and fills the drop-down with it. Picking a type resets paging and requests page 1 through
 * the list presenter. Responses come back through the view callbacks: the first non-empty page
 * builds the adapter, and later pages are appended to the same list. A one-shot layout listener
 * then shows a load-more control on the last row and sets a scroll listener that fetches the next
 * page at the bottom. The fields page, totalPages, selectedTypeIndex and loading are state shared
 * by all of these callbacks. The filter icon and row taps open search or detail activities,
 * passing along the selected type and the voucher names.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import org.joda.time.DateTime;

import tracing.HttpTracer;

import app.session.SessionState;

import app.util.FormatUtils;

import app.network.api.MessageResolver;

import app.view.callbacks.BuyHistoryTransactionListView;
import app.view.callbacks.BuyHistoryTransactionTypesView;
import app.view.callbacks.VoucherNamesListView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Buy.BuyHistoryAdapter;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Lotto.LottoTicketHistoryDetailsActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory.TransactionHistoryFilterFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;
import za.co.melvono.africanbank.customnetwork.presenters.BuyHistoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyHistoryTransactionListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherNamesListPresenter;

public class BuyHistoryFragment extends BaseFragment implements BuyHistoryTransactionTypesView, VoucherNamesListView, BuyHistoryTransactionListView {

    public TextView titleText;
    public CustomSingleOptionDropDown transactionTypeDropDown;
    public ImageView filterButton;
    public TextView eletNoticeText;
    public SuperRecyclerView historyList;
    public CustomEmptyView emptyView;
    public TextView resultsCountText;
    public SuperRelativeLayout rootLayout;

    /**
     * These presenter fields are assigned by the generated binder in this package, so they must
     * not be made private.
     */
    @InjectPresenter
    BuyHistoryPresenter buyHistoryPresenter;
    @InjectPresenter
    BuyHistoryTransactionListPresenter buyHistoryTransactionListPresenter;
    @InjectPresenter
    VoucherNamesListPresenter voucherNamesListPresenter;

    /**
     * The hash of a Class object stays the same for the life of the process, and this one value is
     * the tag for all three presenter loads.
     */
    public static final Integer historyRequestTag = TransactionHistoryFilterFragment.class.hashCode();

    /**
     * Stays null until a successful types response arrives; its order matches the drop-down
     * positions.
     */
    public List<ResponseBuyHistoryTransactionTypes.TransactionType> transactionTypes;
    /**
     * One-based page number; loadNextPage raises it and a new type selection resets it to 1.
     */
    public int page = 1;
    /**
     * Read from the response meta; while it is 0, page < totalPages is false, so no next page is
     * offered.
     */
    public int totalPages = 0;
    /**
     * -1 means no type has been chosen yet; the filter click shows an error in that case.
     */
    public int selectedTypeIndex = -1;
    /**
     * Set true before each request and cleared by the list response or by a dialog result; while
     * it is true, the scroll listener starts no further load.
     */
    public boolean loading = false;
    /**
     * The adapter holds this list: the first page replaces the reference, and later pages are
     * added to it in place.
     */
    public List<ResponseBuyHistoryTransactionList.ClientGameLotterie> clientGameLotteries = new ArrayList<>();
    public BuyHistoryAdapter adapter;
    /**
     * Stays empty until a VOUT selection loads the names; it is passed to the search and detail
     * screens.
     */
    public ArrayList<ResponseVoucherNamesList.VoucherNames> voucherNames = new ArrayList<>();

    public BuyHistoryFragment() {
    }

    public static BuyHistoryFragment newInstance() {
        BuyHistoryFragment fragment = new BuyHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showToolbarTitle(getString(R.string.buy_service));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a SuperRelativeLayout, because of the cast; showLoading and
        // hideLoading delegate to it.
        View view = inflater.inflate(R.layout.a_fragment_buy_history, container, false);
        rootLayout = (SuperRelativeLayout) view;
        // Views are bound first because setupFilterClickListener uses filterButton; the type
        // request comes last.
        bindViews(view);
        setupFilterClickListener();
        loadTransactionTypes();
        return view;
    }

    private void bindViews(View view) {
        titleText = view.findViewById(R.id.c_toolbar_title);
        transactionTypeDropDown = view.findViewById(R.id.t_drop_down);
        filterButton = view.findViewById(R.id.c_toolbar_filter_icon);
        eletNoticeText = view.findViewById(R.id.elet_notice_text);
        historyList = view.findViewById(R.id.c_buy_history_list);
        emptyView = view.findViewById(R.id.no_data_placeholder);
        resultsCountText = view.findViewById(R.id.c_buy_history_results_count);
    }

    private void setupFilterClickListener() {
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    // With no type selected, the drop-down shows an error and nothing opens.
                    if (selectedTypeIndex != -1) {
                        if (transactionTypes == null || transactionTypes.isEmpty())
                            return;

                        String transactionType = transactionTypes.get(selectedTypeIndex).getCode();
                        int screenType = -1;
                        // Maps the type code to a screen number, for example "ELET" to 3. Any of
                        // the eight listed codes opens the search screen with the same arguments.
                        // An unlisted code leaves -1, so nothing opens, but the drop-down style is
                        // still reset.
                        switch (transactionType) {
                            case "AIRT":
                                screenType = 0;
                                break;
                            case "SMST":
                                screenType = 1;
                                break;
                            case "DATAT":
                                screenType = 2;
                                break;
                            case "ELET":
                                screenType = 3;
                                break;
                            case "WATERT":
                                screenType = 4;
                                break;
                            case "LOTTOT":
                                screenType = 5;
                                break;
                            case "PBALLT":
                                screenType = 6;
                                break;
                            case "VOUT":
                                screenType = 7;
                                break;
                        }

                        switch (screenType) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                Bundle args = new Bundle();
                                // The search screen receives the whole selected type object and
                                // the current voucher names, which may be empty.
                                args.putSerializable("TRANSACTION_TAG", transactionTypes.get(selectedTypeIndex));
                                args.putSerializable("voucher_list", voucherNames);
                                WorkflowRouter.startActivityWithFlags(getActivity(), BuyHistorySearchActivity.class, args, null);
                                break;
                        }

                        transactionTypeDropDown.resetDropDownStyle();
                    } else
                        transactionTypeDropDown.setError(getString(R.string.select_transaction));
                } finally {
                    // Runs even on the early return above, so every traced click is ended.
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    public final void loadTransactionTypes() {
        loading = true;
        // Marks loading before the presenter call; the flag is cleared only by the failure
        // dialog's result.
        buyHistoryPresenter.loadBuyHistory(historyRequestTag);
    }

    @Override
    public void onResponseReceived(ResponseBuyHistoryTransactionTypes response) {
        ((BaseActivity) getActivity()).hideProgress();
        // Both a failed status and a missing result go to the failure dialog with a null message.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null && response.getResult() != null) {
                this.transactionTypes = response.getResult().getTransactionTypes();

                populateTypeSpinner();
            } else {
                onTransactionTypesFailed(null, null);
            }
        } else {
            onTransactionTypesFailed(null, null);
        }
    }

    /**
     * Does nothing when the types list is null or empty, so no listener is set and no transaction
     * load can start.
     */
    public final void populateTypeSpinner() {
        if (transactionTypes == null || transactionTypes.isEmpty()) {
            return;
        }

        // Descriptions are added in list order, so a spinner position is also an index into
        // transactionTypes.
        ArrayList<String> transactionTypesStrings = new ArrayList<>();
        for (ResponseBuyHistoryTransactionTypes.TransactionType transactionType : transactionTypes) {
            transactionTypesStrings.add(transactionType.getDescription());
        }

        transactionTypeDropDown.setSpinnerObjects(transactionTypesStrings);
        transactionTypeDropDown.setOnItemSelectedListener(createTypeSelectedListener());
    }

    public final AdapterView.OnItemSelectedListener createTypeSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    // Runs only for a real spinner position and a non-empty types list.
                    if (transactionTypeDropDown.getSpinnerPosition() != -1 && transactionTypes != null && !transactionTypes.isEmpty()) {
                        selectedTypeIndex = transactionTypeDropDown.getSpinnerPosition();
                        // Resets page to 1 and drops the adapter, so the next response replaces
                        // the list instead of adding to the old type's rows.
                        page = 1;
                        adapter = null;
                        eletNoticeText.setVisibility(View.GONE);
                        // The request is sent before the list is hidden; onResponseReceived makes
                        // the list visible again when rows arrive.
                        loadTransactions();

                        historyList.setVisibility(View.GONE);
                        transactionTypeDropDown.resetDropDownStyle();

                        // ELET shows its notice, which was hidden just above. VOUT also loads the
                        // voucher names after the transaction request.
                        switch (transactionTypes.get(selectedTypeIndex).getCode()) {
                            case "ELET":
                                eletNoticeText.setVisibility(View.VISIBLE);
                                break;
                            case "VOUT":
                                fetchVoucherNames();
                                break;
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

    public final void fetchVoucherNames() {
        loading = true;
        voucherNamesListPresenter.loadVoucherNames(historyRequestTag);
    }

    @Override
    public void onVoucherNamesList(ResponseVoucherNamesList response) {
        // A non-OK status keeps the previous voucher names and shows no error.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            voucherNames = response.getResult().getVoucherNames();
        }
    }

    /**
     * Requires selectedTypeIndex to point into transactionTypes; it sends the current value of
     * page.
     */
    public final void loadTransactions() {
        loading = true;

        // The dates are built from DateTime.now() and minusMonths(1) or minusMonths(3); "VOUT" uses the larger
        // shift.
        String minDate = DateTime.now() + "";
        // Only VOUT gets the three-month shift; every other code goes to the default case.
        String typeCode = transactionTypes.get(selectedTypeIndex).getCode();
        String maxDate;
        switch (typeCode) {
            case "VOUT":
                maxDate = DateTime.now().minusMonths(3) + "";
                break;
            default:
                maxDate = DateTime.now().minusMonths(1) + "";
                break;
        }

        // The two date strings go through two different FormatUtils normalizers. The type is
        // identified by its id, not by its code.
        RequestBuyHistoryTransactionList request = new RequestBuyHistoryTransactionList(false, 5, page, 0,
                FormatUtils.normalizeDateInputFallback(minDate), FormatUtils.normalizeDateInput(maxDate), null,
                null, null, transactionTypes.get(selectedTypeIndex).getId(), null);
        buyHistoryTransactionListPresenter.loadBuyHistoryTransactions(historyRequestTag, request);
    }

    @Override
    public void onResponseReceived(ResponseBuyHistoryTransactionList response) {
        // Any response clears loading, so the scroll listener may start another load.
        loading = false;
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // An empty first page shows the type's empty message. An empty later page leaves the
            // rows already shown. In both cases the count text and the title are updated.
            if (response.getResult().getClientGameLotterieList() != null && !response.getResult().getClientGameLotterieList().isEmpty()) {

                // If meta is missing, the previous totalPages is kept.
                if(response.getResult().getMeta() != null)
                    totalPages = response.getResult().getMeta().getTotalPages();

                // After a selection, page 1 finds adapter null, so the list is replaced and a new
                // adapter is built. Page 2 then adds its rows to that same list and notifies the
                // existing adapter.
                if (adapter == null) {
                    clientGameLotteries = response.getResult().getClientGameLotterieList();
                    setupAdapter();
                } else {
                    clientGameLotteries.addAll(response.getResult().getClientGameLotterieList());
                    adapter.notifyDataSetChanged();
                }
                // Adds a new one-shot layout listener after every non-empty page, so the load-more
                // state follows the latest page.
                attachScrollListener();
                historyList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else if (page == 1) {
                showEmptyMessage();
            }
            resultsCountText.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.search_results));
        } else {
            // A failed status or a missing result opens the retry dialog with a null message.
            onRequestFailed(null, null);
        }
    }

    public final void setupAdapter() {
        // Row taps are routed to onLotteryClicked.
        adapter = new BuyHistoryAdapter(clientGameLotteries, this::onLotteryClicked);
        // Stable ids must be set before setAdapter, because RecyclerView does not allow this
        // change once the adapter has observers.
        adapter.setHasStableIds(true);
        historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyList.setAdapter(adapter);
    }

    /**
     * LOTTOT and PBALLT store index 1 and 2 in SessionState and open the same lotto details
     * screen. The five listed buy codes open the buy details screen with the voucher names. Any
     * other code, such as "WATERT", opens it without them.
     */
    public final void onLotteryClicked(ResponseBuyHistoryTransactionList.ClientGameLotterie buyHistoryTransaction) {
        Bundle bundle = new Bundle();

        switch (transactionTypes.get(selectedTypeIndex).getCode()) {
            case "LOTTOT":
                SessionState.getInstance().setIndex(1);
                bundle.putSerializable("CLIENT_GAME_LOTTERY_TAG", buyHistoryTransaction);
                WorkflowRouter.startActivityWithFlags(getActivity(), LottoTicketHistoryDetailsActivity.class, bundle, null);
                break;
            case "PBALLT":
                SessionState.getInstance().setIndex(2);
                bundle.putSerializable("CLIENT_GAME_LOTTERY_TAG", buyHistoryTransaction);
                WorkflowRouter.startActivityWithFlags(getActivity(), LottoTicketHistoryDetailsActivity.class, bundle, null);
                break;
            case "VOUT":
            case "DATAT":
            case "ELET":
            case "SMST":
            case "AIRT":
                bundle.putSerializable("BUY_DATA", buyHistoryTransaction);
                bundle.putSerializable("BUY_DATA_TYPE", transactionTypes.get(selectedTypeIndex));
                bundle.putSerializable("voucher_list", voucherNames);
                WorkflowRouter.startActivityWithFlags(getActivity(), BuyHistoryDetailsActivity.class, bundle, null);
                break;
            default:
                bundle.putSerializable("BUY_DATA", buyHistoryTransaction);
                bundle.putSerializable("BUY_DATA_TYPE", transactionTypes.get(selectedTypeIndex));
                WorkflowRouter.startActivityWithFlags(getActivity(), BuyHistoryDetailsActivity.class, bundle, null);
        }
    }

    private void attachScrollListener() {
        // Runs after the next layout pass and then removes itself, so it fires once for each call.
        historyList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Clears the load-more control on adapter positions 0 through childCount-1;
                // holders that are not laid out return null and are skipped.
                for (int i = 0; i < historyList.getRecyclerView().getChildCount(); i++) {
                    BuyHistoryAdapter.BuyHistoryViewHolder previousChildAt = (BuyHistoryAdapter.BuyHistoryViewHolder) historyList.getRecyclerView().findViewHolderForAdapterPosition(i);
                    if (previousChildAt != null)
                        previousChildAt.itemView.findViewById(R.id.load_more_container).setVisibility(View.GONE);
                }

                historyList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Loads the next page only when the list cannot scroll further down, has
                        // stopped, has pages left, is not already loading and holds more than five
                        // rows. For example, on page 1 of 3 with 10 rows, it moves to page 2.
                        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && page < totalPages) {
                            if (!loading && clientGameLotteries.size() > 5)
                                loadNextPage();
                        }
                    }
                });

                // The holder for the last row; it is null if that row is not laid out, and then
                // the control is left as it is.
                BuyHistoryAdapter.BuyHistoryViewHolder childAt = (BuyHistoryAdapter.BuyHistoryViewHolder) historyList.getRecyclerView().findViewHolderForAdapterPosition(adapter.getItemCount() - 1);

                if (childAt != null) {
                    // For example, page 2 of 3 shows the control and page 3 of 3 hides it.
                    if (page < totalPages) {
                        childAt.itemView.findViewById(R.id.load_more_container).setVisibility(View.VISIBLE);
                        childAt.itemView.findViewById(R.id.load_more_container).setOnClickListener(view -> {
                            HttpTracer.traceViewClick(view);
                            try {
                                loadNextPage();
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        });
                    } else
                        childAt.itemView.findViewById(R.id.load_more_container).setVisibility(View.GONE);
                }

                // Removing the listener here keeps it from running again on later layouts.
                historyList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void loadNextPage() {
        // The page is raised before the request; the failure dialog's onResult steps it back down.
        page++;
        loadTransactions();
    }

    public final void showEmptyMessage() {
        historyList.setVisibility(View.GONE);

        // An unlisted code keeps this empty message.
        String message = "";
        String transactionType = transactionTypes.get(selectedTypeIndex).getCode();
        switch (transactionType) {
            case "AIRT":
                message = getString(R.string.empty_airtime_messsage);
                break;
            case "SMST":
                message = getString(R.string.empty_sms_message);
                break;
            case "DATAT":
                message = getString(R.string.empty_data_message);
                break;
            case "ELET":
                message = getString(R.string.empty_electricity_message);
                break;
            case "WATERT":
                message = getString(R.string.empty_water_message);
                break;
            case "LOTTOT":
                message = getString(R.string.empty_lotto_message);
                break;
            case "PBALLT":
                message = getString(R.string.empty_pball_message);
                break;
            case "VOUT":
                message = getString(R.string.empty_vouchers_message);
                break;
        }

        // The warning is shown in rootLayout.
        showEmptyViewWarning(rootLayout, null, message, CustomEmptyView.Severity.WARNING, null);
    }

    @Override
    public void onTransactionTypesFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int origin) {

                    }

                    @Override
                    public void onRetryCloseRequested(int origin) {
                        // Retry requests the types again with the same tag.
                        loadTransactionTypes();
                    }

                    @Override
                    public void onResult(boolean isSuccess, int origin) {
                        // The dialog result clears loading whether or not the action succeeded.
                        loading = false;
                    }
                });
    }

    @Override
    public void onVoucherNamesListFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int origin) {

                    }

                    @Override
                    public void onRetryCloseRequested(int origin) {
                        // Retry requests the voucher names again; the previous names stay in place
                        // until a response replaces them.
                        fetchVoucherNames();
                    }

                    @Override
                    public void onResult(boolean isSuccess, int origin) {
                        loading = false;
                    }
                });
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int origin) {

                    }

                    @Override
                    public void onRetryCloseRequested(int origin) {
                        // Retry requests the current page again, with the current type and dates
                        // recomputed from now.
                        loadTransactions();
                    }

                    @Override
                    public void onResult(boolean isSuccess, int origin) {
                        loading = false;
                        // Steps page back by one after the dialog result, for example from 3 to 2
                        // when a next-page load has failed.
                        page--;
                    }
                });
    }

    @Override
    public void showLoading() {
        // The presenters show and hide loading on the layout root captured in onCreateView.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
