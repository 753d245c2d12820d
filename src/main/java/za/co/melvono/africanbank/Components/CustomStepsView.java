/*
 * A compound view that inflates its own layout, reads a step count, a current step and a title
 * from XML attributes, and draws a row of step markers between two end pieces. Construction runs
 * init, which inflates, binds the child views, reads the attributes and renders, in that order
 * because reading the attributes writes into the bound title view. setSteps, or its alias setStep,
 * later replaces the three values and redraws the whole row.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;


import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class CustomStepsView extends RelativeLayout implements Serializable {
    public View rootView = null;
    public LayoutInflater inflater = null;
    public int stepCount = 0;
    public int currentStep = 0;
    public String title = "";
    public TextView titleView;
    public LinearLayout stepsLayout;
    public LinearLayout stepsContainer;

    public AttributeSet attrs;

    public CustomStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    private void getAttributesFromXmlAndStoreLocally() {
        // Attributes are resolved through the application-wide context rather than this view's own
        // context; indexes 0, 1 and 2 are read as step count, current step and title, with 0 as
        // the default for both integers.
        TypedArray a = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(this.attrs, R.styleable.attrIdGroup69);
        if (a == null) {
            return;
        }
        stepCount = a.getInt(0, 0);
        currentStep = a.getInt(1, 0);
        title = a.getString(2);
        titleView.setText(title);
        a.recycle();
    }

    public final void bindViews(View view) {
        stepsContainer = view.findViewById(R.id.inclusive_layout);
        stepsLayout = view.findViewById(R.id.steps_layout);
        titleView = view.findViewById(R.id.title_view);
    }

    public void hideStepsContainer() {
        stepsContainer.setVisibility(View.GONE);
    }

    public final void init() {
        inflater = (LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_widget_steps_component, this, true);
        bindViews(rootView);
        getAttributesFromXmlAndStoreLocally();
        renderSteps();
    }

    public final void renderSteps() {
        // Clearing first means each call rebuilds the row from nothing instead of appending to the
        // row drawn by the previous call.
        stepsLayout.removeAllViews();

        inflater.inflate(R.layout.part_of_custom_widget_steps_component_first, stepsLayout);
        // Steps are numbered from 1. For example, stepCount 4 and currentStep 2 gives: end piece,
        // complete, connector, current, connector, incomplete, connector, incomplete, end piece. A
        // currentStep of 0 makes every step incomplete, one above stepCount makes every step
        // complete, and stepCount 0 draws only the two end pieces.
        for (int i = 1; i <= stepCount; i++) {
            if (i != 1) {
                // Connector between two steps
                inflater.inflate(R.layout.part_of_custom_widget_steps_component_connector, stepsLayout);
            }
            // Render current, complete or incomplete step type
            if (i == currentStep) {
                inflater.inflate(R.layout.part_of_custom_widget_steps_component_current, stepsLayout);
            }
            // Complete step
            else if (i < currentStep) {
                inflater.inflate(R.layout.part_of_custom_widget_steps_component_complete, stepsLayout);
            }
            // Incomplete step
            else if (i > currentStep) {
                inflater.inflate(R.layout.part_of_custom_widget_steps_component_incomplete, stepsLayout);
            }
        }
        inflater.inflate(R.layout.part_of_custom_widget_steps_component_first, stepsLayout);
    }

    /** The screens' name for setSteps. */
    public void setStep(int stepCount, int currentStep, String title) {
        setSteps(stepCount, currentStep, title);
    }

    public void setSteps(int stepCount, int currentStep, String title) {
        // Unlike the XML path, the title goes straight to the view without passing through the
        // attribute array, and the row is then redrawn with the new counts.
        this.titleView.setText(title);
        this.stepCount = stepCount;
        this.currentStep = currentStep;
        renderSteps();
    }
}
