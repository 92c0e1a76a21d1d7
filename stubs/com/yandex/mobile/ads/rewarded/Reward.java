// Stand-in for Yandex Mobile Ads' Reward (the app reads nothing from it).
package com.yandex.mobile.ads.rewarded;

/**
 * Carries no amount or type, unlike the SDK's reward.
 */
public final class Reward {
}
