/*
 * Declares to Moxy the presenter fields of RegistrationStep2MyDetailsFragment. Its one field makes
 * a new MarketingQuestionsPresenter and writes it into the fragment's marketingQuestionsPresenter.
 * getPresenterFields returns that field first, followed by every field reported by BaseFragment's
 * binder.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.MarketingQuestionsPresenter;

public class RegistrationStep2MyDetailsFragment$$PresentersBinder extends PresenterBinder<RegistrationStep2MyDetailsFragment> {
    
    public class MarketingQuestionsPresenterField extends PresenterField<RegistrationStep2MyDetailsFragment> {
        public MarketingQuestionsPresenterField() {
            // Registers the field under the tag "marketingQuestionsPresenter" with a null
            // presenter id and the presenter class, and Moxy uses these to store and find the
            // instance.
            super("marketingQuestionsPresenter", null, MarketingQuestionsPresenter.class);
        }
            
        @Override
        public void bind(RegistrationStep2MyDetailsFragment target, MvpPresenter presenter) {
            // Moxy calls this after it has created or restored a presenter, so the cast relies on
            // providePresenter returning this exact type.
            target.marketingQuestionsPresenter = (MarketingQuestionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationStep2MyDetailsFragment delegateView) {
            // Each call builds a new presenter with no settings taken from the fragment.
            return new MarketingQuestionsPresenter();
        }
    }
    
    @Override
    public List<PresenterField<? super RegistrationStep2MyDetailsFragment>> getPresenterFields() {
        // The capacity of 1 holds only this class's field, and the list grows when the base fields
        // are added.
        List<PresenterField<? super RegistrationStep2MyDetailsFragment>> list = new ArrayList<>(1);
        list.add(new MarketingQuestionsPresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }
}
