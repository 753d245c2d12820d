package ao;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

/**
 * Callback for the first login passport resume process request, giving the response or the failure.
 */
public interface FirstLoginPassportResumeProcessMvpView extends BaseView {
    /**
     * Loaded passes the resume process response; failure passes a message and the error object.
     */
    void onResumeProcessLoaded(ResponseFirstLoginResumeProcess process);
    void onResumeProcessFailed(String message, ErrorObj error);
}
