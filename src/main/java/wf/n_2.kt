@file:JvmName("n_2")

package wf

import org.kodein.type.TypeToken

/**
 * Public entry point; the unchecked cast stays inside the private helper.
 */
fun a(context: uf.k_2<*>): TypeToken<in Any> = b(context)

// The context's type token, viewed as accepting any value.
@Suppress("UNCHECKED_CAST")
private fun b(context: uf.k_2<*>): TypeToken<in Any> = context.a() as TypeToken<in Any>
