/*
 * Reads and writes the user's chosen quick actions in the DataCacheData store, without any network
 * call. getSelectedQuickActions loads the list on an io thread and hands it to the listener on the
 * Android main thread. setSelectedQuickActions stores a list the same way and reports the boolean
 * the store emits. Both methods use the same key string, which must stay identical for a read to
 * see a write.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.QuickActionListTypeToken;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class QuickActionsModel extends BaseModel {

    public final QuickActionsListener listener;

    public QuickActionsModel(QuickActionsListener listener) {
        this.listener = listener;
    }

    public interface QuickActionsListener {
        void onGetSelectedQuickActionsSuccess(ArrayList<QuickAction> connectedCollections);

        void onSetSelectedQuickActionsResult(boolean result);
    }

    public final void getSelectedQuickActions() {
        // reflectionFallbackEnabled is a static field, so clearing it here affects every other
        // reader of DataCacheData: a missing list reads back as null.
        DataCacheData.reflectionFallbackEnabled = false;
        // The type token supplies the Type the cache uses to read the stored value. The cast below
        // assumes that value is an ArrayList of QuickAction. subscribeOn sends the deferred read
        // to an io thread whatever its position in the chain, and observeOn moves delivery to the
        // main thread.
        DataCacheData.toObservable(
                        DataCacheData.deferObjectFromKey("dataCacheQuickActionsList", new QuickActionListTypeToken().getType())
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(quickActionsRaw -> {
                    // This is an unchecked cast. A stored value of another type would fail here,
                    // at the cast, not when the cache reads it.
                    ArrayList<QuickAction> quickActions = (ArrayList<QuickAction>) quickActionsRaw;
                    listener.onGetSelectedQuickActionsSuccess(quickActions);
                });
    }


    public final void setSelectedQuickActions(ArrayList<QuickAction> quickActions) {
        // A null argument is stored as an empty list, so a later read finds an empty list rather
        // than no entry.
        if (quickActions == null) {
            quickActions = new ArrayList<>();
        }

        // The listener receives whatever boolean storeObjectAsync emits, on the main thread.
        DataCacheData.storeObjectAsync("dataCacheQuickActionsList", quickActions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> listener.onSetSelectedQuickActionsResult(aBoolean));
    }
}
