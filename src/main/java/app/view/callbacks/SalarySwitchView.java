package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSalarySwitch;

/**
 * Callback for the salary switch request, giving the response or the failure.
 */
public interface SalarySwitchView extends BaseView {
    /**
     * Receives the salary switch response; failures come through onSalarySwitchFailed with a
     * message and ErrorObj instead.
     */
    void onSalarySwitch(ResponseSalarySwitch salarySwitchResponse);
    void onSalarySwitchFailed(String message, ErrorObj error);
}
