/*
 * Bundles, for one account, a source id, customer and account numbers, a contract id, a
 * subscription date, an active flag, a language and a list of AlertNotificationSubscription items,
 * all under PascalCase JSON keys with RequestObject's extended properties. Gson writes the nested
 * list as a JSON array, one element at a time. The single constructor sets every field, and each
 * can be replaced through setters.
 */
package com.obledor.android.core.model.network.request.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotificationSubscription;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSubscribeNotificationsAccount extends RequestObject
{
	@SerializedName("SourceId")
	private Integer sourceId;
	@SerializedName("CustomerNumber")
	private String customerNumber;
	@SerializedName("AccountNumber")
	private String accountNumber;
	@SerializedName("ContractId")
	private String contractId;
	/**
	 * The date is a plain String, so its format is whatever the caller passes; nothing here parses
	 * or checks it.
	 */
	@SerializedName("DateSubscription")
	private String dateSubscription;
	@SerializedName("IsActive")
	private Boolean isActive;
	@SerializedName("Language")
	private String language;
	/**
	 * The constructor and setter store the caller's list reference as is, so later changes to that
	 * list show up in this request. A null list stays null.
	 */
	@SerializedName("Subscriptions")
	private List<AlertNotificationSubscription> subscriptions;

	/**
	 * Eight values follow the extended properties, in field order. customerNumber, accountNumber
	 * and contractId are adjacent Strings, so any order of them still compiles.
	 */
	public RequestSubscribeNotificationsAccount(List<ExtendedPropertie> extendedProperties, Integer sourceId, String customerNumber, String accountNumber, String contractId, String dateSubscription, Boolean isActive, String language, List<AlertNotificationSubscription> subscriptions) {
		super(extendedProperties);
		this.sourceId = sourceId;
		this.customerNumber = customerNumber;
		this.accountNumber = accountNumber;
		this.contractId = contractId;
		this.dateSubscription = dateSubscription;
		this.isActive = isActive;
		this.language = language;
		this.subscriptions = subscriptions;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public Boolean getActive() {
		return isActive;
	}

	public String getContractId() {
		return contractId;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public String getDateSubscription() {
		return dateSubscription;
	}

	public String getLanguage() {
		return language;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public List<AlertNotificationSubscription> getSubscriptions() {
		return subscriptions;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setActive(Boolean active) {
		isActive = active;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setDateSubscription(String dateSubscription) {
		this.dateSubscription = dateSubscription;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	public void setSubscriptions(List<AlertNotificationSubscription> subscriptions) {
		this.subscriptions = subscriptions;
	}

	@Override
	public String toString() {
		// subscriptions is printed through the list's own toString, not element by element here.
		return "RequestSubscribeNotificationsAccount{" +
				"sourceId=" + sourceId +
				", customerNumber='" + customerNumber + '\'' +
				", accountNumber='" + accountNumber + '\'' +
				", contractId='" + contractId + '\'' +
				", dateSubscription='" + dateSubscription + '\'' +
				", isActive=" + isActive +
				", language='" + language + '\'' +
				", subscriptions=" + subscriptions +
				'}';
	}
}
