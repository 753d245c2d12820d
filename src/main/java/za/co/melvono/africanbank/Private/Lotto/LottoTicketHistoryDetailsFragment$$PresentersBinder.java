/*
 * Registers the presenters that Moxy injects into the lotto ticket history details fragment.
 * getPresenterFields returns one descriptor for each presenter this fragment declares, followed by
 * the descriptors from the PowerballLottoValidations parent binder, so inherited presenters are
 * wired too. For each descriptor, Moxy obtains a presenter through providePresenter and then
 * passes it to bind, which stores it in the fragment's package-private field of the same name. The
 * five descriptors differ only in field name, presenter class and target field.
 */
package za.co.melvono.africanbank.Private.Lotto;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GamesWinningNumbersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoGetEligibilityPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LottoStakesInformationPresenter;

public class LottoTicketHistoryDetailsFragment$$PresentersBinder extends PresenterBinder<LottoTicketHistoryDetailsFragment> {
    @Override
    public List<PresenterField<? super LottoTicketHistoryDetailsFragment>> getPresenterFields() {
        // The capacity of five covers only this class's own descriptors; the list grows when the
        // parent's descriptors are appended below.
        List<PresenterField<? super LottoTicketHistoryDetailsFragment>> presenters = new ArrayList<>(5);

        presenters.add(new LottoTicketHistoryDetailsFragment$$PresentersBinder.ProductsPresenterField());
        presenters.add(new LottoTicketHistoryDetailsFragment$$PresentersBinder.LottoStakesInformationPresenterField());
        presenters.add(new LottoTicketHistoryDetailsFragment$$PresentersBinder.LottoGetEligibilityPresenterField());
        presenters.add(new LottoTicketHistoryDetailsFragment$$PresentersBinder.GamesWinningNumbersPresenterField());
        presenters.add(new LottoTicketHistoryDetailsFragment$$PresentersBinder.BuyMenuOptionsPresenterField());

        // A fresh parent binder is created on each call; without this step the presenters declared
        // in the parent class would never be created or assigned.
        presenters.addAll(new PowerballLottoValidations$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Each nested descriptor follows the same three-step shape: name and class in the constructor,
     * a new instance in providePresenter, and assignment in bind.
     */
    public class ProductsPresenterField extends PresenterField<LottoTicketHistoryDetailsFragment> {
        public ProductsPresenterField() {
            // The first argument is the field name used as the presenter tag, the null is the
            // presenter id, and the class tells Moxy which presenter type this descriptor serves.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(LottoTicketHistoryDetailsFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the presenter built by providePresenter, which
            // is always a ProductsPresenter here.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LottoTicketHistoryDetailsFragment target) {
            // A new presenter is built whenever Moxy asks for one; the target fragment is not
            // consulted.
            return new ProductsPresenter<>();
        }
    }

    public class LottoStakesInformationPresenterField extends PresenterField<LottoTicketHistoryDetailsFragment> {
        public LottoStakesInformationPresenterField() {
            super("lottoStakesInformationPresenter", null, LottoStakesInformationPresenter.class);
        }

        @Override
        public void bind(LottoTicketHistoryDetailsFragment target, MvpPresenter presenter) {
            target.lottoStakesInformationPresenter = (LottoStakesInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LottoTicketHistoryDetailsFragment target) {
            return new LottoStakesInformationPresenter();
        }
    }

    public class LottoGetEligibilityPresenterField extends PresenterField<LottoTicketHistoryDetailsFragment> {
        public LottoGetEligibilityPresenterField() {
            super("lottoGetEligibilityPresenter", null, LottoGetEligibilityPresenter.class);
        }

        @Override
        public void bind(LottoTicketHistoryDetailsFragment target, MvpPresenter presenter) {
            target.lottoGetEligibilityPresenter = (LottoGetEligibilityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LottoTicketHistoryDetailsFragment target) {
            return new LottoGetEligibilityPresenter();
        }
    }

    public class GamesWinningNumbersPresenterField extends PresenterField<LottoTicketHistoryDetailsFragment> {
        public GamesWinningNumbersPresenterField() {
            super("gamesWinningNumbersPresenter", null, GamesWinningNumbersPresenter.class);
        }

        @Override
        public void bind(LottoTicketHistoryDetailsFragment target, MvpPresenter presenter) {
            target.gamesWinningNumbersPresenter = (GamesWinningNumbersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LottoTicketHistoryDetailsFragment target) {
            return new GamesWinningNumbersPresenter();
        }
    }

    public class BuyMenuOptionsPresenterField extends PresenterField<LottoTicketHistoryDetailsFragment> {
        public BuyMenuOptionsPresenterField() {
            super("buyMenuOptionsPresenter", null, BuyMenuOptionsPresenter.class);
        }

        @Override
        public void bind(LottoTicketHistoryDetailsFragment target, MvpPresenter presenter) {
            target.buyMenuOptionsPresenter = (BuyMenuOptionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LottoTicketHistoryDetailsFragment target) {
            return new BuyMenuOptionsPresenter();
        }
    }

}
