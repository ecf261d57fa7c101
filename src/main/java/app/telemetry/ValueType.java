package app.telemetry;

import graphql.p_2;

/**
 * a returns the name; b returns the Java class name its values map to.
 */
public enum ValueType implements p_2 {
  ID {
    @Override
    public String a() {
      return "ID";
    }

    @Override
    public String b() {
      return "java.lang.String";
    }
  },
  JSON {
    @Override
    public String a() {
      return "JSON";
    }

    @Override
    public String b() {
      return "java.lang.Object";
    }
  }
}
