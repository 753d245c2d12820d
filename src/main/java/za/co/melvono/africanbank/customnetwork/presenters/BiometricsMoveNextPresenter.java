/*
 * Asks BiometricsMoveNextModel to advance the biometrics step and relays the reply to the view
 * state. Instead of implementing the listener itself, the presenter holds one listener object, and
 * every model it creates is given that same object. moveNext sets requestId before fetching, and
 * the listener's methods read that field from the presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BiometricsMoveNextModel;

import app.view.callbacks.BiometricsMoveNextView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;

@InjectViewState
public class BiometricsMoveNextPresenter extends BasePresenter<BiometricsMoveNextView> {

    public Integer requestId;

    /**
     * Created once per presenter and reused by every model; its methods read the current
     * requestId, so a later moveNext call affects how an earlier reply handles loading.
     */
    public final BiometricsMoveNextModel.Listener moveNextCallback = new BiometricsMoveNextModel.Listener() {
        @Override
        public void onSuccess(Response<ResponseBiometricsMoveNext> response) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null response is passed on as a null body, not reported as a failure.
            if (response != null) {
                getViewState().onBiometricsMoveNext(response.body());
            } else {
                getViewState().onBiometricsMoveNext(null);
            }
        }

        @Override
        public void onError(String errorMessage, ErrorObj errorCause) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onBiometricsMoveNextFailed(errorMessage, errorCause);
        }
    };

    public void moveNext(int requestId, RequestBiometricsMoveNext requestObj) {
        BiometricsMoveNextModel model = new BiometricsMoveNextModel(moveNextCallback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Sent with null headers and a false flag.
        model.fetch(requestId, false, null, requestObj);
    }
}
