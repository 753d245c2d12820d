/*
 * Builds a remove body for a pocket account: a request type, the account number, three identifier
 * fields for the member, and an entry id. Of the three constructors, one sets every field without
 * extended properties, one sets every field and forwards extended properties to RequestObject, and
 * one sets only the id number.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsMemberRemove extends RequestObject implements Serializable {

    @SerializedName("TypeOfRequest")
    private String typeOfRequest;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * RemoveIdNumber, RemovePassportNumber and RemoveExactusClientNumber are separate keys, and
     * this class does not check which of them are filled.
     */
    @SerializedName("RemoveIdNumber")
    private String removeIdNumber;
    @SerializedName("RemovePassportNumber")
    private String removePassportNumber;
    @SerializedName("RemoveExactusClientNumber")
    private String removeExactusClientNumber;
    @SerializedName("EntryId")
    private String entryId;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getRemoveExactusClientNumber() {
        return removeExactusClientNumber;
    }

    public String getRemoveIdNumber() {
        return removeIdNumber;
    }

    public String getRemovePassportNumber() {
        return removePassportNumber;
    }

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setRemoveExactusClientNumber(String removeExactusClientNumber) {
        this.removeExactusClientNumber = removeExactusClientNumber;
    }

    public void setRemoveIdNumber(String removeIdNumber) {
        this.removeIdNumber = removeIdNumber;
    }

    public void setRemovePassportNumber(String removePassportNumber) {
        this.removePassportNumber = removePassportNumber;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    /**
     * Takes six String arguments in field order. RequestObject's no-argument constructor runs
     * implicitly, so no extended properties are set.
     */
    public RequestPocketsMemberRemove(String typeOfRequest, String accountNumber, String removeIdNumber, String removePassportNumber, String removeExactusClientNumber, String entryId) {
        this.typeOfRequest = typeOfRequest;
        this.accountNumber = accountNumber;
        this.removeIdNumber = removeIdNumber;
        this.removePassportNumber = removePassportNumber;
        this.removeExactusClientNumber = removeExactusClientNumber;
        this.entryId = entryId;
    }

    /**
     * Uses the same argument order as the six-argument form, after the list of extended
     * properties.
     */
    public RequestPocketsMemberRemove(List<ExtendedPropertie> extendedProperties, String typeOfRequest, String accountNumber, String removeIdNumber, String removePassportNumber, String removeExactusClientNumber, String entryId) {
        super(extendedProperties);
        this.typeOfRequest = typeOfRequest;
        this.accountNumber = accountNumber;
        this.removeIdNumber = removeIdNumber;
        this.removePassportNumber = removePassportNumber;
        this.removeExactusClientNumber = removeExactusClientNumber;
        this.entryId = entryId;
    }

    /**
     * Only removeIdNumber is set here; the other five fields stay null until their setters are
     * called. With Gson's default settings, those null fields are omitted from the JSON.
     */
    public RequestPocketsMemberRemove(String removeIdNumber) {
        this.removeIdNumber = removeIdNumber;
    }
}
