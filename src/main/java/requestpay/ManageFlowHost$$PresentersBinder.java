/*
 * Supplies Moxy with the fragment's two presenter fields, for the request list and for cancelling,
 * each able to create its presenter and write it into the fragment. The returned list puts these
 * two first and then appends every field the base fragment's binder reports, so presenters
 * declared higher up are bound as well.
 */
package requestpay;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorCancelRequestPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorPaymentRequestListPresenter;

/**
 * Lists this fragment's Moxy presenter fields, so its list and cancel presenters are filled from
 * the delegate, then the base fragment's.
 */
public class ManageFlowHost$$PresentersBinder extends PresenterBinder<ManageFlowHost> {

    /**
     * A raw ArrayList is returned; its initial capacity of 2 covers only the own fields and grows
     * when the base fields are added.
     */
    @Override
    public List<PresenterField<? super ManageFlowHost>> getPresenterFields() {
        ArrayList presenters = new ArrayList(2);
        presenters.add(new SelvonorPaymentRequestListPresenterField());
        presenters.add(new SelvonorCancelRequestPaymentPresenterField());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    /**
     * The string passed up names the fragment field this entry fills. providePresenter builds a
     * fresh presenter with no arguments and ignores the fragment it is given, and bind casts what
     * it receives, so a presenter of another class would throw ClassCastException.
     */
    public class SelvonorPaymentRequestListPresenterField extends PresenterField<ManageFlowHost> {
        public SelvonorPaymentRequestListPresenterField() {
            super("selvonorPaymentRequestListPresenter", null, SelvonorPaymentRequestListPresenter.class);
        }

        @Override
        public void bind(ManageFlowHost target, MvpPresenter presenter) {
            target.selvonorPaymentRequestListPresenter = (SelvonorPaymentRequestListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageFlowHost delegated) {
            return new SelvonorPaymentRequestListPresenter();
        }
    }

    /**
     * Mirrors the list entry for the cancel presenter: the same null second argument, the same
     * no-argument construction and a cast into the package-private field.
     */
    public class SelvonorCancelRequestPaymentPresenterField extends PresenterField<ManageFlowHost> {
        public SelvonorCancelRequestPaymentPresenterField() {
            super("selvonorCancelRequestPaymentPresenter", null, SelvonorCancelRequestPaymentPresenter.class);
        }

        @Override
        public void bind(ManageFlowHost target, MvpPresenter presenter) {
            target.selvonorCancelRequestPaymentPresenter = (SelvonorCancelRequestPaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageFlowHost delegated) {
            return new SelvonorCancelRequestPaymentPresenter();
        }
    }
}
