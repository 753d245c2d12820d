/*
 * Buffers the calls of FirstLoginChangeCredentialsView, the loading indicator and the success and
 * failure results of the credential change, as Moxy view commands. Every method follows one order:
 * build a command holding its arguments, let the queue record it, call each attached view, then
 * let the one-execution strategy remove it. A call made while detached skips the last two steps
 * and waits in the queue, to be replayed with its stored arguments when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.FirstLoginChangeCredentialsView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginChangeCredentials;

public class FirstLoginChangeCredentialsView$$State extends MvpViewState<FirstLoginChangeCredentialsView> implements FirstLoginChangeCredentialsView {
   @Override
   public void hideLoading() {
      HideLoadingCommand command = new HideLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginChangeCredentialsView view : views) {
         view.hideLoading();
      }

      viewCommands.afterApply(command);
   }

   public class HideLoadingCommand extends ViewCommand<FirstLoginChangeCredentialsView> {
      public HideLoadingCommand() {
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(FirstLoginChangeCredentialsView view) {
         view.hideLoading();
      }
   }

   @Override
   public void onFirstLoginChangeCredentialsSuccess(ResponseFirstLoginChangeCredentials credentials) {
      // Built and recorded before the view check so a success reported while detached is replayed
      // on attach rather than lost.
      ChangeCredentialsSucceededCommand command = new ChangeCredentialsSucceededCommand(credentials);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginChangeCredentialsView view : views) {
         view.onFirstLoginChangeCredentialsSuccess(credentials);
      }

      viewCommands.afterApply(command);
   }

   public class ChangeCredentialsSucceededCommand extends ViewCommand<FirstLoginChangeCredentialsView> {
      /**
       * Holds the response by reference for replay; being final, it cannot change which object the
       * view gets.
       */
      public final ResponseFirstLoginChangeCredentials credentials;

      public ChangeCredentialsSucceededCommand(ResponseFirstLoginChangeCredentials credentials) {
         super("onFirstLoginChangeCredentialsSuccess", OneExecutionStateStrategy.class);
         this.credentials = credentials;
      }

      @Override
      public void apply(FirstLoginChangeCredentialsView view) {
         view.onFirstLoginChangeCredentialsSuccess(credentials);
      }
   }

   @Override
   public void showLoading() {
      ShowLoadingCommand command = new ShowLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginChangeCredentialsView view : views) {
         view.showLoading();
      }

      viewCommands.afterApply(command);
   }

   public class ShowLoadingCommand extends ViewCommand<FirstLoginChangeCredentialsView> {
      public ShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(FirstLoginChangeCredentialsView view) {
         view.showLoading();
      }
   }

   @Override
   public void onFirstLoginChangeCredentialsFailed(String message, ErrorObj error) {
      // Message and error are captured as given, null included, and passed unchanged both here and
      // on replay.
      ChangeCredentialsFailedCommand command = new ChangeCredentialsFailedCommand(message, error);
      viewCommands.beforeApply(command);

      // Example: a failure while detached returns here with the command queued; the next attached
      // view gets onFirstLoginChangeCredentialsFailed with the same message and error, after which
      // the command is dropped.
      if (hasNotView()) return;

      for (FirstLoginChangeCredentialsView view : views) {
         view.onFirstLoginChangeCredentialsFailed(message, error);
      }

      // The strategy drops the command only after delivery, so a failure already shown is not
      // replayed on reattach.
      viewCommands.afterApply(command);
   }

   public class ChangeCredentialsFailedCommand extends ViewCommand<FirstLoginChangeCredentialsView> {
      public final String message;
      public final ErrorObj error;

      public ChangeCredentialsFailedCommand(String message, ErrorObj error) {
         super("onFirstLoginChangeCredentialsFailed", OneExecutionStateStrategy.class);
         this.message = message;
         this.error = error;
      }

      @Override
      public void apply(FirstLoginChangeCredentialsView view) {
         view.onFirstLoginChangeCredentialsFailed(message, error);
      }
   }
}
