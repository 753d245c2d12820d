/*
 * Shows one lifestyle offer in a list and, based on the customer's products, steers them either to
 * a bank account application or to managing benefits. onCreateView binds views and requests a
 * content group. Either content callback fills offerTitle and offerDescription, from the
 * LIFESTYLE_MYWORLD entry or from string resources, and then showOffers draws the card. Product
 * results set the inherited hasPrimaryAccount flag. That flag decides whether the benefits
 * callbacks here handle a result or pass it to MyWorldApplicationLogic.
 */
package za.co.melvono.africanbank.Private.NewToolbar;

import app.menu.MenuItem2;

import app.menu.MenuSection;

import menu.OffersAdapter;

import app.callbacks.StringTripleListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.api.MessageResolver;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankActivity;
import za.co.melvono.africanbank.Private.CareerStarter.ManageBenefitsActivity;
import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;

public class ToolbarApplyLifestyleFragment extends MyWorldApplicationLogic implements StringTripleListener, ContentGroupView, ProductsView {


    /**
     * Set in bindViews, so it is null before the view exists; the show and dismiss helpers check
     * for that.
     */
    public LoadingDialogFragment loadingDialog5;
    public TextView titleView;
    public RecyclerView offersRecycler;
    public SuperRelativeLayout rootLayout;
    /**
     * Hash code of the MenuSection class, passed as the first argument of both the content group
     * request and the products request.
     */
    public static final Integer lifestyleProductKey = MenuSection.class.hashCode();

    /**
     * Filled by Moxy through the binder's bind; nothing in this class assigns it.
     */
    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;


    /**
     * Empty until a content callback runs; showOffers reads both fields, so they must be set
     * before it is called.
     */
    public String offerTitle = "";
    public String offerDescription = "";


    /**
     * Looks up the views in the inflated layout and takes the shared loading dialog;
     * offersRecycler must be bound before showOffers runs, which is why onCreateView calls this
     * before loadContentGroup.
     */
    private void bindViews(View view) {

        offersRecycler = view.findViewById(R.id.lifestyle_recycler);
        loadingDialog5 = LoadingDialogFragment.getInstance();
        titleView = view.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.my_world_title);
    }



    /**
     * Used by both product error dialogs: retry calls loadProducts3 again, while the home and
     * result callbacks are empty.
     */
    private ActionDialogFragment.DialogListener createRetryHandler() {

        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadProducts(ToolbarApplyLifestyleFragment.this);

            }

            @Override
            public void onHomeRequested(int requestCode) {


            }

            @Override
            public void onResult(boolean result, int requestCode) {
            }
        };
    }

    /**
     * Attaches an empty Bundle; nothing reads it, since onCreate discards what getArguments
     * returns.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ToolbarApplyLifestyleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles the result only when there is a primary account. An OK status with a non-null result
     * opens ManageBenefitsActivity with the benefit details and the flag; anything else shows the
     * benefits error dialog. Without a primary account the superclass decides.
     */
    @Override
    public void showAvailableBenefits(ResponseGetAvailableBenefits message) {
        if (hasPrimaryAccount) {
            if (MessageResolver.getInstance().isStatusOk(message) && message.getResult() != null) {

                Bundle bndl = new Bundle();
                bndl.putSerializable("AVAILABLE_BENEFITS_TAG", message.getResult().getAvailableBenefitsDetails());
                bndl.putSerializable("HAS_PRIMARY_ACCOUNT_TAG", hasPrimaryAccount);
                WorkflowRouter.startActivityWithFlags(getActivity(), ManageBenefitsActivity.class, bndl,null);

            } else {
                // Null arguments reach showAvailableBenefitsError, which here shows a dialog whose
                // retry reloads the benefits.
                showAvailableBenefitsError(null, null);
            }
        } else {
            super.showAvailableBenefits(message);
        }
    }

    /**
     * Reloads products for the given fragment; the retry listener passes the enclosing instance.
     */
    public static void retryLoadProducts(ToolbarApplyLifestyleFragment mCaller) {
        mCaller.loadProducts3();
    }
    /**
     * All three arguments are ignored; any call runs the inherited loadOngoingCheck.
     */
    @Override
    public void onStringsSelected(String type, String labelText, String value) {
        loadOngoingCheck();
    }

    /**
     * Retry path of the benefits error dialog; calls the inherited loadAvailableBenefits.
     */
    public static void retryBenefits(ToolbarApplyLifestyleFragment mCaller) {
        mCaller.loadAvailableBenefits();
    }


    /**
     * Skipped when detached, in which case this path sends no request and the offers list gets no
     * adapter.
     */
    public final void loadContentGroup() {
        if (getActivity() != null) {
            contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(lifestyleProductKey, "OFFERS_APPLY"));
        }
    }


    public void dismissLoadingDialog() {
        if (loadingDialog5 != null)
            loadingDialog5.dismiss();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Builds a one-item list from offerTitle and offerDescription. It replaces the adapter and
     * layout manager on every call, so a repeated content result redraws the card rather than
     * appending to it. The host activity must be a BaseActivity, or the cast throws.
     */
    public final void showOffers() {

        ArrayList<MenuItem2> offers = new ArrayList<>();

        offers.add(new MenuItem2(offerTitle, 100, -1, offerDescription));

        OffersAdapter offersAdapter = new OffersAdapter((BaseActivity) getActivity(), offers, this);

        offersRecycler.setNestedScrollingEnabled(false);
        offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        offersRecycler.setAdapter(offersAdapter);
    }

    /**
     * Skips the call when the dialog is already visible, so the same dialog is not shown twice;
     * needs an attached activity for its fragment manager.
     */
    public void showLoadingDialog() {
        if (loadingDialog5 != null && !loadingDialog5.isVisible())
            loadingDialog5.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
    }

    /**
     * Mirrors showAvailableBenefits. With a primary account it hides the loader and shows a
     * retry-and-home dialog whose message is resolved from s and errorObj: retry reloads the
     * benefits, and home navigates with action 0. Otherwise the superclass handles the error.
     */
    @Override
    public void showAvailableBenefitsError(String s, ErrorObj errorObj) {
        if (hasPrimaryAccount) {
            hideLoading();
            String errorMessage = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, errorMessage, true, new ActionDialogFragment.DialogListener() {
                @Override
                public void onRetryCloseRequested(int requestCode) {
                    retryBenefits(ToolbarApplyLifestyleFragment.this);
                }

                @Override
                public void onHomeRequested(int requestCode) {
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                }

                @Override
                public void onResult(boolean result, int requestCode) {
                }
            });
        } else {
            super.showAvailableBenefitsError(s, errorObj);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getArguments();

        showToolbarTitle(getString(R.string.make_your_own_lifestyle_title));
    }


    /**
     * The layout root must be a SuperRelativeLayout for the cast, and views are bound before the
     * content request so its callbacks find offersRecycler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.toolbar_apply_lifestyle_fragment, container, false);
        bindViews(rootLayout);
        loadContentGroup();
        return rootLayout;
    }


    /**
     * Fallback both for a failed request and for an unusable success; it fills the card from fixed
     * string resources and needs an attached activity.
     */
    @Override
    public void onGetContentGroupFailed(String cod, ErrorObj err) {
        offerTitle = (getActivity().getString(R.string.lifestyle_title));
        offerDescription = (getActivity().getString(R.string.separaten_jou_transakies));
        showOffers();
    }

    /**
     * Scans every content entry. When several have id LIFESTYLE_MYWORLD the last one wins; when
     * none match, the fields keep their earlier values, which start empty. Example: entries OTHER
     * then LIFESTYLE_MYWORLD take the title and description from the second only. A null content
     * id throws.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup message) {
        if (MessageResolver.getInstance().isStatusOk(message) && message.getResult() != null && message.getResult().getContent() != null) {
            for (ResponseContent.ResponseContentResult content : message.getResult().getContent()) {
                if (content.getContentId().trim().equalsIgnoreCase("LIFESTYLE_MYWORLD")) {
                    offerTitle = content.getTitle() != null ? content.getTitle() : "";
                    offerDescription = content.getDescription() != null ? content.getDescription() : "";
                }

            }

            showOffers();
        } else {
            onGetContentGroupFailed(null, null);
        }
    }

    /**
     * The message comes from MessageResolver using s and errorObj; retry reloads products through
     * createRetryHandler.
     */
    @Override
    public void onGetProductsFailed(String s, ErrorObj errorObj) {
        final String errorMessage = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMessage, true, createRetryHandler());
    }

    /**
     * Has three outcomes. A non-empty product list leads to the benefits list when there is a
     * primary account, and to ApplyBankActivity otherwise. An empty or null list opens
     * ApplyBankActivity with no bundle. A bad status shows a retry dialog that reloads products.
     */
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            List<CustomerProduct> products = response.getResult().getListCustomerProducts();
            if (products != null && products.isEmpty() == false) {
                Bundle bundle = new Bundle();
                // Reset before the scan so a flag from an earlier load cannot carry over.
                hasPrimaryAccount = false;
                for (CustomerProduct customerProduct : products) {

                    // The flag stays true once any product seen so far is primary. Example:
                    // primary type 5 then non-primary type 7 ends with true.
                    hasPrimaryAccount = hasPrimaryAccount || ProductHelper.isPrimaryAccount(customerProduct);
                    // Stops at a product of type 18 once a primary one has been seen. A null type
                    // throws on equals.
                    if (customerProduct.getType().equals(18) && hasPrimaryAccount) {
                        // Leaving early also skips later products, so a null type among them no
                        // longer throws; the flag is already true, so the branch taken below is
                        // the same.
                        break;
                    }
                }

                if (hasPrimaryAccount) {
                    loadBenefitsList();
                } else {
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankActivity.class, bundle, null);
                }

            } else {
                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankActivity.class, null, null);
            }

        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.balance_unable_retrieve_details), true, createRetryHandler());
        }
    }

    /**
     * Requests products keyed by lifestyleProductKey with Boolean.FALSE; the ProductsView
     * callbacks above handle the result.
     */
    private void loadProducts3() {
        productsPresenter.getProducts(new ProductsInput(lifestyleProductKey, null, null, null, Boolean.FALSE, null));

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Routes the presenter's loading signal to showLoadingDialog; hideLoading is its counterpart.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
