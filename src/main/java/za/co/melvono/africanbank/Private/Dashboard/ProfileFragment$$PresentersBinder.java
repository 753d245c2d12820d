/*
 * Tells Moxy how to create and attach customerImagePresenter, the one presenter ProfileFragment
 * declares itself, and appends the fields handled by BaseFragment's binder.
 */
package za.co.melvono.africanbank.Private.Dashboard;

import androidx.annotation.NonNull;

import com.obledor.android.core.features.presenters.customerImage.CustomerImagePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

/**
 * Generated code from Moxy. Do not modify!
 */
public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super ProfileFragment>> getPresenterFields() {
        // Capacity 1 covers the single own field. Adding BaseFragment's fields grows the list past
        // it.
        List<PresenterField<? super ProfileFragment>> list = new ArrayList<>(1);
        list.add(new CustomerImagePresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * The tag equals the field name. providePresenter ignores the fragment and always builds a new
     * generic CustomerImagePresenter, which bind casts and stores on the fragment.
     */
    public class CustomerImagePresenterField extends PresenterField<ProfileFragment> {
        public CustomerImagePresenterField() {
            super("customerImagePresenter", null, CustomerImagePresenter.class);
        }

        @Override
        public void bind(@NonNull ProfileFragment target, @NonNull MvpPresenter presenter) {
            target.customerImagePresenter = (CustomerImagePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull ProfileFragment target) {
            return new CustomerImagePresenter<>();
        }
    }
}
