package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's forgotten-PIN services: the request for a new PIN, which the customer
 * authorises with the PIN they had (private/ForgotPinAuthorizationV3, the secrets encrypted with
 * the username), the selfie that proves who they are (private/ForgotPinSelfieInitialize, a token
 * for the liveness SDK) and the change's outcome (private/ForgotPinV3, pending until the selfie
 * of the request is verified, which the identity server's record of the token tells; then the new
 * PIN replaces the old one). The bank's own server can't
 * be had; the requests are kept here, by their consent id.
 */
public class ForgotPin {

    /** A customer's request for a new PIN, until its selfie is verified. */
    public static class Request {
        public final String consentId;
        public final BankState.Customer customer;
        public final String newPin;
        public String selfieToken;
        /** Set once the liveness check of the request's selfie has passed. */
        public boolean selfieVerified;
        public boolean done;

        Request(String consentId, BankState.Customer customer, String newPin) {
            this.consentId = consentId;
            this.customer = customer;
            this.newPin = newPin;
        }
    }

    /** The requests by their consent id. */
    public final Map<String, Request> requests = new ConcurrentHashMap<>();

    ForgotPin(BankServer server) {
        server.register("private/ForgotPinAuthorizationV3", call -> authorize(server, call));
        server.register("private/ForgotPinSelfieInitialize", this::selfie);
        server.register("private/ForgotPinV3", call -> outcome(server, call));
    }

    /** The customer names themselves with their username and the PIN they had, and chooses a new five-digit PIN. */
    JsonObject authorize(BankServer server, BankServer.Call call) throws BankServer.ServiceError {
        String username = BankServer.string(call.body, "UserName");
        BankState.Customer customer = server.state.findCustomer(username);
        String previousPin = customer == null ? null : BankServer.decryptPassword(String.valueOf(BankServer.string(call.body, "PreviousPin")), username);
        if (customer == null || !customer.pin.equals(previousPin)) {
            throw new BankServer.ServiceError("FP00001", "The username or PIN you entered is incorrect.");
        }
        String newPin = BankServer.decryptPassword(String.valueOf(BankServer.string(call.body, "Pin")), username);
        if (!newPin.matches("\\d{5}")) {
            throw new BankServer.ServiceError("FP00002", "Your new PIN must have five digits.");
        }
        Request request = new Request(UUID.randomUUID().toString(), customer, newPin);
        requests.put(request.consentId, request);
        JsonObject result = new JsonObject();
        result.addProperty("ConsentId", request.consentId);
        return result;
    }

    Request request(JsonObject body) throws BankServer.ServiceError {
        Request request = requests.get(String.valueOf(BankServer.string(body, "ConsentId")));
        if (request == null || !request.customer.alias.equalsIgnoreCase(String.valueOf(BankServer.string(body, "UserName")))) {
            throw new BankServer.ServiceError("FP00003", "We could not find your request for a new PIN.");
        }
        return request;
    }

    /** A session token for the liveness SDK, in its API environment, for the request's selfie. */
    JsonObject selfie(BankServer.Call call) throws BankServer.ServiceError {
        Request request = request(call.body);
        request.selfieToken = UUID.randomUUID().toString();
        JsonObject result = new JsonObject();
        result.addProperty("ConsentId", request.consentId);
        result.addProperty("Token", request.selfieToken);
        result.addProperty("SDKUrl", "api");
        return result;
    }

    /** Pending (1) until the selfie is verified; then the new PIN is the customer's (0). */
    JsonObject outcome(BankServer server, BankServer.Call call) throws BankServer.ServiceError {
        Request request = request(call.body);
        // the bank learns the selfie's outcome for the token it issued from the identity service
        request.selfieVerified |= server.selfieVerified(request.selfieToken);
        JsonObject result = new JsonObject();
        JsonObject message = new JsonObject();
        if (request.selfieVerified) {
            request.customer.pin = request.newPin;
            request.done = true;
            result.addProperty("Result", 0);
            message.addProperty("ResultStatus", 3);
            message.addProperty("Title", "PIN changed");
            message.addProperty("Message", "Your new PIN is ready. Log in with it.");
        } else {
            result.addProperty("Result", 1);
            message.addProperty("ResultStatus", 1);
            message.addProperty("Title", "Checking your selfie");
            message.addProperty("Message", "We are still checking your selfie.");
        }
        result.add("ResultMessage", message);
        return result;
    }
}
