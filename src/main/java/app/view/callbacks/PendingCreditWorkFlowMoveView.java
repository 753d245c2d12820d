package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWorkFlowMove;

/**
 * Callback for the pending credit work flow move request, giving the response or the failure.
 */
public interface PendingCreditWorkFlowMoveView extends BaseView {
    void showWorkFlowMove(ResponsePendingCreditWorkFlowMove model);
    /**
     * showError(String, ErrorObj) is shared with several other callbacks, so on one implementer
     * every such failure lands in the same method.
     */
    void showError(String code, ErrorObj errorObj);
}
