/*
 * Fetches the branch list: getBranches sends an empty-body request with the input's custom headers
 * through NetworkService, and BranchesCallback hands the outcome to the BranchesListener given at
 * construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

import java.util.HashMap;

import retrofit2.Response;

public final class BranchesModel extends BaseModel {
    public final BranchesListener listener;

    public interface BranchesListener {
        void onBranchesFailed(String str, ErrorObj errorObj);

        void onBranchesSuccess(Response<ResponseBranches> response);
    }

    public BranchesModel(BranchesListener branchesListener) {
        this.listener = branchesListener;
    }

    public final void getBranches(BaseInput baseInput) {
        final BaseModel.BaseModelInterface<ResponseBranches> callback = new BranchesCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(baseInput.getExtendedProperties());
        HashMap mutableMap = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());
        // Unlike the alert requests, this passes true as the second argument, as PrepaidCardsModel
        // does. The callback and request are built before the lambda, so they are fixed however
        // late it runs.
        NetworkService.getInstance().createWithCallback(mutableMap, true, service -> {
            executeTask(baseInput.getComponentTag().intValue(), service.getBranches(requestEmpty), callback);
        });
    }
}
