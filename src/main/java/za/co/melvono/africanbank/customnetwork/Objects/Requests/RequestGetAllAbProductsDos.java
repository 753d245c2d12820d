/*
 * Asks for products tied to an account number and sends one AccountNumber string in its JSON body.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestGetAllAbProductsDos extends RequestObject implements Serializable {
    @Expose
    @SerializedName("AccountNumber")
    private String AccountNumber;

    /**
     * No extended properties are passed, because the base class is built through RequestObject's
     * no-argument constructor.
     */
    public RequestGetAllAbProductsDos(String accountNumber) {
        AccountNumber = accountNumber;
    }
}
