/*
 * Tells the Moxy library which presenters ManagePocketAddStep2Fragment holds and how to fill them.
 * getPresenterFields returns one PresenterField for each @InjectPresenter field the fragment
 * declares, then appends the fields from NewGenericInputFragment's binder so that the inherited
 * presenters are bound as well. Each nested field object carries a field name and a presenter
 * class. Its providePresenter builds a fresh presenter, and its bind writes that presenter into
 * the fragment. The bind methods assign the fragment's package-private fields directly, so this
 * binder has to stay in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankIncomesourcesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EditPocketPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketPurposeAccountListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsAccountFeesCurrentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsAccountFeesParametersPresenter;

/**
 * Typed on the fragment, so each nested field's bind and providePresenter receive it directly
 * without a cast.
 */
public class ManagePocketAddStep2Fragment$$PresentersBinder extends PresenterBinder<ManagePocketAddStep2Fragment> {
    @Override
    public List<PresenterField<? super ManagePocketAddStep2Fragment>> getPresenterFields() {
        // The initial capacity covers only this class's six fields. Adding the parent's fields
        // afterwards simply grows the list.
        List<PresenterField<? super ManagePocketAddStep2Fragment>> presenters = new ArrayList<>(6);

        presenters.add(new ManagePocketAddStep2Fragment$$PresentersBinder.PocketsFeeParametersPresenterField());
        presenters.add(new ManagePocketAddStep2Fragment$$PresentersBinder.PocketsFeeCurrentPresenterField());
        presenters.add(new ManagePocketAddStep2Fragment$$PresentersBinder.EditPocketPresenterField());
        presenters.add(new ManagePocketAddStep2Fragment$$PresentersBinder.IncomeSourcesPresenterField());
        presenters.add(new ManagePocketAddStep2Fragment$$PresentersBinder.DepositsPresenterField());
        presenters.add(new ManagePocketAddStep2Fragment$$PresentersBinder.PurposeAccountPresenterField());
        // Appends the parent fragment's presenter fields after this class's own six. The raw List
        // cast lets the parent binder's list be added without a generic type check.
        presenters.addAll((List)(new NewGenericInputFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    /**
     * Binds the fee-parameters presenter, which the fragment calls from loadFeeParameters to fill
     * both fee spinners.
     */
    public class PocketsFeeParametersPresenterField extends PresenterField<ManagePocketAddStep2Fragment> {
        public PocketsFeeParametersPresenterField() {
            super("pocketsAccountFeesParametersPresenter",  null,  PocketsAccountFeesParametersPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep2Fragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns this same class.
            target.pocketsAccountFeesParametersPresenter = (PocketsAccountFeesParametersPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep2Fragment target) {
            // Returns a new presenter on each call; the target fragment is not read.
            return new PocketsAccountFeesParametersPresenter();
        }
    }

    /**
     * Binds the current-fees presenter, which the fragment calls only through loadFeesCurrent in
     * edit mode.
     */
    public class PocketsFeeCurrentPresenterField extends PresenterField<ManagePocketAddStep2Fragment> {
        public PocketsFeeCurrentPresenterField() {
            super("pocketsAccountFeesCurrentPresenter",  null,  PocketsAccountFeesCurrentPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep2Fragment target, MvpPresenter presenter) {
            target.pocketsAccountFeesCurrentPresenter = (PocketsAccountFeesCurrentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep2Fragment target) {
            return new PocketsAccountFeesCurrentPresenter();
        }
    }

    /**
     * Binds the presenter that submitPocket uses to send the edit request.
     */
    public class EditPocketPresenterField extends PresenterField<ManagePocketAddStep2Fragment> {
        public EditPocketPresenterField() {
            super("editPocketPresenter",  null,  EditPocketPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep2Fragment target, MvpPresenter presenter) {
            target.editPocketPresenter = (EditPocketPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep2Fragment target) {
            return new EditPocketPresenter();
        }
    }

    /**
     * Binds the income-sources presenter that fills the income source spinner.
     */
    public class IncomeSourcesPresenterField extends PresenterField<ManagePocketAddStep2Fragment> {
        public IncomeSourcesPresenterField() {
            super("applyBankIncomesourcesListPresenter",  null,  ApplyBankIncomesourcesListPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep2Fragment target, MvpPresenter presenter) {
            target.applyBankIncomesourcesListPresenter = (ApplyBankIncomesourcesListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep2Fragment target) {
            return new ApplyBankIncomesourcesListPresenter();
        }
    }

    /**
     * Binds the presenter for the monthly deposits list behind the deposit spinner.
     */
    public class DepositsPresenterField extends PresenterField<ManagePocketAddStep2Fragment> {
        public DepositsPresenterField() {
            super("applyBankDepositsMontlyListPresenter",  null,  ApplyBankDepositsMontlyListPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep2Fragment target, MvpPresenter presenter) {
            target.applyBankDepositsMontlyListPresenter = (ApplyBankDepositsMontlyListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep2Fragment target) {
            return new ApplyBankDepositsMontlyListPresenter();
        }
    }

    /**
     * Binds the presenter for the purpose account list behind the purpose spinner.
     */
    public class PurposeAccountPresenterField extends PresenterField<ManagePocketAddStep2Fragment> {
        public PurposeAccountPresenterField() {
            super("pocketPurposeAccountListPresenter",  null,  PocketPurposeAccountListPresenter.class);
        }

        @Override
        public void bind(ManagePocketAddStep2Fragment target, MvpPresenter presenter) {
            target.pocketPurposeAccountListPresenter = (PocketPurposeAccountListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketAddStep2Fragment target) {
            return new PocketPurposeAccountListPresenter();
        }
    }
}
