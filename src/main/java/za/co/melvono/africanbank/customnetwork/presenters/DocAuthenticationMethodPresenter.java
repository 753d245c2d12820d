/*
 * Asks DocAuthenticationMethodTask for a document authentication method and passes the result to
 * the view. The presenter does not implement the listener itself. It hands the task the callback
 * field, an anonymous listener whose methods reach the presenter's view state and requestId.
 * requestAuthMethod sets requestId and may show loading. The listener later hides loading when
 * BaseModel has nothing pending for that id, then forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocAuthenticationMethodTask;

import app.view.callbacks.DocAuthenticationMethodView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocAuthenticationMethod;

@InjectViewState
public class DocAuthenticationMethodPresenter extends BasePresenter<DocAuthenticationMethodView> {

    public Integer requestId;

    /**
     * Lets the anonymous listener read requestId from the given enclosing presenter. It returns
     * the field's current value, which is null before any request.
     */
    public static Integer getRequestId(DocAuthenticationMethodPresenter presenter) {
        return presenter.requestId;
    }

    public void requestAuthMethod(int requestId, RequestDocAuthenticationMethod request) {
        // callback is declared below but is assigned when the presenter is constructed, so it is
        // already set here.
        DocAuthenticationMethodTask model = new DocAuthenticationMethodTask(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.execute(requestId, false, null, request);
    }

    public DocAuthenticationMethodTask.Listener callback = new DocAuthenticationMethodTask.Listener() {
        @Override
        public void onDocAuthenticationMethodFailed(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(getRequestId(DocAuthenticationMethodPresenter.this))) {
                getViewState().hideLoading();
            }
            getViewState().onRequestFailed(message, errorObj);
        }

        @Override
        public void onDocAuthenticationMethodSuccess(Response<ResponseDocAuthenticationMethod> response) {
            if (!BaseModel.existPendingTasks(getRequestId(DocAuthenticationMethodPresenter.this))) {
                getViewState().hideLoading();
            }
            if (response != null) {
                getViewState().onResponseReceived(response.body());
            } else {
                getViewState().onResponseReceived(null);
            }
        }
    };
}
