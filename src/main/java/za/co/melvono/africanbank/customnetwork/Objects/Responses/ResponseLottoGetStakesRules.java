/*
 * Models the lottery stakes-rules reply. Unlike the limits and pick-method replies, its
 * constructor also takes a headers map from strings to string lists and passes it to the
 * nine-argument ResponseObject constructor. Result holds an id, minimum and maximum board counts,
 * and two wrappers, NumberOfDraws and NumberOfBoards. Each wrapper carries one list read from the
 * JSON key "Items". Reaching the draw choices takes getResult().getNumberOfDraws().getItems(), and
 * any step in that chain may return null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseLottoGetStakesRules extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    public ResponseLottoGetStakesRules(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String serverDate, HashMap<String, List<String>> headers, Result Result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, serverDate, headers);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Result is an inner class and needs an enclosing response when built with new. NumberOfDraws
     * and NumberOfBoards below are static and need none.
     */
    public class Result extends ResponseResultObject implements Serializable {

        /**
         * These are boxed Integers, so missing values stay null rather than zero. The minimum and
         * maximum board counts are never compared with each other or with the NumberOfBoards items
         * here.
         */
        @SerializedName("Id")
        private Integer           id;
        /**
         * The JSON nests the draw options one level deeper. "NumberOfDraws" is an object, and its
         * "Items" array fills NumberOfDraws.Items.
         */
        @SerializedName("NumberOfDraws")
        private NumberOfDraws     numberOfDraws;
        @SerializedName("MinimumBoards")
        private Integer           minimumBoards;
        @SerializedName("MaximumBoards")
        private Integer           maximumBoards;
        @SerializedName("NumberOfBoards")
        private NumberOfBoards    numberOfBoards;

        public Result(List<ExtendedPropertie> extendedProperties, Integer id, NumberOfDraws numberOfDraws, Integer minimumBoards, Integer maximumBoards, NumberOfBoards numberOfBoards) {
            super(extendedProperties);
            this.id = id;
            this.numberOfDraws = numberOfDraws;
            this.minimumBoards = minimumBoards;
            this.maximumBoards = maximumBoards;
            this.numberOfBoards = numberOfBoards;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMaximumBoards() {
            return maximumBoards;
        }

        public Integer getMinimumBoards() {
            return minimumBoards;
        }

        public NumberOfBoards getNumberOfBoards() {
            return numberOfBoards;
        }

        public NumberOfDraws getNumberOfDraws() {
            return numberOfDraws;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMaximumBoards(Integer maximumBoards) {
            this.maximumBoards = maximumBoards;
        }

        public void setMinimumBoards(Integer minimumBoards) {
            this.minimumBoards = minimumBoards;
        }

        public void setNumberOfBoards(NumberOfBoards numberOfBoards) {
            this.numberOfBoards = numberOfBoards;
        }

        public void setNumberOfDraws(NumberOfDraws numberOfDraws) {
            this.numberOfDraws = numberOfDraws;
        }
    }

    /**
     * NumberOfDraws and NumberOfBoards have identical fields but are distinct types. One cannot be
     * assigned where the other is expected without moving its Items list across.
     */
    public static class NumberOfDraws implements Serializable{

        @SerializedName("Items")
        private List<GenericKeyValueItem> Items;

        public NumberOfDraws(List<GenericKeyValueItem> Items) {
            this.Items = Items;
        }

        public List<GenericKeyValueItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericKeyValueItem> items) {
            Items = items;
        }
    }

    /**
     * This has the same structure as NumberOfDraws. Only its place under the "NumberOfBoards" key
     * in Result sets its contents apart.
     */
    public static class NumberOfBoards implements Serializable{

        @SerializedName("Items")
        private List<GenericKeyValueItem> Items;

        public NumberOfBoards(List<GenericKeyValueItem> Items) {
            this.Items = Items;
        }

        public List<GenericKeyValueItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericKeyValueItem> items) {
            Items = items;
        }
    }
}
