/*
 * Tells Moxy how to fill ApplyCreditCardStep1Fragment's presenter fields. The list holds this
 * fragment's own ContentGroupPresenter entry first, followed by every entry the BaseFragment
 * binder reports. The inner field class creates a fresh presenter and assigns it to the fragment's
 * contentGroupPresenter field.
 */
package za.co.melvono.africanbank.Public.Login.Apply.CreditCard;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class ApplyCreditCardStep1Fragment$$PresentersBinder extends PresenterBinder<ApplyCreditCardStep1Fragment> {

    @Override
    public List<PresenterField<? super ApplyCreditCardStep1Fragment>> getPresenterFields() {
        // Capacity 1 covers only this class's own field; the inherited fields appended next simply
        // grow the list.
        List<PresenterField<? super ApplyCreditCardStep1Fragment>> list = new ArrayList<>(1);

        list.add(new ContentGroupPresenterField());

        // Appending the BaseFragment binder's fields lets presenters declared in the superclass be
        // injected too.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return list;
    }


    public class ContentGroupPresenterField extends PresenterField<ApplyCreditCardStep1Fragment> {

        public ContentGroupPresenterField() {
            // Registered under the name contentGroupPresenter, with a null tag and
            // ContentGroupPresenter as the presenter type.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ApplyCreditCardStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyCreditCardStep1Fragment target) {
            // Supplies a new, untyped ContentGroupPresenter whenever Moxy needs one for this
            // field.
            return new ContentGroupPresenter<>();
        }
    }
}
