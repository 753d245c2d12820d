/*
 * Wraps a single color code character, shows it as a colored square emoji followed by the
 * character itself, and turns it into a number through SessionParams.ColorCodeConverter.
 */
package com.jallelor.sdk.emoji;

import com.jallelor.sdk.session.SessionParams;

final public class ColorEmoji {

    private char code;

    public ColorEmoji(char code) {
        this.code = code;
    }

    // Maps a color code character to a colored square emoji, or null for unknown codes.
    private String getEmoji() {
        switch (code) {
            case '0':
                return "⬛️";
            case '1':
                return "⬜️";
            case 'g':
                return "\uD83D\uDFE9";
            case 'y':
                return "\uD83D\uDFE8";
            case 'b':
                return "\uD83D\uDFE6";
            case 'm':
                return "\uD83D\uDFEA";
            case 'c':
                return "\uD83C\uDFBD";
            case 'r':
                return "\uD83D\uDFE5";
            default:
                return null;
        }
    }

    public int getCodeValue() {
        return SessionParams.ColorCodeConverter.convert(code);
    }

    @Override
    public String toString() {
        // For a code that the switch does not list, getEmoji gives null, so the concatenation
        // produces the text "null" followed by the code; for example, 'x' gives "nullx".
        return getEmoji() + code;
    }
}
