package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's services of an investment application (process type 1007, kept in
 * Applications) from its funding step to the opened investment, which can't be had: the funding
 * (private/InvestmentsDisbursementContinue:
 * the calculated investment and how it is paid in open the application at its summary), the
 * summary and its saving (private/InvestmentGetSummary, private/InvestmentSummarySave), which
 * details the bank still needs (private/InvestmentRules), the move to the contracts
 * (private/InvestmentMyDetailsMove), their signing (private/InvestWrapupClose) and the opening of
 * the investment (private/InvestBeingReviewedSkip), which moves the amount from the funding
 * account into the new investment account when it is paid by transfer; and whether an application
 * may still be cancelled (private/CanCancel). Each application's terms
 * and funding are kept here by process id.
 */
public class InvestmentApplications {

    /** What an investment application invests, and how it is paid in. */
    public static class Terms {
        public final String productCode;
        public final String productDescription;
        public final long amountCents;
        public final int term;
        public final String termFrame;
        public final String interestRate;
        public final String interestPayoutFrequency;
        public final String incomeSource;
        public final String incomeBracket;
        /** TRN (a transfer from the customer's account) or EFT (paid in from elsewhere). */
        public final String paymentMethod;
        /** The account a transfer comes from; null for EFT. */
        public final BankState.Account fundingAccount;
        /** The investment account opened for it, once open. */
        public BankState.Account investment;

        Terms(String productCode, String productDescription, long amountCents, int term, String termFrame, String interestRate,
              String interestPayoutFrequency, String incomeSource, String incomeBracket, String paymentMethod, BankState.Account fundingAccount) {
            this.productCode = productCode;
            this.productDescription = productDescription;
            this.amountCents = amountCents;
            this.term = term;
            this.termFrame = termFrame;
            this.interestRate = interestRate;
            this.interestPayoutFrequency = interestPayoutFrequency;
            this.incomeSource = incomeSource;
            this.incomeBracket = incomeBracket;
            this.paymentMethod = paymentMethod;
            this.fundingAccount = fundingAccount;
        }
    }

    /** The terms of each investment application, by process id. */
    public final Map<Integer, Terms> terms = new ConcurrentHashMap<>();
    private final BankServer server;
    private final Applications applications;

    InvestmentApplications(BankServer server) {
        this.server = server;
        this.applications = server.applications;
        server.register("private/InvestmentsDisbursementContinue", this::fund);
        server.register("private/InvestmentGetSummary", this::summary);
        server.register("private/InvestmentSummarySave", this::saveSummary);
        server.register("private/InvestmentRules", this::rules);
        server.register("private/InvestmentMyDetailsMove", this::moveToContracts);
        server.register("private/InvestWrapupClose", this::closeWrapUp);
        server.register("private/InvestBeingReviewedSkip", this::open);
        server.register("private/CanCancel", this::canCancel);
    }

    static JsonObject object(JsonObject body, String name) {
        return body != null && body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : new JsonObject();
    }

    /**
     * The calculated investment and its funding: a product and term of the rate table, at least
     * its least amount, the source of the funds and the income bracket; a transfer comes from an
     * account of the customer's that holds the amount. Opens the customer's investment
     * application at its summary (status 2).
     */
    JsonObject fund(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject calculation = object(call.body, "CalculatorsContainer");
        JsonObject funding = object(call.body, "Funding");
        String product = BankServer.string(calculation, "ProductCode");
        String term = BankServer.string(calculation, "Term");
        Apply.Investment investment = Apply.ratedInvestment(product, term);
        if (investment == null) {
            throw new BankServer.ServiceError("IV00001", "This investment is not offered for that term.");
        }
        long amountCents;
        try {
            amountCents = new BigDecimal(String.valueOf(BankServer.string(calculation, "Amount"))).movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new BankServer.ServiceError("IV00002", "Please give the amount to invest.");
        }
        if (amountCents < investment.minimumRands * 100) {
            throw new BankServer.ServiceError("IV00003", "The least you can invest is R " + investment.minimumRands + ".");
        }
        String incomeSource = BankServer.string(funding, "IncomeSourcesId");
        String incomeBracket = BankServer.string(funding, "IncomeBracketsId");
        if (incomeSource == null || incomeBracket == null) {
            throw new BankServer.ServiceError("IV00004", "Please give the source of the funds and your income.");
        }
        String method = "TRN".equals(BankServer.string(funding, "FundingTypeId")) ? "TRN" : "EFT";
        BankState.Account from = null;
        if ("TRN".equals(method)) {
            from = BankState.account(customer, String.valueOf(BankServer.string(object(funding, "TransferDetails"), "AccountNumber")));
            if (from == null) {
                throw new BankServer.ServiceError("IV00005", "Please choose the account the investment is paid from.");
            }
            if (from.availableCents < amountCents) {
                throw new BankServer.ServiceError("IV00006", "The account doesn't hold the amount to invest.");
            }
        }
        Applications.Process process = applications.open(customer, Applications.INVESTMENT, investment.name, 2);
        terms.put(process.processId, new Terms(product, investment.name, amountCents, Integer.parseInt(term),
                BankServer.string(calculation, "TermFrame"), investment.yearlyRate.movePointRight(2).stripTrailingZeros().toPlainString(),
                BankServer.string(calculation, "InterestPayoutFrequency"), incomeSource, incomeBracket, method, from));
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", process.processId);
        result.addProperty("ApplicationId", process.applicationId);
        result.addProperty("CurrentProcessStep", process.status);
        result.add("InvestmentsSummary", summaries(process));
        return result;
    }

    /** The customer's open investment application and its terms. */
    Applications.Process application(BankServer.Call call, JsonElement processId) throws BankServer.ServiceError {
        Applications.Process process = applications.process(call.privateSession().customer, processId);
        if (process.typeId != Applications.INVESTMENT || !terms.containsKey(process.processId)) {
            throw new BankServer.ServiceError("APP0001", "This application could not be found.");
        }
        return process;
    }

    /** The application's investment as the summary lists it. */
    JsonArray summaries(Applications.Process process) {
        Terms investment = terms.get(process.processId);
        JsonObject summary = new JsonObject();
        summary.addProperty("Product", investment.productDescription);
        summary.addProperty("ProductCode", investment.productCode);
        summary.addProperty("Amount", BigDecimal.valueOf(investment.amountCents, 2).toPlainString());
        summary.addProperty("MonthlyInvestment", "0");
        summary.addProperty("TermDescription", investment.term + ("D".equals(investment.termFrame) ? " days" : " months"));
        // the summary shows the rate as it is sent
        summary.addProperty("InterestRate", investment.interestRate + "%");
        summary.addProperty("InterestPayoutFrequency", investment.interestPayoutFrequency);
        JsonArray list = new JsonArray();
        list.add(summary);
        return list;
    }

    JsonObject summary(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, call.body.get("ProcessId"));
        JsonObject result = new JsonObject();
        result.add("InvestmentsSummary", summaries(process));
        result.addProperty("ProcessId", String.valueOf(process.processId));
        result.addProperty("ApplicationId", process.applicationId);
        result.addProperty("CurrentProcessStep", String.valueOf(process.status));
        return result;
    }

    /** The customer accepts the summary: the application moves on to the customer's details (status 3). */
    JsonObject saveSummary(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, call.body.get("ProcessId"));
        process.status = Applications.STATUS_DETAILS;
        JsonObject result = new JsonObject();
        result.addProperty("ProcessId", process.processId);
        result.addProperty("ApplicationId", process.applicationId);
        return result;
    }

    /**
     * Which details the bank still needs for the investment: a customer with an account at the
     * bank has given the compliance details and the address when it opened, so neither is asked.
     */
    JsonObject rules(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Applications.Process process = applications.named(customer, call.body);
        boolean known = !customer.accounts.isEmpty();
        JsonObject result = new JsonObject();
        result.addProperty("Compliance", !known);
        result.addProperty("Address", !known);
        result.addProperty("Investment", true);
        result.addProperty("ApplicationId", process.applicationId);
        return result;
    }

    /** The details are complete: the application waits for its contracts to be signed (status 4). */
    JsonObject moveToContracts(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, call.body.get("ProcessId"));
        if (process.status != Applications.STATUS_DETAILS) {
            throw new BankServer.ServiceError("APP0005", "Please accept the investment's summary first.");
        }
        process.status = Applications.STATUS_WRAP_UP;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Items", new JsonArray());
        return result;
    }

    /**
     * The contracts are signed: an account holder's identity was verified when the account
     * opened, so the bank goes on to open the investment (DVQ); otherwise it needs the documents (DOC).
     */
    JsonObject closeWrapUp(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, call.body.get("ProcessId"));
        if (process.status != Applications.STATUS_WRAP_UP) {
            throw new BankServer.ServiceError("APP0007", "Your application is not waiting for its contracts.");
        }
        if (!call.body.has("Documents") || !call.body.get("Documents").isJsonArray() || call.body.getAsJsonArray("Documents").size() == 0) {
            throw new BankServer.ServiceError("APP0009", "Please accept the contracts.");
        }
        process.status = Applications.STATUS_VERIFICATION;
        process.externalStatus = process.customer.accounts.isEmpty() ? "DOC" : "DVQ";
        JsonObject result = new JsonObject();
        result.addProperty("NextState", process.externalStatus);
        return result;
    }

    /**
     * Opens the investment account, of the application's kind and on its terms
     * (Investments.opened): a transfer moves the amount from the funding account into it; money
     * paid in by EFT is still to come, so the application is reviewed until it arrives.
     */
    JsonObject open(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, call.body.get("ProcessId"));
        Terms investment = terms.get(process.processId);
        if (!"DVQ".equals(process.externalStatus)) {
            throw new BankServer.ServiceError("APP0008", "Your application is not ready to be opened.");
        }
        boolean transfer = "TRN".equals(investment.paymentMethod);
        if (transfer && investment.investment == null) {
            if (investment.fundingAccount.availableCents < investment.amountCents) {
                throw new BankServer.ServiceError("IV00006", "The account doesn't hold the amount to invest.");
            }
            BankState.Account account = new BankState.Account("A-" + process.processId, "30" + process.processId,
                    investment.productDescription, BankState.TYPE_INVESTMENT, 0, 0).with("IsAccountActive", "true", "CoreAccountType", "7");
            server.investments.opened(account, investment);
            server.state.post(investment.fundingAccount, -investment.amountCents, "TRN", process.applicationId,
                    "Investment " + account.number);
            server.state.post(account, investment.amountCents, "TRN", process.applicationId, "From " + investment.fundingAccount.number);
            process.customer.accounts.add(account);
            investment.investment = account;
            process.status = Applications.STATUS_DONE;
        } else if (!transfer) {
            process.status = Applications.STATUS_REVIEW;
        }
        JsonObject result = new JsonObject();
        result.addProperty("SkipBeingReviewed", !transfer);
        result.addProperty("IsRejOrExp", false);
        result.addProperty("IsReInvestment", false);
        result.addProperty("DisbursementSuccess", transfer);
        result.addProperty("AccountNumber", investment.investment != null ? investment.investment.number : process.applicationId);
        return result;
    }

    /** An application may be cancelled until the bank reviews it or opens its account. */
    JsonObject canCancel(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = applications.named(call.privateSession().customer, call.body);
        boolean may = process.status >= Applications.STATUS_BENEFITS && process.status <= Applications.STATUS_VERIFICATION;
        JsonObject result = new JsonObject();
        result.addProperty("Success", may);
        result.addProperty("Message", may ? null : "Your application is with the bank and can't be cancelled now.");
        result.add("Items", new JsonArray());
        return result;
    }
}
