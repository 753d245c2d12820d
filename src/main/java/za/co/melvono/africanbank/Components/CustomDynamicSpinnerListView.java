/*
 * A LinearLayout that collects citizenship rows, each a dropdown of country options plus a
 * tax-number field, and reads them back as CitizenshipDetail objects. The constructor inflates and
 * binds the views, then one populate method must run to register row 1, store the full and
 * tax-required option lists and fill rows from saved data. Extra rows come from header taps or
 * from saved entries after the first, and each new row offers only options no earlier row has
 * picked. The parallel spinners and taxNumberFields lists are the shared state: entry i of both
 * belongs to the same row, and row 1 sits at index 0. Selections call updateTaxField, and
 * getCitizenshipDetails and countInvalidFields walk both lists by index.
 */
package za.co.melvono.africanbank.Components;

import tracing.HttpTracer;
import app.util.BackgroundImageLoader;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.CitizenshipDetail;
import za.co.melvono.africanbank.Objects.ComplianceDto;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;

/**
 * <p>
 * Two-view component:
 * (1) {@link #headerLayout} — tapping it adds a new citizenship row.
 * (2) {@link #spinnersContainer} — spinner rows are added/removed dynamically.
 *
 * Row 1 is inflated from the XML and wired once from {@link #bindViews(View)}.
 * Additional rows ({@link R.layout#citizenship_spinner}) are created at runtime
 * by {@link #addCitizenshipRow(CitizenshipDetail)} and wired by
 * {@link #createRowSelectionListener}; row 1 is wired by {@link #createTaxFieldListener}.
 */
public class CustomDynamicSpinnerListView extends LinearLayout {

    /** Set once the row-1 tax-number field is shown by {@link #populateFromClientComplianceWithMode}. */
    public boolean loaded = false;

    /** Context and XML attributes captured in the constructor. */
    public Context context;
    public AttributeSet attrs;

    /** Root inflated view (row 1 host). */
    public View rootView;

    /** Header row that adds a new row on click. */
    public LinearLayout headerLayout;

    /** Container that holds every dynamically-added row. */
    public LinearLayout spinnersContainer;

    /** Live references to every row's spinner and tax-number field, in order. */
    public ArrayList<CustomSingleOptionDropDown> spinners = new ArrayList<>();
    /**
     * Kept index-aligned with spinners: every add or remove touches both lists together, because
     * getCitizenshipDetails and countInvalidFields pair them by position.
     */
    public ArrayList<FloatLabelEditText> taxNumberFields = new ArrayList<>();

    /** Full options list (used by newly-added rows). */
    public List<GenericKeyValueItem> allOptions;

    /** Options that require a tax number to be captured. */
    public List<GenericKeyValueItem> limitedOptions;

    /** Row-1 spinner and tax-number field. */
    public CustomSingleOptionDropDown citizenshipSpinner;
    public FloatLabelEditText taxNumberField;

    /** Status icon + label updated by {@link #updateStatusIcon()}. */
    public ImageView statusIcon;
    public TextView statusText;
    /** When true, removing a row re-enables row 1 instead of disabling every row. */
    public boolean isPrimaryUser = false;


    /**
     * Inflation happens here, so citizenshipSpinner, taxNumberField and the containers are bound
     * before any populate method dereferences them.
     */
    public CustomDynamicSpinnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        inflateLayout();
    }

    /**
     * Moves the ZA entry to the front of the list, inserting an empty ZA entry
     * when none is present.
     */
    public final List<CitizenshipDetail> ensureZaFirst(List<CitizenshipDetail> citizenshipDetails) {
        // A null or empty list yields a fresh one-element list whose only entry has an empty tax
        // number and citizenship ZA; the argument list itself is not touched in this case.
        if (citizenshipDetails == null || citizenshipDetails.isEmpty()) {
            List<CitizenshipDetail> defaultList = new ArrayList<>();
            defaultList.add(new CitizenshipDetail("", "ZA"));
            return defaultList;
        }

        // Scans for the first entry whose citizenship equals ZA ignoring case. For example, [US,
        // za, GB] becomes [za, US, GB]: the entry is removed at index 1 and reinserted at 0, so
        // the others keep their relative order.
        for (int i = 0; i < citizenshipDetails.size(); i++) {
            CitizenshipDetail detail = citizenshipDetails.get(i);
            if ("ZA".equalsIgnoreCase(detail.getCitizenship())) {
                if (i > 0) {
                    citizenshipDetails.remove(i);
                    citizenshipDetails.add(0, detail);
                }
                // An entry already at index 0 returns the list unchanged. Only the first ZA match
                // is moved; later ZA entries stay where they are.
                return citizenshipDetails;
            }
        }

        // No ZA entry was found, so an empty-tax ZA entry is prepended and the caller's list is
        // mutated in place.
        citizenshipDetails.add(0, new CitizenshipDetail("", "ZA"));
        return citizenshipDetails;
    }

    /**
     * Fills the view from client compliance data. isPrimaryCompliance controls whether the saved
     * order is kept and how removeRow later re-enables rows. Unboxing the Boolean into
     * isPrimaryUser throws if it is null.
     */
    public void populateFromClientComplianceWithMode(List<GenericKeyValueItem> listValues,
                                                     ResponseClientComplianceDetails.Result result,
                                                     List<GenericKeyValueItem> limitedList,
                                                     Boolean isPrimaryCompliance) {
        isPrimaryUser = isPrimaryCompliance;

        // initFirstRow must run first: it puts row 1 into spinners, which addCitizenshipRow reads
        // to work out which options are still free.
        initFirstRow();

        // setFilters replaces any existing filters, and LengthFilter(15) caps row 1's tax number
        // at 15 characters, matching the limit used for added rows.
        taxNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        taxNumberField.setVisibility(View.VISIBLE);
        // Unlike the other populate methods, this one forces row 1's tax field visible up front;
        // later selections may still hide it through updateTaxField.
        loaded = true;

        // Both lists must be set before the loops below, because addCitizenshipRow filters
        // allOptions and updateTaxField consults limitedOptions.
        limitedOptions = limitedList;
        allOptions = listValues;

        citizenshipSpinner.setSpinnerObjects(listValues);

        if (result != null
                && result.getCitizenshipDetails() != null
                && result.getCitizenshipDetails().getCitizenshipDetails() != null
                && !result.getCitizenshipDetails().getCitizenshipDetails().isEmpty()) {

            // For a non-primary user the saved list is reordered so ZA lands in row 1, and row 1
            // is locked.
            if (!isPrimaryUser) {
                result.getCitizenshipDetails().setCitizenshipDetails(
                        ensureZaFirst(result.getCitizenshipDetails().getCitizenshipDetails())
                );
                citizenshipSpinner.setDisabled(true);
            }

            // Each saved entry with a non-null citizenship is matched case-insensitively against
            // option keys. Entries whose code is not in allOptions are skipped silently. Placement
            // follows the saved index, not the count of matches: if entry 0 has a null
            // citizenship, entry 1 still becomes a dynamic row and row 1 keeps its default.
            for (int index = 0; index < result.getCitizenshipDetails().getCitizenshipDetails().size(); index++) {
                if (result.getCitizenshipDetails().getCitizenshipDetails().get(index).getCitizenship() == null) {
                    continue;
                }
                for (int listIndex = 0; listIndex < allOptions.size(); listIndex++) {
                    if (allOptions.get(listIndex).getKey().equalsIgnoreCase(result.getCitizenshipDetails().getCitizenshipDetails().get(index).getCitizenship())) {
                        if (index >= 1) {
                            // Row 1 is taken — extra saved rows flow into dynamic rows.
                            addCitizenshipRow(result.getCitizenshipDetails().getCitizenshipDetails().get(index));
                        } else {
                            // Row 1 is locked only when more saved rows follow, so a single saved
                            // citizenship stays editable.
                            if (result.getCitizenshipDetails().getCitizenshipDetails().size() > 1) {
                                citizenshipSpinner.setDisabled(true);
                            }
                            citizenshipSpinner.setSpinnerPosition(listIndex);
                            if (result.getCitizenshipDetails().getCitizenshipDetails().get(index).getTaxNumber() != null) {
                                taxNumberField.getEditText().setText(result.getCitizenshipDetails().getCitizenshipDetails().get(index).getTaxNumber());
                            }
                        }
                        // Stops at the first matching option, so each saved entry produces at most
                        // one row or one row-1 selection.
                        break;
                    }
                }
            }
        } else {
            // Default to ZA when no citizenship details were returned.
            for (int index = 0; index < allOptions.size(); index++) {
                // There is no break, so if several keys equal ZA ignoring case, the last one in
                // allOptions ends up selected.
                if (allOptions.get(index).getKey().equalsIgnoreCase("ZA")) {
                    citizenshipSpinner.setSpinnerPosition(index);
                }
            }
        }
    }

    /**
     * Same flow as populateFromClientComplianceWithMode, minus the primary-user handling. It never
     * reorders ZA to the front, never forces the tax field visible and leaves loaded unchanged.
     */
    public void populateFromClientCompliance(List<GenericKeyValueItem> listValues,
                                             ResponseClientComplianceDetails.Result result,
                                             List<GenericKeyValueItem> limitedList) {
        initFirstRow();

        taxNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        limitedOptions = limitedList;
        allOptions = listValues;

        citizenshipSpinner.setSpinnerObjects(listValues);

        // As in the WithMode variant, the inner details list is null-checked here.
        if (result != null
                && result.getCitizenshipDetails() != null
                && result.getCitizenshipDetails().getCitizenshipDetails() != null
                && !result.getCitizenshipDetails().getCitizenshipDetails().isEmpty()) {

            // Saved index 0 fills row 1; every later entry with a matching option key is appended
            // through addCitizenshipRow, in saved order.
            for (int index = 0; index < result.getCitizenshipDetails().getCitizenshipDetails().size(); index++) {
                if (result.getCitizenshipDetails().getCitizenshipDetails().get(index).getCitizenship() == null) {
                    continue;
                }
                for (int listIndex = 0; listIndex < allOptions.size(); listIndex++) {
                    if (allOptions.get(listIndex).getKey().equalsIgnoreCase(result.getCitizenshipDetails().getCitizenshipDetails().get(index).getCitizenship())) {
                        if (index >= 1) {
                            // Row 1 is taken — extra saved rows flow into dynamic rows.
                            addCitizenshipRow(result.getCitizenshipDetails().getCitizenshipDetails().get(index));
                        } else {
                            // With two or more saved entries, row 1 is disabled, so only the last
                            // added row stays editable.
                            if (result.getCitizenshipDetails().getCitizenshipDetails().size() > 1) {
                                citizenshipSpinner.setDisabled(true);
                            }
                            citizenshipSpinner.setSpinnerPosition(listIndex);
                            if (result.getCitizenshipDetails().getCitizenshipDetails().get(index).getTaxNumber() != null) {
                                taxNumberField.getEditText().setText(result.getCitizenshipDetails().getCitizenshipDetails().get(index).getTaxNumber());
                            }
                        }
                        break;
                    }
                }
            }
        } else {
            // Default to ZA when no citizenship details were returned.
            for (int index = 0; index < allOptions.size(); index++) {
                if (allOptions.get(index).getKey().equalsIgnoreCase("ZA")) {
                    citizenshipSpinner.setSpinnerPosition(index);
                }
            }
        }
    }

    /**
     * Same row-filling flow as populateFromClientCompliance, but it reads the details list
     * directly from a ComplianceDto.
     */
    public void populateFromComplianceDto(List<GenericKeyValueItem> listValues,
                                          ComplianceDto result,
                                          List<GenericKeyValueItem> limitedList) {
        initFirstRow();

        taxNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        limitedOptions = limitedList;
        allOptions = listValues;

        citizenshipSpinner.setSpinnerObjects(listValues);

        // A null DTO, a null list or an empty list all fall through to selecting ZA in row 1.
        if (result != null
                && result.getCitizenshipDetails() != null
                && !result.getCitizenshipDetails().isEmpty()) {

            for (int index = 0; index < result.getCitizenshipDetails().size(); index++) {
                if (result.getCitizenshipDetails().get(index).getCitizenship() == null) {
                    continue;
                }
                for (int listIndex = 0; listIndex < allOptions.size(); listIndex++) {
                    if (allOptions.get(listIndex).getKey().equalsIgnoreCase(result.getCitizenshipDetails().get(index).getCitizenship())) {
                        if (index >= 1) {
                            // Saved entries from index 1 on become dynamic rows. Each new row's
                            // options exclude whatever earlier rows have already selected.
                            addCitizenshipRow(result.getCitizenshipDetails().get(index));
                        } else {
                            // Locks row 1 whenever further saved rows exist, matching the other
                            // populate methods.
                            if (result.getCitizenshipDetails().size() > 1) {
                                citizenshipSpinner.setDisabled(true);
                            }
                            citizenshipSpinner.setSpinnerPosition(listIndex);
                            if (result.getCitizenshipDetails().get(index).getTaxNumber() != null) {
                                taxNumberField.getEditText().setText(result.getCitizenshipDetails().get(index).getTaxNumber());
                            }
                        }
                        break;
                    }
                }
            }
        } else {
            // Selects ZA in row 1 when nothing was saved; the tax field keeps whatever visibility
            // it already had.
            for (int index = 0; index < allOptions.size(); index++) {
                if (allOptions.get(index).getKey().equalsIgnoreCase("ZA")) {
                    citizenshipSpinner.setSpinnerPosition(index);
                }
            }
        }
    }

    /**
     * Same row-filling flow, reading citizenship details from the pocket user compliance object
     * inside a load-user result.
     */
    public void populateFromProcessLoadUser(List<GenericKeyValueItem> listValues,ResponseProcessLoadUser.ResponseProcessLoadUserResult result,
                                            List<GenericKeyValueItem> limitedList) {
        initFirstRow();

        taxNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        limitedOptions = limitedList;
        allOptions = listValues;

        citizenshipSpinner.setSpinnerObjects(listValues);

        // Only result itself and the details list are null-checked here; getPocketUserCompliance()
        // is dereferenced directly.
        if (result != null
                && result.getPocketUserCompliance().getCitizenshipDetails() != null
                && !result.getPocketUserCompliance().getCitizenshipDetails().isEmpty()) {

            for (int index = 0; index < result.getPocketUserCompliance().getCitizenshipDetails().size(); index++) {
                if (result.getPocketUserCompliance().getCitizenshipDetails().get(index).getCitizenship() == null) {
                    continue;
                }
                for (int listIndex = 0; listIndex < allOptions.size(); listIndex++) {
                    if (allOptions.get(listIndex).getKey().equalsIgnoreCase(result.getPocketUserCompliance().getCitizenshipDetails().get(index).getCitizenship())) {
                        // Entry 0 goes to row 1, later matched entries become dynamic rows;
                        // unmatched codes are dropped.
                        if (index >= 1) {
                            // Row 1 is taken — extra saved rows flow into dynamic rows.
                            addCitizenshipRow(result.getPocketUserCompliance().getCitizenshipDetails().get(index));
                        } else {
                            if (result.getPocketUserCompliance().getCitizenshipDetails().size() > 1) {
                                citizenshipSpinner.setDisabled(true);
                            }
                            // Row 1's selection is set by its position in allOptions, since row
                            // 1's spinner holds the unfiltered list.
                            citizenshipSpinner.setSpinnerPosition(listIndex);
                            if (result.getPocketUserCompliance().getCitizenshipDetails().get(index).getTaxNumber() != null) {
                                taxNumberField.getEditText().setText(result.getPocketUserCompliance().getCitizenshipDetails().get(index).getTaxNumber());
                            }
                        }
                        break;
                    }
                }
            }
        } else {
            // Default to ZA when no citizenship details were returned.
            for (int index = 0; index < allOptions.size(); index++) {
                if (allOptions.get(index).getKey().equalsIgnoreCase("ZA")) {
                    citizenshipSpinner.setSpinnerPosition(index);
                }
            }
        }
    }

    /**
     * Same row-filling flow for the pockets user-add compliance result.
     */
    public void populateFromPocketsUserAdd(List<GenericKeyValueItem> listValues,
                                           ResponsePocketsUserAddComplianceDetails.ResponsePocketsUserAddComplianceDetailsResult result,
                                           List<GenericKeyValueItem> limitedList) {
        initFirstRow();

        taxNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        limitedOptions = limitedList;
        allOptions = listValues;

        citizenshipSpinner.setSpinnerObjects(listValues);

        if (result != null
                && result.getCitizenshipDetails() != null
                && !result.getCitizenshipDetails().isEmpty()) {

            for (int index = 0; index < result.getCitizenshipDetails().size(); index++) {
                if (result.getCitizenshipDetails().get(index).getCitizenship() == null) {
                    continue;
                }
                for (int listIndex = 0; listIndex < allOptions.size(); listIndex++) {
                    if (allOptions.get(listIndex).getKey().equalsIgnoreCase(result.getCitizenshipDetails().get(index).getCitizenship())) {
                        if (index >= 1) {
                            // Dynamic rows are created in saved order, and each locks the row
                            // before it inside addCitizenshipRow.
                            addCitizenshipRow(result.getCitizenshipDetails().get(index));
                        } else {
                            if (result.getCitizenshipDetails().size() > 1) {
                                citizenshipSpinner.setDisabled(true);
                            }
                            // listIndex indexes allOptions, which is exactly what row 1's spinner
                            // was given above.
                            citizenshipSpinner.setSpinnerPosition(listIndex);
                            if (result.getCitizenshipDetails().get(index).getTaxNumber() != null) {
                                taxNumberField.getEditText().setText(result.getCitizenshipDetails().get(index).getTaxNumber());
                            }
                        }
                        break;
                    }
                }
            }
        } else {
            // With no saved data, row 1 defaults to ZA, as in the other populate methods.
            for (int index = 0; index < allOptions.size(); index++) {
                if (allOptions.get(index).getKey().equalsIgnoreCase("ZA")) {
                    citizenshipSpinner.setSpinnerPosition(index);
                }
            }
        }
    }

    /**
     * Builds the listener for row 1. Both arguments are captured, so the listener always acts on
     * the spinner and field it was created with, regardless of which adapter view fires.
     */
    public final AdapterView.OnItemSelectedListener createTaxFieldListener(
            CustomSingleOptionDropDown previousSpinner,
            FloatLabelEditText updateTaxNumberField) {

        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The tracer calls are paired in try/finally, so endItemSelected runs even if
                // updateTaxField throws.
                HttpTracer.traceItemSelected(view, position);
                try {
                    // While the spinner reports position -1 there is no selection, so the tax
                    // field and status icon are left as they are.
                    if (previousSpinner.getSpinnerPosition() != -1) {
                        updateTaxField(previousSpinner, updateTaxNumberField);
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * @return the selected citizenship and tax number of every row
     */
    public List<CitizenshipDetail> getCitizenshipDetails() {
        // Walks rows by index and pairs each spinner with the tax field at the same index. Rows
        // with no selection are omitted, and an empty tax field becomes "". For example, rows (ZA,
        // "") and (US, "123") yield two details, while an unselected third row adds nothing.
        List<CitizenshipDetail> citiezenshipDetails = new ArrayList<>();

        for (int index = 0; index <= spinners.size() - 1; index++) {
            GenericKeyValueItem selectedItem = (GenericKeyValueItem) spinners.get(index).getSelectedSpinnerItem();
            String value = "";
            if (!TextUtils.isEmpty(taxNumberFields.get(index).getText())) {
                value = taxNumberFields.get(index).getText();
            }
            if (selectedItem != null) {
                citiezenshipDetails.add(new CitizenshipDetail(value, selectedItem.getKey()));
            }

        }

        return citiezenshipDetails;
    }

    /**
     * Row selection listener used by rows inside {@link #spinnersContainer}.
     * Updates the row's tax-number field and leaves only the last row enabled.
     */
    public final AdapterView.OnItemSelectedListener createRowSelectionListener(
            CustomSingleOptionDropDown rowSpinner,
            FloatLabelEditText rowTaxNumberField) {

        // Attached to every added row. Each selection refreshes the firing row's tax field, then
        // re-applies the lock rule over all rows.
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    for (int i = 0; i < spinners.size(); i++) {
                        CustomSingleOptionDropDown spinner = spinners.get(i);

                        // updateTaxField is always applied to the captured row, not to spinner i;
                        // the loop only decides how many times it runs.
                        if (spinner.getSpinnerPosition() != -1) {
                            updateTaxField(rowSpinner, rowTaxNumberField);
                        }

                        // Only the last row stays enabled. With three rows, indices 0 and 1 are
                        // disabled and index 2 is enabled, so earlier choices can't change after a
                        // later row exists.
                        if (i == spinners.size() - 1) {
                            spinner.setDisabled(false);
                        } else {
                            spinner.setDisabled(true);
                        }
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }
    /**
     * Wires up row 1 (header spinner + tax field + status icon) and adds it to
     * the spinner/field lists so row-1 selections behave like any other row.
     */
    public final void initFirstRow() {
        // Row 1 gets the tax-field listener bound to its own spinner and field.
        citizenshipSpinner.setOnItemSelectedListener(createTaxFieldListener(citizenshipSpinner, taxNumberField));

        // Row 1 is always appended at whatever the lists' current end is. With a single populate
        // call, that puts it at index 0.
        spinners.add(citizenshipSpinner);
        taxNumberFields.add(taxNumberField);
        // Only the container's own enabled flag is cleared here; the child rows added later keep
        // their own enabled state.
        spinnersContainer.setEnabled(false);

        // spinners is non-null whenever this line runs, so the status helper receives true and the
        // green drawable.
        int background = (spinners != null) ? R.drawable.filled_circle_green : R.drawable.red_circle_cross;
        BackgroundImageLoader.updateButtonState(
                spinners != null,
                statusIcon,
                background,
                statusText,
                headerLayout
        );
    }

    /**
     * Inflates the custom layout for the {@link CustomDynamicSpinnerListView}
     * and initializes its child views.
     * <p>
     * This method is called from the constructor to ensure that the root view
     * is inflated and referenced before any UI interactions or updates
     * are performed.
     */
    public final void inflateLayout() {
        // Without a context nothing is inflated or bound, and every view field stays null.
        if (context == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children are added under this LinearLayout and the
        // returned rootView is this view itself.
        rootView = inflater.inflate(R.layout.custom_listview_citizenship_spinners, this, true);
        bindViews(rootView);
    }

    /**
     * Binds all inner views from {@link R.layout#custom_listview_citizenship_spinners}
     * and wires the header click. Row 1 widgets are referenced directly; the
     * spinners container holds any additional {@link R.layout#citizenship_spinner}
     * rows created at runtime.
     */
    public final void bindViews(View view) {
        // Row 1's spinner and tax field come from the outer layout. Added rows reuse the spinner
        // id but look it up inside their own inflated view, so the ids never collide in these
        // lookups.
        citizenshipSpinner = view.findViewById(R.id.citizenship_spinner_spinner_dropdown);
        taxNumberField = view.findViewById(R.id.spinner_1_tax_number_edittext);
        statusIcon = view.findViewById(R.id.st);
        statusText = view.findViewById(R.id.tvDynamicTitle);
        headerLayout = view.findViewById(R.id.spinner_header_header_wrapper);
        spinnersContainer = view.findViewById(R.id.spinner_header_spinner_wrapper);

        // Each header tap appends one empty row, with options limited to those not yet selected.
        headerLayout.setOnClickListener(clickedView -> {
            HttpTracer.traceViewClick(clickedView);
            try {
                onHeaderClick(clickedView);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * The clicked view is ignored; every header tap has the same effect.
     */
    public final void onHeaderClick(View view) {
        addDefaultRow();
    }

    /**
     * Adds one new empty row.
     */
    public final void addDefaultRow() {
        // A null detail means the new row gets its filtered options but no preselection and no tax
        // number.
        addCitizenshipRow(null);
    }

    /**
     * Adds a row by inflating {@link R.layout#citizenship_spinner}, populating
     * it with unused options, and appending it to {@link #spinnersContainer}.
     * When {@code citizenshipDetail} is given, its citizenship and tax number are preselected.
     */
    public final void addCitizenshipRow(CitizenshipDetail citizenshipDetail) {

        // Adding any row locks row 1, so its choice can't change and become a duplicate of a later
        // row's choice.
        citizenshipSpinner.setDisabled(true);
        spinnersContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated without a parent and added to spinnersContainer below.
        View newView = inflater.inflate(R.layout.citizenship_spinner, null);

        final CustomSingleOptionDropDown spinner = newView.findViewById(R.id.citizenship_spinner_spinner_dropdown);
        final FloatLabelEditText taxNumberField = newView.findViewById(R.id.citizenship_spinner_tax_number_edittext);
        // Applies the same 15-character cap used for row 1's tax field.
        taxNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        ImageView deleteButton = newView.findViewById(R.id.delete_spinner_imageview);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                HttpTracer.traceViewClick(clickedView);
                try {
                    // The handler captures this row's spinner and field, so removeRow deletes
                    // exactly this row from both parallel lists.
                    removeRow(spinner, taxNumberField, clickedView);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });


        // Free options are allOptions minus every item currently selected in any row, compared
        // with contains and therefore equals. For example, options [ZA, US, GB] with row 1 on ZA
        // give the new row [US, GB].
        List<Object> availableOptions = new ArrayList<>();
        List<GenericKeyValueItem> selectedRowItems = new ArrayList<>();
        for (CustomSingleOptionDropDown currentSpinner : spinners) {
            GenericKeyValueItem selectedItem = (GenericKeyValueItem) currentSpinner.getSelectedSpinnerItem();
            if (selectedItem != null) {
                selectedRowItems.add(selectedItem);
            }
        }

        for (GenericKeyValueItem item : allOptions) {
            if (!selectedRowItems.contains(item)) {
                availableOptions.add(item);
            }
        }
        spinner.setSpinnerObjects(availableOptions);

        // The row is registered in both lists before its listener is set, so the listener's lock
        // loop already counts it as the last row.
        spinners.add(spinner);
        taxNumberFields.add(taxNumberField);
        spinnersContainer.addView(newView);

        spinner.setOnItemSelectedListener(createRowSelectionListener(spinner, taxNumberField));
        List<Object> secondPlusRowOptions = null;
        // The new spinner is always the last entry here. So this locks the row before it, and
        // secondPlusRowOptions is the new row's own filtered option list.
        int numberSpinners = spinners.size();
        if (numberSpinners > 0) {
            // Locks the row just before the new one. That is row 1 when this is the first dynamic
            // row.
            if (numberSpinners > 1) spinners.get(numberSpinners - 2).setDisabled(true);
            // Because the new spinner is last, this reads back the filtered list set above, so
            // preselection indexes match what the new row actually shows.
            secondPlusRowOptions = spinners.get(numberSpinners - 1).getSpinnerObjectsList();
        }

        if (citizenshipDetail != null && !TextUtils.isEmpty(citizenshipDetail.getCitizenship())
                && secondPlusRowOptions != null && secondPlusRowOptions.size() > 0) {

            // Finds the saved citizenship, ignoring case, among the new row's filtered options and
            // selects it by its index there. If the code was already taken by an earlier row, it
            // is absent and the row stays unselected.
            for (int index = 0; index < secondPlusRowOptions.size(); index++) {
                GenericKeyValueItem item = (GenericKeyValueItem) secondPlusRowOptions.get(index);
                if (citizenshipDetail.getCitizenship().equalsIgnoreCase(item.getKey())) {
                    if (index > 0) {
                        spinner.setSpinnerPosition(index);
                    } else {
                        spinner.setSpinnerPosition(index);
                    }

                    // The saved tax number is copied only when non-empty, and only for a matched
                    // citizenship.
                    if (!TextUtils.isEmpty(citizenshipDetail.getTaxNumber())) {
                        taxNumberField.getEditText().setText(citizenshipDetail.getTaxNumber());
                    }

                }
            }
        }
    }

    /**
     * Removes the row whose delete button was tapped and rebalances the
     * remaining rows' selectable options.
     */
    public final void removeRow(CustomSingleOptionDropDown spinner, FloatLabelEditText spinnerTaxNumber, View view) {
        // Relies on the layout nesting: the delete button's grandparent is the inflated row root
        // that was added to spinnersContainer.
        ViewGroup rowContainer = (ViewGroup) view.getParent().getParent();

        spinnersContainer.removeView(rowContainer);

        // Both lists drop the row together, keeping them index-aligned.
        spinners.remove(spinner);
        taxNumberFields.remove(spinnerTaxNumber);

        // Rebalancing needs at least two remaining rows; row 1, at index 0, is never rebuilt
        // because it always keeps the full option list.
        if (spinners.size() > 1) {
            int rowIndex = 0;
            for (CustomSingleOptionDropDown currentSpinner : spinners) {
                if (rowIndex != 0) {
                    if (currentSpinner.getSelectedSpinnerItem() != null) {
                        GenericKeyValueItem selectedItem = (GenericKeyValueItem) currentSpinner.getSelectedSpinnerItem();
                        List<GenericKeyValueItem> selectedRowItems = new ArrayList<>();
                        // Each later row's options are rebuilt as allOptions minus the selections
                        // of the rows before it only. For example, rows [ZA, US, GB] with US
                        // removed leave GB's row with everything except ZA, so US becomes
                        // selectable there again.
                        for (int selectedIndex = 0; selectedIndex < rowIndex; selectedIndex++) {
                            if (spinners.get(selectedIndex).getSelectedSpinnerItem() != null) {
                                selectedRowItems.add((GenericKeyValueItem) spinners.get(selectedIndex).getSelectedSpinnerItem());
                            }
                        }

                        List<Object> availableOptions = new ArrayList<>();
                        for (GenericKeyValueItem item : allOptions) {
                            if (!selectedRowItems.contains(item)) {
                                availableOptions.add(item);
                            }
                        }

                        // Replacing the list may drop the current selection, so it is restored
                        // below by matching the remembered key.
                        currentSpinner.setSpinnerObjects(availableOptions);

                        int listIndex = 0;
                        for (GenericKeyValueItem item : (List<GenericKeyValueItem>) (List) currentSpinner.getSpinnerObjectsList()) {
                            // The previous selection is re-found by key, ignoring case, in the
                            // rebuilt list. An earlier row holding the same item would have
                            // excluded it, so the row would then stay unselected.
                            if (item.getKey().equalsIgnoreCase(selectedItem.getKey())) {
                                currentSpinner.setSpinnerPosition(listIndex);
                            }
                            listIndex++;
                        }
                    }
                }
                rowIndex++;
            }
        }

        // A primary user gets row 1 re-enabled; any other user gets every row locked and a
        // refreshed status icon.
        if (isPrimaryUser) {
            citizenshipSpinner.setDisabled(false);
        } else {
            disableRows();
        }
    }

    /**
     * Disables all rows and updates the status icon.
     */
    public final void disableRows() {
        // Locks every row, including row 1, then recomputes the status from the last row.
        for (int index = 0; index <= spinners.size() - 1; index++) {
            CustomSingleOptionDropDown spinner = spinners.get(index);
            spinner.setDisabled(true);
        }
        updateStatusIcon();
    }


    /**
     * Updates the status icon and label based on the last row's selection.
     * Uses the {@code unknown} entry as the "valid" indicator.
     */
    public final void updateStatusIcon() {
        boolean isValid = true;
        // The last row decides the status, so at least one row must be registered before this
        // runs, or get throws.
        CustomSingleOptionDropDown locatedSpinner = spinners.get(spinners.size() - 1);

        // isValid stays true when the last row has no selection, or when its text equals
        // R.string.unknown ignoring case; any other selected text makes it false.
        if (locatedSpinner.getSelectedSpinnerItem() != null) {
            if (locatedSpinner.getSelectedSpinnerItem() == null
                    || TextUtils.isEmpty(locatedSpinner.getSelectedSpinnerItem().toString())
                    || !locatedSpinner.getSelectedSpinnerItem().toString().equalsIgnoreCase(context.getString(R.string.unknown))) {
                isValid = false;
            }
        }
        // Green for valid, red cross otherwise; the header layout is passed to the same helper as
        // well.
        int background = isValid ? R.drawable.filled_circle_green : R.drawable.red_circle_cross;
        BackgroundImageLoader.updateButtonState(
                isValid,
                statusIcon,
                background,
                statusText,
                headerLayout
        );
    }

    /**
     * @return number of invalid tax-number fields and spinners in this view
     */
    public int countInvalidFields() {
        int invalidCount = 0;

        for (int index = 0; index < spinners.size(); index++) {
            // Only visible, empty tax fields are checked, and a ZA row is exempt. The selected
            // item is cast and read without a null check, so each checked row needs a selection.
            if (taxNumberFields.get(index).getVisibility() == View.VISIBLE && TextUtils.isEmpty(taxNumberFields.get(index).getText())) {
                if (!((GenericKeyValueItem) spinners.get(index).getSelectedSpinnerItem()).getKey().equalsIgnoreCase("ZA")) {
                    // Adds whatever applyValidationResult returns for the empty field and shows
                    // the non-residency message.
                    invalidCount += taxNumberFields.get(index).applyValidationResult(TextUtils.isEmpty(taxNumberFields.get(index).getText()),
                            context.getString(R.string.only_if_non_residency));
                }
            }
        }

        // Disabled spinners are skipped, so locked earlier rows never count. For example, three
        // rows where only the last is enabled and unselected, plus one empty visible non-ZA tax
        // field, give the tax-field result plus 1.
        for (CustomSingleOptionDropDown spinner : spinners) {
            if (!spinner.isDisabled()) {
                if (!spinner.validate()) {
                    invalidCount++;
                }
            }
        }
        return invalidCount;
    }

    /**
     * Shows the tax-number field when the selected option is one of
     * {@link #limitedOptions}; otherwise hides and clears it.
     */
    public final boolean updateTaxField(
            CustomSingleOptionDropDown previousSpinner,
            FloatLabelEditText updateTaxNumberField) {

        // The selected key is compared exactly, case included, against limitedOptions keys, unlike
        // the case-insensitive matching used elsewhere in this view.
        GenericKeyValueItem selectedEntry = (GenericKeyValueItem) previousSpinner.getSelectedSpinnerItem();
        boolean isSelectionValid = true;

        if (limitedOptions != null && selectedEntry != null) {
            // Every non-matching item hides the field, and a match shows it and stops. The end
            // result is visible only if some key matched; with an empty limitedOptions, visibility
            // is left as it was.
            for (GenericKeyValueItem item : limitedOptions) {
                if (selectedEntry.getKey().compareTo(item.getKey()) == 0) {
                    updateTaxNumberField.clearError();
                    updateTaxNumberField.setVisibility(View.VISIBLE);
                    break;
                } else {
                    updateTaxNumberField.setVisibility(View.GONE);
                }
            }

            // A hidden field is cleared, so getCitizenshipDetails reports an empty tax number for
            // that row.
            if (updateTaxNumberField.getVisibility() != View.VISIBLE) {
                updateTaxNumberField.getEditText().setText(null);
            }
        }

        // The status icon is refreshed even when limitedOptions or the selection is null.
        updateStatusIcon();
        return isSelectionValid;
    }

}
