/*
 * Tells the Moxy presenter machinery which presenters BaseFavouriteFragment holds, how to build
 * each one and how to store it in the fragment. getPresenterFields returns one descriptor for each
 * presenter field this class declares, followed by the descriptors from the BaseFragment binder,
 * so inherited presenters are bound as well. Each nested descriptor passes its field's tag and
 * presenter class to PresenterField. Its providePresenter creates a fresh presenter, and its bind
 * casts the presenter into the matching fragment field.
 */
package za.co.melvono.africanbank;

import com.obledor.android.core.features.presenters.operation.OperationDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValidateContactMeterPresenter;

public class BaseFavouriteFragment$$PresentersBinder extends PresenterBinder<BaseFavouriteFragment> {
    @Override
    public List<PresenterField<? super BaseFavouriteFragment>> getPresenterFields() {
        // The capacity of 3 covers this class's own three fields; the addAll below grows the list
        // for the inherited ones.
        ArrayList<PresenterField<? super BaseFavouriteFragment>> list = new ArrayList<>(3);

        list.add(new za.co.melvono.africanbank.BaseFavouriteFragment$$PresentersBinder.OperationDetailPresenterField());

        list.add(new za.co.melvono.africanbank.BaseFavouriteFragment$$PresentersBinder.ContactsListPresenterField());

        list.add(new za.co.melvono.africanbank.BaseFavouriteFragment$$PresentersBinder.ValidateContactMeterPresenterField());


        // Appending the superclass binder's fields lets presenters declared in BaseFragment be
        // created and bound for this subclass too.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }
    
    public class OperationDetailPresenterField extends PresenterField<BaseFavouriteFragment> {

        public OperationDetailPresenterField() {
            super("operationDetailPresenter", null, OperationDetailPresenter.class);
        }

        @Override
        public void bind(BaseFavouriteFragment target, MvpPresenter presenter) {
            // The field is assigned directly, which works because the fragment declares it with
            // package access; making that field private would stop this binder from compiling.
            target.operationDetailPresenter = (OperationDetailPresenter) presenter;
        }

         @Override
         public MvpPresenter<?> providePresenter(BaseFavouriteFragment delegated) { return new OperationDetailPresenter<>(); }
    }

    public class ContactsListPresenterField extends PresenterField<BaseFavouriteFragment> {

        public ContactsListPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(BaseFavouriteFragment target, MvpPresenter presenter) {
            target.contactsListPresenter = (ContactsListPresenter) presenter;
        }

         @Override
         public MvpPresenter<?> providePresenter(BaseFavouriteFragment delegated) { return new ContactsListPresenter(); }
    }

    public class ValidateContactMeterPresenterField extends PresenterField<BaseFavouriteFragment> {

        public ValidateContactMeterPresenterField() {
            super("validateContactMeterPresenter", null, ValidateContactMeterPresenter.class);
        }

        @Override
        public void bind(BaseFavouriteFragment target, MvpPresenter presenter) {
            target.validateContactMeterPresenter = (ValidateContactMeterPresenter) presenter;
        }

         @Override
         public MvpPresenter<?> providePresenter(BaseFavouriteFragment delegated) { return new ValidateContactMeterPresenter(); }
    }

}
