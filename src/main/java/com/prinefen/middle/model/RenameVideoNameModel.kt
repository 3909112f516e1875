/*
 * Carries a rename request: position, new and old names, and an optional key.
 */
package com.prinefen.middle.model

class RenameVideoNameModel(
    val sort:Int,
    val newName:String,
    val oldName:String,
    val key:String?
)
