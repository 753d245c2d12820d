/*
 * Requests value-added categories and hands the outcome to the view. loadCategories stores the
 * request id, may show loading, and calls requestCategories on a new ValueAddedCategoriesModel
 * with this presenter as its listener. The model answers through onValueAddedCategoriesResponse or
 * onValueAddedCategoriesError. Both hide loading only when BaseModel lists no pending tasks for
 * the stored id, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ValueAddedCategoriesModel;

import app.view.callbacks.ValueAddedCategoriesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCategories;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCategories;

@InjectViewState
public class ValueAddedCategoriesPresenter
        extends BasePresenter<ValueAddedCategoriesView>
        implements ValueAddedCategoriesModel.ValueAddedCategoriesListener {

    /**
     * Id of the latest loadCategories call; loadCategories(1, …) then loadCategories(2, …) makes
     * both callbacks test 2.
     */
    public Integer pendingRequestId;

    public ValueAddedCategoriesPresenter() {
    }

    @Override
    public void onValueAddedCategoriesError(String error, ErrorObj errorObj) {
        // Loading is hidden only when no task remains pending for the stored id.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onValueAddedCategoriesFailed(error, errorObj);
    }

    @Override
    public void onValueAddedCategoriesResponse(Response<ResponseValueAddedCategories> response) {
        // Uses the same pending check as the error path, so loading hides under one rule.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // The view gets a null body when the Response is null, so it always receives one result
        // call.
        if (response != null)
            getViewState().onValueAddedCategoriesReceived(response.body());
        else
            getViewState().onValueAddedCategoriesReceived(null);

    }

    public void loadCategories(int requestId, RequestValueAddedCategories categoriesRequest) {
        ValueAddedCategoriesModel categoriesModel = new ValueAddedCategoriesModel(this);

        pendingRequestId = requestId;
        // showLoading runs only if nothing is pending for this id, before requestCategories starts
        // the request.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        categoriesModel.requestCategories(requestId, false, null, categoriesRequest);
    }
}
