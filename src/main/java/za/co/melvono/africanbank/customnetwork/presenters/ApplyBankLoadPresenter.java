/*
 * Submits an application request through ApplyBankLoadModel and passes the answer to
 * ApplyBankLoadView. loadApplication stores the request id and shows loading when BaseModel has no
 * pending task for that id. It then calls fetch on a new model that has this presenter as its
 * listener, passing the request object. onApplyBankLoadResponse and onApplyBankLoadError each hide
 * loading only when no task is pending for the stored id. They then give the view the body, or the
 * message and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankLoadModel;

import app.view.callbacks.ApplyBankLoadView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;

@InjectViewState
public class ApplyBankLoadPresenter extends BasePresenter<ApplyBankLoadView> implements ApplyBankLoadModel.Listener {

    /**
     * Shared between loadApplication and the callbacks; it holds only the most recent id.
     */
    public Integer requestId;

    public void loadApplication(int requestId, RequestApplyBankLoad applyBankLoad) {
        ApplyBankLoadModel applyBankLoadModel = new ApplyBankLoadModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        applyBankLoadModel.fetch(requestId, false, null, applyBankLoad);

    }


    @Override
    public void onApplyBankLoadResponse(Response<ResponseApplyBankLoad> responseApplyBankLoadResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // The view receives null either for a null Response or when body() is null, as Retrofit
        // gives for an unsuccessful status.
        if (responseApplyBankLoadResponse != null) {
            getViewState().onApplyBankLoadLoaded(responseApplyBankLoadResponse.body());
        } else {
            getViewState().onApplyBankLoadLoaded(null);
        }
    }

    @Override
    public void onApplyBankLoadError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onApplyBankLoadError(message,error);

    }
}
