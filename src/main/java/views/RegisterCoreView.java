package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCore;

/**
 * Callback for the register core request, giving the response or the failure.
 */
public interface RegisterCoreView extends BaseView {
    /**
     * The failure has the same (message, ErrorObj) form as BaseActivity.showError, which resolves
     * it through MessageResolver.
     */
    void showRegisterCore(ResponseRegisterCore response);
    void showError(String message, ErrorObj error);
}
