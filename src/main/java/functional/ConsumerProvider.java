/*
 * Supplies, on each get call, a Consumer2 that accepts any Object.
 */
package functional;

public interface ConsumerProvider {
    public Consumer2<Object> get();
}
