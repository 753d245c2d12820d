/*
 * Shows a short message banner as a dialog pinned to the top of the screen. It vibrates when
 * created and is dismissed by a tap on its content, by a touch outside or after a timeout. A
 * caller builds it with one of the static factories, which put title, colour, message, icon and
 * flags in the argument bundle. onCreate copies those into fields, onCreateView binds them to the
 * layout, and onStart styles the window and starts the dismissal timer. Arguments must be set
 * before onCreate, which reads getArguments() with no null check.
 */
package za.co.melvono.africanbank.Components;

import app.util.AppLog;

import tracing.HttpTracer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Timer;
import java.util.TimerTask;
import za.co.melvono.africanbank.R;

public class MessageDialogFragment extends DialogFragment
{
	public static final String TAG = "f0";

	public Dialog dialog;
	public View contentView;
	public String title;
	public int titleColor;
	public String message;
	public int icon;
	public	boolean singleButton;
	/**
	 * Delay before automatic dismissal, 10 * 1000 = 10000 ms; onStart reads it, so a change only
	 * counts if made before the dialog starts.
	 */
	public int	timeoutMillis = 10 * 1000;
	public int	firstSetting = -1;
	public int	secondSetting = -1;
	public int	thirdSetting = -1;
	public boolean showTitle	= false;


	/**
	 * Confirm variant: info colour and icon, single-button flag false; the three factories differ
	 * only in colour, icon and that flag.
	 */
	public static MessageDialogFragment createConfirm(String title, String message, boolean showTitle)
	{
		MessageDialogFragment confirmDialog = new MessageDialogFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("titleColor", R.color.message_banner_info);
		args.putString("message", message);
		args.putInt("icon", R.drawable.ic_message_info);
		args.putBoolean("isSingleButton", false);
		args.putBoolean("showTitle", showTitle);

		confirmDialog.setArguments(args);

		return confirmDialog;
	}
	/**
	 * Alert variant: error colour and icon, single-button flag true.
	 */
	public static MessageDialogFragment createAlert(String title, String message, boolean showTitle)
	{
		MessageDialogFragment alertDialog = new MessageDialogFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("titleColor", R.color.message_banner_error);
		args.putString("message", message);
		args.putInt("icon", R.drawable.ic_message_error);
		args.putBoolean("isSingleButton", true);
		args.putBoolean("showTitle", showTitle);

		alertDialog.setArguments(args);

		return alertDialog;
	}
	/**
	 * Notice variant: notice colour, warning icon, single-button flag true.
	 */
	public static MessageDialogFragment createNotice(String title, String message, boolean showTitle)
	{
		MessageDialogFragment infoDialog = new MessageDialogFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("titleColor", R.color.message_banner_notice);
		args.putString("message", message);
		args.putInt("icon", R.drawable.ic_message_warning);
		args.putBoolean("isSingleButton", true);
		args.putBoolean("showTitle", showTitle);

		infoDialog.setArguments(args);

		return infoDialog;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// getDialog() is non-null here because onCreateDialog has already run.
		getDialog().getWindow().getAttributes().windowAnimations = R.style.MessageBannerAnimation;
	}
	@Override
    public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        // These keys must match the factories' keys; a missing key reads as null, 0 or false.
        this.title = getArguments().getString("title");
        this.titleColor = getArguments().getInt("titleColor");
        this.message = getArguments().getString("message");
        this.icon = getArguments().getInt("icon");
        this.singleButton = getArguments().getBoolean("isSingleButton");
        this.showTitle = getArguments().getBoolean("showTitle");
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
	{
        dialog = super.onCreateDialog(savedInstanceState);
       	// requestFeature must be called before the window gets its content, so the title bar is
       	// removed right after the dialog is created.
       	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
       	try
		{
			// Vibrates for 500 ms; any failure, such as an absent vibrator service, is logged and
			// the dialog is still returned.
			Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(500L);
		}
		catch(Exception e)
		{
			AppLog.logDebug(TAG, e.toString());
		}
		return dialog;
	}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to the container, since the dialog's window hosts the view.
        contentView = inflater.inflate(R.layout.dialog_message_banner, container, false);
		((ImageView)contentView.findViewById(R.id.message_banner_icon)).setImageResource(icon);

		TextView titleTextView = (TextView)contentView.findViewById(R.id.message_banner_title);
        titleTextView.setText(title);

		// The title text is always set but only shown when showTitle is true; GONE also removes
		// its space.
		if(showTitle)
		{
			titleTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			titleTextView.setVisibility(View.GONE);
		}

		((TextView)contentView.findViewById(R.id.message_banner_message)).setText(message);

		// A tap anywhere on the banner dismisses it; endViewClick sits in finally so the trace is
		// closed even if dismiss throws.
		contentView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				HttpTracer.traceViewClick(v);
				try {
					// action on click
					dismiss();
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});

		return contentView;
    }
    @Override
    public void onStart()
    {
        super.onStart();
        if (dialog != null)
        {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

		Window window = dialog.getWindow();
		if(window != null)
		{
			// Full width, content height, transparent background, no dim and top gravity, so the
			// banner overlays the screen without darkening it.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setDimAmount(0);
			window.setGravity(Gravity.TOP);

		}

		// dismiss the message automatically after the timeout
		final Timer timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// Only dismisses once a dialog exists; an exception from dismiss on the timer
				// thread is logged, not thrown.
				if(dialogOf(MessageDialogFragment.this) != null)
				{
					try
					{
						dismiss();
					}
					catch (Exception ex)
					{
						AppLog.logDebug(TAG, "dismiss ERROR :" + ex.toString());
					}
				}
				timer.cancel();

			}
		}, timeoutMillis);

    }
    /**
     * Returns the field set in onCreateDialog; it is null before that.
     */
    public static Dialog dialogOf(MessageDialogFragment alertDlg)
	{
    	return alertDlg.dialog;
	}
	@Override
	public void show(FragmentManager manager, String tag)
	{
		// An IllegalStateException from the fragment manager is caught and dropped, so the dialog
		// is simply not shown.
		try
		{
			super.show(manager, tag);
		}
		catch(IllegalStateException ex)
		{

		}
	}
}
