/*
 * Fixed-capacity object array for pooling, with poolSize counting the filled slots. The capacity
 * must be positive.
 */
package app.svga.model;

public class ObjectPool<T> {

  public final Object[] pool;

  public int poolSize = 0;

  public ObjectPool(int maxSize) {
    if (maxSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0".toString());
    }
    this.pool = new Object[maxSize];
  }
}
