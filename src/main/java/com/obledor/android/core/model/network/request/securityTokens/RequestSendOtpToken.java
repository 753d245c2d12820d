/*
 * Holds the body of a request that asks for a one-time token to be sent for a transaction, built
 * either bare or with extended properties passed to the RequestObject parent. Gson writes the
 * three instance fields under the capitalised JSON keys given in their annotations. The static
 * serialVersionUID is left out of that JSON and only fixes the Java serialization form.
 */
package com.obledor.android.core.model.network.request.securityTokens;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class RequestSendOtpToken extends RequestObject  implements Serializable {
    /**
     * Keeping this value fixed lets previously serialized instances still be read after compatible
     * class changes; changing it makes reading them fail.
     */
    private static final long serialVersionUID = -8542664541522525451L;
    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("Labels")
    private HashMap<String, String> labels;

    @SerializedName("DeliveryTypeId")
    private Integer deliveryTypeId;

    /**
     * Calls the parent's no-argument constructor implicitly and leaves all three fields null, so
     * the setters must fill them in.
     */
    public RequestSendOtpToken() {
    }

    public RequestSendOtpToken(String transactionId, HashMap<String, String> labels, Integer deliveryTypeId) {
        this.transactionId = transactionId;
        this.labels = labels;
        this.deliveryTypeId = deliveryTypeId;
    }

    public RequestSendOtpToken(List<ExtendedPropertie> exPropertiesList, String transactionId, HashMap<String, String> labels, Integer deliveryTypeId) {
        super(exPropertiesList);
        this.transactionId = transactionId;
        this.labels = labels;
        this.deliveryTypeId = deliveryTypeId;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this request.
     */
    public HashMap<String, String> getLabels() {
        return labels;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setDeliveryTypeId(Integer deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // For transactionId "abc", labels {a=b} and deliveryTypeId 2 this yields
        // RequestSendOtpToken{transactionId='abc', labels={a=b}, deliveryTypeId=2}; inherited
        // extended properties are not included.
        return "RequestSendOtpToken{" +
                "transactionId='" + transactionId + '\'' +
                ", labels=" + labels +
                ", deliveryTypeId=" + deliveryTypeId +
                '}';
    }

}
