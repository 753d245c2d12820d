/*
 * Shows a banner with a per-minute countdown to a time of day given as text, measured against the
 * server clock from DayUtils. startTimer parses the target time, replaces any running
 * CountDownTimer, and on each one-second tick rewrites the banner text through updateBannerText.
 * When the timer finishes, the fragment passed in, used as an ActivityListener, is told through
 * onActivityClosed. cancelTimer stops and drops the timer, so no later tick or finish callback
 * fires.
 */
package za.co.melvono.africanbank.Components;

import org.joda.time.DateTime;

import app.util.DayUtils;
import app.util.AppLog;

import app.callbacks.ActivityListener;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class CustomTimerBanner extends RelativeLayout {
    public View rootView = null;
    public Context context;
    public TextView timerText;
    public RelativeLayout timerContainer;
    public AttributeSet attrs;
    public CountDownTimer countDownTimer;
    public ActivityListener callback;

    public CustomTimerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public final void bindViews(View view) {
        timerContainer = (RelativeLayout) view.findViewById(R.id.inclusive_layout);
        timerText = (TextView) view.findViewById(R.id.timer_text);
    }

    public void cancelTimer(){
        if(countDownTimer != null) {
            AppLog.logVerbose("CurrentTime banner","set countdown timer on banner null");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void hideTimer() {
        timerContainer.setVisibility(View.GONE);
    }

    public final void init() {
        LayoutInflater inflater = (LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_widget_timer_banner_component_view, this, true);
        bindViews(rootView);
    }

    public void startTimer(Fragment fragment, String timerTime, int transactionType) {
        // The fragment must implement ActivityListener, or this cast throws ClassCastException.
        callback = (ActivityListener) fragment;
        timerContainer.setVisibility(View.VISIBLE);
        // timerTime is read as hours and minutes split by 'h'. For example, "14h30" gives
        // 14:30:00.000 on the server's current date. A string without 'h' throws
        // ArrayIndexOutOfBoundsException at index 1, and non-digits throw NumberFormatException.
        final DateTime endTime = new DateTime(DayUtils.getServerDate())
                .withTime(Integer.parseInt(timerTime.split("h")[0]), Integer.parseInt(timerTime.split("h")[1]), 0, 0);

        // Cancelling the previous timer before replacing it keeps two timers from writing to the
        // same banner.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The duration is the gap between the end time and the server time now, with a tick every
        // 1000 ms.
        countDownTimer = new CountDownTimer(endTime.getMillis() - DayUtils.getServerDate().getMillis(), 1000) {
            public void onTick(long millisUntilFinished) {
                DateTime now = DayUtils.getServerDate();
                // Remaining whole minutes are truncated and then shown plus one, so the count
                // rounds up. For example, 90 seconds left gives 1, shown as 2, and 30 seconds left
                // gives 0, shown as 1.
                int remainingTime = (int) ((endTime.getMillis() - now.getMillis()) / 60000L);
                updateBannerText(remainingTime + 1, transactionType);
            }

            public void onFinish() {
                if (callback != null)
                    callback.onActivityClosed();
            }
        };
        countDownTimer.start();

    }

    public final void updateBannerText(int remainingTime, int transactionType) {
        String combinationString;

        // transactionType 1 selects the payment strings; any other value selects the transfer
        // strings.
        if (transactionType == 1) {
            combinationString = getContext().getString(R.string.payment_timer_banner_string);
        } else {
            combinationString = getContext().getString(R.string.transfer_timer_banner_string);
        }

        // A count of exactly 1 switches to the singular form of the chosen string; either form is
        // then formatted with the count.
        if (remainingTime == 1) {
            if (transactionType == 1) {
                combinationString = getContext().getString(R.string.payment_timer_banner_string_one);
            } else {
                combinationString = getContext().getString(R.string.transfer_timer_banner_string_one);
            }
        }

        timerText.setText(String.format(combinationString, remainingTime));
    }
}
