/*
 * Shows scrollable text in a PopupWindow placed above an anchor view. Each constructor inflates a
 * layout, finds the text view inside it and sets the text. showAt calls prepare to apply a
 * background, wrap-content size and touch settings. It then measures the content and works out
 * screen coordinates from the anchor's on-screen rectangle.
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

public class TextPopupWindow
{

	public PopupWindow	   popupWindow;
	public Context		   context;
	public WindowManager  windowManager;
	public View		   contentView;
	public TextView	   textView;

	public Drawable		   background = null;

	public TextPopupWindow(Context	aContext)
	{
		// Default layout with empty text; the two-argument constructor chains here and then sets
		// its text.
		this(aContext, "", R.layout.text_popup_window);

	}
	public TextPopupWindow(Context aContext, String text)
	{
		this(aContext);
		setText(text);
	}
	public TextPopupWindow(Context aContext, String text, int layoutId)
	{
		this.context = aContext;
		this.popupWindow = new PopupWindow(context);
		this.windowManager =  (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		this.setContentView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate( layoutId, null));

		// The layout must contain this id, or findViewById returns null and the next line throws a
		// NullPointerException.
		this.textView = (TextView)contentView.findViewById(R.id.text_popup_window_text);
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		textView.setSelected(true);
		setText(text);
	}
	public void dismiss()
	{
		popupWindow.dismiss();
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
				// With no background assigned, an empty BitmapDrawable is used, so the popup
				// always has a background drawable.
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

	public void setOnDismissListener(PopupWindow.OnDismissListener listener)
	{
		this.popupWindow.setOnDismissListener(listener);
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

		// Caps text height at anchor top minus anchor height: for an anchor at y 800 that is 60 px
		// tall, the cap is 740 px, and longer text scrolls.
		textView.setMaxHeight(anchorRect.top - anchorRect.height());

		contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		int popupHeight = contentView.getMeasuredHeight();
		int popupWidth = contentView.getMeasuredWidth();

		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		// Puts the popup's bottom edge at the anchor's top.
		int yPos = anchorRect.top - popupHeight;
		int xPos = anchorRect.centerX();

		xPos = anchorRect.left;

		// Example on a 1080 px screen with a 300 px popup: left 900 gives 1200 > 1080, so x
		// becomes 780. Left 500 with centre 600 gives 450. Left 100 fails the second test (100 -
		// 150 < 0) and stays 100.
		if ((xPos + popupWidth) > screenWidth) // keep the popup inside the right edge of the screen
		{
			xPos = screenWidth - popupWidth;

		}
		else if ((xPos - popupWidth / 2) >= 0) // centre on the anchor when there is room on the left
		{
			xPos = anchorRect.centerX() - (popupWidth / 2);
		}

		// Gravity 0 is no gravity, so xPos and yPos are offsets from the screen's top-left corner.
		popupWindow.showAtLocation(anchor, 0, xPos, yPos);

	}

}
