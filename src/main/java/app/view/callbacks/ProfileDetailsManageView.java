package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsManage;

/**
 * Callback for the profile details manage request, giving the response or the failure.
 */
public interface ProfileDetailsManageView extends BaseView {
    /**
     * onResponseReceived is overloaded across several callbacks by parameter type. Each overload
     * stays a separate method in one implementer.
     */
    void onResponseReceived(ResponseProfileDetailsManage profileDetailsManage);
    /**
     * onRequestFailed(String, ErrorObj) is also declared by the reactivate-card and
     * recurring-payment-delete callbacks. Implementing them together shares this method.
     */
    void onRequestFailed(String message, ErrorObj error);
}
