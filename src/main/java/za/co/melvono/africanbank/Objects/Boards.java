/*
 * Holds one board for Gson, written and read under the BoardNumber and SelectedNumbers keys. The
 * getter returns the stored list itself, not a copy, so changes made through it show in the board.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Boards implements Serializable {

    @Expose
    @SerializedName("BoardNumber")
    private int BoardNumber;

    @Expose
    @SerializedName("SelectedNumbers")
    private List<Integer> SelectedNumbers;

    public int getBoardNumber() {
        return BoardNumber;
    }

    public List<Integer> getSelectedNumbers() {
        return SelectedNumbers;
    }

    public void setBoardNumber(int boardNumber) {
        BoardNumber = boardNumber;
    }

    public void setSelectedNumbers(List<Integer> selectedNumbers) {
        SelectedNumbers = selectedNumbers;
    }
}
