package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserBeingReviewedSkip;

/**
 * Callback for the pockets user being reviewed skip request, giving the response or the failure.
 */
public interface PocketsUserBeingReviewedSkipCallback extends BaseView {
    void onPocketsUserReviewSkipped(ResponsePocketsUserBeingReviewedSkip response);
    /**
     * Success is onPocketsUserReviewSkipped and failure is onPocketsUserReviewSkipFailed. Neither
     * name repeats "BeingReviewed" from the interface.
     */
    void onPocketsUserReviewSkipFailed(String errorMessage, ErrorObj errorObject);
}
