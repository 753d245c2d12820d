/*
 * Holds fixed integer resource ids for a title, a subtitle and an icon.
 */
package ids;

public final class ViewIds
{
	public static final int subtitleId;

	public static final int titleId;

	public static final int iconId;

	static
	{
		titleId = 2131363040;
		subtitleId = 2131364490;
	    iconId = 2131364970;
	}
}
