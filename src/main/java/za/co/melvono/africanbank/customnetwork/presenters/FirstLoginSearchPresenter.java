/*
 * Runs a first-login search and reports the outcome to the view. searchFirstLogin stores the id
 * and shows loading if BaseModel has no pending tasks for it. It then starts a
 * FirstLoginSearchModel with the presenter's callback field. That callback hides loading under the
 * same check on the stored id. It then passes the view either the body or the message and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FirstLoginSearchModel;

import app.view.callbacks.FirstLoginSearchView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSearch;

@InjectViewState
public class FirstLoginSearchPresenter extends BasePresenter<FirstLoginSearchView> {

    /**
     * Stored by searchFirstLogin so that the callback, which receives no id, can run the
     * pending-task check.
     */
    public Integer requestId;

    public final FirstLoginSearchModel.FirstLoginSearchCallback callback = new FirstLoginSearchModel.FirstLoginSearchCallback() {
        @Override
        public void onFailure(String responseMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onFirstLoginSearchError(responseMessage, error);
        }

        @Override
        public void onSuccess(Response<ResponseFirstLoginSearch> firstLoginSearchResponse) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // A null response becomes a null body, so the view still gets a loaded call.
            if (firstLoginSearchResponse != null)
                getViewState().onFirstLoginSearchLoaded(firstLoginSearchResponse.body());
            else getViewState().onFirstLoginSearchLoaded(null);
        }
    };

    public void searchFirstLogin(int requestId) {
        FirstLoginSearchModel model = new FirstLoginSearchModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) getViewState().showLoading();
        model.fetchFirstLoginSearch(requestId, false, null);
    }
}
