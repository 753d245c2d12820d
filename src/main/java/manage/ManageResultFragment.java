package manage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseFragment;

/**
 * The screen a manage flow lands on when its security step ends in a result: it shows the message
 * handed in under "message", if any.
 */
public class ManageResultFragment extends BaseFragment {

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public ManageResultFragment() {
    }

    /**
     * Sets no arguments. The screen shows empty text unless a caller supplies "message".
     */
    public static ManageResultFragment newInstance() {
        return new ManageResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView messageView = new TextView(inflater.getContext());
        messageView.setGravity(Gravity.CENTER);
        // A missing Bundle or key leaves the text empty.
        if (getArguments() != null) {
            messageView.setText(getArguments().getString("message"));
        }
        return messageView;
    }
}
