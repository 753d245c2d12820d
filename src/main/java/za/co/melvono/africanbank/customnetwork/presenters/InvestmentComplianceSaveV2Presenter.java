/*
 * Sends an investment compliance save and passes the result to the Moxy view state. save stores
 * the task id, shows loading, and hands the request to a new InvestmentComplianceSaveModel that
 * uses the callback field. That callback hides loading, then forwards either the response body or
 * the error. Loading is shown and hidden only while BaseModel reports no pending tasks for the
 * stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentComplianceSaveModel;

import app.view.callbacks.InvestmentComplianceSaveV2View;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentComplianceSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveV2;

@InjectViewState

public class InvestmentComplianceSaveV2Presenter extends BasePresenter<InvestmentComplianceSaveV2View> {
  /**
   * Set by save and read by both callback methods, so a second save made before the first reply
   * overwrites it.
   */
  public Integer taskId;
    public InvestmentComplianceSaveModel.InvestmentComplianceCallback callback = new InvestmentComplianceSaveModel.InvestmentComplianceCallback() {
        @Override
        public void onSuccess(Response<ResponseInvestmentComplianceSaveV2> response) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            // A null Response is passed on as a null body, so the view gets exactly one call in
            // either case.
            if (response != null) {
                getViewState().onInvestmentComplianceSaveReceived(response.body());
            } else {
                getViewState().onInvestmentComplianceSaveReceived(null);
            }

        }

        @Override
        public void onFailure(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            getViewState().showInvestmentComplianceSaveError(message, error);
        }
    };

    public void save(int taskId, RequestInvestmentComplianceSaveV2 request) {
        InvestmentComplianceSaveModel model = new InvestmentComplianceSaveModel(callback);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.send(taskId, false, null, request);
    }
}
