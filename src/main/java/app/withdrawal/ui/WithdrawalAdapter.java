/*
 * Lists pending withdrawals in a RecyclerView whose rows are swipe layouts that pull out an action
 * panel from the right edge. Each bind fills in the notice type, payout date and amount from the
 * withdrawal at that position and wires the row's click handlers. Tapping the row or the open view
 * opens the panel, and the close view closes it. The cancel view animates, hands the withdrawal to
 * the listener and closes the row. Each bound row is registered with the base adapter's item
 * manager.
 */
package app.withdrawal.ui;

import app.callbacks.PendingWithdrawalListener;

import app.util.FormatUtils;

import tracing.HttpTracer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Private.Invest.CancelWithdrawal.CancelWithdrawalFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;

public class WithdrawalAdapter extends RecyclerSwipeAdapter<WithdrawalAdapter.ViewHolder>
{

    /**
     * Kept by reference, not copied, so changes to the caller's list appear once the adapter is
     * notified; null counts as empty.
     */
    public ArrayList<ResponseWithdrawalList.PendingWithdrawals> withdrawals;
    public final PendingWithdrawalListener listener;
    public final BaseActivity activity;

    /**
     * The listener argument is a CancelWithdrawalFragment stored as a PendingWithdrawalListener,
     * so that fragment must implement the interface for this to compile.
     */
    public WithdrawalAdapter( BaseActivity activity, ArrayList<ResponseWithdrawalList.PendingWithdrawals> withdrawals, CancelWithdrawalFragment listener )
    {
        this.activity = activity;
        this.listener = listener;
        this.withdrawals = withdrawals;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        public TextView amountView, noticeTypeView, payoutDateView;
        public SwipeLayout swipeLayout;
        public LinearLayout openView, closeView, cancelView;

        public ViewHolder( View itemView )
        {
            super( itemView );
            swipeLayout = itemView.findViewById( R.id.view_withdrawal_swipe_layout );
            noticeTypeView = itemView.findViewById( R.id.noticeTypeValueView );
            payoutDateView = itemView.findViewById( R.id.payoutDateValueView );
            amountView = itemView.findViewById( R.id.amountValueView );
            openView = itemView.findViewById( R.id.openView );
            closeView = itemView.findViewById( R.id.closeView );
            cancelView = itemView.findViewById( R.id.cancelView );
        }
    }

    /**
     * A null type gives "-", and "F" in any case gives "Full notice". Every other value, including
     * an empty string, gives "Partial notice". For example, "f" maps to "Full notice" and "P" to
     * "Partial notice".
     */
    public final String describeNoticeType( String noticeType )
    {
        String description;
        if( noticeType != null )
        {
            description = noticeType.equalsIgnoreCase( "F" ) ? "Full notice" : "Partial notice";
        }
        else
        {
            description = "-";
        }
        return description;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        // Not attached here; the RecyclerView attaches the returned row itself.
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.research_view_activity_item, parent, false );
        return new ViewHolder( view );
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position )
    {
        // Captured as final, so each click handler acts on the withdrawal bound at this moment.
        final ResponseWithdrawalList.PendingWithdrawals withdrawal = withdrawals.get( position );

        // Set on every bind, because a holder may be reused for another position.
        holder.swipeLayout.setShowMode( SwipeLayout.ShowMode.PullOut );
        holder.swipeLayout.addDrag( SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById( R.id.bottom_wrapper ) );
        holder.noticeTypeView.setText( describeNoticeType( withdrawal.getNoticeType() ) );
        holder.payoutDateView.setText( activity.getString( R.string.linkedLabel ) + ":" + FormatUtils.reformatDate( withdrawal.getPayoutDate(), FormatUtils.DATE_PATTERN_YMD_DOTS ));
        // The amount becomes a string by concatenation and is then formatted with the "ZAR"
        // currency code.
        holder.amountView.setText( FormatUtils.formatCurrency( "" + withdrawal.getNoticeAmount(), "ZAR" ) );

        // Every click callback is wrapped by the tracing hooks.
        holder.swipeLayout.getSurfaceView().setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                HttpTracer.traceViewClick( v );
                try
                {
                    // Tapping the row's surface opens the panel, the same as the open view does.
                    holder.swipeLayout.open();
                }
                finally
                {
                    HttpTracer.endViewClick();
                }
            }
        } );



        holder.cancelView.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                HttpTracer.traceViewClick( view );
                try
                {
                    // The animation is only started here; the listener is called and the row
                    // closed without waiting for it to finish.
                    YoYo.with( Techniques.Tada )
                            .duration( 500 )
                            .delay( 100 )
                            .playOn( holder.cancelView );
                    // The listener receives the withdrawal captured at bind time, not a fresh
                    // lookup by position.
                    listener.onWithdrawalSelected( withdrawal );
                    holder.swipeLayout.close();
                }
                finally
                {
                    HttpTracer.endViewClick();
                }
            }
        } );

        holder.openView.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                HttpTracer.traceViewClick( v );
                try
                {
                    holder.swipeLayout.open();
                }
                finally
                {
                    HttpTracer.endViewClick();
                }
            }
        } );

        holder.closeView.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                HttpTracer.traceViewClick( view );
                try
                {
                    holder.swipeLayout.close();
                }
                finally
                {
                    HttpTracer.endViewClick();
                }
            }
        } );

        // Registers this row and position with the base adapter's item manager, which the swipe
        // adapter uses for the row's open state.
        mItemManger.bindView( holder.itemView, position );
    }

    @Override
    public int getItemCount()
    {
        // A null list reports no items instead of throwing.
        if( withdrawals == null )
        {
            return 0;
        }
        else
        {
            return withdrawals.size();
        }
    }

    @Override
    public int getSwipeLayoutResourceId( int position )
    {
        // Every position uses the same id, which must match the SwipeLayout id looked up in
        // ViewHolder.
        return R.id.view_withdrawal_swipe_layout;
    }

    @Override
    public long getItemId( int position )
    {
        // Ids are positions, so an item's id changes when earlier items are inserted or removed.
        return position;
    }
}
