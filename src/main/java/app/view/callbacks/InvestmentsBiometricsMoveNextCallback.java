package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;

/**
 * Callback for the investments biometrics move next request, giving the response or the failure.
 */
public interface InvestmentsBiometricsMoveNextCallback extends BaseView {
    /**
     * Success is reported as MovedNext in the past tense, while the failure keeps the MoveNext
     * request name.
     */
    void onInvestmentsBiometricsMovedNext(ResponseInvestmentsBiometricsMoveNext response);
    void onInvestmentsBiometricsMoveNextFailed(String message, ErrorObj error);
}
