package za.co.melvono.africanbank.Controller;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorDomainListV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorIdDomainList;

/**
 * The picker inside CustomSingleOptionDropDown: shows the chosen name (or the title while nothing
 * is chosen) and, when tapped, offers the names in a single-choice list headed by the header
 * question. A choice is reported to the item-selected listener with its index. A click listener
 * set with setSpinnerClick takes the tap instead, and a disabled picker ignores it. For the bank
 * dropdown the names are the banks' display names.
 */
public class SingleOptionSpinner extends AppCompatTextView implements View.OnClickListener {

    public interface SpinnerClickListener {
        void onSpinnerClick();
    }

    private List<String> names = new ArrayList<>();
    private int selectedIndex = -1;
    private String title;
    private String headerQuestion;
    private boolean disabled;
    private boolean voucher;
    private boolean bank;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private SpinnerClickListener spinnerClick;
    private final List<ResponseSelvoNorIdDomainList.Domain> bankItems = new ArrayList<>();

    public SingleOptionSpinner(Context context) {
        this(context, null);
    }

    public SingleOptionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view handles its own taps; a later setOnClickListener from outside would replace the
        // picker's list dialog.
        setOnClickListener(this);
    }

    public void setFromRight(boolean fromRight) {
        setGravity((fromRight ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setSpinnerClick(SpinnerClickListener spinnerClick) {
        this.spinnerClick = spinnerClick;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setVoucher(boolean voucher) {
        this.voucher = voucher;
    }

    public void setBank(boolean bank) {
        this.bank = bank;
    }

    /**
     * Loads the names, selects the one at selection (-1 for none) and keeps the title and header
     * question for the list.
     */
    public void updateFromNames(BaseActivity activity, List<String> names, int selection, String title, String headerQuestion) {
        // The list is copied, so later edits to the caller's list don't reach the picker. A null
        // list gives an empty one, and a tap on an empty picker does nothing.
        this.names = names == null ? new ArrayList<String>() : new ArrayList<>(names);
        this.title = title;
        this.headerQuestion = headerQuestion;
        // An out-of-range selection, such as 5 with three names, becomes -1 and the title is
        // shown. Unlike setSelectedIndex, this does not notify the listener.
        this.selectedIndex = selection >= 0 && selection < this.names.size() ? selection : -1;
        showSelection();
    }

    /** The banks to pick from; their display names become the names. */
    public void setBankList(List<ResponseSelvoNorDomainListV2.SelvoNorDomainV2> list) {
        // bankItems and names are filled in step, so a selected index i is bank i of getBankItems.
        bankItems.clear();
        List<String> bankNames = new ArrayList<>();
        if (list != null) {
            for (ResponseSelvoNorDomainListV2.SelvoNorDomainV2 v2 : list) {
                ResponseSelvoNorIdDomainList.Domain domain = new ResponseSelvoNorIdDomainList.Domain();
                domain.bankName = v2.getBankName();
                domain.bicFi = v2.getBicFi();
                domain.displayName = v2.getDisplayName();
                domain.name = v2.getName();
                domain.originId = v2.getOriginId();
                // The id and the two indicators are copied only when present; otherwise the Domain
                // keeps its own defaults.
                if (v2.getId() != null) domain.id = v2.getId();
                if (v2.getDefaultIndicator() != null) domain.defaultIndicator = v2.getDefaultIndicator();
                if (v2.getPriorityIndicator() != null) domain.priorityIndicator = v2.getPriorityIndicator();
                bankItems.add(domain);
                bankNames.add(v2.getDisplayName());
            }
        }
        names = bankNames;
        // A new bank list always clears the selection, and the listener is not told.
        selectedIndex = -1;
        showSelection();
    }

    public List<ResponseSelvoNorIdDomainList.Domain> getBankItems() {
        // This is the live list, which the next setBankList clears and refills.
        return bankItems;
    }

    /** Shows the title without touching the names or the selection. */
    public void setTitleOnly(String title) {
        this.title = title;
        showSelection();
    }

    public int getSelectedItemIndex() {
        return selectedIndex;
    }

    /** The chosen name, or null while nothing is chosen. */
    public Object getSelectedItem() {
        return selectedIndex >= 0 && selectedIndex < names.size() ? names.get(selectedIndex) : null;
    }

    /** Selects the name at index (-1 clears) and tells the listener, as a tap would. */
    public void setSelectedIndex(int index) {
        selectedIndex = index >= 0 && index < names.size() ? index : -1;
        showSelection();
        if (itemSelectedListener != null) {
            // The listener gets a null parent and the index as both position and id, and it gets
            // -1 when the selection is cleared.
            itemSelectedListener.onItemSelected(null, this, selectedIndex, selectedIndex);
        }
    }

    private void showSelection() {
        Object selected = getSelectedItem();
        // With nothing chosen and no title, the text is empty.
        setText(selected != null ? selected.toString() : (title == null ? "" : title));
    }

    @Override
    public void onClick(View view) {
        if (disabled) {
            return;
        }
        // The order matters. Disabled beats everything, and a custom click beats the list even
        // when there are no names.
        if (spinnerClick != null) {
            spinnerClick.onSpinnerClick();
            return;
        }
        if (names.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(!TextUtils.isEmpty(headerQuestion) ? headerQuestion : title)
                .setSingleChoiceItems(names.toArray(new String[0]), selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    setSelectedIndex(which);
                })
                .show();
    }
}
