/*
 * Pairs a card account reference with a full-payer flag for a save request; both fields are public
 * and have no accessors. The flag is a Boolean, so passing null leaves IsFullPayerActive out of
 * Gson's default output instead of sending false.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRepaymentOptionSave extends RequestObject implements Serializable  {
    @SerializedName("CardAccountReference")
    public String CardAccountReference;

    @SerializedName("IsFullPayerActive")
    public Boolean IsFullPayerActive;

    public RequestRepaymentOptionSave(String cardAccountReference, Boolean isFullPayerActive){
        CardAccountReference = cardAccountReference;
        IsFullPayerActive = isFullPayerActive;
    }
}
