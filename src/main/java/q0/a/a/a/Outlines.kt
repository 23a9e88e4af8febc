/*
 * JvmName together with JvmMultifileClass puts these top-level functions into the facade class
 * q0.a.a.a.a, which other files declaring the same name and annotation can share.
 */
@file:JvmName("a")
@file:JvmMultifileClass

package q0.a.a.a

import app.util.strings.ResourceHelper

// R8's outlined toString() and text snippets, called as q0.a.a.a.a.x(...); each forwards to ResourceHelper.

fun newBuilder(start: String): StringBuilder = ResourceHelper.newBuilder(start)

fun appendAndBuild(builder: StringBuilder, value: Any?, end: String): String =
    ResourceHelper.appendAndBuild(builder, value, end)

fun concat(first: String?, second: String?): String = ResourceHelper.concat(first, second)

/**
 * Arguments are passed in the same order, nulls included, so handling a null is left to
 * ResourceHelper.
 */
fun concatWithSeparator(first: String?, separator: String?, second: String?): String =
    ResourceHelper.concatWithSeparator(first, separator, second)

fun appendIntAndClose(builder: StringBuilder, value: Int, end: String): String =
    ResourceHelper.appendIntAndClose(builder, value, end)
