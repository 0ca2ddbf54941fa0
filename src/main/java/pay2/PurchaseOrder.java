package pay2;

/**
 * What a payment platform hands back once the user finished paying, to be verified into a
 * PurchaseResult.
 */
public interface PurchaseOrder {
}
