package app.view.tags

import com.veltetec.minecraft.girlfriend.R

/**
 * View tag keys; a key must be an app resource id.
 */
object TagKeys {
    /**
     * Taken from the generated R class, so it is an app resource id.
     */
    val tag = R.id.tag_owner
}
