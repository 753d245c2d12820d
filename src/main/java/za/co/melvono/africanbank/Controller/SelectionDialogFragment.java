/*
 * Dialog that shows a list of strings and lets the user pick one. newInstance stores the names,
 * the starting index, a title and a header question in the arguments; onCreateView reads them
 * back, fills the header and title, and hands the list and index to SelectionAdapter. Confirming,
 * from the confirm button or from the adapter calling onTriggered, copies the adapter's selected
 * index into index, notifies the DomainListListener and dismisses, after which the caller reads
 * the choice through getIndex. Cancel only dismisses, leaving index as it was.
 */
package za.co.melvono.africanbank.Controller;

import app.callbacks.DomainListListener;
import app.callbacks.SimpleListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.CoreApplicationClass;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.List;

import adapters.SelectionAdapter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.DividerItemDecoration;
import za.co.melvono.africanbank.Components.CloseableDialogFragment2;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;

public class SelectionDialogFragment extends CloseableDialogFragment2 implements SimpleListener {

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    public static String namesTag = "NAMES_ARRAY_LIST_TAG";
    public static String indexTag = "INDEX_TAG";
    public static String titleTag = "TITLE_TAG";
    public static String headerQuestionTag = "HEADER_QUESTION";

    SuperRecyclerView recyclerView;
    TextView headerText;
    View headerDivider;
    Button confirmButton;
    Button cancelButton;

    /**
     * Set through setListener before the user can confirm, as both confirm paths call it without a
     * null check.
     */
    DomainListListener listener;

    SelectionAdapter adapter;

    private List<String> names;
    private String title;
    private String headerQuestion;
    private Integer index;

    public SelectionDialogFragment() {
    }

    public static SelectionDialogFragment newInstance(List<String> names, Integer index, String title, String headerQuestion){
        SelectionDialogFragment selectionDialogFragment = new SelectionDialogFragment();
        Bundle args = new Bundle();
        // The cast requires a Serializable list such as ArrayList; another List type fails here
        // with ClassCastException.
        args.putSerializable(namesTag, (Serializable) names);
        args.putSerializable(indexTag, index);
        args.putString(titleTag, title);
        args.putString(headerQuestionTag, headerQuestion);
        selectionDialogFragment.setArguments(args);
        return selectionDialogFragment;
    }

    /**
     * Called by the adapter; it does the same work as the confirm button, so the choice is
     * reported either way.
     */
    @Override
    public void onTriggered() {
        index = adapter.getSelectedIndex();
        listener.onDomainListRequested();
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Phones pick the slide direction from the layout direction (left-to-right or
        // right-to-left); other devices use the slide-in, fade-out style.
        if(CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE){
            if(!CoreApplicationClass.isRtl()){
                getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomSlideLeftToRight;
            }else{
                getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomSlideRightToLeft;
            }
        }else{
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomSlideInFadeOut;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The parent builds the outer frame and returns rootView; the picker layout is added into
        // the inherited contentContainer at the end, and rootView is what the fragment shows.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.dialog_item_picker, container, false);
        View contentTitleV = v.findViewById(R.id.contentTitleR);
        // The layout's own title row is hidden; the title goes to the inherited titleView below.
        if(contentTitleV != null) contentTitleV.setVisibility(View.GONE);
        recyclerView =  v.findViewById(R.id.itemList);
        // 1 = vertical orientation
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.c(new DividerItemDecoration(getActivity()));

        headerText = v.findViewById(R.id.header_question);
        headerDivider = v.findViewById(R.id.header_divider);

        confirmButton = v.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                // The finally pairs every traceViewClick with endViewClick, even when the listener
                // or dismiss throws.
                try {
                    index = adapter.getSelectedIndex();
                    listener.onDomainListRequested();
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
        cancelButton = v.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Without arguments the header and title stay as inflated and no adapter is created.
        if(getArguments() != null){
            names = (List<String>) getArguments().getSerializable(namesTag);
            index = (Integer) getArguments().getSerializable(indexTag);
            title = getArguments().getString(titleTag);
            headerQuestion = getArguments().getString(headerQuestionTag);

            // Header text and its divider are shown together, and both are hidden when the
            // question is null or empty.
            if(!TextUtils.isEmpty(headerQuestion)) {
                headerText.setText(headerQuestion);
                headerText.setVisibility(View.VISIBLE);
                headerDivider.setVisibility(View.VISIBLE);
            }else{
                headerText.setVisibility(View.GONE);
                headerDivider.setVisibility(View.GONE);
            }

            // With an empty title, titleView keeps whatever text the parent gave it.
            if(!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }

            // The starting index is passed so the adapter can mark the initial selection.
            adapter = new SelectionAdapter(R.layout.row_selectable_simple_item, names, index);
            adapter.setConfirmListener(this);
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
        }

        contentContainer.addView(v);
        contentContainer.invalidate();
        return rootView;
    }

    /**
     * Returns the starting index from the arguments until a confirm replaces it with the adapter's
     * selection.
     */
    public Integer getIndex(){
        return index;
    }

    public void setListener(DomainListListener listener){
        this.listener = listener;
    }
}
