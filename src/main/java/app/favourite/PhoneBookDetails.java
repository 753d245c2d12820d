/*
 * Maps a favourite's contact detail values onto named phone book fields, reusing ids 5001 to 5011
 * with meanings of its own. Here 5001 is the name and 5006 the email, while ContactDetails reads
 * the same ids as other fields. FavouriteActions builds one for MoneySend favourites and reads its
 * email, address and account number. Every field starts as "".
 */
package app.favourite;

import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class PhoneBookDetails {

    public String name = "";
    public String phone = "";
    public String email = "";
    public String address = "";
    public String accountNumber = "";
    public String amount = "";
    public String title = "";
    public String firstName = "";
    public String type = "";
    public String phoneNumber = "";
    public String benCode = "";
    // Read by the favourite replay screen; no detail id fills them, so they stay "" until set.
    public String productNumber = "";
    public String alias = "";

    /**
     * Copies each label as given, without the empty check ContactDetails applies, so an empty or
     * null label overwrites the "" default. A later duplicate of an id wins, and unlisted ids are
     * skipped. A null or empty list leaves all fields at "", and with no loaded flag a caller
     * cannot tell that apart from a list with no known ids.
     */
    public PhoneBookDetails(List<ContactDetailValue> contactDetailValues) {
        if (contactDetailValues != null && !contactDetailValues.isEmpty()) {
            for (ContactDetailValue value : contactDetailValues) {
                switch (value.getContactDetailId()) {
                    case 5001:
                        this.name = value.getLabelValue();
                        break;
                    case 5002:
                        this.phone = value.getLabelValue();
                        break;
                    case 5003:
                        this.title = value.getLabelValue();
                        break;
                    case 5004:
                        this.firstName = value.getLabelValue();
                        break;
                    case 5005:
                        this.type = value.getLabelValue();
                        break;
                    case 5006:
                        this.email = value.getLabelValue();
                        break;
                    case 5007:
                        this.address = value.getLabelValue();
                        break;
                    case 5008:
                        this.phoneNumber = value.getLabelValue();
                        break;
                    case 5009:
                        this.accountNumber = value.getLabelValue();
                        break;
                    case 5010:
                        this.amount = value.getLabelValue();
                        break;
                    case 5011:
                        this.benCode = value.getLabelValue();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Getters cover most fields; title, firstName and benCode are reachable only through their
     * public fields.
     */
    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getType() {
        return this.type;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getAddress() {
        return this.address;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getProductNumber() {
        return this.productNumber;
    }

    public String getAlias() {
        return this.alias;
    }
}
