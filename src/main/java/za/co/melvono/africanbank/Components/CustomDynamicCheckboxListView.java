/*
 * Lists marketing-consent rows, each a label with a check box, built by setLayout and read back by
 * position. Most readers expect the row at i to belong to entry i of the list they are given.
 * buildMarketingAnswers and setItems instead use a list whose first entry stands for the no-answer
 * choice, so row i goes with entry i + 1. Each answer gets its own DateTime.now() timestamp as a
 * string.
 */
package za.co.melvono.africanbank.Components;

import org.joda.time.DateTime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;
import za.co.melvono.africanbank.Objects.MarketingQuestion;
import za.co.melvono.africanbank.Objects.MarketingConsent;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingDetails;

public class CustomDynamicCheckboxListView extends LinearLayout {

    public LinearLayout container;

    public AttributeSet attributes;

    public Context context;

    public View rootView;

    /**
     * The context is kept for inflating rows in setLayout.
     */
    public CustomDynamicCheckboxListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        attributes = attributeSet;

        initView();
    }

    public final void bindContainer(View view) {
        container = view.findViewById(R.id.container);
    }

    public final void initView() {

        if (context == null) return;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_dynamic_checkbox_list_layout, this, true);
        bindContainer(rootView);

    }

    /**
     * Gives one consent more than there are rows, so items needs at least rows + 1 entries. The
     * first consent pairs entry 0's code with noAnswerChecked; then row i gets the client number
     * of entry i, the code of entry i + 1 and the row's tick. For 2 rows: (code 0,
     * noAnswerChecked), (code 1, row 0), (code 2, row 1).
     */
    public MarketingAnswerItem buildMarketingAnswers(List<ResponseProfileClientMarketingDetails.ClientMarketingResult> items, Boolean noAnswerChecked) {

        ArrayList<MarketingConsent> answerItems = new ArrayList<>();

        MarketingAnswerItem result = new MarketingAnswerItem();

        int childCount = container.getChildCount();

        // i is advanced by the ++i below
        for (int i = 0; i < childCount; ) {

            View view = container.getChildAt(i);

            if (i == 0) {
                answerItems.add(new MarketingConsent(
                        items.get(i).getClientNumber(),
                        items.get(i).getCode(),
                        noAnswerChecked,
                        DateTime.now().toString()));
            }

            CheckBox checkBox = view.findViewById(R.id.checkbox);
            // Arguments are evaluated left to right, so getClientNumber reads entry i before ++i
            // moves on, both for the code and for the next row.
            answerItems.add(new MarketingConsent(
                    items.get(i).getClientNumber(),
                    items.get(++i).getCode(),
                    checkBox.isChecked(),
                    DateTime.now().toString()));
        }

        result.setAnswers(answerItems);

        return result;
    }

    /**
     * The first pass ticks row i from entry i and needs at least as many entries as rows. The
     * second pass overrides row i with the first entry from index 1 whose code equals entry i +
     * 1's code, ignoring case; that is entry i + 1 itself unless an earlier entry shares the code.
     * The last row keeps its first-pass value when entry i + 1 does not exist.
     */
    public void setItems(List<ResponseProfileClientMarketingDetails.ClientMarketingResult> items) {

        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = container.getChildAt(i);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            checkBox.setChecked(items.get(i).isAnswer());
        }

        for (int i = 0; i < childCount; i++) {

            View view = container.getChildAt(i);

            for (int j = 1; j < items.size(); j++) {
                if (i + 1 < items.size() && items.get(i + 1).getCode().equalsIgnoreCase(items.get(j).getCode())) {
                    CheckBox checkBox = view.findViewById(R.id.checkbox);
                    checkBox.setChecked(items.get(j).isAnswer());
                    break;
                }
            }
        }
    }

    /**
     * Clears the rows and adds one per item showing its value, in list order, which fixes the
     * positions the readers rely on. Inflating with a null parent drops the row root's layout
     * parameters, so the container's defaults apply.
     */
    public void setLayout(List<GenericKeyValueItem> items) {

        container.removeAllViews();

        for (GenericKeyValueItem item : items) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = layoutInflater.inflate(R.layout.item_marketing_consent_external_layout, null);
            TextView option = rootView.findViewById(R.id.name);
            option.setText(item.getValue());

            container.addView(rootView);
        }
    }

    /**
     * The questions whose row is ticked; row i shows question i, as setLayout lays them out.
     */
    public ArrayList<MarketingQuestion> getCheckedQuestions(ArrayList<MarketingQuestion> questions) {
        ArrayList<MarketingQuestion> checked = new ArrayList<>();
        // Stops at the shorter of rows and questions, so questions beyond the last row are left
        // out.
        for (int i = 0; i < container.getChildCount() && i < questions.size(); i++) {
            CheckBox checkBox = container.getChildAt(i).findViewById(R.id.checkbox);
            if (checkBox.isChecked()) {
                checked.add(questions.get(i));
            }
        }
        return checked;
    }

    /**
     * Returns a new list holding the same question objects.
     */
    public ArrayList<MarketingQuestion> getAllQuestions(ArrayList<MarketingQuestion> questions) {
        return new ArrayList<>(questions);
    }

    /**
     * One answer a question: ticked or not, as its row shows.
     */
    public MarketingAnswerItem getSelectedAnswers(ArrayList<MarketingQuestion> questions) {
        ArrayList<MarketingConsent> answers = new ArrayList<>();
        // Like getCheckedQuestions, this answers only as many questions as there are rows.
        for (int i = 0; i < container.getChildCount() && i < questions.size(); i++) {
            CheckBox checkBox = container.getChildAt(i).findViewById(R.id.checkbox);
            answers.add(new MarketingConsent(questions.get(i).getQuestionCode(), checkBox.isChecked(), DateTime.now().toString()));
        }
        return new MarketingAnswerItem(answers);
    }

    /**
     * Every question answered yes.
     */
    public MarketingAnswerItem getAllAnswers(ArrayList<MarketingQuestion> questions) {
        ArrayList<MarketingConsent> answers = new ArrayList<>();
        for (MarketingQuestion question : questions) {
            // The check boxes are not read here.
            answers.add(new MarketingConsent(question.getQuestionCode(), true, DateTime.now().toString()));
        }
        return new MarketingAnswerItem(answers);
    }
}
