/*
 * Groups a client number with a list of IndicatorDetail entries under the keys "ClientNumber" and
 * "IndicatorDetails". The constructor and setter store the given list reference as is.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Indicators {
    @SerializedName("ClientNumber")
    private Integer clientNumber;
    @SerializedName("IndicatorDetails")
    private List<IndicatorDetail> indicatorDetails;

    public Indicators(Integer clientNumber, List<IndicatorDetail> indicatorDetails) {
        this.clientNumber = clientNumber;
        this.indicatorDetails = indicatorDetails;
    }

    public Integer getClientNumber() {
        return clientNumber;
    }

    public List<IndicatorDetail> getIndicatorDetails() {
        return indicatorDetails;
    }

    public void setClientNumber(Integer clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setIndicatorDetails(List<IndicatorDetail> indicatorDetails) {
        this.indicatorDetails = indicatorDetails;
    }
}
