/*
 * Holds one card record as received from a JSON service, with Gson mapping each capitalized JSON
 * key onto a field through its @SerializedName annotation. Amounts and dates stay as the strings
 * sent, and status, type, network and use count are nullable Integers, so nothing is parsed or
 * validated here. Instances can also be built through the all-argument constructor, changed
 * through setters, sent through Java serialization and printed with toString.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Card implements Serializable {

	/**
	 * Fixes the version of the serialized form; if it differs from the value recorded in a stream
	 * being read, deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = -1714574377668542880L;

	/**
	 * Each annotation names the JSON key Gson reads and writes for the field below it, so renaming
	 * a Java field leaves the wire format unchanged, while editing an annotation string changes
	 * which key is matched.
	 */
	@SerializedName("InternalId")
	private String internalId;
	@SerializedName("CardProductName")
	private String cardProductName;
	@SerializedName("CardNumber")
	private String cardNumber;
	@SerializedName("CardAccountNumber")
	private String cardAccountNumber;
	@SerializedName("CurrentAccountNumber")
	private String currentAccountNumber;
	@SerializedName("Currency")
	private String currency;
	@SerializedName("Embossing")
	private String embossing;
	@SerializedName("CreditLimit")
	private String creditLimit;
	@SerializedName("Balance")
	private String balance;
	/**
	 * The key string must equal what the service sends, character for character, or this field
	 * stays null after parsing.
	 */
	@SerializedName("AvaibleBalance")
	private String avaibleBalance;
	@SerializedName("IssueDate")
	private String issueDate;
	@SerializedName("ExpirationDate")
	private String expirationDate;
	/**
	 * Boxed Integer rather than int, so an absent or null JSON value remains null; unboxing
	 * getCardStatus(), getCardType(), getCardNetwork() or getUsedTimesCount() into an int while it
	 * is null throws NullPointerException.
	 */
	@SerializedName("CardStatus")
	private Integer cardStatus;
	@SerializedName("CardType")
	private Integer cardType;
	@SerializedName("CardNetwork")
	private Integer cardNetwork;
	@SerializedName("SituationDate")
	private String situationDate;
	@SerializedName("UsedTimesCount")
	private Integer usedTimesCount;
	@SerializedName("LastUseDate")
	private String lastUseDate;
	@SerializedName("StatementsValue")
	private String statementsValue;
	@SerializedName("AverageBalance")
	private String averageBalance;

	/**
	 * The class's only constructor always replaces this empty list with its argument, so after
	 * construction the list is whatever was passed in, null included. Java serialization of a Card
	 * whose list holds elements also writes each ExtendedPropertie, which then must implement
	 * Serializable.
	 */
	@SerializedName("ExtendedProperties")
	private List<ExtendedPropertie> extendedProperties = new ArrayList<ExtendedPropertie>();

	@SerializedName("Id")
	private String id;
	/**
	 * Held as a String, not a Boolean, so callers compare the text itself rather than testing a
	 * flag.
	 */
	@SerializedName("IsSelected")
	private String isSelected;


	/**
	 * Assigns all 23 arguments in order with no checks; many neighbouring parameters are Strings,
	 * so swapping two arguments compiles and silently stores values in the wrong fields. The list
	 * is kept by reference, so later changes the caller makes to it show up in this card.
	 */
	public Card(String internalId, String cardProductName, String cardNumber, String cardAccountNumber, String currentAccountNumber, String currency, String embossing, String creditLimit, String balance, String avaibleBalance, String issueDate, String expirationDate, Integer cardStatus, Integer cardType, Integer cardNetwork, String situationDate, Integer usedTimesCount, String lastUseDate, String statementsValue, String averageBalance, List<ExtendedPropertie> extendedProperties, String id, String isSelected) {
		this.internalId = internalId;
		this.cardProductName = cardProductName;
		this.cardNumber = cardNumber;
		this.cardAccountNumber = cardAccountNumber;
		this.currentAccountNumber = currentAccountNumber;
		this.currency = currency;
		this.embossing = embossing;
		this.creditLimit = creditLimit;
		this.balance = balance;
		this.avaibleBalance = avaibleBalance;
		this.issueDate = issueDate;
		this.expirationDate = expirationDate;
		this.cardStatus = cardStatus;
		this.cardType = cardType;
		this.cardNetwork = cardNetwork;
		this.situationDate = situationDate;
		this.usedTimesCount = usedTimesCount;
		this.lastUseDate = lastUseDate;
		this.statementsValue = statementsValue;
		this.averageBalance = averageBalance;
		this.extendedProperties = extendedProperties;
		this.id = id;
		this.isSelected = isSelected;
	}

	public String getAvaibleBalance() {
		return avaibleBalance;
	}

	public void setAvaibleBalance(String avaibleBalance) {
		this.avaibleBalance = avaibleBalance;
	}

	public String getAverageBalance() {
		return averageBalance;
	}

	public void setAverageBalance(String averageBalance) {
		this.averageBalance = averageBalance;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getCardAccountNumber() {
		return cardAccountNumber;
	}

	public void setCardAccountNumber(String cardAccountNumber) {
		this.cardAccountNumber = cardAccountNumber;
	}

	public Integer getCardNetwork() {
		return cardNetwork;
	}

	public void setCardNetwork(Integer cardNetwork) {
		this.cardNetwork = cardNetwork;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getCardProductName() {
		return cardProductName;
	}

	public void setCardProductName(String cardProductName) {
		this.cardProductName = cardProductName;
	}

	public Integer getCardStatus() {
		return cardStatus;
	}

	public void setCardStatus(Integer cardStatus) {
		this.cardStatus = cardStatus;
	}

	public Integer getCardType() {
		return cardType;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCurrentAccountNumber() {
		return currentAccountNumber;
	}

	public void setCurrentAccountNumber(String currentAccountNumber) {
		this.currentAccountNumber = currentAccountNumber;
	}

	public String getEmbossing() {
		return embossing;
	}

	public void setEmbossing(String embossing) {
		this.embossing = embossing;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to the result changes this card; the
	 * result is null if null was passed in.
	 */
	public List<ExtendedPropertie> getExtendedProperties() {
		return extendedProperties;
	}

	public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
		this.extendedProperties = extendedProperties;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInternalId() {
		return internalId;
	}

	public void setInternalId(String internalId) {
		this.internalId = internalId;
	}

	public String getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	public String getLastUseDate() {
		return lastUseDate;
	}

	public void setLastUseDate(String lastUseDate) {
		this.lastUseDate = lastUseDate;
	}

	public String getSituationDate() {
		return situationDate;
	}

	public void setSituationDate(String situationDate) {
		this.situationDate = situationDate;
	}

	public String getStatementsValue() {
		return statementsValue;
	}

	public void setStatementsValue(String statementsValue) {
		this.statementsValue = statementsValue;
	}

	public Integer getUsedTimesCount() {
		return usedTimesCount;
	}

	public void setUsedTimesCount(Integer usedTimesCount) {
		this.usedTimesCount = usedTimesCount;
	}

	/**
	 * Joins every field into one line such as Card{internalId='x', ..., cardStatus=1, ...}: String
	 * fields get single quotes, Integer fields do not, and a null String prints as 'null'. The
	 * list is rendered by its own toString, which calls each element's toString, and card and
	 * account numbers appear exactly as stored.
	 */
	@Override
	public String toString() {
		return "Card{" +
				"internalId='" + internalId + '\'' +
				", cardProductName='" + cardProductName + '\'' +
				", cardNumber='" + cardNumber + '\'' +
				", cardAccountNumber='" + cardAccountNumber + '\'' +
				", currentAccountNumber='" + currentAccountNumber + '\'' +
				", currency='" + currency + '\'' +
				", embossing='" + embossing + '\'' +
				", creditLimit='" + creditLimit + '\'' +
				", balance='" + balance + '\'' +
				", avaibleBalance='" + avaibleBalance + '\'' +
				", issueDate='" + issueDate + '\'' +
				", expirationDate='" + expirationDate + '\'' +
				", cardStatus=" + cardStatus +
				", cardType=" + cardType +
				", cardNetwork=" + cardNetwork +
				", situationDate='" + situationDate + '\'' +
				", usedTimesCount=" + usedTimesCount +
				", lastUseDate='" + lastUseDate + '\'' +
				", statementsValue='" + statementsValue + '\'' +
				", averageBalance='" + averageBalance + '\'' +
				", extendedProperties=" + extendedProperties +
				", id='" + id + '\'' +
				", isSelected='" + isSelected + '\'' +
				'}';
	}

}
