/*
 * Tells the Moxy library which presenters AlraTecSwitchingDetailsActivity needs, how to create
 * each one and how to store it in the activity. getPresenterFields returns one PresenterField for
 * each @InjectPresenter field declared in the activity, followed by the fields of the
 * SessionActivity binder, so presenters of the parent class are handled as well. Each field object
 * gives PresenterField a tag, a null presenter id and the presenter class. providePresenter builds
 * the instance and bind assigns it to the matching activity field.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.SessionActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAllAbProductsDOSPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAllConfirmedSuppliersDOSPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SearchDebitOrdersDOSPresenter;

public class AlraTecSwitchingDetailsActivity$$PresentersBinder extends PresenterBinder<AlraTecSwitchingDetailsActivity> {
    @Override
    public List<PresenterField<? super AlraTecSwitchingDetailsActivity>> getPresenterFields() {
        // The capacity of 6 covers the six activity fields added next. The parent's fields push
        // the list past that, and ArrayList simply grows.
        List<PresenterField<? super AlraTecSwitchingDetailsActivity>> filedList = new ArrayList<>(6);
        filedList.add(new GetAllAbProductsPresenterField());
        filedList.add(new SearchDebitOrdersPresenterField());
        filedList.add(new CreditFrequencyListPresenterField());
        filedList.add(new DosSaveForLaterPresenterField());
        filedList.add(new DosCancelPresenterField());
        filedList.add(new GetAllConfirmedSuppliersPresenterField());
        // Appending the SessionActivity binder's fields lets presenters injected in the parent
        // class be created and bound for this activity too, without repeating them here.
        filedList.addAll(new SessionActivity$$PresentersBinder().getPresenterFields());
        return filedList;
    }

    public class GetAllAbProductsPresenterField extends PresenterField<AlraTecSwitchingDetailsActivity> {
        public GetAllAbProductsPresenterField() {
            super("getAllAbProductsDOSPresenter", null, GetAllAbProductsDOSPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter being the class named in this field's constructor.
            // The assignment works because the binder is in the activity's package and the field
            // is package-private.
            target.getAllAbProductsDOSPresenter = (GetAllAbProductsDOSPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsActivity delegateProvider) {
            // delegateProvider is not read. Each call builds a fresh presenter with its default
            // state.
            return new GetAllAbProductsDOSPresenter();
        }
    }

    public class SearchDebitOrdersPresenterField extends PresenterField<AlraTecSwitchingDetailsActivity> {
        public SearchDebitOrdersPresenterField() {
            super("searchDebitOrdersDOSPresenter", null, SearchDebitOrdersDOSPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsActivity target, MvpPresenter presenter) {
            target.searchDebitOrdersDOSPresenter = (SearchDebitOrdersDOSPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsActivity delegateProvider) {
            return new SearchDebitOrdersDOSPresenter();
        }
    }

    public class CreditFrequencyListPresenterField extends PresenterField<AlraTecSwitchingDetailsActivity> {
        public CreditFrequencyListPresenterField() {
            super("creditFrequencyListPresenter", null, CreditFrequencyListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsActivity target, MvpPresenter presenter) {
            target.creditFrequencyListPresenter = (CreditFrequencyListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsActivity delegateProvider) {
            return new CreditFrequencyListPresenter();
        }
    }

    public class DosSaveForLaterPresenterField extends PresenterField<AlraTecSwitchingDetailsActivity> {
        public DosSaveForLaterPresenterField() {
            // The tag follows the activity field's spelling, dosSaveForLaterPresenter, not the
            // class name DOSSaveForLaterPresenter.
            super("dosSaveForLaterPresenter", null, DOSSaveForLaterPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsActivity target, MvpPresenter presenter) {
            target.dosSaveForLaterPresenter = (DOSSaveForLaterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsActivity delegateProvider) {
            return new DOSSaveForLaterPresenter();
        }
    }

    public class DosCancelPresenterField extends PresenterField<AlraTecSwitchingDetailsActivity> {
        public DosCancelPresenterField() {
            super("dosCancelPresenter", null, DOSCancelPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsActivity target, MvpPresenter presenter) {
            target.dosCancelPresenter = (DOSCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsActivity delegateProvider) {
            return new DOSCancelPresenter();
        }
    }

    public class GetAllConfirmedSuppliersPresenterField extends PresenterField<AlraTecSwitchingDetailsActivity> {
        public GetAllConfirmedSuppliersPresenterField() {
            super("getAllConfirmedSuppliersDOSPresenter", null, GetAllConfirmedSuppliersDOSPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingDetailsActivity target, MvpPresenter presenter) {
            target.getAllConfirmedSuppliersDOSPresenter = (GetAllConfirmedSuppliersDOSPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingDetailsActivity delegateProvider) {
            return new GetAllConfirmedSuppliersDOSPresenter();
        }
    }
}
