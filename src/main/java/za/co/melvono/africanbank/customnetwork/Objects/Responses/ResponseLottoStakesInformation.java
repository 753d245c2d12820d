/*
 * Models the stakes-information reply. The outer class forwards error, messages, success flag,
 * meta info and a response message to the five-argument ResponseObject constructor and holds a
 * Result. Result wraps a list of StakesInformation entries. Each entry has a cost and fees with
 * separate currencies, a description, notes, a list of AdditionalStake items and a list of
 * Schedule rows. All four nested types are inner classes, so any instance made with new needs an
 * enclosing response. No method computes totals or checks values; each accessor only reads or
 * replaces one field.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseLottoStakesInformation extends ResponseObject implements Serializable {

    /**
     * The JSON object under "Result" maps to this field. The field name shadows the nested type
     * name, which matters only in expressions.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseLottoStakesInformation(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseMessage, Result Result) {
        super(error, messages, success, metaInfo, responseMessage);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Result holds only this list plus the extended properties passed to ResponseResultObject. An
     * empty list and a null list are kept distinct, so a caller must handle both.
     */
    public class Result extends ResponseResultObject implements Serializable {

        /**
         * The JSON key matches the element type's name. Each element of the "StakesInformation"
         * array maps to one StakesInformation object.
         */
        @SerializedName("StakesInformation")
        private List<StakesInformation> stakesInformation;

        public Result(List<ExtendedPropertie> extendedProperties, List<StakesInformation> stakesInformation) {
            super(extendedProperties);
            this.stakesInformation = stakesInformation;
        }

        public List<StakesInformation> getStakesInformation() {
            return stakesInformation;
        }

        public void setStakesInformation(List<StakesInformation> stakesInformation) {
            this.stakesInformation = stakesInformation;
        }
    }

    /**
     * This class implements Serializable, so a Result whose list holds entries can be Java
     * serialized. It is also an inner class, so each instance keeps a reference to the outer
     * response.
     */
    public class StakesInformation implements Serializable {

        @SerializedName("Id")
        private String                  id;
        @SerializedName("Name")
        private String                  name;
        /**
         * Cost and Fees each have their own currency string. Nothing in this class compares the
         * two currencies or adds the amounts together.
         */
        @SerializedName("Cost")
        private Double                  cost;
        @SerializedName("CostCurrency")
        private String                  costCurrency;
        @SerializedName("Fees")
        private Double                  fees;
        @SerializedName("FeesCurrency")
        private String                  feesCurrency;
        @SerializedName("Description")
        private String                  description;
        /**
         * notes and schedules are declared as ArrayList, while additionalStakes is a List. Their
         * setters therefore accept only ArrayList instances, but setAdditionalStakes accepts any
         * List.
         */
        @SerializedName("Notes")
        private ArrayList<String>       notes;
        @SerializedName("AdditionalStakes")
        private List<AdditionalStake>   additionalStakes;
        /**
         * Each element of the "Schedules" array maps to one Schedule row, kept in array order
         * within the list.
         */
        @SerializedName("Schedules")
        private ArrayList<Schedule>     schedules;

        /**
         * StakesInformation does not extend ResponseResultObject, so this constructor takes no
         * extended properties. All ten arguments are stored by reference, without checks.
         */
        public StakesInformation(String id, String name, Double cost, String costCurrency, Double fees, String feesCurrency, String description, ArrayList<String> notes, List<AdditionalStake> additionalStakes, ArrayList<Schedule> schedules) {
            this.id = id;
            this.name = name;
            this.cost = cost;
            this.costCurrency = costCurrency;
            this.fees = fees;
            this.feesCurrency = feesCurrency;
            this.description = description;
            this.notes = notes;
            this.additionalStakes = additionalStakes;
            this.schedules = schedules;
        }

        public List<AdditionalStake> getAdditionalStakes() {
            return additionalStakes;
        }

        public Double getCost() {
            return cost;
        }

        public String getCostCurrency() {
            return costCurrency;
        }

        public String getDescription() {
            return description;
        }

        public Double getFees() {
            return fees;
        }

        public String getFeesCurrency() {
            return feesCurrency;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<String> getNotes() {
            return notes;
        }

        public ArrayList<Schedule> getSchedules() {
            return schedules;
        }

        public void setAdditionalStakes(List<AdditionalStake> additionalStakes) {
            this.additionalStakes = additionalStakes;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }

        public void setCostCurrency(String costCurrency) {
            this.costCurrency = costCurrency;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFees(Double fees) {
            this.fees = fees;
        }

        public void setFeesCurrency(String feesCurrency) {
            this.feesCurrency = feesCurrency;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotes(ArrayList<String> notes) {
            this.notes = notes;
        }

        public void setSchedules(ArrayList<Schedule> schedules) {
            this.schedules = schedules;
        }
    }

    /**
     * Schedule is Serializable but not static, with the same consequences as
     * StakesInformation.
     */
    public class Schedule implements Serializable {

        /**
         * Day, StartTime and EndTime are kept as the raw strings received. No parsing or time
         * handling happens here, so any conversion is left to the caller.
         */
        @SerializedName("Day")
        private String day;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        /**
         * DrawDayIndicator is a boxed Integer stored exactly as received and is not interpreted
         * anywhere in this class. Unboxing a null value throws NullPointerException.
         */
        @SerializedName("DrawDayIndicator")
        private Integer drawDayIndicator;

        public Schedule(String day, String startTime, String endTime, Integer drawDayIndicator) {
            this.day = day;
            this.startTime = startTime;
            this.endTime = endTime;
            this.drawDayIndicator = drawDayIndicator;
        }

        public String getDay() {
            return day;
        }

        public Integer getDrawDayIndicator() {
            return drawDayIndicator;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDrawDayIndicator(Integer drawDayIndicator) {
            this.drawDayIndicator = drawDayIndicator;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * AdditionalStake is Serializable but not static. Its cost has its own currency,
     * independent of the parent stake's currency.
     */
    public class AdditionalStake implements Serializable {

        /**
         * Name, Cost and CostCurrency are the only keys mapped for an additional stake. Unlike
         * StakesInformation, it has no fees or fee currency.
         */
        @SerializedName("Name")
        private String      name;
        @SerializedName("Cost")
        private Double      cost;
        @SerializedName("CostCurrency")
        private String      costCurrency;

        /**
         * Values are stored without checks. A null cost stays null, and arithmetic on it after
         * unboxing throws NullPointerException.
         */
        public AdditionalStake(String name, Double cost, String costCurrency) {
            this.name = name;
            this.cost = cost;
            this.costCurrency = costCurrency;
        }

        public Double getCost() {
            return cost;
        }

        public String getCostCurrency() {
            return costCurrency;
        }

        public String getName() {
            return name;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }

        public void setCostCurrency(String costCurrency) {
            this.costCurrency = costCurrency;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
