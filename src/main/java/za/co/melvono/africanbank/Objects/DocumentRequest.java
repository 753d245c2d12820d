/*
 * Bundles the four values of a document request, which Gson turns into JSON under the keys named
 * in @SerializedName; all four are strings, set by the constructor or the setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentRequest implements Serializable {

    /**
     * The field names begin with capitals and match their keys, so the annotations keep the JSON
     * names fixed if a field is renamed.
     */
    @SerializedName("BusinessChannel")
    private String BusinessChannel;
    @SerializedName("OutputType")
    private String OutputType;
    @SerializedName("RequestedDocumentType")
    private String RequestedDocumentType;
    @SerializedName("SystemIdentifier")
    private String SystemIdentifier;

    /**
     * Takes four String arguments in field order, so swapping two still compiles.
     */
    public DocumentRequest(String businessChannel, String outputType, String requestedDocumentType, String systemIdentifier) {
        BusinessChannel = businessChannel;
        OutputType = outputType;
        RequestedDocumentType = requestedDocumentType;
        SystemIdentifier = systemIdentifier;
    }

    public String getBusinessChannel() {
        return BusinessChannel;
    }

    public String getOutputType() {
        return OutputType;
    }

    public String getRequestedDocumentType() {
        return RequestedDocumentType;
    }

    public String getSystemIdentifier() {
        return SystemIdentifier;
    }

    public void setBusinessChannel(String businessChannel) {
        BusinessChannel = businessChannel;
    }

    public void setOutputType(String outputType) {
        OutputType = outputType;
    }

    public void setRequestedDocumentType(String requestedDocumentType) {
        RequestedDocumentType = requestedDocumentType;
    }

    public void setSystemIdentifier(String systemIdentifier) {
        SystemIdentifier = systemIdentifier;
    }
}
