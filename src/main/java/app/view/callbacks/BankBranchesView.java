package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBranches;

/**
 * Callback for the bank branches request, giving the response or the failure.
 */
public interface BankBranchesView extends BaseView {
    /**
     * The received and failed names are specific to branches, unlike the shared onFailure and
     * showError callbacks.
     */
    void onBankBranchesReceived(ResponseBankBranches response);
    void onBankBranchesFailed(String general_error, ErrorObj errors);
}
