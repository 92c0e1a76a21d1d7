/*
 * Fixes LoadCallback's type argument to LoadedRewardedAd, so both rewarded-ad load runnables share
 * one callback type.
 */
package rewardedads;

import ads.LoadCallback;

public abstract class RewardedAdLoadCallback extends LoadCallback<LoadedRewardedAd> {
}
