package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's saved contacts, which the payments' and the buys' contact lists show:
 * the list, add or edit (private/ContactAddEdit), delete, and the categories the buys' list groups
 * contacts under. Per customer it keeps the contacts, each with an id; the bank puts a contact
 * under the categories its details fit (every contact takes airtime and data, one with a meter
 * also electricity and water).
 */
class Contacts {

    /** The contact categories, by the buy menu's category codes (Buys' BuyMenuOptions). */
    static final Map<String, String> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put("MOB", "Airtime & data");
        CATEGORIES.put("HOM", "Electricity & water");
    }

    static class Contact {
        final String id;
        String name;
        String number;
        String meterNumber;
        String waterMeterNumber;
        String serviceProvider;

        Contact(String id) {
            this.id = id;
        }

        List<String> categories() {
            List<String> categories = new ArrayList<>();
            categories.add("MOB");
            if (meterNumber != null || waterMeterNumber != null) {
                categories.add("HOM");
            }
            return categories;
        }
    }

    final Map<String, List<Contact>> contacts = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(900);

    Contacts(BankServer server) {
        for (BankState.Customer customer : server.state.customers.values()) {
            Contact contact = new Contact(String.valueOf(nextId.incrementAndGet()));
            contact.name = "Naledi Mokoena";
            contact.number = "0831234567";
            contacts(customer).add(contact);
        }
        server.register("private/ContactsList", this::list);
        server.register("private/ContactAddEdit", this::save);
        server.register("private/ContactDelete", this::delete);
        server.register("private/ContactCategoryList", this::categories);
    }

    List<Contact> contacts(BankState.Customer customer) {
        return contacts.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    private Contact contact(BankState.Customer customer, String id) throws BankServer.ServiceError {
        for (Contact contact : contacts(customer)) {
            if (contact.id.equals(id)) {
                return contact;
            }
        }
        throw new BankServer.ServiceError("CON0001", "The contact could not be found.");
    }

    JsonObject list(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (Contact contact : contacts(customer)) {
            JsonObject item = new JsonObject();
            item.addProperty("ContactId", contact.id);
            item.addProperty("ClientNumber", customer.customerId);
            item.addProperty("Name", contact.name);
            item.addProperty("ContactNumber", contact.number);
            item.addProperty("ServiceProvider", contact.serviceProvider);
            item.addProperty("ServiceProviderCode", contact.serviceProvider);
            item.addProperty("MeterNumber", contact.meterNumber);
            item.addProperty("WaterMeterNumber", contact.waterMeterNumber);
            item.addProperty("PurchaseType", 0);
            JsonArray categories = new JsonArray();
            contact.categories().forEach(categories::add);
            item.add("Category", categories);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Contacts", list);
        return result;
    }

    /**
     * Adds a contact, or changes the one with the ContactId given: a name and a cellphone number
     * of ten digits starting with 0, which no other of the customer's contacts has.
     */
    JsonObject save(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String id = BankServer.string(call.body, "ContactId");
        Contact contact = id == null ? new Contact(String.valueOf(nextId.incrementAndGet())) : contact(customer, id);
        String name = BankServer.string(call.body, "ContactName");
        String number = BankServer.string(call.body, "ContactNumber");
        if (name == null || name.trim().isEmpty()) {
            throw new BankServer.ServiceError("CON0002", "Please enter the contact's name.");
        }
        if (number == null || !number.matches("0\\d{9}")) {
            throw new BankServer.ServiceError("CON0003", "Please enter a valid cellphone number.");
        }
        for (Contact other : contacts(customer)) {
            if (other != contact && other.number.equals(number)) {
                throw new BankServer.ServiceError("CON0004", "You already have " + other.name + " with this number.");
            }
        }
        contact.name = name.trim();
        contact.number = number;
        contact.meterNumber = BankServer.string(call.body, "MeterNumber");
        contact.waterMeterNumber = BankServer.string(call.body, "WaterMeterNumber");
        contact.serviceProvider = BankServer.string(call.body, "ServiceProvider");
        if (id == null) {
            contacts(customer).add(contact);
        }
        JsonObject resultMessage = new JsonObject();
        resultMessage.addProperty("ResultStatus", 1);
        resultMessage.addProperty("Message", "Contact " + contact.name + " saved.");
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Saved", true);
        result.addProperty("UniqueTransactionID", contact.id);
        result.add("ResultMessage", resultMessage);
        return result;
    }

    JsonObject delete(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Contact contact = contact(customer, BankServer.string(call.body, "ContactId"));
        contacts(customer).remove(contact);
        JsonObject result = new JsonObject();
        result.addProperty("ResultStatus", 0);
        result.addProperty("Message", "Contact " + contact.name + " removed.");
        return result;
    }

    JsonObject categories(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, String> category : CATEGORIES.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("Code", category.getKey());
            item.addProperty("Description", category.getValue());
            item.addProperty("CateorieCode", category.getKey());
            categories.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Categories", categories);
        return result;
    }
}
