/*
 * Wraps any receiver, null included, in an Envelope by extension call.
 */
package util

import event.Envelope

fun <T> T.toEnvelope() = Envelope(this)
