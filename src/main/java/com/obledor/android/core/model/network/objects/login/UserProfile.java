/*
 * Holds one user profile record received as JSON. Gson fills each field from the capitalized key
 * named in its SerializedName annotation. The record can also travel between Android components as
 * a Parcelable, or through Java serialization. writeToParcel and the Parcel constructor form a
 * pair: the constructor reads fields back in exactly the order they were written, so a field added
 * to one must be added at the same position in the other. Every field is a boxed number, String or
 * UUID, so each may be null whether it came from JSON, a setter or the all-field constructor.
 */
package com.obledor.android.core.model.network.objects.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class UserProfile implements Serializable, Parcelable {

    /**
     * Class-wide value shared by every instance; it is not final and nothing in this class reads
     * it.
     */
    public static int TRANSACTION_ID = 2064;

    /**
     * Gson matches JSON keys against the annotation string, not the Java field name, so renaming a
     * field keeps the wire format but editing the annotation changes it.
     */
    @SerializedName("CorporationId")
    private Integer corporationId;

    @SerializedName("ContractUserId")
    private UUID contractUserId;

    @SerializedName("ProfileTypeId")
    private Integer profileTypeId;

    @SerializedName(value = "ProfileValue")
    private String profileValue;

    @SerializedName(value = "UserRelationStatusId")
    private Integer userRelationStatusId;

    @SerializedName(value = "UserRelationTypeId")
    private Integer userRelationTypeId;

    @SerializedName(value = "UserRelationStatus")
    private String userRelationStatus;

    @SerializedName(value = "UserRelationType")
    private String userRelationType;

    @SerializedName(value = "ExtendedPropertiesSetId")
    private UUID extendedPropertiesSetId;

    @SerializedName("ContractNumber")
    private Integer contractNumber;

    @SerializedName("SegmentId")
    private Integer segmentId;

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("CustomerDataId")
    private String customerDataId;

    @SerializedName("Name")
    private String name;

    @SerializedName("ContractStatusId")
    private Integer contractStatusId;

    @SerializedName("ContractCreationDate")
    private String contractCreationDate;

    @SerializedName("ContractUpdateDate")
    private String contractUpdateDate;

    @SerializedName("LastAccessDate")
    private String lastAccessDate;

    @SerializedName("LastAccessChannelId")
    private Byte lastAccessChannelId;

    @SerializedName("LastAccessChannelDescription")
    private String lastAccessChannelDescription;

    @SerializedName("SourceId")
    private Integer sourceId;

    @SerializedName("Image")
    private String image;


    /**
     * Maps three named sources to the numeric ids 1, 5 and 7. The ids are not contiguous and
     * differ from ordinal(): OPERATOR has ordinal 1 but id 5. Turning a stored number back into a
     * constant therefore has to compare against getSourceId(), not use values()[n].
     */
    public enum CustomerSource {

        CUSTOMER(1),
        OPERATOR(5),
        VIRTUAL_ENTITY(7);

        private int sourceId;

        CustomerSource(int sourceId) {
            this.sourceId = sourceId;
        }

        public int getSourceId() {
            return sourceId;
        }
    }

    /**
     * Rebuilds a profile from a Parcel filled by writeToParcel. Each read consumes the next value,
     * so this sequence must match the write sequence field for field, or every later field picks
     * up the wrong data or the cast fails.
     */
    public UserProfile(Parcel in) {
        // The boxed fields are read with readValue, so a field that was null when written comes
        // back as null.
        corporationId = (Integer) in.readValue(Integer.class.getClassLoader());
        // UUIDs go through Java serialization because Parcel has no UUID type; a UUID written as
        // null with writeSerializable reads back as null.
        contractUserId = (UUID) in.readSerializable();
        profileTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString returns null when writeString was given null, so String fields keep their
        // nulls across the parcel.
        profileValue = in.readString();
        userRelationStatusId = (Integer) in.readValue(Integer.class.getClassLoader());
        userRelationTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        userRelationStatus = in.readString();
        userRelationType = in.readString();
        extendedPropertiesSetId = (UUID) in.readSerializable();
        contractNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        segmentId = (Integer) in.readValue(Integer.class.getClassLoader());
        customerId = in.readString();
        customerDataId = in.readString();
        name = in.readString();
        contractStatusId = (Integer) in.readValue(Integer.class.getClassLoader());
        contractCreationDate = in.readString();
        contractUpdateDate = in.readString();
        lastAccessDate = in.readString();
        lastAccessChannelId = (Byte) in.readValue(Byte.class.getClassLoader());
        lastAccessChannelDescription = in.readString();
        sourceId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Android framework looks up this exact field name to recreate profiles from a Parcel;
     * newArray only allocates an array of the requested size with every slot null.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public String getContractCreationDate() {
        return contractCreationDate;
    }

    public Integer getContractNumber() {
        return contractNumber;
    }

    public Integer getContractStatusId() {
        return contractStatusId;
    }

    public String getContractUpdateDate() {
        return contractUpdateDate;
    }

    public UUID getContractUserId() {
        return contractUserId;
    }

    public Integer getCorporationId() {
        return corporationId;
    }

    public String getCustomerDataId() {
        return customerDataId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public UUID getExtendedPropertiesSetId() {
        return extendedPropertiesSetId;
    }

    public String getImage() {
        return image;
    }

    public String getLastAccessChannelDescription() {
        return lastAccessChannelDescription;
    }

    /**
     * Returns the boxed Byte, which may be null; assigning it to a primitive byte unboxes it and
     * throws NullPointerException in that case.
     */
    public Byte getLastAccessChannelId() {
        return lastAccessChannelId;
    }

    public String getLastAccessDate() {
        return lastAccessDate;
    }

    public String getName() {
        return name;
    }

    public Integer getProfileTypeId() {
        return profileTypeId;
    }

    public String getProfileValue() {
        return profileValue;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    /**
     * May be null; compare it with CustomerSource.getSourceId(), for example 5 for OPERATOR,
     * rather than with an ordinal.
     */
    public Integer getSourceId() {
        return sourceId;
    }

    public String getUserRelationStatus() {
        return userRelationStatus;
    }

    public Integer getUserRelationStatusId() {
        return userRelationStatusId;
    }

    public String getUserRelationType() {
        return userRelationType;
    }

    public Integer getUserRelationTypeId() {
        return userRelationTypeId;
    }


    /**
     * Setters replace a single field without validation, so nothing keeps paired values such as
     * userRelationStatusId and userRelationStatus, or userRelationTypeId and userRelationType,
     * consistent with each other.
     */
    public void setContractCreationDate(String contractCreationDate) {
        this.contractCreationDate = contractCreationDate;
    }

    public void setContractNumber(Integer contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setContractStatusId(Integer contractStatusId) {
        this.contractStatusId = contractStatusId;
    }

    public void setContractUpdateDate(String contractUpdateDate) {
        this.contractUpdateDate = contractUpdateDate;
    }

    public void setContractUserId(UUID contractUserId) {
        this.contractUserId = contractUserId;
    }

    public void setCorporationId(Integer corporationId) {
        this.corporationId = corporationId;
    }

    public void setCustomerDataId(String customerDataId) {
        this.customerDataId = customerDataId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExtendedPropertiesSetId(UUID extendedPropertiesSetId) {
        this.extendedPropertiesSetId = extendedPropertiesSetId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLastAccessChannelDescription(String lastAccessChannelDescription) {
        this.lastAccessChannelDescription = lastAccessChannelDescription;
    }

    public void setLastAccessChannelId(Byte lastAccessChannelId) {
        this.lastAccessChannelId = lastAccessChannelId;
    }

    public void setLastAccessDate(String lastAccessDate) {
        this.lastAccessDate = lastAccessDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileTypeId(Integer profileTypeId) {
        this.profileTypeId = profileTypeId;
    }

    public void setProfileValue(String profileValue) {
        this.profileValue = profileValue;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    /**
     * Accepts any Integer, including null or a number with no matching CustomerSource constant
     * such as 2.
     */
    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setUserRelationStatus(String userRelationStatus) {
        this.userRelationStatus = userRelationStatus;
    }

    public void setUserRelationStatusId(Integer userRelationStatusId) {
        this.userRelationStatusId = userRelationStatusId;
    }

    public void setUserRelationType(String userRelationType) {
        this.userRelationType = userRelationType;
    }

    public void setUserRelationTypeId(Integer userRelationTypeId) {
        this.userRelationTypeId = userRelationTypeId;
    }

    /**
     * Lists every field, image included. String fields are wrapped in single quotes, so a null
     * name prints as name='null', while a null number prints as contractNumber=null without
     * quotes.
     */
    @Override
    public String toString() {
        return "UserProfile{" +
                "corporationId=" + corporationId +
                ", contractUserId=" + contractUserId +
                ", profileTypeId=" + profileTypeId +
                ", profileValue='" + profileValue + '\'' +
                ", userRelationStatusId=" + userRelationStatusId +
                ", userRelationTypeId=" + userRelationTypeId +
                ", userRelationStatus='" + userRelationStatus + '\'' +
                ", userRelationType='" + userRelationType + '\'' +
                ", extendedPropertiesSetId=" + extendedPropertiesSetId +
                ", contractNumber=" + contractNumber +
                ", segmentId=" + segmentId +
                ", customerId='" + customerId + '\'' +
                ", customerDataId='" + customerDataId + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", contractStatusId=" + contractStatusId +
                ", contractCreationDate='" + contractCreationDate + '\'' +
                ", contractUpdateDate='" + contractUpdateDate + '\'' +
                ", lastAccessDate='" + lastAccessDate + '\'' +
                ", lastAccessChannelId=" + lastAccessChannelId +
                ", lastAccessChannelDescription='" + lastAccessChannelDescription + '\'' +
                ", sourceId=" + sourceId +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor replays in the same order; the
     * flags argument is not used, so the output is the same whether or not the parcel is a return
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer or Byte field is written with writeValue, so corporationId,
        // profileTypeId, userRelationStatusId, userRelationTypeId, contractNumber, segmentId,
        // contractStatusId, lastAccessChannelId and sourceId may be null when the
        // profile is parceled.
        dest.writeValue(corporationId);
        // writeSerializable stores the UUID through Java serialization and accepts null, pairing
        // with readSerializable in the Parcel constructor.
        dest.writeSerializable(contractUserId);
        dest.writeValue(profileTypeId);
        dest.writeString(profileValue);
        dest.writeValue(userRelationStatusId);
        dest.writeValue(userRelationTypeId);
        dest.writeString(userRelationStatus);
        dest.writeString(userRelationType);
        dest.writeSerializable(extendedPropertiesSetId);
        dest.writeValue(contractNumber);
        dest.writeValue(segmentId);
        dest.writeString(customerId);
        dest.writeString(customerDataId);
        dest.writeString(name);
        dest.writeValue(contractStatusId);
        dest.writeString(contractCreationDate);
        dest.writeString(contractUpdateDate);
        dest.writeString(lastAccessDate);
        // The field is a Byte, so channel ids range
        // from -128 to 127.
        dest.writeValue(lastAccessChannelId);
        dest.writeString(lastAccessChannelDescription);
        dest.writeValue(sourceId);
    }

    /**
     * Assigns every field directly with no checks, so nulls pass through. The parameter order is
     * not the parcel order: image sits between name and contractStatusId. Positional arguments
     * must follow this signature, not the writeToParcel sequence.
     */
    public UserProfile(Integer corporationId, UUID contractUserId, Integer profileTypeId, String profileValue, Integer userRelationStatusId, Integer userRelationTypeId, String userRelationStatus, String userRelationType, UUID extendedPropertiesSetId, Integer contractNumber, Integer segmentId, String customerId, String customerDataId, String name, String image, Integer contractStatusId, String contractCreationDate, String contractUpdateDate, String lastAccessDate, Byte lastAccessChannelId, String lastAccessChannelDescription, Integer sourceId) {
        this.corporationId = corporationId;
        this.contractUserId = contractUserId;
        this.profileTypeId = profileTypeId;
        this.profileValue = profileValue;
        this.userRelationStatusId = userRelationStatusId;
        this.userRelationTypeId = userRelationTypeId;
        this.userRelationStatus = userRelationStatus;
        this.userRelationType = userRelationType;
        this.extendedPropertiesSetId = extendedPropertiesSetId;
        this.contractNumber = contractNumber;
        this.segmentId = segmentId;
        this.customerId = customerId;
        this.customerDataId = customerDataId;
        this.name = name;
        this.image = image;
        this.contractStatusId = contractStatusId;
        this.contractCreationDate = contractCreationDate;
        this.contractUpdateDate = contractUpdateDate;
        this.lastAccessDate = lastAccessDate;
        this.lastAccessChannelId = lastAccessChannelId;
        this.lastAccessChannelDescription = lastAccessChannelDescription;
        this.sourceId = sourceId;
    }
}
