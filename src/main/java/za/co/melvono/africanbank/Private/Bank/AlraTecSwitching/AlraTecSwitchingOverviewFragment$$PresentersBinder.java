/*
 * Tells the Moxy library which presenters to create for AlraTecSwitchingOverviewFragment and where
 * to put them. getPresenterFields lists one PresenterField each for the cancel, save-for-later and
 * save presenters, then appends the fields reported by the parent NewGenericInputFragment's
 * binder, so inherited presenters are served from the same list. When Moxy asks, providePresenter
 * builds a fresh presenter. bind casts it and writes it straight into the fragment's
 * package-private field, so this binder has to stay in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DOSCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSSavePresenter;

public class AlraTecSwitchingOverviewFragment$$PresentersBinder extends PresenterBinder<AlraTecSwitchingOverviewFragment> {

    @Override
    public List<PresenterField<? super AlraTecSwitchingOverviewFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's own fields; the list grows when the parent's
        // fields are appended.
        List<PresenterField<? super AlraTecSwitchingOverviewFragment>> presenters = new ArrayList<>(3);
        presenters.add(new DosCancelPresenterField());
        presenters.add(new DosSaveForLaterPresenterField());
        presenters.add(new DosSavePresenterField());


        // Without this line the fields declared in NewGenericInputFragment would never be bound
        // for this subclass.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    public class DosCancelPresenterField
            extends PresenterField<AlraTecSwitchingOverviewFragment> {

        public DosCancelPresenterField() {
            // The fragment field's name is passed as the tag, and no explicit presenter id is
            // given (null).
            super("dosCancelPresenter", null, DOSCancelPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingOverviewFragment target, MvpPresenter presenter) {
            // The cast matches the class passed to super; a presenter of any other type would
            // throw ClassCastException here.
            target.dosCancelPresenter = (DOSCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingOverviewFragment target) {
            return new DOSCancelPresenter();
        }
    }

    public class DosSaveForLaterPresenterField
            extends PresenterField<AlraTecSwitchingOverviewFragment> {

        public DosSaveForLaterPresenterField() {
            super("dosSaveForLaterPresenter", null, DOSSaveForLaterPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingOverviewFragment target, MvpPresenter presenter) {
            target.dosSaveForLaterPresenter = (DOSSaveForLaterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingOverviewFragment target) {
            return new DOSSaveForLaterPresenter();
        }
    }

    public class DosSavePresenterField
            extends PresenterField<AlraTecSwitchingOverviewFragment> {

        public DosSavePresenterField() {
            super("dosSavePresenter", null, DOSSavePresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingOverviewFragment target, MvpPresenter presenter) {
            target.dosSavePresenter = (DOSSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingOverviewFragment target) {
            return new DOSSavePresenter();
        }
    }


}
