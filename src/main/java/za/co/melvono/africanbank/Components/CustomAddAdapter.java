/*
 * Builds a form view where the user enters creditor and instalment pairs, collects them in a list
 * and shows a running currency total. The toggle button first reveals the form; later clicks
 * validate the fields, append an entry, add its instalment to the running sum, refresh the list
 * adapter and redraw the total. Removal comes back through the string-triple callback from the
 * list adapter, which drops the entry at the given index and subtracts its instalment. The entry
 * list is shared with the adapter, and the shown total is always the externally set obligations
 * plus the instalment sum.
 */
package za.co.melvono.africanbank.Components;

import adapters.BureauTradesAdapter;

import app.callbacks.StringTripleListener;

import app.util.FormatUtils;

import tracing.HttpTracer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.BureauTrades;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;

public class CustomAddAdapter extends LinearLayout implements StringTripleListener {

    public ImageView toggleButton;
    public ImageView clearButton;
    public LinearLayout formLayout;
    public FloatLabelEditText creditorField;
    public FloatLabelEditText instalmentField;
    public TextView totalText;
    public RecyclerView bureauList;
    public LinearLayout headerLayout;
    public LinearLayout listLayout;
    public RecyclerView.Adapter bureauAdapter;
    public View rootView;

    /**
     * totalInstalment grows and shrinks with entries added or removed through this view, while
     * totalFinancialObligations is only replaced through setTotalObligations.
     */
    public Double totalInstalment = 0.00;
    public Double totalFinancialObligations = 0.00;

    /**
     * This same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is how the list on screen stays in step.
     */
    public ArrayList<BureauTrades> _existingBureaus = new ArrayList<>();
    public Context context;

    public CustomAddAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateView();
    }

    private void bindViews(View view) {
        toggleButton = (ImageView)view.findViewById(R.id.toggleButton);
        clearButton = (ImageView)view.findViewById(R.id.clearButton);
        formLayout = (LinearLayout)view.findViewById(R.id.formLayout);
        creditorField = (FloatLabelEditText)view.findViewById(R.id.creditorField);
        instalmentField = (FloatLabelEditText)view.findViewById(R.id.instalmentField);
        totalText= (TextView)view.findViewById(R.id.totalText);
        bureauList =(RecyclerView) view.findViewById(R.id.bureauList);
        headerLayout = (LinearLayout)view.findViewById(R.id.headerLayout);
        listLayout = (LinearLayout)view.findViewById(R.id.listLayout);


    }

    private void clearFields() {
        creditorField.getEditText().setText("");
        instalmentField.getEditText().setText("");
    }

    /**
     * Without a context nothing is inflated, and every view field stays null.
     */
    private void inflateView() {
        if (context == null) return;

        // Because attachToRoot is true, inflate returns this layout itself, with the layout's
        // views added as its children.
        rootView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.caf_adapter, this, true);
        bindViews(rootView);
        // Listener setup reads the bound view fields, so it must run after bindViews.
        setupListeners();

    }

    private void setupListeners() {
        toggleButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // A hidden form means this click only reveals it; when the form is already
                    // showing, the click submits.
                    if (formLayout.getVisibility() == View.GONE){
                        formLayout.setVisibility(View.VISIBLE);
                    }else {
                        boolean valid = validateInputs();
                        if(valid) {
                            _existingBureaus.add(new BureauTrades(creditorField.getEditText().getText(),instalmentField.getEditText().getText()));
                            // For example, with obligations of 1000 and entries of 250 then
                            // 150.50, totalInstalment becomes 400.5 and the total shows 1400.5
                            // formatted.
                            totalInstalment += Double.valueOf(instalmentField.getEditText().getText().toString());
                            updateTotal();
                            bureauAdapter.notifyDataSetChanged();
                            if(_existingBureaus.size()>0) {
                                listLayout.setVisibility(View.VISIBLE);
                            }
                            clearFields();
                        }
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Clearing empties both fields and hides the form but leaves the list and totals
        // untouched.
        clearButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    instalmentField.getEditText().setText("");
                    creditorField.getEditText().setText("");
                    formLayout.setVisibility(View.GONE);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        bureauAdapter = new BureauTradesAdapter((BaseActivity) context, _existingBureaus, this);
        bureauList.setLayoutManager(new LinearLayoutManager(context));
        bureauList.addItemDecoration(new FixedDividerDecoration(context));
        bureauList.setAdapter(bureauAdapter);
    }

    /**
     * Only visible fields are checked, and the values returned by applyValidationResult are
     * summed, so any nonzero sum means the inputs are rejected.
     */
    private boolean validateInputs() {

        boolean ok = true;

        int errors = 0;

        if(creditorField.getVisibility() == View.VISIBLE && creditorField.getText().length() == 0){
            errors += creditorField.applyValidationResult(creditorField.getText().length() == 0, context.getString(R.string.val_required_caf_creditor));

        }

        if(instalmentField.getVisibility() == View.VISIBLE && instalmentField.getText().length() == 0){
            errors += instalmentField.applyValidationResult(instalmentField.getText().length() == 0, context.getString(R.string.val_required_caf_instalment));
        }

        // This runs only for non-empty text, so an empty instalment gets the required message and
        // never the currency message.
        if(instalmentField.getVisibility() == View.VISIBLE && instalmentField.getText().length() > 0) {
            errors += instalmentField.applyValidationResult(!isPositiveNumber(instalmentField.getText().toString()), context.getString(R.string.val_currency_caf_instalment));
        }



        return errors != 0 ? false : ok;
    }

    /**
     * "12.5" gives true, "0" and "-5" give false, and "abc" throws NumberFormatException, which is
     * caught and gives false.
     */
    private boolean isPositiveNumber(String text) {
        try {
            return Double.valueOf(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onStringsSelected(String AppNavigation, String BroadCastUI, String AppPop) {
        // The first string is parsed as a position in the list; the other two strings are not
        // used.
        BureauTrades tb = _existingBureaus.get(Integer.valueOf(AppNavigation));
        _existingBureaus.remove(tb);
        bureauAdapter.notifyDataSetChanged();

        // Removing an entry of 150.50 from a sum of 400.5 leaves 250, and the total is then
        // redrawn.
        totalInstalment -= Double.valueOf(tb.getInstalment());
        updateTotal();

        // The list section is hidden again once its last entry is gone.
        if(_existingBureaus.size() == 0){
            listLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The returned list is the same one this view edits, not a copy.
     */
    public List<BureauTrades> getExistingBureaus() {
        return _existingBureaus;
    }

    /**
     * This is the same sum that updateTotal shows.
     */
    public Double getTotalFinancialObligations() {
        return totalFinancialObligations + totalInstalment;
    }

    /**
     * Entries added here change only the list and its visibility, not totalInstalment; an empty
     * argument hides the list section.
     */
    public void addBureaus(ArrayList<BureauTrades> trades) {
        if(trades.size()>0){
            _existingBureaus.addAll(trades);
            bureauAdapter.notifyDataSetChanged();
            listLayout.setVisibility(View.VISIBLE);
        }else{
            listLayout.setVisibility(View.GONE);
        }

    }

    public final void updateTotal() {
        // The Double sum is turned into a string and formatted as a ZAR amount.
        totalText.setText(FormatUtils.formatCurrency(String.valueOf(totalFinancialObligations + totalInstalment), "ZAR"));
    }

    /**
     * The new value replaces the old obligations figure rather than adding to it.
     */
    public void setTotalObligations(Double totalObligations) {
        totalFinancialObligations = totalObligations;
        updateTotal();
    }
}
