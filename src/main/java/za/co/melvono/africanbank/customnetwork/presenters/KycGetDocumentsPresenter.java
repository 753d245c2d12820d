/*
 * Fetches KYC documents by sending a RequestKycGetDocuments through KycGetDocumentsModel.fetch and
 * passes the reply to KycGetDocumentsView. run stores the id, shows the loader unless a task for
 * it is already pending, then starts the fetch. The callback field receives
 * onKycGetDocumentsSuccess or onKycGetDocumentsFailed from the model, hides the loader when no
 * task for the id remains, and calls the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycGetDocumentsModel;

import app.view.callbacks.KycGetDocumentsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycGetDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycGetDocuments;

@InjectViewState
public class KycGetDocumentsPresenter extends BasePresenter<KycGetDocumentsView> {
    public Integer requestId;

    public final KycGetDocumentsModel.KycGetDocumentsCallback callback = new KycGetDocumentsModel.KycGetDocumentsCallback() {
        @Override
        public void onKycGetDocumentsFailed(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onKycGetDocumentsFailed(message, error);
        }

        @Override
        public void onKycGetDocumentsSuccess(Response<ResponseKycGetDocuments> result) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // The view's onKycGetDocuments gets the body when a Response arrives and null
            // otherwise; the body itself can also be null, so the view must accept null.
            if (result != null) {
                getViewState().onKycGetDocuments(result.body());
            } else {
                getViewState().onKycGetDocuments(null);
            }
        }
    };

    public void run(int requestId, RequestKycGetDocuments requestKycGetDocuments) {
        KycGetDocumentsModel model = new KycGetDocumentsModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, requestKycGetDocuments);
    }
}
