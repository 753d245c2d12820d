/*
 * Pairs a client number with an investment capital amount, which Gson maps to the JSON keys
 * ClientNumber and InvestmentCapital.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class QueuesInfo {

    public QueuesInfo(String clientNumber, Double investmentCapital) {
        this.clientNumber = clientNumber;
        this.investmentCapital = investmentCapital;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Double getInvestmentCapital() {
        return investmentCapital;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setInvestmentCapital(Double investmentCapital) {
        this.investmentCapital = investmentCapital;
    }

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * This is a boxed Double, so it is null when the JSON has no InvestmentCapital key, and
     * unboxing it then throws NullPointerException.
     */
    @SerializedName("InvestmentCapital")
    private Double investmentCapital;
}
