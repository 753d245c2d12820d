/*
 * Sends a single voucher id, as VoucherId, with the extended properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Offers of one voucher.
 */
public class RequestVoucherOffers extends RequestObject implements Serializable {

    /**
     * Boxed Integer, so a null id is accepted and, under Gson defaults, leaves VoucherId out of
     * the JSON.
     */
    @SerializedName("VoucherId")
    private Integer VoucherId;

    public RequestVoucherOffers(List<ExtendedPropertie> extendedProperties, Integer voucherId) {
        super(extendedProperties);
        VoucherId = voucherId;
    }
}
