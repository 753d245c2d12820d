/*
 * Models one reply as Gson fills it from JSON: the shared envelope fields are handled by
 * ResponseObject, the "Result" key becomes an instance of the inner Result class, and that
 * object's "Items" array becomes an ArrayList of Item. Callers reach the data through
 * getResult().getItems(). Gson leaves a field null when its key is absent, so either step can
 * return null.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponsePocketUserAddComplianceSave extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    /**
     * Passes the eight envelope values, in this order, to the superclass's eight-argument
     * constructor and keeps only Result here.
     */
    public ResponsePocketUserAddComplianceSave(ErrorObj Error, List<ApiMessages> Messages,
                                               MetaInfoObj MetaInfo, String RequestId, String SessionId,
                                               ProgressObj Progress, Boolean Successful,
                                               String ValidationExpression, Result Result) {
        super(Error, Messages, MetaInfo, RequestId, SessionId, Progress, Successful,
                ValidationExpression);

        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Non-static inner class: creating one with new needs an enclosing response, and Java
     * serialization of a Result also writes out that response.
     */
    public class Result extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private ArrayList<Item> Items;

        public Result(List<ExtendedPropertie> ExtendedProperties, ArrayList<Item> Items) {
            super(ExtendedProperties);
            this.Items = Items;
        }

        public ArrayList<Item> getItems() {
            return Items;
        }

        public void setItems(ArrayList<Item> items) {
            Items = items;
        }
    }
}
