package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's account services: an account's transactions (all, or filtered as the
 * payment history asks) and a card's, one transaction's details and its proof of payment, an
 * account's details and its confirmation letter, a loan's transactions, and the payment types and accounts the
 * history offers. Everything is read from the accounts' ledgers (BankState.Account.entries), which
 * payments, transfers and buys write through BankState.post; each customer's accounts start with a
 * short history of their own, which led to the balances the state starts from.
 */
public class Accounts {

    /** Ledger codes: the payment types of the history (TTGGroup), and whether a proof is offered. */
    static final String CODE_PAYMENT = "PAY";
    static final String CODE_TRANSFER = "IAT";
    static final String CODE_DEPOSIT = "DEP";
    static final String CODE_CARD = "POS";
    static final String CODE_LOAN = "LOAN";
    /** The history's group for a beneficiary's payments (the beneficiary's EntryId comes with it). */
    static final String GROUP_BENEFICIARY = "All_ben";

    /** The payment types of the history, by code: those a proof of payment can be had for first. */
    static final Map<String, String> PAYMENT_TYPES = new LinkedHashMap<>();
    static final List<String> PROOF_TYPES = List.of(CODE_PAYMENT, CODE_TRANSFER);

    static {
        PAYMENT_TYPES.put(CODE_PAYMENT, "Payments to beneficiaries");
        PAYMENT_TYPES.put(CODE_TRANSFER, "Transfers between my accounts");
        PAYMENT_TYPES.put(CODE_DEPOSIT, "Deposits");
        PAYMENT_TYPES.put(CODE_CARD, "Card purchases");
        PAYMENT_TYPES.put("BUY", "Prepaid purchases");
    }

    private final BankServer server;
    /** Entry ids of the starting history, below those BankState.post gives. */
    private final AtomicLong historyIds = new AtomicLong(600000);
    /** The proofs of payment issued, per customer id: the entry ids they were issued for. */
    public final Map<String, List<String>> proofs = new ConcurrentHashMap<>();

    Accounts(BankServer server) {
        this.server = server;
        for (BankState.Customer customer : server.state.customers.values()) {
            startLedgers(customer);
        }
        server.register("private/EligibleTransactionTypesPopList", this::eligibleTransactionTypes);
        server.register("private/PaymentTypes", this::paymentTypes);
        server.register("private/transactions/transactional/accounts/list", this::transactions);
        server.register("private/transactions/transactional/accounts/details", this::transactionDetails);
        server.register("private/transactions/card/accounts/resumelist", this::cardTransactions);
        server.register("private/EmailProof", this::emailProof);
        server.register("private/AccountsTransactionalDetails", this::accountDetails);
        server.register("private/AccountsCardsDetails", this::cardDetails);
        server.register("private/AccountsDetailsDocument", this::accountDocument);
        server.register("private/accounts/investments/transactions/list", this::loanTransactions);
        server.register("private/accounts/paymenthistory/list", call -> products(call, BankState.TYPE_TRANSACTIONAL, BankState.TYPE_POCKET));
    }

    /**
     * The history behind the balances a customer starts with: a salary and card purchases on the
     * transactional account, a transfer into each pocket, instalments on each loan, the purchases
     * that make up a credit card's balance. The entries are written without moving the balances,
     * which already hold them.
     */
    private void startLedgers(BankState.Customer customer) {
        LocalDate today = LocalDate.now();
        for (BankState.Account account : customer.accounts) {
            if (!account.entries.isEmpty()) {
                continue;
            }
            if (account.type == BankState.TYPE_TRANSACTIONAL) {
                history(account, today.minusDays(20), Math.max(100000, account.balanceCents / 2), CODE_DEPOSIT, "SALARY", "Salary deposit");
                history(account, today.minusDays(12), -45025, CODE_CARD, "PNP HYPER", "Card purchase");
                history(account, today.minusDays(5), -12999, CODE_CARD, "ENGEN GARAGE", "Card purchase");
            } else if (account.type == BankState.TYPE_POCKET) {
                history(account, today.minusDays(15), account.balanceCents, CODE_TRANSFER, "POCKET SAVINGS", "Transfer from MyWorld");
            } else if (account.type == BankState.TYPE_LOAN) {
                history(account, today.minusDays(25), 95000, CODE_LOAN, "INSTALMENT", "Loan instalment received");
            } else if (account.type == BankState.TYPE_CREDIT_CARD) {
                history(account, today.minusDays(18), account.balanceCents + 65100, CODE_CARD, "MAKRO", "Card purchase");
                history(account, today.minusDays(6), -65100, CODE_CARD, "WOOLWORTHS", "Card purchase");
            }
        }
    }

    private void history(BankState.Account account, LocalDate date, long cents, String code, String reference, String description) {
        account.entries.add(new BankState.Entry(String.valueOf(historyIds.incrementAndGet()), account, cents, code, reference, description, date + "T09:30:00"));
    }

    /** The customer's account with that number, or the app's error for an unknown account. */
    static BankState.Account ownAccount(BankState.Customer customer, String number) throws BankServer.ServiceError {
        BankState.Account account = number == null ? null : BankState.account(customer, number);
        if (account == null) {
            throw new BankServer.ServiceError("ACC0001", "The account could not be found.");
        }
        return account;
    }

    /** The customer's ledger entry with that id, or null. */
    static BankState.Entry entry(BankState.Customer customer, String entryId) {
        for (BankState.Account account : customer.accounts) {
            for (BankState.Entry entry : account.entries) {
                if (entry.entryId.equals(entryId)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** The transaction types a proof of payment can be had for. */
    JsonObject eligibleTransactionTypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray types = new JsonArray();
        for (String code : PROOF_TYPES) {
            JsonObject type = new JsonObject();
            type.addProperty("Code", code);
            type.addProperty("Description", PAYMENT_TYPES.get(code));
            type.addProperty("HideIndicator", false);
            types.add(type);
        }
        JsonObject result = new JsonObject();
        result.add("TransactionTypes", types);
        return result;
    }

    JsonObject paymentTypes(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray types = new JsonArray();
        for (Map.Entry<String, String> paymentType : PAYMENT_TYPES.entrySet()) {
            JsonObject type = new JsonObject();
            type.addProperty("Code", paymentType.getKey());
            type.addProperty("Description", paymentType.getValue());
            types.add(type);
        }
        JsonObject result = new JsonObject();
        result.add("Types", types);
        return result;
    }

    /**
     * The account's transactions, newest first, that match what the request asks: the dates
     * (inclusive), the payment type (TTGGroup; All_ben with a beneficiary's EntryId for the
     * payments to that beneficiary), the beneficiary's number, the amount's bounds (on its size),
     * and the newest TransactionCount of them.
     */
    JsonObject transactions(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = ownAccount(customer, BankServer.string(call.body, "AccountNumber"));
        LocalDate from = date(BankServer.string(call.body, "BeginDate"));
        LocalDate to = date(BankServer.string(call.body, "EndDate"));
        String group = BankServer.string(call.body, "TTGGroup");
        String beneficiaryEntryId = BankServer.string(call.body, "EntryId");
        String beneficiaryNumber = BankServer.string(call.body, "BeneficiaryNumber");
        BigDecimal minimum = decimal(call.body, "BeginAmount");
        BigDecimal maximum = decimal(call.body, "EndAmount");

        List<BankState.Entry> found = new ArrayList<>();
        for (BankState.Entry entry : account.entries) {
            LocalDate day = date(entry.date);
            BigDecimal size = BigDecimal.valueOf(Math.abs(entry.amountCents), 2);
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))
                    || (minimum != null && size.compareTo(minimum) < 0) || (maximum != null && size.compareTo(maximum) > 0)) {
                continue;
            }
            if (GROUP_BENEFICIARY.equals(group)) {
                if (beneficiaryEntryId == null || !beneficiaryEntryId.equals(entry.details.get("BeneficiaryEntryId"))) {
                    continue;
                }
            } else if (group != null && !group.isEmpty() && !group.equalsIgnoreCase(entry.code)) {
                continue;
            }
            if (beneficiaryNumber != null && !beneficiaryNumber.equals(entry.details.get("BeneficiaryNumber"))) {
                continue;
            }
            found.add(entry);
        }
        Collections.reverse(found);
        JsonElement count = call.body.get("TransactionCount");
        if (count != null && !count.isJsonNull() && count.getAsInt() < found.size()) {
            found = found.subList(0, count.getAsInt());
        }

        JsonArray items = new JsonArray();
        for (BankState.Entry entry : found) {
            JsonObject item = new JsonObject();
            item.addProperty("EntryId", entry.entryId);
            item.addProperty("Code", entry.code);
            item.addProperty("Reference", entry.reference);
            item.addProperty("Description", entry.description);
            item.addProperty("EffectiveDate", entry.date);
            item.addProperty("TransactionDate", entry.date);
            item.addProperty("Amount", BigDecimal.valueOf(entry.amountCents, 2));
            item.addProperty("Currency", "ZAR");
            item.addProperty("TransactionNumber", entry.entryId);
            item.addProperty("AccountReference", account.number);
            item.addProperty("MeterNumber", entry.details.get("MeterNumber"));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /**
     * A card's transactions, newest first, as its ledger holds them: where each was made
     * (Establishment) and what it was. The app shows those of the last month.
     */
    JsonObject cardTransactions(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = ownAccount(customer, BankServer.string(call.body, "AccountNumber"));
        JsonArray items = new JsonArray();
        for (int i = account.entries.size() - 1; i >= 0; i--) {
            BankState.Entry entry = account.entries.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("ProcessedDate", entry.date);
            item.addProperty("Amount", BigDecimal.valueOf(entry.amountCents, 2));
            item.addProperty("Currency", "ZAR");
            item.addProperty("TransactionNumber", entry.entryId);
            item.addProperty("AccountReference", account.number);
            item.addProperty("Establishment", entry.reference);
            item.addProperty("TransactionDescription", entry.description);
            item.addProperty("TransactionType", entry.code);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("CreditCardTransactionList", items);
        return result;
    }

    /** One transaction's details, as its proof of payment shows them. */
    JsonObject transactionDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Entry entry = entry(customer, BankServer.string(call.body, "EntryId"));
        if (entry == null) {
            throw new BankServer.ServiceError("TRX0001", "The transaction could not be found.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("EntryId", entry.entryId);
        result.addProperty("Code", entry.code);
        result.addProperty("Description", entry.description);
        result.addProperty("TransactionDate", entry.date);
        result.addProperty("Amount", BigDecimal.valueOf(entry.amountCents, 2));
        result.addProperty("Currency", "ZAR");
        result.addProperty("Reference", entry.reference);
        result.addProperty("SourceAccountNumber", entry.account.number);
        result.addProperty("DestAccountNumber", entry.details.get("DestAccountNumber"));
        result.addProperty("DestAccountName", entry.details.get("DestAccountName"));
        result.addProperty("DestAccountReference", entry.details.get("DestAccountReference"));
        result.addProperty("DestBalDescription", entry.details.get("DestBankName"));
        result.addProperty("DestBrlCode", entry.details.get("DestBranchCode"));
        return result;
    }

    /**
     * The proof of payment of one of the customer's transactions (TransactionNumber is its entry
     * id), as a PDF drawn from the ledger entry; the server keeps that it issued it.
     */
    JsonObject emailProof(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Entry entry = entry(customer, BankServer.string(call.body, "TransactionNumber"));
        if (entry == null) {
            throw new BankServer.ServiceError("POP0001", "A proof of payment is not available for this transaction.");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Date: " + entry.date.substring(0, 10));
        lines.add("Transaction number: " + entry.entryId);
        lines.add("From account: " + entry.account.number);
        lines.add("Amount: R " + BankServer.amount(Math.abs(entry.amountCents)));
        lines.add("Paid to: " + value(entry.details.get("DestAccountName")));
        lines.add("Their reference: " + value(entry.details.get("DestAccountReference")));
        lines.add("Bank: " + value(entry.details.get("DestBankName")) + ", branch " + value(entry.details.get("DestBranchCode")));
        lines.add("Account number: " + value(entry.details.get("DestAccountNumber")));
        proofs.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(entry.entryId);

        JsonObject contract = new JsonObject();
        contract.addProperty("Document", pdf("Proof of payment", lines));
        contract.addProperty("DocumentType", BankServer.string(call.body, "DocumentType"));
        JsonArray contracts = new JsonArray();
        contracts.add(contract);
        JsonObject result = new JsonObject();
        result.add("Contracts", contracts);
        return result;
    }

    private static String value(String text) {
        return text == null ? "-" : text;
    }

    /** A transactional account's or pocket's details, from the account and its customer. */
    JsonObject accountDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = ownAccount(customer, BankServer.string(call.body, "AccountReference"));
        int pockets = 0;
        for (BankState.Account other : customer.accounts) {
            if (other.type == BankState.TYPE_POCKET) {
                pockets++;
            }
        }
        JsonObject owner = new JsonObject();
        owner.addProperty("FirstName", customer.name.split(" ")[0]);
        owner.addProperty("Surname", customer.name.substring(customer.name.indexOf(' ') + 1));

        JsonObject result = new JsonObject();
        result.addProperty("ProductDescription", account.name);
        result.addProperty("StartDate", opened(account));
        result.addProperty("ActivePockets", String.valueOf(pockets));
        result.addProperty("CardActive", account.type == BankState.TYPE_TRANSACTIONAL);
        result.addProperty("InterestRate", account.type == BankState.TYPE_POCKET ? "6.5" : "3.25");
        result.addProperty("PocketType", account.type == BankState.TYPE_POCKET ? "Savings" : null);
        result.add("PrimaryOwner", owner);
        result.add("PocketUser", account.type == BankState.TYPE_POCKET ? owner : null);
        result.addProperty("MemberCount", "1");
        result.addProperty("AccountReference", account.number);
        result.addProperty("IsOverdraftActive", false);
        return result;
    }

    /**
     * A credit card's details: opened, the least due this month (the card's share of what is owed),
     * due on the first of next month, at the card's rate, with nothing in arrears.
     */
    JsonObject cardDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Account card = ownAccount(call.privateSession().customer, BankServer.string(call.body, "AccountReference"));
        long owed = Math.max(0, -card.balanceCents);
        JsonObject result = new JsonObject();
        result.addProperty("StartDate", opened(card));
        result.addProperty("InterestRate", String.valueOf(CreditWorkflow.CARD_RATE));
        result.addProperty("Instalment", new BigDecimal(BankServer.amount(Math.round(owed * CreditWorkflow.CARD_REPAYMENT))));
        result.addProperty("Arrears", BigDecimal.ZERO);
        result.addProperty("NextDueDate", LocalDate.now().plusMonths(1).withDayOfMonth(1) + "T00:00:00");
        return result;
    }

    /** The date the account was opened: the day of its first transaction. */
    private static String opened(BankState.Account account) {
        return account.entries.isEmpty() ? BankServer.now() : account.entries.get(0).date;
    }

    /** The account's confirmation letter, a PDF of the account's holder, number and balance. */
    JsonObject accountDocument(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = ownAccount(customer, BankServer.string(call.body, "AccountNumber"));
        List<String> lines = new ArrayList<>();
        lines.add("Account holder: " + customer.name);
        lines.add("Account: " + account.name);
        lines.add("Account number: " + account.number);
        lines.add("Opened: " + opened(account).substring(0, 10));
        lines.add("Balance: R " + BankServer.amount(account.balanceCents));
        JsonObject result = new JsonObject();
        result.addProperty("Contracts", pdf("Account confirmation", lines));
        return result;
    }

    /** A loan's (or investment's) transactions between the dates asked, as its ledger holds them. */
    JsonObject loanTransactions(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = ownAccount(customer, BankServer.string(call.body, "AccountReference"));
        LocalDate from = date(BankServer.string(call.body, "FromDate"));
        LocalDate to = date(BankServer.string(call.body, "ToDate"));
        JsonArray items = new JsonArray();
        for (BankState.Entry entry : account.entries) {
            LocalDate day = date(entry.date);
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("TransactionNumber", entry.entryId);
            item.addProperty("ProcessedDate", entry.date);
            item.addProperty("ValueDate", entry.date);
            item.addProperty("Description", entry.description);
            item.addProperty("Amount", BankServer.amount(entry.amountCents));
            item.addProperty("AccountNumber", account.number);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The customer's products of the given types, as the customer's products service gives them. */
    JsonObject products(BankServer.Call call, Integer... types) throws BankServer.ServiceError {
        JsonObject all = server.customerProducts(call);
        JsonArray kept = new JsonArray();
        for (JsonElement product : all.getAsJsonArray("CustomerProducts")) {
            if (List.of(types).contains(product.getAsJsonObject().get("Type").getAsInt())) {
                kept.add(product);
            }
        }
        JsonObject result = new JsonObject();
        result.add("CustomerProducts", kept);
        return result;
    }

    /** The day of a date the app sends or the ledger holds (yyyy-MM-dd..., or dd-MM-yyyy / dd/MM/yyyy), or null. */
    static LocalDate date(String text) {
        if (text == null || text.length() < 10) {
            return null;
        }
        String day = text.substring(0, 10).replace('/', '-');
        try {
            return day.charAt(4) == '-' ? LocalDate.parse(day) : LocalDate.parse(day, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static BigDecimal decimal(JsonObject body, String name) {
        String text = BankServer.string(body, name);
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A one-page PDF with a title and lines of text, Base64-encoded as the app reads documents. */
    static String pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td (" + escape(title) + ") Tj /F1 11 Tf");
        for (String line : lines) {
            text.append(" 0 -20 Td (").append(escape(line)).append(") Tj");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
