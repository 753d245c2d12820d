/*
 * Carries a message and an optional application type in a JSON body under "Message" and
 * "ApplicationType". It can be built directly from a message, or through the nested builder. The
 * builder's chainable setters collect values, and build passes the builder itself to a constructor
 * that copies them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestIdentifiiGetMessage implements Serializable {

    @SerializedName("ApplicationType")
    private Integer applicationType;
    @SerializedName("Message")
    private String message;

    /**
     * With this constructor, applicationType stays null, so under Gson's defaults only "Message"
     * is written.
     */
    public RequestIdentifiiGetMessage(String message) {
        this.message = message;
    }

    /**
     * The values are copied from the builder when this constructor runs. Later setter calls on the
     * same builder do not affect this instance.
     */
    public RequestIdentifiiGetMessage(RequestIdentifiiGetMessageBuilder builder) {
        this.message = builder.message;
        this.applicationType = builder.applicationType;
    }

    public Integer getApplicationType() {
        return applicationType;
    }

    public String getMessage() {
        return message;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The builder's setters return the builder itself, so calls can be chained, as in
     * setMessage(m).setApplicationType(2).build().
     */
    public static final class RequestIdentifiiGetMessageBuilder implements Serializable {

        private Integer applicationType;
        private String message;

        public RequestIdentifiiGetMessage build() {
            return new RequestIdentifiiGetMessage(this);
        }

        public RequestIdentifiiGetMessageBuilder setApplicationType(Integer applicationType) {
            this.applicationType = applicationType;
            return this;
        }

        public RequestIdentifiiGetMessageBuilder setMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
