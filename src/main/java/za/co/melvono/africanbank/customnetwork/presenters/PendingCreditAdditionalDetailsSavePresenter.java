/*
 * Runs one save of pending credit additional details and reports the result to the view.
 * requestSave records the application id, may show loading, and hands the request to a
 * PendingCreditAdditionalDetailsSaveModel, which reports back through the two listener callbacks.
 * Both callbacks use the same test to decide whether to hide loading, then forward either the
 * error or the response body to the view state. The taskId field is the only state shared between
 * the request and its callbacks.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditAdditionalDetailsSaveModel;

import app.view.callbacks.PendingAdditionalDetailsSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditAdditionalDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsSave;

@InjectViewState
public class PendingCreditAdditionalDetailsSavePresenter extends BasePresenter<PendingAdditionalDetailsSaveView> implements PendingCreditAdditionalDetailsSaveModel.PendingCreditAdditionalDetailsSaveListener {

    /**
     * Holds the id of the latest request. A new requestSave overwrites it, so callbacks from an
     * earlier request check pending tasks against the newer id.
     */
    public Integer taskId;

    @Override
    public void onPendingAdditionalDetailsSaveFailure(String errorMessage, ErrorObj error) {
        // Loading is hidden only when BaseModel.existPendingTasks reports false for taskId. This
        // is the same test that decided whether to show it.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onPendingAdditionalDetailsSaveFailure(errorMessage,error);
    }

    /**
     * Each call builds a new model with this presenter as its listener. Example: requestSave(42,
     * body) sets taskId to 42, shows loading if existPendingTasks(42) is false, then calls
     * fetch(42, false, null, body).
     */
    public void requestSave(int creditApplicationId, RequestPendingCreditAdditionalDetailsSave model) {
        PendingCreditAdditionalDetailsSaveModel pendingCreditAdditionalDetailsSave = new PendingCreditAdditionalDetailsSaveModel(this);
        // This is set before the model call so that the callbacks have an id to check.
        taskId = creditApplicationId;
        if(!BaseModel.existPendingTasks(creditApplicationId))
            getViewState().showLoading();
        pendingCreditAdditionalDetailsSave.fetch(creditApplicationId, false, null, model);
    }

    @Override
    public void onPendingAdditionalDetailsSaveSuccess(Response<ResponsePendingAdditionalDetailsSave> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response and a Response whose body() is null (Retrofit returns null for a non-2xx
        // reply) both reach the view as null, so the view must handle null.
        if (response != null) {
            getViewState().onPendingAdditionalDetailsSaveLoaded(response.body());
        } else {
            getViewState().onPendingAdditionalDetailsSaveLoaded(null);
        }
    }
}
