/*
 * A compound view that lets the user move benefits between a horizontal "available" list and a
 * horizontal "selected" list, inflated into itself. The constructor only reads the mode attribute
 * and binds child views; adapters and click handlers exist only after setupBenefits or
 * setupSingleBenefit runs. After setupBenefits, the confirm button moves the highlighted available
 * benefit into selectedBenefits, and unselectBenefit moves one back. Each move refreshes both
 * adapters and then both visibility methods, so the views always follow the emptiness of the two
 * lists. getSelectedBenefit returns either the whole selected list or just the highlighted
 * available benefit, depending on which setup method ran.
 */
package za.co.melvono.africanbank.Components.CareerStarter;

import decoration.SpacingItemDecoration;

import tracing.HttpTracer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import benefits.AvailableBenefitsAdapter;
import benefits.SelectedBenefitsAdapter;

import java.util.ArrayList;

import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.R;

public class AddBenefitsComponent extends LinearLayout {

    //layout variables
    public LinearLayout rootLayout;
    public LinearLayout selectedContainer;
    public Button confirmButton;
    public TextView availableTitle;
    public TextView emptyMessage;
    public TextView selectLink;
    public LinearLayout benefitsContainer;
    public RecyclerView availableList;
    public RecyclerView infoList;
    public RecyclerView selectedList;
    //adapter
    public AvailableBenefitsAdapter availableAdapter;
    public SelectedBenefitsAdapter selectedAdapter;
    //var
    public ArrayList<AvailableBenefitDetails> availableBenefits = new ArrayList<>();
    /**
     * Final, so the list that SelectedBenefitsAdapter's position callback reads is the same list
     * that select and unselect change.
     */
    public final ArrayList<AvailableBenefitDetails> selectedBenefits = new ArrayList<>();
    /**
     * Set only by setupBenefits, not setupSingleBenefit; getSelectedBenefit uses it to pick its
     * branch.
     */
    public boolean initialized;
    /**
     * Taken from index 0 of the styleable array, or 0 when the attribute is absent.
     */
    public int mode = 0;
    //callback listener
    public BenefitCallback listener;

    public AddBenefitsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        inflateLayout();

    }

    public final void bindViews() {
        availableTitle = rootLayout.findViewById(R.id.available_title);
        emptyMessage = rootLayout.findViewById(R.id.empty_benefit_message);
        selectLink = rootLayout.findViewById(R.id.select_link);
        benefitsContainer = rootLayout.findViewById(R.id.benefit_container);
        confirmButton = rootLayout.findViewById(R.id.confirm_benief);
        selectedContainer = rootLayout.findViewById(R.id.benefit_list_container);
        availableList = rootLayout.findViewById(R.id.benefit_list);
        infoList = rootLayout.findViewById(R.id.info_list);
        selectedList = rootLayout.findViewById(R.id.benefit_selected_list);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.addBenefitsComponentAttrs);
        //get mode
        mode = typedArray.getInt(0, 0);
        // The TypedArray is recycled right after the single read, so it must not be touched again.
        typedArray.recycle();

    }

    public final void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root, which is this view, so the cast holds
        // and bindViews searches this component's own children.
        rootLayout = (LinearLayout) inflater.inflate(R.layout.component_add_benefits, this, true);
        bindViews();
    }

    public final void onSelectClicked(View v) {
        selectBenefit();
    }

    public void selectBenefit() {
        // No-op when the list is empty or nothing is highlighted, so neither list changes.
        if (availableAdapter.getItemCount() == 0 || availableAdapter.getSelectedBenefit() == null) {
            return;
        }
        // Example: available [A, B, C] with B highlighted gives selected [B] and available [A, C].
        // The remove call matches by equals on the same object that was added.
        selectedBenefits.add(availableAdapter.getSelectedBenefit());
        //populate selected benefit list
        selectedAdapter.setBenefits(selectedBenefits);
        selectedAdapter.notifyDataSetChanged();

        //remove from available benefit
        availableBenefits.remove(availableAdapter.getSelectedBenefit());
        availableAdapter.setBenefits(availableBenefits);
        //reset selected benefit
        availableAdapter.setSelectedPosition(0);
        availableAdapter.notifyDataSetChanged();

        updateVisibility();
        updateSelectedVisibility();
    }

    public final void updateSelectedVisibility() {
        if (selectedBenefits.isEmpty()) {
            benefitsContainer.setVisibility(GONE);
        } else {
            benefitsContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * position indexes selectedBenefits, and an index out of range throws from ArrayList.get. The
     * item is read before it is removed, then appended to the end of the available list.
     */
    public void unselectBenefit(int position) {
        //add benefit to available list
        availableBenefits.add(selectedBenefits.get(position));
        availableAdapter.setBenefits(availableBenefits);

        availableAdapter.notifyDataSetChanged();
        // Uses the int overload, so it removes by index rather than by object. Example: selected
        // [B, D] with position 0 leaves [D].
        selectedBenefits.remove(position);
        //populate selected benefit list
        selectedAdapter.setBenefits(selectedBenefits);

        selectedAdapter.notifyDataSetChanged();
        updateVisibility();
        updateSelectedVisibility();
        // Runs last, so the listener sees the lists and views already updated.
        listener.onBenefitRemoved();
    }


    /**
     * With no available benefits, the confirm button is disabled, so selectBenefit cannot be
     * started from it. The selected container follows the selected list separately.
     */
    public final void updateVisibility() {
        if (availableBenefits.isEmpty()) {
            availableTitle.setVisibility(GONE);
            emptyMessage.setVisibility(VISIBLE);
            selectLink.setVisibility(GONE);
            confirmButton.setEnabled(false);
            infoList.setVisibility(GONE);
        } else {
            availableTitle.setVisibility(VISIBLE);
            emptyMessage.setVisibility(GONE);
            selectLink.setVisibility(VISIBLE);
            confirmButton.setEnabled(true);
            infoList.setVisibility(VISIBLE);
        }
        if (!selectedBenefits.isEmpty()) {
            selectedContainer.setVisibility(VISIBLE);
        } else {
            selectedContainer.setVisibility(GONE);
        }
    }

    /**
     * Null or empty input returns early, leaving initialized false and both adapters unset.
     */
    public void setupBenefits(BenefitCallback listener, ArrayList<AvailableBenefitDetails> benefits) {
        if (benefits == null || benefits.isEmpty()) {
            return;
        }
        initialized = true;
        this.listener = listener;
        this.availableBenefits = benefits;

        availableAdapter = new AvailableBenefitsAdapter(getContext(), availableBenefits, infoList);
        availableList.setNestedScrollingEnabled(false);
        availableList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        availableList.addItemDecoration(new SpacingItemDecoration(getContext(), true));
        availableList.setAdapter(availableAdapter);

        //selected benefit list
        selectedAdapter = new SelectedBenefitsAdapter(getContext(), selectedBenefits, position -> {
            String theText = selectedBenefits.get(position).getName() != null ? selectedBenefits.get(position).getName() : "";
            listener.bindText(position, theText);
        });
        //configure benefit list
        selectedList.setNestedScrollingEnabled(false);
        selectedList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        selectedList.addItemDecoration(new SpacingItemDecoration(getContext(), false));
        selectedList.setAdapter(selectedAdapter);

        // The select link only forwards to listener.onConfirm. The finally block makes
        // endViewClick run even when the handler throws.
        selectLink.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                listener.onConfirm();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        // The confirm button is what actually moves a benefit, through onSelectClicked and
        // selectBenefit.
        confirmButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onSelectClicked(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * After setupBenefits, this returns the selected adapter's list. Otherwise it builds a new
     * one-element list holding the available adapter's highlighted benefit.
     */
    public ArrayList<AvailableBenefitDetails> getSelectedBenefit() {
        if (isInitialized()) {
            return selectedAdapter.getBenefits();
        } else {
            ArrayList<AvailableBenefitDetails> singleBenefit = new ArrayList<>();
            singleBenefit.add(availableAdapter.getSelectedBenefit());
            return singleBenefit;
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    //allow component to set available benefit param only
    public void setupSingleBenefit(ArrayList<AvailableBenefitDetails> benefits) {

        if (benefits == null || benefits.isEmpty()) {
            return;
        }

        this.availableBenefits = benefits;

        availableAdapter = new AvailableBenefitsAdapter(getContext(), availableBenefits, infoList);
        availableList.setNestedScrollingEnabled(false);
        availableList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        availableList.addItemDecoration(new SpacingItemDecoration(getContext(), true));
        availableList.setAdapter(availableAdapter);

    }

    /**
     * onConfirm fires from the select link, onBenefitRemoved after unselectBenefit, and bindText
     * from the selected list's position callback.
     */
    public interface BenefitCallback {
        void onConfirm();

        void onBenefitRemoved();

        void bindText(int position, String text);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
