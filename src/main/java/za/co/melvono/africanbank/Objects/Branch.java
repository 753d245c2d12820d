/*
 * Carries the details of one branch as Gson reads them from a service response: addresses, manager
 * contacts, business hours, location values and the MMI flag, on top of the extended properties
 * kept by ResponseResultObject. Every field is a String except MMI, so hours, codes and
 * coordinates reach callers as raw text that they must parse themselves. Fields are public and
 * also reachable through getters and setters, which only read or assign. Because it implements
 * Comparable, a List<Branch> can be passed to Collections.sort without a comparator.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from JSON by Gson through the SerializedName keys, and ordered by the branch name.
 */
public class Branch extends ResponseResultObject implements Serializable, Comparable<Branch> {

    /**
     * The three address lines are stored separately and nothing here joins them. Any of them may
     * be null when the JSON omits it.
     */
    @SerializedName("PhysicalAddress1")
    public String PhysicalAddress1;
    @SerializedName("PhysicalAddress2")
    public String PhysicalAddress2;
    @SerializedName("PhysicalAddress3")
    public String PhysicalAddress3;
    @SerializedName("BranchManagerEmail")
    public String BranchManagerEmail;
    @SerializedName("BranchFaxNumber")
    public String BranchFaxNumber;
    @SerializedName("BranchManagerName")
    public String BranchManagerName;
    @SerializedName("BusinessTelephoneNumber")
    public String BusinessTelephoneNumber;
    /**
     * Opening hours are kept as the text received, one string per day group, with no parsing of
     * times.
     */
    @SerializedName("BusinessHoursMonToFri")
    public String BusinessHoursMonToFri;
    @SerializedName("BusinessHoursSat")
    public String BusinessHoursSat;
    @SerializedName("BusinessHoursSun")
    public String BusinessHoursSun;
    @SerializedName("BusinessHoursPublicHolidays")
    public String BusinessHoursPublicHolidays;
    @SerializedName("Pos")
    public String Pos;
    @SerializedName("Cam")
    public String Cam;
    /**
     * GpsCoordinates, Longitude and Latitude are held independently and no code here keeps them in
     * step. A caller that needs numbers must parse the strings, for example with
     * Double.parseDouble, and handle null or malformed text.
     */
    @SerializedName("GpsCoordinates")
    public String GpsCoordinates;
    @SerializedName("Longitude")
    public String Longitude;
    @SerializedName("Latitude")
    public String Latitude;
    @SerializedName("BranchCode")
    public String BranchCode;
    @SerializedName("Province")
    public String Province;
    @SerializedName("Area")
    public String Area;
    @SerializedName("Town")
    public String Town;
    @SerializedName("BranchName")
    public String BranchName;
    /**
     * This is the only primitive field, so when Gson fills an instance and the MMI key is absent
     * it stays false rather than null.
     */
    @SerializedName("MMI")
    private boolean MMI;

    /**
     * Hands extendedProperties to the superclass and copies every other argument in field order.
     * Most parameters are adjacent Strings, so swapped arguments still compile and land in the
     * wrong fields. The MMI argument is a Boolean unboxed into the primitive field, so passing
     * null throws NullPointerException.
     */
    public Branch(List<ExtendedPropertie> extendedProperties, String physicalAddress1, String physicalAddress2, String physicalAddress3, String branchManagerEmail, String branchFaxNumber, String branchManagerName, String businessTelephoneNumber, String businessHoursMonToFri, String businessHoursSat, String businessHoursSun, String businessHoursPublicHolidays, String pos, String cam, String gpsCoordinates, String longitude, String latitude, String branchCode, String province, String area, String town, String branchName, Boolean MMI) {
        super(extendedProperties);
        PhysicalAddress1 = physicalAddress1;
        PhysicalAddress2 = physicalAddress2;
        PhysicalAddress3 = physicalAddress3;
        BranchManagerEmail = branchManagerEmail;
        BranchFaxNumber = branchFaxNumber;
        BranchManagerName = branchManagerName;
        BusinessTelephoneNumber = businessTelephoneNumber;
        BusinessHoursMonToFri = businessHoursMonToFri;
        BusinessHoursSat = businessHoursSat;
        BusinessHoursSun = businessHoursSun;
        BusinessHoursPublicHolidays = businessHoursPublicHolidays;
        Pos = pos;
        Cam = cam;
        GpsCoordinates = gpsCoordinates;
        Longitude = longitude;
        Latitude = latitude;
        BranchCode = branchCode;
        Province = province;
        Area = area;
        Town = town;
        BranchName = branchName;
        this.MMI = MMI;
    }

    public String getArea() {
        return Area;
    }

    public String getBranchCode() {
        return BranchCode;
    }

    public String getBranchFaxNumber() {
        return BranchFaxNumber;
    }

    public String getBranchManagerEmail() {
        return BranchManagerEmail;
    }

    public String getBranchManagerName() {
        return BranchManagerName;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getBusinessHoursMonToFri() {
        return BusinessHoursMonToFri;
    }

    public String getBusinessHoursPublicHolidays() {
        return BusinessHoursPublicHolidays;
    }

    public String getBusinessHoursSat() {
        return BusinessHoursSat;
    }

    public String getBusinessHoursSun() {
        return BusinessHoursSun;
    }

    public String getBusinessTelephoneNumber() {
        return BusinessTelephoneNumber;
    }

    public String getCam() {
        return Cam;
    }

    public String getGpsCoordinates() {
        return GpsCoordinates;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getPhysicalAddress1() {
        return PhysicalAddress1;
    }

    public String getPhysicalAddress2() {
        return PhysicalAddress2;
    }

    public String getPhysicalAddress3() {
        return PhysicalAddress3;
    }

    public String getPos() {
        return Pos;
    }

    public String getProvince() {
        return Province;
    }

    public String getTown() {
        return Town;
    }

    /**
     * Returns false both when the flag is false and when it was never set.
     */
    public boolean isMMI() {
        return MMI;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setBranchCode(String branchCode) {
        BranchCode = branchCode;
    }

    public void setBranchFaxNumber(String branchFaxNumber) {
        BranchFaxNumber = branchFaxNumber;
    }

    public void setBranchManagerEmail(String branchManagerEmail) {
        BranchManagerEmail = branchManagerEmail;
    }

    public void setBranchManagerName(String branchManagerName) {
        BranchManagerName = branchManagerName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setBusinessHoursMonToFri(String businessHoursMonToFri) {
        BusinessHoursMonToFri = businessHoursMonToFri;
    }

    public void setBusinessHoursPublicHolidays(String businessHoursPublicHolidays) {
        BusinessHoursPublicHolidays = businessHoursPublicHolidays;
    }

    public void setBusinessHoursSat(String businessHoursSat) {
        BusinessHoursSat = businessHoursSat;
    }

    public void setBusinessHoursSun(String businessHoursSun) {
        BusinessHoursSun = businessHoursSun;
    }

    public void setBusinessTelephoneNumber(String businessTelephoneNumber) {
        BusinessTelephoneNumber = businessTelephoneNumber;
    }

    public void setCam(String cam) {
        Cam = cam;
    }

    public void setGpsCoordinates(String gpsCoordinates) {
        GpsCoordinates = gpsCoordinates;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    /**
     * Takes a primitive, so unlike the constructor it cannot receive null.
     */
    public void setMMI(boolean MMI) {
        this.MMI = MMI;
    }

    public void setPhysicalAddress1(String physicalAddress1) {
        PhysicalAddress1 = physicalAddress1;
    }

    public void setPhysicalAddress2(String physicalAddress2) {
        PhysicalAddress2 = physicalAddress2;
    }

    public void setPhysicalAddress3(String physicalAddress3) {
        PhysicalAddress3 = physicalAddress3;
    }

    public void setPos(String pos) {
        Pos = pos;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setTown(String town) {
        Town = town;
    }


    /**
     * The whole branch names are compared, so names that share a prefix are still ordered. For
     * example, "Durban Central" sorts before "Durbanville". A missing name sorts first.
     */
    @Override
    public int compareTo(Branch branch) {
        // Both names are read through the getters, so the order follows whatever the setters last
        // stored. A null argument branch throws NullPointerException here.
        String name = getBranchName();
        String otherName = branch.getBranchName();
        // Two missing names compare as equal, which keeps the order symmetric: null against null
        // gives 0 from either side.
        if (name == null) {
            return otherName == null ? 0 : -1;
        }
        if (otherName == null) {
            return 1;
        }
        // String.compareTo works on UTF-16 code units and is case-sensitive, so "Zebra" sorts
        // before "apple" because 'Z' is 90 and 'a' is 97. In the documented example the names
        // first differ at index 6, where a space (32) meets 'v' (118), giving a negative result.
        // Equal names return 0, so a TreeSet or TreeMap keyed by Branch keeps only one of two
        // branches with the same name.
        return name.compareTo(otherName);
    }
}
