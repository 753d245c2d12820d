/*
 * Fetches the cheque types for a view. getChequeTypes checks the input, stores its component tag,
 * may show a loading indicator and passes the request to a new GetChequeTypesModel. The model
 * answers through the two listener callbacks, which may hide the indicator and pass the result on
 * to the view state. Showing and hiding both depend on BaseModel reporting no pending tasks for
 * the stored tag, so overlapping requests from one component share a single indicator.
 */
package com.obledor.android.core.features.presenters.cheques;

import models.AppResources;
import app.network.models.GetChequeTypesModel;

import com.obledor.android.core.R_2;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cheques.ChequeTypesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ChequeTypesPresenter<T extends ChequeTypesView> extends BasePresenter<T> implements GetChequeTypesModel.GetChequeTypesListener {
    private static final String TAG = "ChequeTypesPresenter";

    /**
     * Written by each valid getChequeTypes call and read by both callbacks. It stays null until
     * the first such call.
     */
    private Integer componentTag;

    public void cleanCacheChequeTypes() {
        // Evicts the response cached under the cheque types path so it is not served from the
        // cache again.
        NetworkService.cleanResponseFromCache("private/cheques/chequeTypes");
    }

    public void getChequeTypes(BaseInput inputObj) {

        // A null input is reported through the view's failure callback with the invalid-input
        // message, and no model is created. componentTag keeps its previous value.
        if (inputObj == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), null, false);
            getViewState().onGetChequeTypesFailed(AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = inputObj.getComponentTag();

        GetChequeTypesModel model = new GetChequeTypesModel(this);
        // This is checked before the model starts, so the indicator appears only when nothing else
        // is pending for this tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getChequeTypes(inputObj);
    }

    @Override
    public void onGetChequeTypesFailed(String message, ErrorObj error) {
        // The indicator is hidden only if no other task for this tag remains. This mirrors the
        // check made when loading started.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetChequeTypesFailed(message, error);
    }

    @Override
    public void onGetChequeTypesSuccess(Response<ResponseChequeTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Retrofit's body() is itself null for an unsuccessful response, so the view can receive
        // null on either branch.
        if (response != null) {
            getViewState().onGetChequeTypesSuccess(response.body());
        } else {
            getViewState().onGetChequeTypesSuccess(null);
        }
    }
}
