/*
 * Wraps a single monetary limit for a daily-limit update, held as a BigDecimal so a decimal amount
 * is not rounded the way a double would be.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestUpdateDailyLimits extends RequestObject implements Serializable {

    @SerializedName("Limit")
    private BigDecimal Limit;

    public BigDecimal getLimit() {
        return Limit;
    }

    public void setLimit(BigDecimal limit) {
        Limit = limit;
    }

    /**
     * Goes through setLimit rather than assigning directly; a null Limit is stored as null and
     * passed on unchanged.
     */
    public RequestUpdateDailyLimits(List<ExtendedPropertie> extendedProperties, BigDecimal Limit) {
        super(extendedProperties);
        setLimit(Limit);
    }
}
