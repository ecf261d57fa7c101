/*
 * Subclasses l_2 with RollupDaoImpl fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress3.RollupDaoImpl
import xf.l_2

class TypeTokenB_X : l_2<RollupDaoImpl>()
