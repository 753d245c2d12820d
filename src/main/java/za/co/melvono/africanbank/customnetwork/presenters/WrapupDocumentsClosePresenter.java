/*
 * Sends a wrap-up documents-close request and passes the result to the view.
 * loadWrapupDocumentsClose keeps the id, may show loading, and calls the method of the same name
 * on a new WrapupDocumentsCloseModel. The model's success callback delivers the body via
 * showDocumentsClosed. Its failure callback delivers the message and ErrorObj via showError.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.WrapupDocumentsCloseModel;

import app.view.callbacks.WrapupDocumentsCloseView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupDocumentsClose;

@InjectViewState
public class WrapupDocumentsClosePresenter extends BasePresenter<WrapupDocumentsCloseView> implements WrapupDocumentsCloseModel.Listener {

    public Integer requestId;

    public void loadWrapupDocumentsClose(int requestId, RequestWrapupDocumentsClose wrapupDocumentsCloseRequest) {
        WrapupDocumentsCloseModel model = new WrapupDocumentsCloseModel(this);
        this.requestId = requestId;

        // Loading is shown only when existPendingTasks is false for this id. A call made while
        // that id has pending tasks leaves the indicator untouched.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.loadWrapupDocumentsClose(requestId, false, null, wrapupDocumentsCloseRequest);
    }

    @Override
    public void onWrapupDocumentsCloseSuccess(Response<ResponseWrapupDocumentsClose> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response and Retrofit's null body for a non-2xx status both reach the view as
        // null.
        if (response != null)
            getViewState().showDocumentsClosed(response.body());
        else
            getViewState().showDocumentsClosed(null);
    }

    @Override
    public void onWrapupDocumentsCloseFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().showError(message, error);
    }
}
