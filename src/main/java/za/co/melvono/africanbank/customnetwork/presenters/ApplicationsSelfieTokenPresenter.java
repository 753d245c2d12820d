/*
 * Requests a selfie token for a task id and passes the result to SelfieTokenView through
 * onSelfieTokenLoaded or onSelfieTokenFailed. A new SelfieTokenModel is built per request around
 * the final callback field. That anonymous listener reads the presenter's current taskId when
 * deciding whether to hide the loading indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelfieTokenModel;

import app.view.callbacks.SelfieTokenView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieToken;

@InjectViewState
public class ApplicationsSelfieTokenPresenter extends BasePresenter<SelfieTokenView> {
    /**
     * Shared by every request; a later requestToken call changes the id the listener checks for
     * replies still outstanding from an earlier one.
     */
    public Integer taskId;

    public void requestToken(int id, RequestApplicationsSelfieToken requestApplicationsSelfie) {
        SelfieTokenModel selfieTokenModel = new SelfieTokenModel(callback);
        taskId = id;

        // The check runs before fetch, so it reflects only tasks already pending under this id
        // when the request starts.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        selfieTokenModel.fetch(id, false, null, requestApplicationsSelfie);
    }

    public final SelfieTokenModel.SelfieTokenListener callback =
        new SelfieTokenModel.SelfieTokenListener() {

            @Override
            public void onFailure(String message, ErrorObj error) {
                if (!BaseModel.existPendingTasks(taskId))
                    getViewState().hideLoading();


                getViewState().onSelfieTokenFailed(message, error);
            }

            @Override
            public void onSuccess(Response<ResponseApplicationsSelfieToken> response) {
                if (!BaseModel.existPendingTasks(taskId))
                    getViewState().hideLoading();

                if (response != null) {
                    getViewState().onSelfieTokenLoaded(response.body());
                } else {
                    getViewState().onSelfieTokenLoaded(null);
                }
            }
        };
}
