/*
 * Loads logs described by a RequestLogs and shows them in the view. loadLogs stores the task id,
 * shows loading if BaseModel reports no pending tasks for it, and calls fetchLogs on a new
 * LogsModel that reports to this presenter. onLogsLoaded passes the body or null to showLogs, and
 * onLogsFailed passes message and ErrorObj to showError. Each hides loading only when the same
 * check is false.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LogsModel;

import app.view.callbacks.LogsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLogs;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLogs;

@InjectViewState
public class LogsPresenter extends BasePresenter<LogsView> implements LogsModel.Listener{

    /**
     * Read by both listener methods. It stays null until loadLogs sets it.
     */
    public Integer taskId;

    public void loadLogs(int taskId, RequestLogs requestLogs){
        LogsModel logsModel = new LogsModel(this);
        // Stored before fetchLogs, so a callback fired during that call checks this id.
        this.taskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        logsModel.fetchLogs(taskId,false,null,requestLogs);

    }

    @Override
    public void onLogsFailed(String message, ErrorObj errObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().showError(message,errObj);
    }

    @Override
    public void onLogsLoaded(Response<ResponseLogs> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // showLogs gets null when the Response is null and also when body() is null.
        if(response != null){
            getViewState().showLogs(response.body());
        }else{
            getViewState().showLogs(null);
        }
    }
}
