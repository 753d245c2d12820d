package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;

/**
 * Callback for the token generate request, giving the response or the failure.
 */
public interface TokenGenerateView extends BaseView {
    void onTokenGenerateError(String message, ErrorObj error);
    /**
     * Takes two booleans beside the response; implementers must accept all three, and swapping the
     * flags would still compile.
     */
    void onTokenGenerateSuccess(ResponseTokenGenerate responseTokenGenerate, boolean firstFlag, boolean secondFlag);
}
