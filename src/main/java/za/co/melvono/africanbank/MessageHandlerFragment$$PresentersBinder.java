/*
 * Attaches a DeleteMessagePresenter to each MessageHandlerFragment subclass through Moxy. The
 * nested field creates the presenter, and bind stores it in the fragment's package-access field.
 * getPresenterFields returns that field followed by BaseFragment's fields, so the parent class's
 * presenters are bound too.
 */
package za.co.melvono.africanbank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.DeleteMessagePresenter;

public class MessageHandlerFragment$$PresentersBinder extends PresenterBinder<MessageHandlerFragment> {

    public class DeleteMessagePresenterField extends PresenterField<MessageHandlerFragment> {
        public DeleteMessagePresenterField() {
            super("deleteMessagePresenter", null, DeleteMessagePresenter.class);
        }

        @Override
        public void bind( MessageHandlerFragment target,  MvpPresenter presenter) {
            target.deleteMessagePresenter = (DeleteMessagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter( MessageHandlerFragment target) {
            return new DeleteMessagePresenter();
        }
    }

    @Override
    public List<PresenterField<? super MessageHandlerFragment>> getPresenterFields() {
        List list = new ArrayList<>(1);
        list.add(new DeleteMessagePresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }
}
