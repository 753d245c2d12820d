/*
 * Gson-mapped query result that joins a client number, a nested CreditCard account, a list of
 * DocumentType entries, a BigDecimal settlement amount and a boolean flag under the keys named in
 * the annotations. The constructor and setters only store references, with no checks between the
 * values.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class CreditCardNorroVexQuery implements Serializable {
    /**
     * This is a primitive boolean, so it can never be null; it reads false unless something sets
     * it true.
     */
    @SerializedName("AccountValidForNorroVex")
    public boolean AccountValidForNorroVex;
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @SerializedName("CreditCardAccount")
    public CreditCard CreditCardAccount;
    /**
     * The field shares its name with its element type. Java reads DocumentType as the type in type
     * positions and as this field in expressions.
     */
    @SerializedName("DocumentType")
    public ArrayList<DocumentType> DocumentType;
    /**
     * This BigDecimal is independent of the text SettlementAmount inside CreditCardAccount.
     */
    @SerializedName("SettlementAmount")
    public BigDecimal SettlementAmount;

    /**
     * The list is stored as passed, so later changes the caller makes to it show up here.
     */
    public CreditCardNorroVexQuery(String clientNumber, ArrayList<DocumentType> documentType, BigDecimal settlementAmount, boolean accountValidForNorroVex, CreditCard creditCardAccount) {
        this.ClientNumber = clientNumber;
        this.DocumentType = documentType;
        this.SettlementAmount = settlementAmount;
        this.AccountValidForNorroVex = accountValidForNorroVex;
        this.CreditCardAccount = creditCardAccount;
    }

    public String getClientNumber() {
        return this.ClientNumber;
    }

    public CreditCard getCreditCardAccount() {
        return this.CreditCardAccount;
    }

    /**
     * This returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public ArrayList<DocumentType> getDocumentType() {
        return this.DocumentType;
    }

    public BigDecimal getSettlementAmount() {
        return this.SettlementAmount;
    }

    public boolean isAccountValidForNorroVex() {
        return this.AccountValidForNorroVex;
    }

    public void setAccountValidForNorroVex(boolean accountValidForNorroVex) {
        this.AccountValidForNorroVex = accountValidForNorroVex;
    }

    public void setClientNumber(String clientNumber) {
        this.ClientNumber = clientNumber;
    }

    public void setCreditCardAccount(CreditCard creditCardAccount) {
        this.CreditCardAccount = creditCardAccount;
    }

    public void setDocumentType(ArrayList<DocumentType> documentType) {
        this.DocumentType = documentType;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        this.SettlementAmount = settlementAmount;
    }
}
