package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceBankBranches;

/**
 * Callback for the funeral insurance bank branches request, giving the response or the failure.
 */
public interface FuneralInsuranceBankBranchesView extends BaseView {
    /**
     * Failure path. The message and the ErrorObj arrive as separate arguments, and the name keeps
     * this failure apart from the other lookups.
     */
    void onFuneralInsuranceBankBranchesError(String errorMessage, ErrorObj error);
    void onFuneralInsuranceBankBranchesSuccess(ResponseFuneralInsuranceBankBranches response);
}
