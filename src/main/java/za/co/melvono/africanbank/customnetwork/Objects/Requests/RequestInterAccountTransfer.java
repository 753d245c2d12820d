/*
 * Describes a transfer between two accounts so that either Jackson or Gson can write it as JSON.
 * Each field carries @JsonProperty and @SerializedName with the same capitalised key. Each getter
 * and setter repeats the @JsonProperty key, so Jackson treats the field and its accessors as one
 * property. A nested enum maps the integer codes of core account types to named constants.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Makes Jackson write properties in alphabetical key order, Amount first and Token last, whatever
 * order they are declared in.
 */
@JsonPropertyOrder( alphabetic = true )
public class RequestInterAccountTransfer extends RequestObject implements Serializable {

    /**
     * BigDecimal keeps the amount as an exact decimal, so 100.10 is held without binary rounding.
     */
    @JsonProperty( "Amount" )
    @SerializedName( "Amount" )
    private BigDecimal Amount;

    @JsonProperty( "Currency" )
    @SerializedName( "Currency" )
    private String Currency;

    @JsonProperty( "Date" )
    @SerializedName( "Date" )
    private String Date;

    @JsonProperty( "FromAccountNumber" )
    @SerializedName( "FromAccountNumber" )
    private String FromAccountNumber;

    @JsonProperty( "Reference" )
    @SerializedName( "Reference" )
    private String Reference;

    @JsonProperty( "ToAccountNumber" )
    @SerializedName( "ToAccountNumber" )
    private String ToAccountNumber;

    @JsonProperty( "ToReference" )
    @SerializedName( "ToReference" )
    private String ToReference;

    @JsonProperty( "Token" )
    @SerializedName( "Token" )
    private String Token;

    /**
     * The destination account comes before the source account in the arguments. Passing the two
     * values the other way round reverses the direction of the transfer.
     */
    public RequestInterAccountTransfer(List<ExtendedPropertie> extendedProperties, String toAccountNumber, String fromAccountNumber, String reference, String toReference, BigDecimal amount, String currency, String date, String token) {
        super(extendedProperties);

        ToAccountNumber = toAccountNumber;
        FromAccountNumber = fromAccountNumber;
        Reference = reference;
        ToReference = toReference;
        Amount = amount;
        Currency = currency;
        Date = date;
        Token = token;
    }

    /**
     * Without this annotation Jackson would derive the name amount from the getter. The annotation
     * keeps the getter tied to the field's key, Amount, and the same holds for each accessor
     * below.
     */
    @JsonProperty( "Amount" )
    public BigDecimal getAmount() {
        return Amount;
    }

    @JsonProperty( "Currency" )
    public String getCurrency() {
        return Currency;
    }

    @JsonProperty( "Date" )
    public String getDate() {
        return Date;
    }

    @JsonProperty( "FromAccountNumber" )
    public String getFromAccountNumber() {
        return FromAccountNumber;
    }

    @JsonProperty( "Reference" )
    public String getReference() {
        return Reference;
    }

    @JsonProperty( "ToAccountNumber" )
    public String getToAccountNumber() {
        return ToAccountNumber;
    }

    @JsonProperty( "ToReference" )
    public String getToReference() {
        return ToReference;
    }

    @JsonProperty( "Token" )
    public String getToken() {
        return Token;
    }

    @JsonProperty( "Amount" )
    public void setAmount( BigDecimal amount ) {
        Amount = amount;
    }

    @JsonProperty( "Currency" )
    public void setCurrency( String currency ) {
        Currency = currency;
    }

    @JsonProperty( "Date" )
    public void setDate( String date ) {
        Date = date;
    }

    @JsonProperty( "FromAccountNumber" )
    public void setFromAccountNumber( String fromAccountNumber ) {
        FromAccountNumber = fromAccountNumber;
    }

    @JsonProperty( "Reference" )
    public void setReference( String reference ) {
        Reference = reference;
    }

    @JsonProperty( "ToAccountNumber" )
    public void setToAccountNumber( String toAccountNumber ) {
        ToAccountNumber = toAccountNumber;
    }

    @JsonProperty( "ToReference" )
    public void setToReference( String toReference ) {
        ToReference = toReference;
    }

    @JsonProperty( "Token" )
    public void setToken( String token ) {
        Token = token;
    }


    /**
     * Each constant carries an integer code. The codes run from 0 to 13 with no gaps or repeats.
     */
    public enum CoreAccountType {
        Unknown( 0 ),
        CurrentAccount( 1 ),
        LoanAccount( 2 ),
        SavingAccount( 3 ),
        Individual( 4 ),
        JointAccount( 5 ),
        TimeDeposit( 6 ),
        FixedDeposit( 7 ),
        InvestmentAccount( 8 ),
        SecurityAccount( 9 ),
        CreditCardVisa( 10 ),
        CreditCardMasterCard( 11 ),
        CreditCard( 12 ),
        PersonalLoan( 13 );

        private final int type;

        private CoreAccountType( int type ) {
            this.type = type;
        }

        /**
         * Scans every constant and returns the one whose code equals type, or Unknown when none
         * matches. For example, 3 gives SavingAccount, while 14 or -1 gives Unknown. The codes are
         * distinct, so at most one constant can match.
         */
        public static CoreAccountType getCoreAccountType( int type ) {
            CoreAccountType coreAccountType = Unknown;
            for ( CoreAccountType value : CoreAccountType.values() ) {
                if ( value.getType() == type ) {
                    coreAccountType = value;
                }
            }
            return coreAccountType;
        }

        public int getType() {
            return type;
        }
    }

}
