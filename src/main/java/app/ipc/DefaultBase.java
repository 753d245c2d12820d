/*
 * Final subclass of SizedBase whose constructor passes zero to the superclass constructor.
 */
package app.ipc;

import base.SizedBase;

public final class DefaultBase extends SizedBase {

    protected DefaultBase() {
        super(0);
    }
}
