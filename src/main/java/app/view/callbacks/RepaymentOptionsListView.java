package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionsList;

/**
 * Callback for the repayment options list request, giving the response or the failure.
 */
public interface RepaymentOptionsListView extends BaseView {
    /**
     * Here the ErrorObj is named errorDetails. The response argument is the whole
     * ResponseRepaymentOptionsList, not a bare list.
     */
    void onRepaymentOptionsListError(String errorMessage, ErrorObj errorDetails);
    void onRepaymentOptionsListSuccess(ResponseRepaymentOptionsList repaymentOptionsList);
}
