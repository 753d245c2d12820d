package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's saved contacts, the people a customer buys for and sends money to:
 * the contacts (private/ContactsList), the categories they are filed under
 * (private/ContactCategoryList), a contact added or changed (private/ContactAddEdit) and removed
 * (private/ContactDelete).
 *
 * It keeps each customer's contacts. A contact's categories follow from what it holds: a
 * cellphone number for airtime, data and vouchers, a meter number for electricity, a water meter
 * for water, and the money-send category when it was saved for money send; a money-send contact
 * is a money-send purchase (PurchaseType 1).
 */
public class Contacts {

    /** The categories: the buy menu's category code, the name, the code contacts carry. */
    static final String[][] CATEGORIES = {{"MOB", "Airtime & data", "PREPAIR"}, {"HOM", "Electricity & water", "PREPELE"},
            {"VOU", "Vouchers", "VOUCHER"}, {"MSD", "Money send", "MONEYSEND"}};

    /** A saved contact. */
    public static class Contact {
        public final String id;
        public String name;
        public String number;
        public String provider;
        public String meterNumber;
        public String waterMeterNumber;
        public boolean moneySend;

        Contact(String id) {
            this.id = id;
        }
    }

    private final BankServer server;
    /** Each customer's contacts, by customer id. */
    public final Map<String, List<Contact>> contacts = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(5000);

    public Contacts(BankServer server) {
        this.server = server;
        server.register("private/ContactsList", this::list);
        server.register("private/ContactCategoryList", this::categories);
        server.register("private/ContactAddEdit", this::addEdit);
        server.register("private/ContactDelete", this::delete);
        BankState.Customer demo = server.state.findCustomer("demo");
        if (demo != null) {
            add(demo, "Thandi Nkosi", "0831112222", "VOD", null, null, false);
            add(demo, "Sipho Dube", "0724443333", null, null, null, true);
            add(demo, "Home", "0821234567", null, "04123456789", "07700112233", false);
        }
    }

    private Contact add(BankState.Customer customer, String name, String number, String provider, String meter, String waterMeter, boolean moneySend) {
        Contact contact = new Contact("C" + nextId.incrementAndGet());
        contact.name = name;
        contact.number = number;
        contact.provider = provider;
        contact.meterNumber = meter;
        contact.waterMeterNumber = waterMeter;
        contact.moneySend = moneySend;
        contacts.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>()).add(contact);
        return contact;
    }

    JsonObject list(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray items = new JsonArray();
        for (Contact contact : contacts.getOrDefault(customer.customerId, List.of())) {
            JsonObject item = new JsonObject();
            item.addProperty("ContactId", contact.id);
            item.addProperty("ClientNumber", customer.customerId);
            item.addProperty("Name", contact.name);
            item.addProperty("ContactNumber", contact.number);
            item.addProperty("ServiceProviderCode", contact.provider);
            item.addProperty("ServiceProvider", contact.provider);
            item.addProperty("MeterNumber", contact.meterNumber);
            item.addProperty("WaterMeterNumber", contact.waterMeterNumber);
            item.addProperty("PurchaseType", contact.moneySend ? 1 : 0);
            JsonArray categories = new JsonArray();
            for (String category : categories(contact)) {
                categories.add(category);
            }
            item.add("Category", categories);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Contacts", items);
        return result;
    }

    private static Set<String> categories(Contact contact) {
        Set<String> categories = new LinkedHashSet<>();
        if (contact.moneySend) {
            categories.add("MONEYSEND");
            return categories;
        }
        if (contact.number != null) {
            categories.add("PREPAIR");
            categories.add("VOUCHER");
        }
        if (contact.meterNumber != null) {
            categories.add("PREPELE");
        }
        if (contact.waterMeterNumber != null) {
            categories.add("PREPWAT");
        }
        return categories;
    }

    JsonObject categories(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray categories = new JsonArray();
        for (String[] category : CATEGORIES) {
            JsonObject item = new JsonObject();
            // the contact list filters contacts by Code and finds the buy menu's category by CateorieCode
            item.addProperty("Code", category[2]);
            item.addProperty("Description", category[1]);
            item.addProperty("CateorieCode", category[0]);
            categories.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Categories", categories);
        return result;
    }

    /** Adds a contact, or changes the one with the ContactId; a name and a 10-digit cellphone number are needed. */
    JsonObject addEdit(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String name = BankServer.string(call.body, "ContactName");
        String number = BankServer.string(call.body, "ContactNumber");
        if (name == null || name.trim().isEmpty()) {
            throw new BankServer.ServiceError("CT00001", "Give the contact a name.");
        }
        if (number == null || !number.replace(" ", "").matches("0\\d{9}")) {
            throw new BankServer.ServiceError("CT00002", "The cellphone number is not valid.");
        }
        String meter = BankServer.string(call.body, "MeterNumber");
        String waterMeter = BankServer.string(call.body, "WaterMeterNumber");
        for (String given : new String[]{meter, waterMeter}) {
            if (given != null && !given.isEmpty() && !Buys.validMeter(given)) {
                throw new BankServer.ServiceError("BM00001", "The meter number is not valid.");
            }
        }
        String id = BankServer.string(call.body, "ContactId");
        Contact contact = id == null || id.isEmpty() ? null : find(customer, id);
        if (contact == null) {
            if (id != null && !id.isEmpty()) {
                throw new BankServer.ServiceError("CT00003", "This contact can't be found.");
            }
            contact = add(customer, name.trim(), number.replace(" ", ""), null, null, null, false);
        }
        contact.name = name.trim();
        contact.number = number.replace(" ", "");
        if (BankServer.string(call.body, "ServiceProvider") != null) {
            contact.provider = BankServer.string(call.body, "ServiceProvider");
        }
        if (meter != null && !meter.isEmpty()) {
            contact.meterNumber = meter;
        }
        if (waterMeter != null && !waterMeter.isEmpty()) {
            contact.waterMeterNumber = waterMeter;
        }
        contact.moneySend |= "MONEYSEND".equalsIgnoreCase(BankServer.string(call.body, "CategoryValue"));
        JsonObject result = new JsonObject();
        result.addProperty("Saved", true);
        result.addProperty("Success", true);
        result.addProperty("UniqueTransactionID", contact.id);
        return result;
    }

    JsonObject delete(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Contact contact = find(customer, String.valueOf(BankServer.string(call.body, "ContactId")));
        if (contact == null) {
            throw new BankServer.ServiceError("CT00003", "This contact can't be found.");
        }
        contacts.get(customer.customerId).remove(contact);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    private Contact find(BankState.Customer customer, String id) {
        for (Contact contact : new ArrayList<>(contacts.getOrDefault(customer.customerId, List.of()))) {
            if (contact.id.equals(id)) {
                return contact;
            }
        }
        return null;
    }
}
