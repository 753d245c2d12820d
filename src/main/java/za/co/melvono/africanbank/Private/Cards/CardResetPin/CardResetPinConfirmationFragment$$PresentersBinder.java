/*
 * Supplies presenter bindings for CardResetPinConfirmationFragment. getPresenterFields lists three
 * field descriptors, for the one-time key, change-PIN and reset-PIN presenters, and then appends
 * BaseFragment's descriptors so inherited presenter fields are bound too. Each descriptor carries
 * a field name, a null tag and a presenter class. providePresenter creates the presenter, and bind
 * casts it and writes it straight into the fragment's field, so names and types here must match
 * the fragment's @InjectPresenter declarations.
 */
package za.co.melvono.africanbank.Private.Cards.CardResetPin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CardChangePinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardResetPinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsOneTimeKeyPresenter;

public class CardResetPinConfirmationFragment$$PresentersBinder extends PresenterBinder<CardResetPinConfirmationFragment> {
    /**
     * Returns list of binders of presenter fields to real presenter
     */
    @Override
    public List<PresenterField<? super CardResetPinConfirmationFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's own descriptors, and addAll grows the list
        // for the base ones.
        List<PresenterField<? super CardResetPinConfirmationFragment>> presenters = new ArrayList<>(3);

        presenters.add(new CardsOneTimeKeyPresenterField());
        presenters.add(new CardChangePinPresenterField());
        presenters.add(new CardResetPinPresenterField());

        // Base descriptors are placed after this fragment's own three.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    public class CardsOneTimeKeyPresenterField extends PresenterField<CardResetPinConfirmationFragment> {

        public CardsOneTimeKeyPresenterField() {
            // The name must match the fragment field that bind assigns, here
            // cardsOneTimeKeyPresenter.
            super("cardsOneTimeKeyPresenter", null, CardsOneTimeKeyPresenter.class);
        }

        @Override
        public void bind(CardResetPinConfirmationFragment target, MvpPresenter presenter) {
            target.cardsOneTimeKeyPresenter = (CardsOneTimeKeyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardResetPinConfirmationFragment target) {
            // Returns a new instance on every call, and the presenter library decides when to call
            // it.
            return new CardsOneTimeKeyPresenter();
        }
    }

    public class CardChangePinPresenterField extends PresenterField<CardResetPinConfirmationFragment> {

        public CardChangePinPresenterField() {
            super("cardChangePinPresenter", null, CardChangePinPresenter.class);
        }

        @Override
        public void bind(CardResetPinConfirmationFragment target, MvpPresenter presenter) {
            // A direct field write, so the target field cannot be private.
            target.cardChangePinPresenter = (CardChangePinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardResetPinConfirmationFragment target) {
            return new CardChangePinPresenter();
        }
    }

    public class CardResetPinPresenterField extends PresenterField<CardResetPinConfirmationFragment> {

        public CardResetPinPresenterField() {
            super("cardResetPinPresenter", null, CardResetPinPresenter.class);
        }

        @Override
        public void bind(CardResetPinConfirmationFragment target, MvpPresenter presenter) {
            target.cardResetPinPresenter = (CardResetPinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CardResetPinConfirmationFragment target) {
            // Same pattern as the other two descriptors: a fresh presenter whose class matches the
            // one given to the constructor.
            return new CardResetPinPresenter();
        }
    }
}
