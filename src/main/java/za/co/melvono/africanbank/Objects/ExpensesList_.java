/*
 * Uses the same expense keys as ExpensesList plus "ApplicationId", but every field, including the
 * amount, is a String. Gson keeps the JSON text, and a JSON number is read into the String as its
 * text, so 450.75 becomes "450.75". It is Serializable, and all three values are stored as given.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpensesList_ implements Serializable {

    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("ExpenseType")
    private String ExpenseType;
    /**
     * Callers that need arithmetic must parse this themselves and handle null or non-numeric text.
     */
    @SerializedName("ExpenseValue")
    private String ExpenseValue;

    /**
     * Takes the three Strings in the order id, type, value. Swapping them compiles but stores the
     * wrong fields.
     */
    public ExpensesList_ (String ApplicationId, String ExpenseType, String ExpenseValue) {
        this.ApplicationId = ApplicationId;
        this.ExpenseType = ExpenseType;
        this.ExpenseValue = ExpenseValue;
    }

    public String getApplicationId() {
        return ApplicationId;
    }
    public String getExpenseType() {
        return ExpenseType;
    }
    public String getExpenseValue() {
        return ExpenseValue;
    }

    public void setApplicationId (String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }
    public void setExpenseType (String ExpenseType) {
        this.ExpenseType = ExpenseType;
    }
    public void setExpenseValue (String ExpenseValue) {
        this.ExpenseValue = ExpenseValue;
    }

}
