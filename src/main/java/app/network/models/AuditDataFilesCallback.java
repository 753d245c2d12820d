/*
 * Relays the result of an audit data files request to the auditDataFilesListener of the
 * AuditDataExportModel passed in. Failures keep their tag and error, and successes hand over the
 * full Retrofit Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exportData.ResponseGetAuditDataFiles;

import retrofit2.Call;
import retrofit2.Response;

public class AuditDataFilesCallback implements BaseModel.BaseModelInterface<ResponseGetAuditDataFiles> {

    /**
     * This model supplies the listener. Its auditDataFilesListener field is read on every
     * callback, so it must be set before a result arrives.
     */
    public final AuditDataExportModel model;

    public AuditDataFilesCallback(AuditDataExportModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        model.auditDataFilesListener.onGetAuditDataFilesFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetAuditDataFiles> call, Response<ResponseGetAuditDataFiles> response) {
        // The Response is passed on without a null-body check, so the listener must handle an
        // empty body and can read the status itself.
        model.auditDataFilesListener.onGetAuditDataFilesSuccess(response);
    }
}
