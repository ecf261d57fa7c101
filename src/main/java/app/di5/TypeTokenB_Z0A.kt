/*
 * Subclasses l_2 with app.progress3's ProgressDataSource fixed as its type argument.
 */
package app.di5

import app.progress3.ProgressDataSource
import xf.l_2

class TypeTokenB_Z0A : l_2<ProgressDataSource>()
