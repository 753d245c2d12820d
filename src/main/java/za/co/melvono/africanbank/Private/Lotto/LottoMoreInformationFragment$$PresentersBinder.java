/*
 * Supplies Moxy with the presenter fields of LottoMoreInformationFragment: one field that creates
 * a LottoStakesInformationPresenter and stores it in the fragment, followed by the fields that
 * BaseFragment's binder declares, so presenters of the base class are bound as well.
 */
package za.co.melvono.africanbank.Private.Lotto;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.LottoStakesInformationPresenter;

public class LottoMoreInformationFragment$$PresentersBinder extends PresenterBinder<LottoMoreInformationFragment> {
    public LottoMoreInformationFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super LottoMoreInformationFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        // The fragment's own field comes first, and the inherited fields are appended after it.
        presenters.add(this.new LottoStakesInformationPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class LottoStakesInformationPresenterField extends PresenterField<LottoMoreInformationFragment> {
        public LottoStakesInformationPresenterField() {
            // The tag argument is null, so this field carries no custom tag of its own.
            super("lottoStakesInformationPresenter", (String) null, LottoStakesInformationPresenter.class);
        }

        public void bind(LottoMoreInformationFragment target, MvpPresenter presenter) {
            target.lottoStakesInformationPresenter = (LottoStakesInformationPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(LottoMoreInformationFragment delegated) {
            // Builds a new presenter when Moxy asks for one; Moxy then passes it to bind, which
            // assigns the fragment field.
            return new LottoStakesInformationPresenter();
        }
    }
}
