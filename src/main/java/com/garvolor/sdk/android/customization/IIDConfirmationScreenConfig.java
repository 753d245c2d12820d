/*
 * Holds the look of the ID confirmation screen. It stores a background color, one font name shared
 * by the banner title and the confirmation text, and colors for the banner, the text and two
 * buttons. Each setter stores one value and returns this, so settings chain in one expression, and
 * the getters read them back. Fields never set keep the defaults from the shared color constants
 * and the roboto_regular.ttf font name.
 */
package com.garvolor.sdk.android.customization;

import androidx.annotation.Keep;

import colors.PrimaryColors;
import colors.ScreenColors;
import colors.SecondaryColors;
import colors.TextColors;

@Keep
public class IIDConfirmationScreenConfig {
    private int screenBackgroundColor = ScreenColors.BACKGROUND;
    /**
     * A font file name, not a loaded typeface. The setter stores any string as given, null
     * included.
     */
    private String bannerTitleAndConfirmationTextFont = "roboto_regular.ttf";
    private int bannerTextColor = PrimaryColors.FOREGROUND;
    private int bannerBackgroundColor = PrimaryColors.BACKGROUND;
    private int confirmationTextColor = TextColors.DEFAULT;
    /**
     * By default the confirm button uses the primary color pair, the same as the banner, while the
     * scan again button uses the secondary pair.
     */
    private int confirmButtonBackgroundColor = PrimaryColors.BACKGROUND;
    private int confirmButtonTextColor = PrimaryColors.FOREGROUND;
    private int scanAgainButtonBackgroundColor = SecondaryColors.BACKGROUND;
    private int scanAgainButtonTextColor = SecondaryColors.FOREGROUND;

    public IIDConfirmationScreenConfig() {
    }

    /**
     * The setters do no checks: any int is stored, and the last call for a field wins.
     */
    public IIDConfirmationScreenConfig screenBackgroundColor(int screenBackgroundColor) {
        this.screenBackgroundColor = screenBackgroundColor;
        return this;
    }

    public IIDConfirmationScreenConfig bannerTitleAndConfirmationTextFont(String bannerTitleAndConfirmationTextFont) {
        this.bannerTitleAndConfirmationTextFont = bannerTitleAndConfirmationTextFont;
        return this;
    }

    public IIDConfirmationScreenConfig bannerTextColor(int bannerTextColor) {
        this.bannerTextColor = bannerTextColor;
        return this;
    }

    public IIDConfirmationScreenConfig bannerBackgroundColor(int bannerBackgroundColor) {
        this.bannerBackgroundColor = bannerBackgroundColor;
        return this;
    }

    public IIDConfirmationScreenConfig confirmationTextColor(int confirmationTextColor) {
        this.confirmationTextColor = confirmationTextColor;
        return this;
    }

    public IIDConfirmationScreenConfig confirmButtonBackgroundColor(int confirmButtonBackgroundColor) {
        this.confirmButtonBackgroundColor = confirmButtonBackgroundColor;
        return this;
    }

    public IIDConfirmationScreenConfig confirmButtonTextColor(int confirmButtonTextColor) {
        this.confirmButtonTextColor = confirmButtonTextColor;
        return this;
    }

    public IIDConfirmationScreenConfig scanAgainButtonBackgroundColor(int scanAgainButtonBackgroundColor) {
        this.scanAgainButtonBackgroundColor = scanAgainButtonBackgroundColor;
        return this;
    }

    public IIDConfirmationScreenConfig scanAgainButtonTextColor(int scanAgainButtonTextColor) {
        this.scanAgainButtonTextColor = scanAgainButtonTextColor;
        return this;
    }

    /**
     * The getters return the stored value or its default and have no side effects.
     */
    public int getScreenBackgroundColor() {
        return screenBackgroundColor;
    }

    public String getBannerTitleAndConfirmationTextFont() {
        return bannerTitleAndConfirmationTextFont;
    }

    public int getBannerTextColor() {
        return bannerTextColor;
    }

    public int getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public int getConfirmationTextColor() {
        return confirmationTextColor;
    }

    public int getConfirmButtonBackgroundColor() {
        return confirmButtonBackgroundColor;
    }

    public int getConfirmButtonTextColor() {
        return confirmButtonTextColor;
    }

    public int getScanAgainButtonBackgroundColor() {
        return scanAgainButtonBackgroundColor;
    }

    public int getScanAgainButtonTextColor() {
        return scanAgainButtonTextColor;
    }
}
