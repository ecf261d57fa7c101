@file:JvmName("n_2")

package wf

import org.kodein.type.TypeToken

/**
 * Public entry point; the unchecked cast stays inside the private helper.
 */
fun a(context: org.kodein.di.DIContext<*>): TypeToken<in Any> = b(context)

// The context's type token, viewed as accepting any value.
@Suppress("UNCHECKED_CAST")
private fun b(context: org.kodein.di.DIContext<*>): TypeToken<in Any> = context.type as TypeToken<in Any>
