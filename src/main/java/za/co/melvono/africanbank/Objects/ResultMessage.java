/*
 * Pairs an Integer result status with a message and an optional title, which Gson maps to
 * "ResultStatus", "Message" and "Title".
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultMessage implements Serializable {
    /**
     * Boxed, so it may be null. This class gives no meaning to particular codes.
     */
    @SerializedName("ResultStatus")
    private Integer resultStatus;
    @SerializedName("Message")
    private String message;
    @SerializedName("Title")
    private String title;

    /**
     * Delegates with title null. Gson's default output then omits the "Title" key unless
     * serializeNulls is enabled.
     */
    public ResultMessage(Integer resultStatus, String message) {
        this(resultStatus, message, null);
    }

    public String getMessage() {
        return message;
    }

    public Integer getResultStatus() {
        return resultStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Integer resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ResultMessage(Integer resultStatus, String message, String title) {
        this.resultStatus = resultStatus;
        this.message = message;
        this.title = title;
    }
}
