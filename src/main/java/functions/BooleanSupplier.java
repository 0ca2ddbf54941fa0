package functions;

/**
 * The boolean supplier of the main thread checks (js.e_2, RxJava's BooleanSupplier).
 */
public interface BooleanSupplier extends js.e_2 {
}
