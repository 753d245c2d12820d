/*
 * Data holder for one account's debit-order details, read from and written to JSON by Gson through
 * the @SerializedName key on each field. Values go in through the constructor or setters and come
 * out through getters with no checks or conversion, so any validation has to happen in the calling
 * code. It does not implement Serializable, unlike the other objects beside it.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class AlraTecDetails {

    /**
     * Gson matches JSON keys to fields by these exact, case-sensitive names, so renaming a Java
     * field changes nothing on the wire but changing an annotation value changes the JSON format.
     */
    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("AccountHolder")
    private String accountHolder;

    @SerializedName("AccountNumber")
    private String accountNumber;


    @SerializedName("AccountReference")
    private String accountReference;

    /**
     * Held as an AccountType value rather than as text, so Gson reads and writes this key using
     * that type's own mapping.
     */
    @SerializedName("AccountType")
    private AccountType accountType;


    /**
     * Boxed Double, so it is null when the key is absent from the JSON; unboxing the result of
     * getAmount() into a double would then throw NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;


    @SerializedName("BranchCode")
    private String branchCode;

    @SerializedName("BankName")
    private String bankName;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens here.
     */
    @SerializedName("NextStrikeDate")
    private String nextStrikeDate;

    @SerializedName("RepaymentMethod")
    private String repaymentMethod;

    @SerializedName("ProductCode")
    private String productCode;

    /**
     * Gson can create instances without calling this constructor, because the class has no
     * no-argument constructor, so logic added here would not run for deserialized objects. The
     * arguments are positional and mostly Strings, so swapped values still compile.
     */
    public AlraTecDetails(String clientNumber, String accountHolder, String accountNumber, String accountReference, AccountType accountType, Double amount, String branchCode, String bankName, String nextStrikeDate, String repaymentMethod, String productCode) {
        this.clientNumber = clientNumber;
        this.accountHolder = accountHolder;
        this.accountNumber = accountNumber;
        this.accountReference = accountReference;
        this.accountType = accountType;
        this.amount = amount;
        this.branchCode = branchCode;
        this.bankName = bankName;
        this.nextStrikeDate = nextStrikeDate;
        this.repaymentMethod = repaymentMethod;
        this.productCode = productCode;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getNextStrikeDate() {
        return nextStrikeDate;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setNextStrikeDate(String nextStrikeDate) {
        this.nextStrikeDate = nextStrikeDate;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

}
