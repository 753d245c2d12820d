/*
 * Loads the pocket account fee parameters and relays them to a PocketsAccountFeesParametersView.
 * loadPocketsAccountFeesParameters takes the id as request, stores it, and shows loading unless
 * BaseModel reports a pending task for it. It then starts a new PocketsAccountFeesParametersModel
 * with the given RequestEmpty. The model answers through the success or failure callback, and each
 * hides loading under the same check, then notifies the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.PocketsAccountFeesParametersModel;

import app.view.callbacks.PocketsAccountFeesParametersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesParameters;

@InjectViewState
public class PocketsAccountFeesParametersPresenter extends BasePresenter<PocketsAccountFeesParametersView> implements PocketsAccountFeesParametersModel.Listener {

    public Integer requestId;

    /**
     * The parameter named request is the transaction id; it is used both for requestId and for the
     * pending-task check.
     */
    public void loadPocketsAccountFeesParameters(int request, RequestEmpty requestEmpty) {
        PocketsAccountFeesParametersModel model = new PocketsAccountFeesParametersModel(PocketsAccountFeesParametersPresenter.this);
        requestId = request;
        if (!BaseModel.existPendingTasks(request)) {
            getViewState().showLoading();
        }
        model.loadPocketsAccountFeesParameters(request, true, null, requestEmpty);
    }

    @Override
    public void onPocketsAccountFeesParametersFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPocketsAccountFeesParametersError(errorMessage, error);
    }

    @Override
    public void onPocketsAccountFeesParametersSuccess(Response<ResponsePocketsAccountFeesParameters> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response and a null body both reach the view as null, so the view must allow for
        // that case.
        if (response != null) {
            ResponsePocketsAccountFeesParameters response1 = response.body();
            getViewState().onPocketsAccountFeesParametersLoaded(response1);
        } else {
            getViewState().onPocketsAccountFeesParametersLoaded(null);
        }
    }

}
