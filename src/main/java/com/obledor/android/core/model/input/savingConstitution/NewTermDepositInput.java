/*
 * Gathers the values for opening a new deposit into one object that extends BaseTransactionInput.
 * Two constructors take the same deposit values and differ only in what they forward to the
 * superclass: either a ScheduleInput alone, or the full set of menu, header, user, customer,
 * origin, language, hash and client-time values. Currency and the current account number are not
 * kept here; they are handed to inherited setters, and getCurrentAccountNumber and
 * setCurrentAccountNumber read and write that same inherited value. The third constructor fills
 * none of the deposit fields, which stay null until their setters run.
 */
package com.obledor.android.core.model.input.savingConstitution;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewTermDepositInput extends BaseTransactionInput {

    private String termDepositProductId;
    private String termDepositProductDescription;
    /**
     * Like beginDate, interestRate and monthlyReinforcementValue, the amount is held as text and
     * never parsed here, so its format is whatever the caller supplies.
     */
    private String amount;
    /**
     * The count is stored apart from lenghtTypeId, and nothing here checks that the two fit
     * together.
     */
    private Integer lenght;
    private String lenghtTypeId;
    private String maturityTypeId;
    /**
     * These flags are boxed, so null is a third possible value besides true and false, and the
     * getters return it unchanged.
     */
    private Boolean autoRenewal;
    private String beginDate;
    private Boolean capitalizeInterest;
    private String interestRate;
    private String monthlyReinforcementValue;

    /**
     * Arguments are positional and several neighbours share a type: currentAccountNumber, amount
     * and currency are all String, so swapping two of them compiles and stores the wrong values.
     * The inherited setters are called after super(...), which Java requires as the first
     * statement.
     */
    public NewTermDepositInput(String termDepositProductId, String termDepositProductDescription, String currentAccountNumber, String amount, String currency, Integer depositLenght, String depositLenghtTypeId, String depositMaturityTypeId, Boolean autoRenewal, String beginDate, Boolean capitalizeInterest, String interestRate, String monthlyReinforcementValue, ScheduleInput scheduleInput) {
        super(scheduleInput);
        setCurrency(currency);
        setAccountNumber(currentAccountNumber);
        this.termDepositProductId = termDepositProductId;
        this.termDepositProductDescription = termDepositProductDescription;
        this.amount = amount;
        this.lenght = depositLenght;
        this.lenghtTypeId = depositLenghtTypeId;
        this.maturityTypeId = depositMaturityTypeId;
        this.autoRenewal = autoRenewal;
        this.beginDate = beginDate;
        this.capitalizeInterest = capitalizeInterest;
        this.interestRate = interestRate;
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }


    /**
     * Assigns the same deposit fields as the shorter constructor. It takes 23 arguments, and
     * userId and customerId, then origin, language and userHash, are runs of Strings, so a
     * misplaced argument is not caught by the compiler.
     */
    public NewTermDepositInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mapOfHeaders, String userId, String customerId, ScheduleInput scheduleInput, String origin, String language, String userHash, Date openHourInClient, String termDepositProductId, String termDepositProductDescription, String currentAccountNumber, String amount, String currency, Integer depositLenght, String depositLenghtTypeId, String depositMaturityTypeId, Boolean autoRenewal, String beginDate, Boolean capitalizeInterest, String interestRate, String monthlyReinforcementValue) {
        super(menuOptionId, extendedProperties, mapOfHeaders, userId, customerId, scheduleInput, origin, language, userHash, openHourInClient);
        setCurrency(currency);
        setAccountNumber(currentAccountNumber);
        this.termDepositProductId = termDepositProductId;
        this.termDepositProductDescription = termDepositProductDescription;
        this.amount = amount;
        this.lenght = depositLenght;
        this.lenghtTypeId = depositLenghtTypeId;
        this.maturityTypeId = depositMaturityTypeId;
        this.autoRenewal = autoRenewal;
        this.beginDate = beginDate;
        this.capitalizeInterest = capitalizeInterest;
        this.interestRate = interestRate;
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }

    /**
     * Only the contact values are passed up; every deposit field stays null, and this class sets
     * neither currency nor account number.
     */
    public NewTermDepositInput(List<ContactDetailValue> contactDetailValues) {
        super(contactDetailValues);
    }

    public String getAmount() {
        return amount;
    }

    public Boolean getAutoRenewal() {
        return autoRenewal;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public Boolean getCapitalizeInterest() {
        return capitalizeInterest;
    }

    /**
     * This getter has no field of its own: it returns the inherited account number, so a value set
     * through the superclass's setAccountNumber shows up here too.
     */
    public String getCurrentAccountNumber() {
        return getAccountNumber();
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Integer getLenght() {
        return lenght;
    }

    public String getLenghtTypeId() {
        return lenghtTypeId;
    }

    public String getMaturityTypeId() {
        return maturityTypeId;
    }

    public String getMonthlyReinforcementValue() {
        return monthlyReinforcementValue;
    }

    public String getTermDepositProductDescription() {
        return termDepositProductDescription;
    }

    public String getTermDepositProductId() {
        return termDepositProductId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCapitalizeInterest(Boolean capitalizeInterest) {
        this.capitalizeInterest = capitalizeInterest;
    }

    /**
     * Writes the inherited account number, the same value the constructors set from
     * currentAccountNumber.
     */
    public void setCurrentAccountNumber(String currentAccountNumber) {
        setAccountNumber(currentAccountNumber);
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLenght(Integer lenght) {
        this.lenght = lenght;
    }

    public void setLenghtTypeId(String lenghtTypeId) {
        this.lenghtTypeId = lenghtTypeId;
    }

    public void setMaturityTypeId(String maturityTypeId) {
        this.maturityTypeId = maturityTypeId;
    }

    public void setMonthlyReinforcementValue(String monthlyReinforcementValue) {
        this.monthlyReinforcementValue = monthlyReinforcementValue;
    }

    public void setTermDepositProductDescription(String termDepositProductDescription) {
        this.termDepositProductDescription = termDepositProductDescription;
    }

    public void setTermDepositProductId(String termDepositProductId) {
        this.termDepositProductId = termDepositProductId;
    }

    /**
     * Prints only the fields declared in this class, so currency, account number and every other
     * inherited value are left out.
     */
    @Override
    public String toString() {
        return "NewTermDepositInput{" +
                "termDepositProductId='" + termDepositProductId + '\'' +
                ", termDepositProductDescription='" + termDepositProductDescription + '\'' +
                ", amount='" + amount + '\'' +
                ", lenght=" + lenght +
                ", lenghtTypeId='" + lenghtTypeId + '\'' +
                ", maturityTypeId='" + maturityTypeId + '\'' +
                ", autoRenewal=" + autoRenewal +
                ", beginDate='" + beginDate + '\'' +
                ", capitalizeInterest=" + capitalizeInterest +
                ", interestRate='" + interestRate + '\'' +
                ", monthlyReinforcementValue='" + monthlyReinforcementValue + '\'' +
                '}';
    }
}
