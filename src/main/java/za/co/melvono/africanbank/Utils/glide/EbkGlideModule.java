/*
 * Extends the app's Glide module so that MediaUrl models are paired with InputStream data through
 * an OkHttpUrlLoader factory. The factory is built on the media OkHttpClient taken from the
 * NetworkService singleton. applyOptions only delegates to the parent module.
 */
package za.co.melvono.africanbank.Utils.glide;

import glide.module.AppModule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.obledor.android.core.model.network.NetworkService;

import java.io.InputStream;

import model.MediaUrl;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public class EbkGlideModule extends AppModule {

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		super.registerComponents(context, glide, registry);
		OkHttpClient mediaOkHttpClient = NetworkService.getInstance().getMediaOkHttpClient();
		registry.r(MediaUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mediaOkHttpClient));
	}

	@Override
	public void applyOptions(@NotNull Context context, @NotNull GlideBuilder builder) {
		super.applyOptions(context, builder);
	}
}
