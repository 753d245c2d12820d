/*
 * Fetches a wealth-assistant token and hands the result to the view. Unlike its sibling
 * presenters, this class does not implement the model's listener itself. The final callback field
 * does that, and every WealthAssistantTokenModel built in loadToken reports to that single
 * instance. The callback reads the id stored by loadToken through getRequestId. It uses that id to
 * decide whether to hide loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.WealthAssistantTokenModel;

import app.view.callbacks.WealthAssistantTokenView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWealthAssistantToken;

@InjectViewState
public class WealthAssistantTokenPresenter extends BasePresenter<WealthAssistantTokenView> {

    public Integer requestId;

    /**
     * The listener is an anonymous inner class. WealthAssistantTokenPresenter.this names the
     * enclosing presenter, and getViewState resolves to that presenter's view state.
     */
    public final WealthAssistantTokenModel.WealthAssistantTokenListener callback = new WealthAssistantTokenModel.WealthAssistantTokenListener() {
        @Override
        public void onWealthAssistantTokenSuccess(Response<ResponseWealthAssistantToken> response) {
            if (!BaseModel.existPendingTasks(getRequestId(WealthAssistantTokenPresenter.this)))
                getViewState().hideLoading();
            if (response != null)
                getViewState().onResponseReceived(response.body());
            else
                getViewState().onResponseReceived(null);
        }

        @Override
        public void onWealthAssistantTokenFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(getRequestId(WealthAssistantTokenPresenter.this)))
                getViewState().hideLoading();
            getViewState().onRequestFailed(message, error);
        }
    };

    /**
     * A static accessor for the callback. It returns the id set by the latest loadToken, and
     * returns null if loadToken has not run.
     */
    public static Integer getRequestId(WealthAssistantTokenPresenter presenter) {
        return presenter.requestId;
    }

    public void loadToken(int requestId) {
        WealthAssistantTokenModel model = new WealthAssistantTokenModel(callback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // No request object is sent. fetch receives only the id and the two fixed arguments.
        model.fetch(requestId, false, null);
    }
}
