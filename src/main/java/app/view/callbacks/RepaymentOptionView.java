package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOption;

/**
 * Callback for the repayment option request, giving the response or the failure.
 */
public interface RepaymentOptionView extends BaseView {
    /**
     * The failure parameter is errorObj, where the save callback uses error. Only the types affect
     * implementers.
     */
    void onRepaymentOptionSuccess(ResponseRepaymentOption repaymentOption);
    void onRepaymentOptionError(String message, ErrorObj errorObj);
}
