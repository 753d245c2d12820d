package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetPickMethod;

/**
 * Callback for the lotto pick method request, giving the response or the failure.
 */
public interface LottoPickMethodView extends BaseView {
    /**
     * The name showError45 differs from the shared showError, so this failure gets its own method.
     */
    void showError45(String message, ErrorObj error);
    void showLottoPickMethod(ResponseLottoGetPickMethod response);
}
