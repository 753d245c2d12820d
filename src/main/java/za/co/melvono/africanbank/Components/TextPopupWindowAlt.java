/*
 * Displays text in a PopupWindow just above an anchor view, scrolling when the text is too tall.
 * The constructors inflate a layout, look up its text view and apply the text. showAt first runs
 * prepare, which sets the background, wrap-content size and touch and focus settings. It then
 * measures the content and picks x and y from where the anchor sits on screen. This class has no
 * dismiss wrapper, so a caller closes it through the public popupWindow field.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import za.co.melvono.africanbank.R;

public class TextPopupWindowAlt
{

	public PopupWindow	   popupWindow;
	public Context		   context;
	public WindowManager  windowManager;
	public View			   contentView;
	public TextView		   textView;

	public Drawable		   background = null;

	public TextPopupWindowAlt(Context	aContext)
	{
		// Uses a fixed layout resource id with empty text; that layout must hold the
		// text_popup_window_text view or the constructor fails on the following lookup.
		this(aContext, "", 2131558635);

	}
	public TextPopupWindowAlt(Context aContext, String text)
	{
		this(aContext);
		setText(text);
	}
	public TextPopupWindowAlt(Context aContext, String text, int layoutId)
	{
		this.context = aContext;
		this.popupWindow = new PopupWindow(context);
		this.windowManager =  (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		this.setContentView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate( layoutId, null));

		this.textView = (TextView)contentView.findViewById(R.id.text_popup_window_text);
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		textView.setSelected(true);
		setText(text);
	}
	public void prepare()
	{
		if (contentView == null)
		{
			throw new IllegalStateException("view undefined");
		}
		else
		{
			if (background == null)
			{
				// An empty BitmapDrawable stands in when background is null, so a background
				// drawable is always set.
				popupWindow.setBackgroundDrawable(new BitmapDrawable());
			}
			else
			{
				popupWindow.setBackgroundDrawable(background);
			}

			popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
			popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			popupWindow.setTouchable(true);
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(contentView);
		}
	}

	public void setContentView(View aContentView)
	{
		this.contentView = aContentView;
		this.popupWindow.setContentView(aContentView);
	}

	public void setText(String title)
	{
		textView.setText(title);
	}
	
	public void showAt(View anchor)
	{
		prepare();

		int[] location = new int[2];

		anchor.getLocationOnScreen(location);

		Rect anchorRect =
				new Rect(location[0], location[1], location[0] + anchor.getWidth(),
						location[1] + anchor.getHeight());

		// With an anchor whose top is at 400 and which is 50 px tall, the text may grow to 350 px
		// before it scrolls.
		textView.setMaxHeight(anchorRect.top - anchorRect.height());

		contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		int popupHeight = contentView.getMeasuredHeight();
		int popupWidth = contentView.getMeasuredWidth();

		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		// The popup's bottom lines up with the anchor's top edge.
		int yPos = anchorRect.top - popupHeight;
		int xPos = anchorRect.centerX();

		xPos = anchorRect.left;

		// Example on a 720 px screen with a 200 px popup and a 100 px anchor: left 600 overflows
		// (800 > 720), so x is 520. Left 300 centres on 350 to give 250. Left 50 leaves no room
		// (50 - 100 < 0) and stays 50.
		if ((xPos + popupWidth) > screenWidth) // keep the popup inside the right edge of the screen
		{
			xPos = screenWidth - popupWidth;

		}
		else if ((xPos - popupWidth / 2) >= 0) // centre on the anchor when there is room on the left
		{
			xPos = anchorRect.centerX() - (popupWidth / 2);
		}

		// No gravity flags, so the coordinates are measured from the screen's top-left.
		popupWindow.showAtLocation(anchor, 0, xPos, yPos);

	}

}
