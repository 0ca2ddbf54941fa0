/*
 * Maps binding variable names to fixed integer ids that generated binding code passes when it sets
 * or notifies a variable; _all, with id zero, stands for every variable of a binding at once.
 */
package binding;

/**
 * Variable ids of the data binding layouts. The values follow the app's id table in
 * com.dorratec.cama.DataBinderMapperImpl.BindingNameLookup, names missing there come after it,
 * so every BR class gives a name the same id.
 */
public class BR {
    public static final int _all = 0;
    public static final int blackBg = 226;
    public static final int buttonEnabled = 227;
    public static final int clickHandler = 228;
    public static final int countryInfo = 234;
    public static final int darkMode = 42;
    public static final int handler = 230;
    public static final int headText = 231;
    public static final int position = 140;
    public static final int viewModel = 218;
}
