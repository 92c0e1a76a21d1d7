// Stand-in for the billing connector library's PurchaseInfo.
package va;

public final class PurchaseInfo {
    private final String productId;
    private final boolean purchased;

    public PurchaseInfo(String productId, boolean purchased) {
        this.productId = productId;
        this.purchased = purchased;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isPurchased() {
        return purchased;
    }
}
