/*
 * Value holder for a user's account details whose equality and hash cover all eleven fields, so
 * two instances built from the same data compare equal and hash alike.
 */
package app.models;

import account.Profile;

import java.util.Objects;

public final class UserProfile {
    public final String id;
    public final String name;
    public final Profile profile;
    public final String email;
    public final String avatarUrl;
    public final String locale;
    public final String timezone;
    public final String country;
    public final int age;
    public final String phone;
    public final String gender;

    /**
     * age arrives as Integer but is stored as int, so passing a null age throws
     * NullPointerException during unboxing here.
     */
    public UserProfile(String id, String name, Profile profile, String email, String avatarUrl, String locale, String timezone, String country, Integer age, String phone, String gender) {
        this.id = id;
        this.name = name;
        this.profile = profile;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.locale = locale;
        this.timezone = timezone;
        this.country = country;
        this.age = age;
        this.phone = phone;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserProfile that = (UserProfile) obj;
        // Each field goes through Objects.equals, which treats two nulls as equal; the int age is
        // boxed for this comparison.
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(profile, that.profile) &&
                Objects.equals(email, that.email) &&
                Objects.equals(avatarUrl, that.avatarUrl) &&
                Objects.equals(locale, that.locale) &&
                Objects.equals(timezone, that.timezone) &&
                Objects.equals(country, that.country) &&
                Objects.equals(age, that.age) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(gender, that.gender);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects always produce
        // equal hash codes.
        return Objects.hash(id, name, profile, email, avatarUrl, locale, timezone, country, age, phone, gender);
    }
}
