/*
 * Submits loop indicators for saving and reports the outcome to the view.
 * requestLoopIndicatorsSave starts a model with this presenter as listener, and the model answers
 * through onLoopIndicatorsLoaded or onLoopIndicatorsFailed. No task id is kept and no loading
 * indicator is shown or hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LoopIndicatorsModel;

import app.view.callbacks.CreditsLoopIndicatorsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsLoopIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsLoopIndicators;

@InjectViewState
public class CreditsLoopIndicatorsSavePresenter extends BasePresenter<CreditsLoopIndicatorsView> implements LoopIndicatorsModel.LoopIndicatorsListener {

    public void requestLoopIndicatorsSave(int taskId, RequestCreditsLoopIndicators mRequestObj) {
        LoopIndicatorsModel mModel = new LoopIndicatorsModel(this);
        mModel.fetchLoopIndicators(taskId, false, null, mRequestObj);
    }

    @Override
    public void onLoopIndicatorsFailed(String s, ErrorObj errorObj) {
        getViewState().onCreditsLoopIndicatorsError(s, errorObj);
    }

    @Override
    public void onLoopIndicatorsLoaded(Response<ResponseCreditsLoopIndicators> response) {
        // The success callback is used even when the Response is null, passing null so the view
        // still gets an answer.
        if (response != null) {
            getViewState().onCreditsLoopIndicatorsSuccess(response.body());
        } else {
            getViewState().onCreditsLoopIndicatorsSuccess(null);
        }
    }
}
