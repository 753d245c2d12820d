/*
 * Fetches a token with no request body and passes the result to TokenView. requestToken stores the
 * id, may show loading and calls TokenModel.fetchToken. The model then calls onTokenSuccess or
 * onTokenFailure on this presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.TokenModel;

import app.view.callbacks.TokenView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;

@InjectViewState
public class TokenPresenter extends BasePresenter<TokenView> implements TokenModel.TokenCallback {

    /**
     * Set on every requestToken call and read in both callbacks; a newer call replaces it.
     */
    public Integer requestId;

    public void requestToken(int requestId) {
        TokenModel model = new TokenModel(this);
        this.requestId = requestId;
        // The loading indicator is toggled only when existPendingTasks(requestId) returns false.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchToken(requestId, false, null);
    }

    @Override
    public void onTokenSuccess(Response<ResponseToken> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null body, whether from a null response or a failed one, reaches onTokenReceived as
        // null.
        if (response != null)
            getViewState().onTokenReceived(response.body());
        else
            getViewState().onTokenReceived(null);
    }

    @Override
    public void onTokenFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(message, error);
    }
}
