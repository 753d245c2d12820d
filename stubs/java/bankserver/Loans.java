package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bank's loan and card repayment services: paying a loan or a credit card from
 * one of the customer's accounts (once off now or on a later day, or recurring), the one-time
 * token a loan payment carries, a payment break on a loan (its agreement, taking it) and MileLin,
 * which cancels a break. The server keeps each loan's schedule (instalment, remaining term, next
 * due date, arrears, start date) and break, and shows them on the loan as the ExtendedProperties
 * the app reads; the payments it has been given to make later; the tokens it has issued.
 */
public class Loans {

    /** A loan's repayment schedule, and the month its payment break falls in, if one is taken. */
    public static class Schedule {
        public final BankState.Account loan;
        public int remainingTerm;
        public long instalmentCents;
        public long arrearsCents;
        /** The next instalment's day, yyyy-MM-dd. */
        public String nextDueDate;
        public final String startDate;
        /** yyyyMM of the month without an instalment, or null. */
        public String breakMonth;
        /** The term and the capital the loan was granted with. */
        public int originalTerm;
        public long originalCents;

        public Schedule(BankState.Account loan, int remainingTerm, long instalmentCents, String nextDueDate, String startDate) {
            this.loan = loan;
            this.remainingTerm = remainingTerm;
            this.instalmentCents = instalmentCents;
            this.nextDueDate = nextDueDate;
            this.startDate = startDate;
        }
    }

    /** A payment the customer asked for on a later day, or a recurring one. */
    public static class Payment {
        public final String from;
        public final String to;
        public final long amountCents;
        /** O once off, R recurring. */
        public final String type;
        public final String date;
        public final String frequency;

        public Payment(String from, String to, long amountCents, String type, String date, String frequency) {
            this.from = from;
            this.to = to;
            this.amountCents = amountCents;
            this.type = type;
            this.date = date;
            this.frequency = frequency;
        }
    }

    /** The least and most one payment may be, in cents, as the app's own form checks. */
    static final long MIN_PAYMENT = 2000;
    static final long MAX_PAYMENT = 3000000;
    /** A loan's yearly interest rate, and the term a loan is seeded with, in months. */
    static final double LOAN_RATE = 0.24;
    static final int SEED_TERM = 36;
    /** How many months ago a seeded loan was granted. */
    static final int SEED_AGE = 12;
    /** How many months ahead a break may be taken. */
    static final int BREAK_MONTHS = 3;
    /** The ledger code of a loan or card repayment. */
    static final String REPAYMENT = "LOANPAY";

    private final BankServer server;
    /** Each loan's schedule, by the loan's number. */
    public final Map<String, Schedule> schedules = new ConcurrentHashMap<>();
    /** The payments each customer asked for on a later day or to recur, by customer id. */
    public final Map<String, List<Payment>> payments = new ConcurrentHashMap<>();
    /** The one-time token issued to each session, by session id (payments and transfers spend it too). */
    final Map<String, String> tokens = new ConcurrentHashMap<>();

    public Loans(BankServer server) {
        this.server = server;
        for (BankState.Customer customer : server.state.customers.values()) {
            for (BankState.Account account : customer.accounts) {
                if (account.type == BankState.TYPE_LOAN) {
                    seed(account);
                }
            }
        }
        server.register("private/Token", this::token);
        server.register("private/payments/loan/accounts/from", call -> payingAccounts(call, "LoanReference"));
        server.register("private/payments/card/accounts/from", call -> payingAccounts(call, "AccountReference"));
        server.register("private/PaymentsSalaryDates", this::salaryDates);
        server.register("private/PaymentsLoanNew", call -> pay(call, true));
        server.register("private/PaymentsCardNew", call -> pay(call, false));
        server.register("private/ActivateBreakGenerate", this::breakAgreement);
        server.register("private/ActivateBreakNew", this::takeBreak);
        server.register("private/MileLinList", this::loansOnBreak);
        server.register("private/MileLinNew", this::cancelBreak);
    }

    /** A loan's schedule from what is owed on it: SEED_TERM months left, due on the 1st of next month. */
    private void seed(BankState.Account loan) {
        Calendar due = Calendar.getInstance();
        due.set(Calendar.DAY_OF_MONTH, 1);
        due.add(Calendar.MONTH, 1);
        Calendar started = Calendar.getInstance();
        started.add(Calendar.MONTH, -SEED_AGE);
        started.set(Calendar.DAY_OF_MONTH, 1);
        Schedule schedule = new Schedule(loan, SEED_TERM, instalment(-loan.balanceCents, SEED_TERM),
                new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()), new SimpleDateFormat("yyyy-MM-dd").format(started.getTime()));
        // granted SEED_AGE months ago for the capital that the same instalment repays over the whole term
        schedule.originalTerm = SEED_TERM + SEED_AGE;
        double monthly = LOAN_RATE / 12;
        schedule.originalCents = Math.round(schedule.instalmentCents * (1 - Math.pow(1 + monthly, -schedule.originalTerm)) / monthly);
        schedules.put(loan.number, schedule);
        publish(schedule);
    }

    /** The monthly instalment that repays the capital over the term at LOAN_RATE. */
    static long instalment(long capitalCents, int term) {
        if (capitalCents <= 0 || term <= 0) {
            return 0;
        }
        double monthly = LOAN_RATE / 12;
        return Math.round(capitalCents * monthly / (1 - Math.pow(1 + monthly, -term)));
    }

    /** Writes the schedule onto the loan as the ExtendedProperties the app's loan screens read. */
    void publish(Schedule schedule) {
        Map<String, String> properties = schedule.loan.properties;
        properties.put("RemainingTerm", String.valueOf(schedule.remainingTerm));
        properties.put("Instalment", BankServer.amount(schedule.instalmentCents));
        properties.put("PaymentDueDate", schedule.nextDueDate + "T00:00:00");
        properties.put("ArrearsBalance", BankServer.amount(schedule.arrearsCents));
        properties.put("OutstandingCapital", BankServer.amount(Math.max(0, -schedule.loan.balanceCents)));
        properties.put("StartDate", schedule.startDate + "T00:00:00");
        // what the loan's Details tab reads (AccountDetailsFragment.populateDetails)
        properties.put("NextInstallmentDate", schedule.nextDueDate + "T00:00:00");
        properties.put("OriginalAmount", BankServer.amount(schedule.originalCents));
        properties.put("OriginalTerm", String.valueOf(schedule.originalTerm));
        properties.put("InterestRate", String.valueOf(LOAN_RATE * 100));
        properties.put("Status", schedule.loan.balanceCents < 0 ? "A" : "C");
        properties.put("StatusDescription", schedule.loan.balanceCents < 0 ? "Active" : "Paid up");
        // the months a break may still be taken in, as the json list the break screen reads
        JsonObject breakDetails = new JsonObject();
        breakDetails.add("PossibleBreakMonths", BankServer.JSON.toJsonTree(breakMonths(schedule)));
        properties.put("LoanBreak", breakDetails.toString());
    }

    /** The next BREAK_MONTHS months after the next due date, while no break is taken and nothing is in arrears. */
    static List<String> breakMonths(Schedule schedule) {
        List<String> months = new ArrayList<>();
        if (schedule.breakMonth != null || schedule.arrearsCents > 0 || schedule.loan.balanceCents >= 0) {
            return months;
        }
        Calendar month = calendar(schedule.nextDueDate);
        for (int i = 0; i < BREAK_MONTHS; i++) {
            month.add(Calendar.MONTH, 1);
            months.add(new SimpleDateFormat("yyyyMM").format(month.getTime()));
        }
        return months;
    }

    //region payments
    /** A one-time token for this session's next loan payment. */
    JsonObject token(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        String token = UUID.randomUUID().toString();
        tokens.put(session.id, token);
        JsonObject result = new JsonObject();
        result.addProperty("Token", token);
        return result;
    }

    /** The customer's accounts that may pay the loan or card: their transactional accounts and pockets. */
    JsonObject payingAccounts(BankServer.Call call, String referenceKey) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Documents.owned(customer, BankServer.string(call.body, referenceKey));
        JsonArray products = new JsonArray();
        for (BankState.Account account : customer.accounts) {
            if (pays(account)) {
                products.add(product(customer, account));
            }
        }
        JsonObject result = new JsonObject();
        result.add("CustomerProducts", products);
        return result;
    }

    static boolean pays(BankState.Account account) {
        return account.type == BankState.TYPE_TRANSACTIONAL || account.type == BankState.TYPE_POCKET;
    }

    /** The days a salary may come on for the frequency: days of the month, or week days. */
    JsonObject salaryDates(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String frequency = BankServer.string(call.body, "FrequencyCode");
        JsonArray items = new JsonArray();
        if ("M".equals(frequency)) {
            for (int day = 1; day <= 31; day++) {
                items.add(item(String.valueOf(day), String.valueOf(day)));
            }
        } else if ("W".equals(frequency) || "F".equals(frequency)) {
            String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
            for (int day = 0; day < days.length; day++) {
                items.add(item(String.valueOf(day + 1), days[day]));
            }
        } else {
            throw new BankServer.ServiceError("LN00010", "Please choose how often you are paid.");
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    static JsonObject item(String key, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("Key", key);
        item.addProperty("Value", value);
        return item;
    }

    /**
     * Pays the loan or the card from the customer's account. The request names both accounts (the
     * app sends the loan or card and the paying account under crossed names), so each is told by
     * its type. A once-off payment dated today moves the money now; one on a later day, or a
     * recurring one, is kept to be made then. A loan payment needs the token issued to the session.
     */
    JsonObject pay(BankServer.Call call, boolean loan) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        BankState.Customer customer = session.customer;
        if (loan) {
            String token = BankServer.string(call.body, "Token");
            if (token == null || !token.equals(tokens.remove(session.id))) {
                throw new BankServer.ServiceError("LN00001", "The payment could not be authorised. Please try again.");
            }
        }
        BankState.Account debt = null;
        BankState.Account payer = null;
        for (String key : new String[]{"ToAccountNumber", "FromAccountNumber"}) {
            BankState.Account account = Documents.owned(customer, BankServer.string(call.body, key));
            if (account.type == (loan ? BankState.TYPE_LOAN : BankState.TYPE_CREDIT_CARD)) {
                debt = account;
            } else if (pays(account)) {
                payer = account;
            }
        }
        if (debt == null || payer == null) {
            throw new BankServer.ServiceError("LN00002", loan ? "Please choose the loan and the account to pay it from."
                    : "Please choose the card and the account to pay it from.");
        }
        long cents = cents(call.body.get("Amount") == null ? null : call.body.get("Amount").getAsString());
        if (cents < MIN_PAYMENT || cents > MAX_PAYMENT) {
            throw new BankServer.ServiceError("LN00003", "The amount must be from R 20.00 to R 30 000.00.");
        }
        if (cents > -debt.balanceCents) {
            throw new BankServer.ServiceError("LN00004", "The amount is more than is owed (R " + BankServer.amount(-debt.balanceCents) + ").");
        }
        String type = BankServer.string(call.body, "PaymentTypeValue");
        String date = Documents.digits(BankServer.string(call.body, "R".equals(type) ? "PaymentStartDate" : "PaymentDate"));
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JsonObject result = new JsonObject();
        if ("R".equals(type) || (date != null && date.compareTo(today) > 0)) {
            payments.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(new Payment(payer.number, debt.number,
                    cents, type, date, BankServer.string(call.body, "PaymentFrequencyValue")));
            result.addProperty("Message", "The payment of R " + BankServer.amount(cents) + " will be made from " + Documents.display(date) + ".");
        } else {
            if (payer.availableCents < cents) {
                throw new BankServer.ServiceError("LN00005", "There is not enough money in " + payer.name + " for this payment.");
            }
            server.state.post(payer, -cents, REPAYMENT, debt.number, "Payment to " + debt.name);
            server.state.post(debt, cents, REPAYMENT, payer.number, "Payment from " + payer.name);
            Schedule schedule = schedules.get(debt.number);
            if (schedule != null) {
                schedule.arrearsCents = Math.max(0, schedule.arrearsCents - cents);
                publish(schedule);
            }
            result.addProperty("Message", "R " + BankServer.amount(cents) + " was paid to " + debt.name + ".");
        }
        result.addProperty("Success", true);
        result.add("Items", new JsonArray());
        return result;
    }
    //endregion

    //region breaks
    /** The agreement for a break on the loan, starting in the month asked for. */
    JsonObject breakAgreement(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Schedule schedule = schedule(customer, BankServer.string(call.body, "AccountReference"));
        String start = Documents.digits(BankServer.string(call.body, "BreakStartDate"));
        if (start == null || !breakMonths(schedule).contains(start.substring(0, 6))) {
            throw new BankServer.ServiceError("LN00006", "A break can't be taken in that month.");
        }
        List<String> lines = new ArrayList<>();
        lines.add(customer.name + ", client " + customer.customerId);
        lines.add(schedule.loan.name + " " + schedule.loan.number);
        lines.add("No instalment is due in " + monthName(start.substring(0, 6)) + ".");
        lines.add("Instalment: R " + BankServer.amount(schedule.instalmentCents) + ", remaining term " + schedule.remainingTerm + " months.");
        lines.add("The term grows by one month; interest runs on during the break.");
        JsonObject result = new JsonObject();
        result.addProperty("LoanDocument", Documents.pdf("Payment break agreement", lines));
        result.add("PendingBreaks", new JsonArray());
        return result;
    }

    /** Takes a break in the month asked for ("MMMM yyyy"): no instalment that month, and one more month on the term. */
    JsonObject takeBreak(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Schedule schedule = schedule(customer, BankServer.string(call.body, "AccountReference"));
        String month;
        try {
            month = new SimpleDateFormat("yyyyMM").format(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                    .parse(String.valueOf(BankServer.string(call.body, "BreakMonthValue"))));
        } catch (ParseException e) {
            throw new BankServer.ServiceError("LN00006", "A break can't be taken in that month.");
        }
        if (!breakMonths(schedule).contains(month)) {
            throw new BankServer.ServiceError("LN00006", "A break can't be taken in that month.");
        }
        schedule.breakMonth = month;
        schedule.remainingTerm++;
        publish(schedule);
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.addProperty("Message", "Your break in " + monthName(month) + " is in place.");
        return result;
    }

    /** The customer's loans with a break taken, which MileLin may cancel. */
    JsonObject loansOnBreak(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray products = new JsonArray();
        for (BankState.Account account : customer.accounts) {
            Schedule schedule = schedules.get(account.number);
            if (account.type == BankState.TYPE_LOAN && schedule != null && schedule.breakMonth != null) {
                products.add(product(customer, account));
            }
        }
        JsonObject result = new JsonObject();
        result.add("CustomerProducts", products);
        return result;
    }

    /** MileLin: cancels the loan's break, so its instalments run as before. */
    JsonObject cancelBreak(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Schedule schedule = schedule(customer, BankServer.string(call.body, "AccountReference"));
        if (schedule.breakMonth == null) {
            throw new BankServer.ServiceError("LN00007", "This loan has no break to cancel.");
        }
        String month = schedule.breakMonth;
        schedule.breakMonth = null;
        schedule.remainingTerm--;
        publish(schedule);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "Your break in " + monthName(month) + " is cancelled.");
        result.add("Items", new JsonArray());
        return result;
    }

    private Schedule schedule(BankState.Customer customer, String number) throws BankServer.ServiceError {
        BankState.Account loan = Documents.owned(customer, number);
        Schedule schedule = schedules.get(loan.number);
        if (schedule == null) {
            throw new BankServer.ServiceError("LN00008", "This account is not a loan.");
        }
        return schedule;
    }
    //endregion

    //region helpers
    /** An account as a CustomerProduct, with its ExtendedProperties (json ones marked so). */
    static JsonObject product(BankState.Customer customer, BankState.Account account) {
        JsonObject product = new JsonObject();
        product.addProperty("Id", account.id);
        product.addProperty("InternalId", account.id);
        product.addProperty("Name", account.name);
        product.addProperty("ProductName", account.name);
        product.addProperty("ProductDisplayName", account.name);
        product.addProperty("Number", account.number);
        product.addProperty("DisplayNumber", account.number);
        product.addProperty("Balance", BankServer.amount(account.balanceCents));
        product.addProperty("AvaibleBalance", BankServer.amount(account.availableCents));
        product.addProperty("Currency", "ZAR");
        product.addProperty("Type", account.type);
        product.addProperty("IsVisible", true);
        product.addProperty("Status", 1);
        product.addProperty("CustomerName", customer.name);
        JsonArray properties = new JsonArray();
        int id = 1;
        for (Map.Entry<String, String> property : account.properties.entrySet()) {
            properties.add(BankServer.productProperty(String.valueOf(id++), property.getKey(), property.getValue()));
        }
        product.add("ExtendedProperties", properties);
        return product;
    }

    /** An amount in rand ("500", "500.00") in cents; anything else is an error. */
    static long cents(String amount) throws BankServer.ServiceError {
        try {
            return new BigDecimal(String.valueOf(amount)).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new BankServer.ServiceError("LN00009", "Please enter an amount.");
        }
    }

    static Calendar calendar(String yyyyMMdd) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(Documents.digits(yyyyMMdd)));
        } catch (ParseException | NullPointerException e) {
            // today
        }
        return calendar;
    }

    static String monthName(String yyyyMM) {
        return new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(calendar(yyyyMM + "01").getTime());
    }
    //endregion
}
