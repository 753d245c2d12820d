/*
 * A compound view that inflates component_transact_menu into itself and shows MobileMenu entries
 * in a horizontal RecyclerView. The constructor only inflates and binds the list. setupView must
 * be called afterwards to attach a layout manager and a MobileMenuAdapter.
 */
package za.co.melvono.africanbank.Components.Dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.MobileMenu;

import java.util.List;

import menu.MobileMenuAdapter;

import za.co.melvono.africanbank.R;

public class TransactMenuView extends LinearLayout {

    //layout variables
    public LinearLayout rootLayout;
    public RecyclerView menuList;

    public TransactMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }

    public final void bindViews() {
        menuList = rootLayout.findViewById(R.id.transact_menu_list);
    }

    public final void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes inflate return this view, so the cast holds.
        rootLayout = (LinearLayout) inflater.inflate(R.layout.component_transact_menu, this, true);
        bindViews();
    }

    /**
     * Each call builds a new layout manager and adapter over the given list, replacing any earlier
     * ones.
     */
    public void setupView(List<MobileMenu>mobileMenus) {
        //recycler view attributes
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        menuList.setLayoutManager(horizontalLayoutManager);
        //Mobile adapter
        MobileMenuAdapter mobileMenuAdapter = new MobileMenuAdapter(getContext(), mobileMenus);
        menuList.setAdapter(mobileMenuAdapter);
    }
}
