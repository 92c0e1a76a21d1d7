// Stand-in for the billing connector library's ProductInfo (the app reads nothing from it).
package va;

public final class ProductInfo {
}
