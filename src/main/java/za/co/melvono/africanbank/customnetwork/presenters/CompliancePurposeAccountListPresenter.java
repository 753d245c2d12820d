/*
 * Fetches a client's compliance purpose account list and reports the result to a
 * CompliancePurposeAccountListView. loadPurposeAccounts saves the client number, may show loading,
 * and calls requestCompliancePurposeAccountList on a new model that reports to the listener field.
 * The listener checks the saved number against BaseModel's pending tasks before hiding loading. It
 * then passes either the response body or the failure title and ErrorObj to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CompliancePurposeAccountListModel;

import app.view.callbacks.CompliancePurposeAccountListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountList;

@InjectViewState
public class CompliancePurposeAccountListPresenter extends BasePresenter<CompliancePurposeAccountListView> {

    /**
     * Holds the number of the latest load, which is the number the callbacks test when they decide
     * whether to hide loading.
     */
    public Integer clientNumber;

    public void loadPurposeAccounts(int clientNumber) {
        CompliancePurposeAccountListModel compliancePurposeAccountListModel = new CompliancePurposeAccountListModel(listener);
        this.clientNumber = clientNumber;
        // The indicator is shown only when no pending task exists for this number. Otherwise the
        // presenter leaves loading as it is.
        if (!BaseModel.existPendingTasks(clientNumber)) {
            getViewState().showLoading();
        }
        compliancePurposeAccountListModel.requestCompliancePurposeAccountList(clientNumber, false, null);
    }

    /**
     * Shared across loads, because it is assigned once when the presenter is constructed.
     */
    public CompliancePurposeAccountListModel.CompliancePurposeAccountListListener listener = new CompliancePurposeAccountListModel.CompliancePurposeAccountListListener() {

        @Override
        public void onCompliancePurposeAccountListFailed(String title, ErrorObj error) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }
            getViewState().onCompliancePurposeAccountListFailed(title, error);
        }

        @Override
        public void onCompliancePurposeAccountListReceived(Response<ResponseCompliancePurposeAccountList> listResponse) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }

            // A null Response reaches the view as a null list. A non-successful Retrofit response
            // also gives a null body(), so the view copes with null in both cases.
            if (listResponse != null) {
                getViewState().onCompliancePurposeAccountListReceived(listResponse.body());
            } else {
                getViewState().onCompliancePurposeAccountListReceived(null);
            }
        }
    };
}
