package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawal;

/**
 * Callback for the withdrawal request, giving the response or the failure.
 */
public interface WithdrawalView extends BaseView {
    void onWithdrawalSuccess(ResponseWithdrawal response);
    /**
     * The String here is named requestCode, but it fills the same first slot as other failure
     * messages.
     */
    void onWithdrawalError(String requestCode, ErrorObj error);
}
