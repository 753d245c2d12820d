package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's cash services. Money send: a cash voucher that the recipient draws at a
 * retailer (private/MoneySendCreateVoucher, authorised through private/MoneySendDebitAccounts and
 * paid by private/MoneySendCreateOperation), the customer's vouchers (private/MoneySendList),
 * cancelled (private/MoneySendCancel, the money comes back) or sent again
 * (private/MoneySendResend), the limits and the retailers (private/MoneySendGetLimits,
 * private/VoucherRetailers). private/MoneySendDebitAccounts also pays lottery tickets (Lotto) and
 * prepaid vouchers (Vouchers): without a token it issues one, with one it hands the payment to
 * the service it is for; with the ITSAPP-ISSIMULATION header it only authorises it. A SelvoNor
 * payment (transaction type 6) goes to InstantPayments at once. The
 * cash-deposit reference a customer gives at a retailer's till to pay into an account
 * (private/GenerateCashDepositReference, sent to the customer by private/SendCashDepositReference)
 * and the retailers that take it (private/RetailersList).
 *
 * It keeps each customer's money-send vouchers, the tokens issued to each session, one deposit
 * reference per account (issued on the first call and the same after) and the references each
 * customer has had sent.
 */
public class MoneySend {

    /** The action type of a payment that the customer must authorise. */
    static final int AUTHORISE = 1;
    /** A money-send voucher's least and most, and the daily limit. */
    static final long MINIMUM_CENTS = 1000, MAXIMUM_CENTS = 300000, DAILY_LIMIT_CENTS = 500000;

    /** A money-send voucher: pending, then authorised, then Active until it is cancelled. */
    public static class Voucher {
        public final String id;
        public final BankState.Customer customer;
        public final String accountNumber;
        public final long cents;
        public final String contact;
        public final String created;
        public final String expires;
        public String status = "Pending";
        public boolean authorised;
        public int sent;

        Voucher(String id, BankState.Customer customer, String accountNumber, long cents, String contact, String created, String expires) {
            this.id = id;
            this.customer = customer;
            this.accountNumber = accountNumber;
            this.cents = cents;
            this.contact = contact;
            this.created = created;
            this.expires = expires;
        }
    }

    /** The retailers where cash is deposited: Value1 the name, Value2 "Yes" for a till deposit. */
    private static final String[][] RETAILERS = {
            {"Shoprite", "Yes", "1"}, {"Checkers", "Yes", "2"}, {"Pick n Pay", "Yes", "3"}, {"PEP", "No", "4"}};

    private final BankServer server;
    private final Lotto lotto;
    private final Vouchers vouchers;
    private final InstantPayments instantPayments;
    /** The money-send vouchers, by voucher id, in the order made. */
    public final Map<String, Voucher> moneySendVouchers = new ConcurrentHashMap<>();
    /** The tokens issued and not yet spent, with the session each was issued to. */
    private final Map<String, BankState.Session> tokens = new ConcurrentHashMap<>();
    private final AtomicLong nextVoucher = new AtomicLong(4400100200L);
    /** The cash-deposit reference of each account, by account number. */
    public final Map<String, String> depositReferences = new ConcurrentHashMap<>();
    /** The references each customer had sent, by customer id. */
    public final Map<String, JsonArray> sentReferences = new ConcurrentHashMap<>();

    public MoneySend(BankServer server, Lotto lotto, Vouchers vouchers, InstantPayments instantPayments) {
        this.server = server;
        this.lotto = lotto;
        this.vouchers = vouchers;
        this.instantPayments = instantPayments;
        server.register("private/MoneySendGetLimits", this::limits);
        server.register("private/VoucherRetailers", this::voucherRetailers);
        server.register("private/MoneySendCreateVoucher", this::createVoucher);
        server.register("private/MoneySendDebitAccounts", this::debitAccounts);
        server.register("private/MoneySendCreateOperation", this::createOperation);
        server.register("private/MoneySendList", this::list);
        server.register("private/MoneySendCancel", this::cancel);
        server.register("private/MoneySendResend", this::resend);
        server.register("private/GenerateCashDepositReference", this::generateCashDepositReference);
        server.register("private/SendCashDepositReference", this::sendCashDepositReference);
        server.register("private/RetailersList", this::retailersList);
    }

    //region money send
    /** The limits of a money-send voucher, and what today's vouchers used of the daily one. */
    JsonObject limits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        long used = usedToday(customer);
        JsonObject result = new JsonObject();
        result.addProperty("DailyLimitAmount", DAILY_LIMIT_CENTS / 100);
        result.addProperty("DailyUsedAmount", used / 100);
        result.addProperty("DailyAvailableAmount", Math.max(0, DAILY_LIMIT_CENTS - used) / 100);
        result.addProperty("MaximumLimitAmount", MAXIMUM_CENTS / 100);
        result.addProperty("MinimumLimitAmount", MINIMUM_CENTS / 100);
        result.addProperty("Currency", "ZAR");
        result.addProperty("Type", "MONEYSEND");
        return result;
    }

    /** Where a money-send voucher is drawn: the retailers that pay cash out. */
    JsonObject voucherRetailers(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray retailers = new JsonArray();
        for (String[] retailer : RETAILERS) {
            JsonObject item = new JsonObject();
            item.addProperty("Code", retailer[0].toUpperCase().replace(" ", ""));
            item.addProperty("Name", retailer[0]);
            item.addProperty("Type", "CASHOUT");
            retailers.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("RetailersList", retailers);
        return result;
    }

    /** A voucher for the amount to the cellphone number, paid from the account once authorised. */
    JsonObject createVoucher(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject request = call.body.has("Voucher") && call.body.get("Voucher").isJsonObject() ? call.body.getAsJsonObject("Voucher") : new JsonObject();
        String accountNumber = BankServer.string(request, "AccountReference");
        BankState.Account account = accountNumber == null ? null : BankState.account(customer, accountNumber);
        if (account == null) {
            throw new BankServer.ServiceError("MS00001", "Choose the account to send from.");
        }
        JsonObject notification = request.has("NotificationDetails") && request.get("NotificationDetails").isJsonObject()
                ? request.getAsJsonObject("NotificationDetails") : new JsonObject();
        String contact = BankServer.string(notification, "Contact");
        if (contact == null || !contact.replace(" ", "").matches("\\d{10}")) {
            throw new BankServer.ServiceError("MS00002", "The cellphone number is not valid.");
        }
        long cents = Buys.cents(request.get("Amount"));
        check(customer, account, cents);
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, 30);
        Voucher voucher = new Voucher(String.valueOf(nextVoucher.incrementAndGet()), customer, account.number, cents, contact.replace(" ", ""),
                BankServer.now(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(expiry.getTime()));
        moneySendVouchers.put(voucher.id, voucher);
        JsonObject result = new JsonObject();
        result.add("Voucher", voucher(voucher));
        return result;
    }

    /**
     * A payment's token (no Token), or the payment itself (a Token issued to the session, spent
     * here): a lottery ticket (TransactionType 1 or 2), a prepaid voucher (4) or a money-send
     * voucher (VoucherId). With the simulation header it only authorises the payment.
     */
    JsonObject debitAccounts(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        String type = BankServer.string(call.body, "TransactionType");
        if ("6".equals(type)) {
            // a SelvoNor payment goes at once, without a token
            return instantPayments.pay(call, session);
        }
        String token = BankServer.string(call.body, "Token");
        if (token == null || token.isEmpty()) {
            String issued = session.id + ":" + UUID.randomUUID();
            tokens.put(issued, session);
            JsonObject result = new JsonObject();
            result.addProperty("Token", issued);
            return result;
        }
        if (tokens.remove(token) != session) {
            throw new BankServer.ServiceError("TOK0001", "This transaction has expired. Please start it again.");
        }
        boolean simulation = "true".equalsIgnoreCase(call.header("ITSAPP-ISSIMULATION"));
        if ("1".equals(type) || "2".equals(type)) {
            return lotto.debit(call, session, simulation);
        }
        if ("4".equals(type)) {
            return vouchers.debit(call, session, simulation);
        }
        Voucher voucher = pending(session, BankServer.string(call.body, "VoucherId"));
        if (Buys.cents(call.body.get("Amount")) != voucher.cents) {
            throw new BankServer.ServiceError("MS00003", "The amount is not the voucher's.");
        }
        check(session.customer, BankState.account(session.customer, voucher.accountNumber), voucher.cents);
        if (!simulation) {
            throw new BankServer.ServiceError("MS00004", "A voucher is sent once it is authorised.");
        }
        voucher.authorised = true;
        JsonObject result = new JsonObject();
        result.addProperty("ActionType", AUTHORISE);
        result.addProperty("Success", true);
        result.add("ResultMessage", Buys.resultMessage(0, "R " + BankServer.amount(voucher.cents) + " sent to " + voucher.contact
                + ". The voucher number and PIN go to that cellphone by SMS.", "Money sent"));
        return result;
    }

    /** Pays an authorised voucher (VoucherId): the account is debited and the voucher becomes Active. */
    JsonObject createOperation(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        Voucher voucher = pending(session, BankServer.string(call.body, "VoucherId"));
        if (!voucher.authorised) {
            throw new BankServer.ServiceError("MS00005", "The voucher has not been authorised.");
        }
        BankState.Account account = BankState.account(session.customer, voucher.accountNumber);
        check(session.customer, account, voucher.cents);
        server.state.post(account, -voucher.cents, "MONEYSEND", voucher.id, "Money send to " + voucher.contact);
        call.refreshAccounts = true;
        voucher.status = "Active";
        voucher.sent = 1;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("UniqueTransactionID", voucher.id);
        result.add("ResultMessage", Buys.resultMessage(0, "R " + BankServer.amount(voucher.cents) + " sent to " + voucher.contact + ".", "Money sent"));
        return result;
    }

    /** The customer's vouchers sent (not the pending ones), newest first, a page at a time. */
    JsonObject list(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<Voucher> sent = new ArrayList<>();
        for (Voucher voucher : moneySendVouchers.values()) {
            if (voucher.customer == customer && !"Pending".equals(voucher.status)) {
                sent.add(voucher);
            }
        }
        sent.sort((a, b) -> b.id.compareTo(a.id));
        int size = call.body.has("PageSize") && call.body.get("PageSize").getAsInt() > 0 ? call.body.get("PageSize").getAsInt() : 5;
        int page = call.body.has("PageNumber") ? Math.max(1, call.body.get("PageNumber").getAsInt()) : 1;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < sent.size() && i < page * size; i++) {
            rows.add(voucher(sent.get(i)));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("PageSize", size);
        meta.addProperty("TotalItems", sent.size());
        meta.addProperty("TotalPages", (sent.size() + size - 1) / size);
        JsonObject result = new JsonObject();
        result.add("Meta", meta);
        result.add("MoneySendVoucherList", rows);
        return result;
    }

    /** Cancels an Active voucher: its amount goes back to the account it was sent from. */
    JsonObject cancel(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        Voucher voucher = active(session, call.body);
        BankState.Account account = BankState.account(session.customer, voucher.accountNumber);
        server.state.post(account, voucher.cents, "MONEYSEND", voucher.id, "Money send cancelled");
        call.refreshAccounts = true;
        voucher.status = "Cancelled";
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("ResultMessage", Buys.resultMessage(0, "The voucher to " + voucher.contact + " is cancelled. R "
                + BankServer.amount(voucher.cents) + " is back in " + account.name + ".", "Voucher cancelled"));
        return result;
    }

    /** Sends an Active voucher's SMS to its cellphone again. */
    JsonObject resend(BankServer.Call call) throws BankServer.ServiceError {
        Voucher voucher = active(call.privateSession(), call.body);
        voucher.sent++;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("ResultMessage", Buys.resultMessage(0, "The voucher was sent to " + voucher.contact + " again.", "Voucher sent"));
        return result;
    }

    private Voucher pending(BankState.Session session, String id) throws BankServer.ServiceError {
        Voucher voucher = id == null ? null : moneySendVouchers.get(id);
        if (voucher == null || voucher.customer != session.customer || !"Pending".equals(voucher.status)) {
            throw new BankServer.ServiceError("MS00006", "This voucher can't be found. Please start again.");
        }
        return voucher;
    }

    private Voucher active(BankState.Session session, JsonObject body) throws BankServer.ServiceError {
        JsonObject request = body.has("Voucher") && body.get("Voucher").isJsonObject() ? body.getAsJsonObject("Voucher") : new JsonObject();
        String id = BankServer.string(request, "Id");
        Voucher voucher = id == null ? null : moneySendVouchers.get(id);
        if (voucher == null || voucher.customer != session.customer) {
            throw new BankServer.ServiceError("MS00006", "This voucher can't be found.");
        }
        if (!"Active".equals(voucher.status)) {
            throw new BankServer.ServiceError("MS00007", "This voucher is " + voucher.status.toLowerCase() + ".");
        }
        return voucher;
    }

    private void check(BankState.Customer customer, BankState.Account account, long cents) throws BankServer.ServiceError {
        if (cents < MINIMUM_CENTS || cents > MAXIMUM_CENTS) {
            throw new BankServer.ServiceError("MS00008", "Send from R " + BankServer.amount(MINIMUM_CENTS) + " to R "
                    + BankServer.amount(MAXIMUM_CENTS) + ".");
        }
        if (usedToday(customer) + cents > DAILY_LIMIT_CENTS) {
            throw new BankServer.ServiceError("MS00009", "This is over your daily money send limit.");
        }
        if (account == null || cents > account.availableCents) {
            throw new BankServer.ServiceError("MS00010", "There is not enough money in the account.");
        }
    }

    private long usedToday(BankState.Customer customer) {
        String today = BankServer.now().substring(0, 10);
        long used = 0;
        for (Voucher voucher : moneySendVouchers.values()) {
            if (voucher.customer == customer && voucher.created.startsWith(today) && !"Pending".equals(voucher.status)
                    && !"Cancelled".equals(voucher.status)) {
                used += voucher.cents;
            }
        }
        return used;
    }

    private static JsonObject voucher(Voucher voucher) {
        JsonObject notification = new JsonObject();
        notification.addProperty("Contact", voucher.contact);
        notification.addProperty("Method", "SMS");
        JsonObject item = new JsonObject();
        item.addProperty("Id", voucher.id);
        item.addProperty("AccountReference", voucher.accountNumber);
        item.addProperty("Amount", BankServer.amount(voucher.cents));
        item.addProperty("Currency", "ZAR");
        item.addProperty("ClientNumber", voucher.customer.customerId);
        item.addProperty("CreationDate", voucher.created);
        item.addProperty("ExpireDate", voucher.expires);
        item.addProperty("Status", voucher.status);
        item.addProperty("Type", "MONEYSEND");
        item.add("NotificationDetails", notification);
        return item;
    }
    //endregion

    //region cash deposit
    /** The account's reference: the customer's number and the account's last digits, with a check digit. */
    JsonObject generateCashDepositReference(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = BankState.account(customer, String.valueOf(BankServer.string(call.body, "AccountNumber")));
        if (account == null) {
            throw new BankServer.ServiceError("CD00001", "A cash deposit reference can't be made for this account.");
        }
        String reference = depositReferences.computeIfAbsent(account.number, number -> {
            String digits = customer.customerId + number.substring(number.length() - 4);
            int sum = 0;
            for (char digit : digits.toCharArray()) {
                sum += digit - '0';
            }
            return digits + (sum % 10);
        });
        JsonObject result = new JsonObject();
        result.addProperty("PayReference", reference);
        result.addProperty("Message", "Deposit cash at any of our retail partners with this reference.");
        return result;
    }

    /** Sends the customer the reference, which must be the one issued for the account. */
    JsonObject sendCashDepositReference(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String number = String.valueOf(BankServer.string(call.body, "AccountNumber"));
        String reference = BankServer.string(call.body, "Reference");
        String issued = depositReferences.get(number);
        boolean sent = BankState.account(customer, number) != null && issued != null && reference != null
                && issued.equals(reference.replace(" ", ""));
        if (sent) {
            JsonObject record = new JsonObject();
            record.addProperty("AccountNumber", number);
            record.addProperty("Reference", issued);
            record.addProperty("Date", BankServer.now());
            sentReferences.computeIfAbsent(customer.customerId, id -> new JsonArray()).add(record);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Sent", sent);
        return result;
    }

    JsonObject retailersList(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray retailers = new JsonArray();
        for (String[] retailer : RETAILERS) {
            JsonObject item = new JsonObject();
            item.addProperty("Value1", retailer[0]);
            item.addProperty("Value2", retailer[1]);
            item.addProperty("Sequence", Integer.parseInt(retailer[2]));
            item.addProperty("Keyword1", retailer[0].toUpperCase());
            item.addProperty("Keyword2", "CASH_DEPOSIT");
            retailers.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("RetailersList", retailers);
        return result;
    }
    //endregion
}
