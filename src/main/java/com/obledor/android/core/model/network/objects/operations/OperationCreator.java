/*
 * Pairs a user id with an alias value, read by Gson from the UserId and AliasValue JSON keys.
 * toString prints both single-quoted, showing 'null' for an unset one.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"unused", "NullableProblems"})
public class OperationCreator implements Serializable {

	@SerializedName("UserId")
	private String userId;

	@SerializedName("AliasValue")
	private String aliasValue;

	// Stores both arguments unchecked; nulls are accepted.
	public OperationCreator(String userId, String aliasValue) {
		this.userId = userId;
		this.aliasValue = aliasValue;
	}

	public String getAliasValue() {
		return aliasValue;
	}

	public String getUserId() {
		return userId;
	}

	public void setAliasValue(String aliasValue) {
		this.aliasValue = aliasValue;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "OperationCreator{" + "userId='" + userId + '\'' +
			", aliasValue='" + aliasValue + '\'' +
			'}';
	}
}
