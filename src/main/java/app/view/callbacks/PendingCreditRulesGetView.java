package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;

/**
 * Callback for the pending credit rules get request, giving the response or the failure.
 */
public interface PendingCreditRulesGetView extends BaseView {
    /**
     * Only the parameter type tells this onResponseReceived apart, so a null argument is ambiguous
     * when a class has several overloads.
     */
    void onPendingCreditRulesFailed(String code, ErrorObj errorObj);
    void onResponseReceived(ResponsePendingCreditRulesGet pendingCreditRulesGet);
}
