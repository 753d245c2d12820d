/*
 * Wraps a list of lists of InsuranceProduct entries from the product-list response so the nested
 * collection can be passed around as one object. The constructor and setter store the given list
 * reference directly, so changes made through that reference show up here.
 */
package za.co.melvono.africanbank.Objects;

import java.util.ArrayList;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

public class FuneralInsuranceAddMember {

    private ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> addMembersFuneralInsuranceList;

    public FuneralInsuranceAddMember(ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> getFuneralInsuranceList) {
        this.addMembersFuneralInsuranceList = getFuneralInsuranceList;
    }

    public ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> getAddMembersFuneralInsuranceList() {
        return addMembersFuneralInsuranceList;
    }

    public void setAddMembersFuneralInsuranceList(ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> addMembersFuneralInsuranceList) {
        this.addMembersFuneralInsuranceList = addMembersFuneralInsuranceList;
    }
}
