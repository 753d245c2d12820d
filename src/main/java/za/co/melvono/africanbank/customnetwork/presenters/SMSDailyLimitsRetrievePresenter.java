/*
 * Retrieves SMS daily limits and relays the result to the view state. retrieveDailyLimits stores
 * the task id, may show loading, and calls sendRequest on a new SMSDailyLimitsRetrieveModel with
 * this presenter as its ResultListener. onSuccess and onFailure are declared first in the file,
 * but they run only after that request. Each hides loading when BaseModel.existPendingTasks
 * reports false for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SMSDailyLimitsRetrieveModel;

import app.view.callbacks.SmsDailyLimitsRetrieveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsRetrieve;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsRetrieve;

@InjectViewState
public class SMSDailyLimitsRetrievePresenter extends BasePresenter<SmsDailyLimitsRetrieveView> implements SMSDailyLimitsRetrieveModel.ResultListener {

    /**
     * Holds the id from the latest retrieveDailyLimits call; a callback from an earlier call
     * checks this newer id.
     */
    public Integer taskId;

    @Override
    public void onFailure(String errorCode, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The error code and ErrorObj are passed to the view unchanged.
        getViewState().onSmsDailyLimitsRetrieveFailed(errorCode, errorObj);

    }

    @Override
    public void onSuccess(Response<ResponseSMSDailyLimitsRetrieve> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The view gets null both for a null Response and for a Retrofit body() that is null.
        if (response != null) {
            getViewState().onSmsDailyLimitsRetrieve(response.body());
        } else {
            getViewState().onSmsDailyLimitsRetrieve(null);
        }
    }

    public void retrieveDailyLimits(int taskId, RequestSMSDailyLimitsRetrieve smsDailyLimitsRetrieve) {
        SMSDailyLimitsRetrieveModel model = new SMSDailyLimitsRetrieveModel(this);
        this.taskId = taskId;
        // Loading is requested only when no pending task is reported for this id; otherwise the
        // request still starts without it.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.sendRequest(taskId, false, null, smsDailyLimitsRetrieve);
    }
}
