/*
 * Asks for one page of the voucher list; the constructor passes extended properties to
 * RequestObject and stores the page number and size.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the money-send voucher list.
 */
public class RequestMoneySendList extends RequestObject implements Serializable {

    /**
     * Primitive ints, so neither value can be null; the constructor takes them as given, with no
     * range check.
     */
    @SerializedName("PageNumber")
    private int PageNumber;

    @SerializedName("PageSize")
    private int PageSize;

    public RequestMoneySendList(List<ExtendedPropertie> extendedProperties, int pageNumber, int pageSize) {
        super(extendedProperties);
        PageNumber = pageNumber;
        PageSize = pageSize;
    }
}
