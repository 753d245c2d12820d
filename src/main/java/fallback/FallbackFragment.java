package fallback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

/**
 * Shown in place of a screen the customer may no longer go through (e.g. the credit report after
 * its questions failed twice): it says the content is unavailable.
 */
public class FallbackFragment extends BaseFragment {

    public FallbackFragment() {
    }

    /**
     * Takes no arguments, so there is nothing to restore when it is recreated.
     */
    public static FallbackFragment newInstance() {
        return new FallbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView messageView = new TextView(inflater.getContext());
        messageView.setGravity(Gravity.CENTER);
        // Always shows the credit report's unavailable caption, whichever screen it stands in for.
        messageView.setText(R.string.creditreport_caption_unavailable);
        return messageView;
    }
}
