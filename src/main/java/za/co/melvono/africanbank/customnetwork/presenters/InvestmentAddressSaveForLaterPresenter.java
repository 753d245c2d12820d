/*
 * Saves an investment address for later through SaveAddressForLaterModel and reports back to
 * InvestmentAddressSaveForLaterView. submitAddressSaveForLater stores the id and shows the loading
 * indicator when BaseModel has no pending tasks for it. It then calls fetchSaveAddressForLater on
 * a new model, with this presenter as listener. The model answers through
 * onSaveAddressForLaterLoaded or onSaveAddressForLaterFailed. Each hides the indicator under the
 * same test on the stored id, then forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SaveAddressForLaterModel;

import app.view.callbacks.InvestmentAddressSaveForLaterView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSaveForLater;

@InjectViewState
public class InvestmentAddressSaveForLaterPresenter extends BasePresenter<InvestmentAddressSaveForLaterView> implements SaveAddressForLaterModel.SaveAddressForLaterListener {

    public Integer pendingRequestId;

    @Override
    public void onSaveAddressForLaterLoaded(Response<ResponseInvestmentAddressSaveForLater> responseObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // The success path sends null to the view both when the Response is null and when its
        // body() is null.
        if (responseObj != null) {
            getViewState().onInvestmentAddressSaveForLaterSuccess(responseObj.body());
        } else {
            getViewState().onInvestmentAddressSaveForLaterSuccess(null);
        }
    }

    @Override
    public void onSaveAddressForLaterFailed(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestmentAddressSaveForLaterError(errorMessage, errorCode);
    }

    public void submitAddressSaveForLater(int id, RequestInvestmentAddressSaveForLater requestObj) {
        SaveAddressForLaterModel task = new SaveAddressForLaterModel(this);
        pendingRequestId = id;
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.fetchSaveAddressForLater(id, false, null, requestObj);
    }
}
