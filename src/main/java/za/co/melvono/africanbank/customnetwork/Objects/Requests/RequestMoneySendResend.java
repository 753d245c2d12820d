/*
 * Wraps one Voucher object, serialized under the key Voucher, for a resend.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.Voucher;

import java.io.Serializable;

/**
 * Resends the given money-send voucher.
 */
public class RequestMoneySendResend extends RequestObject implements Serializable {

    @SerializedName("Voucher")
    private Voucher Voucher;

    /**
     * No explicit super call, so RequestObject's no-argument constructor runs and no extended
     * properties are passed.
     */
    public RequestMoneySendResend(Voucher voucher) {
        Voucher = voucher;
    }
}
