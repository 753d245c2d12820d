/*
 * Forwards the challenge response for the positions a matrix token requires to the matrixListener
 * of the owning TransactionRequests, and passes failures through with their message and ErrorObj.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;

import retrofit2.Call;
import retrofit2.Response;

public final class MatrixTokenPositionsListener
        implements BaseModel.BaseModelInterface<ResponseChallenge> {
    public final TransactionRequests parent;

    public MatrixTokenPositionsListener(TransactionRequests model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.matrixListener.onMatrixTokenRequiredPositionsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseChallenge> call, Response<ResponseChallenge> response) {
        // The ResponseChallenge is handed over whole; picking the required positions out of its
        // body is left to the listener.
        parent.matrixListener.onMatrixTokenRequiredPositionsSuccess(response);
    }
}
