package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's credit workflow after the customer's finances, which can't be had: a loan
 * or credit card application (Applications' process 1012) goes from the indicative offers (IOF,
 * computed from the affordability: the nett pay made monthly less the expenses) to the actual offer
 * (ROF, the offer the customer chose), the credit bureau's trades (BUR), the documents (DOC), the
 * wrap-up with its contracts (WUP), to the bank's review (VAL). Each application's chosen offer,
 * declared obligations and accepted contracts are kept here, by application id.
 */
public class CreditWorkflow {

    /** The loan terms in months, each with its yearly interest rate in percent. */
    static final double[][] LOAN_TERMS = {{12, 27.5}, {24, 25.0}, {36, 22.5}, {60, 19.75}};
    /** The credit card's yearly interest rate in percent, and the share of its limit repaid each month. */
    static final double CARD_RATE = 20.75;
    static final double CARD_REPAYMENT = 0.05;
    /** The most the bank lends on a loan, and the highest card limit. */
    static final double LOAN_MAX = 250000;
    static final double CARD_MAX = 50000;
    /** The share of what is left after the expenses that an instalment may take. */
    static final double INSTALMENT_SHARE = 0.5;
    /** The least a loan or a card limit is offered for. */
    static final double OFFER_MIN = 1000;

    /** What the bank keeps of a credit application past its finances. */
    public static class Credit {
        /** The offer the customer chose (as the app reads it), its OfferId and instalment. */
        JsonObject offer;
        public String offerId;
        double instalment;
        /** Where the loan is paid: the amount into each account, by account number. */
        final Map<String, Double> split = new ConcurrentHashMap<>();
        /** The monthly instalments owed elsewhere, as the customer declared them on the bureau's trades. */
        double obligations;
        /** Whether the customer accepted the contracts at the wrap-up. */
        public boolean contractsAccepted;
        /** The code of the reason the customer gave for rejecting the application. */
        public String rejectionReason;
    }

    /**
     * The reasons a customer may give for rejecting a credit application: code, description (any
     * credit's, a loan's, a card's), action and group.
     */
    static final String[][] REJECT_REASONS = {
            {"NLN", "I no longer need the credit", "I no longer need the loan", "I no longer need the credit card", "CAN", "CUS"},
            {"RAT", "The interest rate is too high", "The interest rate is too high", "The interest rate is too high", "CAN", "OFF"},
            {"AMT", "The amount offered is too low", "The amount offered is too low", "The limit offered is too low", "CAN", "OFF"},
            {"ELS", "I found a better offer elsewhere", "I found a better offer elsewhere", "I found a better offer elsewhere", "CAN", "CUS"},
    };

    public final Map<String, Credit> credits = new ConcurrentHashMap<>();
    private final Applications applications;

    CreditWorkflow(BankServer server) {
        this.applications = server.applications;
        server.register("private/PendingCreditOfferGet", this::offers);
        server.register("private/CreditsIndicativeOfferMoveNext", this::chooseIndicativeOffer);
        server.register("private/PendingCreditOfferSave", this::saveOffer);
        server.register("private/PendingCreditActualOfferMovenext", this::acceptActualOffer);
        server.register("private/CreditsSplit", this::split);
        server.register("private/CreditsBankDetails", this::bankDetails);
        server.register("private/CreditsSplitValidate2", call -> splitChecked(call, false));
        server.register("private/CreditsSplitValidate", call -> splitChecked(call, true));
        server.register("private/PendingCreditBureauDetails", this::bureauTrades);
        server.register("private/PendingCreditBureauMoveNext", this::declareObligations);
        server.register("private/PendingCreditBureauSave", this::saveObligations);
        server.register("private/DocumentsRequiredAndUploadCredit", this::documents);
        server.register("private/DocumentsUploadCredit", this::uploadDocument);
        server.register("private/PendingCreditDocumentsMoveNext", this::documentsGiven);
        server.register("private/CreditsAplicationSelectedOffer", this::chosenOffer);
        server.register("private/PendingCreditWrapupContracts", this::contracts);
        server.register("private/WrapUpTermAcceptance", this::acceptContracts);
        server.register("private/PendingListWorkflow", this::workflowState);
        server.register("private/RejectReasons", this::rejectReasons);
        server.register("private/PendingCreditRejectionReasonsSave", this::saveRejectReason);
        server.register("private/PendingCreditApplicationCancel", this::cancel);
    }

    /** The credit application the request names, at the workflow state given. */
    Applications.Process application(BankServer.Call call, String applicationId, String state) throws BankServer.ServiceError {
        Applications.Process process = applications.credit(call.privateSession().customer, applicationId);
        if (state != null && !state.equals(process.externalStatus)) {
            throw new BankServer.ServiceError("APP0021", "This application is at another step (" + process.externalStatus + ").");
        }
        return process;
    }

    /** Whether the application is for a loan (else a credit card). */
    static boolean loan(Applications.Process process) {
        return "Personal loan".equals(process.productName);
    }

    /** The application's product type, as the workflow names it. */
    static String productType(Applications.Process process) {
        return loan(process) ? "LOAN" : "CARD";
    }

    /** What the nett pay, made monthly, leaves after the expenses. */
    static double free(Applications.Process process) {
        JsonObject finances = process.finances;
        String frequency = finances != null && finances.has("EmploymentDetails")
                ? BankServer.string(finances.getAsJsonObject("EmploymentDetails"), "WageFrequencyCode") : null;
        double monthly = Applications.amount(finances, "IncomeDetails", "IncomeList", "IncomeType", "IncomeValue", "NETT")
                * ("W".equals(frequency) ? 4.333 : "F".equals(frequency) ? 2.1667 : 1);
        return monthly - Applications.amount(finances, "ExpensesDetails", "ExpensesList", "ExpenseType", "ExpenseValue", null);
    }

    /** The most an instalment may be: a share of what is left after the expenses and the other debts. */
    double instalmentCap(Applications.Process process) {
        Credit credit = credits.get(process.applicationId);
        return INSTALMENT_SHARE * (free(process) - (credit != null ? credit.obligations : 0));
    }

    /** The monthly instalment that repays the capital over the months at the yearly rate. */
    static double instalment(double capital, int months, double yearlyRate) {
        double rate = yearlyRate / 1200;
        return capital * rate / (1 - Math.pow(1 + rate, -months));
    }

    /**
     * The offers the application's affordability allows: for a loan, the most it can borrow over
     * each term of the table (rounded down to R100); for a card, the highest limit whose monthly
     * repayment fits, and half of it (rounded down to R500).
     */
    JsonArray offers(Applications.Process process) {
        double cap = instalmentCap(process);
        JsonArray offers = new JsonArray();
        if (loan(process)) {
            for (double[] term : LOAN_TERMS) {
                int months = (int) term[0];
                double rate = term[1] / 1200;
                double capital = Math.floor(Math.min(LOAN_MAX, cap * (1 - Math.pow(1 + rate, -months)) / rate) / 100) * 100;
                if (capital >= OFFER_MIN) {
                    offers.add(offer(process, String.valueOf(offers.size() + 1), capital, months, term[1], instalment(capital, months, term[1])));
                }
            }
        } else {
            double limit = Math.floor(Math.min(CARD_MAX, cap / CARD_REPAYMENT) / 500) * 500;
            for (double share : new double[]{1, 0.5}) {
                double offered = Math.floor(limit * share / 500) * 500;
                if (offered >= OFFER_MIN) {
                    offers.add(offer(process, String.valueOf(offers.size() + 1), offered, 0, CARD_RATE, offered * CARD_REPAYMENT));
                }
            }
        }
        return offers;
    }

    /** One offer as the app reads it (WebOffers: the offer's details and no bureau trades to settle). */
    JsonObject offer(Applications.Process process, String offerId, double capital, int months, double rate, double instalment) {
        Credit credit = credits.get(process.applicationId);
        JsonObject details = new JsonObject();
        details.addProperty("OfferID", offerId);
        details.addProperty("UniqueId", offerId);
        details.addProperty("ProductType", loan(process) ? "LOAN" : "CARD");
        details.addProperty("ProductCategory", "1");
        details.addProperty("OfferType", "Std");
        details.addProperty("ProductDescription", process.productName);
        details.addProperty("Capital", money(capital));
        details.addProperty("CashToClient", money(capital));
        details.addProperty("CardLimit", money(capital));
        details.addProperty("Term", String.valueOf(months));
        details.addProperty("InterestRate", money(rate));
        details.addProperty("Instalment", money(instalment));
        details.addProperty("SelectedIndicator", credit != null && offerId.equals(credit.offerId));
        JsonObject offer = new JsonObject();
        offer.add("OffersDetails", details);
        offer.add("EligibleCLTrades", new JsonArray());
        offer.add("EligibleSRATrades", new JsonArray());
        return offer;
    }

    /** An amount as the bank writes it, in rand with two decimals. */
    static String money(double amount) {
        return java.math.BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The offer with that id among those the application's affordability allows, or null. */
    JsonObject offer(Applications.Process process, String offerId) {
        for (JsonElement offer : offers(process)) {
            if (BankServer.string(offer.getAsJsonObject().getAsJsonObject("OffersDetails"), "OfferID").equals(offerId)) {
                return offer.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The application's offers: the indicative ones its affordability allows (IOF), or, once the
     * customer chose one (IsActualOfferStatus), that offer as the bank now makes it.
     */
    JsonObject offers(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApllicationId"), null);
        boolean actual = call.body.has("IsActualOfferStatus") && call.body.get("IsActualOfferStatus").getAsBoolean();
        JsonArray offers = new JsonArray();
        if (actual) {
            Credit credit = credits.get(process.applicationId);
            if (credit != null && credit.offer != null) {
                offers.add(credit.offer);
            }
        } else {
            offers = offers(process);
        }
        JsonObject result = new JsonObject();
        String type = loan(process) ? "LOAN" : "CARD";
        result.addProperty("RequestedProductType", type);
        result.addProperty("ReturnedProductType", type);
        result.add("LoanOffers", loan(process) ? offers : new JsonArray());
        result.add("CardOffers", loan(process) ? new JsonArray() : offers);
        for (String none : new String[]{"LimitOffers", "LoanCardCombo", "LoanShortTerm", "OverdraftOffers", "OverdraftLimitOffers"}) {
            result.add(none, new JsonArray());
        }
        JsonArray terms = new JsonArray();
        for (double[] term : LOAN_TERMS) {
            terms.add((int) term[0]);
        }
        result.add("Terms", terms);
        result.addProperty("LimitIndicatorValue", false);
        return result;
    }

    /** Keeps the offer the customer chose, if the application's affordability allows it. */
    void choose(Applications.Process process, String offerId) throws BankServer.ServiceError {
        JsonObject offer = offerId != null ? offer(process, offerId) : null;
        if (offer == null) {
            throw new BankServer.ServiceError("APP0022", "This offer is more than you can afford.");
        }
        Credit credit = credits.computeIfAbsent(process.applicationId, id -> new Credit());
        offer.getAsJsonObject("OffersDetails").addProperty("SelectedIndicator", true);
        credit.offer = offer;
        credit.offerId = offerId;
        credit.instalment = offer.getAsJsonObject("OffersDetails").get("Instalment").getAsDouble();
    }

    /** The chosen indicative offer is kept and the bank makes it as its actual offer (ROF). */
    JsonObject chooseIndicativeOffer(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject details = call.body.has("OfferDetails") && call.body.get("OfferDetails").isJsonObject()
                ? call.body.getAsJsonObject("OfferDetails") : new JsonObject();
        Applications.Process process = application(call, BankServer.string(details, "ApplicationId"), "IOF");
        choose(process, BankServer.string(details, "OfferId"));
        return moved(process, "ROF");
    }

    /** Keeps the offer the customer chose, without moving on. */
    JsonObject saveOffer(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), null);
        choose(process, BankServer.string(call.body, "OfferId"));
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    /** The customer accepts the actual offer: the bank asks the credit bureau for the trades (BUR). */
    JsonObject acceptActualOffer(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), "ROF");
        capital(process);
        return moved(process, "BUR");
    }

    /** The customer's chosen offer's capital (the loan paid out, or the card's limit). */
    double capital(Applications.Process process) throws BankServer.ServiceError {
        Credit credit = credits.get(process.applicationId);
        if (credit == null || credit.offer == null) {
            throw new BankServer.ServiceError("APP0025", "Please choose an offer first.");
        }
        return credit.offer.getAsJsonObject("OffersDetails").get("Capital").getAsDouble();
    }

    /** The customer's own transactional (primary) account, which the loan is paid into. */
    static BankState.Account primaryAccount(BankState.Customer customer) throws BankServer.ServiceError {
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_TRANSACTIONAL) {
                return account;
            }
        }
        throw new BankServer.ServiceError("APP0023", "You need a transactional account for the loan to be paid into.");
    }

    /** How the chosen loan is paid out: by transfer (EFT) into the customer's transactional account (TRN). */
    JsonObject split(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), "ROF");
        String capital = money(capital(process));
        BankState.Account account = primaryAccount(process.customer);
        JsonArray accounts = new JsonArray();
        for (String method : new String[]{"EFT", "TRN"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("DisbursementMethod", method);
            entry.addProperty("AccountNumber", account.number);
            entry.addProperty("AccountType", method);
            entry.addProperty("Amount", capital);
            entry.addProperty("Bank", "African Bank");
            accounts.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("AccountsInformation", accounts);
        result.addProperty("LoanCapital", capital);
        return result;
    }

    /** The banking details the loan is paid to: the customer as holder of the transactional account. */
    JsonObject bankDetails(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationID"), null);
        BankState.Account account = primaryAccount(process.customer);
        JsonObject details = new JsonObject();
        details.addProperty("ApplicationId", process.applicationId);
        details.addProperty("AccountHolder", process.customer.name);
        details.addProperty("AccountNumber", account.number);
        details.addProperty("AccountType", "TRN");
        details.addProperty("BankName", "African Bank");
        JsonArray list = new JsonArray();
        list.add(details);
        JsonObject result = new JsonObject();
        result.add("ApplicationBankingDetails", list);
        return result;
    }

    /**
     * Checks the split (the amounts into the customer's own accounts must come to the loan's
     * capital) and, when saving, keeps it.
     */
    JsonObject splitChecked(BankServer.Call call, boolean save) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), "ROF");
        double capital = capital(process);
        Map<String, Double> split = new java.util.LinkedHashMap<>();
        double total = 0;
        if (call.body.get("AccountsInformation") instanceof JsonArray) {
            for (JsonElement entry : call.body.getAsJsonArray("AccountsInformation")) {
                String amount = BankServer.string(entry.getAsJsonObject(), "Amount");
                double value = amount == null || amount.isEmpty() ? 0 : Double.parseDouble(amount.replace(",", "").replace(" ", ""));
                if (value > 0) {
                    split.merge(BankServer.string(entry.getAsJsonObject(), "AccountNumber"), value, Double::sum);
                    total += value;
                }
            }
        }
        boolean valid = Math.abs(total - capital) < 0.005;
        if (valid && save) {
            Credit credit = credits.get(process.applicationId);
            credit.split.clear();
            credit.split.putAll(split);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", valid);
        return result;
    }

    /** The customer's credit with the bank as the credit bureau reports it: each loan and card account and what it costs a month. */
    static JsonArray trades(Applications.Process process) {
        JsonArray trades = new JsonArray();
        int sequence = 0;
        for (BankState.Account account : process.customer.accounts) {
            if (account.type == BankState.TYPE_LOAN || account.type == BankState.TYPE_CREDIT_CARD) {
                double owed = Math.max(0, -account.balanceCents / 100.0);
                JsonObject trade = new JsonObject();
                trade.addProperty("TradeId", ++sequence);
                trade.addProperty("SequenceId", sequence);
                trade.addProperty("TradeIdentifier", account.number);
                trade.addProperty("AccountReference", account.number);
                trade.addProperty("SubscriberName", "African Bank");
                trade.addProperty("TradeType", account.type == BankState.TYPE_LOAN ? "LOAN" : "CARD");
                trade.addProperty("OutstandingBalance", money(owed));
                trade.addProperty("Instalment", money(owed * CARD_REPAYMENT));
                trade.addProperty("OriginalInstalment", owed * CARD_REPAYMENT);
                trade.addProperty("ApplicationId", process.applicationId);
                trades.add(trade);
            }
        }
        return trades;
    }

    /** The bureau's trades of the customer, to declare what each costs a month. */
    JsonObject bureauTrades(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationID"), "BUR");
        JsonObject result = new JsonObject();
        result.add("ApplicationTradesList", trades(process));
        result.add("AdjustedTradesList", trades(process));
        result.add("AddedTradesList", new JsonArray());
        return result;
    }

    /**
     * Keeps the monthly obligations the customer declared (else the bureau's) and weighs the
     * chosen offer against what is left: if it still fits, the bank asks for the documents (DOC).
     */
    JsonObject declareObligations(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationID"), "BUR");
        double obligations = 0;
        if (call.body.has("TotalFinancialObligations") && !call.body.get("TotalFinancialObligations").isJsonNull()) {
            obligations = call.body.get("TotalFinancialObligations").getAsDouble();
        } else {
            for (JsonElement trade : trades(process)) {
                obligations += trade.getAsJsonObject().get("OriginalInstalment").getAsDouble();
            }
        }
        Credit credit = credits.get(process.applicationId);
        double before = credit.obligations;
        credit.obligations = obligations;
        if (credit.instalment > instalmentCap(process) + 0.005) {
            credit.obligations = before;
            throw new BankServer.ServiceError("APP0024", "With your other debts this offer is more than you can afford.");
        }
        return moved(process, "DOC");
    }

    /** Keeps the monthly obligations the customer declared for later: the application stays at the bureau's trades (BUR). */
    JsonObject saveObligations(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationID"), "BUR");
        if (call.body.has("TotalFinancialObligations") && !call.body.get("TotalFinancialObligations").isJsonNull()) {
            credits.get(process.applicationId).obligations = call.body.get("TotalFinancialObligations").getAsDouble();
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    /** The contracts the customer accepts at the wrap-up: their types and descriptions. */
    static final String[][] CONTRACTS = {
            {"PAQ", "Pre-agreement statement and quotation"},
            {"CAG", "Credit agreement"}};

    /** The documents the application still needs (RequiredTypes) and those uploaded, with each type's description. */
    JsonObject documents(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), "DOC");
        JsonArray required = new JsonArray();
        for (String type : Applications.missingDocuments(process)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("ApplicationId", process.applicationId);
            entry.addProperty("DocumentType", type);
            entry.addProperty("DocumentRequired", true);
            entry.addProperty("Uploaded", false);
            required.add(entry);
        }
        JsonArray uploaded = new JsonArray();
        for (Applications.Document document : process.documents) {
            JsonObject entry = new JsonObject();
            entry.addProperty("ApplicationId", process.applicationId);
            entry.addProperty("DocumentType", document.type);
            entry.addProperty("SubdocumentType", document.subtype);
            entry.addProperty("DocumentTitle", Applications.description(document.type));
            entry.addProperty("DocumentId", document.id);
            entry.addProperty("IndexNumber", document.id);
            entry.addProperty("PageNumber", "1");
            entry.addProperty("DocumentUploadDate", document.date);
            entry.addProperty("DocumentRequired", Applications.PROCESS_DOCUMENTS.get(Applications.CREDIT).contains(document.type));
            entry.addProperty("Uploaded", true);
            entry.addProperty("CreditApplication", true);
            uploaded.add(entry);
        }
        JsonObject descriptions = new JsonObject();
        descriptions.add("Parameters", Applications.descriptions());
        JsonObject result = new JsonObject();
        result.add("RequiredTypes", required);
        result.add("UploadedCreditDocuments", uploaded);
        result.add("TypeDescriptionList", descriptions);
        result.addProperty("ProcessId", String.valueOf(process.processId));
        result.addProperty("ProcessTypeID", String.valueOf(process.typeId));
        result.addProperty("ApplicationID", process.applicationId);
        return result;
    }

    /** Adds a document to the application (its type, subtype and file), or removes one (Remove). */
    JsonObject uploadDocument(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), "DOC");
        JsonObject result = new JsonObject();
        if (call.body.has("Remove") && !call.body.get("Remove").isJsonNull() && call.body.get("Remove").getAsBoolean()) {
            String id = BankServer.string(call.body, "DocumentID");
            if (!process.documents.removeIf(document -> document.id.equals(id))) {
                throw new BankServer.ServiceError("DOC0005", "This document could not be found.");
            }
            result.addProperty("IndexNumber", id);
        } else {
            String type = BankServer.string(call.body, "MainDocumentType");
            String file = BankServer.string(call.body, "FileData");
            if (type == null || !Applications.DOCUMENT_TYPES.containsKey(type) || file == null || file.isEmpty()) {
                throw new BankServer.ServiceError("DOC0006", "Please choose the document's type and its file.");
            }
            String subtype = BankServer.string(call.body, "SubDocumentType");
            Applications.Document document = Applications.newDocument(type, subtype == null || subtype.isEmpty() ? null : subtype,
                    BankServer.string(call.body, "FileName"), BankServer.string(call.body, "ContentType"), file);
            process.documents.add(document);
            result.addProperty("IndexNumber", document.id);
        }
        result.addProperty("Version", "1");
        return result;
    }

    /** With every document the bank needs, the application goes on to its wrap-up (WUP). */
    JsonObject documentsGiven(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), "DOC");
        if (!Applications.missingDocuments(process).isEmpty()) {
            throw new BankServer.ServiceError("APP0008", "Please upload each document the bank needs.");
        }
        return moved(process, "WUP");
    }

    /** The offer the customer chose, as the wrap-up shows it. */
    JsonObject chosenOffer(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApllicationId"), null);
        capital(process);
        JsonObject details = credits.get(process.applicationId).offer.getAsJsonObject("OffersDetails");
        JsonObject result = new JsonObject();
        result.addProperty("OfferID", Integer.parseInt(BankServer.string(details, "OfferID")));
        result.addProperty("UniqueId", Integer.parseInt(BankServer.string(details, "UniqueId")));
        for (String name : new String[]{"Term", "Capital", "Instalment", "CashToClient", "InterestRate"}) {
            result.addProperty(name, details.get(name).getAsDouble());
        }
        result.addProperty("ProductDescription", process.productName);
        result.addProperty("ProductType", BankServer.string(details, "ProductType"));
        result.addProperty("InsuranceIndicator", false);
        result.addProperty("SelectedIndicator", true);
        return result;
    }

    /** The contracts of the chosen offer, to be accepted. */
    JsonObject contracts(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), "WUP");
        capital(process);
        JsonArray contracts = new JsonArray();
        for (String[] contract : CONTRACTS) {
            JsonObject entry = new JsonObject();
            entry.addProperty("DocumentType", contract[0]);
            entry.addProperty("Description", contract[1]);
            entry.addProperty("InternalId", process.applicationId + "-" + contract[0]);
            entry.addProperty("ReadRequired", false);
            contracts.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("Contracts", contracts);
        return result;
    }

    /**
     * The title of the chosen offer's contract of that type, with the offer it agrees to added to
     * the lines; null for a type the offer has no contract of (Applications serves the document).
     */
    String contract(Applications.Process process, String type, List<String> lines) throws BankServer.ServiceError {
        for (String[] contract : CONTRACTS) {
            if (contract[0].equals(type)) {
                capital(process);
                JsonObject details = credits.get(process.applicationId).offer.getAsJsonObject("OffersDetails");
                lines.add(loan(process)
                        ? "A personal loan of R " + BankServer.string(details, "Capital") + " over " + BankServer.string(details, "Term")
                        + " months at " + BankServer.string(details, "InterestRate") + "% a year: R " + BankServer.string(details, "Instalment") + " a month."
                        : "A credit card with a limit of R " + BankServer.string(details, "Capital") + " at " + BankServer.string(details, "InterestRate")
                        + "% a year: at least R " + BankServer.string(details, "Instalment") + " a month.");
                return contract[1];
            }
        }
        return null;
    }

    /** The customer accepts every contract: the application closes its wrap-up and the bank reviews it (VAL). */
    JsonObject acceptContracts(BankServer.Call call) throws BankServer.ServiceError {
        java.util.Set<String> accepted = new java.util.HashSet<>();
        String applicationId = null;
        if (call.body.get("AcceptanceDocuments") instanceof JsonArray) {
            for (JsonElement document : call.body.getAsJsonArray("AcceptanceDocuments")) {
                JsonObject entry = document.getAsJsonObject();
                applicationId = BankServer.string(entry, "ApplicationID");
                if (entry.has("Accepted") && entry.get("Accepted").getAsBoolean()) {
                    accepted.add(BankServer.string(entry, "DocumentType"));
                }
            }
        }
        Applications.Process process = application(call, applicationId, "WUP");
        for (String[] contract : CONTRACTS) {
            if (!accepted.contains(contract[0])) {
                throw new BankServer.ServiceError("APP0026", "Please accept the " + contract[1].toLowerCase() + ".");
            }
        }
        credits.get(process.applicationId).contractsAccepted = true;
        process.status = Applications.STATUS_REVIEW;
        return moved(process, "VAL");
    }

    /** The credit application's workflow state, where the pending list resumes it. */
    JsonObject workflowState(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), null);
        JsonObject result = new JsonObject();
        result.addProperty("NextState", process.externalStatus);
        result.addProperty("ProductType", loan(process) ? "LOAN" : "CARD");
        result.add("ReasonCodes", new JsonArray());
        result.addProperty("success", true);
        return result;
    }

    /**
     * The reasons for rejecting an application, worded for the product the request names (the
     * pending list's LOAN or CARD; a new application sends its workflow state instead).
     */
    JsonObject rejectReasons(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String product = BankServer.string(call.body, "CurrentStep");
        int wording = "LOAN".equalsIgnoreCase(product) ? 2 : "CARD".equalsIgnoreCase(product) ? 3 : 1;
        JsonArray reasons = new JsonArray();
        for (String[] reason : REJECT_REASONS) {
            JsonObject entry = new JsonObject();
            entry.addProperty("ReasonCode", reason[0]);
            entry.addProperty("Description", reason[wording]);
            entry.addProperty("Action", reason[4]);
            entry.addProperty("Group", reason[5]);
            reasons.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("RejectReasons", reasons);
        return result;
    }

    /** Keeps the reason the customer gave for rejecting the open application. */
    JsonObject saveRejectReason(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationId"), null);
        String code = BankServer.string(call.body, "ReasonCode");
        if (java.util.Arrays.stream(REJECT_REASONS).noneMatch(reason -> reason[0].equals(code))) {
            throw new BankServer.ServiceError("APP0027", "Please choose why you are rejecting the application.");
        }
        credits.computeIfAbsent(process.applicationId, id -> new Credit()).rejectionReason = code;
        JsonObject result = new JsonObject();
        result.addProperty("CreationResult", true);
        return result;
    }

    /** Cancels the open application once the customer has given a reason: it leaves the pending lists. */
    JsonObject cancel(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = application(call, BankServer.string(call.body, "ApplicationID"), null);
        Credit credit = credits.get(process.applicationId);
        if (!"CAN".equals(BankServer.string(call.body, "Status")) || credit == null || credit.rejectionReason == null) {
            throw new BankServer.ServiceError("APP0028", "Please choose why you are rejecting the application.");
        }
        process.externalStatus = "CAN";
        process.cancelled = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Message", "Your application has been cancelled.");
        return result;
    }

    /** Moves the application to the state, as the workflow's answer gives it. */
    static JsonObject moved(Applications.Process process, String state) {
        process.externalStatus = state;
        JsonObject result = new JsonObject();
        result.addProperty("NextState", state);
        result.addProperty("ProductType", loan(process) ? "LOAN" : "CARD");
        result.add("ReasonCodes", new JsonArray());
        result.add("ContractsList", new JsonArray());
        result.addProperty("success", true);
        return result;
    }
}
