/*
 * Identifies one image request by its model, signature, target size, transformations, resource and
 * transcode classes, and options, for use as a map key. equals compares all eight parts and
 * hashCode combines the same parts, so equal keys share a hash. The hash is computed lazily and
 * cached in a mutable field.
 */
package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;
import java.util.Map;

public final class EngineKey implements Key {
  public final Object model;
  public final int width;
  public final int height;
  public final Class<?> resourceClass;
  public final Class<?> transcodeClass;
  public final Key signature;
  public final Map transformations;
  public final Options options;
  public int hash;

  public EngineKey(
      Object model,
      Key signature,
      int width,
      int height,
      Map transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Options options) {
    // Every reference part is checked for non-null here, which lets equals and hashCode call
    // methods on these parts directly. Width and height are plain ints and accept any value.
    this.model = Preconditions.checkNotNull(model);
    this.signature = Preconditions.checkNotNull(signature, "Signature must not be null");
    this.width = width;
    this.height = height;
    this.transformations = Preconditions.checkNotNull(transformations);
    this.resourceClass = Preconditions.checkNotNull(resourceClass, "Resource class must not be null");
    this.transcodeClass = Preconditions.checkNotNull(transcodeClass, "Transcode class must not be null");
    this.options = Preconditions.checkNotNull(options);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof EngineKey) {
      EngineKey other = (EngineKey) o;
      // Null or any object that is not an EngineKey yields false. Transformations compare by
      // Map.equals, so entry order does not matter.
      return model.equals(other.model)
          && signature.equals(other.signature)
          && height == other.height
          && width == other.width
          && transformations.equals(other.transformations)
          && resourceClass.equals(other.resourceClass)
          && transcodeClass.equals(other.transcodeClass)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not yet computed, so a key whose combined hash really is zero
    // recomputes it on each call. Each step multiplies by 31 and wraps on int overflow: part
    // hashes 1 and 2 give 1, then 31*1+2 = 33, then 33*31 plus the width.
    if (hash == 0) {
      hash = model.hashCode();
      hash = 31 * hash + signature.hashCode();
      hash = 31 * hash + width;
      hash = 31 * hash + height;
      hash = 31 * hash + transformations.hashCode();
      hash = 31 * hash + resourceClass.hashCode();
      hash = 31 * hash + transcodeClass.hashCode();
      hash = 31 * hash + options.hashCode();
    }
    return hash;
  }

  @Override
  public String toString() {
    // Prints the cached hash field, which reads 0 until hashCode has run.
    return "EngineKey{"
        + "model="
        + model
        + ", width="
        + width
        + ", height="
        + height
        + ", resourceClass="
        + resourceClass
        + ", transcodeClass="
        + transcodeClass
        + ", signature="
        + signature
        + ", hashCode="
        + hash
        + ", transformations="
        + transformations
        + ", options="
        + options
        + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // This key cannot be written into a disk cache digest, because any call throws.
    throw new UnsupportedOperationException();
  }
}
