/*
 * Forwards the ActualCardLimitsView calls from the presenter to all attached views and holds back
 * any call that arrives while none is attached. Every public method packages its arguments in a
 * command, registers it through viewCommands.beforeApply, invokes the same method on each view if
 * views is non-empty, and unregisters it through afterApply. Because each command uses
 * OneExecutionStateStrategy, a held call runs once on the next attach and is then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ActualCardLimitsView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActualCardLimits;

public class ActualCardLimitsView$$State extends MvpViewState<ActualCardLimitsView> implements ActualCardLimitsView {
   public ActualCardLimitsView$$State() {
   }

   @Override
   public void hideLoading() {
      ActualCardLimitsView$$State.ActualCardLimitsHideLoadingCommand command = new ActualCardLimitsView$$State.ActualCardLimitsHideLoadingCommand();
      // Registration comes first so that a hideLoading sent with no view attached is still applied
      // when a view attaches.
      this.viewCommands.beforeApply(command);
      // When views is empty the method stops here, leaving the command queued.
      if (!this.hasNotView()) {
         Iterator<ActualCardLimitsView> iterator = this.views.iterator();

         // Each attached view receives hideLoading; with two views attached, both are hidden
         // before the command is cleared.
         while(iterator.hasNext()) {
            iterator.next().hideLoading();
         }

         // Skipped if a view throws, in which case the command remains queued for the next attach.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onActualCardLimitsFailed(String message, ErrorObj error) {
      ActualCardLimitsView$$State.ActualCardLimitsFailedCommand command = new ActualCardLimitsView$$State.ActualCardLimitsFailedCommand(message, error);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActualCardLimitsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onActualCardLimitsFailed(message, error);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onActualCardLimits(ResponseActualCardLimits limits) {
      // limits is captured by reference in the command, so a late view receives the same response
      // object.
      ActualCardLimitsView$$State.ActualCardLimitsSuccessCommand command = new ActualCardLimitsView$$State.ActualCardLimitsSuccessCommand(limits);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActualCardLimitsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onActualCardLimits(limits);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      ActualCardLimitsView$$State.ActualCardLimitsShowLoadingCommand command = new ActualCardLimitsView$$State.ActualCardLimitsShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<ActualCardLimitsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class ActualCardLimitsSuccessCommand extends ViewCommand<ActualCardLimitsView> {
      public final ResponseActualCardLimits limits;


      public ActualCardLimitsSuccessCommand(ResponseActualCardLimits limits) {
         // The tag is stored with the command; OneExecutionStateStrategy decides queuing by class,
         // not by tag.
         super("onActualCardLimitsSuccess", OneExecutionStateStrategy.class);
          this.limits = limits;

      }

      @Override
      public void apply(ActualCardLimitsView view) {
         // Delivers the captured limits, whether applied immediately or during replay.
         view.onActualCardLimits(this.limits);
      }
   }

   public class ActualCardLimitsFailedCommand extends ViewCommand<ActualCardLimitsView> {
      public final String message;
      public final ErrorObj error;


      public ActualCardLimitsFailedCommand(String message, ErrorObj error) {
         // Both arguments are kept as passed, so a replayed failure carries the same message and
         // error, null or not.
         super("onActualCardLimitsFailed", OneExecutionStateStrategy.class);
         this.message = message;
          this.error = error;
      }

      @Override
      public void apply(ActualCardLimitsView view) {
         view.onActualCardLimitsFailed(this.message, this.error);
      }
   }

   public class ActualCardLimitsShowLoadingCommand extends ViewCommand<ActualCardLimitsView> {
      public ActualCardLimitsShowLoadingCommand() {
         // Loader toggles are commands too, which is what lets them wait for a view.
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActualCardLimitsView view) {
         view.showLoading();
      }
   }

   public class ActualCardLimitsHideLoadingCommand extends ViewCommand<ActualCardLimitsView> {
      public ActualCardLimitsHideLoadingCommand() {
         // Replay keeps queue order, so a showLoading then a hideLoading queued while detached end
         // with the loader hidden.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActualCardLimitsView view) {
         view.hideLoading();
      }
   }
}
