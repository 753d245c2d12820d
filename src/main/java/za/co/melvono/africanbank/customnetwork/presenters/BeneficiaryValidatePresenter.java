/*
 * Validates a beneficiary through BeneficiaryValidateModel and relays the result to the view
 * state. validateBeneficiary must run first, because it sets requestId, which the callbacks then
 * read. onSuccess passes the body, or null, to the view, and onFailure passes the message and
 * cause; both hide loading once no task for the id remains.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BeneficiaryValidateModel;

import app.view.callbacks.BeneficiaryValidateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryValidate;

@InjectViewState
public class BeneficiaryValidatePresenter extends BasePresenter<BeneficiaryValidateView>
        implements BeneficiaryValidateModel.BeneficiaryValidateListener {

    /**
     * Stays null until validateBeneficiary runs, and the callbacks read it.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseBeneficiaryValidate> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response becomes a null body for the view rather than a failure.
        if (response != null) {
            getViewState().onBeneficiaryValidateReceived(response.body());
        } else {
            getViewState().onBeneficiaryValidateReceived(null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onBeneficiaryValidateFailed(errorMessage, errorCause);
    }

    public void validateBeneficiary(int requestId, RequestBeneficiaryValidate requestObj) {
        BeneficiaryValidateModel model = new BeneficiaryValidateModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Sent with null headers and a false flag.
        model.execute(requestId, false, null, requestObj);
    }
}
