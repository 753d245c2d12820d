/*
 * Loads the marketing question list through MarketingQuestionsRequest and reports the result to
 * the Moxy view. loadMarketingQuestions records the id and shows loading unless BaseModel has a
 * pending task for it. The callbacks hide loading under the same check, then forward either the
 * body (or a null) or the error message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import mvpviews.MarketingQuestionsMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import networkrequests.MarketingQuestionsRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMarketingQuestionsList;

@InjectViewState
public class MarketingQuestionsPresenter extends BasePresenter<MarketingQuestionsMvpView> implements MarketingQuestionsRequest.Callback {
    /**
     * Read by both callbacks and replaced on every load, so it always holds the most recent id.
     */
    public Integer requestId;

    public void loadMarketingQuestions(int requestId) {
        MarketingQuestionsRequest request = new MarketingQuestionsRequest(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null);
    }

    @Override
    public void onMarketingQuestionsSuccess(Response<ResponseMarketingQuestionsList> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        // Retrofit's body() is null for unsuccessful responses, so the view gets null from either
        // branch and must handle it.
        if(response != null){
            getViewState().onMarketingQuestionsSuccess(response.body());
        }else{
            getViewState().onMarketingQuestionsSuccess(null);
        }
    }

    @Override
    public void onMarketingQuestionsError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onMarketingQuestionsFailed(errorMessage, error);
    }
}
