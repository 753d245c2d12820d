/*
 * Groups the page spacing with four margins, each margin wrapped in a MarginValue tagged with its
 * side.
 */
package scan.model;

import resources.MarginDirection;

public class MarginConfig {

	public MarginValue topMargin;
	public MarginValue bottomMargin;
	public MarginValue leftMargin;
	public MarginValue rightMargin;

	/**
	 * Argument order is spacing, left, top, right, bottom, unlike the field order. For example,
	 * (10, 1, 2, 3, 4) gives left 1, top 2, right 3 and bottom 4.
	 */
	public MarginConfig(int pageSpacing, int leftMargin, int topMargin, int rightMargin, int bottomMargin){
		this.pageSpacing = pageSpacing;
		this.leftMargin = new MarginValue(leftMargin, MarginDirection.LEFT);
		this.topMargin = new MarginValue(topMargin, MarginDirection.TOP);
		this.rightMargin = new MarginValue(rightMargin, MarginDirection.RIGHT);
		this.bottomMargin = new MarginValue(bottomMargin, MarginDirection.BOTTOM);
	}

	/**
	 * Stored as a raw int, not wrapped; like the margins it is public and can be reassigned.
	 */
	public int pageSpacing;

	public MarginValue getTopMargin(){
		return this.topMargin;
	}

	public MarginValue getBottomMargin(){
		return this.bottomMargin;
	}

	public MarginValue getLeftMargin(){
		return this.leftMargin;
	}

	public MarginValue getRightMargin(){
		return this.rightMargin;
	}
}
