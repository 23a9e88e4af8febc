@file:JvmName("a")
@file:JvmMultifileClass

package q0.a.a.a

import app.util.strings.ResourceHelper

// Short names the code calls as q0.a.a.a.a.x(...); each forwards to ResourceHelper.

fun u(start: String): StringBuilder = ResourceHelper.newBuilder(start)

fun r(builder: StringBuilder, value: Any?, end: String): String = ResourceHelper.appendAndBuild(builder, value, end)

fun s(builder: StringBuilder, value: Any?, end: String): String = ResourceHelper.appendAndBuild(builder, value, end)

fun l(first: String?, second: String?): String = ResourceHelper.concat(first, second)

fun n(first: String?, separator: String?, second: String?): String =
    ResourceHelper.concatWithSeparator(first, separator, second)

fun p(builder: StringBuilder, value: Int, end: String): String = ResourceHelper.appendIntAndClose(builder, value, end)
