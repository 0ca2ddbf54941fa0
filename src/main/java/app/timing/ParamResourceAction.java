/*
 * A functional interface for a callback that takes a generic parameter and a generic resource and
 * returns nothing.
 */
package app.timing;

@FunctionalInterface
public interface ParamResourceAction<Param, Resource> {

    void perform(Param param, Resource resource);
}
