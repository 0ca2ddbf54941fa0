// Replacement of androidx.room.EmptyResultSetException (room-rxjava2): thrown when a Single query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
