/*
 * Receives the result of a digital document types request and hands it to the typesListener of the
 * DigitalDocumentsModel it was built with. On success it passes the full response; on failure it
 * passes the code and error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;

import retrofit2.Call;
import retrofit2.Response;

public class DigitalDocumentTypesCallback implements BaseModel.BaseModelInterface<ResponseDigitalDocumentTypes> {

    /**
     * Its typesListener is read on every callback, so it must be set before the task finishes.
     */
    public final DigitalDocumentsModel parent;

    public DigitalDocumentTypesCallback(DigitalDocumentsModel parent) {
        this.parent = parent;
    }


    @Override
    public void onTaskSuccess(Call<ResponseDigitalDocumentTypes> call, Response<ResponseDigitalDocumentTypes> response) {
        parent.typesListener.onDigitalDocumentTypesSuccess(response);
    }

    @Override
    public void onTaskFailed(String code, ErrorObj errorObj) {
        parent.typesListener.onDigitalDocumentTypesFailed(code, errorObj);
    }
}
