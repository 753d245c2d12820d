/*
 * Reports the outcome of sending several logs to CrashLogModel's logListener. On success it first
 * clears the local logs folder; on failure it only reports.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.utils.FileUtils;

import retrofit2.Call;
import retrofit2.Response;

public final class LogMultipleRequestsCallback  implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {

    public final CrashLogModel owner;

    public LogMultipleRequestsCallback(CrashLogModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.logListener.onSendLogMultipleRequestsFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericConfirmation> call, Response<ResponseGenericConfirmation> response) {
        // Logs are deleted only on success and before the listener runs, so a failed send leaves
        // the folder in place.
        FileUtils.deleteFolder(CrashLogModel.getLogsFolderPath());
        owner.logListener.onSendLogMultipleRequestsSuccess(response);
    }
}
