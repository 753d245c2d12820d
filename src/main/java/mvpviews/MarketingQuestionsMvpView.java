package mvpviews;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMarketingQuestionsList;

/**
 * Callback for the marketing questions request, giving the response or the failure.
 */
public interface MarketingQuestionsMvpView extends BaseView {
    /**
     * Takes ResponseMarketingQuestionsList itself, whereas MarketingQuestionsRequest.Callback gets
     * it wrapped in a Response.
     */
    void onMarketingQuestionsSuccess(ResponseMarketingQuestionsList response);
    void onMarketingQuestionsFailed(String message, ErrorObj error);
}
