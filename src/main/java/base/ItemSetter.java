package base;

/**
 * item.ItemSetter under the name some callers import.
 */
public class ItemSetter extends item.ItemSetter {
}
