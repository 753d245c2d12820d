/*
 * Callback told when a favourite is added, removed or edited, with that favourite.
 */
package app.callbacks;

import com.obledor.android.core.model.network.objects.favourites.Favourite;

public interface FavouriteListener {
	void onFavouriteAdded(Favourite favourite);

	void onFavouriteRemoved(Favourite favourite);

	void onFavouriteEdited(Favourite favourite);
}
