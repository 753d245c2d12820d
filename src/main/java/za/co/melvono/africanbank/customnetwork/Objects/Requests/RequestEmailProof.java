/*
 * Holds the data for emailing a payment document. It covers where and how to send it
 * (EmailAddress, Language, Channel, SystemIdentifier), which document (DocumentCode,
 * DocumentType), and the payment it describes: transaction number, date, paying account,
 * description, amount, and the recipient's name, reference, bank, branch code and account. Fields
 * are public and also have getters and setters, so callers may use either route, and Gson
 * serializes each field under its annotated key. The two constructors differ only in DocumentType:
 * the seventeen-parameter form sets it and the sixteen-parameter form leaves it null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestEmailProof extends RequestObject implements Serializable {
    @SerializedName("SystemIdentifier")
    public  String SystemIdentifier;

    @SerializedName("Channel")
    public  String Channel;

    @SerializedName("DocumentCode")
    public  String DocumentCode;

    @SerializedName("EmailAddress")
    public  String EmailAddress;

    @SerializedName("PaymentDate")
    public  String PaymentDate;

    @SerializedName("Language")
    public  String Language;

    @SerializedName("TransactionNumber")
    public  String TransactionNumber;

    @SerializedName("FromAccount")
    public  String FromAccount;

    @SerializedName("PaymentDescription")
    public  String PaymentDescription;

    /**
     * Amount and PaymentDate are plain strings sent exactly as the caller formats them; nothing
     * here parses or checks them.
     */
    @SerializedName("Amount")
    public  String Amount;

    @SerializedName("ToName")
    public  String ToName;

    @SerializedName("ToRef")
    public  String ToRef;

    @SerializedName("BankName")
    public  String BankName;

    @SerializedName("BranchCode")
    public  String BranchCode;

    @SerializedName("ToAccountNumber")
    public  String ToAccountNumber;

    /**
     * DocumentType has no getter or setter, so it is set only through this public field or the
     * longer constructor.
     */
    @SerializedName("DocumentType")
    public  String DocumentType;

    /**
     * The sixteen String arguments follow the field declaration order. Because they are all
     * Strings, swapping a pair (for example bankname and branchcode) compiles and sends the values
     * under each other's keys.
     */
    public RequestEmailProof(List<ExtendedPropertie> extendedProperties, String sytemidentifier, String channel, String documentcode, String emailaddress, String paymentdate, String language, String transactionnumber, String fromaccount, String paymentdescription, String amount, String toname, String toref, String bankname, String branchcode, String toaccountnumber,String documenttype) {
        super(extendedProperties);
        this.SystemIdentifier=sytemidentifier;
        this.Channel=channel;
        this.DocumentCode=documentcode;
        this.EmailAddress=emailaddress;
        this.PaymentDate=paymentdate;
        this.Language=language;
        this.TransactionNumber=transactionnumber;
        this.FromAccount=fromaccount;
        this.PaymentDescription=paymentdescription;
        this.Amount=amount;
        this.ToName=toname;
        this.ToRef=toref;
        this.BankName=bankname;
        this.BranchCode=branchcode;
        this.ToAccountNumber=toaccountnumber;
        this.DocumentType=documenttype;
    }

      public String getAmount() {
            return this.Amount;
      }

      public String getBankName() {
            return this.BankName;
      }

      public String getBranchCode() {
            return this.BranchCode;
      }

      public String getChannel() {
            return this.Channel;
      }

      public String getDocumentCode() {
            return this.DocumentCode;
      }

      public String getEmailAddress() {
            return this.EmailAddress;
      }

      public String getFromAccount() {
            return this.FromAccount;
      }

      public String getLanguage() {
            return this.Language;
      }

      public String getPaymentDate() {
            return this.PaymentDate;
      }

      public String getPaymentDescription() {
            return this.PaymentDescription;
      }

      public String getSystemIdentifier() {
            return this.SystemIdentifier;
      }

      public String getToAccountNumber() {
            return this.ToAccountNumber;
      }

      public String getToName() {
            return this.ToName;
      }

      public String getToRef() {
            return this.ToRef;
      }

      public String getTransactionNumber() {
            return this.TransactionNumber;
      }

      /**
       * Setters write the same public fields the constructors fill, so a value set here replaces
       * the constructor argument.
       */
      public void setAmount(String amount) {
            this.Amount = amount;
      }

      public void setBankName(String bankName) {
            this.BankName = bankName;
      }

      public void setBranchCode(String branchCode) {
            this.BranchCode = branchCode;
      }

      public void setChannel(String channel) {
            this.Channel = channel;
      }

      public void setDocumentCode(String documentCode) {
            this.DocumentCode = documentCode;
      }

      public void setEmailAddress(String emailAddress) {
            this.EmailAddress = emailAddress;
      }

      public void setFromAccount(String fromAccount) {
            this.FromAccount = fromAccount;
      }

      public void setLanguage(String language) {
            this.Language = language;
      }

      public void setPaymentDate(String paymentDate) {
            this.PaymentDate = paymentDate;
      }

      public void setPaymentDescription(String paymentDescription) {
            this.PaymentDescription = paymentDescription;
      }

      public void setSystemIdentifier(String systemIdentifier) {
            this.SystemIdentifier = systemIdentifier;
      }

      public void setToAccountNumber(String toAccountNumber) {
            this.ToAccountNumber = toAccountNumber;
      }

      public void setToName(String toName) {
            this.ToName = toName;
      }

      public void setToRef(String toRef) {
            this.ToRef = toRef;
      }

      public void setTransactionNumber(String transactionNumber) {
            this.TransactionNumber = transactionNumber;
      }

    /**
     * Makes the same assignments as the longer constructor except DocumentType, which stays null.
     * With Gson's default settings a null field is left out of the JSON rather than written as
     * null.
     */
    public RequestEmailProof(List<ExtendedPropertie> extendedProperties, String sytemidentifier, String channel, String documentcode, String emailaddress, String paymentdate, String language, String transactionnumber, String fromaccount, String paymentdescription, String amount, String toname, String toref, String bankname, String branchcode, String toaccountnumber) {
        super(extendedProperties);
        this.SystemIdentifier=sytemidentifier;
        this.Channel=channel;
        this.DocumentCode=documentcode;
        this.EmailAddress=emailaddress;
        this.PaymentDate=paymentdate;
        this.Language=language;
        this.TransactionNumber=transactionnumber;
        this.FromAccount=fromaccount;
        this.PaymentDescription=paymentdescription;
        this.Amount=amount;
        this.ToName=toname;
        this.ToRef=toref;
        this.BankName=bankname;
        this.BranchCode=branchcode;
        this.ToAccountNumber=toaccountnumber;
    }
}
