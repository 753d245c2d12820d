/*
 * Loads beneficiary details through BeneficiaryDetailsModel and relays the outcome to the view
 * state. loadBeneficiaryDetails stores the requestId, shows loading and starts the fetch. The
 * model then calls onSuccess or onFailure, and each of these hides loading when no task for that
 * id remains pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BeneficiaryDetailsModel;

import app.view.callbacks.BeneficiaryDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;

@InjectViewState
public class BeneficiaryDetailsPresenter extends BasePresenter<BeneficiaryDetailsView>
        implements BeneficiaryDetailsModel.BeneficiaryDetailsCallback {

    /**
     * Read by both callbacks to decide on hiding loading; every new load replaces it.
     */
    public Integer requestId;

    public void loadBeneficiaryDetails(int requestId, RequestBeneficiaryDetails requestObj) {
        BeneficiaryDetailsModel model = new BeneficiaryDetailsModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Sent with null headers and a false flag.
        model.fetchBeneficiaryDetails(requestId, false, null, requestObj);
    }

    @Override
    public void onSuccess(Response<ResponseBeneficiaryDetails> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response is passed on as a null body, so both a missing response and an empty
        // body reach onBeneficiaryDetailsReceived.
        if (response != null) {
            getViewState().onBeneficiaryDetailsReceived(response.body());
        } else {
            getViewState().onBeneficiaryDetailsReceived(null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onBeneficiaryDetailsFailed(errorMessage, errorCause);
    }
}
