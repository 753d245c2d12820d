/*
 * Fetches a client's compliance contact details and forwards the outcome to a
 * ClientContactDetailsCallback view. loadContactDetails stores the client number, may show
 * loading, and starts ComplianceContactListModel's request with the presenter's single listener.
 * The listener's two callbacks read the stored number to decide whether to hide loading. They then
 * hand the view either the parsed body or the failure title and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ComplianceContactListModel;

import app.view.callbacks.ClientContactDetailsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientContactDetailsByClientNumberList;

@InjectViewState
public class ComplianceClientContactDetailsByClientNumberListPresenter extends BasePresenter<ClientContactDetailsCallback> {

    /**
     * Shared by the load call and the later callbacks. A second load before the first answer
     * replaces the value that the callbacks test.
     */
    public Integer clientNumber;

    public void loadContactDetails(int clientNumber) {
        ComplianceContactListModel clientContactListModel = new ComplianceContactListModel(listener);
        this.clientNumber = clientNumber;
        // Skips the loading indicator when BaseModel already reports a pending task for this
        // number, which leaves the indicator to whoever started that task.
        if (!BaseModel.existPendingTasks(clientNumber)) {
            getViewState().showLoading();
        }
        clientContactListModel.requestComplianceContactList(clientNumber, false, null);
    }

    /**
     * One listener instance serves every ComplianceContactListModel that this presenter creates.
     */
    public ComplianceContactListModel.ComplianceContactListListener listener = new ComplianceContactListModel.ComplianceContactListListener() {
        @Override
        public void onComplianceContactListFailed(String title, ErrorObj error) {
            // The same pending-task test used when showing loading, so loading is hidden only once
            // no task remains for the number.
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }
            getViewState().onClientContactDetailsFailed(title, error);
        }

        @Override
        public void onComplianceContactListSuccess(Response<ResponseComplianceClientContactDetailsByClientNumberList> clientContactDetailsByClientNumberListResponse) {
            if (!BaseModel.existPendingTasks(clientNumber)) {
                getViewState().hideLoading();
            }
            // A missing Response is forwarded as null. body() may also be null for an unsuccessful
            // Retrofit call, so the view handles null in both cases.
            if (clientContactDetailsByClientNumberListResponse != null) {
                getViewState().onClientContactDetailsLoaded(clientContactDetailsByClientNumberListResponse.body());
            } else {
                getViewState().onClientContactDetailsLoaded(null);
            }
        }
    };
}
