package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedAddEdit;

/**
 * Callback for the future dated add edit request, giving the response or the failure.
 */
public interface FutureDatedAddEditView extends BaseView {
    /**
     * Both callbacks carry the request name, so they do not merge with another view's method of
     * the same shape.
     */
    void onFutureDatedAddEditReceived(ResponseFutureDatedAddEdit response);
    void onFutureDatedAddEditFailed(String message, ErrorObj error);
}
