package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePopiaPollGet;

/**
 * Callback for the popia poll get request, giving the response or the failure.
 */
public interface PopiaPollGetView extends BaseView {
    /**
     * Success is named Received and failure Failed. The response type is ResponsePopiaPollGet.
     */
    void onPopiaPollGetReceived(ResponsePopiaPollGet get);
    void onPopiaPollGetFailed(String message, ErrorObj error);
}
