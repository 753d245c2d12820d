/*
 * Describes one page layout: size, name, tag, and a mode resolved from a string when constructed.
 */
package scan.model;

public class PageLayout {

	public final int width;
	public final int height;
	public final String name;
	public final String tag;
	public final PageLayoutMode layout;

	public PageLayout(int width, int height, String name, String tag, String layout) {
		this.width = width;
		this.height = height;
		this.name = name;
		this.tag = tag;
		this.layout = findLayout(layout);
	}

	/**
	 * Matches the enum constant name exactly and case-sensitively. "SinglePagePortrait" resolves,
	 * while "singlepageportrait", an unknown name or null all give null, so layout may be null.
	 */
	public final PageLayoutMode findLayout(String name) {
		for(PageLayoutMode enumValue: PageLayoutMode.values()) {
			if(enumValue.name().equals(name)) {
				return enumValue;
			}
		}
		return null;
	}

	public enum PageLayoutMode {
		SinglePagePortrait,
		SinglePageLandscape,
		DoublePagePortrait,
		DoublePageLandscape,
		DoublePageBottom,
		DoublePageTop,
		DoublePageLeft,
		DoublePageRight
	}
}
