/*
 * Moxy binder for AddPocketDoneFragment: it lists the fragment's single @InjectPresenter field,
 * followed by the fields that the BaseFragment binder reports. Moxy uses providePresenter to
 * create the pockets-process presenter and bind to store it in the fragment's package-private
 * field.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;

public class AddPocketDoneFragment$$PresentersBinder extends PresenterBinder<AddPocketDoneFragment> {

    @Override
    public List<PresenterField<? super AddPocketDoneFragment>> getPresenterFields() {
        // Capacity 1 is just this class's own field; addAll grows the list for the base fields.
        List<PresenterField<? super AddPocketDoneFragment>> list = new ArrayList<>(1);
        list.add(new PocketsProcessesCheckField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class PocketsProcessesCheckField extends PresenterField<AddPocketDoneFragment> {
        public PocketsProcessesCheckField() {
            super("pocketsProcessesCheckPresenter", null, PocketsProcessesCheckPresenter.class);
        }

        @Override
        public void bind(AddPocketDoneFragment target, MvpPresenter presenter) {
            // Direct same-package assignment after casting to the concrete presenter type.
            target.pocketsProcessesCheckPresenter = (PocketsProcessesCheckPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddPocketDoneFragment target) {
            // New presenter with no arguments; the target is not read.
            return new PocketsProcessesCheckPresenter();
        }
    }
}
