/*
 * Lists applications by product name, and each row can open the documents-required screen for its
 * application. Binding sets the name. Only when the row's status icon is visible, binding also
 * attaches a click listener. That listener packs the Processes object and its application ID into
 * a Bundle and starts GenericDocumentsRequiredActivity through the workflow router. A null list is
 * treated as empty.
 */
package adapters2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.Private.Application.GenericDocuments.GenericDocumentsRequiredActivity;
import za.co.melvono.africanbank.R;

public class ProcessListAdapter extends RecyclerSwipeAdapter<ProcessListAdapter.ProcessViewHolder> {

    private ArrayList<Processes> processes;

    private final BaseActivity activity;

    public ProcessListAdapter(BaseActivity activity, ArrayList<Processes> processes) {
        this.processes = processes;
        this.activity = activity;
    }

    // Inner class to represent each process item
    public class ProcessViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public LinearLayout rowContainer;
        public TextView nameView;

        public ProcessViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.status_icon);
            rowContainer = itemView.findViewById(R.id.process_row_container);
            nameView = itemView.findViewById(R.id.process_row_name);
        }
    }

    @Override
    public ProcessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.process_row, parent, false);
        return new ProcessViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProcessViewHolder holder, final int position) {
        // The row shows the product the application is for.
        holder.nameView.setText(processes.get(position).getProductName());

        // The check reads the icon's visibility as it stands at bind time; rows whose icon is
        // hidden get no listener from this bind.
        if(holder.iconView.getVisibility() == View.VISIBLE) {

            holder.rowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // position is captured when the row is bound, so the click reads whichever
                        // process sat at that index at bind time.
                        Processes process = processes.get(position);

                        Bundle extras = new Bundle();
                        // The whole Processes object goes under "applybank" and its application ID
                        // is also stored on its own under "APLICATION_ID_TAG"; both keys are used
                        // exactly as spelled.
                        extras.putSerializable("applybank", process);
                        extras.putSerializable("APLICATION_ID_TAG", process.getApplicationID());

                        WorkflowRouter.startActivityWithFlags(activity, GenericDocumentsRequiredActivity.class, extras, null);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until processes are supplied.
        if (processes == null) {
            return 0;
        }
        return processes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 for every position, so rows name no swipe layout resource.
        return 0;
    }
}
