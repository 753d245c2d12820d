/*
 * Requests compliance purpose accounts for a product and reports the result to a
 * CompliancePurposeAccountListByProductIdView. The caller supplies both a client number and a
 * prepared request object. Both go to CompliancePurposeAccountListByProductIDModel.fetch, whose
 * callback is the presenter's listener field. The callback uses the stored client number to decide
 * on hiding loading. It then delivers either the body or the failure details to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CompliancePurposeAccountListByProductIDModel;

import app.view.callbacks.CompliancePurposeAccountListByProductIdView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankCompliancePurposeAccountListByProductID;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountListByProductID;

@InjectViewState
public class CompliancePurposeAccountListByProductIDPresenter extends BasePresenter<CompliancePurposeAccountListByProductIdView> {

    /**
     * Written by loadPurposeAccountsByProductId and read by both callbacks, so it reflects the
     * most recent load rather than the request that answered.
     */
    public Integer clientNumber;

    /**
     * The request object is passed to fetch unchanged as its fourth argument. The client number
     * serves both as the first fetch argument and as the pending-task key.
     */
    public void loadPurposeAccountsByProductId(int clientNumber, RequestBankCompliancePurposeAccountListByProductID request) {
        CompliancePurposeAccountListByProductIDModel compliancePurposeAccountListModel = new CompliancePurposeAccountListByProductIDModel(listener);
        this.clientNumber = clientNumber;
        // Loading is shown only when BaseModel has no pending task for this number. The matching
        // test in the callbacks decides when it is hidden.
        if (!BaseModel.existPendingTasks(clientNumber)) {
            getViewState().showLoading();
        }
        compliancePurposeAccountListModel.fetch(clientNumber, false, null, request);
    }

    /**
     * Created together with the presenter and reused by every model instance that the load method
     * builds.
     */
    public CompliancePurposeAccountListByProductIDModel.CompliancePurposeAccountListCallback listener = new CompliancePurposeAccountListByProductIDModel.CompliancePurposeAccountListCallback() {

        @Override
        public void onFailure(String title, ErrorObj error) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }
            getViewState().onCompliancePurposeAccountListByProductIdFailed(title, error);
        }

        @Override
        public void onSuccess(Response<ResponseCompliancePurposeAccountListByProductID> response) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }

            // A null Response becomes a null body for the view. Retrofit's body() can be null for
            // a non-successful response, so null must be handled whichever way it arrives.
            if (response != null) {
                getViewState().onCompliancePurposeAccountListByProductIdReceived(response.body());
            } else {
                getViewState().onCompliancePurposeAccountListByProductIdReceived(null);
            }
        }
    };
}
