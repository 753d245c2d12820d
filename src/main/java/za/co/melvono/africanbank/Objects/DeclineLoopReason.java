/*
 * Pairs a description with a code, both read from and written to JSON by Gson. The @Expose marks
 * keep both fields in the JSON even when Gson is set to skip fields that lack @Expose.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeclineLoopReason implements Serializable {
    @Expose
    @SerializedName("Description")
    private String Description;

    @Expose
    @SerializedName("Code")
    private String Code;



    public DeclineLoopReason(String description, String code) {
        Description = description;
        Code = code;
    }

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }

}
