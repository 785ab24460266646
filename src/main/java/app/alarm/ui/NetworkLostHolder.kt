/*
 * Holds one TimestampHolder and exposes it read-only as networkLostListener.
 */
package app.alarm.ui

class NetworkLostHolder(val networkLostListener: TimestampHolder)
