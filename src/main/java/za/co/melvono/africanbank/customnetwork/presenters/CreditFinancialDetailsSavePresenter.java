/*
 * Saves credit financial details and reports the reply to a CreditFinancialDetailsSaveView.
 * requestFinancialDetailsSave records requestId, may show loading, and calls fetch on a new
 * CreditFinancialDetailsSaveModel with the caller's save request and this presenter as listener.
 * The model answers through onSuccess or onFailure. Each hides loading when existPendingTasks
 * returns false for the stored id, then forwards either the body or the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditFinancialDetailsSaveModel;

import app.view.callbacks.CreditFinancialDetailsSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetailsSave;

@InjectViewState
public class CreditFinancialDetailsSavePresenter extends BasePresenter<CreditFinancialDetailsSaveView>
        implements CreditFinancialDetailsSaveModel.CreditFinancialDetailsSaveListener {

    /**
     * Both callbacks read this field. If a second save starts before the first replies, it
     * replaces the id, so both replies test the second id.
     */
    public Integer requestId;

    public void requestFinancialDetailsSave(int requestId,
                              RequestCreditFinancialDetailsSave requestCreditFinancialDetailsSave){
        CreditFinancialDetailsSaveModel model = new CreditFinancialDetailsSaveModel(this);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }

        model.fetch(requestId, false, null, requestCreditFinancialDetailsSave);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        getViewState().onRequestFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseCreditFinancialDetailsSave> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        // A null Response gives onResponseReceived(null), and so does Retrofit's null body for a
        // failed status.
        if(response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

}
