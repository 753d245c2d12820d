/*
 * Carries a pocket-edit request for one account. It holds the new pocket name and the new service
 * and usage fees, each fee split into a label and a value, alongside the previous name and fees.
 * Gson writes each field under the JSON key given in its annotation. The extended-property list
 * passed to the constructor goes to the RequestObject base. Callers fill every field through the
 * constructor and can replace any of them afterwards with the matching setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestEditPocket extends RequestObject implements Serializable {
    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("PocketName")
    private String PocketName;
    
    @SerializedName("ServiceFeeLabel")
    private String ServiceFeeLabel;
    
    @SerializedName("ServiceFeeValue")
    private String ServiceFeeValue;
    
    @SerializedName("UsageFeeLabel")
    private String UsageFeeLabel;
    
    @SerializedName("UsageFeeValue")
    private String UsageFeeValue;

    @SerializedName("OldPocketName")
    private String OldPocketName;

    /**
     * Each old fee is a single string, unlike the new fees, which are sent as a separate label and
     * value.
     */
    @SerializedName("OldServiceFee")
    private String OldServiceFee;

    @SerializedName("OldUsageFee")
    private String OldUsageFee;

    /**
     * Arguments are positional and all Strings, so a swapped pair still compiles. The order is the
     * account number, then the new state (name, service-fee label and value, usage-fee label and
     * value), then the old name, old service fee and old usage fee.
     */
    public RequestEditPocket(List<ExtendedPropertie> extendedProperties, String accountnumber, String newpocketname, String newservicefeelabel, String newservicefeevalue, String newusagefeelabel, String newusagefeevalue, String oldpocketname, String oldservicefee, String oldusagefee) {
        super(extendedProperties);
        this.AccountNumber=accountnumber;
        this.PocketName=newpocketname;
        this.ServiceFeeLabel=newservicefeelabel;
        this.ServiceFeeValue=newservicefeevalue;
        this.UsageFeeLabel=newusagefeelabel;
        this.UsageFeeValue=newusagefeevalue;
        this.OldPocketName=oldpocketname;
        this.OldServiceFee=oldservicefee;
        this.OldUsageFee=oldusagefee;
    }

   public String getAccountNumber() {
      return this.AccountNumber;
   }

   public String getOldPocketName() {
      return this.OldPocketName;
   }

   public String getOldServiceFee() {
      return this.OldServiceFee;
   }

   public String getOldUsageFee() {
      return this.OldUsageFee;
   }

   public String getPocketName() {
      return this.PocketName;
   }

   public String getServiceFeeLabel() {
      return this.ServiceFeeLabel;
   }

   public String getServiceFeeValue() {
      return this.ServiceFeeValue;
   }

   public String getUsageFeeLabel() {
      return this.UsageFeeLabel;
   }

   public String getUsageFeeValue() {
      return this.UsageFeeValue;
   }

   /**
    * Each setter overwrites the value the constructor stored, so the last call before
    * serialization decides what is sent.
    */
   public void setAccountNumber(String accountNumber) {
      this.AccountNumber = accountNumber;
   }

   public void setOldPocketName(String oldPocketName) {
      this.OldPocketName = oldPocketName;
   }

   public void setOldServiceFee(String oldServiceFee) {
      this.OldServiceFee = oldServiceFee;
   }

   public void setOldUsageFee(String oldUsageFee) {
      this.OldUsageFee = oldUsageFee;
   }

   public void setPocketName(String pocketName) {
      this.PocketName = pocketName;
   }

   public void setServiceFeeLabel(String serviceFeeLabel) {
      this.ServiceFeeLabel = serviceFeeLabel;
   }

   public void setServiceFeeValue(String serviceFeeValue) {
      this.ServiceFeeValue = serviceFeeValue;
   }

   public void setUsageFeeLabel(String usageFeeLabel) {
      this.UsageFeeLabel = usageFeeLabel;
   }

   public void setUsageFeeValue(String usageFeeValue) {
      this.UsageFeeValue = usageFeeValue;
   }
}
