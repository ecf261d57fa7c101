// Stand-in for the secure-preferences library's builder (not served by the registry): a SharedPreferences file whose keys are hashed and whose entries are AES-GCM encrypted with a key derived from the password.
package securestorage;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedPreferencesBuilder {
    private Context context;
    private boolean encryptKeys;
    private boolean encryptValues;
    private String fileName;
    private String password;

    public EncryptedPreferencesBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    public EncryptedPreferencesBuilder encryptKeys(boolean encryptKeys) {
        this.encryptKeys = encryptKeys;
        return this;
    }

    public EncryptedPreferencesBuilder encryptValues(boolean encryptValues) {
        this.encryptValues = encryptValues;
        return this;
    }

    public EncryptedPreferencesBuilder withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public EncryptedPreferencesBuilder withPassword(String password) {
        this.password = password;
        return this;
    }

    public SharedPreferences build() {
        return new EncryptedPreferences(context.getSharedPreferences(fileName + ".secure", Context.MODE_PRIVATE), fileName,
                password, encryptKeys, encryptValues);
    }
}
