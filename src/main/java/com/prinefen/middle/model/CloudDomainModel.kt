/*
 * Wraps a single domain string.
 */
package com.prinefen.middle.model

class CloudDomainModel(val domain: String)
