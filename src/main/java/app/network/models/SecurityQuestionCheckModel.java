/*
 * Receives the result of a security question validation and forwards it to the
 * validateQuestionListener of the AuthModel it was built with. On success it passes the whole
 * response; on failure it passes the code and error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public class SecurityQuestionCheckModel implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    /**
     * Its validateQuestionListener is read each time a result arrives, so it must be set before
     * the task completes.
     */
    public final AuthModel parent;

    public SecurityQuestionCheckModel(AuthModel parent) {
        this.parent = parent;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        parent.validateQuestionListener.onCheckValidateSecurityQuestionSuccess(response);

    }

    @Override
    public void onTaskFailed(String code, ErrorObj errorObj) {
        parent.validateQuestionListener.onCheckValidateSecurityQuestionFailed(code, errorObj);
    }
}
