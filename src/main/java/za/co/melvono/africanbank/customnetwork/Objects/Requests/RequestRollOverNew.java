/*
 * Holds the data for a rollover request as a flat set of public fields, each with a fixed JSON
 * key, plus a nested TransferDetails object that is written under the key TransferDetails. A
 * caller fills it in one of two ways. The long constructor sets the account, funding, income and
 * current/new investment fields and hands the extended properties to RequestObject. The
 * no-argument constructor leaves everything empty for setters or direct field writes to fill.
 * Fields the long constructor does not take, such as ApplicationID, NewTerm, TransferDetails,
 * WithdrawalAmount and IsChangeTerm, can only be filled afterwards. Because the SerializedName
 * keys fix the wire names, renaming a Java field does not change the JSON that is sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The nested TransferDetails class and the BigDecimal fields are Serializable too, so filling
 * TransferDetails does not stop an instance from going through Java serialization.
 */
public class RequestRollOverNew extends RequestObject implements Serializable {

    @Expose
    @SerializedName("ApplicationID")
    public String ApplicationID;
    @Expose
    @SerializedName("NewAccountReference")
    public String NewAccountReference;
    @Expose
    @SerializedName("NewInterestFrequency")
    public String NewInterestFrequency;
    @Expose
    @SerializedName("NewProductCode")
    public String NewProductCode;
    /**
     * A boxed Integer, so it is null until set; with Gson's default settings a null field is left
     * out of the JSON instead of being sent as null.
     */
    @Expose
    @SerializedName("NewTerm")
    public Integer NewTerm;
    @Expose
    @SerializedName("TransferAccountReference")
    public String TransferAccountReference;
    /**
     * This is the top-level amount, separate from the TransferAmount inside TransferDetails; the
     * two end up in different JSON objects and nothing here keeps them equal.
     */
    @Expose
    @SerializedName("TransferAmount")
    public BigDecimal TransferAmount;
    /**
     * The field and the nested class share the name TransferDetails; inside this class, wherever
     * that simple name is read as an expression, it means this field.
     */
    @Expose
    @SerializedName("TransferDetails")
    public TransferDetails TransferDetails;
    @Expose
    @SerializedName("WithdrawalAmount")
    public BigDecimal WithdrawalAmount;
    /**
     * A primitive boolean, so it defaults to false and is always written; its accessors are
     * isChangeTerm and setChangeTerm, without the field's Is prefix.
     */
    @Expose
    @SerializedName("IsChangeTerm")
    public boolean IsChangeTerm;
    @Expose
    @SerializedName("DBOAccountHolder")
    public String DBOAccountHolder;
    @Expose
    @SerializedName("DBOAccountNumber")
    public String DBOAccountNumber;
    @Expose
    @SerializedName("SelectedInvestAccountReference")
    public String SelectedInvestAccountReference;
    /**
     * Each label and value pair, here and in the FundingMethod, IncomeBrackets and IncomeSource
     * fields, is stored and sent as two independent strings that are not checked against each
     * other.
     */
    @Expose
    @SerializedName("DBOAccountTypeLabel")
    public String DBOAccountTypeLabel;
    @Expose
    @SerializedName("DBOAccountTypeValue")
    public String DBOAccountTypeValue;
    @Expose
    @SerializedName("AddFunds")
    public boolean AddFunds;
    /**
     * FundingAmount is independent of AddFunds: a non-null amount is still sent when AddFunds is
     * false, so the caller decides whether to clear it.
     */
    @Expose
    @SerializedName("FundingAmount")
    public BigDecimal FundingAmount;
    @Expose
    @SerializedName("DBOBankName")
    public String DBOBankName;
    @Expose
    @SerializedName("DBOBranchCode")
    public String DBOBranchCode;
    /**
     * The amount fields are BigDecimal, so the scale of the given value is kept; for example,
     * 250.50 keeps both decimals instead of being reduced as a double would be.
     */
    @Expose
    @SerializedName("CurrentAmount")
    public BigDecimal CurrentAmount;
    /**
     * Rates and dates in this class are plain strings, passed on exactly as given, with no parsing
     * or formatting here.
     */
    @Expose
    @SerializedName("CurrentInterestRate")
    public String CurrentInterestRate;
    @Expose
    @SerializedName("CurrentMaturityDate")
    public String CurrentMaturityDate;
    @Expose
    @SerializedName("FundingMethodLabel")
    public String FundingMethodLabel;
    @Expose
    @SerializedName("FundingMethodValue")
    public String FundingMethodValue;
    @Expose
    @SerializedName("IncomeBracketsLabel")
    public String IncomeBracketsLabel;
    @Expose
    @SerializedName("IncomeBracketsValue")
    public String IncomeBracketsValue;
    @Expose
    @SerializedName("IncomeSourceLabel")
    public String IncomeSourceLabel;
    @Expose
    @SerializedName("IncomeSourceValue")
    public String IncomeSourceValue;
    @Expose
    @SerializedName("NewInterestRate")
    public String NewInterestRate;
    @Expose
    @SerializedName("NewMaturityDate")
    public String NewMaturityDate;
    @Expose
    @SerializedName("DBONextStrikeDate")
    public String DBONextStrikeDate;
    @Expose
    @SerializedName("ProductCode")
    public String ProductCode;
    @Expose
    @SerializedName("ProductDescription")
    public String ProductDescription;
    @Expose
    @SerializedName("TotalAmount")
    public BigDecimal TotalAmount;

    /**
     * A static nested class, so it can be built and serialized without an outer RequestRollOverNew
     * instance; its fields form the object under the outer TransferDetails key.
     */
    public static class TransferDetails implements Serializable {

        @Expose
        @SerializedName("AccountHolderName")
        public String AccountHolderName;
        @Expose
        @SerializedName("BranchCode")
        public String BranchCode;
        @Expose
        @SerializedName("DebitAccountType")
        public String DebitAccountType;

        @Expose
        @SerializedName("Origin")
        public String Origin;

        @Expose
        @SerializedName("DebitAccountNumber")
        public String DebitAccountNumber;
        @Expose
        @SerializedName("DebitAccountReference")
        public String DebitAccountReference;
        @Expose
        @SerializedName("TransferAmount")
        public BigDecimal TransferAmount;

        /**
         * Sets only the debit account number, the reference and the amount; AccountHolderName,
         * BranchCode, DebitAccountType and Origin stay null until their setters run.
         * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than
         * the long binary expansion that new BigDecimal(0.1) gives, and 100.0 becomes 100.0 with
         * scale 1. A NaN or infinite amount throws NumberFormatException.
         */
        public TransferDetails(String debitAccountNumber, double transferAmount, String debitAccountReference) {
            DebitAccountNumber = debitAccountNumber;
            DebitAccountReference = debitAccountReference;
            TransferAmount = BigDecimal.valueOf(transferAmount);
        }

        public String getAccountHolderName() {
            return AccountHolderName;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public String getDebitAccountNumber() {
            return DebitAccountNumber;
        }

        public String getDebitAccountReference() {
            return DebitAccountReference;
        }

        public String getDebitAccountType() {
            return DebitAccountType;
        }

        public String getOrigin() {
            return Origin;
        }

        public BigDecimal getTransferAmount() {
            return TransferAmount;
        }

        public void setAccountHolderName(String accountHolderName) {
            AccountHolderName = accountHolderName;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }

        public void setDebitAccountNumber(String debitAccountNumber) {
            DebitAccountNumber = debitAccountNumber;
        }

        public void setDebitAccountReference(String debitAccountReference) {
            DebitAccountReference = debitAccountReference;
        }

        public void setDebitAccountType(String debitAccountType) {
            DebitAccountType = debitAccountType;
        }

        public void setOrigin(String origin) {
            Origin = origin;
        }

        /**
         * Stores the given BigDecimal unchanged, so 100.00 keeps scale 2, unlike the constructor's
         * double path, which would produce 100.0.
         */
        public void setTransferAmount(BigDecimal transferAmount) {
            TransferAmount = transferAmount;
        }
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public BigDecimal getCurrentAmount() {
        return CurrentAmount;
    }

    public String getCurrentInterestRate() {
        return CurrentInterestRate;
    }

    public String getCurrentMaturityDate() {
        return CurrentMaturityDate;
    }

    public String getDBOAccountHolder() {
        return DBOAccountHolder;
    }

    public String getDBOAccountNumber() {
        return DBOAccountNumber;
    }

    public String getDBOAccountTypeLabel() {
        return DBOAccountTypeLabel;
    }

    public String getDBOAccountTypeValue() {
        return DBOAccountTypeValue;
    }

    public String getDBOBankName() {
        return DBOBankName;
    }

    public String getDBOBranchCode() {
        return DBOBranchCode;
    }

    public String getDBONextStrikeDate() {
        return DBONextStrikeDate;
    }

    public BigDecimal getFundingAmount() {
        return FundingAmount;
    }

    public String getFundingMethodLabel() {
        return FundingMethodLabel;
    }

    public String getFundingMethodValue() {
        return FundingMethodValue;
    }

    public String getIncomeBracketsLabel() {
        return IncomeBracketsLabel;
    }

    public String getIncomeBracketsValue() {
        return IncomeBracketsValue;
    }

    public String getIncomeSourceLabel() {
        return IncomeSourceLabel;
    }

    public String getIncomeSourceValue() {
        return IncomeSourceValue;
    }

    public String getNewAccountReference() {
        return NewAccountReference;
    }

    public String getNewInterestFrequency() {
        return NewInterestFrequency;
    }

    public String getNewInterestRate() {
        return NewInterestRate;
    }

    public String getNewMaturityDate() {
        return NewMaturityDate;
    }

    public String getNewProductCode() {
        return NewProductCode;
    }

    public Integer getNewTerm() {
        return NewTerm;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getSelectedInvestAccountReference() {
        return SelectedInvestAccountReference;
    }

    public BigDecimal getTotalAmount() {
        return TotalAmount;
    }

    public String getTransferAccountReference() {
        return TransferAccountReference;
    }

    public BigDecimal getTransferAmount() {
        return TransferAmount;
    }

    /**
     * Returns the stored object itself, so changes made through the returned reference show up in
     * this request.
     */
    public RequestRollOverNew.TransferDetails getTransferDetails() {
        return TransferDetails;
    }

    public BigDecimal getWithdrawalAmount() {
        return WithdrawalAmount;
    }

    public boolean isAddFunds() {
        return AddFunds;
    }

    public boolean isChangeTerm() {
        return IsChangeTerm;
    }

    public void setAddFunds(boolean addFunds) {
        AddFunds = addFunds;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public void setChangeTerm(boolean changeTerm) {
        IsChangeTerm = changeTerm;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        CurrentAmount = currentAmount;
    }

    public void setCurrentInterestRate(String currentInterestRate) {
        CurrentInterestRate = currentInterestRate;
    }

    public void setCurrentMaturityDate(String currentMaturityDate) {
        CurrentMaturityDate = currentMaturityDate;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setDBOAccountHolder(String DBOAccountHolder) {
        this.DBOAccountHolder = DBOAccountHolder;
    }

    public void setDBOAccountNumber(String DBOAccountNumber) {
        this.DBOAccountNumber = DBOAccountNumber;
    }

    public void setDBOAccountTypeLabel(String DBOAccountTypeLabel) {
        this.DBOAccountTypeLabel = DBOAccountTypeLabel;
    }

    public void setDBOAccountTypeValue(String DBOAccountTypeValue) {
        this.DBOAccountTypeValue = DBOAccountTypeValue;
    }

    public void setDBOBankName(String DBOBankName) {
        this.DBOBankName = DBOBankName;
    }

    public void setDBOBranchCode(String DBOBranchCode) {
        this.DBOBranchCode = DBOBranchCode;
    }

    public void setDBONextStrikeDate(String DBONextStrikeDate) {
        this.DBONextStrikeDate = DBONextStrikeDate;
    }

    public void setFundingAmount(BigDecimal fundingAmount) {
        FundingAmount = fundingAmount;
    }

    public void setFundingMethodLabel(String fundingMethodLabel) {
        FundingMethodLabel = fundingMethodLabel;
    }

    public void setFundingMethodValue(String fundingMethodValue) {
        FundingMethodValue = fundingMethodValue;
    }

    public void setIncomeBracketsLabel(String incomeBracketsLabel) {
        IncomeBracketsLabel = incomeBracketsLabel;
    }

    public void setIncomeBracketsValue(String incomeBracketsValue) {
        IncomeBracketsValue = incomeBracketsValue;
    }

    public void setIncomeSourceLabel(String incomeSourceLabel) {
        IncomeSourceLabel = incomeSourceLabel;
    }

    public void setIncomeSourceValue(String incomeSourceValue) {
        IncomeSourceValue = incomeSourceValue;
    }

    public void setNewAccountReference(String newAccountReference) {
        NewAccountReference = newAccountReference;
    }

    public void setNewInterestFrequency(String newInterestFrequency) {
        NewInterestFrequency = newInterestFrequency;
    }

    public void setNewInterestRate(String newInterestRate) {
        NewInterestRate = newInterestRate;
    }

    public void setNewMaturityDate(String newMaturityDate) {
        NewMaturityDate = newMaturityDate;
    }

    public void setNewProductCode(String newProductCode) {
        NewProductCode = newProductCode;
    }

    public void setNewTerm(Integer newTerm) {
        NewTerm = newTerm;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    public void setSelectedInvestAccountReference(String selectedInvestAccountReference) {
        SelectedInvestAccountReference = selectedInvestAccountReference;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setTransferAccountReference(String transferAccountReference) {
        TransferAccountReference = transferAccountReference;
    }

    /**
     * Changes only the top-level amount; the amount inside TransferDetails has to be set
     * separately through that object.
     */
    public void setTransferAmount(BigDecimal transferAmount) {
        TransferAmount = transferAmount;
    }

    public void setTransferDetails(RequestRollOverNew.TransferDetails transferDetails) {
        TransferDetails = transferDetails;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        WithdrawalAmount = withdrawalAmount;
    }

    /**
     * Passes extendedProperties to RequestObject and copies each remaining argument into the field
     * of the same meaning. ApplicationID, NewAccountReference, NewInterestFrequency,
     * NewProductCode, NewTerm, TransferAccountReference, TransferAmount, TransferDetails,
     * WithdrawalAmount and IsChangeTerm are not parameters, so they keep their defaults of null or
     * false.
     */
    public RequestRollOverNew(List<ExtendedPropertie> extendedProperties, String dboAccountHolder, String dboAccountNumber, String selectedInvestAccountReference, String dboAccountTypeLabel, String dboAccountTypeValue, Boolean addFunds, BigDecimal fundingAmount, String dboBankName, String dboBranchCode, BigDecimal currentAmount, String currentInterestRate, String currentMaturityDate, String fundingMethodLabel, String fundingMethodValue, String incomeBracketsLabel, String incomeBracketsValue, String incomeSourceLabel, String incomeSourceValue, String newInterestRate, String newMaturityDate, String dboNextStrikeDate, String productCode, String productDescription, BigDecimal totalAmount) {
        super(extendedProperties);
        DBOAccountHolder = dboAccountHolder;
        DBOAccountNumber = dboAccountNumber;
        SelectedInvestAccountReference = selectedInvestAccountReference;
        DBOAccountTypeLabel = dboAccountTypeLabel;
        DBOAccountTypeValue = dboAccountTypeValue;
        // addFunds is a Boolean unboxed into the primitive AddFunds here, so passing null throws
        // NullPointerException at this line.
        AddFunds = addFunds;
        FundingAmount = fundingAmount;
        DBOBankName = dboBankName;
        DBOBranchCode = dboBranchCode;
        CurrentAmount = currentAmount;
        CurrentInterestRate = currentInterestRate;
        CurrentMaturityDate = currentMaturityDate;
        FundingMethodLabel = fundingMethodLabel;
        FundingMethodValue = fundingMethodValue;
        IncomeBracketsLabel = incomeBracketsLabel;
        IncomeBracketsValue = incomeBracketsValue;
        IncomeSourceLabel = incomeSourceLabel;
        IncomeSourceValue = incomeSourceValue;
        NewInterestRate = newInterestRate;
        NewMaturityDate = newMaturityDate;
        DBONextStrikeDate = dboNextStrikeDate;
        ProductCode = productCode;
        ProductDescription = productDescription;
        // TotalAmount is stored as passed; it is not computed here from CurrentAmount,
        // FundingAmount or WithdrawalAmount.
        TotalAmount = totalAmount;
    }

    /**
     * Leaves every field null or false and calls RequestObject's no-argument constructor
     * implicitly, so no extended properties are passed; the request is then filled through setters
     * or the public fields.
     */
    public RequestRollOverNew() {
    }
}
