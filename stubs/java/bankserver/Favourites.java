package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's operations and favourites: every payment or transfer the customer makes
 * is kept as an operation (its transaction id and the values it was made with, by the detail ids
 * the app reads), and a favourite is saved from an operation (private/favorits/insertCustomerFavorit),
 * listed, renamed and deleted. Using a favourite reads its operation's details.
 */
public class Favourites {

    /** One transaction the customer made, as private/operations/operationDetail gives it back. */
    static class Operation {
        final String id;
        final int transactionId;
        final String name;
        final Map<Integer, String> values;

        Operation(String id, int transactionId, String name, Map<Integer, String> values) {
            this.id = id;
            this.transactionId = transactionId;
            this.name = name;
            this.values = values;
        }
    }

    public static class Favourite {
        final String id;
        final Operation operation;
        public String name;
        String image;
        boolean visible = true;
        String destination;
        String amount;
        String currency;

        Favourite(String id, Operation operation) {
            this.id = id;
            this.operation = operation;
        }
    }

    /** The operations of each customer, by id, and each customer's favourites. */
    final Map<String, Map<String, Operation>> operations = new ConcurrentHashMap<>();
    public final Map<String, List<Favourite>> favourites = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(500);

    Favourites(BankServer server) {
        server.register("private/favorits/customerFavorits", this::list);
        server.register("private/operations/operationDetail", this::operationDetail);
        server.register("private/operations/operationDetailFav", this::operationDetail);
        server.register("private/favorits/insertCustomerFavorit", this::insert);
        server.register("private/favorits/updateCustomerFavorit", this::update);
        server.register("private/favorits/deleteCustomerFavorit", this::delete);
        for (BankState.Customer customer : server.state.customers.values()) {
            holidayTopUp(customer);
        }
    }

    /** The favourite a customer with a pocket starts with: R 100 from the transactional account into the pocket. */
    private void holidayTopUp(BankState.Customer customer) {
        BankState.Account from = null;
        BankState.Account to = null;
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_TRANSACTIONAL && from == null) {
                from = account;
            } else if (account.type == BankState.TYPE_POCKET && to == null) {
                to = account;
            }
        }
        if (from == null || to == null) {
            return;
        }
        Map<Integer, String> values = new LinkedHashMap<>();
        values.put(1, "100.00");
        values.put(2, from.number);
        values.put(5001, from.number);
        values.put(5002, "ZAR");
        values.put(5003, to.number);
        Favourite favourite = new Favourite(String.valueOf(nextId.incrementAndGet()),
                operations.computeIfAbsent(customer.customerId, id -> new ConcurrentHashMap<>()).get(record(customer, Payments.TRANSACTION_TRANSFER, to.name, values)));
        favourite.name = "Holiday top-up";
        favourite.destination = to.number;
        favourite.amount = "100.00";
        favourite.currency = "ZAR";
        favourites(customer).add(favourite);
    }

    /** Keeps a transaction the customer made and gives its operation id. */
    String record(BankState.Customer customer, int transactionId, String name, Map<Integer, String> values) {
        Operation operation = new Operation(UUID.randomUUID().toString(), transactionId, name, new LinkedHashMap<>(values));
        operations.computeIfAbsent(customer.customerId, id -> new ConcurrentHashMap<>()).put(operation.id, operation);
        return operation.id;
    }

    private Operation operation(BankState.Customer customer, String id) throws BankServer.ServiceError {
        Operation operation = id == null ? null : operations.getOrDefault(customer.customerId, Map.of()).get(id);
        if (operation == null) {
            throw new BankServer.ServiceError("OPE0001", "The transaction could not be found.");
        }
        return operation;
    }

    private List<Favourite> favourites(BankState.Customer customer) {
        return favourites.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    private Favourite favourite(BankState.Customer customer, String id) throws BankServer.ServiceError {
        for (Favourite favourite : favourites(customer)) {
            if (favourite.id.equals(id)) {
                return favourite;
            }
        }
        throw new BankServer.ServiceError("FAV0001", "The favourite could not be found.");
    }

    JsonObject list(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray items = new JsonArray();
        int order = 0;
        for (Favourite favourite : favourites(customer)) {
            JsonObject item = new JsonObject();
            item.addProperty("ID", favourite.id);
            item.addProperty("FavoritId", favourite.id);
            item.addProperty("Name", favourite.name);
            item.addProperty("Type", favourite.operation.transactionId);
            item.addProperty("OperationType", favourite.operation.transactionId);
            item.addProperty("OperationId", favourite.operation.id);
            item.addProperty("Amount", favourite.amount);
            item.addProperty("Currency", favourite.currency);
            item.addProperty("Destin", favourite.destination);
            item.addProperty("Image", favourite.image);
            item.addProperty("IsVisible", favourite.visible);
            item.addProperty("Status", true);
            item.addProperty("Order", order++);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The values an operation was made with: ContactDetailValues by the detail ids the app reads. */
    JsonObject operationDetail(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Operation operation = operation(customer, BankServer.string(call.body, "OperationId"));
        JsonArray values = new JsonArray();
        for (Map.Entry<Integer, String> entry : operation.values.entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("ContactDetailId", entry.getKey());
            value.addProperty("TransactionId", operation.transactionId);
            value.addProperty("LabelValue", entry.getValue());
            value.addProperty("CustomerVisible", true);
            values.add(value);
        }
        JsonObject result = new JsonObject();
        result.addProperty("OperationId", operation.id);
        result.addProperty("TransactionId", operation.transactionId);
        result.addProperty("AccountNumber", operation.values.get(2));
        result.addProperty("CustomerId", customer.customerId);
        result.add("ContactDetailValues", values);
        return result;
    }

    /** Saves one of the customer's operations as a favourite under the nickname given. */
    JsonElement insert(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Operation operation = operation(customer, BankServer.string(call.body, "operationId"));
        String name = BankServer.string(call.body, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new BankServer.ServiceError("FAV0002", "Please give the favourite a name.");
        }
        Favourite favourite = new Favourite(String.valueOf(nextId.incrementAndGet()), operation);
        favourite.name = name.trim();
        String destination = BankServer.string(call.body, "destin");
        favourite.destination = destination != null ? destination : operation.name;
        favourite.amount = BankServer.string(call.body, "amount");
        favourite.currency = BankServer.string(call.body, "currency");
        favourites(customer).add(favourite);
        return new JsonPrimitive(true);
    }

    JsonElement update(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Favourite favourite = favourite(customer, BankServer.string(call.body, "FavoritId"));
        String name = BankServer.string(call.body, "Name");
        if (name == null || name.trim().isEmpty()) {
            throw new BankServer.ServiceError("FAV0002", "Please give the favourite a name.");
        }
        favourite.name = name.trim();
        favourite.image = BankServer.string(call.body, "Image");
        if (call.body.has("IsVisible") && !call.body.get("IsVisible").isJsonNull()) {
            favourite.visible = call.body.get("IsVisible").getAsBoolean();
        }
        return new JsonPrimitive(true);
    }

    JsonElement delete(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Favourite favourite = favourite(customer, BankServer.string(call.body, "favoritId"));
        favourites(customer).remove(favourite);
        return new JsonPrimitive(true);
    }
}
