package dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import za.co.melvono.africanbank.R;

/**
 * Shows a list of named entries, each with its image (retailers with their logos), in a
 * three-column grid, under a title and an optional description. The map is name -> image URL;
 * an entry without a URL shows its name only. Display only: the close button dismisses it.
 */
public class ListPickerDialog extends DialogFragment {

    public static final String TAG = ListPickerDialog.class.getSimpleName();

    private static final String ITEMS = "LIST_PICKER_ITEMS";
    private static final String TITLE = "LIST_PICKER_TITLE";
    private static final String DESCRIPTION = "LIST_PICKER_DESCRIPTION";

    public static ListPickerDialog newInstance(Map<String, String> items) {
        return newInstance(items == null ? null : new HashMap<>(items), null, null);
    }

    public static ListPickerDialog newInstance(HashMap<String, String> items, String title, String description) {
        ListPickerDialog dialog = new ListPickerDialog();
        Bundle args = new Bundle();
        args.putSerializable(ITEMS, items == null ? new HashMap<String, String>() : items);
        args.putString(TITLE, title);
        args.putString(DESCRIPTION, description);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_list_picker, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();

        String title = args.getString(TITLE);
        ((TextView) root.findViewById(R.id.listPickerTitle)).setText(
                TextUtils.isEmpty(title) ? getString(R.string.list_picker_default_title) : title);

        TextView descriptionView = root.findViewById(R.id.listPickerDescription);
        String description = args.getString(DESCRIPTION);
        descriptionView.setText(description);
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        @SuppressWarnings("unchecked")
        HashMap<String, String> items = (HashMap<String, String>) args.getSerializable(ITEMS);
        ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();
        if (items != null) {
            entries.addAll(items.entrySet());
        }

        RecyclerView list = root.findViewById(R.id.listPickerItems);
        TextView emptyView = root.findViewById(R.id.listPickerEmpty);
        if (entries.isEmpty()) {
            list.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            list.setAdapter(new EntryAdapter(entries));
        }

        root.findViewById(R.id.listPickerClose).setOnClickListener(v -> dismiss());
        return root;
    }

    static class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.Holder> {
        private final ArrayList<Map.Entry<String, String>> entries;

        EntryAdapter(ArrayList<Map.Entry<String, String>> entries) {
            this.entries = entries;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Map.Entry<String, String> entry = entries.get(position);
            holder.name.setText(entry.getKey());
            if (TextUtils.isEmpty(entry.getValue())) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                Picasso.with(holder.image.getContext()).load(entry.getValue()).into(holder.image);
            }
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView name;

            Holder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.listPickerItemImage);
                name = itemView.findViewById(R.id.listPickerItemName);
            }
        }
    }
}
