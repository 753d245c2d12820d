/*
 * Builds a checkbook request for an account: number and currency, delivery branch, checkbook type
 * id, quantity, a name and an optional Schedule, with the extended properties held by
 * RequestObject. It can be filled from a RequestChequesInput, which also turns the input's
 * schedule input into a Schedule. It can also be filled from explicit values that include a
 * ready-made Schedule. Setters allow any field to be changed afterwards.
 */
package com.obledor.android.core.model.network.request.cheques;

import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRequestCheques extends RequestObject implements Serializable {

    private static final long serialVersionUID = -549676677511408165L;
    
    
    @SerializedName("AccountNumber")
	private String accountNumber;
	
	@SerializedName("AccountCurrency")
	private String accountCurrency;

	@SerializedName("DeliveryBranch")
	private String deliveryBranch;

	/**
	 * The checkbook type id is a String, unlike the numeric quantity, so it is sent as a JSON
	 * string.
	 */
	@SerializedName("CheckbookTypeId")
	private String checkbookTypeId;

	@SerializedName("Quantity")
	private Integer quantity;

	@SerializedName("Name")
	private String name;
	
	@SerializedName("Schedule")
	private Schedule schedule;
	
	/**
	 * Copies each field from the input through its getters. pInput must not be null, because the
	 * getExtendedProperties call inside super would throw a NullPointerException.
	 */
	public RequestRequestCheques(RequestChequesInput pInput){

        super(pInput.getExtendedProperties());
        this.accountNumber = pInput.getAccountNumber();
		this.accountCurrency = pInput.getAccountCurrency();
		this.deliveryBranch = pInput.getDeliveryBranch();
		this.checkbookTypeId = pInput.getCheckbookTypeId();
		this.quantity = pInput.getQuantity();
		this.name = pInput.getName();

		// A Schedule is created only when the input carries schedule input. Otherwise the field
		// keeps its default null, so no Schedule is built from absent data.
		if(pInput.getScheduleInput() != null) {
			this.schedule = new Schedule(pInput.getScheduleInput());
		}

	}

	/**
	 * Takes an already built Schedule directly, which may be null, instead of converting schedule
	 * input as the other constructor does.
	 */
	public RequestRequestCheques(List<ExtendedPropertie> extendedPropertie, String aNumber, String aCurrency, String dBranch, String cType, Integer pQuantity, String pName, Schedule pSchedule){
		super(extendedPropertie);
		accountNumber = aNumber;
		accountCurrency = aCurrency;
		deliveryBranch = dBranch;
		checkbookTypeId = cType;
		quantity = pQuantity;
		name = pName;
		schedule = pSchedule;
	}

	public String getAccountCurrency() {
		return accountCurrency;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getCheckbookTypeId() {
		return checkbookTypeId;
	}

	public String getDeliveryBranch() {
		return deliveryBranch;
	}

	public String getName() {
		return name;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setCheckbookTypeId(String checkbookTypeId) {
		this.checkbookTypeId = checkbookTypeId;
	}

	public void setDeliveryBranch(String deliveryBranch) {
		this.deliveryBranch = deliveryBranch;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	@Override
	public String toString() {
		return "RequestRequestCheques{" +
				"accountNumber='" + accountNumber + '\'' +
				", accountCurrency='" + accountCurrency + '\'' +
				", deliveryBranch='" + deliveryBranch + '\'' +
				", checkbookTypeId='" + checkbookTypeId + '\'' +
				", quantity=" + quantity +
				", name='" + name + '\'' +
				'}';
	}


}
