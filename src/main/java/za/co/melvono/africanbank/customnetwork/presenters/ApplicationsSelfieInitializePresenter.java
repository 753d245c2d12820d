/*
 * Starts the selfie initialize request for a task id and reports its outcome to
 * ApplicationsSelfieView. The presenter does not implement the model callback itself; it hands
 * SelfieInitializeModel the anonymous callback field, whose methods reach back into the presenter
 * for taskId and getViewState. Loading is shown before the fetch and hidden on reply, each time
 * only when BaseModel.existPendingTasks finds nothing for taskId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelfieInitializeModel;

import app.view.callbacks.ApplicationsSelfieView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;

@InjectViewState
public class ApplicationsSelfieInitializePresenter extends BasePresenter<ApplicationsSelfieView> {
    public Integer taskId;

    public void requestInitialize(int id, RequestApplicationsSelfieInitialize requestApplicationsSelfie){
        // callback is assigned when the presenter is constructed, so it is already set here even
        // though it is declared further down.
        SelfieInitializeModel selfieInitializeModel = new SelfieInitializeModel(callback);
        taskId = id;

        if(!BaseModel.existPendingTasks(taskId)) getViewState().showLoading();

        selfieInitializeModel.fetch(id, false, null, requestApplicationsSelfie);
    }

    public final SelfieInitializeModel.SelfieInitializeCallback callback =
            new SelfieInitializeModel.SelfieInitializeCallback() {
                @Override
                public void onFailure(String message, ErrorObj error) {
                    if(!BaseModel.existPendingTasks(taskId)) getViewState().hideLoading();
                    getViewState().onSelfieInitializeFailed(message, error);
                }

                @Override
                public void onSuccess(Response<ResponseApplicationsSelfieInitialize> response) {
                    if(!BaseModel.existPendingTasks(taskId)) getViewState().hideLoading();
                    // body() can itself be null, so showSelfieInitialized must accept null either
                    // way.
                    if (response != null) {
                        getViewState().showSelfieInitialized(response.body());
                    } else {
                        getViewState().showSelfieInitialized(null);
                    }
                }
            };
}
