/*
 * Subclasses l_2 with app.logging's SynchronizedRunner, not the app.util one other tokens use.
 */
package app.di5

import app.logging.SynchronizedRunner
import xf.l_2

class TypeTokenE_U : l_2<SynchronizedRunner>()
