package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The field type is the Voucher from za.co.melvono.africanbank.Objects, not the Voucher type that
 * RequestMoneySendCreateVoucher uses, so the two are not interchangeable.
 */
public class RequestMoneySendCancel extends RequestObject  implements Serializable {

    @SerializedName("Voucher")
    private za.co.melvono.africanbank.Objects.Voucher voucher;

    public RequestMoneySendCancel(List<ExtendedPropertie> extendedProperties, za.co.melvono.africanbank.Objects.Voucher voucher) {
        super(extendedProperties);
        this.voucher = voucher;
    }

    public za.co.melvono.africanbank.Objects.Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(za.co.melvono.africanbank.Objects.Voucher voucher) {
        this.voucher = voucher;
    }
}
