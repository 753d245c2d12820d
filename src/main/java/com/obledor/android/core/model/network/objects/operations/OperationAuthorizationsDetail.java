/*
 * Wraps a Gson-parsed JSON object that holds a "Collection" array of OperationAuthorizer entries
 * and a "TotalRows" count.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused", "NullableProblems"})
public class OperationAuthorizationsDetail implements Serializable {

	@SerializedName("Collection")
	private List<OperationAuthorizer> authorizerList;

	// A primitive int, so a missing TotalRows key leaves 0. Nothing here ties it to the size of
	// authorizerList, so the two may differ.
	@SerializedName("TotalRows")
	private int totalRows;

	// Keeps the list reference as given, without copying it.
	public OperationAuthorizationsDetail(List<OperationAuthorizer> authorizerList, int totalRows) {
		this.authorizerList = authorizerList;
		this.totalRows = totalRows;
	}

	public List<OperationAuthorizer> getAuthorizerList() {
		return authorizerList;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setAuthorizerList(List<OperationAuthorizer> authorizerList) {
		this.authorizerList = authorizerList;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	@Override
	public String toString() {
		return "OperationAuthorizationsDetail{" + "authorizerList=" + authorizerList + ", totalRows=" + totalRows +
			'}';
	}
}
