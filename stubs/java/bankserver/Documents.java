/*
 * Serves the document endpoints that the constructor registers with the server: statements for a
 * period, lists of statement periods, paid-up lists and letters, settlement-quote lists and
 * quotes, tax-year lists and interest certificates. Each handler takes the session's customer,
 * checks through owned that the account is theirs, builds text lines from the account's balance
 * and ledger, and has pdf turn them into a base64 one-page PDF. deliver hands that document back,
 * and when the output type or channel is EMAIL it only adds a title line to the outbox, sending
 * nothing. The settled, quotes and outbox maps are keyed by customer id and kept across calls, and
 * paid-up candidates join the settled list with loans and cards whose balance is zero.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bank's document services: statements of a bank account, a card, a loan and an
 * investment for a period, paid-up letters, settlement quotes and tax certificates. Each document
 * is a small PDF made here from the account's data and ledger (Documents.pdf), which says what it
 * is for. Asked for by email (OutputType or Channel "EMAIL"), the document goes to the customer's
 * address on record: the server keeps it in the customer's outbox. The server also keeps each
 * customer's settled accounts, for which a paid-up letter can be had, and the settlement quotes
 * it has issued.
 */
public class Documents {

    /** A settled loan or credit card: nothing is owed on it any more. */
    public static class Settled {
        public final String number;
        public final String name;
        public final int type;
        public final String paidUpDate;

        public Settled(String number, String name, int type, String paidUpDate) {
            this.number = number;
            this.name = name;
            this.type = type;
            this.paidUpDate = paidUpDate;
        }
    }

    /** A settlement quote issued: the account, the amount that settles it and the day it holds to. */
    public static class Quote {
        public final String number;
        public final long amountCents;
        public final String validUntil;
        /** For a card: the customer asked for the account to be closed once settled. */
        public final boolean close;

        public Quote(String number, long amountCents, String validUntil, boolean close) {
            this.number = number;
            this.amountCents = amountCents;
            this.validUntil = validUntil;
            this.close = close;
        }
    }

    /** Days a settlement quote holds. */
    static final int QUOTE_DAYS = 5;
    /** Tax years (ending in February) for which certificates are offered. */
    static final int TAX_YEARS = 3;

    private final BankServer server;
    /** Each customer's settled accounts, by customer id. */
    public final Map<String, List<Settled>> settled = new ConcurrentHashMap<>();
    /** The settlement quotes issued to each customer, by customer id. */
    public final Map<String, List<Quote>> quotes = new ConcurrentHashMap<>();
    /** The documents emailed to each customer (their titles and accounts), by customer id. */
    public final Map<String, List<String>> outbox = new ConcurrentHashMap<>();

    public Documents(BankServer server) {
        this.server = server;
        BankState.Customer alex = server.state.findCustomer("demo");
        if (alex != null) {
            settled(alex).add(new Settled("2001234501", "Personal Loan", BankState.TYPE_LOAN, "2025-06-30T00:00:00"));
            settled(alex).add(new Settled("5200987698769876", "Classic Credit Card", BankState.TYPE_CREDIT_CARD, "2024-11-30T00:00:00"));
        }
        server.register("private/TransactionalStatementsGenerate", this::transactionalStatement);
        server.register("private/CardsStatementsList", this::cardStatementPeriods);
        server.register("private/CardsStatementsGenerate", this::cardStatement);
        server.register("private/LoansStatementsList", this::loanStatementPeriods);
        server.register("private/LoansStatementsGenerate", this::loanStatement);
        server.register("private/InvestmentStatementsGenerate", this::investmentStatement);
        server.register("private/accounts/loans/paidup/list", call -> paidUpList(call, true));
        server.register("private/accounts/cards/paidup/list", call -> paidUpList(call, false));
        server.register("private/PaidUpLoansGenerate", call -> paidUpLetter(call, "LoanAccount"));
        server.register("private/PaidUpCardsGenerate", call -> paidUpLetter(call, "CreditCardAccount"));
        server.register("private/accounts/loans/settlementquotes/list", call -> settlementList(call, true));
        server.register("private/accounts/settlementquotes/list", call -> settlementList(call, false));
        server.register("private/LoansSettlementQuotesGenerate", this::loanSettlementQuote);
        server.register("private/CardsSettlementQuotesGenerate", this::cardSettlementQuote);
        server.register("private/TaxCertificateYearList", this::taxYears);
        server.register("private/InvestTaxCertificate", this::taxCertificate);
    }

    List<Settled> settled(BankState.Customer customer) {
        return settled.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    //region statements
    JsonObject transactionalStatement(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = owned(customer, BankServer.string(call.body, "AccountNumber"));
        String document = statement(customer, account, "Bank statement", BankServer.string(call.body, "StartDate"),
                BankServer.string(call.body, "EndDate"));
        JsonObject result = new JsonObject();
        result.addProperty("StatementDocument", deliver(call, customer, BankServer.string(call.body, "OutputType"), "Bank statement", account, document));
        return result;
    }

    /** A card's monthly statement periods: the last six whole months. */
    JsonObject cardStatementPeriods(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = owned(customer, BankServer.string(call.body, "AccountNumber"));
        JsonArray periods = new JsonArray();
        for (String[] month : lastMonths(6)) {
            JsonObject period = new JsonObject();
            period.addProperty("AccountReference", account.number);
            period.addProperty("StartStatementPeriod", month[0]);
            period.addProperty("EndStatementPeriod", month[1]);
            period.addProperty("StatementDate", month[1]);
            period.addProperty("StatementReference", month[2]);
            period.addProperty("DisplayPeriodDate", month[2]);
            period.addProperty("DisplayPreviewDate", month[2]);
            periods.add(period);
        }
        JsonObject periodSelection = new JsonObject();
        periodSelection.add("PreviousStatementsPeriod", periods);
        JsonObject selection = new JsonObject();
        selection.add("PreviousStatements", periods);
        JsonObject result = new JsonObject();
        result.add("PreviousStatementPeriod", periodSelection);
        result.add("PreviousStatementSelection", selection);
        return result;
    }

    JsonObject cardStatement(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = owned(customer, BankServer.string(call.body, "AccountReference"));
        String start = BankServer.string(call.body, "PeriodStartDate");
        String end = BankServer.string(call.body, "PeriodEndDate");
        String document = statement(customer, account, "Card statement", start, end);
        JsonObject result = new JsonObject();
        result.addProperty("AccountReference", account.number);
        result.addProperty("PeriodStartDate", start);
        result.addProperty("PeriodEndDate", end);
        result.addProperty("PdfDocument", deliver(call, customer, outputType(call.body), "Card statement", account, document));
        return result;
    }

    /** A loan's monthly statements: the whole months since the loan started, at most the last twelve. */
    JsonObject loanStatementPeriods(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = owned(customer, BankServer.string(call.body, "LoanReference"));
        String started = digits(account.properties.get("StartDate"));
        JsonArray list = new JsonArray();
        int number = 1;
        for (String[] month : lastMonths(12)) {
            if (started != null && month[1].compareTo(started) < 0) {
                break;
            }
            JsonObject statement = new JsonObject();
            statement.addProperty("Id", account.number + "-" + month[0].substring(0, 6));
            statement.addProperty("AccountReference", account.number);
            statement.addProperty("StartStatementPeriod", month[0]);
            statement.addProperty("EndStatementPeriod", month[1]);
            statement.addProperty("StatementDate", month[1]);
            statement.addProperty("StatementNumber", String.valueOf(number++));
            statement.addProperty("StatementReference", month[2]);
            statement.addProperty("Type", "STATEMENT");
            list.add(statement);
        }
        JsonObject result = new JsonObject();
        result.add("statementDateMenuResults", list);
        return result;
    }

    JsonObject loanStatement(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = owned(customer, BankServer.string(call.body, "AccountReference"));
        String start = BankServer.string(call.body, "StartDate");
        String end = BankServer.string(call.body, "EndDate");
        String document = statement(customer, account, "Loan statement", start, end);
        JsonObject result = new JsonObject();
        result.addProperty("AccountReference", account.number);
        result.addProperty("StartDate", start);
        result.addProperty("EndDate", end);
        result.addProperty("StatementDocument", deliver(call, customer, outputType(call.body), "Loan statement", account, document));
        return result;
    }

    JsonObject investmentStatement(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = owned(customer, BankServer.string(call.body, "AccountReference"));
        String start = BankServer.string(call.body, "PeriodStartDate");
        String end = BankServer.string(call.body, "PeriodEndDate");
        String document = statement(customer, account, "Investment statement", start, end);
        JsonObject result = new JsonObject();
        result.addProperty("AccountReference", account.number);
        result.addProperty("PeriodStartDate", start);
        result.addProperty("PeriodEndDate", end);
        result.addProperty("PdfDocument", deliver(call, customer, BankServer.string(call.body, "OutputType"), "Investment statement", account, document));
        return result;
    }

    /**
     * The account's statement for the period (its first and last day, in any form whose digits
     * start with yyyyMMdd): the balance at the start, each ledger entry of the period, the balance
     * at the end.
     */
    String statement(BankState.Customer customer, BankState.Account account, String title, String start, String end)
            throws BankServer.ServiceError {
        String from = digits(start);
        String to = digits(end);
        if (from == null || to == null || from.compareTo(to) > 0) {
            throw new BankServer.ServiceError("DOC0002", "Please choose a period whose start is before its end.");
        }
        long after = 0;
        List<BankState.Entry> inPeriod = new ArrayList<>();
        for (BankState.Entry entry : account.entries) {
            String day = digits(entry.date);
            if (day.compareTo(to) > 0) {
                after += entry.amountCents;
            } else if (day.compareTo(from) >= 0) {
                inPeriod.add(entry);
            }
        }
        long closing = account.balanceCents - after;
        long opening = closing;
        List<String> lines = new ArrayList<>();
        lines.add(customer.name);
        lines.add(account.name + " " + account.number);
        lines.add("Period: " + display(from) + " to " + display(to));
        for (BankState.Entry entry : inPeriod) {
            opening -= entry.amountCents;
        }
        lines.add("Opening balance: R " + BankServer.amount(opening));
        for (BankState.Entry entry : inPeriod) {
            lines.add(display(digits(entry.date)) + "  " + entry.description + "  R " + BankServer.amount(entry.amountCents));
        }
        lines.add("Closing balance: R " + BankServer.amount(closing));
        return pdf(title, lines);
    }
    //endregion

    //region paid-up letters
    /** The customer's settled loans or cards, and those of their loans or cards on which nothing is owed. */
    JsonObject paidUpList(BankServer.Call call, boolean loans) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (Settled account : paidUp(customer)) {
            if ((account.type == BankState.TYPE_LOAN) != loans) {
                continue;
            }
            JsonObject letter = new JsonObject();
            letter.add(loans ? "LoanAccount" : "CreditCardAccount", loans
                    ? loanAccount(customer, account.number, account.name, 0)
                    : cardAccount(customer, account.number, account.name, 0));
            letter.addProperty("SettlementAmount", 0);
            letter.addProperty("AccountValidForNorroVex", true);
            letter.addProperty("ClientNumber", customer.customerId);
            JsonArray types = new JsonArray();
            JsonObject type = new JsonObject();
            type.addProperty("DocumentTypeField", "PAIDUP");
            type.addProperty("DocumentName", "Paid-up letter");
            types.add(type);
            letter.add(loans ? "DocumentTypes" : "DocumentType", types);
            list.add(letter);
        }
        JsonObject result = new JsonObject();
        result.add(loans ? "LoanNorroVexList" : "CreditCardNorroVexList", list);
        return result;
    }

    List<Settled> paidUp(BankState.Customer customer) {
        List<Settled> accounts = new ArrayList<>(settled(customer));
        for (BankState.Account account : customer.accounts) {
            if ((account.type == BankState.TYPE_LOAN || account.type == BankState.TYPE_CREDIT_CARD) && account.balanceCents == 0) {
                String lastPaid = account.entries.isEmpty() ? BankServer.now() : account.entries.get(account.entries.size() - 1).date;
                accounts.add(new Settled(account.number, account.name, account.type, lastPaid));
            }
        }
        return accounts;
    }

    /** The letter that says the account is paid up; an account with money owing gets none. */
    JsonObject paidUpLetter(BankServer.Call call, String accountKey) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject query = object(call.body, "NorroVexQueryDto");
        String number = query == null ? null : BankServer.string(object(query, accountKey) == null ? new JsonObject() : object(query, accountKey), "AccountReference");
        Settled account = null;
        for (Settled candidate : paidUp(customer)) {
            if (candidate.number.equals(number)) {
                account = candidate;
            }
        }
        if (account == null) {
            throw new BankServer.ServiceError("DOC0003", "A paid-up letter is only available once the account is settled.");
        }
        List<String> lines = new ArrayList<>();
        lines.add(customer.name + ", client " + customer.customerId);
        lines.add(account.name + " " + account.number);
        lines.add("This confirms that the account above was paid up in full on " + display(digits(account.paidUpDate)) + ".");
        lines.add("Nothing is owed on it.");
        String document = pdf("Paid-up letter", lines);
        JsonObject contract = object(call.body, "ContractDetailsQueryDto");
        JsonObject result = new JsonObject();
        result.addProperty("PdfDocument", deliver(call, customer, contract == null ? null : BankServer.string(contract, "Channel"),
                "Paid-up letter", account.name + " " + account.number, document));
        return result;
    }
    //endregion

    //region settlement quotes
    /** The customer's loans or cards on which money is owed, each with the amount that settles it. */
    JsonObject settlementList(BankServer.Call call, boolean loans) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (BankState.Account account : customer.accounts) {
            boolean isLoan = account.type == BankState.TYPE_LOAN;
            if (account.balanceCents >= 0 || (loans ? !isLoan : account.type != BankState.TYPE_CREDIT_CARD)) {
                continue;
            }
            JsonObject quote = new JsonObject();
            quote.add(loans ? "LoanAccount" : "Account", loans
                    ? loanAccount(customer, account.number, account.name, account.balanceCents)
                    : cardAccount(customer, account.number, account.name, account.balanceCents));
            quote.addProperty("SettlementAmount", BankServer.amount(-account.balanceCents));
            quote.addProperty("SettlementQuoteGenerated", false);
            list.add(quote);
        }
        JsonObject result = new JsonObject();
        result.add(loans ? "LoanSettlementResult" : "CreditCardSettlementQuoteList", list);
        return result;
    }

    JsonObject loanSettlementQuote(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject query = object(call.body, "LoanSettlementQuoteQueryDto");
        JsonObject loan = query == null ? null : object(query, "LoanAccount");
        JsonObject contract = object(call.body, "ContractDetailsQueryDto");
        return settlementQuote(call, loan == null ? null : BankServer.string(loan, "AccountReference"), false,
                contract == null ? null : BankServer.string(contract, "Channel"));
    }

    JsonObject cardSettlementQuote(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject card = object(call.body, "Account");
        JsonObject contract = object(call.body, "ContractDetailsQueryDto");
        return settlementQuote(call, card == null ? null : BankServer.string(card, "AccountReference"),
                "Y".equals(BankServer.string(call.body, "CloseIndicator")), contract == null ? null : BankServer.string(contract, "Channel"));
    }

    /** Issues a quote for what is owed on the account today, which holds for QUOTE_DAYS days. */
    JsonObject settlementQuote(BankServer.Call call, String number, boolean close, String channel) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = owned(customer, number);
        if (account.balanceCents >= 0) {
            throw new BankServer.ServiceError("DOC0004", "Nothing is owed on this account.");
        }
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_MONTH, QUOTE_DAYS);
        Quote quote = new Quote(account.number, -account.balanceCents, new SimpleDateFormat("yyyyMMdd").format(until.getTime()), close);
        quotes.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(quote);
        List<String> lines = new ArrayList<>();
        lines.add(customer.name + ", client " + customer.customerId);
        lines.add(account.name + " " + account.number);
        lines.add("Amount to settle the account: R " + BankServer.amount(quote.amountCents));
        lines.add("This quote holds until " + display(quote.validUntil) + ".");
        if (close) {
            lines.add("The account will be closed once it is settled.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("PdfDocument", deliver(call, customer, channel, "Settlement quote", account, pdf("Settlement quote", lines)));
        return result;
    }
    //endregion

    //region tax certificates
    /**
     * The last TAX_YEARS tax years (1 March to the end of February, named by the year they end
     * in); a year's certificate is available when the customer holds an investment.
     */
    JsonObject taxYears(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        boolean invests = !BankState.products(customer, List.of(BankState.TYPE_INVESTMENT)).isEmpty();
        Calendar today = Calendar.getInstance();
        int lastEnded = today.get(Calendar.MONTH) >= Calendar.MARCH ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 1;
        JsonArray years = new JsonArray();
        for (int year = lastEnded; year > lastEnded - TAX_YEARS; year--) {
            JsonObject item = new JsonObject();
            item.addProperty("Year", String.valueOf(year));
            item.addProperty("Available", invests);
            years.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("AvailableTaxCertificateResults", years);
        return result;
    }

    /** The IT3(b) certificate of the tax year: the interest each investment earned in it. */
    JsonObject taxCertificate(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String year = BankServer.string(call.body, "It3bYear");
        if (year == null || !year.matches("\\d{4}")) {
            throw new BankServer.ServiceError("DOC0005", "Please choose a tax year.");
        }
        String from = (Integer.parseInt(year) - 1) + "0301";
        String to = year + "0229";
        List<String> lines = new ArrayList<>();
        lines.add(customer.name + ", ID " + customer.idNumber);
        lines.add("Tax year 1 March " + (Integer.parseInt(year) - 1) + " to end February " + year);
        long total = 0;
        for (BankState.Account account : BankState.products(customer, List.of(BankState.TYPE_INVESTMENT))) {
            long interest = 0;
            for (BankState.Entry entry : account.entries) {
                String day = digits(entry.date);
                if (Investments.INTEREST.equals(entry.code) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    interest += entry.amountCents;
                }
            }
            total += interest;
            lines.add(account.name + " " + account.number + ": interest R " + BankServer.amount(interest));
        }
        lines.add("Total interest earned: R " + BankServer.amount(total));
        JsonObject certificate = new JsonObject();
        certificate.addProperty("PdfDocument", deliver(call, customer, BankServer.string(call.body, "Channel"), "Tax certificate " + year,
                "IT3(b)", pdf("Tax certificate (IT3(b)) " + year, lines)));
        JsonObject result = new JsonObject();
        result.add("TaxCertificate", certificate);
        return result;
    }
    //endregion

    //region helpers
    /** The request's OutputType, inside its DocumentRequest. */
    static String outputType(JsonObject body) {
        JsonObject request = object(body, "DocumentRequest");
        return request == null ? null : BankServer.string(request, "OutputType");
    }

    private String deliver(BankServer.Call call, BankState.Customer customer, String outputType, String title,
                           BankState.Account account, String document) {
        return deliver(call, customer, outputType, title, account.name + " " + account.number, document);
    }

    /**
     * Hands the document back; asked for by email, it is also sent to the customer's address on
     * record (kept in the outbox).
     */
    String deliver(BankServer.Call call, BankState.Customer customer, String outputType, String title, String about, String document) {
        if ("EMAIL".equalsIgnoreCase(outputType)) {
            outbox.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(title + ": " + about);
        }
        return document;
    }

    /** The customer's account or card with that number; another's or an unknown one is an error. */
    static BankState.Account owned(BankState.Customer customer, String number) throws BankServer.ServiceError {
        BankState.Account account = number == null ? null : BankState.account(customer, number);
        if (account == null) {
            throw new BankServer.ServiceError("DOC0001", "This account could not be found.");
        }
        return account;
    }

    static JsonObject object(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    /** A loan as the document lists give it (LoanAccount). */
    static JsonObject loanAccount(BankState.Customer customer, String number, String name, long balanceCents) {
        JsonObject loan = new JsonObject();
        loan.addProperty("Id", number);
        loan.addProperty("ProductName", name);
        loan.addProperty("ProductDescription", name);
        loan.addProperty("ClientNumber", customer.customerId);
        loan.addProperty("AccountReference", number);
        loan.addProperty("Balance", BankServer.amount(balanceCents));
        loan.addProperty("CurrentBalance", BankServer.amount(balanceCents));
        loan.addProperty("AvailableBalance", BankServer.amount(balanceCents));
        loan.addProperty("Currency", "ZAR");
        loan.addProperty("AccountStatus", balanceCents == 0 ? "Settled" : "Active");
        return loan;
    }

    /** A credit card account as the document lists give it (CreditCard). */
    static JsonObject cardAccount(BankState.Customer customer, String number, String name, long balanceCents) {
        JsonObject card = new JsonObject();
        card.addProperty("Id", number);
        card.addProperty("ProductDescription", name);
        card.addProperty("ClientNumber", customer.customerId);
        card.addProperty("AccountReference", number);
        card.addProperty("CardNumber", number);
        card.addProperty("CurrentBalance", BankServer.amount(balanceCents));
        card.addProperty("AvailableBalance", BankServer.amount(balanceCents));
        card.addProperty("Currency", "ZAR");
        card.addProperty("Type", 2);
        card.addProperty("AccountStatus", balanceCents == 0 ? "Settled" : "Active");
        return card;
    }

    /** The first eight digits of a date in any of the app's forms (yyyyMMdd, yyyy/MM/dd, yyyy-MM-dd'T'...), or null. */
    static String digits(String date) {
        if (date == null) {
            return null;
        }
        String digits = date.replaceAll("[^0-9]", "");
        return digits.length() >= 8 ? digits.substring(0, 8) : null;
    }

    static String display(String yyyyMMdd) {
        return yyyyMMdd.substring(0, 4) + "/" + yyyyMMdd.substring(4, 6) + "/" + yyyyMMdd.substring(6, 8);
    }

    /** The last whole months, newest first: each its first and last day (yyyyMMdd) and its name ("May 2026"). */
    static List<String[]> lastMonths(int count) {
        List<String[]> months = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat name = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < count; i++) {
            month.add(Calendar.MONTH, -1);
            Date first = month.getTime();
            Calendar last = (Calendar) month.clone();
            last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
            months.add(new String[]{day.format(first), day.format(last.getTime()), name.format(first)});
        }
        return months;
    }

    /**
     * A one-page PDF (base64, as the app reads documents) with the title and the lines in
     * Helvetica: the few objects a PDF needs, with their byte offsets in the cross-reference table.
     */
    public static String pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td 20 TL (").append(escape("African Bank - " + title)).append(") Tj /F1 11 Tf");
        for (String line : lines) {
            text.append(" T* (").append(escape(line)).append(") Tj");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** Text for a PDF string: printable ASCII, with its delimiters escaped. */
    private static String escape(String text) {
        return text.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
    //endregion
}
