package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exportData.ResponseAuditDataTypes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards the audit data types result to the listener held by the given export model. Both
 * callbacks read model.auditTypesListener when they run, so that field must be set before the request
 * completes.
 */
public final class AuditTypesCallback implements BaseModel.BaseModelInterface<ResponseAuditDataTypes> {
    public final AuditDataExportModel model;

    public AuditTypesCallback(AuditDataExportModel auditDataExportModel) {
        this.model = auditDataExportModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        // The message and error object are passed on unchanged.
        this.model.auditTypesListener.onGetAuditTypesFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseAuditDataTypes> call, Response<ResponseAuditDataTypes> response) {
        this.model.auditTypesListener.onGetAuditTypesSuccess(response);
    }
}
