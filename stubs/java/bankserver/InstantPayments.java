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
 * Stand-in for the bank's instant payments (SelvoNor): the customer's ShapIDs, the names
 * (value@domain) others pay them and ask them by (private/SelvoNorRegisteredShapIds, registered by
 * private/RegisteredShapId on one of the customer's accounts, removed by
 * private/SelvoNorShapIdDelete); the customer's acceptance of the ShapMe
 * terms (private/DocumentAcceptanceShapMe), a request to pay checked
 * (private/ShapmePaymentValidate) and sent to the payer's ShapID or account number
 * (private/ShapmeRequestPayment), the requests the customer sent and received
 * (private/SelvonorPaymentRequestList), one stopped (private/SelvonorCancelRequestPayment:
 * cancelled by the customer who sent it, declined by the one asked); a payment to a ShapID
 * (private/MoneySendDebitAccounts with transaction type 6, which MoneySend hands on to pay here).
 *
 * It keeps the ShapIDs registered, the customers who accepted the terms and each customer's
 * requests to pay: a request waits for the payer (Pending) until it is cancelled or declined. A
 * request reaches another customer when its payer is one of that customer's ShapIDs or accounts.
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

    /** A registered ShapID: its owner and the account it pays into. */
    public static class ShapId {
        public final String id;
        public final BankState.Customer customer;
        public final String value;
        public final String domain;
        public final BankState.Account account;

        ShapId(String id, BankState.Customer customer, String value, String domain, BankState.Account account) {
            this.id = id;
            this.customer = customer;
            this.value = value;
            this.domain = domain;
            this.account = account;
        }

        String name() {
            return value + "@" + domain;
        }
    }

    private final BankServer server;
    /** The ShapIDs registered, by name (value@domain, lower case). */
    public final Map<String, ShapId> shapIds = new ConcurrentHashMap<>();
    /** Each customer's SelvoNor payments (the ShapID paid and the amount), by customer id. */
    public final Map<String, List<String>> payments = new ConcurrentHashMap<>();
    /** The customers (ids) who accepted the ShapMe terms. */
    public final Set<String> termsAccepted = ConcurrentHashMap.newKeySet();
    /** Each customer's requests to pay, in the order sent, by customer id. */
    public final Map<String, List<PaymentRequest>> requests = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(9100000);

    public InstantPayments(BankServer server) {
        this.server = server;
        server.register("private/SelvoNorRegisteredShapIds", this::registeredShapIds);
        server.register("private/RegisteredShapId", this::registerShapId);
        server.register("private/SelvoNorShapIdDelete", this::deleteShapId);
        server.register("private/DocumentAcceptanceShapMe", this::acceptTerms);
        server.register("private/ShapmePaymentValidate", this::validate);
        server.register("private/ShapmeRequestPayment", this::requestPayment);
        server.register("private/SelvonorPaymentRequestList", this::requestList);
        server.register("private/SelvonorCancelRequestPayment", this::cancelRequest);
        // sam takes payments on his cellphone number's ShapID
        BankState.Customer sam = server.state.findCustomer("sam");
        if (sam != null && sam.cellphone != null) {
            ShapId shapId = new ShapId("SID" + nextId.incrementAndGet(), sam, sam.cellphone, "abank", sam.accounts.get(0));
            shapIds.put(shapId.name(), shapId);
        }
    }

    //region ShapIDs
    JsonObject registeredShapIds(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        boolean first = true;
        for (ShapId shapId : shapIds.values()) {
            if (shapId.customer != customer) {
                continue;
            }
            JsonObject account = new JsonObject();
            account.addProperty("AccountName", shapId.account.name);
            account.addProperty("AccountReference", shapId.account.number);
            JsonObject personal = new JsonObject();
            personal.addProperty("Name", customer.name);
            JsonObject item = new JsonObject();
            item.addProperty("Id", shapId.name());
            item.addProperty("Value", shapId.value);
            item.addProperty("Domain", shapId.domain);
            item.addProperty("DefaultDomain", first);
            item.add("AccountDetails", account);
            item.add("PersonalDetails", personal);
            list.add(item);
            first = false;
        }
        JsonObject result = new JsonObject();
        result.add("RegisteredShapIdList", list);
        return result;
    }

    /** Registers value@domain on one of the customer's accounts; a ShapID is the one customer's only. */
    JsonObject registerShapId(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String value = BankServer.string(call.body, "Value");
        String domain = BankServer.string(call.body, "Domain");
        JsonObject details = call.body.has("AccountDetails") && call.body.get("AccountDetails").isJsonObject() ? call.body.getAsJsonObject("AccountDetails") : new JsonObject();
        BankState.Account account = BankState.account(customer, String.valueOf(BankServer.string(details, "AccountReference")));
        if (account == null) {
            throw new BankServer.ServiceError("SN00010", "Choose the account the ShapID pays into.");
        }
        if (value == null || !value.matches("[A-Za-z0-9.]{3,20}") || domain == null || domain.isEmpty()) {
            throw new BankServer.ServiceError("SN00011", "A ShapID is 3 to 20 letters or digits.");
        }
        ShapId shapId = new ShapId("SID" + nextId.incrementAndGet(), customer, value, domain.toLowerCase(), account);
        if (shapIds.putIfAbsent(shapId.name().toLowerCase(), shapId) != null) {
            throw new BankServer.ServiceError("SN00012", shapId.name() + " is taken. Choose another ShapID.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Saved", true);
        result.addProperty("Message", "Your ShapID " + shapId.name() + " pays into " + account.name + ".");
        return result;
    }

    JsonObject deleteShapId(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String name = String.valueOf(BankServer.string(call.body, "Id")).toLowerCase();
        ShapId shapId = shapIds.get(name);
        if (shapId == null || shapId.customer != customer) {
            throw new BankServer.ServiceError("SN00013", "This ShapID can't be found.");
        }
        shapIds.remove(name);
        JsonObject result = new JsonObject();
        result.addProperty("ResultStatus", 0);
        result.addProperty("Message", "Your ShapID " + shapId.name() + " is removed.");
        return result;
    }
    //endregion

    /**
     * A SelvoNor payment to a ShapID (CreditAccount) from the customer's account (DebitAccount):
     * the account pays at once; a ShapID registered here is paid into its own account.
     */
    JsonObject pay(BankServer.Call call, BankState.Session session) throws BankServer.ServiceError {
        BankState.Customer customer = session.customer;
        String accountNumber = reference(call.body, "DebitAccount");
        String payee = reference(call.body, "CreditAccount");
        long cents = Buys.cents(call.body.get("Amount"));
        BankState.Account account = accountNumber == null ? null : BankState.account(customer, accountNumber);
        if (account == null) {
            throw new BankServer.ServiceError("SN00020", "Choose the account to pay from.");
        }
        if (payee == null || !payee.matches("[^@\\s]+@[A-Za-z]+")) {
            throw new BankServer.ServiceError("SN00003", "A ShapID looks like 0821234567@bank.");
        }
        ShapId shapId = shapIds.get(payee.toLowerCase());
        if (shapId != null && shapId.customer == customer) {
            throw new BankServer.ServiceError("SN00004", "You can't pay your own ShapID.");
        }
        if (cents <= 0 || cents > MAXIMUM_CENTS) {
            throw new BankServer.ServiceError("SN00005", "Pay up to R " + BankServer.amount(MAXIMUM_CENTS) + ".");
        }
        if (cents > account.availableCents) {
            throw new BankServer.ServiceError("SN00021", "There is not enough money in the account.");
        }
        server.state.post(account, -cents, "SELVONOR", payee, "SelvoNor payment to " + payee);
        if (shapId != null) {
            server.state.post(shapId.account, cents, "SELVONOR", payee, "SelvoNor payment from " + customer.name);
        }
        call.refreshAccounts = true;
        payments.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(payee + " " + BankServer.amount(cents));
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("UniqueTransactionID", "SNP" + nextId.incrementAndGet());
        // paid at once: an information outcome (status 1)
        result.add("ResultMessage", Buys.resultMessage(1, "R " + BankServer.amount(cents) + " paid to " + payee + ".", "Paid"));
        return result;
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

    /** The pending requests the customer sent (OUT) and received (IN), newest first. */
    JsonObject requestList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<PaymentRequest> found = new ArrayList<>();
        for (List<PaymentRequest> sent : requests.values()) {
            for (PaymentRequest request : sent) {
                if ("Pending".equals(request.status) && (request.customer == customer || askedOf(customer, request))) {
                    found.add(request);
                }
            }
        }
        found.sort((a, b) -> b.id.compareTo(a.id));
        JsonArray rows = new JsonArray();
        for (PaymentRequest request : found) {
            boolean out = request.customer == customer;
            JsonObject row = new JsonObject();
            row.addProperty("TransactionId", request.id);
            row.addProperty("Direction", out ? "OUT" : "IN");
            row.addProperty("SenderName", out ? request.payer : request.customer.name);
            row.addProperty("BankName", "SelvoNor");
            row.addProperty("Reference", out ? request.creditorReference : request.debtorReference);
            row.addProperty("Amount", request.cents / 100.0);
            row.addProperty("ProcessDate", request.created);
            row.addProperty("ExpiryDate", request.expires);
            rows.add(row);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("TotalItems", rows.size());
        meta.addProperty("TotalPages", 1);
        meta.addProperty("PageSize", rows.size());
        JsonObject result = new JsonObject();
        result.add("Meta", meta);
        result.add("TransactionDetails", rows);
        return result;
    }

    /** Stops a pending request: the customer who sent it cancels it, the one asked declines it. */
    JsonObject cancelRequest(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String id = BankServer.string(call.body, "TransactionId");
        for (List<PaymentRequest> sent : requests.values()) {
            for (PaymentRequest request : sent) {
                if (request.id.equals(id) && "Pending".equals(request.status) && (request.customer == customer || askedOf(customer, request))) {
                    boolean mine = request.customer == customer;
                    request.status = mine ? "Cancelled" : "Declined";
                    JsonObject result = new JsonObject();
                    result.addProperty("RequestId", request.id);
                    result.addProperty("Result", 0);
                    result.add("ResultMessage", Buys.resultMessage(0, mine ? "Your request to " + request.payer + " for R "
                            + BankServer.amount(request.cents) + " is cancelled." : "You declined " + request.customer.name
                            + "'s request for R " + BankServer.amount(request.cents) + ".", "Request stopped"));
                    return result;
                }
            }
        }
        throw new BankServer.ServiceError("SN00006", "This request can't be stopped any more.");
    }

    /** Whether the request asks this customer: its payer is the customer's ShapID or one of their accounts. */
    private boolean askedOf(BankState.Customer customer, PaymentRequest request) {
        ShapId shapId = request.payer == null ? null : shapIds.get(request.payer.toLowerCase());
        return (shapId != null && shapId.customer == customer) || BankState.account(customer, request.payer) != null;
    }

    private static String reference(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? BankServer.string(body.getAsJsonObject(name), "AccountReference") : null;
    }

    private void check(BankState.Customer customer, String account, String payer, int option, long cents) throws BankServer.ServiceError {
        if (account == null || BankState.account(customer, account) == null) {
            throw new BankServer.ServiceError("SN00002", "Choose the account the money is paid into.");
        }
        if (payer == null || (option == TO_SHAPID ? !payer.matches("[^@\\s]+@[A-Za-z]+") : !payer.matches("\\d{9,12}"))) {
            throw new BankServer.ServiceError("SN00003", option == TO_SHAPID ? "A ShapID looks like 0821234567@bank." : "The account number is not valid.");
        }
        ShapId own = shapIds.get(payer.toLowerCase());
        if (BankState.account(customer, payer) != null || (own != null && own.customer == customer)) {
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
