package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's selfie services of an application, which can't be had: the consent for
 * the selfie that verifies the applicant's identity (private/ApplicationsSelfieInitialize) and the
 * liveness SDK's session token for it (private/ApplicationsSelfieToken), for a bank account
 * application whose workflow waits for the selfie (BIO), and the consent's poll
 * (private/GetConsentPoll): the token starts the liveness SDK against its servers
 * (identityserver.IdentityServer), and the bank learns from their record whether the selfie of the
 * token passed; then the applicant's identity is verified, and the application goes on.
 */
public class ApplicationSelfies {

    private final Applications applications;
    /** The consent given for each application's selfie, by process id. */
    final Map<Integer, String> consents = new ConcurrentHashMap<>();
    /** The liveness SDK's token for each application's selfie, by process id. */
    final Map<Integer, String> tokens = new ConcurrentHashMap<>();
    private final BankServer server;

    ApplicationSelfies(BankServer server) {
        this.applications = server.applications;
        this.server = server;
        server.register("private/ApplicationsSelfieInitialize", this::initialize);
        server.register("private/ApplicationsSelfieToken", this::token);
        server.register("private/GetConsentPoll", this::poll);
    }

    /** The customer's open application with that id, waiting for its selfie. */
    Applications.Process atSelfie(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = applications.named(call.privateSession().customer, call.body);
        if (process.status != Applications.STATUS_VERIFICATION || !"BIO".equals(process.externalStatus)) {
            throw new BankServer.ServiceError("APP0020", "Your application is not waiting for a selfie.");
        }
        return process;
    }

    /** A new consent for the applicant's selfie; the selfie page opens at its start (ResultStatus 0). */
    JsonObject initialize(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = atSelfie(call);
        String consentId = UUID.randomUUID().toString();
        consents.put(process.processId, consentId);
        JsonObject message = new JsonObject();
        message.addProperty("ResultStatus", 0);
        JsonObject result = new JsonObject();
        result.addProperty("ConsentId", consentId);
        result.add("ResultMessage", message);
        return result;
    }

    /** A session token for the liveness SDK, in its API environment, for the selfie's consent. */
    JsonObject token(BankServer.Call call) throws BankServer.ServiceError {
        Applications.Process process = atSelfie(call);
        String consentId = consents.get(process.processId);
        if (consentId == null || !consentId.equals(BankServer.string(call.body, "ConsentId"))) {
            throw new BankServer.ServiceError("APP0021", "Your selfie could not be started. Please try again.");
        }
        JsonObject result = new JsonObject();
        tokens.put(process.processId, UUID.randomUUID().toString());
        result.addProperty("ConsentId", consentId);
        result.addProperty("Token", tokens.get(process.processId));
        result.addProperty("SDKUrl", "api");
        return result;
    }

    /**
     * The selfie consent's poll: passed (0) once the identity server's record has the selfie of
     * its token passed, and the applicant's identity is then verified; else still pending (1).
     */
    JsonObject poll(BankServer.Call call) throws BankServer.ServiceError {
        String consentId = BankServer.string(call.body, "ConsentId");
        Applications.Process process = null;
        for (Map.Entry<Integer, String> consent : consents.entrySet()) {
            if (consent.getValue().equals(consentId)) {
                process = applications.process(call.privateSession().customer, new JsonPrimitive(consent.getKey()));
            }
        }
        if (process == null) {
            throw new BankServer.ServiceError("APP0022", "We could not find your selfie.");
        }
        process.identityVerified |= server.selfieVerified(tokens.get(process.processId));
        JsonObject result = new JsonObject();
        result.addProperty("ConsentId", consentId);
        result.addProperty("Result", process.identityVerified ? 0 : 1);
        return result;
    }
}
