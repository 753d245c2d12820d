/*
 * Holds three optional page texts with no setters. Callers set any subset on the nested builder,
 * then call build(), which copies whatever was set into a new object; any text never set stays
 * null.
 */
package za.co.melvono.africanbank.Objects;

/**
 * The texts of the "being reviewed" page of a steps flow: title, subtitle and message, any of
 * which may be left out. Built with BeingReviewedObjectsBuilder.
 */
public class BeingReviewedObject {
    String title;
    String subtitle;
    String message;

    /**
     * Package-private, so code outside this package can only get an instance through the builder.
     */
    BeingReviewedObject(String title, String subtitle, String message) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public static class BeingReviewedObjectsBuilder {
        String title;
        String subtitle;
        String message;

        public BeingReviewedObjectsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BeingReviewedObjectsBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BeingReviewedObjectsBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so the builder can be
         * reused, and later setter calls do not change objects already built.
         */
        public BeingReviewedObject build() {
            return new BeingReviewedObject(title, subtitle, message);
        }
    }
}
