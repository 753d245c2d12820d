/*
 * Loads address categories with no request body by creating an AddressCategoryRequest around the
 * categoryCallback listener field. loadCategories stores the tag, shows the loader when BaseModel
 * has no pending tasks for it, and calls request. The listener, which lives in the field rather
 * than on the presenter, hides the loader under the same check on requestId. It then passes the
 * body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AddressCategoryRequest;

import app.view.callbacks.AddressCategoryView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;

/**
 * Presenter for requesting address categories.
 */
@InjectViewState
public class AddressCategoryPresenter extends BasePresenter<AddressCategoryView> {

    public Integer requestId;
    /**
     * This single listener instance serves every loadCategories call. It reads the current
     * requestId and view state from the presenter when it fires.
     */
    public final AddressCategoryRequest.AddressCategoryListener categoryCallback = new AddressCategoryRequest.AddressCategoryListener() {

        @Override
        public void onAddressCategoryError(String violation, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onRequestFailed(violation, error);
        }

        @Override
        public void onAddressCategoryResponse(Response<ResponseAddressCategory> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null Response and a null body both arrive at onResponseReceived as null.
            if(response != null)
                 getViewState().onResponseReceived(response.body());
            else
                getViewState().onResponseReceived(null);
        }
    };

    public void loadCategories(int tag) {
        AddressCategoryRequest tasker = new AddressCategoryRequest(categoryCallback);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        // Only the tag and the two fixed arguments are sent; no request object is passed.
        tasker.request(tag, false, null);
    }
}
