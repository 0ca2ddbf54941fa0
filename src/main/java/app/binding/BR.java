/*
 * Integer keys the bindings use to name their variables and report changes to them. Data binding
 * treats _all, 0, as a change of every variable at once. The other values serve only as distinct
 * keys.
 */
package app.binding;

/**
 * Variable ids of the data binding layouts. The values follow the app's id table in
 * com.dorratec.cama.DataBinderMapperImpl.BindingNameLookup, names missing there come after it,
 * so every BR class gives a name the same id.
 */
public class BR {
    public static final int _all = 0;
    public static final int buttonEnabled = 227;
    public static final int checked = 28;
    public static final int click = 30;
    public static final int darkMode = 42;
    public static final int enabled = 229;
    public static final int handler = 230;
    public static final int isBlackBg = 99;
    public static final int item = 108;
    public static final int listener = 232;
    public static final int viewModel = 218;
    public static final int visible = 233;
}
