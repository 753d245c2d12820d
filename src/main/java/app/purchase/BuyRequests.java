/*
 * Builds the RequestBuyAdd objects for the buy flows and filters airtime and bundle lists by
 * provider code. The class has only static methods. Each create method passes its arguments
 * through, in the same order, to the matching build method. The build method calls one of three
 * RequestBuyAdd constructors. The two filter methods share the same logic for their own item
 * types.
 */
package app.purchase;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.Airtime;
import za.co.melvono.africanbank.Objects.Bundle;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;

/**
 * Builds the buy requests for the buy screens and picks the airtime and bundle items that belong
 * to one service provider.
 */
public final class BuyRequests {

    /**
     * The private constructor means the class cannot be instantiated. It is used only through its
     * static methods.
     */
    private BuyRequests() {
    }

    /**
     * Request for a buy without an amount (free basic electricity).
     */
    public static RequestBuyAdd buildBuyRequest(List<ExtendedPropertie> extendedProperties, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String contactNumber, Boolean addContact, String currency, BigDecimal accountBalance, String meterNumber, String prepaidSelectionLabel, String prepaidSelectionValue, Boolean existingContact, String contactID, String token, int productId) {
        // This constructor takes no amount, amount-selection, min or max arguments. Its argument
        // order must match RequestBuyAdd exactly, and since many neighbouring parameters are
        // Strings, a swapped pair would still compile.
        return new RequestBuyAdd(extendedProperties, accountNumber, prepaidTypeLabel, prepaidTypeValue, contactName, contactNumber, addContact, currency, accountBalance, meterNumber, prepaidSelectionLabel, prepaidSelectionValue, existingContact, contactID, token, productId);
    }

    /**
     * Forwards every argument unchanged, so it returns the same request buildBuyRequest would.
     */
    public static RequestBuyAdd createFreeElectricityRequest(List<ExtendedPropertie> extendedProperties, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String contactNumber, Boolean addContact, String currency, BigDecimal accountBalance, String meterNumber, String prepaidSelectionLabel, String prepaidSelectionValue, Boolean existingContact, String contactID, String token, int productId) {
        return buildBuyRequest(extendedProperties, accountNumber, prepaidTypeLabel, prepaidTypeValue, contactName, contactNumber, addContact, currency, accountBalance, meterNumber, prepaidSelectionLabel, prepaidSelectionValue, existingContact, contactID, token, productId);
    }

    /**
     * Request for a buy sent to a mobile number (airtime, SMS and data bundles).
     */
    public static RequestBuyAdd buildFullBuyRequest(List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String serviceProviderLabel, String serviceProviderValue, String contactNumber, Boolean addContact, String prepaidSelectionLabel, String prepaidSelectionValue, String productCode, String amountSelectionLabel, String amountSelectionValue, BigDecimal amount, String currency, BigDecimal accountBalance, Boolean existingContact, String contactID, String token, Boolean addBeneficiaryResult, String minValue, String maxValue, int productId) {
        // This form carries service provider label and value and a product code, but no meter
        // number. Its order must match the RequestBuyAdd constructor position by position, because
        // adjacent String and Boolean arguments can be swapped without a compile error.
        return new RequestBuyAdd(extendedProperties, accountName, accountNumber, prepaidTypeLabel, prepaidTypeValue, contactName, serviceProviderLabel, serviceProviderValue, contactNumber, addContact, prepaidSelectionLabel, prepaidSelectionValue, productCode, amountSelectionLabel, amountSelectionValue, amount, currency, accountBalance, existingContact, contactID, token, addBeneficiaryResult, minValue, maxValue, productId);
    }

    /**
     * A straight pass-through to buildFullBuyRequest with the same arguments in the same order.
     * The result is identical.
     */
    public static RequestBuyAdd createMobileRequest(List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String serviceProviderLabel, String serviceProviderValue, String contactNumber, Boolean addContact, String prepaidSelectionLabel, String prepaidSelectionValue, String productCode, String amountSelectionLabel, String amountSelectionValue, BigDecimal amount, String currency, BigDecimal accountBalance, Boolean existingContact, String contactID, String token, Boolean addBeneficiaryResult, String minValue, String maxValue, int productId) {
        return buildFullBuyRequest(extendedProperties, accountName, accountNumber, prepaidTypeLabel, prepaidTypeValue, contactName, serviceProviderLabel, serviceProviderValue, contactNumber, addContact, prepaidSelectionLabel, prepaidSelectionValue, productCode, amountSelectionLabel, amountSelectionValue, amount, currency, accountBalance, existingContact, contactID, token, addBeneficiaryResult, minValue, maxValue, productId);
    }

    /**
     * Request for a buy for a meter (prepaid electricity and water).
     */
    public static RequestBuyAdd buildBuyRequestWithExtras(List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String contactNumber, Boolean addContact, String amountSelectionLabel, String amountSelectionValue, BigDecimal amount, String currency, BigDecimal accountBalance, String meterNumber, String prepaidSelectionLabel, String prepaidSelectionValue, Boolean existingContact, String contactID, String token, Boolean addContactResult, String minValue, String maxValue, int productId) {
        // This form carries a meter number with the amount fields, but no service provider or
        // product code. addContactResult sits in the position that addBeneficiaryResult takes in
        // the mobile form.
        return new RequestBuyAdd(extendedProperties, accountName, accountNumber, prepaidTypeLabel, prepaidTypeValue, contactName, contactNumber, addContact, amountSelectionLabel, amountSelectionValue, amount, currency, accountBalance, meterNumber, prepaidSelectionLabel, prepaidSelectionValue, existingContact, contactID, token, addContactResult, minValue, maxValue, productId);
    }

    /**
     * Forwards everything unchanged to buildBuyRequestWithExtras, so the two calls produce the
     * same request.
     */
    public static RequestBuyAdd createMeterRequest(List<ExtendedPropertie> extendedProperties, String accountName, String accountNumber, String prepaidTypeLabel, String prepaidTypeValue, String contactName, String contactNumber, Boolean addContact, String amountSelectionLabel, String amountSelectionValue, BigDecimal amount, String currency, BigDecimal accountBalance, String meterNumber, String prepaidSelectionLabel, String prepaidSelectionValue, Boolean existingContact, String contactID, String token, Boolean addContactResult, String minValue, String maxValue, int productId) {
        return buildBuyRequestWithExtras(extendedProperties, accountName, accountNumber, prepaidTypeLabel, prepaidTypeValue, contactName, contactNumber, addContact, amountSelectionLabel, amountSelectionValue, amount, currency, accountBalance, meterNumber, prepaidSelectionLabel, prepaidSelectionValue, existingContact, contactID, token, addContactResult, minValue, maxValue, productId);
    }

    /**
     * The airtime items whose transaction type is the provider's code, in list order.
     */
    public static ArrayList<Airtime> filterAirtime(String providerCode, List<Airtime> items) {
        // A new list is created on every call, so the result is never null and is never the input
        // list itself.
        ArrayList<Airtime> filtered = new ArrayList<>();
        // A null input list gives an empty result instead of throwing.
        if (items != null) {
            for (Airtime item : items) {
                // The match ignores case, so providerCode "abc" keeps items typed "ABC". Items
                // with a null type are skipped. A null providerCode keeps nothing, because
                // equalsIgnoreCase(null) is false.
                if (item.getTransactionType() != null && item.getTransactionType().equalsIgnoreCase(providerCode)) {
                    filtered.add(item);
                }
            }
        }
        // Kept items stay in their original order.
        return filtered;
    }

    /**
     * The bundle items whose transaction type is the provider's code, in list order.
     */
    public static ArrayList<Bundle> filterBundles(String providerCode, List<Bundle> items) {
        // Same rules as filterAirtime: a fresh list, and an empty result for a null input.
        ArrayList<Bundle> filtered = new ArrayList<>();
        if (items != null) {
            for (Bundle item : items) {
                // Matching ignores case and skips items whose transaction type is null. A null
                // providerCode matches nothing.
                if (item.getTransactionType() != null && item.getTransactionType().equalsIgnoreCase(providerCode)) {
                    filtered.add(item);
                }
            }
        }
        return filtered;
    }
}
