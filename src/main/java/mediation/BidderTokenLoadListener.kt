package mediation

/**
 * Answers a bidder token request with the token or the reason there is none.
 */
interface BidderTokenLoadListener {
    /**
     * The token and the failure reason are non-null strings in Kotlin.
     */
    fun onBidderTokenLoaded(bidderToken: String)

    fun onBidderTokenFailedToLoad(failureReason: String)
}
