/*
 * Sends a request to close user documents and reports the result to UserDocumentsCloseCallback.
 * requestClose stores the id, may show loading and calls UserDocumentsCloseModel.sendRequest with
 * the request. The model answers with onUserDocumentsCloseResponse or onUserDocumentsCloseFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.UserDocumentsCloseModel;

import app.view.callbacks.UserDocumentsCloseCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserDocumentsClose;

@InjectViewState
public class UserDocumentsClosePresenter extends BasePresenter<UserDocumentsCloseCallback> implements UserDocumentsCloseModel.UserDocumentsCloseListener {

    /**
     * Read by both callbacks; a newer requestClose replaces it.
     */
    public Integer requestId;

    public void requestClose(int requestId, RequestUserDocumentsClose request) {
        UserDocumentsCloseModel model = new UserDocumentsCloseModel(this);
        this.requestId = requestId;
        // Loading is toggled only when existPendingTasks(requestId) returns false.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.sendRequest(requestId, false, null, request);
    }

    @Override
    public void onUserDocumentsCloseResponse(Response<ResponseUserDocumentsClose> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The body goes to onUserDocumentsClosed, or null when the response is missing.
        if(response != null)
            getViewState().onUserDocumentsClosed(response.body());
        else
            getViewState().onUserDocumentsClosed(null);
    }


    @Override
    public void onUserDocumentsCloseFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Forwards the failure to the view method of the same name.
        getViewState().onUserDocumentsCloseFailed(message, error);
    }
}
