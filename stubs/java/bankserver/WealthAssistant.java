package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the wealth assistant, a partner's web page that the app opens with a token the bank
 * issues (private/WealthAssistantToken), which can't be had: the bank here issues the token and
 * serves the page, which greets the customer the token was issued to with the savings and
 * investments the bank holds for them.
 */
public class WealthAssistant {

    final BankServer server;
    /** The tokens issued, with the customer each is for. */
    final Map<String, BankState.Customer> tokens = new ConcurrentHashMap<>();

    WealthAssistant(BankServer server) {
        this.server = server;
        server.register("private/WealthAssistantToken", this::token);
        server.registerPage("wealth-assistant", query -> page(tokens.get(String.valueOf(query.get("token")))));
    }

    JsonObject token(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer);
        JsonObject result = new JsonObject();
        result.addProperty("Url", server.pageUrl(call, "wealth-assistant", "token=" + token));
        return result;
    }

    static String page(BankState.Customer customer) {
        if (customer == null) {
            return null;
        }
        long savings = 0;
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_INVESTMENT || account.type == BankState.TYPE_POCKET) {
                savings += account.balanceCents;
            }
        }
        return "<html><head><title>Wealth assistant</title></head><body><h1>Wealth assistant</h1>"
                + "<p>Hello " + customer.name.split(" ")[0] + ". Your savings and investments with us: R "
                + BankServer.amount(savings) + ".</p></body></html>";
    }
}
