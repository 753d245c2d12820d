/*
 * Sends a bank-fees generation request through ApplyBankFeesGenerateModel and passes the outcome
 * to ApplyBankFeesView. generateFees stores the request id and shows loading unless BaseModel
 * already reports a pending task for that id. It then hands the request to a new model that has
 * this presenter as its listener. onSuccess and onFailure each hide loading only when BaseModel
 * reports no pending task for the stored id. They then give the view the response body, or the
 * message and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankFeesGenerateModel;

import app.view.callbacks.ApplyBankFeesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankFeesGenerate;

@InjectViewState
public class ApplyBankFeesGeneratePresenter extends BasePresenter<ApplyBankFeesView> implements ApplyBankFeesGenerateModel.ApplyBankFeesGenerateListener {
    /**
     * Id of the latest request; generateFees sets it before execute so both callbacks check
     * pending tasks against the same id.
     */
    public Integer requestId;

    public void generateFees(int requestId , RequestApplyBankFeesGenerate fees) {
        ApplyBankFeesGenerateModel applyBankFeesGenerateModel = new ApplyBankFeesGenerateModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        applyBankFeesGenerateModel.execute(requestId,false,null,fees);

    }

    @Override
    public void onSuccess(Response<ResponseApplyBankFeesGenerate> responseApplyBankFeesGenerateResponse) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        if (responseApplyBankFeesGenerateResponse != null) {
            getViewState().onBankFeesGenerated(responseApplyBankFeesGenerateResponse.body());
        } else {
            getViewState().onBankFeesGenerated(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onBankFeesFailed(message,error);
    }
}
