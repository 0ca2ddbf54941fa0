package app.binding;

/**
 * Variable ids of the account layouts' bindings, read under this name. The values follow the
 * same table as app.binding.BR, so a name has one id whichever class it is read from.
 */
public class BindingIds {
    public static final int DARK = 42;
    public static final int LISTENER = 232;
    public static final int POSITION = 140;
    public static final int VIEW_MODEL = 218;
    public static final int _all = 0;
    public static final int backgroundDrawable = 234;
    public static final int codeState = 235;
    public static final int darkMode = 42;
    public static final int enabled = 229;
    public static final int errorState = 236;
    public static final int iconDrawable = 237;
    public static final int loading = 238;
    public static final int model = 128;
    public static final int passwordVisible = 239;
    public static final int presenter = 240;
    public static final int viewModel = 218;
}
