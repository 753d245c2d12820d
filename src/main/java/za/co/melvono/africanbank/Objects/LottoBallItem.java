/*
 * Describes one lotto ball for display: its text, an int color, whether it is selected, and
 * whether it is a normal ball or a divider. The three-argument constructor leaves the kind at
 * DEFAULT, while the four-argument one sets it explicitly.
 */
package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

public class LottoBallItem implements Serializable {

    private String value;
    private int color;
    private boolean isSelected;
    /**
     * Starts as DEFAULT, so the three-argument constructor never leaves it null.
     */
    private BallType ballType = BallType.DEFAULT;

    /**
     * Each constant carries an int code, 0 for DEFAULT and 1 for DIVIDER, which getBallType
     * returns.
     */
    public enum BallType {
        DEFAULT(0),
        DIVIDER(1);
        private int ballType;

        BallType(int ballType) {
            this.ballType = ballType;
        }

        public int getBallType() {
            return ballType;
        }

        public void setBallType(int ballType) {
            this.ballType = ballType;
        }
    }


    public LottoBallItem(String value, int color, boolean isSelected) {
        this.value = value;
        this.color = color;
        this.isSelected = isSelected;
    }

    public LottoBallItem(String value, int color, boolean isSelected, BallType ballType) {
        this.value = value;
        this.color = color;
        this.isSelected = isSelected;
        this.ballType = ballType;
    }

    public BallType getBallType() {
        return ballType;
    }

    public int getColor() {
        return color;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBallType(BallType ballType) {
        this.ballType = ballType;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The text leaves out ballType, so a divider and a normal ball with the same value, color and
     * selection print identically.
     */
    @Override
    public String toString() {
        return "LottoBallItem{" +
                "value='" + value + '\'' +
                ", color=" + color +
                ", isSelected=" + isSelected +
                '}';
    }
}
