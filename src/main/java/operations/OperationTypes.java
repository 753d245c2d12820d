package operations;

import app.util.FragmentRegistry;

/**
 * The operations a consent is asked for. The number is also the id of the screen a failed consent
 * goes back to (FragmentRegistry), so the selfie's consent returns to its retry screen.
 */
public class OperationTypes {

    public static class Consent {
        /**
         * The value is read once, when the class initialises, and stays fixed after that.
         */
        public static final Integer SELFIE = FragmentRegistry.FragmentId.lastFragmentId;
    }
}
