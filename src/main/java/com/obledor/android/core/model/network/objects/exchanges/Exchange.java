/*
 * Holds one currency exchange quote: country, currency code and description, buy and sell rates,
 * date and hour. It is mapped from JSON by Gson and is Serializable as a whole. Date and hour stay
 * separate raw Strings and are never combined or parsed here.
 */
package com.obledor.android.core.model.network.objects.exchanges;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Exchange implements Serializable {

	/**
	 * Pinned serialization version. Keep it when adding compatible fields, since a different value
	 * makes older serialized Exchange objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8881745375262542702L;
	@SerializedName("Country")
	private String country;
	@SerializedName("Currency")
	private String currency;
	@SerializedName("CurrencyDescription")
	private String currencyDescription;
	@SerializedName("Date")
	private String date;
	/**
	 * Uses boxed Double rather than double, so a rate missing from the JSON stays null instead of
	 * 0.0. Unboxing that null in arithmetic then throws NullPointerException.
	 */
	@SerializedName("ExchangeBuy")
	private Double exchangeBuy;
	@SerializedName("ExchangeSell")
	private Double exchangeSell;
	@SerializedName("Hour")
	private String hour;

	/**
	 * CurrencyDescr fills currencyDescription. The buy rate comes before the sell rate, and
	 * swapping the two Double arguments still compiles.
	 */
	public Exchange(String country, String currency, String currencyDescr, String date, Double exchangeBuy,
					Double exchangeSell, String hour) {
		super();
		this.country = country;
		this.currency = currency;
		this.currencyDescription = currencyDescr;
		this.date = date;
		this.exchangeBuy = exchangeBuy;
		this.exchangeSell = exchangeSell;
		this.hour = hour;
	}

	public String getCountry() {
		return this.country;
	}

	public String getCurrency() {
		return this.currency;
	}

	public String getCurrencyDescription() {
		return this.currencyDescription;
	}

	public String getDate() {
		return this.date;
	}

	public Double getExchangeBuy() {
		return this.exchangeBuy;
	}

	public Double getExchangeSell() {
		return this.exchangeSell;
	}

	public String getHour() {
		return this.hour;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCurrencyDescription(String currencyDescription) {
		this.currencyDescription = currencyDescription;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setExchangeBuy(Double exchangeBuy) {
		this.exchangeBuy = exchangeBuy;
	}

	public void setExchangeSell(Double exchangeSell) {
		this.exchangeSell = exchangeSell;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	/**
	 * Rates print without quotes and strings print with them, so a null sell rate shows as
	 * exchangeSell=null.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("Exchange{");
		sb.append("country='").append(country).append('\'');
		sb.append(", currency='").append(currency).append('\'');
		sb.append(", currencyDescription='").append(currencyDescription).append('\'');
		sb.append(", date='").append(date).append('\'');
		sb.append(", exchangeBuy=").append(exchangeBuy);
		sb.append(", exchangeSell=").append(exchangeSell);
		sb.append(", hour='").append(hour).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
