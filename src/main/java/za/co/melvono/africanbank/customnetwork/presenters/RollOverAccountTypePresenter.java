/*
 * Loads roll-over account types with no request body and passes them to the view.
 * loadRollOverAccountType records the tag and starts RollOverAccountTypeModel with this presenter
 * as listener. The response and failure callbacks each hide loading once BaseModel has no pending
 * task for requestId, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RollOverAccountTypeModel;

import app.view.callbacks.RollOverAccountTypeCallback;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverAccountType;

@InjectViewState
public class RollOverAccountTypePresenter extends BasePresenter<RollOverAccountTypeCallback> implements RollOverAccountTypeModel.RollOverAccountTypeListener {

    public Integer requestId;

    public void loadRollOverAccountType(int tag) {
        RollOverAccountTypeModel model = new RollOverAccountTypeModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        // This call passes true as the second argument, unlike the false used by the rewards
        // presenters.
        model.sendRequest(tag, true, null);
    }

    @Override
    public void onRollOverAccountTypeResponse(Response<ResponseRollOverAccountType> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response is reported to the view as a null payload.
        if (response != null)
            getViewState().onRollOverAccountTypeLoaded(response.body());
        else
            getViewState().onRollOverAccountTypeLoaded(null);
    }

    @Override
    public void onRollOverAccountTypeFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRollOverAccountTypeFailed(errorMessage, errorObj);
    }

}
