/*
 * Gives alerts.GroupAction the short name e_2 inside package l8.
 */
package l8

typealias e_2 = alerts.GroupAction
