/*
 * Holds the service and auth of the current session: setSession replaces both together, clear
 * nulls both, and hasAuth checks only the auth, whatever the service is.
 */
package app.dalsalio;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;

public class SessionHolder {

    public Service service;
    public Auth auth;

    public void setSession(Service service, Auth auth) {
        this.service = service;
        this.auth = auth;
    }

    public void clear() {
        service = null;
        auth = null;
    }

    public boolean hasAuth() {
        return auth != null;
    }

    public Auth getAuth() {
        return auth;
    }
}
