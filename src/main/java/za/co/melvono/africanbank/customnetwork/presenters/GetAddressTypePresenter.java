/*
 * Fetches address types for a GetAddressTypeView. loadAddressType records the request id, may show
 * a loading indicator, and starts a GetAddressTypeModel fetch that reports back through
 * addressTypeListener. Both callbacks hide the indicator only when BaseModel.existPendingTasks
 * returns false for lastRequestId, then pass the response body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GetAddressTypeModel;

import app.view.callbacks.GetAddressTypeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAddressType;

@InjectViewState
public class GetAddressTypePresenter extends BasePresenter<GetAddressTypeView> {
    /**
     * Id of the latest loadAddressType call, read by both callbacks; a second call before the
     * first completes replaces it, so both callbacks then check the newer id.
     */
    public Integer lastRequestId;

    public final GetAddressTypeModel.GetAddressTypeListener addressTypeListener = new GetAddressTypeModel.GetAddressTypeListener() {

        @Override
        public void onError(String requestId, ErrorObj error) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            getViewState().onRequestFailed(requestId, error);
        }

        @Override
        public void onGetAddressTypeLoaded(Response<ResponseGetAddressType> response) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            // A null Response reaches the view as null; otherwise the body is passed, and Retrofit
            // leaves that null for unsuccessful HTTP responses.
            if (response != null)
                getViewState().onResponseReceived(response.body());
            else getViewState().onResponseReceived(null);
        }
    };

    public void loadAddressType(int requestId) {
        GetAddressTypeModel addressTypeModel = new GetAddressTypeModel(addressTypeListener);
        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        addressTypeModel.fetchGetAddressType(requestId, false, null);
    }
}
