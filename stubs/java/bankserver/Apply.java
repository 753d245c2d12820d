package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bank's apply services before login: the product pages of the Apply screen
 * (the content groups LOANS, CREDIT_CARDS, INVESTMENTS, INSURANCE and BANKACCOUNTS), the call-back
 * request (private/CallMeBackApply), the investment calculator (private/ApplyInvestCalculator, also
 * for the pending investment's products at the rates of Applications' table),
 * the funeral quote's token (private/InsuranceGetQuoteToken), whose address is the quote page
 * (insurance/quote), and the MyWorld account's fees (private/ApplyBankFeesGenerate). The bank's
 * own server and the insurer's site can't be had; the leads and quote tokens are kept here.
 */
public class Apply {

    /** A call-back request as the bank's consultants get it. */
    public static class Lead {
        public final String firstName;
        public final String lastName;
        public final String idNumber;
        public final String mobileNumber;
        public final String email;
        public final String product;

        Lead(String firstName, String lastName, String idNumber, String mobileNumber, String email, String product) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.idNumber = idNumber;
            this.mobileNumber = mobileNumber;
            this.email = email;
            this.product = product;
        }
    }

    /** An investment product the calculator knows: its name, yearly rate and least amount, and whether its term is in days. */
    static class Investment {
        final String name;
        final BigDecimal yearlyRate;
        final long minimumRands;
        final boolean days;

        Investment(String name, String yearlyRate, long minimumRands) {
            this(name, yearlyRate, minimumRands, false);
        }

        Investment(String name, String yearlyRate, long minimumRands, boolean days) {
            this.name = name;
            this.yearlyRate = new BigDecimal(yearlyRate);
            this.minimumRands = minimumRands;
            this.days = days;
        }
    }

    /** The call-back requests received, oldest first. */
    public final List<Lead> leads = new CopyOnWriteArrayList<>();
    /** The funeral quote tokens issued, each with the time it was issued. */
    public final Map<String, String> quoteTokens = new ConcurrentHashMap<>();
    /** The calculator's products, by the apply screen's investment type. */
    final Map<String, Investment> investments = new ConcurrentHashMap<>();

    Apply(BankServer server) {
        investments.put("APPLY_INVEST_FIXED_DEPOSIT", new Investment("Fixed deposit", "0.0850", 1000));
        investments.put("APPLY_INVEST_NOTICE_DEPOSIT", new Investment("Notice deposit", "0.0725", 1000));
        investments.put("APPLY_INVEST_ACCESS_ACCUMULATOR", new Investment("Access accumulator", "0.0650", 500));
        investments.put("APPLY_INVEST_TAX_FREE", new Investment("Tax-free savings", "0.0900", 250));

        publish(server, "LOANS",
                "personalloan", "Personal loan", "<p>Borrow up to R 250 000 over up to 72 months.</p><p>Fixed monthly repayments.</p>",
                "consolidationloan", "Consolidation loan", "<p>Bring your debts together in one loan with one repayment.</p>",
                "the15loan", "The 15 loan", "<p>A short loan repaid in 15 days.</p>");
        publish(server, "CREDIT_CARDS",
                "MyWorldCard", "MyWorld credit card", "<p>Up to 55 days interest-free.</p><p>Rewards on every purchase.</p>");
        publish(server, "INVESTMENTS",
                "fixedDeposit", "Fixed deposit", "<p>A fixed rate for a fixed term.</p>",
                "noticeDeposit", "Notice deposit", "<p>Give notice and withdraw.</p>",
                "accessAccumulator", "Access accumulator", "<p>Save and withdraw when you need to.</p>",
                "taxFree", "Tax-free savings", "<p>Interest free of tax, up to R 36 000 a year.</p>",
                "fixedDeposit_CalculatorDisclaimer", "", "<p>The amount at maturity is an estimate.</p><p>Rates may change.</p>",
                "noticeDeposit_CalculatorDisclaimer", "", "<p>The amount at maturity is an estimate.</p>",
                "accessAccumulator_CalculatorDisclaimer", "", "<p>The amount at maturity is an estimate.</p>",
                "taxFree_CalculatorDisclaimer", "", "<p>The amount at maturity is an estimate.</p>");
        publish(server, "INSURANCE",
                "funeral", "Funeral cover", "<p>Cover of up to R 50 000 for you and your family.</p><p>Claims paid out within 48 hours.</p>");
        publish(server, "BANKACCOUNTS",
                "APPLY_MYWORLD", "MyWorld account", "<p>One account for your everyday banking.</p>",
                // the bank account's four pages (ApplyBankMenuFragment's pager)
                "firstscreen", "", "<p>MyWorld: one account for your everyday banking.</p><p>Open it on your phone in minutes.</p>",
                "secondscreen", "", "<p>No monthly fee on your MyWorld account.</p>",
                "thirdscreenpowerpocket", "", "<p>Power pocket: your everyday spend.</p>",
                "ThirdScreenSavingPocket", "", "<p>Savings pocket: put money aside and earn interest.</p>",
                "FourthScreenPocketAccess", "", "<p>Pockets: up to ten beside your account.</p>",
                "FourthScreenPocketUser", "", "<p>Give someone a pocket of their own.</p>",
                "FourthScreenPocketMember", "", "<p>Save together with members you choose.</p>");

        server.register("private/CallMeBackApply", this::callMeBack);
        server.register("private/ApplyInvestCalculator", this::investCalculator);
        server.register("private/InsuranceGetQuoteToken", this::quoteToken);
        server.register("insurance/quote", this::quotePage);
    }

    /**
     * The MyWorld account's fees (the bank account page's document, before login too): the
     * account's and its pockets', an instant payment's (a staff member's where the request says
     * Staff), a voucher's and each benefit's, from the stand-in's own tables, then the lines
     * given (a customer's own pockets'). Applications registers it (private/ApplyBankFeesGenerate).
     */
    JsonObject bankFees(BankServer.Call call, List<String> customerLines) {
        boolean staff = call.body.has("Staff") && !call.body.get("Staff").isJsonNull() && call.body.get("Staff").getAsBoolean();
        List<String> lines = new ArrayList<>();
        lines.add("MyWorld account, Power pocket and Savings pocket: no monthly fee.");
        lines.add("Instant payment: R " + BankServer.amount(staff ? Payments.STAFF_INSTANT_FEE_CENTS : Payments.INSTANT_FEE_CENTS) + " each.");
        lines.add("Voucher: R " + BankServer.amount(Vouchers.FEE_CENTS) + " each.");
        for (Object[] benefit : Applications.BENEFITS) {
            lines.add(benefit[1] + ": R " + benefit[3] + " a month.");
        }
        lines.addAll(customerLines);
        JsonObject result = new JsonObject();
        result.addProperty("Document", Documents.pdf("MyWorld account fees", lines));
        return result;
    }

    /** Publishes a content group: id, title and HTML text for each of its items. */
    private static void publish(BankServer server, String group, String... items) {
        JsonArray content = new JsonArray();
        for (int i = 0; i < items.length; i += 3) {
            JsonObject item = new JsonObject();
            item.addProperty("ContentId", items[i]);
            item.addProperty("Title", items[i + 1]);
            item.addProperty("ValueAsHtml", items[i + 2]);
            content.add(item);
        }
        server.content.put(group, content);
    }

    /** Takes a call-back request: a name, surname and a ten-digit mobile number are needed. */
    JsonObject callMeBack(BankServer.Call call) throws BankServer.ServiceError {
        String firstName = BankServer.string(call.body, "FirstName");
        String lastName = BankServer.string(call.body, "LastName");
        String mobileNumber = BankServer.string(call.body, "MobileNumber");
        String product = BankServer.string(call.body, "Product");
        if (firstName == null || firstName.isEmpty() || lastName == null || lastName.isEmpty()) {
            throw new BankServer.ServiceError("CB00001", "Please give your name and surname.");
        }
        if (mobileNumber == null || !mobileNumber.matches("0\\d{9}")) {
            throw new BankServer.ServiceError("CB00002", "Please give a ten-digit mobile number.");
        }
        if (product == null) {
            throw new BankServer.ServiceError("CB00003", "Please choose a product.");
        }
        leads.add(new Lead(firstName, lastName, BankServer.string(call.body, "IdentityNumber"), mobileNumber,
                BankServer.string(call.body, "Email"), product));
        JsonObject result = new JsonObject();
        result.addProperty("Success", "true");
        result.addProperty("Message", "A consultant will call you back.");
        return result;
    }

    /**
     * What an amount grows to: monthly compounding at the product's rate over the term in months,
     * with the monthly amount added at the end of each month; over a term in days, the rate for
     * the days' share of the year.
     */
    JsonObject investCalculator(BankServer.Call call) throws BankServer.ServiceError {
        Investment investment = investments.get(String.valueOf(BankServer.string(call.body, "Product")));
        if (investment == null) {
            investment = ratedInvestment(BankServer.string(call.body, "Product"), BankServer.string(call.body, "Term"));
        }
        if (investment == null) {
            throw new BankServer.ServiceError("IC00001", "This investment can't be calculated.");
        }
        BigDecimal amount;
        int term;
        try {
            amount = new BigDecimal(String.valueOf(BankServer.string(call.body, "Amount")));
            term = Integer.parseInt(String.valueOf(BankServer.string(call.body, "Term")));
        } catch (NumberFormatException e) {
            throw new BankServer.ServiceError("IC00002", "Please give an amount and a term.");
        }
        if (amount.compareTo(BigDecimal.valueOf(investment.minimumRands)) < 0) {
            throw new BankServer.ServiceError("IC00003", "The least you can invest in a " + investment.name.toLowerCase()
                    + " is R " + investment.minimumRands + ".");
        }
        if (!investment.days && (term < 1 || term > 60)) {
            throw new BankServer.ServiceError("IC00004", "The term is from 1 to 60 months.");
        }
        String monthlyText = BankServer.string(call.body, "MonthlyAmountThereafter");
        BigDecimal monthly = monthlyText == null || monthlyText.isEmpty() ? BigDecimal.ZERO : new BigDecimal(monthlyText);
        BigDecimal monthlyRate = investment.yearlyRate.divide(BigDecimal.valueOf(12), 10, RoundingMode.HALF_UP);
        BigDecimal total = amount;
        if (investment.days) {
            // a term in days earns the yearly rate for its share of the year
            total = amount.add(amount.multiply(investment.yearlyRate).multiply(BigDecimal.valueOf(term))
                    .divide(BigDecimal.valueOf(365), 10, RoundingMode.HALF_UP));
        }
        for (int month = 0; month < term && !investment.days; month++) {
            total = total.add(total.multiply(monthlyRate)).add(monthly);
        }
        Calendar maturity = Calendar.getInstance();
        maturity.add(investment.days ? Calendar.DAY_OF_MONTH : Calendar.MONTH, term);

        JsonObject result = new JsonObject();
        result.addProperty("Amount", amount.doubleValue());
        result.addProperty("FinalAmount", total.setScale(2, RoundingMode.HALF_UP).doubleValue());
        result.addProperty("MonthlyRate", monthlyRate.doubleValue());
        result.addProperty("TermInMonths", investment.days ? term * 12 / 365 : term);
        result.addProperty("TermValue", term);
        result.addProperty("MaturityDate", new SimpleDateFormat("yyyy-MM-dd").format(maturity.getTime()));
        result.addProperty("Product", BankServer.string(call.body, "Product"));
        result.addProperty("ProductDescription", investment.name);
        return result;
    }

    /**
     * A product of the rate table the pending investment's start page shows (Applications), at its
     * rate for the term in the product's unit (months, or days for the notice and access products);
     * null when the product has no such term.
     */
    static Investment ratedInvestment(String product, String term) {
        for (Object[] row : Applications.INVESTMENT_RATES) {
            for (int i = 3; row[0].equals(product) && i < row.length; i += 2) {
                String[] label = ((String) row[i]).split(" ");
                if (label[0].equals(term)) {
                    return new Investment((String) row[1], BigDecimal.valueOf((Double) row[i + 1]).movePointLeft(2).toPlainString(), 1000,
                            label[1].startsWith("day"));
                }
            }
        }
        return null;
    }

    /** Issues a funeral quote token; the token is the address of the quote page. */
    JsonObject quoteToken(BankServer.Call call) {
        String token = UUID.randomUUID().toString();
        quoteTokens.put(token, BankServer.now());
        JsonObject result = new JsonObject();
        result.addProperty("Token", "http://" + call.header("Host") + "/insurance/quote?token=" + token);
        return result;
    }

    /** The quote page: known only for a token the bank issued. */
    JsonObject quotePage(BankServer.Call call) throws BankServer.ServiceError {
        String query = call.exchange.getRequestURI().getQuery();
        String token = query == null ? null : query.replaceFirst("^token=", "");
        if (token == null || !quoteTokens.containsKey(token)) {
            throw new BankServer.ServiceError("QT00001", "This quote link is not valid.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Product", "Funeral cover");
        result.addProperty("Issued", quoteTokens.get(token));
        return result;
    }
}
