/*
 * Receives a stored-favourites database result as a plain Object, casts it to Boolean, and passes
 * it to whichever widget listeners the PreLoginWidgetsModel currently holds.
 */
package app.network.models;

import io.reactivex.functions.Consumer;

public class FavouritesWidgetsCallback implements Consumer<Object> {

    public final PreLoginWidgetsModel favouritesModel;

    public FavouritesWidgetsCallback(PreLoginWidgetsModel favouritesModel) {
        this.favouritesModel = favouritesModel;
    }

    @Override
    public void accept(Object value) {
        // A value that is not a Boolean throws ClassCastException here. A null passes through as
        // null.
        Boolean result = (Boolean) value;
        PreLoginWidgetsModel.WidgetsListener listener = favouritesModel.listener;
        // Each listener is checked for null on its own. Either one, both or neither may be
        // notified, and both receive the same result.
        if (listener != null) {
            listener.onStoredFavouritesIdWidgetsFromDatabaseResult(result);
        }

        PreLoginWidgetsModel.PublicWidgetsListener publicListener = favouritesModel.publicListener;
        if (publicListener != null) {
            publicListener.onStoredPublicFavouritesIdWidgetsFromDatabaseResult(result);
        }
    }
}
