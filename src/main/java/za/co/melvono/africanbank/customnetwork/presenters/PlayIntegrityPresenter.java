/*
 * Sends a Play Integrity request and reports the result to a PlayIntegrityView, without any
 * loading indicator. checkPlayIntegrity gives a new PlayIntegrityModel the callback it is passed,
 * not this presenter. The onSuccess and onFailure methods here therefore run only when the caller
 * passes this presenter as that callback.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PlayIntegrityModel;

import app.view.callbacks.PlayIntegrityView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPlayIntegrity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePlayIntegrity;

@InjectViewState
public class PlayIntegrityPresenter extends BasePresenter<PlayIntegrityView> implements PlayIntegrityModel.PlayIntegrityCallback {

    public Integer requestId;

    public void checkPlayIntegrity(int idTransaction,RequestPlayIntegrity requestPlayIntegrity, PlayIntegrityModel.PlayIntegrityCallback callback) {
        PlayIntegrityModel model = new PlayIntegrityModel(callback);
        requestId = idTransaction;
        model.fetch(idTransaction,false,null,requestPlayIntegrity);
    }

    @Override
    public void onSuccess(Response<ResponsePlayIntegrity> response) {
        // A null response, or a Retrofit body that is null for an unsuccessful call, reaches the
        // view as null.
        if (response != null) {
            ResponsePlayIntegrity body = response.body();
            getViewState().onPlayIntegrityLoaded(body);
        } else {
            getViewState().onPlayIntegrityLoaded(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        getViewState().onPlayIntegrityError(message, error);
    }
}
