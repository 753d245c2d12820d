package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's prepaid voucher services: the vouchers on sale and their offers
 * (private/VoucherNamesList, private/VoucherOffers), the daily limit that vouchers and lottery
 * tickets share (private/VoucherClientLimits), a voucher ordered (private/VoucherBuyAgainCreate),
 * authorised through private/MoneySendDebitAccounts (MoneySend hands a voucher debit, transaction
 * type 4, on to debit here) and bought (private/VoucherBuy), and a bought voucher sent again
 * (private/VoucherResend).
 *
 * It keeps the vouchers ordered, by their internal reference: a bought voucher debits the account
 * (the amount and the fee), gets its PIN and joins the buy history (Buys) under Vouchers.
 */
public class Vouchers {

    /** The voucher groups (subcategories of the buy menu's VOU category): code, name. */
    static final String[][] GROUPS = {{"GME", "Gaming"}, {"HLT", "Health"}};
    /** The vouchers: product id, group, code, name. */
    static final String[][] VOUCHERS = {{"41", "GME", "PSN", "PlayStation Store"}, {"42", "GME", "STM", "Steam"},
            {"43", "HLT", "PHM", "Pharmacy"}};
    /** Each voucher's offers: product id, offer id, code, description, min rand, max rand, variable. */
    private static final String[][] OFFERS = {{"41", "4101", "PSN100", "PlayStation Store R 100", "100", "100", "0"},
            {"41", "4102", "PSN250", "PlayStation Store R 250", "250", "250", "0"},
            {"42", "4201", "STMVAR", "Steam, any amount", "50", "1000", "1"},
            {"43", "4301", "PHMVAR", "Pharmacy, any amount", "20", "2000", "1"}};
    /** The fee a voucher carries. */
    static final long FEE_CENTS = 250;
    /** The transaction id of a voucher bought, as the app's buy favourites list it. */
    static final int VOUCHER_TRANSACTION = 2000106;
    /** The daily limit that vouchers and lottery tickets share, and a voucher's most. */
    static final long DAILY_LIMIT_CENTS = 200000, MAXIMUM_CENTS = 150000, MINIMUM_CENTS = 1000;

    /** A voucher ordered: then authorised (the simulated debit), then bought. */
    public static class Voucher {
        public final String internalReference;
        public final BankState.Customer customer;
        public final String accountNumber;
        public final long cents;
        public final int productId;
        public final int offerId;
        public final JsonArray recipients;
        public boolean authorised;
        public JsonObject bought;

        Voucher(String internalReference, BankState.Customer customer, String accountNumber, long cents, int productId, int offerId, JsonArray recipients) {
            this.internalReference = internalReference;
            this.customer = customer;
            this.accountNumber = accountNumber;
            this.cents = cents;
            this.productId = productId;
            this.offerId = offerId;
            this.recipients = recipients;
        }
    }

    private final BankServer server;
    private final Buys buys;
    private final SecureRandom random = new SecureRandom();
    /** The vouchers ordered, by internal reference. */
    public final Map<String, Voucher> vouchers = new ConcurrentHashMap<>();

    public Vouchers(BankServer server, Buys buys) {
        this.server = server;
        this.buys = buys;
        server.register("private/VoucherNamesList", this::names);
        server.register("private/VoucherOffers", this::offers);
        server.register("private/VoucherClientLimits", this::limits);
        server.register("private/VoucherBuyAgainCreate", this::create);
        server.register("private/VoucherBuy", this::buy);
        server.register("private/VoucherResend", this::resend);
    }

    JsonObject names(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray names = new JsonArray();
        for (String[] voucher : VOUCHERS) {
            JsonObject item = new JsonObject();
            item.addProperty("Key", voucher[2]);
            item.addProperty("Value", voucher[3]);
            JsonObject name = new JsonObject();
            name.addProperty("ProductId", Integer.parseInt(voucher[0]));
            name.add("Item", item);
            names.add(name);
        }
        JsonObject result = new JsonObject();
        result.add("VoucherNames", names);
        return result;
    }

    /** The offers of the voucher (VoucherId, its product id): a fixed amount or a range. */
    JsonObject offers(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String product = BankServer.string(call.body, "VoucherId");
        JsonArray offers = new JsonArray();
        for (String[] offer : OFFERS) {
            if (offer[0].equals(product)) {
                offers.add(offer(offer));
            }
        }
        if (offers.size() == 0) {
            throw new BankServer.ServiceError("VO00001", "This voucher is not on sale.");
        }
        JsonObject result = new JsonObject();
        result.add("Offers", offers);
        return result;
    }

    private static JsonObject offer(String[] offer) {
        JsonObject item = new JsonObject();
        item.addProperty("Id", Integer.parseInt(offer[1]));
        item.addProperty("ProductId", Integer.parseInt(offer[0]));
        item.addProperty("Code", offer[2]);
        item.addProperty("Description", offer[3]);
        item.addProperty("MinAmount", Integer.parseInt(offer[4]));
        item.addProperty("MaxAmount", Integer.parseInt(offer[5]));
        item.addProperty("AmountCurrency", "ZAR");
        item.addProperty("VariableAmountIndicator", offer[6]);
        item.addProperty("DisplayIndicator", "1");
        return item;
    }

    private static String[] findOffer(int offerId) {
        for (String[] offer : OFFERS) {
            if (Integer.parseInt(offer[1]) == offerId) {
                return offer;
            }
        }
        return null;
    }

    /** The daily limit, what today's vouchers and lottery tickets used of it and what is left. */
    JsonObject limits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        long used = buys.usedToday(customer, Buys.LOTTO, Buys.POWERBALL, Buys.VOUCHER);
        JsonObject result = new JsonObject();
        result.addProperty("DailyLimitAmount", DAILY_LIMIT_CENTS / 100.0);
        result.addProperty("DailyUsedAmount", used / 100.0);
        result.addProperty("DailyAvailableAmount", Math.max(0, DAILY_LIMIT_CENTS - used) / 100.0);
        result.addProperty("MaximumLimitAmount", MAXIMUM_CENTS / 100.0);
        result.addProperty("MinimumLimitAmount", MINIMUM_CENTS / 100.0);
        result.addProperty("Currency", "ZAR");
        result.addProperty("Type", "VOUCHER");
        return result;
    }

    /**
     * Orders a voucher of an offer (ProductOfferId) for the amount, paid from the account
     * (AccountReference) for the recipients; it is bought once authorised.
     */
    JsonObject create(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        int offerId = call.body.has("ProductOfferId") && !call.body.get("ProductOfferId").isJsonNull() ? call.body.get("ProductOfferId").getAsInt() : 0;
        String[] offer = findOffer(offerId);
        if (offer == null) {
            throw new BankServer.ServiceError("VO00001", "This voucher is not on sale.");
        }
        String accountNumber = BankServer.string(call.body, "AccountReference");
        BankState.Account account = accountNumber == null ? null : BankState.account(customer, accountNumber);
        if (account == null) {
            throw new BankServer.ServiceError("VO00002", "Choose the account to pay from.");
        }
        long cents = Buys.cents(call.body.get("Amount"));
        long min = Long.parseLong(offer[4]) * 100, max = Long.parseLong(offer[5]) * 100;
        if (cents < min || cents > max) {
            throw new BankServer.ServiceError("VO00003", min == max ? "This voucher is R " + BankServer.amount(min) + "."
                    : "Choose an amount from R " + BankServer.amount(min) + " to R " + BankServer.amount(max) + ".");
        }
        JsonArray recipients = call.body.has("ReceipientDetails") && call.body.get("ReceipientDetails").isJsonArray()
                ? call.body.getAsJsonArray("ReceipientDetails") : new JsonArray();
        JsonObject recipient = Buys.first(recipients);
        if (recipient == null || BankServer.string(recipient, "Contact") == null) {
            throw new BankServer.ServiceError("VO00004", "Give the cellphone number the voucher is sent to.");
        }
        Voucher voucher = new Voucher("VOU" + buys.nextId(), customer, account.number, cents, Integer.parseInt(offer[0]), offerId, recipients);
        vouchers.put(voucher.internalReference, voucher);
        JsonObject result = new JsonObject();
        result.addProperty("AccountReference", account.number);
        result.addProperty("Amount", cents / 100.0);
        result.addProperty("InternalReferenceNumber", voucher.internalReference);
        result.addProperty("ProductId", voucher.productId);
        result.addProperty("ProductOfferId", offerId);
        result.add("ReceipientDetails", recipients);
        result.addProperty("TransactionFees", BankServer.amount(FEE_CENTS));
        result.addProperty("TransactionTypeId", Buys.VOUCHER);
        return result;
    }

    /** The voucher's payment (MoneySendDebitAccounts, CreditAccount the voucher), simulated: it authorises the voucher. */
    JsonObject debit(BankServer.Call call, BankState.Session session, boolean simulation) throws BankServer.ServiceError {
        JsonObject credit = call.body.has("CreditAccount") && call.body.get("CreditAccount").isJsonObject() ? call.body.getAsJsonObject("CreditAccount") : new JsonObject();
        Voucher voucher = ordered(session, BankServer.string(credit, "AccountReference"));
        if (Buys.cents(call.body.get("Amount")) != voucher.cents) {
            throw new BankServer.ServiceError("VO00005", "The amount is not the voucher's.");
        }
        check(session.customer, voucher);
        if (!simulation) {
            throw new BankServer.ServiceError("VO00006", "A voucher is bought once it is authorised.");
        }
        voucher.authorised = true;
        JsonObject result = new JsonObject();
        result.addProperty("ActionType", MoneySend.AUTHORISE);
        result.addProperty("Success", true);
        return result;
    }

    /** Buys an authorised voucher (VoucherId, its internal reference): the account pays, the voucher gets its PIN. */
    JsonObject buy(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        Voucher voucher = ordered(session, BankServer.string(call.body, "VoucherId"));
        if (!voucher.authorised) {
            throw new BankServer.ServiceError("VO00007", "The voucher has not been authorised.");
        }
        check(session.customer, voucher);
        BankState.Account account = BankState.account(session.customer, voucher.accountNumber);
        String name = null;
        for (String[] item : VOUCHERS) {
            if (Integer.parseInt(item[0]) == voucher.productId) {
                name = item[3];
            }
        }
        String pin = String.format("%016d", Math.abs(random.nextLong()) % 10000000000000000L);
        server.state.post(account, -(voucher.cents + FEE_CENTS), "VOUCHER", voucher.internalReference, name + " voucher");
        call.refreshAccounts = true;

        JsonObject row = buys.row(voucher.internalReference.substring(3), Buys.VOUCHER, account, voucher.cents, name);
        row.addProperty("InternalReferenceNumber", voucher.internalReference);
        row.addProperty("ExternalReferenceNumber", pin);
        row.addProperty("ProductId", voucher.productId);
        row.addProperty("ProductOfferId", voucher.offerId);
        row.addProperty("TransactionFees", FEE_CENTS / 100.0);
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 1);
        row.addProperty("ExpiryDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(expiry.getTime()));
        row.add("RecipientDetails", voucher.recipients);
        row.addProperty("ResendCount", 0);
        buys.add(session.customer, row);
        voucher.bought = row;

        String contact = BankServer.string(Buys.first(voucher.recipients), "Contact");
        // kept as an operation (a voucher's transaction id, 2000106), whose id a favourite is saved from
        Map<Integer, String> values = new LinkedHashMap<>();
        values.put(2, account.number);
        values.put(5005, BankServer.string(Buys.first(voucher.recipients), "Name"));
        values.put(5008, contact);
        values.put(5015, BankServer.amount(voucher.cents));
        call.operationId = server.favourites.record(session.customer, VOUCHER_TRANSACTION, name + " voucher", values);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("UniqueTransactionID", voucher.internalReference);
        result.add("ResultMessage", Buys.resultMessage(1, "Your " + name + " voucher of R " + BankServer.amount(voucher.cents)
                + " was sent to " + contact + ".", "Voucher bought"));
        return result;
    }

    /** Sends a bought voucher (the history row's Id) to its recipients again. */
    JsonObject resend(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String id = BankServer.string(call.body, "Id");
        for (JsonObject row : buys.purchases.getOrDefault(customer.customerId, java.util.List.of())) {
            if (row.get("TransactionTypeId").getAsInt() == Buys.VOUCHER && row.get("Id").getAsString().equals(id)) {
                row.addProperty("ResendCount", row.get("ResendCount").getAsInt() + 1);
                JsonObject message = new JsonObject();
                message.addProperty("ResultStatus", 0);
                message.addProperty("Message", "Your voucher was sent again to "
                        + BankServer.string(Buys.first(row.getAsJsonArray("RecipientDetails")), "Contact") + ".");
                JsonObject result = new JsonObject();
                result.addProperty("Success", true);
                result.add("ResultMessage", message);
                return result;
            }
        }
        throw new BankServer.ServiceError("VO00008", "This voucher can't be found.");
    }

    private Voucher ordered(BankState.Session session, String reference) throws BankServer.ServiceError {
        Voucher voucher = reference == null ? null : vouchers.get(reference);
        if (voucher == null || voucher.customer != session.customer || voucher.bought != null) {
            throw new BankServer.ServiceError("VO00009", "This voucher order can't be found. Please start again.");
        }
        return voucher;
    }

    private void check(BankState.Customer customer, Voucher voucher) throws BankServer.ServiceError {
        long left = DAILY_LIMIT_CENTS - buys.usedToday(customer, Buys.LOTTO, Buys.POWERBALL, Buys.VOUCHER);
        if (voucher.cents > left || voucher.cents > MAXIMUM_CENTS) {
            throw new BankServer.ServiceError("VO00010", "This voucher is over your daily limit.");
        }
        BankState.Account account = BankState.account(customer, voucher.accountNumber);
        if (account == null || voucher.cents + FEE_CENTS > account.availableCents) {
            throw new BankServer.ServiceError("VO00011", "There is not enough money in the account for this voucher.");
        }
    }
}
