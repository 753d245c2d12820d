package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMileLinNew;

/**
 * Callback for the mile lin new request, giving the response or the failure.
 */
public interface MileLinNewView extends BaseView {
    void showMileLin(ResponseMileLinNew rcbn);
    /**
     * onFailure matches the signature in LoansSettlementQuotesListView, so implementing both gives
     * one shared failure handler.
     */
    void onFailure(String msg, ErrorObj error);
}
