/*
 * Gives the implementing view the insurance quote token response on success, or an error message
 * with its ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceGetQuoteToken;

public interface InsuranceQuoteTokenView extends BaseView {
    void onInsuranceQuoteTokenLoaded(ResponseInsuranceGetQuoteToken response);
    void onInsuranceQuoteTokenFailed(String errorMsg, ErrorObj reason);
}
