/*
 * Sends a RequestCreditEmploymentDetails for a pending task through CreditEmploymentDetailsRequest
 * and passes the reply to the CreditEmploymentDetailsCallback view. loadEmploymentDetails stores
 * the task id, may show a loader, and issues the request. The request object then calls
 * onCreditEmploymentDetailsResponse or onCreditEmploymentDetailsError.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditEmploymentDetailsRequest;

import app.view.callbacks.CreditEmploymentDetailsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetails;

@InjectViewState
public class PendingCreditEmploymentDetailsPresenter extends BasePresenter<CreditEmploymentDetailsCallback>
        implements CreditEmploymentDetailsRequest.CreditEmploymentDetailsListener {

    /**
     * Read by both callbacks to repeat the pending-task check made when loading began.
     */
    public Integer pendingTaskId;

    public void loadEmploymentDetails(int taskId, RequestCreditEmploymentDetails requestCreditEmploymentDetails){
        CreditEmploymentDetailsRequest model = new CreditEmploymentDetailsRequest(this);

        pendingTaskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
        {
            getViewState().showLoading();
        }

        // The caller's request object is passed on as given; this presenter neither checks nor
        // changes it.
        model.request(taskId,false, null, requestCreditEmploymentDetails);
    }

    @Override
    public void onCreditEmploymentDetailsError (String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        getViewState().onCreditEmploymentDetailsFailed(s, errorObj);
    }

    @Override
    public void onCreditEmploymentDetailsResponse (Response<ResponseCreditEmploymentDetails> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        // An unsuccessful Retrofit response yields a null body(), so
        // onCreditEmploymentDetailsLoaded must accept null from either branch.
        if(response!=null){
            getViewState().onCreditEmploymentDetailsLoaded(response.body());

        }else{
            getViewState().onCreditEmploymentDetailsLoaded(null);
        }
    }

}
