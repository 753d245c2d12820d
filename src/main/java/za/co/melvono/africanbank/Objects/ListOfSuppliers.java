/*
 * Describes one supplier with four String fields that Gson maps to matching JSON keys, and orders
 * suppliers alphabetically by name without regard to case.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListOfSuppliers implements Serializable, Comparable<ListOfSuppliers> {
    @SerializedName("AcceptsSwitching")
    @Expose
    private String AcceptsSwitching;
    @SerializedName("Alias")
    @Expose
    private String Alias;
    @SerializedName("Name")
    @Expose
    private String Name;
    @SerializedName("VatRegistrationNumber")
    @Expose
    private String VatRegistrationNumber;

    /**
     * @return The AcceptsSwitching
     */
    public String getAcceptsSwitching() {
        return AcceptsSwitching;
    }

    /**
     * @return The Alias
     */
    public String getAlias() {
        return Alias;
    }

    /**
     * @return The Name
     */
    public String getName() {
        return Name;
    }

    /**
     * @return The VatRegistrationNumber
     */
    public String getVatRegistrationNumber() {
        return VatRegistrationNumber;
    }

    /**
     * @param AcceptsSwitching The AcceptsSwitching
     */
    public void setAcceptsSwitching(String AcceptsSwitching) {
        this.AcceptsSwitching = AcceptsSwitching;
    }

    /**
     * @param Alias The Alias
     */
    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    /**
     * @param Name The Name
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * @param VatRegistrationNumber The VatRegistrationNumber
     */
    public void setVatRegistrationNumber(String VatRegistrationNumber) {
        this.VatRegistrationNumber = VatRegistrationNumber;
    }

    /**
     * Lower-cases both names with the default locale before comparing, so "apple" sorts before
     * "Banana", although a plain String comparison puts "Banana" first because 'B' comes before
     * 'a'. A null Name on either side throws NullPointerException. Names that differ only in case
     * compare as 0, so a TreeSet keeps only one of them.
     */
    @Override
    public int compareTo(ListOfSuppliers another) {
        return (this.getName().toLowerCase().compareTo(another.getName().toLowerCase()));
    }
}
