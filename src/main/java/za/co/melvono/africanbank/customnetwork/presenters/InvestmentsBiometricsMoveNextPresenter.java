/*
 * Sends a biometrics move-next request and passes the outcome to an
 * InvestmentsBiometricsMoveNextCallback view. moveNext stores the task id, shows loading and calls
 * fetch on a new InvestmentsBiometricsMoveNextModel that is given the callback field. That
 * anonymous listener hides loading, then forwards the body, or the message and error. Loading
 * changes only while BaseModel reports no pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentsBiometricsMoveNextModel;

import app.view.callbacks.InvestmentsBiometricsMoveNextCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;

@InjectViewState
public class InvestmentsBiometricsMoveNextPresenter extends BasePresenter<InvestmentsBiometricsMoveNextCallback> {
    /**
     * Written by moveNext and read inside the callback, which reaches it through the enclosing
     * presenter instance.
     */
    public Integer taskId;
    /**
     * Created once with the presenter and handed to every model that moveNext builds, so all
     * requests report back here.
     */
    public InvestmentsBiometricsMoveNextModel.InvestmentsBiometricsMoveNextListener callback = new InvestmentsBiometricsMoveNextModel.InvestmentsBiometricsMoveNextListener() {
        @Override
        public void onSuccess(Response<ResponseInvestmentsBiometricsMoveNext> response) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            if (response != null) {
                getViewState().onInvestmentsBiometricsMovedNext(response.body());
            } else {
                getViewState().onInvestmentsBiometricsMovedNext(null);
            }
        }

        @Override
        public void onFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            getViewState().onInvestmentsBiometricsMoveNextFailed(message, error);

        }
    };


    public void moveNext(int taskId, RequestInvestmentsBiometricsMoveNext request) {
        InvestmentsBiometricsMoveNextModel model = new InvestmentsBiometricsMoveNextModel(callback);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetch(taskId, false, null, request);
    }
}
