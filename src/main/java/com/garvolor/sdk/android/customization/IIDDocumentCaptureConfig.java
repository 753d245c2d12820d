/*
 * Gathers the settings for the document capture flow: submit screen colors, a font name, one
 * confirmation screen config and one walkthrough screen config. The setters return this so calls
 * chain, and the getters return what is stored.
 */
package com.garvolor.sdk.android.customization;

import androidx.annotation.Keep;

import colors.ScreenColors;
import colors.TextColors;

@Keep
public class IIDDocumentCaptureConfig {
    private int submitScreenBackgroundColor = ScreenColors.BACKGROUND;
    private int submitScreenSpinnerColor = TextColors.DEFAULT;
    private int submitScreenTextColor = TextColors.DEFAULT;
    private String font = "roboto_regular.ttf";
    /**
     * Both nested configs are created eagerly, so their getters return a default object even when
     * the caller never sets one.
     */
    private IIDConfirmationScreenConfig iidConfirmationScreenConfig = new IIDConfirmationScreenConfig();
    private IIDWalkthroughScreenConfig iidWalkthroughScreenConfig = new IIDWalkthroughScreenConfig();

    public IIDDocumentCaptureConfig() {
    }

    public IIDDocumentCaptureConfig submitScreenBackgroundColor(int submitScreenBackgroundColor) {
        this.submitScreenBackgroundColor = submitScreenBackgroundColor;
        return this;
    }

    public IIDDocumentCaptureConfig submitScreenSpinnerColor(int spinnerColor) {
        this.submitScreenSpinnerColor = spinnerColor;
        return this;
    }

    public IIDDocumentCaptureConfig submitScreenTextColor(int submitScreenTextColor) {
        this.submitScreenTextColor = submitScreenTextColor;
        return this;
    }

    public IIDDocumentCaptureConfig font(String font) {
        this.font = font;
        return this;
    }

    /**
     * Keeps the reference as given, without copying. Later changes through the caller's instance
     * show up here, and a null is stored and later returned by getIIDConfirmationScreenConfig.
     */
    public IIDDocumentCaptureConfig iidConfirmationScreenConfig(IIDConfirmationScreenConfig confirmationScreenConfig) {
        this.iidConfirmationScreenConfig = confirmationScreenConfig;
        return this;
    }

    /**
     * Named walkthroughScreenConfig, it pairs with getWalkthroughScreenConfig. Like the
     * confirmation setter, it keeps the given reference without copying.
     */
    public IIDDocumentCaptureConfig walkthroughScreenConfig(IIDWalkthroughScreenConfig iidWalkthroughScreenConfig) {
        this.iidWalkthroughScreenConfig = iidWalkthroughScreenConfig;
        return this;
    }

    public IIDConfirmationScreenConfig getIIDConfirmationScreenConfig() {
        return iidConfirmationScreenConfig;
    }

    public int getSubmitScreenBackgroundColor() {
        return submitScreenBackgroundColor;
    }

    public int getSubmitScreenSpinnerColor() {
        return submitScreenSpinnerColor;
    }

    public int getSubmitScreenTextColor() {
        return submitScreenTextColor;
    }

    public String getFont() {
        return font;
    }

    public IIDWalkthroughScreenConfig getWalkthroughScreenConfig() {
        return iidWalkthroughScreenConfig;
    }
}
