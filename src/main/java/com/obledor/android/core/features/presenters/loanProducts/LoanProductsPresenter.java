/*
 * Loads the loan product list and then enriches it with content from the "LOANS" content group
 * before the view sees it. getLoanProductList checks the input, records componentTag and asks a
 * lazily created LoanProductsModel for the products. The success callback keeps the list, indexes
 * each product by product id and starts the content-group request. The content callbacks copy
 * matching content onto those same product objects and then deliver loanProductList. So the view
 * gets the list only once both requests have ended, and the loading indicator is toggled around
 * each step according to componentTag.
 */
package com.obledor.android.core.features.presenters.loanProducts;

import models.AppResources;
import app.network.models.ContentModel;
import app.network.models.LoanProductsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loanProducts.LoanProductsView;
import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.input.loanProducts.LoanProductInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.loans.loanProducts.ResponseLoanProducts;

import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class LoanProductsPresenter<T extends LoanProductsView> extends BasePresenter<T> implements LoanProductsModel.LoanProductListListener, ContentModel.ContentGroupListener {
    private static final String TAG = LoanProductsPresenter.class.getSimpleName();

    private LoanProductsModel loanProductsModel;
    private ContentModel contentModel;
    /**
     * Tag of the most recent request. Every callback checks pending tasks for this tag, so a later
     * call replaces the tag that earlier callbacks will use.
     */
    private Integer componentTag;

    /**
     * Holds the same LoanProduct objects as the map below, so content written through the map
     * shows up in the list that is delivered.
     */
    private List<LoanProduct> loanProductList;
    /**
     * Keyed by product id. It is never cleared, so entries from earlier responses stay unless a
     * new product with the same id replaces them.
     */
    private HashMap<String, LoanProduct> loanProductsHashMap = new HashMap<>();

    /**
     * Clears, through NetworkService, the cache entry kept under the content-group path key.
     */
    public void cleanCacheContentGroup() {
        NetworkService.cleanResponseFromCache("public/contentByGroup");
    }

    /**
     * Clears, through NetworkService, the cache entry kept under the loan-product-list path key.
     */
    public void cleanCacheLoanProductList() {
        NetworkService.cleanResponseFromCache("private/loans/getloansproductlist");
    }

    /**
     * On null input the view gets a failure with the invalid-input string and an ErrorObj with
     * code "5". No request is made and componentTag keeps its old value.
     */
    public void getLoanProductList(LoanProductInput loanProductInput) {
        ErrorObj error;

        if (loanProductInput == null) {
            error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetLoanProductListFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = loanProductInput.getComponentTag();

        // Created once and reused, with this presenter as its listener.
        if (loanProductsModel == null)
            loanProductsModel = new LoanProductsModel(this);

        // The indicator is shown only when BaseModel reports no pending tasks for this tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        loanProductsModel.getLoanProducts(loanProductInput);
    }


    @Override
    public void onGetLoanProductListFailed(String resultMessage, ErrorObj error) {
        // The message and error from the model are passed to the view unchanged.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetLoanProductListFailed(resultMessage, error);
    }

    @Override
    public void onGetLoanProductListSuccess(Response<ResponseLoanProducts> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A null response, or a result with no list, ends the flow with a null success and no
        // content request. A non-null response has its body dereferenced.
        if (response != null && response.body().getResult().getLoanProductList() != null) {
            loanProductList = response.body().getResult().getLoanProductList();
            // With duplicate product ids the map keeps the last product, so only that one receives
            // content. For example, two products with id "A1" both stay in the list, but only the
            // second one is updated.
            for (LoanProduct loanProduct : response.body().getResult().getLoanProductList()) {
                loanProductsHashMap.put(loanProduct.getProductId(), loanProduct);
            }
            // The view is not told of success yet; it receives the list only after the content
            // group call completes.
            getContentForLoanProducts();
        } else
            getViewState().onGetLoanProductListSuccess(null);
    }

    private void getContentForLoanProducts() {
        if (contentModel == null)
            contentModel = new ContentModel(this);

        // The second request gets its own loading check, because the first one has already hidden
        // the indicator.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // Uses the same componentTag as the product request and asks for the "LOANS" group,
        // leaving the other fields null or empty.
        ContentGroupInput contentGroupInput = new ContentGroupInput(componentTag, null, null, "LOANS", "", null, "");
        contentModel.getContentGroup(true, contentGroupInput);
    }

    @Override
    public void onGetContentGroupSuccess(Response<ResponseContentGroup> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // A content item whose contentId equals a product id fills six fields on that product.
        // Items with no matching product are skipped. This loop reads response.body() without a
        // null check.
        for (ResponseContent.ResponseContentResult item : response.body().getResult().getContent()) {
            String contentId = item.getContentId();
            if (loanProductsHashMap.containsKey(contentId)) {
                loanProductsHashMap.get(contentId).setLink(item.getLink());
                loanProductsHashMap.get(contentId).setValueAsHtml(item.getValueAsHtml());
                loanProductsHashMap.get(contentId).setValueAsText(item.getValueAsText());
                loanProductsHashMap.get(contentId).setTitle(item.getTitle());
                loanProductsHashMap.get(contentId).setDescription(item.getDescription());
                loanProductsHashMap.get(contentId).setContentImage(item.getContentImage());
            }
        }
        // The list is delivered in its original order, with matched products now carrying content.
        getViewState().onGetLoanProductListSuccess(loanProductList);
    }

    /**
     * On failure the loading indicator is hidden and the view receives the product list without
     * the content fields.
     */
    @Override
    public void onGetContentGroupFailed(String resultMessage, ErrorObj error) {
        // The message and error from the failed content call are not forwarded to the view.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetLoanProductListSuccess(loanProductList);
    }
}
