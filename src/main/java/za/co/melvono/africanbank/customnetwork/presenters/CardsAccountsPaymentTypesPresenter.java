/*
 * Fetches the list of payment types and forwards the result to the view. loadPaymentTypes stores
 * the task id, shows the loader when BaseModel reports no pending tasks for it, and starts a new
 * CardsAccountsPaymentTypesModel. The model calls back into onPaymentTypesSuccess or
 * onPaymentTypesFailure. Both repeat the same check before hiding the loader, so showing and
 * hiding follow one rule.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import models.CardsAccountsPaymentTypesModel;

import app.view.callbacks.CardsAccountsPaymentTypesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

@InjectViewState
public class CardsAccountsPaymentTypesPresenter extends BasePresenter<CardsAccountsPaymentTypesView>
        implements CardsAccountsPaymentTypesModel.PaymentTypesListener {

    /**
     * Latest task id, shared between loadPaymentTypes and the two callbacks; it is null until the
     * first load.
     */
    public Integer taskId = null;

    public void loadPaymentTypes(int taskId) {

        CardsAccountsPaymentTypesModel paymentTypesModel = new CardsAccountsPaymentTypesModel(this);

        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // No caller input is needed, so an empty request object is built here on every load.
        paymentTypesModel.fetch(taskId, false, null, new RequestEmpty());
    }

    @Override
    public void onPaymentTypesFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onPaymentTypesError(s, errorObj);
    }

    @Override
    public void onPaymentTypesSuccess(Response<ResponsePaymentTypes> paymentTypesResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Retrofit returns a null body for unsuccessful status codes, so null can reach the view
        // on this branch as well.
        if (paymentTypesResponse != null) {
            getViewState().onPaymentTypesLoaded(paymentTypesResponse.body());
        } else {
            getViewState().onPaymentTypesLoaded(null);
        }
    }
}
