package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterResumeProcess;

/**
 * View callbacks for register resume process; the presenter reports each outcome through one of the
 * methods below.
 */
public interface RegisterResumeProcessView extends BaseView {
    /**
     * Only this failure path carries an int errorCode besides the message and ErrorObj, so
     * implementers must accept the extra argument.
     */
    void onRegisterResumeProcessError(String message, ErrorObj errorObj, int errorCode);
    /**
     * This reports a step with just a message and an int level. It receives no response object.
     */
    void onResumeStep(String message, int level);
    void onRegisterResumeProcessLoaded(ResponseRegisterResumeProcess responseRegisterResumeProcess);
}
