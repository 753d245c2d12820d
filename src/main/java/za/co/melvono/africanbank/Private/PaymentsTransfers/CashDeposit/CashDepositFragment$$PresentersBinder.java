/*
 * Tells the Moxy delegate of CashDepositFragment which presenters to create and where to put them.
 * getPresenterFields returns one descriptor for each of the fragment's three @InjectPresenter
 * fields, followed by whatever BaseFragment's binder contributes. Each descriptor pairs a tag and
 * a presenter class with two methods: providePresenter builds a new no-argument presenter, and
 * bind casts it and stores it in the matching package-private field of the fragment.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.CashDeposit;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.GenerateCashDepositReferencePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RetailersListPresenter;

public class CashDepositFragment$$PresentersBinder extends PresenterBinder<CashDepositFragment> {
    public CashDepositFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super CashDepositFragment>> getPresenterFields() {
        // Capacity 3 covers only this fragment's own presenters; the list grows when the base
        // fragment's fields are appended.
        ArrayList presenters = new ArrayList(3);
        presenters.add(new GenerateCashDepositReferencePresenterField());
        presenters.add(new RetailersListPresenterField());
        presenters.add(new ContentGroupPresenterField());
        // Base fragment descriptors go after the three local ones, so this fragment's own fields
        // come first in the returned list.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class ContentGroupPresenterField extends PresenterField<CashDepositFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CashDepositFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the delegate passes a presenter of another
            // type.
            target.contentGroupPresenter = (ContentGroupPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CashDepositFragment delegated) {
            return new ContentGroupPresenter();
        }
    }

    public class RetailersListPresenterField extends PresenterField<CashDepositFragment> {
        public RetailersListPresenterField() {
            super("retailersListPresenter", null, RetailersListPresenter.class);
        }

        @Override
        public void bind(CashDepositFragment target, MvpPresenter presenter) {
            target.retailersListPresenter = (RetailersListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CashDepositFragment delegated) {
            return new RetailersListPresenter();
        }
    }

    public class GenerateCashDepositReferencePresenterField extends PresenterField<CashDepositFragment> {
        public GenerateCashDepositReferencePresenterField() {
            // Each tag equals the name of the fragment field its descriptor fills, here the plain
            // "presenter" field.
            super("presenter", null, GenerateCashDepositReferencePresenter.class);
        }

        @Override
        public void bind(CashDepositFragment target, MvpPresenter presenter) {
            target.presenter = (GenerateCashDepositReferencePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CashDepositFragment delegated) {
            // A fresh presenter is returned on every call, and the delegated fragment is not used
            // to configure it.
            return new GenerateCashDepositReferencePresenter();
        }
    }
}
