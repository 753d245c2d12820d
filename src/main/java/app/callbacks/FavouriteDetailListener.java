/*
 * Callback for picking a favourite, plus a nested callback that hears whether loading that
 * favourite's detail was cancelled or finished with its operation detail result.
 */
package app.callbacks;

import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

public interface FavouriteDetailListener {
	void onFavouriteSelected(Favourite favourite);

	interface DetailResultListener {
		void onDetailCancelled();

		void onDetailLoaded(Favourite favourite, ResponseOperationDetail.ResponseOperationsDetailResult responseOperationsDetailResult);
	}
}
