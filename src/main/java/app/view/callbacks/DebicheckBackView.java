package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack;

/**
 * Callback for the debicheck back request, giving the response or the failure.
 */
public interface DebicheckBackView extends BaseView {
    /**
     * Failure path. Its name is distinct from the continue callback's, so back and continue
     * failures stay separate.
     */
    void onDebicheckBackFailed(String message, ErrorObj errorObj);
    void onDebicheckBackReceived(ResponseDebicheckBack response);
}
