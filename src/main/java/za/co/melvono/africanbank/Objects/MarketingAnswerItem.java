/*
 * Wraps a list of MarketingConsent answers so Gson writes or reads them as one JSON object under
 * the Answers key.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketingAnswerItem implements Serializable {

    @SerializedName("Answers")
    public ArrayList<MarketingConsent> Answers;

    /**
     * Leaves Answers null until setAnswers is called.
     */
    public MarketingAnswerItem() { }

    public ArrayList<MarketingConsent> getAnswers() {
        return Answers;
    }

    public void setAnswers(ArrayList<MarketingConsent> answers) {
        Answers = answers;
    }

    public MarketingAnswerItem(ArrayList<MarketingConsent> answers) {
        Answers = answers;
    }
}
