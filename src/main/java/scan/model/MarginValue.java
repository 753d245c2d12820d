package scan.model;

/**
 * One side's margin in a walkthrough page: its image and the side it belongs to.
 */
public class MarginValue {

	public final int value;
	public final int direction;

	/**
	 * direction takes a MarginDirection side code, from 0 (LEFT) to 3 (BOTTOM).
	 */
	public MarginValue(int value, int direction) {
		this.value = value;
		this.direction = direction;
	}

	public int getValue() {
		return value;
	}
}
