/*
 * Holds a list of position strings and a sequence string, which Gson maps from the JSON keys
 * Positions and PositionsSequence through the SerializedName annotations. Serializable lets an
 * instance pass through Java serialization. The getters and setters return and store the list
 * reference itself, so a change made on either side shows on the other.
 */
package com.obledor.android.core.model.network.objects.securityTokens;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CardPositions implements Serializable {
    @SerializedName("Positions")
    private ArrayList<String> positions = new ArrayList<String>();
    @SerializedName("PositionsSequence")
    private String positionsSequence;

    public CardPositions(ArrayList<String> positions, String positionsSequence) {
        this.positions = positions;
        this.positionsSequence = positionsSequence;
    }

    public ArrayList<String> getPositions() {
        return positions;
    }

    public String getPositionsSequence() {
        return positionsSequence;
    }

    public void setPositions(ArrayList<String> positions) {
        this.positions = positions;
    }

    public void setPositionsSequence(String positionsSequence) {
        this.positionsSequence = positionsSequence;
    }

    @Override
    public String toString() {
        return "CardPositions{" +
                "positions=" + positions +
                ", positionsSequence='" + positionsSequence + '\'' +
                '}';
    }
}
