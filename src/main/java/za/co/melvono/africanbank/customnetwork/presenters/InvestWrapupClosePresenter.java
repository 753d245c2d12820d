/*
 * Sends a wrap-up close request through InvestWrapupCloseModel and reports it to
 * InvestWrapupCloseView. submitWrapupClose sets pendingRequestId and shows the loading indicator
 * when BaseModel has no pending tasks for the id. It then starts loadInvestWrapupClose on a new
 * model. The model answers on onInvestWrapupCloseSuccess or onInvestWrapupCloseFailed. Both hide
 * the indicator under the same test before forwarding.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestWrapupCloseModel;

import app.view.callbacks.InvestWrapupCloseView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestWrapupClose;

@InjectViewState
public class InvestWrapupClosePresenter extends BasePresenter<InvestWrapupCloseView> implements InvestWrapupCloseModel.Listener {

    /**
     * Every submit overwrites this and both callbacks read it. With two submits in flight, both
     * answers test the second id.
     */
    public Integer pendingRequestId;

    public void submitWrapupClose(int id, RequestInvestWrapupClose requestObj) {
        InvestWrapupCloseModel task = new InvestWrapupCloseModel(this);
        pendingRequestId = id;
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.loadInvestWrapupClose(id, false, null, requestObj);
    }

    @Override
    public void onInvestWrapupCloseFailed(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestWrapupCloseError(errorMessage, errorCode);
    }

    @Override
    public void onInvestWrapupCloseSuccess(Response<ResponseInvestWrapupClose> responseObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // body() can itself be null, for example on a non-2xx Retrofit response, so the view must
        // accept null on success.
        if (responseObj != null) {
            getViewState().onInvestWrapupCloseSuccess(responseObj.body());
        } else {
            getViewState().onInvestWrapupCloseSuccess(null);
        }
    }
}
