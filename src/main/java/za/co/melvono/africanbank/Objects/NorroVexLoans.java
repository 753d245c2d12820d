/*
 * Holds a loan account response that Gson reads from JSON, with a LoanAccount where NorroVexCards
 * has a CreditCard, plus a client number. The extended properties are passed up to
 * ResponseResultObject. Gson fills the public fields by their keys, while the constructor and
 * setters are for code that builds or edits an instance.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NorroVexLoans extends ResponseResultObject implements Serializable {

    @SerializedName("LoanAccount")
    public LoanAccount LoanAccount;

    @SerializedName("SettlementAmount")
    public BigDecimal SettlementAmount;

    /**
     * Boxed Boolean, unlike the primitive in NorroVexCards. It may be null, and unboxing it
     * without a check throws.
     */
    @SerializedName("AccountValidForNorroVex")
    public Boolean AccountValidForNorroVex;

    /**
     * Kept as text and never parsed here.
     */
    @SerializedName("ClientNumber")
    public String ClientNumber;

    /**
     * The field name is singular but it reads the plural key. A payload that uses the singular
     * key, as NorroVexCards expects, leaves this null.
     */
    @SerializedName("DocumentTypes")
    public ArrayList<DocumentType> DocumentType;



    /**
     * Arguments come in a different order from the fields: clientNumber is second, right after
     * extendedProperties, and loanAccount is last.
     */
    public NorroVexLoans(List<ExtendedPropertie> extendedProperties, String clientNumber, ArrayList<DocumentType> documentType, BigDecimal settlementAmount, Boolean accountValidForNorroVex, LoanAccount loanAccount) {
        super(extendedProperties);
        ClientNumber = clientNumber;
        DocumentType = documentType;
        SettlementAmount = settlementAmount;
        AccountValidForNorroVex = accountValidForNorroVex;
        LoanAccount = loanAccount;
    }

    /**
     * Boolean.TRUE.equals(getAccountValidForNorroVex()) gives false for both null and false,
     * without the unboxing that a plain if would do.
     */
    public Boolean getAccountValidForNorroVex() {
        return AccountValidForNorroVex;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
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
