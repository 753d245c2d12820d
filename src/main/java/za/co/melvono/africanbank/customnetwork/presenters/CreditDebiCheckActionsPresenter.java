/*
 * Submits a DebiCheck actions request and passes the outcome to a CreditDebiCheckActionsView.
 * requestDebiCheckActions takes the caller's RequestCreditDebiCheckActions and starts a
 * CreditDebiCheckActionsTask with this presenter as its listener. The task answers through
 * onSuccess or onFailure. Both answers gate hideLoading on the same existPendingTasks check that
 * gated showLoading in the request.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditDebiCheckActionsTask;

import app.view.callbacks.CreditDebiCheckActionsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckActions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckActions;

@InjectViewState
public class CreditDebiCheckActionsPresenter extends BasePresenter<CreditDebiCheckActionsView>
        implements CreditDebiCheckActionsTask.CreditDebiCheckActionsListener {

    public Integer requestId;

    public void requestDebiCheckActions(int requestId, RequestCreditDebiCheckActions requestCreditDebiCheckActions){
        CreditDebiCheckActionsTask model = new CreditDebiCheckActionsTask(this);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }

        // The request object goes to the task as its fourth argument. This presenter neither reads
        // nor checks it, so a null one is passed on as it is.
        model.callService(requestId, false, null, requestCreditDebiCheckActions);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        getViewState().onDebiCheckActionsFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseCreditDebiCheckActions> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        // A null Response ends in onResponseReceived(null), and so does an unsuccessful one,
        // because Retrofit then returns a null body.
        if(response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

}
