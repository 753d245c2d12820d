/*
 * Carries an account number, a code, a client number and a type for a request. The constructor
 * passes the extended properties to RequestObject, and Gson serializes each value under its
 * annotated key. Only accountNumber is private; the other three are public and can be assigned
 * directly as well as through their setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDebitAndStopReasons extends RequestObject implements Serializable {

    /**
     * Unlike its siblings this field is private, so code outside the class must use
     * getAccountNumber and setAccountNumber. Gson still reads and writes it through reflection.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("Code")
    public String code;


    @SerializedName("ClientNumber")
    public String clientNumber;

    @SerializedName("Type")
    public String type;

    public RequestDebitAndStopReasons(List<ExtendedPropertie> extendedProperties, String accountNumber, String code, String clientNumber, String type) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.code = code;
        this.clientNumber = clientNumber;
        this.type = type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
