/*
 * Gives Moxy the view state for RecurringPaymentDetailsPresenter: each getViewState call returns a
 * new RecurringPaymentDetailsView$$State, which records view commands and replays them to attached
 * views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RecurringPaymentDetailsModel;

import app.view.callbacks.RecurringPaymentDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDetails;

@InjectViewState
public class RecurringPaymentDetailsPresenter extends BasePresenter<RecurringPaymentDetailsView> implements RecurringPaymentDetailsModel.RecurringPaymentDetailsListener {

    /**
     * Written by loadDetails and read by both callbacks. A second loadDetails before the first
     * reply replaces it, so the earlier reply is then checked against the newer id.
     */
    public Integer taskId;

    /**
     * Drives the recurring payment details screen by fetching details for one paymentId. It
     * records the task id, shows loading, and asks a new RecurringPaymentDetailsModel to fetch,
     * with this presenter as listener. The model reports back through
     * onRecurringPaymentDetailsLoaded or onRecurringPaymentDetailsFailed. Each of these hides
     * loading when BaseModel reports no pending task under the stored id, then forwards the body
     * or the error to the view state. loadDetails must run first, because it sets the id both
     * callbacks read.
     */
    public void loadDetails(int taskId, String paymentId){
        this.taskId = taskId;
        RecurringPaymentDetailsModel model = new RecurringPaymentDetailsModel(this);

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        model.fetchRecurringPaymentDetails(taskId, false, null, new RequestRecurringPaymentDetails(null, paymentId));
    }

    @Override
    public void onRecurringPaymentDetailsLoaded(Response<ResponseRecurringPaymentDetails> responseRecurringPaymentDetails) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }

        if (responseRecurringPaymentDetails != null) {
            getViewState().onResponseReceived(responseRecurringPaymentDetails.body());
        }else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onRecurringPaymentDetailsFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed18(message, error);

    }
}
