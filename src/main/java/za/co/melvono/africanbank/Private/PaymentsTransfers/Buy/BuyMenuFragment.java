/*
 * Shows the top-level buy menu. When its view is created it asks one presenter for menu categories
 * and, if the app config allows it, asks another for the lotteries content group. A menu reply
 * either fills the RecyclerView adapter or shows an empty-state warning, and a failure shows a
 * retry dialog that reloads the menu. A chosen category opens either the voucher activity for a
 * result or the sub-menu activity. Content group results are cached as JSON in AppConfigStore with
 * a failed flag, and the list is refreshed if it exists. Request code 888 results swap in a
 * conclusion or done fragment.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import operations.TransactionWorkflowRequest;

import app.session.AppConfigStore;

import app.callbacks.BuyMenuOptionListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.Gson;

import app.network.api.MessageResolver;

import app.view.callbacks.BuyMenuOptionsView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Buy.BuyCategoryAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;

public class BuyMenuFragment extends BaseFragment implements BuyMenuOptionListener, BuyMenuOptionsView, ContentGroupView {

    /**
     * Based on the class hash code, so every instance in a process shares this id, which is passed
     * to both presenter requests.
     */
    public static final Integer REQUEST_ID = BuyMenuFragment.class.hashCode();

    /**
     * Assigned by the presenter binder's bind method; loadMenuOptions depends on it already being
     * set.
     */
    @InjectPresenter
    BuyMenuOptionsPresenter buyMenuOptionsPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    public ResponseBuyMenuOptions menuOptions;
    public SuperRelativeLayout rootLayout;
    /**
     * Stays -1 in this class and is only passed to the toolbar update in onCreate.
     */
    public int selectedIndex = -1;
    public RecyclerView recyclerView;
    public BuyCategoryAdapter adapter;
    /**
     * Read from the "productSelected" argument, which neither factory method here sets.
     */
    public CustomerProduct customerProduct = null;
    public PhoneBookObject contact = null;
    public CustomEmptyView emptyView;
    public boolean loading = false;
    /**
     * Set to null whenever the content group request fails or returns a bad status.
     */
    public ResponseContentGroup.ResponseContentGroupResult contentGroupResult;

    /**
     * The menu is always requested, while the content group is only requested when the config flag
     * is on.
     */
    private void loadData() {
        loadMenuOptions();
        if(AppConfigStore.isContentGroupEnabled()) {
            loadContentGroup();
        }
    }

    /**
     * Static so the retry dialog's anonymous listener can reload through the outer instance.
     */
    public static void reloadMenu(BuyMenuFragment fragment){
        fragment.loadMenuOptions();
    }

    private void bindViews(View view) {
        recyclerView       = view.findViewById(R.id.fragment_buy_menu_recyclerView);
        emptyView          = view.findViewById(R.id.fragment_buy_menu_empty_view);
    }

    private void loadMenuOptions() {
        ((BaseActivity)getActivity()).showLoading();
        buyMenuOptionsPresenter.loadBuyMenuOptions(REQUEST_ID);
    }

    private void loadContentGroup() {
        // Uses the same REQUEST_ID as the menu request, with the "LOTTERIES" group key.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(REQUEST_ID, "LOTTERIES"));
    }

    /**
     * An empty bundle still makes getArguments non-null, so onCreate reads both keys and gets null
     * for each.
     */
    public static BuyMenuFragment newInstance() {
        Bundle arguments   = new Bundle();
        BuyMenuFragment fragment = new BuyMenuFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static BuyMenuFragment newWithContact(PhoneBookObject contact) {
        BuyMenuFragment fragment   = new BuyMenuFragment();
        Bundle arguments      = new Bundle();
        // Stored under "contactSelected", the key that onCreate reads back.
        arguments.putSerializable("contactSelected", contact);
        fragment.setArguments(arguments);
        return fragment;
    }


    public final void showCategories(){
       // Needs menuOptions to be set; onResponseReceived only calls this after checking the
       // response and its result. A null or empty category list leads to the empty state.
       if(menuOptions.getResult().getCategories() != null && menuOptions.getResult().getCategories().size()> 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // The fragment is passed as the listener, so taps on the list arrive in
            // onCategorySelected or onProductSelected.
            adapter = new BuyCategoryAdapter(getContext(), menuOptions.getResult().getCategories(), this);
            recyclerView.setAdapter(adapter);
        }else{
            // No categories: show the empty state view
            showEmptyState();
        }
        // Cleared on both branches, after either the list or the empty state is shown.
        loading = false;
    }

    @Override
    public void onProductSelected(ResponseBuyMenuOptions.Products product) {
    }

    @Override
    public void onResponseReceived(ResponseBuyMenuOptions result) {
        ((BaseActivity)getActivity()).hideLoading();
        // A bad status, a null response or a null result all go to onRequestFailed with a null
        // message and a null error.
        if (MessageResolver.getInstance().isStatusOk(result)) {
            if(result != null && result.getResult() != null) {
                menuOptions = result;
                showCategories();
            }else{
                onRequestFailed(null, null);
            }
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onCategorySelected(ResponseBuyMenuOptions.Categories category) {
        // The category object is stored under "CATEGORIES_TAG" in both branches;
        // BuySubMenuActivity reads it back from that key.
        if (category.getCode().equals("VOU")){
            // Vouchers are bought in their own activity
            Bundle bundle = new Bundle();
            bundle.putSerializable("CATEGORIES_TAG", category);
            WorkflowRouter.startActivityForResultWithFlags(this.getActivity(), 800,BuyBluVoucherActivity.class,bundle,null);
        }else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CATEGORIES_TAG", category);
            // The sub-menu is started without a request code, so no result comes back to this
            // fragment.
            WorkflowRouter.startActivityWithFlags(this.getActivity(), BuySubMenuActivity.class, bundle, null);
        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        ((BaseActivity)getActivity()).hideLoading();

        // Retry reloads only the menu, not the content group; the home and result callbacks do
        // nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) { }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                reloadMenu(BuyMenuFragment.this);
            }

            @Override
            public void onResult(boolean result, int actionCode) { }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 888 with RESULT_OK is handled; data and its extras are expected to be
        // present.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {

                TransactionWorkflowRequest operationBundle = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                if(operationBundle != null){
                    ResponseObject result = operationBundle.getResponse();
                    if(result instanceof ResponseBuyAdd){
                        ResponseBuyAdd responseTransaction = (ResponseBuyAdd) result;
                        // For example, a resultStatus of 0 or higher opens the conclusion
                        // fragment, and -1 falls through to the done fragment.
                        if(responseTransaction.getResult() != null && responseTransaction.getResult().getResultMessage() != null && responseTransaction.getResult().getResultMessage().getResultStatus().intValue()  > -1) {
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), NewGenericConclusionFragment.newInstance(false, operationBundle, responseTransaction.getResult().getResultMessage()));
                            // Returning here stops the done fragment below from replacing the
                            // conclusion fragment.
                            return;
                        }
                    }
                    // Also used when the response is not a ResponseBuyAdd, and it allows state
                    // loss so the swap does not fail after state is saved.
                    WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), NewGenericDoneFragment.newInstance(false, operationBundle, getString(R.string.newba_req_submited) + " " + getString(R.string.tr_buy_lottery)));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the arguments are read, with selectedIndex still -1.
        updateToolbarWithFavourite(getString(R.string.rp_buy), null,selectedIndex);
        if (getArguments() != null) {
            customerProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
            contact = (PhoneBookObject) getArguments().getSerializable("contactSelected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_menu, container, false);
        bindViews(rootLayout);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Both requests are sent each time onCreateView runs, so a recreated view fetches the data
        // again.
        loadData();
        return rootLayout;
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        contentGroupResult = null;
        // Gson writes a null value as the text "null", which is stored as the cached content group
        // JSON.
        String itemsJson = new Gson().toJson( null );
        AppConfigStore.setContentGroupJson(itemsJson);
        AppConfigStore.setContentGroupFailed(true);
        // The adapter may still be null if the content group reply arrives before the menu reply.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup result) {
        // A failed status or a missing result is treated as a failure, which clears the cache and
        // sets the failed flag.
        if(MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null ){
            contentGroupResult = result.getResult();
            String itemsJson = new Gson().toJson( result.getResult() );
            AppConfigStore.setContentGroupJson(itemsJson);
            AppConfigStore.setContentGroupFailed(false);
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }else{
            onGetContentGroupFailed(null, null);
        }
    }


    public final void showEmptyState() {
        // Hide the list and show the empty state warning
        recyclerView.setVisibility(View.GONE);
        showEmptyViewWarning(rootLayout, null, getString(R.string.lottery_buy_no_categories),
                CustomEmptyView.Severity.WARNING,null);
    }
}
