package js;

/**
 * The mapping function type that the stream mappers implement (functions.Function2).
 */
public interface o_2<T, R> extends functions.Function2<T, R> {
}
