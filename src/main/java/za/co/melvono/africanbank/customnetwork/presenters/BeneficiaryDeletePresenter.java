/*
 * Runs a beneficiary delete through BeneficiaryDeleteModel, which reports back through this
 * presenter's listener methods. deleteBeneficiary stores the requestId and shows loading. Either
 * callback hides loading once no task for that id is pending, then forwards the body or the error
 * to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BeneficiaryDeleteModel;

import app.view.callbacks.BeneficiaryDeleteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDelete;

@InjectViewState
public class BeneficiaryDeletePresenter extends BasePresenter<BeneficiaryDeleteView>
        implements BeneficiaryDeleteModel.BeneficiaryDeleteListener {

    /**
     * Shared between the start call and the callbacks; each deleteBeneficiary call overwrites it.
     */
    public Integer requestId;

    public void deleteBeneficiary(int requestId, RequestBeneficiaryDelete requestObj) {
        BeneficiaryDeleteModel model = new BeneficiaryDeleteModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // No extra headers are sent for a delete; the false flag is passed through to the model as
        // it stands.
        model.requestBeneficiaryDelete(requestId, false, null, requestObj);
    }

    @Override
    public void onBeneficiaryDeleteFailed(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onBeneficiaryDeleteFailed(errorMessage, errorCause);
    }

    @Override
    public void onBeneficiaryDeleteReceived(Response<ResponseBeneficiaryDelete> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response reaches the view as a null body, not as a failure, so the view must
        // accept null in onBeneficiaryDeleteReceived.
        if (response != null) {
            getViewState().onBeneficiaryDeleteReceived(response.body());
        } else {
            getViewState().onBeneficiaryDeleteReceived(null);
        }
    }
}
