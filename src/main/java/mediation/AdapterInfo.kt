package mediation

/**
 * What an adapter reports about itself to the mediation SDK.
 */
class AdapterInfo(val adapterVersion: String, val networkName: String, val networkSdkVersion: String)
