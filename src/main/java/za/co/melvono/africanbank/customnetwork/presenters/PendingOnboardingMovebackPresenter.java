/*
 * Sends a request to move a pending onboarding back and reports the result to a
 * CreditOnboardingMovebackView. moveBackPendingOnboarding builds the model and keeps it in
 * movebackTask. It stores the id, shows loading unless BaseModel reports a pending task for that
 * id, and starts the request. The model answers through onFailure or onSuccess, which hide loading
 * under the same check and then notify the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingOnboardingMovebackModel;

import app.view.callbacks.CreditOnboardingMovebackView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingOnboardingMoveback;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOnboardingMoveback;

@InjectViewState
public class PendingOnboardingMovebackPresenter extends BasePresenter<CreditOnboardingMovebackView> implements PendingOnboardingMovebackModel.Callback2 {


    public Integer requestId;
    /**
     * Each call to moveBackPendingOnboarding replaces this with a new model, so the field holds
     * only the most recent request's model.
     */
    public PendingOnboardingMovebackModel movebackTask;


    public void moveBackPendingOnboarding(int idTransaction, RequestPendingOnboardingMoveback requestPendingOnboardingMoveback) {
        movebackTask = new PendingOnboardingMovebackModel(PendingOnboardingMovebackPresenter.this);
        requestId = idTransaction;
        if (!BaseModel.existPendingTasks(idTransaction)) {
            getViewState().showLoading();
        }
        movebackTask.fetchPendingOnboardingMoveback(idTransaction, false, null, requestPendingOnboardingMoveback);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onMovebackFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditOnboardingMoveback> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The view receives null both when no response arrives and when Retrofit gives no body.
        if (response != null) {
            ResponsePendingCreditOnboardingMoveback responsePendingCreditOnboardingMoveback = response.body();
            getViewState().onMovebackDone(responsePendingCreditOnboardingMoveback);

        } else {
            getViewState().onMovebackDone(null);
        }
    }
}
