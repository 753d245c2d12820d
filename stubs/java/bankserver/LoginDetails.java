package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's login-details services, which can't be had: the fraud check that comes
 * before a change (private/FraudnetSubmit); the change of the PIN or the password, first asked for
 * (private/ChangePinAuthorization, private/ChangePasswordAuthorization) and, once the customer has
 * authorised it, made (private/ManageChangePin, private/ManageChangePassword), so that the next
 * login takes the new secret; and the biometric access codes a customer registers for a device
 * (private/security/manageAccessCode, private/security/deleteUserDeviceAccessCode).
 *
 * The secrets come encrypted as at the login (BankServer.decryptPassword with the user name). A
 * change asked for is kept for the session that asked and serves the one change that follows.
 */
public class LoginDetails {

    /** The action the bank asks the customer to authorise, as the app reads it (a number). */
    static final int AUTHORISE_ACTION_TYPE = 1;

    /** A change of a secret that the bank was asked for: which secret, from what to what. */
    static class PendingChange {
        final boolean pin;
        final String previous;
        final String next;

        PendingChange(boolean pin, String previous, String next) {
            this.pin = pin;
            this.previous = previous;
            this.next = next;
        }
    }

    final BankServer server;
    /** The change each session asked for and may now make. */
    final Map<BankState.Session, PendingChange> pendingChanges = new ConcurrentHashMap<>();
    /** Each customer's biometric access codes: the security key registered per device and access code type. */
    final Map<String, Map<String, String>> accessCodes = new ConcurrentHashMap<>();

    LoginDetails(BankServer server) {
        this.server = server;
        server.register("private/FraudnetSubmit", this::fraudnetSubmit);
        server.register("private/ChangePinAuthorization", call -> authoriseChange(call, true));
        server.register("private/ChangePasswordAuthorization", call -> authoriseChange(call, false));
        server.register("private/ManageChangePin", call -> makeChange(call, true));
        server.register("private/ManageChangePassword", call -> makeChange(call, false));
        server.register("private/security/manageAccessCode", this::registerAccessCode);
        server.register("private/security/deleteUserDeviceAccessCode", this::deleteAccessCode);
    }

    /** The security keys the customer registered, by device id and access code type ("device/type"). */
    public Map<String, String> accessCodes(BankState.Customer customer) {
        return accessCodes.computeIfAbsent(customer.customerId, id -> new ConcurrentHashMap<>());
    }

    /** The login alias (AliasValue) the change is for must be the session customer's; the check passes when it is. */
    JsonObject fraudnetSubmit(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject result = new JsonObject();
        result.addProperty("Success", customer.alias.equalsIgnoreCase(String.valueOf(BankServer.string(call.body, "AliasValue"))));
        return result;
    }

    /**
     * Checks the current secret and the new one against the bank's rules and keeps the change for
     * the session; the answer asks the customer to authorise it.
     */
    JsonObject authoriseChange(BankServer.Call call, boolean pin) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        BankState.Customer customer = session.customer;
        String previous = secret(call, "PreviousPin");
        String next = secret(call, "Pin");
        if (!customer.alias.equalsIgnoreCase(String.valueOf(BankServer.string(call.body, "UserName")))) {
            throw new BankServer.ServiceError("CLD0001", "This login is not yours.");
        }
        if (!(pin ? customer.pin : customer.password).equals(previous)) {
            throw new BankServer.ServiceError("CLD0002", pin ? "The current PIN is incorrect." : "The current password is incorrect.");
        }
        if (pin && !next.matches("\\d{5}")) {
            throw new BankServer.ServiceError("CLD0003", "The new PIN must be 5 digits.");
        }
        if (!pin && (next.length() < 8 || !next.matches(".*\\d.*") || !next.matches(".*[A-Za-z].*"))) {
            throw new BankServer.ServiceError("CLD0004", "The new password must be at least 8 characters, with letters and digits.");
        }
        if (next.equals(previous)) {
            throw new BankServer.ServiceError("CLD0005", pin ? "The new PIN must differ from the current one." : "The new password must differ from the current one.");
        }
        pendingChanges.put(session, new PendingChange(pin, previous, next));
        JsonObject result = new JsonObject();
        result.addProperty("ActionType", AUTHORISE_ACTION_TYPE);
        result.addProperty("SessionId", session.id);
        result.addProperty("Saved", false);
        result.addProperty("Success", true);
        return result;
    }

    /** Makes the change the session was authorised for, when the request is that change. */
    JsonObject makeChange(BankServer.Call call, boolean pin) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        PendingChange change = pendingChanges.get(session);
        if (change == null || change.pin != pin || !change.previous.equals(secret(call, "PreviousPin"))
                || !change.next.equals(secret(call, "Pin"))) {
            throw new BankServer.ServiceError("CLD0006", "The change has not been authorised.");
        }
        pendingChanges.remove(session);
        if (pin) {
            session.customer.pin = change.next;
        } else {
            session.customer.password = change.next;
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    private static String secret(BankServer.Call call, String name) {
        String secret = BankServer.string(call.body, name);
        return secret == null ? "" : BankServer.decryptPassword(secret, BankServer.string(call.body, "UserName"));
    }

    //region biometric access codes
    JsonObject registerAccessCode(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String deviceId = BankServer.string(call.body, "DeviceId");
        String securityKey = BankServer.string(call.body, "SecurityKey");
        if (deviceId == null || securityKey == null || securityKey.isEmpty()) {
            throw new BankServer.ServiceError("BIO0001", "The device's biometric key is missing.");
        }
        accessCodes(customer).put(deviceId + "/" + call.body.get("AccessCodetypeId").getAsInt(), securityKey);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    JsonObject deleteAccessCode(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String key = BankServer.string(call.body, "DeviceId") + "/" + call.body.get("AccessCodeTypeId").getAsInt();
        if (accessCodes(customer).remove(key) == null) {
            throw new BankServer.ServiceError("BIO0002", "No biometric login is registered for this device.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("OperationResult", true);
        return result;
    }
    //endregion
}
