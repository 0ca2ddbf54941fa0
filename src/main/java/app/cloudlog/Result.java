/*
 * Holds an operation's outcome as a success flag plus either a content value or a message; each
 * constructor sets the flag and at most one of the other two, leaving the rest null.
 */
package app.cloudlog;

public class Result<T> {

    public boolean success;
    public T content;
    public String message;

    public Result(boolean success) {
        this.success = success;
    }

    public Result(boolean success, T content) {
        this.success = success;
        this.content = content;
    }


    public Result(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public T getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * The flag and message setters return this so calls can be chained.
     */
    public Result setMessage(String message) {
        this.message = message;
        return this;
    }

    public Result setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
