package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * One row of the funeral members table: type 0 is the header row, type 1 a member; the three
 * labels are the row's columns.
 */
public class FuneralTypeItem implements Serializable {
    /**
     * The fields are public, so direct writes and the getters see the same values. Only type 0
     * (header) and type 1 (member) have a meaning.
     */
    public int type;
    public String label1;
    public String label2;
    public String label3;

    public FuneralTypeItem(int type, String label1, String label2, String label3) {
        this.type = type;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    public int getType() {
        return type;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getLabel3() {
        return label3;
    }
}
