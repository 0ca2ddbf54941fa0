package localization;

/**
 * resources.ResourceUtils under the name some callers import.
 */
public class ResourceUtils extends resources.ResourceUtils {
}
