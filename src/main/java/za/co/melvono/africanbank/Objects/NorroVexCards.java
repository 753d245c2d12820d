/*
 * Holds a card account response that Gson reads from JSON. Each field is bound to its key by
 * @SerializedName, and the shared extended properties are passed up to ResponseResultObject. Gson
 * writes the public fields directly by reflection, while the constructor and setters serve code
 * that builds or changes an instance.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NorroVexCards extends ResponseResultObject implements Serializable {

    /**
     * Java serialization of this object also writes this field. CreditCard must therefore be
     * Serializable whenever it is non-null, or writing throws NotSerializableException, and the
     * same holds for the DocumentType entries.
     */
    @SerializedName("CreditCardAccount")
    public CreditCard CreditCardAccount;

    /**
     * The JSON key here is "DocumentType" (singular). NorroVexLoans reads "DocumentTypes".
     */
    @SerializedName("DocumentType")
    public ArrayList<DocumentType> DocumentType;

    /**
     * BigDecimal keeps the JSON number exactly, so 1234.50 stays 1234.50 and never passes through
     * a double.
     */
    @SerializedName("SettlementAmount")
    public BigDecimal SettlementAmount;

    /**
     * As a primitive, a missing or null key leaves it false, so false can't be told apart from
     * absent.
     */
    @SerializedName("AccountValidForNorroVex")
    public boolean AccountValidForNorroVex;



    public NorroVexCards(List<ExtendedPropertie> extendedProperties, ArrayList<DocumentType> documentType, BigDecimal settlementAmount, boolean accountValidForNorroVex, CreditCard creditCardAccount) {
        super(extendedProperties);
        DocumentType = documentType;
        SettlementAmount = settlementAmount;
        AccountValidForNorroVex = accountValidForNorroVex;
        CreditCardAccount = creditCardAccount;
    }

    public CreditCard getCreditCardAccount() {
        return CreditCardAccount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * object.
     */
    public ArrayList<DocumentType> getDocumentType() {
        return DocumentType;
    }

    public BigDecimal getSettlementAmount() {
        return SettlementAmount;
    }

    public boolean isAccountValidForNorroVex() {
        return AccountValidForNorroVex;
    }

    public void setAccountValidForNorroVex(boolean accountValidForNorroVex) {
        AccountValidForNorroVex = accountValidForNorroVex;
    }

    public void setCreditCardAccount(CreditCard creditCardAccount) {
        CreditCardAccount = creditCardAccount;
    }

    public void setDocumentType(ArrayList<DocumentType> documentType) {
        DocumentType = documentType;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        SettlementAmount = settlementAmount;
    }
}
