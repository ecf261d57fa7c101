/*
 * Subclasses l_2 with RequestRetryPolicy, the type EmptyFactoryE_D1 returns, as its argument.
 */
package app.di5

import app.util.RequestRetryPolicy
import xf.l_2

class TypeTokenE_I0 : l_2<RequestRetryPolicy>()
