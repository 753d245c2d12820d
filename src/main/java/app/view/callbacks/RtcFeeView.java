package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRTCFee;

/**
 * Callback for the rtc fee request, giving the response or the failure.
 */
public interface RtcFeeView extends BaseView {
    void onResponseReceived(ResponseRTCFee rtcFee);
    /**
     * Same signature as onRequestFailed elsewhere here, so an implementer of several callbacks has
     * one shared failure body.
     */
    void onRequestFailed(String message, ErrorObj error);
}
