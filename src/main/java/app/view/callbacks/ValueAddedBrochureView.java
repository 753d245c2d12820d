package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedBrochure;

/**
 * Callback for the value added brochure request, giving the response or the failure.
 */
public interface ValueAddedBrochureView extends BaseView {
    /**
     * The brochure, categories and checkout callbacks use distinct names, so one screen can
     * implement all three together.
     */
    void onValueAddedBrochureFailed(String message, ErrorObj errorObj);
    void onValueAddedBrochureReceived(ResponseValueAddedBrochure responseValueAddedBrochure);
}
