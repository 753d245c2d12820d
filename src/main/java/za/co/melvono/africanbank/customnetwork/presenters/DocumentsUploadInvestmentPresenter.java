/*
 * Uploads investment documents and sends the outcome to the view. requestDocumentsUploadInvestment
 * gives a new model this presenter as listener, records the id, shows loading unless tasks are
 * pending for it, and calls requestUpload. The model replies with
 * onDocumentsUploadInvestmentResponse or onDocumentsUploadInvestmentError, and each hides loading
 * under the same check before notifying the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsUploadInvestmentModel;

import app.view.callbacks.DocumentsUploadInvestmentView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;

@InjectViewState
public class DocumentsUploadInvestmentPresenter extends BasePresenter<DocumentsUploadInvestmentView> implements DocumentsUploadInvestmentModel.DocumentsUploadInvestmentListener {

    /**
     * Shared by the request method and both callbacks; it holds only the id of the most recent
     * upload.
     */
    public Integer requestId;

    @Override
    public void onDocumentsUploadInvestmentError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onDocumentsUploadInvestmentFailed(message, error);
    }

    public void requestDocumentsUploadInvestment(int requestId, RequestDocumentsUploadInvestment requestDocuments) {
        DocumentsUploadInvestmentModel model = new DocumentsUploadInvestmentModel(this);
        // Set before requestUpload so that a reply, however early, reads this upload's id.
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.requestUpload(requestId, false, null, requestDocuments);
    }

    @Override
    public void onDocumentsUploadInvestmentResponse(Response<ResponseDocumentsUploadInvestment> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Either no Response or a Retrofit Response with no body, as on an unsuccessful call,
        // leads the view to receive null.
        if (response != null)
            getViewState().showDocumentsUploadedInvestment(response.body());
        else
            getViewState().showDocumentsUploadedInvestment(null);
    }
}
