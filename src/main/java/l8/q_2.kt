/*
 * Gives alerts.InvestigateScreen the short name q_2 inside package l8.
 */
package l8

typealias q_2 = alerts.InvestigateScreen
