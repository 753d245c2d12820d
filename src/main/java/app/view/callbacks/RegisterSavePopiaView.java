package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSavePopia;

/**
 * Callback for the register save popia request, giving the response or the failure.
 */
public interface RegisterSavePopiaView extends BaseView {
    /**
     * This follows the same Loaded and Error pattern as the register save details callback, with
     * its own response type.
     */
    void onRegisterSavePopiaLoaded(ResponseRegisterSavePopia response);
    void onRegisterSavePopiaError(String message, ErrorObj error);
}
