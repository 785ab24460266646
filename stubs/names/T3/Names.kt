// The R8 name of an interface the decompiled code's merged class lists and whose member R8 removed; nothing calls it.
package T3

interface a_2
