/*
 * Wraps a reply made of a success flag, a message and a list of Item_ entries, mapped from the
 * JSON keys Success, Message and Items.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Result_ implements Serializable {

    @SerializedName("Items")
    private List<Item_> items = new ArrayList<Item_>();
    @SerializedName("Message")
    private String message;
    @SerializedName("Success")
    private Boolean success;
    /**
     * Pinned so that Java-serialized copies stay readable while the fields stay compatible.
     */
    private final static long serialVersionUID = -8884229727053400479L;

    public Result_(Boolean success, String message, List<Item_> items) {
        super();
        this.success = success;
        this.message = message;
        this.items = items;
    }

    public List<Item_> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the Boolean wrapper, so a missing Success key yields null and unboxing it throws.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setItems(List<Item_> items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    @Override
    public String toString() {
        return "Result_{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", items=" + items +
                '}';
    }
}
