/*
 * Tells the presenter framework how to fill WealthAssistantFragment's presenter field.
 * getPresenterFields lists one field descriptor for the token presenter, then appends those from
 * BaseFragment's binder so inherited presenter fields are bound too. Each descriptor creates a
 * fresh presenter and assigns it straight into the fragment's field.
 */
package za.co.melvono.africanbank.Private.WealthAssistant;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.WealthAssistantTokenPresenter;

public class WealthAssistantFragment$$PresentersBinder extends PresenterBinder<WealthAssistantFragment> {

    @Override
    public List<PresenterField<? super WealthAssistantFragment>> getPresenterFields() {
        // Capacity 1 is only a starting size; the addAll below grows the list as needed.
        List<PresenterField<? super WealthAssistantFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new WealthAssistantFragment$$PresentersBinder.WealthAssistantTokenPresenterField());
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    public class WealthAssistantTokenPresenterField extends PresenterField<WealthAssistantFragment> {
        public WealthAssistantTokenPresenterField() {
            super("wealthAssistantTokenPresenter", null, WealthAssistantTokenPresenter.class);
        }

        @Override
        public void bind(WealthAssistantFragment target, MvpPresenter presenter) {
            // Direct assignment means the fragment's field must not be private and must stay in
            // this package.
            target.wealthAssistantTokenPresenter = ((WealthAssistantTokenPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(WealthAssistantFragment target) {
            return new WealthAssistantTokenPresenter();
        }
    }
}
