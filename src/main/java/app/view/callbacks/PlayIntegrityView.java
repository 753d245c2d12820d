package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePlayIntegrity;

/**
 * Callback for the play integrity request, giving the response or the failure.
 */
public interface PlayIntegrityView extends BaseView {
    /**
     * Failure path for the integrity check. The message and the ErrorObj arrive as separate
     * arguments, and neither is marked non-null.
     */
    void onPlayIntegrityError(String message, ErrorObj error);
    void onPlayIntegrityLoaded(ResponsePlayIntegrity integrity);
}
