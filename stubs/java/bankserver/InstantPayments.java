package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's instant payments (SelvoNor): the customer's acceptance of the ShapMe
 * terms (private/DocumentAcceptanceShapMe), a request to pay checked
 * (private/ShapmePaymentValidate) and sent to the payer's ShapID or account number
 * (private/ShapmeRequestPayment).
 *
 * It keeps the customers who accepted the terms and each customer's requests to pay: a request
 * waits for the payer (Pending) until it expires.
 */
public class InstantPayments {

    /** Payment options: to a ShapID, to an account number. */
    static final int TO_SHAPID = 101, TO_ACCOUNT = 102;
    /** The code of a request like one still pending, which the app asks the customer to confirm. */
    static final String DUPLICATE = "81655";
    /** The most a request may ask for. */
    static final long MAXIMUM_CENTS = 500000;

    /** A request to pay: the account credited, the payer asked, the amount and the references. */
    public static class PaymentRequest {
        public final String id;
        public final BankState.Customer customer;
        public final String accountNumber;
        public final String payer;
        public final int option;
        public final long cents;
        public final String creditorReference;
        public final String debtorReference;
        public final String created;
        public final String expires;
        public String status = "Pending";
        public String notified;

        PaymentRequest(String id, BankState.Customer customer, String accountNumber, String payer, int option, long cents,
                       String creditorReference, String debtorReference, String created, String expires) {
            this.id = id;
            this.customer = customer;
            this.accountNumber = accountNumber;
            this.payer = payer;
            this.option = option;
            this.cents = cents;
            this.creditorReference = creditorReference;
            this.debtorReference = debtorReference;
            this.created = created;
            this.expires = expires;
        }
    }

    private final BankServer server;
    /** The customers (ids) who accepted the ShapMe terms. */
    public final Set<String> termsAccepted = ConcurrentHashMap.newKeySet();
    /** Each customer's requests to pay, in the order sent, by customer id. */
    public final Map<String, List<PaymentRequest>> requests = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(9100000);

    public InstantPayments(BankServer server) {
        this.server = server;
        server.register("private/DocumentAcceptanceShapMe", this::acceptTerms);
        server.register("private/ShapmePaymentValidate", this::validate);
        server.register("private/ShapmeRequestPayment", this::requestPayment);
    }

    /** The customer accepts the ShapMe terms; the answer says they are accepted. */
    JsonObject acceptTerms(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        termsAccepted.add(customer.customerId);
        JsonObject result = new JsonObject();
        result.addProperty("Accepted", true);
        return result;
    }

    /**
     * Checks a request before it is confirmed: the customer's own account is paid into, the payer
     * is a ShapID (name@bank) or an account number as the option says, the amount is within the
     * most; one like a request still pending is answered with the duplicate code.
     */
    JsonObject validate(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String account = BankServer.string(call.body, "payee_account_identifier");
        String payer = BankServer.string(call.body, "payer_account_identifier");
        int option = call.body.has("payment_type") ? call.body.get("payment_type").getAsInt() : 0;
        long cents = Buys.cents(call.body.get("amount"));
        check(customer, account, payer, option, cents);
        if (pendingLike(customer, payer, cents) != null) {
            throw new BankServer.ServiceError(DUPLICATE, "You have already asked " + payer + " for R " + BankServer.amount(cents)
                    + ". Do you want to ask again?");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "The request can be sent.");
        result.add("Items", new JsonArray());
        return result;
    }

    /** Sends the request to the payer; a duplicate goes only when the customer said so (DuplicateRequest). */
    JsonObject requestPayment(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        if (!termsAccepted.contains(customer.customerId)) {
            throw new BankServer.ServiceError("SN00001", "Accept the ShapMe terms first.");
        }
        String account = reference(call.body, "CreditAccount");
        String payer = reference(call.body, "DebitAccount");
        int option = call.body.has("PaymentOption") ? call.body.get("PaymentOption").getAsInt() : 0;
        long cents = Buys.cents(call.body.get("RequestAmount"));
        check(customer, account, payer, option, cents);
        boolean duplicate = call.body.has("DuplicateRequest") && !call.body.get("DuplicateRequest").isJsonNull()
                && call.body.get("DuplicateRequest").getAsBoolean();
        if (!duplicate && pendingLike(customer, payer, cents) != null) {
            throw new BankServer.ServiceError(DUPLICATE, "You have already asked " + payer + " for R " + BankServer.amount(cents) + ".");
        }
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.HOUR_OF_DAY, 24);
        PaymentRequest request = new PaymentRequest("RTP" + nextId.incrementAndGet(), customer, account, payer, option, cents,
                BankServer.string(call.body, "CreditorReference"), BankServer.string(call.body, "DebtorReference"),
                BankServer.now(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(expiry.getTime()));
        if (call.body.has("Notifications") && call.body.get("Notifications").isJsonArray()) {
            for (JsonElement notification : call.body.getAsJsonArray("Notifications")) {
                request.notified = BankServer.string(notification.getAsJsonObject(), "Contact");
            }
        }
        requests.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(request);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("UniqueTransactionID", request.id);
        // the request waits for the payer: a pending outcome (status 3)
        result.add("ResultMessage", Buys.resultMessage(3, "Your request for R " + BankServer.amount(cents) + " went to " + payer
                + ". It waits for them to pay until " + request.expires.replace('T', ' ').substring(0, 16) + ".", "Request sent"));
        return result;
    }

    private static String reference(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? BankServer.string(body.getAsJsonObject(name), "AccountReference") : null;
    }

    private static void check(BankState.Customer customer, String account, String payer, int option, long cents) throws BankServer.ServiceError {
        if (account == null || BankState.account(customer, account) == null) {
            throw new BankServer.ServiceError("SN00002", "Choose the account the money is paid into.");
        }
        if (payer == null || (option == TO_SHAPID ? !payer.matches("[^@\\s]+@[A-Za-z]+") : !payer.matches("\\d{9,12}"))) {
            throw new BankServer.ServiceError("SN00003", option == TO_SHAPID ? "A ShapID looks like 0821234567@bank." : "The account number is not valid.");
        }
        if (BankState.account(customer, payer) != null || (customer.cellphone != null && payer.startsWith(customer.cellphone + "@"))) {
            throw new BankServer.ServiceError("SN00004", "You can't ask yourself for money.");
        }
        if (cents <= 0 || cents > MAXIMUM_CENTS) {
            throw new BankServer.ServiceError("SN00005", "Ask for up to R " + BankServer.amount(MAXIMUM_CENTS) + ".");
        }
    }

    private PaymentRequest pendingLike(BankState.Customer customer, String payer, long cents) {
        for (PaymentRequest request : requests.getOrDefault(customer.customerId, List.of())) {
            if ("Pending".equals(request.status) && request.payer.equalsIgnoreCase(payer) && request.cents == cents) {
                return request;
            }
        }
        return null;
    }
}
