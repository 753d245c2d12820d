package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the bank's quick-balance widget services: the device-authentication login that
 * the widgets use (access code type 41, from a device registered for the customer), the
 * customer's widgets with their accounts' balances (public/widgets/getWidgets), and their change
 * and removal (private/widgets/modifyWidget, private/widgets/deleteWidget). The bank's own server
 * can't be had; the widgets are kept here per customer.
 */
public class Widgets {

    /** The access code type of the device-authentication credential. */
    public static final int DEVICE_AUTHENTICATION_TYPE_ID = 41;

    /** One widget: its name is "&lt;product type&gt;-&lt;title&gt;", as the app reads it. */
    public static class Widget {
        public final int id;
        public String name;
        public int type = 1;
        public int order;
        public String accountNumber;
        public boolean visibleInPreLogin = true;
        public boolean visibleInSystemWidget = true;

        public Widget(int id, String name, int order, String accountNumber) {
            this.id = id;
            this.name = name;
            this.order = order;
            this.accountNumber = accountNumber;
        }
    }

    private final BankServer server;
    /** The widgets of each customer, by customer id; a customer starts with one for each everyday account and pocket. */
    public final Map<String, List<Widget>> widgets = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(500);

    Widgets(BankServer server) {
        this.server = server;
        server.register("public/widgets/getWidgets", this::getWidgets);
        server.register("private/widgets/modifyWidget", this::modifyWidget);
        server.register("private/widgets/deleteWidget", this::deleteWidget);
    }

    public List<Widget> of(BankState.Customer customer) {
        return widgets.computeIfAbsent(customer.customerId, id -> {
            List<Widget> list = new CopyOnWriteArrayList<>();
            for (BankState.Account account : customer.accounts) {
                if (account.type == BankState.TYPE_TRANSACTIONAL || account.type == BankState.TYPE_POCKET) {
                    list.add(new Widget(nextId.incrementAndGet(), account.type + "-" + account.name, list.size(), account.number));
                }
            }
            return list;
        });
    }

    /**
     * The credentials group the alias credentials list for a customer with a registered device:
     * the device-authentication credential, alone in its group, as the widgets' login needs it.
     */
    static JsonObject deviceCredentialGroup() {
        JsonObject credential = new JsonObject();
        credential.addProperty("AccessCodeTypeId", DEVICE_AUTHENTICATION_TYPE_ID);
        credential.addProperty("AccessCodeTypeDescription", "Device authentication");
        credential.addProperty("AccessCodeStatusId", 1);
        credential.addProperty("CredentialTypeId", DEVICE_AUTHENTICATION_TYPE_ID);
        credential.addProperty("Level", 1);
        credential.addProperty("IsValid", true);
        credential.addProperty("RequiresChallenge", false);
        JsonArray credentials = new JsonArray();
        credentials.add(credential);
        JsonObject group = new JsonObject();
        group.add("ListCredentials", credentials);
        return group;
    }

    /**
     * True for a login with the one device-authentication credential, from a device registered for
     * the customer. The app signs it with a device key whose public key it never registers, so the
     * server takes the registered device as the proof and the signature as given.
     */
    boolean isDeviceLogin(BankServer.Call call, BankState.Customer customer, List<String> secrets) {
        JsonElement credentials = call.body.get("Credentials");
        if (credentials == null || !credentials.isJsonArray() || credentials.getAsJsonArray().size() != 1 || secrets.get(0).isEmpty()) {
            return false;
        }
        JsonObject credential = credentials.getAsJsonArray().get(0).getAsJsonObject();
        JsonElement type = credential.get("AccessCodeTypeId");
        JsonElement device = call.body.get("DeviceInfo");
        return type != null && !type.isJsonNull() && type.getAsInt() == DEVICE_AUTHENTICATION_TYPE_ID
                && device != null && device.isJsonObject()
                && server.state.isDeviceRegistered(customer, String.valueOf(BankServer.string(device.getAsJsonObject(), "DeviceId")));
    }

    /** The customer's widgets, each with its account's name and balance. */
    JsonObject getWidgets(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String user = call.header("ITSAPP-USER");
        if (user != null && !user.equalsIgnoreCase(customer.alias)) {
            throw new BankServer.ServiceError("WG00001", "The widgets of this user are not available.");
        }
        return answer(customer);
    }

    /** Takes the names, accounts and flags of the widgets sent, by id. */
    JsonObject modifyWidget(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<Widget> list = of(customer);
        for (JsonObject sent : sent(call)) {
            Widget widget = find(list, sent);
            String accountNumber = BankServer.string(sent, "AccountNumber");
            String name = BankServer.string(sent, "Name");
            if (accountNumber == null || BankState.account(customer, accountNumber) == null) {
                throw new BankServer.ServiceError("WG00003", "The widget's account is not one of yours.");
            }
            if (name == null || name.indexOf('-') < 1) {
                throw new BankServer.ServiceError("WG00004", "The widget needs a name.");
            }
            widget.name = name;
            widget.accountNumber = accountNumber;
            widget.visibleInPreLogin = !sent.has("IsVisibleInPreLogin") || sent.get("IsVisibleInPreLogin").getAsBoolean();
            widget.visibleInSystemWidget = !sent.has("IsVisibleInSystemWidget") || sent.get("IsVisibleInSystemWidget").getAsBoolean();
        }
        return answer(customer);
    }

    /** Removes the widgets sent, by id. */
    JsonObject deleteWidget(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<Widget> list = of(customer);
        for (JsonObject sent : sent(call)) {
            list.remove(find(list, sent));
        }
        return answer(customer);
    }

    private static List<JsonObject> sent(BankServer.Call call) throws BankServer.ServiceError {
        JsonElement widgets = call.body.get("Widgets");
        if (widgets == null || !widgets.isJsonArray() || widgets.getAsJsonArray().size() == 0) {
            throw new BankServer.ServiceError("WG00002", "No widget was sent.");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement widget : widgets.getAsJsonArray()) {
            list.add(widget.getAsJsonObject());
        }
        return list;
    }

    private static Widget find(List<Widget> list, JsonObject sent) throws BankServer.ServiceError {
        JsonElement id = sent.get("Id");
        for (Widget widget : list) {
            if (id != null && !id.isJsonNull() && widget.id == id.getAsInt()) {
                return widget;
            }
        }
        throw new BankServer.ServiceError("WG00005", "This widget does not exist.");
    }

    private JsonObject answer(BankState.Customer customer) {
        JsonArray list = new JsonArray();
        for (Widget widget : of(customer)) {
            BankState.Account account = BankState.account(customer, widget.accountNumber);
            JsonObject widgetAccount = new JsonObject();
            widgetAccount.addProperty("AccountName", account == null ? null : account.name);
            widgetAccount.addProperty("AccountNumber", widget.accountNumber);
            widgetAccount.addProperty("Balance", account == null ? 0 : account.balanceCents / 100.0);
            widgetAccount.addProperty("Currency", "ZAR");
            JsonObject item = new JsonObject();
            item.addProperty("Id", widget.id);
            item.addProperty("Name", widget.name);
            item.addProperty("Type", widget.type);
            item.addProperty("Order", widget.order);
            item.addProperty("IsVisibleInPreLogin", widget.visibleInPreLogin);
            item.addProperty("IsVisibleInSystemWidget", widget.visibleInSystemWidget);
            item.add("WidgetAccount", widgetAccount);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Widgets", list);
        result.addProperty("Count", list.size());
        return result;
    }
}
