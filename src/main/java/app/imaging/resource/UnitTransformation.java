/*
 * Supplies a Glide Transformation that returns the resource it is given and adds nothing to the
 * disk cache key, shared through one static instance.
 */
package app.imaging.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

/** A transformation that returns the given resource unchanged. */
public final class UnitTransformation<T> implements Transformation<T> {

  public static final Transformation<?> INSTANCE = new UnitTransformation<>();

  @SuppressWarnings("unchecked")
  public static <T> UnitTransformation<T> getInstance() {
    // One shared object serves every T, since transform never reads or builds a T.
    return (UnitTransformation<T>) INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public Resource<T> transform(@NonNull Context context, Resource<T> resource, int width, int height) {
    return resource;
  }


}
