/*
 * Subclasses l_2 with ProgressSessionStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressSessionStore
import xf.l_2

class TypeTokenE_D : l_2<ProgressSessionStore>()
