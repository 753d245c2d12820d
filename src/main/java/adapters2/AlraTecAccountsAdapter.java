/*
 * Turns a list of mixed account objects into RecyclerView rows. Each row has a title, a table of
 * label and value lines built by addRow, and optional checkbox, edit and remove controls.
 * onBindViewHolder chooses the row content by the item's runtime type, DosABAccounts or
 * DosDebitOrdersAccounts, or, when a fragment was given, by the fragment's type. It then applies
 * the selectable, removable and editable flags in that order. Every user action goes to the one
 * StringTripleListener as three strings: the adapter position as text, an action word ("EDIT",
 * "REMOVE" or "CHECKBOX") and an empty string. The items list is read directly on each call, so
 * the owner must notify the adapter after changing it.
 */
package adapters2;

import app.callbacks.StringTripleListener;
import app.util.BitmapUtils;
import app.util.FormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.DosABAccounts;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Objects.DosOverview;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingOverviewFragment;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;

public class AlraTecAccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, not copied. getItemCount and onBindViewHolder read this same list each
     * time, so edits by the owner show up only after a notify call on the adapter.
     */
    public ArrayList<Object> items;
    public BaseActivity activity;
    public StringTripleListener actionListener;
    /**
     * These boxed flags are set from the constructors' primitive arguments and unboxed in
     * onBindViewHolder. Besides showing the checkbox, selectable also decides whether an item's
     * stored selection is drawn as checked.
     */
    public Boolean editable;
    public Boolean removable;
    public Boolean selectable;
    /**
     * When this is null, the fragment block of onBindViewHolder is skipped. Rows then come only
     * from the two item-type branches and the flag blocks.
     */
    public BaseFragment fragment;

    /**
     * This constructor leaves fragment null. An item that is neither DosABAccounts nor
     * DosDebitOrdersAccounts therefore gets an emptied table plus only the flag-driven checkbox
     * and buttons.
     */
    public AlraTecAccountsAdapter(BaseActivity a, ArrayList<Object> items, StringTripleListener listener, boolean selectable, boolean editable, boolean removable) {
        this.activity = a;
        this.items = items;
        this.actionListener = listener;
        this.editable = editable;
        this.removable = removable;
        this.selectable = selectable;
    }

    /**
     * Only this constructor sets fragment. With a AlraTecSwitchingOverviewFragment, each item
     * is bound as a DosOverview with its own edit and remove buttons.
     */
    public AlraTecAccountsAdapter(BaseActivity a, ArrayList<Object> items, StringTripleListener listener, boolean selectable, boolean editable, boolean removable, BaseFragment f) {
        this.activity = a;
        this.items = items;
        this.actionListener = listener;
        this.editable = editable;
        this.removable = removable;
        this.selectable = selectable;
        this.fragment = f;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item type uses this one layout and getItemViewType is not overridden, so any
        // holder can be rebound to any item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_debit_order_accounts, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. If stable ids were turned on, an item's id would change
        // whenever items ahead of it are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object t = items.get(position);
        // onCreateViewHolder only ever creates ItemViewHolder instances, so this cast and the
        // identical casts below hold for every holder.
        ItemViewHolder boundHolder = (ItemViewHolder) holder;
        // Holders are recycled. Dropping the previous item's table rows first stops each rebind
        // from stacking new rows under the old ones.
        boundHolder.table.removeAllViews();
        // The listener is detached before setChecked(false). Otherwise, resetting a recycled
        // checkbox would fire a CHECKBOX event for whatever row used that holder before.
        boundHolder.checkBox.setOnCheckedChangeListener(null);
        boundHolder.checkBox.setChecked(false);

        if (t instanceof DosABAccounts) {
            DosABAccounts itemDos = (DosABAccounts) t;
            ItemViewHolder itemViewHolderDos = (ItemViewHolder) holder;

            itemViewHolderDos.titleText.setText(!TextUtils.isEmpty(itemDos.getProviderName()) ? itemDos.getProviderName() : "-");

            String attribute = activity.getString(R.string.debit_order_title_amount);
            // The amount is formatted as ZAR unless its text is empty or exactly "0". Because this
            // is a string comparison, an amount whose text is "0.00" does not equal "0" and is
            // still formatted.
            String value = !TextUtils.isEmpty(itemDos.getAmount().toString()) && !"0".equals(itemDos.getAmount().toString()) ? FormatUtils.formatCurrency(itemDos.getAmount().toString(), "ZAR") : "-";
            addRow(attribute, value, itemViewHolderDos.table, false, false);
            attribute = activity.getString(R.string.debit_order_title_frequency);
            // The frequency key is turned into display text by the host activity. This cast means
            // this row type can only be bound when the adapter's activity is a
            // AlraTecSwitchingDetailsActivity.
            value = TextUtils.isEmpty(itemDos.getFrequency().toString()) ? "-" : ((AlraTecSwitchingDetailsActivity) activity).getItemValueByKey(itemDos.getFrequency());
            addRow(attribute, value, itemViewHolderDos.table, false, false);
            attribute = activity.getString(R.string.debit_order_title_day);
            value = TextUtils.isEmpty(itemDos.getDay().toString()) ? "-" : itemDos.getDay();
            addRow(attribute, value, itemViewHolderDos.table, false, false);
            attribute = activity.getString(R.string.debit_order_title_reference);
            value = TextUtils.isEmpty(itemDos.getReference().toString()) ? "-" : itemDos.getReference();
            // Only the reference row is passed isLast true, so it gets the closing line style.
            // isMissing is false for every row of this type, so none of its lines use the red
            // drawable.
            addRow(attribute, value, itemViewHolderDos.table, true, false);
            // The checkbox was cleared above, so it ends up checked only when selection is on and
            // the item's flag is set. No listener is attached yet at this point, so this call
            // raises no CHECKBOX event.
            if (selectable && itemDos.getCheckBoxSelect())
                itemViewHolderDos.checkBox.setChecked(true);
        }

        if (t instanceof DosDebitOrdersAccounts) {
            DosDebitOrdersAccounts itemDos = (DosDebitOrdersAccounts) t;
            ItemViewHolder itemViewHolderDos = (ItemViewHolder) holder;
            itemViewHolderDos.titleText.setText(TextUtils.isEmpty(itemDos.getServiceProvider().toString()) ? "-" : itemDos.getServiceProvider());

            // The amount has three display cases. Empty text shows "-" and zero shows "R 0.00",
            // both with "*" added to the label. A positive value is formatted as ZAR with a plain
            // label. A negative value matches none of the cases and adds no amount row.
            if (TextUtils.isEmpty(itemDos.getAlraTecAmount().toString())) {
                String attribute = activity.getString(R.string.debit_order_title_amount) + "*";
                String value = "-";
                addRow(attribute, value, itemViewHolderDos.table, false, itemDos.getFieldsMissing());
            } else if (itemDos.getAlraTecAmountValue().compareTo(BigDecimal.ZERO) == 0) {
                String attribute = activity.getString(R.string.debit_order_title_amount) + "*";
                String value = "R 0.00";
                addRow(attribute, value, itemViewHolderDos.table, false, itemDos.getFieldsMissing());
            } else if (itemDos.getAlraTecAmountValue().compareTo(BigDecimal.ZERO) > 0) {
                String attribute = activity.getString(R.string.debit_order_title_amount);
                String value = FormatUtils.formatCurrency(itemDos.getAlraTecAmountValue().toString(), "ZAR");
                addRow(attribute, value, itemViewHolderDos.table, false, itemDos.getFieldsMissing());
            }

            // An empty frequency adds "*" to the label and shows "-". Otherwise the key is
            // translated through the activity, the same way as in the DosABAccounts branch.
            String attribute = TextUtils.isEmpty(itemDos.getAlraTecFrequency().toString()) ? activity.getString(R.string.debit_order_title_frequency) + "*" : activity.getString(R.string.debit_order_title_frequency);
            String value = TextUtils.isEmpty(itemDos.getAlraTecFrequency().toString()) ? "-" : ((AlraTecSwitchingDetailsActivity) activity).getItemValueByKey(itemDos.getAlraTecFrequency());
            addRow(attribute, value, itemViewHolderDos.table, false, itemDos.getFieldsMissing());

            attribute = TextUtils.isEmpty(itemDos.getAlraTecDay().toString()) ? activity.getString(R.string.debit_order_title_day) + "*" : activity.getString(R.string.debit_order_title_day);
            value = TextUtils.isEmpty(itemDos.getAlraTecDay().toString()) ? "-" : itemDos.getAlraTecDay().toString();
            addRow(attribute, value, itemViewHolderDos.table, false, itemDos.getFieldsMissing());

            // If supplier acceptance is -1, the status row is left out and the reference row takes
            // the last-row styling. For any other value, the reference row is followed by a status
            // row, which becomes the last row.
            if (itemDos.getSupplierAcceptSwitching() != -1) {
                attribute = activity.getString(R.string.debit_order_title_reference);
                value = TextUtils.isEmpty(itemDos.getAlraTecReference().toString()) ? "-" : itemDos.getAlraTecReference();
                addRow(attribute, value, itemViewHolderDos.table, false, itemDos.getFieldsMissing());
                attribute = activity.getString(R.string.debit_order_title_status);
                value = TextUtils.isEmpty(itemDos.getSupportedText()) ? "-" : itemDos.getSupportedText();
                // Every row in this branch passes the same getFieldsMissing value, so all of an
                // item's lines switch to the missing-field drawables together.
                addRow(attribute, value, itemViewHolderDos.table, true, itemDos.getFieldsMissing());
            } else {
                attribute = activity.getString(R.string.debit_order_title_reference);
                value = TextUtils.isEmpty(itemDos.getAlraTecReference().toString()) ? "-" : itemDos.getAlraTecReference();
                addRow(attribute, value, itemViewHolderDos.table, true, itemDos.getFieldsMissing());
            }

            // The background is set in both outcomes. This means a holder reused between
            // DosDebitOrdersAccounts items never keeps the red2 border from an earlier item with
            // missing fields.
            if (itemDos.getFieldsMissing()) {
                itemViewHolderDos.row.setBackground(activity.getResources().getDrawable(R.drawable.col_white_5dp_red2_2dp_dotted));
            } else {
                itemViewHolderDos.row.setBackground(activity.getResources().getDrawable(R.drawable.col_white_5dp_border_dotted));
            }
            if (selectable && itemDos.getCheckBoxSelect())
                itemViewHolderDos.checkBox.setChecked(true);
        }

        if (fragment != null) {
            // instanceof is false for null, so a null item skips both type branches and arrives
            // here, where only its table is hidden.
            if (t != null) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // The table is made visible again because this holder may have been hidden earlier
                // while bound to a null item.
                itemViewHolder.table.setVisibility(View.VISIBLE);
                if (fragment instanceof AlraTecSwitchingOverviewFragment) {
                    DosOverview dosOverview = (DosOverview) t;
                    // With a non-empty bank name, the title reads the name followed by " account";
                    // for example, "X" becomes "X account". When the name is null, the title is
                    // not set here.
                    if (dosOverview.getBankName() != null)
                        itemViewHolder.titleText.setText(TextUtils.isEmpty(dosOverview.getBankName().toString()) ? "-" : dosOverview.getBankName() + " " + "account");

                    String attribute = activity.getString(R.string.debit_order_title_policy_number);
                    String value = TextUtils.isEmpty(dosOverview.getAccountNumber().toString()) ? "-" : dosOverview.getAccountNumber();
                    addRow(attribute, value, itemViewHolder.table, false, false);

                    attribute = activity.getString(R.string.debit_order_title_switches_new);
                    // The count has no fallback. For example, 3 gives "3 switches".
                    value = dosOverview.getNumberSwitches() + " " + "switches";
                    addRow(attribute, value, itemViewHolder.table, false, false);

                    attribute = activity.getString(R.string.debit_order_title_amount);
                    value = !TextUtils.isEmpty(dosOverview.getAmount().toString()) && !"0".equals(dosOverview.getAmount().toString()) ? FormatUtils.formatCurrency(dosOverview.getAmount().toString(), "ZAR") : "-";
                    addRow(attribute, value, itemViewHolder.table, true, false);

                    // These buttons are shown whatever the editable and removable flags say. The
                    // flag blocks below run afterwards, though, and hide them again or replace
                    // their listeners when the flags call for it.
                    itemViewHolder.editButton.setVisibility(View.VISIBLE);
                    itemViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // click tracing around the handler
                            HttpTracer.traceViewClick(v);
                            try {
                                // getAdapterPosition is read at click time, not bind time, so the
                                // reported index follows later moves. If the row is not laid out
                                // for this adapter, it is NO_POSITION, which is sent as "-1".
                                actionListener.onStringsSelected(String.valueOf(holder.getAdapterPosition()), "EDIT", "");
                            } finally {
                                // endViewClick sits in finally so the trace opened by
                                // traceViewClick is closed even when the listener throws.
                                HttpTracer.endViewClick();
                            }
                        }
                    });

                    itemViewHolder.removeButton.setVisibility(View.VISIBLE);
                    itemViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                actionListener.onStringsSelected(String.valueOf(holder.getAdapterPosition()), "REMOVE", "");
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                }
            } else {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.table.setVisibility(View.GONE);
            }
        }

        if (selectable) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.checkBox.setVisibility(View.VISIBLE);
            // The listener is attached after the checked state was restored above, so only later
            // changes report CHECKBOX. The new state b is not passed on, so the receiver has to
            // read it from its own data.
            itemViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    actionListener.onStringsSelected(String.valueOf(holder.getAdapterPosition()), "CHECKBOX", "");
                }
            });
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // When selection is off, the checkbox is hidden and keeps the null listener set during
            // the reset.
            itemViewHolder.checkBox.setVisibility(View.GONE);
        }

        // This sends the same REMOVE action as the fragment block. When both apply, this listener
        // replaces that one.
        if (removable) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.removeButton.setVisibility(View.VISIBLE);
            itemViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        actionListener.onStringsSelected(String.valueOf(holder.getAdapterPosition()), "REMOVE", "");
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.removeButton.setVisibility(View.GONE);
        }

        if (editable) {
            // Only DosDebitOrdersAccounts items get a listener here. For other items the button is
            // just made visible, so DosOverview rows keep the EDIT listener from the fragment
            // block.
            if (t instanceof DosDebitOrdersAccounts) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.editButton.setVisibility(View.VISIBLE);
                itemViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            actionListener.onStringsSelected(String.valueOf(holder.getAdapterPosition()), "EDIT", "");
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            } else {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.editButton.setVisibility(View.VISIBLE);
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.editButton.setVisibility(View.GONE);
        }

    }

    // Adds a label/value row; the last row gets its own divider, missing fields are highlighted.
    public final void addRow(String attribute, String value, TableLayout table, Boolean isLast, Boolean isMissing) {
        // Each call inflates a new row with no parent and appends it, so the order of calls sets
        // the display order. The caller clears the table before a bind starts adding rows.
        View itemView = activity.getLayoutInflater().inflate(R.layout.row_employed_info_item, null);
        TextView labelHeader = (TextView) itemView.findViewById(R.id.label);
        labelHeader.setText(attribute);
        TextView labelValue = (TextView) itemView.findViewById(R.id.value);
        labelValue.setText(value);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) labelHeader.getLayoutParams();
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) labelValue.getLayoutParams();
        // The 5dp top, start and bottom margins and the zero end margin replace whatever the
        // layout declares. BitmapUtils.dpToPx converts them to pixels using the table's context.
        lp.setMargins(BitmapUtils.dpToPx(5.0f, table.getContext()), BitmapUtils.dpToPx(5.0f, table.getContext()), 0, BitmapUtils.dpToPx(5.0f, table.getContext()));
        lp2.setMargins(BitmapUtils.dpToPx(5.0f, table.getContext()), BitmapUtils.dpToPx(5.0f, table.getContext()), 0, BitmapUtils.dpToPx(5.0f, table.getContext()));

        // Line style by case: a last, missing row gets dotted_line_horizontal and shows
        // divider_last. A last, complete row gets the _primary drawable and hides divider_last.
        // Any other row gets _red when missing or _grey otherwise.
        if (isLast) {
            if (isMissing) {
                itemView.findViewById(R.id.line).setBackground(activity.getResources().getDrawable(R.drawable.dotted_line_horizontal));
                itemView.findViewById(R.id.divider_last).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.line).setBackground(activity.getResources().getDrawable(R.drawable.dotted_line_horizontal_primary));
                itemView.findViewById(R.id.divider_last).setVisibility(View.GONE);
            }
        } else {
            itemView.findViewById(R.id.divider_last).setVisibility(View.GONE);

            if (isMissing) {
                itemView.findViewById(R.id.line).setBackground(activity.getResources().getDrawable(R.drawable.dotted_line_horizontal_red));
            } else {
                itemView.findViewById(R.id.line).setBackground(activity.getResources().getDrawable(R.drawable.dotted_line_horizontal_grey));
            }
        }
        // The edited params are set back on the views. setLayoutParams requests a new layout pass,
        // which editing the params object in place does not do.
        labelHeader.setLayoutParams(lp);
        labelValue.setLayoutParams(lp2);
        table.addView(itemView);
    }

    /**
     * Looks up the row's views once, when the row is created, so each bind reuses them instead of
     * searching the hierarchy again. The remove control is the view with id groupHeaderClear.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TableLayout table;
        public TextView titleText;
        public CheckBox checkBox;
        /**
         * This is the view whose background shows the dotted border, which turns red2 for
         * DosDebitOrdersAccounts items with missing fields.
         */
        public TableRow row;
        public ImageView editButton;
        public ImageView removeButton;
        public LinearLayout container;

        public ItemViewHolder(View view) {
            super(view);
            table = (TableLayout) view.findViewById(R.id.table);
            row = (TableRow) view.findViewById(R.id.row);
            checkBox = (CheckBox) view.findViewById(R.id.check_box);
            editButton = (ImageView) view.findViewById(R.id.edit_button);
            removeButton = (ImageView) view.findViewById(R.id.groupHeaderClear);
            titleText = (TextView) view.findViewById(R.id.header_title);
            container = (LinearLayout) view.findViewById(R.id.container);
        }
    }

}
