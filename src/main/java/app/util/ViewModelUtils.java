package app.util;

/**
 * viewmodel.ViewModelUtils under the name some callers import.
 */
public class ViewModelUtils extends viewmodel.ViewModelUtils {
}
