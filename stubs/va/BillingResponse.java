// Stand-in for the billing connector library's BillingResponse.
package va;

public final class BillingResponse {
    private final String message;

    public BillingResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
