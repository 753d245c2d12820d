/*
 * The class builds a vertical form from a list of FormItem descriptions and reads the user's
 * answers back out of it. bind stores the activity and the items, then calls renderItems, which
 * inflates one control per item into the inner LinearLayout: either a yes/no radio group or a
 * single-option drop-down. getDataFromControls walks the stored items and the container's children
 * by the same index and turns each control's state and validation result into a FormItemValue. For
 * that reason the stored items and the rendered children have to stay in step.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;
import java.util.List;


import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.DictionaryObject;
import za.co.melvono.africanbank.R;

public class DynamicFormLayout extends RelativeLayout {
    public AttributeSet attrs;
    public LinearLayout container;
    public BaseActivity activity;
    public Context context;
    public List<FormItem> items;

    protected DynamicFormLayout() {
        super(null);
    }

    public DynamicFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    /**
     * The rendered controls stand in one vertical container, one child per item.
     */
    private void init() {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        getAttributesFromXmlAndStoreLocally();
    }

    /**
     * The container is cleared first, so calling this again replaces the earlier controls instead
     * of adding more.
     */
    public final void renderItems(List<FormItem> items) {
        LayoutInflater inflater = LayoutInflater.from(context);

        container.removeAllViews();
        for (FormItem item : items) {
            View view;
            switch (item.type) {
                case FormItem.TYPE_RADIOGROUP:
                    // The layout is inflated without attaching and is added to the container once
                    // the control is set up.
                    view = inflater.inflate(R.layout.custom_radiogroup_layout, container, false);
                    final CustomRadioGroupView radioGroup = (CustomRadioGroupView) view.findViewById(R.id.itemView_radiogroup);
                    List<ObjectDetailValue> options = item.options;
                    // When options is present it needs at least two entries: entry 0 becomes the
                    // yes choice and entry 1 the no choice, each carrying its text and value.
                    if (options != null) {
                        radioGroup.setYesOptionObject(new DictionaryObject<>(options.get(0).getText(), item.options.get(0).getValue()));
                        radioGroup.setNoOptionObject(new DictionaryObject<>(item.options.get(1).getText(), item.options.get(1).getValue()));

                    }
                    // yesChecked wins when both flags are set; when neither is set, both buttons
                    // are explicitly unchecked.
                    if (item.yesChecked) {
                        radioGroup.setYesChecked(true);
                    } else if (item.noChecked) {
                        radioGroup.setNoChecked(true);
                    } else {
                        radioGroup.setNoChecked(false);
                        radioGroup.setYesChecked(false);
                    }
                    // The error text is applied only when it is non-empty; null or empty leaves
                    // the control as inflated.
                    if (item.errorText != null && !item.errorText.isEmpty()) {
                        radioGroup.setErrorText(item.errorText);
                    }
                    radioGroup.setTitle(item.title);
                    break;
                case FormItem.TYPE_OPTION_DROP_DOWN:
                    view = inflater.inflate(R.layout.custom_option_dropdown_layout, container, false);
                    final CustomSingleOptionDropDown optionDropDown = (CustomSingleOptionDropDown) view.findViewById(R.id.itemView_option);
                    // The drop-down gets the whole options list together with the title.
                    optionDropDown.populateSpinnerObjects(item.options, item.title);
                    if (item.errorText != null && !item.errorText.isEmpty()) {
                        optionDropDown.setErrorText(item.errorText);
                    }
                    break;
                default:
                    view = null;
                    break;
            }

            container.addView(view);
        }
    }

    /**
     * The items are stored before rendering because getDataFromControls reads this stored list,
     * not whatever list renderItems last received.
     */
    public void bind(BaseActivity activity, List<FormItem> items) {
        this.activity = activity;
        this.items = items;
        renderItems(items);
    }

    public void getAttributesFromXmlAndStoreLocally() {
        TypedArray mTypedArray = MobileApplicationClass.getCurrentInstance().getContext().obtainStyledAttributes(attrs, R.styleable.attrIdGroup60);
        if (mTypedArray == null) {
            return;
        }
        mTypedArray.recycle();
    }

    /**
     * Example: for items [drop-down, radio group], child 0 is read as the drop-down and child 1 as
     * the radio group, which yields two values in that order; a null item is skipped but still
     * uses up its index.
     */
    public ArrayList<FormItemValue> getDataFromControls() {
        ArrayList<FormItemValue> listFields = new ArrayList<FormItemValue>();
        List<FormItem> options = items;

        for (int index = 0; index < options.size(); index++) {
            FormItem item = options.get(index);
            if (item != null) {
                // The control is taken as the first child of the inflated root at this index, so
                // each item layout needs a LinearLayout root with the control as its first child.
                LinearLayout vg = (LinearLayout) container.getChildAt(index);
                View viewToAnalyze = vg.getChildAt(0);

                // Each value starts with type 0 and a null key and value; fields the branches
                // below do not set stay that way, and the radio group branch never sets the value.
                FormItemValue formItemValue = new FormItemValue(0, null, null);

                switch (item.type) {
                    case FormItem.TYPE_OPTION_DROP_DOWN:
                        CustomSingleOptionDropDown optionDropDown = (CustomSingleOptionDropDown) viewToAnalyze;

                        if (item.options != null) {
                            // When nothing is selected, the first option and position 0 are
                            // reported, the same as picking the first option; validate's result is
                            // stored separately in the flag.
                            if (optionDropDown.getSelectedSpinnerItem() == null) {
                                formItemValue.setKey(item.options.get(0));
                                formItemValue.setValue(0);
                            } else {
                                formItemValue.setKey(optionDropDown.getSelectedSpinnerItem());
                                formItemValue.setValue(optionDropDown.getSpinnerPosition());
                            }
                        }
                        formItemValue.setFlag(optionDropDown.validate());
                        formItemValue.setType(FormItem.TYPE_OPTION_DROP_DOWN);
                        listFields.add(formItemValue);
                        break;

                    case FormItem.TYPE_RADIOGROUP:
                        CustomRadioGroupView optionRadioGroup = (CustomRadioGroupView) viewToAnalyze;
                        if (item.options != null) {
                            // A checked no choice gives the no option's key; any other state,
                            // including neither choice checked, gives the yes option's key.
                            if (optionRadioGroup.isNoChecked()) {
                                formItemValue.setKey(optionRadioGroup.getNoOptionObject().getKey());
                            } else {
                                formItemValue.setKey(optionRadioGroup.getYesOptionObject().getKey());
                            }
                        }
                        formItemValue.setFlag(optionRadioGroup.validate());
                        formItemValue.setType(FormItem.TYPE_RADIOGROUP);
                        listFields.add(formItemValue);
                        break;
                }
            }
        }

        return listFields;
    }

    /**
     * This is an inner class, so each value holds a reference to the layout that created it; flag
     * holds the control's validate result and defaults to false.
     */
    public class FormItemValue{
        public int type;
        public Object key;
        public Object value;
        public Boolean flag = false;

        public FormItemValue(int type, Object key, Object value){
            this.type = type;
            this.key = key;
            this.value = value;

        }

        public Object getKey () {
            return key;

        }

        public Boolean getFlag() {
            return flag;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setKey(Object key) {
            this.key = key;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void setFlag(Boolean flag) {
            this.flag = flag;
        }
    }


    public static class FormItem {

        /**
         * These two distinct constants are the values that renderItems and getDataFromControls
         * switch on.
         */
        public static final int TYPE_OPTION_DROP_DOWN = 659874;
        public static final int TYPE_RADIOGROUP = 235341;

        public int type;
        public String title;
        public List<ObjectDetailValue> options;
        public Integer tag = null;
        /**
         * These set the starting checked state of a radio group and are ignored for drop-downs.
         */
        public boolean noChecked, yesChecked;
        public String errorText;

        public FormItem(int type, String title, List<ObjectDetailValue> options, boolean noChecked, boolean yesChecked, String errorText) {
            this.type = type;
            this.title = title;
            this.options = options;
            this.noChecked = noChecked;
            this.yesChecked = yesChecked;
            this.errorText = errorText;

        }
    }
}
