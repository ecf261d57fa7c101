/*
 * Subclasses l_2 with ProgressAnswerStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressAnswerStore
import xf.l_2

class TypeTokenE_E0 : l_2<ProgressAnswerStore>()
