package group.eryu.yundao.entities;

/**
 * Envelope of the server's JSON answers: {ok, message, data}. message carries the server's reason
 * when ok is false.
 */
public class BasicWebResponseBody<T> {

    private boolean ok;
    private String message;
    /**
     * T is erased at runtime, so a parser needs the full generic type to fill data.
     */
    private T data;

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public boolean isOk() {
        return ok;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
