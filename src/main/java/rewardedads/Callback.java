/*
 * Single-method listener with no arguments and no result, so a lambda can implement it.
 */
package rewardedads;

public interface Callback {
    void onComplete();
}
