/*
 * Reads product settings stored in a product's extended properties, builds CustomerProduct records
 * from other account and transaction objects, and maps product data to drawable, layout and string
 * resources. Nearly every yes/no check calls findPropertyValue, which walks the property list and,
 * for JSON-typed entries, parses the whole value with a new Gson on each call. The class keeps no
 * state of its own. Only the card image helper and the portfolio check read settings from
 * AppConfigStore, so their results can change as that store changes.
 */
package za.co.melvono.africanbank.Adapters.Products;

import app.util.FormatUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.session.AppConfigStore;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.AcDetails;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.AccountTransactionDto;
import za.co.melvono.africanbank.Objects.CreditCard;
import za.co.melvono.africanbank.Objects.LoanAccount;
import za.co.melvono.africanbank.Objects.BravitiaDetails;
import za.co.melvono.africanbank.Objects.BravitiaExecutiveRelation;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient.ResponseProfileDetailsClientResult;

/**
 * Every member is static and no fields are declared, so callers use the methods without an
 * instance and nothing is cached between calls.
 */
public class ProductHelper extends PublicActivity {

    /**
     * Like most flag checks below, this gets the raw text from findPropertyValue and treats it as
     * true only if Boolean.parseBoolean accepts it. That means "true" in any letter case, so
     * "TRUE" gives true. Any of "yes", "1", an empty value or a missing key gives false.
     */
    public static boolean isAllowMyLimitsFrom(CustomerProduct item) {
        String value = findPropertyValue(item.getExtendedProperties(), "AllowMyLimitsFrom");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Looks only inside JSON-typed entries, in list order, and returns the first value under key
     * that Gson read as a JSON array. For example, {"Banks":["A","B"]} with key "Banks" gives a
     * two-element list. Returns null, not an empty list, when nothing matches or the list is null
     * or empty.
     */
    public static List<String> getJsonListProperty(List<ExtendedPropertie> list, String key) {
        if (list != null && list.size() > 0) {
            for (ExtendedPropertie e : list) {
                // Plain-typed entries are skipped here, even if their default name equals key.
                if (e.getDataType().equalsIgnoreCase("json")) {
                    // Parses into an untyped Map, so nested objects become maps, arrays become
                    // lists and numbers become Double. The cast on the return is unchecked, so
                    // elements are whatever Gson produced.
                    Map<String, Object> map = new Gson().fromJson(e.getValue(), Map.class);
                    Object value = map.get(key);

                    // A scalar or object under key does not end the search; the loop moves on to
                    // the next JSON entry.
                    if (value instanceof List) {
                        return (List<String>) value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reached directly or through isPaymentEligible, which delegates here.
     */
    public static boolean isAllowPayFrom(CustomerProduct item) {
        String value = findPropertyValue(item.getExtendedProperties(), "AllowPayFrom");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isAllowSelvoNor(CustomerProduct item) {
        String value = findPropertyValue(item.getExtendedProperties(), "AllowSelvoNor");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Reached directly or through isTransferEligible, which delegates here.
     */
    public static boolean isAllowTransferFrom(CustomerProduct item) {
        String value = findPropertyValue(item.getExtendedProperties(), "AllowTransferFrom");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Needs the text to be exactly "12", so "012" or " 12" gives false. isCoreAccountType
     * delegates here.
     */
    public static boolean isCoreAccountType12(CustomerProduct item) {
        String value = findPropertyValue(item.getExtendedProperties(), "CoreAccountType");
        return !TextUtils.isEmpty(value) && value.equals("12");
    }

    /**
     * Reads the same AllowPaymentTo key as isPaymentAllowedTo, so the two always return the same
     * answer.
     */
    public static boolean isAllowPaymentTo(CustomerProduct item) {
        String value = findPropertyValue(item.getExtendedProperties(), "AllowPaymentTo");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Picks a Base64 card image from AppConfigStore and decodes it into a Bitmap. The product's
     * CardCategory property decides the image; if it is missing, the product type decides. Returns
     * null when no branch matches or the chosen image string is empty. Base64.decode throws
     * IllegalArgumentException on malformed input. BitmapFactory returns null if the bytes are not
     * an image.
     */
    public static Bitmap getCardBitmap(String cardNumber, String cardType, Integer avatarId, CustomerProduct product) {

        byte[] decodedString = null;
        Bitmap decodedBitmap = null;
        // Whenever CardCategory is non-empty, the type-based fallbacks below are never tried, even
        // if no category branch produces an image.
        if (!TextUtils.isEmpty(findPropertyValue(product.getExtendedProperties(), "CardCategory"))) {
            String cardCategory = findPropertyValue(product.getExtendedProperties(), "CardCategory");
            // Uses substring tests in a fixed order: DebitBlack, DebitBlue, CreditBlack,
            // CreditBlue, CreditSilver, CreditGold. The first matching category with a non-empty
            // configured image wins. A category containing DebitBlack whose image is empty falls
            // through to the later tests rather than stopping.
            if (cardCategory.contains("DebitBlack") && !TextUtils.isEmpty(AppConfigStore.getDebitBlackCardImage()) && (!AppConfigStore.getDebitBlackCardImage().isEmpty())) {
                decodedString = Base64.decode(AppConfigStore.getDebitBlackCardImage(), Base64.DEFAULT);
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } else if (cardCategory.contains("DebitBlue") && !TextUtils.isEmpty(AppConfigStore.getDebitBlueCardImage()) && (!AppConfigStore.getDebitBlueCardImage().isEmpty())) {
                decodedString = Base64.decode(AppConfigStore.getDebitBlueCardImage(), Base64.DEFAULT);
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } else if (cardCategory.contains("CreditBlack") && !TextUtils.isEmpty(AppConfigStore.getCreditBlackCardImage()) && (!AppConfigStore.getCreditBlackCardImage().isEmpty())) {
                decodedString = Base64.decode(AppConfigStore.getCreditBlackCardImage(), Base64.DEFAULT);
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } else if (cardCategory.contains("CreditBlue") && !TextUtils.isEmpty(AppConfigStore.getCreditBlueCardImage()) && (!AppConfigStore.getCreditBlueCardImage().isEmpty())) {
                decodedString = Base64.decode(AppConfigStore.getCreditBlueCardImage(), Base64.DEFAULT);
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } else if (cardCategory.contains("CreditSilver") && !TextUtils.isEmpty(AppConfigStore.getCreditSilverCardImage()) && (!AppConfigStore.getCreditSilverCardImage().isEmpty())) {
                decodedString = Base64.decode(AppConfigStore.getCreditSilverCardImage(), Base64.DEFAULT);
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } else if (cardCategory.contains("CreditGold") && !TextUtils.isEmpty(AppConfigStore.getCreditGoldCardImage()) && (!AppConfigStore.getCreditGoldCardImage().isEmpty())) {
                decodedString = Base64.decode(AppConfigStore.getCreditGoldCardImage(), Base64.DEFAULT);
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            }
        } else if (product.getType() == 2) {
            if (!TextUtils.isEmpty(AppConfigStore.getCreditBlackCardImage())) {
                decodedString = Base64.decode(AppConfigStore.getCreditBlackCardImage(), Base64.DEFAULT);
                decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            }
        } else if (!TextUtils.isEmpty(AppConfigStore.getDebitBlackCardImage())) {
            decodedString = Base64.decode(AppConfigStore.getDebitBlackCardImage(), Base64.DEFAULT);
            decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        }

        return decodedBitmap;
    }

    public static boolean isEligibleToRemoveMember(CustomerProduct item) {
        String value = findPropertyValue(item.getExtendedProperties(), "EligibleToRemoveMember");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Always returns the same drawable; no product data is consulted.
     */
    public static int getIconResource() {
        return R.drawable.ic_pocket_default_icon;
    }

    public static boolean isEligibleToApproveMember(CustomerProduct pocket) {
        String value = ProductHelper.findPropertyValue(pocket.getExtendedProperties(), "EligibleToApproveMember");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Wraps a debit order record as a CustomerProduct so it can use the same screens and helpers
     * as other products. The constructor is positional, so every argument must stay in its slot.
     */
    public static CustomerProduct createProductFromAcDetails(AcDetails acDetails) {
        // The collection day is turned into a string and reformatted with the year-month-day
        // dotted pattern. The same raw value is parsed as an integer further down.
        String effectiveDate = FormatUtils.reformatDate("" + acDetails.getCollectionDay(), FormatUtils.DATE_PATTERN_YMD_DOTS);
        // The installment string fills two adjacent slots, the currency is fixed to "ZAR", and the
        // literal 18 sits in the slot where the other factories put 30 or 12. Integer.parseInt
        // throws NumberFormatException unless the collection day is plain integer text: "15" gives
        // 15, while "" or "15th" throws.
        return new CustomerProduct(
                acDetails.getCreditorName(),
                null,
                null,
                null,
                acDetails.getClientNumber(),
                null,
                acDetails.getDebtorAccountNumber(),
                effectiveDate,
                null,
                "" + acDetails.getInstallment(),
                "" + acDetails.getInstallment(),
                "ZAR",
                null,
                18,
                null,
                null,
                null,
                null,
                null,
                null,
                Integer.valueOf(Integer.parseInt(acDetails.getCollectionDay())),
                null,
                null,
                null
        );
    }

    public static boolean isEligibleToDeclineMember(CustomerProduct member) {
        String value = ProductHelper.findPropertyValue(member.getExtendedProperties(), "EligibleToDeclineMember");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Copies the account reference into two adjacent slots and the current balance into two more,
     * and uses the literal 30. The card's extended properties are passed along, so the flag checks
     * in this class can read them from the resulting product.
     */
    public static CustomerProduct createProductFromCreditCard(CreditCard card) {
        return new CustomerProduct(card.getProductDescription(),
                null,
                null,
                null,
                card.getId(),
                null,
                card.getAccountReference(),
                card.getAccountReference(),
                null,
                card.getCurrentBalance(),
                card.getCurrentBalance(),
                card.getCurrency(),
                null,
                30,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                card.getExtendedProperties(),
                null,
                null
        );
    }

    public static boolean isMainMemberCover(CustomerProduct member) {
        String value = ProductHelper.findPropertyValue(member.getExtendedProperties(), "MainMemberCover");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isAllowChangePayoutFrequency(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "AllowChangePayoutFrequency");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Same slot layout as the credit card factory, but with the literal 12. The balance becomes
     * text through string concatenation, so a balance of 250.5 is passed as "250.5" in both
     * balance slots.
     */
    public static CustomerProduct createProductFromLoanAccount(LoanAccount loanAccount) {
        return new CustomerProduct(loanAccount.getProductName(),
                null,
                null,
                null,
                loanAccount.getId(),
                null,
                loanAccount.getAccountReference(),
                loanAccount.getAccountReference(),
                null,
                "" + loanAccount.getBalance(),
                "" + loanAccount.getBalance(),
                loanAccount.getCurrency(),
                null,
                12,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                loanAccount.getExtendedProperties(),
                null,
                null
        );
    }

    /**
     * Boolean.parseBoolean(null) is false, so skipping the empty check still gives the same answer
     * as isInvestmentRolloverAllowed for every input.
     */
    public static boolean isAllowInvestmentRollover(CustomerProduct product) {
        return Boolean.parseBoolean(ProductHelper.findPropertyValue(product.getExtendedProperties(), "AllowInvestmentRollover"));
    }

    public static boolean isInvestmentRolloverAllowed(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "AllowInvestmentRollover");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Builds a product from a transaction, with a title from FormatUtils. The reformatted
     * transaction date fills both slots that the account factories fill with the account
     * reference. The amount is stringified into two slots, the literal is 18, and the
     * transaction's extended properties are carried over.
     */
    public static CustomerProduct createProductFromTransaction(AccountTransaction transaction) {
        String effectiveDate = FormatUtils.reformatDate(transaction.getTransactionDate(), FormatUtils.DATE_PATTERN_YMD_DOTS);
        return new CustomerProduct(FormatUtils.getTransactionTitle(transaction), null, null, null,
                transaction.getEntryId(),
                null,
                effectiveDate,
                effectiveDate,
                null,
                "" + transaction.getAmount(),
                "" + transaction.getAmount(),
                transaction.getCurrency(),
                null,
                18,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                transaction.getExtendedProperties(),
                null,
                null);
    }

    /**
     * Compares the whole loan type, ignoring case, so "personal loan" matches but "Personal Loan
     * A" does not. Unmatched, empty or null input returns the generic wallet loan icon.
     */
    public static int getLoanTypeIconResId(String loanType) {
        if (!TextUtils.isEmpty(loanType)) {
            if (loanType.equalsIgnoreCase("15% Loan")) {
                return R.drawable.ic_wallet_loan_15_percent;
            } else if (loanType.equalsIgnoreCase("Personal Loan")) {
                return R.drawable.ic_wallet_loan_personal;
            } else if (loanType.equalsIgnoreCase("Consolidation Loan")) {
            }
        }
        return R.drawable.ic_wallet_loan;
    }

    public static boolean isAllowWithdrawal(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "AllowWithdrawal");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isAllowActivateBreak(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "AllowActivateBreak");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isPaymentAllowedTo(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "AllowPaymentTo");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * The Portfolio value must equal "MyPortfolio" ignoring case, so "myportfolio" also qualifies.
     * The minimum is read from AppConfigStore on each call.
     */
    public static boolean isMyPortfolioEligible(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "Portfolio");
        // Parsing happens only for portfolio products, so a null or non-numeric available balance
        // or configured minimum throws for those alone. The balance
        // must be strictly greater than the minimum; for example, 100.00 against a minimum of 100
        // is not eligible.
        boolean balanceEligible = value != null && value.equalsIgnoreCase("MyPortfolio")
                && new BigDecimal(product.getAvaibleBalance()).compareTo(new BigDecimal(AppConfigStore.getPortfolioMinimumBalance())) > 0;
        return !TextUtils.isEmpty(value) && value != null && value.equalsIgnoreCase("MyPortfolio") && balanceEligible;
    }

    /**
     * Reads IsOnHold, a different key from the IsOnHoldFica flag that the primary-account checks
     * use.
     */
    public static boolean isOnHold(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "IsOnHold");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isPrimaryAccount(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "IsPrimaryAccount");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * True only for a primary account that also carries the FICA hold flag; the plain IsOnHold
     * flag plays no part.
     */
    public static boolean isPrimaryAccountOnHold(CustomerProduct product) {
        return isPrimaryAccount(product) && isOnHoldFica(product);
    }

    /**
     * All three conditions must hold. For example, a primary account with no FICA hold and type 18
     * is eligible, while the same account with type 12 is not. The type check runs last, after
     * both property lookups have passed.
     */
    public static boolean isPrimaryAccountEligible(CustomerProduct product) {
        return isPrimaryAccount(product) && !isOnHoldFica(product) && isTypeEighteen(product);
    }

    public static boolean isRootFuneral(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "IsRootFuneral");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Parses the value of the first entry in the list as a JSON array of MobileMenu, whatever that
     * entry's description is. Returns null for a null or empty list.
     */
    public static ArrayList<MobileMenu> parseMobileMenus(List<ExtendedProperty> extendedProperties) {

        ArrayList<MobileMenu> mobileMenus = null;

        if (extendedProperties != null && extendedProperties.size() > 0) {
            // only the first property is parsed
            for (ExtendedProperty extendedPropertie : extendedProperties) {
                TypeToken<ArrayList<MobileMenu>> stock_list_type = new TypeToken<ArrayList<MobileMenu>>() {};
                // Gson returns null when the value string is null, so a non-empty list can still
                // give null.
                mobileMenus = new Gson().fromJson(extendedPropertie.getExtendedPropertyValue(), stock_list_type.getType());
                return mobileMenus;
            }
        }

        return null;
    }

    /**
     * Returns a boxed Boolean, but the expression always produces true or false, never null.
     */
    public static Boolean isMember(CustomerProduct product) {
        String isMember = findPropertyValue(product.getExtendedProperties(), "IsMember");
        return !TextUtils.isEmpty(isMember) && Boolean.parseBoolean(isMember);
    }

    /**
     * Like the transaction factory but for the DTO: the title comes from a truncated reference,
     * and null is passed in the slot where the other factories pass extended properties.
     */
    public static CustomerProduct createProductFromTransactionDto(AccountTransactionDto transactionDto) {
        String effectiveDate = FormatUtils.reformatDate(transactionDto.getTransactionDate(), FormatUtils.DATE_PATTERN_YMD_DOTS);
        return new CustomerProduct(FormatUtils.truncatedReference(transactionDto),
                null,
                null,
                null,
                transactionDto.getEntryId(),
                null,
                effectiveDate,
                effectiveDate,
                null,
                "" + transactionDto.getAmount(),
                "" + transactionDto.getAmount(),
                transactionDto.getCurrency(),
                null,
                18,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
    }

    /**
     * Returns the raw text, or null when no entry supplies BravitiaName.
     */
    public static String getBravitiaName(CustomerProduct product) {
        return findPropertyValue(product.getExtendedProperties(), "BravitiaName");
    }

    public static boolean isViewAccountDetails(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "ViewAccountDetails");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Exact, case-sensitive match on description; the first hit returns true. The list must not be
     * null, because the for-each loop dereferences it.
     */
    public static Boolean hasExtendedProperty(List<ExtendedProperty> listExtendedProperties, String extendedPropertyDescription) {
        for (ExtendedProperty prop : listExtendedProperties) {
            if (prop.getExtendedPropertyDescription().equals(extendedPropertyDescription)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same flag rule as the others; the extra null test changes nothing, since TextUtils.isEmpty
     * already treats null as empty.
     */
    public static boolean isCompany13(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "IsCompany13");
        return value != null && !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Compares the product type to 18 through Integer.equals, so only a type of exactly 18 gives
     * true.
     */
    public static boolean isTypeEighteen(CustomerProduct customerProduct) {
        return customerProduct.getType().equals(18);
    }

    /**
     * Matches the value by prefix, so "M06-SEMI" gives the semi-annual label. Values starting with
     * M01, M06, M12 or M99 map to localised strings. Anything else, including a missing value,
     * shows "-".
     */
    public static String getInterestFrequencyLabel(Context context, CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "InterestFrequency");
        if (!TextUtils.isEmpty(value)) {
            if (value.startsWith("M01")) {
                return context.getString(R.string.monthly_interest);
            } else if (value.startsWith("M06")) {
                return context.getString(R.string.semi_annual_interest);
            } else if (value.startsWith("M12")) {
                return context.getString(R.string.annual_interest);
            } else if (value.startsWith("M99")) {
                return context.getString(R.string.interest_at_maturity);
            }
        }
        return "-";
    }

    public static boolean isOnHoldFica(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "IsOnHoldFica");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Finds the first entry whose description matches, ignoring case, and parses its value as a
     * profile details object. Returns null when the list is null or empty or no description
     * matches.
     */
    public static ResponseProfileDetailsClientResult parseProfileDetailsResult(List<ExtendedProperty> extendedProperties, String extendedPropertyDescription) {

        if (extendedProperties != null && extendedProperties.size() > 0) {
            for (ExtendedProperty extendedPropertie : extendedProperties) {
                if (extendedPropertie.getExtendedPropertyDescription().equalsIgnoreCase(extendedPropertyDescription)) {
                    TypeToken<ResponseProfileDetailsClientResult> stock_list_type = new TypeToken<ResponseProfileDetailsClientResult>() {};
                    return new Gson().fromJson(extendedPropertie.getExtendedPropertyValue(), stock_list_type.getType());
                }
            }
        }

        return null;
    }


    /**
     * The central lookup used by most methods here. It walks the entries in order, and the first
     * hit wins, so an earlier entry hides a later one with the same name. Returns null for a null
     * or empty list or when nothing matches.
     */
    public static String findPropertyValue(List<ExtendedPropertie> extendedProperties, String properyName) {

        if (extendedProperties != null && extendedProperties.size() > 0) {
            for (ExtendedPropertie extendedPropertie : extendedProperties) {
                // For a JSON-typed entry, the name is looked up as a key inside the parsed object,
                // and the entry's own default name is ignored.
                if (extendedPropertie.getDataType().equalsIgnoreCase("json")) {
                    Map<String, Object> map = new Gson().fromJson(extendedPropertie.getValue(), Map.class);
                    Object value = map.get(properyName);
                    // Only scalars are returned, as text. Gson reads untyped numbers as Double, so
                    // {"CoreAccountType":12} comes back as "12.0". Arrays and objects are passed
                    // over, and the loop goes on.
                    if (value instanceof Boolean || value instanceof String || value instanceof Number) {
                        return value.toString();
                    }
                } else if (extendedPropertie.getDefaultName().equals(properyName)) {
                    return extendedPropertie.getValue();
                }
            }
        }
        return null;
    }

    /**
     * For example, name "Savings" and number "1234" give "Savings - 1234". An empty or null name
     * gives just the number.
     */
    public static String getDisplayName(CustomerProduct product) {
        if (TextUtils.isEmpty(product.getName())) {
            return product.getNumber();
        } else {
            return product.getName() + " - " + product.getNumber();
        }
    }


    /**
     * Skips matching entries whose value is null or empty and keeps looking, so a later duplicate
     * with a value is returned. The list must not be null.
     */
    public static String findExtendedPropertyValue(List<ExtendedProperty> list, String description) {
        for (ExtendedProperty e : list) {
            if (e.getExtendedPropertyDescription().equals(description)
                    && e.getExtendedPropertyValue() != null
                    && !e.getExtendedPropertyValue().isEmpty()) {
                return e.getExtendedPropertyValue();
            }
        }
        return null;
    }

    /**
     * Unlike findPropertyValue, this never looks inside JSON values. It compares the default name
     * of every entry, JSON-typed ones included, and returns the first match. The list must not be
     * null.
     */
    public static String findPropertyValueByDefaultName(List<ExtendedPropertie> list, String defaultName) {
        for (ExtendedPropertie e : list) {
            if (e.getDefaultName().equals(defaultName)) {
                return e.getValue();
            }
        }
        return null;
    }

    public static boolean isAccountActive(CustomerProduct customerProduct) {
        String value = findPropertyValue(customerProduct.getExtendedProperties(), "IsAccountActive");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Without a name, returns ProductType alone. With a name, returns "Term - ProductType", e.g.
     * "12 Months - Fixed". Java writes a missing part as "null", giving "null - Fixed".
     */
    public static String getProductTypeLabel(CustomerProduct customerProduct) {
        return TextUtils.isEmpty(customerProduct.getName()) ? findPropertyValue(customerProduct.getExtendedProperties(), "ProductType") : findPropertyValue(customerProduct.getExtendedProperties(), "Term") + " - " + findPropertyValue(customerProduct.getExtendedProperties(), "ProductType");
    }

    public static boolean isAllowBuyFrom(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "AllowBuyFrom");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isManagePocketMembers(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "ManagePocketMembers");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Type 2 gets the rights icon; every other value gets the document icon.
     */
    public static int getIconResIdForType(int type) {
        return type == 2 ? R.drawable.ic_rights_1 : R.drawable.ic_document_1;
    }

    public static boolean isManagePocketUsers(CustomerProduct product) {
        String book = findPropertyValue(product.getExtendedProperties(), "ManagePocketUsers");
        return !TextUtils.isEmpty(book) && Boolean.parseBoolean(book);
    }

    public static boolean isManagePockets(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "ManagePockets");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isViewActiveMembers(CustomerProduct pocket) {
        String value = findPropertyValue(pocket.getExtendedProperties(), "ViewActiveMembers");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Returns the raw ModuleType text or null; callers compare it themselves.
     */
    public static String getModuleType(CustomerProduct pocket) {
        return findPropertyValue(pocket.getExtendedProperties(), "ModuleType");
    }

    public static boolean isViewInvitedMembers(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "ViewInvitedMembers");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isViewMembersRequests(CustomerProduct pocket) {
        String value = findPropertyValue(pocket.getExtendedProperties(), "ViewMembersRequests");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * Matching ignores case. TypeB and TypeC share one icon pair, as do TypeD and TypeE. TypeF and
     * TypeG each have their own. Empty, null or unlisted types fall back to the money icon when
     * large and the sassa icon when small.
     */
    public static int getTypeIconResId(String productType, boolean largeIcon) {
        if (!TextUtils.isEmpty(productType)) {
            if (productType.equalsIgnoreCase("TypeB") || productType.equalsIgnoreCase("TypeC")) {
                return largeIcon ? R.drawable.ic_sassa_avb : R.drawable.ic_sassa_avb_small;
            } else if (productType.equalsIgnoreCase("TypeF")) {
                return largeIcon ? R.drawable.ic_sassa_aw : R.drawable.ic_sassa_aw_small;
            } else if (productType.equalsIgnoreCase("TypeD") || productType.equalsIgnoreCase("TypeE")) {
                return largeIcon ? R.drawable.ic_sassa_cda : R.drawable.ic_sassa_cda_small;
            } else if (productType.equalsIgnoreCase("TypeG")) {
                return largeIcon ? R.drawable.ic_cda : R.drawable.ic_sassa_cda_gappie;
            } else {
                return largeIcon ? R.drawable.ic_money : R.drawable.ic_sassa;
            }
        }
        return largeIcon ? R.drawable.ic_money : R.drawable.ic_sassa;
    }

    public static String getPolicyId(CustomerProduct product) {
        return findPropertyValue(product.getExtendedProperties(), "PolicyId");
    }

    /**
     * Uses case-sensitive substring tests in order, so "Fixed Deposit Access" gets the fixed
     * deposit icon because that test comes first. Empty, null or unmatched text returns the dollar
     * sign icon.
     */
    public static int getAccountTypeIconResId(String typeDescription) {
        if (!TextUtils.isEmpty(typeDescription)) {
            if (typeDescription.contains("Fixed Deposit")) {
                return R.drawable.ic_fixed_deposit;
            } else if (typeDescription.contains("Access")) {
                return R.drawable.ic_transactional_account;
            } else if (typeDescription.contains("Notice Deposit")) {
                return R.drawable.ic_savings;
            } else if (typeDescription.contains("Tax Free")) {
            }
        }
        return R.drawable.ic_dollar_sign;
    }

    public static String getRelatedPrimaryAccount(CustomerProduct product) {
        return findPropertyValue(product.getExtendedProperties(), "RelatedPrimaryAccount");
    }

    public static String getProductCode(CustomerProduct product) {
        return findPropertyValue(product.getExtendedProperties(), "ProductCode");
    }

    /**
     * Returns a layout resource for a list row, not a string. Types 2 and 3 share the
     * select-account row, 12 and 20 have their own rows, and every other type uses the default
     * product row.
     */
    public static int getTypeLabelResId(int type) {
        switch (type) {
            case 2:
            case 3:
                return R.layout.list_item_select_account;
            case 12:
                return R.layout.product_list_item_simple;
            case 20:
                return R.layout.product_list_item_funeral;
            default:
                return R.layout.list_item_product;
        }
    }

    /**
     * Parses the first json-typed property as bravitia details, whatever that property contains.
     * Plain-typed properties are skipped. Returns null when the product has no json-typed
     * property.
     */
    public static BravitiaDetails parseBravitiaDetails(CustomerProduct product) {

        // The loop returns on the first JSON-typed entry, so a product with several JSON entries
        // only ever has its first one parsed.
        if (product.getExtendedProperties() != null && product.getExtendedProperties().size() > 0) {
            for (ExtendedPropertie extendedPropertie : product.getExtendedProperties()) {
                if (extendedPropertie.getDataType().equalsIgnoreCase("json")) {
                    TypeToken<BravitiaDetails> stock_list_type = new TypeToken<BravitiaDetails>() {};
                    return new Gson().fromJson(extendedPropertie.getValue(), stock_list_type.getType());
                }
            }
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when there are no bravitia details, so callers must
     * check for null.
     */
    public static ArrayList<BravitiaExecutiveRelation> getBravitiaRelations(CustomerProduct pocket) {
        // Parses the JSON again on every call; nothing is kept from earlier calls.
        BravitiaDetails details = parseBravitiaDetails(pocket);

        if (details != null) {
            return details.getRelations();
        }

        return null;
    }

    /**
     * The Boolean is unboxed, so it must not be null. true gives the tick icon and false the
     * cross.
     */
    public static int getBooleanIconResId(Boolean value) {
        return value ? R.drawable.ic_admin_tick : R.drawable.ic_admin_x;
    }

    public static boolean isEligibleToInviteMember(CustomerProduct pocket) {
        String value = ProductHelper.findPropertyValue(pocket.getExtendedProperties(), "EligibleToInviteMember");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    // The screens ask the same questions under these names.

    public static boolean isBuyEligible(CustomerProduct product) {
        // Each alias below only delegates, so changing a target method changes its alias too.
        return isAllowBuyFrom(product);
    }

    public static boolean isPaymentEligible(CustomerProduct product) {
        return isAllowPayFrom(product);
    }

    public static boolean isTransferEligible(CustomerProduct product) {
        return isAllowTransferFrom(product);
    }

    public static boolean isActive(CustomerProduct product) {
        return isAccountActive(product);
    }

    /**
     * Identical to isPrimaryAccount; the FICA hold and type are not checked here.
     */
    public static boolean isMyWorldAccount(CustomerProduct product) {
        return isPrimaryAccount(product);
    }

    public static boolean isCoreAccountType(CustomerProduct product) {
        return isCoreAccountType12(product);
    }

    /**
     * Same lookup as findPropertyValue, including its JSON key search and first-hit rule.
     */
    public static String getExtendedProperty(List<ExtendedPropertie> list, String name) {
        return findPropertyValue(list, name);
    }

    public static CustomerProduct createProductFromCardAccount(CreditCard card) {
        return createProductFromCreditCard(card);
    }

    /**
     * Uses the account type substring mapping, so "Notice Deposit 32 Day" gives the savings icon.
     */
    public static int getInvestmentIconResId(String name) {
        return getAccountTypeIconResId(name);
    }

    // Flags read from the product's extended properties like the ones above: "AllowX" for
    // isAllowX, "IsX" for isX.

    public static boolean isAllowMileLin(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "AllowMileLin");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isAllowBuyInvestment(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "AllowBuyInvestment");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isAllowRolloverFrom(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "AllowRolloverFrom");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isAllowServiceRequest(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "AllowServiceRequest");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    /**
     * IsClosed and IsHidden are read independently; a product may carry either, both or neither,
     * and a missing key counts as false.
     */
    public static boolean isClosed(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "IsClosed");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }

    public static boolean isHidden(CustomerProduct product) {
        String value = findPropertyValue(product.getExtendedProperties(), "IsHidden");
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value);
    }
}
