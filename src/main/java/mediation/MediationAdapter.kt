package mediation

/**
 * Base of every mediated adapter (banner, native, interstitial) that the mediation SDK loads.
 */
abstract class MediationAdapter
