/*
 * Value object whose RateLimit accessors return the key, count and time-to-live fixed at
 * construction, with equals, hashCode and toString built on those three fields.
 */
package app.inapp.rate;

import com.google.firebase.inappmessaging.model.RateLimit;

/** Immutable {@link RateLimit} value. */
public final class CappedRateLimit extends RateLimit {
  public final String key;
  public final long limitCount;
  public final long ttlMillis;

  public CappedRateLimit(String limiterKey, long limit, long timeToLiveMillis) {
    this.key = limiterKey;
    this.limitCount = limit;
    this.ttlMillis = timeToLiveMillis;
  }

  @Override
  public String limiterKey() {
    return key;
  }

  @Override
  public long limit() {
    return limitCount;
  }

  @Override
  public long timeToLiveMillis() {
    return ttlMillis;
  }

  @Override
  public String toString() {
    return "RateLimit{"
        + "limiterKey="
        + key
        + ", limit="
        + limitCount
        + ", timeToLiveMillis="
        + ttlMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RateLimit can compare equal to this one, because the other side is read through its
    // accessors rather than its fields.
    if (o instanceof RateLimit) {
      RateLimit that = (RateLimit) o;
      return (this.key.equals(that.limiterKey()))
          && (this.limitCount == that.limit())
          && (this.ttlMillis == that.timeToLiveMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order changes the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    // The upper and lower 32 bits of the long are folded together before the compound XOR narrows
    // them to int, e.g. limitCount 5 folds to 0 ^ 5 = 5.
    h$ ^= (limitCount >>> 32) ^ limitCount;
    h$ *= 1000003;
    h$ ^= (ttlMillis >>> 32) ^ ttlMillis;
    return h$;
  }
}
