package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's credit report services and the credit bureau behind them, which can't be
 * had: the customer's consent to a bureau enquiry (private/GetScoreBureau tells whether it is
 * given, private/CreditsConsentGet names the consent, private/CreditsBureauSave records it) and,
 * once it is given, the report (private/CreditReportFullGet, private/ReportScoreBureau,
 * private/GetSummaryBureau). Without the consent the bureau gives nothing. The consent is kept per
 * customer; each customer's score comes from the bureau's records below.
 */
public class CreditReport {

    /** The consent the bank asks for before a bureau enquiry. */
    static final String CONSENT_CODE = "BUREAU";

    /** The bureau's record of a customer: score, judgements, enquiries, defaults. */
    static class BureauRecord {
        final int score;
        final int judgements;
        final int enquiries;
        final int defaults;

        BureauRecord(int score, int judgements, int enquiries, int defaults) {
            this.score = score;
            this.judgements = judgements;
            this.enquiries = enquiries;
            this.defaults = defaults;
        }
    }

    final Map<String, BureauRecord> bureau = new ConcurrentHashMap<>();
    /** The customers (ids) who gave their consent. */
    final Map<String, String> consents = new ConcurrentHashMap<>();

    CreditReport(BankServer server) {
        bureau.put("100200300", new BureauRecord(712, 0, 2, 0));
        bureau.put("100200301", new BureauRecord(598, 1, 5, 1));
        server.register("private/GetScoreBureau", this::scoreBureau);
        server.register("private/CreditsConsentGet", this::consent);
        server.register("private/CreditsBureauSave", this::saveConsent);
        server.register("private/CreditReportFullGet", this::fullReport);
        server.register("private/ReportScoreBureau", this::reportScore);
        server.register("private/GetSummaryBureau", this::summary);
    }

    public boolean consentGiven(BankState.Customer customer) {
        return consents.containsKey(customer.customerId);
    }

    JsonObject scoreBureau(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BureauRecord record = bureau.get(customer.customerId);
        JsonObject result = new JsonObject();
        result.addProperty("ConsentAccepted", consentGiven(customer));
        result.addProperty("ActionInstruction", "NONE");
        result.addProperty("Score", consentGiven(customer) && record != null ? String.valueOf(record.score) : null);
        result.addProperty("ProcessDate", BankServer.now());
        return result;
    }

    JsonObject consent(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonObject result = new JsonObject();
        result.addProperty("Code", CONSENT_CODE);
        result.addProperty("Description", "I consent to African Bank requesting my credit report from a credit bureau.");
        return result;
    }

    JsonObject saveConsent(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        if (!CONSENT_CODE.equals(BankServer.string(call.body, "ConsentType")) || !call.body.has("Accepted")
                || !call.body.get("Accepted").getAsBoolean()) {
            throw new BankServer.ServiceError("CRB0001", "Please accept the credit bureau consent to see your credit report.");
        }
        consents.put(customer.customerId, BankServer.now());
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    /** The bureau's record of the consenting customer; none without the consent. */
    private BureauRecord record(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        if (!consentGiven(customer)) {
            throw new BankServer.ServiceError("CRB0002", "Your consent is needed before the bureau can be asked.");
        }
        BureauRecord record = bureau.get(customer.customerId);
        if (record == null) {
            throw new BankServer.ServiceError("CRB0003", "The credit bureau holds no record for you.");
        }
        return record;
    }

    JsonObject fullReport(BankServer.Call call) throws BankServer.ServiceError {
        record(call);
        JsonObject result = new JsonObject();
        result.addProperty("ResultCode", 200);
        result.addProperty("ServiceMessage", "");
        return result;
    }

    JsonObject reportScore(BankServer.Call call) throws BankServer.ServiceError {
        record(call);
        JsonObject result = new JsonObject();
        result.addProperty("ResultCode", "200");
        result.addProperty("ServiceMessage", "");
        return result;
    }

    JsonObject summary(BankServer.Call call) throws BankServer.ServiceError {
        BureauRecord record = record(call);
        JsonObject payload = new JsonObject();
        payload.addProperty("Score", String.valueOf(record.score));
        payload.addProperty("ScoreDescription", description(record.score));
        payload.addProperty("Judgements", String.valueOf(record.judgements));
        payload.addProperty("EnquiriesCount", String.valueOf(record.enquiries));
        payload.addProperty("Defaults", String.valueOf(record.defaults));
        JsonObject result = new JsonObject();
        result.add("ProductPayload", payload);
        return result;
    }

    /** The bureau's words for a score, by the bands the app colours. */
    static String description(int score) {
        if (score <= 582) {
            return "Poor";
        } else if (score <= 680) {
            return "Fair";
        } else if (score <= 766) {
            return "Good";
        }
        return "Excellent";
    }
}
