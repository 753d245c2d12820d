/*
 * Turns each of the four view calls on the transactional account details screen into a command
 * object and runs it on every view currently attached to the presenter. Each public method builds
 * its command, hands it to the shared viewCommands queue through beforeApply, delivers the call
 * directly only when views is not empty, and then calls afterApply. All commands use
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued and is replayed
 * once when a view attaches. A call that was delivered is dropped at once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountsTransactionalDetailsView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsTransactionalDetails;

public class AccountsTransactionalDetailsView$$State extends MvpViewState<AccountsTransactionalDetailsView> implements AccountsTransactionalDetailsView {
   public AccountsTransactionalDetailsView$$State() {
   }

   @Override
   public void hideLoading() {
      AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsHideLoadingCommand command = new AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsHideLoadingCommand();
      // Recording the command before checking for views is what lets a call made while detached
      // survive; the strategy keeps it queued until a view has received it.
      this.viewCommands.beforeApply(command);
      // hasNotView is true when no view is attached, and then both the delivery and afterApply are
      // skipped, so a hideLoading sent in that state stays queued and runs on the next attach.
      if (!this.hasNotView()) {
         Iterator<AccountsTransactionalDetailsView> iterator = this.views.iterator();

         // Each attached view gets the same call; if one throws, the rest are skipped and
         // afterApply is never reached, so the command stays queued.
         while(iterator.hasNext()) {
            iterator.next().hideLoading();
         }

         // Runs once after every view has been served; under this strategy it removes the command,
         // so a later attach does not replay it.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onAccountsTransactionalDetailsFailed(String message, ErrorObj error) {
      // message and error reach the view or the queue unchanged, with no null check.
      AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsFailedCommand command = new AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsFailedCommand(message, error);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AccountsTransactionalDetailsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onAccountsTransactionalDetailsFailed(message, error);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsShowLoadingCommand command = new AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AccountsTransactionalDetailsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onAccountsTransactionalDetails(ResponseAccountsTransactionalDetails details) {
      // The command holds the same details reference, so a view attaching later receives the
      // object the presenter passed, not a copy.
      AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsSuccessCommand command = new AccountsTransactionalDetailsView$$State.AccountsTransactionalDetailsSuccessCommand(details);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AccountsTransactionalDetailsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onAccountsTransactionalDetails(details);
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class AccountsTransactionalDetailsFailedCommand extends ViewCommand<AccountsTransactionalDetailsView> {
      public final String message;
      public final ErrorObj error;


      public AccountsTransactionalDetailsFailedCommand(String message, ErrorObj error) {
         // The first argument is the command's tag; OneExecutionStateStrategy queues and drops by
         // the strategy alone, so the tag does not change when this command runs.
         super("onGetAccountsTransactionalDetailsFailed", OneExecutionStateStrategy.class);
          this.message = message;
          this.error = error;

      }

      @Override
      public void apply(AccountsTransactionalDetailsView view) {
         view.onAccountsTransactionalDetailsFailed(this.message, this.error);
      }
   }

   public class AccountsTransactionalDetailsShowLoadingCommand extends ViewCommand<AccountsTransactionalDetailsView> {
      public AccountsTransactionalDetailsShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AccountsTransactionalDetailsView view) {
         view.showLoading();
      }
   }

   public class AccountsTransactionalDetailsSuccessCommand extends ViewCommand<AccountsTransactionalDetailsView> {
      public final ResponseAccountsTransactionalDetails details;


      public AccountsTransactionalDetailsSuccessCommand(ResponseAccountsTransactionalDetails details) {
         super("onGetAccountsTransactionalDetailsSuccess", OneExecutionStateStrategy.class);
          this.details = details;
      }

      @Override
      public void apply(AccountsTransactionalDetailsView view) {
         view.onAccountsTransactionalDetails(this.details);
      }
   }

   public class AccountsTransactionalDetailsHideLoadingCommand extends ViewCommand<AccountsTransactionalDetailsView> {
      public AccountsTransactionalDetailsHideLoadingCommand() {
         // Queued commands replay in the order they were added, so a hideLoading queued after a
         // showLoading while detached leaves the loader hidden once a view attaches.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AccountsTransactionalDetailsView view) {
         view.hideLoading();
      }
   }
}
