package logout;

import android.content.Intent;
import android.net.Uri;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.EndSessionResponse;

/**
 * Turns the server's redirect after a logout into the result intent: the error that the server
 * sent, a state mismatch, or the end-session response.
 */
public class LogoutResponseHandler {

    private final LogoutRequest logoutRequest;

    public LogoutResponseHandler(LogoutRequest logoutRequest) {
        this.logoutRequest = logoutRequest;
    }

    /**
     * responseUri must not be null; it is read at once.
     */
    public Intent createResponseIntent(Uri responseUri) {
        // An error parameter wins: the server's error is returned and the state is not checked.
        if (responseUri.getQueryParameterNames().contains(AuthorizationException.PARAM_ERROR)) {
            return AuthorizationException.fromOAuthRedirect(responseUri).toIntent();
        }
        EndSessionRequest request = logoutRequest.request;
        String state = responseUri.getQueryParameter("state");
        // States must be equal. Both absent counts as a match. A state returned when none was sent
        // is a mismatch, and so is "abc" sent with nothing returned.
        if (request.getState() == null ? state != null : !request.getState().equals(state)) {
            return AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.toIntent();
        }
        // The response carries the state as returned, which by now equals the request's.
        return new EndSessionResponse.Builder(request).setState(state).build().toIntent();
    }
}
