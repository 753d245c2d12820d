/*
 * Saves an investment address through SaveInvestmentAddressModel and relays the result to
 * InvestmentAddressSaveView. submitAddressSave records the id, may show the loading indicator, and
 * calls saveInvestmentAddress on a new model. The model reports back to
 * onSaveInvestmentAddressLoaded or onSaveInvestmentAddressFailed. Both callbacks hide the
 * indicator only if BaseModel finds no pending tasks for pendingRequestId. They then hand the view
 * either the response body, which may be null, or the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SaveInvestmentAddressModel;

import app.view.callbacks.InvestmentAddressSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSave;

@InjectViewState
public class InvestmentAddressSavePresenter extends BasePresenter<InvestmentAddressSaveView> implements SaveInvestmentAddressModel.SaveInvestmentAddressListener {

    public Integer pendingRequestId;

    public void submitAddressSave(int id, RequestInvestmentAddressSave requestObj) {
        SaveInvestmentAddressModel task = new SaveInvestmentAddressModel(this);
        pendingRequestId = id;
        // Example: submitting id 9 sets pendingRequestId to 9. showLoading runs only if
        // existPendingTasks(9) is false, and the later callback tests 9 again.
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.saveInvestmentAddress(id, false, null, requestObj);
    }

    @Override
    public void onSaveInvestmentAddressFailed(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestmentAddressSaveError(errorMessage, errorCode);
    }

    @Override
    public void onSaveInvestmentAddressLoaded(Response<ResponseInvestmentAddressSave> responseObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        if (responseObj != null) {
            getViewState().onInvestmentAddressSaveReceived(responseObj.body());
        } else {
            getViewState().onInvestmentAddressSaveReceived(null);
        }
    }
}
