/*
 * Fetches the list of marriage statuses through MarriageStatusListModel and reports the result to
 * ApplyBankMarriageStatusView. loadMarriageStatuses saves the request id and shows loading unless
 * BaseModel already has a pending task for that id. It then calls fetchMarriageStatusList on a new
 * model that has this presenter as its listener. onMarriageStatusListLoaded and
 * onMarriageStatusListFailed hide loading under the same check. They then pass the view the
 * response body or the error details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.MarriageStatusListModel;

import app.view.callbacks.ApplyBankMarriageStatusView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageStatusList;

@InjectViewState
public class ApplyBankMarriageStatusListPresenter extends BasePresenter<ApplyBankMarriageStatusView> implements MarriageStatusListModel.MarriageStatusListListener {

    /**
     * The latest id given to loadMarriageStatuses; both callbacks pass it to existPendingTasks.
     */
    public Integer requestId;

    public void loadMarriageStatuses(int requestId) {
        MarriageStatusListModel marriageStatusListModel = new MarriageStatusListModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        marriageStatusListModel.fetchMarriageStatusList(requestId, false, null);

    }

    @Override
    public void onMarriageStatusListLoaded(Response<ResponseApplyBankMarriageStatusList> responseApplyBankMarriageStatusListResponse) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // Success with a null Response still calls onApplyBankMarriageStatusLoaded, with null.
        if (responseApplyBankMarriageStatusListResponse != null) {
            getViewState().onApplyBankMarriageStatusLoaded(responseApplyBankMarriageStatusListResponse.body());
        } else {
            getViewState().onApplyBankMarriageStatusLoaded(null);
        }
    }

    @Override
    public void onMarriageStatusListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onApplyBankMarriageStatusError(message, error);
    }
}
