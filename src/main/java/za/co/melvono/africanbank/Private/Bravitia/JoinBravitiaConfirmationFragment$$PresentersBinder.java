/*
 * Tells the moxy presenter machinery how to fill the joinBravitiaPresenter field of
 * JoinBravitiaConfirmationFragment. It creates a JoinBravitiaPresenter on request and assigns the
 * presenter it is handed back into that field. The field list it returns also includes
 * BaseFragment's entries, so presenters declared on the base class are bound as well.
 */
package za.co.melvono.africanbank.Private.Bravitia;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.JoinBravitiaPresenter;

@SuppressWarnings("ALL")
public class JoinBravitiaConfirmationFragment$$PresentersBinder extends PresenterBinder<JoinBravitiaConfirmationFragment> {

    public class JoinBravitiaPresenterField extends PresenterField<JoinBravitiaConfirmationFragment> {
        @Override
        public void bind(JoinBravitiaConfirmationFragment target, MvpPresenter presenter) {
            // Writes the package-private field directly, so this binder has to stay in the
            // fragment's package.
            target.joinBravitiaPresenter = (JoinBravitiaPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JoinBravitiaConfirmationFragment target) {
            return new JoinBravitiaPresenter();
        }

        public JoinBravitiaPresenterField() {
            super("joinBravitiaPresenter", null, JoinBravitiaPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super JoinBravitiaConfirmationFragment>> getPresenterFields() {
        List<PresenterField<? super JoinBravitiaConfirmationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new JoinBravitiaPresenterField());
        // The base-class entries follow this one, and the initial capacity of 1 only sizes the
        // list before they are added.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
