package app.view.tags

/**
 * An object that a View is bound to with bindTag.
 */
interface TagOwner
