/*
 * Fetches application contracts for a GetApplicationContractsView through an
 * ApplicationContractsModel. Results come back through applicationContractsListener, an inner
 * listener that shares lastRequestId with loadApplicationContracts. The load sets the id and may
 * show loading, and each callback hides loading only when existPendingTasks is false for that id
 * before handing the body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplicationContractsModel;

import app.view.callbacks.GetApplicationContractsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetApplicationContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetApplicationContracts;

@InjectViewState
public class GetApplicationContractsPresenter extends BasePresenter<GetApplicationContractsView> {
    public Integer lastRequestId;

    /**
     * Held in a final field, so every model created by loadApplicationContracts reports to the
     * same listener, which reaches the view through the enclosing presenter's getViewState.
     */
    public final ApplicationContractsModel.ApplicationContractsListener applicationContractsListener = new ApplicationContractsModel.ApplicationContractsListener() {
        @Override
        public void onApplicationContractsFailed(String requestId, ErrorObj error) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            getViewState().onApplicationContractsRequestFailed(requestId, error);
        }

        @Override
        public void onApplicationContractsReceived(Response<ResponseGetApplicationContracts> response) {
            if (!BaseModel.existPendingTasks(lastRequestId))
                getViewState().hideLoading();
            // A null Response gives the view null, and Retrofit's body is also null for non-2xx
            // responses.
            if (response != null)
                getViewState().onResponseReceived(response.body());
            else getViewState().onResponseReceived(null);
        }
    };

    public void loadApplicationContracts(int requestId, RequestGetApplicationContracts requestGetApplicationContracts) {

        ApplicationContractsModel applicationContractsModel = new ApplicationContractsModel(applicationContractsListener);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        applicationContractsModel.submitApplicationContracts(requestId, false, null, requestGetApplicationContracts);
    }
}
