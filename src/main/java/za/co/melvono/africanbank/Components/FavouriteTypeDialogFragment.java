/*
 * Shows a list of saved favourites of the requested types inside a title-less dialog, or a shaking
 * warning empty view when no list can be built. The types travel in the arguments. onCreate reads
 * them and builds a FavouritesListFragment, passing this dialog to it. onResume places that list
 * into the child holder. The close button, a pause and onStateReset all end in dismiss, so the
 * dialog never outlives its screen.
 */
package za.co.melvono.africanbank.Components;

import androidx.core.content.ContextCompat;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import app.util.AnimationUtils2;

import app.callbacks.ToggleStateListener;

import com.obledor.android.core.CoreApplicationClass;

import java.util.ArrayList;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;

public class FavouriteTypeDialogFragment extends CloseableDialogFragment implements ToggleStateListener {

    public ArrayList<Integer> favouriteTypes;
    public FavouritesListFragment listFragment;
    public View rootView;
    public ImageView closeButton;
    public RelativeLayout container;

    public FavouriteTypeDialogFragment() {
    }

    /**
     * The list is stored under "typeOfFavourite" in the arguments, where onCreate reads it back,
     * so the types survive the system re-creating the fragment.
     */
    public static FavouriteTypeDialogFragment newInstance(ArrayList<Integer> typeOfFavourite) {
        FavouriteTypeDialogFragment f = new FavouriteTypeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("typeOfFavourite", typeOfFavourite);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onStateReset() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments or no list, listFragment stays null; onCreateView then shows the
        // warning empty view and onResume adds no child.
        if (getArguments() != null) {
            favouriteTypes = getArguments().getIntegerArrayList("typeOfFavourite");
            if (favouriteTypes != null) {
                listFragment = FavouritesListFragment.newDialogInstance(favouriteTypes, this);
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested here, before the layout is inflated into the dialog's
        // window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.favourites_dialog_layout, container);

        this.container = (RelativeLayout)rootView.findViewById(R.id.favourite_dialog_container);
        if (CoreApplicationClass.isRtl())
            this.container.setBackground(ContextCompat.getDrawable(getActivity(), R.color.tab_text_unselected));

        closeButton = rootView.findViewById(R.id.closeBtn1);
        closeButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onCloseClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // listFragment is set only in onCreate, so a null here means no types arrived and the
        // empty view is the only content.
        if (listFragment == null) {
            CustomEmptyView emptyView = rootView.findViewById(R.id.emptyContainer);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setTitleMessage(null, getString(R.string.no_favorite_results), CustomEmptyView.Severity.WARNING, null);
            AnimationUtils2.shakeInput(emptyView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message on a retained fragment keeps the dialog's teardown with the
        // view from sending a dismiss message back to this fragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onStateChanged(boolean open) {
    }


    public final void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause dismisses the dialog, so leaving the screen always closes it.
        onStateReset();
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Replace swaps out any list already in dialogFragmentHolder, so resuming again does not
        // stack a second copy.
        if (listFragment != null)
            ft.replace(R.id.dialogFragmentHolder, listFragment).commit();
    }

}
