/*
 * Manages loyalty cards and their categories for the signed-in user, answering each view request
 * from the lists held in DataCacheData and reporting through LoyaltyCardsView callbacks. Each
 * public operation checks its input, builds a LoyaltyCardsModel wrapped around one listener, and
 * then either calls that listener itself with cached data or hands a save to the model, which
 * reports back through it. Cards point at categories by UUID, and a card with no category is
 * treated as belonging to the main category, which is found by matching the session's main
 * category defaultId against the cached list. Deleting a category moves its cards to that main
 * category. initMainAndDefaultCategories must run first for any main-category lookup to succeed.
 */
package com.obledor.android.core.features.presenters.loyaltyCards;

import models.AppResources;
import app.network.models.LoyaltyCardsModel;

import com.obledor.android.core.CoreResources;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loyaltyCards.LoyaltyCardsView;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.loyaltyCards.LoyaltyCardCategoriesManagementInput;
import com.obledor.android.core.model.input.loyaltyCards.LoyaltyCardCategoryByCategoryIdInput;
import com.obledor.android.core.model.input.loyaltyCards.LoyaltyCardsManagementInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCard;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;
import com.obledor.android.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.UUID;

import moxy.InjectViewState;

/**
 * Moxy presenter; view callbacks go through getViewState(), so they reach the view state rather
 * than a view object directly.
 */
@InjectViewState
public class LoyaltyCardsPresenter<T extends LoyaltyCardsView> extends BasePresenter<T> {

    private static final String TAG = "LoyaltyCardsPresenter";
    /**
     * Category defaultId that marks a user-created category: deleteLoyaltyCardCategory removes
     * such a category from the cached list, while a category with any other defaultId is kept and
     * only flagged deleted.
     */
    public static final int NON_DEFAULT_CATEGORY = -1;

    /**
     * Sent with list results so the view can tell which query produced them: all categories, all
     * cards, or cards of one category.
     */
    public enum Filters {
        CATEGORIES_NO_FILTER,
        LOYALTY_CARDS_NO_FILTER,
        LOYALTY_CARDS_BY_CATEGORY
    }

    /**
     * Replaced on every operation; each method reads the listener back from this field right after
     * assigning it, so a later call drops the earlier model.
     */
    private LoyaltyCardsModel loyaltyCardsModel;


    public LoyaltyCardsPresenter() {
    }

    /**
     * The listener is called directly with the cached list, so the view receives the unfiltered
     * card list on the calling thread, null included when nothing is cached.
     */
    public void getLoyaltyCards(BaseInput baseInput) {
        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.GetLoyaltyCardsListener() {
            @Override
            public void onGetLoyaltyCards(ArrayList<LoyaltyCard> loyaltyCards) {
                ((LoyaltyCardsView) getViewState()).onGetLoyaltyCardsSuccess(loyaltyCards, Filters.LOYALTY_CARDS_NO_FILTER, null);

            }
        });
        //Get loyalty cards from the cache.
        ArrayList<LoyaltyCard> loyaltyCards = DataCacheData.getLoyaltyCards();
        // Goes through the model's listener field rather than the anonymous listener above; both
        // refer to the same callback.
        loyaltyCardsModel.getLoyaltyCardsListener.onGetLoyaltyCards(loyaltyCards);

    }

    /**
     * Both the input and its category must be non-null, otherwise the view receives
     * onGetLoyaltyCardsFailed with error code "5" and nothing is read.
     */
    public void getLoyaltyCardsByCategory(final LoyaltyCardCategoriesManagementInput loyaltyCardCategoriesManagementInput) {
        if (loyaltyCardCategoriesManagementInput == null) {
            invalidPresenterInputErrorOnGetLoyaltyCards();
            return;
        }

        if (loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory() == null) {
            invalidPresenterInputErrorOnGetLoyaltyCards();
            return;
        }

        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.GetLoyaltyCardsListener() {
            @Override
            public void onGetLoyaltyCards(final ArrayList<LoyaltyCard> allLoyaltyCards) {
                // A new list is built, so the cached list itself is not modified by the filter.
                ArrayList<LoyaltyCard> loyaltyCards = new ArrayList<>();

                // A missing cached list yields an empty result.
                for (int i = 0; allLoyaltyCards != null && i < allLoyaltyCards.size(); i++) {
                    LoyaltyCard card = allLoyaltyCards.get(i);

                    // A card with no category counts as belonging to the main category. For
                    // example, if the main category has defaultId 0, such a card is kept when the
                    // requested category also has defaultId 0 and dropped for a requested category
                    // with defaultId 1; it is always dropped when no main category can be found.
                    if (card.getCategoryId() == null) {
                        // Looked up again for each uncategorised card, reading the cache and the
                        // session every time.
                        LoyaltyCardCategory mainLoyaltyCardCategory = getMainCategoryUUIDSavedOnDB();

                        if (mainLoyaltyCardCategory == null || loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory().getDefaultId() != mainLoyaltyCardCategory.getDefaultId()) {
                            continue;
                        }
                    } else if (!card.getCategoryId().equals(loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory().getCategoryUUID())) {
                        continue;
                    }

                    // Only cards that passed one of the two checks reach here, so the result keeps
                    // the cache order.
                    loyaltyCards.add(card);
                }

                ((LoyaltyCardsView) getViewState()).onGetLoyaltyCardsSuccess(loyaltyCards, Filters.LOYALTY_CARDS_BY_CATEGORY, loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory().getCategoryUUID());

            }
        });

        // The cached list is passed whole; the filter inside the listener does the selection.
        ArrayList<LoyaltyCard> allLoyaltyCards = DataCacheData.getLoyaltyCards();

        loyaltyCardsModel.getLoyaltyCardsListener.onGetLoyaltyCards(allLoyaltyCards);

    }

    /**
     * Appends the card to the cached card list and stores it. Null input or a null card is
     * reported through onAddLoyaltyCardFailed with code "5" before anything is written.
     */
    public void addLoyaltyCard(LoyaltyCardsManagementInput loyaltyCardsManagementInput) {
        if (loyaltyCardsManagementInput == null) {
            invalidPresenterInputErrorOnAddLoyaltyCard();
            return;
        }

        if (loyaltyCardsManagementInput.getLoyaltyCard() == null) {
            invalidPresenterInputErrorOnAddLoyaltyCard();
            return;
        }

        // A card without a category gets the main category's UUID; if no main category can be
        // resolved the card is stored with a null category, which the category filter later treats
        // as main.
        if (loyaltyCardsManagementInput.getLoyaltyCard().getCategoryId() == null)
            if (getMainCategoryUUIDSavedOnDB() != null)
                loyaltyCardsManagementInput.getLoyaltyCard().setCategoryId(getMainCategoryUUIDSavedOnDB().getCategoryUUID());


        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.AddLoyaltyCardListener() {
            @Override
            public void onAddLoyaltyCardFailed(String errorDescription, ErrorObj error) {
                ((LoyaltyCardsView) getViewState()).onAddLoyaltyCardFailed(errorDescription, error);
            }

            @Override
            public void onAddLoyaltyCardSuccess(ArrayList<LoyaltyCard> loyaltyCards) {
                ((LoyaltyCardsView) getViewState()).onAddLoyaltyCardSuccess(loyaltyCards);
            }
        });

        LoyaltyCard loyaltyCard = loyaltyCardsManagementInput.getLoyaltyCard();

        // Card lists are stored per user under the key username + "_loyaltyCardsList", e.g.
        // "u1_loyaltyCardsList" for user u1; deleteLoyaltyCard writes the same key.
        ArrayList<LoyaltyCard> loyaltyCards = DataCacheData.getLoyaltyCards();

        // No cached list yet, so the first card starts a new list.
        if (loyaltyCards == null) {
            loyaltyCards = new ArrayList<>();
        }

        // No duplicate check: adding the same card twice gives two entries.
        loyaltyCards.add(loyaltyCard);

        // The view receives the whole updated list on success; a failed store is reported with
        // code "11", which separates storage failures from the "5" used for invalid input.
        if (DataCacheData.storeObject(CustomLogin.getUsername() + "_loyaltyCardsList", loyaltyCards)) {
            loyaltyCardsModel.addLoyaltyCardListener.onAddLoyaltyCardSuccess(loyaltyCards);
        } else {
            String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message);
            ErrorObj errorObj = new ErrorObj("11", null, errorMessage, null, false);

            loyaltyCardsModel.addLoyaltyCardListener.onAddLoyaltyCardFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);

        }

    }


    /**
     * Default categories (defaultId other than NON_DEFAULT_CATEGORY) are saved back flagged
     * deleted through the model, while user-created ones are removed from the cached list. In both
     * paths the cards of the category are moved to the main category once the change succeeds, and
     * only then is the view told.
     */
    public void deleteLoyaltyCardCategory(final LoyaltyCardCategoriesManagementInput loyaltyCardCategoriesManagementInput) {
        if (loyaltyCardCategoriesManagementInput == null) {
            invalidPresenterInputErrorOnDeleteLoyaltyCardCategory();
            return;
        }

        if (loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory() == null) {
            invalidPresenterInputErrorOnDeleteLoyaltyCardCategory();
            return;
        }

        // Null input or a null category is rejected above with code "5", so the category is known
        // here.
        if (loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory().getDefaultId() != NON_DEFAULT_CATEGORY) {
            // The main category cannot be deleted and is rejected as invalid input. When the
            // session has no main category, no category is treated as the main one.
            if (SessionInformation.getSingleton().getMainLoyaltyCardCategory() != null && loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory().getDefaultId() == SessionInformation.getSingleton().getMainLoyaltyCardCategory().getDefaultId()) {
                invalidPresenterInputErrorOnDeleteLoyaltyCardCategory();
                return;
            }

            // The result reaches the view from the model's update callback inside this helper, not
            // from this method.
            setDefaultLoyaltyCardAsDeleted(loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory());
        } else {
            // Branch for user-created categories, which are removed from the cached list.
            loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.DeleteLoyaltyCardCategoryListener() {
                @Override
                public void onDeleteLoyaltyCardCategoryFailed(String errorDescription, ErrorObj errorObj) {
                    ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardCategoryFailed(errorDescription, errorObj);
                }

                @Override
                public void onDeleteLoyaltyCategoryCardSuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {
                    // Cards are moved to the main category before the view hears of the deletion,
                    // so the view never sees cards that still point at the removed UUID.
                    changeLoyaltyCardCategoryAfterDeletingCategory(loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory());
                    ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardCategorySuccess(loyaltyCardCategories);
                }
            });

            LoyaltyCardCategory loyaltyCardCategory = loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory();

            ArrayList<LoyaltyCardCategory> loyaltyCardCategories = DataCacheData.getLoyaltyCardCategories();
            String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message);

            ErrorObj errorObj = new ErrorObj("11", null, errorMessage, null, false);

            // Tracks whether a category with a matching UUID was found; only then is the list
            // written back.
            Boolean elementRemoved = false;
            if (loyaltyCardCategories != null) {
                for (int i = 0; i < loyaltyCardCategories.size(); i++) {
                    // Matching is by UUID; the loop stops at the first match, so with duplicate
                    // UUIDs only one entry is removed.
                    if (loyaltyCardCategories.get(i).getCategoryUUID().equals(loyaltyCardCategory.getCategoryUUID())) {
                        loyaltyCardCategories.remove(i);
                        elementRemoved = true;
                        break;
                    }
                }

                // The store call is made only when something was removed, so an unknown UUID never
                // writes to the cache and falls through to the failure callback.
                if ((elementRemoved) ? DataCacheData.storeLoyaltyCardCategories(loyaltyCardCategories) : false) {
                    loyaltyCardsModel.deleteLoyaltyCardCategoryListener.onDeleteLoyaltyCategoryCardSuccess(loyaltyCardCategories);
                    return;
                }

            }

            // Reached when nothing is cached, the UUID matched nothing, or storing failed; each is
            // reported with code "11".
            loyaltyCardsModel.deleteLoyaltyCardCategoryListener.onDeleteLoyaltyCardCategoryFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
        }

    }

    /**
     * Removes the card whose UUID matches from the cached list and stores the result. Null input
     * or a null card is reported with code "5".
     */
    public void deleteLoyaltyCard(LoyaltyCardsManagementInput loyaltyCardsManagementInput) {

        if (loyaltyCardsManagementInput == null) {
            invalidPresenterInputErrorOnDeleteLoyaltyCard();
            return;
        }

        if (loyaltyCardsManagementInput.getLoyaltyCard() == null) {
            invalidPresenterInputErrorOnDeleteLoyaltyCard();
            return;
        }


        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.DeleteLoyaltyCardListener() {
            @Override
            public void onDeleteLoyaltyCardFailed(String errorDescription, ErrorObj error) {
                ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardFailed(errorDescription, error);
            }

            @Override
            public void onDeleteLoyaltyCardSuccess(ArrayList<LoyaltyCard> loyaltyCards) {
                ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardSuccess(loyaltyCards);
            }
        });

        LoyaltyCard loyaltyCard = loyaltyCardsManagementInput.getLoyaltyCard();

        ArrayList<LoyaltyCard> loyaltyCards = DataCacheData.getLoyaltyCards();
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message);

        ErrorObj errorObj = new ErrorObj("11", null, errorMessage, null, false);

        if (loyaltyCards != null) {
            // Stops at the first matching UUID; the break also keeps the index from running past
            // the removed element.
            for (int i = 0; i < loyaltyCards.size(); i++) {
                if (loyaltyCards.get(i).getLoyaltyCardUUID().equals(loyaltyCard.getLoyaltyCardUUID())) {
                    loyaltyCards.remove(i);
                    break;
                }
            }

            // The list is stored even when no card matched, so an unknown UUID still ends in
            // onDeleteLoyaltyCardSuccess with the unchanged list.
            if (DataCacheData.storeObject(CustomLogin.getUsername() + "_loyaltyCardsList", loyaltyCards)) {
                loyaltyCardsModel.deleteLoyaltyCardListener.onDeleteLoyaltyCardSuccess(loyaltyCards);
                return;
            }
        }


        // Reached only when no card list is cached or storing failed.
        loyaltyCardsModel.deleteLoyaltyCardListener.onDeleteLoyaltyCardFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    /**
     * Unlike addLoyaltyCard, the write is left to the model's saveLoyaltyCard, and its outcome
     * arrives through the listener set up below.
     */
    public void updateLoyaltyCard(LoyaltyCardsManagementInput loyaltyCardsManagementInput) {

        if (loyaltyCardsManagementInput == null) {
            invalidPresenterInputErrorOnUpdateLoyaltyCard();
            return;
        }

        if (loyaltyCardsManagementInput.getLoyaltyCard() == null) {
            invalidPresenterInputErrorOnUpdateLoyaltyCard();
            return;
        }

        // Same default as in addLoyaltyCard: a card without a category takes the main category's
        // UUID when one can be resolved.
        if (loyaltyCardsManagementInput.getLoyaltyCard().getCategoryId() == null)
            if (getMainCategoryUUIDSavedOnDB() != null)
                loyaltyCardsManagementInput.getLoyaltyCard().setCategoryId(getMainCategoryUUIDSavedOnDB().getCategoryUUID());

        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.UpdateLoyaltyCardListener() {
            @Override
            public void onUpdateLoyaltyCardFailed(String errorDescription, ErrorObj error) {
                ((LoyaltyCardsView) getViewState()).onUpdateLoyaltyCardFailed(errorDescription, error);
            }

            @Override
            public void onUpdateLoyaltyCardSuccess(ArrayList<LoyaltyCard> loyaltyCards) {
                ((LoyaltyCardsView) getViewState()).onUpdateLoyaltyCardSuccess(loyaltyCards);
            }
        });

        loyaltyCardsModel.saveLoyaltyCard(loyaltyCardsManagementInput.getLoyaltyCard());
    }

    /**
     * The cached category list goes to the view unfiltered, null included, tagged
     * CATEGORIES_NO_FILTER.
     */
    public void getLoyaltyCardCategories(BaseInput baseInput) {
        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.GetLoyaltyCardCategoriesListener() {
            @Override
            public void onGetLoyaltyCardCategories(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {
                ((LoyaltyCardsView) getViewState()).onGetLoyaltyCardCategoriesSuccess(loyaltyCardCategories, Filters.CATEGORIES_NO_FILTER);
            }
        });

        ArrayList<LoyaltyCardCategory> loyaltyCardCategories = DataCacheData.getLoyaltyCardCategories();

        loyaltyCardsModel.getLoyaltyCardCategoriesListener.onGetLoyaltyCardCategories(loyaltyCardCategories);

    }

    /**
     * Looks up one cached category by UUID. A null input is not treated as an error: the view
     * simply receives null.
     */
    public void getLoyaltyCardCategoryByCategoryId(final LoyaltyCardCategoryByCategoryIdInput loyaltyCardCategoryByCategoryIdInput) {

        if (loyaltyCardCategoryByCategoryIdInput == null) {
            ((LoyaltyCardsView) getViewState()).onGetLoyaltyCardCategoryByCategoryId(null);
            return;
        }

        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.GetLoyaltyCardCategoriesListener() {
            @Override
            public void onGetLoyaltyCardCategories(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {
                LoyaltyCardCategory matchingLoyaltyCardCategory = null;

                // The loop does not stop at a match, so with duplicate UUIDs the last matching
                // category is returned. No match or a missing cached list yields null.
                if (loyaltyCardCategories != null) {
                    for (LoyaltyCardCategory loyaltyCardCategory : loyaltyCardCategories) {
                        // The category's UUID is the receiver of equals, so a null requested id
                        // matches nothing and gives null.
                        if (loyaltyCardCategory.getCategoryUUID().equals(loyaltyCardCategoryByCategoryIdInput.getCategoryId())) {
                            matchingLoyaltyCardCategory = loyaltyCardCategory;
                        }
                    }
                }

                ((LoyaltyCardsView) getViewState()).onGetLoyaltyCardCategoryByCategoryId(matchingLoyaltyCardCategory);

            }
        });


        ArrayList<LoyaltyCardCategory> loyaltyCardCategories = DataCacheData.getLoyaltyCardCategories();
        loyaltyCardsModel.getLoyaltyCardCategoriesListener.onGetLoyaltyCardCategories(loyaltyCardCategories);

    }

    /**
     * Null input or a null category gets code "5"; otherwise the save is left to the model, whose
     * listener forwards success or failure to the view.
     */
    public void updateLoyaltyCardCategory(LoyaltyCardCategoriesManagementInput loyaltyCardCategoriesManagementInput) {

        if (loyaltyCardCategoriesManagementInput == null) {
            invalidPresenterInputErrorOnUpdateLoyaltyCardCategory();
            return;
        }

        if (loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory() == null) {
            invalidPresenterInputErrorOnUpdateLoyaltyCardCategory();
            return;
        }

        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.UpdateLoyaltyCardCategoryListener() {
            @Override
            public void onUpdateLoyaltyCardCategoryFailed(String errorDescription, ErrorObj error) {
                ((LoyaltyCardsView) getViewState()).onUpdateLoyaltyCardCategoryFailed(errorDescription, error);
            }

            @Override
            public void onUpdateLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {
                ((LoyaltyCardsView) getViewState()).onUpdateLoyaltyCardCategorySuccess(loyaltyCardCategories);
            }
        });

        loyaltyCardsModel.saveLoyaltyCardCategory(loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory());
    }

    /**
     * Appends the category to the cached category list and stores it, creating the list when
     * nothing is cached. Null input or a null category gets code "5".
     */
    public void addLoyaltyCardCategory(LoyaltyCardCategoriesManagementInput loyaltyCardCategoriesManagementInput) {

        if (loyaltyCardCategoriesManagementInput == null) {
            invalidPresenterInputErrorOnAddLoyaltyCardCategory();
            return;
        }

        if (loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory() == null) {
            invalidPresenterInputErrorOnAddLoyaltyCardCategory();
            return;
        }

        loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.AddLoyaltyCardCategoryListener() {
            @Override
            public void onAddLoyaltyCardCategoryFailed(String errorDescription, ErrorObj error) {
                ((LoyaltyCardsView) getViewState()).onAddLoyaltyCardCategoryFailed(errorDescription, error);
            }

            @Override
            public void onAddLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {
                ((LoyaltyCardsView) getViewState()).onAddLoyaltyCardCategorySuccess(loyaltyCardCategories);
            }
        });

        LoyaltyCardCategory loyaltyCardCategory = loyaltyCardCategoriesManagementInput.getLoyaltyCardCategory();

        ArrayList<LoyaltyCardCategory> loyaltyCardCategories = DataCacheData.getLoyaltyCardCategories();

        if (loyaltyCardCategories == null) {
            loyaltyCardCategories = new ArrayList<>();
        }

        // No check on UUID or defaultId, so the same category can be added more than once.
        loyaltyCardCategories.add(loyaltyCardCategory);

        // Success returns the whole updated list; a failed store is reported with code "11".
        if (DataCacheData.storeLoyaltyCardCategories(loyaltyCardCategories)) {
            loyaltyCardsModel.addLoyaltyCardCategoryListener.onAddLoyaltyCardCategorySuccess(loyaltyCardCategories);
        } else {
            String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message);
            ErrorObj errorObj = new ErrorObj("11", null, errorMessage, null, false);

            loyaltyCardsModel.addLoyaltyCardCategoryListener.onAddLoyaltyCardCategoryFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);

        }
    }


    /**
     * Saves a single card whose category has just been reassigned. The model is held in a local
     * variable, so the presenter's field is left alone, and both outcomes are only logged; the
     * view gets no callback.
     */
    private void updateLoyaltyCardAfterChangingCategoryId(LoyaltyCard loyaltyCard) {
        LoyaltyCardsModel loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.UpdateLoyaltyCardListener() {
            @Override
            public void onUpdateLoyaltyCardFailed(String errorDescription, ErrorObj error) {
                LogUtils.d("Failed", "onUpdateLoyaltyCardFailed");
            }

            @Override
            public void onUpdateLoyaltyCardSuccess(ArrayList<LoyaltyCard> loyaltyCards) {
                LogUtils.d("Success", "onUpdateLoyaltyCardSuccess");
            }
        });

        loyaltyCardsModel.saveLoyaltyCard(loyaltyCard);

    }

    /**
     * Merges the main category and the given categories into the cached category list and stores
     * the result; when both arguments are null nothing is written.
     */
    private static void setLoyaltyCardsDefaultCategories(LoyaltyCardCategory mainLoyaltyCardCategory, ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {
        ArrayList<LoyaltyCardCategory> newLoyaltyCardCategoryList;

        if (loyaltyCardCategories != null) {
            ArrayList<LoyaltyCardCategory> loyaltyCardCategoryList = new ArrayList<>();
            for (LoyaltyCardCategory loyaltyCardCategory : loyaltyCardCategories) {
                // Copies are merged, so the caller's objects are not placed in the cache.
                loyaltyCardCategoryList.add(loyaltyCardCategory.copyOfLoyaltyCardCategory());
            }

            if (mainLoyaltyCardCategory != null) {
                loyaltyCardCategoryList.add(mainLoyaltyCardCategory.copyOfLoyaltyCardCategory());
            }

            // Example: cached defaultIds [0, -1] with incoming [0, 1] and a main category of
            // defaultId 0 give [0, -1, 1], since both entries with defaultId 0 already exist in
            // the cache.
            newLoyaltyCardCategoryList = mergeLoyaltyCardsCategories(loyaltyCardCategoryList);

        } else if (mainLoyaltyCardCategory != null) {
            ArrayList<LoyaltyCardCategory> loyaltyCardCategoryList = new ArrayList<>();
            // With no list given, only the main category is merged.
            loyaltyCardCategoryList.add(mainLoyaltyCardCategory);

            newLoyaltyCardCategoryList = mergeLoyaltyCardsCategories(loyaltyCardCategoryList);
        } else {
            return;
        }

        DataCacheData.storeLoyaltyCardCategories(newLoyaltyCardCategoryList);
    }

    /**
     * Returns the cached category list extended by each given category whose defaultId is not yet
     * in the cache; when nothing is cached the given list is returned as it is, duplicates
     * included.
     */
    private static ArrayList<LoyaltyCardCategory> mergeLoyaltyCardsCategories(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {


        if (DataCacheData.getLoyaltyCardCategories() != null) {
            ArrayList<LoyaltyCardCategory> oldLoyaltyCardsCategories = DataCacheData.getLoyaltyCardCategories();
            ArrayList<LoyaltyCardCategory> loyaltyCardCategoriesLeft = new ArrayList<>();


            // Each given category is compared only with the cached ones, not with the others being
            // added, so two new categories sharing a defaultId are both appended.
            for (LoyaltyCardCategory loyaltyCardCategoryFromServer : loyaltyCardCategories) {
                boolean toAdd = true;

                for (LoyaltyCardCategory savedLoyaltyCardCategory : oldLoyaltyCardsCategories) {
                    // Matching is by defaultId alone. Because every user-created category has
                    // defaultId -1, an incoming -1 category is dropped whenever the cache already
                    // holds one.
                    if (loyaltyCardCategoryFromServer.getDefaultId() == savedLoyaltyCardCategory.getDefaultId()) {
                        toAdd = false;
                        break;
                    }
                }

                if (toAdd) {
                    loyaltyCardCategoriesLeft.add(loyaltyCardCategoryFromServer);
                }
            }
            // Cached entries keep their order and come first; new ones follow in the order given.
            oldLoyaltyCardsCategories.addAll(loyaltyCardCategoriesLeft);

            return oldLoyaltyCardsCategories;
        }


        return loyaltyCardCategories;
    }


    /**
     * The invalid-input helpers below share one pattern: an ErrorObj with code "5" carrying the
     * invalid-input message, sent to the failure callback of the operation, with the generic error
     * string as the description.
     */
    private void invalidPresenterInputErrorOnAddLoyaltyCard() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onAddLoyaltyCardFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnAddLoyaltyCardCategory() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onAddLoyaltyCardCategoryFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }


    private void invalidPresenterInputErrorOnDeleteLoyaltyCard() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnDeleteLoyaltyCardCategory() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardCategoryFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnGetLoyaltyCardCategoryByCategoryId() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnGetLoyaltyCards() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onGetLoyaltyCardsFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnUpdateLoyaltyCard() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onUpdateLoyaltyCardFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnUpdateLoyaltyCardCategory() {
        String errorMessage = AppResources.getResources2().getString(CoreResources.string.error_invalid_presenter_input);
        ErrorObj errorObj = new ErrorObj("5", null, errorMessage, null, false);
        ((LoyaltyCardsView) getViewState()).onUpdateLoyaltyCardCategoryFailed(AppResources.getResources2().getString(CoreResources.string.error_generic_server_error_message), errorObj);
    }

    /**
     * Moves every cached card that points at the given category to the main category, saving each
     * changed card on its own through updateLoyaltyCardAfterChangingCategoryId.
     */
    private void changeLoyaltyCardCategoryAfterDeletingCategory(final LoyaltyCardCategory loyaltyCardCategory) {
        LoyaltyCardsModel loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.GetLoyaltyCardsListener() {
            @Override
            public void onGetLoyaltyCards(ArrayList<LoyaltyCard> loyaltyCards) {
                // Stays null when no main category can be resolved, so the moved cards end up with
                // no category, which the category filter treats as main.
                UUID defaultCategoryUUID = null;

                // Runs after the category was removed from or flagged in the cache, so the lookup
                // sees the updated list.
                if (getMainCategoryUUIDSavedOnDB() != null) {
                    defaultCategoryUUID = getMainCategoryUUIDSavedOnDB().getCategoryUUID();
                }

                if (loyaltyCards != null) {
                    for (LoyaltyCard card : loyaltyCards) {

                        // Cards without a category are skipped
                        if (card.getCategoryId() != null && card.getCategoryId().equals(loyaltyCardCategory.getCategoryUUID())) {
                            // The cached card object is changed in place before it is saved.
                            card.setCategoryId(defaultCategoryUUID);
                            // One save per moved card; their results are only logged, so a failed
                            // save leaves no trace in the view.
                            updateLoyaltyCardAfterChangingCategoryId(card);
                        }
                    }
                }

            }
        });

        ArrayList<LoyaltyCard> loyaltyCards = DataCacheData.getLoyaltyCards();
        loyaltyCardsModel.getLoyaltyCardsListener.onGetLoyaltyCards(loyaltyCards);
    }

    /**
     * Records the main category in the session before merging, and getMainCategoryUUIDSavedOnDB
     * needs both the session entry and a cached category with the same defaultId.
     */
    public static void initMainAndDefaultCategories(LoyaltyCardCategory mainLoyaltyCardCategory, ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {

        SessionInformation.getSingleton().setMainLoyaltyCardCategory(mainLoyaltyCardCategory);
        setLoyaltyCardsDefaultCategories(mainLoyaltyCardCategory, loyaltyCardCategories);

    }


    /**
     * Flags the given category deleted and saves it through the model instead of removing it; a
     * failed save is only logged, so the view receives neither a success nor a failure callback.
     */
    private void setDefaultLoyaltyCardAsDeleted(final LoyaltyCardCategory loyaltyCardCategory) {
        // The flag is set on the caller's object, so it stays set even when the save fails.
        loyaltyCardCategory.setDeleted(true);

        LoyaltyCardsModel loyaltyCardsModel = new LoyaltyCardsModel(new LoyaltyCardsModel.UpdateLoyaltyCardCategoryListener() {
            @Override
            public void onUpdateLoyaltyCardCategoryFailed(String errorDescription, ErrorObj error) {
                LogUtils.d("Failed", "onUpdateLoyaltyCardCategoryFailed");
            }

            @Override
            public void onUpdateLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {

                // Cards are moved only after the save succeeds, so a failed save leaves them on
                // the flagged category.
                changeLoyaltyCardCategoryAfterDeletingCategory(loyaltyCardCategory);

                ((LoyaltyCardsView) getViewState()).onDeleteLoyaltyCardCategorySuccess(loyaltyCardCategories);
            }
        });

        loyaltyCardsModel.saveLoyaltyCardCategory(loyaltyCardCategory);


    }

    /**
     * Returns the cached category whose defaultId equals the session's main category, taking the
     * first match, or null when either source is missing or nothing matches. The cached instance
     * is returned, so its UUID is the one cards are compared with.
     */
    private static LoyaltyCardCategory getMainCategoryUUIDSavedOnDB() {

        // Both the cached list and the session's main category must be present, which holds only
        // after initMainAndDefaultCategories or an equivalent setup.
        if (DataCacheData.getLoyaltyCardCategories() != null && SessionInformation.getSingleton().getMainLoyaltyCardCategory() != null) {

            for (LoyaltyCardCategory cardCategory : DataCacheData.getLoyaltyCardCategories()) {
                if (cardCategory.getDefaultId() == SessionInformation.getSingleton().getMainLoyaltyCardCategory().getDefaultId()) {
                    return cardCategory;
                }
            }
        }

        return null;
    }


}
