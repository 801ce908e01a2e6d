/*
 * Immutable pair of a payload of type T and the RequestStatus describing how it was obtained.
 * toString prints both.
 */
package app.result;

public final class ResponseData<T> {
    public final T data;
    public final RequestStatus status;

    public ResponseData(T data, RequestStatus status) {
        this.data = data;
        this.status = status;
    }

    @Override
    public final String toString() {
        return "ResponseData{data=" + this.data + ", status=" + this.status + '}';
    }
}
