/*
 * Converts a SequenceKind to its constant name for storage and back when reading. A null value
 * stays null in both directions.
 */
package com.galneno.data.course.database;

import app.sequence.model.SequenceKind;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Column converter of COURSE_SEQUENCE.SEQUENCE_TYPE: a SequenceKind is stored as its name.
 */
public final class SequenceTypeConverter {

    public static final class Converter implements PropertyConverter<SequenceKind, String> {
        @Override
        public SequenceKind convertToEntityProperty(String databaseValue) {
            // valueOf needs an exact, case-sensitive constant name. Any other stored text throws
            // IllegalArgumentException.
            return databaseValue == null ? null : SequenceKind.valueOf(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(SequenceKind entityProperty) {
            return entityProperty == null ? null : entityProperty.name();
        }
    }
}
