/*
 * Starts DebiCheck initialisation and reports the reply to a CreditDebiCheckInitialiseView.
 * requestDebiCheckInitialise stores requestId, shows loading only when existPendingTasks returns
 * false for that id, and runs a CreditDebiCheckInitialiseTask bound to this presenter with the
 * caller's request. The task calls back onDebiCheckInitialiseSuccess with the Retrofit response,
 * or onDebiCheckInitialiseFailed with a message and an ErrorObj. Each callback hides loading under
 * the same check before it notifies the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditDebiCheckInitialiseTask;

import app.view.callbacks.CreditDebiCheckInitialiseView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDebiCheckInitialise;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckInitialise;

@InjectViewState
public class CreditDebiCheckInitialisePresenter extends BasePresenter<CreditDebiCheckInitialiseView>
        implements CreditDebiCheckInitialiseTask.Listener {

    /**
     * This field is public and boxed. It stays null until the first requestDebiCheckInitialise,
     * and each callback reads whatever value the latest request left.
     */
    public Integer requestId;

    public void requestDebiCheckInitialise(int requestId,
                                   RequestCreditDebiCheckInitialise requestCreditDebiCheckInitialise){
        CreditDebiCheckInitialiseTask model = new CreditDebiCheckInitialiseTask(this);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }

        model.execute(requestId, false, null, requestCreditDebiCheckInitialise);
    }

    @Override
    public void onDebiCheckInitialiseFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        // Failures go to onRequestFailed with the task's message and ErrorObj passed straight
        // through.
        getViewState().onRequestFailed(message, error);
    }

    @Override
    public void onDebiCheckInitialiseSuccess(Response<ResponseCreditDebiCheckInitialise> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        if(response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

}
