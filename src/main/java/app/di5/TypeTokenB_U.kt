/*
 * Subclasses l_2 with CourseSequenceRepository fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress.CourseSequenceRepository
import xf.l_2

class TypeTokenB_U : l_2<CourseSequenceRepository>()
