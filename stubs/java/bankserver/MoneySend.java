package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's cash services: the cash-deposit reference a customer gives at a
 * retailer's till to pay into an account (private/GenerateCashDepositReference, sent to the
 * customer by private/SendCashDepositReference) and the retailers that take it
 * (private/RetailersList).
 *
 * It keeps one reference per account, issued on the first call and the same after, and the
 * references each customer has had sent.
 */
class MoneySend {

    /** The retailers where cash is deposited: Value1 the name, Value2 "Yes" for a till deposit. */
    private static final String[][] RETAILERS = {
            {"Shoprite", "Yes", "1"}, {"Checkers", "Yes", "2"}, {"Pick n Pay", "Yes", "3"}, {"PEP", "No", "4"}};

    private final BankServer server;
    /** The cash-deposit reference of each account, by account number. */
    final Map<String, String> depositReferences = new ConcurrentHashMap<>();
    /** The references each customer had sent, by customer id. */
    final Map<String, JsonArray> sentReferences = new ConcurrentHashMap<>();

    MoneySend(BankServer server) {
        this.server = server;
        server.register("private/GenerateCashDepositReference", this::generateCashDepositReference);
        server.register("private/SendCashDepositReference", this::sendCashDepositReference);
        server.register("private/RetailersList", this::retailersList);
    }

    /** The account's reference: the customer's number and the account's last digits, with a check digit. */
    JsonObject generateCashDepositReference(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = BankState.account(customer, String.valueOf(BankServer.string(call.body, "AccountNumber")));
        if (account == null) {
            throw new BankServer.ServiceError("CD00001", "A cash deposit reference can't be made for this account.");
        }
        String reference = depositReferences.computeIfAbsent(account.number, number -> {
            String digits = customer.customerId + number.substring(number.length() - 4);
            int sum = 0;
            for (char digit : digits.toCharArray()) {
                sum += digit - '0';
            }
            return digits + (sum % 10);
        });
        JsonObject result = new JsonObject();
        result.addProperty("PayReference", reference);
        result.addProperty("Message", "Deposit cash at any of our retail partners with this reference.");
        return result;
    }

    /** Sends the customer the reference, which must be the one issued for the account. */
    JsonObject sendCashDepositReference(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String number = String.valueOf(BankServer.string(call.body, "AccountNumber"));
        String reference = BankServer.string(call.body, "Reference");
        String issued = depositReferences.get(number);
        boolean sent = BankState.account(customer, number) != null && issued != null && reference != null
                && issued.equals(reference.replace(" ", ""));
        if (sent) {
            JsonObject record = new JsonObject();
            record.addProperty("AccountNumber", number);
            record.addProperty("Reference", issued);
            record.addProperty("Date", BankServer.now());
            sentReferences.computeIfAbsent(customer.customerId, id -> new JsonArray()).add(record);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Sent", sent);
        return result;
    }

    JsonObject retailersList(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray retailers = new JsonArray();
        for (String[] retailer : RETAILERS) {
            JsonObject item = new JsonObject();
            item.addProperty("Value1", retailer[0]);
            item.addProperty("Value2", retailer[1]);
            item.addProperty("Sequence", Integer.parseInt(retailer[2]));
            item.addProperty("Keyword1", retailer[0].toUpperCase());
            item.addProperty("Keyword2", "CASH_DEPOSIT");
            retailers.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("RetailersList", retailers);
        return result;
    }
}
