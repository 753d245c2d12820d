/*
 * Pairs a ProcessClientCredit with a PreAcceptanceDocumentDto. Gson writes them as nested objects
 * under ProcessClient and Document, next to the extended properties given to the RequestObject
 * parent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.PreAcceptanceDocumentDto;
import za.co.melvono.africanbank.Objects.ProcessClientCredit;

public class RequestPendingCreditMyDetailsContinue extends RequestObject implements Serializable {

    /**
     * The key is ProcessClient, the same key the customize and recalculate requests use, but the
     * value here is a ProcessClientCredit rather than a ProcessClient.
     */
    @SerializedName("ProcessClient")
    private ProcessClientCredit processClient;

    @SerializedName("Document")
    private PreAcceptanceDocumentDto document;

    /**
     * Both arguments are kept by reference, not copied, so any changes made to them before sending
     * are serialized too.
     */
    public RequestPendingCreditMyDetailsContinue(List<ExtendedPropertie> extendedProperties,
                                                 ProcessClientCredit processClient,
                                                 PreAcceptanceDocumentDto document) {
        super(extendedProperties);
        this.processClient = processClient;
        this.document = document;
    }

    public PreAcceptanceDocumentDto getDocument() {
        return document;
    }

    public ProcessClientCredit getProcessClient() {
        return processClient;
    }

    public void setDocument(PreAcceptanceDocumentDto document) {
        this.document = document;
    }

    public void setProcessClient(ProcessClientCredit processClient) {
        this.processClient = processClient;
    }
}
