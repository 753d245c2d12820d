/*
 * Stores a label id and text value for one favourite item, copied from a FavouriteItem or given
 * directly, and serializable so it can travel with FavouriteInput.
 */
package com.obledor.android.core.model.input.favorites;

import com.obledor.android.core.model.network.objects.favourites.FavouriteItem;

import java.io.Serializable;

public class FavouriteItemInput implements Serializable {

	private Integer labelId;
	private String value;

	/**
	 * Reads both values once at construction. A null favouriteItem throws NullPointerException.
	 */
	public FavouriteItemInput(FavouriteItem favouriteItem) {
		this.labelId = favouriteItem.getLabelId();
		this.value = favouriteItem.getValue();

	}

	/**
	 * Stores both values unchecked, so either one may be null.
	 */
	public FavouriteItemInput(Integer labelId, String value) {
		this.labelId = labelId;
		this.value = value;
	}

	public Integer getLabelId() {
		return labelId;
	}

	public String getValue() {
		return value;
	}

	public void setLabelId(Integer labelId) {
		this.labelId = labelId;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
