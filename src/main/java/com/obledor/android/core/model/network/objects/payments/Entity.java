/*
 * Models a payment entity as a tree node that carries a code, a name, an abbreviation, an image
 * URL, modification text, service type fields, a ParentCode integer and an Entities list of child
 * entities. Gson fills the fields from JSON keys with the same capitalised names and recurses into
 * Entities. Because the class is Serializable, a whole tree can be written through Java
 * serialization. The TYPE_ constants are powers of two that nothing in this class reads.
 */
package com.obledor.android.core.model.network.objects.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Entity implements Serializable {
    /**
     * Each constant is a distinct power of two, so OR-ing them keeps every one recoverable. For
     * example, TYPE_UTILITY_PAYMENT | TYPE_PHONE_TOPUP is 9, and 9 & TYPE_RECHARGES is 0.
     */
    public static final int TYPE_UTILITY_PAYMENT = 1;
    public static final int TYPE_RECHARGES = 2;
    public static final int TYPE_CUSTOM_PAYMENT = 4;
    public static final int TYPE_PHONE_TOPUP = 8;
    private static final long serialVersionUID = 6104731780669401021L;

    @SerializedName("Code")
    private Integer code;
    @SerializedName("Name")
    private String name;

    @SerializedName("Abbreviation")
    private String abbreviation;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Modified")
    private String modified;

    @SerializedName("ModifiedBy")
    private String modifiedBy;

    @SerializedName("ServiceTypeID")
    private Integer serviceTypeID;

    @SerializedName("ServiceType")
    private String serviceType;

    @SerializedName("ParentCode")
    private Integer parentCode;

    /**
     * Children have the same shape as their parent, so the structure can nest to any depth.
     * ArrayList and Entity are both Serializable, so Java serialization writes the full subtree.
     * The field stays null when the JSON has no Entities key.
     */
    @SerializedName("Entities")
    private ArrayList<Entity> entities;

    /**
     * Leaves every field null and gives Gson and callers an empty instance to fill through
     * setters.
     */
    public Entity() {

    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public Integer getCode() {
        return code;
    }

    public ArrayList<Entity> getEntities() {
        return entities;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getModified() {
        return modified;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getName() {
        return name;
    }

    public Integer getParentCode() {
        return parentCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Integer getServiceTypeID() {
        return serviceTypeID;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEntities(ArrayList<Entity> entities) {
        this.entities = entities;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(Integer parentCode) {
        this.parentCode = parentCode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeID(Integer serviceTypeID) {
        this.serviceTypeID = serviceTypeID;
    }

    /**
     * Descends into each child through ArrayList.toString, so the text covers the whole subtree
     * and grows with it.
     */
    @Override
    public String toString() {
        return "Entity{" +
                "code=" + code +
                ", name='" + name + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", modified='" + modified + '\'' +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", serviceTypeID=" + serviceTypeID +
                ", serviceType='" + serviceType + '\'' +
                ", parentCode=" + parentCode +
                ", entities=" + entities +
                '}';
    }

    /**
     * Parameters follow the order in which the fields are declared. Code, serviceTypeID and
     * parentCode are all Integer, and most of the others are String, so a misordered call still
     * compiles.
     */
    public Entity(Integer code, String name, String abbreviation, String imageUrl, String modified, String modifiedBy, Integer serviceTypeID, String serviceType, Integer parentCode, ArrayList<Entity> entities) {
        this.code = code;
        this.name = name;
        this.abbreviation = abbreviation;
        this.imageUrl = imageUrl;
        this.modified = modified;
        this.modifiedBy = modifiedBy;
        this.serviceTypeID = serviceTypeID;
        this.serviceType = serviceType;
        this.parentCode = parentCode;
        this.entities = entities;
    }
}
