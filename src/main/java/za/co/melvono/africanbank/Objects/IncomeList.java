/*
 * Holds one income type and its amount for Gson mapping under the keys "IncomeType" and
 * "IncomeValue". Because the amount is a double, it is written as a JSON number, and it reads as
 * 0.0 when unset.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IncomeList implements Serializable {
    @SerializedName("IncomeType")
    private String incomeType;
    @SerializedName("IncomeValue")
    private double incomeValue;

    public IncomeList(String incomeType, double incomeValue) {
        this.incomeType = incomeType;
        this.incomeValue = incomeValue;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public double getIncomeValue() {
        return incomeValue;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setIncomeValue(double incomeValue) {
        this.incomeValue = incomeValue;
    }
}
