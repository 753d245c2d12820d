/*
 * Serves three digital document requests: the list of document types, a page of documents for the
 * session's customer, and the printing of one document. Each method builds its request from the
 * input and merges the input's extra headers with no saved headers. Each then gets a stub from
 * NetworkService and starts the call with executeTask under the input's component tag. Every
 * result goes to its own callback object created with this model, and each callback can reach the
 * matching one of the three listener fields. The types and print requests pass true as the second
 * createWithCallback argument, while the document list passes false.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.digitalDocuments.DigitalDocumentsInput;
import com.obledor.android.core.model.input.digitalDocuments.PrintDigitalDocumentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDigitalDocuments;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDocumentPrint;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class DigitalDocumentsModel extends BaseModel {
    public final DigitalDocumentsListener documentsListener;
    public final DigitalDocumentTypesListener typesListener;
    public final PrintDigitalDocumentListener printListener;

    /**
     * All three listeners are stored as given, with no null check; the first parameter becomes
     * documentsListener.
     */
    public DigitalDocumentsModel(DigitalDocumentsListener callback, DigitalDocumentTypesListener typesListener, PrintDigitalDocumentListener printListener) {
        this.documentsListener = callback;
        this.typesListener = typesListener;
        this.printListener = printListener;
    }

    /**
     * Listing types needs no parameters beyond the input's extended properties, so an empty
     * request carrying only those is sent.
     */
    public void getDigitalDocumentTypes(BaseInput input) {
        BaseModelInterface<ResponseDigitalDocumentTypes> baseModelInterface = new DigitalDocumentTypesCallback(this);

        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        // Passes true here, unlike getDigitalDocuments, which passes false; the flag goes to
        // NetworkService unchanged.
        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, true,
                (stubInterface ->
                {
                    Call<ResponseDigitalDocumentTypes> call = stubInterface.getDigitalDocumentTypes(request);
                    executeTask(input.getComponentTag(), call, baseModelInterface);
                }));
    }

    /**
     * Asks for one page of documents of the input's type between its two dates. The customer id is
     * taken from the session singleton rather than the input, so a session must already hold it.
     */
    public void getDigitalDocuments(DigitalDocumentsInput input) {
        BaseModelInterface<ResponseDigitalDocuments> baseModelInterface = new DigitalDocumentsCallback(this);

        // Dates and paging values are passed through unchanged; this model does no validation or
        // defaulting of them.
        RequestDigitalDocuments request = new RequestDigitalDocuments(
                input.getExtendedProperties(),
                input.getType(),
                SessionInformation.getSingleton().getCustomerId(),
                input.getDateFrom(),
                input.getDateTo(),
                input.getPageIndex(),
                input.getPageSize());

        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, false,
                (stubInterface ->
                {
                    Call<ResponseDigitalDocuments> call = stubInterface.getDigitalDocuments(request);
                    executeTask(input.getComponentTag(), call, baseModelInterface);
                }));
    }

    /**
     * Asks the server to print one document, identified by its name, date and type, together with
     * the session's customer id. The response arrives through PrintDigitalDocumentCallback.
     */
    public void printDigitalDocument(PrintDigitalDocumentInput input) {
        BaseModelInterface<ResponseDocumentPrint> baseModelInterface = new PrintDigitalDocumentCallback(this);

        RequestDocumentPrint request = new RequestDocumentPrint(
                input.getExtendedProperties(),
                input.getDigitalDocumentName(),
                input.getDigitalDocumentDate(),
                input.getDigitalDocumentType(),
                SessionInformation.getSingleton().getCustomerId());

        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, true,
                (stubInterface ->
                {
                    Call<ResponseDocumentPrint> call = stubInterface.printDocument(request);
                    executeTask(input.getComponentTag(), call, baseModelInterface);
                }));
    }

    /**
     * Success receives the full Retrofit Response, so the implementation can check the status code
     * and headers as well as the body.
     */
    public interface DigitalDocumentsListener {
        void onGetDigitalDocumentsSuccess(Response<ResponseDigitalDocuments> response);

        void onGetDigitalDocumentsFailed(String error, ErrorObj errorObj);
    }

    /**
     * The types result is likewise passed as the full Retrofit Response.
     */
    public interface DigitalDocumentTypesListener {
        void onDigitalDocumentTypesSuccess(Response<ResponseDigitalDocumentTypes> response);

        void onDigitalDocumentTypesFailed(String error, ErrorObj errorObj);
    }

    /**
     * Failure for printing is reported with the same message and error object pair as the other
     * two flows.
     */
    public interface PrintDigitalDocumentListener {
        void onPrintDigitalDocumentSuccess(Response<ResponseDocumentPrint> response);

        void onPrintDigitalDocumentFailed(String error, ErrorObj errorObj);
    }

}
