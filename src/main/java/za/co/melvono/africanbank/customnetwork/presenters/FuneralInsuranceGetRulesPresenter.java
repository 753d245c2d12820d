/*
 * Fetches funeral-insurance rules for a RequestFuneralInsuranceGetRules through
 * FuneralInsuranceGetRulesModel and shows the result. requestFuneralInsuranceGetRules stores the
 * id, shows loading, and has a new model built around responseCallback run the fetch. The
 * callback's onFailure and onSuccess hide loading once existPendingTasks is false for the stored
 * id. They then hand the view the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceGetRulesModel;

import app.view.callbacks.FuneralInsuranceRulesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;

@InjectViewState
public class FuneralInsuranceGetRulesPresenter extends BasePresenter<FuneralInsuranceRulesView> {

    /**
     * Only the latest id is kept, so a reply to an older request checks the newest id. It is null
     * before the first request.
     */
    public Integer requestId;

    /**
     * Not final; the model built in requestFuneralInsuranceGetRules takes whatever listener this
     * field holds at that moment.
     */
    public FuneralInsuranceGetRulesModel.FuneralInsuranceGetRulesListener responseCallback = new FuneralInsuranceGetRulesModel.FuneralInsuranceGetRulesListener() {

        @Override
        public void onFailure(String message, ErrorObj error) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onFuneralInsuranceRulesError(message, error);
        }

        @Override
        public void onSuccess(Response<ResponseFuneralInsuranceGetRules> response) {
            if(!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            // The view gets null both for a null response and for a null body, as Retrofit returns
            // for an unsuccessful status.
            if(response != null) {
                getViewState().onFuneralInsuranceRulesReceived(response.body());
            } else {
                getViewState().onFuneralInsuranceRulesReceived(null);
            }
        }
    };

    public void requestFuneralInsuranceGetRules(final int requestId, RequestFuneralInsuranceGetRules request) {
        FuneralInsuranceGetRulesModel model = new FuneralInsuranceGetRulesModel(this.responseCallback);
        // Set before the fetch so the callback reads the id of this request.
        this.requestId = requestId;
        // Loading is shown only when existPendingTasks is false for this id, checked before the
        // fetch starts.
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, request);
    }
}
