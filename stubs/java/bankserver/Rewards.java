package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bank's rewards programme, which can't be had: whether the customer has been
 * through the onboarding (private/RewardsGetOnboarding, private/RewardsUpdateOnboarding), the
 * points balance and the goals (private/RewardsGoalsBalance), a goal's steps (private/RewardsSteps),
 * the points history by pages (private/RewardsTransactionHistoryList), a statement of it as a PDF
 * (private/RewardsStatementsGenerate), and the rewards store, a partner's page that the bank
 * serves here (private/RewardsStore gives its address, with a token for the customer).
 *
 * Each customer's goals and points history are kept here; the balance (BankState.Customer's
 * rewardPoints) is the sum of the history, and a completed goal is in the history with its points.
 */
public class Rewards {

    /** A goal (challenge) the programme sets the customer, with the steps that reach it. */
    public static class Goal {
        public final String id;
        public final String name;
        public final String description;
        public final long points;
        /** Percent done. */
        public int progress;
        /** The last day to reach it (yyyy-MM-dd). */
        public final String expiryDate;
        public final List<String[]> steps = new ArrayList<>();

        Goal(String id, String name, String description, long points, int progress, LocalDate expiryDate, String... steps) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.points = points;
            this.progress = progress;
            this.expiryDate = expiryDate.toString();
            for (int i = 0; i < steps.length; i++) {
                this.steps.add(new String[]{"Step " + (i + 1), steps[i]});
            }
        }

        public boolean completed() {
            return progress >= 100;
        }
    }

    /** One line of the points history, newest first. */
    public static class Earning {
        public final String date;
        public final String description;
        public final long points;

        Earning(String date, String description, long points) {
            this.date = date;
            this.description = description;
            this.points = points;
        }
    }

    final BankServer server;
    final Map<String, List<Goal>> goals = new ConcurrentHashMap<>();
    final Map<String, List<Earning>> history = new ConcurrentHashMap<>();
    /** The store tokens issued, with the customer each is for. */
    final Map<String, BankState.Customer> storeTokens = new ConcurrentHashMap<>();

    Rewards(BankServer server) {
        this.server = server;
        // this month's goals end with the month, the others with the next one
        LocalDate monthEnd = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        LocalDate nextMonthEnd = monthEnd.plusMonths(1).withDayOfMonth(monthEnd.plusMonths(1).lengthOfMonth());
        for (BankState.Customer customer : server.state.customers.values()) {
            List<Goal> customerGoals = goals(customer);
            customerGoals.add(new Goal("G-1", "Save in a pocket", "Save R500 in a pocket this month.", 250, 60, monthEnd,
                    "Open a pocket from the menu.", "Transfer R500 into it.", "Keep it there until the month ends."));
            customerGoals.add(new Goal("G-2", "Pay three bills", "Pay three beneficiaries from the app.", 150, 33, nextMonthEnd,
                    "Add your beneficiaries.", "Pay each of them from the app."));
            customerGoals.add(new Goal("G-3", "Log in to the app", "Log in to the app for the first time.", 100, 100, nextMonthEnd,
                    "Register the app.", "Log in."));
            earn(customer, "2026-01-10T10:00:00", "Goal reached: Log in to the app", 100);
            for (int month = 2; month <= 7; month++) {
                earn(customer, String.format("2026-%02d-01T08:00:00", month), "Monthly points for your MyWorld account", 50);
            }
        }
        server.register("private/RewardsGetOnboarding", this::onboarding);
        server.register("private/RewardsUpdateOnboarding", this::updateOnboarding);
        server.register("private/RewardsGoalsBalance", this::goalsBalance);
        server.register("private/RewardsSteps", this::steps);
        server.register("private/RewardsTransactionHistoryList", this::historyPage);
        server.register("private/RewardsStatementsGenerate", this::statement);
        server.register("private/RewardsStore", this::store);
        server.registerPage("rewards-store", query -> storePage(storeTokens.get(String.valueOf(query.get("token")))));
    }

    public List<Goal> goals(BankState.Customer customer) {
        return goals.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    public List<Earning> history(BankState.Customer customer) {
        return history.computeIfAbsent(customer.customerId, id -> new CopyOnWriteArrayList<>());
    }

    /** Adds points to the history and the balance. */
    void earn(BankState.Customer customer, String date, String description, long points) {
        history(customer).add(0, new Earning(date, description, points));
        customer.rewardPoints += points;
    }

    JsonObject onboarding(BankServer.Call call) throws BankServer.ServiceError {
        JsonObject result = new JsonObject();
        result.addProperty("EntryFlag", call.privateSession().customer.rewardsOnboarded);
        return result;
    }

    JsonObject updateOnboarding(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession().customer.rewardsOnboarded = true;
        JsonObject result = new JsonObject();
        result.addProperty("Successful", true);
        return result;
    }

    /**
     * The points balance, with what they are worth in rand (Currency, which the app shows as an
     * amount: ten points a rand), and the goals: an active one's last day, a completed one's day
     * in the history; the programme shows them once the customer is onboarded.
     */
    JsonObject goalsBalance(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        JsonObject balance = new JsonObject();
        balance.addProperty("Currency", BigDecimal.valueOf(customer.rewardPoints, 1).setScale(2).toPlainString());
        balance.addProperty("CurrentBalance", customer.rewardPoints);
        JsonArray list = new JsonArray();
        for (Goal goal : goals(customer)) {
            JsonObject item = new JsonObject();
            item.addProperty("Id", goal.id);
            item.addProperty("ChallengeName", goal.name);
            item.addProperty("Description", goal.description);
            item.addProperty("Points", goal.points);
            item.addProperty("Progress", String.valueOf(goal.progress));
            item.addProperty("Percentage", false);
            item.addProperty("Status", goal.completed() ? 1 : 0);
            if (goal.completed()) {
                item.addProperty("EarnedPoints", goal.points);
                for (Earning earning : history(customer)) {
                    if (earning.description.equals("Goal reached: " + goal.name)) {
                        item.addProperty("EarnedDate", earning.date);
                    }
                }
            } else {
                item.addProperty("ExpiryDate", goal.expiryDate + "T23:59:59");
            }
            list.add(item);
        }
        JsonObject goalsObject = new JsonObject();
        goalsObject.add("ListClientChallengeDetails", list);
        JsonObject result = new JsonObject();
        result.add("CurrentBalancePoints", balance);
        result.add("ClientGoals", goalsObject);
        return result;
    }

    JsonObject steps(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String id = BankServer.string(call.body, "ChallengeId");
        for (Goal goal : goals(customer)) {
            if (goal.id.equals(id)) {
                JsonArray steps = new JsonArray();
                for (String[] step : goal.steps) {
                    JsonObject item = new JsonObject();
                    item.addProperty("StepName", step[0]);
                    item.addProperty("Description", step[1]);
                    steps.add(item);
                }
                JsonObject result = new JsonObject();
                result.add("Steps", steps);
                return result;
            }
        }
        throw new BankServer.ServiceError("RWD0001", "This goal is not one of yours.");
    }

    /** A page (PageNumber from 1) of PageSize lines of the history, with the number of pages. */
    JsonObject historyPage(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        List<Earning> earnings = history(customer);
        int size = call.body.has("PageSize") ? Math.max(1, call.body.get("PageSize").getAsInt()) : 5;
        int page = call.body.has("PageNumber") ? Math.max(1, call.body.get("PageNumber").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(earnings.size(), page * size); i++) {
            Earning earning = earnings.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("ClientNumber", customer.customerId);
            item.addProperty("Transaction", "EARN");
            item.addProperty("Description", earning.description);
            item.addProperty("Points", String.valueOf(earning.points));
            item.addProperty("Date", earning.date);
            list.add(item);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("PageSize", size);
        meta.addProperty("TotalItems", earnings.size());
        meta.addProperty("TotalPages", (earnings.size() + size - 1) / size);
        JsonObject result = new JsonObject();
        result.add("TransactionHistoryRewardsList", list);
        result.add("Meta", meta);
        return result;
    }

    /** The history lines dated from StartDate to EndDate (yyyy/MM/dd or yyyy-MM-dd), as a PDF. */
    JsonObject statement(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String start = day(BankServer.string(call.body, "StartDate"));
        String end = day(BankServer.string(call.body, "EndDate"));
        if (start == null || end == null || start.compareTo(end) > 0) {
            throw new BankServer.ServiceError("RWD0002", "Please choose a start date on or before the end date.");
        }
        List<String> lines = new ArrayList<>();
        lines.add(customer.name + ", " + start + " to " + end);
        long total = 0;
        for (Earning earning : history(customer)) {
            String date = earning.date.substring(0, 10);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                lines.add(date + "  " + earning.description + "  " + earning.points + " points");
                total += earning.points;
            }
        }
        lines.add("Points earned: " + total);
        JsonObject result = new JsonObject();
        result.addProperty("Document", Documents.pdf("Rewards statement", lines));
        return result;
    }

    private static String day(String date) {
        return date == null || date.length() < 10 ? null : date.substring(0, 10).replace('/', '-');
    }

    /** The store's address, with a token that opens it for this customer. */
    JsonObject store(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String token = UUID.randomUUID().toString();
        storeTokens.put(token, customer);
        JsonObject result = new JsonObject();
        result.addProperty("StoreUrl", server.pageUrl(call, "rewards-store", "token=" + token));
        result.addProperty("Token", token);
        return result;
    }

    /** The store's page for the customer the token was issued to: the points to spend. */
    static String storePage(BankState.Customer customer) {
        if (customer == null) {
            return null;
        }
        return "<html><head><title>Rewards store</title></head><body><h1>Rewards store</h1>"
                + "<p>" + customer.name + ", you have " + customer.rewardPoints + " points to spend.</p>"
                + "<ul><li>Airtime R10: 100 points</li><li>Data 1GB: 500 points</li><li>Voucher R100: 1000 points</li></ul>"
                + "</body></html>";
    }
}
