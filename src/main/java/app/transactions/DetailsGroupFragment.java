/*
 * Renders a list of detail rows as consecutive groups inside a vertical container. newInstance
 * places the lists in the arguments and onCreate reads them back. onViewCreated then walks the
 * headers and gives each group the rows up to and including the index stored at the same position
 * in indexes. A running row cursor is shared across groups, so each group starts where the
 * previous one ended. Rows holding a tooltip object keep their info button, and other rows hide
 * it.
 */
package app.transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Objects.KeyValueTooltipObject;
import za.co.melvono.africanbank.R;

public class DetailsGroupFragment extends BaseFragment {
    /**
     * Argument keys under which newInstance stores the three lists and onCreate reads them back.
     */
    public static String KEY_INDEXES = "INDEXES";
    public static String KEY_HEADERS = "HEADERS";
    public static String KEY_DETAILS = "DETAILS";

    /**
     * Group labels; one group is built per entry, but the label view is hidden.
     */
    public ArrayList<String> headers;
    /**
     * Row items, either tooltip objects or detail values, shown in order across all groups.
     */
    public ArrayList<Object> details;
    /**
     * For each group, the inclusive index of its last row in details; values should rise, because
     * a value below the running cursor yields an empty group.
     */
    public ArrayList<Integer> indexes;

    public View rootView;
    public LinearLayout container;

    public DetailsGroupFragment() {
    }

    /**
     * The fragment must be built here rather than with the bare constructor, because onCreate
     * reads all three lists from arguments that the bare constructor leaves null.
     */
    public static DetailsGroupFragment newInstance(ArrayList<Integer> indexes, ArrayList<String> headers, ArrayList<Object> details) {
        DetailsGroupFragment fragment = new DetailsGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_INDEXES, indexes);
        args.putStringArrayList(KEY_HEADERS, headers);
        args.putSerializable(KEY_DETAILS, details);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked casts; the bundle holds whatever list newInstance stored under each key.
        indexes = (ArrayList<Integer>) getArguments().getSerializable(KEY_INDEXES);
        headers = getArguments().getStringArrayList(KEY_HEADERS);
        details = (ArrayList<Object>) getArguments().getSerializable(KEY_DETAILS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_details_group_layout, container, false);
        this.container = (LinearLayout) rootView.findViewById(R.id.container);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With null headers nothing is added and the container stays empty.
        if (headers != null) {
            // Cursor into details; it is not reset per group, so rows continue on from the
            // previous group.
            int actualIndex = 0;
            // Set once the index lookup fails; that group takes all remaining rows and the loop
            // stops after it.
            boolean exception = false;

            for (int index = 0; index < headers.size(); index++) {

                String name = headers.get(index);

                View childView = getActivity().getLayoutInflater().inflate(R.layout.details_container_layout, null);
                TextView txtValueSectionName = (TextView) childView.findViewById(R.id.txtValueSectionName);
                txtValueSectionName.setText(name);

                // The section label is set but hidden, so groups appear without a visible heading.
                txtValueSectionName.setVisibility(View.GONE);

                int lastIndex;
                LinearLayout containerGroup = (LinearLayout) childView.findViewById(R.id.containerGroup);

                // Turns the inclusive end index into an exclusive bound. If indexes is null,
                // shorter than headers, or holds a null, the lookup throws and the group runs to
                // the end of details instead. Example: indexes [2, 4] with five details gives rows
                // 0-2, then 3-4. Indexes [2] with two headers gives rows 0-2, then rows 3-4 for
                // the second group, and then stops.
                try {
                    lastIndex = indexes.get(index) + 1;
                } catch (Exception e) {
                    lastIndex = details.size();
                    exception = true;
                }

                // No row is added when actualIndex has already reached lastIndex; a lastIndex
                // above details.size() makes details.get throw.
                for (; actualIndex < lastIndex; actualIndex++) {
                    View detailsContainerLayout = getActivity().getLayoutInflater().inflate(R.layout.details_container_item_layout, null);
                    TextView txtName = (TextView) detailsContainerLayout.findViewById(R.id.txtName);
                    TextView txtValue = (TextView) detailsContainerLayout.findViewById(R.id.txtValue);
                    View separador = detailsContainerLayout.findViewById(R.id.separador);

                    // Only a group's last row shows its separator, which marks the boundary
                    // between groups.
                    if (actualIndex == lastIndex - 1) {
                        separador.setVisibility(View.VISIBLE);
                    } else {
                        separador.setVisibility(View.GONE);
                    }

                    FrameLayout btnInfo = (FrameLayout) detailsContainerLayout.findViewById(R.id.btnInfo);

                    // Tooltip rows leave the info button as the layout defines it; every other
                    // item must be an ObjectDetailValue or the cast throws.
                    if (details.get(actualIndex) instanceof KeyValueTooltipObject) {
                        KeyValueTooltipObject keyValueTooltipObject = (KeyValueTooltipObject) details.get(actualIndex);

                        txtName.setText(keyValueTooltipObject.getText());
                        txtValue.setText(keyValueTooltipObject.getValue());

                    } else {
                        ObjectDetailValue objectDetailValue = (ObjectDetailValue) details.get(actualIndex);

                        txtName.setText(objectDetailValue.getText());
                        txtValue.setText(objectDetailValue.getValue());
                        btnInfo.setVisibility(View.GONE);
                    }

                    containerGroup.addView(detailsContainerLayout);
                }

                // The group is added even when it received no rows.
                container.addView(childView);

                // Stops after the fallback group, since that group has already taken every
                // remaining row.
                if (exception) {
                    break;
                }
            }
        }
    }
}
