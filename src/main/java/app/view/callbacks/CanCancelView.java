package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;

/**
 * Callback for the can cancel request, giving the response or the failure.
 */
public interface CanCancelView extends BaseView {
    /**
     * Both names are specific to can cancel, so they stay apart from other error handlers.
     */
    void showCanCancelError(String msg, ErrorObj error);
    void showCanCancel(ResponseCanCancel res);
}
