/*
 * Holds one response payload that Gson reads from or writes to JSON: five text values for the raw
 * data, status, processing start, processing time and a reference id, one AddressNA08 object, and
 * lists of PaymentProfilesP702 and JudgementsNJ07. Each @SerializedName string must match its JSON
 * key exactly, while the Java field names can change freely. No value is checked, parsed or
 * defaulted.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductPayloadDto implements Serializable {

    /**
     * Stores each argument as given. The two lists are kept by reference rather than copied, so
     * later changes to the caller's list show through the getters.
     */
    public ProductPayloadDto(String rawData, String responseStatus, String processingStartDate, String processingTimeSecs, String uniqueRefGuid, AddressNA08 addressNA08, List<PaymentProfilesP702> paymentProfilesP702, List<JudgementsNJ07> judgementsNJ07) {
        this.rawData = rawData;
        this.responseStatus = responseStatus;
        this.processingStartDate = processingStartDate;
        this.processingTimeSecs = processingTimeSecs;
        this.uniqueRefGuid = uniqueRefGuid;
        this.addressNA08 = addressNA08;
        this.paymentProfilesP702 = paymentProfilesP702;
        this.judgementsNJ07 = judgementsNJ07;
    }

    public AddressNA08 getAddressNA08() {
        return addressNA08;
    }

    public List<JudgementsNJ07> getJudgementsNJ07() {
        return judgementsNJ07;
    }

    public List<PaymentProfilesP702> getPaymentProfilesP702() {
        return paymentProfilesP702;
    }

    public String getProcessingStartDate() {
        return processingStartDate;
    }

    /**
     * The timing is returned as text, not a number, so a caller that needs seconds must parse it
     * and handle null or non-numeric values.
     */
    public String getProcessingTimeSecs() {
        return processingTimeSecs;
    }

    public String getRawData() {
        return rawData;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public String getUniqueRefGuid() {
        return uniqueRefGuid;
    }

    public void setAddressNA08(AddressNA08 addressNA08) {
        this.addressNA08 = addressNA08;
    }

    public void setJudgementsNJ07(List<JudgementsNJ07> judgementsNJ07) {
        this.judgementsNJ07 = judgementsNJ07;
    }

    public void setPaymentProfilesP702(List<PaymentProfilesP702> paymentProfilesP702) {
        this.paymentProfilesP702 = paymentProfilesP702;
    }

    public void setProcessingStartDate(String processingStartDate) {
        this.processingStartDate = processingStartDate;
    }

    public void setProcessingTimeSecs(String processingTimeSecs) {
        this.processingTimeSecs = processingTimeSecs;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setUniqueRefGuid(String uniqueRefGuid) {
        this.uniqueRefGuid = uniqueRefGuid;
    }

    @SerializedName("RawData")
    private String rawData;

    @SerializedName("ResponseStatus")
    private String responseStatus;

    @SerializedName("ProcessingStartDate")
    private String processingStartDate;

    @SerializedName("ProcessingTimeSecs")
    private String processingTimeSecs;

    @SerializedName("UniqueRefGuid")
    private String uniqueRefGuid;

    @SerializedName("AddressNA08")
    private AddressNA08 addressNA08;

    /**
     * Gson fills this list element by element from a JSON array. If the key is absent, the field
     * stays null instead of becoming an empty list, so callers must null-check before iterating.
     */
    @SerializedName("PaymentProfilesP702")
    private List<PaymentProfilesP702> paymentProfilesP702;

    @SerializedName("JudgementsNJ07")
    private List<JudgementsNJ07> judgementsNJ07;
}
