package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's profile services, which can't be had: the customer's daily transaction
 * limit (private/DailyLimits), the authorisation a change of it needs (private/UpdateDailyLimitsAuth)
 * and the change itself (private/UpdateDailyLimits), from each customer's limit kept here.
 *
 * A change goes out only once authorised: the authorisation is kept for the session that asked for
 * it and serves one change.
 */
public class Profile {

    /** The daily limit a customer has until it is changed, and the highest the bank allows, in cents. */
    public static final long DEFAULT_DAILY_LIMIT_CENTS = 500000;
    static final long MAX_DAILY_LIMIT_CENTS = 10000000;

    /** The authorisation the bank asks for before a daily limit change. */
    static final String AUTHORISE_ACTION = "AUTHORISE";

    /** Each customer's daily limit in cents, by customer id. */
    final Map<String, Long> dailyLimits = new ConcurrentHashMap<>();
    /** The sessions whose daily limit change has been authorised and not yet made. */
    final Set<BankState.Session> limitChangesAuthorised = ConcurrentHashMap.newKeySet();

    Profile(BankServer server) {
        server.register("private/DailyLimits", this::dailyLimits);
        server.register("private/UpdateDailyLimitsAuth", this::updateDailyLimitsAuth);
        server.register("private/UpdateDailyLimits", this::updateDailyLimits);
    }

    public long dailyLimit(BankState.Customer customer) {
        return dailyLimits.getOrDefault(customer.customerId, DEFAULT_DAILY_LIMIT_CENTS);
    }

    JsonObject dailyLimits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        JsonObject result = new JsonObject();
        result.addProperty("Limit", BigDecimal.valueOf(dailyLimit(session.customer), 2));
        // what today's payments have used of it, from the accounts' ledgers
        long used = Payments.paidToday(session.customer);
        result.addProperty("UsedLimit", BigDecimal.valueOf(used, 2));
        result.addProperty("AvailableLimit", BigDecimal.valueOf(Math.max(0, dailyLimit(session.customer) - used), 2));
        result.addProperty("Currency", "ZAR");
        return result;
    }

    JsonObject updateDailyLimitsAuth(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        limitChangesAuthorised.add(session);
        JsonObject result = new JsonObject();
        result.addProperty("ActionType", AUTHORISE_ACTION);
        return result;
    }

    JsonObject updateDailyLimits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        JsonElement limit = call.body.get("Limit");
        if (limit == null || limit.isJsonNull()) {
            throw new BankServer.ServiceError("PRF0002", "Please enter a daily limit.");
        }
        long cents = limit.getAsBigDecimal().movePointRight(2).longValue();
        if (cents < 0 || cents > MAX_DAILY_LIMIT_CENTS) {
            throw new BankServer.ServiceError("PRF0003", "The daily limit must be between 0.00 and " + BankServer.amount(MAX_DAILY_LIMIT_CENTS) + ".");
        }
        if (!limitChangesAuthorised.remove(session)) {
            throw new BankServer.ServiceError("PRF0001", "The change has not been authorised.");
        }
        dailyLimits.put(session.customer.customerId, cents);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }
}
