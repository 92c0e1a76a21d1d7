// Stand-in for the billing connector library's BillingConnector: a store that answers unpaid.
// purchase() only reports a billing error; a purchase goes through only by a test's deliver().
package ta;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.ProductType;
import va.BillingResponse;
import va.ProductInfo;
import va.PurchaseInfo;

public class BillingConnector {
    /** The connector made last; for tests to reach the one the app made. */
    public static BillingConnector last;

    private final Handler main = new Handler(Looper.getMainLooper());
    private List<String> consumableIds = Collections.emptyList();
    private List<String> nonConsumableIds = Collections.emptyList();
    private boolean autoAcknowledge;
    private boolean autoConsume;
    private BillingEventListener listener;

    /**
     * The key is ignored here, so no purchase signature is checked.
     */
    public BillingConnector(Context context, String base64Key) {
        last = this;
    }

    public BillingConnector setConsumableIds(List<String> ids) {
        consumableIds = ids;
        return this;
    }

    public BillingConnector setNonConsumableIds(List<String> ids) {
        nonConsumableIds = ids;
        return this;
    }

    public BillingConnector autoAcknowledge() {
        autoAcknowledge = true;
        return this;
    }

    public BillingConnector autoConsume() {
        autoConsume = true;
        return this;
    }

    public BillingConnector setBillingEventListener(BillingEventListener listener) {
        this.listener = listener;
        return this;
    }

    /** Answers later on the main looper: the products, then no purchased products. */
    public BillingConnector connect() {
        main.post(() -> {
            if (listener == null) return;
            List<ProductInfo> products = new ArrayList<>();
            // One empty ProductInfo per id, with no store query behind it.
            for (int i = consumableIds.size() + nonConsumableIds.size(); i > 0; i--) products.add(new ProductInfo());
            listener.onProductsFetched(products);
            listener.onPurchasedProductsFetched(ProductType.INAPP, new ArrayList<>());
        });
        return this;
    }

    public void purchase(Activity activity, String productId) {
        main.post(() -> {
            if (listener != null) listener.onBillingError(this, new BillingResponse("no store: " + productId + " not bought"));
        });
    }

    /**
     * For tests: what the store delivers for a purchase of productId, purchased or pending:
     * the fetched purchases, then for a purchased one: purchased, and acknowledged
     * (non-consumable) or consumed (consumable).
     */
    public void deliver(String productId, boolean purchased) {
        PurchaseInfo purchase = new PurchaseInfo(productId, purchased);
        List<PurchaseInfo> purchases = new ArrayList<>(Collections.singletonList(purchase));
        listener.onPurchasedProductsFetched(ProductType.INAPP, purchases);
        if (!purchased) return;
        listener.onProductsPurchased(purchases);
        if (autoAcknowledge && nonConsumableIds.contains(productId)) listener.onPurchaseAcknowledged(purchase);
        if (autoConsume && consumableIds.contains(productId)) listener.onPurchaseConsumed(purchase);
    }

    /**
     * Only drops the listener; there is no store connection to end.
     */
    public void release() {
        listener = null;
    }
}
