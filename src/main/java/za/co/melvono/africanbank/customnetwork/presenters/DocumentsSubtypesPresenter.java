/*
 * Loads document subtypes and shows them in the view. requestDocumentsSubtypes creates a model
 * with this presenter as listener, stores the id, shows loading unless tasks are pending for it,
 * and calls sendRequest; the model answers with onDocumentsSubtypesResponse or
 * onDocumentsSubtypesFailed. Both hide loading only once no task is pending for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsSubtypesModel;

import app.view.callbacks.DocumentsSubtypesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;

@InjectViewState
public class DocumentsSubtypesPresenter extends BasePresenter<DocumentsSubtypesView> implements DocumentsSubtypesModel.DocumentsSubtypesListener {

    /**
     * Latest request id; overwritten by each call and read by both callbacks.
     */
    public Integer requestId;

    public void requestDocumentsSubtypes(int requestId, RequestDocumentsSubtypes requestDocument) {
        DocumentsSubtypesModel model = new DocumentsSubtypesModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // Second argument is true here, while the download and upload presenters pass false.
        model.sendRequest(requestId, true, null, requestDocument);
    }

    @Override
    public void onDocumentsSubtypesResponse(Response<ResponseDocumentsSubtypes> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().showDocumentsSubtypes(response.body());
        else
            getViewState().showDocumentsSubtypes(null);
    }

    @Override
    public void onDocumentsSubtypesFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showDocumentsSubtypesError(message, error);
    }
}
