/*
 * Describes a language and region together with formatting settings: a Locale, a Joda-Time date
 * pattern, and currency separators, decimal places, symbol and sign positions. The short
 * constructors build the Locale from language and country and take the date pattern from
 * Joda-Time's medium date style for that Locale, with default currency on and empty separators and
 * symbol. The full constructor accepts explicit values and falls back to those derivations only
 * when the variant or date pattern is empty. The object travels between Android components as a
 * Parcelable, and writeToParcel and the Parcel constructor must read and write the fields in the
 * same order. Setters store values as given and never rebuild the Locale or the date pattern.
 */
package com.obledor.android.core.model.network.objects.generic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;

public class LanguageRegionDefinition implements Serializable, Parcelable {

    /**
     * Static members
     */
    public static final int CURRENCY_SYMBOL_START = 0;
    /**
     * Positions are ints, 0 for start and 1 for end. The sign constants reuse the same values, and
     * nothing checks that a stored position is one of them.
     */
    public static final int CURRENCY_SYMBOL_END = 1;
    public static final int NEGATIVE_SIGN_START = 0;
    public static final int NEGATIVE_SIGN_END = 1;

    /**
     * This is null when the two-argument constructor is used.
     */
    private String displayLanguage;
    private String language;
    private String country;
    private String variant;
    /**
     * Derived once at construction from language, country and variant; setLanguage, setCountry and
     * setVariant do not update it, so after those calls it can disagree with them.
     */
    private Locale locale;
    private String dateFormat;
    /**
     * Both short constructors set this to true and leave the separator and symbol fields as empty
     * strings with zero decimal places.
     */
    private boolean useDefaultCurrency;
    private String currencyDecimalSeparator;
    private int currencyDecimalPlaces;
    private String currencyThousandSeparator;
    private String currencySymbol;
    private int currencySymbolPosition;
    private int negativeSignPosition;

    /**
     * The Locale constructor throws NullPointerException if language or country is null. In the
     * style "M-", 'M' asks for the medium date format and '-' omits the time, so dateFormat is a
     * date-only pattern for this locale.
     */
    public LanguageRegionDefinition(String displayLanguage, String language, String country) {
        this.displayLanguage = displayLanguage;
        this.language = language;
        this.country = country;
        this.variant = null;
        this.locale = new Locale(language, country);
        this.dateFormat = DateTimeFormat.patternForStyle("M-", locale);
        this.useDefaultCurrency = true;
        this.currencyDecimalPlaces = 0;
        this.currencyDecimalSeparator = "";
        this.currencyThousandSeparator = "";
        this.currencySymbol = "";
        this.currencySymbolPosition = CURRENCY_SYMBOL_START;
        this.negativeSignPosition = NEGATIVE_SIGN_START;
    }

    /**
     * Same defaults as the three-argument constructor, except that displayLanguage is left null.
     */
    public LanguageRegionDefinition(String language, String country) {
        this.displayLanguage = null;
        this.language = language;
        this.country = country;
        this.variant = null;
        this.locale = new Locale(language, country);
        this.dateFormat = DateTimeFormat.patternForStyle("M-", locale);
        this.useDefaultCurrency = true;
        this.currencyDecimalPlaces = 0;
        this.currencyDecimalSeparator = "";
        this.currencyThousandSeparator = "";
        this.currencySymbol = "";
        this.currencySymbolPosition = CURRENCY_SYMBOL_START;
        this.negativeSignPosition = NEGATIVE_SIGN_START;
    }

    /**
     * The other values are stored without range or null checks, so the position arguments may be
     * any int.
     */
    public LanguageRegionDefinition(String displayLanguage, String language, String country, String variant, String dateFormat, boolean useDefaultCurrency, String currencyDecimalSeparator, int currencyDecimalPlaces,
                                    String currencyThousandSeparator, String currencySymbol, int currencySymbolPosition, int negativeSignPosition) {

        this.displayLanguage = displayLanguage;
        this.language = language;
        this.country = country;
        this.variant = variant;
        // TextUtils.isEmpty is true for both null and "", so for example variant "" with "es" and
        // "ES" produces new Locale("es", "ES") and never a Locale with an empty variant.
        this.locale = TextUtils.isEmpty(this.variant) ? new Locale(language, country) : new Locale(language, country, variant);
        // The fallback uses the Locale built just above, so a non-empty variant also shapes the
        // derived date pattern.
        if (TextUtils.isEmpty(dateFormat)) {
            this.dateFormat = DateTimeFormat.patternForStyle("M-", locale);
        } else {
            this.dateFormat = dateFormat;
        }

        this.useDefaultCurrency = useDefaultCurrency;
        this.currencyDecimalPlaces = currencyDecimalPlaces;
        this.currencyDecimalSeparator = currencyDecimalSeparator;
        this.currencyThousandSeparator = currencyThousandSeparator;
        this.currencySymbol = currencySymbol;
        this.currencySymbolPosition = currencySymbolPosition;
        this.negativeSignPosition = negativeSignPosition;
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; adding or moving a
     * field means changing both methods together, or every later value is read into the wrong
     * field.
     */
    public LanguageRegionDefinition(Parcel in) {
        this.displayLanguage = in.readString();
        this.language = in.readString();
        this.country = in.readString();
        this.variant = in.readString();
        this.dateFormat = in.readString();
        // The boolean is carried as a byte, and any nonzero byte counts as true.
        this.useDefaultCurrency = (in.readByte() != 0);
        this.currencyDecimalSeparator = in.readString();
        this.currencyDecimalPlaces = in.readInt();
        this.currencyThousandSeparator = in.readString();
        this.currencySymbol = in.readString();
        this.currencySymbolPosition = in.readInt();
        this.negativeSignPosition = in.readInt();
        // The Locale is read back from its serialized copy rather than rebuilt from language and
        // country, so it keeps whatever value was written, including one set through setLocale.
        this.locale = (Locale) in.readSerializable();
    }

    public String getCountry() {
        return country;
    }

    public int getCurrencyDecimalPlaces() {
        return currencyDecimalPlaces;
    }

    public String getCurrencyDecimalSeparator() {
        return currencyDecimalSeparator;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getCurrencySymbolPosition() {
        return currencySymbolPosition;
    }

    public String getCurrencyThousandSeparator() {
        return currencyThousandSeparator;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDisplayLanguage() {
        return displayLanguage;
    }

    public String getLanguage() {
        return language;
    }

    public Locale getLocale() {
        return locale;
    }

    public int getNegativeSignPosition() {
        return negativeSignPosition;
    }

    public String getVariant() {
        return variant;
    }

    public boolean isUseDefaultCurrency() {
        return useDefaultCurrency;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencyDecimalPlaces(int currencyDecimalPlaces) {
        this.currencyDecimalPlaces = currencyDecimalPlaces;
    }

    public void setCurrencyDecimalSeparator(String currencyDecimalSeparator) {
        this.currencyDecimalSeparator = currencyDecimalSeparator;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencySymbolPosition(int currencySymbolPosition) {
        this.currencySymbolPosition = currencySymbolPosition;
    }

    public void setCurrencyThousandSeparator(String currencyThousandSeparator) {
        this.currencyThousandSeparator = currencyThousandSeparator;
    }

    /**
     * Stores the pattern as given; unlike the full constructor, an empty string is kept and not
     * replaced by the derived default.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDisplayLanguage(String displayLanguage) {
        this.displayLanguage = displayLanguage;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Replaces the Locale without touching language, country or variant, which then can disagree
     * with it.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setNegativeSignPosition(int negativeSignPosition) {
        this.negativeSignPosition = negativeSignPosition;
    }

    public void setUseDefaultCurrency(boolean userDefaultCurrency) {
        this.useDefaultCurrency = userDefaultCurrency;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return "LanguageRegionDefinition{" +
                "displayLanguage='" + displayLanguage + '\'' +
                ", language='" + language + '\'' +
                ", country='" + country + '\'' +
                ", variant='" + variant + '\'' +
                ", locale=" + locale +
                ", dateFormat='" + dateFormat + '\'' +
                ", useDefaultCurrency=" + useDefaultCurrency +
                ", currencyDecimalSeparator='" + currencyDecimalSeparator + '\'' +
                ", currencyDecimalPlaces=" + currencyDecimalPlaces +
                ", currencyThousandSeparator='" + currencyThousandSeparator + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", currencySymbolPosition=" + currencySymbolPosition +
                ", negativeSignPosition=" + negativeSignPosition +
                '}';
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing order defines the parcel layout: ten strings and ints, the boolean as a byte, then
     * the Locale last as a Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayLanguage);
        dest.writeString(this.language);
        dest.writeString(this.country);
        dest.writeString(this.variant);
        dest.writeString(this.dateFormat);
        // Encodes true as 1 and false as 0, matching the nonzero check in the Parcel constructor.
        dest.writeByte((byte) (this.useDefaultCurrency ? 1 : 0));
        dest.writeString(this.currencyDecimalSeparator);
        dest.writeInt(this.currencyDecimalPlaces);
        dest.writeString(this.currencyThousandSeparator);
        dest.writeString(this.currencySymbol);
        dest.writeInt(this.currencySymbolPosition);
        dest.writeInt(this.negativeSignPosition);
        dest.writeSerializable(locale);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel; newArray returns an array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<LanguageRegionDefinition> CREATOR = new Parcelable.Creator<LanguageRegionDefinition>() {
        @Override
        public LanguageRegionDefinition createFromParcel(Parcel source) {
            return new LanguageRegionDefinition(source);
        }

        @Override
        public LanguageRegionDefinition[] newArray(int size) {
            return new LanguageRegionDefinition[size];
        }
    };

}
