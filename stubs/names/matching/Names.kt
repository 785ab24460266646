// Hands on to kotlin.text.MatchResult under the name the decompiled code uses.
package matching

typealias RegexMatch = MatchResult
