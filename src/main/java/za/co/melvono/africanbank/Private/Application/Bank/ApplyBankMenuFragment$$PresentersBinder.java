/*
 * Declares the presenter fields that the moxy PresenterBinder uses for ApplyBankMenuFragment. It
 * creates a ContentGroupPresenter and assigns it to the fragment's contentGroupPresenter field. It
 * then appends the fields declared for MyWorldApplicationLogic, so presenters the fragment
 * inherits are bound as well.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic$$PresentersBinder;

public class ApplyBankMenuFragment$$PresentersBinder extends PresenterBinder<ApplyBankMenuFragment> {

    public class ContentGroupPresenterField extends PresenterField<ApplyBankMenuFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ApplyBankMenuFragment target, MvpPresenter presenter) {
            // Assigns the field directly, so contentGroupPresenter in the fragment must stay
            // non-private and keep this name and type.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankMenuFragment target) {
            return new ContentGroupPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ApplyBankMenuFragment>> getPresenterFields() {
        List<PresenterField<? super ApplyBankMenuFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ContentGroupPresenterField());
        // The parent's fields follow this class's own, so the list grows past its initial capacity
        // of one.
        presenters.addAll(new MyWorldApplicationLogic$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}
