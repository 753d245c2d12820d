/*
 * Gives typed access to the views of the full-screen activity layout, so callers reach each view
 * through a field instead of a lookup. The inflate methods build the layout, optionally attach it
 * to a parent, and pass the root to bind. bind looks up each child by id in a fixed order and
 * throws if any one is absent, so a binding only exists when every listed view is present. The
 * root view itself fills both rootFrame and rootContainer.
 */
package com.jallelor.sdk.databinding;

import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallelor.sdk.R;
import com.jallelor.sdk.graphics.jallelor.OpenGLRenderer;
import com.jallelor.sdk.ui.views.HovalayView;
import com.jallelor.sdk.ui.views.LivenessDebugOverlay;
import com.jallelor.sdk.ui.views.ShimmeringImageView;

public final class ActivityFullScreenBinding {
   /**
    * Kept private and reached through getRootFrame or getRoot; it is the same object as
    * rootContainer.
    */
   private final FrameLayout rootFrame;
   public final ImageView closeButtonImageView;
   public final FrameLayout rootContainer;
   public final FrameLayout headerContainer;
   public final HovalayView hovalView;
   public final ImageView histogramPreviewView;
   public final ShimmeringImageView jallelorLogoView;
   public final LivenessDebugOverlay livenessDebugOverlay;
   public final ImageView logoImageView;
   public final TextView promptTextView;
   public final OpenGLRenderer rendererView;
   public final AppCompatTextView debugTextView;
   public final AppCompatTextView titleTextView;

   /**
    * Only called from bind, after every lookup has returned a non-null view, so none of the stored
    * fields is null.
    */
   private ActivityFullScreenBinding(
      FrameLayout rootFrame,
      ImageView closeButtonImageView,
      FrameLayout rootContainer,
      LinearLayout header,
      FrameLayout headerContainer,
      HovalayView hovalView,
      ImageView histogramPreviewView,
      ShimmeringImageView jallelorLogoView,
      LivenessDebugOverlay livenessDebugOverlay,
      ImageView logoImageView,
      TextView promptTextView,
      OpenGLRenderer rendererView,
      AppCompatTextView debugTextView,
      AppCompatTextView titleTextView
   ) {
      this.rootFrame = rootFrame;
      this.closeButtonImageView = closeButtonImageView;
      this.rootContainer = rootContainer;
      this.headerContainer = headerContainer;
      this.hovalView = hovalView;
      this.histogramPreviewView = histogramPreviewView;
      this.jallelorLogoView = jallelorLogoView;
      this.livenessDebugOverlay = livenessDebugOverlay;
      this.logoImageView = logoImageView;
      this.promptTextView = promptTextView;
      this.rendererView = rendererView;
      this.debugTextView = debugTextView;
      this.titleTextView = titleTextView;
   }

   public FrameLayout getRootFrame() {
      return this.rootFrame;
   }

   /**
    * Returns the same FrameLayout as getRootFrame, typed as a plain View.
    */
   public View getRoot() {
      return this.getRootFrame();
   }

   /**
    * Passes a null parent and no attach, so the layout's root layout parameters have no parent to
    * be resolved against.
    */
   public static ActivityFullScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityFullScreenBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // Always inflates with attachToRoot false and attaches by hand below, so the result is the
      // layout root rather than the parent. If attachToParent is true, the parent must be non-null
      // or addView throws.
      View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   // Looks up every required child view; the id of the first missing one is reported.
   public static ActivityFullScreenBinding bind(View rootView) {
      // id is reassigned before each lookup, so it always holds the id of the view being searched
      // for; when a lookup fails, the exception below names exactly that view.
      int id = R.id.jallelor__closeButtonImageView;
      ImageView closeButtonImageView = (ImageView)ViewFinder.find(rootView, id);
      if (closeButtonImageView != null) {
         // The root is cast to FrameLayout before any null check, so a layout whose root is
         // another type fails here with a ClassCastException rather than with the missing-view
         // message.
         FrameLayout rootContainer = (FrameLayout)rootView;
         id = R.id.jallelor__header;
         // The header is only checked for presence: bind still fails if it is missing, but the
         // binding stores no field for it.
         LinearLayout header = (LinearLayout)ViewFinder.find(rootView, id);
         if (header != null) {
            id = R.id.jallelor_header_container;
            FrameLayout headerContainer = (FrameLayout)ViewFinder.find(rootView, id);
            if (headerContainer != null) {
               id = R.id.jallelor__hovalView;
               HovalayView hovalView = (HovalayView)ViewFinder.find(rootView, id);
               if (hovalView != null) {
                  id = R.id.jallelor__imageHistogramPreView;
                  ImageView histogramPreviewView = (ImageView)ViewFinder.find(rootView, id);
                  if (histogramPreviewView != null) {
                     id = R.id.jallelor__jallelorLogoImageView;
                     ShimmeringImageView jallelorLogoView = (ShimmeringImageView)ViewFinder.find(rootView, id);
                     if (jallelorLogoView != null) {
                        id = R.id.jallelor__liveness_debug_overlay;
                        LivenessDebugOverlay livenessDebugOverlay = (LivenessDebugOverlay)ViewFinder.find(rootView, id);
                        if (livenessDebugOverlay != null) {
                           id = R.id.jallelor__logoImageView;
                           ImageView logoImageView = (ImageView)ViewFinder.find(rootView, id);
                           if (logoImageView != null) {
                              id = R.id.jallelor__promptTextView;
                              TextView promptTextView = (TextView)ViewFinder.find(rootView, id);
                              if (promptTextView != null) {
                                 id = R.id.jallelor__rendererView;
                                 OpenGLRenderer rendererView = (OpenGLRenderer)ViewFinder.find(rootView, id);
                                 if (rendererView != null) {
                                    id = R.id.jallelor__textViewDebug;
                                    AppCompatTextView debugTextView = (AppCompatTextView)ViewFinder.find(rootView, id);
                                    if (debugTextView != null) {
                                       id = R.id.jallelor__titleTextView;
                                       AppCompatTextView titleTextView = (AppCompatTextView)ViewFinder.find(rootView, id);
                                       if (titleTextView != null) {
                                          // rootView is cast again here for rootFrame, so
                                          // rootFrame and rootContainer refer to the same view.
                                          return new ActivityFullScreenBinding(
                                             (FrameLayout)rootView,
                                             closeButtonImageView,
                                             rootContainer,
                                             header,
                                             headerContainer,
                                             hovalView,
                                             histogramPreviewView,
                                             jallelorLogoView,
                                             livenessDebugOverlay,
                                             logoImageView,
                                             promptTextView,
                                             rendererView,
                                             debugTextView,
                                             titleTextView
                                          );
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. For example, if the hovalView lookup fails, id is
      // still jallelor__hovalView, and getResourceName turns it into a "package:id/name" string
      // appended to the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
