/*
 * Tags functions with an integer command code kept for runtime reflection.
 */
package com.prinefen.middle.core

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CmdProtocol(val value: Int)
