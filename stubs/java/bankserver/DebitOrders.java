package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's debit order services: the debit orders collected from an account, and
 * stopping or disputing one (a disputed amount comes back to the account); DebiCheck mandates and
 * the customer's answer to them (accept, decline, stop); salary switching (the employers the bank
 * knows, and the letter that asks an employer to pay the salary into the primary account); the
 * banks a debit order may come from; debit order switching (the debit orders found on the
 * customer's account at another bank, moved to the primary account: saved for later, cancelled,
 * or sent for review). The server keeps the debit orders with their status, the mandates with
 * theirs, the salary switches asked for, the debit orders at other banks and the switches.
 */
public class DebitOrders {

    /** A debit order collected from one of the customer's accounts. */
    public static class DebitOrder {
        public final String entryId;
        public final BankState.Account account;
        public final String creditor;
        /** Negative: money out. */
        public final long amountCents;
        public final String code;
        public final String date;
        public final String mandateReference;
        /** ACTIVE, STOPPED or DISPUTED. */
        public String status = "ACTIVE";

        public DebitOrder(String entryId, BankState.Account account, String creditor, long amountCents, String code, String date, String mandateReference) {
            this.entryId = entryId;
            this.account = account;
            this.creditor = creditor;
            this.amountCents = amountCents;
            this.code = code;
            this.date = date;
            this.mandateReference = mandateReference;
        }
    }

    /** A DebiCheck mandate a creditor asked the customer to approve on one of their accounts. */
    public static class Mandate {
        public final String id;
        public final BankState.Account account;
        public final String creditor;
        public final String contractReference;
        public final long installmentCents;
        public final int collectionDay;
        /** PENDING, then ACCEPTED, REJECTED or STOPPED. */
        public String status = "PENDING";

        public Mandate(String id, BankState.Account account, String creditor, String contractReference, long installmentCents, int collectionDay) {
            this.id = id;
            this.account = account;
            this.creditor = creditor;
            this.contractReference = contractReference;
            this.installmentCents = installmentCents;
            this.collectionDay = collectionDay;
        }
    }

    /** A salary switch asked for: the letter to the employer was issued. */
    public static class SalarySwitch {
        public final String employer;
        public final String employeeNumber;
        public final String account;
        public final String date;
        /** The letter was also emailed to the customer. */
        public boolean emailed;

        public SalarySwitch(String employer, String employeeNumber, String account, String date) {
            this.employer = employer;
            this.employeeNumber = employeeNumber;
            this.account = account;
            this.date = date;
        }
    }

    /** A debit order collected from the customer's account at another bank, which may be switched. */
    public static class Elsewhere {
        public final String branchCode;
        public final String accountNumber;
        public final String supplier;
        public final String reference;
        public final long amountCents;
        /** M monthly, W weekly, F fortnightly. */
        public final String frequency;
        public final int day;

        public Elsewhere(String branchCode, String accountNumber, String supplier, String reference, long amountCents, String frequency, int day) {
            this.branchCode = branchCode;
            this.accountNumber = accountNumber;
            this.supplier = supplier;
            this.reference = reference;
            this.amountCents = amountCents;
            this.frequency = frequency;
            this.day = day;
        }
    }

    /** A debit order to be switched from an account at another bank to the primary account. */
    public static class Switch {
        public final String oldBankId;
        public final String branchCode;
        public final String oldAccountNumber;
        public final String oldAccountType;
        public final String supplier;
        public final String reference;
        public final long amountCents;
        public final String frequency;
        public final int day;
        /** PENDING (saved for later), IN_REVIEW (sent), CANCELLED. */
        public String status;

        public Switch(String oldBankId, String branchCode, String oldAccountNumber, String oldAccountType, String supplier, String reference,
                      long amountCents, String frequency, int day, String status) {
            this.oldBankId = oldBankId;
            this.branchCode = branchCode;
            this.oldAccountNumber = oldAccountNumber;
            this.oldAccountType = oldAccountType;
            this.supplier = supplier;
            this.reference = reference;
            this.amountCents = amountCents;
            this.frequency = frequency;
            this.day = day;
            this.status = status;
        }
    }

    /** The transaction code of a DebiCheck (authenticated) debit order; others are ordinary debit orders. */
    static final String DEBICHECK_CODE = "TT01717";
    static final String ORDINARY_CODE = "TT00401";
    /** The most a dispute may be for, in rand, as the app's own check and its disclaimer say. */
    static final String DISCLAIMER_LIMIT = "1000.00";
    /** The banks a debit order may be drawn on: name, universal branch code, bank code. */
    static final String[][] BANKS = {
            {"ABSA BANK", "632005", "01"},
            {"CAPITEC BANK", "470010", "02"},
            {"FIRST NATIONAL BANK", "250655", "03"},
            {"NEDBANK", "198765", "04"},
            {"STANDARD BANK", "051001", "05"},
            {"AFRICAN BANK", "430000", "06"}};
    /** The employers the bank can send a salary switch letter to. */
    static final String[] EMPLOYERS = {"Department of Education", "Department of Health", "Eskom Holdings", "Shoprite Checkers",
            "South African Police Service", "Transnet"};

    private final BankServer server;
    private final AtomicLong nextId = new AtomicLong(880000);
    /** The debit orders collected from each customer's accounts, by customer id. */
    public final Map<String, List<DebitOrder>> debitOrders = new ConcurrentHashMap<>();
    /** Each customer's DebiCheck mandates, by customer id. */
    public final Map<String, List<Mandate>> mandates = new ConcurrentHashMap<>();
    /** The salary switches each customer asked for, by customer id. */
    public final Map<String, List<SalarySwitch>> salarySwitches = new ConcurrentHashMap<>();
    /** The debit orders collected from each customer's accounts at other banks, by customer id. */
    public final Map<String, List<Elsewhere>> elsewhere = new ConcurrentHashMap<>();
    /** The account at another bank each customer last had validated for switching (its branch code and number), by customer id. */
    private final Map<String, String[]> switchingFrom = new ConcurrentHashMap<>();
    /** Each customer's debit order switches, by customer id. */
    public final Map<String, List<Switch>> switches = new ConcurrentHashMap<>();

    public DebitOrders(BankServer server) {
        this.server = server;
        for (BankState.Customer customer : server.state.customers.values()) {
            String primary = Investments.primary(customer);
            if (primary != null) {
                seed(customer, BankState.account(customer, primary));
            }
        }
        server.register("private/accounts/alratec/transaction/list", this::collected);
        server.register("private/DebitAndStopReasons", this::reasons);
        server.register("private/StopByTransType", this::stop);
        server.register("private/DisputeByTransType", this::dispute);
        server.register("private/payments/debicheck/get/mandates", this::mandates);
        server.register("private/UpdateDebicheckMandates", this::answerMandate);
        server.register("private/StopDebicheckMandates", this::stopMandate);
        server.register("private/EmployerList", this::employers);
        server.register("private/SalarySwitch", this::salarySwitch);
        server.register("private/BankList", this::banks);
        server.register("private/AccountValidate", this::validateOtherAccount);
        server.register("private/DOSPending", this::pendingSwitches);
        server.register("private/GetAllAbProductsDos", this::ownProductsCollectedElsewhere);
        server.register("private/SearchDebitOrdersDos", this::collectedElsewhere);
        server.register("private/CreditFrequencyList", call -> frequencies(call));
        server.register("private/DOSSaveForLater", this::saveSwitchesForLater);
        server.register("private/DOSSave", this::sendSwitch);
        server.register("private/DOSCancel", this::cancelSwitches);
    }

    /** The debit orders of the last weeks on the primary account, and a mandate awaiting an answer. */
    private void seed(BankState.Customer customer, BankState.Account account) {
        List<DebitOrder> orders = debitOrders.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
        orders.add(new DebitOrder(id(), account, "VODACOM CONTRACT", -89900, DEBICHECK_CODE, daysAgo(6), "MDT" + customer.contractNumber + "01"));
        orders.add(new DebitOrder(id(), account, "SANTAM INSURANCE", -19900, ORDINARY_CODE, daysAgo(12), null));
        orders.add(new DebitOrder(id(), account, "HOME LOAN INSTALMENT", -450000, ORDINARY_CODE, daysAgo(3), null));
        orders.add(new DebitOrder(id(), account, "OLD MUTUAL POLICY", -35000, ORDINARY_CODE, daysAgo(65), null));
        mandates.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(
                new Mandate(id(), account, "DSTV SUBSCRIPTIONS", "DSTV" + customer.contractNumber, 69900, 15));
        // the account the customer still has at another bank, and what is collected from it
        String oldAccount = "40" + customer.contractNumber + "1234";
        List<Elsewhere> found = elsewhere.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
        found.add(new Elsewhere(BANKS[0][1], oldAccount, "PLANET FITNESS", "PF" + customer.contractNumber, 49900, "M", 1));
        found.add(new Elsewhere(BANKS[0][1], oldAccount, "LIBERTY LIFE", "LL" + customer.contractNumber, 35000, "M", 25));
    }

    //region debit orders
    /** The active debit orders collected from the account in the period asked for, newest first. */
    JsonObject collected(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = Documents.owned(customer, BankServer.string(call.body, "AccountNumber"));
        String from = Documents.digits(BankServer.string(call.body, "BeginDate"));
        String to = Documents.digits(BankServer.string(call.body, "EndDate"));
        JsonArray items = new JsonArray();
        List<DebitOrder> orders = new ArrayList<>(debitOrders.getOrDefault(customer.customerId, List.of()));
        orders.sort((a, b) -> b.date.compareTo(a.date));
        for (DebitOrder order : orders) {
            String day = Documents.digits(order.date);
            if (order.account != account || !"ACTIVE".equals(order.status) || (from != null && day.compareTo(from) < 0)
                    || (to != null && day.compareTo(to) > 0)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("EntryId", order.entryId);
            item.addProperty("Code", order.code);
            item.addProperty("Description", order.creditor);
            item.addProperty("Reference", order.creditor);
            item.addProperty("Amount", BankServer.amount(order.amountCents));
            item.addProperty("Currency", "ZAR");
            item.addProperty("TransactionDate", order.date);
            item.addProperty("EffectiveDate", order.date);
            item.addProperty("AccountReference", account.number);
            item.addProperty("MandateReference", order.mandateReference);
            items.add(item);
        }
        JsonObject message = new JsonObject();
        message.addProperty("ResultStatus", 0);
        JsonObject result = new JsonObject();
        result.add("Items", items);
        result.addProperty("ResultCode", "200");
        result.add("ResultMessage", message);
        result.addProperty("DisclaimerLimit", DISCLAIMER_LIMIT);
        return result;
    }

    /** The reasons a debit order may be stopped or disputed for. */
    JsonObject reasons(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        order(customer, BankServer.string(call.body, "Code"));
        JsonArray stop = new JsonArray();
        stop.add(reason("1", "I cancelled the agreement", "S01"));
        stop.add(reason("2", "The amount is not what I agreed to", "S02"));
        JsonArray dispute = new JsonArray();
        dispute.add(reason("1", "I did not authorise this debit order", "D01"));
        dispute.add(reason("2", "The amount is not what I agreed to", "D02"));
        JsonObject result = new JsonObject();
        result.add("StopReasonsList", stop);
        result.add("DisputeReasonsList", dispute);
        result.addProperty("DisputeFee", "0.00");
        return result;
    }

    private static JsonObject reason(String id, String text, String code) {
        JsonObject reason = new JsonObject();
        reason.addProperty("Id", id);
        reason.addProperty("Reason", text);
        reason.addProperty("ReasonCode", code);
        return reason;
    }

    /**
     * Stops a debit order: a DebiCheck one by its mandate (the TT01717 shape), an ordinary one by
     * its account, reference and amount. No more is collected on it.
     */
    JsonObject stop(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        DebitOrder order = null;
        JsonObject tt = Documents.object(call.body, "StopDebitOrderTypeTT01717");
        JsonObject other = Documents.object(call.body, "StopAlraTecTypeOther");
        if (tt != null && Documents.object(tt, "AcDetails") != null) {
            String mandate = BankServer.string(Documents.object(tt, "AcDetails"), "MandateRef");
            for (DebitOrder candidate : active(customer)) {
                if (candidate.mandateReference != null && candidate.mandateReference.equals(mandate)) {
                    order = candidate;
                }
            }
        } else if (other != null) {
            String account = BankServer.string(other, "AccountNumber");
            String reference = BankServer.string(other, "Reference");
            for (DebitOrder candidate : active(customer)) {
                if (candidate.account.number.equals(account) && candidate.creditor.equals(reference)) {
                    order = candidate;
                }
            }
        }
        if (order == null) {
            throw new BankServer.ServiceError("DO00002", "This debit order could not be found.");
        }
        order.status = "STOPPED";
        JsonObject result = new JsonObject();
        result.addProperty("Successful", "true");
        result.addProperty("Message", "The debit order from " + order.creditor + " is stopped.");
        return result;
    }

    /** Disputes a debit order of at most DISCLAIMER_LIMIT: its amount is paid back into the account. */
    JsonObject dispute(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject tt = Documents.object(call.body, "DisputeDebitOrderTypeTT01717");
        JsonObject other = Documents.object(call.body, "DisputeAlraTecTypeOther");
        String entryId = tt != null ? BankServer.string(tt, "TransactionNumber") : other != null ? BankServer.string(other, "EntryId") : null;
        DebitOrder order = order(customer, entryId);
        if (-order.amountCents > Loans.cents(DISCLAIMER_LIMIT)) {
            throw new BankServer.ServiceError("DO00003", "A debit order of more than R " + DISCLAIMER_LIMIT + " can't be disputed here.");
        }
        order.status = "DISPUTED";
        // the reference is what the account's transactions show
        server.state.post(order.account, -order.amountCents, "DISPUTE", "REFUND " + order.creditor, "Disputed debit order " + order.creditor);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "R " + BankServer.amount(-order.amountCents) + " from " + order.creditor + " is paid back.");
        result.add("Items", new JsonArray());
        return result;
    }

    private List<DebitOrder> active(BankState.Customer customer) {
        List<DebitOrder> active = new ArrayList<>();
        for (DebitOrder order : debitOrders.getOrDefault(customer.customerId, List.of())) {
            if ("ACTIVE".equals(order.status)) {
                active.add(order);
            }
        }
        return active;
    }

    private DebitOrder order(BankState.Customer customer, String entryId) throws BankServer.ServiceError {
        for (DebitOrder order : active(customer)) {
            if (order.entryId.equals(entryId)) {
                return order;
            }
        }
        throw new BankServer.ServiceError("DO00002", "This debit order could not be found.");
    }
    //endregion

    //region DebiCheck
    /** The customer's mandates whose status is the one asked for (STATUS in the search list). */
    JsonObject mandates(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String status = null;
        JsonElement search = call.body.get("DebiCheckSearchList");
        if (search != null && search.isJsonArray()) {
            for (JsonElement field : search.getAsJsonArray()) {
                if (field.isJsonObject() && "STATUS".equalsIgnoreCase(BankServer.string(field.getAsJsonObject(), "FieldName"))) {
                    status = BankServer.string(field.getAsJsonObject(), "Value");
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Mandate mandate : mandates.getOrDefault(customer.customerId, List.of())) {
            if (status == null || mandate.status.equalsIgnoreCase(status)) {
                list.add(mandate(customer, mandate));
            }
        }
        JsonObject result = new JsonObject();
        result.add("DebiCheckMandates", list);
        return result;
    }

    private static JsonObject mandate(BankState.Customer customer, Mandate mandate) {
        JsonObject details = new JsonObject();
        details.addProperty("Id", mandate.id);
        details.addProperty("ClientNumber", customer.customerId);
        details.addProperty("ContractRef", mandate.contractReference);
        details.addProperty("MandateRef", mandate.id);
        details.addProperty("Status", mandate.status);
        details.addProperty("Frequency", "MNTH");
        details.addProperty("Installment", mandate.installmentCents / 100.0);
        details.addProperty("MaxAmount", mandate.installmentCents * 1.5 / 100.0);
        details.addProperty("CollectionDay", String.valueOf(mandate.collectionDay));
        details.addProperty("CreditorName", mandate.creditor);
        details.addProperty("CreditorShortName", mandate.creditor);
        details.addProperty("DebtorAccountNumber", mandate.account.number);
        details.addProperty("DebtorAccountName", customer.name);
        return details;
    }

    /** The customer's answer to a pending mandate: ACCEPTED or REJECTED. */
    JsonObject answerMandate(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Mandate mandate = mandate(customer, Documents.object(call.body, "AcDetail"));
        String status = BankServer.string(call.body, "Status");
        if (!"PENDING".equals(mandate.status)) {
            throw new BankServer.ServiceError("DC00002", "This mandate has already been answered.");
        }
        if (!"ACCEPTED".equals(status) && !"REJECTED".equals(status)) {
            throw new BankServer.ServiceError("DC00003", "Please accept or decline the mandate.");
        }
        mandate.status = status;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Saved", true);
        result.addProperty("Message", "The mandate of " + mandate.creditor + " is " + status.toLowerCase() + ".");
        result.add("Items", new JsonArray());
        return result;
    }

    /** Stops a mandate: the creditor may collect nothing more on it. */
    JsonObject stopMandate(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Mandate mandate = mandate(customer, Documents.object(call.body, "AcDetail"));
        if ("STOPPED".equals(mandate.status) || "REJECTED".equals(mandate.status)) {
            throw new BankServer.ServiceError("DC00004", "This mandate is not in force.");
        }
        mandate.status = "STOPPED";
        JsonObject result = new JsonObject();
        result.addProperty("IsStoped", true);
        return result;
    }

    private Mandate mandate(BankState.Customer customer, JsonObject details) throws BankServer.ServiceError {
        String id = details == null ? null : BankServer.string(details, "Id");
        for (Mandate mandate : mandates.getOrDefault(customer.customerId, List.of())) {
            if (mandate.id.equals(id)) {
                return mandate;
            }
        }
        throw new BankServer.ServiceError("DC00001", "This mandate could not be found.");
    }
    //endregion

    //region salary switch
    /** The employers whose name holds the search term (more than three letters). */
    JsonObject employers(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String term = BankServer.string(call.body, "SearchTerm");
        if (term == null || term.trim().length() <= 3) {
            throw new BankServer.ServiceError("SS00001", "Please type more than three letters of the employer's name.");
        }
        JsonArray list = new JsonArray();
        for (String employer : EMPLOYERS) {
            if (employer.toLowerCase().contains(term.trim().toLowerCase())) {
                JsonObject item = new JsonObject();
                item.addProperty("Description", employer);
                item.addProperty("TradeName", employer);
                item.addProperty("Reference", employer.toUpperCase().replaceAll("[^A-Z]", ""));
                item.addProperty("ReferenceType", "EMPLOYER");
                item.addProperty("Blocked", false);
                list.add(item);
            }
        }
        if (list.size() == 0) {
            throw new BankServer.ServiceError("SS00002", "Unknown Employee");
        }
        JsonObject result = new JsonObject();
        result.add("EmployersList", list);
        return result;
    }

    /** The letter asking the employer to pay the customer's salary into their primary account. */
    JsonObject salarySwitch(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String employee = BankServer.string(call.body, "Employee");
        String employer = null;
        for (String known : EMPLOYERS) {
            if (known.equalsIgnoreCase(employee == null ? "" : employee.trim())) {
                employer = known;
            }
        }
        if (employer == null) {
            throw new BankServer.ServiceError("SS00002", "Unknown Employee");
        }
        BankState.Account account = BankState.account(customer, String.valueOf(Investments.primary(customer)));
        // an applicant's letter, from her application's wrap-up, names the account it opens
        List<Applications.Process> applying = server.applications.open(customer, Applications.BANK);
        String accountName = account != null ? account.name : applying.isEmpty() ? null : applying.get(0).productName;
        String accountNumber = account != null ? account.number : applying.isEmpty() ? null : Applications.accountNumber(applying.get(0), 0);
        if (accountNumber == null) {
            throw new BankServer.ServiceError("SS00003", "You need a MyWorld account to switch your salary to.");
        }
        String employeeNumber = BankServer.string(call.body, "EmployeeNumber");
        SalarySwitch salarySwitch = new SalarySwitch(employer, employeeNumber, accountNumber, BankServer.now());
        salarySwitch.emailed = "EMAIL".equalsIgnoreCase(BankServer.string(call.body, "Channel"));
        salarySwitches.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(salarySwitch);
        List<String> lines = new ArrayList<>();
        lines.add("To: " + employer + ", payroll");
        lines.add("Employee: " + customer.name + (employeeNumber == null || employeeNumber.isEmpty() ? "" : ", employee number " + employeeNumber));
        lines.add("Please pay my salary into my African Bank " + accountName + ",");
        lines.add("account number " + accountNumber + ", branch code 430000, from the next pay day.");
        JsonObject result = new JsonObject();
        result.addProperty("Document", Documents.pdf("Salary switch letter", lines));
        return result;
    }
    //endregion

    //region debit order switching
    /**
     * Checks the customer's account at another bank that debit orders are to be switched from: a
     * known bank, 7 to 13 digits, none of the customer's own accounts here. A valid account is the
     * one the switching goes on with.
     */
    JsonObject validateOtherAccount(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String branchCode = BankServer.string(call.body, "BranchCode");
        String number = BankServer.string(call.body, "AccountNumber");
        boolean valid = bank(branchCode) != null && number != null && number.matches("\\d{7,13}") && BankState.account(customer, number) == null;
        if (valid) {
            switchingFrom.put(customer.customerId, new String[]{branchCode, number});
        }
        JsonObject result = new JsonObject();
        result.addProperty("IsValid", valid);
        return result;
    }

    /** The switches saved for later, as they were saved. */
    JsonObject pendingSwitches(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray pending = new JsonArray();
        for (Switch saved : switches.getOrDefault(customer.customerId, List.of())) {
            if ("PENDING".equals(saved.status)) {
                pending.add(pending(saved));
            }
        }
        JsonObject result = new JsonObject();
        result.add("Pending", pending);
        return result;
    }

    private static JsonObject pending(Switch saved) {
        JsonObject item = new JsonObject();
        item.addProperty("Status", saved.status);
        item.addProperty("OldAccountReference", saved.oldAccountNumber);
        item.addProperty("OldAccountType", saved.oldAccountType);
        item.addProperty("OldBankId", saved.oldBankId);
        item.addProperty("BranchCode", Integer.parseInt(saved.branchCode));
        item.addProperty("AlraTecAmount", BankServer.amount(saved.amountCents));
        item.addProperty("AlraTecDate", saved.day);
        item.addProperty("AlraTecFrequency", saved.frequency);
        item.addProperty("AlraTecReference", saved.reference);
        item.addProperty("SupplierName", saved.supplier);
        return item;
    }

    /**
     * The customer's African Bank products whose instalments are collected from the account being
     * switched: none, as the bank collects its own from the primary account.
     */
    JsonObject ownProductsCollectedElsewhere(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonObject result = new JsonObject();
        result.add("ListOfABAccounts", new JsonArray());
        return result;
    }

    /** The debit orders collected from the account at the other bank that was validated last. */
    JsonObject collectedElsewhere(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String[] from = switchingFrom.get(customer.customerId);
        JsonArray list = new JsonArray();
        for (Elsewhere order : elsewhere.getOrDefault(customer.customerId, List.of())) {
            if (from == null || !order.branchCode.equals(from[0]) || !order.accountNumber.equals(from[1])) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("ServiceProvider", order.supplier);
            item.addProperty("SupplierName", order.supplier);
            item.addProperty("AlraTecReference", order.reference);
            item.addProperty("AlraTecAmount", BankServer.amount(order.amountCents));
            item.addProperty("AlraTecAmountValue", BankServer.amount(order.amountCents));
            item.addProperty("AlraTecFrequency", order.frequency);
            item.addProperty("AlraTecDay", String.valueOf(order.day));
            item.addProperty("SupplierAcceptSwitching", 1);
            item.addProperty("SupplierType", "BUREAU");
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("AlraTecList", list);
        return result;
    }

    JsonObject frequencies(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        items.add(Loans.item("M", "Monthly"));
        items.add(Loans.item("W", "Weekly"));
        items.add(Loans.item("F", "Fortnightly"));
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** Keeps the debit orders given to be switched later; those saved before are replaced. */
    JsonObject saveSwitchesForLater(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<Switch> all = switches.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
        all.removeIf(saved -> "PENDING".equals(saved.status));
        JsonElement details = call.body.get("AlraTecSwitchDetails");
        if (details != null && details.isJsonArray()) {
            for (JsonElement element : details.getAsJsonArray()) {
                JsonObject detail = element.getAsJsonObject();
                all.add(new Switch(BankServer.string(detail, "OldBankId"), BankServer.string(detail, "BranchCode"),
                        BankServer.string(detail, "OldAccountReference"), BankServer.string(detail, "OldAccountType"),
                        BankServer.string(detail, "SupplierName"), BankServer.string(detail, "AlraTecReference"),
                        Loans.cents(BankServer.string(detail, "AlraTecAmount")), BankServer.string(detail, "AlraTecFrequency"),
                        detail.has("AlraTecDay") && !detail.get("AlraTecDay").isJsonNull() ? detail.get("AlraTecDay").getAsInt() : 0, "PENDING"));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("CreateResult", true);
        return result;
    }

    /**
     * Sends the debit orders of one account at another bank to be switched to the primary account:
     * the bank reviews them, and asks each supplier to collect from the primary account.
     */
    JsonObject sendSwitch(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject bank = Documents.object(call.body, "BankDetails");
        JsonElement orders = call.body.get("DebitOrders");
        if (bank == null || orders == null || !orders.isJsonArray() || orders.getAsJsonArray().size() == 0) {
            throw new BankServer.ServiceError("DS00001", "Please choose the debit orders to switch.");
        }
        if (!String.valueOf(Investments.primary(customer)).equals(BankServer.string(bank, "MWAccountNumber"))) {
            throw new BankServer.ServiceError("DS00002", "Debit orders can only be switched to your MyWorld account.");
        }
        String branchCode = BankServer.string(bank, "BranchCode");
        String oldAccount = BankServer.string(bank, "oldAccountNumber");
        List<Switch> all = switches.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
        for (JsonElement element : orders.getAsJsonArray()) {
            JsonObject order = element.getAsJsonObject();
            String reference = BankServer.string(order, "AlraTecReference");
            all.removeIf(saved -> "PENDING".equals(saved.status) && saved.reference.equals(reference) && saved.oldAccountNumber.equals(oldAccount));
            String[] known = bank(branchCode);
            all.add(new Switch(known == null ? null : known[2], branchCode, oldAccount, BankServer.string(bank, "AccountType"),
                    BankServer.string(order, "SupplierName") != null ? BankServer.string(order, "SupplierName") : BankServer.string(order, "ServiceProvider"),
                    reference, Loans.cents(BankServer.string(order, "AlraTecAmountValue")), BankServer.string(order, "AlraTecFrequency"),
                    order.has("AlraTecDay") && !order.get("AlraTecDay").isJsonNull() ? order.get("AlraTecDay").getAsInt() : 0, "IN_REVIEW"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("ResponseStatus", 1);
        result.addProperty("ResponseDescription", "Your debit orders are being reviewed.");
        return result;
    }

    /** Cancels the switches asked for (saved or sent), by their references and old accounts. */
    JsonObject cancelSwitches(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonElement requests = call.body.get("Request");
        if (requests != null && requests.isJsonArray()) {
            for (JsonElement element : requests.getAsJsonArray()) {
                String reference = BankServer.string(element.getAsJsonObject(), "AlraTecReferene");
                String oldAccount = BankServer.string(element.getAsJsonObject(), "OldAccountReference");
                for (Switch saved : switches.getOrDefault(customer.customerId, List.of())) {
                    if (saved.reference.equals(reference) && saved.oldAccountNumber.equals(oldAccount)) {
                        saved.status = "CANCELLED";
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }
    //endregion

    //region banks
    /** The banks and their universal branches a debit order may come from. */
    JsonObject banks(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray universal = new JsonArray();
        for (String[] bank : BANKS) {
            universal.add(branch(bank));
        }
        JsonObject result = new JsonObject();
        result.add("BankBranches", universal);
        result.add("UniversalBankBranches", universal);
        return result;
    }

    static JsonObject branch(String[] bank) {
        JsonObject branch = new JsonObject();
        branch.addProperty("BankName", bank[0]);
        branch.addProperty("BranchName", "Universal branch");
        branch.addProperty("BranchCode", bank[1]);
        branch.addProperty("BankCode", bank[2]);
        branch.addProperty("BankID", bank[2]);
        branch.addProperty("IsUniversalBranch", true);
        // instant payments reach every bank but the bank itself
        branch.addProperty("RtcBank", !"430000".equals(bank[1]));
        return branch;
    }

    /** The bank with that universal branch code, or null. */
    static String[] bank(String branchCode) {
        for (String[] bank : BANKS) {
            if (bank[1].equals(branchCode)) {
                return bank;
            }
        }
        return null;
    }
    //endregion

    private String id() {
        return String.valueOf(nextId.incrementAndGet());
    }

    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(day.getTime());
    }
}
