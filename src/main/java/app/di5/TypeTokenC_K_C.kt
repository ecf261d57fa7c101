/*
 * Subclasses l_2 with KeyValueStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.repository.KeyValueStore
import xf.l_2

class TypeTokenC_K_C : l_2<KeyValueStore>()
