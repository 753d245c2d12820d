/*
 * Pairs an expenses list and an income list, bound by Gson to the JSON keys ExpensesList and
 * IcomeList.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Finances implements Serializable {

  @SerializedName("ExpensesList")
  private ExpensesList expensesList;
  @SerializedName("IcomeList")
  private IncomeList icomeList;
}
