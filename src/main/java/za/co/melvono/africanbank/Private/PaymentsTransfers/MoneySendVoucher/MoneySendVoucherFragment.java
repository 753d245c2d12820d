/*
 * Lists the user's money-send vouchers page by page and lets the user resend or cancel one. Each
 * list request asks for five vouchers at pageNumber, and onMoneySendListLoaded appends them to
 * vouchers and builds the adapter on the first page. After the next layout it then either arms a
 * one-shot scroll listener or shows a load-more control on the last row. Tapping or removing a row
 * stores selectedVoucher and asks for confirmation before the resend or cancel presenter is
 * called. A successful resend or cancel stores a status, resets paging and reloads from page 1,
 * and the ribbon shows that status when the reloaded list arrives.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySendVoucher;

import app.callbacks.VoucherListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.MoneySendCancelView;
import app.view.callbacks.MoneySendListView;
import app.view.callbacks.MoneySendResendView;

import app.util.FormatUtils;

import adapters.MoneySendVoucherAdapter;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.Voucher;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendResend;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendResendPresenter;

public class MoneySendVoucherFragment extends BaseFragment implements MoneySendListView, MoneySendResendView,
        MoneySendCancelView, VoucherListener {

    /**
     * This is the Class object's hash code, so every instance shares one tag, which is sent with
     * every list, resend and cancel request.
     */
    public static final int requestTag = MoneySendVoucherFragment.class.hashCode();

    public SuperRelativeLayout rootView;

    /**
     * pageNumber is the 1-based page the next list request asks for. totalItems comes from the
     * last non-empty page and decides whether more pages remain.
     */
    public int pageNumber = 1, totalItems = 0;
    /**
     * True while scroll-driven paging is in use. When false, the next appended page hides the
     * load-more control on every visible row.
     */
    public boolean scrollListenerAttached = false;

    public CustomRibbons ribbonView;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * The adapter gets this same list object, so addAll here and clear in resetList change what
     * the adapter shows.
     */
    public ArrayList<Voucher> vouchers = new ArrayList<>();

    /**
     * This is the voucher the confirmation dialog is about; the resend and cancel requests and
     * their retries all read it.
     */
    public Voucher selectedVoucher;
    /**
     * Holds a status waiting to be shown in the ribbon. A statusCode of -1 means nothing is
     * pending, which is why only result statuses above -1 are stored.
     */
    public String statusMessage = "";
    public int statusCode = -1;
    /**
     * Set when a list request is sent and cleared by its response or by the retry dialog's
     * onResult; while it is set the scroll listener will not start another page.
     */
    public boolean loadingMore = false;

    /**
     * Moxy fills these three presenter fields through the fragment's presenter binder; they are
     * not assigned in this class.
     */
    @InjectPresenter
    MoneySendCancelPresenter moneySendCancelPresenter;

    @InjectPresenter
    MoneySendListPresenter moneySendListPresenter;

    @InjectPresenter
    MoneySendResendPresenter moneySendResendPresenter;

    private void bindViews(View parent) {
        recyclerView = parent.findViewById(R.id.action_now_money_send_layout);
        ribbonView = parent.findViewById(R.id.money_send_voucher_ribbon_view);
    }

    /**
     * The arguments bundle is empty, since the fragment reads no input to start.
     */
    public static MoneySendVoucherFragment newInstance() {
        Bundle args = new Bundle();
        MoneySendVoucherFragment fragment = new MoneySendVoucherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.moneySendVouchersLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_money_send_voucher, container, false);

        bindViews(rootView);
        // The first page is requested each time the view is built, starting again from page 1.
        resetList();
        requestVoucherList();
        return rootView;
    }

    /*
    REQUESTS
     */

    public final void requestVoucherList() {
        // Set before the call so the scroll listener cannot start a second load while this one is
        // pending.
        loadingMore = true;
        // The page size is fixed at five. Paging advances only through pageNumber, which the
        // callers increment before calling.
        RequestMoneySendList request = new RequestMoneySendList(null, pageNumber, 5);
        moneySendListPresenter.loadList(requestTag, request);
    }

    public final void sendResendRequest() {
        // Uses whatever onVoucherSelected stored, so a retry resends the same voucher.
        RequestMoneySendResend request = new RequestMoneySendResend(selectedVoucher);
        moneySendResendPresenter.resendVoucher(requestTag, request);
    }

    public final void sendCancelRequest() {
        RequestMoneySendCancel request = new RequestMoneySendCancel(null, selectedVoucher);
        moneySendCancelPresenter.cancelMoneySend(requestTag, request);
    }

    /*
    RESPONSES
     */

    @Override
    public void onMoneySendListLoaded(ResponseMoneySendList response) {
        // Cleared first so the next page can be triggered. showPendingResult then shows any status
        // stored by the resend or cancel that caused this reload.
        loadingMore = false;
        showPendingResult();
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null) {
            if (!response.getResult().getMoneySendVoucherList().isEmpty()) {
                // The total is taken from each non-empty page's metadata and later compared with
                // the adapter's item count to decide whether more pages exist.
                totalItems = response.getResult().getMeta().getTotalItems();
                rootView.findViewById(R.id.money_send_voucher_empty_view).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                vouchers.addAll(response.getResult().getMoneySendVoucherList());
                // The adapter is null on the first page after resetList. Later pages only notify,
                // because the adapter already holds the vouchers list that addAll just extended.
                if (adapter == null) {
                    adapter = new MoneySendVoucherAdapter((BaseActivity) getActivity(), vouchers, this,
                            totalItems);

                    layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                    recyclerView.setAdapter(adapter);

                } else {
                    adapter.notifyDataSetChanged();
                    // In button mode the previous last row showed the load-more control. This
                    // hides it on every visible row now that more rows follow.
                    if (!scrollListenerAttached) {
                        int childCount = recyclerView.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            ((MoneySendVoucherAdapter.ViewHolder) recyclerView.getChildViewHolder(
                                    recyclerView.getChildAt(i))).itemView
                                    .findViewById(R.id.money_send_voucher_row_loading).setVisibility(View.GONE);
                        }
                    }
                }
                // Waits for the next layout so the check on the last row sees the rows just added.
                // The listener removes itself at the end, so it runs once per page.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Wraps the page load in HttpTracer click tracing. endViewClick runs on both
                    // success and failure, before any exception is rethrown.
                    private void handleLoadMoreClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            loadNextPage(view);
                            HttpTracer.endViewClick();
                            return;
                        } catch (Throwable e1) {
                            HttpTracer.endViewClick();
                            throw e1;
                        }
                    }

                    // pageNumber is advanced before the request so that the request asks for the
                    // following page.
                    private void loadNextPage(View view) {
                        pageNumber++;
                        startListLoad(MoneySendVoucherFragment.this);
                    }

                    // After layout: page on scroll while the last row is off screen, else show the load-more button on it
                    @Override
                    public void onGlobalLayout() {
                        if (!isLastItemVisible()) {
                            scrollListenerAttached = true;
                            // A one-shot listener: it removes itself after starting a load, and a
                            // new one is made on the next page's layout.
                            scrollListener = new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    // Upward scrolls and scrolls with no vertical movement (dy <=
                                    // 0) never load.
                                    if (dy <= 0) return;

                                    // Example: with 5 of 12 loaded and no load running, scrolling
                                    // down until position 4 is fully visible moves pageNumber from
                                    // 1 to 2 and requests page 2.
                                    if (isLastItemVisible() && !isLoadingMore(MoneySendVoucherFragment.this)) {
                                        pageNumber++;
                                        startListLoad(MoneySendVoucherFragment.this);
                                        getRecyclerView(MoneySendVoucherFragment.this).removeOnScrollListener(scrollListener);
                                    }
                                }
                            };
                            if (getRecyclerView(MoneySendVoucherFragment.this).getAdapter() != null) {
                                // The listener is attached only while fewer items are shown than
                                // totalItems, so with 12 of 12 loaded none is added.
                                if (getRecyclerView(MoneySendVoucherFragment.this).getAdapter().getItemCount() <
                                        totalItems) {
                                    getRecyclerView(MoneySendVoucherFragment.this).addOnScrollListener(scrollListener);
                                }
                            }
                        } else {
                            // The last row is already fully visible, so scrolling cannot reveal a
                            // new last row; a tap on the last row's loading control is used to
                            // page instead.
                            scrollListenerAttached = false;
                            if (getRecyclerView(MoneySendVoucherFragment.this).getAdapter() != null) {
                                if (getRecyclerView(MoneySendVoucherFragment.this).getAdapter().getItemCount() <
                                        totalItems) {
                                    // Takes the child view at index itemCount - 1 and makes its
                                    // loading control visible as a tap target for the next page.
                                    View view = ((MoneySendVoucherAdapter.ViewHolder) getRecyclerView(MoneySendVoucherFragment.this).getChildViewHolder(
                                            getRecyclerView(MoneySendVoucherFragment.this).getChildAt(
                                                    getRecyclerView(MoneySendVoucherFragment.this).getAdapter().getItemCount() - 1
                                            )
                                    )).itemView;
                                    view.findViewById(R.id.money_send_voucher_row_loading).setVisibility(View.VISIBLE);
                                    view.findViewById(R.id.money_send_voucher_row_loading).setOnClickListener(this::handleLoadMoreClick);
                                }
                            }
                        }
                        // Removed here so that later layouts, such as those during scrolling, do
                        // not arm paging again for this page.
                        getRecyclerView(MoneySendVoucherFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            } else {
                // For an empty page, the voucher list is replaced, the list view is hidden and a
                // warning is shown in its place.
                vouchers = new ArrayList<>();
                rootView.findViewById(R.id.action_now_money_send_layout).setVisibility(View.GONE);
                showEmptyViewWarning(rootView, null, getString(R.string.money_send_voucher_empty_view_warning), CustomEmptyView.Severity.WARNING,
                        null);
            }
        } else {
            // A non-OK status and a missing result both go to the same error dialog, with no
            // response text or error object.
            onMoneySendListError(null, null);
        }
    }

    @Override
    public void onMoneySendListError(String response, ErrorObj error) {
        // Any pending ribbon status is shown even when the reload fails.
        showPendingResult();
        // The dialog's listener decides between retrying and giving up on the load; see
        // createListRetryListener.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(response, error),
                true, createListRetryListener());
    }

    @Override
    public void onMoneySendResendLoaded(ResponseMoneySendResend response) {
        // Success needs an OK status, a result with a result message, and a result status above
        // -1, because -1 is the "nothing pending" marker.
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null && response.getResult().getResultMessage() != null &&
                response.getResult().getResultMessage().getResultStatus() > -1) {
            // Server text is preferred, and a null or empty message falls back to the default
            // status string. For example, status 0 with an empty message stores the default string
            // and code 0.
            if (response.getResult().getResultMessage().getMessage() != null &&
                    !TextUtils.isEmpty(response.getResult().getResultMessage().getMessage())) {
                statusMessage = response.getResult().getResultMessage().getMessage();
            } else {
                statusMessage = getString(R.string.money_send_voucher_status_message);
            }
            statusCode = response.getResult().getResultMessage().getResultStatus();

            // Reloads from page 1. The stored status stays pending until showPendingResult runs on
            // that reload's response.
            resetList();
            requestVoucherList();
        } else {
            onMoneySendResendError(null, null);
        }
    }

    @Override
    public void onMoneySendResendError(String response, ErrorObj error) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(response, error),
                true, createResendRetryListener());
    }

    @Override
    public void onMoneySendCancelled(ResponseMoneySendCancel response) {
        // Uses the same success checks and status storage as the resend path; a failure opens the
        // cancel retry dialog instead.
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null && response.getResult().getResultMessage() != null &&
                response.getResult().getResultMessage().getResultStatus() > -1) {
            if (response.getResult().getResultMessage().getMessage() != null &&
                    !TextUtils.isEmpty(response.getResult().getResultMessage().getMessage())) {
                statusMessage = response.getResult().getResultMessage().getMessage();
            } else {
                statusMessage = getString(R.string.money_send_voucher_status_message);
            }
            statusCode = response.getResult().getResultMessage().getResultStatus();

            // Reloads from page 1 so that the list reflects the cancellation, with the ribbon
            // shown when that response arrives.
            resetList();
            requestVoucherList();
        } else {
            onMoneySendCancelFailed(null, null);
        }
    }

    @Override
    public void onMoneySendCancelFailed(String response, ErrorObj error) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(response, error),
                true, createCancelRetryListener());

    }

    /*
    SUPPORTING UI METHODS
     */

    @Override
    public void onVoucherRemoved(Voucher voucher) {
        // Stored before the dialog so that both the confirmation and any later retry cancel this
        // voucher.
        selectedVoucher = voucher;
        // The voucher id is shown with its middle digits masked. Only a true result starts the
        // cancel, and the other two callbacks do nothing.
        showStyledDialog(DialogType.GENERIC, DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.money_send_voucher_styled_dialog_4),
                String.format(getString(R.string.money_send_voucher_styled_dialog_3), FormatUtils.maskMiddleDigits(selectedVoucher.getId())),
                getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2), new DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestTag) {

                    }

                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {
                        if (result) {
                            startCancel(MoneySendVoucherFragment.this);
                        }
                    }
                });
    }

    @Override
    public void onVoucherSelected(Voucher voucher) {
        // Stored before the dialog so that both the confirmation and any later retry resend this
        // voucher.
        selectedVoucher = voucher;
        // The voucher id is shown with its middle digits masked. Only a true result starts the
        // resend, and the other two callbacks do nothing.
        showStyledDialog(DialogType.GENERIC, DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.money_send_voucher_styled_dialog_6),
                String.format(getString(R.string.money_send_voucher_styled_dialog_5), FormatUtils.maskMiddleDigits(selectedVoucher.getId())),
                getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2), new DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestTag) {

                    }

                    @Override
                    public void onHomeRequested(int requestTag) {

                    }

                    @Override
                    public void onResult(boolean result, int requestTag) {
                        if (result) {
                            startResend(MoneySendVoucherFragment.this);
                        }
                    }
                });
    }

    public final void showPendingResult() {
        // Shows a stored status once and clears it right after, so later responses such as page 2
        // do not show it again. TextUtils.isEmpty treats the null set here as empty.
        if (!TextUtils.isEmpty(statusMessage) && statusCode != -1) {
            ribbonView.setVisibility(View.VISIBLE);
            ribbonView.showWithType(statusMessage, statusCode);
            statusMessage = null;
            statusCode = -1;
        }
    }

    /**
     * Prepares a reload from page 1. It clears vouchers in place and drops the adapter so the next
     * non-empty response builds a new one.
     */
    public final void resetList() {
        pageNumber = 1;
        vouchers.clear();
        adapter = null;
        // The old scroll listener is removed so that it cannot advance pageNumber against the
        // reset list.
        if (scrollListener!=null){
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /*
    HELPERS AND GETTERS
     */

    @Override
    public void showLoading() {
        // The loading state is drawn by the root SuperRelativeLayout over the whole fragment view.
        rootView.showLoading();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

    /**
     * Builds the dialog listener for a failed list load.
     */
    public final ActionDialogFragment.DialogListener createListRetryListener() {
        return new DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestTag) {
                // Retry asks for the same pageNumber again, without changing it.
                startListLoad(MoneySendVoucherFragment.this);
            }

            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onResult(boolean result, int requestTag) {
                // Any other result ends the attempt by clearing loadingMore and stepping
                // pageNumber back. For example, a failed page 3 leaves pageNumber at 2, so the
                // next trigger asks for page 3 again.
                loadingMore = false;
                pageNumber--;
            }
        };
    }

    /**
     * Retry resends selectedVoucher, and every other result does nothing.
     */
    public final ActionDialogFragment.DialogListener createResendRetryListener() {
        return new DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestTag) {
                startResend(MoneySendVoucherFragment.this);
            }

            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onResult(boolean result, int requestTag) {

            }
        };
    }

    /**
     * Retry cancels selectedVoucher again, and every other result does nothing.
     */
    public final ActionDialogFragment.DialogListener createCancelRetryListener() {
        return new DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestTag) {
                startCancel(MoneySendVoucherFragment.this);
            }

            @Override
            public void onHomeRequested(int requestTag) {

            }

            @Override
            public void onResult(boolean result, int requestTag) {

            }
        };
    }

    /**
     * Needs both the adapter and the layout manager, which are set on the first non-empty page.
     * Example: with 5 items, a last fully visible position of 4 gives true and 3 gives false.
     */
    public boolean isLastItemVisible() {
        int lastCompletelyVisibleItem = ((LinearLayoutManager) recyclerView.
                getLayoutManager()).findLastCompletelyVisibleItemPosition();
        return (lastCompletelyVisibleItem >= adapter.getItemCount() - 1);
    }

    /**
     * A static accessor used from the anonymous listeners to reach the given fragment's list.
     */
    public static RecyclerView getRecyclerView(MoneySendVoucherFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Writes the given fragment's flag and returns the value written.
     */
    public static boolean setScrollListenerAttached(MoneySendVoucherFragment fragment, boolean scrollListenerAttached){
        return (fragment.scrollListenerAttached = scrollListenerAttached);
    }

    public static boolean isLoadingMore(MoneySendVoucherFragment fragment) {
        return fragment.loadingMore;
    }

    /**
     * Writes the given fragment's loadingMore flag and returns the value written.
     */
    public static boolean setLoadingMore(MoneySendVoucherFragment fragment, boolean loadingMore) {
        return (fragment.loadingMore = loadingMore);
    }

    /**
     * Static entry points that forward to the instance request methods; the scroll, click and
     * dialog listeners use them.
     */
    public static void startListLoad(MoneySendVoucherFragment fragment) {
        fragment.requestVoucherList();
    }

    public static void startCancel(MoneySendVoucherFragment fragment) {
        fragment.sendCancelRequest();
    }

    public static void startResend(MoneySendVoucherFragment fragment) {
        fragment.sendResendRequest();
    }
}
