/*
 * Bundles a client number, a list of DocumentType entries, a settlement amount, a validity flag
 * and the LoanAccount they concern, for Gson to map to and from JSON. The one constructor fills
 * all five fields, and the accessors only copy values.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class LoanNorroVexQuery implements Serializable {
    @SerializedName("ClientNumber")
    public String ClientNumber;
    /**
     * The JSON key is "DocumentTypes" while the field is DocumentType, so code that reads the JSON
     * by key must use the plural. The field shares its name with its element type, and Java tells
     * them apart by context, as it does for the LoanAccount field.
     */
    @SerializedName("DocumentTypes")
    public ArrayList<DocumentType> DocumentType;
    @SerializedName("SettlementAmount")
    public BigDecimal SettlementAmount;
    /**
     * Boxed Boolean, so it is null when absent; unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("AccountValidForNorroVex")
    public Boolean AccountValidForNorroVex;
    @SerializedName("LoanAccount")
    public LoanAccount LoanAccount;

    public LoanNorroVexQuery(String clientNumber, ArrayList<DocumentType> documentType, BigDecimal settlementAmount, Boolean accountValidForNorroVex, LoanAccount loanAccount) {
        ClientNumber = clientNumber;
        DocumentType = documentType;
        SettlementAmount = settlementAmount;
        AccountValidForNorroVex = accountValidForNorroVex;
        LoanAccount = loanAccount;
    }

    public Boolean getAccountValidForNorroVex() {
        return AccountValidForNorroVex;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public ArrayList<DocumentType> getDocumentType() {
        return DocumentType;
    }

    public LoanAccount getLoanAccount() {
        return LoanAccount;
    }

    public BigDecimal getSettlementAmount() {
        return SettlementAmount;
    }

    public void setAccountValidForNorroVex(Boolean accountValidForNorroVex) {
        AccountValidForNorroVex = accountValidForNorroVex;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setDocumentType(ArrayList<DocumentType> documentType) {
        DocumentType = documentType;
    }

    public void setLoanAccount(LoanAccount loanAccount) {
        LoanAccount = loanAccount;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        SettlementAmount = settlementAmount;
    }
}
