/*
 * Drives a single save-offers request and reports its outcome to the view. requestSaveOffers
 * records the task id and turns on loading unless BaseModel already has pending tasks under that
 * id. It then hands the request to a fresh model whose listener is this presenter.
 * onFuneralInsuranceGetSaveOffersFailed and onFuneralInsuranceGetSaveOffersResponse each turn
 * loading off only when the recorded id has no pending tasks left, then pass on the error or the
 * response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceGetSaveOffersModel;

import app.view.callbacks.FuneralInsuranceSaveOffersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;

@InjectViewState
public class FuneralInsuranceGetSaveOffersPresenter extends BasePresenter<FuneralInsuranceSaveOffersView> implements FuneralInsuranceGetSaveOffersModel.FuneralInsuranceGetSaveOffersListener {
    /**
     * Written only by requestSaveOffers and read in both listener methods to decide whether to
     * hide loading.
     */
    public Integer pendingTaskId;


    public void requestSaveOffers(int taskId, RequestFuneralInsuranceGetSaveOffers request){
        FuneralInsuranceGetSaveOffersModel model = new FuneralInsuranceGetSaveOffersModel(this);
        this.pendingTaskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.sendRequest(taskId,false,null,request);
    }


    @Override
    public void onFuneralInsuranceGetSaveOffersFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }
        getViewState().showError18(errorMessage,errorObj);
    }

    @Override
    public void onFuneralInsuranceGetSaveOffersResponse(Response<ResponseFuneralInsuranceGetSaveOffers> saveOffersResponse) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }
        // When the Response is null the view still gets a call, with null in place of the body.
        if(saveOffersResponse != null)
            getViewState().onFuneralInsuranceSaveOffersReceived(saveOffersResponse.body());
        else{
            getViewState().onFuneralInsuranceSaveOffersReceived(null);
        }
    }
}
