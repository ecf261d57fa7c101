/*
 * Subclasses l_2 with SessionDataSource fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.data.SessionDataSource
import xf.l_2

class TypeTokenC_A : l_2<SessionDataSource>()
