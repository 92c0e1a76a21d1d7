/*
 * Stores owner, which may be null, as the view's tag under TagKeys.tag.
 */
package app.view.tags

import android.view.View

fun View.bindTag(owner: TagOwner?) {
    setTag(TagKeys.tag, owner)
}
