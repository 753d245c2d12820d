/*
 * Represents the reply to a cart process request. After the shared reply fields go to
 * ResponseObject, the "Result" key is held as an inner result whose only own content is the "Item"
 * list of CartProcessItem entries. The types only store and return what Gson or a constructor
 * supplies. toString nests the result's text inside the outer text for logging.
 */
package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.objects.cart.CartProcessItem;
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

public class ResponseCartProcess extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCartProcessResult result;

    public ResponseCartProcess(ErrorObj error, List<ApiMessages> messages,
                               Boolean success, MetaInfoObj metaInfo, String nonce,
                               ResponseCartProcessResult result) {
        super(error, messages, success, metaInfo, nonce);
        this.result = result;
    }

    public ResponseCartProcessResult getResult() {
        return result;
    }

    public void setResult(ResponseCartProcessResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCartProcess{" +
                "result=" + result +
                '}';
    }

    /**
     * This inner class is non-static and needs an enclosing ResponseCartProcess, so outside code
     * creates it as outer.new ResponseCartProcessResult(...).
     */
    public class ResponseCartProcessResult extends ResponseResultObject implements Serializable {

        /**
         * The field is spelled Item with a capital letter. The setter's parameter is lower-case
         * item, so the assignment there needs no this prefix, and the two names must stay
         * distinct.
         */
        @SerializedName("Item")
        private List<CartProcessItem> Item = new ArrayList<>();

        /**
         * The list passed here replaces the empty initial list, so a null argument gives a null
         * Item list.
         */
        public ResponseCartProcessResult(List<ExtendedPropertie> extendedPropierties, List<CartProcessItem> Item) {
            super(extendedPropierties);
            this.Item = Item;
        }

        /**
         * Returns the live list, so additions or removals by the caller change this result.
         */
        public List<CartProcessItem> getItem() {
            return Item;
        }

        public void setItem(List<CartProcessItem> item) {
            Item = item;
        }

        @Override
        public String toString() {
            // An empty list prints as ResponseCartProcessResult{Item=[]}.
            return "ResponseCartProcessResult{" +
                    "Item=" + Item +
                    '}';
        }
    }
}
