/*
 * Models a reply whose Result body holds a list of Item entries and a next-state string, mapped
 * from the JSON keys Items and NextState. The outer object passes the five envelope values to
 * ResponseObject and keeps the result. The static nested result passes extended properties to
 * ResponseResultObject.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseCreditLoopOnboardingBack extends ResponseObject implements Serializable {
    /**
     * Stays null when the reply omits the Result key. Check it before reading items or the next
     * state.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * The result parameter is written as ResponseCreditLoopOnboardingBack.Result. Inside the class
     * this names the same nested type as plain Result.
     */
    public ResponseCreditLoopOnboardingBack(ErrorObj errorObj, List<ApiMessages> messagesList, Boolean success, MetaInfoObj metaInfo, String sessionToken, ResponseCreditLoopOnboardingBack.Result result) {
        super(errorObj, messagesList, success, metaInfo, sessionToken);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public static class Result extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private ArrayList<Item> items;
        /**
         * This field is public while items is private. Writing it directly and calling
         * setNextState change the same value, and getNextState returns whichever was set last.
         */
        @SerializedName("NextState")
        public String nextState;

        /**
         * Stores the list reference without copying, so later changes to the caller's list show up
         * here.
         */
        public Result(List<ExtendedPropertie> extendedProperties, ArrayList<Item> items, String nextState) {
            super(extendedProperties);
            this.items = items;
            this.nextState = nextState;
        }

        public ArrayList<Item> getItems() {
            return items;
        }

        public String getNextState() {
            return nextState;
        }

        public void setItems(ArrayList<Item> items) {
            this.items = items;
        }

        public void setNextState(String nextState) {
            this.nextState = nextState;
        }
    }
}
