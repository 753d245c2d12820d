/*
 * Fetches the product description parameters through ParametersProductDescriptionModel and passes
 * the result or the failure to ParametersProductDescriptionView through the Moxy view state.
 * loadDescription must run first, because it stores the taskId that both callbacks read before
 * deciding whether to hide loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ParametersProductDescriptionModel;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseParametersProductDescription;
import za.co.melvono.africanbank.customnetwork.views.ParametersProductDescriptionView;

/**
 * Presenter for the product description parameters; the loading indicator is left alone while
 * another task with the same id is pending.
 */
@InjectViewState
public class ParametersProductDescriptionPresenter extends BasePresenter<ParametersProductDescriptionView>
        implements ParametersProductDescriptionModel.Callback {

    /**
     * Holds the last id passed to loadDescription; a second call replaces it.
     */
    public Integer taskId;

    public void loadDescription(int taskId) {
        ParametersProductDescriptionModel model = new ParametersProductDescriptionModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetchDescription(taskId, false, null);
    }

    @Override
    public void onDescriptionSuccess(Response<ResponseParametersProductDescription> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response gives the view a null body instead of throwing.
        getViewState().onParametersProductDescriptionReceived(response != null ? response.body() : null);
    }

    @Override
    public void onDescriptionFailure(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Failures go to showError48 after the same loading check that success uses.
        getViewState().showError48(msg, error);
    }
}
