/*
 * Subclasses l_2 with RequestCounter, the type EmptyFactoryE_C1 returns, as its argument.
 */
package app.di5

import app.util.RequestCounter
import xf.l_2

class TypeTokenE_H0 : l_2<RequestCounter>()
