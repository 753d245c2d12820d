package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the national lottery's services as the bank offers them: whether the customer may
 * play (private/LottoGetEligibility), the games' stakes and sales times
 * (private/LottoStakesInformation), the ways to pick numbers and the stake rules, and a ticket
 * (private/GamesStakesTicketCreate), paid through private/MoneySendDebitAccounts (MoneySend hands
 * a lotto debit, transaction type 1 or 2, on to debit here).
 *
 * It keeps the customers' tickets: a ticket is created unpaid, authorised by the simulated debit
 * and paid by the real one, which debits the account and puts the ticket in the buy history
 * (Buys) under Lotto or Powerball.
 */
public class Lotto {

    /** The lottery's provider id in the buy menu (the LTO product's ProviderId). */
    static final int PROVIDER_ID = 7;
    /** A board's stake and the ticket fee, and each additional stake, in cents. */
    static final long BOARD_CENTS = 500, FEE_CENTS = 50, PLUS_CENTS = 250;

    /** A ticket: created, then authorised (the simulated debit), then paid. */
    public static class Ticket {
        public final String id;
        public final BankState.Customer customer;
        public final int game;
        public final JsonArray boards;
        public final int draws;
        public final long cents;
        public final Integer additionalStakes;
        public String accountNumber;
        public boolean authorised;
        public boolean paid;
        public String serialNumber;

        Ticket(String id, BankState.Customer customer, int game, JsonArray boards, int draws, long cents, Integer additionalStakes) {
            this.id = id;
            this.customer = customer;
            this.game = game;
            this.boards = boards;
            this.draws = draws;
            this.cents = cents;
            this.additionalStakes = additionalStakes;
        }
    }

    private final BankServer server;
    private final Buys buys;
    private final SecureRandom random = new SecureRandom();
    /** The tickets, by ticket id. */
    public final Map<String, Ticket> tickets = new ConcurrentHashMap<>();

    public Lotto(BankServer server, Buys buys) {
        this.server = server;
        this.buys = buys;
        server.register("private/LottoGetEligibility", this::eligibility);
        server.register("private/LottoStakesInformation", this::stakesInformation);
        server.register("private/LottoGetPickMethod", this::pickMethod);
        server.register("private/LottoGetStakesRules", this::stakesRules);
        server.register("private/GamesStakesTicketCreate", this::createTicket);
    }

    /** A customer with a transactional account may play. */
    JsonObject eligibility(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        boolean eligible = false;
        for (BankState.Account account : customer.accounts) {
            eligible |= account.type == BankState.TYPE_TRANSACTIONAL;
        }
        JsonObject result = new JsonObject();
        result.addProperty("Eligibility", eligible);
        result.addProperty("Message", eligible ? null : "You need a transactional account to play the lottery.");
        return result;
    }

    /**
     * Lotto (id 1) and Powerball (id 2): a board's cost, the fee, the additional stakes, and the
     * sales times of each day of the week (open all day; draws on Wednesday and Saturday for
     * Lotto, Tuesday and Friday for Powerball).
     */
    JsonObject stakesInformation(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        String provider = BankServer.string(call.body, "Id");
        if (!String.valueOf(PROVIDER_ID).equals(provider)) {
            throw new BankServer.ServiceError("LT00001", "The lottery is not available.");
        }
        JsonArray stakes = new JsonArray();
        stakes.add(stake("1", "Lotto", new String[]{"Lotto Plus 1", "Lotto Plus 2"}, "Wednesday", "Saturday"));
        stakes.add(stake("2", "Powerball", new String[]{"Powerball Plus"}, "Tuesday", "Friday"));
        JsonObject result = new JsonObject();
        result.add("StakesInformation", stakes);
        return result;
    }

    private static JsonObject stake(String id, String name, String[] plus, String... drawDays) {
        JsonObject stake = new JsonObject();
        stake.addProperty("Id", id);
        stake.addProperty("Name", name);
        stake.addProperty("Cost", BOARD_CENTS / 100.0);
        stake.addProperty("CostCurrency", "ZAR");
        stake.addProperty("Fees", FEE_CENTS / 100.0);
        stake.addProperty("FeesCurrency", "ZAR");
        stake.addProperty("Description", name + ": R " + BankServer.amount(BOARD_CENTS) + " a board");
        stake.add("Notes", new JsonArray());
        JsonArray additional = new JsonArray();
        for (String plusName : plus) {
            JsonObject item = new JsonObject();
            item.addProperty("Name", plusName);
            item.addProperty("Cost", PLUS_CENTS / 100.0);
            item.addProperty("CostCurrency", "ZAR");
            additional.add(item);
        }
        stake.add("AdditionalStakes", additional);
        JsonArray schedules = new JsonArray();
        for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}) {
            JsonObject schedule = new JsonObject();
            schedule.addProperty("Day", day);
            schedule.addProperty("StartTime", "00h00");
            schedule.addProperty("EndTime", "23h59");
            schedule.addProperty("DrawDayIndicator", List.of(drawDays).contains(day) ? 1 : 0);
            schedules.add(schedule);
        }
        stake.add("Schedules", schedules);
        return stake;
    }

    JsonObject pickMethod(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray items = new JsonArray();
        items.add(item("1", "Pick my own numbers"));
        items.add(item("2", "Quick pick"));
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return result;
    }

    /** Up to 10 boards a ticket, for up to 10 draws. */
    JsonObject stakesRules(BankServer.Call call) throws BankServer.ServiceError {
        call.privateSession();
        JsonArray draws = new JsonArray();
        JsonArray boards = new JsonArray();
        for (int i = 1; i <= 10; i++) {
            draws.add(item("D" + i, String.valueOf(i)));
            boards.add(item("B" + i, String.valueOf(i)));
        }
        JsonObject numberOfDraws = new JsonObject();
        numberOfDraws.add("Items", draws);
        JsonObject numberOfBoards = new JsonObject();
        numberOfBoards.add("Items", boards);
        JsonObject result = new JsonObject();
        result.addProperty("Id", PROVIDER_ID);
        result.add("NumberOfDraws", numberOfDraws);
        result.addProperty("MinimumBoards", 1);
        result.addProperty("MaximumBoards", 10);
        result.add("NumberOfBoards", numberOfBoards);
        return result;
    }

    private static JsonObject item(String key, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("Key", key);
        item.addProperty("Value", value);
        return item;
    }

    /**
     * A ticket for Lotto (Game 1: six numbers from 1 to 52 a board) or Powerball (Game 2: five
     * from 1 to 50 and a Powerball from 1 to 20). Quick pick (Method 2) draws the boards' numbers
     * here. Its amount is boards x draws x (a board's stake and the additional stakes played).
     */
    JsonObject createTicket(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        int game = call.body.has("Game") && !call.body.get("Game").isJsonNull() ? call.body.get("Game").getAsInt() : 0;
        if (game != 1 && game != 2) {
            throw new BankServer.ServiceError("LT00002", "Choose Lotto or Powerball.");
        }
        int draws = number(BankServer.string(call.body, "NumberOfDraws"));
        String method = BankServer.string(call.body, "Method");
        JsonArray boards = new JsonArray();
        if ("2".equals(method)) {
            int count = number(BankServer.string(call.body, "NumberOfBoards"));
            for (int i = 1; i <= count; i++) {
                boards.add(board(i, quickPick(game)));
            }
        } else if (call.body.has("BoardsList") && call.body.get("BoardsList").isJsonArray()) {
            for (JsonElement element : call.body.getAsJsonArray("BoardsList")) {
                JsonObject board = element.getAsJsonObject();
                List<String> numbers = new ArrayList<>();
                for (JsonElement number : board.getAsJsonArray("SelectedNumbers")) {
                    numbers.add(number.getAsString());
                }
                checkBoard(game, numbers);
                boards.add(board(board.get("BoardNumber").getAsInt(), numbers));
            }
        }
        if (boards.size() < 1 || boards.size() > 10 || draws < 1 || draws > 10) {
            throw new BankServer.ServiceError("LT00003", "Play from 1 to 10 boards for 1 to 10 draws.");
        }
        Integer additional = call.body.has("AdditionalStakes") && !call.body.get("AdditionalStakes").isJsonNull()
                ? call.body.get("AdditionalStakes").getAsInt() : null;
        // Lotto Plus 2 comes with Plus 1; Powerball Plus is one stake
        int plays = additional == null ? 0 : additional == 2 ? 2 : 1;
        long cents = (BOARD_CENTS + plays * PLUS_CENTS) * boards.size() * draws;
        if (Buys.cents(call.body.get("Amount")) != cents) {
            throw new BankServer.ServiceError("LT00004", "The ticket costs R " + BankServer.amount(cents) + ".");
        }
        String accountNumber = BankServer.string(call.body, "AccountReference");
        if (accountNumber == null || BankState.account(customer, accountNumber) == null) {
            throw new BankServer.ServiceError("LT00005", "Choose the account to pay from.");
        }
        Ticket ticket = new Ticket("T" + buys.nextId(), customer, game, boards, draws, cents, additional);
        ticket.accountNumber = accountNumber;
        tickets.put(ticket.id, ticket);
        JsonObject result = new JsonObject();
        result.addProperty("TicketId", ticket.id);
        result.addProperty("AccountReference", accountNumber);
        result.addProperty("Amount", cents / 100.0);
        result.addProperty("Currency", "ZAR");
        result.addProperty("Id", PROVIDER_ID);
        result.add("BoardsList", boards);
        result.addProperty("NumberOfBoards", boards.size());
        result.addProperty("NumberOfDraws", draws);
        result.addProperty("AdditionalStakes", additional);
        result.addProperty("DrawDate", nextDraw(game));
        return result;
    }

    /**
     * The ticket's payment (MoneySendDebitAccounts, CreditAccount the ticket): simulated, it
     * authorises the ticket; for real, once authorised, it debits the account and issues the
     * ticket, which joins the buy history.
     */
    JsonObject debit(BankServer.Call call, BankState.Session session, boolean simulation) throws BankServer.ServiceError {
        JsonObject credit = call.body.has("CreditAccount") && call.body.get("CreditAccount").isJsonObject() ? call.body.getAsJsonObject("CreditAccount") : new JsonObject();
        JsonObject debitAccount = call.body.has("DebitAccount") && call.body.get("DebitAccount").isJsonObject() ? call.body.getAsJsonObject("DebitAccount") : new JsonObject();
        Ticket ticket = tickets.get(String.valueOf(BankServer.string(credit, "AccountReference")));
        if (ticket == null || ticket.customer != session.customer || ticket.paid) {
            throw new BankServer.ServiceError("LT00006", "This ticket can't be paid. Please play again.");
        }
        BankState.Account account = BankState.account(session.customer, String.valueOf(BankServer.string(debitAccount, "AccountReference")));
        if (account == null) {
            throw new BankServer.ServiceError("LT00005", "Choose the account to pay from.");
        }
        long cents = ticket.cents + FEE_CENTS;
        if (Buys.cents(call.body.get("Amount")) != ticket.cents) {
            throw new BankServer.ServiceError("LT00004", "The ticket costs R " + BankServer.amount(ticket.cents) + ".");
        }
        long limitLeft = Vouchers.DAILY_LIMIT_CENTS - buys.usedToday(session.customer, Buys.LOTTO, Buys.POWERBALL, Buys.VOUCHER);
        if (ticket.cents > limitLeft) {
            throw new BankServer.ServiceError("LT00007", "This ticket is over your daily limit.");
        }
        if (cents > account.availableCents) {
            throw new BankServer.ServiceError("LT00008", "There is not enough money in the account for this ticket.");
        }
        JsonObject result = new JsonObject();
        if (simulation) {
            ticket.authorised = true;
            result.addProperty("ActionType", MoneySend.AUTHORISE);
            result.addProperty("Success", true);
            return result;
        }
        if (!ticket.authorised) {
            throw new BankServer.ServiceError("LT00009", "The ticket has not been authorised.");
        }
        String game = ticket.game == 1 ? "Lotto" : "Powerball";
        ticket.paid = true;
        ticket.serialNumber = String.format("%s-%08d", ticket.game == 1 ? "LT" : "PB", Math.abs(random.nextInt(100000000)));
        server.state.post(account, -cents, "LOTTO", ticket.serialNumber, game + " ticket " + ticket.serialNumber);
        call.refreshAccounts = true;

        JsonObject row = buys.row(ticket.id, ticket.game == 1 ? Buys.LOTTO : Buys.POWERBALL, account, ticket.cents, game);
        row.addProperty("ProductId", ticket.game == 1 ? 31 : 32);
        row.addProperty("ExternalReferenceNumber", ticket.serialNumber);
        row.addProperty("TransactionFees", FEE_CENTS / 100.0);
        JsonObject stakes = new JsonObject();
        stakes.add("BoardsList", ticket.boards);
        stakes.addProperty("NumberOfDraws", ticket.draws);
        stakes.addProperty("NumberOfBoards", ticket.boards.size());
        stakes.addProperty("AmountWon", 0.0);
        stakes.add("Message", new JsonArray());
        row.add("Stakes", stakes);
        buys.add(session.customer, row);

        result.addProperty("ActionType", 0);
        result.addProperty("Success", true);
        result.addProperty("TicketSerialNumber", ticket.serialNumber);
        result.add("Boards", ticket.boards);
        result.addProperty("UniqueTransactionID", ticket.id);
        result.add("ResultMessage", Buys.resultMessage(1, "Your " + game + " ticket " + ticket.serialNumber + " for R "
                + BankServer.amount(ticket.cents) + " is in the draw of " + nextDraw(ticket.game) + ". Good luck!", "Ticket bought"));
        return result;
    }

    private static JsonObject board(int number, List<String> numbers) {
        JsonObject board = new JsonObject();
        board.addProperty("BoardNumber", number);
        JsonArray selected = new JsonArray();
        for (String value : numbers) {
            selected.add(value);
        }
        board.add("SelectedNumbers", selected);
        return board;
    }

    private List<String> quickPick(int game) {
        TreeSet<Integer> main = new TreeSet<>();
        while (main.size() < (game == 1 ? 6 : 5)) {
            main.add(1 + random.nextInt(game == 1 ? 52 : 50));
        }
        List<String> numbers = new ArrayList<>();
        for (int number : main) {
            numbers.add(String.valueOf(number));
        }
        if (game == 2) {
            numbers.add(String.valueOf(1 + random.nextInt(20)));
        }
        return numbers;
    }

    private static void checkBoard(int game, List<String> numbers) throws BankServer.ServiceError {
        int mainCount = game == 1 ? 6 : 5;
        List<Integer> main = new ArrayList<>();
        try {
            for (int i = 0; i < numbers.size(); i++) {
                int number = Integer.parseInt(numbers.get(i));
                if (i < mainCount) {
                    main.add(number);
                }
                if (number < 1 || number > (i < mainCount ? (game == 1 ? 52 : 50) : 20)) {
                    throw new NumberFormatException();
                }
            }
        } catch (NumberFormatException e) {
            throw new BankServer.ServiceError("LT00010", "A board has a number out of range.");
        }
        Collections.sort(main);
        if (numbers.size() != mainCount + (game == 2 ? 1 : 0) || new TreeSet<>(main).size() != mainCount) {
            throw new BankServer.ServiceError("LT00011", game == 1 ? "A Lotto board has six different numbers."
                    : "A Powerball board has five different numbers and a Powerball.");
        }
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The next draw day of the game from today (today's draw counts). */
    private static String nextDraw(int game) {
        Calendar day = Calendar.getInstance();
        List<Integer> drawDays = game == 1 ? List.of(Calendar.WEDNESDAY, Calendar.SATURDAY) : List.of(Calendar.TUESDAY, Calendar.FRIDAY);
        while (!drawDays.contains(day.get(Calendar.DAY_OF_WEEK))) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new SimpleDateFormat("EEEE d MMMM yyyy", Locale.ENGLISH).format(day.getTime());
    }
}
