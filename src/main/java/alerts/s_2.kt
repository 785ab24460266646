/*
 * Makes s_2 another name for AddressesUi, so both denote one type.
 */
package alerts

typealias s_2 = AddressesUi
