/*
 * Subclasses l_2 with ProgressItemStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressItemStore
import xf.l_2

class TypeTokenE_A0 : l_2<ProgressItemStore>()
