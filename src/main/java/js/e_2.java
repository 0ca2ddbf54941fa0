package js;

/**
 * The boolean supplier type that the main thread checks take (RxJava's BooleanSupplier).
 */
public interface e_2 extends io.reactivex.functions.BooleanSupplier {
}
