package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's public services that the login screen's buttons reach before login:
 * the branch list (public/branches), the contact details (public/extendedcontacts), the campaigns
 * (public/CampaignContent: the login screen's link to a new PIN), and the maintenance switch with the required-version check (public/settings/version/required/v2); the
 * widgets (Widgets), the Apply screen's services (Apply), the first login and registration
 * (Registration) and the forgotten PIN (ForgotPin) live in classes of their own. The
 * bank's own server can't be had; these answers come from the lists and settings kept here.
 */
public class PreLogin {

    /** A branch as the branch locator lists it; the app drops branches without coordinates. */
    public static class Branch {
        public final String code;
        public final String name;
        public final String[] address;
        public final String phone;
        public final String latitude;
        public final String longitude;

        public Branch(String code, String name, String[] address, String phone, String latitude, String longitude) {
            this.code = code;
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** One entry of the contact-us menu: its key (the menu's icon), label, text and sub-entries. */
    public static class Contact {
        public final String key;
        public final String label;
        public final String text;
        public final List<String[]> children = new ArrayList<>();

        public Contact(String key, String label, String text) {
            this.key = key;
            this.label = label;
            this.text = text;
        }
    }

    /**
     * While on, every service answers the 503 error with the maintenance message (parts split by
     * '|', as the app shows them). Starts from the setting bankserver.maintenance.
     */
    public volatile boolean maintenance = Boolean.getBoolean("bankserver.maintenance");
    public String maintenanceMessage = "We are busy with scheduled maintenance.|Please try again later.|0861 111 011";
    /** The app version the bank requires, in the version check's items. */
    public String requiredVersion = "4.3.0";

    /** The quick-balance widgets and their device-authentication login. */
    public final Widgets widgets;
    /** The Apply screen's products, call-back requests, investment calculator and funeral quotes. */
    public final Apply apply;
    /** The first login's activation and the registration's applications. */
    public final Registration registration;
    /** The requests for a new PIN. */
    public final ForgotPin forgotPin;
    /**
     * The campaigns the app shows, by their position key (10006 the login screen's bottom): title,
     * text, call-to-action label and the link it opens.
     */
    public final Map<Integer, List<String[]>> campaigns = new ConcurrentHashMap<>();

    public final List<Branch> branches = new ArrayList<>();
    public final List<Contact> contacts = new ArrayList<>();

    public PreLogin(BankServer server) {
        branches.add(new Branch("430000", "Cape Town Adderley Street", new String[]{"Shop 12, 40 Adderley Street", "Cape Town", "8001"},
                "0214801000", "-33.9225", "18.4233"));
        branches.add(new Branch("430001", "Centurion Mall", new String[]{"Shop 220, Centurion Mall", "Heuwel Avenue", "Centurion"},
                "0126631000", "-25.8563", "28.1893"));
        branches.add(new Branch("430002", "Durban West Street", new String[]{"320 Dr Pixley KaSeme Street", "Durban", ""},
                "0313041000", "-29.8571", "31.0250"));
        // a branch without coordinates: the locator leaves it out
        branches.add(new Branch("430003", "Head Office Midrand", new String[]{"59 16th Road", "Midrand", ""},
                "0112565000", "", ""));

        Contact customerService = new Contact("CUSTOMERSERVICE", "Customer service",
                "<b>Customer service</b><br/>0861 111 011<br/>Monday to Friday 08:00 to 20:00");
        customerService.children.add(new String[]{"Email", "customerservice@bank.example"});
        contacts.add(customerService);
        contacts.add(new Contact("FRAUDREPORTING", "Report fraud", "<b>Fraud hotline</b><br/>0800 111 331<br/>24 hours a day"));
        contacts.add(new Contact("HEADOFFICE", "Head office", "<b>Head office</b><br/>59 16th Road, Midrand<br/>011 256 9000"));
        // the number that the debit order screens and the empty application give MyWorld customers:
        // a card whose title is the key PHONENUMBER (the empty application finds the card by it),
        // labelled Phone number, whose entry of that title holds it
        Contact myWorld = new Contact("MyWORLD_CUSTOMERS", "MyWorld customers",
                "<b>MyWorld customers</b><br/>0861 111 012<br/>Monday to Saturday 08:00 to 18:00");
        myWorld.children.add(new String[]{"PHONENUMBER", "0861 111 012", "PHONENUMBER", "Phone number"});
        contacts.add(myWorld);

        widgets = new Widgets(server);
        apply = new Apply(server);
        registration = new Registration(server);
        forgotPin = new ForgotPin(server);

        campaigns.put(10006, List.<String[]>of(new String[]{"Forgot your PIN?", "Choose a new PIN with a selfie, without visiting a branch.",
                "Reset my PIN", "obledorApp?AndroidMenuUrl=ForgotPinPage"}));
        server.register("public/CampaignContent", this::campaignContent);
        server.register("public/CampaignResponse", this::campaignResponse);

        // a customer whose username and PIN are as long as the forgotten-PIN form asks (eight or more)
        BankState.Customer nomvula = new BankState.Customer("nomvulakhumalo", "36925814", "Nomvula2024", "Nomvula Khumalo",
                "100200304", 40005, "9107150800086");
        nomvula.accounts.add(new BankState.Account("A-5001", "1005550001", "MyWorld Account", BankState.TYPE_TRANSACTIONAL, 275000, 275000)
                .with("IsAccountActive", "true", "IsPrimaryAccount", "true", "ManagePockets", "true"));
        nomvula.nextKycDate = "2028-01-31T00:00:00";
        server.state.customers.put(nomvula.alias, nomvula);
        server.register("public/branches", call -> branches());
        server.register("public/extendedcontacts", call -> extendedContacts());
        server.register("public/settings/version/required/v2", call -> versionRequired());
    }

    /** What people did with the campaigns: position, content and response keys, oldest first. */
    public final List<String> campaignResponses = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Keeps a person's response to a campaign (a tap on its card or its call to action). */
    JsonObject campaignResponse(BankServer.Call call) throws BankServer.ServiceError {
        String position = BankServer.string(call.body, "PositionKey");
        String content = BankServer.string(call.body, "ContentKey");
        if (position == null || content == null) {
            throw new BankServer.ServiceError("CP00001", "The campaign is not known.");
        }
        campaignResponses.add(position + "/" + content + "/" + BankServer.string(call.body, "ResponseCodeKey"));
        return new JsonObject();
    }

    /** The campaigns of the positions asked for, each with its one text card. */
    JsonObject campaignContent(BankServer.Call call) {
        JsonArray list = new JsonArray();
        JsonElement positions = call.body.get("Positions");
        int key = 0;
        for (JsonElement position : positions != null && positions.isJsonArray() ? positions.getAsJsonArray() : new JsonArray()) {
            for (String[] campaign : campaigns.getOrDefault(position.getAsInt(), List.of())) {
                JsonObject card = new JsonObject();
                card.addProperty("Title", campaign[0]);
                card.addProperty("ContentDescription", campaign[1]);
                card.addProperty("CtaLabel", campaign[2]);
                card.addProperty("ClickUrl", campaign[3]);
                JsonArray content = new JsonArray();
                content.add(card);
                JsonObject item = new JsonObject();
                item.addProperty("CampaignDescription", campaign[0]);
                item.addProperty("ContentKey", ++key);
                item.addProperty("PositionKey", position.getAsInt());
                item.addProperty("MediaTypeCode", "mt_Text");
                item.add("Content", content);
                item.add("Video", new JsonArray());
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("CampaignsContent", list);
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }

    /** Switches maintenance on or off, as the setting bankserver.maintenance does at start. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Called for every request: while in maintenance, the answer is the 503 error. */
    void checkMaintenance() throws BankServer.ServiceError {
        if (maintenance) {
            throw new BankServer.ServiceError("503", maintenanceMessage);
        }
    }

    /** The version the bank requires of the app. */
    JsonObject versionRequired() {
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("Key", "AndroidRequiredVersion");
        item.addProperty("Value", requiredVersion);
        items.add(item);
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** The branches with their addresses, phone numbers and coordinates. */
    JsonObject branches() {
        JsonArray list = new JsonArray();
        for (Branch branch : branches) {
            JsonObject item = new JsonObject();
            item.addProperty("BranchCode", branch.code);
            item.addProperty("BranchName", branch.name);
            item.addProperty("PhysicalAddress1", branch.address[0]);
            item.addProperty("PhysicalAddress2", branch.address[1]);
            item.addProperty("PhysicalAddress3", branch.address[2]);
            item.addProperty("BusinessTelephoneNumber", branch.phone);
            item.addProperty("Latitude", branch.latitude);
            item.addProperty("Longitude", branch.longitude);
            item.addProperty("GpsCoordinates", branch.latitude.isEmpty() ? null : branch.latitude + "," + branch.longitude);
            item.addProperty("MMI", false);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Branches", list);
        return result;
    }

    /** The contact-us entries: each with its key, label, HTML text and sub-entries. */
    JsonObject extendedContacts() {
        JsonArray content = new JsonArray();
        for (Contact contact : contacts) {
            JsonObject item = new JsonObject();
            item.addProperty("Title", contact.key);
            item.addProperty("Description", contact.label);
            item.addProperty("ValueAsText", contact.text);
            JsonArray children = new JsonArray();
            for (String[] child : contact.children) {
                JsonObject childItem = new JsonObject();
                childItem.addProperty("Title", child[0]);
                childItem.addProperty("ValueAsText", child[1]);
                // a card's label, where its title is a key
                if (child.length > 3) {
                    childItem.addProperty("Description", child[3]);
                }
                // a card with an entry: the entry's title (the third) and the card's value
                if (child.length > 2) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("Title", child[2]);
                    entry.addProperty("Description", child[1]);
                    JsonArray entries = new JsonArray();
                    entries.add(entry);
                    childItem.add("Children", entries);
                }
                children.add(childItem);
            }
            item.add("Children", children);
            content.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Content", content);
        result.addProperty("TotalResults", contacts.size());
        return result;
    }
}
