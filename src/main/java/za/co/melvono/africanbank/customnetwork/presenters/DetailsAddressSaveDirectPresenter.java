/*
 * Saves an address with DetailsAddressSaveDirectModel and reports back to the view.
 * requestSaveAddress, declared after the callbacks, is the entry point. It sets requestId, shows
 * loading unless BaseModel has pending tasks for that id, and calls fetchDetailsAddressSaveDirect
 * with this presenter as listener. The model replies through onDetailsAddressSaveDirectLoaded or
 * onError, which clear loading under the same check before forwarding.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DetailsAddressSaveDirectModel;

import app.view.callbacks.DetailsAddressSaveDirectView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsAddressSaveDirect;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsAddressSaveDirect;

@InjectViewState
public class DetailsAddressSaveDirectPresenter extends BasePresenter<DetailsAddressSaveDirectView> implements DetailsAddressSaveDirectModel.DetailsAddressSaveDirectListener {

    public Integer requestId;

    @Override
    public void onDetailsAddressSaveDirectLoaded(Response<ResponseDetailsAddressSaveDirect> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onDetailsAddressSaveDirect(response.body());
        } else {
            getViewState().onDetailsAddressSaveDirect(null);
        }
    }

    /**
     * The ErrorObj arrives as jsonElement and is passed on unchanged, along with the message, to
     * onDetailsAddressSaveDirectFailed.
     */
    @Override
    public void onError(String message, ErrorObj jsonElement) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDetailsAddressSaveDirectFailed(message, jsonElement);
    }

    public void requestSaveAddress(int requestId, RequestDetailsAddressSaveDirect request) {
        DetailsAddressSaveDirectModel detailsAddressSaveDirectModel = new DetailsAddressSaveDirectModel(this);
        this.requestId = requestId;
        // Only showLoading depends on this check, and the fetch on the next statement always runs.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        detailsAddressSaveDirectModel.fetchDetailsAddressSaveDirect(requestId, false, null, request);
    }
}
