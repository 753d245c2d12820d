/*
 * Loads employment details for a pending task. sendEmploymentDetailsGet records the task id and
 * shows loading unless a pending task with that id exists. It then calls
 * fetchPendingEmploymentDetailsGet on a new model, with this presenter as callback. Results return
 * to onPendingEmploymentDetailsGetLoaded, which calls showEmploymentDetails, or
 * onPendingEmploymentDetailsGetFailed, which calls showError. Both hide loading under the same id
 * test.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingEmploymentDetailsGetModel;

import app.view.callbacks.PendingEmploymentDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEmploymentDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEmploymentDetailsGet;

@InjectViewState
public class PendingEmploymentDetailsGetPresenter extends BasePresenter<PendingEmploymentDetailsView> implements PendingEmploymentDetailsGetModel.PendingEmploymentDetailsGetCallback {



    /**
     * Stays null until the send method sets it. Both callbacks read it, so a second send changes
     * which id earlier results are checked against.
     */
    public Integer pendingTaskId;

    @Override
    public void onPendingEmploymentDetailsGetLoaded(Response<ResponsePendingEmploymentDetailsGet> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // A null Response passes null to showEmploymentDetails. Otherwise the body is passed, and
        // Retrofit leaves it null for non-success statuses, so the view must accept null in both
        // cases.
        if(response!=null) {
            getViewState().showEmploymentDetails(response.body());
        }
        else{
            getViewState().showEmploymentDetails(null);
        }
    }

    public void sendEmploymentDetailsGet(int pendingTaskId, RequestPendingEmploymentDetailsGet requestPendingEmploymentDetailsGet){
        PendingEmploymentDetailsGetModel model = new PendingEmploymentDetailsGetModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading is shown only when BaseModel.existPendingTasks returns false for this id.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.fetchPendingEmploymentDetailsGet(pendingTaskId, false, null, requestPendingEmploymentDetailsGet);
    }

    /**
     * The error text and ErrorObj go to showError unchanged once loading has been dealt with.
     */
    @Override
    public void onPendingEmploymentDetailsGetFailed(String stringResponse, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().showError(stringResponse,error);
    }
}
