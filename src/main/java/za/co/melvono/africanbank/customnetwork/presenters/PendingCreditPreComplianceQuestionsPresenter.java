/*
 * Loads pre-compliance questions for a pending credit and delivers them to the bound
 * CreditPreComplianceQuestionsView. submitPreComplianceQuestions saves the task id, may show
 * loading, and starts the fetch on a new model. It passes this presenter as the callback. The
 * model answers through onSuccess or onFailure, which hide loading when
 * BaseModel.existPendingTasks is false for the stored id. They then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditPreComplianceQuestionsModel;

import app.view.callbacks.CreditPreComplianceQuestionsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceQuestions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceQuestions;

@InjectViewState
public class PendingCreditPreComplianceQuestionsPresenter extends BasePresenter<CreditPreComplianceQuestionsView> implements CreditPreComplianceQuestionsModel.CreditPreComplianceQuestionsCallback {

    /**
     * Read by both callbacks; holds the id from the most recent submit, or null before any.
     */
    public Integer taskId;

    public void submitPreComplianceQuestions(int taskId, RequestCreditPreComplianceQuestions request) {
        CreditPreComplianceQuestionsModel model = new CreditPreComplianceQuestionsModel(this);
        // The assignment precedes the existence check and the fetch, so the callbacks and the
        // loading decision use one id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetchCreditPreComplianceQuestions(taskId, false, null, request);
    }

    /**
     * Error text and ErrorObj are passed to the view unchanged, after any hide.
     */
    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditPreComplianceQuestionsFailed(errorMessage, error);
    }

    @Override
    public void onSuccess(Response<ResponseCreditPreComplianceQuestions> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response is turned into a null payload, so the view always receives a call, even
        // when there is no data.
        if (response != null) {
            getViewState().onCreditPreComplianceQuestions(response.body());
        } else {
            getViewState().onCreditPreComplianceQuestions(null);
        }
    }
}
