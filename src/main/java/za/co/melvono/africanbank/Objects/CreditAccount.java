/*
 * Holds the account reference, bank, holder details and transaction identifiers of a credit
 * account. Each field carries both a Gson SerializedName and a Jackson JsonProperty with the same
 * key, so either library reads and writes the same capitalised JSON names. The three
 * multi-argument constructors each fill a different subset of fields, and the one-argument
 * constructor sets only the reference. The nested builder collects values in its own fields and
 * copies all of them onto a fresh instance when build is called.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditAccount implements Serializable {

    /**
     * A boxed Integer that no constructor assigns, so it is null on every constructed instance
     * until setAccountReferenceType or the builder supplies a value; getAccountReferenceType
     * returns it as is, null included, without unboxing.
     */
    @SerializedName("AccountReferenceType")
    @JsonProperty("AccountReferenceType")
    private Integer accountReferenceType;
    @SerializedName("AccountReference")
    @JsonProperty("AccountReference")
    private String accountReference;
    /**
     * bank, bankCode and bankDisplayName are three independent strings; nothing here keeps them
     * consistent with one another.
     */
    @SerializedName("Bank")
    @JsonProperty("Bank")
    private String bank;
    @SerializedName("BankCode")
    @JsonProperty("BankCode")
    private String bankCode;
    @SerializedName("AccountHolderName")
    @JsonProperty("AccountHolderName")
    private String accountHolderName;
    /**
     * Every multi-argument constructor sets this contact type, including the eight-argument one,
     * which leaves the holder contact itself null.
     */
    @SerializedName("AccountHolderContactType")
    @JsonProperty("AccountHolderContactType")
    private String accountHolderContactType;
    /**
     * accountName is stored separately from accountHolderName; neither is derived from the other.
     */
    @SerializedName("AccountName")
    @JsonProperty("AccountName")
    private String accountName;
    @SerializedName("TransactionId")
    @JsonProperty("TransactionId")
    private String transactionId;
    /**
     * Set only by the eight-argument constructor, its setter or the builder; the other
     * constructors leave it null.
     */
    @SerializedName("BeneficiaryEntryId")
    @JsonProperty("BeneficiaryEntryId")
    private String beneficiaryEntryId;
    /**
     * The holder address and contact stay null when the eight-argument constructor is used,
     * because it has no parameters for them.
     */
    @SerializedName("AccountHolderAddress")
    @JsonProperty("AccountHolderAddress")
    private String accountHolderAddress;
    @SerializedName("AccountHolderContact")
    @JsonProperty("AccountHolderContact")
    private String accountHolderContact;

    /**
     * Filled only by the ten-argument constructor, its setter or the builder.
     */
    @SerializedName("BankDisplayName")
    @JsonProperty("BankDisplayName")
    private String bankDisplayName;


    /**
     * Instantiates a new credit account.
     *
     * @param accountReference         {@link #accountReference }
     * @param bank                     {@link #bank }
     * @param bankCode                 {@link #bankCode }
     * @param accountHolderName        {@link #accountHolderName }
     * @param accountHolderAddress     {@link #accountHolderAddress }
     * @param accountHolderContact     {@link #accountHolderContact }
     * @param accountHolderContactType {@link #accountHolderContactType }
     * @param accountName              {@link #accountName }
     * @param transactionId            {@link #transactionId }
     * @param bankDisplayName          {@link #bankDisplayName }
     */
    public CreditAccount(String accountReference, String bank, String bankCode, String accountHolderName, String accountHolderAddress, String accountHolderContact, String accountHolderContactType, String accountName, String transactionId, String bankDisplayName) {
        // Assigns the ten arguments one to one; accountReferenceType and beneficiaryEntryId keep
        // their default null.
        this.accountReference = accountReference;
        this.bank = bank;
        this.bankCode = bankCode;
        this.accountHolderName = accountHolderName;
        this.accountHolderAddress = accountHolderAddress;
        this.accountHolderContact = accountHolderContact;
        this.accountHolderContactType = accountHolderContactType;
        this.accountName = accountName;
        this.transactionId = transactionId;
        this.bankDisplayName = bankDisplayName;
    }

    /**
     * Sets only accountReference and leaves the other eleven fields null; the builder calls it
     * with null and then fills every field through the setters.
     */
    public CreditAccount(String accountReference) {
        this.accountReference = accountReference;
    }

    public String getAccountHolderAddress() {
        return this.accountHolderAddress;
    }

    public String getAccountHolderContact() {
        return this.accountHolderContact;
    }

    public String getAccountHolderContactType() {
        return this.accountHolderContactType;
    }

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountReference() {
        return this.accountReference;
    }

    public Integer getAccountReferenceType() {
        return this.accountReferenceType;
    }

    public String getBank() {
        return this.bank;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankDisplayName() {
        return this.bankDisplayName;
    }

    public String getBeneficiaryEntryId() {
        return this.beneficiaryEntryId;
    }

    public String getTransactionId() {
        return this.transactionId;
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

    public void setBankDisplayName(String bankDisplayName) {
        this.bankDisplayName = bankDisplayName;
    }

    public void setBeneficiaryEntryId(String beneficiaryEntryId) {
        this.beneficiaryEntryId = beneficiaryEntryId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Instantiates a new credit account with a beneficiary entry id and no holder address or contact.
     *
     * @param accountReference         {@link #accountReference }
     * @param bank                     {@link #bank }
     * @param bankCode                 {@link #bankCode }
     * @param accountHolderName        {@link #accountHolderName }
     * @param accountHolderContactType {@link #accountHolderContactType }
     * @param accountName              {@link #accountName }
     * @param transactionId            {@link #transactionId }
     * @param beneficiaryEntryId       {@link #beneficiaryEntryId }
     */
    public CreditAccount(String accountReference, String bank, String bankCode, String accountHolderName, String accountHolderContactType, String accountName, String transactionId, String beneficiaryEntryId) {
        // Because every parameter is a String, overload selection rests on argument count alone:
        // eight arguments reach this constructor, so the fifth argument is the contact type here,
        // whereas in the nine- and ten-argument forms the fifth is the holder address.
        this.accountReference = accountReference;
        this.bank = bank;
        this.bankCode = bankCode;
        this.accountHolderName = accountHolderName;
        this.accountHolderContactType = accountHolderContactType;
        this.accountName = accountName;
        this.transactionId = transactionId;
        this.beneficiaryEntryId = beneficiaryEntryId;
    }

    /**
     * Instantiates a new credit account without a bank display name.
     *
     * @param accountReference         {@link #accountReference }
     * @param bank                     {@link #bank }
     * @param bankCode                 {@link #bankCode }
     * @param accountHolderName        {@link #accountHolderName }
     * @param accountHolderAddress     {@link #accountHolderAddress }
     * @param accountHolderContact     {@link #accountHolderContact }
     * @param accountHolderContactType {@link #accountHolderContactType }
     * @param accountName              {@link #accountName }
     * @param transactionId            {@link #transactionId }
     */
    public CreditAccount(String accountReference, String bank, String bankCode, String accountHolderName, String accountHolderAddress, String accountHolderContact, String accountHolderContactType, String accountName, String transactionId) {
        // Same as the ten-argument constructor minus bankDisplayName, which stays null along with
        // accountReferenceType and beneficiaryEntryId.
        this.accountReference = accountReference;
        this.bank = bank;
        this.bankCode = bankCode;
        this.accountHolderName = accountHolderName;
        this.accountHolderAddress = accountHolderAddress;
        this.accountHolderContact = accountHolderContact;
        this.accountHolderContactType = accountHolderContactType;
        this.accountName = accountName;
        this.transactionId = transactionId;
    }


    /**
     * A mutable builder whose fields all start null; each with-method stores one value and returns
     * the same builder for chaining. Calling build again creates another independent CreditAccount
     * from the current values, so one builder can produce several instances.
     */
    public static final class CreditAccountBuilder {
        private String accountReference;
        private Integer accountReferenceType;
        private String bank;
        private String bankCode;
        private String accountHolderName;
        private String accountHolderAddress;
        private String accountHolderContact;
        private String accountHolderContactType;
        private String accountName;
        private String transactionId;
        private String bankDisplayName;
        private String beneficiaryEntryId;

        /**
         * A static factory that amounts to new CreditAccountBuilder(); each call returns a fresh
         * builder with every field null.
         */
        public static CreditAccountBuilder aCreditAccount() {
            return new CreditAccountBuilder();
        }

        /**
         * Starts from the one-argument constructor with a null reference and then calls every
         * setter, so all twelve fields come from the builder, null included; for example
         * aCreditAccount().withBank("X").build() yields bank "X" with every other field null. Each
         * call returns a new instance, so later with-calls do not change accounts already built.
         */
        public CreditAccount build() {
            CreditAccount creditAccount = new CreditAccount(null);
            creditAccount.setAccountReference(this.accountReference);
            creditAccount.setAccountReferenceType(this.accountReferenceType);
            creditAccount.setBank(this.bank);
            creditAccount.setBankCode(this.bankCode);
            creditAccount.setAccountHolderName(this.accountHolderName);
            creditAccount.setAccountHolderAddress(this.accountHolderAddress);
            creditAccount.setAccountHolderContact(this.accountHolderContact);
            creditAccount.setAccountHolderContactType(this.accountHolderContactType);
            creditAccount.setAccountName(this.accountName);
            creditAccount.setTransactionId(this.transactionId);
            creditAccount.setBankDisplayName(this.bankDisplayName);
            creditAccount.setBeneficiaryEntryId(this.beneficiaryEntryId);
            return creditAccount;
        }

        public CreditAccountBuilder withAccountHolderAddress(String accountHolderAddress) {
            this.accountHolderAddress = accountHolderAddress;
            return this;
        }

        public CreditAccountBuilder withAccountHolderContact(String accountHolderContact) {
            this.accountHolderContact = accountHolderContact;
            return this;
        }

        public CreditAccountBuilder withAccountHolderContactType(String accountHolderContactType) {
            this.accountHolderContactType = accountHolderContactType;
            return this;
        }

        public CreditAccountBuilder withAccountHolderName(String accountHolderName) {
            this.accountHolderName = accountHolderName;
            return this;
        }

        public CreditAccountBuilder withAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        /**
         * Calling a with-method twice keeps only the last value before build.
         */
        public CreditAccountBuilder withAccountReference(String accountReference) {
            this.accountReference = accountReference;
            return this;
        }

        public CreditAccountBuilder withAccountReferenceType(Integer accountReferenceType) {
            this.accountReferenceType = accountReferenceType;
            return this;
        }

        public CreditAccountBuilder withBank(String bank) {
            this.bank = bank;
            return this;
        }

        public CreditAccountBuilder withBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public CreditAccountBuilder withBankDisplayName(String bankDisplayName) {
            this.bankDisplayName = bankDisplayName;
            return this;
        }

        public CreditAccountBuilder withBeneficiaryEntryId(String beneficiaryEntryId) {
            this.beneficiaryEntryId = beneficiaryEntryId;
            return this;
        }

        public CreditAccountBuilder withTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }
    }
}
