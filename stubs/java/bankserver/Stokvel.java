package bankserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's stokvel (Bravitia) services, which can't be had: a customer joins a
 * stokvel by its 11-character account number (private/JoinBravitia), and from then on the stokvel
 * is one of the customer's products (type 23), which the dashboard shows. The stokvels and their
 * members are kept here.
 */
public class Stokvel {

    /** A stokvel: its account, name, savings and members (customer ids). */
    public static class Group {
        public final String accountNumber;
        public final String name;
        public final long balanceCents;
        public final Set<String> members = ConcurrentHashMap.newKeySet();

        Group(String accountNumber, String name, long balanceCents) {
            this.accountNumber = accountNumber;
            this.name = name;
            this.balanceCents = balanceCents;
        }
    }

    final BankServer server;
    /** The stokvels customers may join, by account number. */
    public final Map<String, Group> groups = new LinkedHashMap<>();

    Stokvel(BankServer server) {
        this.server = server;
        Group savers = new Group("40012345678", "Soweto Savers", 1845000);
        groups.put(savers.accountNumber, savers);
        server.register("private/JoinBravitia", this::join);
    }

    JsonObject join(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String number = BankServer.string(call.body, "AccountNumber");
        Group group = number == null ? null : groups.get(number.trim());
        if (group == null) {
            throw new BankServer.ServiceError("BRV0001", "There is no Bravitia with this account number.");
        }
        if (!group.members.add(customer.customerId)) {
            throw new BankServer.ServiceError("BRV0002", "You are already a member of this Bravitia.");
        }
        customer.accounts.add(new BankState.Account("B-" + group.accountNumber + "-" + customer.customerId, group.accountNumber,
                group.name, BankState.TYPE_BRAVITIA, group.balanceCents, group.balanceCents).with(
                "IsAccountActive", "true", "IsClosed", "false", "IsMember", "true", "BravitiaName", group.name));
        call.refreshAccounts = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }
}
