/*
 * Supplies branch rows for a filterable list. Its Filter chooses branches and publishes them, and
 * getView binds each row from the published list and reports taps to an ObjectListener. With no
 * text typed, the candidates are the universal branches in the list given to setItems. With text,
 * they are the branches from the constructor's list whose universal name contains the text,
 * ignoring case. The adapter's own item list starts empty, so no rows exist until a filter pass
 * publishes results. Publishing replaces that list and filteredBranches together.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.callbacks.ObjectListener;
import app.util.AppLog;

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceBankBranches;

/**
 * Adapter that filters bank branches by name
 */
public class BankBranchAdapter
    extends ArrayAdapter<ResponseFuneralInsuranceBankBranches.BankBranches> {

  private final static String TAG = "h";
  private List<ResponseFuneralInsuranceBankBranches.BankBranches> allBranches;
  private List<ResponseFuneralInsuranceBankBranches.BankBranches> originalBranches;
  private List<ResponseFuneralInsuranceBankBranches.BankBranches> filteredBranches;

  private Context context;
  private int resourceId;
  private int textViewId;
  private ObjectListener listener;
  private List<ResponseFuneralInsuranceBankBranches.BankBranches> currentList;

  public BankBranchAdapter(Context context, int resourceId, int textViewId, List<ResponseFuneralInsuranceBankBranches.BankBranches> branches, ObjectListener listener) {
    // Only the resource id is passed up, so the base adapter starts with no items and rows come
    // solely from publishResults.
    super(context, resourceId);
    this.context = context;
    this.resourceId = resourceId;
    this.textViewId = textViewId;
    this.allBranches = branches;
    // Typed text is matched against this copy, so later changes to the caller's list do not alter
    // filtering.
    this.originalBranches = new ArrayList<>(branches);
    this.filteredBranches = new ArrayList<>();
    this.listener = listener;
  }


  /**
   * Sets the branches offered while no filter text is entered
   *
   * @param objs the branches to offer
   */
  public void setItems(List<ResponseFuneralInsuranceBankBranches.BankBranches> objs) {
    // Until this is called, currentList is null and empty filter text yields no matches.
    currentList = objs;
  }


  @Override
  public Filter getFilter() {
    return filter;
  }

  private Filter filter = new Filter() {

    @Override
    public CharSequence convertResultToString(Object resultValue) {
      // The text given for a chosen result is the branch's universal name, the same text each row
      // shows.
      String str = ((ResponseFuneralInsuranceBankBranches.BankBranches) (resultValue)).getUniversalNameBank();
      return str;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      // Matches are collected in a local list; filteredBranches is only replaced when results are
      // published.
      List<ResponseFuneralInsuranceBankBranches.BankBranches> matches = new ArrayList<>();
      Filter.FilterResults filterResults = new Filter.FilterResults();

      if (constraint.length() == 0) {
        if (currentList != null && currentList.size() > 0) {
          for (ResponseFuneralInsuranceBankBranches.BankBranches tag : currentList) {
            if (tag.getIsUniversalBranch())
              matches.add(tag);
          }
        }
      }
      //If a filtered characters are typed
      else {

        for (ResponseFuneralInsuranceBankBranches.BankBranches reason : originalBranches) {

          // Both sides are lower-cased, so typing "ST" matches a branch named "Main Street".
          if (reason.getUniversalNameBank().toLowerCase().contains(constraint.toString().toLowerCase())) {
            matches.add(reason);
          }
        }

      }
      filterResults.values = matches;
      filterResults.count = matches.size();


      // With no matches, a fresh FilterResults is returned whose values are null and count is 0.
      // publishResults turns that into an empty list and clears the rows.
      return matches.size() == 0 ? new Filter.FilterResults() : filterResults;

    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
      List<ResponseFuneralInsuranceBankBranches.BankBranches> tempList = (ArrayList) filterResults.values;
      // Null values become an empty list, so filteredBranches is never left null after a publish.
      filteredBranches = tempList != null ? tempList : new ArrayList<ResponseFuneralInsuranceBankBranches.BankBranches>();
      clear();
      try {
        if (filterResults.count > 0) {
          for (ResponseFuneralInsuranceBankBranches.BankBranches tag : tempList) {
            add(tag);
            notifyDataSetChanged();
          }
        }
      } catch (Exception e) {
        AppLog.logVerbose(TAG, "publishResults error");
      }
    }
  };


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(resourceId, parent, false);
    }
    // Row text comes from filteredBranches, which after each publish holds the same branches in
    // the same order as the adapter's items. A position past its end leaves the recycled view's
    // old text in place.
    if (filteredBranches != null && filteredBranches.size() > position) {
      final ResponseFuneralInsuranceBankBranches.BankBranches item = filteredBranches.get(position);
      if (item != null) {
        TextView textView = convertView.findViewById(textViewId);
        if (null != textView)
          textView.setText(item.getUniversalNameBank());
      }
    }
    final ResponseFuneralInsuranceBankBranches.BankBranches shown =
        filteredBranches != null && filteredBranches.size() > position ? filteredBranches.get(position) : null;
    if (listener != null) {
      // A new click listener replaces the previous one on every bind, so a recycled view never
      // keeps a stale one. After reporting, the whole list is invalidated.
      convertView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          HttpTracer.traceViewClick(v);
          try {
            // The click reports the branch that was bound to this row.
            if (shown != null)
              listener.onObjectSelected(shown);
            BankBranchAdapter.this.notifyDataSetInvalidated();
          } finally {
            HttpTracer.endViewClick();
          }
        }
      });
    }


    return convertView;
  }


}
