/*
 * Submits a RequestKycAddDocuments through KycAddDocumentsModel.fetch and reports the reply to
 * KycAddDocumentsView. run saves the id, shows the loader unless a task for that id is already
 * pending, builds a model around the callback field and starts the fetch. The callback then hides
 * the loader when nothing for the id is pending, and forwards either the body, null, or the error
 * message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycAddDocumentsModel;

import app.view.callbacks.KycAddDocumentsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycAddDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycAddDocuments;

@InjectViewState
public class KycAddDocumentsPresenter extends BasePresenter<KycAddDocumentsView> {
    public Integer requestId;

    /**
     * One listener is shared by every model this presenter creates; its methods read requestId at
     * call time, not the id the model was started with.
     */
    public final KycAddDocumentsModel.KycAddDocumentsCallback callback = new KycAddDocumentsModel.KycAddDocumentsCallback() {
        @Override
        public void onFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onKycAddDocumentsFailed(message, error);
        }

        @Override
        public void onSuccess(Response<ResponseKycAddDocuments> result) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if (result != null) {
                getViewState().onKycAddDocumentsReceived(result.body());
            } else {
                getViewState().onKycAddDocumentsReceived(null);
            }
        }
    };

    public void run(int requestId, RequestKycAddDocuments requestKycAddDocuments) {
        KycAddDocumentsModel model = new KycAddDocumentsModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, requestKycAddDocuments);
    }
}
