/*
 * Account record that Gson fills from a JSON payload, matching each field to its key through
 * @SerializedName, and that can travel between components through Java serialization. Three nested
 * objects carry the loan, saving and card details, while flat String fields hold numbers, balances
 * and status as text. compareTo sorts accounts by their order field, so a list of these sorts by
 * that value. Two constructors build instances in code: one sets every field, and the other sets
 * only the display fields and starts with an empty extended-properties list.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.obledor.android.core.model.network.objects.cards.CardAccountDetail;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Filters;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericAccount implements Serializable, Comparable<GenericAccount>{

	/**
	 * Java serialization checks this value when it reads a stored object back; changing it makes
	 * earlier serialized GenericAccount instances fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -1714574377668542880L;

	/**
	 * Each nested detail object is filled only when its JSON sub-object is present and otherwise
	 * stays null, so callers must null-check it before reading loan, saving or card data.
	 */
	@SerializedName("LoanAccountDetail")
	private LoanAccountDetail loanAccountDetail;

	@SerializedName("SavingAccountDetail")
	private SavingAccountDetail savingAccountDetail;

	/**
	 * The JSON key is "AccountDetail" even though the field holds a CardAccountDetail; the
	 * annotation string, not the field name, ties it to the payload, so renaming the field is
	 * harmless but editing the string stops it from being parsed.
	 */
	@SerializedName("AccountDetail")
	private CardAccountDetail cardAccountDetail;

	@SerializedName("SecurityCenterAccountNumber")
	private String securityCenterAccountNumber;

	@SerializedName("TransactionalAccountNumber")
	private String transactionalAccountNumber;

	@SerializedName("DisplayAccountNumber")
	private String displayAccountNumber;

	@SerializedName("AccountTypeId")
	private String accountTypeId;

	@SerializedName("AccountSubTypeId")
	private String accountSubTypeId;

	@SerializedName("AccountType")
	private Integer accountType;

	@SerializedName("AccountName")
	private String accountName;

	@SerializedName("BranchId")
	private String branchId;

	@SerializedName("BranchName")
	private String branchName;

	/**
	 * Balances are kept as raw text exactly as received; nothing here parses them, so any
	 * arithmetic must convert them elsewhere and cope with null or non-numeric text.
	 */
	@SerializedName("AvailableBalance")
	private String availableBalance;

	@SerializedName("Balance")
	private String balance;

	@SerializedName("Currency")
	private String currency;

	@SerializedName("AccountStatus")
	private String accountStatus;

	@SerializedName("RelatedAccountNumber")
	private String relatedAccountNumber;

	@SerializedName("AccountHolderTypeId")
	private String accountHolderTypeId;

	@SerializedName("Name")
	private String name;

	/**
	 * A boxed Boolean stays null, not false, when the key is missing; unboxing getDefault() or
	 * getVisible() in a condition then throws NullPointerException.
	 */
	@SerializedName("IsDefault")
	private Boolean isDefault;

	@SerializedName("IsVisible")
	private Boolean isVisible;

	/**
	 * compareTo uses this as the sort key; it is boxed, so it stays null unless the payload or a
	 * constructor supplies it.
	 */
	@SerializedName("Order")
	private Integer order;

	@SerializedName("Filters")
	private Filters filters;

	@SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

	@SerializedName("CustomerName")
	private String customerName;

	/**
	 * Stores every argument as given, with no validation or copying; the extendedProperties list
	 * is the caller's own reference, and null arguments stay null.
	 */
	public GenericAccount(LoanAccountDetail loanAccountDetail, SavingAccountDetail savingAccountDetail, CardAccountDetail cardAccountDetail, String securityCenterAccountNumber, String transactionalAccountNumber, String displayAccountNumber, String accountTypeId, String accountSubTypeId, Integer accountType, String accountName, String branchId, String branchName, String availableBalance, String balance, String currency, String accountStatus, String relatedAccountNumber, String accountHolderTypeId, String name, Boolean isDefault, Boolean isVisible, Integer order, Filters filters, List<ExtendedPropertie> extendedProperties, String customerName) {
		this.loanAccountDetail = loanAccountDetail;
		this.savingAccountDetail = savingAccountDetail;
		this.cardAccountDetail = cardAccountDetail;
		this.securityCenterAccountNumber = securityCenterAccountNumber;
		this.transactionalAccountNumber = transactionalAccountNumber;
		this.displayAccountNumber = displayAccountNumber;
		this.accountTypeId = accountTypeId;
		this.accountSubTypeId = accountSubTypeId;
		this.accountType = accountType;
		this.accountName = accountName;
		this.branchId = branchId;
		this.branchName = branchName;
		this.availableBalance = availableBalance;
		this.balance = balance;
		this.currency = currency;
		this.accountStatus = accountStatus;
		this.relatedAccountNumber = relatedAccountNumber;
		this.accountHolderTypeId = accountHolderTypeId;
		this.name = name;
		this.isDefault = isDefault;
		this.isVisible = isVisible;
		this.order = order;
		this.filters = filters;
		this.extendedProperties = extendedProperties;
		this.customerName = customerName;
	}

	@Override
	public int compareTo(GenericAccount genericAccount) {
		return order.compareTo(genericAccount.order);
	}

	public String getAccountHolderTypeId() {
		return accountHolderTypeId;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public String getAccountSubTypeId() {
		return accountSubTypeId;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public String getAccountTypeId() {
		return accountTypeId;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getBalance() {
		return balance;
	}

	public String getBranchId() {
		return branchId;
	}

	public String getBranchName() {
		return branchName;
	}

	public CardAccountDetail getCardAccountDetail() {
		return cardAccountDetail;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCustomerName() {
		return customerName;
	}

	public Boolean getDefault() {
		return isDefault;
	}

	public String getDisplayAccountNumber() {
		return displayAccountNumber;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this account; it is null
	 * after a parse without the key or after the full constructor is given null.
	 */
	public List<ExtendedPropertie> getExtendedProperties() {
		return extendedProperties;
	}

	public Filters getFilters() {
		return filters;
	}

	public LoanAccountDetail getLoanAccountDetail() {
		return loanAccountDetail;
	}

	public String getName() {
		return name;
	}

	public Integer getOrder() {
		return order;
	}

	public String getRelatedAccountNumber() {
		return relatedAccountNumber;
	}

	public SavingAccountDetail getSavingAccountDetail() {
		return savingAccountDetail;
	}

	public String getSecurityCenterAccountNumber() {
		return securityCenterAccountNumber;
	}

	public String getTransactionalAccountNumber() {
		return transactionalAccountNumber;
	}

	public Boolean getVisible() {
		return isVisible;
	}

	public void setAccountHolderTypeId(String accountHolderTypeId) {
		this.accountHolderTypeId = accountHolderTypeId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setAccountSubTypeId(String accountSubTypeId) {
		this.accountSubTypeId = accountSubTypeId;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public void setAccountTypeId(String accountTypeId) {
		this.accountTypeId = accountTypeId;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCardAccountDetail(CardAccountDetail cardAccountDetail) {
		this.cardAccountDetail = cardAccountDetail;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDefault(Boolean aDefault) {
		isDefault = aDefault;
	}

	public void setDisplayAccountNumber(String displayAccountNumber) {
		this.displayAccountNumber = displayAccountNumber;
	}

	public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
		this.extendedProperties = extendedProperties;
	}

	public void setFilters(Filters filters) {
		this.filters = filters;
	}

	public void setLoanAccountDetail(LoanAccountDetail loanAccountDetail) {
		this.loanAccountDetail = loanAccountDetail;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setRelatedAccountNumber(String relatedAccountNumber) {
		this.relatedAccountNumber = relatedAccountNumber;
	}

	public void setSavingAccountDetail(SavingAccountDetail savingAccountDetail) {
		this.savingAccountDetail = savingAccountDetail;
	}

	public void setSecurityCenterAccountNumber(String securityCenterAccountNumber) {
		this.securityCenterAccountNumber = securityCenterAccountNumber;
	}

	public void setTransactionalAccountNumber(String transactionalAccountNumber) {
		this.transactionalAccountNumber = transactionalAccountNumber;
	}

	public void setVisible(Boolean visible) {
		isVisible = visible;
	}

	@Override
	public String toString() {
		// Joins every field except extendedProperties; the nested detail and filter objects print
		// through their own toString, and null fields print as "null".
		return "GenericAccount{" +
				"loanAccountDetail=" + loanAccountDetail +
				", savingAccountDetail=" + savingAccountDetail +
				", cardAccountDetail=" + cardAccountDetail +
				", securityCenterAccountNumber='" + securityCenterAccountNumber + '\'' +
				", transactionalAccountNumber='" + transactionalAccountNumber + '\'' +
				", displayAccountNumber='" + displayAccountNumber + '\'' +
				", accountTypeId='" + accountTypeId + '\'' +
				", accountSubTypeId='" + accountSubTypeId + '\'' +
				", accountType=" + accountType +
				", accountName='" + accountName + '\'' +
				", branchId='" + branchId + '\'' +
				", branchName='" + branchName + '\'' +
				", availableBalance='" + availableBalance + '\'' +
				", balance='" + balance + '\'' +
				", currency='" + currency + '\'' +
				", accountStatus='" + accountStatus + '\'' +
				", relatedAccountNumber='" + relatedAccountNumber + '\'' +
				", accountHolderTypeId='" + accountHolderTypeId + '\'' +
				", name='" + name + '\'' +
				", isDefault=" + isDefault +
				", isVisible=" + isVisible +
				", order=" + order +
				", filters=" + filters +
				", customerName='" + customerName + '\'' +
				'}';
	}

    /**
     * Builds an account in code, setting only the name, the display and transactional numbers,
     * visibility, order and the default flag. Every other field, including all three detail
     * objects, stays null.
     */
    public GenericAccount(String accountName, String displayAccountNumber, Boolean isVisible, Integer order,Boolean isDefault,
                          String  transactionalAccountNumber) {
        // An empty list, not null, lets callers add extended properties right away, unlike the
        // full constructor, which stores whatever list it is given.
        this.extendedProperties = new ArrayList<>();
        this.accountName = accountName;
        this.displayAccountNumber = displayAccountNumber;
        this.isVisible = isVisible;
        this.order = order;
        this.isDefault = isDefault;
        this.transactionalAccountNumber = transactionalAccountNumber;
    }

}
