/*
 * Fetches credit consent data through CreditsConsentGetModel and hands it to a
 * CreditsConsentGetView. requestCreditBureau records requestId, may show loading, then starts the
 * model with this presenter as its callback. Later, onCreditsConsentSuccess or
 * onCreditsConsentFailure hides loading under the same existPendingTasks check and forwards either
 * the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsConsentGetModel;

import app.view.callbacks.CreditsConsentGetView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsConsentGet;

@InjectViewState
public class CreditBureauGetPresenter extends BasePresenter<CreditsConsentGetView>
        implements CreditsConsentGetModel.CreditsConsentGetCallback {

    public Integer requestId;

    public void requestCreditBureau(int requestId) {
        CreditsConsentGetModel model = new CreditsConsentGetModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.fetchCreditsConsent(requestId, false, null);
    }

    @Override
    public void onCreditsConsentSuccess(Response<ResponseCreditsConsentGet> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response reaches the view as null. A non-null one can still give a null body,
        // since Retrofit's body() returns null for an unsuccessful HTTP status.
        if (response != null) {
            getViewState().onCreditsConsentGet(response.body());
        } else {
            getViewState().onCreditsConsentGet(null);
        }
    }

    @Override
    public void onCreditsConsentFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        getViewState().onCreditsConsentGetFailed(message, error);
    }


}
