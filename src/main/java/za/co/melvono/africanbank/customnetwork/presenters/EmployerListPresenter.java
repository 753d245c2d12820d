/*
 * Fetches the employer list for a screen and delivers it to the view. fetchEmployerList saves the
 * screen id and shows loading unless tasks for that id are already pending. It then asks a new
 * EmployerListModel for the list, passing this presenter as its listener. The success and failure
 * callbacks repeat the pending-task check on the saved id before hiding loading. They then forward
 * the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.EmployerListModel;

import app.view.callbacks.EmployerListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;

@InjectViewState
public class EmployerListPresenter extends BasePresenter<EmployerListView> implements EmployerListModel.EmployerListListener {

    /**
     * Holds the id of the latest fetch. A second fetch overwrites it, so both callbacks then check
     * the newer id.
     */
    public Integer requestId;

    @Override
    public void onEmployerListFailed(String dataLogin, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onEmployerListFailed(dataLogin, error);
    }

    @Override
    public void onEmployerListSuccess(Response<ResponseEmployerList> employerListResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response is passed on as a null body rather than dropped.
        if (employerListResponse != null)
            getViewState().onEmployerListLoaded(employerListResponse.body());
        else
            getViewState().onEmployerListLoaded(null);
    }

    public void fetchEmployerList(int screenId, RequestEmployerList requestEmployerList) {
        EmployerListModel model = new EmployerListModel(this);
        requestId = screenId;
        if (!BaseModel.existPendingTasks(screenId)) {
            getViewState().showLoading();
        }
        model.requestEmployerList(screenId, false, null, requestEmployerList);
    }

}
