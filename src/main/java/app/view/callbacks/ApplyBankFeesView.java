/*
 * Reports the result of generating apply-bank fees as a ResponseApplyBankFeesGenerate, or reports
 * the failure as a message plus an ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankFeesGenerate;

public interface ApplyBankFeesView extends BaseView {
    void onBankFeesGenerated(ResponseApplyBankFeesGenerate response);
    void onBankFeesFailed(String errorMsg, ErrorObj reason);
}
