package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's buy services: the buy menu (private/BuyMenuOptions) with its network
 * providers, airtime amounts and bundles, the daily buy limit, a purchase of airtime, data, SMS,
 * electricity or water (private/BuyAdd, and private/BuyAddV2 for a purchase bought again from the
 * history), the meter check, and the buy history (its types, the list, the electricity and water
 * token reprint).
 *
 * It keeps each customer's purchases: every purchase debits the account it is paid from
 * (BankState.post) and becomes a row of the customer's buy history, as do the lotto tickets
 * (Lotto) and prepaid vouchers (Vouchers) bought through their own services.
 */
public class Buys {

    /** The buy history's transaction types: id, code, name. */
    static final int AIRTIME = 1, SMS = 2, DATA = 3, ELECTRICITY = 4, WATER = 5, LOTTO = 6, POWERBALL = 7, VOUCHER = 8;
    private static final String[][] TYPES = {{"1", "AIRT", "Airtime"}, {"2", "SMST", "SMS bundles"}, {"3", "DATAT", "Data bundles"},
            {"4", "ELET", "Prepaid electricity"}, {"5", "WATERT", "Prepaid water"}, {"6", "LOTTOT", "Lotto"},
            {"7", "PBALLT", "Powerball"}, {"8", "VOUT", "Vouchers"}};

    /** The network providers: code, name. Airtime from R 5 to R 1 000. */
    private static final String[][] PROVIDERS = {{"VOD", "Vodacom"}, {"MTN", "MTN"}, {"CELLC", "Cell C"}, {"TELKOM", "Telkom"}};
    private static final long AIRTIME_MIN_CENTS = 500, AIRTIME_MAX_CENTS = 100000;
    private static final int[] AIRTIME_AMOUNTS = {5, 10, 30, 50, 100};
    /** Bundles: category, product code, description, rand. */
    private static final String[][] BUNDLES = {{"DATA", "5101", "100MB data", "29"}, {"DATA", "5102", "1GB data", "99"},
            {"SMS", "5201", "50 SMSes", "15"}, {"SMS", "5202", "100 SMSes", "25"}};
    /** What a kWh and a kl cost, in cents, and the VAT rate in percent. */
    private static final long ELECTRICITY_KWH_CENTS = 250, WATER_KL_CENTS = 1800, VAT_PERCENT = 15;

    /** A customer's daily buy limit. */
    static final long DAILY_LIMIT_CENTS = 300000;

    private final BankServer server;
    /** Each customer's purchases, newest last, by customer id: the rows of the buy history. */
    public final Map<String, List<JsonObject>> purchases = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(880000);

    public Buys(BankServer server) {
        this.server = server;
        server.register("private/BuyMenuOptions", this::buyMenuOptions);
        server.register("private/Providers", this::providers);
        server.register("private/AirtimeList", this::airtimeList);
        server.register("private/BundlesList", this::bundlesList);
        server.register("private/BuyLimits", this::buyLimits);
        server.register("private/ValidateContactMeter", this::validateContactMeter);
        server.register("private/BuyAdd", this::buyAdd);
        server.register("private/BuyAddV2", this::buyAddV2);
        server.register("private/BuyHistoryTransactionTypes", this::historyTypes);
        server.register("private/BuyHistoryTransactionList", this::historyList);
        server.register("private/transactions/transactional/accounts/electricity/reprint", this::reprint);
    }

    //region the buy menu
    /** The categories the customer buys from, each with its products (vouchers by subcategory). */
    JsonObject buyMenuOptions(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray categories = new JsonArray();
        categories.add(category("MOB", "Airtime & data", "Airtime, data and SMS bundles for any network",
                product(11, 0, "AIR", "Airtime", AIRTIME_MIN_CENTS, AIRTIME_MAX_CENTS), product(12, 0, "DTA", "Data", 0, 0),
                product(13, 0, "SMS", "SMS bundles", 0, 0)));
        categories.add(category("HOM", "Electricity & water", "Prepaid electricity and water for your meter",
                product(21, 0, "ELE", "Prepaid electricity", 2000, 300000), product(22, 0, "FBE", "Free basic electricity", 0, 0),
                product(23, 0, "WTR", "Prepaid water", 2000, 300000)));
        categories.add(category("LOT", "Lotto & Powerball", "Play the national lottery",
                product(31, Lotto.PROVIDER_ID, "LTO", "Lotto", 0, 0), product(32, Lotto.PROVIDER_ID, "PBA", "Powerball", 0, 0)));
        JsonObject vouchers = category("VOU", "Vouchers", "Gaming and health vouchers", product(41, 0, "VOU", "Vouchers", 0, 0));
        JsonArray subcategories = new JsonArray();
        int id = 1;
        for (String[] group : Vouchers.GROUPS) {
            JsonObject subcategory = new JsonObject();
            subcategory.addProperty("Id", id++);
            subcategory.addProperty("Code", group[0]);
            subcategory.addProperty("Name", group[1]);
            JsonArray products = new JsonArray();
            for (String[] voucher : Vouchers.VOUCHERS) {
                if (voucher[1].equals(group[0])) {
                    JsonObject product = product(Integer.parseInt(voucher[0]), 0, voucher[2], voucher[3], 0, 0);
                    product.addProperty("Fees", BankServer.amount(Vouchers.FEE_CENTS));
                    products.add(product);
                }
            }
            subcategory.add("Products", products);
            subcategories.add(subcategory);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("Subcategories", subcategories);
        vouchers.add("Subcategories", wrapper);
        categories.add(vouchers);
        JsonObject result = new JsonObject();
        result.add("Categories", categories);
        return result;
    }

    private static JsonObject category(String code, String name, String description, JsonObject... products) {
        JsonObject category = new JsonObject();
        category.addProperty("Code", code);
        category.addProperty("Name", name);
        category.addProperty("Description", description);
        category.add("Notes", new JsonArray());
        JsonArray list = new JsonArray();
        for (JsonObject product : products) {
            list.add(product);
        }
        category.add("Products", list);
        return category;
    }

    private static JsonObject product(int id, int providerId, String code, String name, long minCents, long maxCents) {
        JsonObject product = new JsonObject();
        product.addProperty("Id", id);
        product.addProperty("ProviderId", providerId);
        product.addProperty("ProductCode", code);
        product.addProperty("ProductName", name);
        product.addProperty("MinAmount", BankServer.amount(minCents));
        product.addProperty("MaxAmount", BankServer.amount(maxCents));
        product.addProperty("Fees", BankServer.amount(0));
        return product;
    }

    JsonObject providers(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        for (String[] provider : PROVIDERS) {
            JsonObject item = new JsonObject();
            item.addProperty("ParameterType", "ServiceProvider");
            item.addProperty("Code", provider[0]);
            item.addProperty("Description", provider[1]);
            item.addProperty("Narration", provider[1]);
            item.addProperty("AirtimeMinAmount", BankServer.amount(AIRTIME_MIN_CENTS));
            item.addProperty("AirtimeMaxAmount", BankServer.amount(AIRTIME_MAX_CENTS));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The airtime amounts each network sells, under the network's code. */
    JsonObject airtimeList(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        for (String[] provider : PROVIDERS) {
            for (int rand : AIRTIME_AMOUNTS) {
                JsonObject item = new JsonObject();
                item.addProperty("TransactionType", provider[0]);
                item.addProperty("CategoryType", "AIRTIME");
                item.addProperty("Description", "R " + rand + " " + provider[1] + " airtime");
                item.addProperty("Amount", rand);
                item.addProperty("AmountSelectionValue", String.valueOf(rand));
                items.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The data or SMS bundles (CategoryType DATA or SMS) each network sells. */
    JsonObject bundlesList(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String category = String.valueOf(BankServer.string(call.body, "CategoryType"));
        JsonArray bundles = new JsonArray();
        for (String[] provider : PROVIDERS) {
            for (String[] bundle : BUNDLES) {
                if (bundle[0].equalsIgnoreCase(category)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("TransactionType", provider[0]);
                    item.addProperty("CategoryType", bundle[0]);
                    item.addProperty("Description", provider[1] + " " + bundle[2] + " R " + bundle[3]);
                    item.addProperty("Amount", Integer.parseInt(bundle[3]));
                    item.addProperty("ProductCode", bundle[1]);
                    item.addProperty("AmountSelectionValue", bundle[1]);
                    bundles.add(item);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("GetProductCacheBundles", bundles);
        return result;
    }

    /** The daily limit, what the customer's purchases used of it today and what is left. */
    JsonObject buyLimits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        long used = usedToday(customer, AIRTIME, SMS, DATA, ELECTRICITY, WATER);
        JsonObject result = new JsonObject();
        result.addProperty("DailyLimitAmount", BankServer.amount(DAILY_LIMIT_CENTS));
        result.addProperty("DailyUsedAmount", BankServer.amount(used));
        result.addProperty("DailyAvailableAmount", BankServer.amount(Math.max(0, DAILY_LIMIT_CENTS - used)));
        result.addProperty("Currency", "ZAR");
        return result;
    }

    /** A meter number is eleven or more digits; the utility is the municipality's. */
    JsonObject validateContactMeter(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String meter = BankServer.string(call.body, "MeterNumber");
        if (!validMeter(meter)) {
            throw new BankServer.ServiceError("BM00001", "The meter number is not valid.");
        }
        JsonObject validation = new JsonObject();
        validation.addProperty("MeterNumber", meter);
        validation.addProperty("Utility", "City Power");
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.add("ElectricityValidation", validation);
        return result;
    }

    static boolean validMeter(String meter) {
        return meter != null && meter.matches("\\d{11,20}");
    }
    //endregion

    //region buying
    /**
     * A purchase (PrepaidSelectionValue AIR, DTA, SMS, ELE, WTR, FBE): the account pays the amount,
     * within its available balance, the product's range and the daily limit; the purchase joins
     * the buy history. Electricity and water come with a token for the meter.
     */
    JsonObject buyAdd(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        String kind = String.valueOf(BankServer.string(call.body, "PrepaidSelectionValue")).toUpperCase();
        String recipientType = "Existing".equalsIgnoreCase(BankServer.string(call.body, "PrepaidTypeValue")) ? "Existing" : "OnceOff";
        JsonObject purchase;
        try {
            purchase = buy(call, session, kind, BankServer.string(call.body, "AccountNumber"), cents(call.body.get("Amount")),
                    BankServer.string(call.body, "ContactName"), BankServer.string(call.body, "ContactNumber"), recipientType,
                    BankServer.string(call.body, "MeterNumber"), BankServer.string(call.body, "ServiceProviderLabel"),
                    BankServer.string(call.body, "ProductCode"), BankServer.string(call.body, "Token"));
        } catch (BankServer.ServiceError refused) {
            // the app reads a refusal from the answer's message (status 0, an error), as it reads a
            // meter's token; from an error envelope it shows only "Something went wrong"
            JsonObject result = new JsonObject();
            result.add("ResultMessage", resultMessage(0, refused.getMessage(), "Not bought"));
            return result;
        }
        JsonObject result = new JsonObject();
        result.addProperty("Saved", true);
        result.addProperty("UniqueTransactionID", purchase.get("Id").getAsString());
        result.addProperty("Success", "true");
        // a meter's token comes as a message for the customer (status 1, information); the app
        // confirms any other purchase itself
        if (purchase.getAsJsonObject("ElectricityWaterTokens").has("MeterNumber")) {
            result.add("ResultMessage", resultMessage(1, receipt(purchase), "Your token"));
        }
        return result;
    }

    /** The same purchase again (from the buy history): the request carries the earlier row's details. */
    JsonObject buyAddV2(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        Integer productId = call.body.has("ProductId") && !call.body.get("ProductId").isJsonNull() ? call.body.get("ProductId").getAsInt() : null;
        String kind = kindOfProduct(productId);
        if (kind == null) {
            throw new BankServer.ServiceError("BA00009", "This product can't be bought again.");
        }
        JsonObject recipient = first(call.body.getAsJsonArray("ReceipientDetails"));
        JsonObject tokens = call.body.has("ElectricityWaterTokens") && call.body.get("ElectricityWaterTokens").isJsonObject()
                ? call.body.getAsJsonObject("ElectricityWaterTokens") : new JsonObject();
        JsonObject purchase = buy(call, session, kind, BankServer.string(call.body, "AccountReference"), cents(call.body.get("Amount")),
                recipient == null ? null : BankServer.string(recipient, "Name"), recipient == null ? null : BankServer.string(recipient, "Contact"),
                recipient == null ? null : BankServer.string(recipient, "Type"), BankServer.string(tokens, "MeterNumber"),
                BankServer.string(tokens, "Supplier"), BankServer.string(call.body, "ProductOfferId"), null);
        return purchase;
    }

    private JsonObject buy(BankServer.Call call, BankState.Session session, String kind, String accountNumber, long cents, String name,
                           String contact, String recipientType, String meter, String provider, String productCode, String token)
            throws BankServer.ServiceError {
        BankState.Customer customer = session.customer;
        int type;
        String description;
        switch (kind) {
            case "AIR": type = AIRTIME; description = "Airtime"; break;
            case "SMS": type = SMS; description = "SMS bundle"; break;
            case "DTA": type = DATA; description = "Data bundle"; break;
            case "ELE": case "FBE": case "FBELECT": type = ELECTRICITY; description = "Prepaid electricity"; break;
            case "WTR": type = WATER; description = "Prepaid water"; break;
            default: throw new BankServer.ServiceError("BA00001", "This product can't be bought.");
        }
        // a token that comes with the purchase must be the one last issued to this session
        // (private/Token, which Loans serves); the purchase spends it
        if (token != null && !token.isEmpty() && !token.equals(server.loans.tokens.get(session.id))) {
            throw new BankServer.ServiceError("TOK0001", "This transaction has expired. Please start it again.");
        }
        boolean free = kind.startsWith("FBE");
        BankState.Account account = accountNumber == null ? null : BankState.account(customer, accountNumber);
        if (!free && account == null) {
            throw new BankServer.ServiceError("BA00002", "Choose the account to pay from.");
        }
        if (free) {
            cents = 0;
        } else if (cents <= 0) {
            throw new BankServer.ServiceError("BA00003", "Enter an amount.");
        }
        if (type == AIRTIME && (cents < AIRTIME_MIN_CENTS || cents > AIRTIME_MAX_CENTS)) {
            throw new BankServer.ServiceError("BA00004", "Airtime is sold from R " + BankServer.amount(AIRTIME_MIN_CENTS)
                    + " to R " + BankServer.amount(AIRTIME_MAX_CENTS) + ".");
        }
        if ((type == ELECTRICITY || type == WATER) && !validMeter(meter)) {
            throw new BankServer.ServiceError("BM00001", "The meter number is not valid.");
        }
        if ((type == AIRTIME || type == SMS || type == DATA) && (contact == null || !contact.replace(" ", "").matches("\\+?\\d{10,12}"))) {
            throw new BankServer.ServiceError("BA00005", "The cellphone number is not valid.");
        }
        long used = usedToday(customer, AIRTIME, SMS, DATA, ELECTRICITY, WATER);
        if (used + cents > DAILY_LIMIT_CENTS) {
            throw new BankServer.ServiceError("BA00006", "This purchase is over your daily buy limit. You have R "
                    + BankServer.amount(Math.max(0, DAILY_LIMIT_CENTS - used)) + " left today.");
        }
        if (account != null && cents > account.availableCents) {
            throw new BankServer.ServiceError("BA00007", "There is not enough money in the account for this purchase.");
        }

        if (token != null && !token.isEmpty()) {
            server.loans.tokens.remove(session.id);
        }
        String id = String.valueOf(nextId.incrementAndGet());
        JsonObject purchase = row(id, type, account, cents, description);
        purchase.addProperty("ProductId", productIdOf(kind));
        if (productCode != null && productCode.matches("\\d+")) {
            purchase.addProperty("ProductOfferId", Integer.parseInt(productCode));
        }
        purchase.add("RecipientDetails", recipients(name, contact, recipientType));
        JsonObject tokens = new JsonObject();
        tokens.addProperty("Supplier", provider != null ? provider : type == ELECTRICITY ? "City Power" : type == WATER ? "Johannesburg Water" : null);
        if (type == ELECTRICITY || type == WATER) {
            long vat = cents * VAT_PERCENT / (100 + VAT_PERCENT);
            long net = cents - vat;
            String token20 = tokenFor(id, meter);
            tokens.addProperty("Supplier", type == ELECTRICITY ? "City Power" : "Johannesburg Water");
            tokens.addProperty("MeterNumber", meter);
            tokens.addProperty("ReceiptNumber", "R" + id);
            tokens.addProperty("NumberOfUnits", free ? "50.0" : BigDecimal.valueOf(net).divide(BigDecimal.valueOf(type == ELECTRICITY ? ELECTRICITY_KWH_CENTS : WATER_KL_CENTS), 1, RoundingMode.DOWN).toPlainString());
            tokens.addProperty("MeasurementUnit", type == ELECTRICITY ? "kWh" : "kl");
            tokens.addProperty("NetAmount", BankServer.amount(net));
            tokens.addProperty("NetAmountCurrency", "ZAR");
            tokens.addProperty("Vat", BankServer.amount(vat));
            tokens.addProperty("VatCurrency", "ZAR");
            purchase.addProperty("ExternalReferenceNumber", token20);
        }
        purchase.add("ElectricityWaterTokens", tokens);
        if (account != null && cents > 0) {
            server.state.post(account, -cents, "BUY", "BUY" + id, description + (contact != null ? " " + contact : meter != null ? " " + meter : ""));
            call.refreshAccounts = true;
        }
        add(customer, purchase);
        return purchase;
    }

    private static String receipt(JsonObject purchase) {
        JsonObject tokens = purchase.getAsJsonObject("ElectricityWaterTokens");
        JsonObject recipient = first(purchase.getAsJsonArray("RecipientDetails"));
        String text = "R " + BankServer.amount(cents(purchase.get("Amount"))) + " " + purchase.get("PaymentReference").getAsString().toLowerCase();
        if (tokens.has("MeterNumber")) {
            text += " for meter " + tokens.get("MeterNumber").getAsString() + ". Your token is "
                    + purchase.get("ExternalReferenceNumber").getAsString() + " (" + tokens.get("NumberOfUnits").getAsString() + " "
                    + tokens.get("MeasurementUnit").getAsString() + ").";
        } else if (recipient != null && BankServer.string(recipient, "Contact") != null) {
            text += " for " + recipient.get("Contact").getAsString() + ".";
        }
        return text + " Reference " + purchase.get("Id").getAsString() + ".";
    }

    /** A 20-digit token for the meter, made from the purchase and the meter number. */
    private static String tokenFor(String id, String meter) {
        long value = Math.abs((id + ":" + meter).hashCode() * 2654435761L);
        return String.format("%017d%03d", value % 100000000000000000L, Long.parseLong(id) % 1000);
    }
    //endregion

    //region the buy history
    JsonObject historyTypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray types = new JsonArray();
        for (String[] type : TYPES) {
            JsonObject item = new JsonObject();
            item.addProperty("Id", Integer.parseInt(type[0]));
            item.addProperty("Code", type[1]);
            item.addProperty("Name", type[2]);
            item.addProperty("Description", type[2]);
            types.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("TransactionTypes", types);
        return result;
    }

    /**
     * The customer's purchases of one type, newest first, a page at a time; narrowed by the
     * dates (the app may send them either way round), the amounts and the recipient's name.
     */
    JsonObject historyList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        int type = call.body.has("BuyTransactionType") ? call.body.get("BuyTransactionType").getAsInt() : 0;
        String from = day(BankServer.string(call.body, "MinDate"));
        String to = day(BankServer.string(call.body, "MaxDate"));
        if (from != null && to != null && from.compareTo(to) > 0) {
            String swap = from;
            from = to;
            to = swap;
        }
        Long minimum = call.body.has("MinAmount") && !call.body.get("MinAmount").isJsonNull() ? cents(call.body.get("MinAmount")) : null;
        Long maximum = call.body.has("MaxAmount") && !call.body.get("MaxAmount").isJsonNull() ? cents(call.body.get("MaxAmount")) : null;
        String name = BankServer.string(call.body, "ContactName");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = purchases.getOrDefault(customer.customerId, List.of());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject purchase = all.get(i);
            String date = purchase.get("Date").getAsString().substring(0, 10);
            long amount = cents(purchase.get("Amount"));
            if (purchase.get("TransactionTypeId").getAsInt() != type
                    || (from != null && date.compareTo(from) < 0) || (to != null && date.compareTo(to) > 0)
                    || (minimum != null && minimum > 0 && amount < minimum) || (maximum != null && maximum > 0 && amount > maximum)
                    || (name != null && !name.isEmpty() && !recipientNamed(purchase, name))) {
                continue;
            }
            found.add(purchase);
        }
        int size = call.body.has("PageSize") && call.body.get("PageSize").getAsInt() > 0 ? call.body.get("PageSize").getAsInt() : 5;
        boolean fullList = call.body.has("FullList") && call.body.get("FullList").getAsBoolean();
        int page = call.body.has("PageNumber") ? Math.max(1, call.body.get("PageNumber").getAsInt()) : 1;
        JsonArray rows = new JsonArray();
        for (int i = fullList ? 0 : (page - 1) * size; i < found.size() && (fullList || i < page * size); i++) {
            rows.add(found.get(i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("PageSize", size);
        meta.addProperty("TotalItems", found.size());
        meta.addProperty("TotalPages", (found.size() + size - 1) / size);
        JsonObject result = new JsonObject();
        result.add("Meta", meta);
        result.add("ClientGameLotterieList", rows);
        return result;
    }

    private static boolean recipientNamed(JsonObject purchase, String name) {
        for (JsonElement recipient : purchase.getAsJsonArray("RecipientDetails")) {
            String shown = BankServer.string(recipient.getAsJsonObject(), "Name");
            if (shown != null && shown.toLowerCase().contains(name.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** Sends the token of the meter's last purchase again, by SMS to the number given. */
    JsonObject reprint(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String meter = BankServer.string(call.body, "MeterNumber");
        String number = String.valueOf(BankServer.string(call.body, "DialPrefix")) + BankServer.string(call.body, "MobileNumber");
        JsonObject last = null;
        for (JsonObject purchase : purchases.getOrDefault(customer.customerId, List.of())) {
            JsonObject tokens = purchase.getAsJsonObject("ElectricityWaterTokens");
            if (tokens != null && meter != null && meter.equals(BankServer.string(tokens, "MeterNumber"))) {
                last = purchase;
            }
        }
        if (last == null) {
            throw new BankServer.ServiceError("RP00001", "There is no purchase for this meter to reprint.");
        }
        if (!number.matches("\\d{10}")) {
            throw new BankServer.ServiceError("RP00002", "The cellphone number is not valid.");
        }
        last.addProperty("ReprintedTo", number);
        JsonObject token = new JsonObject();
        token.addProperty("Token", last.get("ExternalReferenceNumber").getAsString());
        token.addProperty("Units", last.getAsJsonObject("ElectricityWaterTokens").get("NumberOfUnits").getAsString());
        JsonArray tokens = new JsonArray();
        tokens.add(token);
        JsonObject result = new JsonObject();
        result.add("FBE", new JsonArray());
        result.add("Debits", new JsonArray());
        result.add("Tokens", tokens);
        result.addProperty("Utility", last.getAsJsonObject("ElectricityWaterTokens").get("Supplier").getAsString());
        return result;
    }
    //endregion

    //region the rows
    /** A history row: paid from the account (or nothing, for a free purchase), dated now. */
    JsonObject row(String id, int type, BankState.Account account, long cents, String reference) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", id);
        row.addProperty("TransactionTypeId", type);
        row.addProperty("Amount", cents / 100.0);
        row.addProperty("AmountCurrency", "ZAR");
        row.addProperty("Status", "Successful");
        row.addProperty("Date", BankServer.now());
        row.addProperty("AccountReference", account == null ? null : account.number);
        row.addProperty("AccountName", account == null ? null : account.name);
        row.addProperty("PaymentReference", reference);
        row.addProperty("InternalReferenceNumber", "INT" + id);
        row.addProperty("TransactionFees", 0.0);
        row.add("RecipientDetails", new JsonArray());
        return row;
    }

    void add(BankState.Customer customer, JsonObject purchase) {
        purchases.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(purchase);
    }

    String nextId() {
        return String.valueOf(nextId.incrementAndGet());
    }

    /** What the customer's purchases of these types came to today. */
    long usedToday(BankState.Customer customer, int... types) {
        String today = BankServer.now().substring(0, 10);
        long used = 0;
        for (JsonObject purchase : purchases.getOrDefault(customer.customerId, List.of())) {
            for (int type : types) {
                if (purchase.get("TransactionTypeId").getAsInt() == type && purchase.get("Date").getAsString().startsWith(today)) {
                    used += cents(purchase.get("Amount"));
                }
            }
        }
        return used;
    }

    static JsonArray recipients(String name, String contact, String type) {
        JsonArray recipients = new JsonArray();
        JsonObject recipient = new JsonObject();
        recipient.addProperty("Contact", contact);
        recipient.addProperty("Name", name);
        recipient.addProperty("Type", type);
        recipients.add(recipient);
        return recipients;
    }

    private static int productIdOf(String kind) {
        switch (kind) {
            case "AIR": return 11;
            case "DTA": return 12;
            case "SMS": return 13;
            case "ELE": return 21;
            case "WTR": return 23;
            default: return 22;
        }
    }

    private static String kindOfProduct(Integer productId) {
        if (productId == null) {
            return null;
        }
        switch (productId) {
            case 11: return "AIR";
            case 12: return "DTA";
            case 13: return "SMS";
            case 21: return "ELE";
            case 22: return "FBE";
            case 23: return "WTR";
            default: return null;
        }
    }

    static JsonObject resultMessage(int status, String message, String title) {
        JsonObject resultMessage = new JsonObject();
        resultMessage.addProperty("ResultStatus", status);
        resultMessage.addProperty("Message", message);
        resultMessage.addProperty("Title", title);
        return resultMessage;
    }

    static JsonObject first(JsonArray array) {
        return array == null || array.size() == 0 || !array.get(0).isJsonObject() ? null : array.get(0).getAsJsonObject();
    }

    /** An amount the app sends (a number or its text) in cents; 0 when there is none. */
    static long cents(JsonElement amount) {
        if (amount == null || amount.isJsonNull()) {
            return 0;
        }
        try {
            return new BigDecimal(amount.getAsString().replace(",", ".").replace(" ", "")).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The day (yyyy-MM-dd) a date the app sends starts with, or null. */
    private static String day(String date) {
        return date != null && date.matches("\\d{4}-\\d{2}-\\d{2}.*") ? date.substring(0, 10) : null;
    }
    //endregion
}
