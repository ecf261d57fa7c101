/*
 * Abstract lookup base that binds a stored container to a context; instance lookups pass that
 * context's type token and value to whichever container g() returns.
 */
package wf

import org.kodein.di.internal.DIContainerImpl
import org.kodein.type.TypeToken
import uf.b

abstract class l_2 protected constructor(
    private val container: uf.j_2,
    private val context: uf.k_2<*>
) : uf.r_2 {

    override fun b(context: uf.k_2<*>): uf.r_2 = m_2(g(), context)

    override fun <T> d(type: TypeToken<T>, tag: Any?): T =
        g().c(uf.g_2.f_2(wf.a(this.context), TypeToken.c_4.b(), type, tag), this.context.value).d()

    override fun e(): uf.g_2 = i_2(g() as DIContainerImpl).b(context)

    override fun f(): uf.r_2 = this

    /**
     * Returns the constructor's container unless a subclass overrides it; b, d and e all read the
     * container through here.
     */
    open fun g(): uf.j_2 = container
}
