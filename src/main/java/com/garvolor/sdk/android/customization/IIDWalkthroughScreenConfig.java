/*
 * Holds the look of the walkthrough screen: banner text and background colors, button text and
 * background colors, a body text color and a font name. Each setter stores one value and returns
 * this so settings chain, and each getter returns the stored value or its default. The document
 * capture config and the liveness config each hold an instance of this class.
 */
package com.garvolor.sdk.android.customization;

import androidx.annotation.Keep;

import colors.PrimaryColors;
import colors.TextColors;

@Keep
public class IIDWalkthroughScreenConfig {
    /**
     * The banner and the button share the primary color pair by default, so they match until one
     * of them is changed.
     */
    private int bannerTextColor = PrimaryColors.FOREGROUND;

    private int bannerBackgroundColor = PrimaryColors.BACKGROUND;

    private int buttonTextColor = PrimaryColors.FOREGROUND;
    private int buttonBackgroundColor = PrimaryColors.BACKGROUND;

    private int textColor = TextColors.DEFAULT;

    /**
     * Stored as a file name string. The setter accepts any value as given, null included.
     */
    private String font = "roboto_regular.ttf";

    public IIDWalkthroughScreenConfig() {
    }

    public IIDWalkthroughScreenConfig bannerTextColor(int bannerTextColor) {
        this.bannerTextColor = bannerTextColor;
        return this;
    }

    public IIDWalkthroughScreenConfig bannerBackgroundColor(int bannerBackgroundColor) {
        this.bannerBackgroundColor = bannerBackgroundColor;
        return this;
    }

    public IIDWalkthroughScreenConfig buttonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    public IIDWalkthroughScreenConfig buttonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
        return this;
    }

    public IIDWalkthroughScreenConfig textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public IIDWalkthroughScreenConfig font(String font) {
        this.font = font;
        return this;
    }

    public int getBannerTextColor() {
        return bannerTextColor;
    }

    public int getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getFont() {
        return font;
    }
}
