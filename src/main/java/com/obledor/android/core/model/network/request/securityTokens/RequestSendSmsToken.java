/*
 * Request body for sending an SMS token tied to a transaction, carrying the transaction ID and a
 * map of labels that Gson writes under TransactionId and Labels beside RequestObject's fields.
 */
package com.obledor.android.core.model.network.request.securityTokens;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RequestSendSmsToken extends RequestObject{

    /**
     * Fixed serial version for Java serialization; changing it stops earlier serialized instances
     * from being read back.
     */
    private static final long serialVersionUID = -8542664541522525451L;

    @SerializedName("TransactionId")
    private String transactionId;

    /**
     * Declared as HashMap rather than Map, so callers must pass that concrete type; the setter and
     * constructor store the reference they receive.
     */
    @SerializedName("Labels")
    private HashMap<String, String> labels;

    /**
     * Leaves both fields null, for building an instance and filling it through the setters.
     */
    public RequestSendSmsToken(){}

    public RequestSendSmsToken(List<ExtendedPropertie> extendedProperties, String transactionId, HashMap<String, String> labels) {
        super(extendedProperties);
        this.transactionId = transactionId;
        this.labels = labels;
    }

    public HashMap<String, String> getLabels() {
        return labels;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "RequestSendSmsToken{" +
                "transactionId='" + transactionId + '\'' +
                ", labels=" + labels +
                '}';
    }
}
