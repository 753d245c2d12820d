/*
 * Gathers the settings for the liveness flow: prepare and splash screen colors, a font name, a
 * walkthrough screen config and two nested tint configs. The top-level setters return this so
 * calls chain. The nested configs are reached through gpa() and la(), which return the held
 * instances, so callers edit those in place instead of passing in new objects.
 */
package com.garvolor.sdk.android.customization;

import androidx.annotation.Keep;

import colors.ScreenColors;
import colors.TextColors;

@Keep
public class IIDLivenessConfig {
    private int prepareScreenBackgroundColor = ScreenColors.BACKGROUND;
    private int prepareScreenSpinnerColor = TextColors.DEFAULT;
    private int prepareScreenTextColor = TextColors.DEFAULT;
    private int splashScreenBackgroundColor = ScreenColors.BACKGROUND;
    private int splashScreenProcessTextColor = TextColors.DEFAULT;
    private int splashScreenProgressbarColor = TextColors.DEFAULT;
    /**
     * Created once with this config and never replaced, since there is no setter for it. Every
     * gpa() call hands out this same instance.
     */
    private IIDGpaConfig gpa = new IIDGpaConfig();
    private IIDLaConfig la = new IIDLaConfig();
    private String font = "roboto_regular.ttf";
    private IIDWalkthroughScreenConfig iidWalkthroughScreenConfig = new IIDWalkthroughScreenConfig();

    public IIDLivenessConfig() {
    }

    /**
     * Keeps the given reference without copying, so a null is stored too and later returned by
     * getWalkthroughScreenConfig.
     */
    public IIDLivenessConfig walkthroughScreenConfig(IIDWalkthroughScreenConfig iidWalkthroughScreenConfig) {
        this.iidWalkthroughScreenConfig = iidWalkthroughScreenConfig;
        return this;
    }

    public IIDLivenessConfig prepareScreenBackgroundColor(int prepareScreenBackgroundColor) {
        this.prepareScreenBackgroundColor = prepareScreenBackgroundColor;
        return this;
    }

    public IIDLivenessConfig prepareScreenSpinnerColor(int prepareScreenSpinnerColor) {
        this.prepareScreenSpinnerColor = prepareScreenSpinnerColor;
        return this;
    }

    public IIDLivenessConfig prepareScreenTextColor(int prepareScreenTextColor) {
        this.prepareScreenTextColor = prepareScreenTextColor;
        return this;
    }

    public IIDLivenessConfig splashScreenBackgroundColor(int splashScreenBackgroundColor) {
        this.splashScreenBackgroundColor = splashScreenBackgroundColor;
        return this;
    }

    public IIDLivenessConfig splashScreenProcessTextColor(int splashScreenProcessTextColor) {
        this.splashScreenProcessTextColor = splashScreenProcessTextColor;
        return this;
    }

    public IIDLivenessConfig splashScreenProgressbarColor(int splashScreenProgressbarColor) {
        this.splashScreenProgressbarColor = splashScreenProgressbarColor;
        return this;
    }

    public IIDLivenessConfig font(String font) {
        this.font = font;
        return this;
    }

    /**
     * Returns the live nested object, not a copy, so chained calls on it change this config. Its
     * setters return IIDGpaConfig, so a chain that enters gpa() cannot return to
     * IIDLivenessConfig.
     */
    public IIDGpaConfig gpa() {
        return gpa;
    }

    public IIDLaConfig la() {
        return la;
    }

    public int getPrepareScreenBackgroundColor() {
        return prepareScreenBackgroundColor;
    }

    public int getPrepareScreenSpinnerColor() {
        return prepareScreenSpinnerColor;
    }

    public int getPrepareScreenTextColor() {
        return prepareScreenTextColor;
    }

    public int getSplashScreenBackgroundColor() {
        return splashScreenBackgroundColor;
    }

    public int getSplashScreenProcessTextColor() {
        return splashScreenProcessTextColor;
    }

    public int getSplashScreenProgressbarColor() {
        return splashScreenProgressbarColor;
    }

    public String getFont() {
        return font;
    }

    public IIDWalkthroughScreenConfig getWalkthroughScreenConfig() {
        return iidWalkthroughScreenConfig;
    }

    /**
     * Holds a tint color for a ready state and one for a not ready state. Each setter stores its
     * value and returns this.
     */
    @Keep
    public static class IIDGpaConfig {
        /**
         * These defaults are literal ints rather than the shared color constants the outer fields
         * use.
         */
        private int notReadyTintColor = 0xFF0000FF;
        private int readyTintColor = 0xFF00FF00;

        public IIDGpaConfig() {
        }

        public IIDGpaConfig notReadyTintColor(int notReadyTintColor) {
            this.notReadyTintColor = notReadyTintColor;
            return this;
        }

        public IIDGpaConfig readyTintColor(int readyTintColor) {
            this.readyTintColor = readyTintColor;
            return this;
        }

        public int getNotReadyTintColor() {
            return notReadyTintColor;
        }

        public int getReadyTintColor() {
            return readyTintColor;
        }
    }

    /**
     * Holds one tint color, with a chainable setter and a getter, reached through la() on the
     * outer config.
     */
    @Keep
    public static class IIDLaConfig {

        private int livenessTintColor = 0xFF0000FF;

        public IIDLaConfig() {

        }

        /**
         * Returns IIDLaConfig, so any chain continues on the nested object, not the outer config.
         */
        public IIDLaConfig livenessTintColor(int livenessTintColor) {
            this.livenessTintColor = livenessTintColor;
            return this;
        }

        public int getLivenessTintColor() {
            return livenessTintColor;
        }
    }
}
