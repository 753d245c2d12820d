package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;

/**
 * Callback for the withdrawal list request, giving the response or the failure.
 */
public interface WithdrawalListView extends BaseView {
    void onRequestFailed(String status, ErrorObj error);
    /**
     * Overloads onResponseReceived with a ResponseWithdrawalList, apart from WithdrawalView, which
     * uses onWithdrawalSuccess instead.
     */
    void onResponseReceived(ResponseWithdrawalList withdrawalList);
}
