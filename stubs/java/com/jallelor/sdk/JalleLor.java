/*
 * Holds the capture options as plain fields set through setters, with nested certificate, filter
 * and font subtypes and two assurance objects made once per Options and handed out by their
 * getters, plus the success and failure result types, in a class that cannot be instantiated.
 */
package com.jallelor.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the liveness SDK's public API class. The SDK's core (face capture, encoder,
 * streamer and the session with the liveness server) is not in the tree and is not rebuilt. This
 * holds what the identity flow uses: the capture options it fills in and the result types that
 * JalleLorCallbackLauncher hands back.
 */
public final class JalleLor {

    private JalleLor() {
    }

    public enum LineDrawingStyle {
        CLASSIC
    }

    public static final class Options {
        private boolean enableScreenshots;
        private String title;
        private int timeoutSecs;
        private List<Certificate> certificates = new ArrayList<>();
        private Filter filter;
        private Font font;
        private final GenuinePresenceAssurance genuinePresenceAssurance = new GenuinePresenceAssurance();
        private final LivenessAssurance livenessAssurance = new LivenessAssurance();

        public void setEnableScreenshots(boolean enableScreenshots) {
            this.enableScreenshots = enableScreenshots;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTimeoutSecs(int timeoutSecs) {
            this.timeoutSecs = timeoutSecs;
        }

        public void setCertificates(List<Certificate> certificates) {
            this.certificates = certificates;
        }

        public void setFilter(Filter filter) {
            this.filter = filter;
        }

        public void setFont(Font font) {
            this.font = font;
        }

        public GenuinePresenceAssurance getGenuinePresenceAssurance() {
            return genuinePresenceAssurance;
        }

        public LivenessAssurance getLivenessAssurance() {
            return livenessAssurance;
        }

        public static class Certificate {

            public static final class ResourceCertificate extends Certificate {
                public final int resourceId;

                public ResourceCertificate(int resourceId) {
                    this.resourceId = resourceId;
                }
            }
        }

        public static class Filter {

            public static final class LineDrawingFilter extends Filter {
                public final LineDrawingStyle style;
                public final int lineColor;
                public final int backgroundColor;

                public LineDrawingFilter(LineDrawingStyle style, int lineColor, int backgroundColor) {
                    this.style = style;
                    this.lineColor = lineColor;
                    this.backgroundColor = backgroundColor;
                }
            }
        }

        public static class Font {

            public static final class PathFont extends Font {
                public final String path;

                public PathFont(String path) {
                    this.path = path;
                }
            }
        }

        public static final class GenuinePresenceAssurance {
            private int notReadyOvalStrokeColor;
            private int readyOvalStrokeColor;

            public void setNotReadyOvalStrokeColor(int color) {
                this.notReadyOvalStrokeColor = color;
            }

            public void setReadyOvalStrokeColor(int color) {
                this.readyOvalStrokeColor = color;
            }
        }

        public static final class LivenessAssurance {
            private int ovalStrokeColor;

            public void setOvalStrokeColor(int color) {
                this.ovalStrokeColor = color;
            }
        }
    }

    public static final class SuccessResult {
    }

    public static final class FailureResult {
        private final FailureReason reason;

        public FailureResult(FailureReason reason) {
            this.reason = reason;
        }

        public FailureReason getReason() {
            return reason;
        }
    }

    public interface Canceller {
    }
}
