/*
 * Loads a client's compliance address details and reports the outcome to a
 * ClientAddressDetailsCallback view. loadAddressDetails records the client number and may show
 * loading. It then starts a request on a new ComplianceClientAddressModel that is wired to the
 * shared listener. When the answer arrives, the listener may hide loading and passes the view
 * either the response body or the failure message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ComplianceClientAddressModel;

import app.view.callbacks.ClientAddressDetailsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientAddressDetailsByClientNumberList;

@InjectViewState
public class ComplianceClientAddressDetailsByClientNumberListPresenter extends BasePresenter<ClientAddressDetailsCallback> {

    /**
     * The listener reads this field when an answer arrives, so it holds the number from the latest
     * load call.
     */
    public Integer clientNumber;

    public void loadAddressDetails(int clientNumber) {
        ComplianceClientAddressModel clientAddressModel = new ComplianceClientAddressModel(listener);
        this.clientNumber = clientNumber;

        // Loading is shown only when BaseModel reports no pending task for this number, and both
        // callbacks use the same test before hiding it.
        if (!BaseModel.existPendingTasks(clientNumber)) {
            getViewState().showLoading();
        }

        clientAddressModel.startRequest(clientNumber, false, null);
    }

    /**
     * Built once per presenter, so every model created by loadAddressDetails reports to this same
     * instance.
     */
    public ComplianceClientAddressModel.ComplianceClientAddressListener listener = new ComplianceClientAddressModel.ComplianceClientAddressListener() {

        @Override
        public void onFailed(String message, ErrorObj errorObj) {

            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }
            getViewState().onClientAddressDetailsFailed(message, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseComplianceClientAddressDetailsByClientNumberList> response) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }
            // A null Response reaches the view as a null body. Retrofit's body() is also null for
            // a non-successful response, so the view must accept null either way.
            if (response != null) {
                getViewState().onClientAddressDetailsLoaded(response.body());
            } else {
                getViewState().onClientAddressDetailsLoaded(null);
            }
        }
    };
}
