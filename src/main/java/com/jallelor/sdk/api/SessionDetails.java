package com.jallelor.sdk.api;

import com.jallelor.sdk.cameray.Camera;
import com.jallelor.sdk.cameray.Theme;
import com.jallelor.sdk.config.Options;

/**
 *  Represents all the details of a session.
 */
public class SessionDetails {

    private final String title;
    private final String subtitle;
    private final String summary;
    /**
     * Boxed, so null means no duration was given.
     */
    private final Double duration;
    private final Camera icon;
    private final Options options;
    private final Theme theme;

    /**
     * Stores every argument as given, with no null checks; any field may be null.
     */
    public SessionDetails(String title, String subtitle, String summary, Theme theme, Camera icon, Double duration, Options options) {
        this.title          = title;
        this.subtitle       = subtitle;
        this.summary        = summary;
        this.theme          = theme;
        this.icon           = icon;
        this.duration       = duration;
        this.options        = options;
    }

    public String getTitle() {
        return title;
    }

    public Theme getTheme() {
        return theme;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Double getDuration() {
        return duration;
    }

    /**
     * Null icon means none was set; the builder leaves it null unless setIcon is called.
     */
    public boolean hasIcon() {
        return icon != null;
    }

    public Camera getIcon() {
        return icon;
    }

    public Options getOptions() {
        return options;
    }

    @Override
    public String toString() {
        // Null parts print as "null", e.g. "Title | null | Summary".
        return title + " | " + subtitle + " | " + summary;
    }

    /**
     * Retrieves the description associated with this session details.
     *
     * @return the description as a {@link String}.
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Mutable builder; fields hold whatever was last set and build reads them at that moment, so
     * one builder can produce several instances.
     */
    public static class SessionDetailsBuilder {

        private String title;
        private String subtitle;
        private String summary;
        private Theme theme;
        /**
         * No setter touches duration, so instances from this builder always have a null duration.
         */
        private Double duration;
        private Camera icon;
        private Options options;

        /**Creates a new builder instance.
         *
         * @param title title of the session to be created.
         * @param subtitle subtitle of the session.
         * @param summary a summary for the session.
         */
        public SessionDetailsBuilder(String title, String subtitle, String summary) {
            this.title    = title;
            this.subtitle = subtitle;
            this.summary  = summary;
        }

        /**Sets the theme for the session.
         *
         * @param theme the {@link Theme} to use.
         * @return the {@link SessionDetailsBuilder} instance.
         */
        public SessionDetailsBuilder setTheme(Theme theme) {
            this.theme = theme;
            return this;
        }

        /**Sets the icon for the session.
         *
         * @param icon the {@link Camera} icon to use.
         * @return the {@link SessionDetailsBuilder}
         */
        public SessionDetailsBuilder setIcon(Camera icon) {
            this.icon = icon;
            return this;
        }

        /**Specifies options for the session.
         *
         * @param options the {@link Options} to apply
         * @return the {@link SessionDetailsBuilder}
         */
        public SessionDetailsBuilder setOptions(Options options) {
            this.options = options;
            return this;
        }

        /**Builds a {@link SessionDetails} instance.
         *
         * @return the built {@link SessionDetails}
         */
        public SessionDetails build() {
            // Argument order differs from field declaration order: theme comes before icon and
            // duration before options, matching the constructor's parameters.
            return new SessionDetails(title, subtitle, summary, theme, icon, duration, options);
        }

    }

}
