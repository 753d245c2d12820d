/*
 * Adapts either a String array or a List of strings to a spinner-style widget, inflating a new row
 * on every call to show the string at a position. The constructor sets only the array, so the list
 * is used only when code assigns itemList directly. When both are set, getCount and getItem use
 * the array while the views show the list entry. getView also applies textColorRes and records the
 * drawn position, and customLayout switches both row layouts to itemLayout and dropDownItemLayout.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class StringArrayAdapter extends BaseAdapter {

    public StringArrayAdapter(Context context, String[] items){
        this.context = context;
        this.items = items;
        this.itemList = null;
    }

    @Override
    public int getCount() {
        // The array takes precedence over the list, and with neither set the count is 0.
        if(this.items != null){
            return this.items.length;
        }else if(this.itemList != null){
            return this.itemList.size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        if(this.items != null){
            return this.items[position];
        }else {
            return this.itemList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if(customLayout){
            view = inflater.inflate(itemLayout, parent, false);
        }else {
            view = inflater.inflate(R.layout.spinner_item_title, parent, false);
        }

        // get name from the list
        TextView tv_name = view.findViewById(R.id.title);
        if(this.items != null){
            tv_name.setText(this.items[position]);
        }
        if(this.itemList != null){
            tv_name.setText(this.itemList.get(position));
        }
        // The colour is resolved on every getView call, so setTextColorRes affects rows drawn
        // after it.
        tv_name.setTextColor(MobileApplicationClass.getCurrentInstance().getContext().getResources().getColor(this.textColorRes));

        // With trackSelection on, selectedPosition holds the position of the most recent getView
        // call.
        if(trackSelection)this.selectedPosition = position;

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if(customLayout){
            view = inflater.inflate(this.dropDownItemLayout, parent, false);
        }else {
            view = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        }

        // get name from the list
        TextView tv_name = view.findViewById(R.id.title);
        if(this.items != null){
            tv_name.setText(this.items[position]);
        }
        // Runs after the array branch, so when both sources are set the list entry is the text
        // shown.
        if(this.itemList != null){
            tv_name.setText(this.itemList.get(position));
        }

        return view;
    }

    public Context context;
    public String[] items;
    public List<String> itemList;

    /**
     * Stays -1 until getView runs with trackSelection on.
     */
    public int selectedPosition = -1;

    public boolean trackSelection = true;

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public int textColorRes = R.color.black;

    /**
     * Read only when customLayout is true; both ids must be set before it is turned on, since 0
     * names no layout.
     */
    public int itemLayout = 0, dropDownItemLayout = 0;
    /**
     * A boxed Boolean that is unboxed in each view call, so it must not be set to null.
     */
    public Boolean customLayout = false;
}
