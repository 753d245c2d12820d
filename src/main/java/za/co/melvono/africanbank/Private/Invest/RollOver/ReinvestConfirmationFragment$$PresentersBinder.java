/*
 * Supplies the Moxy presenter fields for ReinvestConfirmationFragment. Each nested field class
 * names one presenter slot, creates a new presenter when Moxy asks for one, and writes the
 * presenter Moxy hands back into the fragment's matching field. getPresenterFields lists the
 * fragment's own two fields first and then adds the base fragment binder's fields, so the base
 * presenters are bound as well.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverDisbursementDetailsUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverNewPresenter;

public class ReinvestConfirmationFragment$$PresentersBinder extends PresenterBinder<ReinvestConfirmationFragment> {
    
    public class RollOverDisbursementDetailsUpdateField extends PresenterField<ReinvestConfirmationFragment>  {
        
        public RollOverDisbursementDetailsUpdateField() {
            // The string is the tag under which Moxy keeps this presenter, and the null argument
            // gives it no presenter id; the class must match the cast in bind.
            super("rollOverDisbursementDetailsUpdatePresenter", null, RollOverDisbursementDetailsUpdatePresenter.class);
        }
        
        @Override
        public void bind(ReinvestConfirmationFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy passes the presenter built by providePresenter below;
            // the target field is package-private so this binder can assign it.
            target.rollOverDisbursementDetailsUpdatePresenter = (RollOverDisbursementDetailsUpdatePresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(ReinvestConfirmationFragment delegated) {
            return new RollOverDisbursementDetailsUpdatePresenter();
        }
    }
                        
    public class RollOverNewField extends PresenterField<ReinvestConfirmationFragment>  {
        
        public RollOverNewField() {
            super("rollOverNewPresenter", null, RollOverNewPresenter.class);
        }
        
        @Override
        public void bind(ReinvestConfirmationFragment target, MvpPresenter presenter) {
            target.rollOverNewPresenter = (RollOverNewPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(ReinvestConfirmationFragment delegated) {
            return new RollOverNewPresenter();
        }
    }
                        
    @Override
    public List<PresenterField<? super ReinvestConfirmationFragment>> getPresenterFields() {
        // The list is raw so that it can hold both these fields and the base binder's fields,
        // which are typed for the parent fragment.
        List superField = new ArrayList<>(2);
                superField.add(new RollOverDisbursementDetailsUpdateField());
                        superField.add(new RollOverNewField());
                                superField.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
                                return superField;
    }
}
