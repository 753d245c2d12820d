/*
 * Fetches lotto eligibility and shows it in the view. loadEligibility stores the task id, shows
 * loading unless BaseModel reports pending tasks for it, and calls request on a new
 * LottoEligibilityRequest with this presenter as listener. No request body is sent. The response
 * callback passes the body or null to showLottoEligibility, and the error callback passes message
 * and ErrorObj to showError, each after the same pending-task check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LottoEligibilityRequest;

import app.view.callbacks.LottoEligibilityView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetEligibility;

@InjectViewState
public class LottoGetEligibilityPresenter extends BasePresenter<LottoEligibilityView> implements LottoEligibilityRequest.LottoEligibilityListener {

    /**
     * The id from the latest loadEligibility call. It is null before that call, and both callbacks
     * read it.
     */
    public Integer taskId;

    @Override
    public void onLottoEligibilityResponse(Response<ResponseLottoGetEligibility> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response and a null body both reach showLottoEligibility as null.
        if(response != null){
            getViewState().showLottoEligibility(response.body());
        }else{
            getViewState().showLottoEligibility(null);
        }
    }

    @Override
    public void onLottoEligibilityError(String message, ErrorObj errObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(message, errObj);
    }

    public void loadEligibility(int taskId) {
        LottoEligibilityRequest lottoEligibilityRequest = new LottoEligibilityRequest(this);
        // Set before request runs, so any callback from it checks this id.
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }


        lottoEligibilityRequest.request(taskId,false, null);
    }
}
