/*
 * Packages a card number, currency, numeric option and optional Schedule into a request that
 * changes how a card is paid, on top of the extended properties kept by RequestObject. The
 * constructor sets every field at once. Setters exist for card number, currency and option; the
 * schedule is set only through the constructor.
 */
package com.obledor.android.core.model.network.request.changeCardPaymentOptions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestChangeCardPaymentOptions extends RequestObject implements Serializable{

	/**
	 * Pins the Java serialization id so it is not computed from the class shape. Gson's JSON
	 * output does not use it.
	 */
	private static final long serialVersionUID = -5572421372278519966L;
	
	
    @SerializedName("CardNumber")
    private String cardNumber;
	
	@SerializedName("Currency")
	private String currency;
	
	/**
	 * This is a boxed Integer, so the caller may pass null for the option and it stays null.
	 */
	@SerializedName("Option")
	private Integer option;
	
	@SerializedName("Schedule")
	private Schedule schedule;
	
	public RequestChangeCardPaymentOptions(String Cardnumber, String Currency, Integer pOption, List<ExtendedPropertie> extendedPropertie, Schedule pSchedule){
		super(extendedPropertie);
		this.cardNumber = Cardnumber;
		this.currency = Currency;
		this.option = pOption;
		this.schedule = pSchedule;
	}


	public String getCardNumber() {
		return cardNumber;
	}


	public String getCurrency() {
		return currency;
	}


	public Integer getOption() {
		return option;
	}


	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}


	public void setCurrency(String currency) {
		this.currency = currency;
	}


	public void setOption(Integer pOption) {
		this.option = pOption;
	}

	@Override
	public String toString() {
		return "RequestChangeCardPaymentOptions{" +
				"cardNumber='" + cardNumber + '\'' +
				", currency='" + currency + '\'' +
				", option=" + option +
				", schedule=" + schedule +
				'}';
	}
}
