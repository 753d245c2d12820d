/*
 * Application-level Glide module that adds no builder options, keeps manifest parsing on and
 * inherits a no-op registration from LibraryModule.
 */
package glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class AppModule extends LibraryModule {
    public AppModule() {
    }

    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
