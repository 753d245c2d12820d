/*
 * Models one saved favourite operation as Gson maps it from JSON: names, amounts and account data
 * as strings, codes as boxed Integers, flags as boxed Booleans, and a list of FavouriteItem
 * label/value pairs. The constructor sets every field together, and setters can change them one by
 * one; no method derives one field from another. Because it is Serializable with a fixed
 * serialVersionUID, the whole object, items included, can be written with Java serialization,
 * which needs FavouriteItem to be Serializable as well.
 */
package com.obledor.android.core.model.network.objects.favourites;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Favourite implements Serializable {
    /**
     * These are static, so neither Gson nor Java serialization writes these tag strings; they are
     * plain constants shared with callers.
     */
    public static final String FAVOURITE_LIST_TAG = "favouriteList";
    public static final String FAVOURITE_DIALOG_TAG = "favouriteDialog";
    public static final String FAVOURITE_TAG = "favourite";
    /**
     * Kept fixed so that serialized copies stay readable after compatible class changes; altering
     * it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -1593679406715405674L;

    /**
     * The field name iD keeps its odd case in getiD and setiD; the JSON key is fixed by the
     * annotation, not by the field name.
     */
    @SerializedName("ID")
    private String iD;

    @SerializedName("Name")
    private String name;

    /**
     * Fields typed as boxed java.lang.Integer or Boolean become null when the JSON lacks the key,
     * so callers must check before unboxing.
     */
    @SerializedName("Channel")
    private java.lang.Integer channel;

    @SerializedName("OperationType")
    private java.lang.Integer operationType;

    @SerializedName("Type")
    private java.lang.Integer type;

    @SerializedName("OperationId")
    private String operationId;

    @SerializedName("Status")
    private Boolean status;

    @SerializedName("IsPreferential")
    private Boolean isPreferential;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    /**
     * The constructor overwrites this empty list default, so passing null leaves items null. Gson
     * finds no no-argument constructor and creates instances without running this initializer, so
     * a reply without Items also yields null.
     */
    @SerializedName("Items")
    private List<FavouriteItem> items = new ArrayList<>();

    @SerializedName("IsNumberAccount")
    private Boolean isNumberAccount;

    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;

    /**
     * Key spellings such as FavoritId and FavouritOwner must match the JSON exactly; changing an
     * annotation string makes that field parse silently as null.
     */
    @SerializedName("FavoritId")
    private String favoritId;

    @SerializedName("Image")
    private String image;

    @SerializedName("Destin")
    private String destin;

    @SerializedName("IsVisible")
    private Boolean isVisible;

    @SerializedName("Order")
    private java.lang.Integer order;

    @SerializedName("SourceAccountNumber")
    private String sourceAccountNumber;

    @SerializedName("FavouritOwner")
    private String favouritOwner;

    /**
     * Unlike the other keys, this one and isOwner start in lower case, and Gson matches keys
     * case-sensitively.
     */
    @SerializedName("isShared")
    private Boolean isShared;

    @SerializedName("isOwner")
    private Boolean isOwner;

    @SerializedName("OwnerName")
    private String ownerName;

    /**
     * Assigns all twenty-three arguments directly with no checks or copying, so the caller's items
     * list is shared with this object, and later changes to either are seen by both.
     */
    public Favourite(String iD, String name, Integer channel, Integer operationType, Integer type,
            String operationId, Boolean status, Boolean isPreferential, String amount,
            String currency, List<FavouriteItem> items, Boolean isNumberAccount,
            Boolean isOwnAccount, String favoritId, String image, String destin, Boolean isVisible,
            Integer order, String sourceAccountNumber, String favouritOwner, Boolean isShared,
            Boolean isOwner, String ownerName) {
        this.iD = iD;
        this.name = name;
        this.channel = channel;
        this.operationType = operationType;
        this.type = type;
        this.operationId = operationId;
        this.status = status;
        this.isPreferential = isPreferential;
        this.amount = amount;
        this.currency = currency;
        this.items = items;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.favoritId = favoritId;
        this.image = image;
        this.destin = destin;
        this.isVisible = isVisible;
        this.order = order;
        this.sourceAccountNumber = sourceAccountNumber;
        this.favouritOwner = favouritOwner;
        this.isShared = isShared;
        this.isOwner = isOwner;
        this.ownerName = ownerName;
    }

    public String getAmount() {
        return amount;
    }

    public java.lang.Integer getChannel() {
        return channel;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDestin() {
        return destin;
    }

    public String getFavoritId() {
        return favoritId;
    }

    public String getFavouritOwner() {
        return favouritOwner;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this favourite.
     */
    public List<FavouriteItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    /**
     * Boolean getters drop the is prefix of their fields, as in getNumberAccount for
     * isNumberAccount, and return null when the value was never set.
     */
    public Boolean getNumberAccount() {
        return isNumberAccount;
    }

    public String getOperationId() {
        return operationId;
    }

    public java.lang.Integer getOperationType() {
        return operationType;
    }

    public java.lang.Integer getOrder() {
        return order;
    }

    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public Boolean getOwner() {
        return isOwner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Boolean getPreferential() {
        return isPreferential;
    }

    public Boolean getShared() {
        return isShared;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public Boolean getStatus() {
        return status;
    }

    public java.lang.Integer getType() {
        return type;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public String getiD() {
        return iD;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannel(java.lang.Integer channel) {
        this.channel = channel;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDestin(String destin) {
        this.destin = destin;
    }

    public void setFavoritId(String favoritId) {
        this.favoritId = favoritId;
    }

    public void setFavouritOwner(String favouritOwner) {
        this.favouritOwner = favouritOwner;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Stores the given reference as is; a null here makes getItems return null.
     */
    public void setItems(List<FavouriteItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberAccount(Boolean isNumberAccount) {
        this.isNumberAccount = isNumberAccount;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperationType(java.lang.Integer operationType) {
        this.operationType = operationType;
    }

    public void setOrder(java.lang.Integer order) {
        this.order = order;
    }

    public void setOwnAccount(Boolean isOwnAccount) {
        this.isOwnAccount = isOwnAccount;
    }

    /**
     * Assigns without this because the parameter name owner differs from the field isOwner.
     */
    public void setOwner(Boolean owner) {
        isOwner = owner;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPreferential(Boolean isPreferential) {
        this.isPreferential = isPreferential;
    }

    public void setShared(Boolean shared) {
        isShared = shared;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(java.lang.Integer type) {
        this.type = type;
    }

    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    @Override
    public String toString() {
        // Prints items through the list's own toString, which in turn calls FavouriteItem.toString
        // for each entry; a null list prints as null.
        return "Favourite{" +
                "iD='" + iD + '\'' +
                ", name='" + name + '\'' +
                ", channel=" + channel +
                ", operationType=" + operationType +
                ", type=" + type +
                ", operationId='" + operationId + '\'' +
                ", status=" + status +
                ", isPreferential=" + isPreferential +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", items=" + items +
                ", isNumberAccount=" + isNumberAccount +
                ", isOwnAccount=" + isOwnAccount +
                ", favoritId='" + favoritId + '\'' +
                ", image='" + image + '\'' +
                ", destin='" + destin + '\'' +
                ", isVisible=" + isVisible +
                ", order=" + order +
                ", sourceAccountNumber='" + sourceAccountNumber + '\'' +
                ", favouritOwner='" + favouritOwner + '\'' +
                ", isShared=" + isShared +
                ", isOwner=" + isOwner +
                ", ownerName='" + ownerName + '\'' +
                '}';
    }
}
