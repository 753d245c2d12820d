/*
 * Holds one contact entry: a name, a default phone number, an optional list of further numbers,
 * and optional provider, category, contact id, client and meter values. Each of the five
 * constructors fills a different subset of these fields and leaves the rest null, and the setters
 * can fill or replace any field afterwards. The list fields are stored by plain assignment, so the
 * caller and this object keep sharing the same list.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhoneBookObject implements Serializable {
    /**
     * Public shared constant string; nothing in this class reads it.
     */
    public final static String PHONEBOOK_TAG = "phoneBook";
    private String name;                    //contact name
    private String defaultPhoneNumber;      //contact phone no
    /**
     * Extra numbers besides defaultPhoneNumber; it may be null, which toString reports as a count
     * of zero.
     */
    private ArrayList<String> phoneNumberList;
    /**
     * These capitalised fields are assigned without this. because the lower-case parameter names
     * never clash with them.
     */
    private String ServiceProvider;
    private String ServiceProviderCode;
    private List<String> category;
    private String contactId;
    private String meterNumber;
    private String clientNumber;
    private String waterMeterNumber;

    /**
     * The third argument goes into meterNumber through the setters; the provider, category,
     * contact id, client and water-meter fields stay null.
     */
    public PhoneBookObject(String name, String defaultPhoneNumber, String electricityMeterNumber, ArrayList<String> phoneNumberList) {
        setName(name);
        setDefaultPhoneNumber(defaultPhoneNumber);
        setPhoneNumberList(phoneNumberList);
        setMeterNumber(electricityMeterNumber);
    }

    public List<String> getCategory() {
        return category;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getContactId() {
        return contactId;
    }

    public String getDefaultPhoneNumber() {
        return defaultPhoneNumber;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so anything added or removed through it changes this object
     * too.
     */
    public ArrayList<String> getPhoneNumberList() {
        return phoneNumberList;
    }

    public String getServiceProvider() {
        return ServiceProvider;
    }

    public String getServiceProviderCode() {
        return ServiceProviderCode;
    }

    public String getWaterMeterNumber() {
        return waterMeterNumber;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setDefaultPhoneNumber(String defaultPhoneNumber) {
        this.defaultPhoneNumber = defaultPhoneNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumberList(ArrayList<String> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    public void setServiceProvider(String serviceProvider) {
        ServiceProvider = serviceProvider;
    }

    public void setServiceProviderCode(String serviceProviderCode) {
        ServiceProviderCode = serviceProviderCode;
    }

    public void setWaterMeterNumber(String waterMeterNumber) {
        this.waterMeterNumber = waterMeterNumber;
    }

    @Override
    public String toString() {
        // Sums up only the name, the default number and how many further numbers exist; for
        // example, a list of two numbers prints "other phone number count =2" and a null list
        // prints 0. Provider, meter and id fields are left out.
        return "PhoneBookObject{" +
                "name='" + getName() + '\'' +
                ", phone number =" + getDefaultPhoneNumber() +
                ", other phone number count =" + (getPhoneNumberList() !=null ? getPhoneNumberList().size() : 0) +
                '}';
    }

    /**
     * Leaves meterNumber, category, contactId, clientNumber and waterMeterNumber null.
     */
    public PhoneBookObject(String name, String defaultPhoneNumber, ArrayList<String> phoneNumberList, String serviceProvider, String serviceProviderCode) {
        this.name = name;
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.phoneNumberList = phoneNumberList;
        ServiceProvider = serviceProvider;
        ServiceProviderCode = serviceProviderCode;
    }

    /**
     * Differs from the previous overload only in its third parameter, a String meter number here
     * and an ArrayList of numbers there. A bare null in that position matches both, so callers
     * must cast it. phoneNumberList stays null, which toString reports as a count of 0.
     */
    public PhoneBookObject(String name, String defaultPhoneNumber, String meterNumber, String serviceProvider, String serviceProviderCode) {
        this.name = name;
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.meterNumber = meterNumber;
        ServiceProvider = serviceProvider;
        ServiceProviderCode = serviceProviderCode;
    }

    /**
     * Sets every field except waterMeterNumber, which stays null.
     */
    public PhoneBookObject(String name, String defaultPhoneNumber, ArrayList<String> phoneNumberList,
                           String serviceProvider, String serviceProviderCode, List<String> category,
                           String contactId, String meterNumber, String clientNumber) {
        this.name = name;
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.phoneNumberList = phoneNumberList;
        ServiceProvider = serviceProvider;
        ServiceProviderCode = serviceProviderCode;
        this.category = category;
        this.contactId = contactId;
        this.meterNumber = meterNumber;
        this.clientNumber = clientNumber;
    }

    /**
     * Sets all ten instance fields. Most parameters are Strings taken by position, so swapping two
     * of them still compiles and only shows up in the stored values.
     */
    public PhoneBookObject(String name, String defaultPhoneNumber, ArrayList<String> phoneNumberList,
                           String serviceProvider, String serviceProviderCode, List<String> category,
                           String contactId, String meterNumber, String clientNumber, String waterMeterNumber) {
        this.name = name;
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.phoneNumberList = phoneNumberList;
        ServiceProvider = serviceProvider;
        ServiceProviderCode = serviceProviderCode;
        this.category = category;
        this.contactId = contactId;
        this.meterNumber = meterNumber;
        this.clientNumber = clientNumber;
        this.waterMeterNumber = waterMeterNumber;
    }
}
