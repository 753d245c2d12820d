/*
 * Gives code without its own Context the application's Resources, fetched from the core
 * application singleton.
 */
package app.network.models;

import android.content.res.Resources;

import com.obledor.android.core.CoreApplicationClass;

public final class AppResources {

    public static Resources getResources2() {
        return CoreApplicationClass.getInstance().getApplicationContext().getResources();
    }

}
