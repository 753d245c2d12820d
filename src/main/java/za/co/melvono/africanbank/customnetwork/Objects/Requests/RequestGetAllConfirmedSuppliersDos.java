/*
 * Asks for the confirmed suppliers of an account number and sends one AccountNumber string in its
 * JSON body.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestGetAllConfirmedSuppliersDos extends RequestObject implements Serializable {
    @Expose
    @SerializedName("AccountNumber")
    private String AccountNumber;

    /**
     * RequestObject's no-argument constructor is called implicitly here, so the base class gets no
     * extended properties from this request.
     */
    public RequestGetAllConfirmedSuppliersDos(String accountNumber) {
        AccountNumber = accountNumber;
    }
}
