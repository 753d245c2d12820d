/*
 * Wraps a list of ExpensesList entries under the JSON key "ExpensesList". The list is stored and
 * returned as is, so a change made through the constructor's argument or the getter shows in both
 * places.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpensesDetails implements Serializable {

    @SerializedName("ExpensesList")
    private List<ExpensesList> expensesList;

    public ExpensesDetails (List<ExpensesList> expensesList) { this.expensesList = expensesList; }

    public List<ExpensesList> getExpensesList() {return expensesList;}

    public void setExpensesList (List<ExpensesList> expensesList) {this.expensesList = expensesList;}

}
