/*
 * Carries the request values for fetching one operation's details: the operation id and two
 * options, a notFormatted flag and a favourite-details flag, on top of the transaction id and
 * extended properties passed to BaseInput. Each constructor calls one of two BaseInput
 * constructors, the one that also takes a HashMap of extended properties or the one without it. It
 * then sets whichever of the three local fields it accepts. Setters let a caller change the
 * options after construction.
 */
package com.obledor.android.core.model.input.operation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class OperationDetailsInput extends BaseInput {

    private String operationId;
    /**
     * Boxed so it can stay null: constructors without this argument never assign it, so
     * getNotFormatted may return null and a caller unboxing it must check first.
     */
    private Boolean notFormatted;
    /**
     * Stays false for every constructor that omits it.
     */
    private boolean isFavouriteDetails = false;

    public OperationDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, String operationId) {
        super(transactionId, extendedProperties);
        this.operationId = operationId;
    }

    public OperationDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, String operationId,
                                 Boolean notFormatted) {
        super(transactionId, extendedProperties);
        this.operationId = operationId;
        this.notFormatted = notFormatted;
    }

    public OperationDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, String operationId,
                                 Boolean notFormatted, boolean isFavouriteDetails) {
        super(transactionId, extendedProperties);
        this.operationId = operationId;
        this.notFormatted = notFormatted;
        this.isFavouriteDetails = isFavouriteDetails;
    }

    /**
     * Same fields as the first constructor, but routed to the BaseInput constructor that also
     * takes the HashMap form of extended properties; notFormatted stays null and the favourite
     * flag false.
     */
    public OperationDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hashExtendedProperties, String operationId) {
        super(transactionId, extendedProperties, hashExtendedProperties);
        this.operationId = operationId;
    }

    public OperationDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hashExtendedProperties, String operationId,
                                 Boolean notFormatted) {
        super(transactionId, extendedProperties, hashExtendedProperties);
        this.operationId = operationId;
        this.notFormatted = notFormatted;
    }

    public OperationDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hashExtendedProperties, String operationId,
                                 Boolean notFormatted, boolean isFavouriteDetails) {
        super(transactionId, extendedProperties, hashExtendedProperties);
        this.operationId = operationId;
        this.notFormatted = notFormatted;
        this.isFavouriteDetails = isFavouriteDetails;
    }


    public String getOperationId() {
        return operationId;
    }

    public Boolean getNotFormatted() {
        return notFormatted;
    }

    public boolean isFavouriteDetails() {
        return isFavouriteDetails;
    }

    public void setFavouriteDetails(boolean favouriteDetails) {
        isFavouriteDetails = favouriteDetails;
    }

    public void setNotFormatted(Boolean notFormatted) {
        this.notFormatted = notFormatted;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    /**
     * Prints only the three fields declared here; the transaction id and extended properties given
     * to BaseInput are left out, so two inputs differing only there print the same text.
     */
    @Override
    public String toString() {
        return "OperationDetailsInput{" +
                "operationId='" + operationId + '\'' +
                ", notFormatted=" + notFormatted +
                ", isFavouriteDetails=" + isFavouriteDetails +
                '}';
    }
}
