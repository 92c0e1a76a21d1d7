// Stand-in for the billing connector library's ProductType.
package ua;

public enum ProductType {
    INAPP,
    SUBS
}
