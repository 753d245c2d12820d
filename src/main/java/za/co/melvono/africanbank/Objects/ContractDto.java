/*
 * Describes one contract document: application ID, account number, document type with its
 * description, and a content string. These are public Gson-mapped fields that the constructor
 * fills all at once and the accessors read or replace individually.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractDto implements Serializable {

    public @SerializedName("ApplicationID")
    String ApplicationID;
    public @SerializedName("AccountNumber")
    String AccountNumber;
    public @SerializedName("DocumentType")
    String DocumentType;
    public @SerializedName("DocumentTypeDescription")
    String DocumentTypeDescription;
    /**
     * Kept as a plain String; any encoding of the content is left to the code that fills or reads
     * it.
     */
    public @SerializedName("ContentData")
    String ContentData;

    /**
     * All five parameters are Strings, so a swapped argument compiles without warning. The order
     * is application ID, account number, document type, type description, content data.
     */
    public ContractDto(String applicationID, String accountNumber, String documentType,
                       String documentTypeDescription, String contentData) {

        ApplicationID = applicationID;
        AccountNumber = accountNumber;
        DocumentType = documentType;
        DocumentTypeDescription = documentTypeDescription;
        ContentData = contentData;

    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public String getContentData() {
        return ContentData;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public String getDocumentTypeDescription() {
        return DocumentTypeDescription;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public void setContentData(String contentData) {
        ContentData = contentData;
    }

    public void setDocumentType(String documentType) {
        DocumentType = documentType;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        DocumentTypeDescription = documentTypeDescription;
    }

}
