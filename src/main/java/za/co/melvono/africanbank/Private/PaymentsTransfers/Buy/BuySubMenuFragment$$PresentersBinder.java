/*
 * Tells the Moxy presenter machinery which presenters BuySubMenuFragment holds and how to create
 * and assign each of them. getPresenterFields returns one descriptor for each of the fragment's
 * three injected presenters, then appends the descriptors declared for BaseFragment, so the
 * superclass's presenters are bound to the same fragment instance. Each descriptor builds a new
 * presenter in providePresenter and, once the library hands a presenter back, writes it into the
 * fragment's matching package-visible field in bind.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValidateContactMeterPresenter;

public class BuySubMenuFragment$$PresentersBinder extends PresenterBinder<BuySubMenuFragment> {

    @Override
    public List<PresenterField<? super BuySubMenuFragment>> getPresenterFields() {
        // Capacity 3 covers the fragment's own presenters; the list grows as needed when the
        // BaseFragment descriptors are appended.
        List<PresenterField<? super BuySubMenuFragment>> presenters = new ArrayList<>(3);

        presenters.add(new TokenPresenterField());
        presenters.add(new ValidateContactMeterPresenterField());
        presenters.add(new ContentGroupPresenterField());
        // BaseFragment descriptors come after the fragment's own, and the wildcard type lets them
        // apply to this subclass.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class TokenPresenterField extends PresenterField<BuySubMenuFragment> {

        public TokenPresenterField() {
            // The field name and presenter class identify this binding; bind below casts to the
            // same class, so the two must stay in step.
            super("tokenPresenter", null, TokenPresenter.class);
        }

        @Override
        public void bind(BuySubMenuFragment object, MvpPresenter presenter) {
            // The cast holds because the library passes back a presenter of the class named in the
            // constructor.
            object.tokenPresenter = (TokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuySubMenuFragment delegateView) {
            // Each call creates a presenter with no arguments; the fragment passed in is not used.
            return new TokenPresenter();
        }
    }

    public class ValidateContactMeterPresenterField extends PresenterField<BuySubMenuFragment> {

        public ValidateContactMeterPresenterField() {
            super("validateContactMeterPresenter", null, ValidateContactMeterPresenter.class);
        }

        @Override
        public void bind(BuySubMenuFragment object, MvpPresenter presenter) {
            object.validateContactMeterPresenter = (ValidateContactMeterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuySubMenuFragment delegateView) {
            return new ValidateContactMeterPresenter();
        }
    }

    public class ContentGroupPresenterField extends PresenterField<BuySubMenuFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(BuySubMenuFragment object, MvpPresenter presenter) {
            object.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuySubMenuFragment delegateView) {
            return new ContentGroupPresenter();
        }
    }
}
