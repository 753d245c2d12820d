/*
 * Validates pre-compliance data for a user and relays the outcome to a Moxy view.
 * requestPreComplianceValidate, declared after the callbacks, stores the user id, may show a
 * spinner, and starts a new model that reports back to onSuccess or onFailure. Each callback hides
 * the spinner when no task under the stored id is pending, then forwards the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditPreComplianceValidateModel;

import app.view.callbacks.PreComplianceValidateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceValidate;

@InjectViewState
public class CreditPreComplianceValidatePresenter extends BasePresenter<PreComplianceValidateView> implements CreditPreComplianceValidateModel.Callback2 {

    /**
     * Latest user id. Both callbacks read it for the pending-task check, and every new request
     * overwrites it.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseCreditPreComplianceValidate> response) {

        // Hides the spinner only after every task pending under the stored id has finished.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response, or a Retrofit response without a body, reaches the view as null.
        if (response != null) {
            getViewState().onPreComplianceValidated(response.body());
        } else {
            getViewState().onPreComplianceValidated(null);
        }
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The failure path forwards the message and the parsed error unchanged.
        getViewState().onPreComplianceFailed(error, errorObj);
    }

    public void requestPreComplianceValidate(int userId, RequestCreditPreComplianceValidate request) {
        CreditPreComplianceValidateModel model = new CreditPreComplianceValidateModel(this);

        requestId = userId;

        // Runs before the fetch call, so a spinner already showing for a pending task under this
        // id is not shown twice.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        model.fetchCreditPreComplianceValidate(userId, false, null, request);
    }
}
