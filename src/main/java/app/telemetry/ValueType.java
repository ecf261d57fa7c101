/*
 * Maps three GraphQL custom scalars to Java types for Apollo. Each constant's typeName is the
 * scalar name used in the schema, and its className is the fully qualified Java class for that
 * scalar's values.
 */
package app.telemetry;

import com.apollographql.apollo.api.ScalarType;

public enum ValueType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  DATETIME {
    @Override
    public String typeName() {
      // The schema name is the returned string, DateTime, not the constant's name DATETIME.
      return "DateTime";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
