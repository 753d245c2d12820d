/*
 * Requests the confirmed-supplier list for a GetAllConfirmedSuppliersDosView, with the presenter
 * itself as the ConfirmedSuppliersModel listener. loadConfirmedSuppliersDos sends a RequestEmpty
 * body. The failure and loaded callbacks each clear the loading indicator only when
 * existPendingTasks is false for lastRequestId, then forward the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.ConfirmedSuppliersModel;

import app.view.callbacks.GetAllConfirmedSuppliersDosView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllConfirmedSuppliersDos;

@InjectViewState
public class GetAllConfirmedSuppliersDOSPresenter extends BasePresenter<GetAllConfirmedSuppliersDosView>
        implements ConfirmedSuppliersModel.ConfirmedSuppliersListener {
    public Integer lastRequestId;

    @Override
    public void onConfirmedSuppliersFailed(String requestId, ErrorObj error) {
        // The check uses lastRequestId, not the String requestId passed in, so with ids 3 and then
        // 4 started, a failure of 3 tests id 4.
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        getViewState().onRequestFailed(requestId, error);
    }

    /**
     * Sets lastRequestId before starting the fetch, so any callback caused by this fetch reads the
     * new id.
     */
    public void loadConfirmedSuppliersDos(int requestId, RequestEmpty getAllConfirmedSupplierDos) {
        ConfirmedSuppliersModel confirmedSuppliersModel = new ConfirmedSuppliersModel(this);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        confirmedSuppliersModel.fetchConfirmedSuppliers(requestId, false, null, getAllConfirmedSupplierDos);
    }

    @Override
    public void onConfirmedSuppliersLoaded(Response<ResponseGetAllConfirmedSuppliersDos> response) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onResponseReceived(response.body());
        else getViewState().onResponseReceived(null);
    }
}
