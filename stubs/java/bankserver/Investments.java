package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's investment services: the payout frequency of a deposit's interest, a
 * notice to withdraw from a notice deposit and its cancelling, and reinvesting (rolling over) a
 * maturing fixed deposit, with or without added funds (a transfer from the customer's account,
 * or a debit order at another bank, which is validated first). The server keeps each deposit's
 * terms (start, rate and effective rate, term, maturity, interest frequency, next payout, whether
 * it was reinvested; a notice deposit's notice period and the notices placed; a tax-free
 * savings' anniversary and limits), seeded or from the application that opened it, on the account
 * as the ExtendedProperties the app reads, the notices given with their status, and the debit orders
 * that fund reinvestments.
 */
public class Investments {

    /** A notice to withdraw: the money is held from the available balance until the payout date. */
    public static class Notice {
        public final int sequence;
        public final BankState.Account deposit;
        public final long amountCents;
        /** F the whole balance, P part of it. */
        public final String option;
        public final int days;
        public final String payoutDate;
        /** PENDING, then CANCELLED. */
        public String status = "PENDING";

        public Notice(int sequence, BankState.Account deposit, long amountCents, String option, int days, String payoutDate) {
            this.sequence = sequence;
            this.deposit = deposit;
            this.amountCents = amountCents;
            this.option = option;
            this.days = days;
            this.payoutDate = payoutDate;
        }
    }

    /** A debit order at another bank that adds funds to a reinvested deposit on its strike date. */
    public static class FundingOrder {
        public final String deposit;
        public final String bank;
        public final String branchCode;
        public final String accountNumber;
        public final long amountCents;
        public final String strikeDate;

        public FundingOrder(String deposit, String bank, String branchCode, String accountNumber, long amountCents, String strikeDate) {
            this.deposit = deposit;
            this.bank = bank;
            this.branchCode = branchCode;
            this.accountNumber = accountNumber;
            this.amountCents = amountCents;
            this.strikeDate = strikeDate;
        }
    }

    /** The ledger code of interest paid on a deposit (read by the tax certificate). */
    public static final String INTEREST = "INT";
    /** The payout frequencies a deposit's interest may be paid at, by code, with the app's labels. */
    static final Map<String, String> FREQUENCIES = new LinkedHashMap<>();
    /** The least a reinvestment may add. */
    static final long MIN_TOP_UP = 50000;

    static {
        FREQUENCIES.put("M1231", "Annually on date of anniversary");
        FREQUENCIES.put("M0631", "Semi annually on date of anniversary");
        FREQUENCIES.put("M0131", "Monthly on date of anniversary");
        FREQUENCIES.put("M9999", "Expiry");
    }

    private final BankServer server;
    private final AtomicInteger nextSequence = new AtomicInteger(1);
    /** Entry ids of the deposits' interest credits, below those of the accounts' starting history. */
    private final AtomicLong nextInterestId = new AtomicLong(500000);
    /** The notices given on each deposit, by the deposit's number. */
    public final Map<String, List<Notice>> notices = new ConcurrentHashMap<>();
    /** The debit orders funding reinvestments, by customer id. */
    public final Map<String, List<FundingOrder>> fundingOrders = new ConcurrentHashMap<>();

    public Investments(BankServer server) {
        this.server = server;
        for (BankState.Customer customer : server.state.customers.values()) {
            for (BankState.Account account : customer.accounts) {
                if (account.type == BankState.TYPE_INVESTMENT) {
                    seed(customer, account);
                }
            }
        }
        server.register("private/InvestPayoutFrequency", this::payoutFrequencies);
        server.register("private/InvestPayoutChange", this::changePayout);
        server.register("private/Withdrawal", this::giveNotice);
        server.register("private/WithdrawalList", this::pendingNotices);
        server.register("private/InvestCancelWithdrawal", this::cancelNotice);
        server.register("private/CustomerProducts", this::reinvestable);
        server.register("private/RollOverIncomeSources", call -> list(call, "SAL", "Salary", "BUS", "Business income", "INV", "Investment income", "PEN", "Pension"));
        server.register("private/RollOverIncomeBrackets", call -> list(call, "B1", "Up to R 10 000 a month", "B2", "R 10 001 to R 30 000 a month",
                "B3", "More than R 30 000 a month"));
        server.register("private/RollOverFundingMethods", call -> list(call, "TRF", "Transfer from my account", "DBO", "Debit order from another bank"));
        server.register("private/RollOverAccountType", call -> list(call, "01", "Current account", "02", "Savings account", "03", "Transmission account"));
        server.register("private/BankBranches", this::bankBranches);
        server.register("private/RollOverValidate", this::validateFunding);
        server.register("private/RollOverNew", this::reinvest);
    }

    /**
     * A deposit's terms, from its kind: a fixed deposit (12 months, maturing next month, interest
     * monthly) or a notice deposit (32 days' notice, paid out to the primary account); and the
     * interest it has earned.
     */
    private void seed(BankState.Customer customer, BankState.Account deposit) {
        Map<String, String> properties = deposit.properties;
        Calendar maturity = Calendar.getInstance();
        maturity.add(Calendar.MONTH, 1);
        properties.put("StatusDescription", "Active");
        properties.put("UnClearedBalance", "0.00");
        if (deposit.name.contains("Notice")) {
            properties.put("ProductType", "Notice");
            properties.put("ProductCode", "ND32");
            properties.put("InterestFrequency", "M0131");
            properties.put("InterestRate", "6.75");
            properties.put("NominalInterestRate", "6.75");
            properties.put("WithdrawNumberOfDays", "32");
            properties.put("WithdrawCompanyCode", "01");
            properties.put("WithdrawRate", "6.75");
            properties.put("WithdrawBankAccountDisbursement", primary(customer));
            properties.put("PayOutDate", day(32));
            // its details: opened a month before the first interest credit below, paid monthly since
            Calendar start = Calendar.getInstance();
            start.add(Calendar.MONTH, -Documents.TAX_YEARS * 12 - 1);
            properties.put("StartDate", format(start));
            Calendar next = Loans.calendar(format(start));
            for (int month = 1; !next.after(Calendar.getInstance()); month++) {
                next = Loans.calendar(format(start));
                next.add(Calendar.MONTH, month);
            }
            properties.put("NextInterestPaymentDate", format(next));
            properties.put("NoticePeriod", properties.get("WithdrawNumberOfDays"));
            properties.put("AnnualInterestRate", effective(properties.get("NominalInterestRate"), 12));
            noticesPlaced(deposit);
        } else {
            properties.put("ProductType", "Fixed");
            properties.put("ProductCode", "FD12");
            properties.put("Term", "12");
            properties.put("InterestFrequency", "M0131");
            properties.put("InterestRate", "8.25");
            properties.put("NominalInterestRate", "8.25");
            properties.put("NewInterestRate", "8.50");
            properties.put("MaturityDate", format(maturity));
            maturity.add(Calendar.MONTH, 12);
            properties.put("RollOverMaturityDate", format(maturity));
            properties.put("PayOutDate", nextPayout("M0131", properties.get("MaturityDate")));
            properties.put("Reinvested", "No");
            details(properties);
        }
        // the interest it earned at its rate, credited monthly for as long as the tax certificates
        // look back: entries behind the balance it starts with, which they leave as it is
        long interest = Math.round(deposit.balanceCents * Double.parseDouble(properties.get("InterestRate")) / 1200);
        for (int month = Documents.TAX_YEARS * 12; month > 0; month--) {
            Calendar credited = Calendar.getInstance();
            credited.add(Calendar.MONTH, -month);
            deposit.entries.add(new BankState.Entry(String.valueOf(nextInterestId.incrementAndGet()), deposit, interest, INTEREST,
                    deposit.number, "Interest", format(credited)));
        }
    }

    /**
     * A deposit that an investment application opened (InvestmentApplications), from today: its
     * kind (the application's product: Fixed, Notice, Access or TxFree) and the application's term
     * (a notice or access product's in days, counted in whole months as the calculator counts it),
     * rate and payout, with the same details as a seeded deposit; a notice deposit's notice period is
     * its term, with no notices placed; a tax-free savings has its anniversary a year on, and the
     * yearly and lifetime limits of its contributions.
     */
    void opened(BankState.Account deposit, InvestmentApplications.Terms terms) {
        Map<String, String> properties = deposit.properties;
        boolean days = "D".equals(terms.termFrame);
        Calendar maturity = Calendar.getInstance();
        maturity.add(days ? Calendar.DAY_OF_MONTH : Calendar.MONTH, terms.term);
        properties.put("StatusDescription", "Active");
        properties.put("UnClearedBalance", "0.00");
        properties.put("ProductType", terms.productCode);
        properties.put("Term", String.valueOf(days ? terms.term * 12 / 365 : terms.term));
        properties.put("InterestFrequency", terms.interestPayoutFrequency);
        properties.put("InterestRate", terms.interestRate);
        properties.put("NominalInterestRate", terms.interestRate);
        properties.put("MaturityDate", format(maturity));
        properties.put("Reinvested", "No");
        details(properties);
        // a term in days, which details counts back in whole months, starts today as well
        properties.put("StartDate", day(0));
        properties.put("AnnualInterestRate", properties.get("EffectiveInterestRate"));
        if ("Notice".equals(terms.productCode)) {
            properties.put("NoticePeriod", String.valueOf(terms.term));
            noticesPlaced(deposit);
        } else if ("TxFree".equals(terms.productCode)) {
            Calendar anniversary = Calendar.getInstance();
            anniversary.add(Calendar.YEAR, 1);
            properties.put("NextAnniversaryDate", format(anniversary));
            properties.put("AnnualLimit", "36000.00");
            properties.put("LifetimeLimit", "500000.00");
        }
    }

    //region payout frequency
    /** The frequencies the deposit's interest may be paid at; a deposit that pays at expiry only may not change. */
    JsonObject payoutFrequencies(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String> frequency : FREQUENCIES.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("ParameterType", "PAYOUT");
            item.addProperty("Code", frequency.getKey());
            item.addProperty("Description", frequency.getValue());
            item.addProperty("IsVisible", true);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** Changes how often the deposit's interest is paid out, and answers the next payout day. */
    JsonObject changePayout(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account deposit = deposit(customer, BankServer.string(call.body, "AcountReference"));
        String code = BankServer.string(call.body, "NewPayoutFrequencyValue");
        if (code == null || !FREQUENCIES.containsKey(code)) {
            throw new BankServer.ServiceError("IV00002", "Please choose how often the interest is paid out.");
        }
        if (!"Fixed".equals(deposit.properties.get("ProductType"))) {
            throw new BankServer.ServiceError("IV00003", "The payout frequency of this investment can't be changed.");
        }
        deposit.properties.put("InterestFrequency", code);
        deposit.properties.put("PayOutDate", nextPayout(code, deposit.properties.get("MaturityDate")));
        details(deposit.properties);
        JsonObject result = new JsonObject();
        result.addProperty("AccountReference", deposit.number);
        result.addProperty("ClientNumber", customer.customerId);
        result.addProperty("InterestPaidFrequency", code);
        result.addProperty("NextInterestPaidDate", deposit.properties.get("PayOutDate"));
        result.addProperty("Sucessful", true);
        return result;
    }

    /**
     * The next day interest is paid at that frequency: the next of the deposit's anniversaries a
     * month, six months or a year apart, counted back from its maturity, which is the last; or at maturity.
     */
    static String nextPayout(String code, String maturityDate) {
        int months;
        switch (code) {
            case "M1231":
                months = 12;
                break;
            case "M0631":
                months = 6;
                break;
            case "M0131":
                months = 1;
                break;
            default:
                return maturityDate;
        }
        Calendar next = Loans.calendar(maturityDate);
        for (int back = months; ; back += months) {
            Calendar earlier = Loans.calendar(maturityDate);
            earlier.add(Calendar.MONTH, -back);
            if (!earlier.after(Calendar.getInstance())) {
                return format(next);
            }
            next = earlier;
        }
    }

    /**
     * What the fixed deposit's details show beside its terms: its start, a term before its
     * maturity; its effective rate, the nominal rate compounded at each payout of a year (once
     * when it is paid at maturity); and its next payout.
     */
    static void details(Map<String, String> properties) {
        Calendar start = Loans.calendar(properties.get("MaturityDate"));
        start.add(Calendar.MONTH, -Integer.parseInt(properties.get("Term")));
        properties.put("StartDate", format(start));
        String code = properties.get("InterestFrequency");
        properties.put("EffectiveInterestRate", effective(properties.get("NominalInterestRate"),
                "M9999".equals(code) ? 1 : 12.0 / Integer.parseInt(code.substring(1, 3))));
        properties.put("NextInterestPaymentDate", nextPayout(code, properties.get("MaturityDate")));
    }

    /** The yearly rate that a nominal rate (in percent) comes to, compounded at each of a year's payouts. */
    static String effective(String nominal, double payouts) {
        return String.format(Locale.ROOT, "%.2f", (Math.pow(1 + Double.parseDouble(nominal) / 100 / payouts, payouts) - 1) * 100);
    }
    //endregion

    //region notices
    /**
     * A notice to withdraw all (F) or part (P) of the deposit, paid out after its notice days; the
     * amount is held from the available balance, which must keep R 500 unless all is withdrawn.
     */
    JsonObject giveNotice(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account deposit = deposit(customer, BankServer.string(call.body, "AccountReference"));
        if (!"true".equals(deposit.properties.get("AllowWithdrawal"))) {
            throw new BankServer.ServiceError("IV00004", "No withdrawal can be made from this investment.");
        }
        String option = BankServer.string(call.body, "NoticeOptionValue");
        long cents = "F".equals(option) ? deposit.availableCents : Loans.cents(BankServer.string(call.body, "NoticeAmount"));
        if (cents < 2000 || cents > deposit.availableCents) {
            throw new BankServer.ServiceError("IV00005", "The amount must be from R 20.00 to R " + BankServer.amount(deposit.availableCents) + ".");
        }
        if (!"F".equals(option) && deposit.availableCents - cents < 50000) {
            throw new BankServer.ServiceError("IV00006", "At least R 500.00 must stay in the investment.");
        }
        int days = Integer.parseInt(deposit.properties.getOrDefault("WithdrawNumberOfDays", "32"));
        Notice notice = new Notice(nextSequence.getAndIncrement(), deposit, cents, "F".equals(option) ? "F" : "P", days, day(days));
        notices.computeIfAbsent(deposit.number, number -> new CopyOnWriteArrayList<>()).add(notice);
        deposit.availableCents -= cents;
        noticesPlaced(deposit);
        return new JsonObject();
    }

    /** Whether a notice is pending on the deposit, and the amount the pending ones hold, as its details show them. */
    private void noticesPlaced(BankState.Account deposit) {
        long cents = 0;
        for (Notice notice : notices.getOrDefault(deposit.number, List.of())) {
            cents += "PENDING".equals(notice.status) ? notice.amountCents : 0;
        }
        deposit.properties.put("NoticePlaced", String.valueOf(cents > 0));
        deposit.properties.put("NoticeAmount", BankServer.amount(cents));
    }

    /** The deposit's pending notices. */
    JsonObject pendingNotices(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account deposit = deposit(customer, BankServer.string(call.body, "AccountNumber"));
        JsonArray list = new JsonArray();
        for (Notice notice : notices.getOrDefault(deposit.number, List.of())) {
            if (!"PENDING".equals(notice.status)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("Id", String.valueOf(notice.sequence));
            item.addProperty("AccountKey", deposit.id);
            item.addProperty("AccountNumber", deposit.number);
            item.addProperty("Balance", deposit.balanceCents / 100.0);
            item.addProperty("NoticeAmount", notice.amountCents / 100.0);
            item.addProperty("NoticeType", notice.option);
            item.addProperty("NumberOfDays", notice.days);
            item.addProperty("PayoutDate", notice.payoutDate);
            item.addProperty("InterestRate", Double.parseDouble(deposit.properties.getOrDefault("WithdrawRate", "0")));
            item.addProperty("ProductCode", deposit.properties.get("ProductCode"));
            item.addProperty("ProductName", deposit.name);
            item.addProperty("ProductType", deposit.properties.get("ProductType"));
            item.addProperty("SequenceNumber", notice.sequence);
            item.addProperty("Status", notice.status);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("PendingWithdrawals", list);
        return result;
    }

    /** Cancels a pending notice: its amount is available again. */
    JsonObject cancelNotice(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account deposit = deposit(customer, BankServer.string(call.body, "AccountNumber"));
        String sequence = BankServer.string(call.body, "SequenceNumber");
        for (Notice notice : notices.getOrDefault(deposit.number, List.of())) {
            if (String.valueOf(notice.sequence).equals(sequence) && "PENDING".equals(notice.status)) {
                notice.status = "CANCELLED";
                deposit.availableCents += notice.amountCents;
                noticesPlaced(deposit);
                JsonObject result = new JsonObject();
                result.addProperty("Success", true);
                result.addProperty("Message", "The notice to withdraw R " + BankServer.amount(notice.amountCents) + " is cancelled.");
                result.add("Items", new JsonArray());
                return result;
            }
        }
        throw new BankServer.ServiceError("IV00007", "This notice could not be found.");
    }
    //endregion

    //region reinvest
    /** The customer's deposits that may be reinvested. */
    JsonObject reinvestable(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray products = new JsonArray();
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_INVESTMENT && "true".equals(account.properties.get("AllowInvestmentRollover"))) {
                products.add(Loans.product(customer, account));
            }
        }
        JsonObject result = new JsonObject();
        result.add("CustomerProducts", products);
        return result;
    }

    JsonObject list(BankServer.Call call, String... keysAndValues) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            items.add(Loans.item(keysAndValues[i], keysAndValues[i + 1]));
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The banks and branches a debit order may be drawn on. */
    JsonObject bankBranches(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray universal = new JsonArray();
        for (String[] bank : DebitOrders.BANKS) {
            universal.add(DebitOrders.branch(bank));
        }
        JsonObject result = new JsonObject();
        // each bank's universal branch is the branch the beneficiary and once-off payment screens search
        result.add("BankBranches", universal);
        result.add("UniversalBankBranches", universal);
        return result;
    }

    /**
     * Checks a debit order that is to fund a reinvestment: a known bank and branch, an account
     * number of 7 to 13 digits that is none of the customer's own, at least R 500, and a strike
     * date from today on.
     */
    JsonObject validateFunding(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        deposit(customer, BankServer.string(call.body, "AccountReference"));
        String problem = fundingProblem(customer, BankServer.string(call.body, "BranchCode"), BankServer.string(call.body, "AccountNumber"),
                Loans.cents(call.body.get("Amount") == null ? "0" : call.body.get("Amount").getAsString()),
                Documents.digits(BankServer.string(call.body, "NextStrikeDate")));
        JsonObject result = new JsonObject();
        result.addProperty("Success", problem == null);
        result.addProperty("Message", problem);
        return result;
    }

    static String fundingProblem(BankState.Customer customer, String branchCode, String accountNumber, long cents, String strikeDate) {
        if (DebitOrders.bank(branchCode) == null) {
            return "Please choose the bank from the list.";
        }
        if (accountNumber == null || !accountNumber.matches("\\d{7,13}") || BankState.account(customer, accountNumber) != null) {
            return "Please enter the number of your account at the other bank.";
        }
        if (cents < MIN_TOP_UP) {
            return "At least R 500.00 must be added.";
        }
        if (strikeDate == null || strikeDate.compareTo(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime())) < 0) {
            return "Please choose a debit order date from today.";
        }
        return null;
    }

    /**
     * Reinvests the deposit for another term at the new rate: it matures on its roll-over date,
     * which moves a term further on. Added funds come by transfer from the primary account now, or
     * by a debit order at another bank on its strike date.
     */
    JsonObject reinvest(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account deposit = deposit(customer, BankServer.string(call.body, "SelectedInvestAccountReference"));
        if (!"true".equals(deposit.properties.get("AllowInvestmentRollover"))) {
            throw new BankServer.ServiceError("IV00008", "This investment can't be reinvested.");
        }
        Map<String, String> properties = deposit.properties;
        String message = "Your investment is reinvested at " + properties.get("NewInterestRate") + "% until "
                + Documents.display(Documents.digits(properties.get("RollOverMaturityDate"))) + ".";
        if (call.body.has("AddFunds") && call.body.get("AddFunds").getAsBoolean()) {
            long cents = Loans.cents(call.body.get("FundingAmount") == null ? null : call.body.get("FundingAmount").getAsString());
            if ("DBO".equals(BankServer.string(call.body, "FundingMethodValue"))) {
                String problem = fundingProblem(customer, BankServer.string(call.body, "DBOBranchCode"),
                        BankServer.string(call.body, "DBOAccountNumber"), cents, Documents.digits(BankServer.string(call.body, "DBONextStrikeDate")));
                if (problem != null) {
                    throw new BankServer.ServiceError("IV00009", problem);
                }
                String strike = Documents.digits(BankServer.string(call.body, "DBONextStrikeDate"));
                fundingOrders.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(new FundingOrder(deposit.number,
                        BankServer.string(call.body, "DBOBankName"), BankServer.string(call.body, "DBOBranchCode"),
                        BankServer.string(call.body, "DBOAccountNumber"), cents, strike));
                message += " R " + BankServer.amount(cents) + " will be collected by debit order on " + Documents.display(strike) + ".";
            } else {
                BankState.Account from = BankState.account(customer, primary(customer));
                if (cents < MIN_TOP_UP || from == null || from.availableCents < cents) {
                    throw new BankServer.ServiceError("IV00010", "At least R 500.00 must be added, and your account must hold it.");
                }
                server.state.post(from, -cents, "INVEST", deposit.number, "To " + deposit.name);
                server.state.post(deposit, cents, "INVEST", from.number, "From " + from.name);
                message += " R " + BankServer.amount(cents) + " was added from " + from.name + ".";
            }
        }
        Calendar rolled = Loans.calendar(properties.get("RollOverMaturityDate"));
        properties.put("MaturityDate", format(rolled));
        rolled.add(Calendar.MONTH, Integer.parseInt(properties.getOrDefault("Term", "12")));
        properties.put("RollOverMaturityDate", format(rolled));
        properties.put("InterestRate", properties.get("NewInterestRate"));
        properties.put("NominalInterestRate", properties.get("NewInterestRate"));
        properties.put("Reinvested", "Yes");
        details(properties);
        JsonObject resultMessage = new JsonObject();
        // the conclusion titles the result by its status (the operation carries no transaction id):
        // 1 is information, for the reinvestment done now (3 would title it Pending)
        resultMessage.addProperty("ResultStatus", 1);
        resultMessage.addProperty("Title", "Reinvested");
        resultMessage.addProperty("Message", message);
        JsonObject result = new JsonObject();
        result.add("ResultMessage", resultMessage);
        return result;
    }
    //endregion

    //region helpers
    private static BankState.Account deposit(BankState.Customer customer, String number) throws BankServer.ServiceError {
        BankState.Account deposit = Documents.owned(customer, number);
        if (deposit.type != BankState.TYPE_INVESTMENT) {
            throw new BankServer.ServiceError("IV00001", "This account is not an investment.");
        }
        return deposit;
    }

    /** The number of the customer's primary (MyWorld) account, or null. */
    static String primary(BankState.Customer customer) {
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_TRANSACTIONAL) {
                return account.number;
            }
        }
        return null;
    }

    static String day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return format(day);
    }

    static String format(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + "T00:00:00";
    }
    //endregion
}
