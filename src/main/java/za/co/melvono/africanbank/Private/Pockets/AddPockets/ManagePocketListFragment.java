/*
 * Shows the customer's pockets in a swipeable list and lets the user add pockets (at most five) or
 * remove one after confirming. onCreateView binds the views and asks ProductsPresenter for
 * products. onGetProductsSuccess filters those products into pocket items and builds a
 * ProductSwipeAdapter, with this fragment as its listener. The adapter's callbacks either open the
 * edit step or build a delete confirmation, and the product they pass is stored in selectedProduct
 * for the later delete request. After a successful delete or a returned activity result, the
 * cached product response is dropped and the list is reloaded. pendingMessage is shown in the
 * ribbon when the next product response arrives.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import app.util.BackgroundImageLoader;

import app.callbacks.CustomerProductListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.view.callbacks.DeletePocketView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import app.adapters.ProductSwipeAdapter;

import app.util.FormatUtils;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Private.Transactions.GenericShortCutsDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeletePocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeletePocket;
import za.co.melvono.africanbank.customnetwork.presenters.DeletePocketPresenter;

public class ManagePocketListFragment extends BaseFragment implements ProductsView, CustomerProductListener, DeletePocketView {
    /**
     * Derived from the class hash and sent with every presenter request from this screen.
     */
    public static final Integer fragmentTag = ManagePocketListFragment.class.hashCode();
    /**
     * This field is static, so its value is shared across instances and survives until the next
     * onCreate that finds the "navigation" key; it chooses the ActionType for the done screen.
     */
    public static Boolean fromNavigation = false;

    @InjectPresenter
    DeletePocketPresenter deletePocketPresenter;
    public CustomRibbons ribbon;
    public RecyclerView.Adapter adapter;
    public String pendingMessage;
    /**
     * Updated only when a non-empty pocket list is rendered, and read by the five-pocket limit.
     */
    public int pocketCount;
    public LinearLayout addButton;
    public ImageView emptyImage;
    public TextView emptyText;
    public SuperRecyclerView recyclerView;

    @InjectPresenter
    ProductsPresenter productsPresenter;
    /**
     * Set by onProductRemoved and read by deleteSelectedPocket, so a delete request needs a prior
     * removal prompt.
     */
    public CustomerProduct selectedProduct;

    public SuperRelativeLayout rootLayout;

    public static ManagePocketListFragment newInstance() {
        return new ManagePocketListFragment();
    }

    /**
     * Consumes the message: it is nulled after showing, so later reloads don't repeat it.
     */
    private void showPendingMessage() {
        if (!TextUtils.isEmpty(pendingMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(pendingMessage);
            pendingMessage = null;
        }
    }

    // Click entry point wrapped with tracing callbacks
    public static void onAddClickTraced(ManagePocketListFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onAddClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onAddClick(View view) {
        navigateToAddPocket();
    }

    private void navigateToAddPocket() {
        // For example, with pocketCount 5 the limit dialog appears and nothing launches, while
        // with 4 the add flow starts.
        if (this.pocketCount >= 5) {
            showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pocket_add_imit_exceed), false, null, getString(R.string.ok));
            return;
        }
        Bundle bundle = new Bundle();
        // Request code 645 is also used by the edit flow, and onActivityResult ignores the request
        // code, so both flows' results are handled the same way.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ManagePocketAddStep1Activity.class, bundle, null);
    }

    private void bindViews(View rootView) {
        this.recyclerView = rootView.findViewById(R.id.pockets_list);
        this.ribbon = rootView.findViewById(R.id.ribbon);
        this.addButton = rootView.findViewById(R.id.add_button);
        this.emptyImage = rootView.findViewById(R.id.empty_image);
        this.emptyText = rootView.findViewById(R.id.empty_text);
        ManagePocketListFragment fragment = this;
        this.addButton.setOnClickListener(view1 -> onAddClickTraced(fragment, view1));
    }

    private void loadProducts() {
        this.productsPresenter.getProducts(new ProductsInput(fragmentTag, null, null, null, false, null));
    }

    @Override
    public void onProductSelected(CustomerProduct customerProduct) {
        Bundle bundle = new Bundle();
        // The tapped product travels serialized under "pocketItemTag" to the step-2 screen.
        bundle.putSerializable("pocketItemTag", customerProduct);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ManagePocketAddStep2Activity.class, bundle, null);
    }

    @Override
    public void onDeletePocket(ResponseDeletePocket result) {
        // The message is set before reloading so the ribbon shows it once the new list arrives.
        // The cache entry is removed so the reload fetches the list after deletion.
        this.pendingMessage = getString(R.string.pocket_delete_message);
        NetworkService.cleanResponseFromCache("private/customer/getCustomerProducts");
        ((ProductSwipeAdapter) this.adapter).clear();
        loadProducts();
    }

    @Override
    public void onProductRemoved(CustomerProduct customerProduct) {
        this.selectedProduct = customerProduct;
        BigDecimal b = new BigDecimal(this.selectedProduct.getAvaibleBalance());
        Object removeFrom;
        String title;
        Object hasCurrentBalance;
        SpannableStringBuilder titleSpan;
        SpannableStringBuilder accountNameSpan;
        SpannableStringBuilder descriptionSpan;
        ActionDialogFragment newInfoDialog;
        // compareTo is used instead of equals, so scale is ignored. For example, a balance of
        // "0.00" compares equal to zero and gets the no-savings wording, while "150.50" gets the
        // wording with the formatted amount and currency.
        if (BigDecimal.ZERO.compareTo(b) != 0) {
            removeFrom = getString(R.string.dialog_add_remove_from_pocket_title) + " ";
            title = "\"" + this.selectedProduct.getName() + "\"?";
            hasCurrentBalance = " " + getString(R.string.dialog_add_remove_from_pocket_description) + " " + FormatUtils.formatCurrency(this.selectedProduct.getAvaibleBalance(), this.selectedProduct.getCurrency()) + " " + getString(R.string.dialog_add_remove_from_pocket_account);
        } else {
            removeFrom = getString(R.string.dialog_add_remove_from_pocket_title) + " ";
            title = "\"" + this.selectedProduct.getName() + "\"?";
            hasCurrentBalance = " " + getString(R.string.dialog_add_remove_no_savings_account);
        }
        titleSpan = new SpannableStringBuilder((CharSequence) removeFrom);
        accountNameSpan = new SpannableStringBuilder(title);
        descriptionSpan = new SpannableStringBuilder((CharSequence) hasCurrentBalance);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The medium font covers the whole quoted
        // name, including the quotes and the question mark.
        accountNameSpan.setSpan(
                new CustomTypefaceSpan("", Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Medium.ttf")),
                0,
                title.length(),
                33
        );

        // The message is assembled in order from the title prefix, then the quoted name in the
        // medium font, then the balance description.
        newInfoDialog = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.REMOVE, getResources().getString(R.string.caps_dialog_title), null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(titleSpan);
        spannableStringBuilder.append(accountNameSpan);
        spannableStringBuilder.append(descriptionSpan);
        newInfoDialog.setFallbackMessage(spannableStringBuilder);
        newInfoDialog.setDialogListener(new ActionDialogFragment.DialogListener() {

            @Override
            public void onResult(boolean confirmed, int caller) {
                // Only a confirmed result starts the delete; the other callbacks do nothing.
                if (confirmed) {
                    confirmDelete(ManagePocketListFragment.this);
                }
            }

            @Override
            public void onHomeRequested(int caller) {
            }

            @Override
            public void onRetryCloseRequested(int caller) {
            }
        });
        newInfoDialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    @Override
    public void onDeletePocketFailed(String responseCode, ErrorObj errorObj) {
        // Retry repeats the delete for the same selectedProduct, since nothing clears it between
        // attempts.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int caller) {
                    }

                    @Override
                    public void onHomeRequested(int caller) {
                    }

                    @Override
                    public void onRetryCloseRequested(final int caller) {
                        confirmDelete(ManagePocketListFragment.this);
                    }
                });
    }

    @Override
    public void onGetProductsFailed(String responseCode, ErrorObj errorObj) {
        // The pending message is shown even on failure, before the list is hidden and the error
        // empty view replaces it.
        showPendingMessage();
        this.rootLayout.findViewById(R.id.pockets_list).setVisibility(View.GONE);
        showEmptyViewWarning(this.rootLayout, null, MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj), CustomEmptyView.Severity.ERROR, null);
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts result) {
        showPendingMessage();
        // A bad status or a null result counts as a connectivity error; this branch hides the
        // chart spinner rather than the pockets list.
        if (!MessageResolver.getInstance().isStatusOk(result) || result.getResult() == null) {
            this.rootLayout.findViewById(R.id.chart_spinner).setVisibility(View.GONE);
            showEmptyViewWarning(this.rootLayout, null, getString(R.string.no_internet_error_message), CustomEmptyView.Severity.ERROR, null);
            return;
        }
        List<CustomerProduct> productList = result.getResult().getListCustomerProducts();
        if (productList == null || productList.isEmpty()) {
            this.rootLayout.findViewById(R.id.pockets_list).setVisibility(View.GONE);
            showEmptyViewWarning(this.rootLayout, null, getString(R.string.pocket_not_available), CustomEmptyView.Severity.WARNING, null);
            return;
        }
        List<CustomerProduct> pocketItems = new ArrayList<>();
        int primaryAccountAmount = 0;
        // A product becomes a pocket item when it is a managed pocket and not on FICA hold.
        // Primary accounts on hold are counted across all products, independently of that filter.
        for (CustomerProduct customerProduct : productList) {
            if (ProductHelper.isManagePockets(customerProduct) && !ProductHelper.isOnHoldFica(customerProduct)) {
                pocketItems.add(customerProduct);
            }
            if (ProductHelper.isPrimaryAccountOnHold(customerProduct)) {
                primaryAccountAmount++;
            }
        }
        // Only zero versus non-zero matters here, and it picks both the flag and the drawable.
        // This runs before the empty check, so the add button updates even when no pockets are
        // listed.
        BackgroundImageLoader.updateButtonState(primaryAccountAmount != 0, this.emptyImage, primaryAccountAmount != 0 ? R.drawable.ic_free_pocket : R.drawable.ic_active_pocket, this.emptyText, this.addButton);
        if (pocketItems.isEmpty()) {
            this.rootLayout.findViewById(R.id.pockets_list).setVisibility(View.GONE);
            showEmptyViewWarning(this.rootLayout, null, getString(R.string.pocket_not_available), CustomEmptyView.Severity.WARNING, null);
            return;
        }
        // Counts only the filtered pocket items, so on-hold pockets don't count toward the limit
        // of five.
        this.pocketCount = pocketItems.size();
        this.adapter = new ProductSwipeAdapter((BaseActivity) getActivity(), (List) pocketItems, (CustomerProductListener) this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    public final void deleteSelectedPocket() {
        // The request takes the pocket number, the balance as a BigDecimal, and the issuing bank
        // value found by the resource-named property; the first argument is null.
        this.deletePocketPresenter.requestDeletePocket(fragmentTag, new RequestDeletePocket(null, this.selectedProduct.getNumber(), new BigDecimal(this.selectedProduct.getAvaibleBalance()), ProductHelper.findPropertyValueByDefaultName(selectedProduct.getExtendedProperties(), getString(R.string.pocket_issuing_bank))));
    }

    @Override
    public void showLoading() {
        this.rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        this.rootLayout.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other result codes are ignored, and data is expected to be non-null whenever the result
        // is OK.
        if (resultCode == Activity.RESULT_OK) {
            // Without carry-over data the list reloads with the message; with it, this screen is
            // replaced by the done screen, whose ActionType depends on fromNavigation.
            if (((CarryOverObject) data.getSerializableExtra("carryOverData")) == null) {
                this.pendingMessage = getString(R.string.pocket_delete_message);
                NetworkService.cleanResponseFromCache("private/customer/getCustomerProducts");
                loadProducts();
                return;
            }
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), GenericShortCutsDoneFragment.newInstance(fromNavigation.booleanValue() ? ActionType.ADD_POCKET_FROM_MENU : ActionType.ADD_POCKET_FROM_LIST));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateToolbar(ActionLabels.managePocketsLabel, false);
        // The assignment inside the condition updates fromNavigation whenever the key is present,
        // and the message is set only when its value is true.
        if (getArguments() != null && getArguments().containsKey("navigation") && (boolean) (fromNavigation = Boolean.valueOf(getArguments().getBoolean("navigation")))) {
            this.pendingMessage = getString(R.string.pocket_delete_message);
        }
        // The instance is retained, so fields such as pendingMessage and selectedProduct survive
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_manage_pocket_list, container, false);
        bindViews(this.rootLayout);
        // Products are requested again on every view creation, not only the first.
        loadProducts();
        return this.rootLayout;
    }

    // Accessor used by the dialog listeners to start the pocket deletion
    public static void confirmDelete(ManagePocketListFragment accessor0) {
        accessor0.deleteSelectedPocket();
    }
}
