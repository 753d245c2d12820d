/*
 * Shows each contract of a list as one row holding a CustomPdfView, titled with the contract's
 * document type description. Each row is bound to the hosting activity's MVP delegate and
 * initialised with the fragment, a fixed action type and the shared layout. A tap opens the
 * process options when the application process's type id equals ResultCodes.code1017, and
 * otherwise opens the PDF-viewing option for that contract.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ContractDto;

public class ContractAdapter extends RecyclerSwipeAdapter<ContractAdapter.ContractViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list drives getItemCount and the positions
     * looked up in onBindViewHolder; changes to it need a RecyclerView notify call before they
     * show.
     */
    public List<ContractDto> contracts;
    public ApplicationProcess applicationProcess;
    public BaseFragment fragment;
    public SuperRelativeLayout layout;
    public BaseActivity activity;

    public ContractAdapter(BaseActivity activity, SuperRelativeLayout layout, BaseFragment fragment, List<ContractDto> contracts, ApplicationProcess applicationProcess) {
        super();
        this.contracts = contracts;
        this.applicationProcess = applicationProcess;
        this.activity = activity;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public ContractAdapter.ContractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract, parent, false);
        return new ContractAdapter.ContractViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContractAdapter.ContractViewHolder holder, int pos) {
        ContractDto contract = contracts.get(pos);
        // Recycled holders come back for other positions, so the view is re-attached and
        // re-initialised on every bind rather than once when the holder is created.
        holder.pdfView.attachMvp(activity.getMvpDelegate());
        holder.pdfView.init(fragment, ActionType.PENDING_APP_FROM_WRAPUP_CONTRACT, layout);

        holder.pdfView.setTitle(contract.DocumentTypeDescription);

        // A fresh listener replaces the old one on each bind and captures this position's
        // contract, so a reused row never acts on the item it showed before.
        holder.pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // A null process or a null type id falls through to plain PDF viewing instead
                    // of throwing.
                    if (applicationProcess != null && applicationProcess.getProcessTypeId() != null && applicationProcess.getProcessTypeId().equals(ResultCodes.code1017)){
                        holder.pdfView.showProcessOptions(contract, holder.pdfView.getAllOptions(), applicationProcess);
                    }else {
                        holder.pdfView.showPdfOption(contract, CustomPdfView.MenuOption.MENU_VIEW_PDF);
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id, so ids shift when items are inserted or
        // removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    public class ContractViewHolder extends RecyclerView.ViewHolder {

        public CustomPdfView pdfView;

        public ContractViewHolder(View itemView) {
            super(itemView);
            pdfView = (CustomPdfView) itemView.findViewById(R.id.pdfView);
        }
    }
}
