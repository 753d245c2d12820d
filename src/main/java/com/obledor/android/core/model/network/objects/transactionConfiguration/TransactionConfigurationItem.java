/*
 * Describes one transaction's configuration, with its codes, names, channel and workflow flags,
 * credential data, proof templates and a result object, which Gson fills from the JSON keys in
 * each SerializedName. It can travel through Java serialization and through an Android Parcel.
 * writeToParcel emits the fields in a fixed order, and the Parcel constructor, which CREATOR
 * calls, reads them back in exactly that order, so the two methods must change together. Boxed
 * numbers and flags go through writeValue and readValue, so null survives the round trip.
 */
package com.obledor.android.core.model.network.objects.transactionConfiguration;

import android.os.Parcel;
import android.os.Parcelable;

import com.obledor.android.core.model.network.objects.generic.ProofTemplate;
import com.obledor.android.core.model.network.objects.generic.ResultObj;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionConfigurationItem implements Serializable, Parcelable {


    /**
     * Pins the Java serialization identity, so serialized copies stay readable while the field
     * layout remains compatible; change it only when old serialized forms must be refused.
     */
    private static final long serialVersionUID = -6099947187202464325L;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and
     * unparceling fails at runtime without it.
     */
    public static final Parcelable.Creator<TransactionConfigurationItem> CREATOR = new Parcelable.Creator<TransactionConfigurationItem>() {
        @Override
        public TransactionConfigurationItem createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the values in writeToParcel's
            // order.
            return new TransactionConfigurationItem(parcel);
        }

        @Override
        public TransactionConfigurationItem[] newArray(int i) {
            // Used when an array of these objects is read from a Parcel; it only allocates, and
            // every slot starts null.
            return new TransactionConfigurationItem[i];
        }
    };

    @SerializedName("ProofTemplates")
    private List<ProofTemplate> proofTemplates = new ArrayList<ProofTemplate>();
    /**
     * Held as a boxed Float, so a JSON number such as 12 becomes 12.0, and toString prints it that
     * way.
     */
    @SerializedName("TransactionID")
    private Float transactionID;
    @SerializedName("TransactionCode")
    private String transactionCode;
    @SerializedName("TransactionName")
    private String transactionName;
    @SerializedName("Description")
    private String description;
    @SerializedName("ContactTransactionID")
    private Integer contactTransactionID;
    @SerializedName("ContactHistory")
    private String contactHistory;
    /**
     * A String, unlike the Boolean flags around it, so the Parcel methods move it with writeString
     * and readString.
     */
    @SerializedName("HasContactHistory")
    private String hasContactHistory;
    @SerializedName("SaveContactHistory")
    private Boolean saveContactHistory;
    @SerializedName("AllowToStoreAndForward")
    private Boolean allowToStoreAndForward;
    @SerializedName("IsEnable")
    private Boolean isEnable;
    @SerializedName("AllowToWorkflow")
    private Boolean allowToWorkflow;
    @SerializedName("SendToStoreAndForward")
    private Boolean sendToStoreAndForward;
    @SerializedName("SendToWorkflow")
    private Boolean sendToWorkflow;
    @SerializedName("Credential")
    private String credential;
    @SerializedName("CredentialType")
    private String credentialType;
    @SerializedName("iIDTransaction")
    private Integer iIDTransaction;
    @SerializedName("WithAccount")
    private Boolean withAccount;
    @SerializedName("ProcessTypeID")
    private Integer processTypeID;
    @SerializedName("IsEnableMobile")
    private Boolean isEnableMobile;
    @SerializedName("IsEnableInternet")
    private Boolean isEnableInternet;
    @SerializedName("IsAccounting")
    private Boolean isAccounting;
    @SerializedName("AllowToCart")
    private Boolean allowToCart;
    @SerializedName("AllowSchedule")
    private Boolean allowSchedule;
    /**
     * Written and read with Java serialization inside the Parcel, which requires ResultObj to be
     * Serializable.
     */
    @SerializedName("Result")
    private ResultObj result;

    /**
     * Reads the fields in the same order writeToParcel wrote them. Parcel data carries no field
     * names, so reordering or adding a field on only one side shifts every later value and breaks
     * the casts.
     */
    public TransactionConfigurationItem(Parcel in) {
        // readValue returns Object, so each boxed field is cast back; a null written by writeValue
        // comes back as null rather than as a default.
        transactionID = (Float) in.readValue(Float.class.getClassLoader());
        // readString likewise returns null for a string that was written as null.
        transactionCode = in.readString();
        transactionName = in.readString();
        description = in.readString();
        contactTransactionID = (Integer) in.readValue(Integer.class.getClassLoader());
        contactHistory = in.readString();
        hasContactHistory = in.readString();
        // Flags are read as boxed values, so each of the three states, true, false and null, is
        // kept.
        saveContactHistory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowToStoreAndForward = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowToWorkflow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sendToStoreAndForward = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sendToWorkflow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        credential = in.readString();
        credentialType = in.readString();
        iIDTransaction = (Integer) in.readValue(Integer.class.getClassLoader());
        withAccount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        processTypeID = (Integer) in.readValue(Integer.class.getClassLoader());
        isEnableMobile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isEnableInternet = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isAccounting = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowToCart = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowSchedule = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list is needed because readList appends into the list it is given instead of
        // creating one; the class loader lets the stored ProofTemplate elements be resolved.
        proofTemplates = new ArrayList<ProofTemplate>();
        in.readList(proofTemplates, ProofTemplate.class.getClassLoader());
        // Read last, to match writeSerializable at the end of writeToParcel.
        result = (ResultObj) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Named without the is prefix, so this returns isAccounting; getEnable, getEnableMobile and
     * getEnableInternet follow the same pattern.
     */
    public Boolean getAccounting() {
        return isAccounting;
    }

    public Boolean getAllowSchedule() {
        return allowSchedule;
    }

    public Boolean getAllowToCart() {
        return allowToCart;
    }

    public Boolean getAllowToStoreAndForward() {
        return allowToStoreAndForward;
    }

    public Boolean getAllowToWorkflow() {
        return allowToWorkflow;
    }

    public String getContactHistory() {
        return contactHistory;
    }

    public Integer getContactTransactionID() {
        return contactTransactionID;
    }

    public String getCredential() {
        return credential;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnable() {
        return isEnable;
    }

    public Boolean getEnableInternet() {
        return isEnableInternet;
    }

    public Boolean getEnableMobile() {
        return isEnableMobile;
    }

    public String getHasContactHistory() {
        return hasContactHistory;
    }

    public Integer getProcessTypeID() {
        return processTypeID;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object's templates.
     */
    public List<ProofTemplate> getProofTemplates() {
        return proofTemplates;
    }

    public ResultObj getResult() {
        return result;
    }

    public Boolean getSaveContactHistory() {
        return saveContactHistory;
    }

    public Boolean getSendToStoreAndForward() {
        return sendToStoreAndForward;
    }

    public Boolean getSendToWorkflow() {
        return sendToWorkflow;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public Float getTransactionID() {
        return transactionID;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public Boolean getWithAccount() {
        return withAccount;
    }

    public Integer getiIDTransaction() {
        return iIDTransaction;
    }

    public void setAccounting(Boolean accounting) {
        isAccounting = accounting;
    }

    public void setAllowSchedule(Boolean allowSchedule) {
        this.allowSchedule = allowSchedule;
    }

    public void setAllowToCart(Boolean allowToCart) {
        this.allowToCart = allowToCart;
    }

    public void setAllowToStoreAndForward(Boolean allowToStoreAndForward) {
        this.allowToStoreAndForward = allowToStoreAndForward;
    }

    public void setAllowToWorkflow(Boolean allowToWorkflow) {
        this.allowToWorkflow = allowToWorkflow;
    }

    public void setContactHistory(String contactHistory) {
        this.contactHistory = contactHistory;
    }

    public void setContactTransactionID(Integer contactTransactionID) {
        this.contactTransactionID = contactTransactionID;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnable(Boolean enable) {
        isEnable = enable;
    }

    public void setEnableInternet(Boolean enableInternet) {
        isEnableInternet = enableInternet;
    }

    public void setEnableMobile(Boolean enableMobile) {
        isEnableMobile = enableMobile;
    }

    public void setHasContactHistory(String hasContactHistory) {
        this.hasContactHistory = hasContactHistory;
    }

    public void setProcessTypeID(Integer processTypeID) {
        this.processTypeID = processTypeID;
    }

    public void setProofTemplates(List<ProofTemplate> proofTemplates) {
        this.proofTemplates = proofTemplates;
    }

    public void setResult(ResultObj result) {
        this.result = result;
    }

    public void setSaveContactHistory(Boolean saveContactHistory) {
        this.saveContactHistory = saveContactHistory;
    }

    public void setSendToStoreAndForward(Boolean sendToStoreAndForward) {
        this.sendToStoreAndForward = sendToStoreAndForward;
    }

    public void setSendToWorkflow(Boolean sendToWorkflow) {
        this.sendToWorkflow = sendToWorkflow;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionID(Float transactionID) {
        this.transactionID = transactionID;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setWithAccount(Boolean withAccount) {
        this.withAccount = withAccount;
    }

    public void setiIDTransaction(Integer iIDTransaction) {
        this.iIDTransaction = iIDTransaction;
    }

    @Override
    public String toString() {
        // Builds a readable text of most fields and puts the String values in quotes;
        // proofTemplates and result use their own toString.
        return "TransactionConfigurationItem{" +
                "transactionID=" + transactionID +
                ", transactionCode='" + transactionCode + '\'' +
                ", transactionName='" + transactionName + '\'' +
                ", description='" + description + '\'' +
                ", contactTransactionID=" + contactTransactionID +
                ", contactHistory='" + contactHistory + '\'' +
                ", hasContactHistory='" + hasContactHistory + '\'' +
                ", saveContactHistory=" + saveContactHistory +
                ", allowToStoreAndForward=" + allowToStoreAndForward +
                ", isEnable=" + isEnable +
                ", allowToWorkflow=" + allowToWorkflow +
                ", sendToStoreAndForward=" + sendToStoreAndForward +
                ", sendToWorkflow=" + sendToWorkflow +
                ", credential='" + credential + '\'' +
                ", credentialType='" + credentialType + '\'' +
                ", iIDTransaction=" + iIDTransaction +
                ", withAccount=" + withAccount +
                ", processTypeID=" + processTypeID +
                ", isEnableMobile=" + isEnableMobile +
                ", isEnableInternet=" + isEnableInternet +
                ", isAccounting=" + isAccounting +
                ", proofTemplates=" + proofTemplates +
                ", result=" + result +
                '}';
    }

    /**
     * Takes each field as a separate argument and stores it as given, including proofTemplates
     * without copying; nulls are accepted everywhere, and nothing here checks required values.
     */
    public TransactionConfigurationItem(Float transactionID, String transactionCode, String transactionName, String description, Integer contactTransactionID, String contactHistory, String hasContactHistory, Boolean saveContactHistory, Boolean allowToStoreAndForward, Boolean isEnable, Boolean allowToWorkflow, Boolean sendToStoreAndForward, Boolean sendToWorkflow, String credential, String credentialType, Integer iIDTransaction, Boolean withAccount, Integer processTypeID, Boolean isEnableMobile, Boolean isEnableInternet,
                                        Boolean isAccounting, Boolean allowToCart, Boolean allowSchedule, List<ProofTemplate> proofTemplates, ResultObj result) {
        super();
        this.transactionID = transactionID;
        this.transactionCode = transactionCode;
        this.transactionName = transactionName;
        this.description = description;
        this.contactTransactionID = contactTransactionID;
        this.contactHistory = contactHistory;
        this.hasContactHistory = hasContactHistory;
        this.saveContactHistory = saveContactHistory;
        this.allowToStoreAndForward = allowToStoreAndForward;
        this.isEnable = isEnable;
        this.allowToWorkflow = allowToWorkflow;
        this.sendToStoreAndForward = sendToStoreAndForward;
        this.sendToWorkflow = sendToWorkflow;
        this.credential = credential;
        this.credentialType = credentialType;
        this.iIDTransaction = iIDTransaction;
        this.withAccount = withAccount;
        this.processTypeID = processTypeID;
        this.isEnableMobile = isEnableMobile;
        this.isEnableInternet = isEnableInternet;
        this.isAccounting = isAccounting;
        this.allowToCart = allowToCart;
        this.allowSchedule = allowSchedule;
        // Replaces the empty default list, so passing null leaves proofTemplates null.
        this.proofTemplates = proofTemplates;
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each boxed value, which is how null and the Float,
        // Integer and Boolean types come back intact.
        dest.writeValue(transactionID);
        dest.writeString(transactionCode);
        dest.writeString(transactionName);
        dest.writeString(description);
        dest.writeValue(contactTransactionID);
        dest.writeString(contactHistory);
        dest.writeString(hasContactHistory);
        dest.writeValue(saveContactHistory);
        dest.writeValue(allowToStoreAndForward);
        dest.writeValue(isEnable);
        dest.writeValue(allowToWorkflow);
        dest.writeValue(sendToStoreAndForward);
        dest.writeValue(sendToWorkflow);
        dest.writeString(credential);
        dest.writeString(credentialType);
        dest.writeValue(iIDTransaction);
        dest.writeValue(withAccount);
        dest.writeValue(processTypeID);
        dest.writeValue(isEnableMobile);
        dest.writeValue(isEnableInternet);
        dest.writeValue(isAccounting);
        dest.writeValue(allowToCart);
        dest.writeValue(allowSchedule);
        // Each element is written with writeValue, so every ProofTemplate must be a type Parcel
        // can write, such as a Parcelable or Serializable one, or writing throws at runtime.
        dest.writeList(proofTemplates);
        // Writes the ResultObj with Java serialization, so everything it references must also be
        // Serializable, or writing throws.
        dest.writeSerializable(result);
    }
}
