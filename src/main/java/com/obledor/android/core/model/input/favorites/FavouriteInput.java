/*
 * Holds the full set of a favourite's fields in a serializable form, built either by copying an
 * existing Favourite or by passing each value one by one. The copy constructor reads each
 * Favourite getter once and turns every FavouriteItem into a FavouriteItemInput. The explicit
 * constructor and the setters store values without checks or copies, so nulls are kept. Boxed
 * types are used throughout, so any field can be null and callers unboxing them must allow for
 * that.
 */
package com.obledor.android.core.model.input.favorites;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.favourites.FavouriteItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavouriteInput implements Serializable {

	private String iD;
	private String name;
	private Integer channel;
	private Integer operationType;
	private Integer type;
	private String operationId;
	private Boolean status;
	private Boolean isPreferential;
	private String amount;
	private String currency;
	/**
	 * Starts as an empty ArrayList so the copy constructor can append converted items. If the
	 * source Favourite has no items, this list stays empty rather than becoming null.
	 */
	private List<FavouriteItemInput> items = new ArrayList<>();
	private Boolean isNumberAccount;
	private Boolean isOwnAccount;
	private String favoritId;
	private String image;
	private String destin;
	private Boolean isVisible;
	private Integer order;
	private String sourceAccountNumber;
	private String favouritOwner;
	private Boolean isShared;
	private Boolean isOwner;
	private String ownerName;

	/**
	 * Takes a snapshot of the Favourite at call time, so later changes to the Favourite are not
	 * seen here. A null favourite throws NullPointerException on the first getter.
	 */
	public FavouriteInput(Favourite favourite) {

		this.iD = favourite.getiD();
		this.name = favourite.getName();
		this.channel = favourite.getChannel();
		this.operationType = favourite.getOperationType();
		this.type = favourite.getType();
		this.operationId = favourite.getOperationId();
		this.status = favourite.getStatus();
		// Favourite's getPreferential feeds the isPreferential field. The other is-prefixed fields
		// below follow the same getter-without-"is" mapping.
		this.isPreferential = favourite.getPreferential();
		this.amount = favourite.getAmount();
		this.currency = favourite.getCurrency();
		// A null item list is skipped, not treated as an error. A null element inside the list
		// would throw NullPointerException, because the FavouriteItemInput constructor calls
		// getters on it.
		if (favourite.getItems() != null) {
			for (FavouriteItem favouriteItem : favourite.getItems()) {
				// Each item is turned into a new FavouriteItemInput, so the source FavouriteItem
				// objects are not shared. For example, three source items give three entries here,
				// in the same order.
				this.items.add(new FavouriteItemInput(favouriteItem));
			}
		}

		this.isNumberAccount = favourite.getNumberAccount();
		this.isOwnAccount = favourite.getOwnAccount();
		this.favoritId = favourite.getFavoritId();
		this.image = favourite.getImage();
		this.destin = favourite.getDestin();
		this.isVisible = favourite.getVisible();
		this.order = favourite.getOrder();
		this.sourceAccountNumber = favourite.getSourceAccountNumber();
		this.favouritOwner = favourite.getFavouritOwner();
		this.isShared = favourite.getShared();
		this.isOwner = favourite.getOwner();
		this.ownerName = favourite.getOwnerName();
	}

	/**
	 * Stores every argument as given. Unlike the copy constructor, a null items list stays null,
	 * and getItems then returns null instead of an empty list.
	 */
	public FavouriteInput(String iD, String name, Integer channel, Integer operationType, Integer type,
	                      String operationId, Boolean status, Boolean isPreferential, String amount,
	                      String currency, List<FavouriteItemInput> items, Boolean isNumberAccount,
	                      Boolean isOwnAccount, String favoritId, String image, String destin,
	                      Boolean isVisible, Integer order, String sourceAccountNumber, String favouritOwner,
	                      Boolean isShared, Boolean isOwner, String ownerName
	) {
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
		// Keeps the caller's list itself, so later changes the caller makes to that list show up
		// here. Serializing this object also needs that list type to be serializable.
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

	public Integer getChannel() {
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
	 * Returns the stored list itself, so adding or removing through the result changes this
	 * object's items.
	 */
	public List<FavouriteItemInput> getItems() {
		return items;
	}

	public String getName() {
		return name;
	}

	/**
	 * Getter names drop the "is" prefix of their fields, matching the Favourite getters read by
	 * the copy constructor.
	 */
	public Boolean getNumberAccount() {
		return isNumberAccount;
	}

	public String getOperationId() {
		return operationId;
	}

	public Integer getOperationType() {
		return operationType;
	}

	public Integer getOrder() {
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

	public Integer getType() {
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

	public void setChannel(Integer channel) {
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

	public void setFavouritOwner(String favouritOnwer) {
		this.favouritOwner = favouritOnwer;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Replaces the list reference, so the old list, including the one filled by the copy
	 * constructor, is no longer held.
	 */
	public void setItems(List<FavouriteItemInput> items) {
		this.items = items;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumberAccount(Boolean numberAccount) {
		isNumberAccount = numberAccount;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setOwnAccount(Boolean ownAccount) {
		isOwnAccount = ownAccount;
	}

	public void setOwner(Boolean owner) {
		isOwner = owner;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setPreferential(Boolean preferential) {
		isPreferential = preferential;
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

	public void setType(Integer type) {
		this.type = type;
	}

	public void setVisible(Boolean visible) {
		isVisible = visible;
	}

	public void setiD(String iD) {
		this.iD = iD;
	}


	/**
	 * Items are printed through the list's own toString. FavouriteItemInput does not override
	 * toString, so each item shows in the default class-name-and-hash form, not as its label id
	 * and value.
	 */
	@Override
	public String toString() {
		return "FavouriteInput{" + "iD='" + iD + '\'' + ", name='" + name + '\'' + ", channel=" + channel + ", operationType=" + operationType + ", type=" + type
				+ ", operationId='" + operationId + '\'' + ", status=" + status + ", isPreferential=" + isPreferential + ", amount='" + amount + '\''
				+ ", currency='" + currency + '\'' + ", items=" + items + ", isNumberAccount=" + isNumberAccount + ", isOwnAccount=" + isOwnAccount
				+ ", favoritId='" + favoritId + '\'' + ", image='" + image + '\'' + ", destin='" + destin + '\'' + ", isVisible=" + isVisible + ", order=" + order
				+ ", sourceAccountNumber='" + sourceAccountNumber + '\'' + ", favouritOwner='" + favouritOwner + '\'' + ", isShared=" + isShared + ", isOwner="
				+ isOwner + ", ownerName='" + ownerName + '\'' + '}';
	}
}
