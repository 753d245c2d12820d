/*
 * Each time the view is built, onCreateView makes a new adapter, registers updateReceiver and
 * calls reloadWidgets, which asks the presenter for the list. The answer comes back in
 * onGetPreLoginWidgetsSuccess, which refills the adapter and switches the empty text, or in a
 * failure callback, which only shows a dialog. The receiver stays registered from onCreateView to
 * onDestroyView.
 */
package za.co.melvono.africanbank.Private.Settings.Widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obledor.android.core.features.presenters.widgets.PreLoginWidgetsPresenter;
import com.obledor.android.core.features.views.widgets.PreLoginWidgetsView;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.input.widgets.WidgetsInput;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

/**
 * Lists the customer's widgets; tapping one opens it in WidgetsEditActivity, which broadcasts
 * updateAction after a save so the list reloads.
 */
public class WidgetsSettingsFragment extends BaseFragment implements PreLoginWidgetsView {

    public static final String TAG = WidgetsSettingsFragment.class.getSimpleName();
    /**
     * Class hash code, passed as the first argument of every WidgetsInput this screen sends; it
     * does not change while the process lives.
     */
    public static final Integer requestId = WidgetsSettingsFragment.class.hashCode();
    /**
     * Bundle key under which the tapped row goes to the edit screen.
     */
    public static final String widgetExtraKey = "WIDGET_EXTRA";
    /**
     * Local broadcast action that updateReceiver filters on; any sender using it makes the list
     * reload.
     */
    public static final String updateAction = "UPDATE_PRODUCTS_WIDGETS";
    /**
     * The list on screen. Static, so the edit screen reads the same cached list when it sends
     * its modify call.
     */
    public static WidgetsListAdapter widgetsStore;
    public TextView emptyText;
    @InjectPresenter
    PreLoginWidgetsPresenter preLoginWidgetsPresenter;

    /**
     * Kept in a field rather than a local so the same object can be unregistered in onDestroyView.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadWidgets();
        }
    };

    public static WidgetsSettingsFragment newInstance() {
        WidgetsSettingsFragment fragment = new WidgetsSettingsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_widgets_settings, container, false);
        ListView widgetsList = rootView.findViewById(R.id.widgetsSettingsList);
        emptyText = rootView.findViewById(R.id.widgetsSettingsEmpty);

        // A new adapter for each view; the static field is overwritten, so the adapter of an
        // earlier view is dropped.
        widgetsStore = new WidgetsListAdapter(getContext());
        widgetsList.setAdapter(widgetsStore);
        widgetsList.setOnItemClickListener((parent, view, position, id) -> {
            Bundle data = new Bundle();
            // putSerializable takes a Serializable, so the row type must stay Serializable for
            // this to compile.
            data.putSerializable(widgetExtraKey, widgetsStore.getItem(position));
            WorkflowRouter.startActivityWithFlags(getActivity(), WidgetsEditActivity.class, data, null);
        });

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateReceiver, new IntentFilter(updateAction));
        reloadWidgets();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView; without it the receiver would keep calling
        // reloadWidgets after emptyText and the list are gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateReceiver);
        super.onDestroyView();
    }

    public final void reloadWidgets() {
        preLoginWidgetsPresenter.getWidgets(new WidgetsInput(requestId, null, null));
    }

    @Override
    public void onGetPreLoginWidgetsSuccess(ArrayList<PreLoginWidgets> preLoginWidgets) {
        widgetsStore.setWidgets(preLoginWidgets);
        // Read after setWidgets: a null or empty result gives zero rows and shows the text, while
        // one or more rows hide it with GONE.
        emptyText.setVisibility(widgetsStore.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetPreLoginWidgetsFailed(String errorMessage, ErrorObj errorObj) {
        // The earlier rows stay in the adapter; only the dialog appears.
        showErrorDialog(errorMessage);
    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> mandatoryDeniedPermissions) {
        showErrorDialog(errorMessage);
    }

    /**
     * This screen acts only on the product widget list, so the favourites and stored-id callbacks
     * have no effect here.
     */
    @Override
    public void onGetPreLoginFavouritesWidgetsSuccess(ArrayList<Favourite> favouritesWidgets) {
    }

    @Override
    public void onGetPreLoginFavouritesWidgetsFailed(String errorMessage, ErrorObj errorObj) {
    }

    @Override
    public void onGetFavouritesIdWidgetsSuccess(ArrayList<String> favouritesIds) {
    }

    @Override
    public void onStoredFavouritesIdWidgetsInDatabaseResult(Boolean result) {
    }

    @Override
    public void onStoredProductsIdWidgetsInDatabaseResult(Boolean result) {
    }

    /**
     * Shows each widget by its title, the text after the first '-' of its name.
     */
    public static class WidgetsListAdapter extends ArrayAdapter<PreLoginWidgets> {

        /**
         * The list last given to setWidgets; the adapter's own rows are a separate list holding
         * the same items.
         */
        public List<PreLoginWidgets> widgets = new ArrayList<>();

        public WidgetsListAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        public List<PreLoginWidgets> getWidgets() {
            return widgets;
        }

        public void setWidgets(List<PreLoginWidgets> widgets) {
            // A null result becomes an empty list, so getWidgets does not hand back null and
            // addAll has a list to copy.
            this.widgets = widgets == null ? new ArrayList<>() : widgets;
            // clear runs before addAll so the old rows are replaced, not appended to; ArrayAdapter
            // refreshes the list on these calls by default.
            clear();
            addAll(this.widgets);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // simple_list_item_1 is a single TextView, which is why the cast holds; the text super
            // set is then replaced.
            TextView view = (TextView) super.getView(position, convertView, parent);
            String name = getItem(position).getName();
            // Example: "ABC-Savings" has '-' at index 3, so substring(4) shows "Savings". A name
            // with no '-' gives -1 + 1 = 0 and shows in full. For "A-B-C" the result is "B-C".
            view.setText(name.substring(name.indexOf("-") + 1));
            return view;
        }
    }
}
