/*
 * Requests an Isiko token through IsikoTokenModel and relays the result to IsikoTokenView. The
 * model reports to the callback field rather than to the presenter itself. run takes only an id
 * and no request body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.IsikoTokenModel;

import app.view.callbacks.IsikoTokenView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIsikoToken;

@InjectViewState
public class IsikoTokenPresenter extends BasePresenter<IsikoTokenView> {

    public Integer requestId;

    /**
     * Created once with the presenter and handed to every model that run builds; it reads
     * requestId when called, so it sees the value stored by the latest run.
     */
    public final IsikoTokenModel.IsikoTokenListener callback = new IsikoTokenModel.IsikoTokenListener() {
        @Override
        public void onFailure(String errorMsg, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onIsikoTokenFailed(errorMsg,errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseIsikoToken> result) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // Retrofit returns a null body for unsuccessful HTTP responses, so the view may get
            // null from either branch.
            if (result != null) {
                getViewState().onIsikoTokenReceived(result.body());
            } else {
                getViewState().onIsikoTokenReceived(null);
            }
        }
    };

    public void run(int requestId) {
        IsikoTokenModel model = new IsikoTokenModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null);
    }

}
