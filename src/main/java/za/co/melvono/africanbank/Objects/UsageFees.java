/*
 * Pairs the two fee-allocation values of a JSON reply as Strings, with no parsing, arithmetic or
 * check between them.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UsageFees implements Serializable{
    @SerializedName("ServiceFeeAllocation")
    private String ServiceFeeAllocation;
    @SerializedName("UsageFeeAllocation")
    private String UsageFeeAllocation;

    public UsageFees(String serviceFeeAllocation, String usageFeeAllocation) {
        ServiceFeeAllocation = serviceFeeAllocation;
        UsageFeeAllocation = usageFeeAllocation;
    }

    public String getServiceFeeAllocation() {
        return ServiceFeeAllocation;
    }

    public String getUsageFeeAllocation() {
        return UsageFeeAllocation;
    }

    public void setServiceFeeAllocation(String serviceFeeAllocation) {
        ServiceFeeAllocation = serviceFeeAllocation;
    }

    public void setUsageFeeAllocation(String usageFeeAllocation) {
        UsageFeeAllocation = usageFeeAllocation;
    }
}
