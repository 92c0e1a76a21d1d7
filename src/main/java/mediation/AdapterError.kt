package mediation

/**
 * Why a mediated adapter failed to load: a code and a description, which may be null.
 */
class AdapterError(val code: Int, val description: String?)
