/*
 * Collects the settings for creating a pocket: a free-text name plus six label/value String pairs
 * covering monthly deposits, pocket type, purpose, service fee, source of funds and usage fee. The
 * constructor hands the extended-property list to RequestObject and stores each String as given.
 * The getters and setters only read and replace fields, and Gson writes each one under its
 * annotated key. No pair is checked for agreement between its label and value, and no value is
 * parsed.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAddPocket extends RequestObject implements Serializable {

    /**
     * Each ...Label field travels alongside its ...Value field as two separate JSON keys, so
     * updating only one through a setter leaves the pair mismatched.
     */
    @SerializedName("MonthlyDepositsLabel")
    private String MonthlyDepositsLabel;
    @SerializedName("MonthlyDepositsValue")
    private String MonthlyDepositsValue;
    /**
     * PocketName is the one field without a label/value partner.
     */
    @SerializedName("PocketName")
    private String PocketName;
    @SerializedName("PocketTypeLabel")
    private String PocketTypeLabel;
    @SerializedName("PocketTypeValue")
    private String PocketTypeValue;
    @SerializedName("PurposeAccountLabel")
    private String PurposeAccountLabel;
    @SerializedName("PurposeAccountValue")
    private String PurposeAccountValue;
    @SerializedName("ServiceFeeLabel")
    private String ServiceFeeLabel;
    @SerializedName("ServiceFeeValue")
    private String ServiceFeeValue;
    /**
     * The JSON keys are SourceFoundsLabel and SourceFoundsValue exactly as spelled here; any
     * change to the quoted text changes the key the server reads.
     */
    @SerializedName("SourceFoundsLabel")
    private String SourceFoundsLabel;
    @SerializedName("SourceFoundsValue")
    private String SourceFoundsValue;
    @SerializedName("UsageFeeLabel")
    private String UsageFeeLabel;
    @SerializedName("UsageFeeValue")
    private String UsageFeeValue;

    /**
     * Parameters run usage fee, pocket name, service fee, pocket type, monthly deposits, purpose,
     * then source of funds, unlike the alphabetical field order above. Because all thirteen are
     * Strings, a caller who follows the field order still compiles, but sends its monthly-deposits
     * label as UsageFeeLabel and its pocket-type label as ServiceFeeLabel. Only the third
     * argument, the pocket name, lands where intended.
     */
    public RequestAddPocket(List<ExtendedPropertie> extendedPropertie,
                            String usageFeeLabel,
                            String usageFeeValue,
                            String pocketName,
                            String serviceFeeLabel,
                            String serviceFeeValue,
                            String pocketTypeLabel,
                            String pocketTypeValue,
                            String monthlyDepositsLabel,
                            String monthlyDepositsValue,
                            String purposeAccountLabel,
                            String purposeAccountValue,
                            String sourceFoundsLabel,
                            String sourceFoundsValue) {
        super(extendedPropertie);
        this.UsageFeeLabel = usageFeeLabel;
        this.UsageFeeValue = usageFeeValue;
        this.PocketName = pocketName;
        this.ServiceFeeLabel = serviceFeeLabel;
        this.ServiceFeeValue = serviceFeeValue;
        this.PocketTypeLabel = pocketTypeLabel;
        this.PocketTypeValue = pocketTypeValue;
        this.MonthlyDepositsLabel = monthlyDepositsLabel;
        this.MonthlyDepositsValue = monthlyDepositsValue;
        this.PurposeAccountLabel = purposeAccountLabel;
        this.PurposeAccountValue = purposeAccountValue;
        this.SourceFoundsLabel = sourceFoundsLabel;
        this.SourceFoundsValue = sourceFoundsValue;
    }

    public String getMonthlyDepositsLabel() {
        return MonthlyDepositsLabel;
    }

    public String getMonthlyDepositsValue() {
        return MonthlyDepositsValue;
    }

    public String getPocketName() {
        return PocketName;
    }

    public String getPocketTypeLabel() {
        return PocketTypeLabel;
    }

    public String getPocketTypeValue() {
        return PocketTypeValue;
    }

    public String getPurposeAccountLabel() {
        return PurposeAccountLabel;
    }

    public String getPurposeAccountValue() {
        return PurposeAccountValue;
    }

    public String getServiceFeeLabel() {
        return ServiceFeeLabel;
    }

    public String getServiceFeeValue() {
        return ServiceFeeValue;
    }

    public String getSourceFoundsLabel() {
        return SourceFoundsLabel;
    }

    public String getSourceFoundsValue() {
        return SourceFoundsValue;
    }

    public String getUsageFeeLabel() {
        return UsageFeeLabel;
    }

    public String getUsageFeeValue() {
        return UsageFeeValue;
    }

    /**
     * Setters accept null, and with Gson's default settings a null field is omitted from the JSON
     * instead of being sent as null.
     */
    public void setMonthlyDepositsLabel(String monthlyDepositsLabel) {
        MonthlyDepositsLabel = monthlyDepositsLabel;
    }

    public void setMonthlyDepositsValue(String monthlyDepositsValue) {
        MonthlyDepositsValue = monthlyDepositsValue;
    }

    public void setPocketName(String pocketName) {
        PocketName = pocketName;
    }

    public void setPocketTypeLabel(String pocketTypeLabel) {
        PocketTypeLabel = pocketTypeLabel;
    }

    public void setPocketTypeValue(String pocketTypeValue) {
        PocketTypeValue = pocketTypeValue;
    }

    public void setPurposeAccountLabel(String purposeAccountLabel) {
        PurposeAccountLabel = purposeAccountLabel;
    }

    public void setPurposeAccountValue(String purposeAccountValue) {
        PurposeAccountValue = purposeAccountValue;
    }

    public void setServiceFeeLabel(String serviceFeeLabel) {
        ServiceFeeLabel = serviceFeeLabel;
    }

    public void setServiceFeeValue(String serviceFeeValue) {
        ServiceFeeValue = serviceFeeValue;
    }

    public void setSourceFoundsLabel(String sourceFoundsLabel) {
        SourceFoundsLabel = sourceFoundsLabel;
    }

    public void setSourceFoundsValue(String sourceFoundsValue) {
        SourceFoundsValue = sourceFoundsValue;
    }

    public void setUsageFeeLabel(String usageFeeLabel) {
        UsageFeeLabel = usageFeeLabel;
    }

    public void setUsageFeeValue(String usageFeeValue) {
        UsageFeeValue = usageFeeValue;
    }
}
