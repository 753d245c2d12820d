/*
 * Holds an email contact entry with only the implicit constructor, so Gson or the setters fill its
 * four String fields, which otherwise stay null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailDetail_ implements Serializable {

@SerializedName("ConfirmEmailAddress")
private String confirmEmailAddress;
@SerializedName("EmailAddress")
private String emailAddress;
@SerializedName("NixieIndicator")
private String nixieIndicator;
/**
 * Unlike DosEmailDetails and EmailProfileDetail, this class reads its type from the JSON key
 * "Type" rather than "ContactType".
 */
@SerializedName("Type")
private String type;

public String getConfirmEmailAddress() {
return confirmEmailAddress;
}

public void setConfirmEmailAddress(String confirmEmailAddress) {
this.confirmEmailAddress = confirmEmailAddress;
}

public String getEmailAddress() {
return emailAddress;
}

public void setEmailAddress(String emailAddress) {
this.emailAddress = emailAddress;
}

public String getNixieIndicator() {
return nixieIndicator;
}

public void setNixieIndicator(String nixieIndicator) {
this.nixieIndicator = nixieIndicator;
}

public String getType() {
return type;
}

public void setType(String type) {
this.type = type;
}

}
