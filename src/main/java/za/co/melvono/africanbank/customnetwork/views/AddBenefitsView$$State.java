/*
 * Delivers the AddBenefitsView calls from the presenter to each view attached to it and keeps any
 * call made while none is attached. Each call is wrapped in a command, added to viewCommands
 * through beforeApply, run on all views in views when there are any, and removed through
 * afterApply. OneExecutionStateStrategy on every command means a kept call runs once when a view
 * attaches and is not repeated afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AddBenefitsView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddBenefits;

public class AddBenefitsView$$State extends MvpViewState<AddBenefitsView> implements AddBenefitsView {
   public AddBenefitsView$$State() {
   }

   @Override
   public void onResponseReceived(ResponseAddBenefits benefits) {
      AddBenefitsView$$State.AddBenefitsSuccessCommand command = new AddBenefitsView$$State.AddBenefitsSuccessCommand(benefits);
      // Adding the command before the view check is what preserves a response that arrives with no
      // view attached.
      this.viewCommands.beforeApply(command);
      // With views empty, delivery and afterApply are skipped and the command waits for replay.
      if (!this.hasNotView()) {
         Iterator<AddBenefitsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onResponseReceived(benefits);
         }

         // Called only after every view has handled the response; it drops the command so a
         // reattach does not repeat it.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void onRequestFailed(String message, ErrorObj error) {
      // A failure is queued the same way as a success; if both arrive while detached, both replay
      // in arrival order.
      AddBenefitsView$$State.AddBenefitsFailedCommand command = new AddBenefitsView$$State.AddBenefitsFailedCommand(message, error);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddBenefitsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().onRequestFailed(message, error);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void hideLoading() {
      AddBenefitsView$$State.AddBenefitsHideLoadingCommand command = new AddBenefitsView$$State.AddBenefitsHideLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddBenefitsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().hideLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public void showLoading() {
      AddBenefitsView$$State.AddBenefitsShowLoadingCommand command = new AddBenefitsView$$State.AddBenefitsShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<AddBenefitsView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   public class AddBenefitsSuccessCommand extends ViewCommand<AddBenefitsView> {
      public final ResponseAddBenefits benefits;


      public AddBenefitsSuccessCommand(ResponseAddBenefits benefits) {
         // The tag is a label only; the strategy class is what makes this command run once.
         super("onAddBenefitsSuccess", OneExecutionStateStrategy.class);
          this.benefits = benefits;

      }

      @Override
      public void apply(AddBenefitsView view) {
         // Replays via onResponseReceived with the benefits object stored at construction.
         view.onResponseReceived(this.benefits);
      }
   }

   public class AddBenefitsFailedCommand extends ViewCommand<AddBenefitsView> {
      public final String message;
      public final ErrorObj error;


      public AddBenefitsFailedCommand(String message, ErrorObj error) {
         super("onAddBenefitsFailed", OneExecutionStateStrategy.class);
         this.message = message;
          this.error = error;

      }

      @Override
      public void apply(AddBenefitsView view) {
         // Gives the view the stored message and error exactly as the presenter passed them.
         view.onRequestFailed(this.message, this.error);
      }
   }

   public class AddBenefitsShowLoadingCommand extends ViewCommand<AddBenefitsView> {
      public AddBenefitsShowLoadingCommand() {
         // Queued like the data commands, so a view attaching during a request still gets
         // showLoading.
         super("showLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddBenefitsView view) {
         view.showLoading();
      }
   }

   public class AddBenefitsHideLoadingCommand extends ViewCommand<AddBenefitsView> {
      public AddBenefitsHideLoadingCommand() {
         // Queue order is kept on replay, so a hideLoading queued after a showLoading leaves the
         // loader hidden.
         super("hideLoading", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(AddBenefitsView view) {
         view.hideLoading();
      }
   }
}
