/*
 * Sends a suburb-list request through ApplyBankSuburbListModel and relays the outcome to the view.
 * requestBankSuburbList stores the task id, may show the loader, and starts the fetch with this
 * presenter as listener. The model then answers through onSuccess or onFailure. Each callback may
 * hide the loader and then passes on the body or the error. The taskId field is the only state the
 * request method shares with the callbacks.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankSuburbListModel;

import app.view.callbacks.ApplyBankSuburbListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;

@InjectViewState
public class ApplyBankSuburbListPresenter extends BasePresenter<ApplyBankSuburbListView> implements ApplyBankSuburbListModel.ApplyBankSuburbListListener {

    /**
     * Holds the id of the latest request, and both callbacks test this value. After requests 3
     * then 4, a reply to 3 checks pending tasks for 4.
     */
    public Integer taskId;

    public void requestBankSuburbList(int taskId, RequestApplyBankSuburbList requestApplyBankSuburbList) {
        ApplyBankSuburbListModel model = new ApplyBankSuburbListModel(this);
        this.taskId = taskId;
        // showLoading is called only when BaseModel reports no pending task for this id yet, so a
        // repeat request for a busy id adds no second call.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetch(taskId, false, null, requestApplyBankSuburbList);
    }

    @Override
    public void onFailure(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onApplyBankSuburbListError(reason, errorCause);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankSuburbList> response) {
        // If existPendingTasks(taskId) is still true when the reply arrives, the loader is left up
        // and only the body is delivered.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response becomes a null body for the view. Retrofit's body() is also null on a
        // non-2xx reply, so the view must handle null either way.
        if (response != null)
            getViewState().onApplyBankSuburbListSuccess(response.body());
        else
            getViewState().onApplyBankSuburbListSuccess(null);
    }
}
