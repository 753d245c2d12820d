/*
 * Holds a section title row and sets its text either from a MenuItem2 name or from a string
 * resource.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import za.co.melvono.africanbank.R;

public class TitleViewHolder extends viewholder.BaseViewHolder {

    public TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
    }

    // Method to bind the title
    public void bindTitle(MenuItem2 menuItem) {
        titleView.setText(menuItem.getName());
    }

    // Method to bind the title resource
    public void bindTitleResource(MenuItem2 menuItem) {
        // position is passed to getString as a resource id, so it must hold a valid string
        // resource id.
        titleView.setText(titleView.getContext().getString(menuItem.getPosition()));
    }
}
