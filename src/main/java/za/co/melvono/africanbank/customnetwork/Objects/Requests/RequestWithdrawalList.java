/*
 * Wraps one account number for a JSON request under the key AccountNumber; unlike the other
 * request types here, it does not extend RequestObject, so it carries no extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestWithdrawalList implements Serializable {

    @SerializedName("AccountNumber")
    public String AccountNumber;

    public RequestWithdrawalList(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }
}
