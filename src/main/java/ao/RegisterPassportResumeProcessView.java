package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterPassportResumeProcess;

/**
 * Callback for the register passport resume process request, giving the response or the failure.
 */
public interface RegisterPassportResumeProcessView extends BaseView {
    /**
     * Success passes the passport resume process response; failure passes a message and the error
     * object.
     */
    void onRegisterPassportResumeProcessSuccess(ResponseRegisterPassportResumeProcess response);
    void onRegisterPassportResumeProcessFailed(String message, ErrorObj error);
}
