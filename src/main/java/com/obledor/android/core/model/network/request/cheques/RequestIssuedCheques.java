/*
 * Asks for a page of issued cheques on one account within a date range, carrying the extended
 * properties through RequestObject. Paging is expressed by PageSize and PageIndex. Both dates are
 * plain strings whose format is left to the caller.
 */
package com.obledor.android.core.model.network.request.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestIssuedCheques extends RequestObject implements Serializable {

	/**
	 * Page size and index are boxed Integers, so either may be null. Nothing here checks that they
	 * are positive.
	 */
	@SerializedName("PageSize")
	private Integer pageSize;

	@SerializedName("PageIndex")
	private Integer pageIndex;

	@SerializedName("AccountNumber")
	private String accountNumber;

	@SerializedName("DateFrom")
	private String dateFrom;

	@SerializedName("DateTo")
	private String dateTo;

	/**
	 * Parameters map in order to pageSize, pageIndex, accountNumber, dateFrom and dateTo. Swapping
	 * the two date strings or the two integers still compiles, because each pair shares a type.
	 */
	public RequestIssuedCheques(List<ExtendedPropertie> extendedPropertie, Integer pSize, Integer pIndex, String AccNumber, String DFrom, String DTo){
		super(extendedPropertie);
		pageSize = pSize;
		pageIndex = pIndex;
		accountNumber = AccNumber;
		dateFrom = DFrom;
		dateTo = DTo;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		return "RequestIssuedCheques{" +
				"pageSize=" + pageSize +
				", pageIndex=" + pageIndex +
				", accountNumber='" + accountNumber + '\'' +
				", dateFrom='" + dateFrom + '\'' +
				", dateTo='" + dateTo + '\'' +
				'}';
	}
}
