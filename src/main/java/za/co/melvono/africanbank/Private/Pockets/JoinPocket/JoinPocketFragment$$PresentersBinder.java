/*
 * Tells the presenter library how to fill JoinPocketFragment's presenter field. getPresenterFields
 * returns a descriptor for pocketPresenter, followed by all of BaseFragment's descriptors, and
 * that descriptor can create a JoinPocketPresenter and assign it to the fragment.
 */
package za.co.melvono.africanbank.Private.Pockets.JoinPocket;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.JoinPocketPresenter;

public class JoinPocketFragment$$PresentersBinder extends PresenterBinder<JoinPocketFragment> {

    @Override
    public List<PresenterField<? super JoinPocketFragment>> getPresenterFields() {
        List<PresenterField<? super JoinPocketFragment>> result = new ArrayList<PresenterField<? super JoinPocketFragment>>(1);
        result.add(new PocketPresenterField());
        // The fragment's own descriptor comes first and the inherited ones are appended, so the
        // subclass's presenter and every base-class presenter are all bound.
        result.addAll( new BaseFragment$$PresentersBinder().getPresenterFields() );
        return result;
    }

    public class PocketPresenterField extends PresenterField<JoinPocketFragment> {
        public PocketPresenterField() {
            super("pocketPresenter", null, JoinPocketPresenter.class);}

        @Override
        public void bind(JoinPocketFragment target, MvpPresenter presenter) {
            target.pocketPresenter = (JoinPocketPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JoinPocketFragment target) {
            return new JoinPocketPresenter();
        }
    }
}
