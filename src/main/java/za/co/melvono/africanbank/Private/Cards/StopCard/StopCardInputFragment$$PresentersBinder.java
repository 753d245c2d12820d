/*
 * Connects StopCardInputFragment to its presenters. getPresenterFields lists one field of its own,
 * which creates a StopCardReasonsPresenter and writes it into the fragment's
 * stopCardReasonsPresenter field. After it come all the fields declared by the
 * NewGenericInputFragment binder, so the parent's presenters are bound as well.
 */
package za.co.melvono.africanbank.Private.Cards.StopCard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.StopCardReasonsPresenter;

public class StopCardInputFragment$$PresentersBinder extends PresenterBinder<StopCardInputFragment> {

    @Override
    public List<PresenterField<? super StopCardInputFragment>> getPresenterFields() {
        // The capacity of 1 covers only this class's own field; the list grows when the parent
        // fields are appended.
        List<PresenterField<? super StopCardInputFragment>> list = new ArrayList<PresenterField<? super StopCardInputFragment>>(1);
        list.add(new StopCardReasonsPresenterField());
        // Appending the parent binder's fields lets the presenters declared in
        // NewGenericInputFragment be injected into the same target.
        list.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Presenter field for presenter {@link StopCardReasonsPresenter}
     */
    public class StopCardReasonsPresenterField extends PresenterField<StopCardInputFragment>
    {
        public StopCardReasonsPresenterField()
        {

            super("stopCardReasonsPresenter", null, StopCardReasonsPresenter.class);
        }

        @Override
        public void bind(StopCardInputFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below supplies a StopCardReasonsPresenter
            // for this field.
            target.stopCardReasonsPresenter = (StopCardReasonsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StopCardInputFragment target) {
            return new StopCardReasonsPresenter();
        }
    }
}
