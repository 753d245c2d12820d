/*
 * Fetches registration details and reports them to a RegisterDetailsView. requestGetDetails stores
 * the request id and shows loading when existPendingTasks finds nothing pending for that id. It
 * then hands the request to a new RegisterDetailsModel wired to the callback field. The callback
 * hides loading under the same check, then passes the body or the failure to the view, so the
 * stored requestId is the state the call and its callbacks share.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterDetailsModel;

import app.view.callbacks.RegisterDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterGetDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterGetDetails;

@InjectViewState
public class RegisterGetDetailsPresenter extends BasePresenter<RegisterDetailsView> {

    /**
     * Holds the id of the latest request; a second call overwrites it, so a callback still due
     * from an earlier call checks pending tasks against the newer id.
     */
    public Integer requestId;

    /**
     * One callback object serves every model this presenter builds.
     */
    public final RegisterDetailsModel.RegisterDetailsCallback callback = new RegisterDetailsModel.RegisterDetailsCallback() {

        @Override
        public void onSuccess(Response<ResponseRegisterGetDetails> response) {
            // Loading is hidden only when existPendingTasks reports nothing pending for requestId;
            // otherwise the indicator stays up for the work still reported.
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null Response still reaches the view, as null; otherwise body() is passed, which
            // Retrofit leaves null for an unsuccessful status, so the view must accept null either
            // way.
            if (response != null) {
                getViewState().onRegisterDetailsLoaded(response.body());
            } else {
                getViewState().onRegisterDetailsLoaded(null);
            }
        }

        @Override
        public void onFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onRegisterDetailsFailed(message, error);
        }
    };

    public void requestGetDetails(int requestId, RequestRegisterGetDetails request) {
        RegisterDetailsModel model = new RegisterDetailsModel(callback);
        // Set before the fetch starts, so a callback, even one that runs at once, checks the
        // current id.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchRegisterDetails(requestId, false, null, request);
    }
}
