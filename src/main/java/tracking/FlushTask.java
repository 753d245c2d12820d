package tracking;

import java.util.TimerTask;

import sdk.core.Tracker;

/**
 * The tracker's retry: when the delay is over, the events still waiting are sent again.
 */
public class FlushTask extends TimerTask {

    @Override
    public void run() {
        // The pending retry is cancelled before sending resumes, so it does not fire a second
        // time.
        Tracker tracker = Tracker.getInstance();
        tracker.cancelRetry();
        tracker.resumeOrCancelRetry();
    }
}
