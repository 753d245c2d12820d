/*
 * Carries a success flag, a message, a list of GenericItem and an optional ResultMessage. The
 * three-argument constructor leaves ResultMessage null, and the four-argument one sets it. The
 * fields have no @SerializedName, so under Gson's default naming they map to the keys Success,
 * Message, Items and ResultMessage as written.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.GenericItem;

import java.io.Serializable;
import java.util.ArrayList;

public class GenericResult implements Serializable {
    private boolean Success;
    private String Message;
    private ArrayList<GenericItem> Items;
    /**
     * The field shares its name with its type, and the getter and setter use the field name.
     */
    private ResultMessage ResultMessage;

    public GenericResult(boolean success, String message, ArrayList<GenericItem> items) {
        Success = success;
        Message = message;
        Items = items;
    }

    public ArrayList<GenericItem> getItems() {
        return Items;
    }

    public String getMessage() {
        return Message;
    }

    public ResultMessage getResultMessage() {
        return ResultMessage;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setItems(ArrayList<GenericItem> items) {
        Items = items;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResultMessage(ResultMessage resultMessage) {
        ResultMessage = resultMessage;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public GenericResult(boolean success, String message, ArrayList<GenericItem> items, ResultMessage resultMessage) {
        Success = success;
        Message = message;
        Items = items;
        ResultMessage = resultMessage;
    }
}
