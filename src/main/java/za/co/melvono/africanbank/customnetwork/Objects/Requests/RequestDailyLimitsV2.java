/*
 * Carries a numeric limit type for a daily-limits request; LimitTypeEnum maps GLOBAL, PAY and
 * SELVONOR to 0, 1 and 2.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDailyLimitsV2 extends RequestObject implements Serializable
{
    /**
     * A primitive int, so the one-argument constructor leaves it at 0, the same code as GLOBAL,
     * and it is always present in the JSON.
     */
    @SerializedName("LimitType")
    public int LimitType;

    public int getLimitType() {
        return LimitType;
    }

    public void setLimitType(int limitType) {
        LimitType = limitType;
    }

    public RequestDailyLimitsV2(List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
    }

    /**
     * Callers holding the enum pass its code. For example, LimitTypeEnum.PAY.getType() gives 1,
     * and the JSON then has "LimitType":1.
     */
    public RequestDailyLimitsV2(List<ExtendedPropertie> extendedProperties, int limitType) {
        super(extendedProperties);
        LimitType = limitType;
    }

    public enum LimitTypeEnum{
        GLOBAL(0),
        PAY(1),
        SELVONOR(2);

        private final int type;

        LimitTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

    };
}
