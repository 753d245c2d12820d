/*
 * Maps numeric action ids to dashboard screens and routes to them. navigateToAction builds the
 * id-to-fragment map and falls back to id 0 for unknown ids. Inside PrivateActivity it swaps the
 * fragment in R.id.main_content; elsewhere it starts PrivateActivity with the id as a 'gotoAction'
 * extra. Each replace helper calls onBeforeFragmentReplace and then replaces R.id.main_content in
 * a transaction: replaceFragment and replaceFragmentAllowingStateLoss skip the replace in some
 * cases where a fragment of the same class is already showing, while replaceFragmentUnchecked
 * never skips. The other helpers build Intents with optional extras and flags.
 */
package za.co.melvono.africanbank.Controller;

import bravitia.JoinBravitiaFragment;

import withdrawal.WithdrawalFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

import selvonor.SelvonorFlowFragment;

import requestpay.ManageFlowHost;

import app.cardpin.ActivatedCardPinFragment;
import cardpin.ChangePinFragment;

import app.ui.cardreset.CardResetPinFragment;

import products.reactivation.CardReactivationFragment;

import app.norrovex.NorroVexFragment;

import app.product.breaking.ProductBreakFragment;

import app.milelin.MileLinFragment;

import app.ui.benefits.InsuranceBenefitsFragment;

import app.settlement.ui.SettlementQuoteFragment;


import benefits2.BenefitsHostFragment;
import producttour.ProductTourFragment;


import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankMenuFragment;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentGetStartFragment;
import za.co.melvono.africanbank.Private.Application.PendingMenuFragment;
import za.co.melvono.africanbank.Private.Bank.Debicheck.DebicheckFragment;
import za.co.melvono.africanbank.Private.Bank.SalarySwitch.SalarySwitchFragment;
import za.co.melvono.africanbank.Private.Bank.StopAlraTec.StopAlraTecFragment;
import za.co.melvono.africanbank.Private.BottomToolbar.MenuFragment;
import za.co.melvono.africanbank.Private.Cards.FullPayment.ManageFullPaymentCardFragment;
import za.co.melvono.africanbank.Private.Cards.ManageLimitCard.ManageLimitsCardFragment;
import za.co.melvono.africanbank.Private.Cards.StopCard.StopCardInputFragment;
import za.co.melvono.africanbank.Private.Cards.Tokenization.CardTokenizationFragment;
import za.co.melvono.africanbank.Private.Dashboard.MyAccountsFragment;
import za.co.melvono.africanbank.Private.Invest.CancelWithdrawal.CancelWithdrawalFragment;
import za.co.melvono.africanbank.Private.Invest.ChangePayoutFrequency.ChangePayoutFrequencyFragment;
import za.co.melvono.africanbank.Private.Invest.GetTaxCertificate.InvestTaxCertificateFragment;
import za.co.melvono.africanbank.Private.Invest.RollOver.ReInvestFragment;
import za.co.melvono.africanbank.Private.Loans.PayMyLoanOrCreditCard.PayMyLoanOrCreditCardFragment;
import za.co.melvono.africanbank.Private.Loans.Statement.StatementFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyContactList.BuyContactListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory.BuyHistoryFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory.BuyHistorySearchFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyMenuFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuySubMenuFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.CashDeposit.CashDepositFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.ContactListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.FuturedDatedPayment.FutureDatedPaymentListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend.MoneySendChooseSendFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySendVoucher.MoneySendVoucherFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.PayListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.RecurringPayment.RecurringPaymentListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory.TransactionHistoryFilterFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Transfer.TransferSetupFragment;
import za.co.melvono.africanbank.Private.Selvonor.SelvoNorRegistrationFragment;
import za.co.melvono.africanbank.Private.Pockets.AddPockets.ManagePocketAddStep1Fragment;
import za.co.melvono.africanbank.Private.Pockets.AddPockets.ManagePocketListFragment;
import za.co.melvono.africanbank.Private.Pockets.JoinPocket.JoinPocketFragment;
import za.co.melvono.africanbank.Private.Pockets.ManageMembers.ManagePocketMembersListFragment;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersListFragment;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Profile.CreditReport.CreditReportFragment;
import za.co.melvono.africanbank.Private.Profile.CustomisePictures.CustomisePicturesMenuFragment;
import za.co.melvono.africanbank.Private.Profile.Details.ManageLoginDetailsFragment;
import za.co.melvono.africanbank.Private.Profile.Details.MyDetailsFragment;
import za.co.melvono.africanbank.Private.Profile.Limits.MyLimitsFragment;
import za.co.melvono.africanbank.Private.Profile.Messages.MessagesListFragment;
import za.co.melvono.africanbank.Private.Rewards.RewardsMyGoalsDetailsFragment;
import za.co.melvono.africanbank.Private.Rewards.RewardsStoreFragment;
import za.co.melvono.africanbank.Private.Settings.Biometrics.BiometricsFragment;
import za.co.melvono.africanbank.Private.Settings.Widgets.WidgetsSettingsFragment;
import za.co.melvono.africanbank.Private.Bravitia.ManageBravitiaFragment;
import za.co.melvono.africanbank.Private.WealthAssistant.WealthAssistantFragment;

/**
 * Central lookup from numeric action ids to the dashboard screens, plus helpers that start
 * activities or swap the fragment shown in R.id.main_content.
 */
public class WorkflowRouter {

    public static final String TAG = "p";

    /**
     * Calls every factory each time it runs, so every listed fragment is constructed on each call.
     * Several ids map to the same class with a different ActionType or argument: 19 and 34, 20 and
     * 35, 17 and 30, 18, 33 and 38, 11 and 81, 72 and 73. The always-replace list in
     * navigateToAction has to account for these.
     */
    public static HashMap<Integer, BaseFragment> buildFragmentMap() {

        HashMap<Integer, BaseFragment> fragMap = new HashMap<>();

        //user
        fragMap.put(0, MyAccountsFragment.newInstance());
        fragMap.put(45, CustomisePicturesMenuFragment.newInstance());
        fragMap.put(4, MyLimitsFragment.newInstance());
        fragMap.put(2, MyDetailsFragment.newInstance());
        fragMap.put(3, ManageLoginDetailsFragment.newInstance());
        fragMap.put(5, MessagesListFragment.newInstance(null));
        fragMap.put(50, CreditReportFragment.newInstance(false, null));

        //payments
        fragMap.put(7, PayListFragment.newInstance());
        fragMap.put(9, BuyMenuFragment.newInstance());
        fragMap.put(65, MoneySendChooseSendFragment.newInstance());
        fragMap.put(66, MoneySendVoucherFragment.newInstance());
        fragMap.put(10, BeneficiariesListFragment.newInstance());
        // Ids 11 and 81 build the same favourites class and differ only in the list name whose ids
        // are looked up.
        fragMap.put(11, FavouritesListFragment.newInstance(FavouritesListFragment.getFavouriteIdsByListName("PAY_TRANSFER_FAVORITE_LIST"), true));
        fragMap.put(8, TransferSetupFragment.newInstance());
        fragMap.put(12, FutureDatedPaymentListFragment.newInstance());
        fragMap.put(13, RecurringPaymentListFragment.newInstance());
        fragMap.put(14, ContactListFragment.newInstance());
        fragMap.put(15, TransactionHistoryFilterFragment.newInstance(null));
        fragMap.put(51, CashDepositFragment.newInstance());
        fragMap.put(77, BuySubMenuFragment.newInstance());
        fragMap.put(80, BuyContactListFragment.newInstance());
        fragMap.put(78, BuyHistoryFragment.newInstance());
        fragMap.put(79, BuyHistorySearchFragment.newInstance());
        fragMap.put(81, FavouritesListFragment.newInstance(FavouritesListFragment.getFavouriteIdsByListName("BUY_FAVORITE_LIST"), true));

        // SelvoNor
        fragMap.put(85, SelvonorFlowFragment.newInstance());
        fragMap.put(83, SelvoNorRegistrationFragment.newInstance());
        // Id 95 opens the same SelvoNor host as id 85, but starts at page 2.
        fragMap.put(95, SelvonorFlowFragment.newInstanceAtPage(2));
        fragMap.put(98, ManageFlowHost.newInstance());

        //pockets
        fragMap.put(24, ManagePocketListFragment.newInstance());
        fragMap.put(22, ManagePocketAddStep1Fragment.newInstance(ActionType.ADD_POCKET_FROM_MENU));
        fragMap.put(23, JoinPocketFragment.newInstance());
        fragMap.put(25, ManagePocketMembersListFragment.newInstance());
        fragMap.put(26, ManageUsersListFragment.newInstance());

        //cards
        fragMap.put(27, StopCardInputFragment.newInstance());
        fragMap.put(28, CardReactivationFragment.newInstance());
        fragMap.put(29, ManageLimitsCardFragment.newInstance());
        fragMap.put(53, ActivatedCardPinFragment.newInstance());
        fragMap.put(67, ManageFullPaymentCardFragment.newInstance());
        fragMap.put(54, ChangePinFragment.newInstance());
        fragMap.put(68, CardResetPinFragment.newInstance());
        fragMap.put(71, CardTokenizationFragment.newInstance());
        // Same key as the entry in the user section, so this put replaces that entry with another
        // MyLimitsFragment.
        fragMap.put(4, MyLimitsFragment.newInstance());

        //loans
        fragMap.put(19, NorroVexFragment.newInstance(ActionType.PAID_UP_LETTER_CARDS));
        fragMap.put(20, SettlementQuoteFragment.newInstance(ActionType.SETTLEMENT_QUOTE_CARDS));
        fragMap.put(21, InvestTaxCertificateFragment.newInstance());
        fragMap.put(17, PayMyLoanOrCreditCardFragment.newInstance(ActionType.PAY_MY_CARDS));
        fragMap.put(18, StatementFragment.newInstance(ActionType.BANK_STATEMENT));

        //bank
        fragMap.put(16, StopAlraTecFragment.newInstance());
        fragMap.put(52, DebicheckFragment.newInstance());
        fragMap.put(75, SalarySwitchFragment.newInstance());
        fragMap.put(76, MenuFragment.newInstance());

        //loan
        fragMap.put(34, NorroVexFragment.newInstance(ActionType.PAID_UP_LETTER_LOANS));
        fragMap.put(32, MileLinFragment.newInstance());
        fragMap.put(31, ProductBreakFragment.newInstance());
        fragMap.put(35, SettlementQuoteFragment.newInstance(ActionType.SETTLEMENT_QUOTE_LOANS));
        fragMap.put(30, PayMyLoanOrCreditCardFragment.newInstance(ActionType.PAY_MY_LOANS));
        fragMap.put(33, StatementFragment.newInstance(ActionType.LOAN_STATEMENT));

        //invest
        fragMap.put(41, CancelWithdrawalFragment.newInstance());
        fragMap.put(39, InvestTaxCertificateFragment.newInstance());
        fragMap.put(37, ChangePayoutFrequencyFragment.newInstance());
        fragMap.put(40, WithdrawalFragment.createInstance());
        fragMap.put(49, ReInvestFragment.newInstance());
        fragMap.put(38, StatementFragment.newInstance(ActionType.INVESTMENT_STATEMENT));

        //bravitia
        fragMap.put(88, ManageBravitiaFragment.newInstance());
        fragMap.put(89, JoinBravitiaFragment.newInstance());

        fragMap.put(102, InsuranceBenefitsFragment.newInstance());

        fragMap.put(63, ProductTourFragment.newInstance());

        //pending applications
        fragMap.put(43, PendingMenuFragment.newInstance(false, null));
        fragMap.put(44, ApplyBankMenuFragment.newInstance(null));

        fragMap.put(55, PendingInvestmentGetStartFragment.newInstanceForProcess(null));

        //settings
        fragMap.put(46, BiometricsFragment.newInstance());
        fragMap.put(47, WidgetsSettingsFragment.newInstance());

        // Ids 62 and 76 both open MenuFragment. They are not in the always-replace list, so
        // replaceFragment decides between them by class and arguments.
        fragMap.put(62, MenuFragment.newInstance());

        //rewards
        fragMap.put(73, RewardsMyGoalsDetailsFragment.newInstance(2, true));
        fragMap.put(72, RewardsMyGoalsDetailsFragment.newInstance(0, true));
        fragMap.put(74, RewardsStoreFragment.newInstance(true));

        //wealth assistant
        fragMap.put(90, WealthAssistantFragment.newInstance());

        fragMap.put(99, BenefitsHostFragment.newInstance());

        return fragMap;

    }

    /**
     * Does nothing when activityToAdd is null. Each entry in flagList is passed to addFlags, which
     * ORs it into the Intent's flags, so all listed flags apply together. Extras from bundle are
     * copied into the Intent when bundle is present.
     */
    public static void startActivityWithFlags(Activity activity, Class activityToAdd, Bundle bundle, ArrayList<Integer> flagList) {
        if (activityToAdd != null) {

            Intent intent = new Intent(activity, activityToAdd);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (flagList != null && !flagList.isEmpty()) {

                for (int i = 0; i < flagList.size(); i++) {
                    intent.addFlags(flagList.get(i));
                }
            }
            activity.startActivity(intent);
        }
    }

    /**
     * With a target class, nextAction is ignored and no flags are added. With a null class, the
     * Intent goes to PrivateActivity carrying nextAction under 'gotoAction'.
     * FLAG_ACTIVITY_CLEAR_TOP then closes activities above an existing PrivateActivity in the task
     * and delivers the Intent to that activity instead of stacking a new one.
     */
    public static void startActivityForAction(BaseActivity baseActivity, Class activityToAdd, Integer nextAction) {

        Intent intent;
        if (activityToAdd != null) {
            intent = new Intent(baseActivity, activityToAdd);
        } else {
            intent = new Intent(baseActivity, PrivateActivity.class);
            intent.putExtra("gotoAction", nextAction);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        baseActivity.startActivity(intent);
    }

    /**
     * Same as startActivityWithFlags, but the started activity's result reaches
     * activity.onActivityResult with requestCode. A null activityToAdd starts nothing, so no
     * result arrives.
     */
    public static void startActivityForResultWithFlags(Activity activity, int requestCode, Class activityToAdd, Bundle bundle, ArrayList<Integer> flagList) {

        if (activityToAdd != null) {

            Intent intent = new Intent(activity, activityToAdd);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (flagList != null && !flagList.isEmpty()) {

                for (int i = 0; i < flagList.size(); i++) {
                    intent.addFlags(flagList.get(i));
                }
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Shorthand for the PrivateActivity route of startActivityForAction, with actionId carried as
     * the 'gotoAction' extra.
     */
    public static void startActivityForActionId(BaseActivity baseActivity, int actionId) {
        startActivityForAction(baseActivity, null, actionId);
    }

    /**
     * Returns false only when baseActivity is null or actionId is -1. Every other id, including
     * undefined ones, leads to a navigation and true.
     */
    public static boolean navigateToAction(BaseActivity baseActivity, Integer actionId) {

        boolean returnValue = false;
        if (baseActivity == null) {
            L.e(TAG, "Received baseActivity is null. It shouldn't be. Investigate why.");
            return false;
        }

        if (actionId == -1)
            return false;

        // The map is rebuilt here, so each call constructs every mapped fragment even though only
        // one of them is used.
        HashMap<Integer, BaseFragment> actionIdsForAvailableWorkflows = buildFragmentMap();


        // Undefined ids become 0. An id such as 999 therefore opens MyAccountsFragment, or is sent
        // as 0 in 'gotoAction' outside PrivateActivity.
        if (actionIdsForAvailableWorkflows.get(actionId) == null) {
            L.e(TAG, "Action not defined in the available application workflows. Please define it.");
            actionId = 0;
        }

        // Outside PrivateActivity no fragment from the map is used; only the id travels, in the
        // Intent that starts PrivateActivity.
        if (baseActivity instanceof PrivateActivity) {
            switch (actionId) {
                // These ids share a fragment class with another id that has a different
                // ActionType or argument, for example 19 and 34. The class-name check in replaceFragment would
                // skip the switch when the sibling is showing, so they always replace.
                case 17:
                case 30:
                case 21:
                case 39:
                case 19:
                case 34:
                case 20:
                case 35:
                case 18:
                case 33:
                case 38:
                case 11:
                case 81:
                case 85:
                case 95:
                case 72:
                case 73:
                    replaceFragmentUnchecked(baseActivity, actionIdsForAvailableWorkflows.get(actionId));
                    break;
                default:
                    replaceFragment(baseActivity, actionIdsForAvailableWorkflows.get(actionId));
                    break;
            }
        } else {
            startActivityForActionId(baseActivity, actionId);
        }
        // True whether the fragment was replaced, the replace was skipped by the class check, or
        // an activity was started.
        returnValue = true;
        return returnValue;
    }

    /**
     * Closes the screen with the given result code for the screen that opened it.
     */
    public static void finishWithResult(BaseActivity activity, int resultCode) {
        // The result code is set before finish so it reaches the opener's onActivityResult; no
        // data Intent is attached.
        activity.setResult(resultCode);
        activity.finish();
    }

    public static void replaceFragment(BaseActivity activity, Fragment fragment) {
        if (activity != null && fragment != null) {
            // This hook runs before the class check below, so it fires even when the replace is
            // then skipped.
            activity.onBeforeFragmentReplace();

            Fragment mLiteFragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
            String mLiteFragmentName = null;
            // The name stays null when main_content holds no fragment. The condition below tests
            // mLiteFragment first, so the null name is never compared.
            if (mLiteFragment != null) {
                mLiteFragmentName = mLiteFragment.getClass().getCanonicalName();
            }

            String newFragmentName = fragment.getClass().getCanonicalName();

            // && binds tighter than ||, so this reads: no fragment showing, or a different class,
            // or the same class with non-null arguments that are equal. A same-class fragment is
            // kept, and the new one dropped, when the arguments differ or either side has none.
            // For example, with a fragment of class X showing, a new X whose arguments differ from
            // the current one's is never shown.
            if (mLiteFragment == null || !mLiteFragmentName.equals(newFragmentName)
                    || mLiteFragmentName.equals(newFragmentName)
                    && (fragment.getArguments() != null
                    && mLiteFragment.getArguments() != null
                    && fragment.getArguments().equals(mLiteFragment.getArguments()))) {

                // There is no addToBackStack call, so the previous fragment is removed rather than
                // kept for the Back button.
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

                transaction.replace(R.id.main_content, fragment);

                // commit throws IllegalStateException if the activity has already saved its state;
                // replaceFragmentAllowingStateLoss exists for calls that may come after that
                // point.
                transaction.commit();
            }
        }
    }

    public static void replaceFragmentAllowingStateLoss(BaseActivity activity, Fragment fragment) {
        if (activity != null && fragment != null) {
            activity.onBeforeFragmentReplace();

            Fragment mLiteFragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
            String mLiteFragmentName = null;
            if (mLiteFragment != null) {
                mLiteFragmentName = mLiteFragment.getClass().getCanonicalName();
            }

            String newFragmentName = fragment.getClass().getCanonicalName();

            if (mLiteFragment == null || !mLiteFragmentName.equals(newFragmentName)
                    || mLiteFragmentName.equals(newFragmentName)
                    && (fragment.getArguments() != null
                    && mLiteFragment.getArguments() != null
                    && fragment.getArguments().equals(mLiteFragment.getArguments()))) {

                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

                transaction.replace(R.id.main_content, fragment);

                // Unlike commit, this does not throw after the activity has saved its state, but
                // the replace can be lost if the activity is then recreated.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Replaces whenever both arguments are non-null, even when a fragment of the same class with
     * different arguments is already showing.
     */
    public static void replaceFragmentUnchecked(BaseActivity activity, Fragment fragment) {
        if (activity != null && fragment != null) {
            activity.onBeforeFragmentReplace();

            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.main_content, fragment);

            transaction.commit();
        }
    }
}
