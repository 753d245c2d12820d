/*
 * Gson data object for a named group of CustomerProduct accounts. It has an id, an ordering
 * number, an owner name and three flags for sharing, ownership and visibility. Fields come from
 * JSON keys through @SerializedName, or are set through the constructor and plain setters.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Any change to its
 * members changes that id and makes older serialized instances unreadable.
 */
public class CorporateGroups implements Serializable {

	/**
	 * Java serialization of a group also writes this list, which needs each CustomerProduct to be
	 * Serializable; the getter returns this same list, not a copy.
	 */
	@SerializedName("LstAccounts")
	private ArrayList<CustomerProduct> lstAccounts;
	@SerializedName("IdGroup")
	private Integer idGroup;
	@SerializedName("Name")
	private String name;
	/**
	 * Order is only stored; nothing here sorts groups by it.
	 */
	@SerializedName("Order")
	private Integer order;
	/**
	 * These three JSON keys start with a lowercase is, unlike the capitalized keys around them;
	 * each annotation must match the incoming key exactly.
	 */
	@SerializedName("isShared")
	private Boolean isShared;
	@SerializedName("isOwner")
	private Boolean isOwner;
	@SerializedName("OwnerName")
	private String ownerName;
	@SerializedName("isVisible")
	private Boolean isVisible;

	public CorporateGroups(ArrayList<CustomerProduct> lstAccounts, Integer idGroup, String name, Integer order, Boolean isShared, Boolean isOwner, String ownerName, Boolean isVisible) {
		this.lstAccounts = lstAccounts;
		this.idGroup = idGroup;
		this.name = name;
		this.order = order;
		this.isShared = isShared;
		this.isOwner = isOwner;
		this.ownerName = ownerName;
		this.isVisible = isVisible;
	}

	public Integer getIdGroup() {
		return idGroup;
	}

	public ArrayList<CustomerProduct> getLstAccounts() {
		return lstAccounts;
	}

	public String getName() {
		return name;
	}

	public Integer getOrder() {
		return order;
	}

	public Boolean getOwner() {
		return isOwner;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public Boolean getShared() {
		return isShared;
	}

	public Boolean getVisible() {
		return isVisible;
	}

	public void setIdGroup(Integer idGroup) {
		this.idGroup = idGroup;
	}

	public void setLstAccounts(ArrayList<CustomerProduct> lstAccounts) {
		this.lstAccounts = lstAccounts;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setOwner(Boolean owner) {
		isOwner = owner;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setShared(Boolean shared) {
		isShared = shared;
	}

	public void setVisible(Boolean visible) {
		isVisible = visible;
	}

	@Override
	public String toString() {
		return "CorporateGroups{" +
				"lstAccounts=" + lstAccounts +
				", idGroup=" + idGroup +
				", name='" + name + '\'' +
				", order=" + order +
				", isShared=" + isShared +
				", isOwner=" + isOwner +
				", ownerName='" + ownerName + '\'' +
				", isVisible=" + isVisible +
				'}';
	}

}
