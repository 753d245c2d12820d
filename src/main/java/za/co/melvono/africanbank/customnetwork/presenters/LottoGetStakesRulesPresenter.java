/*
 * Loads the lotto stakes rules and reports the result to a LottoStakesRulesView. loadStakesRules
 * records the request id, shows a loading indicator unless tasks are already pending for that id,
 * and sends the request through a new LottoGetStakesRulesModel. The model calls back into this
 * presenter as its listener. The response and failure callbacks both hide the indicator only once
 * BaseModel reports no pending tasks for the recorded id. They then pass the body or the error
 * message and ErrorObj to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LottoGetStakesRulesModel;

import app.view.callbacks.LottoStakesRulesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetStakesRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetStakesRules;

@InjectViewState
public class LottoGetStakesRulesPresenter extends BasePresenter<LottoStakesRulesView> implements LottoGetStakesRulesModel.LottoGetStakesRulesListener {

    /**
     * Written by loadStakesRules and read by both listener callbacks. A second load before the
     * first answers replaces it.
     */
    public Integer requestId;

    @Override
    public void onLottoGetStakesRulesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(message, errorObj);
    }

    public void loadStakesRules(int requestId, RequestLottoGetStakesRules requestLottoGetStakesRules) {
        LottoGetStakesRulesModel lottoGetPickMethodModel = new LottoGetStakesRulesModel( this);

        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // The id is stored before sendRequest. Any callback the model makes therefore checks the
        // pending tasks of this request.
        lottoGetPickMethodModel.sendRequest(requestId, false, null, requestLottoGetStakesRules);
    }

    @Override
    public void onLottoGetStakesRulesResponse(Response<ResponseLottoGetStakesRules> responseLottoGetStakesRules) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A present response can still carry a null body when Retrofit marks the call
        // unsuccessful, so showLottoStakesRules may get null on either path.
        if (responseLottoGetStakesRules != null) {
            getViewState().showLottoStakesRules(responseLottoGetStakesRules.body());
        } else {
            getViewState().showLottoStakesRules(null);
        }

    }
}
