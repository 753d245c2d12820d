/*
 * Uploads banking documents and reports the outcome to the view. requestDocumentsUploadBanking
 * creates a model with this presenter as callback, stores the id, shows loading unless tasks are
 * pending for that id, and calls load with the caller's request. The model then calls
 * onDocumentsUploadSuccess or onDocumentsUploadFailure, both of which hide loading only when no
 * task remains pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import models.DocumentsUploadBankingModel;

import app.view.callbacks.DocumentsUploadBankingView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;

@InjectViewState
public class DocumentsUploadBankingPresenter extends BasePresenter<DocumentsUploadBankingView> implements DocumentsUploadBankingModel.DocumentsUploadCallback {

    /**
     * Id of the last upload started; both callbacks check pending tasks against it.
     */
    public Integer requestId;

    @Override
    public void onDocumentsUploadSuccess(Response<ResponseDocumentsUploadBanking> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().showDocumentsUploadedBanking(response.body());
        else
            getViewState().showDocumentsUploadedBanking(null);
    }

    public void requestDocumentsUploadBanking(int requestId, RequestDocumentsUploadBanking documentsUploadBanking) {
        DocumentsUploadBankingModel model = new DocumentsUploadBankingModel(this);
        // Stored before load so a reply during or after it reads this id.
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.load(requestId, false, null, documentsUploadBanking);
    }

    @Override
    public void onDocumentsUploadFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onDocumentsUploadBankingFailed(message, error);
    }
}
