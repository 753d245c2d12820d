/*
 * Requests an investment address and passes the outcome to the view. The presenter is itself the
 * model's listener. getAddress stores the task id, shows loading and submits the request. The two
 * listener methods hide loading, then forward the error or the response body. The loading
 * indicator changes only while BaseModel reports no pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentGetAddressModel;

import app.view.callbacks.InvestmentGetAddressView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetAddress;

@InjectViewState
public class InvestmentGetAddressPresenter extends BasePresenter<InvestmentGetAddressView> implements InvestmentGetAddressModel.InvestmentGetAddressListener {
    /**
     * Shared by getAddress and the listener methods, which read whichever id was stored last.
     */
    public Integer taskId;

    public void getAddress(int taskId, RequestInvestmentGetAddress request) {
        InvestmentGetAddressModel model = new InvestmentGetAddressModel(this);
        // Stored before the submit so that the listener methods check this same id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.submitInvestmentGetAddress(taskId, false, null, request);
    }

    @Override
    public void onInvestmentGetAddressFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().showInvestmentGetAddressError(message, errorObj);
    }

    @Override
    public void onInvestmentGetAddressResponse(Response<ResponseInvestmentGetAddress> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null) {
            getViewState().onInvestmentGetAddressReceived(response.body());
        } else {
            getViewState().onInvestmentGetAddressReceived(null);
        }
    }
}
