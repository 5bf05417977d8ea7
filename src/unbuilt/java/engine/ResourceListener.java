/*
 * Callback told when a resource held under a cache key is released.
 */
package engine;

import com.bumptech.glide.load.Key;

public interface ResourceListener {
  void onResourceReleased(Key cacheKey, EngineResource resource);
}
