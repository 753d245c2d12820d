/*
 * Submits a generic request and forwards the outcome to the view. submitFensatiaGeneric saves the
 * screen id and shows loading if no tasks are pending for it. It then starts a new
 * FensatiaGenericModel that reports back here. onSuccess and onFailure each hide loading once the
 * saved id has no pending tasks. They then give the view the response body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FensatiaGenericModel;

import app.view.callbacks.FensatiaView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFensatiaGeneric;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFensatiaGeneric;

/**
 * Presenter for a generic Fensatia request; it receives the model results itself.
 */
@InjectViewState
public class FensatiaGenericPresenter extends BasePresenter<FensatiaView> implements FensatiaGenericModel.ResultListener {
    /**
     * Written by submitFensatiaGeneric before the request starts, so the callbacks see the id of
     * the most recent submit.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseFensatiaGeneric> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // When the response itself is null, the view still gets onFensatiaResponse with null.
        if (response != null)
            getViewState().onFensatiaResponse(response.body());
        else getViewState().onFensatiaResponse(null);
    }

    public void submitFensatiaGeneric(int screenId, RequestFensatiaGeneric requestFensatia) {
        FensatiaGenericModel model = new FensatiaGenericModel(this);
        requestId = screenId;
        if (!BaseModel.existPendingTasks(screenId)) {
            getViewState().showLoading();
        }
        model.sendRequest(screenId, false, null, requestFensatia);
    }

    @Override
    public void onFailure(String dataLogin, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFensatiaFailed(dataLogin, error);
    }
}
