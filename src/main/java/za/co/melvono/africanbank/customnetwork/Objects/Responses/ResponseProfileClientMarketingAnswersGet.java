/*
 * Holds the server's reply listing a client's marketing consent answers. Gson reads the "Result"
 * key into a nested Result, whose "Answers" key becomes a list of MarketingConsent entries.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.MarketingConsent;

public class ResponseProfileClientMarketingAnswersGet extends ResponseObject implements Serializable {


    @SerializedName("Result")
    @Expose
    private za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingAnswersGet.Result Result;

    /**
     * Uses ResponseObject's five-argument constructor, unlike the other responses here, so the
     * envelope of this reply is built from a different set of values.
     */
    public ResponseProfileClientMarketingAnswersGet(ErrorObj error, List<ApiMessages> apiMessages, Boolean isEncoded, MetaInfoObj metaInfo, String ticket, Result result) {
        super(error, apiMessages, isEncoded, metaInfo, ticket);
        Result = result;
    }


    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }


    /**
     * Result implements Serializable, so this response can be passed with Java serialization.
     */
    public static class Result implements Serializable {

        @SerializedName("Answers")
        private ArrayList<MarketingConsent> Answers;

        public Result(ArrayList<MarketingConsent> Answers) {
            this.Answers = Answers;
        }


        public ArrayList<MarketingConsent> getAnswers() {
            return Answers;
        }

        public void setAnswers(ArrayList<MarketingConsent> answers) {
            Answers = answers;
        }
    }

}
