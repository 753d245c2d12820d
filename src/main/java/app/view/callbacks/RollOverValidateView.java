package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverValidate;

/**
 * Callback for the roll over validate request, giving the response or the failure.
 */
public interface RollOverValidateView extends BaseView {
    /**
     * The failure method is declared first here; declaration order does not change how
     * implementers are called.
     */
    void onRollOverValidateFailed(String message, ErrorObj error);
    void onRollOverValidate(ResponseRollOverValidate value);
}
