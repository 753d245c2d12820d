/*
 * Holds one culture's formatting settings as delivered in JSON: identifiers, flags, separators,
 * number and currency patterns, and date and time format strings, each mapped from a capitalized
 * key through @SerializedName. Nothing here parses or applies the patterns, so every value reaches
 * callers exactly as sent, and the callers decide how to format numbers, money, dates and times
 * with it. Gson reads and writes the fields directly, so accessor names such as getiSOCode and
 * get_default have no effect on the JSON; the annotation alone fixes each key.
 */
package com.obledor.android.core.model.network.objects.globalization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No equals or hashCode is defined, so two instances holding identical settings are unequal under
 * equals and do not match each other as map keys.
 */
public class CultureSettings implements Serializable {

    /**
     * Assigns all 28 values by position, in the same order as the field declarations below. Many
     * neighbouring parameters share a type, so two swapped Strings or Booleans still compile and
     * silently land in each other's fields. Nothing is validated or copied, and every argument may
     * be null.
     */
    public CultureSettings(String applicationClient, String iSOCode, String iSOCodeTwoWord, Boolean active, Boolean _default
            , Boolean rightToLeft, String numericDecimalSeparator, String numericGroupSeparator, String numericNegativePattern,
                           Boolean currencyToTheRight, Boolean currencySymbol, String currencySymbolText, String currencyGroupSeparator,
                           String currencyDecimalSeparator, Integer currencyDecimalDigits, Boolean currencyCode
            , Boolean currencyCodeToTheRight, String currencyCodeSeparator, String currencyNegativePattern, String currencyPositivePattern
            , String dateFormat, String dateMediumFormat, String dateCompleteFormat, String dateFullFormat, String dateTimeSeparator
            , String timeFormat, String timeCompleteFormat, String timeFullFormat) {
        this.applicationClient = applicationClient;
        this.iSOCode = iSOCode;
        this.iSOCodeTwoWord = iSOCodeTwoWord;
        this.active = active;
        this._default = _default;
        this.rightToLeft = rightToLeft;
        this.numericDecimalSeparator = numericDecimalSeparator;
        this.numericGroupSeparator = numericGroupSeparator;
        this.numericNegativePattern = numericNegativePattern;
        this.currencyToTheRight = currencyToTheRight;
        this.currencySymbol = currencySymbol;
        this.currencySymbolText = currencySymbolText;
        this.currencyGroupSeparator = currencyGroupSeparator;
        this.currencyDecimalSeparator = currencyDecimalSeparator;
        // The boxed Integer is kept as given; nothing is unboxed here, so a null does not throw.
        this.currencyDecimalDigits = currencyDecimalDigits;
        this.currencyCode = currencyCode;
        this.currencyCodeToTheRight = currencyCodeToTheRight;
        this.currencyCodeSeparator = currencyCodeSeparator;
        this.currencyNegativePattern = currencyNegativePattern;
        this.currencyPositivePattern = currencyPositivePattern;
        this.dateFormat = dateFormat;
        this.dateMediumFormat = dateMediumFormat;
        this.dateCompleteFormat = dateCompleteFormat;
        this.dateFullFormat = dateFullFormat;
        this.dateTimeSeparator = dateTimeSeparator;
        this.timeFormat = timeFormat;
        this.timeCompleteFormat = timeCompleteFormat;
        this.timeFullFormat = timeFullFormat;
    }

    /**
     * Declaring the fields after the constructor changes nothing, since none of them has an
     * initializer.
     */
    @SerializedName("ApplicationClient")
    private String applicationClient;
    /**
     * iSOCode and iSOCodeTwoWord are free Strings: no length or format is enforced, and the class
     * never compares them.
     */
    @SerializedName("ISOCode")
    private String iSOCode;
    @SerializedName("ISOCodeTwoWord")
    private String iSOCodeTwoWord;
    /**
     * The Boolean fields are wrappers, so each can be true, false or null, and auto-unboxing a
     * null one in a condition throws NullPointerException.
     */
    @SerializedName("Active")
    private Boolean active;
    /**
     * Named with a leading underscore because default is a reserved word in Java; the JSON key
     * stays Default.
     */
    @SerializedName("Default")
    private Boolean _default;
    @SerializedName("RightToLeft")
    private Boolean rightToLeft;
    /**
     * The separators are Strings, not chars, so they can be empty or longer than one character,
     * and nothing here checks their length.
     */
    @SerializedName("NumericDecimalSeparator")
    private String numericDecimalSeparator;
    @SerializedName("NumericGroupSeparator")
    private String numericGroupSeparator;
    /**
     * The negative and positive patterns are kept as opaque Strings, and no code here checks their
     * form.
     */
    @SerializedName("NumericNegativePattern")
    private String numericNegativePattern;
    @SerializedName("CurrencyToTheRight")
    private Boolean currencyToTheRight;
    /**
     * currencySymbol is only a Boolean flag, while a symbol string sits in currencySymbolText; the
     * two are stored independently and can disagree.
     */
    @SerializedName("CurrencySymbol")
    private Boolean currencySymbol;
    @SerializedName("CurrencySymbolText")
    private String currencySymbolText;
    @SerializedName("CurrencyGroupSeparator")
    private String currencyGroupSeparator;
    @SerializedName("CurrencyDecimalSeparator")
    private String currencyDecimalSeparator;
    /**
     * An Integer with no range check: null, zero or a negative count passes through unchanged to
     * whatever code formats with it.
     */
    @SerializedName("CurrencyDecimalDigits")
    private Integer currencyDecimalDigits;
    /**
     * Like currencySymbol, this is only a flag; the class stores no separate code string.
     */
    @SerializedName("CurrencyCode")
    private Boolean currencyCode;
    /**
     * Kept separate from currencyToTheRight; the two flags are stored and returned independently.
     */
    @SerializedName("CurrencyCodeToTheRight")
    private Boolean currencyCodeToTheRight;
    @SerializedName("CurrencyCodeSeparator")
    private String currencyCodeSeparator;
    @SerializedName("CurrencyNegativePattern")
    private String currencyNegativePattern;
    @SerializedName("CurrencyPositivePattern")
    private String currencyPositivePattern;
    /**
     * The date formats are plain Strings that nothing here compiles, so a malformed one only fails
     * where a caller parses it.
     */
    @SerializedName("DateFormat")
    private String dateFormat;
    @SerializedName("DateMediumFormat")
    private String dateMediumFormat;
    @SerializedName("DateCompleteFormat")
    private String dateCompleteFormat;
    @SerializedName("DateFullFormat")
    private String dateFullFormat;
    /**
     * Stored on its own rather than inside any of the date or time format strings.
     */
    @SerializedName("DateTimeSeparator")
    private String dateTimeSeparator;
    /**
     * The time formats, like the date formats, are unvalidated Strings.
     */
    @SerializedName("TimeFormat")
    private String timeFormat;
    @SerializedName("TimeCompleteFormat")
    private String timeCompleteFormat;
    @SerializedName("TimeFullFormat")
    private String timeFullFormat;

    /**
     * The getters return the stored values directly, null included, and none falls back to a
     * default.
     */
    public Boolean getActive() {
        return active;
    }

    public String getApplicationClient() {
        return applicationClient;
    }

    public Boolean getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyCodeSeparator() {
        return currencyCodeSeparator;
    }

    public Boolean getCurrencyCodeToTheRight() {
        return currencyCodeToTheRight;
    }

    /**
     * May return null, so callers that need an int must check before unboxing.
     */
    public Integer getCurrencyDecimalDigits() {
        return currencyDecimalDigits;
    }

    public String getCurrencyDecimalSeparator() {
        return currencyDecimalSeparator;
    }

    public String getCurrencyGroupSeparator() {
        return currencyGroupSeparator;
    }

    public String getCurrencyNegativePattern() {
        return currencyNegativePattern;
    }

    public String getCurrencyPositivePattern() {
        return currencyPositivePattern;
    }

    public Boolean getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencySymbolText() {
        return currencySymbolText;
    }

    public Boolean getCurrencyToTheRight() {
        return currencyToTheRight;
    }

    public String getDateCompleteFormat() {
        return dateCompleteFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDateFullFormat() {
        return dateFullFormat;
    }

    public String getDateMediumFormat() {
        return dateMediumFormat;
    }

    public String getDateTimeSeparator() {
        return dateTimeSeparator;
    }

    public String getNumericDecimalSeparator() {
        return numericDecimalSeparator;
    }

    public String getNumericGroupSeparator() {
        return numericGroupSeparator;
    }

    public String getNumericNegativePattern() {
        return numericNegativePattern;
    }

    /**
     * Returns null, not false, when the value was never set.
     */
    public Boolean getRightToLeft() {
        return rightToLeft;
    }

    public String getTimeCompleteFormat() {
        return timeCompleteFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getTimeFullFormat() {
        return timeFullFormat;
    }

    public Boolean get_default() {
        return _default;
    }

    public String getiSOCode() {
        return iSOCode;
    }

    public String getiSOCodeTwoWord() {
        return iSOCodeTwoWord;
    }

    /**
     * Each setter overwrites one field without validation, so an object updated piece by piece can
     * mix settings taken from different cultures.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setApplicationClient(String applicationClient) {
        this.applicationClient = applicationClient;
    }

    public void setCurrencyCode(Boolean currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyCodeSeparator(String currencyCodeSeparator) {
        this.currencyCodeSeparator = currencyCodeSeparator;
    }

    public void setCurrencyCodeToTheRight(Boolean currencyCodeToTheRight) {
        this.currencyCodeToTheRight = currencyCodeToTheRight;
    }

    /**
     * Accepts any Integer, including null and negative values.
     */
    public void setCurrencyDecimalDigits(Integer currencyDecimalDigits) {
        this.currencyDecimalDigits = currencyDecimalDigits;
    }

    public void setCurrencyDecimalSeparator(String currencyDecimalSeparator) {
        this.currencyDecimalSeparator = currencyDecimalSeparator;
    }

    public void setCurrencyGroupSeparator(String currencyGroupSeparator) {
        this.currencyGroupSeparator = currencyGroupSeparator;
    }

    public void setCurrencyNegativePattern(String currencyNegativePattern) {
        this.currencyNegativePattern = currencyNegativePattern;
    }

    public void setCurrencyPositivePattern(String currencyPositivePattern) {
        this.currencyPositivePattern = currencyPositivePattern;
    }

    public void setCurrencySymbol(Boolean currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencySymbolText(String currencySymbolText) {
        this.currencySymbolText = currencySymbolText;
    }

    public void setCurrencyToTheRight(Boolean currencyToTheRight) {
        this.currencyToTheRight = currencyToTheRight;
    }

    public void setDateCompleteFormat(String dateCompleteFormat) {
        this.dateCompleteFormat = dateCompleteFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDateFullFormat(String dateFullFormat) {
        this.dateFullFormat = dateFullFormat;
    }

    public void setDateMediumFormat(String dateMediumFormat) {
        this.dateMediumFormat = dateMediumFormat;
    }

    public void setDateTimeSeparator(String dateTimeSeparator) {
        this.dateTimeSeparator = dateTimeSeparator;
    }

    public void setNumericDecimalSeparator(String numericDecimalSeparator) {
        this.numericDecimalSeparator = numericDecimalSeparator;
    }

    public void setNumericGroupSeparator(String numericGroupSeparator) {
        this.numericGroupSeparator = numericGroupSeparator;
    }

    public void setNumericNegativePattern(String numericNegativePattern) {
        this.numericNegativePattern = numericNegativePattern;
    }

    public void setRightToLeft(Boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    public void setTimeCompleteFormat(String timeCompleteFormat) {
        this.timeCompleteFormat = timeCompleteFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeFullFormat(String timeFullFormat) {
        this.timeFullFormat = timeFullFormat;
    }

    public void set_default(Boolean _default) {
        this._default = _default;
    }

    /**
     * Stores the code as given; case and length are not normalized.
     */
    public void setiSOCode(String iSOCode) {
        this.iSOCode = iSOCode;
    }

    public void setiSOCodeTwoWord(String iSOCodeTwoWord) {
        this.iSOCodeTwoWord = iSOCodeTwoWord;
    }

    /**
     * Lists all 28 fields in declaration order. Strings are quoted, so an empty separator shows as
     * '' rather than vanishing, while the Booleans and the Integer print bare and a null prints as
     * null.
     */
    @Override
    public String toString() {
        return "CultureSettings{" +
                "applicationClient='" + applicationClient + '\'' +
                ", iSOCode='" + iSOCode + '\'' +
                ", iSOCodeTwoWord='" + iSOCodeTwoWord + '\'' +
                ", active=" + active +
                ", _default=" + _default +
                ", rightToLeft=" + rightToLeft +
                ", numericDecimalSeparator='" + numericDecimalSeparator + '\'' +
                ", numericGroupSeparator='" + numericGroupSeparator + '\'' +
                ", numericNegativePattern='" + numericNegativePattern + '\'' +
                ", currencyToTheRight=" + currencyToTheRight +
                ", currencySymbol=" + currencySymbol +
                ", currencySymbolText='" + currencySymbolText + '\'' +
                ", currencyGroupSeparator='" + currencyGroupSeparator + '\'' +
                ", currencyDecimalSeparator='" + currencyDecimalSeparator + '\'' +
                ", currencyDecimalDigits=" + currencyDecimalDigits +
                ", currencyCode=" + currencyCode +
                ", currencyCodeToTheRight=" + currencyCodeToTheRight +
                ", currencyCodeSeparator='" + currencyCodeSeparator + '\'' +
                ", currencyNegativePattern='" + currencyNegativePattern + '\'' +
                ", currencyPositivePattern='" + currencyPositivePattern + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", dateMediumFormat='" + dateMediumFormat + '\'' +
                ", dateCompleteFormat='" + dateCompleteFormat + '\'' +
                ", dateFullFormat='" + dateFullFormat + '\'' +
                ", dateTimeSeparator='" + dateTimeSeparator + '\'' +
                ", timeFormat='" + timeFormat + '\'' +
                ", timeCompleteFormat='" + timeCompleteFormat + '\'' +
                ", timeFullFormat='" + timeFullFormat + '\'' +
                '}';
    }
}
