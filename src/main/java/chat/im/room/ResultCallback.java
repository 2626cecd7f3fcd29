package chat.im.room;

/** The answer of an app call: code 200 on success, the data, and the error if one was thrown. */
public abstract class ResultCallback<T> {
    public abstract void onResult(int code, T data, Throwable error);
}
