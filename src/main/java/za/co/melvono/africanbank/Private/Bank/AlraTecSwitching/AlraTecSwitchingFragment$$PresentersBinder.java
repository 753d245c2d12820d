/*
 * Wires the six presenter fields of AlraTecSwitchingFragment into Moxy. Each nested PresenterField
 * subclass pairs one fragment field with its presenter class: bind stores the instance Moxy hands
 * over, and providePresenter creates a new one. getPresenterFields lists this class's six fields
 * and then appends the fields of the MyWorldApplicationLogic binder, so Moxy fills the inherited
 * presenters on the same fragment.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesAccountTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSPendingPresenter;

public class AlraTecSwitchingFragment$$PresentersBinder extends moxy.PresenterBinder<AlraTecSwitchingFragment> {
    /**
     * Handles the fragment's productsPresenter field, registered under that field name with
     * ProductsPresenter as its class. Moxy calls providePresenter to build an instance when it has
     * none stored for this field, and passes the instance to bind. The five field classes below
     * follow the same pattern, each for its own presenter.
     */
    public class ProductsPresenterField extends PresenterField<AlraTecSwitchingFragment> {
        public ProductsPresenterField() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingFragment target, MvpPresenter presenter) {
            // The cast from the raw MvpPresenter assumes Moxy returns the instance that
            // providePresenter made for this same tag. The binder can assign the field directly
            // because it is in the fragment's package and the field is package-private.
            target.productsPresenter = (ProductsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingFragment target) {
            return new ProductsPresenter<>();
        }
    }

    public class AccountValidatePresenterField extends PresenterField<AlraTecSwitchingFragment> {
        public AccountValidatePresenterField() {
            super("accountValidatePresenter", null, AccountValidatePresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingFragment target, MvpPresenter presenter) {
            target.accountValidatePresenter = (AccountValidatePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingFragment target) {
            return new AccountValidatePresenter();
        }
    }

    public class BeneficiariesAccountTypesListPresenterField extends PresenterField<AlraTecSwitchingFragment> {
        public BeneficiariesAccountTypesListPresenterField() {
            super("beneficiariesAccountTypesListPresenter", null, BeneficiariesAccountTypesListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingFragment target, MvpPresenter presenter) {
            target.beneficiariesAccountTypesListPresenter = (BeneficiariesAccountTypesListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingFragment target) {
            return new BeneficiariesAccountTypesListPresenter();
        }
    }

    public class BankListPresenterField extends PresenterField<AlraTecSwitchingFragment> {
        public BankListPresenterField() {
            super("bankListPresenter", null, BankListPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingFragment target, MvpPresenter presenter) {
            target.bankListPresenter = (BankListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingFragment target) {
            return new BankListPresenter();
        }
    }

    public class DOSCancelPresenterField extends PresenterField<AlraTecSwitchingFragment> {
        public DOSCancelPresenterField() {
            super("dosCancelPresenter", null, DOSCancelPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingFragment target, MvpPresenter presenter) {
            target.dosCancelPresenter = (DOSCancelPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingFragment target) {
            return new DOSCancelPresenter();
        }
    }

    public class DOSPendingPresenterField extends PresenterField<AlraTecSwitchingFragment> {
        public DOSPendingPresenterField() {
            super("dosPendingPresenter", null, DOSPendingPresenter.class);
        }

        @Override
        public void bind(AlraTecSwitchingFragment target, MvpPresenter presenter) {
            target.dosPendingPresenter = (DOSPendingPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AlraTecSwitchingFragment target) {
            return new DOSPendingPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AlraTecSwitchingFragment>> getPresenterFields() {
        // A capacity of 6 holds this class's own fields; the list grows when the parent binder's
        // fields are appended.
        List<PresenterField<? super AlraTecSwitchingFragment>> presenters = new ArrayList(6);
        presenters.add(new ProductsPresenterField());
        presenters.add(new AccountValidatePresenterField());
        presenters.add(new BeneficiariesAccountTypesListPresenterField());
        presenters.add(new BankListPresenterField());
        presenters.add(new DOSCancelPresenterField());
        presenters.add(new DOSPendingPresenterField());
        // Appending the parent binder's fields means the presenters declared in
        // MyWorldApplicationLogic, which the fragment extends, are also bound to this fragment
        // instance.
        presenters.addAll(new MyWorldApplicationLogic$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
