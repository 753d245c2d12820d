package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverAccountType;

/**
 * Callback for the roll over account type request, giving the response or the failure.
 */
public interface RollOverAccountTypeCallback extends BaseView {
    void onRollOverAccountTypeLoaded(ResponseRollOverAccountType accountType);
    /**
     * The failure callback takes the message string first and the ErrorObj second; keep that order
     * when calling it.
     */
    void onRollOverAccountTypeFailed(String errorMessage, ErrorObj errorObj);
}
