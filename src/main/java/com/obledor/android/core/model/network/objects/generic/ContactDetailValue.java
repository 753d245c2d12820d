/*
 * Represents one labelled value in a contact's detail as a mutable bean that Gson fills from the
 * JSON keys named in @SerializedName. Each entry carries a transaction label (id, version,
 * description) with its LabelValue text. A second set of Parent* fields has the same id, version
 * and description shape, plus a ParentContactDetailValueId. The public LABEL_ID_* constants give
 * fixed label id numbers beside the data. Two constructors exist: an empty one that leaves every
 * field null, and a full one that sets all fifteen fields in declaration order.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactDetailValue implements Serializable {

    /**
     * Label id numbers are primitive int, while transactionLabelId is a boxed Integer. A
     * comparison such as getTransactionLabelId() == LABEL_ID_AMOUNT therefore unboxes the id and
     * throws NullPointerException when it is null. Integer.valueOf(LABEL_ID_AMOUNT).equals(id)
     * returns false instead.
     */
    public static final int LABEL_ID_CARD_PAYMENT_ACCOUNT = 1;
    public static final int LABEL_ID_DESTINATION_ACCOUNT = 2;
    public static final int LABEL_ID_ACCOUNT_NUMBER = 5;
    public static final int LABEL_ID_BENEFICIARY_NAME = 3;
    public static final int LABEL_ID_ENTITY_CODE = 4;
    public static final int LABEL_ID_ENTITY_NAME = 14;
    public static final int LABEL_ID_BENEFICIARY_ADDRESS = 20;
    public static final int LABEL_ID_REFERENCE = 7;
    public static final int LABEL_ID_OPERTYPE = 8;
    public static final int LABEL_ID_PAYMENT_OPTION_CODE = 13;
    public static final int LABEL_ID_AMOUNT = 9;
    public static final int LABEL_ID_CURRENCY = 10;
    public static final int LABEL_ID_CARD_PAYMENT_AMOUNT = 2;
    public static final int LABEL_ID_DESCRIPTION = 25;
    public static final int LABEL_ID_PAYMENT_OPTION_DESCRIPTION = 26;
    public static final int LABEL_ID_EMAIL = 1002;
    public static final int LABEL_ID_EXPIRATION_DATE = 27;
    public static final int LABEL_ID_ORIGIN_ACCOUNT = 23;
    public static final int LABEL_ID_PERIODICITY = 28;

    /**
     * Pinned so that serialized copies stay readable after compatible changes to the class.
     * Changing it makes older copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2005471849727651741L;
    @SerializedName("ContactId")
    private String contactId;
    @SerializedName("ContactDetailId")
    private Integer contactDetailId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("TransactionLabelId")
    private Integer transactionLabelId;
    @SerializedName("TransactionLabelVersionId")
    private Integer transactionLabelVersionId;
    @SerializedName("TransactionLabelDescription")
    private String transactionLabelDescription;
    @SerializedName("LabelValue")
    private String labelValue;
    /**
     * CustomerVisible and IsEditable are boxed Boolean, so absent JSON keys leave them null. An if
     * on the getter's result then throws NullPointerException.
     */
    @SerializedName("CustomerVisible")
    private Boolean customerVisible;
    /**
     * The Parent* fields follow the same id, version and description pattern as the
     * TransactionLabel fields above. They are filled and read independently, and nothing here
     * links them to another ContactDetailValue instance.
     */
    @SerializedName("ParentContactDetailValueId")
    private Integer parentContactDetailValueId;
    @SerializedName("ParentTransactionLabelId")
    private Integer parentTransactionLabelId;
    @SerializedName("ParentTransactionLabelVersionId")
    private Integer parentTransactionLabelVersionId;
    @SerializedName("ParentTransactionLabelDescription")
    private String parentTransactionLabelDescription;
    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    /**
     * The field is named isEditable, but its accessors are getEditable and setEditable. Gson reads
     * the key IsEditable from the annotation, not from the accessor names.
     */
    @SerializedName("IsEditable")
    private Boolean isEditable;
    @SerializedName("LabelTypeId")
    private Integer labelTypeId;

    /**
     * Gson uses a no-argument constructor when one exists, so deserialized entries start here with
     * all fifteen fields null before the JSON keys are applied.
     */
    public ContactDetailValue() {}

    /**
     * Static accessor for the constant; it returns the same number for every instance and touches
     * no field.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getContactDetailId() {
        return contactDetailId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Boolean getCustomerVisible() {
        return customerVisible;
    }

    public Boolean getEditable() {
        return isEditable;
    }

    public Integer getLabelTypeId() {
        return labelTypeId;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public Integer getParentContactDetailValueId() {
        return parentContactDetailValueId;
    }

    public String getParentTransactionLabelDescription() {
        return parentTransactionLabelDescription;
    }

    public Integer getParentTransactionLabelId() {
        return parentTransactionLabelId;
    }

    public Integer getParentTransactionLabelVersionId() {
        return parentTransactionLabelVersionId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTransactionLabelDescription() {
        return transactionLabelDescription;
    }

    public Integer getTransactionLabelId() {
        return transactionLabelId;
    }

    public Integer getTransactionLabelVersionId() {
        return transactionLabelVersionId;
    }

    public void setContactDetailId(Integer contactDetailId) {
        this.contactDetailId = contactDetailId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCustomerVisible(Boolean customerVisible) {
        this.customerVisible = customerVisible;
    }

    public void setEditable(Boolean editable) {
        isEditable = editable;
    }

    public void setLabelTypeId(Integer labelTypeId) {
        this.labelTypeId = labelTypeId;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public void setParentContactDetailValueId(Integer parentContactDetailValueId) {
        this.parentContactDetailValueId = parentContactDetailValueId;
    }

    public void setParentTransactionLabelDescription(String parentTransactionLabelDescription) {
        this.parentTransactionLabelDescription = parentTransactionLabelDescription;
    }

    public void setParentTransactionLabelId(Integer parentTransactionLabelId) {
        this.parentTransactionLabelId = parentTransactionLabelId;
    }

    public void setParentTransactionLabelVersionId(Integer parentTransactionLabelVersionId) {
        this.parentTransactionLabelVersionId = parentTransactionLabelVersionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLabelDescription(String transactionLabelDescription) {
        this.transactionLabelDescription = transactionLabelDescription;
    }

    public void setTransactionLabelId(Integer transactionLabelId) {
        this.transactionLabelId = transactionLabelId;
    }

    public void setTransactionLabelVersionId(Integer transactionLabelVersionId) {
        this.transactionLabelVersionId = transactionLabelVersionId;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order. String fields are wrapped in single
        // quotes and the rest are printed bare, so a null contactId prints as contactId='null' but
        // a null transactionId prints as transactionId=null.
        return "ContactDetailValue{" +
                "contactId='" + contactId + '\'' +
                ", contactDetailId=" + contactDetailId +
                ", transactionId=" + transactionId +
                ", transactionLabelId=" + transactionLabelId +
                ", transactionLabelVersionId=" + transactionLabelVersionId +
                ", transactionLabelDescription='" + transactionLabelDescription + '\'' +
                ", labelValue='" + labelValue + '\'' +
                ", customerVisible=" + customerVisible +
                ", parentContactDetailValueId=" + parentContactDetailValueId +
                ", parentTransactionLabelId=" + parentTransactionLabelId +
                ", parentTransactionLabelVersionId=" + parentTransactionLabelVersionId +
                ", parentTransactionLabelDescription='" + parentTransactionLabelDescription + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", isEditable=" + isEditable +
                ", labelTypeId=" + labelTypeId +
                '}';
    }

    /**
     * Assigns every argument to the field of the same name with no validation. Adjacent parameters
     * of the same type can be swapped without a compile error, for example the four Integers from
     * contactDetailId to transactionLabelVersionId.
     */
    public ContactDetailValue(String contactId, Integer contactDetailId, Integer transactionId,
                              Integer transactionLabelId, Integer transactionLabelVersionId,
                              String transactionLabelDescription, String labelValue,
                              Boolean customerVisible, Integer parentContactDetailValueId,
                              Integer parentTransactionLabelId, Integer parentTransactionLabelVersionId,
                              String parentTransactionLabelDescription, String creationDate,
                              Boolean isEditable, Integer labelTypeId) {
        this.contactId = contactId;
        this.contactDetailId = contactDetailId;
        this.transactionId = transactionId;
        this.transactionLabelId = transactionLabelId;
        this.transactionLabelVersionId = transactionLabelVersionId;
        this.transactionLabelDescription = transactionLabelDescription;
        this.labelValue = labelValue;
        this.customerVisible = customerVisible;
        this.parentContactDetailValueId = parentContactDetailValueId;
        this.parentTransactionLabelId = parentTransactionLabelId;
        this.parentTransactionLabelVersionId = parentTransactionLabelVersionId;
        this.parentTransactionLabelDescription = parentTransactionLabelDescription;
        this.creationDate = creationDate;
        this.isEditable = isEditable;
        this.labelTypeId = labelTypeId;
    }
}
