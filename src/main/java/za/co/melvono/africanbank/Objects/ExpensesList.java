/*
 * One expense, held as a type label and an amount under the keys "ExpenseType" and "ExpenseValue".
 * Both are set by the constructor and exposed without checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpensesList implements Serializable {
    @SerializedName("ExpenseType")
    private String ExpenseType;
    /**
     * A primitive double, so a missing key leaves 0.0 and an absent value cannot be told apart
     * from zero. A value such as 0.1 is stored as binary floating point, not as an exact decimal.
     */
    @SerializedName("ExpenseValue")
    private double ExpenseValue;

    public ExpensesList(String ExpenseType, double ExpenseValue) {
        this.ExpenseType = ExpenseType;
        this.ExpenseValue = ExpenseValue;
    }

    public String getExpenseType() {
        return ExpenseType;
    }

    public double getExpenseValue() {
        return ExpenseValue;
    }

    public void setExpenseType(String ExpenseType) {
        this.ExpenseType = ExpenseType;
    }

    public void setExpenseValue(double ExpenseValue) {
        this.ExpenseValue = ExpenseValue;
    }
}
