package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bank's lifestyle benefits, which can't be had: the benefits a customer holds on
 * the main account (private/GetBenefitsList), shown under the side menu's "My benefits", with
 * those chosen on an open bank account application (which Applications keeps), those added from
 * its Add benefit (private/AddBenefits, through Applications), and their removal
 * (private/ClientBenefitsRemove). Each customer's benefits are kept here.
 */
public class Benefits {

    /** A benefit the customer holds: its id, name, description, monthly fee in whole rands (as the app reads it) and start. */
    public static class Benefit {
        public final int id;
        public final String name;
        public final String description;
        public final int fee;
        public final String activationDate;
        public final String accountNumber;

        Benefit(int id, String name, String description, int fee, String activationDate, String accountNumber) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.fee = fee;
            this.activationDate = activationDate;
            this.accountNumber = accountNumber;
        }
    }

    final Map<String, List<Benefit>> benefits = new ConcurrentHashMap<>();
    private final BankServer server;

    Benefits(BankServer server) {
        this.server = server;
        BankState.Customer demo = server.state.findCustomer("demo");
        benefits(demo).add(new Benefit(301, "Mobile data 1GB", "1GB of data every month.", 29, "2026-03-01T00:00:00", "1001234567"));
        benefits(demo).add(new Benefit(302, "Roadside assist", "Help on the road, day and night.", 35, "2026-05-01T00:00:00", "1001234567"));
        server.register("private/GetBenefitsList", this::list);
        server.register("private/ClientBenefitsRemove", this::remove);
    }

    public List<Benefit> benefits(BankState.Customer customer) {
        return benefits.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    JsonObject list(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (Benefit benefit : benefits(customer)) {
            JsonObject item = new JsonObject();
            item.addProperty("BenefitId", benefit.id);
            item.addProperty("Name", benefit.name);
            item.addProperty("Description", benefit.description);
            item.addProperty("Fee", benefit.fee);
            item.addProperty("Currency", "ZAR");
            item.addProperty("ActivationDate", benefit.activationDate);
            item.addProperty("AccountNumber", benefit.accountNumber);
            list.add(item);
        }
        // the benefits chosen on an open bank account application, which the wrap-up lists
        list.addAll(server.applications.chosenBenefits(customer));
        JsonObject result = new JsonObject();
        result.add("BenefitsDetails", list);
        return result;
    }

    /**
     * Adds the benefits chosen on My benefits' Add benefit (private/AddBenefits, which Applications
     * hands on when no application is choosing its benefits) from the catalogue, on the customer's
     * primary account, active from today.
     */
    JsonObject add(BankState.Customer customer, JsonArray chosen) throws BankServer.ServiceError {
        String account = null;
        for (BankState.Account held : customer.accounts) {
            if (account == null && "true".equals(held.properties.get("IsPrimaryAccount"))) {
                account = held.number;
            }
        }
        if (account == null) {
            throw new BankServer.ServiceError("BEN0002", "You need a primary account to add benefits.");
        }
        List<String> added = new ArrayList<>();
        for (int i = 0; chosen != null && i < chosen.size(); i++) {
            long id = chosen.get(i).getAsJsonObject().get("BenefitId").getAsLong();
            for (Object[] benefit : Applications.BENEFITS) {
                if ((Long) benefit[0] == id && benefits(customer).stream().noneMatch(held -> held.id == id)) {
                    benefits(customer).add(new Benefit((int) id, (String) benefit[1], (String) benefit[2], (Integer) benefit[3],
                            LocalDate.now() + "T00:00:00", account));
                    added.add((String) benefit[1]);
                }
            }
        }
        if (added.isEmpty()) {
            throw new BankServer.ServiceError("BEN0002", "Please choose a benefit you do not hold yet.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("ResultStatus", 1);
        result.addProperty("Title", String.join(", ", added));
        result.addProperty("Message", String.join(", ", added) + (added.size() == 1 ? " has" : " have") + " been added.");
        return result;
    }

    JsonObject remove(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        int id = call.body.has("BenefitId") && !call.body.get("BenefitId").isJsonNull() ? call.body.get("BenefitId").getAsInt() : -1;
        Benefit removed = null;
        for (Benefit benefit : benefits(customer)) {
            if (benefit.id == id) {
                removed = benefit;
            }
        }
        if (removed == null || !benefits(customer).remove(removed)) {
            throw new BankServer.ServiceError("BEN0001", "You do not hold this benefit.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("ResultStatus", 0);
        result.addProperty("Title", removed.name);
        result.addProperty("Message", removed.name + " has been removed.");
        return result;
    }
}
