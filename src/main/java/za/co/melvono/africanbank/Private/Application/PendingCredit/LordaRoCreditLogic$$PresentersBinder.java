/*
 * Moxy reads the list from getPresenterFields and uses each entry to create and store a presenter.
 * The single own field creates the selfie-initialize presenter, which startSelfieFlow calls when
 * Identifii is available.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;

/**
 * Binds the selfie presenter of LordaRoCreditLogic, then appends BaseFragment's fields so the
 * presenters it inherits are bound as well.
 */
public class LordaRoCreditLogic$$PresentersBinder extends PresenterBinder<LordaRoCreditLogic> {
    @Override
    public List<PresenterField<? super LordaRoCreditLogic>> getPresenterFields() {
        // The capacity of 1 only sets the starting size; the base fields appended below make the
        // list grow.
        List<PresenterField<? super LordaRoCreditLogic>> presenters = new ArrayList<>(1);
        presenters.add(new SelfieInitializePresenterField());
        // Without these base fields, the presenters LordaRoCreditLogic inherits from BaseFragment
        // would not be bound.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class SelfieInitializePresenterField extends PresenterField<LordaRoCreditLogic> {
        public SelfieInitializePresenterField() {
            // The tag is the same as the name of the field the presenter is written into.
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public void bind(LordaRoCreditLogic logic, MvpPresenter presenter) {
            // The cast holds because providePresenter below only creates an
            // ApplicationsSelfieInitializePresenter.
            logic.applicationsSelfieInitializePresenter = (ApplicationsSelfieInitializePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LordaRoCreditLogic logic) {
            // The presenter takes no arguments; the logic instance passed in is not read.
            return new ApplicationsSelfieInitializePresenter();
        }
    }
}
