/*
 * Fetches the anti-phishing message and passes it to an AntiPhishingMessageView.
 * loadPhishingMessage stores the transaction id and shows loading unless BaseModel reports a
 * pending task for it. It has a new AntiPhishingMessageModel fetch with no request body. The model
 * answers through onAntiPhishingMessageLoaded or onAntiPhishingMessageFailed, which hide loading
 * under the same check before notifying the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AntiPhishingMessageModel;

import app.view.callbacks.AntiPhishingMessageView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAntiPhishingMessage;

@InjectViewState
public class PhishingMessagePresenter extends BasePresenter<AntiPhishingMessageView> implements AntiPhishingMessageModel.Listener {

    /**
     * Read by both handlers to decide whether to hide loading; each call to loadPhishingMessage
     * replaces it.
     */
    public Integer requestId;

    public void loadPhishingMessage(int idTransaction) {
        AntiPhishingMessageModel model = new AntiPhishingMessageModel(PhishingMessagePresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        model.fetchAntiPhishingMessage(idTransaction,false,null);
    }

    @Override
    public void onAntiPhishingMessageLoaded(Response<ResponseAntiPhishingMessage> response) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response and a null body both reach the view as null.
        if (response != null) {
            ResponseAntiPhishingMessage response1 = response.body();
            getViewState().onAntiPhishingMessageLoaded(response1);
        } else {
            getViewState().onAntiPhishingMessageLoaded(null);
        }
    }



    @Override
    public void onAntiPhishingMessageFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onAntiPhishingMessageError(errorMessage, error);
    }
}
