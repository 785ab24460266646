/*
 * Gives alerts.ShowLabel the short name t_2 inside package l8.
 */
package l8

typealias t_2 = alerts.ShowLabel
