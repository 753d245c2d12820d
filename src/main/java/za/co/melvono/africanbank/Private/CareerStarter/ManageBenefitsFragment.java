/*
 * Lists a client's benefits inside a BenefitsHostFragment and lets the client remove them. When
 * the view is created, a list already held by the host is shown as it is; otherwise products are
 * fetched, and the benefits list is loaded only if some product is primary-account eligible.
 * Tapping a benefit asks for confirmation and then requests its removal; the outcome is kept and
 * shown as a ribbon once the list reloads. The requestPending flag is shared by every callback:
 * while it is true this class handles the response, and while it is false the
 * MyWorldApplicationLogic handler does. The action layout opens the available benefits, which
 * moves the host to the add-benefit or empty page.
 */
package za.co.melvono.africanbank.Private.CareerStarter;

import benefits2.EmptyBenefitsFragment;
import benefits2.BenefitsHostFragment;

import app.callbacks.BenefitDetailsListener;

import app.network.api.MessageResolver;

import app.view.callbacks.ClientBenefitsRemoveCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import benefits.BenefitsAdapter;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.BenefitDetails;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientBenefitsRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientBenefitsRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;
import za.co.melvono.africanbank.customnetwork.presenters.ClientBenefitsRemovePresenter;

public class ManageBenefitsFragment extends MyWorldApplicationLogic implements ProductsView, ClientBenefitsRemoveCallback, BenefitDetailsListener {

    /**
     * Computed once from the identity hash of this Class object, so it holds for the whole process
     * but can differ between runs. It is sent with the products and removal requests.
     */
    public static final Integer REQUEST_TAG = ManageBenefitsFragment.class.hashCode();
    public RecyclerView benefitsRecycler;
    public View emptyView;
    public CustomRibbons messageRibbon;
    public BenefitsHostFragment navigator;
    /**
     * Package-private so that the generated binder in this package can assign the field. It is set
     * by the binder, not by this class.
     */
    @InjectPresenter
    ProductsPresenter productsPresenter;
    @InjectPresenter
    ClientBenefitsRemovePresenter clientBenefitsRemovePresenter;
    /**
     * Set to true before each request that this class starts. It is cleared only when no eligible
     * product is found, after which product callbacks go back to the superclass.
     */
    public boolean requestPending = false;
    /**
     * Holds the outcome of a removal until the next benefits list arrives. showPendingResult then
     * displays it once and sets it to null.
     */
    public ResultMessage pendingResult;
    public LinearLayout actionLayout;
    public SuperRelativeLayout rootLayout;

    /**
     * Every lookup goes through rootLayout, so this can run only after onCreateView has inflated
     * it.
     */
    private void initViews() {
        benefitsRecycler = rootLayout.findViewById(R.id.tag_recycler);
        emptyView = rootLayout.findViewById(R.id.empty_view);
        actionLayout = rootLayout.findViewById(R.id.add_benefits_action_layout);
        // The click handling goes through handleActionClick so that each click is traced.
        actionLayout.setOnClickListener(view -> handleActionClick(view));
        messageRibbon = rootLayout.findViewById(R.id.message_ribbon);
    }

    private void loadProducts() {
        // Set before the call so that onGetProductsSuccess and onGetProductsFailed handle the
        // response here and do not pass it to the superclass.
        requestPending = true;
        productsPresenter.getProducts(new ProductsInput(REQUEST_TAG, null, null, null, false, null));
    }

    /**
     * The tracer is ended in a finally block, so it is closed even when opening the available
     * benefits throws.
     */
    private void handleActionClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            openAvailableBenefits();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void openAvailableBenefits() {
        // Without the flag, showAvailableBenefits and its error callback would pass the response
        // to the superclass and the host would never change page.
        requestPending = true;
        loadAvailableBenefits();
    }

    public final void requestBenefitRemoval(Integer benefitId) {
        // The request carries only the benefit id. The response arrives in onClientBenefitsRemoved
        // or onClientBenefitsRemoveFailed.
        clientBenefitsRemovePresenter.removeClientBenefits(REQUEST_TAG, new RequestClientBenefitsRemove.RequestClientBenefitsRemoveBuilder()
                .setBenefitId(benefitId)
                .build());
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onClientBenefitsRemoved(ResponseClientBenefitsRemove response) {
        // Success needs both an OK status and a non-null result. Anything else goes through the
        // failure path with null arguments, which leaves the resolver only the default error
        // string to offer.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null){
            pendingResult = new ResultMessage(response.getResult().getResultStatus(), response.getResult().getMessage(), response.getResult().getTitle());
            // The message is stored before the list is reloaded. showBenefitsList shows it once
            // the new list arrives, so the ribbon appears together with the refreshed list.
            requestPending = true;
            loadBenefitsList();
        }else{
            onClientBenefitsRemoveFailed(null, null);
        }
    }

    @Override
    public void onClientBenefitsRemoveFailed(String errorMessage, ErrorObj errorObj) {
        // Unlike a successful removal, a failure is shown straight away and does not wait for a
        // list reload.
        pendingResult = new ResultMessage(Integer.valueOf(3), MessageResolver.getInstance().selectMessage(errorMessage, errorObj, getString(R.string.default_error_message)), null);
        showPendingResult();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: inflate, then look up the views, then fill them. selectedBenefits was
        // set from the host in onCreate, so a host that already holds a list causes no network
        // call.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_benefits_view, container, false);
        initViews();
        if(selectedBenefits != null){
            displayBenefits(selectedBenefits);
        }else{
            loadProducts();
        }
        return rootLayout;
    }

    /**
     * Every retry reloads products, so the whole chain starts again from the eligibility check,
     * whatever the request that failed. The same listener is used for the products, benefits-list
     * and available-benefits errors.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirm, int tag) {}

            @Override
            public void onRetryCloseRequested(int requestTag) {
                loadProducts();
            }

            @Override
            public void onHomeRequested(int requestTag) {}
        };
    }

    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj errorObj) {
        if (requestPending) {
            String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    displayMessage, true, createRetryListener());
        } else {
            super.onGetProductsFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        // When this class did not ask for the products, the response goes to the superclass; see
        // the else branch.
        if (requestPending) {
            if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
                List<CustomerProduct> products = response.getResult().getListCustomerProducts();
                boolean hasEligible = false;
                // The scan stops at the first eligible product. For example, with products A (not
                // eligible) and B (eligible), hasEligible becomes true at B and the benefits list
                // loads. A null or empty product list counts as having no eligible product.
                if (products != null && !products.isEmpty()) {
                    for (CustomerProduct product : products) {
                        if (ProductHelper.isPrimaryAccountEligible(product)) {
                            hasEligible = true;
                            break;
                        }
                    }
                }
                if (hasEligible) {
                    requestPending = true;
                    loadBenefitsList();
                } else {
                    // The flag is cleared before the dialog is shown, so later product callbacks
                    // go to the superclass.
                    showEmptyState();
                    requestPending = false;
                    // the dialog crosses its texts: the second one goes on the button that answers positive
                    showStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.open_primary_account_title),
                            getString(R.string.open_primary_account_message), getString(R.string.cancel), getString(R.string.ok_button), createOngoingCheckListener());
                }
            }else{
                // A response that is not OK, or that has a null result, gets the generic message
                // instead of a resolved one, with retry and home buttons.
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                        getString(R.string.generic_error_message), true, createRetryListener());
            }

        } else {
            super.onGetProductsSuccess(response);
        }
    }

    @Override
    public void showAvailableBenefits(ResponseGetAvailableBenefits response) {
        if (requestPending) {
            if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null){
                // There are three outcomes. Non-empty details are given to the host, which then
                // opens AddBenefitFragment. A result that reports itself empty opens
                // EmptyBenefitsFragment. Anything else, such as a null or empty details list whose
                // result is not empty, shows the no-benefits dialog.
                if (response.getResult().getAvailableBenefitsDetails() != null && !response.getResult().getAvailableBenefitsDetails().isEmpty()) {
                    navigator.setAvailableBenefits(response.getResult().getAvailableBenefitsDetails());
                    navigator.openPageClass(AddBenefitFragment.class);
                } else if(response.getResult().isEmpty()){
                    navigator.openPageClass(EmptyBenefitsFragment.class);
                }else{
                    showNoBenefitsDialog();
                }
            }else{
                showAvailableBenefitsError(null, null);
            }
        } else {
            super.showAvailableBenefits(response);
        }
    }

    @Override
    public void showBenefitsList(ResponseGetBenefitsList response) {
        if (requestPending) {
            if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null){
                // The ribbon is shown before the list is replaced, so a removal outcome appears
                // whether the list that comes back is empty or not.
                showPendingResult();
                if (response.getResult().getBenefitDetailsList().isEmpty()) {
                    // Clearing the field means the next onCreateView fetches products again
                    // instead of showing a list that no longer exists.
                    selectedBenefits = null;
                    showEmptyState();
                } else {
                    selectedBenefits = response.getResult().getBenefitDetailsList();
                    displayBenefits(selectedBenefits);
                }
            }else{
                showBenefitsListError(null, null);
            }

        } else {
            super.showBenefitsList(response);
        }
    }

    /**
     * Each call builds a new adapter and layout manager. Passing this as the listener makes a tap
     * on a row reach onBenefitDetailsSelected.
     */
    public final void displayBenefits(ArrayList<BenefitDetails> benefitList) {
        benefitsRecycler.setVisibility(View.VISIBLE);
        BenefitsAdapter adapter = new BenefitsAdapter((BaseActivity) getActivity(), benefitList, this);
        benefitsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        benefitsRecycler.setAdapter(adapter);
    }

    @Override
    public void showBenefitsListError(String errorMessage, ErrorObj errorObj) {
        // Both list-loading errors use retry and close, while product errors use retry and home.
        if (requestPending) {
            String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    displayMessage, true, createRetryListener());
        } else {
            super.showBenefitsListError(errorMessage, errorObj);
        }
    }

    @Override
    public void showAvailableBenefitsError(String errorMessage, ErrorObj errorObj) {
        if (requestPending) {
            String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    displayMessage, true, createRetryListener());
        } else {
            super.showAvailableBenefitsError(errorMessage, errorObj);
        }
    }

    /**
     * The empty view and the recycler are toggled against each other; displayBenefits makes the
     * recycler visible again but leaves the empty view as it is.
     */
    public final void showEmptyState() {
        showEmptyViewWarning(rootLayout, getString(R.string.benefits_empty_state_title), getString(R.string.benefits_empty_state_message), CustomEmptyView.Severity.WARNING, null);
        emptyView.setVisibility(View.VISIBLE);
        benefitsRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // navigator is set only when the parent is a BenefitsHostFragment. selectedBenefits takes
        // the host's list at that point, before any view exists.
        if (getParentFragment() instanceof BenefitsHostFragment) {
            navigator = (BenefitsHostFragment) getParentFragment();
            selectedBenefits = navigator.getBenefitsList();
        }
    }

    @Override
    public void onBenefitDetailsSelected(BenefitDetails benefit) {

        // the dialog crosses its texts: the second one goes on the button that answers positive
        showStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.remove_benefit_title),
                getString(R.string.remove_benefit_message), getString(R.string.remove_benefit_cancel), getString(R.string.delete), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean confirm, int tag) {
                        // Only a confirmed dialog sends a removal. Cancelling leaves the list and
                        // pendingResult unchanged.
                        if (confirm) {
                            requestBenefitRemoval(benefit.getBenefitId());
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int tag) {}

                    @Override
                    public void onHomeRequested(int tag) {}
                });
    }

    /**
     * A one-button dialog whose second text is empty. Its listener does nothing, so closing it
     * does not load anything.
     */
    public final void showNoBenefitsDialog() {

        showStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON_WHITE, getString(R.string.no_benefits_title),
                getString(R.string.no_benefits_message), getString(R.string.rate_ok), "", new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean confirm, int tag) {}

                    @Override
                    public void onRetryCloseRequested(int tag) {}

                    @Override
                    public void onHomeRequested(int tag) {}
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the host's view state and the benefits toolbar title are set
        // again whenever this page comes back into view.
        navigator.updateViewState(this, false, true, true, getString(R.string.benefits_tool_bar_title));
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    public final void showPendingResult() {
        // The message is shown and then set to null, so each removal outcome is displayed only
        // once, even if the list loads again.
        ResultMessage pendingResult = this.pendingResult;
        if (pendingResult != null) {
            messageRibbon.showWithType(pendingResult.getMessage(), this.pendingResult.getResultStatus());
            messageRibbon.setVisibility(View.VISIBLE);
            this.pendingResult = null;
        }
    }
}
