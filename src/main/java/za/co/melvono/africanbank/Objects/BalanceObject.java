/*
 * Pairs a balance's label, amount and currency, all kept as text, with an int code saying which
 * kind of account the balance belongs to.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

public class BalanceObject implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 8273011286801656860L;
    String type, value, currency;
    int balanceObjectType;
    /**
     * These are the codes for balanceObjectType. The constructor and setter accept any int, so
     * nothing forces a value to be one of these five.
     */
    public static final int TYPE_NIB_IBAN = 0, TYPE_CHECKING_ACCOUNT = 1, TYPE_CREDIT_ACCOUNT = 2, TYPE_CREDIT_CARD = 3, TYPE_TERM_ACCOUNT = 4;

    public BalanceObject(String type, String value, String currency, int balanceObjectType) {
        this.type = type;
        this.value = value;
        this.currency = currency;
        this.balanceObjectType = balanceObjectType;
    }

    public int getBalanceObjectType() {
        return balanceObjectType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setBalanceObjectType(int balanceObjectType) {
        this.balanceObjectType = balanceObjectType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Produces, for example, BalanceObject{type='Available', value='100.00', currency='ZAR',
        // balanceObjectType=1} for a checking-account balance; a null field prints as the text
        // null.
        return "BalanceObject{" +
                "type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", currency='" + currency + '\'' +
                ", balanceObjectType=" + balanceObjectType +
                '}';
    }
}
