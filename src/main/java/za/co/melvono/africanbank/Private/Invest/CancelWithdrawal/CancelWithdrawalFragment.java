/*
 * Lets the user pick an investment product, lists its pending withdrawals and cancels one of them.
 * The embedded product chooser reports the choice to onObjectResult, which sets selectedProduct
 * and loads the list through WithdrawalListPresenter; onResponseReceived then fills the adapter or
 * shows an empty warning. Tapping a row calls onWithdrawalSelected, which stores
 * selectedWithdrawal and asks for confirmation, and a positive answer sends the cancellation
 * through InvestCancelWithdrawalNewPresenter. On success the returned or default message is shown
 * in the ribbon and the list is reloaded; failures open dialogs whose retry repeats the failed
 * step.
 */
package za.co.melvono.africanbank.Private.Invest.CancelWithdrawal;

import app.product.breaking.ProductBreakFragment;

import app.withdrawal.ui.WithdrawalAdapter;

import app.callbacks.ObjectCallback;
import app.callbacks.PendingWithdrawalListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.view.callbacks.InvestCancelWithdrawalNewView;
import app.view.callbacks.WithdrawalListView;

import app.util.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawalList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;
import za.co.melvono.africanbank.customnetwork.presenters.InvestCancelWithdrawalNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.WithdrawalListPresenter;

public class CancelWithdrawalFragment extends NewGenericInputFragment implements ObjectCallback,PendingWithdrawalListener,WithdrawalListView,InvestCancelWithdrawalNewView {

    /**
     * Both constants come from ProductBreakFragment's class, not this one; requestId is passed
     * with every presenter call made here.
     */
    public static final Integer requestId = ProductBreakFragment.class.hashCode();
    public static final String TAG = ProductBreakFragment.class.getSimpleName();
    /**
     * Ribbon text waiting to be shown; showMessage clears it to null after showing it, and
     * TextUtils.isEmpty treats that null as empty.
     */
    public String message="";
    public int requestCode = 1000025;
    public CustomerProduct selectedProduct;
    public SuperRecyclerView withdrawalList;
    public CustomEmptyView emptyView;
    public CustomRibbons ribbons;
    public ResponseWithdrawalList.PendingWithdrawals selectedWithdrawal;

    public RecyclerView.Adapter adapter;
    /**
     * Replaced wholesale by each successful list response; setupWithdrawalList hands the current
     * list to a new adapter.
     */
    public ArrayList withdrawals = new  ArrayList<ResponseWithdrawalList.PendingWithdrawals>();
    public SuperRelativeLayout rootLayout;

    public ProductChooserFragment productChooser;

    @InjectPresenter
    WithdrawalListPresenter withdrawalListPresenter;
    @InjectPresenter
    InvestCancelWithdrawalNewPresenter investCancelWithdrawalNewPresenter;

    private void bindViews(View view) {


        withdrawalList =  view.findViewById(R.id.withdrawalList);
        emptyView = view.findViewById(R.id.emptyViewWithdrawal);
        ribbons = view.findViewById(R.id.transactionRibbonWithdrawal);

    }
    public CancelWithdrawalFragment() {
        // Required empty public constructor
    }


    public static CancelWithdrawalFragment newInstance() {
        return new CancelWithdrawalFragment();
    }

    private void showMessage() {

        if(!TextUtils.isEmpty(message)) {
            ribbons.setVisibility(View.VISIBLE);
            ribbons.show(message);
            message = null;
        }
    }
    /**
     * Needs selectedProduct set, either from the arguments or from onObjectResult; a null
     * product fails here.
     */
    public final void loadWithdrawalList() {

        RequestWithdrawalList request = new RequestWithdrawalList(selectedProduct.getNumber());

        // The reply is expected in onResponseReceived, and failures in onRequestFailed, the
        // WithdrawalListView callbacks this class implements.
        withdrawalListPresenter.loadWithdrawalList(requestId,request);
    }

    /**
     * Needs selectedWithdrawal, set in onWithdrawalSelected, and selectedProduct for the currency;
     * every other request field is copied from the chosen withdrawal.
     */
    public final void sendCancelWithdrawal() {


        // The notice amount goes through doubleValue and BigDecimal.valueOf, so 1500.5 becomes
        // BigDecimal 1500.5; the day count and sequence number are turned into strings first.
        RequestInvestCancelWithdrawal request = new RequestInvestCancelWithdrawal(null,
                selectedWithdrawal.getAccountNumber(),
                BigDecimal.valueOf(selectedWithdrawal.getNoticeAmount().doubleValue()),
                selectedWithdrawal.getNoticeType(),
                String.valueOf(selectedWithdrawal.getNumberOfDays()),
                selectedWithdrawal.getPayoutDate(),
                selectedWithdrawal.getInterestRate().toString(),
                selectedWithdrawal.getAccountKey(),
                selectedWithdrawal.getProductType(),
                FormatUtils.toIntegerString(String.valueOf(selectedWithdrawal.getSequenceNumber())),
                selectedProduct.getCurrency());

        // The outcome arrives in onInvestCancelWithdrawalLoaded or onInvestCancelWithdrawalError.
        investCancelWithdrawalNewPresenter.submitCancelWithdrawal(requestId,request);
    }


    /**
     * Listener for list-load failures: only the retry button does anything, and it reruns
     * loadWithdrawalList with the current selectedProduct.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogType) {
            }
            @Override
            public void onRetryCloseRequested(int dialogType) {
                CancelWithdrawalFragment.this.loadWithdrawalList();
            }

            @Override
            public void onHomeRequested(int dialogType) {

            }
        };
    }
    /**
     * Listener for cancellation failures: retry resends the request built from the same
     * selectedWithdrawal, and the other buttons do nothing.
     */
    public final ActionDialogFragment.DialogListener createSubmitRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogType) {
            }
            @Override
            public void onRetryCloseRequested(int dialogType) {
                CancelWithdrawalFragment.this.sendCancelWithdrawal();
            }

            @Override
            public void onHomeRequested(int dialogType) {

            }
        };
    }

    /**
     * On each call, builds a fresh adapter over the current withdrawals list, with this fragment
     * as the row-tap listener. It then installs the adapter with a vertical layout manager and a
     * divider decoration.
     */
    public final void setupWithdrawalList() {


        adapter = new WithdrawalAdapter((BaseActivity) getActivity(), withdrawals, this);

        withdrawalList.setLayoutManager(new LinearLayoutManager(getActivity()));
        withdrawalList.addItemDecoration(new FixedDividerDecoration(getActivity()));
        withdrawalList.setAdapter(adapter);

    }

    /**
     * Used for list-load failures and for a non-OK list status. MessageResolver turns the message
     * and error into display text, and retry reloads the list.
     */
    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(message, errorObj),
                    true,createRetryListener());

    }

    @Override
    public void onResponseReceived(ResponseWithdrawalList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {

            // The cast throws ClassCastException unless the response list is an ArrayList; the
            // field is replaced, not appended to.
            withdrawals = (ArrayList<ResponseWithdrawalList.PendingWithdrawals>) response.getResult().getListPendingWithdrawals();
            if (response.getResult().getListPendingWithdrawals().size() > 0 ) {
                withdrawalList.setVisibility(View.VISIBLE);

                // The empty view root is looked up from rootLayout and hidden, so a warning from
                // an earlier empty result does not stay on screen.
                rootLayout.findViewById(R.id.empty_view_root).setVisibility(View.GONE);
                setupWithdrawalList();
            } else {
                withdrawalList.setVisibility(View.GONE);
                // An empty list hides the RecyclerView and shows a warning in rootLayout instead.
                showEmptyViewWarning(rootLayout,null, getString(R.string.noPendingWithdrawals), CustomEmptyView.Severity.WARNING, null);
            }
        } else {
            // A non-OK status is reported with a null message and error, leaving MessageResolver
            // to pick the text.
            onRequestFailed(null,null);
        }
    }

    @Override
    public void onInvestCancelWithdrawalLoaded(ResponseInvestCancelWithdrawal response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {

            // The server's message is used only when getSuccess is non-null and the message is
            // non-empty; otherwise the default cancellation text is shown.
            if(response.getResult().getSuccess()==null||TextUtils.isEmpty(response.getResult().getMessage()))
                message = getString(R.string.withdrawalCancelledSuccessfully);
            else message = response.getResult().getMessage();
            showMessage();
            // Reloading after the ribbon is shown refreshes the list from the server for the same
            // product.
            loadWithdrawalList();
        } else {
            onInvestCancelWithdrawalError(null,null);
        }
    }

    @Override
    public void onInvestCancelWithdrawalError(String message, ErrorObj error) {

        // Unlike list failures, this dialog offers retry and close, and retry resubmits the
        // cancellation.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,createSubmitRetryListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageWithdrawalsLabel);

        verifyTransactionWithComponent(requestCode, requestId);
        // Retaining the instance keeps selectedProduct, selectedWithdrawal and the withdrawals
        // list in memory across configuration changes.
        setRetainInstance(true);

        if (getArguments() != null) {
            // When the arguments carry a product under productSelected, it is stored here; a
            // product picked later in the chooser replaces it in onObjectResult.
            selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");

        }


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated root is kept because onResponseReceived uses it to hide or show the empty
        // view.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_cancel_withdrawal, container, false);
        bindViews(rootLayout);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Product chooser calls back into onObjectResult, which starts the first list load.
        productChooser = ProductChooserFragment.newInstance(this, "", 152);
        // The chooser replaces whatever is in R.id.rootLayout each time the view is created.
        transaction.replace(R.id.rootLayout, productChooser).commit();

        return rootLayout;
    }

    @Override
    public void onWithdrawalSelected(ResponseWithdrawalList.PendingWithdrawals withdrawal) {

        // Stored before the dialog opens, because sendCancelWithdrawal and its retry read this
        // field rather than the argument.
        selectedWithdrawal = withdrawal;

        showStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                getString(R.string.cancelWithdrawalDialogTitle),
                String.format(getString(R.string.cancelWithdrawalDialogContent),withdrawal.getAccountNumber()),
                // the dialog crosses its texts: the second one goes on the button that answers positive
                getString(R.string.cancelWithdrawalNegative),
                getString(R.string.cancelWithdrawalPositive),new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int dialogType) {

                        // Only a true result submits; any other answer leaves nothing sent.
                        if(result)CancelWithdrawalFragment.this.sendCancelWithdrawal();

                    }

                    @Override
                    public void onRetryCloseRequested(int dialogType) {

                    }

                    @Override
                    public void onHomeRequested(int dialogType) {

                    }
                });

    }

    @Override
    public void onObjectResult(Object object) {

        // The cast throws ClassCastException for anything but a CustomerProduct; each choice
        // reloads the list for the new product.
        selectedProduct = (CustomerProduct)object;
        loadWithdrawalList();
    }





}
