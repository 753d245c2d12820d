/*
 * Shows a titled list of option strings with two buttons that pass the funeral application flow on
 * to other activities. newInstance stores the title and values in the arguments bundle, onCreate
 * reads them back into fields, and onCreateView inflates the layout, binds the views and fills the
 * list through StringListAdapter. Both buttons start an activity through WorkflowRouter with
 * request code 234 and an APPLY_FUNERAL navigation extra. A result code of 234 from either
 * activity closes the host activity with that same code.
 */
package app.funeral;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.funeral.adapter.StringListAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Public.Login.Apply.ApplyCallBackActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Funeral.ApplyFuneralGetQuoteActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Funeral.ApplyFuneralStep1Activity;
import za.co.melvono.africanbank.R;

public class ApplyFuneralFragment extends BaseFragment {

/**
 * Both arguments are stored as Serializable. A null values array is stored as null, and the
 * fragment then keeps its empty default.
 */
public static ApplyFuneralFragment newInstance(String title, String[] values) {
        ApplyFuneralFragment fragment = new ApplyFuneralFragment();
        Bundle args = new Bundle();
        args.putSerializable("value", values);
        args.putSerializable("title", title);
        fragment.setArguments(args);
        return fragment;
        }
public View rootView;
public TextView titleView;
public LinearLayout headerLayout, footerLayout;
public RecyclerView optionsList;
public Button applyButton, backButton;
public String title;
/**
 * Empty by default so the adapter gets an array even when no values argument was supplied.
 */
public String[] values = new String[]{};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().getSerializable("value") != null) {
            values = (String[]) getArguments().getSerializable("value");
        }

        if (getArguments() != null && getArguments().getSerializable("title") != null) {
            title = (String) getArguments().getSerializable("title");
        }
    }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The host activity is cast to ApplyFuneralStep1Activity to hide its bottom bar, so any other
    // host throws ClassCastException here.
    rootView =inflater.inflate(R.layout.fragment_apply_funeral, container, false);
    // bindViews must run before the title and list are set, because it is what assigns titleView
    // and optionsList.
    bindViews(rootView);
    ((ApplyFuneralStep1Activity)getActivity()).setBottomBarVisible(false);


        // Set title
        titleView.setText(title);

        StringListAdapter adapter = new StringListAdapter((BaseActivity) getActivity(), values);
        optionsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionsList.setAdapter(adapter);
        return rootView;
        }

private void bindViews(View view) {
    headerLayout = view.findViewById(R.id.headerLayout);
    footerLayout = view.findViewById(R.id.footerLayout);
    optionsList = view.findViewById(R.id.optionsList);
    applyButton = view.findViewById(R.id.applyButton);
    backButton = view.findViewById(R.id.backButton);
    // onApply opens the quote screen and onBack opens the callback screen, both with the same
    // request code and navigation extra.
    applyButton.setOnClickListener(this::onApply);
    backButton.setOnClickListener(this::onBack);
    titleView = view.findViewById(R.id.titleView);
}

private void onApply(View view) {
    openApplyQuote();
}

private void onBack(View view) {
   openCallback();
}

public final void openCallback() {
    Bundle bundlePassage = new Bundle();
    bundlePassage.putSerializable("NAVIGATION", ActionType.APPLY_FUNERAL);
    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyCallBackActivity.class, bundlePassage, null);
}


private void openApplyQuote() {
    Bundle bundlePassage = new Bundle();
    bundlePassage.putSerializable("NAVIGATION", ActionType.APPLY_FUNERAL);
    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, ApplyFuneralGetQuoteActivity.class, bundlePassage, null);
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is matched, whatever the request code. A child that returns 234
        // makes the host return 234 to its own caller and finish, so the code passes back up the
        // chain of activities.
        if (resultCode == 234) {
        getActivity().setResult(234);
        getActivity().finish();
        }
        }
}
