/*
 * Request body for generating a statement over a date range, holding channel, email address, start
 * date and end date as plain strings under the keys in their annotations. Requests are made
 * through the nested builder, whose build() passes the builder to the public constructor. That
 * constructor copies the four values and gives the superclass null. Setters on the request can
 * still change values after building.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRewardsStatementsGenerate extends RequestObject implements Serializable {

    @SerializedName("Channel")
    private String channel;
    @SerializedName("EmailAddress")
    private String emailAddress;
    /**
     * Kept as an unparsed string, so its format is whatever the caller supplies, and nothing here
     * checks it against StartDate.
     */
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("StartDate")
    private String startDate;

    public String getChannel() {
        return channel;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * The setter-style names return the builder for chaining. Values left unset stay null, and
     * Gson's default settings omit them.
     */
    public static final class RequestRewardsStatementsGenerateBuilder implements Serializable {
        private String channel;
        private String emailAddress;
        private String endDate;
        private String startDate;

        public RequestRewardsStatementsGenerateBuilder() {
        }

        public RequestRewardsStatementsGenerate build() {
            return new RequestRewardsStatementsGenerate(this);
        }

        public RequestRewardsStatementsGenerateBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public RequestRewardsStatementsGenerateBuilder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public RequestRewardsStatementsGenerateBuilder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public RequestRewardsStatementsGenerateBuilder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }
    }

    /**
     * Copies the start date before the end date, but the order has no effect because each
     * assignment is independent.
     */
    public RequestRewardsStatementsGenerate(RequestRewardsStatementsGenerateBuilder builder) {
        super(null);
        this.channel = builder.channel;
        this.emailAddress = builder.emailAddress;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
    }
}
