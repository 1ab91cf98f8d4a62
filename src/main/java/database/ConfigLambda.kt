/*
 * Exposes a DatabaseOptions value as a four-argument lambda and app listener.
 */
package database

import dbapi.DatabaseOptions
import kotlin.jvm.internal.Lambda
import listeners.AppListener

class ConfigLambda(@JvmField val config: DatabaseOptions) : AppListener,
    Lambda<Any?>(4) {
}
