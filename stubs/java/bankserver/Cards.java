package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the bank's card services, which can't be had: the card lists (active, stopped,
 * awaiting acceptance, limits, PIN, repayment option), stopping and reactivating a card, its
 * limits, accepting a new card and setting its PIN, resetting and changing a PIN, the credit
 * card's full-payment option and the services its tokens are linked to.
 *
 * A card is a product of type 2 (credit) or 3 (debit) in the customer's accounts (BankState);
 * this class keeps, per card (by its number), its status, limits, PIN, repayment option and
 * tokens, and shows them in the card's properties. A PIN comes encrypted as the app's PIN block
 * codec makes it: under a one-time 3DES key that is itself wrapped with the RSA key that
 * private/CardsOneTimeKey hands out, so the server unwraps it with that key's private half.
 *
 * The services that change a card first answer a simulation (header ITSAPP-ISSIMULATION: true)
 * with the authorisation the change needs (ActionType) and change nothing; the call that follows
 * the authorisation changes the card.
 */
public class Cards {

    static final int TYPE_CREDIT = 2;
    static final int TYPE_DEBIT = 3;

    /** The authorisation the bank asks for before a card change. */
    static final int ACTION_AUTHORISE = 1;

    /** A card's status: in use, stopped, sent to the customer and not accepted yet, accepted awaiting its PIN. */
    public static final String ACTIVE = "ACTIVE";
    public static final String STOPPED = "STOPPED";
    public static final String NEW = "NEW";
    public static final String ACCEPTED = "ACCEPTED";

    /** A token that links the card to a service (a phone's wallet, a shop). */
    public static class Token {
        final String token;
        final String referenceId;
        final String requester;
        final String device;
        /** When the token was linked, and the month (yyMM) it expires, two years on. */
        final String activated = BankServer.now();
        final String expires = new java.text.SimpleDateFormat("yyMM").format(new java.util.Date(System.currentTimeMillis() + 730L * 24 * 3600 * 1000));
        public String status = "ACTIVE";
        /** When its status last changed. */
        String updated = activated;

        Token(String token, String referenceId, String requester, String device) {
            this.token = token;
            this.referenceId = referenceId;
            this.requester = requester;
            this.device = device;
        }
    }

    /** What the card services keep of a card. */
    public static class Card {
        public final BankState.Account account;
        public String status = ACTIVE;
        /** The stop reason's code for the host (ExternalReference2), while stopped. */
        String stopCode;
        /** Daily limits in rand. */
        public BigDecimal atmLimit = new BigDecimal("3000");
        public BigDecimal posLimit = new BigDecimal("10000");
        public BigDecimal onlineLimit = new BigDecimal("5000");
        /** The PIN, once set; and whether it was reset, so that a new one is set without the old. */
        public String pin;
        public boolean pinReset;
        public boolean fullPayer;
        public final List<Token> tokens = new ArrayList<>();

        Card(BankState.Account account) {
            this.account = account;
        }

        boolean credit() {
            return account.type == TYPE_CREDIT;
        }
    }

    /** A one-time key: the private half of the RSA key that wraps a PIN's 3DES key. */
    static class OneTimeKey {
        final String id;
        final String authData;
        final PrivateKey privateKey;
        final BankState.Customer customer;

        OneTimeKey(String id, String authData, PrivateKey privateKey, BankState.Customer customer) {
            this.id = id;
            this.authData = authData;
            this.privateKey = privateKey;
            this.customer = customer;
        }
    }

    /** The range each daily limit may be set in, in rand: ATM, point of sale, online. */
    static final String[] CREDIT_LIMITS = {"100", "10000", "100", "50000", "100", "30000"};
    static final String[] DEBIT_LIMITS = {"100", "5000", "100", "25000", "100", "20000"};

    /** The stop reasons: code, description, reference for debit cards, reference for credit cards. */
    static final String[][] STOP_REASONS = {
            {"LOST", "Lost", "L", "LS"},
            {"STOLEN", "Stolen", "S", "TH"},
            {"DAMAGED", "Damaged", "D", "DM"}};
    /** A card stopped as stolen (reference TH) is not reactivated. */
    static final String STOLEN = "TH";

    /** What may be done to a linked token: its new status, the reason asked for and its reasons' group. */
    static final String[][] TOKEN_ACTIONS = {
            {"1", "Suspend", "SUSPENDED", "TOKEN_SUSPEND"},
            {"2", "Resume", "ACTIVE", "TOKEN_RESUME"},
            {"3", "Remove", "DELETED", "TOKEN_DELETE"}};

    private final BankState state;
    /** The cards, by number. */
    public final Map<String, Card> cards = new LinkedHashMap<>();
    private final Map<String, OneTimeKey> keys = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Cards(BankServer server) {
        this.state = server.state;

        server.register("private/cards/active/list", call -> list(call, ACTIVE, false));
        server.register("private/cards/suspended/list", call -> list(call, STOPPED, false));
        server.register("private/cards/accept/list", call -> list(call, NEW, false));
        server.register("private/cards/limits/list", call -> list(call, ACTIVE, false));
        server.register("private/CardResetPinList", call -> list(call, ACTIVE, false));
        server.register("private/cards/pin/change/list", call -> list(call, ACTIVE, false));
        server.register("private/cards/credit/repaymentoptions/list", call -> list(call, ACTIVE, true));
        server.register("private/StopCardReasons", this::stopReasons);
        server.register("private/StopCard", this::stopCard);
        server.register("private/ReactivateCard", this::reactivateCard);
        server.register("private/CreditCardsGlobalLimits", call -> globalLimits(call, CREDIT_LIMITS));
        server.register("private/TransactionalCardsGlobalLimits", call -> globalLimits(call, DEBIT_LIMITS));
        server.register("private/ActualCardLimits", this::actualLimits);
        server.register("private/ChangeCardLimits", this::changeLimits);
        server.register("private/CardAccept", this::acceptCard);
        server.register("private/CardsOneTimeKey", this::oneTimeKey);
        server.register("private/SubmitPIN", this::submitPin);
        server.register("private/CardResetPin", this::resetPin);
        server.register("private/CardChangePin", this::changePin);
        server.register("private/RepaymentOption", this::repaymentOption);
        server.register("private/RepaymentOptionSave", this::saveRepaymentOption);
        server.register("private/CardTokenList", this::tokenList);
        server.register("private/CardActionList", this::tokenReasons);
        server.register("private/CardManageLinkedserviceTokens", this::manageToken);
    }

    static boolean simulation(BankServer.Call call) {
        return "true".equalsIgnoreCase(call.header("ITSAPP-ISSIMULATION"));
    }

    /** The card state of each of the customer's cards, kept from the first time it is asked for. */
    private synchronized List<Card> cardsOf(BankState.Customer customer) {
        List<Card> result = new ArrayList<>();
        for (BankState.Account account : customer.accounts) {
            if (account.type == TYPE_CREDIT || account.type == TYPE_DEBIT) {
                result.add(cards.computeIfAbsent(account.number, number -> newCard(account)));
            }
        }
        return result;
    }

    private Card newCard(BankState.Account account) {
        Card card = new Card(account);
        // a card the bank has sent and the customer has not accepted yet says so in its properties
        if (NEW.equalsIgnoreCase(account.properties.get("CardState"))) {
            card.status = NEW;
        } else {
            card.pin = String.format("%04d", random.nextInt(10000));
        }
        // the credit card is in the customer's phone wallet; a debit card is linked to no service
        if (account.type == TYPE_CREDIT) {
            card.tokens.add(new Token("4895" + account.number.substring(Math.max(0, account.number.length() - 12)), "DTRF" + account.number,
                    "Phone wallet", "Alex's phone"));
        }
        return card;
    }

    /** The state of the customer's card with that number, or null. */
    public synchronized Card state(BankState.Customer customer, String number) {
        for (Card card : cardsOf(customer)) {
            if (card.account.number.equals(number)) {
                return card;
            }
        }
        return null;
    }

    /** The customer's card with that number (or display number), or an error the app shows. */
    private Card card(BankState.Customer customer, String number) throws BankServer.ServiceError {
        for (Card card : cardsOf(customer)) {
            if (card.account.number.equals(number)) {
                return card;
            }
        }
        throw new BankServer.ServiceError("CD00001", "This card could not be found.");
    }

    /**
     * The customer's cards in that status (for repayment options, credit cards only; stopped, those
     * the app can reactivate), as products.
     */
    synchronized JsonObject list(BankServer.Call call, String status, boolean creditOnly) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonArray products = new JsonArray();
        for (Card card : cardsOf(customer)) {
            if (card.status.equals(status) && (!creditOnly || card.credit()) && (!STOPPED.equals(status) || reactivatable(card))) {
                products.add(product(customer, card));
            }
        }
        JsonObject result = new JsonObject();
        result.add("CustomerProducts", products);
        return result;
    }

    /**
     * Whether the app can reactivate the card, so that the stopped list offers it: the app sends a
     * reactivation for card types 2 and 3 only, and its chooser makes a credit card that is one of
     * the bank's core accounts (CoreAccountType 12) type 30.
     */
    private static boolean reactivatable(Card card) {
        return !"12".equals(card.account.properties.get("CoreAccountType"));
    }

    /** A card as a product, with its state in the properties the card screens read. */
    private JsonObject product(BankState.Customer customer, Card card) {
        BankState.Account account = card.account;
        BankState.Account main = Pockets.mainAccount(customer);
        Map<String, String> properties = new LinkedHashMap<>(account.properties);
        properties.put("CoreCardType", card.credit() ? "0" : "1");
        properties.put("CardStatus", STOPPED.equals(card.status) ? card.stopCode : account.properties.getOrDefault("CardStatus", "A"));
        properties.put("IsHold", String.valueOf(STOPPED.equals(card.status)));
        properties.put("IsAccountActive", String.valueOf(ACTIVE.equals(card.status)));
        properties.put("ActivityType", card.pinReset ? "FORCE_PIN" : "PIN_CHANGE");
        properties.putIfAbsent("FriendlyName", account.name);
        properties.putIfAbsent("AccountReference", account.number);
        properties.putIfAbsent("TrackAndTraceNumber", account.number);
        properties.putIfAbsent("ClientNumber", customer.customerId);
        properties.putIfAbsent("AccountStatus", "OPEN");
        JsonObject product = new JsonObject();
        product.addProperty("Id", account.id);
        product.addProperty("Name", account.name);
        product.addProperty("ProductName", account.name);
        product.addProperty("Number", account.number);
        product.addProperty("DisplayNumber", account.number);
        product.addProperty("RelatedAccount", account.relatedAccount != null ? account.relatedAccount : main == null ? null : main.number);
        product.addProperty("Balance", BankServer.amount(account.balanceCents));
        product.addProperty("AvaibleBalance", BankServer.amount(account.availableCents));
        product.addProperty("Currency", "ZAR");
        product.addProperty("Type", account.type);
        product.addProperty("IsVisible", true);
        product.addProperty("CustomerName", customer.name);
        JsonArray extended = new JsonArray();
        int id = 1;
        for (Map.Entry<String, String> property : properties.entrySet()) {
            JsonObject item = BankServer.productProperty(String.valueOf(id++), property.getKey(), property.getValue());
            item.addProperty("DataType", "string");
            extended.add(item);
        }
        product.add("ExtendedProperties", extended);
        return product;
    }

    private static JsonObject saved(Object actionType) {
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.addProperty("Saved", actionType == null);
        if (actionType != null) {
            result.addProperty("ActionType", String.valueOf(actionType));
        }
        result.addProperty("UniqueTransactionID", UUID.randomUUID().toString());
        result.add("Items", new JsonArray());
        return result;
    }

    //region stop and reactivate
    JsonObject stopReasons(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray credit = new JsonArray();
        JsonArray debit = new JsonArray();
        for (String[] reason : STOP_REASONS) {
            credit.add(reason(reason));
            debit.add(reason(reason));
        }
        JsonObject result = new JsonObject();
        result.add("ReasonsCreditCard", credit);
        result.add("ReasonsTransactionalCard", debit);
        return result;
    }

    private static JsonObject reason(String[] reason) {
        JsonObject item = new JsonObject();
        item.addProperty("Code", reason[0]);
        item.addProperty("Description", reason[1]);
        item.addProperty("ExternalReference1", reason[2]);
        item.addProperty("ExternalReference2", reason[3]);
        return item;
    }

    /** Stops an active card for the reason given: it leaves the active list for the stopped one. */
    synchronized JsonObject stopCard(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Card card = card(customer, BankServer.string(call.body, "CardNumber"));
        if (!ACTIVE.equals(card.status)) {
            throw new BankServer.ServiceError("CD00002", "This card is not in use, so it can't be stopped.");
        }
        JsonElement reason = call.body.get("Reason");
        String code = reason != null && reason.isJsonObject() ? BankServer.string(reason.getAsJsonObject(), "Code") : null;
        String[] known = null;
        for (String[] stopReason : STOP_REASONS) {
            if (stopReason[0].equals(code)) {
                known = stopReason;
            }
        }
        if (known == null) {
            throw new BankServer.ServiceError("CD00003", "Please choose why the card is stopped.");
        }
        card.status = STOPPED;
        card.stopCode = known[3];
        JsonObject result = saved(null);
        result.addProperty("Message", "Your card has been stopped.");
        return result;
    }

    /** Puts a stopped card back in use, unless it was stopped as stolen. */
    synchronized JsonObject reactivateCard(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Card card = card(customer, BankServer.string(call.body, "InCardNumber"));
        if (!STOPPED.equals(card.status)) {
            throw new BankServer.ServiceError("CD00004", "This card is not stopped.");
        }
        if (STOLEN.equals(card.stopCode)) {
            throw new BankServer.ServiceError("CD00005", "A card stopped as stolen can't be reactivated. Please order a new card.");
        }
        card.status = ACTIVE;
        card.stopCode = null;
        JsonObject result = saved(null);
        result.addProperty("Message", "Your card has been reactivated.");
        return result;
    }
    //endregion

    //region limits
    JsonObject globalLimits(BankServer.Call call, String[] limits) throws BankServer.ServiceError {
        call.privateSession();
        JsonObject result = new JsonObject();
        String[] names = {"AtmMinLimit", "AtmMaxLimit", "POSMinLimit", "POSMaxLimit", "OnlinePurchaseMinLimit", "OnlinePurchaseMaxLimit"};
        for (int i = 0; i < names.length; i++) {
            result.addProperty(names[i], new BigDecimal(limits[i]));
        }
        return result;
    }

    /** The card's daily limits; a card not in use can't have them changed, which the message says. */
    synchronized JsonObject actualLimits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Card card = card(customer, BankServer.string(call.body, "CardNumber"));
        JsonObject result = new JsonObject();
        result.addProperty("hasAtmWithdrawalLimit", true);
        result.addProperty("atmWithdrawalLimitValue", card.atmLimit);
        result.addProperty("hasPointOfSaleLimit", true);
        result.addProperty("pointOfSaleLimitValue", card.posLimit);
        result.addProperty("hasOnlineLimit", true);
        result.addProperty("onlineLimitValue", card.onlineLimit);
        result.addProperty("Success", true);
        if (!ACTIVE.equals(card.status)) {
            JsonObject message = new JsonObject();
            message.addProperty("Message", "This card is not in use, so its limits can't be changed.");
            message.addProperty("ResultStatus", 2);
            result.add("ResultMessage", message);
        }
        return result;
    }

    /** Sets the card's daily limits, each within the range for its kind of card. */
    synchronized JsonObject changeLimits(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Card card = card(customer, BankServer.string(call.body, "cardNumber"));
        String[] range = card.credit() ? CREDIT_LIMITS : DEBIT_LIMITS;
        BigDecimal atm = limit(call.body, "atmWithdrawalMaxLimitDaily", range[0], range[1], "ATM");
        BigDecimal pos = limit(call.body, "pointOfSaleMaxLimitDaily", range[2], range[3], "point of sale");
        BigDecimal online = limit(call.body, "onlineMaxLimitDaily", range[4], range[5], "online");
        if (simulation(call)) {
            return saved(ACTION_AUTHORISE);
        }
        card.atmLimit = atm;
        card.posLimit = pos;
        card.onlineLimit = online;
        return saved(null);
    }

    private static BigDecimal limit(JsonObject body, String name, String min, String max, String label) throws BankServer.ServiceError {
        BigDecimal value;
        try {
            value = new BigDecimal(BankServer.string(body, name).trim());
        } catch (RuntimeException e) {
            throw new BankServer.ServiceError("CD00006", "Please enter the " + label + " limit.");
        }
        if (value.compareTo(new BigDecimal(min)) < 0 || value.compareTo(new BigDecimal(max)) > 0) {
            throw new BankServer.ServiceError("CD00007", "The " + label + " limit must be between R" + min + " and R" + max + ".");
        }
        return value;
    }
    //endregion

    //region accept a card and its PIN
    /** Accepts a new card, found by its last four digits and its account: it then waits for its PIN. */
    synchronized JsonObject acceptCard(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String lastDigits = BankServer.string(call.body, "LastDigits");
        String reference = BankServer.string(call.body, "AccountReference");
        Card found = null;
        for (Card card : cardsOf(customer)) {
            String cardReference = card.account.properties.getOrDefault("AccountReference", card.account.number);
            if (NEW.equals(card.status) && lastDigits != null && card.account.number.endsWith(lastDigits) && cardReference.equals(reference)) {
                found = card;
            }
        }
        if (found == null) {
            throw new BankServer.ServiceError("CD00008", "There is no new card to accept with those details.");
        }
        if (simulation(call)) {
            return saved(ACTION_AUTHORISE);
        }
        found.status = ACCEPTED;
        return saved(null);
    }

    /** A new RSA key for wrapping a PIN's key, with its id and the data the PIN comes back with. */
    synchronized JsonObject oneTimeKey(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        KeyPair pair;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            pair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new BankServer.ServiceError("CD00009", "A key for your PIN could not be made. Please try again.");
        }
        OneTimeKey key = new OneTimeKey(UUID.randomUUID().toString(), UUID.randomUUID().toString(), pair.getPrivate(), customer);
        keys.put(key.id, key);
        JsonObject result = new JsonObject();
        result.addProperty("ID", key.id);
        result.addProperty("AuthData", key.authData);
        // X.509 SubjectPublicKeyInfo, which the app's key parser reads
        result.addProperty("PublicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        return result;
    }

    /**
     * The PIN in a PIN block: the one-time key named unwraps the 3DES key, which decrypts the
     * ISO 9564 format 0 block, and the PAN's block is taken off it.
     */
    private String pin(BankState.Customer customer, String id, String authData, String wrappedKey, String pinBlock, String pan)
            throws BankServer.ServiceError {
        OneTimeKey key = id == null ? null : keys.get(id);
        if (key == null || key.customer != customer || !key.authData.equals(authData)) {
            throw new BankServer.ServiceError("CD00010", "Your PIN could not be read. Please try again.");
        }
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.DECRYPT_MODE, key.privateKey,
                    new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            byte[] desKey = rsa.doFinal(Base64.getMimeDecoder().decode(wrappedKey));
            Cipher des = Cipher.getInstance("DESede/ECB/NoPadding");
            des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(desKey, "DESede"));
            byte[] block = des.doFinal(Base64.getMimeDecoder().decode(pinBlock));
            byte[] panBlock = hex("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
            StringBuilder clear = new StringBuilder();
            for (int i = 0; i < block.length; i++) {
                clear.append(String.format("%02X", (block[i] ^ panBlock[i]) & 0xFF));
            }
            int length = Character.digit(clear.charAt(1), 16);
            String pin = clear.substring(2, 2 + length);
            if (length < 4 || length > 5 || !pin.matches("[0-9]+")) {
                throw new BankServer.ServiceError("CD00011", "A PIN has four or five digits.");
            }
            return pin;
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new BankServer.ServiceError("CD00010", "Your PIN could not be read. Please try again.");
        }
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Sets the PIN of an accepted card, which puts the card in use. */
    synchronized JsonObject submitPin(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Card card = card(customer, BankServer.string(call.body, "CardNumber"));
        if (!ACCEPTED.equals(card.status)) {
            throw new BankServer.ServiceError("CD00012", "Please accept the card before setting its PIN.");
        }
        String id = BankServer.string(call.body, "Id");
        card.pin = pin(customer, id, BankServer.string(call.body, "AuthData"), BankServer.string(call.body, "WrappedZpk"),
                BankServer.string(call.body, "EncryptedPinBlock"), BankServer.string(call.body, "ClientPan"));
        keys.remove(id);
        card.status = ACTIVE;
        return new JsonObject();
    }

    /** Resets the card's PIN: the customer then sets a new one without the old. */
    synchronized JsonObject resetPin(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Card card = card(customer, BankServer.string(call.body, "CardNumber"));
        if (!ACTIVE.equals(card.status)) {
            throw new BankServer.ServiceError("CD00013", "This card is not in use, so its PIN can't be reset.");
        }
        if (simulation(call)) {
            return saved(ACTION_AUTHORISE);
        }
        card.pinReset = true;
        return saved(null);
    }

    /**
     * Changes the card's PIN: the old PIN must match, unless the PIN was reset; the new one is
     * kept.
     */
    synchronized JsonObject changePin(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        Card card = card(customer, BankServer.string(call.body, "CardNumber"));
        if (!ACTIVE.equals(card.status)) {
            throw new BankServer.ServiceError("CD00013", "This card is not in use, so its PIN can't be changed.");
        }
        JsonObject newPin = call.body.has("NewPin") && call.body.get("NewPin").isJsonObject() ? call.body.getAsJsonObject("NewPin") : null;
        JsonObject oldPin = call.body.has("OldPin") && call.body.get("OldPin").isJsonObject() ? call.body.getAsJsonObject("OldPin") : null;
        if (newPin == null) {
            throw new BankServer.ServiceError("CD00011", "A PIN has four or five digits.");
        }
        String pin = blockPin(customer, newPin);
        if (!card.pinReset) {
            if (oldPin == null || !blockPin(customer, oldPin).equals(card.pin)) {
                throw new BankServer.ServiceError("CD00014", "The old PIN is not this card's PIN.");
            }
        }
        if (simulation(call)) {
            return saved(ACTION_AUTHORISE);
        }
        card.pin = pin;
        card.pinReset = false;
        keys.remove(BankServer.string(newPin, "Id"));
        return saved(null);
    }

    private String blockPin(BankState.Customer customer, JsonObject block) throws BankServer.ServiceError {
        return pin(customer, BankServer.string(block, "Id"), BankServer.string(block, "AuthData"), BankServer.string(block, "WrappedZpk"),
                BankServer.string(block, "EncryptedPinBlock"), BankServer.string(block, "ClientPan"));
    }
    //endregion

    //region full payment
    synchronized JsonObject repaymentOption(BankServer.Call call) throws BankServer.ServiceError {
        Card card = creditCard(call);
        JsonObject result = new JsonObject();
        result.addProperty("FullPayerStatus", card.fullPayer ? 1 : 0);
        return result;
    }

    synchronized JsonObject saveRepaymentOption(BankServer.Call call) throws BankServer.ServiceError {
        Card card = creditCard(call);
        JsonElement fullPayer = call.body.get("IsFullPayerActive");
        if (fullPayer == null || fullPayer.isJsonNull()) {
            throw new BankServer.ServiceError("CD00015", "Please choose how the card is repaid.");
        }
        card.fullPayer = fullPayer.getAsBoolean();
        JsonObject result = new JsonObject();
        result.addProperty("IsFullPayerActive", card.fullPayer);
        return result;
    }

    private Card creditCard(BankServer.Call call) throws BankServer.ServiceError {
        Card card = card(call.privateSession().customer, BankServer.string(call.body, "CardAccountReference"));
        if (!card.credit()) {
            throw new BankServer.ServiceError("CD00016", "Only a credit card has a repayment option.");
        }
        return card;
    }
    //endregion

    //region linked services
    /** The tokens linked to the card with that track and trace number, with what may be done to each. */
    synchronized JsonObject tokenList(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String trackAndTrace = BankServer.string(call.body, "TrackAndTraceNumber");
        Card card = null;
        for (Card candidate : cardsOf(customer)) {
            if (candidate.account.properties.getOrDefault("TrackAndTraceNumber", candidate.account.number).equals(trackAndTrace)) {
                card = candidate;
            }
        }
        if (card == null) {
            throw new BankServer.ServiceError("CD00001", "This card could not be found.");
        }
        JsonArray services = new JsonArray();
        for (Token token : card.tokens) {
            if ("DELETED".equals(token.status)) {
                continue;
            }
            JsonObject service = new JsonObject();
            service.addProperty("token", token.token);
            service.addProperty("tokenReferenceId", token.referenceId);
            service.addProperty("tokenRequesterDescription", token.requester);
            service.addProperty("deviceName", token.device);
            service.addProperty("tokenStatus", token.status);
            service.addProperty("tokenActivationDate", token.activated);
            service.addProperty("tokenExpireDate", token.expires);
            service.addProperty("lastTokenStatusUpdatedTime", token.updated);
            service.addProperty("tokenType", "HCE");
            service.addProperty("trackAndTraceNumber", trackAndTrace);
            JsonArray actions = new JsonArray();
            for (String[] action : TOKEN_ACTIONS) {
                // a suspended token may be resumed or removed; an active one suspended or removed
                if (action[2].equals(token.status)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("ActionEnum", Integer.parseInt(action[0]));
                item.addProperty("Action", action[1]);
                item.addProperty("NewTokenStatus", action[2]);
                item.addProperty("OperationReason", action[3]);
                item.addProperty("ShowReason", true);
                actions.add(item);
            }
            service.add("actions", actions);
            services.add(service);
        }
        JsonObject result = new JsonObject();
        result.add("LinkedServices", services);
        return result;
    }

    /** The reasons for an action on a token (its OperationReason group). */
    JsonObject tokenReasons(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String group = String.valueOf(BankServer.string(call.body, "SearchValue"));
        JsonArray reasons = new JsonArray();
        String[][] byGroup = {
                {"TOKEN_SUSPEND", "SUS1", "Device lost"}, {"TOKEN_SUSPEND", "SUS2", "Not using the service for now"},
                {"TOKEN_RESUME", "RES1", "Device found"}, {"TOKEN_DELETE", "DEL1", "No longer used"}};
        for (String[] reason : byGroup) {
            if (reason[0].equals(group)) {
                JsonObject item = new JsonObject();
                item.addProperty("Code", reason[1]);
                item.addProperty("Narration", reason[2]);
                reasons.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("LinkedServicesOperationReasons", reasons);
        return result;
    }

    /** Changes a token's status (suspend, resume, remove) for a reason of its action's group. */
    synchronized JsonObject manageToken(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String tokenNumber = BankServer.string(call.body, "Token");
        Token token = null;
        for (Card card : cardsOf(customer)) {
            for (Token candidate : card.tokens) {
                if (candidate.token.equals(tokenNumber) && !"DELETED".equals(candidate.status)) {
                    token = candidate;
                }
            }
        }
        if (token == null) {
            throw new BankServer.ServiceError("CD00017", "This linked service could not be found.");
        }
        String newStatus = BankServer.string(call.body, "TokenStatus");
        String[] action = null;
        for (String[] candidate : TOKEN_ACTIONS) {
            if (candidate[2].equals(newStatus) && !candidate[2].equals(token.status)) {
                action = candidate;
            }
        }
        String reason = String.valueOf(BankServer.string(call.body, "OperationReasonCode"));
        if (action == null) {
            throw new BankServer.ServiceError("CD00018", "This can't be done to the linked service.");
        }
        if (reason.isEmpty()) {
            throw new BankServer.ServiceError("CD00019", "Please choose a reason.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        if (simulation(call)) {
            result.addProperty("ActionType", ACTION_AUTHORISE);
        } else {
            token.status = newStatus;
            token.updated = BankServer.now();
            JsonObject message = new JsonObject();
            message.addProperty("Message", "The linked service is now " + newStatus.toLowerCase() + ".");
            message.addProperty("ResultStatus", 1);
            result.add("ResultMessage", message);
        }
        result.add("Items", new JsonArray());
        return result;
    }
    //endregion
}
