/*
 * Carries one salary-code entry (description, code, income type and amount) as Gson-mapped
 * strings; SalaryCodes holds a list of these.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalaryCodeList implements Serializable
{

    /**
     * Amount is a String, so no number parsing or rounding happens here. Callers must parse it,
     * and a blank or non-numeric value passes through unchanged.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Description")
    private String description;
    @SerializedName("IncomeType")
    private String incomeType;
    @SerializedName("SalaryCode")
    private String salaryCode;

    /**
     * Parameter order (description, code, type, amount) differs from field order; all four are
     * Strings, so a swap compiles.
     */
    public SalaryCodeList(String description, String salaryCode, String incomeType, String amount) {
        this.description = description;
        this.salaryCode = salaryCode;
        this.incomeType = incomeType;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public String getSalaryCode() {
        return salaryCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setSalaryCode(String salaryCode) {
        this.salaryCode = salaryCode;
    }
}
