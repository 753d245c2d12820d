/*
 * Models the JSON reply that lists the statements a credit card is eligible for. The payload type
 * is CreditCardElegibleDatesStatementDto rather than a class ending in Result. It still extends
 * ResponseResultObject and is read from the "Result" key. It carries two objects, a previous
 * statement period selection and a previous statement selection, which callers reach through
 * getResult().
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
import java.util.List;

import za.co.melvono.africanbank.Objects.PreviousStatementPeriodSelectionDto;
import za.co.melvono.africanbank.Objects.PreviousStatementSelectionDto;

public class ResponseCardsStatementsList extends ResponseObject implements Serializable {

    /**
     * Holds the payload read from the top-level "Result" key and is left null when the reply has
     * none.
     */
    @SerializedName("Result")
    private CreditCardElegibleDatesStatementDto Result;

    /**
     * The payload parameter is named dto rather than result. It is stored as given, with no null
     * check.
     */
    public ResponseCardsStatementsList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, CreditCardElegibleDatesStatementDto dto) {
        super(error, apiMessages, metaInfo, requestId, sessionId, progress, success, message);
        Result = dto;
    }

    public CreditCardElegibleDatesStatementDto getResult() {
        return Result;
    }

    public void setResult(CreditCardElegibleDatesStatementDto dto) {
        Result = dto;
    }

    public static class CreditCardElegibleDatesStatementDto extends ResponseResultObject implements Serializable {

        /**
         * Gson matches "PreviousStatementPeriod" to this camel-case field only because of the
         * annotation. Its default matching is case-sensitive, so removing the annotation would
         * leave the field null.
         */
        @SerializedName("PreviousStatementPeriod")
        private PreviousStatementPeriodSelectionDto previousStatementPeriod;
        /**
         * Mapped the same way from "PreviousStatementSelection". Each of the two objects can be
         * null on its own if its key is missing.
         */
        @SerializedName("PreviousStatementSelection")
        private PreviousStatementSelectionDto previousStatementSelection;

        public CreditCardElegibleDatesStatementDto(List<ExtendedPropertie> extendedProperties, PreviousStatementPeriodSelectionDto previousStatementPeriod, PreviousStatementSelectionDto previousStatementSelection) {
            super(extendedProperties);
            this.previousStatementPeriod = previousStatementPeriod;
            this.previousStatementSelection = previousStatementSelection;
        }

        public PreviousStatementPeriodSelectionDto getPreviousStatementPeriod() {
            return previousStatementPeriod;
        }

        public PreviousStatementSelectionDto getPreviousStatementSelection() {
            return previousStatementSelection;
        }

        public void setPreviousStatementPeriod(PreviousStatementPeriodSelectionDto previousStatementPeriod) {
            this.previousStatementPeriod = previousStatementPeriod;
        }

        public void setPreviousStatementSelection(PreviousStatementSelectionDto previousStatementSelection) {
            this.previousStatementSelection = previousStatementSelection;
        }
    }

}
