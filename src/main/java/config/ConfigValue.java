/*
 * One config value readable as boolean, double, long or string, plus its source.
 */
package config;

public interface ConfigValue {
    boolean asBoolean();

    double asDouble();

    long asLong();

    String asString();

    int getSource();
}
