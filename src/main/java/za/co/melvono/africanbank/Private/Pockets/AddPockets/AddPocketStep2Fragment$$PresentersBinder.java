package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankIncomesourcesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketPurposeAccountListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsAccountFeesParametersPresenter;

/**
 * Moxy binder that creates and injects this fragment's five presenters. Each field's name must
 * match the fragment field that its bind method assigns.
 */
public class AddPocketStep2Fragment$$PresentersBinder extends PresenterBinder<AddPocketStep2Fragment> {
    @Override
    public List<PresenterField<? super AddPocketStep2Fragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new FeesParametersPresenterField());
        arrayList.add(new IncomeSourcesPresenterField());
        arrayList.add(new DepositsPresenterField());
        arrayList.add(new PurposeAccountListPresenterField());
        arrayList.add(new ContentGroupPresenterField());
        // The parent fragment's presenter fields are appended after this class's own, so inherited
        // presenters are injected too.
        arrayList.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return arrayList;
    }

    public class FeesParametersPresenterField extends PresenterField<AddPocketStep2Fragment> {
        public FeesParametersPresenterField() {
            // The null tag means the default tag is used for this presenter. Each field's third
            // argument gives the presenter class. The other fields follow the same pattern.
            super("pocketsAccountFeesParametersPresenter", null, PocketsAccountFeesParametersPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(AddPocketStep2Fragment addPocketStep2Fragment, MvpPresenter mvpPresenter) {
            addPocketStep2Fragment.pocketsAccountFeesParametersPresenter = (PocketsAccountFeesParametersPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(AddPocketStep2Fragment addPocketStep2Fragment) {
            // A new presenter is provided only when Moxy has none stored for this fragment.
            // Otherwise the existing one is bound again.
            return new PocketsAccountFeesParametersPresenter();
        }
    }

    public class IncomeSourcesPresenterField extends PresenterField<AddPocketStep2Fragment> {
        public IncomeSourcesPresenterField() {
            super("applyBankIncomesourcesListPresenter", null, ApplyBankIncomesourcesListPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(AddPocketStep2Fragment addPocketStep2Fragment, MvpPresenter mvpPresenter) {
            addPocketStep2Fragment.applyBankIncomesourcesListPresenter = (ApplyBankIncomesourcesListPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(AddPocketStep2Fragment addPocketStep2Fragment) {
            return new ApplyBankIncomesourcesListPresenter();
        }
    }

    public class DepositsPresenterField extends PresenterField<AddPocketStep2Fragment> {
        public DepositsPresenterField() {
            super("applyBankDepositsMontlyListPresenter", null, ApplyBankDepositsMontlyListPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(AddPocketStep2Fragment addPocketStep2Fragment, MvpPresenter mvpPresenter) {
            addPocketStep2Fragment.applyBankDepositsMontlyListPresenter = (ApplyBankDepositsMontlyListPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(AddPocketStep2Fragment addPocketStep2Fragment) {
            return new ApplyBankDepositsMontlyListPresenter();
        }
    }

    public class PurposeAccountListPresenterField extends PresenterField<AddPocketStep2Fragment> {
        public PurposeAccountListPresenterField() {
            super("pocketPurposeAccountListPresenter", null, PocketPurposeAccountListPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(AddPocketStep2Fragment addPocketStep2Fragment, MvpPresenter mvpPresenter) {
            addPocketStep2Fragment.pocketPurposeAccountListPresenter = (PocketPurposeAccountListPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(AddPocketStep2Fragment addPocketStep2Fragment) {
            return new PocketPurposeAccountListPresenter();
        }
    }

    public class ContentGroupPresenterField extends PresenterField<AddPocketStep2Fragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(AddPocketStep2Fragment addPocketStep2Fragment, MvpPresenter mvpPresenter) {
            addPocketStep2Fragment.contentGroupPresenter = (ContentGroupPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(AddPocketStep2Fragment addPocketStep2Fragment) {
            return new ContentGroupPresenter();
        }
    }
}
