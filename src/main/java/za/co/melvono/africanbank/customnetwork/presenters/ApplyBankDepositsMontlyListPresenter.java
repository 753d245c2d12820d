/*
 * Loads the monthly deposits list for a task id and delivers it to
 * ApplyBankDepositsMonthlyListView. The presenter is the model's callback: loadDepositsMonthlyList
 * calls fetchApplyBankDepositsMonthlyList with only the id and two fixed arguments. The model
 * answers through onSuccess or onFailure here, which hide loading only when
 * BaseModel.existPendingTasks finds nothing for taskId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankDepositsMonthlyListModel;

import app.view.callbacks.ApplyBankDepositsMonthlyListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;

@InjectViewState
public class ApplyBankDepositsMontlyListPresenter extends BasePresenter<ApplyBankDepositsMonthlyListView> implements ApplyBankDepositsMonthlyListModel.ApplyBankDepositsMonthlyListCallback {
    /**
     * Replaced by each load call, so replies to an earlier call test the newest id.
     */
    public Integer taskId;

    public void loadDepositsMonthlyList(int id) {
        ApplyBankDepositsMonthlyListModel depositsMonthlyListModel = new ApplyBankDepositsMonthlyListModel(this);
        taskId = id;

        if(!BaseModel.existPendingTasks(taskId)) getViewState().showLoading();

        depositsMonthlyListModel.fetchApplyBankDepositsMonthlyList(id, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankDepositsMontlyList> response) {
        if(!BaseModel.existPendingTasks(taskId)) getViewState().hideLoading();

        if (response != null) {
            getViewState().onApplyBankDepositsMonthlyListLoaded(response.body());
        } else {
            getViewState().onApplyBankDepositsMonthlyListLoaded(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        // Loading is settled before the error is forwarded, in the same order as onSuccess.
        if(!BaseModel.existPendingTasks(taskId)) getViewState().hideLoading();

        getViewState().onApplyBankDepositsMonthlyListFailed(message, error);
    }
}
