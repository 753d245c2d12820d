/*
 * Lets the Moxy presenter library inject the details fragment's two presenters. getPresenterFields
 * lists one field descriptor per presenter, and then appends the descriptors of the base fragment
 * so that its presenters are bound as well. Each descriptor names the target field, creates a new
 * presenter through providePresenter, and in bind assigns the presenter to the fragment by a cast.
 * The fragment's presenter fields are package-private so that this class, in the same package, can
 * write them.
 */
package za.co.melvono.africanbank.Private.Cards.Tokenization;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CardTokenActionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardTokenManageLinkedServiceTokenPresenter;

public class CardTokenizationDetailsFragment$$PresentersBinder extends PresenterBinder<CardTokenizationDetailsFragment> {
    @Override
    public List<PresenterField<? super CardTokenizationDetailsFragment>> getPresenterFields() {
        // The capacity of 2 covers only this class's own fields; addAll grows the list for the
        // base fragment's entries.
        List<PresenterField<? super CardTokenizationDetailsFragment>> list = new ArrayList<>(2);
        list.add(new CardTokenActionPresenterField());
        list.add(new CardTokenManageLinkedServiceTokenPresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class CardTokenActionPresenterField extends PresenterField<CardTokenizationDetailsFragment> {
        public CardTokenActionPresenterField() {
            // The string must match the fragment's field name; the class argument tells the
            // library which presenter type this field holds.
            super("cardTokenActionPresenter", null, CardTokenActionPresenter.class);
        }

        @Override
        public void bind(CardTokenizationDetailsFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing the presenter produced by providePresenter
            // for this same field.
            target.cardTokenActionPresenter = (CardTokenActionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardTokenizationDetailsFragment target) {
            // A new presenter is built with no arguments, and the target fragment is not
            // consulted.
            return new CardTokenActionPresenter();
        }
    }

    public class CardTokenManageLinkedServiceTokenPresenterField extends PresenterField<CardTokenizationDetailsFragment> {
        public CardTokenManageLinkedServiceTokenPresenterField() {
            super("cardTokenManageLinkedServiceTokenPresenter", null, CardTokenManageLinkedServiceTokenPresenter.class);
        }

        @Override
        public void bind(CardTokenizationDetailsFragment target, MvpPresenter presenter) {
            target.cardTokenManageLinkedServiceTokenPresenter = (CardTokenManageLinkedServiceTokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardTokenizationDetailsFragment target) {
            return new CardTokenManageLinkedServiceTokenPresenter();
        }
    }
}
