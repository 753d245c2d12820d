package com.fensatia.sdk.internal;

import java.lang.String;

public final class CsvTokenizer {
    private StringBuffer token = new StringBuffer();
    String input;
    int position;
    private char delimiter;

    /**
     * Splits on commas by default.
     */
    public CsvTokenizer(String src) {
        this(src, ',');
    }

    public CsvTokenizer(String input, char delimiter) {
        this.input = input;
        // Starts at -1 so the first token begins at index 0.
        this.position = -1;

        this.delimiter = delimiter;
    }

    /**
     * Returns the next token in this tokenizer's string. If double quotes bound
     * a token spanning more than one line, the tokenizer absorbs the newline
     * character in the token.
     *
     * @return next token in csv, or null
     */
    public String nextToken() {
        // Once position reaches the end, every further call returns null; an empty input yields
        // one empty token first.
        if (position == input.length())
            return null;

        int i = position + 1;
        token.setLength(0);
        boolean quote = false;
        boolean backslash = false;
        boolean finished = false;

        // Quotes and backslashes are kept in the token text; only the delimiter is dropped.
        for (; i != input.length(); i++) {
            char c = input.charAt(i);

            if (c == '"') {
                if (!backslash)
                    quote = !quote;
                else
                    backslash = false;
                token.append(c);
            } else if ((c == delimiter) && !backslash && !quote) {
                finished = true;
                break;
            } else if ((c == '\\') && !backslash && !quote) {
                backslash = true;
                token.append(c);
            } else if ((c == '\n') && quote) {
                token.append(c);
                backslash = false;
            } else {
                token.append(c);
                backslash = false;
            }
        }
        // A trailing delimiter leaves position on it, so the next call returns one final empty
        // token; "a," gives "a", then "", then null.
        if (finished)
            position = i;
        else
            position = input.length();

        return token.toString();
    }
}
