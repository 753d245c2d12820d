package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveConsultantCode;

/**
 * Callback for the register save consultant code request, giving the response or the failure.
 */
public interface RegisterSaveConsultantCodeView extends BaseView {
    /**
     * The error is declared before success. The parameter errorObj follows the ErrorObj type name.
     */
    void onRegisterSaveConsultantCodeError(String message, ErrorObj errorObj);
    void onRegisterSaveConsultantCodeLoaded(ResponseRegisterSaveConsultantCode responseRegisterSaveConsultantCode);
}
