/*
 * Holds one card account record as received from a JSON service: Gson fills each field from the
 * JSON key named in its @SerializedName annotation, and the class adds no logic beyond storing
 * values. Amounts, rates and dates are kept as the strings the service sends, and several amounts
 * sit next to a nullable Boolean flag with a matching name. Codes such as sequence, nature, manage
 * type and product type are nullable Integers. Instances can also be built through the positional
 * constructor, changed through setters, passed through Java serialization and printed with
 * toString.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardAccount implements Serializable {

	/**
	 * Fixes the version of the serialized form; if it differs from the value recorded in a stream
	 * being read, deserialization throws InvalidClassException.
	 */
	private static final long serialVersionUID = -4998983239759610414L;
	
	/**
	 * Like every amount here, kept as unparsed text; converting it with new BigDecimal or
	 * Double.parseDouble is left to callers and throws NumberFormatException on null-free text
	 * those parsers reject, such as "1,000", or NullPointerException on null.
	 */
	@SerializedName("Limit")
	private String limit;
	/**
	 * Paired by name with AvailableBalanceIsPositive below, but the class never relates the two,
	 * so any reading of the flag against the amount happens in callers.
	 */
	@SerializedName("AvailableBalance")
	private String availableBalance;
	/**
	 * Boxed Boolean with three states: true, false, or null when no value was set; if
	 * (account.getAvailableBalanceIsPositive()) unboxes and throws NullPointerException on null,
	 * whereas Boolean.TRUE.equals(account.getAvailableBalanceIsPositive()) treats null as false.
	 */
	@SerializedName("AvailableBalanceIsPositive")
	private Boolean availableBalanceIsPositive;
	/**
	 * Dates such as this one are raw strings in whatever format the service uses; no parsing or
	 * time zone handling happens here, so sorting them as text gives date order only if that
	 * format sorts lexically.
	 */
	@SerializedName("LastMonthCloseDate")
	private String lastMonthCloseDate;
	@SerializedName("LastExtractDate")
	private String lastExtractDate;
	@SerializedName("Branch")
	private String branch;
	@SerializedName("CoreBranch")
	private String coreBranch;
	@SerializedName("BranchName")
	private String branchName;
	@SerializedName("TemporaryLimit")
	private String temporaryLimit;
	@SerializedName("LimitTemporaryDate")
	private String limitTemporaryDate;
	@SerializedName("PendingOperation")
	private String pendingOperation;
	/**
	 * The same three-state rule as AvailableBalanceIsPositive applies to this flag and to
	 * BalanceIsPositive and IsDefault below.
	 */
	@SerializedName("PendingOperationIsPositive")
	private Boolean pendingOperationIsPositive;
	@SerializedName("InterestRate")
	private String interestRate;
	@SerializedName("MinimValue")
	private String minimValue;
	@SerializedName("PaymentDate")
	private String paymentDate;
	@SerializedName("LastPaymentValue")
	private String lastPaymentValue;
	@SerializedName("LastPaymentDate")
	private String lastPaymentDate;
	@SerializedName("MonthValue")
	private String monthValue;
	@SerializedName("PaymentOptionForMonth")
	private String paymentOptionForMonth;
	@SerializedName("LastMonthlyClose")
	private String lastMonthlyClose;
	/**
	 * Kept as a String, so arithmetic needs Integer.parseInt first, which throws
	 * NumberFormatException on null or non-numeric text.
	 */
	@SerializedName("DayToClose")
	private String dayToClose;
	/**
	 * Integer codes such as this one, Sequence, Nature and ProductType carry no meaning inside
	 * this class; null means no value was set, and unboxing it to int throws NullPointerException.
	 */
	@SerializedName("ManageType")
	private Integer manageType;
	@SerializedName("AssociatedCurrentAccount")
	private String associatedCurrentAccount;
	@SerializedName("Number")
	private String number;
	@SerializedName("Name")
	private String name;
	@SerializedName("Group")
	private String group;
	@SerializedName("Currency")
	private String currency;
	@SerializedName("Balance")
	private String balance;
	@SerializedName("Sequence")
	private Integer sequence;
	@SerializedName("Nature")
	private Integer nature;
	@SerializedName("BalanceIsPositive")
	private Boolean balanceIsPositive;
	/**
	 * Gson binds JSON keys to fields through these annotations, not through accessors, so the
	 * getDefault and setDefault names below have no effect on which key fills this field.
	 */
	@SerializedName("IsDefault")
	private Boolean isDefault;
	/**
	 * The Core-prefixed fields, like the rest, are stored and returned unchanged; nothing here
	 * checks the check digit in CoreAccountNumericWithCheckDigit or keeps it consistent with
	 * Number or CoreDisplayAccountNumber.
	 */
	@SerializedName("CoreDisplayAccountNumber")
	private String coreDisplayAccountNumber;
	@SerializedName("CoreAccountType")
	private String coreAccountType;
	@SerializedName("ProductType")
	private Integer productType;
	@SerializedName("CoreAccountNumericWithCheckDigit")
	private String coreAccountNumericWithCheckDigit;
	@SerializedName("CoreDateAccountOpened")
	private String coreDateAccountOpened;
	@SerializedName("CoreAccountSuffix")
	private String coreAccountSuffix;

	/**
	 * Stores all 38 arguments in declaration order with no validation or copying. Long runs of
	 * adjacent String parameters, and Boolean ones such as availableBalanceIsPositive and
	 * pendingOperationIsPositive, mean a swapped pair compiles and goes unnoticed. The explicit
	 * super() only runs Object's constructor.
	 */
	public CardAccount(String limit, String availableBalance, Boolean availableBalanceIsPositive, String lastMonthCloseDate, String lastExtractDate, String branch, String coreBranch, String branchName, String temporaryLimit, String limitTemporaryDate, String pendingOperation, Boolean pendingOperationIsPositive, String interestRate, String minimValue, String paymentDate, String lastPaymentValue, String lastPaymentDate, String monthValue, String paymentOptionForMonth, String lastMonthlyClose, String dayToClose, Integer manageType, String associatedCurrentAccount, String number, String name, String group, String currency, String balance, Integer sequence, Integer nature, Boolean balanceIsPositive, Boolean isDefault, String coreDisplayAccountNumber, String coreAccountType, Integer productType, String coreAccountNumericWithCheckDigit, String coreDateAccountOpened, String coreAccountSuffix) {
		super();
		this.limit = limit;
		this.availableBalance = availableBalance;
		this.availableBalanceIsPositive = availableBalanceIsPositive;
		this.lastMonthCloseDate = lastMonthCloseDate;
		this.lastExtractDate = lastExtractDate;
		this.branch = branch;
		this.coreBranch = coreBranch;
		this.branchName = branchName;
		this.temporaryLimit = temporaryLimit;
		this.limitTemporaryDate = limitTemporaryDate;
		this.pendingOperation = pendingOperation;
		this.pendingOperationIsPositive = pendingOperationIsPositive;
		this.interestRate = interestRate;
		this.minimValue = minimValue;
		this.paymentDate = paymentDate;
		this.lastPaymentValue = lastPaymentValue;
		this.lastPaymentDate = lastPaymentDate;
		this.monthValue = monthValue;
		this.paymentOptionForMonth = paymentOptionForMonth;
		this.lastMonthlyClose = lastMonthlyClose;
		this.dayToClose = dayToClose;
		this.manageType = manageType;
		this.associatedCurrentAccount = associatedCurrentAccount;
		this.number = number;
		this.name = name;
		this.group = group;
		this.currency = currency;
		this.balance = balance;
		this.sequence = sequence;
		this.nature = nature;
		this.balanceIsPositive = balanceIsPositive;
		this.isDefault = isDefault;
		this.coreDisplayAccountNumber = coreDisplayAccountNumber;
		this.coreAccountType = coreAccountType;
		this.productType = productType;
		this.coreAccountNumericWithCheckDigit = coreAccountNumericWithCheckDigit;
		this.coreDateAccountOpened = coreDateAccountOpened;
		this.coreAccountSuffix = coreAccountSuffix;
	}

	public String getAssociatedCurrentAccount() {
		return associatedCurrentAccount;
	}

	public void setAssociatedCurrentAccount(String associatedCurrentAccount) {
		this.associatedCurrentAccount = associatedCurrentAccount;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public Boolean getAvailableBalanceIsPositive() {
		return availableBalanceIsPositive;
	}

	public void setAvailableBalanceIsPositive(Boolean availableBalanceIsPositive) {
		this.availableBalanceIsPositive = availableBalanceIsPositive;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	/**
	 * Returns null rather than false when no value was set.
	 */
	public Boolean getBalanceIsPositive() {
		return balanceIsPositive;
	}

	public void setBalanceIsPositive(Boolean balanceIsPositive) {
		this.balanceIsPositive = balanceIsPositive;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getCoreAccountNumericWithCheckDigit() {
		return coreAccountNumericWithCheckDigit;
	}

	public void setCoreAccountNumericWithCheckDigit(String coreAccountNumericWithCheckDigit) {
		this.coreAccountNumericWithCheckDigit = coreAccountNumericWithCheckDigit;
	}

	public String getCoreAccountSuffix() {
		return coreAccountSuffix;
	}

	public void setCoreAccountSuffix(String coreAccountSuffix) {
		this.coreAccountSuffix = coreAccountSuffix;
	}

	public String getCoreAccountType() {
		return coreAccountType;
	}

	public void setCoreAccountType(String coreAccountType) {
		this.coreAccountType = coreAccountType;
	}

	public String getCoreBranch() {
		return coreBranch;
	}

	public void setCoreBranch(String coreBranch) {
		this.coreBranch = coreBranch;
	}

	public String getCoreDateAccountOpened() {
		return coreDateAccountOpened;
	}

	public void setCoreDateAccountOpened(String coreDateAccountOpened) {
		this.coreDateAccountOpened = coreDateAccountOpened;
	}

	public String getCoreDisplayAccountNumber() {
		return coreDisplayAccountNumber;
	}

	public void setCoreDisplayAccountNumber(String coreDisplayAccountNumber) {
		this.coreDisplayAccountNumber = coreDisplayAccountNumber;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getDayToClose() {
		return dayToClose;
	}

	public void setDayToClose(String dayToClose) {
		this.dayToClose = dayToClose;
	}

	/**
	 * Returns the raw isDefault wrapper, which may be null; the accessor names drop the is prefix,
	 * so no isDefault() or getIsDefault() method exists.
	 */
	public Boolean getDefault() {
		return isDefault;
	}

	/**
	 * Accepts null, which returns the flag to its unset state.
	 */
	public void setDefault(Boolean aDefault) {
		isDefault = aDefault;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(String interestRate) {
		this.interestRate = interestRate;
	}

	public String getLastExtractDate() {
		return lastExtractDate;
	}

	public void setLastExtractDate(String lastExtractDate) {
		this.lastExtractDate = lastExtractDate;
	}

	public String getLastMonthCloseDate() {
		return lastMonthCloseDate;
	}

	public void setLastMonthCloseDate(String lastMonthCloseDate) {
		this.lastMonthCloseDate = lastMonthCloseDate;
	}

	public String getLastMonthlyClose() {
		return lastMonthlyClose;
	}

	public void setLastMonthlyClose(String lastMonthlyClose) {
		this.lastMonthlyClose = lastMonthlyClose;
	}

	public String getLastPaymentDate() {
		return lastPaymentDate;
	}

	public void setLastPaymentDate(String lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public String getLastPaymentValue() {
		return lastPaymentValue;
	}

	public void setLastPaymentValue(String lastPaymentValue) {
		this.lastPaymentValue = lastPaymentValue;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getLimitTemporaryDate() {
		return limitTemporaryDate;
	}

	public void setLimitTemporaryDate(String limitTemporaryDate) {
		this.limitTemporaryDate = limitTemporaryDate;
	}

	public Integer getManageType() {
		return manageType;
	}

	public void setManageType(Integer manageType) {
		this.manageType = manageType;
	}

	public String getMinimValue() {
		return minimValue;
	}

	public void setMinimValue(String minimValue) {
		this.minimValue = minimValue;
	}

	public String getMonthValue() {
		return monthValue;
	}

	public void setMonthValue(String monthValue) {
		this.monthValue = monthValue;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getNature() {
		return nature;
	}

	public void setNature(Integer nature) {
		this.nature = nature;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentOptionForMonth() {
		return paymentOptionForMonth;
	}

	public void setPaymentOptionForMonth(String paymentOptionForMonth) {
		this.paymentOptionForMonth = paymentOptionForMonth;
	}

	public String getPendingOperation() {
		return pendingOperation;
	}

	public void setPendingOperation(String pendingOperation) {
		this.pendingOperation = pendingOperation;
	}

	public Boolean getPendingOperationIsPositive() {
		return pendingOperationIsPositive;
	}

	public void setPendingOperationIsPositive(Boolean pendingOperationIsPositive) {
		this.pendingOperationIsPositive = pendingOperationIsPositive;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public String getTemporaryLimit() {
		return temporaryLimit;
	}

	public void setTemporaryLimit(String temporaryLimit) {
		this.temporaryLimit = temporaryLimit;
	}

	/**
	 * Builds one line listing all 38 fields in declaration order, e.g. CardAccount{limit='500',
	 * availableBalance='120', availableBalanceIsPositive=true, ...}; String values get single
	 * quotes and Boolean and Integer values do not, so a null string reads limit='null' and a null
	 * code reads sequence=null. Account numbers and names are included exactly as stored.
	 */
	@Override
	public String toString() {
		return "CardAccount{" +
				"limit='" + limit + '\'' +
				", availableBalance='" + availableBalance + '\'' +
				", availableBalanceIsPositive=" + availableBalanceIsPositive +
				", lastMonthCloseDate='" + lastMonthCloseDate + '\'' +
				", lastExtractDate='" + lastExtractDate + '\'' +
				", branch='" + branch + '\'' +
				", coreBranch='" + coreBranch + '\'' +
				", branchName='" + branchName + '\'' +
				", temporaryLimit='" + temporaryLimit + '\'' +
				", limitTemporaryDate='" + limitTemporaryDate + '\'' +
				", pendingOperation='" + pendingOperation + '\'' +
				", pendingOperationIsPositive=" + pendingOperationIsPositive +
				", interestRate='" + interestRate + '\'' +
				", minimValue='" + minimValue + '\'' +
				", paymentDate='" + paymentDate + '\'' +
				", lastPaymentValue='" + lastPaymentValue + '\'' +
				", lastPaymentDate='" + lastPaymentDate + '\'' +
				", monthValue='" + monthValue + '\'' +
				", paymentOptionForMonth='" + paymentOptionForMonth + '\'' +
				", lastMonthlyClose='" + lastMonthlyClose + '\'' +
				", dayToClose='" + dayToClose + '\'' +
				", manageType=" + manageType +
				", associatedCurrentAccount='" + associatedCurrentAccount + '\'' +
				", number='" + number + '\'' +
				", name='" + name + '\'' +
				", group='" + group + '\'' +
				", currency='" + currency + '\'' +
				", balance='" + balance + '\'' +
				", sequence=" + sequence +
				", nature=" + nature +
				", balanceIsPositive=" + balanceIsPositive +
				", isDefault=" + isDefault +
				", coreDisplayAccountNumber='" + coreDisplayAccountNumber + '\'' +
				", coreAccountType='" + coreAccountType + '\'' +
				", productType=" + productType +
				", coreAccountNumericWithCheckDigit='" + coreAccountNumericWithCheckDigit + '\'' +
				", coreDateAccountOpened='" + coreDateAccountOpened + '\'' +
				", coreAccountSuffix='" + coreAccountSuffix + '\'' +
				'}';
	}
}
