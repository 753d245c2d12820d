/*
 * Fetches last-employer details for a credit application through CreditEmploymentLastEmployerModel
 * and hands them to the view. requestLastEmployer stores the id in taskId, may show loading, and
 * starts the fetch with no request body. The model then calls onFailure or onSuccess on this
 * listener. Both callbacks check pending tasks for taskId to decide whether to hide loading, then
 * forward the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditEmploymentLastEmployerModel;

import app.view.callbacks.CreditEmploymentLastEmployerView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsLastEmployer;

@InjectViewState
public class PendingCreditEmploymentDetailsLastEmployerPresenter extends BasePresenter<CreditEmploymentLastEmployerView> implements CreditEmploymentLastEmployerModel.CreditEmploymentLastEmployerListener {

    /**
     * Set in requestLastEmployer before the fetch and read by both callbacks. A later request
     * replaces it.
     */
    public Integer taskId;

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onFailure(errorMessage, error);
    }

    @Override
    public void onSuccess(Response<ResponseCreditEmploymentDetailsLastEmployer> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response and a null body() from a non-2xx Retrofit reply both reach the view as
        // null.
        if (response != null) {
            getViewState().onCreditEmploymentLastEmployerReceived(response.body());
        } else {
            getViewState().onCreditEmploymentLastEmployerReceived(null);
        }
    }

    /**
     * Example: requestLastEmployer(8) sets taskId to 8, shows loading if existPendingTasks(8) is
     * false, then calls fetch(8, false, null).
     */
    public void requestLastEmployer(final int creditApplicationId) {
        CreditEmploymentLastEmployerModel lastEmployer = new CreditEmploymentLastEmployerModel(this);
        taskId = creditApplicationId;
        if(!BaseModel.existPendingTasks(creditApplicationId))
            getViewState().showLoading();
        lastEmployer.fetch(creditApplicationId, false, null);
    }
}
