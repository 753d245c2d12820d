/*
 * Buffers the calls of FirstLoginAuthenticationView, the loading indicator plus the authentication
 * success and failure results, as Moxy view commands. Each interface method builds a command
 * holding its arguments, has the queue record it, calls every attached view directly, then lets
 * the one-execution strategy drop it. When no view is attached the command stays queued with its
 * arguments and is replayed on the next attach, so a result that arrives while detached still
 * reaches a view once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.FirstLoginAuthenticationView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginAuthentication;

public class FirstLoginAuthenticationView$$State extends MvpViewState<FirstLoginAuthenticationView> implements FirstLoginAuthenticationView {
   @Override
   public void hideLoading() {
      HideLoadingCommand command = new HideLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginAuthenticationView view : views) {
         view.hideLoading();
      }

      viewCommands.afterApply(command);
   }

   public class HideLoadingCommand extends ViewCommand<FirstLoginAuthenticationView> {
      public HideLoadingCommand() {
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(FirstLoginAuthenticationView view) {
         view.hideLoading();
      }
   }

   @Override
   public void onFirstLoginAuthenticationFailed(String message, ErrorObj error) {
      // The message and error are captured in the command so a later replay passes the same values
      // the direct call would have; null values are carried as they are.
      AuthenticationFailedCommand command = new AuthenticationFailedCommand(message, error);
      viewCommands.beforeApply(command);

      // Example: a failure arriving while no view is attached returns here; on attach the queued
      // command calls onFirstLoginAuthenticationFailed with the stored message and error, then is
      // removed.
      if (hasNotView()) return;

      for (FirstLoginAuthenticationView view : views) {
         view.onFirstLoginAuthenticationFailed(message, error);
      }

      viewCommands.afterApply(command);
   }

   public class AuthenticationFailedCommand extends ViewCommand<FirstLoginAuthenticationView> {
      /**
       * Final and set once in the constructor, so a queued failure replays with exactly the values
       * given at call time.
       */
      public final String message;
      public final ErrorObj error;

      public AuthenticationFailedCommand(String message, ErrorObj error) {
         super("onFirstLoginAuthenticationFailed", OneExecutionStateStrategy.class);
         this.message = message;
         this.error = error;
      }

      @Override
      public void apply(FirstLoginAuthenticationView view) {
         view.onFirstLoginAuthenticationFailed(message, error);
      }
   }

   @Override
   public void showLoading() {
      ShowLoadingCommand command = new ShowLoadingCommand();
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginAuthenticationView view : views) {
         view.showLoading();
      }

      viewCommands.afterApply(command);
   }

   public class ShowLoadingCommand extends ViewCommand<FirstLoginAuthenticationView> {
      public ShowLoadingCommand() {
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(FirstLoginAuthenticationView view) {
         view.showLoading();
      }
   }

   @Override
   public void onFirstLoginAuthenticationSuccess(ResponseFirstLoginAuthentication authentication) {
      // The response is stored by reference in the command for a later replay.
      AuthenticationSucceededCommand command = new AuthenticationSucceededCommand(authentication);
      viewCommands.beforeApply(command);

      if (hasNotView()) return;

      for (FirstLoginAuthenticationView view : views) {
         view.onFirstLoginAuthenticationSuccess(authentication);
      }

      viewCommands.afterApply(command);
   }

   public class AuthenticationSucceededCommand extends ViewCommand<FirstLoginAuthenticationView> {
      /**
       * Read by apply when the queue replays this command to a view that attaches after the
       * success.
       */
      public final ResponseFirstLoginAuthentication authentication;

      public AuthenticationSucceededCommand(ResponseFirstLoginAuthentication authentication) {
         super("onFirstLoginAuthenticationSuccess", OneExecutionStateStrategy.class);
         this.authentication = authentication;
      }

      @Override
      public void apply(FirstLoginAuthenticationView view) {
         view.onFirstLoginAuthenticationSuccess(authentication);
      }
   }
}
