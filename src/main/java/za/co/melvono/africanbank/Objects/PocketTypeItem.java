/*
 * Describes one pocket type by an int code and a label, with two independent flags for whether it
 * applies to savings pockets and to power pockets. It carries no JSON annotations and is built
 * only through its four-argument constructor.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

public class PocketTypeItem implements Serializable{
    private int type;                       //pocket type
    private String label;                   //pocket title
    /**
     * The boolean accessors follow the is/set pattern: isAppliedToSavingsPockets reads this flag
     * and setAppliedToSavingsPockets writes it.
     */
    private boolean isAppliedToSavingsPockets;    //is pocket exists in savings pocket
    private boolean isAppliedToPowerPockets;      //is pocket exists in power pocket

    /**
     * The two flags are set separately, so a type can apply to both kinds of pocket, to one, or to
     * neither.
     */
    public PocketTypeItem(int type, String label, boolean isAppliedToSavingsPockets, boolean isAppliedToPowerPockets) {
        this.type = type;
        this.label = label;
        this.isAppliedToSavingsPockets = isAppliedToSavingsPockets;
        this.isAppliedToPowerPockets = isAppliedToPowerPockets;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public boolean isAppliedToPowerPockets() {
        return isAppliedToPowerPockets;
    }

    public boolean isAppliedToSavingsPockets() {
        return isAppliedToSavingsPockets;
    }

    public void setAppliedToPowerPockets(boolean appliedToPowerPockets) {
        isAppliedToPowerPockets = appliedToPowerPockets;
    }

    public void setAppliedToSavingsPockets(boolean appliedToSavingsPockets) {
        isAppliedToSavingsPockets = appliedToSavingsPockets;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(int type) {
        this.type = type;
    }
}
