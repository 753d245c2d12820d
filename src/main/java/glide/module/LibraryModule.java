/*
 * Base Glide library module whose component registration hook does nothing unless a subclass
 * overrides it.
 */
package glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class LibraryModule {
    public LibraryModule() {
    }

    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
