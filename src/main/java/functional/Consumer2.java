/*
 * Single-method callback that receives one value, plus a factory that makes such a callback from a
 * value.
 */
package functional;

public interface Consumer2<T> {
    public void accept(T data);
    public interface ConsumerFactory<T> {
        public Consumer2<T> create(T data);
    }
}
