package functions;

/**
 * A boolean supplier that throws no checked exception.
 */
public interface BooleanSupplier extends js.e_2 {

    @Override
    boolean getAsBoolean();
}
