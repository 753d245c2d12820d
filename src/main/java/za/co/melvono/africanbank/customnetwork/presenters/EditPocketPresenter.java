/*
 * Sends a pocket edit request and passes its outcome to the view. submitEditPocket stores the
 * screen id and shows loading unless BaseModel already reports pending tasks for that id. It then
 * starts a new EditPocketModel that calls back into this presenter. onSuccess and onFailure check
 * the same stored id and hide loading only when no tasks remain pending. They then pass the
 * response body or the error on to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.EditPocketModel;

import app.view.callbacks.EditPocketView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEditPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEditPocket;

@InjectViewState
public class EditPocketPresenter extends BasePresenter<EditPocketView> implements EditPocketModel.EditPocketListener {
    /**
     * Set on each submit and read by both callbacks for their pending-task check.
     */
    public Integer screenId;

    public void submitEditPocket(int screenId, RequestEditPocket requestEditPocket) {
        // A new model is built on every submit, and each one reports to this same presenter.
        EditPocketModel model = new EditPocketModel(this);
        this.screenId = screenId;
        if (!BaseModel.existPendingTasks(screenId)) {
            getViewState().showLoading();
        }
        model.fetch(screenId, false, null, requestEditPocket);
    }

    @Override
    public void onFailure(String dataLogin, ErrorObj error) {
        if (!BaseModel.existPendingTasks(screenId)) {
            getViewState().hideLoading();
        }
        getViewState().onEditPocketFailed(dataLogin, error);
    }

    @Override
    public void onSuccess(Response<ResponseEditPocket> data) {
        if (!BaseModel.existPendingTasks(screenId)) {
            getViewState().hideLoading();
        }
        // A null response still reaches the view, as a null body.
        if (data != null) {
            getViewState().onEditPocketLoaded(data.body());
        } else {
            getViewState().onEditPocketLoaded(null);
        }
    }
}
