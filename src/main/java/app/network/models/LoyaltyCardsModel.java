/*
 * Keeps loyalty cards and their categories in the local data cache and reports outcomes through
 * listener interfaces. Eight interfaces cover get, add, update and delete, for cards and for
 * categories. Each constructor sets exactly one listener field and leaves the other seven null.
 * The two shown methods upsert one item into the cached list and store the whole list back, with
 * no network call. Both report through the update listeners, so the model must be built with the
 * matching update-listener constructor.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCard;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;

import java.util.ArrayList;

public final class LoyaltyCardsModel extends BaseModel {

    public interface GetLoyaltyCardsListener {

        void onGetLoyaltyCards(ArrayList<LoyaltyCard> cardsList);
    }

    public interface AddLoyaltyCardListener {

        void onAddLoyaltyCardSuccess(ArrayList<LoyaltyCard> cardsList);

        void onAddLoyaltyCardFailed(String message, ErrorObj error);
    }

    public interface UpdateLoyaltyCardListener {

        void onUpdateLoyaltyCardSuccess(ArrayList<LoyaltyCard> cardsList);

        void onUpdateLoyaltyCardFailed(String message, ErrorObj error);
    }

    public interface DeleteLoyaltyCardListener {

        void onDeleteLoyaltyCardSuccess(ArrayList<LoyaltyCard> cardsList);

        void onDeleteLoyaltyCardFailed(String message, ErrorObj error);
    }

    public interface GetLoyaltyCardCategoriesListener {

        void onGetLoyaltyCardCategories(ArrayList<LoyaltyCardCategory> categories);
    }

    public interface AddLoyaltyCardCategoryListener {

        void onAddLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> categories);

        void onAddLoyaltyCardCategoryFailed(String message, ErrorObj error);
    }

    public interface UpdateLoyaltyCardCategoryListener {

        void onUpdateLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> categories);

        void onUpdateLoyaltyCardCategoryFailed(String message, ErrorObj error);
    }

    public interface DeleteLoyaltyCardCategoryListener {

        void onDeleteLoyaltyCategoryCardSuccess(ArrayList<LoyaltyCardCategory> categories);

        void onDeleteLoyaltyCardCategoryFailed(String message, ErrorObj error);
    }

    /**
     * Only the field that matches the constructor used is non-null; a method that reports through
     * any other field throws NullPointerException.
     */
    public GetLoyaltyCardsListener getLoyaltyCardsListener;
    public AddLoyaltyCardListener addLoyaltyCardListener;
    public UpdateLoyaltyCardListener updateLoyaltyCardListener;
    public DeleteLoyaltyCardListener deleteLoyaltyCardListener;

    public GetLoyaltyCardCategoriesListener getLoyaltyCardCategoriesListener;
    public AddLoyaltyCardCategoryListener addLoyaltyCardCategoryListener;
    public UpdateLoyaltyCardCategoryListener updateLoyaltyCardCategoryListener;
    public DeleteLoyaltyCardCategoryListener deleteLoyaltyCardCategoryListener;

    /**
     * Java picks the constructor from the argument's static type, so a lambda or object fitting
     * several of these interfaces needs a cast to choose one.
     */
    public LoyaltyCardsModel(GetLoyaltyCardsListener getLoyaltyCardsListener) {
        super();
        this.getLoyaltyCardsListener = getLoyaltyCardsListener;
    }

    public LoyaltyCardsModel(AddLoyaltyCardListener addLoyaltyCardListener) {
        super();
        this.addLoyaltyCardListener = addLoyaltyCardListener;
    }

    public LoyaltyCardsModel(UpdateLoyaltyCardListener updateLoyaltyCardListener) {
        super();
        this.updateLoyaltyCardListener = updateLoyaltyCardListener;
    }

    public LoyaltyCardsModel(DeleteLoyaltyCardListener deleteLoyaltyCardListener) {
        super();
        this.deleteLoyaltyCardListener = deleteLoyaltyCardListener;
    }

    public LoyaltyCardsModel(GetLoyaltyCardCategoriesListener getLoyaltyCardCategoriesListener) {
        super();
        this.getLoyaltyCardCategoriesListener = getLoyaltyCardCategoriesListener;
    }

    public LoyaltyCardsModel(AddLoyaltyCardCategoryListener addLoyaltyCardCategoryListener) {
        super();
        this.addLoyaltyCardCategoryListener = addLoyaltyCardCategoryListener;
    }

    public LoyaltyCardsModel(UpdateLoyaltyCardCategoryListener updateLoyaltyCardCategoryListener) {
        super();
        this.updateLoyaltyCardCategoryListener = updateLoyaltyCardCategoryListener;
    }

    public LoyaltyCardsModel(DeleteLoyaltyCardCategoryListener deleteLoyaltyCardCategoryListener) {
        super();
        this.deleteLoyaltyCardCategoryListener = deleteLoyaltyCardCategoryListener;
    }

    /**
     * Inserts or replaces the card in the cached list and stores the list under a per-user key,
     * then reports through updateLoyaltyCardListener. Example: cached UUIDs [A, B] with a new card
     * B gives [A, new B]. A new card C gives [A, B, C]. With no cached list, C gives [C].
     */
    public void saveLoyaltyCard(LoyaltyCard card) {
            // set and add below act on the list object the cache returned, and that object is then
            // stored back whole.
            ArrayList<LoyaltyCard> cards = DataCacheData.getLoyaltyCards();
            if (cards != null) {
                boolean replaced = false;
                // equals is called on each cached card's UUID, so a cached card with a null UUID
                // throws NullPointerException. A null UUID on the new card just matches nothing.
                for (int i = 0; i < cards.size(); i++) {
                    // Only the first card with a matching UUID is replaced; if no UUID matches in
                    // an existing list, the card is appended.
                    if (cards.get(i).getLoyaltyCardUUID().equals(card.getLoyaltyCardUUID())) {
                        cards.set(i, card);
                        replaced = true;
                        break;
                    }
                }
                // replaced stays false both when nothing matches and when the cached list is
                // empty, so in either case the card is appended.
                if (!replaced) {
                    cards.add(card);
                }
            } else {
                // With nothing cached yet, the card becomes the only entry.
                cards = new ArrayList<>();
                cards.add(card);
            }

            // Cards are cached per user
            if (DataCacheData.storeObject(CustomLogin.getUsername() + "_loyaltyCardsList", cards)) {
                // The listener receives the same list that was stored, including the new or
                // replaced card. For user u1 the key is "u1_loyaltyCardsList".
                updateLoyaltyCardListener.onUpdateLoyaltyCardSuccess(cards);
            } else {
                // The ErrorObj carries code "11" and the generic server error text, and the same
                // text is also passed as the message argument.
                ErrorObj errorObj = new ErrorObj("11", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
                updateLoyaltyCardListener.onUpdateLoyaltyCardFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
            }
    }

    /**
     * Same upsert rule as saveLoyaltyCard for categories: only a matching UUID is replaced, and an
     * unmatched category is appended.
     */
    public void saveLoyaltyCardCategory(LoyaltyCardCategory category) {
            // A null result here is handled below by starting a new single-entry list.
            ArrayList<LoyaltyCardCategory> categories = DataCacheData.getLoyaltyCardCategories();
            if (categories != null) {
                boolean replaced = false;
                for (int i = 0; i < categories.size(); i++) {
                    // As with cards, each cached category's UUID must be non-null, since equals is
                    // called on it.
                    if (categories.get(i).getCategoryUUID().equals(category.getCategoryUUID())) {
                        categories.set(i, category);
                        replaced = true;
                        break;
                    }
                }
                if (!replaced) {
                    categories.add(category);
                }
            } else {
                categories = new ArrayList<>();
                categories.add(category);
            }

            // Categories are written through DataCacheData.storeLoyaltyCardCategories, unlike cards, which use an explicit
            // per-user key.
            if (DataCacheData.storeLoyaltyCardCategories(categories)) {
                // The listener gets the full stored list, not just the saved category.
                updateLoyaltyCardCategoryListener.onUpdateLoyaltyCardCategorySuccess(categories);
            } else {
                // Failure reporting matches saveLoyaltyCard: code "11" and the generic server
                // error text, used as both the message and the error object's text.
                ErrorObj errorObj = new ErrorObj("11", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
                updateLoyaltyCardCategoryListener.onUpdateLoyaltyCardCategoryFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
            }
    }
}
