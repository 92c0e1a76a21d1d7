// Stands in for the Yandex Mobile Ads SDK's banner size of a bidder token request.
package w6

class BannerSize(val width: Int, val height: Int)
