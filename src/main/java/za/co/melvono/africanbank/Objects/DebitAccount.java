/*
 * Account record for a debit that carries both Gson and Jackson annotations with identical keys,
 * so either library maps the same JSON names to the same fields. Four constructors each fill a
 * different subset of the fields. The nested builder collects all ten values and copies them onto
 * a new instance through the setters. id and accountReferenceType are set by no constructor, so
 * they are reached only through their setters or the builder.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DebitAccount implements Serializable {
    /**
     * No constructor assigns id, so it stays null unless setId or the builder's withId supplies
     * it.
     */
    @SerializedName("Id")
    @JsonProperty("Id")
    private String id;

    @SerializedName("AccountReference")
    @JsonProperty("AccountReference")
    private String accountReference;

    /**
     * A boxed Integer that stays null unless setAccountReferenceType or withAccountReferenceType
     * sets it.
     */
    @SerializedName("AccountReferenceType")
    @JsonProperty("AccountReferenceType")
    private Integer accountReferenceType;

    @SerializedName("AccountName")
    @JsonProperty("AccountName")
    private String accountName;

    @SerializedName("Bank")
    @JsonProperty("Bank")
    private String bank;

    @SerializedName("BankCode")
    @JsonProperty("BankCode")
    private String bankCode;

    @SerializedName("AccountHolderName")
    @JsonProperty("AccountHolderName")
    private String accountHolderName;

    @SerializedName("AccountHolderAddress")
    @JsonProperty("AccountHolderAddress")
    private String accountHolderAddress;

    @SerializedName("AccountHolderContact")
    @JsonProperty("AccountHolderContact")
    private String accountHolderContact;

    @SerializedName("AccountHolderContactType")
    @JsonProperty("AccountHolderContactType")
    private String accountHolderContactType;

    /**
     * This constructor sets only accountReference and leaves the other nine fields null. The
     * builder calls it with null and then overwrites every field.
     */
    public DebitAccount(String accountReference) {
        this.accountReference = accountReference;
    }

    /**
     * The seven-String constructor leaves accountName, id and accountReferenceType null. All seven
     * parameters are Strings, so the argument order is not checked by the compiler.
     */
    public DebitAccount(String accountReference, String bank,
                        String bankCode, String accountHolderName, String accountHolderAddress,
                        String accountHolderContact, String accountHolderContactType) {
        this.accountReference = accountReference;
        this.bank = bank;
        this.bankCode = bankCode;
        this.accountHolderName = accountHolderName;
        this.accountHolderAddress = accountHolderAddress;
        this.accountHolderContact = accountHolderContact;
        this.accountHolderContactType = accountHolderContactType;
    }

    /**
     * The same as the seven-String constructor, with accountName added as the eighth argument;
     * Java tells the two apart by argument count.
     */
    public DebitAccount(String accountReference, String bank,
                        String bankCode, String accountHolderName, String accountHolderAddress,
                        String accountHolderContact, String accountHolderContactType, String accountName) {
        this.accountReference = accountReference;
        this.bank = bank;
        this.bankCode = bankCode;
        this.accountHolderName = accountHolderName;
        this.accountHolderAddress = accountHolderAddress;
        this.accountHolderContact = accountHolderContact;
        this.accountHolderContactType = accountHolderContactType;
        this.accountName = accountName;
    }

    /**
     * The two-String constructor sets only the reference and the name, leaving the other eight
     * fields null.
     */
    public DebitAccount(String accountReference, String accountName) {
        this.accountReference = accountReference;
        this.accountName = accountName;
    }

    public String getAccountHolderAddress() {
        return accountHolderAddress;
    }

    public String getAccountHolderContact() {
        return accountHolderContact;
    }

    public String getAccountHolderContactType() {
        return accountHolderContactType;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public Integer getAccountReferenceType() {
        return accountReferenceType;
    }

    public String getBank() {
        return bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getId() {
        return id;
    }

    public void setAccountHolderAddress(String accountHolderAddress) {
        this.accountHolderAddress = accountHolderAddress;
    }

    public void setAccountHolderContact(String accountHolderContact) {
        this.accountHolderContact = accountHolderContact;
    }

    public void setAccountHolderContactType(String accountHolderContactType) {
        this.accountHolderContactType = accountHolderContactType;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAccountReferenceType(Integer accountReferenceType) {
        this.accountReferenceType = accountReferenceType;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Mutable builder. Each with method stores one value and returns the same builder for
     * chaining, and values never given stay null. Calling build does not reset anything, so
     * calling it again yields a new DebitAccount with the same values plus any changes made in
     * between.
     */
    public static final class DebitAccountBuilder {
        private String id;
        private String accountReference;
        private Integer accountReferenceType;
        private String accountName;
        private String bank;
        private String bankCode;
        private String accountHolderName;
        private String accountHolderAddress;
        private String accountHolderContact;
        private String accountHolderContactType;

        /**
         * This static factory returns a new builder with all ten values null, the same as creating
         * one directly with new.
         */
        public static DebitAccountBuilder aDebitAccount() {
            return new DebitAccountBuilder();
        }

        /**
         * build creates an instance through the one-argument constructor and then calls a setter
         * for every field, so each value comes from the builder. The order of the setter calls
         * does not matter because each touches a different field. For example,
         * aDebitAccount().withBank("X").withAccountReference("1").build() gives bank "X" and
         * accountReference "1", with the other eight fields null.
         */
        public DebitAccount build() {
            // The null passed in here is replaced at once by setAccountReference on the next line.
            DebitAccount debitAccount = new DebitAccount(null);
            debitAccount.setAccountReference(accountReference);
            debitAccount.setAccountReferenceType(accountReferenceType);
            debitAccount.setBank(bank);
            debitAccount.setBankCode(bankCode);
            debitAccount.setAccountHolderName(accountHolderName);
            debitAccount.setAccountHolderAddress(accountHolderAddress);
            debitAccount.setAccountHolderContact(accountHolderContact);
            debitAccount.setAccountHolderContactType(accountHolderContactType);
            debitAccount.setAccountName(accountName);
            debitAccount.setId(id);
            return debitAccount;
        }

        /**
         * This method and the other with methods below overwrite any earlier value for the same
         * field, so the last call wins.
         */
        public DebitAccountBuilder withAccountHolderAddress(String accountHolderAddress) {
            this.accountHolderAddress = accountHolderAddress;
            return this;
        }

        public DebitAccountBuilder withAccountHolderContact(String accountHolderContact) {
            this.accountHolderContact = accountHolderContact;
            return this;
        }

        public DebitAccountBuilder withAccountHolderContactType(String accountHolderContactType) {
            this.accountHolderContactType = accountHolderContactType;
            return this;
        }

        public DebitAccountBuilder withAccountHolderName(String accountHolderName) {
            this.accountHolderName = accountHolderName;
            return this;
        }

        public DebitAccountBuilder withAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public DebitAccountBuilder withAccountReference(String accountReference) {
            this.accountReference = accountReference;
            return this;
        }

        public DebitAccountBuilder withAccountReferenceType(Integer accountReferenceType) {
            this.accountReferenceType = accountReferenceType;
            return this;
        }

        public DebitAccountBuilder withBank(String bank) {
            this.bank = bank;
            return this;
        }

        public DebitAccountBuilder withBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        /**
         * Apart from setId, this is the only way to give the built DebitAccount an id.
         */
        public DebitAccountBuilder withId(String id) {
            this.id = id;
            return this;
        }
    }
}
