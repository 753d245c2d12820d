package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the bank's profile services, which can't be had: the customer's details
 * (private/ProfileDetailsClient), contact details (private/ProfileDetailsContacts), marketing
 * answers (private/ProfileClientMarketingDetails) and their change (private/ProfileDetailsManage),
 * which, once the customer authorises it, sets the customer's own e-mail and cellphone (BankState.Customer);
 * the SMS notification flag per account (private/SMSDailyLimitsRetrieve, SMSDailyLimitsUpdate);
 * the customer's messages (private/MessagesList, private/DeleteMessage); and the customer's
 * picture (private/favorits/customerImage, private/favorits/insertCustomerImage). Each customer's
 * marketing answers, flags, messages and picture are kept here, by customer id.
 */
public class MyDetails {

    /** The marketing questions the bank asks, by code; the first is the "no marketing" answer. */
    static final Map<String, String> MARKETING_QUESTIONS = new LinkedHashMap<>();

    static {
        MARKETING_QUESTIONS.put("NOMARKETING", "I do not want to receive marketing");
        MARKETING_QUESTIONS.put("MKTEMAIL", "Marketing by e-mail");
        MARKETING_QUESTIONS.put("MKTSMS", "Marketing by SMS");
        MARKETING_QUESTIONS.put("MKTPHONE", "Marketing by phone");
    }


    /** One message to the customer, as the app lists it. */
    public static class Message {
        public final String id;
        public final String subject;
        public final String body;
        public final String date;

        Message(String id, String subject, String body, String date) {
            this.id = id;
            this.subject = subject;
            this.body = body;
            this.date = date;
        }
    }

    final BankServer server;
    /** Each customer's marketing answers, by question code; none given until answered. */
    final Map<String, Map<String, Boolean>> marketingAnswers = new ConcurrentHashMap<>();
    /** The SMS notification flag of each account, by account number; off until set. */
    final Map<String, Boolean> smsFlags = new ConcurrentHashMap<>();
    /** Each customer's messages, newest first. */
    final Map<String, List<Message>> messages = new ConcurrentHashMap<>();
    /** The picture each customer uploaded (Base64 JPEG), by customer id. */
    final Map<String, String> pictures = new ConcurrentHashMap<>();
    /** The change each session asked for (e-mail, number and marketing answers), kept until the customer authorises it. */
    final Map<BankState.Session, String> pendingChanges = new ConcurrentHashMap<>();
    private final AtomicLong nextMessageId = new AtomicLong(9000);

    MyDetails(BankServer server) {
        this.server = server;
        for (BankState.Customer customer : server.state.customers.values()) {
            addMessage(customer, "Welcome to MyWorld", "Hi " + customer.name.split(" ")[0]
                    + ", your MyWorld account is ready to use. Pay, buy and save from the app.", "2026-01-05T09:00:00");
            addMessage(customer, "Your statement is ready", "Your monthly statement can be viewed under Statements.", "2026-02-01T08:00:00");
        }
        server.register("private/ProfileDetailsClient", this::clientDetails);
        server.register("private/ProfileDetailsContacts", this::contactDetails);
        server.register("private/ProfileClientMarketingDetails", this::marketingDetails);
        server.register("private/ProfileDetailsManage", this::manageDetails);
        server.register("private/SMSDailyLimitsRetrieve", this::smsFlag);
        server.register("private/SMSDailyLimitsUpdate", this::updateSmsFlag);
        server.register("private/MessagesList", this::messagesList);
        server.register("private/DeleteMessage", this::deleteMessage);
        server.register("private/favorits/customerImage", this::customerImage);
        server.register("private/favorits/insertCustomerImage", this::insertCustomerImage);
    }

    public Map<String, Boolean> marketingAnswers(BankState.Customer customer) {
        return marketingAnswers.computeIfAbsent(customer.customerId, id -> {
            Map<String, Boolean> answers = new LinkedHashMap<>();
            for (String code : MARKETING_QUESTIONS.keySet()) {
                answers.put(code, false);
            }
            return answers;
        });
    }

    public boolean smsFlag(String accountNumber) {
        return smsFlags.getOrDefault(accountNumber, false);
    }

    public List<Message> messages(BankState.Customer customer) {
        return messages.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    public String picture(BankState.Customer customer) {
        return pictures.get(customer.customerId);
    }

    void addMessage(BankState.Customer customer, String subject, String body, String date) {
        messages(customer).add(0, new Message(String.valueOf(nextMessageId.incrementAndGet()), subject, body, date));
    }

    //region details
    JsonObject clientDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject result = new JsonObject();
        result.addProperty("ClientNumber", customer.customerId);
        result.addProperty("ClientType", "I");
        result.addProperty("Title", "Mr");
        result.addProperty("IdNumber", customer.idNumber);
        result.addProperty("PassportNumber", customer.passportNumber);
        result.addProperty("FirstName", customer.name.split(" ")[0]);
        result.addProperty("Surname", customer.name.substring(customer.name.indexOf(' ') + 1));
        // a foreign national's passport and permit, as the KYC update saved them
        server.kyc.addForeignerDetails(customer, result);
        return result;
    }

    JsonObject contactDetails(BankServer.Call call) throws BankServer.ServiceError {
        // the same contacts as the profile selection hands the app; a change not authorised lapses
        pendingChanges.remove(call.privateSession());
        return BankServer.clientContacts(call.privateSession().customer);
    }

    JsonObject marketingDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray answers = new JsonArray();
        for (Map.Entry<String, Boolean> answer : marketingAnswers(customer).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("ClientNumber", customer.customerId);
            item.addProperty("Code", answer.getKey());
            item.addProperty("Description", MARKETING_QUESTIONS.get(answer.getKey()));
            item.addProperty("Answer", answer.getValue());
            answers.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("ClientMarketingResult", answers);
        return result;
    }

    /**
     * Checks the HOM e-mail, the SMN phone number (area code and number) and the marketing answers
     * sent. A change is kept for the session and the answer asks the customer to authorise it; the
     * same change sent again once authorised (Continue) saves them, and the answer says so.
     */
    JsonObject manageDetails(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Session session = call.privateSession();
        BankState.Customer customer = session.customer;
        JsonObject detail = call.body.has("CoreContactDetail") && call.body.get("CoreContactDetail").isJsonObject()
                ? call.body.getAsJsonObject("CoreContactDetail") : new JsonObject();
        String email = null;
        String phone = null;
        for (JsonElement element : array(detail, "EmailDetails")) {
            if ("HOM".equals(BankServer.string(element.getAsJsonObject(), "ContactType"))) {
                email = BankServer.string(element.getAsJsonObject(), "EmailAddress");
            }
        }
        for (JsonElement element : array(detail, "PhoneNumberDetails")) {
            JsonObject number = element.getAsJsonObject();
            if ("SMN".equals(BankServer.string(number, "ContactType"))) {
                phone = BankServer.string(number, "AreaCode") + BankServer.string(number, "TelephoneNumber");
            }
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BankServer.ServiceError("PRD0001", "Please give a valid e-mail address.");
        }
        if (phone == null || !phone.matches("0\\d{9}")) {
            throw new BankServer.ServiceError("PRD0002", "Please give a valid South African mobile number.");
        }
        Map<String, Boolean> given = new LinkedHashMap<>();
        JsonObject consent = call.body.has("MarketingConsent") && call.body.get("MarketingConsent").isJsonObject()
                ? call.body.getAsJsonObject("MarketingConsent") : new JsonObject();
        for (JsonElement element : array(consent, "Answers")) {
            String code = BankServer.string(element.getAsJsonObject(), "UniqueQuestionRef");
            if (code != null && MARKETING_QUESTIONS.containsKey(code)) {
                given.put(code, element.getAsJsonObject().get("Answer").getAsBoolean());
            }
        }
        JsonObject saved = new JsonObject();
        JsonObject result = new JsonObject();
        result.add("Contacts", saved);
        String change = email + " " + phone + " " + given;
        if (!change.equals(pendingChanges.remove(session))) {
            pendingChanges.put(session, change);
            saved.addProperty("Saved", false);
            saved.addProperty("ActionType", LoginDetails.AUTHORISE_ACTION_TYPE);
            return result;
        }
        customer.email = email;
        customer.cellphone = phone;
        marketingAnswers(customer).putAll(given);
        saved.addProperty("Saved", true);
        return result;
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }
    //endregion

    //region SMS notifications
    JsonObject smsFlag(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Account account = ownAccount(call);
        JsonObject limits = new JsonObject();
        limits.addProperty("Enabled", smsFlag(account.number));
        JsonObject result = new JsonObject();
        result.add("Limits", limits);
        return result;
    }

    JsonObject updateSmsFlag(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Account account = ownAccount(call);
        JsonElement limits = call.body.get("Limits");
        if (limits == null || !limits.isJsonObject() || !limits.getAsJsonObject().has("Enabled")) {
            throw new BankServer.ServiceError("SMS0002", "Please choose whether to receive SMS notifications.");
        }
        smsFlags.put(account.number, limits.getAsJsonObject().get("Enabled").getAsBoolean());
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    private BankState.Account ownAccount(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        BankState.Account account = BankState.account(customer, String.valueOf(BankServer.string(call.body, "AccountNumber")));
        if (account == null) {
            throw new BankServer.ServiceError("SMS0001", "This account is not yours.");
        }
        return account;
    }
    //endregion

    //region messages
    JsonObject messagesList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray list = new JsonArray();
        for (Message message : messages(customer)) {
            JsonObject item = new JsonObject();
            item.addProperty("MessageId", message.id);
            item.addProperty("ClientNumber", customer.customerId);
            item.addProperty("Status", "0");
            item.addProperty("Sender", "African Bank");
            item.addProperty("Subject", message.subject);
            item.addProperty("Summary", message.body);
            item.addProperty("Body", message.body);
            item.addProperty("MessageCreationDate", message.date);
            item.addProperty("isRead", false);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Messages", list);
        return result;
    }

    JsonObject deleteMessage(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String id = BankServer.string(call.body, "MessageId");
        if (!messages(customer).removeIf(message -> message.id.equals(id))) {
            throw new BankServer.ServiceError("MSG0001", "This message no longer exists.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }
    //endregion

    //region picture
    /** The customer's picture as Base64, or none (empty: the app's default picture) until one is uploaded. */
    JsonElement customerImage(BankServer.Call call) throws BankServer.ServiceError {
        String picture = picture(call.privateSession().customer);
        return new JsonPrimitive(picture == null ? "" : picture);
    }

    /** Keeps the uploaded picture; none (null) puts back the default picture. */
    JsonElement insertCustomerImage(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String image = BankServer.string(call.body, "imageBase64");
        if (image == null) {
            pictures.remove(customer.customerId);
        } else {
            try {
                java.util.Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                throw new BankServer.ServiceError("IMG0001", "The picture could not be read.");
            }
            pictures.put(customer.customerId, image);
        }
        return new JsonPrimitive(true);
    }
    //endregion
}
