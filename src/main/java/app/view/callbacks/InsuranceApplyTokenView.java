/*
 * Gives the implementing view the insurance apply token response on success, or an error message
 * and ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;

public interface InsuranceApplyTokenView extends BaseView {
    void onInsuranceApplyTokenLoaded(ResponseInsuranceApplyToken response);
    void onInsuranceApplyTokenFailed(String errorMsg, ErrorObj reason);
}
