/*
 * Shows the card section screen with only the gold block or only the silver block visible.
 * newInstance stores the ActionType, onCreate reads it back from the NAVIGATION argument, and
 * onCreateView inflates the layout and toggles the two blocks. The screen has no buttons or
 * actions of its own.
 */
package app.apply.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.R;

public class ApplyCardSectionFragment extends BaseFragment {

    public LinearLayout goldLayout;
    public LinearLayout silverLayout;

    public View rootView;

    public ActionType navigationTarget;

    private void bindViews(View view) {
        goldLayout = view.findViewById(R.id.debicard_gold_layout);
        silverLayout = view.findViewById(R.id.debicard_silver_layout);
    }

    public static ApplyCardSectionFragment newInstance(ActionType navigationTarget) {
        ApplyCardSectionFragment fragment = new ApplyCardSectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NAVIGATION", navigationTarget);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments navigationTarget stays null.
        if (getArguments() != null) {
            navigationTarget = (ActionType) getArguments().getSerializable("NAVIGATION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.layout_apply_card_section, container, false);

        bindViews(rootView);

        // Any other target, or null, leaves both blocks as the layout inflates them.
        if (navigationTarget == ActionType.APPLY_GOLD_CREDIT_CARD) {
            silverLayout.setVisibility(View.GONE);
            goldLayout.setVisibility(View.VISIBLE);
        } else if (navigationTarget == ActionType.APPLY_SILVER_CREDIT_CARD) {
            silverLayout.setVisibility(View.VISIBLE);
            goldLayout.setVisibility(View.GONE);
        }

        return rootView;
    }
}
