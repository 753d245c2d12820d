/*
 * Lets the user rename a favourite. The view is filled with the favourite's current name, and the
 * save button validates the name and sends an update through the presenter. A successful update
 * writes the name into the favourite and passes it to the listener. A failed update opens a dialog
 * whose retry repeats the save. The favourite and the listener come only from create, and both
 * callbacks for deleting do nothing.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites;

import app.callbacks.FavouriteDetailListener;
import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.features.presenters.favouritesManagement.FavoritesManagementPresenter;
import com.obledor.android.core.features.views.favouritesManagement.FavoritesManagementView;
import com.obledor.android.core.model.input.favouritesManagement.UpdateCustomerFavoriteInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import app.network.api.MessageResolver;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;

/**
 * Edits a favourite's name. The image and visibility are sent back unchanged. Once the update is
 * saved, the favourite with its new name goes to the listener.
 */
public class FavouritesEditFragment extends BaseFragment implements FavoritesManagementView {

    @InjectPresenter
    public FavoritesManagementPresenter favoritesManagementPresenter;

    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText nameInput;
    public Button saveButton;

    /**
     * The favourite and listener are held in fields rather than in the arguments. A fragment
     * recreated through the empty constructor starts with both null, which is why onCreateView and
     * saveFavourite check favourite.
     */
    public Favourite favourite;
    public FavouriteDetailListener listener;

    public static FavouritesEditFragment create(Favourite favourite, FavouriteDetailListener listener) {
        FavouritesEditFragment fragment = new FavouritesEditFragment();
        fragment.favourite = favourite;
        fragment.listener = listener;
        // The arguments bundle is empty. It carries none of the data passed in.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_favourites_edit, container, false);
        nameInput = rootLayout.findViewById(R.id.favourite_name_input);
        saveButton = rootLayout.findViewById(R.id.favourite_save_button);
        // With no favourite, the name field starts empty.
        if (favourite != null) {
            nameInput.getEditText().setText(favourite.getName());
        }
        // The click is traced, and endViewClick sits in a finally block so the trace is closed
        // even if saveFavourite throws.
        saveButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                saveFavourite();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        return rootLayout;
    }

    /**
     * An empty name is flagged on the field and nothing is sent.
     */
    public final void saveFavourite() {
        String name = nameInput.getText();
        // The validation call marks the field with the not-empty message when the name is empty. A
        // result above zero stops the save. A null favourite also stops it, but with no message
        // shown.
        if (nameInput.applyValidationResult(TextUtils.isEmpty(name), getString(R.string.validation_generic_notempty)) > 0
                || favourite == null) {
            return;
        }
        // Only the name changes. The favourite's id and image are sent as they were, and a null
        // visible flag is sent as false through Boolean.TRUE.equals.
        favoritesManagementPresenter.updateCustomerFavorite(new UpdateCustomerFavoriteInput(FavouritesListFragment.getFavouritesType(), null,
                favourite.getiD(), favourite.getImage(), name, Boolean.TRUE.equals(favourite.getVisible())));
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onUpdateFavoriteSuccess(ResponseGeneric response) {
        // The name is taken from the input field again rather than from the update request.
        favourite.setName(nameInput.getText());
        if (listener != null) {
            // Without a listener, the update is still saved but nothing is notified.
            listener.onFavouriteSelected(favourite);
        }
    }

    @Override
    public void onUpdateFavoriteFailed(String errorMessage, ErrorObj errorObj) {
        String message = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                // A retry runs the whole save again, so the current text is re-read and
                // re-validated before a new update is sent.
                saveFavourite();
            }
        });
    }

    /**
     * This screen never deletes, so both delete callbacks are left empty.
     */
    @Override
    public void onDeleteFavoriteSuccess(ResponseGeneric response) {

    }

    @Override
    public void onDeleteFavoriteFailed(String errorMessage, ErrorObj errorObj) {

    }
}
