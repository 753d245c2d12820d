/*
 * Carries four exchange-query values as plain strings, on top of the export id and extended
 * properties that BaseInput takes. The two constructors differ only in whether custom extra
 * headers are handed to the base constructor. Every field can be replaced later through its
 * setter, so an instance can be built once and then adjusted before use. No field is checked or
 * converted, so null or any text is stored exactly as given.
 */
package com.obledor.android.core.model.input.exchanges;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ExchangesInput extends BaseInput {

	private String currencyBase;
	private String cotationDate;
	private String currencyCotation;
	private String cotationType;


	/**
	 * Calls the two-argument base constructor, so no custom extra headers are supplied here.
	 */
	public ExchangesInput(Integer exportId, List<ExtendedPropertie> extendedProperties, String currencyBase, String cotationDate, String currencyCotation, String cotationType) {
		super(exportId, extendedProperties);
		this.currencyBase = currencyBase;
		this.cotationDate = cotationDate;
		this.currencyCotation = currencyCotation;
		this.cotationType = cotationType;
	}

	/**
	 * Same as the other constructor, except that the header map is forwarded to the three-argument
	 * base constructor.
	 */
	public ExchangesInput(Integer exportId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String currencyBase, String cotationDate, String currencyCotation, String cotationType) {
		super(exportId, extendedProperties, customExtraHeaders);
		this.currencyBase = currencyBase;
		this.cotationDate = cotationDate;
		this.currencyCotation = currencyCotation;
		this.cotationType = cotationType;
	}


	public String getCotationDate() {
		return cotationDate;
	}

	public String getCotationType() {
		return cotationType;
	}

	public String getCurrencyBase() {
		return currencyBase;
	}

	public String getCurrencyCotation() {
		return currencyCotation;
	}

	public void setCotationDate(String cotationDate) {
		this.cotationDate = cotationDate;
	}

	public void setCotationType(String cotationType) {
		this.cotationType = cotationType;
	}

	public void setCurrencyBase(String currencyBase) {
		this.currencyBase = currencyBase;
	}

	public void setCurrencyCotation(String currencyCotation) {
		this.currencyCotation = currencyCotation;
	}

	/**
	 * Lists only the four fields of this class; export id, extended properties and headers held by
	 * BaseInput do not appear in the text.
	 */
	@Override
	public String toString() {
		return "ExchangesInput{" + "currencyBase='" + currencyBase + '\'' + ", cotationDate='" + cotationDate + '\'' + ", currencyCotation='" + currencyCotation + '\''
				+ ", cotationType='" + cotationType + '\'' + '}';
	}
}
