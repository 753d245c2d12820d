package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelvonorShareModel;

import za.co.melvono.africanbank.customnetwork.views.SelvonorShareView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSelvoNorShapIdShare;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorShare;

/**
 * Shares the client's ShapID and hands the result, or the failure, to the view.
 */
@InjectViewState
public class SelvonorSharePresenter extends BasePresenter<SelvonorShareView> implements SelvonorShareModel.SelvonorShareListener {

    /**
     * Overwritten on every share; both replies test this latest id, not the id of the share they
     * answer.
     */
    public Integer requestId;

    public void shareShapId(int requestId, RequestSelvoNorShapIdShare request) {
        // A new SelvonorShareModel per share, reporting back to this presenter.
        SelvonorShareModel model = new SelvonorShareModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // The share request goes to the model as this presenter received it.
        model.requestShare(requestId, false, null, request);
    }

    @Override
    public void onSelvonorShareError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onSelvonorShareError(message, error);
    }

    @Override
    public void onSelvonorShareResponse(Response<ResponseSelvonorShare> response) {
        // Loading goes off before the view gets the result, unless another task under the id is
        // pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onSelvonorShareLoaded(response != null ? response.body() : null);
    }
}
