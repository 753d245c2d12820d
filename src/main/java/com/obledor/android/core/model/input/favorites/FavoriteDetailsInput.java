/*
 * Wraps a single favourite id string around the base export id and extended properties, with or
 * without custom extra headers.
 */
package com.obledor.android.core.model.input.favorites;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class FavoriteDetailsInput extends BaseInput {

	private String favoriteId;


	public FavoriteDetailsInput(Integer exportId, List<ExtendedPropertie> extendedProperties, String favoriteId) {
		super(exportId, extendedProperties);
		this.favoriteId = favoriteId;
	}

	/**
	 * Identical to the other constructor, except that the header map goes to the three-argument
	 * base constructor.
	 */
	public FavoriteDetailsInput(Integer exportId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String favoriteId) {
		super(exportId, extendedProperties, customExtraHeaders);
		this.favoriteId = favoriteId;
	}


	public String getFavoriteId() {
		return favoriteId;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}

	/**
	 * Prints only the favourite id; the base-class fields are not included.
	 */
	@Override
	public String toString() {
		return "FavoriteDetailsInput{" + "favoriteId='" + favoriteId + '\'' + '}';
	}
}
