/*
 * Loads the list of occupation types for a pending task and hands it to
 * CreditEmploymentOccupationTypeView. loadOccupationTypeOther creates a
 * CreditEmploymentOccupationModel with this presenter as its listener and starts
 * fetchOccupationTypes. The model replies through onOccupationTypesLoaded or
 * onOccupationTypesFailed, and both reuse the stored task id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditEmploymentOccupationModel;

import app.view.callbacks.CreditEmploymentOccupationTypeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;

@InjectViewState
public class PendingCreditEmploymentDetailsOcupationTypeOtherPresenter extends BasePresenter<CreditEmploymentOccupationTypeView> implements CreditEmploymentOccupationModel.Listener {

    public Integer pendingTaskId;

    public void loadOccupationTypeOther(int taskId){
        CreditEmploymentOccupationModel model = new CreditEmploymentOccupationModel(this);

        pendingTaskId = taskId;
        // No loader is shown when existPendingTasks is true for the id. In that case the callbacks
        // also skip hideLoading, which keeps the two calls balanced for that id.
        if (!BaseModel.existPendingTasks(taskId))
        {
            getViewState().showLoading();
        }

        model.fetchOccupationTypes ( taskId, false, null);
    }

    @Override
    public void onOccupationTypesFailed (String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        // The message and error object go to the view unchanged; this presenter does no mapping of
        // errors.
        getViewState().onCreditEmploymentOccupationTypeFailed(s, errorObj);
    }

    @Override
    public void onOccupationTypesLoaded (Response<ResponseCreditEmploymentDetailsOccupationType> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        if(response!=null){
            getViewState().onCreditEmploymentOccupationTypeReceived(response.body());

        }else{
            getViewState().onCreditEmploymentOccupationTypeReceived(null);
        }
    }

}
