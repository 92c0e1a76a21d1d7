/*
 * Maps each purchasable item to the fixed product id string that getId returns.
 */
package gameui;

public enum PurchaseOption {

    REMOVE_ADS("remove_ads"),
    INGOTS("buy_ingots");

    private final String productId;

    PurchaseOption(String productId) {
        this.productId = productId;
    }

    public final String getId() {
        return productId;
    }
}
