/*
 * Subclasses l_2 with KeyedCache<String, CourseProgressDescription>, keeping both nested arguments
 * in its superclass.
 */
package app.di5

import app.course3.CourseProgressDescription
import app.progress2.KeyedCache
import xf.l_2

class TypeTokenC_M_D : l_2<KeyedCache<String, CourseProgressDescription>>()
