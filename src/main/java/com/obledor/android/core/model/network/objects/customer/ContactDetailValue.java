/*
 * Holds one contact detail value read from JSON, with fourteen fields bound by Gson SerializedName
 * annotations to keys that all end in Field. Besides plain getters, setters and a debug string, it
 * has one static helper that finds an entry by id within a list. Each entry carries its own ids
 * and label data and a second set of parent ids and a description, so callers can link entries
 * together by id. The class is Serializable with a fixed serialVersionUID, and every field is
 * boxed or a String, so any can be null.
 */
package com.obledor.android.core.model.network.objects.customer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactDetailValue implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized copies readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 2745528397043076916L;
    /**
     * The JSON keys carry a Field suffix that the Java names drop, so renaming a field must keep
     * its annotation value unchanged.
     */
    @SerializedName("ContactDetailValueIdField")
    private Integer contactDetailValueId;

    @SerializedName("TransactionIdField")
    private Integer transactionId;

    @SerializedName("TransactionLabelIdField")
    private Integer transactionLabelId;

    @SerializedName("TransactionLabelVersionIdField")
    private Integer transactionLabelVersionId;

    @SerializedName("TransactionLabelDescriptionField")
    private String transactionLabelDescription;

    @SerializedName("LabelValueField")
    private String labelValue;

    /**
     * customerVisible is a Boolean that stays null when the key is missing, so callers must check
     * it before unboxing.
     */
    @SerializedName("CustomerVisibleField")
    private Boolean customerVisible;

    /**
     * The four parent fields repeat the id, label id, version id and description set for a related
     * entry, and they may all be null when no parent is present.
     */
    @SerializedName("ParentContactDetailValueIdField")
    private Integer parentContactDetailValueId;

    @SerializedName("ParentTransactionLabelIdField")
    private Integer parentTransactionLabelId;

    @SerializedName("ParentTransactionLabelVersionIdField")
    private Integer parentTransactionLabelVersionId;

    @SerializedName("ParentTransactionLabelDescriptionField")
    private String parentTransactionLabelDescription;

    /**
     * creationDate is kept as the raw text received and is never parsed here, so any date handling
     * happens in the caller.
     */
    @SerializedName("CreationDateField")
    private String creationDate;

    @SerializedName("LabelTypeIdField")
    private Integer labelTypeId;

    /**
     * The field is named isEditable but its accessors are getEditable and setEditable, and it is
     * null when the key is absent.
     */
    @SerializedName("IsEditableField")
    private Boolean isEditable;

    public ContactDetailValue(Integer contactDetailValueId, Integer transactionId, Integer transactionLabelId, Integer transactionLabelVersionId, String transactionLabelDescription, String labelValue, Boolean customerVisible, Integer parentContactDetailValueId, Integer parentTransactionLabelId, Integer parentTransactionLabelVersionId, String parentTransactionLabelDescription, String creationDate, Integer labelTypeId, Boolean isEditable) {
        this.contactDetailValueId = contactDetailValueId;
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
        this.labelTypeId = labelTypeId;
        this.isEditable = isEditable;
    }

    /**
     * Walks the list from the start and returns the first entry whose contactDetailValueId equals
     * the given id, or null when there is none. For ids [3, 7, 7] and a search for 7 it returns
     * the second element, so on duplicate ids the earliest entry wins. An empty list gives null,
     * and a null id never matches, so it also gives null.
     */
    public static ContactDetailValue getInfoFromContactDetailValues(List<ContactDetailValue> contactDetailValues, Integer contactDetailValueId) {
        // The list itself must not be null. Each element's id must also be non-null, because
        // equals is called on it, and a null id would throw before the search reaches a later
        // match.
        for (ContactDetailValue contactDetailValue : contactDetailValues) {
            if (contactDetailValue.getContactDetailValueId().equals(contactDetailValueId))
                return contactDetailValue;
        }
        // Null is the only result for a missing entry, so callers must check for it before using
        // the value.
        return null;
    }

    public Integer getContactDetailValueId() {
        return contactDetailValueId;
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

    public void setContactDetailValueId(Integer contactDetailValueId) {
        this.contactDetailValueId = contactDetailValueId;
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
        // String fields are quoted and the Integer and Boolean fields are not, and null fields
        // print as null.
        return "ContactDetailValue{" +
                "contactDetailValueId=" + contactDetailValueId +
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
                ", labelTypeId=" + labelTypeId +
                ", isEditable=" + isEditable +
                '}';
    }
}
