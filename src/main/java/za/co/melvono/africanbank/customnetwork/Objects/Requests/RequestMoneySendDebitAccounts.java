/*
 * Gathers every field that the debit-account flows may need into one Gson-serialized body. Four
 * constructors each fill a different subset: the first keeps extended properties and adds contact
 * and retry data, the second sets debit and credit accounts with recipient details, and the last
 * two address an account number and voucher id instead. Fields a constructor skips stay null, so
 * the flows differ only in which keys carry values.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.CreditAccount;
import za.co.melvono.africanbank.Objects.DebitAccount;

import java.io.Serializable;
import java.util.List;

/**
 * Debit request behind money-send vouchers, voucher and lotto purchases and Selvonor
 * payments; each flow fills the fields its constructor takes and leaves the rest null.
 */
public class RequestMoneySendDebitAccounts extends RequestObject implements Serializable {

    /**
     * Double, so the amount is a binary floating-point value; any rounding to cents has to happen
     * before it is passed in.
     */
    @SerializedName("Amount")
    private Double Amount;

    @SerializedName("Currency")
    private String Currency;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("DebitAccount")
    private DebitAccount DebitAccount;

    @SerializedName("CreditAccount")
    private CreditAccount CreditAccount;

    @SerializedName("TransactionType")
    private String TransactionType;

    @SerializedName("Title")
    private String Title;

    @SerializedName("SaveContact")
    private Boolean SaveContact;

    @SerializedName("RecipientName")
    private String RecipientName;

    @SerializedName("Email")
    private String Email;

    @SerializedName("Contact")
    private String Contact;

    @SerializedName("VoucherId")
    private String VoucherId;

    @SerializedName("IsNewContact")
    private Boolean IsNewContact;

    @SerializedName("ContactName")
    private String ContactName;

    @SerializedName("IsContactSaved")
    private Boolean IsContactSaved;

    /**
     * Only the first constructor sets Attempt; the other three leave it null.
     */
    @SerializedName("Attempt")
    private Integer Attempt;

    @SerializedName("Token")
    private String Token;

    /**
     * Only constructor that keeps the caller's extended properties; the other three pass null to
     * RequestObject. It sets no Title, RecipientName, Email, Contact, AccountNumber, VoucherId,
     * ContactName or IsContactSaved.
     */
    public RequestMoneySendDebitAccounts(List<ExtendedPropertie> extendedProperties, String token, Boolean saveContact, Double amount, String currency, DebitAccount debitAccount, CreditAccount creditAccount, String transactionType, Boolean isNewContact, Integer attempt) {
        super(extendedProperties);
        Token = token;
        SaveContact = saveContact;
        Amount = amount;
        Currency = currency;
        DebitAccount = debitAccount;
        CreditAccount = creditAccount;
        TransactionType = transactionType;
        IsNewContact = isNewContact;
        Attempt = attempt;
    }

    /**
     * Account-to-account form: both DebitAccount and CreditAccount are set along with currency and
     * transaction type, but AccountNumber and VoucherId stay null.
     */
    public RequestMoneySendDebitAccounts(Double amount, DebitAccount debitAccount, CreditAccount creditAccount, String currency, String transactionType, String title, Boolean saveContact, String recipientName, String email, String contact, String token) {
        super(null);
        Amount = amount;
        DebitAccount = debitAccount;
        CreditAccount = creditAccount;
        Currency = currency;
        TransactionType = transactionType;
        Title = title;
        SaveContact = saveContact;
        RecipientName = recipientName;
        Email = email;
        Contact = contact;
        Token = token;
    }

    /**
     * Voucher form: identical to the five-argument constructor below plus IsNewContact,
     * ContactName and IsContactSaved; Currency and the account objects stay null.
     */
    public RequestMoneySendDebitAccounts(Double amount, String accountNumber, String contact, String voucherId, Boolean isNewContact, String contactName, Boolean isContactSaved, String token) {
        super(null);
        Amount = amount;
        AccountNumber = accountNumber;
        Contact = contact;
        VoucherId = voucherId;
        IsNewContact = isNewContact;
        ContactName = contactName;
        IsContactSaved = isContactSaved;
        Token = token;
    }

    /**
     * Smallest form, setting only amount, account number, contact, voucher id and token.
     */
    public RequestMoneySendDebitAccounts(Double amount, String accountNumber, String contact, String voucherId, String token) {
        super(null);
        Amount = amount;
        AccountNumber = accountNumber;
        Contact = contact;
        VoucherId = voucherId;
        Token = token;
    }
}
