/*
 * Declares the callbacks for listing, adding, updating and deleting loyalty cards and their
 * categories. Successful changes deliver an ArrayList of cards or categories rather than a single
 * item.
 */
package com.obledor.android.core.features.views.loyaltyCards;

import com.obledor.android.core.features.presenters.loyaltyCards.LoyaltyCardsPresenter;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCard;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;

import java.util.ArrayList;

/**
 * Screen contract for loyalty cards; each request reports through a matching success or failure
 * callback.
 */
public interface LoyaltyCardsView extends BaseView {
    /**
     * Passes a LoyaltyCardsPresenter.Filters value and a category UUID along with the cards.
     */
    void onGetLoyaltyCardsSuccess(ArrayList<LoyaltyCard> loyaltyCards, LoyaltyCardsPresenter.Filters filter, String categoryUUID);

    void onAddLoyaltyCardFailed(String errorDescription, ErrorObj error);

    void onAddLoyaltyCardSuccess(ArrayList<LoyaltyCard> loyaltyCards);

    void onDeleteLoyaltyCardCategoryFailed(String errorDescription, ErrorObj errorObj);

    /**
     * Deleting a category returns the category list, not the card list.
     */
    void onDeleteLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories);

    void onDeleteLoyaltyCardFailed(String errorDescription, ErrorObj error);

    void onDeleteLoyaltyCardSuccess(ArrayList<LoyaltyCard> loyaltyCards);

    void onUpdateLoyaltyCardFailed(String errorDescription, ErrorObj error);

    void onUpdateLoyaltyCardSuccess(ArrayList<LoyaltyCard> loyaltyCards);

    void onGetLoyaltyCardCategoriesSuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories, LoyaltyCardsPresenter.Filters filter);

    /**
     * The lookup by category id has no failure callback and no Success suffix; it delivers a
     * single category.
     */
    void onGetLoyaltyCardCategoryByCategoryId(LoyaltyCardCategory loyaltyCardCategory);

    void onUpdateLoyaltyCardCategoryFailed(String errorDescription, ErrorObj error);

    void onUpdateLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories);

    void onAddLoyaltyCardCategoryFailed(String errorDescription, ErrorObj error);

    void onAddLoyaltyCardCategorySuccess(ArrayList<LoyaltyCardCategory> loyaltyCardCategories);

    /**
     * Listing cards has a failure callback, but fetching categories reports success only.
     */
    void onGetLoyaltyCardsFailed(String message, ErrorObj errorObj);
}
