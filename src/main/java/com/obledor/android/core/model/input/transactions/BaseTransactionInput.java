/*
 * Holds the transaction request data that transaction inputs share: credential type and token
 * value, an optional schedule, favorite, cart-edit and operation ids, a store-and-forward date,
 * and an account number and currency. Constructors range from empty to full. Those with parameters
 * pass the language and extended properties, and in one case channel info, to BaseInput. Any field
 * a constructor does not take stays null until its setter is called. Nothing here checks that
 * fields agree with each other, such as a schedule together with a store-and-forward date.
 */
package com.obledor.android.core.model.input.transactions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Not declared final or abstract, so it can be built directly or extended by specific transaction
 * inputs.
 */
public class BaseTransactionInput extends BaseInput {

    private String credentialType;
    private String tokenValue;

    /**
     * Null when the transaction has no schedule; set only by the constructors that take it or by
     * setScheduleInput.
     */
    private ScheduleInput scheduleInput;

    private String favoriteId;
    private String editCartId;
    private String operationId;
    /**
     * The Date is kept as the same mutable instance the caller passes, and the getter returns that
     * instance.
     */
    private Date storeAndForwardDate;

    /**
     * Only the eleven-argument constructor and the setters fill accountNumber and currency; the
     * channelInfo constructor leaves them null.
     */
    private String accountNumber;
    private String currency;

    /**
     * Leaves every field null and uses the no-argument BaseInput constructor, for callers that
     * fill fields through setters.
     */
    public BaseTransactionInput() {
        super();
    }

    public BaseTransactionInput(List<ContactDetailValue> mContacts) {

    }

    /**
     * Sets only the schedule; every other field stays null.
     */
    public BaseTransactionInput(ScheduleInput scheduleInput) {
        super();
        this.scheduleInput = scheduleInput;
    }

    public BaseTransactionInput(Integer languageId, List<ExtendedPropertie> extendedProperties) {
        super(languageId, extendedProperties);
    }

    public BaseTransactionInput(Integer languageId, List<ExtendedPropertie> extendedProperties, ScheduleInput scheduleInput) {
        super(languageId, extendedProperties);
        this.scheduleInput = scheduleInput;
    }

    public BaseTransactionInput(Integer languageId, List<ExtendedPropertie> extendedProperties, String credentialType, String tokenValue, ScheduleInput scheduleInput, String favoriteId, String editCartId, String operationId, Date storeAndForwardDate) {
        super(languageId, extendedProperties);
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.scheduleInput = scheduleInput;
        this.favoriteId = favoriteId;
        this.editCartId = editCartId;
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
    }

    /**
     * Same as the nine-argument constructor plus accountNumber and currency, still without channel
     * info.
     */
    public BaseTransactionInput(Integer languageId, List<ExtendedPropertie> extendedProperties, String credentialType, String tokenValue, ScheduleInput scheduleInput, String favoriteId, String editCartId, String operationId, Date storeAndForwardDate, String accountNumber, String currency) {
        super(languageId, extendedProperties);
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.scheduleInput = scheduleInput;
        this.favoriteId = favoriteId;
        this.editCartId = editCartId;
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.accountNumber = accountNumber;
        this.currency = currency;
    }

    /**
     * Forwards channelInfo to the three-argument BaseInput constructor; it has no accountNumber or
     * currency parameters, so those need setAccountNumber and setCurrency afterwards.
     */
    public BaseTransactionInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> channelInfo, String credentialType, String tokenValue, ScheduleInput scheduleInput, String favoriteId, String editCartId, String operationId, Date storeAndForwardDate) {
        super(languageId, extendedProperties, channelInfo);
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.scheduleInput = scheduleInput;
        this.favoriteId = favoriteId;
        this.editCartId = editCartId;
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEditCartId() {
        return editCartId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getOperationId() {
        return operationId;
    }

    public ScheduleInput getScheduleInput() {
        return scheduleInput;
    }

    public Date getStoreAndForwardDate() {
        return storeAndForwardDate;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEditCartId(String editCartId) {
        this.editCartId = editCartId;
    }

    public void setFavoriteId(String favorite_id) {
        this.favoriteId = favorite_id;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setScheduleInput(ScheduleInput schedule) {
        this.scheduleInput = schedule;
    }

    public void setStoreAndForwardDate(Date storeAndForwardDate) {
        this.storeAndForwardDate = storeAndForwardDate;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    /**
     * Lists all nine fields of this class, including tokenValue, but none of the BaseInput values;
     * scheduleInput is printed through its own toString.
     */
    @Override
    public String toString() {
        return "BaseTransactionInput{" +
                "credentialType='" + credentialType + '\'' +
                ", tokenValue='" + tokenValue + '\'' +
                ", scheduleInput=" + scheduleInput +
                ", favoriteId='" + favoriteId + '\'' +
                ", editCartId='" + editCartId + '\'' +
                ", operationId='" + operationId + '\'' +
                ", storeAndForwardDate=" + storeAndForwardDate +
                ", accountNumber='" + accountNumber + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
