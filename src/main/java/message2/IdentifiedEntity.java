/*
 * Gives an object a numeric id that can be read and replaced.
 */
package message2;

public interface IdentifiedEntity<T extends Number> {
    T getId();

    void setId(T t);
}
