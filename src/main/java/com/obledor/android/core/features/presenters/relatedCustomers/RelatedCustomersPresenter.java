/*
 * Requests the customers related to the current one and passes the outcome to the view, using the
 * same flow as other presenters: validate the input, save the component tag, show a loader when
 * nothing for that tag is pending, then call the model. The two callbacks hide the loader under
 * the same check and forward the body or the error. A separate method clears the cached response
 * for this request.
 */
package com.obledor.android.core.features.presenters.relatedCustomers;

import models.AppResources;
import app.network.models.RelatedCustomersModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.relatedCustomers.RelatedCustomersView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class RelatedCustomersPresenter<T extends RelatedCustomersView> extends BasePresenter<T> implements RelatedCustomersModel.RelatedCustomersListener {
    
    private static final String TAG = "RelatedCustomersPresenter";
    
    /**
     * Saved so the callbacks can check pending tasks for the same component tag that started the
     * request.
     */
    private Integer componentTag;
    
    public void getRelatedCustomers(BaseInput input) {
        // Null input goes straight to the view's failure callback with code "5" and the localized
        // invalid-input message, and no request is sent.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null,
                    AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetRelatedCustomersFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        
        componentTag = input.getComponentTag();
        
        RelatedCustomersModel model = new RelatedCustomersModel(this);
        
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        
        model.getRelatedCustomers(input);
    }
    
    @Override
    public void onGetRelatedCustomersSuccess(Response<ResponseRelatedCustomers> response) {

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null response is still passed to the view as a success with a null body.
        if (response != null) {
            getViewState().onGetRelatedCustomersSuccess(response.body());
        }
        else {
            getViewState().onGetRelatedCustomersSuccess(null);
        }

    }
    
    @Override
    public void onGetRelatedCustomersFailed(String messageError, ErrorObj error) {
        
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetRelatedCustomersFailed(messageError, error);
    }
    
    /**
     * Removes the cached response stored under the related-customers path.
     */
    public void cleanCacheRelatedCustomers() {
        NetworkService.cleanResponseFromCache("private/customer/relatedCustomers");
    }
}
