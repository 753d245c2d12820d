/*
 * Requests an electricity reprint from transaction history and forwards the result to
 * ElectricityReprintView. requestElectricityReprint stores the id, may show loading and calls
 * ElectricityReprintModel.fetch with the request. The model answers through onSuccess or onError;
 * each may hide loading and then passes on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ElectricityReprintModel;

import app.view.callbacks.ElectricityReprintView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;

@InjectViewState
public class TransactionHistoryElectricityReprintPresenter extends BasePresenter<ElectricityReprintView> implements ElectricityReprintModel.Listener {

    /**
     * Read by both callbacks to decide about hiding loading; a later request overwrites it.
     */
    public Integer requestId;


    public void requestElectricityReprint(int requestId, RequestTransactionHistoryElectricityReprint request) {
        ElectricityReprintModel model = new ElectricityReprintModel(this);
        this.requestId = requestId;
        // Loading appears only if existPendingTasks returns false for this id.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }


    @Override
    public void onSuccess(Response<ResponseTransactionHistoryElectricityReprint> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view receives null when there is no response, and also when Retrofit returns a null
        // body for an unsuccessful response.
        if (response != null)
            getViewState().onElectricityReprintReceived(response.body());
        else
            getViewState().onElectricityReprintReceived(null);
    }

    @Override
    public void onError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Errors here go to showError5, not to showError as in the other presenters.
        getViewState().showError5(message, error);
    }
}
