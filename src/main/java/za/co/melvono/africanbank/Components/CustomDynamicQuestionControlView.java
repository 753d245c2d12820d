/*
 * Draws questions as controls, a yes/no radio group for type code 235341 and a drop-down for
 * 659874, and reads the answers back as AnswerItem objects. setQuestions keeps the list and
 * renders it. getDataFromControls then walks that same list and takes the container child at each
 * question's index, so the list must not change between the two calls. Other codes get an empty
 * placeholder and produce no answer, so the answer list can be shorter than the question list and
 * indices need not line up.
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


import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.DictionaryObject;
import za.co.melvono.africanbank.R;

public class CustomDynamicQuestionControlView extends RelativeLayout {

    public LinearLayout questionContainer;
    public List<QuestionItem> questions;
    public View rootView;
    public AttributeSet attributes;
    public BaseActivity activity;
    public Context context;


    /**
     * The context is kept for renderQuestions' inflater. The layout itself is inflated through the
     * application context in initView.
     */
    public CustomDynamicQuestionControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.attributes = attrs;

        this.context = context;

        initView();
    }

    public final void bindContainer(View view) {
        questionContainer = view.findViewById(R.id.question_container);
    }


    public final void initView() {

        final LayoutInflater layoutInflater = (LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_dynamic_question_control_layout, this, true);
        bindContainer(rootView);
        getAttributesFromXmlAndStoreLocally();
    }

    /**
     * Removes earlier controls first, so each call redraws from scratch. Each control is inflated
     * against the container so it gets its layout parameters, and is added after the switch.
     */
    public final void renderQuestions(List<QuestionItem> questions) {

        LayoutInflater inflater = LayoutInflater.from(context);
        questionContainer.removeAllViews();

        for (QuestionItem question :
                questions) {

            View controlView = null;

            // Only the codes 235341 and 659874 are handled; any other code adds an empty view so
            // child indices still match the questions.
            switch (question.typeCode) {

                // yes/no question
                case 235341:

                    controlView = inflater.inflate(R.layout.radio_question_control_layout, questionContainer, false);
                    CustomRadioGroupView radioGroup = controlView.findViewById(R.id.radio_group);

                    // Entry 0 is the yes option and entry 1 the no option, so a non-null list
                    // needs at least two entries.
                    if (question.options != null) {

                        DictionaryObject yes = new DictionaryObject(question.options.get(0).getText(), question.options.get(0).getValue());
                        DictionaryObject no = new DictionaryObject(question.options.get(1).getText(), question.options.get(1).getValue());
                        radioGroup.setYesOptionObject(yes);
                        radioGroup.setNoOptionObject(no);
                    }

                    // yesSelected wins when both flags are set. With neither set, both buttons are
                    // cleared.
                    if (question.yesSelected) {
                        radioGroup.setYesChecked(true);
                    } else if (question.noSelected) {
                        radioGroup.setNoChecked(true);
                    } else {
                        radioGroup.setNoChecked(false);
                        radioGroup.setYesChecked(false);
                    }

                    // Null and empty error text both leave the control without an error.
                    if (question.errorText != null && !question.errorText.isEmpty()) {
                        radioGroup.setErrorText(question.errorText);
                    }

                    radioGroup.setTitle(question.title);

                    break;

                // drop-down question
                case 659874:

                    controlView = inflater.inflate(R.layout.spinner_question_control_layout, questionContainer, false);

                    CustomSingleOptionDropDown optionsDropDown = controlView.findViewById(R.id.spinner);
                    // The title goes both to the drop-down's header and to the row's own title
                    // view, which is made visible.
                    optionsDropDown.setHeaderQuestion(question.title);

                    TextView title = controlView.findViewById(R.id.title);
                    title.setVisibility(View.VISIBLE);
                    title.setText(question.title);

                    optionsDropDown.populateSpinnerObjects(question.options, "Answer");

                    if (question.errorText != null && !question.errorText.isEmpty()) {
                        optionsDropDown.setErrorText(question.errorText);
                    }

                    break;

                default:

                    controlView = new View(context);
                    break;
            }

            questionContainer.addView(controlView);
        }
    }

    public void setQuestions(BaseActivity activity, List<QuestionItem> questions) {
        this.activity = activity;
        this.questions = questions;

        renderQuestions(questions);
    }

    public void getAttributesFromXmlAndStoreLocally() {

        final TypedArray ta = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(attributes, R.styleable.attrIdGroup60);
        if (ta == null) {
            return;
        }

        ta.recycle();
    }

    /**
     * Needs setQuestions first, since questions is null before that. Each item starts with type
     * code 0 and no value, and is filled according to its type. checked holds the control's
     * validate() result.
     */
    public ArrayList<AnswerItem> getDataFromControls() {

        ArrayList<AnswerItem> items = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {

            QuestionItem question = questions.get(i);

            if (question == null) continue;

            AnswerItem item = new AnswerItem(0, null, null);

            switch (question.typeCode) {

                case 659874:

                    // Expects the row's root to be a LinearLayout with the drop-down as its second
                    // child.
                    LinearLayout optionsLayout = (LinearLayout) questionContainer.getChildAt(i);
                    CustomSingleOptionDropDown optionsDropDown = (CustomSingleOptionDropDown) optionsLayout.getChildAt(1);
                    if (question.options != null) {
                        // With nothing selected, the first option and selection 0 are reported;
                        // validity still comes from validate().
                        if (optionsDropDown.getSelectedSpinnerItem() == null) {
                            item.setValue(question.options.get(0));
                            item.setSelection(0);
                        } else {
                            item.setValue(optionsDropDown.getSelectedSpinnerItem());
                            item.setSelection(optionsDropDown.getSpinnerPosition());
                        }
                    }
                    Boolean isValid = optionsDropDown.validate();
                    item.setChecked(isValid);

                    item.setTypeCode(659874);
                    items.add(item);
                    break;

                case 235341:

                    LinearLayout radioLayout = (LinearLayout) questionContainer.getChildAt(i);
                    // The radio group is expected as the row's first child.
                    CustomRadioGroupView yesNoOptions = (CustomRadioGroupView) radioLayout.getChildAt(0);
                    if (question.options != null) {

                        // Only a ticked no gives the no key. A ticked yes and no tick at all both
                        // give the yes key. selection stays null for yes/no answers.
                        if (yesNoOptions.isNoChecked()) {
                            item.setValue(yesNoOptions.getNoOptionObject().getKey());
                        } else {
                            item.setValue(yesNoOptions.getYesOptionObject().getKey());
                        }
                    }
                    // isValid was declared in the drop-down case. Both cases share the switch
                    // block's scope, so it is simply assigned anew here.
                    isValid = yesNoOptions.validate();
                    item.setChecked(isValid);

                    item.setTypeCode(235341);
                    items.add(item);

                    break;
            }
        }

        return items;
    }

    /**
     * An inner, non-static class, so each instance belongs to a view instance. value holds an
     * ObjectDetailValue for drop-downs or the key of a yes/no option.
     */
    public class AnswerItem {

        public int typeCode;
        public Object value;
        public Object selection;
        /**
         * Stays false until getDataFromControls stores the validate() result.
         */
        public Boolean checked = false;

        public AnswerItem(int typeCode, Object value, Object selection) {
            this.typeCode = typeCode;
            this.value = value;
            this.selection = selection;
        }

        public Object getValue() {
            return value;
        }

        /**
         * The answer as text: an option's value, else the value itself.
         */
        public String getValue2() {
            return value instanceof ObjectDetailValue ? ((ObjectDetailValue) value).getValue() : String.valueOf(value);
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setTypeCode(int typeCode) {
            this.typeCode = typeCode;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void setSelection(Object selection) {
            this.selection = selection;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Input for one control. typeCode picks the control, and options give the yes/no pair or the
     * drop-down entries. The two flags preset a yes/no answer, and a non-empty errorText is shown
     * on the control.
     */
    public static class QuestionItem {
        public int typeCode;
        public String title;
        public List<ObjectDetailValue> options;
        public boolean yesSelected;
        public boolean noSelected;
        public Integer position = null;
        public String errorText;

        /**
         * Note the order: noSelected comes before yesSelected.
         */
        public QuestionItem(int typeCode, String title, List<ObjectDetailValue> options,
                            boolean noSelected, boolean yesSelected, String errorText) {
            this.typeCode = typeCode;
            this.title = title;
            this.options = options;
            this.noSelected = noSelected;
            this.yesSelected = yesSelected;
            this.errorText = errorText;
        }
    }
}
