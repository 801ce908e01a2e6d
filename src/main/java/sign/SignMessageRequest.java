package sign;

/**
 * Запрос на подпись сообщения.
 */
public final class SignMessageRequest {
    /**
     * Конечная точка запроса.
     */
    public String url;
    /**
     * HTTP метод.
     */
    public String method;
    /**
     * Payload запроса.
     */
    public String payload;
    /**
     * Строка запроса.
     */
    public String query;
    /**
     * Значение tid.
     */
    public String tid;
    /**
     * extraHeaders and appKey are left out of toString, so they never show up in logged request
     * text.
     */
    public String[] extraHeaders;
    public String appKey;

    /**
     * The label reads SignMessageReq, not the class name, and only five of the seven fields are
     * printed.
     */
    @Override
    public String toString() {
        return "SignMessageReq{" +
            "method='" + method + '\'' +
            ", query='" + query + '\'' +
            ", payload='" + payload + '\'' +
            ", url='" + url + '\'' +
            ", tid='" + tid + '\'' +
            '}';
    }
}
