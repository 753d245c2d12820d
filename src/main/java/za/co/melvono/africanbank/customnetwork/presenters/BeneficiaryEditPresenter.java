/*
 * Sends a beneficiary edit through BeneficiaryEditModel and forwards the reply to a
 * BeneficiaryAddEditView. editBeneficiary stores the requestId, shows loading, adds a simulation
 * header when asked, and calls load. The model answers through onSuccess or onFailure. Unlike the
 * add flow, no signature header is built or checked here.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BeneficiaryEditModel;

import app.view.callbacks.BeneficiaryAddEditView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;

@InjectViewState
public class BeneficiaryEditPresenter extends BasePresenter<BeneficiaryAddEditView> implements BeneficiaryEditModel.Listener {

    /**
     * The id of the latest edit, read by both callbacks; each call overwrites it.
     */
    public Integer requestId;


    public void editBeneficiary(int requestId, RequestBeneficiaryEdit requestObj, boolean isSimulation){
        BeneficiaryEditModel model = new BeneficiaryEditModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = null;
        // Only the simulation header can be added here, so headers is null for a normal edit.
        if (isSimulation){
            headers = new HashMap<String, String>(){{
                put("ITSAPP-ISSIMULATION", "true");
            }};
        }
        // The model receives the same id that the loading checks use, so both callbacks test the
        // same pending task.
        model.load(requestId, false, headers, requestObj);
    }

    @Override
    public void onSuccess(Response<ResponseBeneficiaryAddEdit> response) {
        if (!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        // A null response is forwarded as a null body and not treated as a failure.
        if (response != null) {
            getViewState().onBeneficiaryAddEditReceived(response.body());
        } else {
            getViewState().onBeneficiaryAddEditReceived(null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onBeneficiaryAddEditFailed(errorMessage, errorCause);
    }


}
