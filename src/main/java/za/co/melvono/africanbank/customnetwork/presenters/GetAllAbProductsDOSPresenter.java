/*
 * Loads the full product list for a GetAllAbProductsDosView by acting as its own AbProductsModel
 * listener. loadAllAbProductsDos stores the request id, shows loading when existPendingTasks is
 * false for that id, and hands the request body to a new model. The two callbacks then hide
 * loading under the same check on lastRequestId and forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AbProductsModel;

import app.view.callbacks.GetAllAbProductsDosView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAllAbProductsDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllAbProductsDos;

@InjectViewState
public class GetAllAbProductsDOSPresenter extends BasePresenter<GetAllAbProductsDosView>
        implements AbProductsModel.AbProductsListener {

    public Integer lastRequestId;

    /**
     * A new model is built for each call and not stored in a field; results come back through this
     * presenter's listener methods.
     */
    public void loadAllAbProductsDos(int requestId, RequestGetAllAbProductsDos getAllAbProductsDos) {
        AbProductsModel abProductsModel = new AbProductsModel(this);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        abProductsModel.fetchAbProducts(requestId, false, null, getAllAbProductsDos);
    }

    @Override
    public void onAbProductsLoaded(Response<ResponseGetAllAbProductsDos> response) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onResponseReceived(response.body());
        else getViewState().onResponseReceived(null);
    }

    @Override
    public void onAbProductsFailed(String requestId, ErrorObj error) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        getViewState().onAbProductsRequestFailed(requestId, error);
    }
}
