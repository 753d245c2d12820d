/*
 * Request body holding only a card account reference, serialised as CardAccountReference. The
 * constructor calls no super explicitly, so it relies on the superclass's no-argument constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRepaymentOption extends RequestObject implements Serializable  {
    @SerializedName("CardAccountReference")
    public String CardAccountReference;

    public RequestRepaymentOption(String cardAccountReference){
        CardAccountReference = cardAccountReference;
    }
}
