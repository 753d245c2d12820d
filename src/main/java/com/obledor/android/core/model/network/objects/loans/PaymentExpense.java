/*
 * Holds one expense of a loan payment: a description, an amount kept as unparsed text, and
 * extended properties, each mapped by Gson to a capitalized JSON key. Instances sit in the expense
 * list of LoanPayment and are serialized along with it.
 */
package com.obledor.android.core.model.network.objects.loans;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentExpense implements Serializable {

    /**
     * A fixed version number for Java serialization lets instances stored before a compatible
     * change still be read back.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    @SerializedName("ExpenseDescription")
    private String expenseDescription;

    /**
     * The amount stays a String as received, so any arithmetic needs parsing first.
     */
    @SerializedName("ExpenseValue")
    private String expenseValue;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    /**
     * Stores the arguments as given, and the list is kept by reference, not copied.
     */
    public PaymentExpense(String expenseDescription, String expenseValue, List<ExtendedPropertie> extendedProperties) {
        this.expenseDescription = expenseDescription;
        this.expenseValue = expenseValue;
        this.extendedProperties = extendedProperties;
    }

    public String getExpenseDescription() {
        return expenseDescription;
    }

    public String getExpenseValue() {
        return expenseValue;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExpenseDescription(String expenseDescription) {
        this.expenseDescription = expenseDescription;
    }

    public void setExpenseValue(String expenseValue) {
        this.expenseValue = expenseValue;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    @Override
    public String toString() {
        return "PaymentExpense{" +
                "expenseDescription='" + expenseDescription + '\'' +
                ", expenseValue='" + expenseValue + '\'' +
                ", extendedProperties=" + extendedProperties +
                '}';
    }
}
