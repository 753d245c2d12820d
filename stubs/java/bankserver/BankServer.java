package bankserver;

import javax.crypto.spec.SecretKeySpec;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.Cipher;
import java.util.Base64;
import java.security.MessageDigest;
import java.security.GeneralSecurityException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the bank's server, which can't be had: a plain HTTP server on 127.0.0.1 answering
 * the services the app's start calls (culture, currency and security settings, content,
 * the app's settings list, the login and its overridden paths, the alias credentials, profile
 * selection with the customer's menus, the transaction configuration, the customer's products, the dashboard's KYC, menu
 * functions and pending lists, and the app's log reports) from its own state (BankState), in the app's JSON
 * envelope: {"Status":"Ok","Error":null,"RefreshAccounts":false,"Result":{...}}, or on error
 * {"Status":"NOk","Error":{"Code":..,"Message":..},...}.
 *
 * A login is answered in two steps, as the app's login screens expect: a login without the
 * X-EB-C credentials header gets code NL11111, on which the app fetches the alias's credentials,
 * builds the header from them and logs in again. A successful login opens a session, kept in the
 * ITS_MTS_SESSION_ID cookie; the private services need it and a selected profile, except the log
 * service (private/Logs), which takes the app's reports before login too, and the app's settings
 * list (private/GetAppConfigsV2), which the app fetches before login.
 *
 * Pages that partners serve and the app opens in a web view (the rewards store, the wealth
 * assistant) are served as HTML under /pages/ (registerPage).
 *
 * Device registration (private/DalsalioSignup, private/DalsalioRegister) comes after the login and
 * before profile selection, so it needs a session but no selected profile. sdk/Signup stands in
 * for the device-registration SDK's own server, which shares the signup codes with the bank: it
 * takes the SDK's signup (code, service, public key) without a session.
 *
 * Run alone: java -cp target/classes:&lt;gson jar&gt; bankserver.BankServer [port]; the port also
 * comes from the system property bankserver.port (default 8787).
 */
public class BankServer {

    public static final int DEFAULT_PORT = 8787;
    public static final String SESSION_COOKIE = "ITS_MTS_SESSION_ID";

    interface Service {
        /** The answer's Result: an object, or a plain value where the app reads one (true). */
        JsonElement answer(Call call) throws ServiceError;
    }

    static class ServiceError extends Exception {
        final String code;
        final int httpStatus;

        ServiceError(String code, String message) {
            this(code, message, 200);
        }

        ServiceError(String code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** One request: its body and headers, and the session its cookie names, if any. */
    static class Call {
        final JsonObject body;
        final HttpExchange exchange;
        final BankState.Session session;
        final List<String> setCookies = new ArrayList<>();
        final Map<String, String> responseHeaders = new HashMap<>();
        /** Set by a service that changed the customer's accounts, so the app loads them again. */
        boolean refreshAccounts;
        /** The id of the operation the call made (a payment, a transfer), which the envelope carries. */
        String operationId;

        Call(JsonObject body, HttpExchange exchange, BankState.Session session) {
            this.body = body;
            this.exchange = exchange;
            this.session = session;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        BankState.Session privateSession() throws ServiceError {
            if (session == null || !session.profileSelected) {
                throw new ServiceError("COR:0002", "Your session has expired. Please log in again.");
            }
            return session;
        }
    }

    static final Gson JSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final BankState state;
    public final Profile profile;
    public final MyDetails myDetails;
    public final LoginDetails loginDetails;
    public final CreditReport creditReport;
    public final Rewards rewards;
    public final Stokvel stokvel;
    public final WealthAssistant wealthAssistant;
    public final Benefits benefits;
    private final Map<String, Service> services = new HashMap<>();
    /**
     * The bank's published content, by group (the ContentModule a screen asks for); the areas'
     * classes publish their screens' content here.
     */
    final Map<String, JsonArray> content = new HashMap<>();
    /** The services and state of the login screen's buttons (branches, contact us, apply...). */
    public final PreLogin preLogin;
    /** The buy, lottery, voucher and money-send services, with the state each keeps. */
    public final Buys buys;
    public final Lotto lotto;
    public final Vouchers vouchers;
    public final MoneySend moneySend;
    public final Contacts contacts;
    public final InstantPayments instantPayments;
    /** The document, loan, investment and debit order services, with the state each keeps. */
    public final Documents documents;
    public final Loans loans;
    public final Investments investments;
    public final DebitOrders debitOrders;
    /** The account, payment, transfer and favourite services, with the state each keeps. */
    public final Accounts accounts;
    public final Favourites favourites;
    public final Payments payments;
    /** The pocket and card services, with the state each keeps. */
    public final Pockets pockets;
    public final Cards cards;
    /** The applications with their documents, the KYC update application and the customer's KYC details. */
    public final Applications applications;
    public final Kyc kyc;
    public final CreditWorkflow creditWorkflow;
    /**
     * The identity server stand-in that the liveness SDK is pointed at, when one runs: the bank
     * learns from its record whether the selfie of a token the bank issued passed.
     */
    public identityserver.IdentityServer identity;
    private HttpServer server;

    public BankServer(BankState state) {
        this.state = state;
        services.put("public/cultureSettings", call -> cultureSettings());
        services.put("public/currenciesSettings", call -> currenciesSettings());
        services.put("public/getSecurityConfigurations", call -> securityConfigurations());
        services.put("public/contentByGroup", this::contentByGroup);
        // the app fetches its settings list before login, under a private path
        services.put("private/GetAppConfigsV2", call -> appConfigs());
        services.put("public/GetAliasAvailableCredentials", this::aliasAvailableCredentials);
        // the app sends the login and the profile selection to these paths or to their overrides
        services.put("public/login", this::login);
        services.put("public/custom/login", this::login);
        services.put("public/custom/login/context", this::login);
        services.put("public/selectProfile", this::selectProfile);
        services.put("public/custom/selectProfile", this::selectProfile);
        services.put("private/allTransactionConfiguration", this::allTransactionConfiguration);
        services.put("private/customer/getCustomerProducts", this::customerProducts);
        services.put("private/client/GetCustomerProducts", this::customerProducts);
        services.put("private/MenuFunctions", this::menuFunctions);
        services.put("private/Logs", this::logs);
        services.put("private/DalsalioSignup", this::dalsalioSignup);
        services.put("private/DalsalioRegister", this::dalsalioRegister);
        services.put("sdk/Signup", this::sdkSignup);
        services.put("private/customer/logout", this::logout);
        profile = new Profile(this);
        myDetails = new MyDetails(this);
        loginDetails = new LoginDetails(this);
        creditReport = new CreditReport(this);
        rewards = new Rewards(this);
        stokvel = new Stokvel(this);
        wealthAssistant = new WealthAssistant(this);
        benefits = new Benefits(this);
        preLogin = new PreLogin(this);
        buys = new Buys(this);
        lotto = new Lotto(this, buys);
        vouchers = new Vouchers(this, buys);
        contacts = new Contacts(this);
        instantPayments = new InstantPayments(this);
        moneySend = new MoneySend(this, lotto, vouchers, instantPayments);
        documents = new Documents(this);
        loans = new Loans(this);
        investments = new Investments(this);
        debitOrders = new DebitOrders(this);
        accounts = new Accounts(this);
        favourites = new Favourites(this);
        payments = new Payments(this, favourites);
        pockets = new Pockets(this);
        cards = new Cards(this);
        applications = new Applications(this);
        kyc = new Kyc(this);
        applications.kyc = kyc;
        creditWorkflow = new CreditWorkflow(this);
        new ApplicationSelfies(this);
        new InvestmentApplications(this);
    }

    /**
     * Registers a service under its path. The services of each area (payments, buys, cards...)
     * live in a class of their own beside this one, which registers its paths here.
     */
    void register(String path, Service service) {
        services.put(path, service);
    }

    /** Whether a service is registered under the path. */
    boolean registered(String path) {
        return services.containsKey(path);
    }

    /** A web page the bank serves (a partner's page the app opens in a web view), from the request's query. */
    interface Page {
        /** The page's HTML, or null when the query gives no access to it. */
        String html(Map<String, String> query);
    }

    private final Map<String, Page> pages = new HashMap<>();

    /** Serves a page under /pages/{name}; its address is pageUrl(call, name, query). */
    void registerPage(String name, Page page) {
        pages.put(name, page);
    }

    /** The address of a page this server serves, at the host the call came to, with the query given ("token=..."). */
    String pageUrl(Call call, String name, String query) {
        String host = call.header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/pages/" + name + "?" + query;
    }

    private void page(HttpExchange exchange) throws IOException {
        Page page = pages.get(exchange.getRequestURI().getPath().replaceFirst("^/pages/", ""));
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
        }
        String html = page == null ? null : page.html(query);
        byte[] bytes = (html != null ? html : "<html><body><h1>This page is not available.</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether the selfie of the liveness SDK's token the bank issued passed, by the identity server's record. */
    boolean selfieVerified(String token) {
        return identity != null && identity.verified(token);
    }

    public BankServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/pages/", this::page);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "bank-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("bankserver.port", DEFAULT_PORT);
        BankServer bankServer = new BankServer(new BankState()).start(port);
        System.out.println("bank server on http://127.0.0.1:" + bankServer.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject envelope;
        int httpStatus = 200;
        Call call = null;
        try {
            call = new Call(readBody(exchange), exchange, sessionOf(exchange));
            preLogin.checkMaintenance();
            Service service = services.get(path);
            if (service == null) {
                throw new ServiceError("404", "Service not available: " + path, 404);
            }
            envelope = ok(service.answer(call));
            envelope.addProperty("RefreshAccounts", call.refreshAccounts);
            if (call.operationId != null) {
                envelope.addProperty("OperationId", call.operationId);
            }
        } catch (ServiceError e) {
            envelope = error(e.code, e.getMessage());
            httpStatus = e.httpStatus;
        } catch (RuntimeException e) {
            envelope = error("500", "The service could not be completed.");
            httpStatus = 500;
        }
        System.out.println("bank-server: " + exchange.getRequestMethod() + " /" + path + " -> "
                + envelope.get("Status").getAsString()
                + (envelope.get("Error").isJsonNull() ? "" : " " + envelope.getAsJsonObject("Error").get("Code").getAsString()));

        byte[] bytes = JSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (call != null) {
            for (String cookie : call.setCookies) {
                exchange.getResponseHeaders().add("Set-Cookie", cookie);
            }
            for (Map.Entry<String, String> header : call.responseHeaders.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
        }
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private BankState.Session sessionOf(HttpExchange exchange) {
        List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
        if (cookieHeaders == null) {
            return null;
        }
        for (String header : cookieHeaders) {
            for (String pair : header.split(";")) {
                String[] nameValue = pair.trim().split("=", 2);
                if (nameValue.length == 2 && nameValue[0].equals(SESSION_COOKIE)) {
                    BankState.Session session = state.sessions.get(nameValue[1]);
                    if (session != null) {
                        return session;
                    }
                }
            }
        }
        return null;
    }

    static JsonObject ok(JsonElement result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Status", "Ok");
        envelope.add("Error", null);
        envelope.addProperty("RefreshAccounts", false);
        envelope.add("Result", result);
        return envelope;
    }

    static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        error.addProperty("VisibleToHuman", true);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Status", "NOk");
        envelope.add("Error", error);
        envelope.addProperty("RefreshAccounts", false);
        return envelope;
    }

    static String amount(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    //region public settings
    JsonObject cultureSettings() {
        JsonObject culture = new JsonObject();
        culture.addProperty("ApplicationClient", "Mobile");
        culture.addProperty("ISOCode", "en-ZA");
        culture.addProperty("ISOCodeTwoWord", "en");
        culture.addProperty("Active", true);
        culture.addProperty("Default", true);
        culture.addProperty("RightToLeft", false);
        culture.addProperty("NumericDecimalSeparator", ".");
        culture.addProperty("NumericGroupSeparator", " ");
        culture.addProperty("NumericNegativePattern", "1");
        culture.addProperty("CurrencyToTheRight", false);
        culture.addProperty("CurrencySymbol", true);
        culture.addProperty("CurrencySymbolText", "R");
        culture.addProperty("CurrencyGroupSeparator", " ");
        culture.addProperty("CurrencyDecimalSeparator", ".");
        culture.addProperty("CurrencyDecimalDigits", 2);
        culture.addProperty("CurrencyCode", false);
        culture.addProperty("CurrencyCodeToTheRight", false);
        culture.addProperty("CurrencyCodeSeparator", " ");
        culture.addProperty("CurrencyNegativePattern", "9");
        culture.addProperty("CurrencyPositivePattern", "2");
        culture.addProperty("DateFormat", "dd/MM/yyyy");
        culture.addProperty("DateMediumFormat", "dd MMM yyyy");
        culture.addProperty("DateCompleteFormat", "dd MMMM yyyy");
        culture.addProperty("DateFullFormat", "EEEE, dd MMMM yyyy");
        culture.addProperty("DateTimeSeparator", " ");
        culture.addProperty("TimeFormat", "HH:mm");
        culture.addProperty("TimeCompleteFormat", "HH:mm:ss");
        culture.addProperty("TimeFullFormat", "HH:mm:ss");
        JsonArray cultures = new JsonArray();
        cultures.add(culture);
        JsonObject result = new JsonObject();
        result.add("Cultures", cultures);
        return result;
    }

    JsonObject currenciesSettings() {
        JsonObject rand = new JsonObject();
        rand.addProperty("Code", "ZAR");
        rand.addProperty("Name", "South African Rand");
        rand.addProperty("Exponent", 2);
        rand.addProperty("Symbol", "R");
        rand.addProperty("NegativePattern", "9");
        rand.addProperty("PositivePattern", "2");
        JsonObject settings = new JsonObject();
        settings.add("ZAR", rand);
        JsonObject result = new JsonObject();
        result.add("Settings", settings);
        return result;
    }

    JsonObject securityConfigurations() {
        JsonObject result = new JsonObject();
        result.addProperty("MultiStepEnable", false);
        result.addProperty("questionsEnable", false);
        result.addProperty("questionsNumberGroups", 0);
        result.addProperty("questionsNumber", 0);
        result.addProperty("QuestionsPasswordRecoveryEnable", false);
        result.addProperty("imagesEnable", false);
        result.addProperty("imagesCaptionEnable", false);
        result.addProperty("ImagesMinRequired", 0);
        return result;
    }

    /** The content published for a group (ContentModule); a group with none is empty. */
    JsonObject contentByGroup(Call call) {
        JsonArray published = content.get(string(call.body, "ContentModule"));
        JsonObject result = new JsonObject();
        result.add("Content", published != null ? published : new JsonArray());
        return result;
    }

    /**
     * The app's settings list (key and value items) and the login screen's public menu, from the
     * state. The app asks for it before login, so it needs no session.
     */
    JsonObject appConfigs() {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String> config : state.appConfigs.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("Key", config.getKey());
            item.addProperty("Value", config.getValue());
            items.add(item);
        }
        JsonObject appConfigs = new JsonObject();
        appConfigs.add("Items", items);

        JsonObject publicMenu = menu("PublicMenu", null, 0);
        int order = 0;
        for (Map.Entry<String, List<String>> page : state.publicMenu.entrySet()) {
            JsonObject pageMenu = menu(page.getKey(), "PublicMenu", order++);
            int subOrder = 0;
            for (String subPage : page.getValue()) {
                pageMenu.getAsJsonArray("subMenus").add(menu(subPage, page.getKey(), subOrder++));
            }
            publicMenu.getAsJsonArray("subMenus").add(pageMenu);
        }
        JsonArray menus = new JsonArray();
        menus.add(publicMenu);

        JsonObject result = new JsonObject();
        result.add("Menus", menus);
        result.add("AppConfigs", appConfigs);
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }

    /** An enabled, visible menu entry; the app finds its entries by url and reads the description. */
    static JsonObject menu(String url, String parentId, int order) {
        JsonObject menu = new JsonObject();
        menu.addProperty("id", url);
        menu.addProperty("parentId", parentId);
        menu.addProperty("order", order);
        menu.addProperty("isEnabled", true);
        menu.addProperty("isVisible", true);
        menu.addProperty("url", url);
        menu.addProperty("description", url);
        menu.add("subMenus", new JsonArray());
        return menu;
    }
    //endregion

    //region login
    JsonObject aliasAvailableCredentials(Call call) throws ServiceError {
        BankState.Customer customer = state.findCustomer(string(call.body, "AliasValue"));
        if (customer == null) {
            throw new ServiceError("NL00001", "The username or password you entered is incorrect.");
        }
        JsonArray credentials = new JsonArray();
        credentials.add(credential(BankState.PIN_TYPE_ID, "PIN"));
        credentials.add(credential(BankState.PASSWORD_TYPE_ID, "Password"));
        JsonObject group = new JsonObject();
        group.add("ListCredentials", credentials);
        JsonArray groups = new JsonArray();
        groups.add(group);
        if (state.registeredDevices.containsKey(customer.customerId)) {
            groups.add(Widgets.deviceCredentialGroup());
        }
        JsonObject result = new JsonObject();
        result.add("groupCredentials", groups);
        return result;
    }

    private static JsonObject credential(int typeId, String description) {
        JsonObject credential = new JsonObject();
        credential.addProperty("AccessCodeTypeId", typeId);
        credential.addProperty("AccessCodeTypeDescription", description);
        credential.addProperty("AccessCodeStatusId", 1);
        credential.addProperty("CredentialTypeId", typeId);
        credential.addProperty("CredentialTypeDescription", description);
        credential.addProperty("Level", 1);
        credential.addProperty("IsValid", true);
        credential.addProperty("RequiresChallenge", false);
        return credential;
    }

    /**
     * The app sends each secret AES-256/GCM-encrypted under the SHA-256 of its encrypt key text
     * followed by the user name (Base64 of the 12-byte IV and the ciphertext); the server shares
     * that text through the same setting as the app's keysCore stand-in, keysCore.coreEncryptKeyText.
     * Without the setting, or for a secret that isn't so encrypted, the secret is taken as sent.
     */
    static String decryptPassword(String secret, String alias) {
        String keyText = System.getProperty("keysCore.coreEncryptKeyText");
        if (keyText == null) {
            return secret;
        }
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest((keyText + (alias != null ? alias : "")).getBytes(StandardCharsets.UTF_8));
            byte[] all = Base64.getDecoder().decode(secret);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, all, 0, 12));
            return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return secret;
        }
    }

    JsonObject login(Call call) throws ServiceError {
        String alias = string(call.body, "Alias");
        List<String> secrets = new ArrayList<>();
        if (call.body.has("Credentials") && call.body.get("Credentials").isJsonArray()) {
            for (JsonElement element : call.body.getAsJsonArray("Credentials")) {
                if (element.isJsonObject()) {
                    String secret = string(element.getAsJsonObject(), "Password");
                    secrets.add(secret == null ? "" : decryptPassword(secret, alias));
                }
            }
        }
        BankState.Customer customer = state.findCustomer(alias);
        // the widgets log in with the device's credential alone, without the credentials header
        boolean deviceLogin = customer != null && preLogin.widgets.isDeviceLogin(call, customer, secrets);
        if (customer == null || !(deviceLogin || BankState.credentialsMatch(customer, secrets))) {
            throw new ServiceError("NL00001", "The username or password you entered is incorrect.");
        }
        String credentialsHeader = call.header("X-EB-C");
        if (!deviceLogin && (credentialsHeader == null || credentialsHeader.trim().isEmpty())) {
            throw new ServiceError("NL11111", "Your credentials need to be checked before you log in.");
        }

        BankState.Session session = state.openSession(customer);
        session.deviceData = call.header("JSC");
        call.setCookies.add(SESSION_COOKIE + "=" + session.id + "; Path=/; HttpOnly");

        JsonObject profile = new JsonObject();
        profile.addProperty("ContractNumber", customer.contractNumber);
        profile.addProperty("CustomerId", customer.customerId);
        // the app matches the profile it last selected by this id at the next login, and shows its picture
        profile.addProperty("CustomerDataId", customer.customerId);
        profile.addProperty("Image", myDetails.picture(customer));
        profile.addProperty("Name", customer.name);
        profile.addProperty("ProfileTypeId", 1);
        profile.addProperty("ContractStatusId", 1);
        JsonArray profiles = new JsonArray();
        profiles.add(profile);

        JsonObject result = new JsonObject();
        result.addProperty("SessionId", session.id);
        result.addProperty("CustomerId", customer.customerId);
        result.addProperty("Name", customer.name);
        result.addProperty("LastSignInData", now());
        result.addProperty("NeedApproval", false);
        result.addProperty("NeedsActivation", customer.needsActivation);
        result.addProperty("Token", session.id);
        result.add("UserType", userType());
        result.addProperty("WasMigrated", false);
        result.addProperty("HasSecurityQuestions", false);
        result.add("UserProfiles", profiles);
        // the access code types the customer logged in with, as the alias credentials list them,
        // and the biometric logins registered for this device (LoginDetails), active
        JsonArray accessCodeTypes = new JsonArray();
        for (int typeId : new int[]{BankState.PIN_TYPE_ID, BankState.PASSWORD_TYPE_ID}) {
            JsonObject accessCodeType = new JsonObject();
            accessCodeType.addProperty("AccessCodeTypeId", typeId);
            accessCodeTypes.add(accessCodeType);
        }
        JsonElement device = call.body.get("DeviceInfo");
        String devicePrefix = (device != null && device.isJsonObject() ? string(device.getAsJsonObject(), "DeviceId") : null) + "/";
        for (String code : loginDetails.accessCodes(customer).keySet()) {
            if (code.startsWith(devicePrefix)) {
                JsonObject accessCodeType = new JsonObject();
                accessCodeType.addProperty("AccessCodeTypeId", Integer.parseInt(code.substring(devicePrefix.length())));
                accessCodeType.addProperty("AccessCodeStatusId", 1);
                accessCodeTypes.add(accessCodeType);
            }
        }
        result.add("AccessCodeTypes", accessCodeTypes);
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }

    private static JsonObject userType() {
        JsonObject userType = new JsonObject();
        userType.addProperty("IsPrivate", true);
        userType.addProperty("IsCorporate", false);
        userType.addProperty("IsPremium", false);
        userType.addProperty("Code", 1);
        userType.addProperty("AliasType", 1);
        return userType;
    }

    JsonObject selectProfile(Call call) throws ServiceError {
        BankState.Session session = call.session;
        if (session == null) {
            throw new ServiceError("COR:0002", "Your session has expired. Please log in again.");
        }
        BankState.Customer customer = session.customer;
        JsonElement contract = call.body.get("ContractNumber");
        if (contract != null && !contract.isJsonNull() && contract.getAsInt() != customer.contractNumber) {
            throw new ServiceError("SP00001", "This profile is not available.");
        }
        session.profileSelected = true;

        BankState.Account main = null;
        for (BankState.Account account : customer.accounts) {
            if (account.type == BankState.TYPE_TRANSACTIONAL) {
                main = account;
                break;
            }
        }

        JsonObject details = new JsonObject();
        details.addProperty("IdNumber", customer.idNumber);
        details.addProperty("ClientNumber", customer.customerId);
        details.addProperty("FirstName", customer.name.split(" ")[0]);
        details.addProperty("Surname", customer.name.substring(customer.name.indexOf(' ') + 1));
        details.addProperty("KnownName", customer.name.split(" ")[0]);
        details.addProperty("PilotClient", false);
        details.add("ClientContacts", clientContacts(customer));
        JsonArray menus = new JsonArray();
        int order = 0;
        for (BankState.Menu menu : customer.menus) {
            // the insurance section (My policy) is the policy holder's: the app shows it and the
            // dashboard's insurance details only when it is enabled
            BankState.Menu insurance = menu.find("InsuranceSubMenu");
            if (insurance != null) {
                insurance.enabled = customer.accounts.stream().anyMatch(account -> account.type == BankState.TYPE_FUNERAL);
            }
            menus.add(mobileMenu(menu, null, order++));
        }
        // the app reads the menus from the first property, the others by their description
        JsonArray properties = new JsonArray();
        properties.add(extendedProperty(1, "MenusMobile", JSON.toJson(menus)));
        properties.add(extendedProperty(2, "CurrentDateTime", now()));
        properties.add(extendedProperty(3, "MobileClientDetails", JSON.toJson(details)));

        // the accounts this login may use: all of the customer's, with no operation filters
        JsonArray loginAccounts = new JsonArray();
        for (BankState.Account account : customer.accounts) {
            JsonObject loginAccount = new JsonObject();
            loginAccount.addProperty("AccountNumber", account.number);
            loginAccount.addProperty("Included", true);
            loginAccounts.add(loginAccount);
        }
        JsonObject accounts = new JsonObject();
        accounts.add("Accounts", loginAccounts);
        accounts.addProperty("AllowNewAccounts", true);

        JsonObject result = new JsonObject();
        result.add("AccessCodeTypes", new JsonArray());
        result.add("Accounts", accounts);
        result.add("ConfigIds", new JsonArray());
        result.add("TransactionPermissions", new JsonArray());
        result.addProperty("CustomerId", customer.customerId);
        result.addProperty("DefaultAccount", main == null ? null : main.number);
        result.addProperty("DefaultAccountCurrency", "ZAR");
        result.addProperty("InteractionId", session.id);
        result.addProperty("LastSignonData", now());
        result.addProperty("Name", customer.name);
        result.addProperty("ShortName", customer.name.split(" ")[0]);
        result.addProperty("Token", session.id);
        result.addProperty("TotalMessages", 0);
        result.addProperty("UnreadMessages", 0);
        result.add("UserType", userType());
        result.addProperty("WasMigrated", false);
        result.addProperty("ProfileType", "Retail");
        result.add("ProductSubscriptions", new JsonArray());
        result.add("ExtendedProperties", properties);
        return result;
    }

    /** A customer's menu entry and its entries, as the app reads a MobileMenu. */
    static JsonObject mobileMenu(BankState.Menu menu, String parentId, int order) {
        JsonObject mobileMenu = menu(menu.url, parentId, order);
        mobileMenu.addProperty("isEnabled", menu.enabled);
        mobileMenu.addProperty("description", menu.description);
        int subOrder = 0;
        for (BankState.Menu subMenu : menu.subMenus) {
            mobileMenu.getAsJsonArray("subMenus").add(mobileMenu(subMenu, menu.url, subOrder++));
        }
        return mobileMenu;
    }

    /** The customer's own cellphone (SMN: a 3-digit area code and the rest) and email address. */
    static JsonObject clientContacts(BankState.Customer customer) {
        JsonArray phones = new JsonArray();
        if (customer.cellphone != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("ContactType", "SMN");
            phone.addProperty("CountryCode", "27");
            phone.addProperty("AreaCode", customer.cellphone.substring(0, 3));
            phone.addProperty("TelephoneNumber", customer.cellphone.substring(3));
            phones.add(phone);
        }
        JsonArray emails = new JsonArray();
        if (customer.email != null) {
            JsonObject email = new JsonObject();
            email.addProperty("ContactType", "HOM");
            email.addProperty("EmailAddress", customer.email);
            emails.add(email);
        }
        JsonObject contacts = new JsonObject();
        contacts.addProperty("ClientNumber", customer.customerId);
        contacts.addProperty("ClientType", "I");
        contacts.add("PhoneNumberDetails", phones);
        contacts.add("EmailDetails", emails);
        return contacts;
    }

    static JsonObject extendedProperty(int id, String description, String value) {
        JsonObject property = new JsonObject();
        property.addProperty("ExtendedPropertyId", id);
        property.addProperty("ExtendedPropertyDescription", description);
        property.addProperty("ExtendedPropertyValue", value);
        return property;
    }
    //endregion

    //region device registration
    /** Issues a signup code for the session customer's device (SerialNumber). */
    JsonObject dalsalioSignup(Call call) throws ServiceError {
        BankState.Customer customer = loggedIn(call).customer;
        String clientNumber = string(call.body, "ClientNumber");
        if (clientNumber != null && !clientNumber.equals(customer.customerId)) {
            throw new ServiceError("DS00001", "This client number is not yours.");
        }
        String serialNumber = string(call.body, "SerialNumber");
        if (serialNumber == null || serialNumber.trim().isEmpty()) {
            throw new ServiceError("DS00002", "The device could not be identified.");
        }
        BankState.DeviceSignup signup = state.issueSignup(customer, serialNumber);
        JsonObject result = new JsonObject();
        result.addProperty("Code", "0");
        result.addProperty("Message", "Signup code issued.");
        result.addProperty("SignUpCode", signup.code);
        result.add("SignUpImage", null);
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }

    /** The device-registration SDK's server: completes a signup with a code the bank issued. */
    JsonObject sdkSignup(Call call) throws ServiceError {
        BankState.DeviceSignup signup = state.signups.get(String.valueOf(string(call.body, "SignupCode")));
        if (signup == null || signup.completed) {
            throw new ServiceError("SDK0001", "The signup code is not valid.", 403);
        }
        String serviceId = string(call.body, "ServiceId");
        String publicKey = string(call.body, "PublicKey");
        if (serviceId == null || publicKey == null) {
            throw new ServiceError("SDK0002", "The signup is incomplete.", 400);
        }
        signup.serviceId = serviceId;
        signup.publicKey = publicKey;
        signup.deviceId = string(call.body, "DeviceId");
        signup.completed = true;
        JsonObject result = new JsonObject();
        result.addProperty("ServiceId", serviceId);
        return result;
    }

    /** Registers the device once the SDK has completed its signup of that service. */
    JsonObject dalsalioRegister(Call call) throws ServiceError {
        BankState.Customer customer = loggedIn(call).customer;
        String serialNumber = string(call.body, "SerialNumber");
        String serviceId = string(call.body, "ServiceId");
        if (serialNumber == null || serviceId == null || state.completedSignup(customer, serviceId, serialNumber) == null) {
            throw new ServiceError("DR00001", "The device has not completed its signup.");
        }
        state.registerDevice(customer, serialNumber);
        JsonObject result = new JsonObject();
        result.addProperty("Code", "0");
        result.addProperty("Message", "Device registered.");
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }

    /**
     * Ends the session the cookie names: later calls with that cookie find no session and are
     * refused. The customer's registered devices stay, so a new login on the same device goes on.
     */
    JsonObject logout(Call call) throws ServiceError {
        BankState.Session session = loggedIn(call);
        state.sessions.remove(session.id);
        call.setCookies.add(SESSION_COOKIE + "=; Path=/; Max-Age=0; HttpOnly");
        return new JsonObject();
    }

    static BankState.Session loggedIn(Call call) throws ServiceError {
        if (call.session == null) {
            throw new ServiceError("COR:0002", "Your session has expired. Please log in again.");
        }
        return call.session;
    }
    //endregion

    //region private services
    /** The transactions the bank offers, each under the id the app's screens check (ContactTransactionID). */
    JsonObject allTransactionConfiguration(Call call) throws ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, String> transaction : state.transactions.entrySet()) {
            items.add(transaction(transaction.getKey(), transaction.getValue()));
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    private static JsonObject transaction(int id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("TransactionID", id);
        item.addProperty("ContactTransactionID", id);
        item.addProperty("TransactionCode", String.valueOf(id));
        item.addProperty("TransactionName", name);
        item.addProperty("Description", name);
        item.addProperty("IsEnable", true);
        item.addProperty("IsEnableMobile", true);
        item.addProperty("IsEnableInternet", true);
        item.addProperty("WithAccount", true);
        item.addProperty("AllowToCart", false);
        item.addProperty("AllowSchedule", false);
        item.add("ProofTemplates", new JsonArray());
        return item;
    }

    JsonObject customerProducts(Call call) throws ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<Integer> types = new ArrayList<>();
        if (call.body.has("types") && call.body.get("types").isJsonArray()) {
            for (JsonElement type : call.body.getAsJsonArray("types")) {
                types.add(type.getAsInt());
            }
        }
        JsonArray products = new JsonArray();
        int order = 0;
        for (BankState.Account account : BankState.products(customer, types)) {
            JsonObject product = new JsonObject();
            product.addProperty("Id", account.id);
            product.addProperty("InternalId", account.id);
            product.addProperty("Name", account.name);
            product.addProperty("ProductName", account.name);
            product.addProperty("ProductDisplayName", account.name);
            product.addProperty("Number", account.number);
            product.addProperty("DisplayNumber", account.number);
            product.addProperty("Balance", amount(account.balanceCents));
            product.addProperty("AvaibleBalance", amount(account.availableCents));
            product.addProperty("Currency", "ZAR");
            product.addProperty("Type", account.type);
            product.addProperty("ProductOrder", order);
            product.addProperty("Order", order);
            product.addProperty("IsDefault", order == 0);
            product.addProperty("IsVisible", true);
            product.addProperty("Status", 1);
            product.addProperty("CustomerName", customer.name);
            product.addProperty("RelatedAccount", account.relatedAccount);
            JsonArray properties = new JsonArray();
            int id = 1;
            for (Map.Entry<String, String> property : account.properties.entrySet()) {
                properties.add(productProperty(String.valueOf(id++), property.getKey(), property.getValue()));
            }
            // the status its details show, from whether it is active
            properties.add(productProperty(String.valueOf(id++), "AccountStatusDescription",
                    "true".equals(account.properties.get("IsAccountActive")) ? "Active" : "Inactive"));
            product.add("ExtendedProperties", properties);
            products.add(product);
            order++;
        }
        // the app reads which product families the bank loaded from the loadaccounts header
        JsonObject loaded = new JsonObject();
        for (String family : new String[]{"Transactional", "CreditCards", "Loans", "RootInsurance", "Insurance", "Investment", "Bravitia"}) {
            loaded.addProperty(family + "LoadAccounts", true);
        }
        call.responseHeaders.put("loadaccounts", JSON.toJson(loaded));

        JsonObject result = new JsonObject();
        result.add("CustomerProducts", products);
        return result;
    }

    static JsonObject productProperty(String id, String name, String value) {
        JsonObject property = new JsonObject();
        property.addProperty("ID", id);
        property.addProperty("DefaultName", name);
        // a value that is a json object is read as one (the app looks keys up inside it)
        property.addProperty("DataType", value != null && value.startsWith("{") ? "json"
                : "true".equals(value) || "false".equals(value) ? "bool" : "string");
        property.addProperty("Value", value);
        return property;
    }

    /**
     * The menu functions the bank enables for the customer. The app reads only a Cards and a Loans
     * function from them, into flags that no screen reads; the server enables neither, so the list
     * is empty.
     */
    JsonObject menuFunctions(Call call) throws ServiceError {
        call.privateSession();
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("Message", null);
        result.add("Items", new JsonArray());
        result.add("ExtendedProperties", new JsonArray());
        return result;
    }

    //endregion

    /**
     * The app reports failures here, before login too; the server keeps them in its state.
     */
    JsonObject logs(Call call) {
        state.logs.add(call.body.toString());
        return new JsonObject();
    }

    static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
