package rewardedads;

/**
 * A rewarded ad that a load has delivered.
 */
public interface LoadedRewardedAd {
}
