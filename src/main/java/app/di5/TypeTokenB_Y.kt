/*
 * Subclasses l_2 with ProgressDatabaseProvider fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress3.ProgressDatabaseProvider
import xf.l_2

class TypeTokenB_Y : l_2<ProgressDatabaseProvider>()
