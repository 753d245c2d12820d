/*
 * Shows a list of past payments in a dialog with no title bar. newInstance stores the payment list
 * in the fragment arguments, onCreate reads it back into lastPayments, and onCreateView inflates
 * the card layout, binds the views and attaches an adapter over that list. On phones, a second
 * adapter built from a copy of the list feeds a header decoration on the inner recycler view. The
 * adapter and decoration fields stay on the instance, so later view creations reuse them. A state
 * reset from ToggleStateListener dismisses the dialog.
 */
package app.dialogs;

import app.adapters2.TransactionDateHeaderAdapter;
import app.adapters2.TransactionHistoryAdapter;

import app.callbacks.ToggleStateListener;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import app.decoration.HeaderDecoration;
import app.decoration.HeaderDecorationBuilder;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.AccountTransaction;

public class LastPaymentsDialog extends CloseableDialogFragment implements ToggleStateListener {

    public static String TAG = "b";

    public SuperRecyclerView recyclerView;
    public ImageView closeButton;
    public View rootView;

    public TransactionDateHeaderAdapter secondaryAdapter;
    public TransactionHistoryAdapter adapter;
    public HeaderDecoration headerDecoration;

    public RelativeLayout rootLayout;
    public ArrayList<ResponseResultObject> lastPayments;

    /**
     * Must run right after inflation, before rootLayout or recyclerView are used; the close button
     * is looked up separately in onCreateView.
     */
    private void bindViews(View v) {
        recyclerView = v.findViewById(R.id.recyclerView);
        rootLayout = v.findViewById(R.id.rootLayout);
    }

    /**
     * Putting the list in the arguments lets the framework restore it if it recreates the
     * fragment; the key must match the one read in onCreate.
     */
    public static LastPaymentsDialog newInstance(ArrayList<ResponseResultObject> lastPayments) {
        LastPaymentsDialog fragment = new LastPaymentsDialog();
        Bundle args = new Bundle();
        args.putSerializable("LAST_PAYMENTS_TAG", lastPayments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, lastPayments stays null.
        if (getArguments() != null) {
            lastPayments = (ArrayList<ResponseResultObject>) getArguments().getSerializable("LAST_PAYMENTS_TAG");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The no-title feature has to be requested before the dialog's content is set, so this
        // comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        rootView = inflater.inflate(R.layout.dialog_last_payments_card,container);
        bindViews(rootView);

        if (CoreApplicationClass.isRtl())
        {
            Drawable img = ContextCompat.getDrawable(getActivity(), R.color.tab_text_selected);
            rootLayout.setBackground(img);
        }

        closeButton = rootView.findViewById(R.id.closeImageView);
        // The tracer call is closed in a finally block, so the trace ends even if dismiss throws.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                }
                finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.e();

        // The list container itself takes no clicks or focus.
        recyclerView.setClickable(false);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);


        // The adapter is built only on the first view creation. A later creation reuses it and
        // appends to it only when it is empty.
        if (adapter == null) {
            adapter = new TransactionHistoryAdapter((BaseActivity) getActivity(), R.layout.item_debit_card, lastPayments, false, ActionType.PAY_ONW_LAST_PAYMENT);
            // Stable ids let RecyclerView keep item identity across data changes, provided the
            // adapter supplies an id per item.
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);

            // Only phones get the date header decoration; other device types show the plain list.
            if (CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {
                ArrayList<ResponseResultObject> transactionHistoryItems = new ArrayList<ResponseResultObject>();
                // The header adapter gets its own list, so adding or removing items in one list
                // does not change the other.
                transactionHistoryItems.addAll(lastPayments);
                secondaryAdapter = new TransactionDateHeaderAdapter((BaseActivity) getActivity(), transactionHistoryItems, ActionType.PAY_ONW_LAST_PAYMENT);
                // Guards against attaching a second decoration to the same recycler view.
                if (headerDecoration == null) {
                    headerDecoration = new HeaderDecorationBuilder().setAdapter(adapter).setRecyclerView(recyclerView.getRecyclerView()).setHeaderAdapter(secondaryAdapter).setOption(false).build();
                    recyclerView.c(headerDecoration);
                }
            }

        } else {
            // The new view's recycler view needs the kept adapter attached again; items are added
            // back only when it reports zero, so a filled adapter is not filled twice.
            recyclerView.setAdapter(adapter);
            if (adapter.getItemCount() == 0) {
            AccountTransaction[] transactionHistoryItems = lastPayments.toArray(new AccountTransaction[lastPayments.size()]);
            if (CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE)
                 adapter.addTransactions(transactionHistoryItems);
            else
                 adapter.addTransactions(transactionHistoryItems);
            }
        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, the dismiss message is cleared so that destroying the view does
        // not send it.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStateReset() {
        // A state reset closes the dialog, while open and close changes in onStateChanged are
        // ignored.
        dismiss();
    }

    @Override
    public void onStateChanged(boolean isOpen) {
    }
}
