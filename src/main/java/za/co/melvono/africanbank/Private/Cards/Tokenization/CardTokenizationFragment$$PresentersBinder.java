/*
 * Tells the presenter library how to fill CardTokenizationFragment's presenter fields. It declares
 * one field descriptor for cardTokenListPresenter and chains the descriptors from
 * NewGenericInputFragment's binder, so presenters declared higher up the class chain are bound as
 * well.
 */
package za.co.melvono.africanbank.Private.Cards.Tokenization;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.CardTokenListPresenter;

public class CardTokenizationFragment$$PresentersBinder extends PresenterBinder<CardTokenizationFragment> {

    public class CardTokenListPresenterField extends PresenterField<CardTokenizationFragment> {
        public CardTokenListPresenterField() {
            super("cardTokenListPresenter", null, CardTokenListPresenter.class);
        }

        @Override
        public void bind(CardTokenizationFragment target, MvpPresenter presenter) {
            // Casts the supplied presenter and writes it straight into the fragment's field, which
            // is why that field cannot be private.
            target.cardTokenListPresenter = (CardTokenListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardTokenizationFragment target) {
            return new CardTokenListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super CardTokenizationFragment>> getPresenterFields() {
        List<PresenterField<? super CardTokenizationFragment>> presenters = new ArrayList<PresenterField<? super CardTokenizationFragment>>(1);
        presenters.add(new CardTokenListPresenterField());
        // Appending the parent binder's fields lets the list grow past its initial capacity of 1,
        // with this class's own field first.
        presenters.addAll(new za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
