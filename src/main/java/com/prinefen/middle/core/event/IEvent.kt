/*
 * Marker interface with no members, and postEvent accepts only types that implement it.
 */
package com.prinefen.middle.core.event

interface IEvent
