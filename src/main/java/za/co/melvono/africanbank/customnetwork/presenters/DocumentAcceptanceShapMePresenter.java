/*
 * Submits a document acceptance request and turns its outcome into view commands.
 * requestDocumentAcceptance builds a model around the callback field, stores the id, shows loading
 * unless BaseModel already reports pending tasks for that id, then submits. The model answers
 * through one of the callback's two methods, which hide loading under the same pending-task check
 * and forward either the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentAcceptanceShapMeModel;

import app.view.callbacks.DocumentAcceptanceShapMeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentAcceptanceShapMe;

@InjectViewState
public class DocumentAcceptanceShapMePresenter extends BasePresenter<DocumentAcceptanceShapMeView> {

    /**
     * Written by each request and read by both callback methods; a newer request replaces it, so
     * an older reply checks the newer id.
     */
    public Integer requestId;

    public void requestDocumentAcceptance(int requestId) {
        DocumentAcceptanceShapMeModel model = new DocumentAcceptanceShapMeModel(callback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.submitDocumentAcceptanceShapMe(requestId, false, null);
    }

    public final DocumentAcceptanceShapMeModel.DocumentAcceptanceShapMeListener callback = new DocumentAcceptanceShapMeModel.DocumentAcceptanceShapMeListener() {
        @Override
        public void onDocumentAcceptanceFailed(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().onRequestFailed(message, error);
        }

        @Override
        public void onDocumentAcceptanceReceived(Response<ResponseDocumentAcceptanceShapMe> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            // A null Response and a Retrofit Response with no body (as on an unsuccessful call)
            // both reach the view as null.
            if (response != null)
               getViewState().onResponseReceived(response.body());
            else
                getViewState().onResponseReceived(null);
        }
    };

}
