/*
 * Tells the Moxy presenter framework which presenters ManageLimitsCardFragment holds, how to
 * create each one and how to store it back into the fragment. getPresenterFields builds one
 * PresenterField per presenter of this class, then appends the fields from
 * NewGenericInputFragment's binder so presenters declared in the parent class are handled too.
 * Each nested field class pairs a tag with a presenter class in its constructor. Its
 * providePresenter builds a fresh presenter, and its bind casts the presenter it is handed into
 * the matching fragment field.
 */
package za.co.melvono.africanbank.Private.Cards.ManageLimitCard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ActualCardLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ChangeCardLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditCardGlobalLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionalCardsGlobalLimitsPresenter;

public class ManageLimitsCardFragment$$PresentersBinder extends PresenterBinder<ManageLimitsCardFragment> {
    @Override
    public List<PresenterField<? super ManageLimitsCardFragment>> getPresenterFields() {
        // The capacity of four covers only this class's own presenters; the list grows when the
        // parent binder's fields are appended below.
        List presenters = new ArrayList(4);
        presenters.add(new ManageLimitsCardFragment$$PresentersBinder.ActualCardLimitsPresenterField());
        presenters.add(new ManageLimitsCardFragment$$PresentersBinder.ChangeCardLimitsPresenterField());
        presenters.add(new ManageLimitsCardFragment$$PresentersBinder.CreditCardGlobalLimitsPresenterField());
        presenters.add(new ManageLimitsCardFragment$$PresentersBinder.TransactionalCardsGlobalLimitsPresenterField());
        // Without this line the presenters in NewGenericInputFragment's injected fields would be
        // neither created nor bound for this fragment.
        presenters.addAll((new NewGenericInputFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    /**
     * Each nested field class follows the same pattern; only the tag, the presenter type and the
     * target field differ.
     */
    public class TransactionalCardsGlobalLimitsPresenterField extends PresenterField<ManageLimitsCardFragment> {
        public TransactionalCardsGlobalLimitsPresenterField() {
            // The tag is the name of the fragment field that bind assigns, and the class given
            // here is the type that bind casts to.
            super("transactionalCardsGlobalLimitsPresenter", null, TransactionalCardsGlobalLimitsPresenter.class);
        }

        @Override
        public void bind(ManageLimitsCardFragment target, MvpPresenter presenter) {
            // Assigns straight into the fragment's field from a separate class, which is why the
            // fragment's injected presenter fields are package-visible rather than private.
            target.transactionalCardsGlobalLimitsPresenter = (TransactionalCardsGlobalLimitsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLimitsCardFragment delegated) {
            // A new presenter is built with no arguments each time one is asked for; the fragment
            // passed in is not used.
            return new TransactionalCardsGlobalLimitsPresenter();
        }
    }

    public class CreditCardGlobalLimitsPresenterField extends PresenterField<ManageLimitsCardFragment> {
        public CreditCardGlobalLimitsPresenterField() {
            super("creditCardGlobalLimitsPresenter", null, CreditCardGlobalLimitsPresenter.class);
        }

        @Override
        public void bind(ManageLimitsCardFragment target, MvpPresenter presenter) {
            target.creditCardGlobalLimitsPresenter = (CreditCardGlobalLimitsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLimitsCardFragment delegated) {
            return new CreditCardGlobalLimitsPresenter();
        }
    }

    public class ChangeCardLimitsPresenterField extends PresenterField<ManageLimitsCardFragment> {
        public ChangeCardLimitsPresenterField() {
            super("changeCardLimitsPresenter", null, ChangeCardLimitsPresenter.class);
        }

        @Override
        public void bind(ManageLimitsCardFragment target, MvpPresenter presenter) {
            target.changeCardLimitsPresenter = (ChangeCardLimitsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLimitsCardFragment delegated) {
            return new ChangeCardLimitsPresenter();
        }
    }

    public class ActualCardLimitsPresenterField extends PresenterField<ManageLimitsCardFragment> {
        public ActualCardLimitsPresenterField() {
            super("actualCardLimitsPresenter", null, ActualCardLimitsPresenter.class);
        }

        @Override
        public void bind(ManageLimitsCardFragment target, MvpPresenter presenter) {
            target.actualCardLimitsPresenter = (ActualCardLimitsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageLimitsCardFragment delegated) {
            return new ActualCardLimitsPresenter();
        }
    }
}
