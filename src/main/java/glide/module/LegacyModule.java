/*
 * Deprecated contract for a Glide module that both sets GlideBuilder options and registers
 * components on the Registry.
 */
package glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/** @deprecated */
@Deprecated
public interface LegacyModule {
    void applyOptions(Context context, GlideBuilder builder);

    void registerComponents(Context context, Glide glide, Registry registry);
}
