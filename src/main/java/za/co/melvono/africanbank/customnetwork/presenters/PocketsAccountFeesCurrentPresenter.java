/*
 * Fetches the current pocket account fees and passes them to a PocketsAccountFeesCurrentView.
 * loadPocketsAccountFeesCurrent stores the transaction id and shows loading unless BaseModel
 * reports a pending task for it. It has a new PocketsAccountFeesCurrentModel fetch with the
 * request body. The model answers through onPocketsAccountFeesResponse or
 * onPocketsAccountFeesError, which hide loading under the same check before notifying the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsAccountFeesCurrentModel;

import app.view.callbacks.PocketsAccountFeesCurrentView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsAccountFeesCurrent;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesCurrent;

@InjectViewState
public class PocketsAccountFeesCurrentPresenter extends BasePresenter<PocketsAccountFeesCurrentView> implements PocketsAccountFeesCurrentModel.Listener {

    /**
     * Read by both callbacks. A second load before the first reply replaces it, so both replies
     * check the newer id.
     */
    public Integer requestId;


    public void loadPocketsAccountFeesCurrent(int idTransaction,RequestPocketsAccountFeesCurrent requestPocketsAccountFeesCurrent) {
        PocketsAccountFeesCurrentModel model = new PocketsAccountFeesCurrentModel(PocketsAccountFeesCurrentPresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        // The second argument is true here, whereas the pending-list presenters pass false; its
        // effect is decided inside the model.
        model.fetch(idTransaction,true,null,requestPocketsAccountFeesCurrent);
    }

    @Override
    public void onPocketsAccountFeesResponse(Response<ResponsePocketsAccountFeesCurrent> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            ResponsePocketsAccountFeesCurrent response1 = response.body();
            getViewState().onPocketsAccountFeesCurrentLoaded(response1);
        } else {
            getViewState().onPocketsAccountFeesCurrentLoaded(null);
        }
    }

    @Override
    public void onPocketsAccountFeesError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPocketsAccountFeesCurrentError(errorMessage, error);
    }
}
