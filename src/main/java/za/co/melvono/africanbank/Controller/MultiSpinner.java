/*
 * Provides a spinner whose single visible row sums up a multiple selection, and whose click opens
 * a multi-select dialog in place of the usual drop-down. setItems stores the item list, the chosen
 * indices and the label texts, then builds a one-entry adapter holding the summary. performClick
 * opens the dialog with the current indices and registers this spinner as its callback. When the
 * dialog reports through onDomainListRequested, the spinner reads back the indices, dismisses the
 * dialog and rebuilds the summary with setItems. setItems must be called before the first click,
 * because performClick uses the stored activity and items.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.DomainListListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.adapters3.StringArrayAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorIdDomainList;

public class MultiSpinner extends AppCompatSpinner implements DomainListListener {
    private StringArrayAdapter adapter;
    private List<String> items;
    private BaseActivity activity;
    private String defaultText;
    private String selectedText;
    private MultiSelectDialogFragment multipleChoiceDialog;
    private Integer[] selectedIndices;
    private String title;

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDomainListLoaded(List<ResponseSelvoNorIdDomainList.Domain> domains) {

    }

    @Override
    public void onDomainListError() {

    }

    @Override
    public void onDomainListRequested() {
        // Runs as the dialog's callback after performClick, so the dialog field is set by then;
        // the stored texts and title are passed back in unchanged.
        selectedIndices = multipleChoiceDialog.getSelectedIndexes();
        multipleChoiceDialog.dismiss();
        setItems(activity, items, selectedText, defaultText, selectedIndices, title);
    }

    public void setItems(BaseActivity activity, List<String> items, String selectedText, String defaultText, Integer[] selectedIndices, String title) {
        String selectedItem = selectedText;
        this.items = items;
        this.selectedText = selectedText;
        this.defaultText = defaultText;
        this.activity = activity;
        this.title = title;

        // With no indices given, every item counts as selected and selectedText stays as the
        // label.
        if (selectedIndices == null) {
            this.selectedIndices = new Integer[items.size()];
            for (int i = 0; i < this.selectedIndices.length; i++) {
                this.selectedIndices[i] = i;
            }
        } else {
            this.selectedIndices = selectedIndices;
            if (this.selectedIndices.length == 0) {
                selectedItem = defaultText;
            } else if (selectedIndices.length == 1) {
                selectedItem = items.get(selectedIndices[0]);
            } else if (items.size() != (selectedIndices.length)) {
                selectedItem = items.get(selectedIndices[0]);
                for (int i = 1; i < this.selectedIndices.length; i++) {
                    selectedItem += ", " + items.get(selectedIndices[i]);
                }
            }
        }

        // The adapter holds only the summary string, so the spinner always shows a single row.
        this.adapter = new StringArrayAdapter(getContext(), new String[]{selectedItem});
        setAdapter(adapter);
    }

    public Integer[] getSelectedItemsIndex() {
        return selectedIndices;
    }

    @Override
    public boolean performClick() {
        java.lang.String dialogTag = "MULTIPLE_CHOICE_SPINNER_DIALOG";
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        this.multipleChoiceDialog = MultiSelectDialogFragment.newInstance(this.items, this.selectedIndices, title);
        this.multipleChoiceDialog.setCallback(this);
        this.multipleChoiceDialog.setShowConfirm(true);
        this.multipleChoiceDialog.show(supportFragmentManager, dialogTag);
        return true;
    }
}
