/*
 * One check reporting whether the implementing object considers itself valid.
 */
package pay2;

public interface Validatable {

    boolean isValid();
}
