/*
 * Submits the stop request through StopByTransTypeModel under a caller's id, then in either
 * callback hides loading once no task with that id is pending and passes the body or the failure
 * to StopByTransTypeView.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.StopByTransTypeModel;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopByTransType;
import za.co.melvono.africanbank.customnetwork.views.StopByTransTypeView;

/**
 * Moxy presenter that submits a debit order stop by transaction type and reports the result.
 */
@InjectViewState
public class StopByTransTypePresenter extends BasePresenter<StopByTransTypeView> implements StopByTransTypeModel.StopByTransTypeListener {
    /**
     * Holds the id from the latest requestStopByType call; both callbacks read it, while
     * requestStopByType itself tests its own id argument.
     */
    public Integer requestId;

    public void requestStopByType(int id, RequestStopByTransType request) {
        StopByTransTypeModel model = new StopByTransTypeModel(this);
        requestId = id;
        // Loading appears only if no task is already pending under this id.
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        model.requestStopByTransType(id, false, null, request);
    }

    @Override
    public void onStopByTransTypeSuccess(Response<ResponseStopByTransType> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // A null response reaches the view as a null body.
        getViewState().onStopByTransTypeLoaded(response != null ? response.body() : null);
    }

    @Override
    public void onStopByTransTypeFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onStopByTransTypeError(message, error);
    }
}
