/*
 * Holds the parsed reply to a winning-numbers request as a tree of plain Gson-mapped objects. The
 * response's Result carries a list of LotteriesWinningNumbers, and each of those holds one
 * DrawDetails object, a list of winning ball numbers and a list of DivisionWinners. Data comes in
 * from JSON through the @SerializedName keys and goes out through the getters, while the setters
 * and the nested constructors let code build or change the same tree by hand. No method checks or
 * converts a value, so nulls and odd values reach callers exactly as they were set. The outer
 * class and every nested type implement Serializable, so the whole tree can go through Java
 * serialization together.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Custom current backend response for retrieve games winning numbers
 */
public class ResponseGamesWinningNumbers extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseGamesWinningNumbers.ResponseGamesWinningNumbersResult Result;

    /**
     * Returns the stored object itself, not a copy, so a caller that edits the list inside it also
     * changes this response.
     */
    public ResponseGamesWinningNumbersResult getResult() {
        return Result;
    }

    public void setResult(ResponseGamesWinningNumbersResult result) {
        Result = result;
    }

    /**
     * Passes its six arguments unchanged to the ResponseObject constructor and does not touch
     * Result. A response built this way has a null Result until setResult or Gson fills it.
     */
    public ResponseGamesWinningNumbers(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier, ProgressObj progress) {
        super(error, info, success, metaInfo, requestIdentifier, progress);
    }

    /**
     * A static nested class, so it needs no enclosing response instance. With no constructor
     * declared, it has the default no-argument one.
     */
    public static class ResponseGamesWinningNumbersResult implements Serializable {

        /**
         * Null when the JSON has no LotteriesWinningNumbers key, and an empty list when the key
         * holds an empty array, so callers iterating it should check for null first.
         */
        @Expose
        @SerializedName("LotteriesWinningNumbers")
        private List<LotteriesWinningNumbers> LotteriesWinningNumbers;

        public List<LotteriesWinningNumbers> getLotteriesWinningNumbers() {
            return LotteriesWinningNumbers;
        }

        public void setLotteriesWinningNumbers(List<LotteriesWinningNumbers> lotteriesWinningNumbers) {
            LotteriesWinningNumbers = lotteriesWinningNumbers;
        }
    }

    /**
     * One lottery entry. It declares only a seven-argument constructor, so code that builds one by
     * hand must supply every value, in the order of the fields below.
     */
    public static class LotteriesWinningNumbers implements Serializable {

        /**
         * Prize divisions for this entry, in JSON array order. Nothing here sorts them or checks
         * them against WinningBalls.
         */
        @Expose
        @SerializedName("DivisionWinners")
        private List<DivisionWinners> DivisionWinners;

        @Expose
        @SerializedName("DrawDetails")
        private DrawDetails DrawDetails;

        /**
         * Drawn numbers in the order the server listed them, since Gson keeps array order, so
         * element 0 is the first value of the JSON array. Neither the count nor the range of the
         * numbers is checked.
         */
        @Expose
        @SerializedName("WinningBalls")
        private List<Integer> WinningBalls;

        @Expose
        @SerializedName("AdditionalStackName")
        private String AdditionalStackName;

        /**
         * A primitive int, so an absent or null JSON value leaves it at 0, which reads the same as
         * a real value of 0; Id below works the same way. The boxed Integer fields of
         * DivisionWinners and DrawDetails stay null instead.
         */
        @Expose
        @SerializedName("AdditionalStackId")
        private int AdditionalStackId;

        @Expose
        @SerializedName("Name")
        private String Name;

        @Expose
        @SerializedName("Id")
        private int Id;

        /**
         * Stores every argument as given, with no null check. The two lists are kept by reference,
         * so later changes to a caller's list show through getDivisionWinners and getWinningBalls.
         */
        public LotteriesWinningNumbers(List<ResponseGamesWinningNumbers.DivisionWinners> divisionWinners, ResponseGamesWinningNumbers.DrawDetails drawDetails, List<Integer> winningBalls, String additionalStackName, int additionalStackId, String name, int id) {
            DivisionWinners = divisionWinners;
            DrawDetails = drawDetails;
            WinningBalls = winningBalls;
            AdditionalStackName = additionalStackName;
            AdditionalStackId = additionalStackId;
            Name = name;
            Id = id;
        }

        public List<ResponseGamesWinningNumbers.DivisionWinners> getDivisionWinners() {
            return DivisionWinners;
        }

        public void setDivisionWinners(List<ResponseGamesWinningNumbers.DivisionWinners> divisionWinners) {
            DivisionWinners = divisionWinners;
        }

        public ResponseGamesWinningNumbers.DrawDetails getDrawDetails() {
            return DrawDetails;
        }

        public void setDrawDetails(ResponseGamesWinningNumbers.DrawDetails drawDetails) {
            DrawDetails = drawDetails;
        }

        public List<Integer> getWinningBalls() {
            return WinningBalls;
        }

        public void setWinningBalls(List<Integer> winningBalls) {
            WinningBalls = winningBalls;
        }

        public String getAdditionalStackName() {
            return AdditionalStackName;
        }

        public void setAdditionalStackName(String additionalStackName) {
            AdditionalStackName = additionalStackName;
        }

        public int getAdditionalStackId() {
            return AdditionalStackId;
        }

        public void setAdditionalStackId(int additionalStackId) {
            AdditionalStackId = additionalStackId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }
    }

    /**
     * One prize division: its name and description, its winner count, and an amount whose currency
     * code is held in a separate string.
     */
    public static class DivisionWinners implements Serializable {

        /**
         * Kept apart from WinnerAmount, which carries no unit of its own. Nothing here checks that
         * either one is present when the other is.
         */
        @Expose
        @SerializedName("WinnerAmountCurrency")
        private String  WinnerAmountCurrency;

        /**
         * A boxed Double, so it may be null; unboxing a null value, as in double d =
         * getWinnerAmount(), throws NullPointerException.
         */
        @Expose
        @SerializedName("WinnerAmount")
        private Double  WinnerAmount;

        /**
         * Null rather than 0 when the key is missing, so a caller can tell an absent count from a
         * division with 0 winners.
         */
        @Expose
        @SerializedName("NumberOfWinners")
        private Integer NumberOfWinners;

        @Expose
        @SerializedName("Description")
        private String  Description;

        @Expose
        @SerializedName("Name")
        private String  Name;

        public DivisionWinners(String winnerAmountCurrency, Double winnerAmount, Integer numberOfWinners, String description, String name) {
            WinnerAmountCurrency = winnerAmountCurrency;
            WinnerAmount = winnerAmount;
            NumberOfWinners = numberOfWinners;
            Description = description;
            Name = name;
        }

        public String getWinnerAmountCurrency() {
            return WinnerAmountCurrency;
        }

        public void setWinnerAmountCurrency(String winnerAmountCurrency) {
            WinnerAmountCurrency = winnerAmountCurrency;
        }

        public Double getWinnerAmount() {
            return WinnerAmount;
        }

        public void setWinnerAmount(Double winnerAmount) {
            WinnerAmount = winnerAmount;
        }

        public Integer getNumberOfWinners() {
            return NumberOfWinners;
        }

        public void setNumberOfWinners(Integer numberOfWinners) {
            NumberOfWinners = numberOfWinners;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Draw-level figures for one lottery entry. Money values come in pairs of a Double amount and
     * a currency String, such as EstimatedJackpot with EstimatedJackpotCurrency. Every number is
     * boxed, so any of them may be null.
     */
    public static class DrawDetails implements Serializable {

        @Expose
        @SerializedName("EstimatedJackpotCurrency")
        private String  EstimatedJackpotCurrency;

        @Expose
        @SerializedName("EstimatedJackpot")
        private Double  EstimatedJackpot;

        @Expose
        @SerializedName("RolloverAmountCurrency")
        private String  RolloverAmountCurrency;

        @Expose
        @SerializedName("RolloverAmount")
        private Double  RolloverAmount;

        @Expose
        @SerializedName("RolloverNumber")
        private Integer RolloverNumber;

        @Expose
        @SerializedName("TotalSalesCurrency")
        private String  TotalSalesCurrency;

        @Expose
        @SerializedName("TotalSales")
        private Double  TotalSales;

        @Expose
        @SerializedName("TotalPrizePoolCurrency")
        private String  TotalPrizePoolCurrency;

        @Expose
        @SerializedName("TotalPrizePool")
        private Double  TotalPrizePool;

        @Expose
        @SerializedName("DrawMachine")
        private String  DrawMachine;

        @Expose
        @SerializedName("DrawNumber")
        private Integer DrawNumber;

        /**
         * Both dates are kept as the raw JSON strings. Nothing here parses them or checks their
         * format, so callers must parse them and handle input that does not parse.
         */
        @Expose
        @SerializedName("NextDrawDate")
        private String  NextDrawDate;

        @Expose
        @SerializedName("DrawDate")
        private String  DrawDate;

        /**
         * Takes all thirteen values in field order. Several neighbouring parameters share a type;
         * for example, nextDrawDate and drawDate are both String, so passing them swapped still
         * compiles and silently stores each date in the other's field.
         */
        public DrawDetails(String estimatedJackpotCurrency, Double estimatedJackpot, String rolloverAmountCurrency, Double rolloverAmount, Integer rolloverNumber, String totalSalesCurrency, Double totalSales, String totalPrizePoolCurrency, Double totalPrizePool, String drawMachine, Integer drawNumber, String nextDrawDate, String drawDate) {
            EstimatedJackpotCurrency = estimatedJackpotCurrency;
            EstimatedJackpot = estimatedJackpot;
            RolloverAmountCurrency = rolloverAmountCurrency;
            RolloverAmount = rolloverAmount;
            RolloverNumber = rolloverNumber;
            TotalSalesCurrency = totalSalesCurrency;
            TotalSales = totalSales;
            TotalPrizePoolCurrency = totalPrizePoolCurrency;
            TotalPrizePool = totalPrizePool;
            DrawMachine = drawMachine;
            DrawNumber = drawNumber;
            NextDrawDate = nextDrawDate;
            DrawDate = drawDate;
        }

        public String getEstimatedJackpotCurrency() {
            return EstimatedJackpotCurrency;
        }

        public void setEstimatedJackpotCurrency(String estimatedJackpotCurrency) {
            EstimatedJackpotCurrency = estimatedJackpotCurrency;
        }

        public Double getEstimatedJackpot() {
            return EstimatedJackpot;
        }

        public void setEstimatedJackpot(Double estimatedJackpot) {
            EstimatedJackpot = estimatedJackpot;
        }

        public String getRolloverAmountCurrency() {
            return RolloverAmountCurrency;
        }

        public void setRolloverAmountCurrency(String rolloverAmountCurrency) {
            RolloverAmountCurrency = rolloverAmountCurrency;
        }

        public Double getRolloverAmount() {
            return RolloverAmount;
        }

        public void setRolloverAmount(Double rolloverAmount) {
            RolloverAmount = rolloverAmount;
        }

        public Integer getRolloverNumber() {
            return RolloverNumber;
        }

        public void setRolloverNumber(Integer rolloverNumber) {
            RolloverNumber = rolloverNumber;
        }

        public String getTotalSalesCurrency() {
            return TotalSalesCurrency;
        }

        public void setTotalSalesCurrency(String totalSalesCurrency) {
            TotalSalesCurrency = totalSalesCurrency;
        }

        public Double getTotalSales() {
            return TotalSales;
        }

        public void setTotalSales(Double totalSales) {
            TotalSales = totalSales;
        }

        public String getTotalPrizePoolCurrency() {
            return TotalPrizePoolCurrency;
        }

        public void setTotalPrizePoolCurrency(String totalPrizePoolCurrency) {
            TotalPrizePoolCurrency = totalPrizePoolCurrency;
        }

        public Double getTotalPrizePool() {
            return TotalPrizePool;
        }

        public void setTotalPrizePool(Double totalPrizePool) {
            TotalPrizePool = totalPrizePool;
        }

        public String getDrawMachine() {
            return DrawMachine;
        }

        public void setDrawMachine(String drawMachine) {
            DrawMachine = drawMachine;
        }

        public Integer getDrawNumber() {
            return DrawNumber;
        }

        public void setDrawNumber(Integer drawNumber) {
            DrawNumber = drawNumber;
        }

        public String getNextDrawDate() {
            return NextDrawDate;
        }

        public void setNextDrawDate(String nextDrawDate) {
            NextDrawDate = nextDrawDate;
        }

        public String getDrawDate() {
            return DrawDate;
        }

        public void setDrawDate(String drawDate) {
            DrawDate = drawDate;
        }
    }
}
