/*
 * Lets Moxy create and inject the fragment's two presenters. Each field class supplies a tag,
 * builds a new presenter when asked and assigns it into the fragment's matching package-visible
 * field. The list also takes in the fields from the base fragment's binder, so presenters the
 * fragment inherits are bound as well.
 */
package za.co.melvono.africanbank.Private.Cards.ChangePINCard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CardChangePinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsOneTimeKeyPresenter;

public class ChangeCardPinConfirmationFragment$$PresentersBinder extends PresenterBinder<ChangeCardPinConfirmationFragment> {

    @Override
    public List<PresenterField<? super ChangeCardPinConfirmationFragment>> getPresenterFields() {
        // The size given is only the starting capacity; the base fragment's fields are added
        // afterwards and the list grows as needed.
        List<PresenterField<? super ChangeCardPinConfirmationFragment>> list = new ArrayList<>(2);

        list.add(new CardsOneTimeKeyPresenterField());
        list.add(new CardChangePinPresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class CardsOneTimeKeyPresenterField extends PresenterField<ChangeCardPinConfirmationFragment> {
        public CardsOneTimeKeyPresenterField() {
            // The tag equals the name of the fragment field being bound; no presenter id is given.
            super("cardsOneTimeKeyPresenter", null, CardsOneTimeKeyPresenter.class);
        }

        @Override
        public void bind(ChangeCardPinConfirmationFragment target, MvpPresenter presenter) {
            // The cast matches providePresenter below, which builds this presenter type for this
            // field.
            target.cardsOneTimeKeyPresenter = (CardsOneTimeKeyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeCardPinConfirmationFragment target) {
            return new CardsOneTimeKeyPresenter();
        }
    }

    public class CardChangePinPresenterField extends PresenterField<ChangeCardPinConfirmationFragment> {
        public CardChangePinPresenterField() {
            super("cardChangePinPresenter", null, CardChangePinPresenter.class);
        }

        @Override
        public void bind(ChangeCardPinConfirmationFragment target, MvpPresenter presenter) {
            target.cardChangePinPresenter = (CardChangePinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeCardPinConfirmationFragment target) {
            // Each call builds a fresh presenter with no arguments, so nothing from the fragment
            // is passed in.
            return new CardChangePinPresenter();
        }
    }
}
