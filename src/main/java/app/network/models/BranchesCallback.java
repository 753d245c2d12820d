/*
 * Passes the branches request result to BranchesModel's listener unchanged: onBranchesFailed gets
 * the message and ErrorObj, onBranchesSuccess gets the full Response, the Call argument is
 * ignored, and the body is not null-checked.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

import retrofit2.Call;
import retrofit2.Response;

public final class BranchesCallback implements BaseModel.BaseModelInterface<ResponseBranches> {
    public final BranchesModel model;

    public BranchesCallback(BranchesModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.listener.onBranchesFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseBranches> call, Response<ResponseBranches> response) {
        this.model.listener.onBranchesSuccess(response);
    }
}
