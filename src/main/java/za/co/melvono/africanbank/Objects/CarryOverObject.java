/*
 * Wraps a list of arbitrary objects in one Serializable holder.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;
import java.util.ArrayList;

public class CarryOverObject implements Serializable {

    public static final String CARRY_OVER_DATA = "carryOverData";

    /**
     * Java serialization of this holder fails with NotSerializableException if any element is not
     * itself serializable.
     */
    ArrayList<Object> carryOver;

    public CarryOverObject(ArrayList<Object> carryOver) {
        this.carryOver = carryOver;
    }

    public ArrayList<Object> getCarryOver() {
        return carryOver;
    }

    public void setCarryOver(ArrayList<Object> carryOver) {
        this.carryOver = carryOver;
    }
}
