/*
 * Copies the entries of a name-to-URL map into a list once, when the adapter is built. Each entry
 * binds to a row with the name and, when a URL is present, an image loaded by Picasso. Row order
 * follows the map's iteration order, which HashMap does not define.
 */
package adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import za.co.melvono.africanbank.R;

/**
 * One cell per entry of a name -> image URL map: the image above the name. An entry without a URL
 * shows its name only.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Later changes to the map passed in do not reach this list, and a null map leaves it empty.
     */
    public ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();

    public ItemAdapter(HashMap<String, String> items) {
        if (items != null) {
            entries.addAll(items.entrySet());
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map.Entry<String, String> entry = entries.get(position);
        holder.name.setText(entry.getKey());
        // Setting GONE here, and VISIBLE in the other branch, overrides whatever visibility a
        // recycled row kept from the entry it showed before.
        if (TextUtils.isEmpty(entry.getValue())) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Picasso.with(holder.image.getContext()).load(entry.getValue()).into(holder.image);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.listPickerItemImage);
            name = itemView.findViewById(R.id.listPickerItemName);
        }
    }
}
