/*
 * Carries one process id for the investment address lookup, set once in the constructor and read
 * back only through Gson serialization.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Address held on an investment application, by process id.
 */
public class RequestInvestmentGetAddress extends RequestObject implements Serializable {

    /**
     * Integer rather than int, so a caller may pass null; the constructor does not check it.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;

    public RequestInvestmentGetAddress(List<ExtendedPropertie> extendedProperties, Integer processId) {
        super(extendedProperties);
        ProcessId = processId;
    }
}
