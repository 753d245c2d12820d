package za.co.melvono.africanbank.Private.Lotto;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder for this fragment: it injects no presenter of its own, so it hands on those of
 * PowerballLottoValidations, whose checks it runs.
 */
public class LottoStartFragment$$PresentersBinder extends PresenterBinder<LottoStartFragment> {
    @Override
    public List<PresenterField<? super LottoStartFragment>> getPresenterFields() {
        List<PresenterField<? super LottoStartFragment>> presenters = new ArrayList<>();
        // The list holds only the fields PowerballLottoValidations declares, since this fragment
        // declares none of its own.
        presenters.addAll(new PowerballLottoValidations$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
