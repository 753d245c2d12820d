/*
 * Sends an investments disbursement continue request through InvestmentsDisbursementContinueModel
 * and relays the outcome to the view. The presenter is itself the model's callback. run stores the
 * request id, may show the loader, then starts the fetch. The model later calls onSuccess or
 * onFailure here, and each hides the loader only when no pending task remains for the stored id
 * before passing the result on.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentsDisbursementContinueModel;

import app.view.callbacks.InvestmentsDisbursementContinueView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;

@InjectViewState
public class InvestmentsDisbursementContinuePresenter extends BasePresenter<InvestmentsDisbursementContinueView>
    implements InvestmentsDisbursementContinueModel.InvestmentsDisbursementContinueCallback
{
    /**
     * Holds the id from the latest run call; the callbacks check pending tasks against it, so a
     * second run with another id changes what they check.
     */
    public Integer requestId;

    public InvestmentsDisbursementContinuePresenter()
    {
    }

    public void run (int requestId, RequestInvestmentsDisbursementContinue  requestInvestmentsDisbursementContinue) {
        InvestmentsDisbursementContinueModel model = new InvestmentsDisbursementContinueModel(this);
        this.requestId = requestId;
        // This check runs before fetch is called, so it sees only tasks started by earlier calls;
        // if one is pending for this id, the loader is left as it is.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null,requestInvestmentsDisbursementContinue);
    }

    @Override
    public void onSuccess(Response<ResponseInvestmentsDisbursementContinue> result)
    {
        if (!BaseModel.existPendingTasks(this.requestId)){
            getViewState().hideLoading();
        }
        if (result != null) {
            getViewState().onInvestmentsDisbursementContinueReceived(result.body());
        } else {
            getViewState().onInvestmentsDisbursementContinueReceived(null);
        }
    }

    @Override
    public void onFailure(String errorMsg, ErrorObj errorObj)
    {
        if (!BaseModel.existPendingTasks(this.requestId)){
            getViewState().hideLoading();
        }
        getViewState().onInvestmentsDisbursementContinueFailed(errorMsg,errorObj);
    }
}
