/*
 * Loads document types and passes them to the view. requestDocumentsTypes builds a model with this
 * presenter as callback, records the id, shows loading unless BaseModel reports pending tasks for
 * it, and calls fetch with true as second argument; the model replies through onSuccess or
 * onFailure, each hiding loading under the same check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsTypesModel;

import app.view.callbacks.DocumentsTypesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;

@InjectViewState
public class DocumentsTypesPresenter extends BasePresenter<DocumentsTypesView> implements DocumentsTypesModel.DocumentsTypesCallback {

    /**
     * Read by both callbacks; holds the id of the latest request only.
     */
    public Integer requestId;

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showDocumentsTypesError(message, error);
    }

    public void requestDocumentsTypes(int requestId, RequestDocumentsTypes documentsRequest) {
        DocumentsTypesModel model = new DocumentsTypesModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, true, null, documentsRequest);
    }

    @Override
    public void onSuccess(Response<ResponseDocumentsTypes> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view receives null both when no Response arrives and when Retrofit's body() is null
        // for an unsuccessful call.
        if (response != null)
            getViewState().showDocumentsTypes(response.body());
        else
            getViewState().showDocumentsTypes(null);
    }
}
