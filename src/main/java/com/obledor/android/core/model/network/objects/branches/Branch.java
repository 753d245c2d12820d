/*
 * Models one location record that Gson fills from the JSON keys in the @SerializedName annotations
 * and that Java serialization can also carry. Fields are plain state, with no checks in the
 * getters or setters. compareTo orders by name but treats two names that begin with "CA"
 * specially. getBranchType derives the kind from whether branchTypes has entries.
 */
package com.obledor.android.core.model.network.objects.branches;

import com.obledor.android.core.utils.collections.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Branch contains all the information regarding a specific bank branch
 */
public class Branch implements Serializable, Comparable<Branch> {

    /**
     * Fixed stream ID. Serializing also needs address, contacts and coordinates to be Serializable
     * or null, or NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 281011069364688486L;
    /**
     * Branch ID
     */
    @SerializedName("BranchID")
    private String branchID;
    /**
     * Associated Branch
     */
    @SerializedName("AssociatedBranchID")
    private String associatedBranchID;
    /**
     * The Branch Name
     */
    @SerializedName("Name")
    private String name;
    /**
     * The Branch Description
     */
    @SerializedName("Description")
    private String description;
    /**
     * Branch Address
     */
    @SerializedName("Address")
    private BranchAddress address;
    /**
     * Branch Contacts
     */
    @SerializedName("Contacts")
    private BranchContact contacts;
    /**
     * Branch Coordinates
     */
    @SerializedName("Coordinates")
    private BranchGPS coordinates;
    /**
     * Branch Image
     */
    @SerializedName("Image")
    private String image;
    /**
     * Working period of the branch
     */
    @SerializedName("WorkingPeriod")
    private String workingPeriod;
    /**
     * getBranchType only checks whether this list has entries. The empty-list initializer is
     * replaced by the constructor argument, which may be null.
     */
    @SerializedName("BranchTypes")
    private List<Integer> branchTypes = new ArrayList<>();
    @SerializedName("ATMTypes")
    private List<Integer> aTMTypes;

    public Branch(String branchID, String associatedBranchID, String name, String description, BranchAddress address, BranchContact contacts, BranchGPS coordinates, String image, String workingPeriod, List<Integer> branchTypes, List<Integer> aTMTypes) {
        this.branchID = branchID;
        this.associatedBranchID = associatedBranchID;
        this.name = name;
        this.description = description;
        this.address = address;
        this.contacts = contacts;
        this.coordinates = coordinates;
        this.image = image;
        this.workingPeriod = workingPeriod;
        this.branchTypes = branchTypes;
        this.aTMTypes = aTMTypes;
    }

    @Override
    public int compareTo(Branch branch) {
        // The special case applies only when both names start with "CA": order then depends only
        // on whether each contains "Kero". This name must have at least two characters, or
        // substring throws StringIndexOutOfBoundsException. The other name must too when this one
        // starts with "CA".
        if (this.getName().substring(0, 2).equals("CA") && this.getName().substring(0, 2).equals(branch.getName().substring(0, 2))) {
            // Example: "CA North" and "CA South" both lack "Kero" and compare as 0. A stable sort
            // such as Collections.sort therefore keeps their input order instead of ordering them
            // alphabetically.
            if (this.getName().contains("Kero") == branch.getName().contains("Kero")) {
                return 0;
            } else if (this.getName().contains("Kero") && !branch.getName().contains("Kero")) {
                // The name with "Kero" sorts after the one without: "CA Kero 1" against "CA Main"
                // gives 1.
                return 1;
            } else {
                return -1;
            }
        }
        // Any other pair falls back to case-sensitive String order of the full names, including a
        // pair where only the argument starts with "CA".
        return this.getName().compareTo(branch.getName());
    }

    /**
     * Kind returned by getBranchType; each constant carries an int, ATM 0 and BRANCH 1.
     */
    public enum BranchType {
        ATM(0), BRANCH(1);

        int val;

        BranchType(int val) {
            this.val = val;
        }
    }

    public List<Integer> getATMTypes() {
        return aTMTypes;
    }

    public BranchAddress getAddress() {
        return address;
    }

    public String getAssociatedBranchID() {
        return associatedBranchID;
    }

    public String getBranchID() {
        return branchID;
    }

    /**
     * Returns ATM when CollectionUtils reports branchTypes as empty, and BRANCH when it has at
     * least one entry, whatever the codes are. For example, [1] and [0] both give BRANCH.
     */
    public BranchType getBranchType() {
        if (CollectionUtils.isEmpty(branchTypes)) {
            return BranchType.ATM;
        } else {
            return BranchType.BRANCH;
        }
    }

    /**
     * Returns the stored list itself, so a caller's edits change what getBranchType reports.
     */
    public List<Integer> getBranchTypes() {
        return branchTypes;
    }

    public BranchContact getContacts() {
        return contacts;
    }

    public BranchGPS getCoordinates() {
        return coordinates;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getWorkingPeriod() {
        return workingPeriod;
    }

    public void setATMTypes(List<Integer> aTMTypes) {
        this.aTMTypes = aTMTypes;
    }

    public void setAddress(BranchAddress address) {
        this.address = address;
    }

    public void setAssociatedBranchID(String associatedBranchID) {
        this.associatedBranchID = associatedBranchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public void setBranchTypes(List<Integer> branchTypes) {
        this.branchTypes = branchTypes;
    }

    public void setContacts(BranchContact contacts) {
        this.contacts = contacts;
    }

    public void setCoordinates(BranchGPS coordinates) {
        this.coordinates = coordinates;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkingPeriod(String workingPeriod) {
        this.workingPeriod = workingPeriod;
    }

    @Override
    public String toString() {
        // Nested address, contacts and coordinates print through their own toString; null fields
        // print as "null".
        return "Branch{" +
                "branchID='" + branchID + '\'' +
                ", associatedBranchID='" + associatedBranchID + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", address=" + address +
                ", contacts=" + contacts +
                ", coordinates=" + coordinates +
                ", image='" + image + '\'' +
                ", workingPeriod='" + workingPeriod + '\'' +
                ", branchTypes=" + branchTypes +
                ", aTMTypes=" + aTMTypes +
                '}';
    }

}
