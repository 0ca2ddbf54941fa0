/*
 * Wraps an arbitrary result object in a checked exception, built by the create factories with or
 * without a cause. createValue puts a value in a Holder beside an exception that carries that same
 * value, and getValue(Class) reads the carried object back with a type.
 */
package com.dorratec.common.exception;

/**
 * An error that carries a result value, so a stream's error handler can tell which result it
 * stands for.
 */
public class ValueException extends Exception {

    private final Object value;

    public ValueException(String message, Throwable cause, Object value) {
        super(message, cause);
        this.value = value;
    }

    public static ValueException create(String message, Object value) {
        return new ValueException(message, null, value);
    }

    public static ValueException create(String message, Throwable cause, Object value) {
        return new ValueException(message, cause, value);
    }

    /** A result value together with the error that explains it. */
    public static <T> Holder<T> createValue(String message, T value) {
        return new Holder<>(value, create(message, value));
    }

    public Object getValue() {
        return value;
    }

    /** The carried value as the type, or null when it is of another type. */
    public <T> T getValue(Class<T> type) {
        // isInstance is false for null, so a null value yields null, just as a value of an
        // unrelated type does.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static class Holder<T> {

        private final T value;
        private final ValueException error;

        public Holder(T value, ValueException error) {
            this.value = value;
            this.error = error;
        }

        public T getValue() {
            return value;
        }

        public ValueException getError() {
            return error;
        }
    }
}
