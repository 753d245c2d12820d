/*
 * Fetches the list of income sources through ApplyIncomeSourcesModel and reports the result to
 * ApplyBankIncomeSourcesView. loadIncomeSources saves the request id, shows loading unless
 * BaseModel has a pending task for it, and starts a fetch on a new model with this presenter as
 * listener. onError and onSuccess hide loading under the same pending-task check. They then give
 * the view the message and error object, or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyIncomeSourcesModel;

import app.view.callbacks.ApplyBankIncomeSourcesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;

@InjectViewState
public class ApplyBankIncomesourcesListPresenter extends BasePresenter<ApplyBankIncomeSourcesView> implements ApplyIncomeSourcesModel.Listener {

    /**
     * Read by onError and onSuccess, so it must be set before fetch is called.
     */
    public Integer requestId;
    @Override
    public void onError(String message, ErrorObj erroObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onIncomeSourcesFailed(message, erroObj);
    }

    public void loadIncomeSources(int requestID) {
        ApplyIncomeSourcesModel applyIncomeSourcesModel = new ApplyIncomeSourcesModel(this);
        this.requestId= requestID;
        if (!BaseModel.existPendingTasks(requestID)) {
            getViewState().showLoading();
        }
        applyIncomeSourcesModel.fetch(requestID, false, null);
    }


    @Override
    public void onSuccess(Response<ResponseApplyBankIncomesourcesList> responseApplyBankIncomesourcesListResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response reaches the view as null; body() is also null when Retrofit reports an
        // unsuccessful HTTP status.
        if (responseApplyBankIncomesourcesListResponse != null) {
            getViewState().onIncomeSourcesLoaded(responseApplyBankIncomesourcesListResponse.body());
        } else {
            getViewState().onIncomeSourcesLoaded(null);
        }

    }
}
