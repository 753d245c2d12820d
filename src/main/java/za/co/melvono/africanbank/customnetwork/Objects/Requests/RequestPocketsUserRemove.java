/*
 * Carries six String values for one request: a request type, an account number, an entry id and
 * three identifying numbers, each written by Gson under the key in its annotation. The single
 * constructor sets all six after handing extended properties to RequestObject, and the setters can
 * change any of them afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserRemove extends RequestObject implements Serializable {

    /**
     * The fields are private and lower-case, but the annotation decides the JSON key, so
     * accountNumber is written as AccountNumber.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("EntryId")
    private String entryId;
    @SerializedName("RemoveExactusClientNumber")
    private String removeExactusClientNumber;
    @SerializedName("RemoveIdNumber")
    private String removeIdNumber;
    @SerializedName("RemovePassportNumber")
    private String removePassportNumber;
    @SerializedName("TypeOfRequest")
    private String typeOfRequest;

    /**
     * Argument order is typeOfRequest, accountNumber, removeIdNumber, removePassportNumber,
     * removeExactusClientNumber, entryId, which differs from the field order above. Every argument
     * is a String, so a misordered call still compiles and sends values under the wrong JSON keys.
     */
    public RequestPocketsUserRemove(List<ExtendedPropertie> extendedProperties, String typeOfRequest, String accountNumber, String removeIdNumber, String removePassportNumber, String removeExactusClientNumber, String entryId) {
        super(extendedProperties);
        this.typeOfRequest = typeOfRequest;
        this.accountNumber = accountNumber;
        this.removeIdNumber = removeIdNumber;
        this.removePassportNumber = removePassportNumber;
        this.removeExactusClientNumber = removeExactusClientNumber;
        this.entryId = entryId;
    }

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
}
