/*
 * Moxy presenter binder for the PIN confirmation fragment, listing one presenter field for each of
 * the fragment's three injected presenters. Each field carries the field's tag and the presenter
 * class, and can build a presenter with no arguments. When a presenter is bound, the field writes
 * it straight into the matching package-private fragment field. The base fragment binder's fields
 * are appended after these three, so presenters declared in BaseFragment are bound as well.
 */
package za.co.melvono.africanbank.Private.Cards.ActivatedCardPin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CardAcceptPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsOneTimeKeyPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SubmitPINPresenter;

public class ActivatedCardPinConfirmationFragment$$PresentersBinder extends PresenterBinder<ActivatedCardPinConfirmationFragment> {

    @Override
    public List<PresenterField<? super ActivatedCardPinConfirmationFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's own fields, and the list grows when the base
        // fragment's fields are added.
        List<PresenterField<? super ActivatedCardPinConfirmationFragment>> presenters = new ArrayList<>(3);

        presenters.add(new CardsOneTimeKeyPresenterField());
        presenters.add(new CardAcceptPresenterField());
        presenters.add(new SubmitPINPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        
        return presenters;
    }



    public class CardsOneTimeKeyPresenterField extends PresenterField<ActivatedCardPinConfirmationFragment> {
        public CardsOneTimeKeyPresenterField() {
            // The tag matches the fragment's field name; the second argument is passed as null and
            // the presenter class is given.
            super("cardsOneTimeKeyPresenter", null, CardsOneTimeKeyPresenter.class);
        }
        
        @Override
        public void bind(ActivatedCardPinConfirmationFragment target, MvpPresenter presenter) {
            // The unchecked cast assumes the presenter was built by providePresenter below; direct
            // field access only works because the fragment field is package-private in the same
            // package.
            target.cardsOneTimeKeyPresenter = (CardsOneTimeKeyPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(ActivatedCardPinConfirmationFragment delegateTarget) {
            // Each call builds a fresh presenter with no constructor arguments.
            return new CardsOneTimeKeyPresenter();
        }
    }

    public class CardAcceptPresenterField extends PresenterField<ActivatedCardPinConfirmationFragment> {
        public CardAcceptPresenterField() {
            // Same pattern as the one-time key field, for the card accept presenter.
            super("cardAcceptPresenter", null, CardAcceptPresenter.class);
        }

        @Override
        public void bind(ActivatedCardPinConfirmationFragment target, MvpPresenter presenter) {
            target.cardAcceptPresenter = (CardAcceptPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ActivatedCardPinConfirmationFragment delegateTarget) {
            return new CardAcceptPresenter();
        }
    }

    public class SubmitPINPresenterField extends PresenterField<ActivatedCardPinConfirmationFragment> {
        public SubmitPINPresenterField() {
            // Same pattern again, for the PIN submission presenter.
            super("submitPINPresenter", null, SubmitPINPresenter.class);
        }

        @Override
        public void bind(ActivatedCardPinConfirmationFragment target, MvpPresenter presenter) {
            target.submitPINPresenter = (SubmitPINPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ActivatedCardPinConfirmationFragment delegateTarget) {
            return new SubmitPINPresenter();
        }
    }
}
