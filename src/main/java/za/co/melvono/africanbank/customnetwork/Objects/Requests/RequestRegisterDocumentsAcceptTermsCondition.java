/*
 * Builds the body for accepting registration documents and terms: a list of Item entries plus
 * device information under "DeviceInfo". The outer request takes both through its constructor and
 * passes the extended-property list to RequestObject. Each Item is built with its client number,
 * document type, description, accepted date and accepted flag. The account number, application id,
 * creation date-time and creation timestamp have no constructor parameter, so they stay null
 * unless their setters are called before the request is sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRegisterDocumentsAcceptTermsCondition extends RequestObject implements Serializable {

    /**
     * Stored as the given list reference. Gson writes an empty list as an empty "Items" array, and
     * a null one leaves the field null.
     */
    @SerializedName("Items")
    private List<Item> items;

    /**
     * DeviceInfo comes from the shared library's login model; Gson writes its fields as a nested
     * object.
     */
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    public RequestRegisterDocumentsAcceptTermsCondition(List<ExtendedPropertie> extendedProperties, List<Item> items, DeviceInfo deviceInfo) {
        super(extendedProperties);
        this.items = items;
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Being a static nested class, an Item can be created without an outer request instance and
     * then collected into the list passed to the outer constructor. It implements Serializable
     * itself so the entries can be included when the outer request is serialised by Java.
     */
    public static class Item implements Serializable {
        @SerializedName("AccountNumber")
        private String accountNumber;

        @SerializedName("Accepted")
        private Boolean accepted;

        /**
         * Date values are plain strings here and the code applies no format, so whatever string is
         * set is sent unchanged.
         */
        @SerializedName("AcceptedDate")
        private String acceptedDate;

        @SerializedName("ApplicationID")
        private String applicationID;

        @SerializedName("ClientNumber")
        private String clientNumber;

        @SerializedName("CreatedDateTime")
        private String createdDateTime;

        /**
         * An Integer, so it can be null or hold a value from -2147483648 to 2147483647; anything
         * outside that range cannot be stored in this field.
         */
        @SerializedName("CreatedTimestamp")
        private Integer createdTimestamp;

        @SerializedName("DocumentType")
        private String documentType;

        @SerializedName("DocumentTypeDescription")
        private String documentTypeDescription;

        /**
         * Leaves accountNumber, applicationID, createdDateTime and createdTimestamp null. The
         * parameter order differs from the field order, and the compiler cannot catch swapped type
         * and description arguments because both are strings.
         */
        public Item(String clientNumber, String documentType, String documentTypeDescription, String acceptedDate, Boolean accepted) {
            this.clientNumber = clientNumber;
            this.documentType = documentType;
            this.documentTypeDescription = documentTypeDescription;
            this.acceptedDate = acceptedDate;
            this.accepted = accepted;
        }

        public Boolean getAccepted() {
            return accepted;
        }

        public String getAcceptedDate() {
            return acceptedDate;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getCreatedDateTime() {
            return createdDateTime;
        }

        public Integer getCreatedTimestamp() {
            return createdTimestamp;
        }

        public String getDocumentType() {
            return documentType;
        }

        public String getDocumentTypeDescription() {
            return documentTypeDescription;
        }

        public void setAccepted(Boolean accepted) {
            this.accepted = accepted;
        }

        public void setAcceptedDate(String acceptedDate) {
            this.acceptedDate = acceptedDate;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setCreatedDateTime(String createdDateTime) {
            this.createdDateTime = createdDateTime;
        }

        public void setCreatedTimestamp(Integer createdTimestamp) {
            this.createdTimestamp = createdTimestamp;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public void setDocumentTypeDescription(String documentTypeDescription) {
            this.documentTypeDescription = documentTypeDescription;
        }
    }
}
