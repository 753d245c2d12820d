/*
 * Fetches credit financial details for a CreditFinancialDetailsView. requestFinancialDetails hands
 * the caller's RequestCreditFinancialDetails to a new CreditFinancialDetailsModel that reports
 * back to this presenter. The model answers with onCreditDetailsLoaded or onCreditDetailsFailed.
 * Success and failure call different view methods, onResponseReceived and
 * onFinancialDetailsFailed, and both first hide loading when existPendingTasks returns false for
 * requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditFinancialDetailsModel;

import app.view.callbacks.CreditFinancialDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetails;

@InjectViewState
public class CreditFinancialDetailsPresenter extends BasePresenter<CreditFinancialDetailsView>
        implements CreditFinancialDetailsModel.Listener {

    public Integer requestId;

    public void requestFinancialDetails(int requestId,
                                        RequestCreditFinancialDetails requestCreditFinancialDetails){
        // A fresh model is created for each request. Every fetch therefore has its own model
        // object, while all of them share this presenter as listener and the single requestId
        // field.
        CreditFinancialDetailsModel model = new CreditFinancialDetailsModel(this);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }

        model.fetchCreditFinancialDetails(requestId, false, null, requestCreditFinancialDetails);
    }

    @Override
    public void onCreditDetailsLoaded(Response<ResponseCreditFinancialDetails> response) {

        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        if(response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onCreditDetailsFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }

        getViewState().onFinancialDetailsFailed(message, error);
    }

}
