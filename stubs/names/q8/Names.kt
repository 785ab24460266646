// The R8 name of the position picker's zoom receiver (map.state.LocationMapCallback).
package q8

typealias a_2 = map.state.LocationMapCallback
